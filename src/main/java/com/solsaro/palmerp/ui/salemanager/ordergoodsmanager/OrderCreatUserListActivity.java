/*
 * Presents a pickable list of order-creating users loaded from the server, filters it locally as
 * the user types, and hands the chosen user back to the caller through setResult. onCreate binds
 * the views and calls initUI before getClientList, because initUI creates the API client and the
 * adapter that the network callback uses. Two lists share the work: tempList keeps the full server
 * result, and list is the adapter's backing list, rebuilt from tempList on every text change.
 * Picking a row returns the bean from the currently filtered list and finishes the activity.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderCreateUserAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderCreatUserListActivity extends BaseActivity {

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * The adapter is built with this list object, so it is only ever changed in place with clear
     * and addAll, never reassigned.
     */
    private List<OrderCreateUserBean.DataBean.OrderCreatUserBean> list = new ArrayList<>();
    /**
     * The full, unfiltered copy of the last successful response. It is the only source both for
     * filtering and for restoring the list.
     */
    private List<OrderCreateUserBean.DataBean.OrderCreatUserBean> tempList = new ArrayList<>();
    private OrderCreateUserAdapter adapter;

    private OrderApi orderGoodsApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_supplier_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Loads once per screen, because both pull-to-refresh and load-more are turned off below.
        getClientList();
    }

    private void initUI() {
        // Assigned here and read by getClientList, which is why initUI has to run first.
        orderGoodsApi = initApi1(OrderApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入订货员姓名");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);

        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // position indexes the filtered list, so it matches the row shown. The chosen bean goes
        // under "createUser" inside a Bundle stored as the "bundle" extra, and the caller must
        // read it with those two keys.
        adapter = new OrderCreateUserAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("createUser", list.get(position));
                intent.putExtra("bundle", bundle);
                setResult(RESULT_OK, intent);
                DisplayUtils.hideKeyboard();
                OrderCreatUserListActivity.this.finish();
            }
        });
        recyclerview.setAdapter(adapter);

        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        // Filter the loaded users by name as the search text changes
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is a case-sensitive substring match on the user name. For example,
                // with tempList holding Alan, Alice and Bob, typing "Al" rebuilds list to Alan and
                // Alice and shows the clear icon. Deleting the text back to empty restores all
                // three and hides the icon.
                String search = s.toString();
                if (!TextUtils.isEmpty(search)) {
                    list.clear();
                    for (int i = 0; i < tempList.size(); i++) {
                        OrderCreateUserBean.DataBean.OrderCreatUserBean orderCreatUserBean = tempList.get(i);
                        if (orderCreatUserBean.getSupplier_user_name().contains(s.toString())) {
                            list.add(orderCreatUserBean);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    list.clear();
                    list.addAll(tempList);
                    adapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            // Setting empty text fires onTextChanged with an empty string, and that empty branch
            // is what restores the full list.
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    private void getClientList() {
        // The request body is built from an empty map, so no filter is sent; all narrowing happens
        // on the device in the text watcher.
        HashMap<String, Object> params = new HashMap<>();
        requestEnqueue(true, orderGoodsApi.getOrderCreateUser(RequestBodies.toJsonBody(params)), new ApiCallback<OrderCreateUserBean>() {
            @Override
            public void onFailure(Call<OrderCreateUserBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderCreateUserBean> call, Response<OrderCreateUserBean> response) {
                // The lists are replaced only when both checks pass. Otherwise they keep their
                // previous contents, which on the first load means an empty list.
                if (response.isSuccessful() && response.body().getData() != null) {
                    List<OrderCreateUserBean.DataBean.OrderCreatUserBean> creatUserBeanList = response.body().getData().getOrderCreatUser();

                    // Both lists are reset and filled from the same result, so list shows the full
                    // set here whatever text is already in searchEdit.
                    list.clear();
                    tempList.clear();
                    tempList.addAll(creatUserBeanList);
                    list.addAll(creatUserBeanList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
