/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets them add, edit or delete
 * entries. onCreate binds the views and then calls initUI, which builds the API client and adapter
 * and wires up the listeners; getAddressList is the only place that fills the adapter. Add and
 * edit both open CreateOrderAddressActivity with request code 100, and onActivityResult reloads
 * the list when that screen returns RESULT_OK. A successful delete also reloads the whole list
 * instead of removing the row locally.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderAddressAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAddressListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.dctv_add_address)
    DrawableCenterTextView dctvAddAddress;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Created in initUI, so it is null until onCreate has run; getAddressList and deleteAddress
     * both depend on it.
     */
    private OrderApi orderGoodsApi;
    /**
     * Its contents are replaced wholesale by refreshList after each successful fetch.
     */
    private OrderAddressAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_address_list);
        // Must run before initUI, because initUI dereferences the bound fields, such as
        // titleNameText and recyclerview.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        titleNameText.setText("收货地址");
        orderGoodsApi = initApi1(OrderApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        // XRecyclerView progress indicator style ids
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderAddressAdapter(OrderAddressListActivity.this);
        recyclerview.setAdapter(adapter);
        // The server returns the whole list in one call, so paging is off and onLoadMore below is
        // left empty.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Every pull-to-refresh refetches the full list from the server.
                getAddressList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerview.refresh();
        adapter.setOnItemClick(new OrderAddressAdapter.OnItemClick() {
            @Override
            public void editAddress(OrderAddressListBean.DataBean bean) {
                // Passing type 1 together with the selected bean under "bean", inside a nested
                // Bundle, opens the editor for an existing address; onViewClicked passes type 0
                // and no bean.
                Intent intent = new Intent(OrderAddressListActivity.this, CreateOrderAddressActivity.class);
                intent.putExtra("type", 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                // Uses the same request code, 100, as adding, so onActivityResult handles both
                // cases the same way.
                startActivityForResult(intent, 100);
            }

            @Override
            public void delAddress(OrderAddressListBean.DataBean bean) {
                // Deletes right away by id; this code asks for no confirmation.
                deleteAddress(bean.getId());
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this title-bar button sets RESULT_OK, even when nothing changed; the system
                // back key is not overridden here.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void getAddressList() {
        requestEnqueue(true, orderGoodsApi.getReceiverAddressList(), new ApiCallback<OrderAddressListBean>() {



            @Override
            public void onFailure(Call<OrderAddressListBean> orderAddressListBeanHttpCall, Throwable throwable) {
                // The null check covers the case where unbind has already cleared the bound field
                // before the callback arrives.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OrderAddressListBean> orderAddressListBeanHttpCall, Response<OrderAddressListBean> response) {
                if (response.isSuccessful()) {
                    // HTTP success is not enough: the body's own status must also be 200. Any
                    // other status leaves the adapter unchanged and shows no message.
                    if (response.body().getStatus() == 200) {
                        List<OrderAddressListBean.DataBean> dataList = response.body().getData();
                        adapter.refreshList(dataList);
                    }
                } else {
                    showToast("网络请求失败", true);
                }
                // Runs after both the success and the HTTP-error branches, so the list's state is
                // finished the same way whichever branch was taken.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void deleteAddress(final int receiverId) {
        // Sent as a JSON object with the single key "receiverId", for example {"receiverId": 42}
        // for id 42.
        Map map = new HashMap();
        map.put("receiverId", receiverId);
        requestEnqueue(true, orderGoodsApi.deleteReceiverAddress(RequestBodies.toJsonBody(map)), new ApiCallback<OrderDetailsDelPartBean>() {


            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> orderDetailsDelPartBeanHttpCall, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> orderDetailsDelPartBeanHttpCall, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        showToast("已删除", true);
                        // Rather than dropping the row locally, the list is refetched so it
                        // matches the server.
                        getAddressList();
                    } else {
                        // When the body status is not 200, the toast shows the server's own
                        // message.
                        showToast(response.body().getMsg(), false);
                    }
                } else {
                    showToast("删除失败", false);
                }
            }
        });
    }

    @OnClick(R.id.dctv_add_address)
    public void onViewClicked() {
        Intent intent = new Intent(OrderAddressListActivity.this, CreateOrderAddressActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add or edit leaves the current list as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getAddressList();
        }
    }
}
