/*
 * Shows the packing groups for one warehouse shelf as a three-level expandable list. First-level
 * groups are loaded page by page through the pull-to-refresh list. Second-level packages load when
 * a group is clicked, and third-level boxes load when a package is clicked. All levels live in the
 * shared contentBeans list that BoxAdapter renders, and lazily fetched children are attached to
 * their parent bean only if it has none yet. Box actions open the edit or data screens or ask to
 * delete, toolbar buttons act on the selected package, and successful changes or BoxEventBean
 * posts reload the whole list.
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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.BoxAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers on the Otto bus in onCreate and unregisters in onDestroy, so pushList only runs while
 * the activity is alive.
 */
public class BoxResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.dctv_add_xiang)
    DrawableCenterTextView dctvAddXiang;
    @BindView(R.id.dctv_zhuangxiang_wancheng)
    DrawableCenterTextView dctvZhuangxiangWancheng;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private ErpApi warehouseApi;

    /**
     * One-based page to request next; it is raised before a load-more and stepped back on failure,
     * so a failed page is requested again on the next attempt.
     */
    private int pageNum = 1;

    /**
     * Backing list shared by reference with the adapter: code here mutates it and then calls
     * notifyDataSetChanged, and the positions passed to click callbacks index into it.
     */
    private List<BoxFirstVO.ContentBean> contentBeans = new ArrayList<BoxFirstVO.ContentBean>();

    private BoxAdapter adapter;


    /**
     * Total row count reported by the server on the last successful page; it stays 0 until the
     * first success, and onLoadMore stops paging once contentBeans reaches it.
     */
    private int maxNum;

