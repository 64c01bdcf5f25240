/*
 * Shows a paged list of quick purchase contracts that match search criteria passed in through the
 * intent. initUI copies the criteria into fields, sets up the XRecyclerView and its adapter, and
 * adds refresh and load-more listeners. Those listeners reset or advance pageNum and then call
 * initData. initData posts all the criteria plus the page index and a page size of 20 to
 * listQuickBuyContracts. Page 1 replaces the list and sets the count label, and later pages append
 * to it. Tapping a row opens that contract's details, and a bus event scrolls back to the top.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SpeedyPurchaseAdapter;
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

/**
 * Registers on the Otto bus in onCreate and unregisters in onDestroy, so recycleRefresh gets
 * ZoneInfo events only between those two calls.
 */
public class SpeedyPurchaseResultActivity extends BaseActivity {

    @BindView(R.id.backBtn) ImageView backBtn;
    @BindView(R.id.statusBarView) View statusBarView;

    @BindView(R.id.btnText) TextView btnText;
    @BindView(R.id.shdz_add) ImageView shdzAdd;
    @BindView(R.id.ll_right_btn) LinearLayout llRightBtn;

    @BindView(R.id.titleNameText) TextView titleNameText;
    @BindView(R.id.titleNameVtText) TextView titleNameVtText;
    @BindView(R.id.titleLayout) LinearLayout titleLayout;
    @BindView(R.id.recyclerview) XRecyclerView recyclerview;
    @BindView(R.id.iv_empty) ImageView ivEmpty;
    @BindView(R.id.tv_cost) TextView tvCost;
    private ErpApi warehouseApi;
    private SpeedyPurchaseAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * Page 1 means the response replaces the adapter's list and updates tvCost; any higher page
     * appends to the list.
     */
    private int pageNum = 1;
    private Intent intent;

    /**
     * These defaults are overwritten in initUI, where getStringExtra returns null for a missing
     * key, so a string criterion can end up null rather than "".
     */
    private int     assCompanyId      = 0;// 供应商id
    private String  contractNo        = "";// 合同单号
    private String  contractStatus    = "";// 合同状态
    private String  settlementType    = "";// 结算方式
    private int     salesMan          = 0;// 采购员
    private String  beginPurchaseTime = "";// 采购开始时间
    private String  endPurchaseTime   = "";// 采购结束时间
    private int     createUser        = 0;// 创建人
    private String  beginCreateTime   = "";// 创建开始时间
    private String  endCreateTime     = "";// 创建结束时间
    private String  distributionType  = "";// 配送方式
    private int     logisticsId       = 0;// 物流
    private String  assCompanyName = "";// 供应商名称
    private String invoiceType ="";//  发票类型
    private String assCompanySaleNo = "";// 供应商销售单号

    /**
     * Reads every criterion and pageNum at call time, so callers must set pageNum before calling.
     */
    private void initData() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("AssCompanyId",assCompanyId);// 供应商Id
        dataMap.put("AssCompanyName",assCompanyName);
        dataMap.put("ContractNo",contractNo);
        dataMap.put("ContractStatus",contractStatus);
        dataMap.put("SettlementType",settlementType);// 结算方式
        dataMap.put("InvoiceType",invoiceType);//发票类型
        dataMap.put("AssCompanySaleNo",assCompanySaleNo);// 供应商单号
        dataMap.put("SalesMan",salesMan);// 采购员
        dataMap.put("BeginContractTime",beginPurchaseTime);
        dataMap.put("EndContractTime",endPurchaseTime);
        dataMap.put("CreateUser",createUser);// 操作人Id
        dataMap.put("BeginCreateTime",beginCreateTime);
        dataMap.put("EndCreateTime",endCreateTime);
        dataMap.put("DistributionType",distributionType);// 配送方式
        dataMap.put("LogisticsId",logisticsId);//  物流Id
        // With PageSize fixed at 20, pageNum 3 asks for the third block of 20 rows.
        dataMap.put("PageIndex", pageNum);
        dataMap.put("PageSize", 20);

        requestEnqueue(true, warehouseApi.getquickbuycontractlistbycondition(RequestBodies.toJsonBody(dataMap)), new ApiCallback<SpeedySaleQuickSaleListBean>() {
            @Override
            public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable t) {
                // The null check guards against a callback that arrives after the binding has
                // cleared recyclerview.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // tvCost shows getOrderCount only from the first page; later pages leave
                        // the label as it was.
                        if (pageNum == 1) {
                            tvCost.setText(String.valueOf(response.body().getOrderCount()));
                            adapter.refreshList(response.body().getContent());
                        } else {
                            adapter.addList(response.body().getContent());
                        }

                        // The empty image depends on the adapter's total count, so an empty later
                        // page still leaves the list visible.
                        if (adapter.getItemCount() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (pageNum > 1) pageNum--;
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Makes the same two calls as onFailure, whatever the status turned out to be.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        titleNameText.setText("采购单搜索结果");

        // Some extra keys differ from the field names: "supplierNo" fills assCompanySaleNo,
        // "invoce" fills invoiceType, and "beginSaleTime"/"endSaleTime" fill the purchase time
        // range. Callers must use these exact keys.
        intent            = getIntent();
        assCompanyId      = intent.getIntExtra("assCompanyId", 0);// 供应商id
        assCompanyName = intent.getStringExtra("assCompanyName");// 供应商名称
        contractNo        = intent.getStringExtra("contractNo");// 合同单号
        assCompanySaleNo  = intent.getStringExtra("supplierNo");// 供应商单号
        contractStatus    = intent.getStringExtra("contractStatus");// 合同状态
        invoiceType = intent.getStringExtra("invoce");// 发票类型
        settlementType    = intent.getStringExtra("settlementType");// 结算方式
        salesMan          = intent.getIntExtra("salesMan", 0);// 采购员
        beginPurchaseTime = intent.getStringExtra("beginSaleTime");// 采购开始时间
        endPurchaseTime   = intent.getStringExtra("endSaleTime");// 采购结束时间
        createUser        = intent.getIntExtra("createUser", 0);// 创建人
        beginCreateTime   = intent.getStringExtra("beginCreateTime");// 创建开始时间
        endCreateTime     = intent.getStringExtra("endCreateTime");// 创建结束时间
        distributionType  = intent.getStringExtra("distributionType");// 配送方式
        logisticsId       = intent.getIntExtra("logisticsId", 0);// 物流

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SpeedyPurchaseResultActivity.this);
        recyclerview.setLayoutManager(linearLayoutManager);

        //设置刷新样式
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter must exist before the first initData response, because onResponse calls
        // refreshList or addList on it.
        adapter = new SpeedyPurchaseAdapter(SpeedyPurchaseResultActivity.this);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next response replace the list instead of appending.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request, so initData asks for the next page.
                pageNum++;
                initData();
            }
        });
        // Runs only after the adapter and the loading listener are both in place.
        recyclerview.refresh();

        adapter.setOnItemClick(new SpeedyPurchaseAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean contentBean) {
                // Only the contract id is passed on to the details screen.
                Intent intent = new Intent(SpeedyPurchaseResultActivity.this,SpeedyPurchaseDetailsActivity.class);
                intent.putExtra("contractId",contentBean.getContractId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_result);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);

        initBackBtn();

        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * 回到顶部刷新
     */
    @Subscribe
    public void recycleRefresh(ZoneInfo zoneInfo){
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }
}
