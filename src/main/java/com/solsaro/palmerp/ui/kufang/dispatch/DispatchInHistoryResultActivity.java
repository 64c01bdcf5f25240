/*
 * Shows a paged, sortable list of urgent inbound (instock) history records, filtered by the
 * client, supplier, salesman and date range passed in through the Intent extras. Four tab views
 * pick the sort key: editBtn records the chosen index in position and cancels the request in
 * flight, and initData then turns that index into OrderbyType for a JSON request of 20 records per
 * page. Responses append to contentBeans, a list shared with the adapter, and maxNum (the server's
 * order count) stops further load-more requests. The tab list must be filled before editBtn(0)
 * runs, because editBtn indexes into it.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.DispatchListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchInHistoryResultActivity extends BaseActivity {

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
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    private DispatchListAdapter dispatchListAdapter;
    /**
     * The adapter receives this same list instance, so it is changed in place (clear and addAll)
     * rather than replaced, and notifyDataSetChanged then shows the change.
     */
    private List<DispatchListVO.ContentBean> contentBeans = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Holds the most recently issued request so that a tab change can cancel it.
     */
    private Call<DispatchListVO> kufangCheckListVOCall;
    private int assCompanyId, saleManId, supplierId;
    private String startTime, endTime;
    private int pageNum = 1;
    /**
     * The server's total order count from the last successful response; onLoadMore compares the
     * loaded size against it.
     */
    private int maxNum;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab; -1 means none is selected yet, and then initData sends an empty
     * OrderbyType.
     */
    private int position = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_in_history_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("入库历史查询结果");
        warehouseApi = initApi(ErpApi.class);
        // Every missing numeric extra defaults to 0 and every missing time extra to null; all of
        // them are sent as-is in the request body.
        assCompanyId = getIntent().getIntExtra("clientId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        saleManId = getIntent().getIntExtra("saleManId", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        dispatchListAdapter = new DispatchListAdapter(this, "", contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int groupIndex, int index) {

            }
        });
        recyclerview.setAdapter(dispatchListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Starting again at page 1 makes the response handler clear the list before
                // adding, instead of appending to stale rows.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // With maxNum 45, a load-more at 40 loaded rows requests page 3 (20 per page).
                // Once all 45 rows are loaded, no request is made.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty-state image runs the same recyclerview call that starts the
                // first load and each tab reload.
                recyclerview.refresh();
            }
        });
        // The order of these adds must match the indices 0 to 3 used by onViewClicked and by the
        // OrderbyType switch in initData.
        btnTitles.add(tvTabSend);
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        // Selecting tab 0 before the first load gives position a valid value, so the first request
        // is sorted by "Deliverypoint".
        editBtn(0);
        recyclerview.refresh();
    }

    /**
     * Marks the new tab as selected, then clears the old one. onViewClicked never passes the index
     * that is already selected, so the two views differ.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            // Cancelling the old request keeps a late response for the previous sort order from
            // being appended after the new tab's page 1.
            kufangCheckListVOCall.cancel();
        }
    }

    private void initData() {
        String type = "";
        switch (position) {
            case 0:
                type = "Deliverypoint";
                break;
            case 1:
                type = "Supplier";
                break;
            case 2:
                type = "Client";
                break;
            case 3:
                type = "Salesman";
                break;
        }
        // The "clientId" extra goes out as AssCompanyIdS and supplierId goes out as AssCompanyId.
        Map<String, Object> params = new HashMap<>();
        params.put("OrderbyType", type);
        params.put("AssCompanyId", supplierId);
        params.put("AssCompanyIdS", assCompanyId);
        params.put("Salesman", saleManId);
        params.put("UrgentBeginDate", startTime);
        params.put("UrgentEndDate", endTime);
        params.put("ReceiveWarehouseId", "");
        params.put("PageIndex", pageNum);
        // The page size of 20 is fixed here; onLoadMore depends only on maxNum, not on this
        // number.
        params.put("PageSize", 20);
        kufangCheckListVOCall = warehouseApi.geturgentinstockhistorybycondition(RequestBodies.toJsonBody(params));
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DispatchListVO>() {
            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                // A row update requires both a successful response and status "1". Otherwise the
                // list is left untouched, but the visibility and recyclerview calls below still
                // run.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    maxNum = response.body().getOrderCount();
                    // Only page 1 clears the list and updates the total label; later pages append
                    // and keep the label already shown.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalShow.setText("入库: " + response.body().getOrderCount());
                    }
                    contentBeans.addAll(response.body().getContent());
                    String lastType = "0";
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String WaybillNo = "";
                        switch (WaybillNo) {
                            case "":
                                if (i == 0) {
                                    contentBeans.get(i).setColorType("0");
                                } else {
                                    if (TextUtils.equals("", "")) {
                                        contentBeans.get(i).setColorType(lastType);
                                    } else {
                                        if (TextUtils.equals("0", lastType)) {
                                            lastType = "1";
                                        } else if (TextUtils.equals("1", lastType)) {
                                            lastType = "0";
                                        }
                                        contentBeans.get(i).setColorType(lastType);
                                    }
                                } // 交替处理
                                break;
                        }
                    }
                    dispatchListAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Visibility depends on the whole accumulated list, so an empty later page still
                // leaves the earlier rows visible.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {
                // A failed request leaves the list and maxNum as they were, steps a load-more page
                // number back so the same page is asked for again, and makes the same two
                // recyclerview calls as a success does.
                if (!call.isCanceled() && pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @OnClick({R.id.tv_tab_send, R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_send:
                // Tapping the tab that is already selected returns here, so it neither cancels nor
                // reloads.
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                break;
            case R.id.tv_tab_supplier:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                break;
            case R.id.tv_tab_customer:
                if (view.isSelected()) {
                    return;
                }
                editBtn(2);
                break;
            case R.id.tv_tab_sales:
                if (view.isSelected()) {
                    return;
                }
                editBtn(3);
                break;
            default:
                return;
        }
        // A new sort order always starts again at page 1 with the list scrolled to the top before
        // the reload is triggered.
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }
}
