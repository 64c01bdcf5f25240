/*
 * Shows the packages already open for one customer and delivery shelf, and lets the user pack the
 * incoming parts into an existing box or into a new box of a selected package. Context comes in as
 * intent extras: ids, online-order flags and serialized part lists from earlier screens. A paged
 * XRecyclerView lists packages, and tapping a package loads its boxes into that row. Packing and
 * adding a box run on a worker thread held in thread. The worker builds a request map (mapZx or
 * map1) and may fetch part lists synchronously, then posts a what-code to handler, which sends the
 * request or shows a toast on the main thread. The activity registers with the Otto bus in
 * onCreate and unregisters in onDestroy, and it posts WaitPackageEventBean before it closes.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.solsaro.palmerp.adapter.WaitPackageBoxAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.BinningAddBoxDialog;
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
 * Activity for the box step of part packaging. Its fields carry the screen context from initUI
 * through to the request builders and the screens it opens next.
 */
public class WaitPackageBoxActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.dctv_add_xiang)
    DrawableCenterTextView dctvAddXiang;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * The launching intent, kept so initUI can read its extras. Click handlers build their own
     * local intents instead of using this one.
     */
    private Intent intent;
    private ErpApi warehouseApi;
    private int mchId;
    private int warehouseId;
    private int assCompanyId;
    /**
     * Zero means no shelf was passed; the header then shows "-" and the outgoing DeliveryShelfName
     * extra becomes the string "0".
     */
    private int deliveryShelfId;
    /**
     * Chooses how the request builders fill IsPackageAll and PackageItemList. When true, firstList
     * must be non-null or the builders throw.
     */
    private boolean isPackageAll;
    private String assCompanyName;
    /**
     * The four bundles are forwarded unchanged to BoxDataActivity and NewPackageListActivity, so
     * the next screens get the same serialized lists this screen decoded.
     */
    private Bundle first;
    private Bundle second;
    private Bundle third;
    private Bundle thirdDai;
    /**
     * Decoded from the bundles in initUI. Each stays null when its bundle is absent, and the
     * request builders check secondList, thirdList and thirdDaiList for null before using them.
     */
    private PartPackageFirstVO.ContentBean firstList;
    private List<PartPackageSecondVO.ContentBean> secondList;
    private List<PartPackageThirdVO.ContentBean> thirdList;
    private List<PartPackageThirdDaiVO.ContentBean> thirdDaiList;
    String bussnessNo;
    String distributionLevel;
    private WaitPackageBoxAdapter adapter;
    /**
     * Package rows backing the adapter. Page 1 responses clear it and later pages append to it.
     * The worker thread reads each row's select flags and thirdContent boxes from it.
     */
    private List<BoxSecondVO.ContentBean> list = new ArrayList<>();
    /**
     * Page requested by the next initData call. onRefresh resets it to 1, onLoadMore raises it,
     * and a failed request rolls it back.
     */
    private int pageNum = 1;
    /**
     * The single worker thread shared by the pack path (dctv_affirm) and the new-box path (the
     * dialog's negative button). Both refuse to start while it is alive, so mapZx and map1 are
     * never built concurrently.
     */
    Thread thread;
    /**
     * Total package count reported by the last list response. onLoadMore stops paging once list
     * holds this many rows; before the first response it is 0, so load-more does nothing.
     */
    int maxNum = 0;
    private int ReceiveUserId;
    private int LogisticsId;
    private String logisticsName;
    BinningAddBoxDialog binningAddBoxDialog;
    /**
     * Index of the last selected row found by addNewXiang. That row's package receives the new
     * box.
     */
    int tempPosition = -1;
    /**
     * Checkbox state reported by the add-box dialog. In handler case 2, true also finishes the
     * package and opens label printing, while false just notifies and closes the screen.
     */
    private boolean select;
    /**
     * Normalized to a non-null value in initUI, because zhuangxiang calls SourceType.equals
     * directly and would throw on null.
     */
    private String SourceType;

    /**
     * Registration happens before ButterKnife binds the views, so pushBoxList null-checks
     * recyclerview. initUI ends with recyclerview.refresh(), which loads page 1.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_package_box);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Unregistering is required; otherwise Otto keeps delivering BoxEventBean to this finished
     * activity and holds a reference to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Reads all context extras, decodes the serialized part lists, shows the header, and wires the
     * adapter's two click callbacks and the paging listener. The final refresh() starts the first
     * initData call through onRefresh.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_add);
        intent = getIntent();
        mchId = intent.getIntExtra("",0);
        ReceiveUserId = intent.getIntExtra("ReceiveUserId",0);
        LogisticsId = intent.getIntExtra("LogisticsId",0);
        logisticsName = intent.getStringExtra("LogisticsName");
        warehouseId = intent.getIntExtra("WarehouseId", 0);
        assCompanyId = intent.getIntExtra("", 0);
        deliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        isPackageAll = intent.getBooleanExtra("IsPackageAll", false);
        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        OnlineOrderNumber = intent.getStringExtra("OnlineOrderNumber");
        assCompanyName = intent.getStringExtra("AssCompanyName");
        bussnessNo = intent.getStringExtra("bussnessNo");
        distributionLevel = intent.getStringExtra("distributionLevel");
        SourceType = intent.getStringExtra("SourceType");
        // A missing extra becomes an empty string here, which keeps the later equals calls from
        // throwing and makes it match rows whose source type is the same value.
        if(SourceType==null){
            SourceType="";
        }
        first = intent.getBundleExtra("first");
        second = intent.getBundleExtra("second");
        third = intent.getBundleExtra("third");
        thirdDai = intent.getBundleExtra("thirdDai");
        // Each bundle is optional. A missing one leaves its list null, and the request builders
        // skip that source.
        if (first != null) {
            firstList = (PartPackageFirstVO.ContentBean) first.getSerializable("first");
        }
        if (second != null) {
            secondList = (List<PartPackageSecondVO.ContentBean>) second.getSerializable("second");
        }
        if (third != null) {
            thirdList = (List<PartPackageThirdVO.ContentBean>) third.getSerializable("third");
        }
        if (thirdDai != null) {
            thirdDaiList = (List<PartPackageThirdDaiVO.ContentBean>) thirdDai.getSerializable("thirdDai");
        }
        tvGarageName.setText(assCompanyName);
        // The ternary boxes both branches to a common reference type before String.valueOf, for
        // example 0 gives "-" and 15 gives "15".
        tvWareHouseName.setText(String.valueOf(deliveryShelfId == 0 ? "-" : deliveryShelfId));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // First callback expands a package. It fetches the boxes of the package at index and
        // stores them as that row's thirdContent so the adapter can draw them under the row.
        adapter = new WaitPackageBoxAdapter(this, list, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int indexs) {
                Call<BoxThirdVO> call = warehouseApi.getAppPackageBoxListByPackageId(list.get(index).getPackageId());
                requestEnqueue(true, call, new ApiCallback<BoxThirdVO>() {
                    @Override
                    public void onFailure(Call<BoxThirdVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            BoxSecondVO.ContentBean boxSecondVO = list.get(index);
                            List<BoxThirdVO.ContentBean> listThirdContent = response.body().getContent();
                            // Boxes are attached only when the row has none yet. Tapping the same
                            // package again does not replace loaded boxes, so select flags already
                            // set on them survive.
                            if (boxSecondVO.getThirdContent().size() <= 0) {
                                boxSecondVO.setThirdContent(listThirdContent);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }, new OnItemTripleClickListener() {
            // Second callback opens BoxDataActivity for box index1 of package index. It passes the
            // screen context plus that package's id, number and box number.
            @Override
            public void onitemclick(int index, int index1, int index2) {
                Intent intent = new Intent(WaitPackageBoxActivity.this, BoxDataActivity.class);
                List<BoxThirdVO.ContentBean> thirdContent = list.get(index).getThirdContent();
                int Packageid = thirdContent.get(index1).getBoxNumber();
                intent.putExtra("PackageId", list.get(index).getPackageId());
                intent.putExtra("PackageNo", list.get(index).getPackageNo());
                intent.putExtra("BoxNum", list.get(index).getThirdContent().get(index1).getBoxNumber());
                intent.putExtra("type", "waitpackage");
                intent.putExtra("", assCompanyId);
                intent.putExtra("AssCompanyName", assCompanyName);
                intent.putExtra("DeliveryShelfName", String.valueOf(deliveryShelfId));
                intent.putExtra("PackagePointId", warehouseId);
                intent.putExtra("IsPackageAll", isPackageAll);
                intent.putExtra("first", first);
                intent.putExtra("second", second);
                intent.putExtra("third", third);
                intent.putExtra("thirdDai", thirdDai);
                intent.putExtra("bussnessNo", bussnessNo);
                intent.putExtra("distributionLevel", distributionLevel);
                intent.putExtra("ReceiveUserId",ReceiveUserId);
                intent.putExtra("LogisticsId",LogisticsId);
                intent.putExtra("logisticsName",logisticsName);
                intent.putExtra("IsOnlineOrder",IsOnlineOrder);
                intent.putExtra("isChangeSettlementType",isChangeSettlementType);
                intent.putExtra("OnlineOrderNumber",OnlineOrderNumber);
                // The extras with a trailing "1" carry the tapped package's own online-order,
                // settlement and source values next to the screen-level ones, so the next screen
                // can compare the two.
                intent.putExtra("IsOnlineOrder1",list.get(index).isOnlineOrder());
                intent.putExtra("isChangeSettlementType1",list.get(index).isChangeSettlementType());
                intent.putExtra("OnlineOrderNumber1",list.get(index).getOnlineOrderNumber());
                intent.putExtra("",mchId);
                intent.putExtra("SourceType",SourceType);
                intent.putExtra("SourceType1",list.get(index).getPackageSourceType());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        // Refresh restarts at page 1. Load-more asks for the next page only while fewer rows are
        // loaded than maxNum; for example, with maxNum 25 and 20 rows it requests page 2, and with
        // 25 rows it just stops the spinner.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                if (list.size() >= maxNum) {
                    if (recyclerview != null) {
                        // Both completion calls are made because either the pull-to-refresh or the
                        // load-more indicator may be the one running.
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });
        // Triggers the listener's onRefresh, which performs the first load; without this call the
        // list stays empty until the user pulls.
        recyclerview.refresh();
    }

    /**
     * Requests page pageNum of package headers for this pack point, customer and shelf, then
     * merges the result into list and refreshes the adapter.
     */
    private void initData() {
        Call<BoxSecondVO> apiCall = warehouseApi.queryAppPackageHeaderList(RequestBodies.buildDeliveryShelfMerchantsQuery(warehouseId, assCompanyId, deliveryShelfId, "", "", "", "", "", pageNum, "", "", "", 0));
        requestEnqueue(true, apiCall, new ApiCallback<BoxSecondVO>() {
            @Override
            public void onFailure(Call<BoxSecondVO> call, Throwable t) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; for example, a failed page 3 sets pageNum back to 2. Page 1 is never
                // lowered.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BoxSecondVO.ContentBean> listContent = response.body().getContent();
                    // Taken from every successful response, so the paging limit follows the
                    // server's latest count.
                    maxNum = response.body().getOrderCount();
                    // Page 1 replaces the rows, so a refresh after packing does not show stale
                    // packages next to new ones.
                    if (pageNum == 1) {
                        list.clear();
                    }
                    list.addAll(listContent);
                    // With no package rows at all, the screen opens NewPackageListActivity with
                    // the same context as the add button, but with startActivity and not for a
                    // result, so this screen stays on the back stack.
                    if (list.size() == 0) {
                        Intent intent = new Intent(WaitPackageBoxActivity.this, NewPackageListActivity.class);
                        intent.putExtra("", assCompanyId);
                        intent.putExtra("AssCompanyName", assCompanyName);
                        intent.putExtra("DeliveryShelfName", String.valueOf(deliveryShelfId));
                        intent.putExtra("PackagePointId", warehouseId);
                        intent.putExtra("type", "2");
                        intent.putExtra("IsPackageAll", isPackageAll);
                        intent.putExtra("first", first);
                        intent.putExtra("second", second);
                        intent.putExtra("third", third);
                        intent.putExtra("thirdDai", thirdDai);
                        intent.putExtra("bussnessNo", bussnessNo);
                        intent.putExtra("distributionLevel", distributionLevel);
                        intent.putExtra("ReceiveUserId",ReceiveUserId);
                        intent.putExtra("LogisticsId",LogisticsId);
                        intent.putExtra("LogisticsName",logisticsName);
                        intent.putExtra("IsOnlineOrder",IsOnlineOrder);
                        intent.putExtra("isChangeSettlementType",isChangeSettlementType);
                        intent.putExtra("OnlineOrderNumber",OnlineOrderNumber);
                        intent.putExtra("",mchId);
                        intent.putExtra("SourceType",SourceType);
                        startActivity(intent);
                    }
                    adapter.notifyDataSetChanged();
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean bean) {
    }

    /**
     * Back notifies listeners and closes. The add icon opens NewPackageListActivity for result
     * 102, so this screen closes when it returns. The other two buttons start adding a box or
     * packing into the selected box.
     */
    @OnClick({R.id.backBtn, R.id.shdz_add, R.id.dctv_add_xiang, R.id.dctv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Posting before finish lets subscribers such as earlier part-package screens
                // reload their lists.
                BusProvider.getBus().post(new WaitPackageEventBean());
                finish();
                break;
            case R.id.shdz_add:
                Intent intent = new Intent(WaitPackageBoxActivity.this, NewPackageListActivity.class);
                intent.putExtra("", assCompanyId);
                intent.putExtra("AssCompanyName", assCompanyName);
                intent.putExtra("DeliveryShelfName", String.valueOf(deliveryShelfId));
                intent.putExtra("PackagePointId", warehouseId);
                intent.putExtra("type", "2");
                intent.putExtra("IsPackageAll", isPackageAll);
                intent.putExtra("first", first);
                intent.putExtra("second", second);
                intent.putExtra("third", third);
                intent.putExtra("thirdDai", thirdDai);
                intent.putExtra("bussnessNo", bussnessNo);
                intent.putExtra("distributionLevel", distributionLevel);
                intent.putExtra("ReceiveUserId",ReceiveUserId);
                intent.putExtra("LogisticsId",LogisticsId);
                intent.putExtra("LogisticsName",logisticsName);
                intent.putExtra("IsOnlineOrder",IsOnlineOrder);
                intent.putExtra("isChangeSettlementType",isChangeSettlementType);
                intent.putExtra("OnlineOrderNumber",OnlineOrderNumber);
                intent.putExtra("",mchId);
                intent.putExtra("SourceType",SourceType);
                startActivityForResult(intent, 102);
                break;
            case R.id.dctv_add_xiang:
                addNewXiang();
                break;
            case R.id.dctv_affirm:
                // Ignores the tap while a previous worker is still running, so a double tap cannot
                // build mapZx twice or send two batchpackage calls.
                if (thread != null && thread.isAlive()) break;
                // zhuangxiang must run off the main thread because it may call Call.execute
                // synchronously, which Android rejects on the UI thread; it reports back only
                // through handler messages.
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        zhuangxiang();// 耗时的方法
                    }
                });
                thread.start();
                break;
        }
    }

    /**
     * Created during activity construction on the main thread, so the no-argument Handler binds to
     * the main looper and every case below runs on the UI thread. Case 1 submits mapZx, case 2
     * submits map1, and the cases from 3 to 10 show fixed toasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Call<AddNewPackageVO> call = null;
            switch (msg.what) {
                case 1:
                    // mapZx is read here after the worker has filled it and only then sent message
                    // 1, so the request carries the items and box chosen by that run.
                    call = warehouseApi.batchpackage(RequestBodies.toJsonBody(mapZx));
                    requestEnqueue(true, call, new ApiCallback<AddNewPackageVO>() {
                        @Override
                        public void onFailure(Call<AddNewPackageVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                // On success the user is asked whether to finish the package,
                                // using the package id the server returned and not the id that was
                                // sent.
                                showFinishDialog(response.body().getContent().getPackageId());
                            } else {
                                if (response.body() != null)
                                    showToast(response.body().getMessage(), false);
                            }
                        }
                    });
                    break;
                case 2:
                    call = warehouseApi.batchpackage(RequestBodies.toJsonBody(map1));
                    requestEnqueue(true, call, new ApiCallback<AddNewPackageVO>() {
                        @Override
                        public void onFailure(Call<AddNewPackageVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                // When the dialog's checkbox was ticked, the package that just got
                                // the new box is finished right away, and label printing is opened
                                // from the result.
                                if (select) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("PackageId", selectPackageId);
                                    map.put("MerchantId",mchId);
                                    Call<AKeyToPackVO> call2 = warehouseApi.packagefinished(RequestBodies.toJsonBody(map));
                                    requestEnqueue(false, call2, new ApiCallback<AKeyToPackVO>() {
                                        @Override
                                        public void onFailure(Call<AKeyToPackVO> call, Throwable t) {

                                        }

                                        @Override
                                        public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                                // A success with no content returns here before
                                                // dismissing, so the add-box dialog stays open and
                                                // no print screen opens.
                                                if (response.body().getContent() == null)
                                                    return;
                                                BusProvider.getBus().post(new WaitPackageEventBean());
                                                showToast("", true);
                                                AKeyToPackVO.ContentBean content = response.body().getContent();
                                                setIntentPrint(content);
                                            } else {
                                                // On a rejected finish request the message is shown,
                                                // listeners are notified and this screen closes
                                                // without printing.
                                                if (response.body() != null)
                                                    showToast(response.body().getMessage(), false);
                                                BusProvider.getBus().post(new WaitPackageEventBean());
                                                finish();
                                            }
                                            // Closes the add-box dialog after the finish request
                                            // answers, on both success and rejection.
                                            binningAddBoxDialog.dismiss();
                                        }
                                    });

                                } else {
                                    // Without the checkbox, a successful new box just notifies
                                    // listeners and closes the dialog and the screen.
                                    BusProvider.getBus().post(new WaitPackageEventBean());
                                    showToast("", true);
                                    binningAddBoxDialog.dismiss();
                                    finish();
                                }
                            } else {
                                if (response.body() != null)
                                    showToast(response.body().getMessage(), false);
                            }
                        }
                    });
                    break;
                case 3:
                    showToast("", false);
                    break;
                case 4:
                    showToast("修车人订单号不一致不能一起打包", false);
                    break;
                case 5:
                    showToast("ERP销售单和平台订单不能一起打包", false);
                    break;
                case 6:
                    showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                    break;
                case 7:
                    showToast("修车人订单和其他销售单不能一起打包", false);
                    break;
                case 8:
                    showToast("订货系统订单和其他销售单不能一起打包", false);
                    break;
                case 9:
                    showToast("订货系统订单号不一致不能一起打包", false);
                    break;
                case 10:
                    showToast("获取配件失败，请重试", false);
                    break;
            }
        }
    };

    /**
     * Checks the selected package rows against this screen's online-order context before offering
     * the add-box dialog. A mismatch posts message 4 or 6 and stops at the first bad row. Rows
     * that pass are counted, and the last one becomes the target package.
     */
    private void addNewXiang() {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                // A row's online flag must equal the screen's; for example, a screen opened for an
                // online order with a selected non-online row posts 4.
                if (IsOnlineOrder != list.get(i).isOnlineOrder()) {
                    Message message = handler.obtainMessage();
                    message.what = 4;
                    handler.sendMessage(message);
                    return;
                } else {
                    // For online orders the row's order number must match exactly and its
                    // settlement-change flag must be the same. Row order numbers must be non-null
                    // here, since equals is called on them.
                    if (IsOnlineOrder) {
                        if (!list.get(i).getOnlineOrderNumber().equals(OnlineOrderNumber)) {
                            Message message = handler.obtainMessage();
                            message.what = 4;
                            handler.sendMessage(message);
                            return;
                        }
                        if(list.get(i).isChangeSettlementType()!=isChangeSettlementType){
                            Message message = handler.obtainMessage();
                            message.what = 6;
                            handler.sendMessage(message);
                            return;
                        }
                    }
                    count++;
                    tempPosition = i;
                }
            }
        }
        // No selected row means nothing to add a box to, so only a toast is shown.
        if (count == 0) {
            showToast("", false);
            return;
        }
        dialog.setmCancelable(false);
        // With several valid selections the last one wins; for example, rows 0 and 2 selected give
        // tempPosition 2 and that row's package id.
        selectPackageId = list.get(tempPosition).getPackageId();
        showAddNewXiangDialog();
    }

    /**
     * Target package for a new box, set by addNewXiang. xinzengxiang puts it into map1, and
     * handler case 2 reuses it for packagefinished.
     */
    private int selectPackageId;

    /**
     * Builds and shows the add-box dialog. The positive button only closes it, the select listener
     * records the checkbox into select, and the negative button runs xinzengxiang on the shared
     * worker thread and then posts message 2.
     */
    private void showAddNewXiangDialog() {
        dialog.setmCancelable(false);
        BinningAddBoxDialog.Builder builder = new BinningAddBoxDialog.Builder(WaitPackageBoxActivity.this);
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setSelectListener(new BinningAddBoxDialog.Builder.AddBoxListener() {
            @Override
            public void select(boolean iSselect) {
                select = iSselect;
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Shares the thread guard with the pack button, so adding a box and packing cannot
                // overlap.
                if (thread != null && thread.isAlive()) return;
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // false means a synchronous part fetch failed; that path has already
                        // posted message 10, so message 2 is not sent and nothing is submitted.
                        if (!xinzengxiang()) return;// 耗时的方法
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                });
                thread.start();
            }
        });
        // A new dialog is built on every call and kept in binningAddBoxDialog so handler case 2
        // can dismiss it after the server answers.
        binningAddBoxDialog = builder.create();
        if (!binningAddBoxDialog.isShowing()) {
            binningAddBoxDialog.show();
        }
    }


    /**
     * Request body for packing into an existing box; zhuangxiang fills it on the worker thread and
     * handler case 1 sends it. The map is reused across runs, and every path that sends message 1
     * rewrites all of its keys first.
     */
    Map<String, Object> mapZx = new HashMap<>();
    /**
     * Request body for a new box; xinzengxiang fills it and handler case 2 sends it.
     */
    Map<String, Object> map1 = new HashMap<>();

    // 新增箱
    private boolean xinzengxiang() {
        // Item lines gathered from every part source passed to this screen. Each line holds a
        // delivery item or agent task id, a packing quantity and a contract item type.
        List<Object> listOrderPushs = new ArrayList<>();
        if(secondList!=null){
            for (int i = 0; i < secondList.size(); i++) {
                String businesstype = secondList.get(i).getBusinessType();
                PartPackageSecondVO.ContentBean secondbean = secondList.get(i);
                // Business type "0" rows carry delivery items and "1" rows carry agent delivery
                // tasks; any other type adds nothing in this loop.
                if (businesstype.equals("0")) {
                    for (int k = 0; k < secondbean.getContent().size(); k++) {
                        Map<String, Object> orderPush1 = new HashMap<>();
                        PartPackageThirdVO.ContentBean contentBean = secondbean.getContent().get(k);
                        // The condition reduces to preparedAmount != 0 and checkedAmount != 0;
                        // urgency cannot change the outcome. For example, prepared 0 and urgent
                        // fails the third clause, and prepared 4 and checked 4 passes.
                        if ((contentBean.getPreparedAmount() != 0 || contentBean.isUrgent()) && contentBean.getCheckedAmount() != 0 && (contentBean.getPreparedAmount() != 0 || !contentBean.isUrgent())) {
                            orderPush1.put("DeliveryItemId", contentBean.getDeliveryItemId());
                            // A non-zero quantity entered on the earlier screen takes precedence
                            // over the full unpacked amount; for example, entered 0 and unpacked 5
                            // packs 5, while entered 3 packs 3.
                            orderPush1.put("PackingQuantity", contentBean.getZhuangXiangNum() == 0 ? contentBean.getUnPackageAmount() : contentBean.getZhuangXiangNum());
                            orderPush1.put("ContractItemType", contentBean.getContractItemType());
                            listOrderPushs.add(orderPush1);
                        }
                    }
                } else if (businesstype.equals("1")) {
                    for (int k = 0; k < secondbean.getThirdDai().size(); k++) {
                        Map<String, Object> orderPush1 = new HashMap<>();
                        PartPackageThirdDaiVO.ContentBean contentBean = secondbean.getThirdDai().get(k);
                        orderPush1.put("DeliveryItemId", contentBean.getAgentDeliveryTaskId());
                        // Agent tasks pack their whole received amount and use a constant contract
                        // item type, without the amount filter used for delivery items.
                        orderPush1.put("PackingQuantity", contentBean.getReceivedAmount());
                        orderPush1.put("ContractItemType", "");
                        listOrderPushs.add(orderPush1);
                    }
                }
            }
        }
        // Entries of thirdList are added here without the prepared and checked amount test;
        // zhuangxiang applies that test to the same list.
        if(thirdList!=null){
            for (int i = 0; i < thirdList.size(); i++) {
                Map<String, Object> orderPush1 = new HashMap<>();
                PartPackageThirdVO.ContentBean contentBean = thirdList.get(i);
                orderPush1.put("DeliveryItemId", contentBean.getDeliveryItemId());
                orderPush1.put("PackingQuantity", contentBean.getZhuangXiangNum() == 0 ? contentBean.getUnPackageAmount() : contentBean.getZhuangXiangNum());
                orderPush1.put("ContractItemType", contentBean.getContractItemType());
                listOrderPushs.add(orderPush1);
            }
        }
        if(thirdDaiList!=null){
            for (int i = 0; i < thirdDaiList.size(); i++) {
                Map<String, Object> orderPush1 = new HashMap<>();
                PartPackageThirdDaiVO.ContentBean contentBean = thirdDaiList.get(i);
                orderPush1.put("DeliveryItemId", contentBean.getAgentDeliveryTaskId());
                orderPush1.put("PackingQuantity", contentBean.getReceivedAmount());
                orderPush1.put("ContractItemType", "");
                listOrderPushs.add(orderPush1);
            }
        }
        // BoxNumber 0 together with IsNewBox true asks the server to open a new box in the
        // selected package.
        map1.put("PackageId", selectPackageId);
        map1.put("MerchantId",mchId);
        map1.put("PackageHeader", "");
        map1.put("BoxNumber", 0);
        map1.put("IsNewBox", true);
        // In package-all mode the lines gathered so far are used only when firstList has
        // second-level entries. In that case lines from its selected entries are appended and
        // IsPackageAll is sent as false.
        if (isPackageAll) {
            // With no second-level entries, the request is sent with IsPackageAll true and an
            // empty item list, and the lines collected above are dropped.
            if (firstList.getSecondContent().size() <= 0) {
                map1.put("IsPackageAll", isPackageAll);
                List<Object> listOrderPush = new ArrayList<>();
                map1.put("PackageItemList", listOrderPush);
                return true;
            } else {
                map1.put("IsPackageAll", false);
                for (int i = 0; i < firstList.getSecondContent().size(); i++) {
                    PartPackageSecondVO.ContentBean contentBean = firstList.getSecondContent().get(i);
                    if (contentBean.isSelect()) {
                        // Here any type other than "0" is treated as agent tasks, unlike the
                        // secondList loop above, which handles only "1".
                        if (contentBean.getBusinessType().equals("0")) {
                            if (contentBean.getContent().size() > 0) {
                                for (int j = 0; j < contentBean.getContent().size(); j++) {
                                    Map<String, Object> orderPush1 = new HashMap<>();
                                    PartPackageThirdVO.ContentBean packageThirdContent = contentBean.getContent().get(j);
                                    if ((packageThirdContent.getPreparedAmount() != 0 || packageThirdContent.isUrgent()) && packageThirdContent.getCheckedAmount() != 0 && (packageThirdContent.getPreparedAmount() != 0 || !packageThirdContent.isUrgent())) {
                                        orderPush1.put("DeliveryItemId", packageThirdContent.getDeliveryItemId());
                                        orderPush1.put("PackingQuantity", packageThirdContent.getZhuangXiangNum() == 0 ? packageThirdContent.getUnPackageAmount() : packageThirdContent.getZhuangXiangNum());
                                        orderPush1.put("ContractItemType", packageThirdContent.getContractItemType());
                                        listOrderPushs.add(orderPush1);
                                    }
                                }
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("DeliveryId", firstList.getSecondContent().get(i).getDeliveryId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId",mchId);
                                Call<PartPackageThirdVO> call = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(map));
                                Response<PartPackageThirdVO> response = null;
                                List<PartPackageThirdVO.ContentBean> content = null;
                                try {
                                    // Blocking call, which is why this method runs on the worker
                                    // thread. Any exception, including a null body, posts message
                                    // 10 and abandons the whole request.
                                    response = call.execute();
                                    content = response.body().getContent();
                                    for (int k2 = 0; k2 < content.size(); k2++) {
                                        Map<String, Object> orderPush1 = new HashMap<>();
                                        PartPackageThirdVO.ContentBean packageThirdContent = content.get(k2);
                                        if ((packageThirdContent.getPreparedAmount() != 0 || packageThirdContent.isUrgent()) && packageThirdContent.getCheckedAmount() != 0 && (packageThirdContent.getPreparedAmount() != 0 || !packageThirdContent.isUrgent())) {
                                            orderPush1.put("DeliveryItemId", packageThirdContent.getDeliveryItemId());
                                            orderPush1.put("PackingQuantity", packageThirdContent.getZhuangXiangNum() == 0 ? packageThirdContent.getUnPackageAmount() : packageThirdContent.getZhuangXiangNum());
                                            orderPush1.put("ContractItemType", packageThirdContent.getContractItemType());
                                            listOrderPushs.add(orderPush1);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(10);
                                    return false;
                                }
                            }
                        } else {
                            if (contentBean.getThirdDai().size() > 0) {
                                for (int j = 0; j < contentBean.getThirdDai().size(); j++) {
                                    Map<String, Object> orderPush1 = new HashMap<>();
                                    PartPackageThirdDaiVO.ContentBean packageThirdDaiContent = contentBean.getThirdDai().get(j);
                                    orderPush1.put("DeliveryItemId", packageThirdDaiContent.getAgentDeliveryTaskId());
                                    orderPush1.put("PackingQuantity", packageThirdDaiContent.getReceivedAmount());
                                    orderPush1.put("ContractItemType", "");
                                    listOrderPushs.add(orderPush1);
                                }
                            } else {
                                // Agent tasks are looked up by the customer id held in firstList,
                                // not by the delivery of this entry.
                                Map<String, Object> map = new HashMap<>();
                                map.put("", firstList.getAssCompanyId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId",mchId);
                                Call<PartPackageThirdDaiVO> call = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(map));
                                Response<PartPackageThirdDaiVO> response = null;
                                List<PartPackageThirdDaiVO.ContentBean> content = null;
                                try {
                                    response = call.execute();
                                    content = response.body().getContent();
                                    for (int k3 = 0; k3 < content.size(); k3++) {
                                        Map<String, Object> orderPush1 = new HashMap<>();
                                        PartPackageThirdDaiVO.ContentBean packageThirdDaiContent = content.get(k3);
                                        orderPush1.put("DeliveryItemId", packageThirdDaiContent.getAgentDeliveryTaskId());
                                        orderPush1.put("PackingQuantity", packageThirdDaiContent.getReceivedAmount());
                                        orderPush1.put("ContractItemType", "");
                                        listOrderPushs.add(orderPush1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(10);
                                    return false;
                                }
                            }
                        }
                    }

                }
            }
        } else {
            // Outside package-all mode the lines come only from secondList, thirdList and
            // thirdDaiList.
            map1.put("IsPackageAll", isPackageAll);
        }
        map1.put("PackageItemList", listOrderPushs);
        return true;
    }

    // 装箱
    private void zhuangxiang() {
        int count = 0;
        Boolean IsNewBox = false;
        int position = -1;
        int positiona = -1;
        Message message = null;
        for (int i = 0; i < list.size(); i++) {
            List<BoxThirdVO.ContentBean> listBoxThird = list.get(i).getThirdContent();
            for (int j = 0; j < listBoxThird.size(); j++) {
                if (listBoxThird.get(j).isSelect()) {
                    if (!SourceType.equals(list.get(i).getPackageSourceType())) {
                        if (SourceType.equals("")) {
                            Message message1 = handler.obtainMessage();
                            message1.what = 5;
                            handler.sendMessage(message1);
                            return;
                        }else if(SourceType.equals("")){
                            Message message1 = handler.obtainMessage();
                            message1.what = 7;
                            handler.sendMessage(message1);
                            return;
                        }else if(SourceType.equals("")){
                            Message message1 = handler.obtainMessage();
                            message1.what = 8;
                            handler.sendMessage(message1);
                            return;
                        }
                    }
                    if(!SourceType.equals(list.get(i).getPackageSourceType())&&SourceType.equals("")&&!OnlineOrderNumber.equals(list.get(i).getOnlineOrderNumber())){
                        Message message1 = handler.obtainMessage();
                        message1.what = 9;
                        handler.sendMessage(message1);
                        return;
                    }
                    // Same online-order checks as addNewXiang: order number and settlement-change
                    // flag must match the screen's, giving 4 or 6.
                    if (IsOnlineOrder) {
                        if (!list.get(i).getOnlineOrderNumber().equals(OnlineOrderNumber)) {
                            Message message1 = handler.obtainMessage();
                            message1.what = 4;
                            handler.sendMessage(message1);
                            return;
                        }
                        if(list.get(i).isChangeSettlementType()!=isChangeSettlementType){
                            Message message1 = handler.obtainMessage();
                            message1.what = 6;
                            handler.sendMessage(message1);
                            return;
                        }
                    }
                    // Here a mismatched online flag posts 5, whereas addNewXiang posts 4 for the
                    // same mismatch.
                    if (IsOnlineOrder != list.get(i).isOnlineOrder()) {
                        Message message1 = handler.obtainMessage();
                        message1.what = 5;
                        handler.sendMessage(message1);
                        return;
                    }
                    // Later selections overwrite earlier ones; for example, boxes (row 0, box 1)
                    // and (row 2, box 0) selected leave position 2 and positiona 0, so that box's
                    // number is sent. count only distinguishes zero from non-zero.
                    positiona = j;
                    position = i;
                    count++;
                }
            }
        }
        // No selected box builds message 3, which is sent at the end like the success message.
        if (count == 0) {
            message = handler.obtainMessage();
            message.what = 3;
        } else {
            List<Object> listOrderPushs = new ArrayList<>();
            if(secondList!=null){
                for (int i = 0; i < secondList.size(); i++) {
                    String businesstype = secondList.get(i).getBusinessType();
                    PartPackageSecondVO.ContentBean secondbean = secondList.get(i);
                    if (businesstype.equals("0")) {
                        for (int k = 0; k < secondbean.getContent().size(); k++) {
                            Map<String, Object> orderPush1 = new HashMap<>();
                            PartPackageThirdVO.ContentBean contentBean = secondbean.getContent().get(k);
                            if ((contentBean.getPreparedAmount() != 0 || contentBean.isUrgent()) && contentBean.getCheckedAmount() != 0 && (contentBean.getPreparedAmount() != 0 || !contentBean.isUrgent())) {
                                orderPush1.put("DeliveryItemId", contentBean.getDeliveryItemId());
                                orderPush1.put("PackingQuantity", contentBean.getZhuangXiangNum() == 0 ? contentBean.getUnPackageAmount() : contentBean.getZhuangXiangNum());
                                orderPush1.put("ContractItemType", contentBean.getContractItemType());
                                listOrderPushs.add(orderPush1);
                            }
                        }
                    } else if (businesstype.equals("1")) {
                        for (int k = 0; k < secondbean.getThirdDai().size(); k++) {
                            Map<String, Object> orderPush1 = new HashMap<>();
                            PartPackageThirdDaiVO.ContentBean contentBean = secondbean.getThirdDai().get(k);
                            orderPush1.put("DeliveryItemId", contentBean.getAgentDeliveryTaskId());
                            orderPush1.put("PackingQuantity", contentBean.getReceivedAmount());
                            orderPush1.put("ContractItemType", "");
                            listOrderPushs.add(orderPush1);
                        }
                    }
                }
            }
            if(thirdList!=null){
                for (int i = 0; i < thirdList.size(); i++) {
                    Map<String, Object> orderPush1 = new HashMap<>();
                    PartPackageThirdVO.ContentBean contentBean = thirdList.get(i);
                    // Unlike in xinzengxiang, thirdList entries must pass the prepared and checked
                    // amount test here.
                    if ((contentBean.getPreparedAmount() != 0 || contentBean.isUrgent()) && contentBean.getCheckedAmount() != 0 && (contentBean.getPreparedAmount() != 0 || !contentBean.isUrgent())) {
                        orderPush1.put("DeliveryItemId", contentBean.getDeliveryItemId());
                        orderPush1.put("PackingQuantity", contentBean.getZhuangXiangNum() == 0 ? contentBean.getUnPackageAmount() : contentBean.getZhuangXiangNum());
                        orderPush1.put("ContractItemType", contentBean.getContractItemType());
                        listOrderPushs.add(orderPush1);
                    }
                }
            }
            if(thirdDaiList!=null){
                for (int i = 0; i < thirdDaiList.size(); i++) {
                    Map<String, Object> orderPush1 = new HashMap<>();
                    PartPackageThirdDaiVO.ContentBean contentBean = thirdDaiList.get(i);
                    orderPush1.put("DeliveryItemId", contentBean.getAgentDeliveryTaskId());
                    orderPush1.put("PackingQuantity", contentBean.getReceivedAmount());
                    orderPush1.put("ContractItemType", "");
                    listOrderPushs.add(orderPush1);
                }
            }
            mapZx.put("MerchantId",mchId);
            mapZx.put("PackageId", list.get(position).getPackageId());
            mapZx.put("PackageHeader", "");
            // Packing goes into the chosen existing box, so its box number is sent with IsNewBox
            // false.
            mapZx.put("BoxNumber", list.get(position).getThirdContent().get(positiona).getBoxNumber());
            mapZx.put("IsNewBox", IsNewBox);
            if (isPackageAll) {
                if (firstList.getSecondContent().size() <= 0) {
                    mapZx.put("IsPackageAll", isPackageAll);
                    List<Object> listOrderPush = new ArrayList<>();
                    mapZx.put("PackageItemList", listOrderPush);
                } else {
                    // IsNewBox is false in this method, so this sends IsPackageAll as false when
                    // items come from the selected second-level entries.
                    mapZx.put("IsPackageAll", IsNewBox);
                    for (int i = 0; i < firstList.getSecondContent().size(); i++) {
                        PartPackageSecondVO.ContentBean contentBean = firstList.getSecondContent().get(i);
                        if (contentBean.isSelect()) {
                            if (contentBean.getBusinessType().equals("0")) {
                                if (contentBean.getContent().size() > 0) {
                                    for (int j = 0; j < contentBean.getContent().size(); j++) {
                                        Map<String, Object> orderPush1 = new HashMap<>();
                                        PartPackageThirdVO.ContentBean packageThirdContent = contentBean.getContent().get(j);
                                        if ((packageThirdContent.getPreparedAmount() != 0 || packageThirdContent.isUrgent()) && packageThirdContent.getCheckedAmount() != 0 && (packageThirdContent.getPreparedAmount() != 0 || !packageThirdContent.isUrgent())) {
                                            orderPush1.put("DeliveryItemId", packageThirdContent.getDeliveryItemId());
                                            orderPush1.put("PackingQuantity", packageThirdContent.getZhuangXiangNum() == 0 ? packageThirdContent.getUnPackageAmount() : packageThirdContent.getZhuangXiangNum());
                                            orderPush1.put("ContractItemType", packageThirdContent.getContractItemType());
                                            listOrderPushs.add(orderPush1);
                                        }
                                    }
                                } else {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("DeliveryId", firstList.getSecondContent().get(i).getDeliveryId());
                                    map.put("PackagePointId", warehouseId);
                                    map.put("MerchantId",mchId);
                                    Call<PartPackageThirdVO> call = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(map));
                                    Response<PartPackageThirdVO> response = null;
                                    List<PartPackageThirdVO.ContentBean> content = null;
                                    try {
                                        response = call.execute();
                                        content = response.body().getContent();
                                        for (int k2 = 0; k2 < content.size(); k2++) {
                                            Map<String, Object> orderPush1 = new HashMap<>();
                                            PartPackageThirdVO.ContentBean packageThirdContent = content.get(k2);
                                            if ((packageThirdContent.getPreparedAmount() != 0 || packageThirdContent.isUrgent()) && packageThirdContent.getCheckedAmount() != 0 && (packageThirdContent.getPreparedAmount() != 0 || !packageThirdContent.isUrgent())) {
                                                orderPush1.put("DeliveryItemId", packageThirdContent.getDeliveryItemId());
                                                orderPush1.put("PackingQuantity", packageThirdContent.getZhuangXiangNum() == 0 ? packageThirdContent.getUnPackageAmount() : packageThirdContent.getZhuangXiangNum());
                                                orderPush1.put("ContractItemType", packageThirdContent.getContractItemType());
                                                listOrderPushs.add(orderPush1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        handler.sendEmptyMessage(10);
                                        // Returning here skips the final sendMessage, so nothing
                                        // is submitted after a failed fetch; only the toast from
                                        // message 10 appears.
                                        return;
                                    }
                                }
                            } else {
                                if (contentBean.getThirdDai().size() > 0) {
                                    for (int j = 0; j < contentBean.getThirdDai().size(); j++) {
                                        Map<String, Object> orderPush1 = new HashMap<>();
                                        PartPackageThirdDaiVO.ContentBean packageThirdDaiContent = contentBean.getThirdDai().get(j);
                                        orderPush1.put("DeliveryItemId", packageThirdDaiContent.getAgentDeliveryTaskId());
                                        orderPush1.put("PackingQuantity", packageThirdDaiContent.getReceivedAmount());
                                        orderPush1.put("ContractItemType", "");
                                        listOrderPushs.add(orderPush1);
                                    }
                                } else {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("", firstList.getAssCompanyId());
                                    map.put("PackagePointId", warehouseId);
                                    map.put("MerchantId",mchId);
                                    Call<PartPackageThirdDaiVO> call = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(map));
                                    Response<PartPackageThirdDaiVO> response = null;
                                    List<PartPackageThirdDaiVO.ContentBean> content = null;
                                    try {
                                        response = call.execute();
                                        content = response.body().getContent();
                                        for (int k3 = 0; k3 < content.size(); k3++) {
                                            Map<String, Object> orderPush1 = new HashMap<>();
                                            PartPackageThirdDaiVO.ContentBean packageThirdDaiContent = content.get(k3);
                                            orderPush1.put("DeliveryItemId", packageThirdDaiContent.getAgentDeliveryTaskId());
                                            orderPush1.put("PackingQuantity", packageThirdDaiContent.getReceivedAmount());
                                            orderPush1.put("ContractItemType", "");
                                            listOrderPushs.add(orderPush1);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        handler.sendEmptyMessage(10);
                                        return;
                                    }
                                }
                            }
                        }

                    }
                    // Placed after the loop so the appended lines from selected second-level
                    // entries are included.
                    mapZx.put("PackageItemList", listOrderPushs);
                }

            } else {
                mapZx.put("IsPackageAll", isPackageAll);
                mapZx.put("PackageItemList", listOrderPushs);
            }
            // Message 1 is posted only after mapZx is complete, so the handler never sends a
            // half-built body.
            message = handler.obtainMessage();
            message.what = 1;
        }
        handler.sendMessage(message);
    }

    /**
     * Request code 102 is used both for NewPackageListActivity and for PackagePrintLabelActivity.
     * Whatever result code comes back, listeners are notified and this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                BusProvider.getBus().post(new WaitPackageEventBean());
                finish();
                break;
        }
    }

    /**
     * Confirmation after a successful batch pack. The negative button finishes the package and
     * opens printing when content comes back. The positive button notifies listeners and closes
     * this screen without finishing the package.
     */
    private void showFinishDialog(final int packageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(WaitPackageBoxActivity.this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Object> map = new HashMap<>();
                map.put("PackageId", packageId);
                map.put("MerchantId",mchId);
                Call<AKeyToPackVO> call3 = warehouseApi.packagefinished(RequestBodies.toJsonBody(map));
                requestEnqueue(true, call3, new ApiCallback<AKeyToPackVO>() {
                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            BusProvider.getBus().post(new WaitPackageEventBean());
                            // Listeners are told before printing opens, so lists behind this
                            // screen are already updated when the user comes back.
                            showToast("",true);
                            if(response.body().getContent()!=null){
                                AKeyToPackVO.ContentBean contentBean = response.body().getContent();
                                setIntentPrint(contentBean);
                            }
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                        // Refers to the clicked dialog and runs after any server answer, so the
                        // dialog closes on both success and rejection. On a network failure
                        // onFailure does nothing and the dialog stays open.
                        dialog.dismiss();
                    }
                });
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BusProvider.getBus().post(new WaitPackageEventBean());
                finish();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Opens label printing for the finished package with request code 102, so returning from it
     * closes this screen through onActivityResult.
     */
    private void setIntentPrint(AKeyToPackVO.ContentBean contentBean) {
        Intent intent = new Intent(WaitPackageBoxActivity.this, PackagePrintLabelActivity.class);
        intent.putExtra("packageId", contentBean.getPackageId());
        intent.putExtra("boxAmount", contentBean.getPackageBoxCount());
        intent.putExtra("assCompanyName", assCompanyName);
        intent.putExtra("packageNum", contentBean.getPackageNo());
        intent.putExtra("positionName", contentBean.getPackagePointName());
        intent.putExtra("logisticsName",logisticsName);
        intent.putExtra("onlineOrder", IsOnlineOrder);
        intent.putExtra("SourceType",SourceType);
        startActivityForResult(intent, 102);
    }

    /**
     * Screen-level online-order context from the intent. The validation in addNewXiang and
     * zhuangxiang compares each selected row against these values.
     */
    private boolean IsOnlineOrder = false;
    private String OnlineOrderNumber;
    private boolean isChangeSettlementType = false;

    /**
     * Reloads from page 1 whenever a BoxEventBean is posted, so box changes made on other screens
     * show up here. recyclerview is checked because an event can arrive before the views are
     * bound.
     */
    @Subscribe
    public void pushBoxList(BoxEventBean eventBean) {
        if (recyclerview != null)
            recyclerview.refresh();
    }
}
