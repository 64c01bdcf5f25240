/*
 * Shows a paged list of inbound stock records that match filter values passed in the launching
 * Intent, and opens a detail screen for a tapped record. initUI reads the filters into fields,
 * sets up the list and its adapter, then starts a refresh. Refresh and load-more both adjust
 * pageNumOrder and call initDataOrder, which posts the filters with that page and merges the reply
 * into contentBeansOrder. The click handler reads rows from the same list by adapter position.
 * Whether the list or the empty image shows depends only on whether contentBeansOrder is empty
 * after a reply.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSearchHistoryResultActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerviewHistory)
    XRecyclerView recyclerviewHistory;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * The 1-based page sent as PageIndex. Refresh resets it to 1 and load-more raises it; a failed
     * later page steps it back by one, but never below 1.
     */
    private int pageNumOrder = 1;
    private ErpApi warehouseApi;
    private long MerchantId;
    private long ParentMerchantId;
    /**
     * Holds all rows loaded so far across pages. It is cleared only when a successful page-1 reply
     * arrives, so a failed refresh keeps the previous rows on screen.
     */
    private List<PurchaseListHistoryVO.ContentBean> contentBeansOrder = new ArrayList<>();
    private PurchaseListHistoryAdapter purchaseListHistoryAdapter;
    /**
     * These filter values come from the Intent. Ints and longs default to 0 and strings to null
     * when the extra is absent, and they are sent unchanged except for the two times.
     */
    private int SupplierId;
    private int WarehouseId;
    private int CreateUser;
    private String SupplierSaleNo;
    private String PurchaseNo;
    private String CreateBeginTime;
    private String CreateEndTime;
    private String BusinessType;

    /**
     * Builds the query from the current page and filters and enqueues it; its callbacks then
     * update the list, the load-more state and pageNumOrder. Page size is fixed at 20, so page 3
     * covers rows 41 to 60.
     */
    private void initDataOrder() {
        final Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("PageIndex", pageNumOrder);
        dataMap.put("PageSize", 20);
        // The logged-in merchant id goes under MerchantId, while the two ids from the Intent go
        // under ErpParentMchId and ErpMchId.
        dataMap.put("MerchantId", LoginUtil.getMchId(this));
        dataMap.put("ErpParentMchId", ParentMerchantId);
        dataMap.put("ErpMchId", MerchantId);
        dataMap.put("AssId", SupplierId);
        dataMap.put("WarehouseId", WarehouseId);
        dataMap.put("InstoreUserId", CreateUser);
        dataMap.put("AssociatecompanySaleNo", SupplierSaleNo);
        dataMap.put("ContractNo", PurchaseNo);
        dataMap.put("BusinessType", BusinessType);
        // An empty or absent time widens the range to fixed outer bounds, so a search with no
        // dates covers every record from 1970 to the end of 2099.
        dataMap.put("InstoreBeginTime", !TextUtils.isEmpty(CreateBeginTime)?CreateBeginTime:"1970-01-01T00:00:00");
        dataMap.put("InstoreEndTime", !TextUtils.isEmpty(CreateEndTime)?CreateEndTime:"2099-12-31T23:59:59");
        requestEnqueue(false, initApiPc(ErpApi.class).QueryInStoreByCondition(RequestBodies.toJsonBody(RequestBodies.wrapBody(dataMap))), new ApiCallback<PurchaseListHistoryVO>() {
            @Override
            public void onFailure(Call<PurchaseListHistoryVO> call, Throwable t) {
                // Undoes the page step of a failed load-more, so pageNumOrder again names the last
                // page actually loaded; page 1 is left as is.
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                if (null != recyclerviewHistory) {
                    recyclerviewHistory.refreshComplete();
                    recyclerviewHistory.loadMoreComplete();
                }
                // Shows the empty image only when nothing was loaded before, so a failed page 2
                // keeps the rows already shown.
                if (contentBeansOrder.size() == 0) {
                    recyclerviewHistory.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<PurchaseListHistoryVO> call, Response<PurchaseListHistoryVO> response) {
                // Ends both pull indicators first, whatever the outcome, so neither the header nor
                // the footer keeps spinning.
                if (null != recyclerviewHistory) {
                    recyclerviewHistory.refreshComplete();
                    recyclerviewHistory.loadMoreComplete();
                }
                if (response.isSuccessful()) {
                    // Status "1" is the only value treated as success; any other status is handled
                    // like a failed request.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // A null content is replaced by an empty list, so the addAll and size
                        // checks below still work and an empty page turns load-more off.
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<>());
                        }
                        if (pageNumOrder == 1) {
                            contentBeansOrder.clear();
                        }
                        contentBeansOrder.addAll(response.body().getContent());
                        // Only an empty page disables load-more. A page of 7 rows keeps it on, and
                        // the next load-more then gets an empty page and switches it off.
                        if (response.body().getContent().size() == 0) {
                            recyclerviewHistory.setLoadingMoreEnabled(false);
                        } else {
                            recyclerviewHistory.setLoadingMoreEnabled(true);
                        }
                        purchaseListHistoryAdapter.notifyDataSetChanged();
                    } else if (pageNumOrder > 1) {
                        pageNumOrder--;
                    }
                } else if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                // Visibility depends on the whole list, not on this page. A page-3 reply with no
                // rows still leaves the list visible if pages 1 and 2 had rows.
                if(contentBeansOrder.size()==0){
                    recyclerviewHistory.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }else {
                    recyclerviewHistory.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_history_result);
        ButterKnife.bind(PurchaseSearchHistoryResultActivity.this);
        initBackBtn();
        initUI();
    }

    /**
     * This must run after ButterKnife.bind in onCreate because it uses the bound views, and it
     * ends by starting the first load.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        CreateUser = getIntent().getIntExtra("CreateUser", 0);
        SupplierSaleNo = getIntent().getStringExtra("SupplierSaleNo");
        PurchaseNo = getIntent().getStringExtra("PurchaseNo");
        CreateBeginTime = getIntent().getStringExtra("CreateBeginTime");
        CreateEndTime = getIntent().getStringExtra("CreateEndTime");
        BusinessType = getIntent().getStringExtra("BusinessType");
        titleNameText.setText("入库历史查询结果");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewHistory.setLayoutManager(manager);
        recyclerviewHistory.setRefreshProgressStyle(12);
        recyclerviewHistory.setLoadingMoreProgressStyle(9);
        recyclerviewHistory.setArrowImageView(R.drawable.loading_drop_down);
        purchaseListHistoryAdapter = new PurchaseListHistoryAdapter(this, contentBeansOrder,
                new OnItemClickListener() {
                    @Override
                    public void onitemclick(int position) {
                        // The detail screen opens only when ClickThrottle.isClickAllowed() returns
                        // true; otherwise the tap is ignored.
                        if(ClickThrottle.isClickAllowed()) {
                            Intent intent = new Intent(PurchaseSearchHistoryResultActivity.this, PurchaseHistoryDetailActivity.class);
                            intent.putExtra("MerchantId", contentBeansOrder.get(position).getMerchantId());
                            intent.putExtra("ParentMerchantId", contentBeansOrder.get(position).getParentMerchantId());
                            // The record's id travels as CountingId, and the company name is sent
                            // twice, as AssociatecompanyName and as SupplierName.
                            intent.putExtra("CountingId", contentBeansOrder.get(position).getId());
                            intent.putExtra("AssociatecompanyName", contentBeansOrder.get(position).getAssociatecompanyName());
                            intent.putExtra("ContractTime", contentBeansOrder.get(position).getBusinessContractTime());
                            intent.putExtra("ContractNo", contentBeansOrder.get(position).getContractNo());
                            intent.putExtra("WarehouseName", contentBeansOrder.get(position).getWarehouseName());
                            intent.putExtra("CountingUserName", contentBeansOrder.get(position).getInstoreUserName());
                            intent.putExtra("InStorageAmount", contentBeansOrder.get(position).getPartAmount());
                            intent.putExtra("TotalFee", contentBeansOrder.get(position).getTotalFee());
                            intent.putExtra("SupplierId", contentBeansOrder.get(position).getAssociatecompanyId());
                            intent.putExtra("SupplierName", contentBeansOrder.get(position).getAssociatecompanyName());
                            intent.putExtra("MerchantName", contentBeansOrder.get(position).getMerchantName());
                            intent.putExtra("BusinessType", contentBeansOrder.get(position).getBusinessType());
                            startActivity(intent);
                        }
                    }
                });
        recyclerviewHistory.setAdapter(purchaseListHistoryAdapter);
        recyclerviewHistory.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and a successful reply to it replaces the
                // whole list.
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed load-more steps it back, so
                // the next load-more asks for that page again.
                pageNumOrder++;
                initDataOrder();
            }
        });
        //点击空白页重新请求
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through refresh resets the page counter to 1 and shows the pull header
                // while loading.
                recyclerviewHistory.refresh();
            }
        });
        // This starts the first load through the loading listener, so the listener above must be
        // set before this call.
        recyclerviewHistory.refresh();
    }
}
