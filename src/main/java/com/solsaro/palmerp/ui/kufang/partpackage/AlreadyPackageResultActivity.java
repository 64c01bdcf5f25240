/*
 * Shows a paged, two-level list of packaging results filtered by values passed in the launching
 * Intent, and lets the user unpack one selected package. initUI reads the filters and wires the
 * XRecyclerView; its refresh and load-more callbacks set pageNum and call initData, which fetches
 * one page of first-level groups into contentBeans. Tapping a group loads its second-level
 * packages into that group's secondContent. The unpack button scans the selected packages,
 * confirms in a dialog and calls unpackage. Every unpack response posts an AlreadyPackageEventBean
 * on the bus, and pushList reloads the list on that event.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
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
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.AlreadyPackageAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AlreadyPackageEventBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class AlreadyPackageResultActivity extends BaseActivity {
    /**
     * View fields are filled by ButterKnife.bind in onCreate, so they are only usable after that
     * call.
     */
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.dctv_chai_xiang)
    DrawableCenterTextView dctvChaiXiang;
    private ErpApi warehouseApi;
    /**
     * Filter values copied from the Intent extras in initUI and reused unchanged for every page
     * request; missing numeric extras become 0 and missing strings stay null.
     */
    private long WarehouseId;
    private String MerchantIds;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String packageStartTime;
    private String packageEndTime;
    private String PartNumber;
    private String PartAliase;
    private String orderType;
    private int LogisticsId;
    /**
     * Total count reported by the last successful page response; onLoadMore stops paging once
     * contentBeans holds at least this many entries.
     */
    private int maxNum;
    /**
     * 1-based page to request next; onRefresh resets it to 1 and onLoadMore increments it before
     * calling initData.
     */
    private int pageNum = 1;

    /**
     * Shared backing list of the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<BoxFirstVO.ContentBean> contentBeans = new ArrayList<>();
    private AlreadyPackageAdapter adapter;

    private void initData() {
        // The fixed "Client" value and the empty third string are sent on every request; pageNum
        // decides which page of groups comes back.
        requestEnqueue(false, warehouseApi.queryAppPackageClientGroupList(RequestBodies.buildDeliveryShelfMerchantsQuery(WarehouseId, AssCompanyId, DeliveryShelfId, "", packageStartTime, packageEndTime, "Client", orderType, pageNum, MerchantIds, PartNumber, PartAliase, LogisticsId)), new ApiCallback<BoxFirstVO>() {
            @Override
            public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
                // Only a successful response whose status is "1" changes the list; otherwise the
                // old rows stay, but visibility below is still recomputed.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    maxNum = response.body().getOrderCount();
                    // Page 1 replaces the list and later pages append. For example, with 20 rows
                    // loaded, page 2 adds its rows to make 40.
                    if (pageNum == 1) { contentBeans.clear(); }
                    if (response.body().getContent() != null) { contentBeans.addAll(response.body().getContent()); }
                    adapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image is shown only when no row is held, including after a failed
                // first load.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // The same refreshComplete() then loadMoreComplete() pair runs on success, on failure and in onLoadMore's
                    // stop branch, so every load path ends the same way.
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<BoxFirstVO> call, Throwable t) {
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

    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);
        titleNameText.setText("打包查询结果");
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        packageStartTime = getIntent().getStringExtra("PackageStartTime");
        packageEndTime = getIntent().getStringExtra("PackageEndTime");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        orderType = getIntent().getStringExtra("QueryType");
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new AlreadyPackageAdapter(AlreadyPackageResultActivity.this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                if (type == 0) {
                    // The second-level query reuses the page filters, takes company, shelf and
                    // merchant ids from the tapped group and always asks for page 1 with empty
                    // time bounds.
                    Call<BoxSecondVO> secondVOHttpCall = warehouseApi.queryAppPackageHeaderList(RequestBodies.buildDeliveryShelfQuery(WarehouseId, contentBeans.get(position).getAssCompanyId(), contentBeans.get(position).getDeliveryShelfId(), "", "", "", "Client", orderType, 1, PartNumber, PartAliase, LogisticsId, contentBeans.get(position).getMerchantId(), contentBeans.get(position).getParentMerchantId()));
                    requestEnqueue(true, secondVOHttpCall, new ApiCallback<BoxSecondVO>() {
                        @Override
                        public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                List<BoxSecondVO.ContentBean> secondBeans = response.body().getContent();
                                BoxFirstVO.ContentBean list = contentBeans.get(position);
                                // secondContent is filled only while it is still empty, so tapping
                                // the same group again never overwrites packages already loaded or
                                // their selection state.
                                if (secondBeans != null && list.getSecondContent().size() <= 0) {
                                    list.setSecondContent(secondBeans);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BoxSecondVO> call, Throwable t) {
                        }
                    });
                } else if (type == 2) {
                    Intent intent = new Intent(AlreadyPackageResultActivity.this, PackageBoxUnPutShowActivity.class);
                    intent.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                    intent.putExtra("MerchantId", contentBeans.get(position).getMerchantId());
                    intent.putExtra("packagePointId", contentBeans.get(position).getPackagePointId());
                    // The company id is widened to long to match the type the next activity reads.
                    intent.putExtra("assCompanyId", (long) contentBeans.get(position).getAssCompanyId());
                    intent.putExtra("assName", contentBeans.get(position).getAssCompanyName());
                    startActivity(intent);
                }
            }
        }, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int position, int position1, int type) {
                if (type == 0) {

                } else if (type == 1) {
                    Intent intent = new Intent(AlreadyPackageResultActivity.this, PackageDetailActivity.class);
                    intent.putExtra("packageId", (long) contentBeans.get(position).getSecondContent().get(position1).getPackageId());
                    intent.putExtra("MerchantId", contentBeans.get(position).getMerchantId());
                    intent.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                    intent.putExtra("MerchantName", contentBeans.get(position).getMerchantName());
                    startActivity(intent);
                }
            }
        });
        adapter.itemOnclistener(new AlreadyPackageAdapter.ThirdClick() {
            @Override
            public void onThirdClick(int position, int position1, int position2, int type) {

            }
        });
        recyclerview.setAdapter(adapter);
        // Paging happens only through these callbacks: refresh restarts at page 1, and load-more
        // requests the next page until maxNum is reached. For example, with maxNum 25 and 20 rows,
        // pageNum becomes 2; with 25 rows it just calls refreshComplete() and loadMoreComplete().
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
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
        recyclerview.refresh();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind so the views exist, and bind must run
        // before initUI, which uses them at once.
        setContentView(R.layout.activity_already_package_result);
        // Registering on the bus here and unregistering in onDestroy keeps pushList active for the
        // whole life of the activity.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initUI();
        initBackBtn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Builds the unpack confirmation for one package id. One button's listener sends unpackage,
     * and the other only dismisses.
     */
    private void showFinishDialog(final int PackageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认拆箱");
        builder.setMessage1("");
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                Call<BaseVO> baseVOHttpCall = warehouseApi.unpackage(PackageId);
                requestEnqueue(true, baseVOHttpCall, new ApiCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // On success the list is reloaded through recyclerview.refresh() and the dialog
                        // is dismissed; on a non-"1" status the server message is toasted and the
                        // dialog stays open.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            showToast("拆箱成功", true);
                            dialog.dismiss();
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        // Posted after every response, successful or not, so other bus
                        // subscribers, including this activity's pushList, reload as well.
                        BusProvider.getBus().post(new AlreadyPackageEventBean());
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.dctv_chai_xiang)
    public void onViewClicked() {
        int count = 0;
        int packageid = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isExpand()) {
                for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                    if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                        packageid = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                        count++;
                    }
                }
            }
        }
        // With no selected package, only a toast is shown and no request is sent.
        if (count == 0) {
            showToast("请选择打包单", false);
        } else {
            showFinishDialog(packageid);
        }
    }

    @Subscribe
    public void pushList(AlreadyPackageEventBean alreadyPackageEventBean) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }
}
