/*
 * Shows the parts packed in one box of a package, loaded with listPackageBoxDetails, and lets the
 * user remove a part or, in the waitpackage mode, add the chosen pending items to this box. initUI
 * copies everything from the launching Intent into fields and sets up the list, whose refresh
 * listener drives initData. The confirm button first compares the two source types, then
 * zhuangxiang builds the request map mapZx on a worker thread. Only after zhuangxiang returns does
 * the handler send batchPackage on the main thread. A successful batch opens the finish dialog,
 * whose finishPackage call can lead on to the label print screen, and each change posts bus events
 * so the box and waiting lists elsewhere reload.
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
import com.solsaro.palmerp.adapter.BoxDataAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxPartDataVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxDataActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;

    /**
     * Built in initUI by initApi; every request method below relies on initUI having run first,
     * which onCreate guarantees.
     */
    private ErpApi warehouseApi;

    private Intent intent;
    private int mchId;//商户id
    private int packageId;//打包id
    private int boxNum;//箱号
    /**
     * Holds the last list loaded by initData; delPart indexes into it by row position, so
     * positions must match the list the adapter currently shows.
     */
    private List<BoxPartDataVO.ContentBean> data;//数据
    private BoxDataAdapter adapter;
    /**
     * Read from the "type" extra: "waitpackage" shows the bottom bar holding the confirm button
     * and "box" hides it. It must be present, since initUI calls equals on it.
     */
    private String type;
    private String packageNo;
    private boolean IsOnlineOrder = false;
    private boolean isChangeSettlementType = false;//是否修改结算方式
    private String OnlineOrderNumber;
    /**
     * The fields ending in 1 are read from extras whose keys also end in 1, so both sets of values
     * reach onClick side by side.
     */
    private boolean IsOnlineOrder1 = false;
    private boolean isChangeSettlementType1 = false;//是否修改结算方式
    private String OnlineOrderNumber1;
    private String SourceType;//自己的type
    private String SourceType1;//上页type
    private int ReceiveUserId;
    private int LogisticsId;
    private int warehouseId;//拣货点id
    /**
     * The four list fields below come from serializable Bundle extras and stay null when a bundle
     * is absent. zhuangxiang skips the three lists when null, but reads firstList whenever
     * isPackageAll is set.
     */
    private PartPackageFirstVO.ContentBean firstList;
    private List<PartPackageSecondVO.ContentBean> secondList;
    private List<PartPackageThirdVO.ContentBean> thirdList;
    private List<PartPackageThirdDaiVO.ContentBean> thirdDaiList;
    private Bundle first;
    private Bundle second;
    private Bundle third;
    private Bundle thirdDai;
    private int assCompanyId;
    private boolean isPackageAll;
    private String assCompanyName;
    private String logisticsName;
    private int deliveryShelfId;
    String bussnessNo;
    String distributionLevel;
    /**
     * Request body for batchPackage, filled by zhuangxiang on the worker thread and read by the
     * handler. Being a field, it keeps its keys between taps, and each run overwrites them.
     */
    Map<String, Object> mapZx = new HashMap<>();
    Thread thread;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_data);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Handles the confirm button bound by OnClick and tv_edit clicks that reach this same
     * listener. For tv_edit the view's tag must hold an Integer row index, since a null tag would
     * fail when unboxed.
     */
    @Override
    @OnClick({R.id.dctv_affirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dctv_affirm:
                // When the two source types differ and this one matches one of these three codes, a
                // toast is shown and the method returns before any request is built.
                if (!SourceType.equals(SourceType1)) {
                    if (SourceType.equals("D085001")) {
                        showToast("ERP销售单和平台订单不能一起打包", false);
                        return;
                    } else if (SourceType.equals("D085002")) {
                        showToast("修车人订单和其他销售单不能一起打包", false);
                        return;
                    } else if (SourceType.equals("D085006")) {
                        showToast("订货系统订单和其他销售单不能一起打包", false);
                        return;
                    }
                }

                if (SourceType.equals(SourceType1)) {
                    if (SourceType.equals("D085006")) {
                        if (!OnlineOrderNumber1.equals(OnlineOrderNumber)) {
                            showToast("订货系统订单号不一致不能一起打包", false);
                            return;
                        }
                    } else if (SourceType.equals("D085002")) {
                        if (!OnlineOrderNumber1.equals(OnlineOrderNumber)) {
                            showToast("修车人订单号不一致不能一起打包", false);
                            return;
                        }
                    }
                }

                if (SourceType.equals(SourceType1)) {
                    if (SourceType.equals("D085002")) {
                        if (isChangeSettlementType1 != isChangeSettlementType) {
                            showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                            return;
                        }
                    }
                }

                // zhuangxiang can make blocking network calls, so it runs off the main thread. The
                // message with what = 1 is sent only after it returns, so the handler always sees
                // a fully built mapZx; a tap while the previous tap's thread still runs does nothing.
                if (thread != null && thread.isAlive()) break;
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        zhuangxiang();
                        final Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });
                thread.start();
                break;
            // The tag is passed on as the row position; nothing is removed until the user confirms
            // in the dialog.
            case R.id.tv_edit:
                showDelPartDialog((Integer) v.getTag());
                break;

        }
    }

    /**
     * The Handler is created without a Looper while the activity is being constructed, so it binds
     * to the main thread's looper and handleMessage runs there, where requestEnqueue and dialogs
     * can be used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Sends whatever zhuangxiang left in mapZx. When response.isSuccessful() holds and the status
                // is "1", the finish dialog is offered for this package; otherwise the server
                // message is shown, and network failures are ignored.
                Call<AddNewPackageVO> call = warehouseApi.batchpackage(RequestBodies.toJsonBody(mapZx));
                requestEnqueue(true, call, new ApiCallback<AddNewPackageVO>() {
                    @Override
                    public void onFailure(Call<AddNewPackageVO> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showFinishDialog(packageId);
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                });
            }
        }
    };

    //组装装箱参数，其中含同步网络请求，需在子线程调用
    private void zhuangxiang() {
        // Collects item entries, each a map of DeliveryItemId, PackingQuantity and
        // ContractItemType. The list becomes PackageItemList unless the package-all branch returns
        // early.
        List list = new ArrayList<>();
        if (secondList != null) {
            for (int i = 0; i < secondList.size(); i++) {
                String businessType = secondList.get(i).getBusinessType();
                PartPackageSecondVO.ContentBean contentBean = secondList.get(i);
                // Business type "0" rows add their items from getContent, "1" rows add their tasks
                // from getThirdDai, and any other value adds nothing.
                if (businessType.equals("0")) {
                    for (int j = 0; j < contentBean.getContent().size(); j++) {
                        Map map = new HashMap();
                        PartPackageThirdVO.ContentBean thirdConBean = contentBean.getContent().get(j);
                        // The three-part test reduces to a non-zero prepared amount and a non-zero
                        // checked amount. With prepared 0 and urgent true the first part passes
                        // but the last fails; with prepared 0 and urgent false the first part
                        // fails, so urgency never changes the outcome. The same test repeats in
                        // every item loop below.
                        if ((thirdConBean.getPreparedAmount() != 0 || thirdConBean.isUrgent()) && (thirdConBean.getCheckedAmount() != 0) && ((thirdConBean.getPreparedAmount() != 0) || (!thirdConBean.isUrgent()))) {
                            map.put("DeliveryItemId", thirdConBean.getDeliveryItemId());
                            // An explicit packing count wins when non-zero; otherwise the whole
                            // unpacked amount is used. For example, zhuangXiangNum 0 with
                            // unPackageAmount 5 gives 5, while zhuangXiangNum 2 gives 2.
                            map.put("PackingQuantity", (thirdConBean.getZhuangXiangNum() == 0) ? thirdConBean.getUnPackageAmount() : thirdConBean.getZhuangXiangNum());
                            map.put("ContractItemType", thirdConBean.getContractItemType());
                            list.add(map);
                        }
                    }
                } else if (businessType.equals("1")) {
                    for (int j = 0; j < contentBean.getThirdDai().size(); j++) {
                        Map map = new HashMap();
                        PartPackageThirdDaiVO.ContentBean contentBean1 = contentBean.getThirdDai().get(j);
                        // Agent tasks use their task id as DeliveryItemId, their received amount
                        // as the quantity and the fixed item type "D069005", with no amount
                        // filter.
                        map.put("DeliveryItemId", contentBean1.getAgentDeliveryTaskId());
                        map.put("PackingQuantity", contentBean1.getReceivedAmount());
                        map.put("ContractItemType", "D069005");
                        list.add(map);
                    }
                }
            }
        }

        // thirdList and thirdDaiList are added whenever present, after anything taken from
        // secondList, so the request lists items in that order.
        if (thirdList != null) {
            for (int j = 0; j < thirdList.size(); j++) {
                Map map = new HashMap();
                PartPackageThirdVO.ContentBean thirdConBean = thirdList.get(j);
                if ((thirdConBean.getPreparedAmount() != 0 || thirdConBean.isUrgent()) && (thirdConBean.getCheckedAmount() != 0) && ((thirdConBean.getPreparedAmount() != 0) || (!thirdConBean.isUrgent()))) {
                    map.put("DeliveryItemId", thirdConBean.getDeliveryItemId());
                    map.put("PackingQuantity", (thirdConBean.getZhuangXiangNum() == 0) ? thirdConBean.getUnPackageAmount() : thirdConBean.getZhuangXiangNum());
                    map.put("ContractItemType", thirdConBean.getContractItemType());
                    list.add(map);
                }
            }
        }

        if (thirdDaiList != null) {
            for (int j = 0; j < thirdDaiList.size(); j++) {
                Map map = new HashMap();
                PartPackageThirdDaiVO.ContentBean contentBean1 = thirdDaiList.get(j);
                map.put("DeliveryItemId", contentBean1.getAgentDeliveryTaskId());
                map.put("PackingQuantity", contentBean1.getReceivedAmount());
                map.put("ContractItemType", "D069005");
                list.add(map);
            }
        }

        // These header keys are set on every run, so a repeated tap writes the same values again.
        mapZx.put("PackageId", packageId);
        mapZx.put("MerchantId", mchId);
        mapZx.put("PackageHeader", "");
        mapZx.put("BoxNumber", boxNum);
        mapZx.put("IsNewBox", false);
        // With isPackageAll set, only the selected second-level rows of firstList add items. Rows
        // that carry no items of their own are fetched from the server here.
        if (isPackageAll) {
            if (firstList.getSecondContent().size() > 0) {
                mapZx.put("IsPackageAll", false);
                for (int i = 0; i < firstList.getSecondContent().size(); i++) {
                    PartPackageSecondVO.ContentBean contentBean = firstList.getSecondContent().get(i);
                    if (contentBean.isSelect()) {//勾选
                        if (contentBean.getBusinessType().equals("0")) {
                            if (contentBean.getContent().size() > 0) {
                                for (int j = 0; j < contentBean.getContent().size(); j++) {
                                    Map map = new HashMap();
                                    PartPackageThirdVO.ContentBean thirdConBean = contentBean.getContent().get(j);
                                    if ((thirdConBean.getPreparedAmount() != 0 || thirdConBean.isUrgent()) && (thirdConBean.getCheckedAmount() != 0) && ((thirdConBean.getPreparedAmount() != 0) || (!thirdConBean.isUrgent()))) {
                                        map.put("DeliveryItemId", thirdConBean.getDeliveryItemId());
                                        map.put("PackingQuantity", (thirdConBean.getZhuangXiangNum() == 0) ? thirdConBean.getUnPackageAmount() : thirdConBean.getZhuangXiangNum());
                                        map.put("ContractItemType", thirdConBean.getContractItemType());
                                        list.add(map);
                                    }
                                }
                            } else {
                                // No items are held for this row, so they are fetched
                                // synchronously with execute(), which is why the whole method must
                                // run off the main thread. The row's DeliveryId and the picking
                                // point from the WarehouseId extra select the items, and the same
                                // filter as above applies.
                                Map map = new HashMap();
                                map.put("DeliveryId", firstList.getSecondContent().get(i).getDeliveryId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId", mchId);
                                Call<PartPackageThirdVO> call = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(map));
                                try {
                                    List<PartPackageThirdVO.ContentBean> content = call.execute().body().getContent();
                                    for (int j = 0; j < content.size(); j++) {
                                        Map map1 = new HashMap();
                                        PartPackageThirdVO.ContentBean thirdConBean = content.get(j);
                                        if ((thirdConBean.getPreparedAmount() != 0 || thirdConBean.isUrgent()) && (thirdConBean.getCheckedAmount() != 0) && ((thirdConBean.getPreparedAmount() != 0) || (!thirdConBean.isUrgent()))) {
                                            map1.put("DeliveryItemId", thirdConBean.getDeliveryItemId());
                                            map1.put("PackingQuantity", (thirdConBean.getZhuangXiangNum() == 0) ? thirdConBean.getUnPackageAmount() : thirdConBean.getZhuangXiangNum());
                                            map1.put("ContractItemType", thirdConBean.getContractItemType());
                                            list.add(map1);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            if (contentBean.getThirdDai().size() > 0) {
                                for (int j = 0; j < contentBean.getThirdDai().size(); j++) {
                                    Map map = new HashMap();
                                    PartPackageThirdDaiVO.ContentBean contentBean1 = contentBean.getThirdDai().get(j);
                                    map.put("DeliveryItemId", contentBean1.getAgentDeliveryTaskId());
                                    map.put("PackingQuantity", contentBean1.getReceivedAmount());
                                    map.put("ContractItemType", "D069005");
                                    list.add(map);
                                }
                            } else {
                                Map map = new HashMap();
                                // Agent tasks are looked up by the company id on firstList rather
                                // than by anything on the row, together with the picking point and
                                // merchant.
                                map.put("AssCompanyId", firstList.getAssCompanyId());
                                map.put("PackagePointId", warehouseId);
                                map.put("MerchantId", mchId);
                                Call<PartPackageThirdDaiVO> call = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(map));
                                try {
                                    List<PartPackageThirdDaiVO.ContentBean> content = call.execute().body().getContent();
                                    for (int j = 0; j < content.size(); j++) {
                                        Map map1 = new HashMap();
                                        PartPackageThirdDaiVO.ContentBean contentBean1 = content.get(j);
                                        map1.put("DeliveryItemId", contentBean1.getAgentDeliveryTaskId());
                                        map1.put("PackingQuantity", contentBean1.getReceivedAmount());
                                        map1.put("ContractItemType", "D069005");
                                        list.add(map1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } else {
                // With no second-level rows at all, the request is sent as a whole-package request
                // with an empty PackageItemList. The early return drops any items gathered above
                // from the three lists.
                mapZx.put("IsPackageAll", true);
                mapZx.put("PackageItemList", new ArrayList<>());
                return;
            }
        } else {
            // Without isPackageAll, only the items from the three lists above are sent.
            mapZx.put("IsPackageAll", false);
        }
        mapZx.put("PackageItemList", list);
    }

    /**
     * Reads every launch extra. mchId, PackageId and BoxNum default to 0 when absent and are sent
     * as they are in every request.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();

        SourceType = intent.getStringExtra("SourceType");

        SourceType1 = intent.getStringExtra("SourceType1");

        // A missing SourceType defaults to "D085001". SourceType1 has no default, but onClick only
        // calls equals on SourceType, so a null SourceType1 just fails the comparison.
        if (SourceType == null) {
            SourceType = "D085001";
        }
        mchId = intent.getIntExtra("mchId", 0);
        packageId = intent.getIntExtra("PackageId", 0);
        boxNum = intent.getIntExtra("BoxNum", 0);
        type = intent.getStringExtra("type");
        packageNo = intent.getStringExtra("PackageNo");

        // Any other type leaves the bottom bar at its layout visibility.
        if (type.equals("waitpackage")) {
            llyBottom.setVisibility(View.VISIBLE);
        } else if (type.equals("box")) {
            llyBottom.setVisibility(View.GONE);
        }

        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        OnlineOrderNumber = intent.getStringExtra("OnlineOrderNumber");

        IsOnlineOrder1 = intent.getBooleanExtra("IsOnlineOrder1", false);
        isChangeSettlementType1 = intent.getBooleanExtra("isChangeSettlementType1", false);
        OnlineOrderNumber1 = intent.getStringExtra("OnlineOrderNumber1");

        ReceiveUserId = intent.getIntExtra("ReceiveUserId", 0);
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        warehouseId = intent.getIntExtra("WarehouseId", 0);
        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        deliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);

        isPackageAll = intent.getBooleanExtra("IsPackageAll", false);
        assCompanyName = intent.getStringExtra("AssCompanyName");
        logisticsName = intent.getStringExtra("logisticsName");

        bussnessNo = intent.getStringExtra("bussnessNo");
        distributionLevel = intent.getStringExtra("distributionLevel");

        first = intent.getBundleExtra("first");
        second = intent.getBundleExtra("second");
        third = intent.getBundleExtra("third");
        thirdDai = intent.getBundleExtra("thirdDai");

        // The lists are cast from Serializable without checks, so the sender must put exactly
        // these types under these keys.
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

        // The title is the box number alone, or that number prefixed by the package number and a
        // dash: packageNo "A12" with box 3 shows "A12-3".
        if (TextUtils.isEmpty(packageNo)) {
            titleNameText.setText(String.valueOf(boxNum));
        } else {
            titleNameText.setText(packageNo + "-" + String.valueOf(boxNum));
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new BoxDataAdapter(this, this);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh reloads the box through initData. There is no further page, so
        // onLoadMore only runs the same two calls that end every request.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

        // Called once at the end of setup; delPart calls it again after a successful removal.
        recyclerview.refresh();

    }

    /**
     * Loads the parts in this box by package id, box number and merchant. Both callbacks end with
     * the same two recyclerview calls, whether or not data arrived.
     */
    private void initData() {

        Map map = new HashMap();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNum);
        map.put("MerchantId", mchId);
        Call<BoxPartDataVO> call = warehouseApi.queryAppPackageBoxDetailList(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<BoxPartDataVO>() {
            @Override
            public void onFailure(Call<BoxPartDataVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxPartDataVO> call, Response<BoxPartDataVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    data = response.body().getContent();
                    // An empty or null result posts BoxEventBean and closes the screen. finish()
                    // does not leave this method, so the adapter still receives that list.
                    if (data == null || data.size() == 0) {
                        BusProvider.getBus().post(new BoxEventBean());
                        finish();
                    }
                    adapter.setList(data);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    /**
     * Asks before removing a part. The positive slot holds the cancel action and the negative slot
     * the confirm action, which passes the row position and the dialog on to delPart.
     */
    private void showDelPartDialog(final int position) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorloginyellow));
        builder.setMessage("是否确认移除配件");
        builder.setMessage1("(移除后该配件将返回待打包页面)");

        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delPart(position, dialog);
                    }
                });
        builder.create().show();
    }

    /**
     * Removes one part by the PackageItemId taken from data at the given position. The dialog
     * closes only on success, so the user can retry after an error toast.
     */
    private void delPart(int position, final DialogInterface dialog) {

        Map map = new HashMap();
        map.put("PackageId", packageId);
        map.put("MerchantId", mchId);
        map.put("PackageItemId", data.get(position).getPackageItemId());
        map.put("BoxNumber", boxNum);
        Call<BaseVO> call = warehouseApi.deletepackagedetail(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                showToast("移除失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // This is the same recyclerview call that initUI ends with.
                    recyclerview.refresh();
                    showToast("移除成功", true);
                    dialog.dismiss();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Both events are posted after any server response, including a rejected one, but
                // not from onFailure.
                BusProvider.getBus().post(new BoxEventBean());
                BusProvider.getBus().post(new WaitPackageEventBean());
            }
        });
    }

    /**
     * The packageId parameter shadows the field; the handler passes the field, so both hold the
     * same value.
     */
    private void showFinishDialog(final int packageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");

        // The negative slot carries the finish action and the positive slot the continue action.
        builder.setNegativeButton("装箱完成",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        Map map = new HashMap();
                        map.put("PackageId", packageId);
                        map.put("MerchantId", mchId);
                        // Closes the package for this merchant. Network failures are ignored and
                        // leave the dialog open.
                        Call<AKeyToPackVO> call = warehouseApi.packagefinished(RequestBodies.toJsonBody(map));
                        requestEnqueue(true, call, new ApiCallback<AKeyToPackVO>() {
                            @Override
                            public void onFailure(Call<AKeyToPackVO> call, Throwable throwable) {

                            }

                            @Override
                            public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    showToast("已装箱完成", true);
                                    BusProvider.getBus().post(new BoxEventBean());
                                    BusProvider.getBus().post(new WaitPackageEventBean());
                                    dialog.dismiss();
                                    // When the server returns package details, the label screen
                                    // opens with request code 102, given both the server values
                                    // and the names from the launch extras. Without content the
                                    // dialog closes and this screen stays open.
                                    if (response.body().getContent() != null) {
                                        AKeyToPackVO.ContentBean bean = response.body().getContent();
                                        Intent intentData2 = new Intent(BoxDataActivity.this, PackagePrintLabelActivity.class);
                                        intentData2.putExtra("packageId", bean.getPackageId());//打包id
                                        intentData2.putExtra("boxAmount", bean.getPackageBoxCount());//箱数
                                        intentData2.putExtra("assCompanyName", assCompanyName);//公司简称
                                        intentData2.putExtra("packageNum", bean.getPackageNo());//打包单号
                                        intentData2.putExtra("positionName", bean.getPackagePointName());//库位
                                        intentData2.putExtra("logisticsName", logisticsName);//快递名称
                                        intentData2.putExtra("onlineOrder", IsOnlineOrder);//平台订单
                                        intentData2.putExtra("SourceType", SourceType);//自己的type
                                        startActivityForResult(intentData2, 102);
                                    }
                                } else {
                                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                                }
                            }
                        });
                    }
                });

        builder.setPositiveButton("继续装箱",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Posts both events so the other lists reload, then closes this screen
                        // without finishing the package.
                        BusProvider.getBus().post(new BoxEventBean());
                        BusProvider.getBus().post(new WaitPackageEventBean());
                        BoxDataActivity.this.finish();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

}
