/*
 * Shows a paged list of inbound headers that match the search criteria passed in the launching
 * Intent, and sends a tapped row to either a detail screen or a create screen. initUI copies the
 * criteria into fields, sets up the XRecyclerView and starts a refresh. The refresh and load-more
 * callbacks set pageNum and call initData, which posts the criteria and merges each returned page
 * into contentBeans, the list shared by the adapter and the click listener. A tapped row goes
 * through getPurchaseOrderStatus, which queries the server for that row and starts the next
 * activity from the reply. While the activity exists, a UserInfo event on the bus forces a reload.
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
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.UserInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSearchResultActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Built over contentBeans, and the click listener indexes contentBeans by the adapter
     * position, so the list and the rows on screen must stay aligned.
     */
    private PurchaseListAdapter purchaseListAdapter;

    /**
     * 1-based value sent as PageIndex; onRefresh resets it to 1, and a successful page-1 reply
     * clears contentBeans before adding rows.
     */
    private int pageNum = 1;
    private ErpApi warehouseApi;
    private List<PurchaseListWaitVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Search criteria copied from the Intent extras in initUI; initData leaves out a filter whose
     * value is 0, null or empty, but always sends BusinessType, MerchantId and ParentMerchantId.
     */
    private int SupplierId;
    private long MerchantId;
    private long ParentMerchantId;
    private String SupplierSaleNo;
    private String PurchaseNo;
    private String PartNumber;
    private String PartAliase;
    private String BusinessType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_result);
        // Pairs with the unregister in onDestroy, so onShelf can be called only while the activity
        // exists.
        BusProvider.getBus().register(this);
        // Must run before initUI, which dereferences the bound views.
        ButterKnife.bind(this);

        initBackBtn();

        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void onShelf(UserInfo userInfo) {
        recyclerview.refresh();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        titleNameText.setText("入库单查询结果");

        // A missing extra falls back to 0 or null, which initData treats as no filter.
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0L);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0L);
        SupplierSaleNo = getIntent().getStringExtra("SupplierSaleNo");
        PurchaseNo = getIntent().getStringExtra("PurchaseNo");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BusinessType = getIntent().getStringExtra("BusinessType");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        purchaseListAdapter = new PurchaseListAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Taps that ClickThrottle rejects are dropped, so rapid repeated taps do not start
                // several lookups.
                if (ClickThrottle.isClickAllowed()) {
                    getPurchaseOrderStatus(contentBeans.get(position));
                }
            }
        });
        recyclerview.setAdapter(purchaseListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Resetting to 1 makes onResponse clear the old rows before adding the fresh page.
                pageNum = 1;
                initData(0);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request is made; a failed load-more steps the counter
                // back, so the next load-more asks for that page again.
                pageNum++;
                initData(0);
            }
        });
        // Tapping the empty-state image retries the load from page 1.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });

        // Starts the first load through the refresh listener set above.
        recyclerview.refresh();
    }

    /**
     * Looks up the inbound records with status D110001 for the tapped order. A non-null content
     * list leads to the detail screen, which uses the first returned record; a null or empty list
     * leads to the create screen.
     */
    private void getPurchaseOrderStatus(final PurchaseListWaitVO.ContentBean contentBean) {
        // Identifies the contract by the tapped row's own ids; the map is wrapped and sent as a
        // JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractStatus", "D110001");
        map.put("BusinessId", contentBean.getBusinessId());
        map.put("BusinessType", contentBean.getBusinessType());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("ParentMerchantId", contentBean.getParentMerchantId());

        requestEnqueue(
                true,
                initApiPc(ErpApi.class).getInstoreByStatus(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PurchaseOrderStatusVO>() {
                    @Override
                    public void onFailure(Call<PurchaseOrderStatusVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PurchaseOrderStatusVO> call, Response<PurchaseOrderStatusVO> response) {
                        if (response.isSuccessful()) {
                            // Status "1" opens a screen; status "9997" with a message shows that
                            // message as a toast; any other status, or an unsuccessful HTTP reply,
                            // does nothing.
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                Intent mIntent = null;
                                // For example, a content list of two records opens the detail
                                // screen with CountingId and WarehouseId taken from record 0,
                                // while null or [] opens the create screen built only from the
                                // row.
                                if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                    // A non-empty result is required before get(0) below; an empty
                                    // list opens the create screen instead.
                                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                        return;
                                    }

                                    // The detail screen gets ids from the tapped row, plus the
                                    // record id and warehouse id from the server's first record.
                                    mIntent = new Intent(PurchaseSearchResultActivity.this, PurchaseDetailActivity.class);
                                    mIntent.putExtra("BusinessId", contentBean.getBusinessId());
                                    mIntent.putExtra("BusinessType", contentBean.getBusinessType());
                                    mIntent.putExtra("MerchantId", contentBean.getMerchantId());
                                    mIntent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                    mIntent.putExtra("MerchantName", contentBean.getMerchantName());
                                    mIntent.putExtra("SupplierName", contentBean.getAssociatecompanyName());
                                    mIntent.putExtra("CreateTime", contentBean.getCreateTime());
                                    mIntent.putExtra("CountingId", response.body().getContent().get(0).getId());
                                    mIntent.putExtra("WarehouseId", response.body().getContent().get(0).getWarehouseId());
                                    mIntent.putExtra("QzcWarehouseId", contentBean.getQzcWarehouseId());
                                    mIntent.putExtra("BusinessContractTime", contentBean.getBusinessContractTime());
                                } else {
                                    // Every extra here comes from the tapped row; ContractId
                                    // carries the row's BusinessId and SupplierId carries its
                                    // associated company id.
                                    mIntent = new Intent(PurchaseSearchResultActivity.this, PurchaseOrderCreateActivity.class);
                                    mIntent.putExtra("OutWarehouseId", contentBean.getOutWarehouseId());
                                    mIntent.putExtra("BusinessContractTime", contentBean.getBusinessContractTime());
                                    mIntent.putExtra("BusinessType", contentBean.getBusinessType());
                                    mIntent.putExtra("BusinessNo", contentBean.getBusinessNo());
                                    mIntent.putExtra("WarehouseId", contentBean.getWarehouseId());
                                    mIntent.putExtra("WarehouseName", contentBean.getQzcWarehouseName());
                                    mIntent.putExtra("ContractId", contentBean.getBusinessId());
                                    mIntent.putExtra("MerchantId", contentBean.getMerchantId());
                                    mIntent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                    mIntent.putExtra("MerchantName", contentBean.getMerchantName());
                                    mIntent.putExtra("SupplierName", contentBean.getAssociatecompanyName());
                                    mIntent.putExtra("SupplierId", contentBean.getAssociatecompanyId());
                                    mIntent.putExtra("CreateTime", contentBean.getCreateTime());
                                    mIntent.putExtra("QzcWarehouseId", contentBean.getQzcWarehouseId());
                                    mIntent.putExtra("LogisticsId", contentBean.getLogisticsId());
                                    mIntent.putExtra("LogisticsName", contentBean.getLogisticsName());
                                    mIntent.putExtra("PartAmount", contentBean.getPartAmount());
                                    mIntent.putExtra("PartKinds", contentBean.getPartKinds());
                                    mIntent.putExtra("AssociatecompanySaleNo", contentBean.getAssociatecompanySaleno());
                                }

                                startActivity(mIntent);
                            } else if (TextUtils.equals(response.body().getStatus(), "9997") && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                }
        );
    }

    private void initData(int flag) {
        Map<String, Object> map = new HashMap<>();
        // With a page size of 20, page 3 covers rows 41 to 60.
        map.put("PageIndex", pageNum);
        map.put("BusinessType", BusinessType);
        map.put("PageSize", 20);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        // Optional filters are added only when set, so an empty criterion does not narrow the
        // query.
        if (SupplierId != 0)
            map.put("AssociateCompanyId", SupplierId);
        if (!TextUtils.isEmpty(SupplierSaleNo))
            map.put("AssociatecompanySaleNo", SupplierSaleNo);
        if (!TextUtils.isEmpty(PurchaseNo))
            map.put("BusinessNo", PurchaseNo);
        if (!TextUtils.isEmpty(PartNumber))
            map.put("PartNumber", PartNumber);
        if (!TextUtils.isEmpty(PartAliase))
            map.put("PartAliase", PartAliase);
        // These constant instore bounds are always sent, so no time range chosen by the user
        // narrows the query.
        map.put("InstoreBeginTime", "1970-01-01T00:00:00");
        map.put("InstoreEndTime", "2099-12-31T23:59:59");
        requestEnqueue(
                false,
                initApiPc(ErpApi.class).getQzcQueryBrandPartInstoreHead(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PurchaseListWaitVO>() {
                    @Override
                    public void onFailure(Call<PurchaseListWaitVO> call, Throwable t) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // The null check covers a reply that arrives after the views are unbound;
                        // both spinners are stopped because either a refresh or a load-more may be
                        // pending.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                        // Unlike the null check above, this line assumes the view is still bound;
                        // a failure hides the list and shows the empty image only when no pages
                        // are loaded.
                        if (contentBeans.size() == 0) {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(Call<PurchaseListWaitVO> call, Response<PurchaseListWaitVO> response) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Replacing null content with an empty list lets the addAll and size()
                            // calls below run unchanged.
                            if (response.body().getContent() == null) {
                                response.body().setContent(new ArrayList<PurchaseListWaitVO.ContentBean>());
                            }

                            // Page 1 replaces the list and later pages append to it; for example,
                            // a refresh over 60 loaded rows leaves 20.
                            if (pageNum == 1) {
                                contentBeans.clear();
                            }
                            contentBeans.addAll(response.body().getContent());

                            // Only an empty page turns load-more off; a short page, such as 7
                            // rows, leaves it on, so the next load-more may return nothing and
                            // turn it off then.
                            if (response.body().getContent().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            } else {
                                recyclerview.setLoadingMoreEnabled(true);
                            }
                            purchaseListAdapter.notifyDataSetChanged();
                        } else if (pageNum > 1) {
                            pageNum--;
                        }

                        // Visibility follows the whole list, not the last page, so an empty page 3
                        // still leaves the earlier rows on screen.
                        if (contentBeans.size() == 0) {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }
}
