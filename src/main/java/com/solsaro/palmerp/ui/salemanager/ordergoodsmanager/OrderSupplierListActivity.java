/*
 * Lets the user search suppliers by name and returns the chosen one to the calling screen. On
 * creation it runs one query with an empty name. Typing then schedules a delayed query that fires
 * only after the user pauses. Each successful response replaces the contents of a list shared with
 * the adapter. Tapping a row puts that supplier into a Bundle under "supplier", wraps it in the
 * extra "bundle", sets RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solsaro.palmerp.adapter.OrderSupplierListAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.OrderSupplierBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderSupplierListActivity extends BaseActivity {

    /**
     * Assigned in initUI, so any query must come after initUI has run.
     */
    private OrderApi orderGoodsApi;

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;

    private OrderSupplierListAdapter adapter;

    /**
     * The same instance is handed to the adapter and never reassigned. Updates therefore clear and
     * refill it in place and then notify the adapter.
     */
    private List<OrderSupplierBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Starts empty, so the first query from onCreate sends an empty name.
     */
    private String searchText = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_supplier_list);
        // Binding must come first, because initUI and the text watcher use the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI because it needs orderGoodsApi and the adapter, both created there.
        getClientList();
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after finishing so it does not stay up over the previous screen.
        DisplayUtils.hideKeyboard();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }

    /**
     * Created on the main thread, so delayRun runs there too and can read searchEdit and update
     * the list.
     */
    private Handler handler = new Handler();
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            // Reads the text at the moment the task fires, not at the keystroke that scheduled it.
            // An empty field skips the query, so a task still pending after the field is cleared
            // does nothing.
            searchText = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                getClientList();
            }
        }

    };

    private void getClientList() {

        final String query = this.searchText;
        Call<OrderSupplierBean> call = orderGoodsApi.findSupplierByName(query);

        // The callback updates the adapter directly, so it depends on responses being delivered on
        // the main thread.
        requestEnqueue(true, call, new ApiCallback<OrderSupplierBean>() {
            @Override
            public void onResponse(Call<OrderSupplierBean> call, Response<OrderSupplierBean> response) {
                // Only a successful response with data replaces the list. Any other response
                // leaves the previous results showing.
                if (!query.equals(searchEdit.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().getData() != null) {
                    List<OrderSupplierBean.DataBean.ListBean> list = response.body().getData().getList();
                    // The local list shadows the field, so the field is named through the outer
                    // instance: it is cleared and then refilled from the response.
                    OrderSupplierListActivity.this.list.clear();
                    OrderSupplierListActivity.this.list.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            // A failed request leaves the list as it was, and nothing is shown to the user.
            @Override
            public void onFailure(Call<OrderSupplierBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入供应商名称");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The index from the adapter is used directly on list, so it must match the row's position
        // in that list.
        adapter = new OrderSupplierListAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int index) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the result through getBundleExtra("bundle") and then
                // getSerializable("supplier").
                bundle.putSerializable("supplier", list.get(index));
                intent.putExtra("bundle", bundle);
                setResult(RESULT_OK, intent);
                DisplayUtils.hideKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "a" then "b" within 600 ms: "a" schedules the task, and "b"
                // removes it and schedules it again, so a single query for "ab" is sent.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    // Debounce: search only after typing pauses
                    handler.postDelayed(delayRun, 600L);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text empties the results at once, without sending a query.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers onTextChanged's empty branch, which also clears the
                // list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }
}
