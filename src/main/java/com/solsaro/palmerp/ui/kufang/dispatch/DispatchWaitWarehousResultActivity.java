/*
 * Shows urgent dispatch items waiting for warehousing as a paged list of groups, and each group
 * holds its own paged list of items. Pull-to-refresh resets the group page to 1 and calls
 * initData, which fetches 20 groups per page and, on page 1 only, also fetches the order total for
 * tvTotalShow. Load-more advances the group page and also pulls the next item page for each
 * expanded group. Tapping a group loads its items through secondData, tapping an item opens
 * DispatchWaitActivity for that one item, and the tv_ruku button opens it for each selected group
 * or set of selected items.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Intent;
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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.DispatchWaitWarehousAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchWaitWarehousResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View      statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView  btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView      titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView      titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout  titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView     ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView                tvTotalShow;
    @BindView(R.id.tv_ruku)
    DrawableCenterTextView  tvRuku;

    private ErpApi                            warehouseApi;
    /**
     * Holds the groups shown by the adapter. This same instance is passed to the adapter and is
     * only cleared or appended in place, never reassigned, so notifyDataSetChanged sees the
     * changes.
     */
    private List<DiapatchWaitWarehousGroupVO.ContentBean> list        = new ArrayList<>();
    /**
     * The 1-based group page last requested: onRefresh sets it to 1, onLoadMore increments it, and
     * a failed request for a later page steps it back.
     */
    private int                               pageNum;
    private DispatchWaitWarehousAdapter       adapter;
    /**
     * The most recent successful group response, which stays null until the first page loads.
     */
    private DiapatchWaitWarehousGroupVO         body;
    private String                            startTime;
    private String                            endTime;
    private int                               index       = -1;
    /**
     * Filter ids read from the launching intent; each defaults to 0 when its extra is absent.
     */
    private int assCompanyId;
    private int saleManId;
    private int   supplierId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_warehouse_result);
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy. While registered, any EventBusBean delivered on the
        // main thread reloads the list from page 1.
        EventBus.getDefault().register(this);
        initBackBtn();
        // initUI reads the filters and ends with recyclerview.refresh(), so the first load starts
        // here.
        initUI();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean eventBusBean) {
        // refresh() goes through the loading listener's onRefresh, which resets pageNum to 1
        // before reloading.
        recyclerview.refresh();
    }

    /**
     * Requests group page pageNum for the intent filters and urgent date range, 20 groups per
     * page.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("", supplierId);
        map.put("", assCompanyId);
        map.put("Salesman", saleManId);
        map.put("UrgentBeginDate", startTime);//开始时间
        map.put("UrgentEndDate", endTime);//--结束时间
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        Call<DiapatchWaitWarehousGroupVO> call = warehouseApi.geturgentinsupplierlistbycondition(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<DiapatchWaitWarehousGroupVO>() {
            @Override
            public void onFailure(Call<DiapatchWaitWarehousGroupVO> call, Throwable t) {
                // Stepping back makes the next load-more ask for the same page again, and page 1
                // is never lowered. For example, a failure on page 3 leaves pageNum at 2, so the
                // next load-more retries page 3.
                if (pageNum > 1) {
                    pageNum--;
                }
                // recyclerview is null once the bindings are cleared, so the spinners are stopped
                // only while it exists.
                if (recyclerview == null) return;
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
            }

            @Override
            public void onResponse(Call<DiapatchWaitWarehousGroupVO> call, Response<DiapatchWaitWarehousGroupVO> response) {
                // Only a successful HTTP response with status "1" counts. Page 1 replaces the
                // groups, while later pages append to them.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (pageNum==1) {
                        list.clear();
                    }
                    body = response.body();

                    list.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image takes the list's place whenever no groups are held, whether or
                // not this request succeeded.
                if (list.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview == null) return;
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
            }
        });
        // The order total is fetched only with page 1, so load-more never changes tvTotalShow.
        if (pageNum == 1) {
        // Built from the same company, supplier, salesman and date filters as the group request,
        // for page 1.
        Call<DispatchListVO> call1 = warehouseApi.geturgentitembycondition(RequestBodies.buildUrgentQuery("", "", pageNum, assCompanyId, supplierId, saleManId, startTime, endTime));
        // An empty failure handler leaves the previous total text in place.
        requestEnqueue(false, call1, new ApiCallback<DispatchListVO>() {
            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    tvTotalShow.setText(response.body().getOrderCount() + "");
                }
            }
        });
        }
    }

    private void initUI() {
        titleNameText.setText("");
        warehouseApi = initApi(ErpApi.class);
        // The company filter comes from the clientId extra.
        assCompanyId = getIntent().getIntExtra("clientId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        saleManId=getIntent().getIntExtra("",0);
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");
        // The progress styles and arrow drawable only change how pull-to-refresh and load-more
        // look.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//修改默认箭头
        // Two listeners are passed in. The group-row listener records the position and loads that
        // group's first item page. The item-row listener receives the item, its group index i and
        // its position.
        adapter = new DispatchWaitWarehousAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                index = position;
                secondData(position, 1);
            }
        }, new DispatchWaitWarehousAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(DispatchListVO.ContentBean bean, int i, int position) {
                // Opens DispatchWaitActivity for one item with request code 400, copying the
                // item's fields into extras. The company name and id come from the group at index
                // i, not from the item, and type "1" marks the single-item case.
                Intent intent = new Intent(DispatchWaitWarehousResultActivity.this, DispatchWaitActivity.class);
                intent.putExtra("PartNumber", bean.getPartNumber());
                intent.putExtra("PartAliase", bean.getPartAliase());
                intent.putExtra("BrandName", bean.getBrandName());
                intent.putExtra("PartQualityName", bean.getPartQualityName());
                intent.putExtra("PartStandard", bean.getPartStandard());
                intent.putExtra("SupplierName", bean.getSupplierName());
                intent.putExtra("TakeAmount", bean.getTakeAmount());
                intent.putExtra("ContractAmount", bean.getContractAmount());
                intent.putExtra("ContractPrice", bean.getContractPrice());
                intent.putExtra("PackagePointName", bean.getPackagePointName());
                intent.putExtra("AssCompanyName", list.get(i).getAssCompanyName());
                intent.putExtra("", list.get(i).getAssCompanyId());
                intent.putExtra("BuyUrgentId", bean.getBuyUrgentId());
                intent.putExtra("UpdateTime", bean.getUpdateTime());
                intent.putExtra("SettlementType", bean.getSettlementType());
                intent.putExtra("DistributionType", bean.getDistributionType());
                intent.putExtra("LogisticsId", bean.getLogisticsId());
                intent.putExtra("LogisticsName", bean.getLogisticsName());
                intent.putExtra("spec", bean.getSpec());
                intent.putExtra("creatDate", bean.getCreateTime());
                intent.putExtra("contractFee",bean.getContractFee());
                intent.putExtra("mergeBrandNames", bean.getMergeBrandNames());
                intent.putExtra("WarehouseName", bean.getWarehouseName());
                intent.putExtra("DeliveryShelfId", bean.getDeliveryShelfId());
                intent.putExtra("type", "1");
                startActivityForResult(intent, 400);
            }
        }, warehouseApi);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Every refresh starts over at page 1, which also makes a successful initData
                // clear the group list.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                body.getOrderCount();
                pageNum++;
                initData();
                // expanded groups whose loaded items fill whole pages fetch their next page
                for (int i = 0; i < list.size(); i++) {
                    DiapatchWaitWarehousGroupVO.ContentBean dataBean = list.get(i);
                    if (dataBean.isExpand()) {
                        List<DispatchListVO.ContentBean> dataBeen = dataBean.getList();
                        // A loaded count that is an exact multiple of 20 means another page may
                        // exist, and the next page is size/20 + 1. For example, 40 items gives
                        // page 3, while 0 items also passes and asks for page 1.
                        if (dataBeen.size() % 20 == 0) {
                            int i1 = dataBeen.size() / 20 + 1;
                            secondData(i, i1);
                        }
                    }
                }
            }
        });
        // The empty image doubles as a retry button.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
        // This first refresh runs onRefresh, so the intent filters above must already be read.
        recyclerview.refresh();
        
    }

    /**
     * Goes through every group. A group marked selected sends its whole loaded item list with type
     * "2"; otherwise the group's individually selected items are sent with type "3", if there are
     * any. One DispatchWaitActivity is started per qualifying group, so one tap can open several
     * screens. a counts selected groups and b counts selected items.
     */
    @OnClick({R.id.tv_ruku})
    public void onViewClicked(){
        List<DispatchListVO.ContentBean> recybean = new ArrayList<>();
        int a=0;
        int b=0;
        for (int i = 0; i <list.size();i++){
            if (list.get(i).isSelect()){
                a++;
                Intent intent = new Intent(this,DispatchWaitActivity.class);
                Bundle bundle=new Bundle();
                // The cast throws if the list returned by getList() is not Serializable.
                bundle.putSerializable("ContentBean",(Serializable) list.get(i).getList());
                intent.putExtra("type","2");
                intent.putExtra("AssCompanyName",list.get(i).getAssCompanyName());
                intent.putExtra("Bean",bundle);
                intent.putExtra("",list.get(i).getAssCompanyId());
                startActivity(intent);
            }else {
                // recybean is reused across groups, so it is emptied before this group's selected
                // items are collected.
                recybean.clear();
                for (int j=0;j<list.get(i).getList().size();j++){
                    if (list.get(i).getList().get(j).isSelect()){
                        b++;
                        recybean.add(list.get(i).getList().get(j));
                    }
                }
                if (recybean.size()>0){
                    Intent intent = new Intent(this,DispatchWaitActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("ContentBean",(Serializable) recybean);
                    intent.putExtra("type","3");
                    intent.putExtra("AssCompanyName",list.get(i).getAssCompanyName());
                    intent.putExtra("Bean",bundle);
                    intent.putExtra("",list.get(i).getAssCompanyId());
                    startActivity(intent);
                }
            }
        }
        // The at-least-one-choice toast appears only when no group and no item was selected
        // anywhere.
        if (a==0&&b==0){
            showToast("请至少选择一项",false);
        }
    }

    /**
     * Loads item page pageNum for the group at position, 20 per page, sending the group's
     * receiving warehouse id together with the salesman and date range. The parameter shadows the
     * pageNum field, so the callback checks the item page, not the group page.
     */
    private void secondData(final int position, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "1");//搜索类型
        map.put("OrderbyType", "");//排序方式
        map.put("", list.get(position).getAssCompanyId());
        map.put("", assCompanyId);
        map.put("Salesman",saleManId);
        map.put("UrgentBeginDate",startTime);//开始时间
        map.put("UrgentEndDate",endTime);//结束时间
        map.put("ReceiveWarehouseId", list.get(position).getReceiveWarehouseId());
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        Call<DispatchListVO> call = warehouseApi.geturgentitembycondition(RequestBodies.toJsonBody(map));
        // position is captured so the reply is written into the group at that index of list.
        requestEnqueue(true, call, new ApiCallback<DispatchListVO>() {
            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the group's items, so tapping a group again reloads it from
                    // scratch, while later pages append.
                    if (pageNum > 1) {
                        list.get(position).getList().addAll(response.body().getContent());
                    } else {
                        list.get(position).setList(response.body().getContent());
                    }
                    // A group selected as a whole marks every loaded item selected, including
                    // newly appended ones, which keeps the items in step with the group's
                    // selection.
                    if (list.get(position).isSelect()){
                        for (int i = 0;i < list.get(position).getList().size();i++){
                            list.get(position).getList().get(i).setSelect(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
