/*
 * Shows a paged list of purchase orders for one supplier, filtered by criteria passed in through
 * the launching Intent, with three tabs counting all, finished and unfinished orders. onCreate
 * binds the views, reads the Intent extras into fields and then sets up the list. The list's
 * loading listener drives both queries: a refresh resets pageNum to 1 and fetches the rows and the
 * tab counts, while load-more fetches the next page. Tab clicks change ContractStatus, which only
 * the row query sends, and then restart the list. Tapping a row opens PurchaseDetailsActivity with
 * that row serialized into a bundle.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.PurchaseSupplierAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PurchaseSupplierListTopVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//供应商采购明细
public class PurchaseSupplierListActivity extends BaseActivity {
    /**
     * ButterKnife fills these in onCreate, and they are null after unbinding, which is why the
     * response callbacks test recyclerview against null.
     */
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_all_name)
    TextView tvAllName;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.rlly_all)
    RelativeLayout rllyAll;
    @BindView(R.id.tv_finish_name)
    TextView tvFinishName;
    @BindView(R.id.view_finish)
    View viewFinish;
    @BindView(R.id.rlly_finish)
    RelativeLayout rllyFinish;
    @BindView(R.id.tv_no_finish_name)
    TextView tvNoFinishName;
    @BindView(R.id.view_no_finish)
    View viewNoFinish;
    @BindView(R.id.rll_no_finish)
    RelativeLayout rllNoFinish;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private ErpApi warehouseApi;
    private Intent intent;
    private String startDate;
    private String endDate;
    /**
     * One-based page index sent as PageIndex; it is reset to 1 on refresh and advanced before each
     * load-more request.
     */
    private int pageNum = 1;
    /**
     * Order status sent as OrderStatus: "0" for the all tab, "2" for finished and "1" for
     * unfinished, as set in onViewClicked.
     */
    private String ContractStatus = "0";
    private String asscompanyName;
    /**
     * Each defaults to 0 when the Intent lacks the extra, and that 0 is sent unchanged.
     */
    private int assCompanyId, CreateUser, Salesman;
    private String BusinessType, SettlementType, DistributionType, ContractNo;
    private PurchaseSupplierAdapter adapter;
    /**
     * Chooses which date pair the start and end dates fill: "0" fills the creation dates, "1" the
     * contract dates, and any other value or an absent extra sends no date range.
     */
    private String queryType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_supplier_list);
        // Binding must come before initUI and initRecycle because both use the bound views.
        // initRecycle comes last because the requests it wires up rely on warehouseApi and on the
        // filter fields that initUI fills.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initRecycle();
    }

    private void initUI() {
        titleNameText.setText("采购明细");
        warehouseApi = initApi(ErpApi.class);
        // A missing string extra leaves its field null, and that field is put into the request
        // bodies as it is.
        intent = getIntent();
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        asscompanyName = intent.getStringExtra("AsscompanyName");
        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        CreateUser = intent.getIntExtra("CreateUser", 0);
        Salesman = intent.getIntExtra("Salesman", 0);
        BusinessType = intent.getStringExtra("BusinessType");
        SettlementType = intent.getStringExtra("SettlementType");
        DistributionType = intent.getStringExtra("DistributionType");
        ContractNo = intent.getStringExtra("ContractNo");
        queryType = intent.getStringExtra("queryType");
        tvCustomerName.setText(asscompanyName);
    }

    /**
     * Builds the row query from the filters plus the current page and status. On success it
     * replaces the adapter contents for page 1 or appends to them for later pages.
     */
    private void initData() {
        Map<String, Object> paramsBody = new HashMap<>();
        paramsBody.put("AssCompanyId", assCompanyId);
        paramsBody.put("CreateUser", CreateUser);
        paramsBody.put("Salesman", Salesman);
        paramsBody.put("BusinessType", BusinessType);
        paramsBody.put("SettlementType", SettlementType);
        paramsBody.put("DistributionType", DistributionType);
        paramsBody.put("OrderStatus", ContractStatus);
        paramsBody.put("ContractNo", ContractNo);
        // For example, with queryType "1" the body gets ContractBeginDate and ContractEndDate and
        // no Create keys; with a null queryType it gets neither pair, since TextUtils.equals
        // accepts null.
        if (TextUtils.equals("0", queryType)) {
            paramsBody.put("CreateBeginDate", startDate);
            paramsBody.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)) {
            paramsBody.put("ContractBeginDate", startDate);
            paramsBody.put("ContractEndDate", endDate);
        }
        paramsBody.put("PageIndex", pageNum);
        // Fixed page size of 20, so page 3 asks for rows 41 to 60.
        paramsBody.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.querypurchaseheaderbycondition(RequestBodies.toJsonBody(paramsBody)), new ApiCallback<PurchaseSupplierListVO>() {
            @Override
            public void onResponse(Call<PurchaseSupplierListVO> call, Response<PurchaseSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PurchaseSupplierListVO.ContentBean> list = response.body().getContent();
                    // Page 1 replaces the list so that a refresh or a tab change never shows rows
                    // from the previous filter; later pages append.
                    if (pageNum == 1) {
                        adapter.refreshList(list);
                    } else {
                        adapter.addList(list);
                    }
                    // Visibility follows the adapter's total contents rather than this page, so an
                    // empty later page keeps the earlier rows on screen.
                    if (adapter.getContents().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // These two calls run on every outcome, including the failure path below, and are
                // skipped once the view reference has been cleared.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<PurchaseSupplierListVO> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Fetches the three tab counts with the same filters as initData but without OrderStatus, so
     * the counts do not depend on the selected tab, and it always asks for page 1.
     */
    private void getTopTotal() {
        Map<String, Object> paramsBody = new HashMap<>();
        paramsBody.put("AssCompanyId", assCompanyId);
        paramsBody.put("CreateUser", CreateUser);
        paramsBody.put("Salesman", Salesman);
        paramsBody.put("BusinessType", BusinessType);
        paramsBody.put("SettlementType", SettlementType);
        paramsBody.put("DistributionType", DistributionType);
        paramsBody.put("ContractNo", ContractNo);
        if (TextUtils.equals("0", queryType)) {
            paramsBody.put("CreateBeginDate", startDate);
            paramsBody.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)) {
            paramsBody.put("ContractBeginDate", startDate);
            paramsBody.put("ContractEndDate", endDate);
        }
        paramsBody.put("PageIndex", 1);
        paramsBody.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.querypurchaseordercount(RequestBodies.toJsonBody(paramsBody)), new ApiCallback<PurchaseSupplierListTopVO>() {
            @Override
            public void onResponse(Call<PurchaseSupplierListTopVO> call, Response<PurchaseSupplierListTopVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    PurchaseSupplierListTopVO.ContentBean bean = response.body().getContent();
                    // Counts appear inside the tab labels; an all-count of 12 reads 全部(12).
                    tvAllName.setText("全部(" + String.valueOf(bean.getAllOrderCount()) + ")");
                    tvFinishName.setText("已完(" + String.valueOf(bean.getFinishedOrderCount()) + ")");
                    tvNoFinishName.setText("未完(" + String.valueOf(bean.getNoFinishedOrderCount()) + ")");
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            // On failure the tab labels keep whatever text they had before.
            @Override
            public void onFailure(Call<PurchaseSupplierListTopVO> call, Throwable t) {

            }
        });
    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new PurchaseSupplierAdapter(this);
        recyclerview.setAdapter(adapter);
        // The row travels as a Serializable under key "bundle" inside a Bundle stored as extra
        // "bean", so the details screen must unpack both layers.
        adapter.setOnItemClick(new PurchaseSupplierAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchaseSupplierListVO.ContentBean content) {
                Intent intent = new Intent(PurchaseSupplierListActivity.this, PurchaseDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle", content);
                intent.putExtra("bean", bundle);
                startActivity(intent);
            }
        });
        // onRefresh returns to page 1 and reloads both the rows and the counts; onLoadMore only
        // advances the page and leaves the counts untouched.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                getTopTotal();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }

    /**
     * Each tab first resets all three labels through initTitle, then highlights its own, sets
     * ContractStatus and makes the same list call used at setup. Tapping the empty image repeats
     * that call without changing the filter.
     */
    @OnClick({R.id.rlly_all, R.id.rlly_finish, R.id.rll_no_finish, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlly_all:
                initTitle();
                tvAllName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);
                ContractStatus = "0";
                recyclerview.refresh();
                break;
            case R.id.rlly_finish:
                initTitle();
                tvFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewFinish.setVisibility(View.VISIBLE);
                ContractStatus = "2";
                recyclerview.refresh();
                break;
            case R.id.rll_no_finish:
                initTitle();
                tvNoFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewNoFinish.setVisibility(View.VISIBLE);
                ContractStatus = "1";
                recyclerview.refresh();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Returns every tab to the unselected colour and hides each underline, so only the tab the
     * caller then restyles appears selected.
     */
    private void initTitle() {
        tvAllName.setTextColor(getResources().getColor(R.color.color666));
        tvFinishName.setTextColor(getResources().getColor(R.color.color666));
        tvNoFinishName.setTextColor(getResources().getColor(R.color.color666));
        viewAll.setVisibility(View.GONE);
        viewFinish.setVisibility(View.GONE);
        viewNoFinish.setVisibility(View.GONE);
    }
}
