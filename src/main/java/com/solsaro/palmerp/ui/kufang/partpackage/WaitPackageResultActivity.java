/*
 * Shows the warehouse items still waiting to be packed as a paged three-level tree: client groups,
 * then each group's deliveries, then each delivery's part items or agent tasks, with the lower
 * levels fetched only when a row asks for them. Filters arrive in the launching intent;
 * pull-to-refresh reloads page 1 and load-more appends the next page into the same list the
 * adapter renders. A client row can check for unfinished packages and, steered by the packaging
 * mode read from merchant config at startup, either offer them in a dialog or jump straight to
 * NewPackageListActivity. The boxing button gathers the ticks from every level, rejects mixed
 * order kinds, then on a worker thread fills in unloaded children with blocking calls before
 * opening WaitPackageBoxActivity with the picks packed into one shared Bundle.
 * WaitPackageEventBean posts on the bus either close the screen in quality-testing mode or reload
 * the list.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.WaitPackageAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WaitPackageDialog;
import com.solsaro.palmerp.widget.WareHousePackageShowListDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most state lives in fields because the adapter listeners, the network callbacks and the boxing
 * thread all read and write the same tree and selection markers; the fields near the end of the
 * class belong to that boxing flow.
 */
public class WaitPackageResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.dctv_zhuangxiang)
    DrawableCenterTextView dctvZhuangxiang;
    @BindView(R.id.dctv_yijiandabao)
    DrawableCenterTextView dctvYijiandabao;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Both clients are created in initUI, so nothing may call them before onCreate has run it.
     */
    private ErpApi warehouseApi;
    private PalmErpApi currencyPCApi;
    /**
     * Backing list handed to the adapter by reference, so it is only mutated in place, never
     * replaced; callbacks then call notifyDataSetChanged. Each entry carries its own loaded
     * deliveries, and each delivery its loaded part items and agent tasks.
     */
    private List<PartPackageFirstVO.ContentBean> contentBeans = new ArrayList<>();
    private WaitPackageAdapter waitPackageAdapter;
    /**
     * Filter values copied from the intent once; every page request sends them unchanged, and only
     * pageNum varies between requests.
     */
    private long WarehouseId;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    /**
     * One-based page index; onRefresh sets it back to 1 and onLoadMore raises it before
     * requesting, so a load-more from page 1 asks for page 2.
     */
    private int pageNum = 1;
    /**
     * The boxing thread cannot show toasts itself, so it posts a what code here and the toast runs
     * on the main thread. Codes 1 and 2 both mean no boxable parts were found (whole-client path
     * and delivery path), code 3 means nothing at all was selected, code 4 means fetching items
     * failed; other codes are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                case 2:
                    showToast("无可装箱配件", false);
                    break;
                case 3:
                    showToast("请选择配件", false);
                    break;
                case 4:
                    showToast("获取配件失败，请重试", false);
                    break;
            }
        }
    };
    /**
     * Kept while a dialog exists so repeated calls reuse it; both dialog buttons set it back to
     * null so the next call builds a fresh one with the new client name and row.
     */
    WaitPackageDialog waitPackageDialog;
    /**
     * Set by the boxing scan to the last fully ticked client group; when non-null the worker
     * thread takes the whole-client route and ignores the per-delivery lists.
     */
    PartPackageFirstVO.ContentBean firstBean1 = null;
    Thread thread;
    /**
     * Total of selected units counted by the boxing thread; if it is still 0 after all checks the
     * thread posts code 3 and does not navigate.
     */
    int zongTemp = 0;
    /**
     * Row in contentBeans of the last group that supplied a selection during the boxing scan; -1
     * means none. The thread later reads group details from this row.
     */
    int index = -1;
    /**
     * Position of the last delivery whose individual parts or agent tasks were ticked; used to
     * take a business number when no whole delivery was ticked.
     */
    int indexj = -1;
    /**
     * From the intent; when true any WaitPackageEventBean closes this screen instead of reloading
     * it.
     */
    private boolean qualitytesting;
    /**
     * The logged-in user's merchant; sent as MerchantId in the agent-task, boxing and config
     * requests and forwarded to the next screens.
     */
    private int mchId;
    /**
     * Packaging mode from merchant config, expected as "0", "1" or "2"; it stays null until the
     * config response arrives or when the config code is absent.
     */
    private String packageModel;
    private String MerchantIds;

    /**
     * Views must be bound before initUI because it configures them; the config request is
     * asynchronous, so packageModel can still be null when the list is first used.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_package_result);
        // Registration lets onDelivergoodsThirdEdit receive posts; onDestroy unregisters it so the
        // bus keeps no link to a finished activity.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getDefaultConfig();
    }

    /**
     * Bus subscriber reacting to a WaitPackageEventBean. Outside quality-testing mode it makes the
     * same list call that initUI ends with, and clears position2 so the next boxing check does not
     * compare against a delivery index from the old data.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean eventBean) {
        if (qualitytesting) {
            finish();
        } else {
            // The view field may be unset if an event arrives outside the bound lifetime, hence
            // the null check.
            if (recyclerview != null) {
                recyclerview.refresh();
                position2 = -1;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Reads the filters, builds the adapter with its two click listeners and attaches the paging
     * listener; it must run after ButterKnife binding.
     */
    private void initUI() {
        titleNameText.setText("待打包查询结果");
        warehouseApi = initApiPc(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        // Missing extras fall back to 0, null or false; null strings are passed on unchanged to
        // the query builder.
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        OffShelfStartTime = getIntent().getStringExtra("OffShelfStartTime");
        OffShelfEndTime = getIntent().getStringExtra("OffShelfEndTime");
        qualitytesting = getIntent().getBooleanExtra("qualitytesting", false);
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        mchId = LoginUtil.getMchId(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置下拉刷新头部动画
        recyclerview.setLoadingMoreProgressStyle(9);//设置底部旋转动画
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//设置箭头
        // The adapter reports two kinds of clicks: (position, i) for client-group rows and
        // (position, position2, action) for delivery rows inside a group.
        waitPackageAdapter = new WaitPackageAdapter(contentBeans, this, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int i) {
                switch (i) {
                    case 0:
                        // Always page 1 with all four string filters blank, so the expanded group
                        // lists every delivery for its company, shelf and merchant pair rather
                        // than only those matching this screen's filters.
                        retrofit2.Call<PartPackageSecondVO> call2 = warehouseApi.queryAppUnPackageClientBusinessGroupList(RequestBodies.buildDeliveryPackageQuery(WarehouseId,
                                contentBeans.get(position).getAssCompanyId(), contentBeans.get(position).getDeliveryShelfId(),
                                "", "", "","",
                                1, contentBeans.get(position).getMerchantId(),
                                contentBeans.get(position).getParentMerchantId()));
                        requestEnqueue(true, call2, new ApiCallback<PartPackageSecondVO>() {
                            @Override
                            public void onFailure(retrofit2.Call<PartPackageSecondVO> call, Throwable t) {

                            }

                            @Override
                            public void onResponse(retrofit2.Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().getStatus().equals("1")) {
                                        List<PartPackageSecondVO.ContentBean> secondVOContent2 = contentBeans.get(position).getSecondContent();
                                        List<PartPackageSecondVO.ContentBean> getContent2 = response.body().getContent();
                                        // Fills the group only when it has no deliveries yet, so
                                        // expanding again neither duplicates rows nor wipes ticks
                                        // the user has already made.
                                        if (secondVOContent2.size() <= 0) {
                                            // A ticked group passes its tick down, so every newly
                                            // loaded delivery shows as selected too.
                                            if (contentBeans.get(position).isSelect()) {
                                                for (int j = 0; j < getContent2.size(); j++) {
                                                    getContent2.get(j).setSelect(true);
                                                }
                                            }
                                            contentBeans.get(position).setSecondContent(getContent2);
                                            waitPackageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    case 2:
                        // Throttling stops a quick double tap from firing two requests and opening
                        // two dialogs or screens.
                        if (ClickThrottle.isClickAllowed()) {
                            // The group's company id is sent as a string under the AssId key.
                            String assId = String.valueOf(contentBeans.get(position).getAssCompanyId());
                            getAssPackageList(assId, contentBeans.get(position));
                        }
                        break;
                }
            }
        }, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(final int position, final int position2, final int action) {
                retrofit2.Call<PartPackageThirdVO> call3;
                retrofit2.Call<PartPackageThirdDaiVO> call2;
                switch (action) {
                    // Actions 0 and 2 load part items into the delivery's content list; actions 1
                    // and 3 load agent tasks into its thirdDai list.
                    case 0:
                    case 2:
                        Map<String, Object> p3 = new HashMap<>();
                        p3.put("DeliveryId", contentBeans.get(position).getSecondContent().get(position2).getDeliveryId());
                        // Point and merchant ids come from the group row, not from WarehouseId or
                        // mchId as in the agent-task request below.
                        p3.put("PackagePointId", contentBeans.get(position).getPackagePointId());
                        p3.put("MerchantId", contentBeans.get(position).getMerchantId());
                        p3.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                        call3 = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(RequestBodies.wrapBody(p3)));
                        requestEnqueue(true, call3, new ApiCallback<PartPackageThirdVO>() {
                            @Override
                            public void onFailure(retrofit2.Call<PartPackageThirdVO> call, Throwable t) {

                            }

                            @Override
                            public void onResponse(retrofit2.Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                                if (!response.isSuccessful() || response.body() == null) {
                                    return;
                                }
                                PartPackageSecondVO.ContentBean secondVOContent = contentBeans.get(position).getSecondContent().get(position2);
                                List<PartPackageThirdVO.ContentBean> getContent = response.body().getContent();
                                // As with deliveries, items are attached only the first time, so
                                // existing ticks survive repeated expands.
                                if (secondVOContent.getContent().size() <= 0) {
                                    if (secondVOContent.isSelect()) {
                                        for (int j = 0; j < getContent.size(); j++) {
                                            PartPackageThirdVO.ContentBean thirdVOContentBean = getContent.get(j);
                                            // Items with nothing prepared or nothing checked stay
                                            // unticked even when the delivery is ticked; for
                                            // example prepared 3 and checked 0 is left unselected,
                                            // prepared 3 and checked 2 is ticked.
                                            if (thirdVOContentBean.getPreparedAmount() == 0 || thirdVOContentBean.getCheckedAmount() == 0 || (thirdVOContentBean.getCheckedAmount() == 0 && thirdVOContentBean.isUrgent())) {
                                                thirdVOContentBean.setSelect(false);
                                                continue;
                                            }
                                            if (secondVOContent.isSelect()) {
                                                thirdVOContentBean.setSelect(true);
                                            }
                                        }

                                    }
                                    secondVOContent.setContent(getContent);
                                    waitPackageAdapter.notifyDataSetChanged();
                                }

                            }
                        });
                        break;
                    case 1:
                    case 3:

                        Map<String, Object> requestBody = new HashMap<>();
                        requestBody.put("AssCompanyId", contentBeans.get(position).getAssCompanyId());
                        // Agent tasks are looked up by company, with this screen's WarehouseId as
                        // the point and the mchId field as merchant.
                        requestBody.put("PackagePointId", WarehouseId);
                        requestBody.put("MerchantId", mchId);
                        call2 = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(requestBody));
                        requestEnqueue(true, call2, new ApiCallback<PartPackageThirdDaiVO>() {
                            @Override
                            public void onFailure(retrofit2.Call<PartPackageThirdDaiVO> call, Throwable t) {

                            }

                            @Override
                            public void onResponse(retrofit2.Call<PartPackageThirdDaiVO> call, Response<PartPackageThirdDaiVO> response) {
                                if (!response.isSuccessful() || response.body() == null) {
                                    return;
                                }
                                PartPackageSecondVO.ContentBean thirdDaiContentBean = contentBeans.get(position).getSecondContent().get(position2);
                                List<PartPackageThirdDaiVO.ContentBean> getthirdDaiContent = response.body().getContent();
                                // Tasks are attached only when the delivery has none yet, and
                                // inherit the delivery's tick.
                                if (thirdDaiContentBean.getThirdDai().size() <= 0) {
                                    if (thirdDaiContentBean.isSelect()) {
                                        for (int j = 0; j < getthirdDaiContent.size(); j++) {
                                            getthirdDaiContent.get(j).setSelect(true);
                                        }
                                    }
                                    thirdDaiContentBean.setThirdDai(getthirdDaiContent);
                                    waitPackageAdapter.notifyDataSetChanged();
                                }

                            }
                        });
                        break;
                }
            }
        }, this);
        recyclerview.setAdapter(waitPackageAdapter);
        // Refresh restarts at page 1 so initData clears the list; load-more appends the next page.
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
    }

    /**
     * Requests one page of client groups with the intent filters and the current pageNum; the
     * result is merged into contentBeans by the callback.
     */
    private void initData() {
        retrofit2.Call<PartPackageFirstVO> call1 = initApiPc(ErpApi.class).queryAppUnPackageClientGroupList(RequestBodies.buildDeliveryMerchantsQuery(WarehouseId,
                AssCompanyId,
                DeliveryShelfId,
                BusinessNo,
                OffShelfStartTime,
                OffShelfEndTime,
                "",
                pageNum,
                MerchantIds));
        requestEnqueue(false, call1, new ApiCallback<PartPackageFirstVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartPackageFirstVO> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                // Failure makes the same two closing list calls as the success path, so both
                // outcomes leave the list view in the same state.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // Page 1 replaces the list and later pages append; e.g. after two
                        // load-mores pageNum is 3 and the third page's groups go after the first
                        // two pages.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        // A null content array adds nothing, but the adapter is still notified.
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        waitPackageAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }

                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image is chosen from the whole list, not the last page: an empty page
                // 3 after full pages 1 and 2 keeps the list visible.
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
        });

    }

    //获取未完成的打包列表
    private void getAssPackageList(String assId, final PartPackageFirstVO.ContentBean positionBean) {
        // The unfinished-package lookup is keyed by the row's point id, the company id and both
        // merchant ids.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("PackagePointId", positionBean.getPackagePointId());
        requestBody.put("AssId", assId);
        requestBody.put("MerchantId", positionBean.getMerchantId());
        requestBody.put("ParentMerchantId", positionBean.getParentMerchantId());
        requestEnqueue(true, currencyPCApi.getPackageUnClaimBoxNumberVO(RequestBodies.toJsonBody(RequestBodies.wrapBody(requestBody))),
                new ApiCallback<PackageListUnFinishVO>() {
            @Override
            public void onFailure(retrofit2.Call<PackageListUnFinishVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PackageListUnFinishVO> call, Response<PackageListUnFinishVO> response) {
                if (response.isSuccessful()) {
                    // Any status other than "1" ends here with no dialog and no navigation.
                    if (!TextUtils.equals("1", response.body().getStatus())) {
                        return;
                    }
                    // A null list becomes empty so the size check and the dialog both get a list
                    // to work with.
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<>());
                    }
                    // With no unfinished packages and a mode other than "0" the dialog is skipped:
                    // mode "1" opens the package list with type "2", mode "2" with type "1". Any
                    // other value, including null before config loads, does nothing at all.
                    if (response.body().getContent().size() == 0 && !TextUtils.equals("0", packageModel)) {
                        if (TextUtils.equals("1", packageModel)) {
                            getAssOrderList(positionBean, "2");
                        } else if ((TextUtils.equals("2", packageModel))) {
                            getAssOrderList(positionBean, "1");
                        }
                    } else {
                        // Shown when unfinished packages exist or the mode is "0". Action 0 opens
                        // the chosen package's details, action 1 opens the package list with type
                        // "2", action 2 with type "1"; the dialog also receives packageModel.
                        new WareHousePackageShowListDialog(WaitPackageResultActivity.this, response.body().getContent(), new OnItemIndexClickListener() {
                            @Override
                            public void onitemclick(int index, int action) {
                                if (action == 0) {
                                    Intent intent = new Intent(WaitPackageResultActivity.this, PackageDetailActivity.class);
                                    // index refers to the same content list passed into the
                                    // dialog, so it picks that package's id.
                                    intent.putExtra("packageId", response.body().getContent().get(index).getId());
                                    intent.putExtra("MerchantId", positionBean.getMerchantId());
                                    intent.putExtra("ParentMerchantId", positionBean.getParentMerchantId());
                                    intent.putExtra("MerchantName", positionBean.getMerchantName());
                                    startActivity(intent);
                                } else if (action == 1) {
                                    getAssOrderList(positionBean, "2");
                                } else if (action == 2)   {
                                    getAssOrderList(positionBean, "1");
                                }


                            }
                        }, packageModel).show();
                    }


                }
            }
        });

    }

    //获取客户的待打包单据并进入打包列表
    private void getAssOrderList(PartPackageFirstVO.ContentBean positionBean, String type) {
        // Same delivery query as expanding a group: page 1, blank string filters, this group's
        // company, shelf and merchants.
        retrofit2.Call<PartPackageSecondVO> call2 = warehouseApi.queryAppUnPackageClientBusinessGroupList(RequestBodies.buildDeliveryPackageQuery(WarehouseId,
                positionBean.getAssCompanyId(), positionBean.getDeliveryShelfId(),
                "", "", "","",
                1, positionBean.getMerchantId(),
                positionBean.getParentMerchantId()));
        requestEnqueue(true, call2, new ApiCallback<PartPackageSecondVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartPackageSecondVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                // The sets gather distinct values over all deliveries, so several deliveries with
                // the same logistics name yield one name.
                String sourceType = "";
                String logisticsNames = "";
                Set<String> set = new HashSet<>();
                Set<String> set1 = new HashSet<>();
                Set<Integer> set2 = new HashSet<>();
                int reportHeaderId = 0;
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Deliveries not marked online contribute the fixed code "D085001"
                                // instead of their own source type.
                                set.add(!response.body().getContent().get(i).isOnlineOrder() ? "D085001" : response.body().getContent().get(i).getSourceType());
                                // Zero report header ids are skipped; ReportHeaderId is sent only
                                // when exactly one distinct non-zero id remains.
                                if (response.body().getContent().get(i).getReportHeaderId() != 0) {
                                    set2.add(response.body().getContent().get(i).getReportHeaderId());
                                }
                                // Empty logistics names are skipped so they never appear in the
                                // joined string.
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getLogisticsName()))
                                    set1.add(response.body().getContent().get(i).getLogisticsName());
                            }
                        }
                        if (set.size() > 0) {
                            for (String s : set) {
                                // Each source type is followed by a comma and the trailing comma
                                // is kept; e.g. {"D085001","X"} gives "D085001,X," in whatever
                                // order the HashSet yields.
                                sourceType = sourceType + s + ",";
                            }
                        }
                        if (set1.size() > 0) {
                            for (String s : set1) {
                                logisticsNames = logisticsNames + s + ",";
                            }
                            // Unlike sourceType, the trailing comma is cut off: {"A","B"} gives
                            // "A,B" and {"A"} gives "A".
                            logisticsNames = logisticsNames.substring(0, logisticsNames.length() - 1);
                        }
                        // The screen opens even when the response has no deliveries; then only
                        // group-level extras and empty joined strings are sent.
                        Intent intent = new Intent(WaitPackageResultActivity.this, NewPackageListActivity.class);
                        // Logistics names are flagged for display only for type "1".
                        if (TextUtils.equals("1", type)) {
                            intent.putExtra("IsShowLogisticsNames", true);
                        } else {
                            intent.putExtra("IsShowLogisticsNames", false);
                        }
                        intent.putExtra("SourceType", sourceType);
                        intent.putExtra("LogisticsNames", logisticsNames);
                        intent.putExtra("AssCompanyId", positionBean.getAssCompanyId());
                        intent.putExtra("AssCompanyName", positionBean.getAssCompanyName());
                        intent.putExtra("DeliveryShelfName", positionBean.getDeliveryShelfName());
                        intent.putExtra("PackagePointId", positionBean.getPackagePointId());
                        intent.putExtra("ParentMerchantId", positionBean.getParentMerchantId());
                        intent.putExtra("MerchantId", positionBean.getMerchantId());
                        intent.putExtra("MerchantName", positionBean.getMerchantName());
                        // With one distinct id the loop runs once and leaves that id in
                        // reportHeaderId.
                        if (set2.size() == 1) {
                            for (int i : set2) {
                                reportHeaderId = i;
                            }
                            intent.putExtra("ReportHeaderId", reportHeaderId);
                        }
                        intent.putExtra("type", type);
                        if (response.body().getContent() != null && response.body().getContent().size() >= 1) {
                            // Receiver, online flag and settlement flag are taken from the first
                            // delivery; LogisticsId and LogisticsName only when all non-empty
                            // logistics names were the same.
                            intent.putExtra("ReceiveUserId", response.body().getContent().get(0).getReceiveUserId());
                            if (set1.size() == 1) {
                                intent.putExtra("LogisticsId", response.body().getContent().get(0).getLogisticsId());
                                intent.putExtra("LogisticsName", response.body().getContent().get(0).getLogisticsName());
                            }
                            intent.putExtra("IsOnlineOrder", response.body().getContent().get(0).isOnlineOrder());
                            intent.putExtra("isChangeSettlementType", response.body().getContent().get(0).isChangeSettlementType());
                        }
                        // Launched for a result with request code 100, the same code the one-click
                        // path uses.
                        startActivityForResult(intent, 100);
                    }
                }
            }
        });
    }

    /**
     * Handles the two bottom buttons; one-click packaging opens NewPackageListActivity for a
     * ticked client, boxing validates the ticks and hands them to WaitPackageBoxActivity.
     */
    @OnClick({R.id.dctv_zhuangxiang, R.id.dctv_yijiandabao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_yijiandabao:
                // Counts ticked client groups and keeps the last one; e.g. rows 1 and 3 ticked
                // gives positiont 2 and bean row 3, so only row 3 is packaged.
                int positiont = 0;
                PartPackageFirstVO.ContentBean bean = null;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        positiont++;
                        bean = contentBeans.get(i);
                    }
                }
                // positiont above zero guarantees bean is set before it is used below.
                if (positiont == 0) {
                    showToast("请选择客户", false);
                    return;
                }
                Intent intent = new Intent(this, NewPackageListActivity.class);
                // Delivery details come from the first delivery only if the group's deliveries
                // have already been loaded; otherwise only group fields are sent.
                if (bean.getSecondContent().size() >= 1) {
                    intent.putExtra("ReceiveUserId", bean.getSecondContent().get(0).getReceiveUserId());
                    intent.putExtra("LogisticsId", bean.getSecondContent().get(0).getLogisticsId());
                    intent.putExtra("LogisticsName", bean.getSecondContent().get(0).getLogisticsName());
                    intent.putExtra("IsOnlineOrder", bean.getSecondContent().get(0).isOnlineOrder());
                    intent.putExtra("isChangeSettlementType", bean.getSecondContent().get(0).isChangeSettlementType());
                    intent.putExtra("OnlineOrderNumber", bean.getSecondContent().get(0).getOnlineOrderNumber());
                    intent.putExtra("SourceType", bean.getSecondContent().get(0).getSourceType());
                }
                intent.putExtra("AssCompanyId", bean.getAssCompanyId());
                intent.putExtra("AssCompanyName", bean.getAssCompanyName());
                intent.putExtra("DeliveryShelfName", bean.getDeliveryShelfName());
                intent.putExtra("MerchantName", bean.getMerchantName());
                // Here the package point is this screen's WarehouseId, while getAssOrderList sends
                // the group's own PackagePointId.
                intent.putExtra("PackagePointId", WarehouseId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 100);
                break;
            case R.id.dctv_zhuangxiang:
                // The scan reuses fields across clicks, so selections and markers from the
                // previous tap are cleared first.
                firstBean1 = null;
                tempList.clear();
                tempThirdList.clear();
                tempThirdDaiList.clear();
                zongTemp = 0;
                index = -1;
                position2 = -1;
                bussnessNo = "";
                distributionLevel = "";
                // Must run before the scan: with exactly one tick it resets position2 so that tick
                // is not compared against an older delivery.
                getTagPosition();
                // A fully ticked group becomes firstBean1 and its deliveries are not scanned; for
                // other groups each ticked delivery, part item and agent task is collected.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        index = i;
                        firstBean1 = contentBeans.get(i);
                    } else {
                        List<PartPackageSecondVO.ContentBean> secondVOContent = contentBeans.get(i).getSecondContent();
                        for (int j = 0; j < secondVOContent.size(); j++) {
                            PartPackageSecondVO.ContentBean secondVOContentBean = secondVOContent.get(j);
                            if (secondVOContentBean.isSelect()) {
                                // position2 holds the last delivery already collected; each new
                                // ticked delivery must match it. E.g. an ERP delivery at 0 and an
                                // online one at 1 both ticked stops with the ERP/repairer-order
                                // toast and nothing opens.
                                if (position2 != -1) {
                                    if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() != contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                        showToast("ERP订单和修车人订单不能同时打包", false);
                                        return;
                                    } else {
                                        // Two online deliveries must also share the online order
                                        // number and the settlement-type-changed flag, each
                                        // failure with its own toast.
                                        if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder()) {
                                            if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                                showToast("修车人订单号不一致不能一起打包", false);
                                                return;
                                            } else {
                                                if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() != contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {
                                                    showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The new delivery becomes the reference for the next comparison,
                                // and its group becomes index.
                                position2 = j;
                                index = i;
                                tempList.add(secondVOContentBean);
                            } else {
                                // Only when the delivery itself is not ticked are its individually
                                // ticked part items gathered, so a ticked delivery's items are not
                                // counted twice.
                                List<PartPackageThirdVO.ContentBean> thirdVOContent = secondVOContentBean.getContent();
                                for (int k = 0; k < thirdVOContent.size(); k++) {
                                    PartPackageThirdVO.ContentBean thirdVOContentBean = thirdVOContent.get(k);
                                    if (thirdVOContentBean.isSelect()) {
                                        // Ticked part items go through the same order-kind checks
                                        // against the reference delivery as whole deliveries do.
                                        if (position2 != -1) {
                                            if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() != contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                                showToast("ERP订单和修车人订单不能同时打包", false);
                                                return;
                                            } else {
                                                if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder()) {
                                                    if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                                        showToast("修车人订单号不一致不能一起打包", false);
                                                        return;
                                                    } else {
                                                        if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() != contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {
                                                            showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        position2 = j;
                                        index = i;
                                        indexj = j;
                                        tempThirdList.add(thirdVOContentBean);
                                    }
                                }
                                // Ticked agent tasks are gathered without the order-kind checks
                                // but still move position2, index and indexj.
                                List<PartPackageThirdDaiVO.ContentBean> thirdDaiVOContent = secondVOContentBean.getThirdDai();
                                for (int k = 0; k < thirdDaiVOContent.size(); k++) {
                                    PartPackageThirdDaiVO.ContentBean thirdDaiVOContentBean = thirdDaiVOContent.get(k);
                                    if (thirdDaiVOContentBean.isSelect()) {
                                        position2 = j;
                                        index = i;
                                        indexj = j;
                                        tempThirdDaiList.add(thirdDaiVOContentBean);
                                    }

                                }

                            }
                        }
                    }
                }
                // intent2 is a field so the worker thread can add extras to it; IsPackageAll false
                // marks a partial selection.
                intent2 = new Intent(this, WaitPackageBoxActivity.class);
                intent2.putExtra("WarehouseId", WarehouseId);
                intent2.putExtra("mchId", mchId);
                intent2.putExtra("IsPackageAll", false);
                // The blocking execute() calls below cannot run on the main thread; results and
                // feedback go back through handler, and navigation starts from this thread.
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Count of boxable entries found on whichever route runs; zero on that
                        // route posts a toast instead of opening the box screen.
                        int tempWeidabao = 0;
                        //一键打包
                        if (firstBean1 != null) {

                            // Whole-client route: a separate intent with IsPackageAll true, built
                            // only from firstBean1 and its deliveries.
                            Intent allIntent = new Intent(WaitPackageResultActivity.this, WaitPackageBoxActivity.class);
                            allIntent.putExtra("WarehouseId", WarehouseId);
                            allIntent.putExtra("mchId", mchId);
                            allIntent.putExtra("AssCompanyId", firstBean1.getAssCompanyId());
                            allIntent.putExtra("DeliveryShelfId", firstBean1.getDeliveryShelfId());
                            allIntent.putExtra("AssCompanyName", firstBean1.getAssCompanyName());
                            allIntent.putExtra("IsPackageAll", true);
                            // A group whose deliveries were never loaded skips the counting
                            // entirely and opens the box screen with group extras only.
                            if (firstBean1.getSecondContent().size() > 0) {
                                allIntent.putExtra("IsOnlineOrder", firstBean1.getSecondContent().get(0).isOnlineOrder());
                                allIntent.putExtra("isChangeSettlementType", firstBean1.getSecondContent().get(0).isChangeSettlementType());
                                allIntent.putExtra("OnlineOrderNumber", firstBean1.getSecondContent().get(0).getOnlineOrderNumber());
                                // One delivery passes its receiver and logistics; several pass the
                                // first receiver, LogisticsId 0 and the first delivery's business
                                // number and level.
                                if (firstBean1.getSecondContent().size() == 1) {
                                    allIntent.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId());
                                    allIntent.putExtra("LogisticsId", firstBean1.getSecondContent().get(0).getLogisticsId());
                                    allIntent.putExtra("LogisticsName", firstBean1.getSecondContent().get(0).getLogisticsName());
                                } else if (firstBean1.getSecondContent().size() > 1) {
                                    allIntent.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId());
                                    allIntent.putExtra("LogisticsId", 0);
                                    allIntent.putExtra("bussnessNo", firstBean1.getSecondContent().get(0).getBusinessNo());
                                    allIntent.putExtra("distributionLevel", firstBean1.getSecondContent().get(0).getDistributionLevel());
                                }
                                for (int j = 0; j < firstBean1.getSecondContent().size(); j++) {
                                    // For part deliveries, already loaded items count when ticked;
                                    // otherwise they are fetched now and qualifying ones are
                                    // appended to the delivery, changing the shared tree from this
                                    // thread.
                                    if (firstBean1.getSecondContent().get(j).getBusinessType().equals("0")) {
                                        if (firstBean1.getSecondContent().get(j).getContent().size() > 0) {
                                            for (int k = 0; k < firstBean1.getSecondContent().get(j).getContent().size(); k++) {
                                                if (firstBean1.getSecondContent().get(j).getContent().get(k).isSelect()) {
                                                    tempWeidabao++;
                                                }
                                            }
                                        } else {
                                            //根据二级配件数量更新个数
                                            Map<String, Object> p2 = new HashMap<>();
                                            p2.put("DeliveryId", firstBean1.getSecondContent().get(j).getDeliveryId());
                                            p2.put("PackagePointId", WarehouseId);
                                            p2.put("MerchantId", mchId);
                                            retrofit2.Call<PartPackageThirdVO> call2 = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(p2));
                                            try {
                                                PartPackageThirdVO partPackageThirdVO = call2.execute().body();
                                                List<PartPackageThirdVO.ContentBean> thirdVOList = partPackageThirdVO.getContent();
                                                for (int k = 0; k < thirdVOList.size(); k++) {
                                                    PartPackageThirdVO.ContentBean thirdVOContentBean = thirdVOList.get(k);
                                                    // Skips items with nothing prepared, urgent or not,
                                                    // or nothing checked; e.g. prepared 2 and checked 0
                                                    // is skipped, prepared 2 and checked 1 counts if the
                                                    // delivery is ticked.
                                                    if ((thirdVOContentBean.getPreparedAmount() == 0 && !thirdVOContentBean.isUrgent()) || thirdVOContentBean.getCheckedAmount() == 0 || ((thirdVOContentBean.getPreparedAmount() == 0 && thirdVOContentBean.isUrgent()))) {
                                                        continue;
                                                    }
                                                    // Fetched items are added and counted only for a
                                                    // ticked delivery; for an unticked one the fetch
                                                    // result is discarded.
                                                    if (firstBean1.getSecondContent().get(j).isSelect()) {
                                                        tempWeidabao++;
                                                        firstBean1.getSecondContent().get(j).getContent().add(thirdVOList.get(k));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                handler.sendEmptyMessage(4);
                                                return;
                                            }
                                        }
                                    } else if (firstBean1.getSecondContent().get(j).getBusinessType().equals("1")) {

                                        // Agent-task deliveries follow the same pattern: count
                                        // ticked loaded tasks, or fetch them and add all of them
                                        // when the delivery is ticked.
                                        if (firstBean1.getSecondContent().get(j).getThirdDai().size() > 0) {
                                            for (int k = 0; k < firstBean1.getSecondContent().get(j).getThirdDai().size(); k++) {
                                                if (firstBean1.getSecondContent().get(j).getThirdDai().get(k).isSelect()) {
                                                    tempWeidabao++;
                                                }
                                            }
                                        } else {
                                            //根据二级配件数量更新个数
                                            Map<String, Object> p2 = new HashMap<>();
                                            // The fetch is keyed by the client's company id, so
                                            // every agent-task delivery of that client receives
                                            // the same task list.
                                            p2.put("AssCompanyId", firstBean1.getAssCompanyId());
                                            p2.put("PackagePointId", WarehouseId);
                                            p2.put("MerchantId", mchId);
                                            retrofit2.Call<PartPackageThirdDaiVO> call3 = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(p2));
                                            try {
                                                PartPackageThirdDaiVO partPackageThirdDaiVO = call3.execute().body();
                                                List<PartPackageThirdDaiVO.ContentBean> tempList = partPackageThirdDaiVO.getContent();
                                                for (int c = 0; c < tempList.size(); c++) {
                                                    if (firstBean1.getSecondContent().get(j).isSelect()) {
                                                        tempWeidabao++;
                                                        firstBean1.getSecondContent().get(j).getThirdDai().add(tempList.get(c));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                handler.sendEmptyMessage(4);
                                                return;
                                            }
                                        }

                                    }
                                }
                                // Nothing countable posts code 1 and stops before navigation.
                                if (tempWeidabao == 0) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                    return;
                                }
                            }
                            // The shared Bundle carries the whole group under "first" and is
                            // attached under the same key.
                            bundle.putSerializable("first", firstBean1);
                            allIntent.putExtra("first", bundle);
                            startActivity(allIntent);
                            // The whole-client route ends here, so the per-delivery and per-item
                            // lists are never sent with it.
                            return;

                        }
                        //勾选二级
                        if (tempList.size() > 0) {

                            // Each collected delivery is counted by kind, with part items fetched
                            // now when none are loaded yet.
                            for (int i2 = 0; i2 < tempList.size(); i2++) {
                                PartPackageSecondVO.ContentBean secondVOContentBean = tempList.get(i2);
                                if (secondVOContentBean.getBusinessType().equals("0")) {
                                    if (secondVOContentBean.getContent().size() > 0) {
                                        for (int c = 0; c < tempList.get(i2).getContent().size(); c++) {
                                            // Loaded part items count without looking at their own
                                            // tick, only at the prepared and checked amounts;
                                            // prepared 0 or checked 0 skips the item.
                                            if (tempList.get(i2).getContent().get(c).getPreparedAmount() == 0 || tempList.get(i2).getContent().get(c).getCheckedAmount() == 0 || (tempList.get(i2).getContent().get(c).getCheckedAmount() == 0 && tempList.get(i2).getContent().get(c).isUrgent())) {
                                                continue;
                                            } else {
                                                tempWeidabao++;
                                                zongTemp++;
                                            }
                                        }

                                    } else {
                                        //根据二级配件数量更新个数
                                        Map<String, Object> p2 = new HashMap<>();
                                        // This fetch uses WarehouseId and mchId as point and
                                        // merchant, unlike the expand request that uses the
                                        // group's values.
                                        p2.put("DeliveryId", secondVOContentBean.getDeliveryId());
                                        p2.put("PackagePointId", WarehouseId);
                                        p2.put("MerchantId", mchId);
                                        retrofit2.Call<PartPackageThirdVO> call2 = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(p2));
                                        try {
                                            PartPackageThirdVO partPackageThirdVO = call2.execute().body();
                                            List<PartPackageThirdVO.ContentBean> thirdVOList = partPackageThirdVO.getContent();
                                            for (int j = 0; j < thirdVOList.size(); j++) {
                                                PartPackageThirdVO.ContentBean thirdVOContentBean = thirdVOList.get(j);
                                                if ((thirdVOContentBean.getPreparedAmount() == 0 && !thirdVOContentBean.isUrgent()) || thirdVOContentBean.getCheckedAmount() == 0 || ((thirdVOContentBean.getPreparedAmount() == 0 && thirdVOContentBean.isUrgent()))) {
                                                    continue;
                                                }
                                                if (secondVOContentBean.isSelect()) {
                                                    tempWeidabao++;
                                                    zongTemp++;
                                                    secondVOContentBean.getContent().add(thirdVOList.get(j));
                                                }

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            handler.sendEmptyMessage(4);
                                            return;
                                        }
                                    }
                                } else {
                                    // An agent-task delivery with tasks already loaded counts
                                    // once, not once per task.
                                    if (secondVOContentBean.getThirdDai().size() > 0) {
                                        if (tempList.get(i2).isSelect()) {
                                            tempWeidabao++;
                                            zongTemp++;
                                        }
                                    } else {
                                        //根据二级配件数量更新个数
                                        Map<String, Object> p2 = new HashMap<>();
                                        // The group is taken from index, the last group that
                                        // supplied a selection during the scan.
                                        p2.put("AssCompanyId", contentBeans.get(index).getAssCompanyId());
                                        p2.put("PackagePointId", WarehouseId);
                                        p2.put("MerchantId", mchId);
                                        retrofit2.Call<PartPackageThirdDaiVO> call2 = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(p2));
                                        try {
                                            PartPackageThirdDaiVO partPackageThirdDaiVO = call2.execute().body();
                                            List<PartPackageThirdDaiVO.ContentBean> tempList = partPackageThirdDaiVO.getContent();
                                            for (int c = 0; c < tempList.size(); c++) {
                                                if (secondVOContentBean.isSelect()) {
                                                    tempWeidabao++;
                                                    zongTemp++;
                                                    secondVOContentBean.getThirdDai().add(tempList.get(c));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            handler.sendEmptyMessage(4);
                                            return;
                                        }
                                    }
                                }
                            }

                            // No boxable entry among the ticked deliveries posts code 2 and stops.
                            if (tempWeidabao == 0) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                                return;
                            }

                            // Business number and distribution level come from the first ticked
                            // delivery.
                            bussnessNo = tempList.get(0).getBusinessNo();
                            distributionLevel = tempList.get(0).getDistributionLevel();
                            // Receiver and logistics are sent only when exactly one delivery was
                            // ticked.
                            if (tempList.size() == 1) {
                                intent2.putExtra("ReceiveUserId", tempList.get(0).getReceiveUserId());
                                intent2.putExtra("LogisticsId", tempList.get(0).getLogisticsId());
                                intent2.putExtra("LogisticsName", tempList.get(0).getLogisticsName());
                            }
                            // The delivery list goes into the shared Bundle under "second", and
                            // the bundle is attached under the same key.
                            bundle.putSerializable("second", (Serializable) tempList);
                            intent2.putExtra("second", bundle);
                        }
                        if (tempThirdList.size() > 0) {
                            // Falls back to the delivery at indexj only when no business number is
                            // set yet.
                            if (bussnessNo.equals("")) {
                                bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                            }
                            bundle.putSerializable("third", (Serializable) tempThirdList);
                            intent2.putExtra("third", bundle);
                            // A non-empty item list adds just 1 to zongTemp, however many items it
                            // holds.
                            zongTemp++;


                        }
                        if (tempThirdDaiList.size() > 0) {

                            if (bussnessNo.equals("")) {
                                bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                            }
                            // Agent tasks go into the same Bundle under "thirdDai", so one bundle
                            // can carry "second", "third" and "thirdDai" together.
                            bundle.putSerializable("thirdDai", (Serializable) tempThirdDaiList);
                            intent2.putExtra("thirdDai", bundle);
                            zongTemp++;

                        }
                        // Nothing gathered on any level posts code 3 and stops.
                        if (zongTemp == 0) {
                            Message message = handler.obtainMessage();
                            message.what = 3;
                            handler.sendMessage(message);
                            return;
                        }
                        // Company, shelf and name come from the group at index.
                        intent2.putExtra("AssCompanyId", contentBeans.get(index).getAssCompanyId());
                        intent2.putExtra("DeliveryShelfId", contentBeans.get(index).getDeliveryShelfId());
                        intent2.putExtra("AssCompanyName", contentBeans.get(index).getAssCompanyName());
                        intent2.putExtra("bussnessNo", bussnessNo);
                        intent2.putExtra("distributionLevel", distributionLevel);

                        // The online flag comes from the reference delivery at position2; the
                        // order number and settlement flag are added only for online orders.
                        intent2.putExtra("IsOnlineOrder", contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder());
                        if (contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder()) {
                            intent2.putExtra("OnlineOrderNumber", contentBeans.get(index).getSecondContent().get(position2).getOnlineOrderNumber());
                            intent2.putExtra("isChangeSettlementType", contentBeans.get(index).getSecondContent().get(position2).isChangeSettlementType());

                        }

                        startActivity(intent2);
                    }
                });
                thread.start();
                break;
        }
    }

    /**
     * Counts ticks with the same traversal as the boxing scan; exactly one tick resets position2
     * so the scan has no earlier delivery to compare with. E.g. a single ticked part item gives
     * tag 1, and the scan then records it without any order-kind check.
     */
    private void getTagPosition() {
        int tag = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                tag++;
            } else {
                List<PartPackageSecondVO.ContentBean> secondVOContent = contentBeans.get(i).getSecondContent();
                for (int j = 0; j < secondVOContent.size(); j++) {
                    PartPackageSecondVO.ContentBean secondVOContentBean = secondVOContent.get(j);
                    if (secondVOContentBean.isSelect()) {
                        tag++;
                    } else {
                        List<PartPackageThirdVO.ContentBean> thirdVOContent = secondVOContentBean.getContent();
                        for (int k = 0; k < thirdVOContent.size(); k++) {
                            PartPackageThirdVO.ContentBean thirdVOContentBean = thirdVOContent.get(k);
                            if (thirdVOContentBean.isSelect()) {
                                tag++;
                            }
                        }
                        List<PartPackageThirdDaiVO.ContentBean> thirdDaiVOContent = secondVOContentBean.getThirdDai();
                        for (int k = 0; k < thirdDaiVOContent.size(); k++) {
                            PartPackageThirdDaiVO.ContentBean thirdDaiVOContentBean = thirdDaiVOContent.get(k);
                            if (thirdDaiVOContentBean.isSelect()) {
                                tag++;
                            }

                        }
                    }
                }
            }
        }
        if (tag == 1) {
            position2 = -1;
        }

    }

    /**
     * Delivery row of the reference selection inside a group; -1 means none. It is read by the
     * boxing checks and extras and reset by getTagPosition and by bus events.
     */
    int position2 = -1;
    /**
     * Per-click collections filled by the boxing scan and cleared at the start of each boxing
     * click.
     */
    List<PartPackageSecondVO.ContentBean> tempList = new ArrayList<>();
    List<PartPackageThirdVO.ContentBean> tempThirdList = new ArrayList<>();
    List<PartPackageThirdDaiVO.ContentBean> tempThirdDaiList = new ArrayList<>();
    /**
     * Start empty so the third-level fallbacks know whether a ticked delivery already supplied a
     * value.
     */
    String bussnessNo = "";
    String distributionLevel = "";
    /**
     * One Bundle instance reused for every boxing run; each putSerializable replaces the earlier
     * value for the same key.
     */
    final Bundle bundle = new Bundle();
    Intent intent2;

    //提示弹窗
    private void showWaitDialog(final String clientName, final int position) {

        // Builds the dialog once and reuses it while it exists. The message says parts of
        // different clients cannot be picked together and asks whether to drop the picks of
        // clientName.
        if (waitPackageDialog == null) {
            WaitPackageDialog.Builder builder = new WaitPackageDialog.Builder(this);
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("");
            builder.setMessage1("不可选择不同客户的配件，是否放弃选择" + clientName + "客户的配件");
            // The negative button, labelled confirm, keeps the tick of the given row and clears
            // every other group's tick, plus the ticks of their loaded deliveries, items and
            // tasks.
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    PartPackageFirstVO.ContentBean bean = contentBeans.get(position);
                    for (int j = 0; j < contentBeans.size(); j++) {
                        if (position != j) {
                            contentBeans.get(j).setSelect(false);
                            // Only expanded groups have their children cleared; children of
                            // collapsed groups keep their ticks.
                            if (contentBeans.get(j).isExpand()) {
                                for (int k = 0; k < contentBeans.get(j).getSecondContent().size(); k++) {
                                    PartPackageSecondVO.ContentBean secondVOContentBeanK = contentBeans.get(j).getSecondContent().get(k);
                                    secondVOContentBeanK.setSelect(false);
                                    for (int l = 0; l < secondVOContentBeanK.getContent().size(); l++) {
                                        secondVOContentBeanK.getContent().get(l).setSelect(false);
                                    }
                                    for (int l = 0; l < secondVOContentBeanK.getThirdDai().size(); l++) {
                                        secondVOContentBeanK.getThirdDai().get(l).setSelect(false);
                                    }
                                }
                            }
                        }
                    }
                    waitPackageAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });
            // The positive button, labelled cancel, unticks the given row instead.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    contentBeans.get(position).setSelect(false);
                    waitPackageAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });
            waitPackageDialog = builder.create();
        }
        // Guards against showing the same dialog twice when it is already on screen.
        if (!waitPackageDialog.isShowing()) {
            waitPackageDialog.show();
        }
    }

    /**
     * Loads the merchant's config list through UserApi and keeps the value of config code
     * "D080108" as packageModel; an empty value becomes "0".
     */
    private void getDefaultConfig() {
        UserApi dataBackupApi = initApi(UserApi.class);
        Map<String, Object> body = new HashMap<>();
        body.put("MerchantId", mchId);
        retrofit2.Call<UserConfigListVO> call = dataBackupApi.getMerchantConfigListAppByRequest(RequestBodies.toJsonBody(body));
        requestEnqueue(true, call, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                // Only status "1" with non-null content is read; otherwise packageModel keeps its
                // earlier value, null on first load.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> list = response.body().getContent();

                        for (int i = 0; i < list.size(); i++) {
                            UserConfigListVO.ContentBean listBean = list.get(i);
                            // If the code appears several times the last match wins; if it is
                            // absent packageModel stays null, and getAssPackageList then opens
                            // nothing when there are no unfinished packages.
                            if (listBean.getConfigCode().equals("D080108")) {
                                if (!TextUtils.isEmpty(listBean.getConfigValue())) {
                                    packageModel = listBean.getConfigValue();
                                } else {
                                    packageModel = "0";
                                }
                            }
                        }

                    }
                }

            }
        });
    }
}
