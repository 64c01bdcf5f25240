/*
 * Shows a paged list of quick-sale contracts that match filter values passed in the launching
 * Intent. onCreate binds the views, registers on the event bus and calls initUI, which copies the
 * extras into fields, sets up the XRecyclerView with a SpeedySaleAdapter, and installs a loading
 * listener. Refresh resets pageNum to 1 and load-more increments it; both then call initData,
 * which posts every filter plus the page index and a page size of 20 to listQuickSaleContracts.
 * Page 1 replaces the list and the count text, and later pages append to it. A tapped item opens
 * SpeedySaleDetailsNewActivity for a result under request code 100.
 */
package com.solsaro.palmerp.ui.salemanager;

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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SpeedySaleAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ZoneInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class SpeedySaleResultActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * These filter fields start as 0 or empty. initUI overwrites them, and getStringExtra returns
     * null for a missing extra, so a string filter can end up null and be sent as null in the
     * request body.
     */
    private SpeedySaleAdapter adapter;
    private ErpApi warehouseApi;
    private Intent intent;
    private int assCompanyId = 0;
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    private int logisticsId = 0;

    @Override
    protected void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_result);
        ButterKnife.bind(this);
        initBackBtn();
        // Registration must be undone in onDestroy; otherwise the bus keeps the destroyed activity
        // and still delivers ZoneInfo events to it.
        BusProvider.getBus().register(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * 1-based page index shared by the loading listener and initData; it decides whether a
     * response replaces or extends the list.
     */
    private int pageNum = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screen, opened with request code 100, are handled; a
        // cancelled or failed result leaves the list as it is.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                recyclerview.refresh();
            }
        }
    }

    @Subscribe
    public void recycleRefresh(ZoneInfo zoneInfo) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }

    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("快捷销售查询结果");
        intent = getIntent();
        // Int extras fall back to 0 when absent, and that 0 is still sent to the server as a
        // filter value.
        assCompanyId = intent.getIntExtra("assCompanyId", 0);
        contractNo = intent.getStringExtra("contractNo");
        contractStatus = intent.getStringExtra("contractStatus");
        settlementType = intent.getStringExtra("settlementType");
        salesMan = intent.getIntExtra("salesMan", 0);
        beginSaleTime = intent.getStringExtra("beginSaleTime");
        endSaleTime = intent.getStringExtra("endSaleTime");
        createUser = intent.getIntExtra("createUser", 0);
        beginCreateTime = intent.getStringExtra("beginCreateTime");
        endCreateTime = intent.getStringExtra("endCreateTime");
        distributionType = intent.getStringExtra("distributionType");
        logisticsId = intent.getIntExtra("logisticsId", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SpeedySaleAdapter(this);
        recyclerview.setAdapter(adapter);

        // Both callbacks set pageNum before calling initData, because initData reads pageNum to
        // decide between replacing and appending.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }

        });
        recyclerview.refresh();
        // The item callback hands over the whole list entry, but only its contract id is forwarded
        // to the detail screen.
        adapter.setOnItemClick(new SpeedySaleAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean contentBean) {
                Intent intent = new Intent(SpeedySaleResultActivity.this, SpeedySaleDetailsNewActivity.class);
                intent.putExtra("contractId", contentBean.getContractId());
                // The key is spelled "hasConract", and the receiving screen must read that exact
                // key; the value is the string "1", not a boolean.
                intent.putExtra("hasConract","1");
                // Started for a result with code 100 so that onActivityResult can react when the
                // detail screen returns RESULT_OK.
                startActivityForResult(intent, 100);
            }
        });
    }

    private void initData() {
        // The map keys become the JSON field names. Every filter is always included, even when it
        // is empty, zero or null.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("AssCompanyId", assCompanyId);
        bodyMap.put("AssCompanyName", "");
        bodyMap.put("ContractNo", contractNo);
        bodyMap.put("ContractStatus", contractStatus);
        bodyMap.put("SettlementType", settlementType);
        bodyMap.put("SalesMan", salesMan);
        bodyMap.put("BeginSaleTime", beginSaleTime);
        bodyMap.put("EndSaleTime", endSaleTime);
        bodyMap.put("CreateUser", createUser);
        bodyMap.put("BeginCreateTime", beginCreateTime);
        bodyMap.put("EndCreateTime", endCreateTime);
        bodyMap.put("DistributionType", distributionType);
        bodyMap.put("LogisticsId", logisticsId);
        bodyMap.put("PageIndex", pageNum);
        // The page size is fixed at 20, so with pageNum 3 the request asks for the third block of
        // 20 contracts.
        bodyMap.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getquicksalecontractlistbycondition(RequestBodies.toJsonBody(bodyMap)), new ApiCallback<SpeedySaleQuickSaleListBean>() {
            @Override
            public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                // A response counts as successful only if the HTTP call succeeded and the body's
                // status string equals "1"; anything else shows the server message as a toast.
                if(response.isSuccessful() && response.body().getStatus().equals("1")){
                    // Page 1 replaces the adapter contents and sets tvCost from getOrderCount,
                    // which is the server's total and not the number of rows shown.
                    if(pageNum==1){
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    }else{
                        adapter.addList(response.body().getContent());
                    }
                    // The choice between list and empty image is made on the adapter's total list
                    // after the update. For example, a first page with no content shows the empty
                    // image and hides the list.
                    if(adapter.getList().size() !=0){
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }else{
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }else{
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(),false);
                }
                // These same two calls run after every response, successful or not, and again in
                // onFailure below.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable t) {
                // A failed request leaves the adapter contents unchanged and steps a load-more
                // pageNum back, so the next load-more asks for the same page again.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


}