// 仓位管理---装箱

    private int WarehouseId;//整备仓ID
    private int mchId;//商家ID
    private int AssCompanyId;
    private int DeliveryShelfId;//仓位ID
    private String packageStartTime;//装箱开始时间
    private String packageEndTime;//装箱结束时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_result);

        BusProvider.getBus().register(this);
        // Views must be bound before initUI, which configures recyclerview and starts the first
        // load.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();


    }


    /**
     * Fetches page pageNum of first-level groups filtered by warehouse, company, shelf and the
     * packing start/end times. Page 1 replaces the list and later pages append. Any failure or
     * non-"1" status steps pageNum back, so going from page 2 to 3 and failing leaves it at 2.
     */
    private void initData() {
        Call<BoxFirstVO> call = warehouseApi.queryAppPackageClientGroupList(RequestBodies.buildDeliveryShelfMerchantsQuery(WarehouseId, AssCompanyId, DeliveryShelfId, "", packageStartTime, packageEndTime, "", "", pageNum, "", "", "", 0));
        requestEnqueue(false, call, new ApiCallback<BoxFirstVO>() {
            @Override
            public void onFailure(Call<BoxFirstVO> call, Throwable t) {
                // A transport failure only undoes the page step and stops the spinners; the rows
                // already shown stay.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
                if (response.isSuccessful()) {
                    // Status "1" is the only body status treated as success here and in every
                    // other response handler in this activity.
                    if (response.body().getStatus().equals("1")) {
                        maxNum = response.body().getOrderCount();
                        // Clearing only after a successful page-1 response means a failed refresh
                        // keeps the old rows on screen.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());

                        adapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image is toggled after every response, even a failed one, based on
                // whatever rows remain.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made because the same callback serves pull-to-refresh
                // and load-more, and only one of them is active.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    private void initUI() {
        // The API must exist before recyclerview.refresh() at the end of this method, because that
        // refresh runs initData.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("");

        // Filters come from the launching intent; missing extras fall back to 0 or null.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("", 0);
        AssCompanyId = getIntent().getIntExtra("", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        packageStartTime = getIntent().getStringExtra("PackageStartTime");
        packageEndTime = getIntent().getStringExtra("PackageEndTime");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12); //设置下拉刷新样式
        recyclerview.setLoadingMoreProgressStyle(9); //设置上拉刷新样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down); //设置通用图片


        // The first listener handles a group click at index i, and the second handles a package
        // click at (parentPos, childPos).
        adapter = new BoxAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int i, int clickType) {


                // Requests only page 1 of packages, using the clicked group's own company and
                // shelf IDs rather than the screen-level ones.
                Call<BoxSecondVO> call = warehouseApi.queryAppPackageHeaderList(RequestBodies.buildDeliveryShelfMerchantsQuery(WarehouseId, contentBeans.get(i).getAssCompanyId(), contentBeans.get(i).getDeliveryShelfId(), "", "", "", "", "", 1, "", "", "", 0));

                requestEnqueue(true, call, new ApiCallback<BoxSecondVO>() {
                    @Override
                    public void onFailure(Call<BoxSecondVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                List<BoxSecondVO.ContentBean> content = response.body().getContent();
                                // The group is looked up again at response time, and packages are
                                // attached only when it has none yet, so repeated clicks do not
                                // replace an already loaded child list.
                                BoxFirstVO.ContentBean contentBean = contentBeans.get(i);
                                if (contentBean.getSecondContent().size() <= 0) {
                                    contentBean.setSecondContent(content);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        }, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(final int parentPos, final int childPos, final int clickType) {
                // Only clickType 0 fetches the package's boxes; other click types are ignored
                // here.
                if (clickType == 0) {
                    Call<BoxThirdVO> call = warehouseApi.getAppPackageBoxListByPackageId(contentBeans.get(parentPos).getSecondContent().get(childPos).getPackageId());
                    requestEnqueue(true, call, new ApiCallback<BoxThirdVO>() {
                        @Override
                        public void onFailure(Call<BoxThirdVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    BoxSecondVO.ContentBean secondBean = contentBeans.get(parentPos).getSecondContent().get(childPos);
                                    List<BoxThirdVO.ContentBean> box = response.body().getContent();

                                    // Same once-only rule as for packages: boxes already loaded
                                    // under this package are kept.
                                    if (secondBean.getThirdContent().size() <= 0) {
                                        secondBean.setThirdContent(box);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }

                        }
                    });
                }
            }
        });

        // Box-level callback: firstPos indexes contentBeans, contentBean is the package and bean
        // is the box. Type 0 edits the box, 1 asks to delete it, 2 shows its data, and any other
        // type does nothing.
        adapter.delBox(new BoxAdapter.ThirdClick() {
            @Override
            public void onThirdClick(int firstPos, BoxSecondVO.ContentBean contentBean, BoxThirdVO.ContentBean bean, int clickType) {
                Intent intent = null;
                // Editing an existing box passes its real box number with IsNewBox false, whereas
                // the add-box dialog passes BoxNum 0 with IsNewBox true.
                if (clickType == 0) {
                    //BoxBoxActivity

                    intent = new Intent(BoxResultActivity.this, BoxBoxActivity.class);
                    intent.putExtra("WarehouseId", WarehouseId);
                    intent.putExtra("", mchId);
                    intent.putExtra("", contentBeans.get(firstPos).getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBeans.get(firstPos).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(firstPos).getDeliveryShelfId());

                    intent.putExtra("BoxNum", bean.getBoxNumber());//box数量
                    intent.putExtra("PackageId", contentBean.getPackageId());
                    intent.putExtra("IsNewBox",false);//新增/修改装箱
                    intent.putExtra("onLineOrder", contentBean.isOnlineOrder());
                    intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                    intent.putExtra("changeSettlementType", contentBean.isChangeSettlementType());
                    intent.putExtra("logisticsName", contentBean.getLogisticsName());
                    intent.putExtra("SourceType", contentBean.getPackageSourceType());
                } else if (clickType == 1) {
                    //删除箱子
                    int packageId = contentBean.getPackageId();
                    int BoxNumber = bean.getBoxNumber();
                    showDelBoxDialog(packageId,BoxNumber);
                    // Deletion is handled entirely by the dialog, so the method returns before
                    // startActivity, leaving intent unused.
                    return;

                } else if (clickType == 2) {
                    //箱子数据

                    intent = new Intent(BoxResultActivity.this, BoxDataActivity.class);
                    intent.putExtra("", mchId);
                    intent.putExtra("PackageId", contentBean.getPackageId());
                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                    intent.putExtra("BoxNum", bean.getBoxNumber());//box数量
                    intent.putExtra("type", "box");
                    intent.putExtra("AssCompanyName",  contentBeans.get(firstPos).getAssCompanyName());
                    intent.putExtra("logisticsName", contentBean.getLogisticsName());
                } else {
                    // Unknown click types return here so startActivity is never reached with a
                    // null intent.
                    return;
                }
                startActivity(intent);
            }
        });

        recyclerview.setAdapter(adapter);
        // A pull resets paging to page 1, and a load-more advances one page unless every row is
        // already loaded.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // For example, with maxNum 25 and 20 rows, pageNum goes to 2 and a fetch starts;
                // once all 25 rows are loaded, further load-mores only end the indicator.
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
        // Kicks off the first load through the onRefresh handler above.
        recyclerview.refresh();

    }


    /**
     * Delete dialog currently in use; both buttons reset it to null on dismissal, so the next
     * request builds a fresh dialog carrying the new package and box.
     */
    private BinningDialog delDialog;

    /**
     * 删除箱子
     */
    private void showDelBoxDialog(final int packageId,final int boxNum) {
        // While a delete dialog is showing, a second request builds nothing and shows nothing, so
        // it is ignored. A dialog closed any other way is not showing, so a new one is built.
        if (delDialog == null || !delDialog.isShowing()) {
            BinningDialog.Builder builder = new BinningDialog.Builder(this);
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("是否确认删除该箱子");
            builder.setMessage1("(删除后箱中配件将返还待打包)");
            // The negative button sends the delete request, and the positive button below only
            // closes the dialog.
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {

                    // The server identifies the box by package ID plus box number, scoped to the
                    // merchant.
                    Map<String, Object> map = new HashMap<>();
                    map.put("PackageId",packageId);
                    map.put("BoxNumber",boxNum);
                    map.put("MerchantId",mchId);

                    Call<BaseVO> call = warehouseApi.deletepackagedetailbyboxnumber(RequestBodies.toJsonBody(map));

                    requestEnqueue(true, call, new ApiCallback<BaseVO>() {
                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            // On success the dialog closes and the list reloads from page 1. On
                            // failure the dialog stays open with the server message, or the HTTP
                            // message when there is no body.
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                //刷新界面
                                showToast("",true);
                                dialog.dismiss();
                                recyclerview.refresh();
                                delDialog = null;

                            } else {
                                showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                            }
                        }
                    });
                }
            });
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    delDialog = null;
                }
            });
            delDialog = builder.create();
        }
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }

    /**
     * Otto subscriber: every BoxEventBean post reloads the list, including the one this activity
     * posts after finishing a package. The null check covers an event arriving before the views
     * are bound.
     */
    @Subscribe
    public void pushList(BoxEventBean boxEventBean) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is required so the bus stops calling into a destroyed activity.
        BusProvider.getBus().unregister(this);
    }


    /**
     * Both buttons scan only expanded groups for selected packages, so a selection under a
     * collapsed group is not counted. If several are selected, the last one in list order supplies
     * the values; the count is only tested against zero.
     */
    @OnClick({R.id.dctv_add_xiang, R.id.dctv_zhuangxiang_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_add_xiang: {
                String assCompanyName = "";//供应商名称
                String onlineOrderNumber = "";//线上订单号
                String logisticsName = "";//物流名称
                String SourceType = "";
                int assCompanyId = 0;//供应商ID
                int deliveryShelfId = 0;//仓位ID
                int packageId = 0;//装箱ID
                boolean onLineOrder = false;
                boolean changeSettlementType = false;


                int integer = 0;

                //选中
                for (int i = 0; i < contentBeans.size(); i++) {

                    if (contentBeans.get(i).isExpand()) {
                        //展开状态
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                //选中
                                assCompanyId = contentBeans.get(i).getAssCompanyId();
                                assCompanyName = contentBeans.get(i).getAssCompanyName();
                                deliveryShelfId = contentBeans.get(i).getDeliveryShelfId();
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                onLineOrder = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                onlineOrderNumber = contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber();
                                changeSettlementType = contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType();
                                logisticsName = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                SourceType = contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                                // With two selected packages, integer ends at 2 but only the
                                // second package's data is passed on.
                                integer = integer + 1;
                            }
                        }
                    }
                }
                // With nothing selected, a toast is shown and no dialog opens.
                if (integer == 0) {
                    showToast("", false);
                } else {

                    showFinishDialog(assCompanyId,deliveryShelfId, packageId, assCompanyName,onLineOrder,onlineOrderNumber,changeSettlementType,logisticsName,SourceType);
                }
            }
            break;
            // Finishing needs fewer values than adding a box: the package, its group's company
            // name, the logistics name, the online flag and the source type.
            case R.id.dctv_zhuangxiang_wancheng: {
                String assCompanyName = "";//供应商名称
                String logisticsName = "";//物流名称
                String SourceType = "";
                int packageId = 0;//装箱ID
                boolean onLineOrder = false;
                int integer = 0;

                //选中
                for (int i = 0; i < contentBeans.size(); i++) {

                    if (contentBeans.get(i).isExpand()) {
                        //展开状态
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                //选中
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();

                                assCompanyName = contentBeans.get(i).getAssCompanyName();
                                logisticsName = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                onLineOrder = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                SourceType = contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                                integer = integer + 1;
                            }
                        }
                    }
                }
                if (integer == 0) {
                    showToast("", false);
                } else {

                    showFinishDialog(packageId,assCompanyName,logisticsName,onLineOrder,SourceType);
                }
            }
            break;
        }
    }


    /**
     * 新增/修改箱子
     */
    private void showFinishDialog(final int assCompanyId,
                                  final int deliveryShelfId,
                                  final int packageId,
                                  final String assCompanyName,
                                  final boolean onLineOrder,
                                  final String onlineOrderNumber,
                                  final boolean changeSettlementType,
                                  final String logisticsName,
                                  final String SourceType) {

        // Asks whether to add a box. Confirming opens BoxBoxActivity in new-box mode for the
        // selected package, with BoxNum 0 and IsNewBox true, and the dialog is dismissed after the
        // screen is started.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否新增一个箱子");
        builder.setMessage1("");
        // As in the delete dialog, the negative button is the confirming action.
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(BoxResultActivity.this, BoxBoxActivity.class);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("", mchId);
                intent.putExtra("", assCompanyId);
                intent.putExtra("AssCompanyName", assCompanyName);
                intent.putExtra("DeliveryShelfId", deliveryShelfId);

                intent.putExtra("BoxNum", 0);//box数量
                intent.putExtra("PackageId", packageId);
                intent.putExtra("IsNewBox",true);//新增/修改装箱
                intent.putExtra("onLineOrder", onLineOrder);
                intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                intent.putExtra("changeSettlementType", changeSettlementType);
                intent.putExtra("logisticsName", logisticsName);
                intent.putExtra("SourceType", SourceType);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        BinningDialog binningDialog = builder.create();
        binningDialog.show();
    }

    /**
     * 装箱完成
     */
    private void showFinishDialog(final int packageId, final String assCompany, final String logisticsName, final boolean isOnlineOrder,final String SourceType) {
        // Asks to confirm that packing is finished. Confirming posts the package and merchant IDs
        // to packagefinished, and a success with content leads on to the label-printing screen.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog,int which) {
                Map<String, Object> map = new HashMap<>();
                map.put("PackageId", packageId);
                map.put("MerchantId", mchId);

                Call<AKeyToPackVO> call = warehouseApi.packagefinished(RequestBodies.toJsonBody(map));

                requestEnqueue(true, call, new ApiCallback<AKeyToPackVO>() {
                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                        // On failure the dialog stays open and the server message, or the HTTP
                        // message when there is no body, is shown.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("", true);
                            recyclerview.refresh();
                            dialog.dismiss();
                            // The box count, package number and point name for the label screen
                            // come from the server response. The company name, logistics name,
                            // online flag and source type come from the selected package.
                            if(response.body().getContent()!=null){
                                AKeyToPackVO.ContentBean contentBean = response.body().getContent();

                                Intent intent = new Intent(BoxResultActivity.this, PackagePrintLabelActivity.class);
                                intent.putExtra("packageId", contentBean.getPackageId());
                                intent.putExtra("boxAmount", contentBean.getPackageBoxCount());

                                intent.putExtra("assCompanyName", assCompany);
                                intent.putExtra("packageNum", contentBean.getPackageNo());
                                intent.putExtra("positionName", contentBean.getPackagePointName());
                                intent.putExtra("logisticsName", logisticsName);
                                intent.putExtra("onlineOrder", isOnlineOrder);
                                intent.putExtra("SourceType", SourceType);

                                startActivity(intent);
                            }
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        // Posted after every response, whether or not it succeeded; this activity
                        // receives it through pushList and refreshes again, as does any other
                        // registered subscriber.
                        BusProvider.getBus().post(new BoxEventBean());
                    }
                });
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        BinningDialog binningDialog = builder.create();
        binningDialog.show();
    }
}
