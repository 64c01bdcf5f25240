/*
 * Opens as a dialog-styled screen listing how much of one contract item is stored in each position
 * of the outbound warehouse. onCreate binds the views, then initUI reads the intent extras,
 * creates the API and sets up the adapter, and only then does initData send the query. The query
 * needs those ids, and its response handler needs the adapter. The response content is appended to
 * the list the adapter shares, and notifyDataSetChanged makes the rows appear. A tap on the outer
 * root view or on the clear text closes the screen; taps on the bottom panel do not.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferOutDetailShowDialogActivity extends BaseActivity {

    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    private ErpApi warehouseApi;

    /**
     * Read from the intent in initUI. The int ids fall back to 0 when an extra is missing, and
     * that 0 is then sent in the query.
     */
    private String WarehouseName;
    private int ContractId;
    private int ContractItemId;
    private int OutWarehouseId;// 调出库仓id
    /**
     * Shared by reference with the adapter; it is only ever appended to.
     */
    private List<WarehousePositionStoreVO.ContentBean> list = new ArrayList<>();
    private TransferOutDetailShowDialogAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_detail_show_dialog);
        ButterKnife.bind(this);

        // initUI must run before initData, which uses warehouseApi, the ids and the adapter that
        // initUI sets.
        initUI();
        initData();
    }


    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", ContractId);
        map.put("BusinessItemId", ContractItemId);
        // A fixed business type code, sent as given.
        map.put("BusinessType", "D039020");
        map.put("WarehouseId", OutWarehouseId);
        requestEnqueue(true, warehouseApi.getbusinessitempositionlist(RequestBodies.toJsonBody(map)), new ApiCallback<WarehousePositionStoreVO>() {
            @Override
            public void onFailure(Call<WarehousePositionStoreVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehousePositionStoreVO> call, Response<WarehousePositionStoreVO> response) {
                // Rows are added only when the HTTP call succeeds, the body status is "1" and the
                // content is non-null; otherwise the list stays empty.
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            // Appends rather than replaces. initData runs once from onCreate, so
                            // the list is empty at that point.
                            list.addAll(response.body().getContent());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        // The listener does nothing, and the show adapter only stores it.
        adapter = new TransferOutDetailShowDialogAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
            }
        });
        recycleview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so initData is the only thing that fills the
        // list.
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);
    }

    private void initUI() {
        // Tapping the outer area closes the screen like dismissing a dialog.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Setting even a null listener marks the bottom panel clickable, so it takes its own taps
        // and they never reach llRootView's close handler.
        llBottomView.setOnClickListener(null);

        WarehouseName = getIntent().getStringExtra("WarehouseName");
        ContractId = getIntent().getIntExtra("ContractId", 0);
        ContractItemId = getIntent().getIntExtra("ContractItemId", 0);
        OutWarehouseId = getIntent().getIntExtra("OutWarehouseId", 0);
        // The API must exist before initData runs.
        warehouseApi = initApi(ErpApi.class);

        tvWarehouseName.setText(WarehouseName);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRecycle();
    }
}
