/*
 * Shows one settlement company's sales orders as a paged list with four status tabs, filtered by
 * values passed in through the launching Intent. onCreate binds the views, then initUI copies the
 * extras into fields, and initRecycle wires the adapter and the refresh and load-more listeners. A
 * refresh resets pageNum to 1 and requests both the tab counts (getTopTotal) and the first page
 * (initData). Loading more increments pageNum and asks initData for the next page, which the
 * response then appends. Tapping a tab stores a new ContractStatus code and redraws the tab
 * highlight; tapping a row opens SaleFormDetailsActivity for that order.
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
import com.solsaro.palmerp.adapter.SaleFormClientDetailsAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleSupplierListTopVO;
import com.solsaro.palmerp.vo.SaleSupplierListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售统计明细
 */

public class SaleFormClientDetailsActivity extends BaseActivity {

    //----------标题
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
    @BindView(R.id.tv_portion_name)
    TextView tvPortionName;
    @BindView(R.id.view_portion)
    View viewPortion;
    @BindView(R.id.rlly_portion)
    RelativeLayout rllyPortion;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.lly_top_select)
    LinearLayout llyTopSelect;

    /**
     * API client created in initUI; all three request methods go through it, so initUI has to run
     * before any request is made.
     */
    private ErpApi warehouseApi;
    private Intent intent;
    private SaleFormClientDetailsAdapter adapter;
    /**
     * "0" filters by order creation date and "1" by contract date; any other value sends no date
     * range at all. It is also stamped onto every loaded row.
     */
    private String queryType;
    private String startDate;
    private String endDate;
    private String asscompanyName;
    private int assCompanyId;
    /**
     * Missing int extras fall back to 0 in initUI, and that 0 is put into the request map as it
     * is.
     */
    private int CreateUser;
    private int Salesman;
    private int BelongerId;
    private String BusinessType;
    private String SettlementType;
    private String DistributionType;
    private String ContractNo;
    /**
     * One-based page index shared by initData and getOutList. It is reset to 1 on refresh and
     * incremented on load more; a response for page 1 replaces the list, and any later page is
     * appended.
     */
    private int pageNum = 1;
    /**
     * Sent as OrderStatus by initData. "0" is the value the All tab sets.
     */
    private String ContractStatus = "0";//1-未完成，2-已完成，3-部分完成

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_client_detail);
        // Must come before initUI and initRecycle, which both use the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initRecycle();
    }

    /**
     * String extras that are absent come back as null and are later sent as null values in the
     * request maps.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        queryType = intent.getStringExtra("queryType");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        asscompanyName = intent.getStringExtra("AsscompanyName");  //清算单位名称
        assCompanyId = intent.getIntExtra("AssCompanyId", 0); //清算单位id
        CreateUser = intent.getIntExtra("CreateUser", 0);
        Salesman = intent.getIntExtra("Salesman", 0);
        BelongerId = intent.getIntExtra("BelongerId", 0);
        BusinessType = intent.getStringExtra("BusinessType");
        SettlementType = intent.getStringExtra("SettlementType");
        DistributionType = intent.getStringExtra("DistributionType");
        ContractNo = intent.getStringExtra("ContractNo");
        titleNameText.setText("销售明细");
        llyTopSelect.setVisibility(View.VISIBLE);
        tvCustomerName.setText(asscompanyName);
    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);//刷新的样式
        recyclerview.setLoadingMoreProgressStyle(9);//加载更多的样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//刷新的图片
        adapter = new SaleFormClientDetailsAdapter(this);
        // A row tap sends the ids and contract type as plain extras. It also puts the whole bean,
        // serialized, into a nested Bundle stored under "bundle".
        adapter.setOnItemClick(new SaleFormClientDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleSupplierListVO.ContentBean bean) {
                //跳转订单详情查看
                Intent intent = new Intent(SaleFormClientDetailsActivity.this, SaleFormDetailsActivity.class);
                intent.putExtra("ContractId", bean.getContractId());
                intent.putExtra("PackageId", bean.getPackageId());
                intent.putExtra("ContractType", bean.getContractType());
                // The detail screen always receives queryType "0" from here, whatever this
                // screen's own queryType is.
                intent.putExtra("queryType", "0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("contentBean", bean);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset before the calls below so that initData's response replaces the list
                // rather than appending to it.
                pageNum = 1;
                //刷新获取顶部统计数量
                getTopTotal();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the response arrives with pageNum above 1 and
                // is appended.
                pageNum++;
                initData();
            }
        });
        // Reached only after the adapter and the loading listener above have been set.
        recyclerview.refresh();
    }

    /**
     * Builds the filter map and requests one page of 20 order headers for the current pageNum and
     * ContractStatus. For example, with queryType "1" it puts ContractBeginDate and
     * ContractEndDate and leaves out the Create* keys.
     */
    private void initData() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("AssCompanyId", assCompanyId);
        parameters.put("PageIndex", pageNum);
        parameters.put("PageSize", 20);
        if (TextUtils.equals("0", queryType)) {
            //订单创建时间
            parameters.put("CreateBeginDate", startDate);
            parameters.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)) {
            //合约时间
            parameters.put("ContractBeginDate", startDate);
            parameters.put("ContractEndDate", endDate);
        }
        parameters.put("CreateUser", CreateUser);
        parameters.put("Salesman", Salesman);
        parameters.put("BelongerId", BelongerId);
        parameters.put("BusinessType", BusinessType);
        parameters.put("SettlementType", SettlementType);
        parameters.put("DistributionType", DistributionType);
        parameters.put("OrderStatus", ContractStatus);  //1-未完成，2-已完成，3-部分完成
        parameters.put("ContractNo", ContractNo);
        parameters.put("QueryType", 0);

        requestEnqueue(true, warehouseApi.querysaleorderheaderbycondition(RequestBodies.toJsonBody(parameters)), new ApiCallback<SaleSupplierListVO>() {
            @Override
            public void onResponse(Call<SaleSupplierListVO> call, Response<SaleSupplierListVO> response) {
                // Rows are handled only when response.isSuccessful() is true and the status of response.body()
                // equals "1". Otherwise that body's message is shown as a toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleSupplierListVO.ContentBean> content = response.body().getContent();
                    // Each row carries this screen's queryType. The same bean is what a row tap
                    // serializes for the detail screen.
                    for (int i = 0; i < content.size(); i++) {
                        content.get(i).setQueryType(queryType);
                    }
                    // Example: pages 1 and 2 with 20 rows each leave 40 rows, because page 2 is
                    // added to page 1. A new page 1 replaces everything.
                    if (pageNum == 1) {
                        adapter.refreshList(content);
                    } else {
                        adapter.addList(content);
                    }
                    // Visibility follows the adapter's whole list, not the page just received. An
                    // empty page 3 after 40 rows still shows the list.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // The same two recyclerview calls end both onResponse and onFailure. The null
                // check covers a reply that arrives after unbind has cleared the field.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }

            @Override
            public void onFailure(Call<SaleSupplierListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    /**
     * Requests the four tab counts using initData's filters, but with no OrderStatus and always
     * page 1, so the counts do not depend on which tab is selected.
     */
    private void getTopTotal() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("AssCompanyId", assCompanyId);
        if (TextUtils.equals("0", queryType)) {
            //订单创建时间
            parameters.put("CreateBeginDate", startDate);
            parameters.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)) {
            //合约时间
            parameters.put("ContractBeginDate", startDate);
            parameters.put("ContractEndDate", endDate);
        }
        parameters.put("CreateUser", CreateUser);
        parameters.put("Salesman", Salesman);
        parameters.put("BelongerId", BelongerId);
        parameters.put("BusinessType", BusinessType);
        parameters.put("SettlementType", SettlementType);
        parameters.put("DistributionType", DistributionType);
        parameters.put("ContractNo", ContractNo);
        parameters.put("QueryType", 0);

        parameters.put("PageIndex", 1);
        parameters.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.querysaleordercount(RequestBodies.toJsonBody(parameters)), new ApiCallback<SaleSupplierListTopVO>() {
            @Override
            public void onResponse(Call<SaleSupplierListTopVO> call, Response<SaleSupplierListTopVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    SaleSupplierListTopVO.ContentBean content = response.body().getContent();
                    // Example: counts 12, 5, 4 and 3 become 全部(12), 已完(5), 未完(4) and 部分(3).
                    tvAllName.setText("全部(" + String.valueOf(content.getAllOrderCount()) + ")");
                    tvFinishName.setText("已完(" + String.valueOf(content.getFinishedOrderCount()) + ")");
                    tvNoFinishName.setText("未完(" + String.valueOf(content.getNoFinishedOrderCount()) + ")");
                    tvPortionName.setText("部分(" + String.valueOf(content.getPartOrderCount()) + ")");
                }
            }

            @Override
            public void onFailure(Call<SaleSupplierListTopVO> call, Throwable t) {

            }
        });

    }

    /**
     * Queries sale-out headers with only the company, a plain StartDate/EndDate pair and paging;
     * queryType does not choose the date keys here. Its response handling mirrors initData and
     * shares pageNum and the adapter with it.
     */
    private void getOutList() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("AssCompanyId", assCompanyId);
        parameters.put("StartDate", startDate);
        parameters.put("EndDate", endDate);
        parameters.put("PageIndex", pageNum);
        parameters.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.querysaleoutheaderbycondition(RequestBodies.toJsonBody(parameters)), new ApiCallback<SaleSupplierListVO>() {
            @Override
            public void onResponse(Call<SaleSupplierListVO> call, Response<SaleSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleSupplierListVO.ContentBean> content = response.body().getContent();
                    for (int i = 0; i < content.size(); i++) {
                        content.get(i).setQueryType(queryType);
                    }
                    if (pageNum == 1) {
                        adapter.refreshList(content);
                    } else {
                        adapter.addList(content);
                    }
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleSupplierListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    @OnClick({R.id.rlly_all, R.id.rlly_finish, R.id.rll_no_finish, R.id.rlly_portion, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlly_all:  //全部
                initTitle();
                ContractStatus = "0";
                tvAllName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);
                getTopTotal();
                break;
            case R.id.rlly_finish:  //完成
                initTitle();
                ContractStatus = "2";
                tvFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewFinish.setVisibility(View.VISIBLE);
                getTopTotal();
                break;
            case R.id.rll_no_finish:  //未完成
                initTitle();
                ContractStatus = "1";
                tvNoFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewNoFinish.setVisibility(View.VISIBLE);
                getTopTotal();
                break;
            case R.id.rlly_portion: //部分
                initTitle();
                ContractStatus = "3";
                tvPortionName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewPortion.setVisibility(View.VISIBLE);
                getTopTotal();
                break;
            case R.id.iv_empty:
                break;
            default:
                return;
        }
        recyclerview.refresh();
    }

    /**
     * Greys all four tab labels and hides their indicator views, leaving the caller to highlight
     * exactly one tab.
     */
    private void initTitle() {
        tvAllName.setTextColor(getResources().getColor(R.color.color666));
        tvFinishName.setTextColor(getResources().getColor(R.color.color666));
        tvNoFinishName.setTextColor(getResources().getColor(R.color.color666));
        tvPortionName.setTextColor(getResources().getColor(R.color.color666));
        viewAll.setVisibility(View.GONE);
        viewFinish.setVisibility(View.GONE);
        viewNoFinish.setVisibility(View.GONE);
        viewPortion.setVisibility(View.GONE);
    }
}
