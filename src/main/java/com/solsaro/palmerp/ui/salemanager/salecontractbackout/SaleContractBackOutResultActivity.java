/*
 * Lists sale return contracts that match filters passed in the launching Intent, using an
 * XRecyclerView with pull-to-refresh and load-more. onCreate copies the filter extras into fields,
 * and initData posts them together with the current page to getsalereturnlistbycondition. The
 * first page replaces the list and shows the total count in tvCost; later pages are appended.
 * Load-more is turned off once the adapter holds orderCount rows. The activity is registered on
 * the Otto bus while alive, and a WarehouseInfo event reloads the list from the top.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.WarehouseInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 销售退货单搜索结果: the sale return contracts matching the filters chosen on
 * SaleContractBackOutSearchActivity, paged by 20 like the list screen. A row opens its details.
 */
public class SaleContractBackOutResultActivity extends BaseActivity {

    private XRecyclerView recyclerview;
    private ImageView ivEmpty;
    private TextView tvCost;
    private ErpApi warehouseApi;
    private SaleContractBackOutListAdapter adapter;

    /**
     * One-based page index. It is increased before a load-more request and decreased again on
     * failure, so the next attempt asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Total number of matching contracts, taken only from the first page's response and used to
     * decide whether more pages exist.
     */
    private int orderCount = 0;

    /**
     * Filter fields copied once from the Intent and sent unchanged with every page request.
     */
    private int assCompanyId;
    private String assCompanyName;
    private String contractNo;
    private String contractStatus;
    private String settlementType;
    private int salesMan;
    private int createUser;
    private String beginCreateTime;
    private String endCreateTime;
    private String beginBackOutTime;
    private String endBackOutTime;
    private String beginCheckTime;
    private String endCheckTime;
    private String returnType;
    private boolean isSpeedBackOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_backout_result);
        initBackBtn();
        // Registration makes recycleRefresh receive bus events. It must be matched by the
        // unregister in onDestroy.
        BusProvider.getBus().register(this);
        Intent intent = getIntent();
        // Missing int extras become 0, missing string extras become null, and missing boolean
        // extras become false.
        assCompanyId = intent.getIntExtra("assCompanyId", 0);
        assCompanyName = intent.getStringExtra("assCompanyName");
        contractNo = intent.getStringExtra("contractNo");
        contractStatus = intent.getStringExtra("contractStatus");
        settlementType = intent.getStringExtra("settlementType");
        salesMan = intent.getIntExtra("salesMan", 0);
        createUser = intent.getIntExtra("createUser", 0);
        beginCreateTime = intent.getStringExtra("beginCreateTime");
        endCreateTime = intent.getStringExtra("endCreateTime");
        beginBackOutTime = intent.getStringExtra("beginBackOutTime");
        endBackOutTime = intent.getStringExtra("endBackOutTime");
        beginCheckTime = intent.getStringExtra("beginCheckTime");
        endCheckTime = intent.getStringExtra("endCheckTime");
        returnType = intent.getStringExtra("returnType");
        isSpeedBackOut = intent.getBooleanExtra("isSpeedBackOut", false);

        ((TextView) findViewById(R.id.titleNameText)).setText("搜索结果");
        tvCost = findViewById(R.id.tv_cost);
        ivEmpty = findViewById(R.id.iv_empty);
        recyclerview = findViewById(R.id.recyclerview);
        warehouseApi = initApi(ErpApi.class);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the isSpeedBackOut flag too, so rows reflect the same contract type as
        // the query.
        adapter = new SaleContractBackOutListAdapter(this, isSpeedBackOut);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and re-enables load-more, which an earlier full
                // load may have switched off.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Advances to the next page before requesting it; the failure paths undo this
                // step.
                pageNum++;
                initData();
            }
        });
        adapter.setOnItemClick(new SaleContractBackOutListAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleContractBackOutListBean.ContentBean bean) {
                // Opens the details screen for the tapped contract and passes the same
                // isSpeedBackOut flag along.
                Intent intent = new Intent(SaleContractBackOutResultActivity.this, SaleContractBackOutDetailsActivity.class);
                intent.putExtra("contractId", bean.getContractId());
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(intent);
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state image retries the load through a refresh.
                recyclerview.refresh();
            }
        });
        // refresh() invokes onRefresh, so the first page loads through the same path as a
        // pull-to-refresh.
        recyclerview.refresh();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("AssCompanyName", assCompanyName);
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("ReturnType", returnType);
        map.put("SalesMan", salesMan);
        // The back-out time range is sent under the BeginSaleTime and EndSaleTime keys.
        map.put("BeginSaleTime", beginBackOutTime);
        map.put("EndSaleTime", endBackOutTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("BeginCheckTime", beginCheckTime);
        map.put("EndCheckTime", endCheckTime);
        map.put("PageIndex", pageNum);
        // With 20 rows per page and orderCount 45, the pages hold 20, 40 and then 45 rows. After
        // the third page the check at 524 gives 45 < 45, which is false, so load-more stops.
        map.put("PageSize", 20);
        map.put("IsFromHome", false);
        // isSpeedBackOut chooses which of the two contract-type codes is sent.
        map.put("ContractType", isSpeedBackOut ? CommonConstants.CODE_D0121002 : CommonConstants.CODE_D0121001);
        requestEnqueue(true, warehouseApi.getsalereturnlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<SaleContractBackOutListBean>() {
            @Override
            public void onFailure(Call<SaleContractBackOutListBean> call, Throwable t) {
                // Steps back from the page that failed, so the next load-more requests it again.
                // Page 1 is never decremented.
                if (pageNum > 1) pageNum--;
                // Stops both the refresh and load-more spinners whichever kind of load was
                // running.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleContractBackOutListBean> call, Response<SaleContractBackOutListBean> response) {
                // Only a successful HTTP response whose status field is "1" updates the list;
                // anything else goes to the toast branch.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        // The total count and the list replacement come only from page 1; later
                        // pages just append their rows.
                        orderCount = response.body().getOrderCount();
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }
                    // Shows the list when the adapter has rows, and the empty image when it has
                    // none.
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                    // Load-more stays on only while fewer rows are shown than the total reported
                    // with page 1.
                    recyclerview.setLoadingMoreEnabled(adapter.getItemCount() < orderCount);
                } else {
                    // Steps back from the failed page and shows the server message if there is a
                    // body, otherwise the HTTP message.
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Ends both loading states on every response, successful or not, so the spinners
                // do not stay visible.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus does not keep delivering to a
        // destroyed activity.
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void recycleRefresh(WarehouseInfo message) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }
}
