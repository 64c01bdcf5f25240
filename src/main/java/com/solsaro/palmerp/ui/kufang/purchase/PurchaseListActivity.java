/*
 * Drives the receiving screen: a store picker and two tabs, one paging through purchase orders
 * that await receipt and one paging through past receipts, with barcode scanning as a shortcut to
 * a single order. On create, initUI wires the adapters and listeners and creates loginApi, which
 * initShopList then uses to fetch the stores. The first store becomes MerchantId and
 * ParentMerchantId, the pending tab is marked selected, and its refresh loads page 1 through
 * initData. Scans come from a hardware key and broadcast receiver, or from the camera screen
 * through onActivityResult, and all go to getScanData. getScanData either sends one order to
 * getPurchaseOrderStatus or lists several in a dialog, and getPurchaseOrderStatus opens the detail
 * screen when a receipt record exists or the create screen when none does. The selected tab is
 * kept as the selected state of relPurchase and relHistory, and the onResume flag limits scan
 * handling to while the screen is in front.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.UserInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.MerchantListVO;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pending and history lists are handed to their adapters once, in initUI, and afterwards only
 * cleared and refilled in place before notifyDataSetChanged; pageNum and pageNumOrder page the two
 * lists independently.
 */
public class PurchaseListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_purchase_tv)
    TextView tvPurchaseTv;
    @BindView(R.id.iv_purchase_img)
    ImageView ivPurchaseImg;
    @BindView(R.id.view_purchase)
    View viewPurchase;
    @BindView(R.id.rel_purchase)
    RelativeLayout relPurchase;
    @BindView(R.id.tv_history_tv)
    TextView tvHistoryTv;
    @BindView(R.id.iv_history_img)
    ImageView ivHistoryImg;
    @BindView(R.id.view_history)
    View viewHistory;
    @BindView(R.id.rel_history)
    RelativeLayout relHistory;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerviewHistory)
    XRecyclerView recyclerviewHistory;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;

    /**
     * List given to the pending tab's adapter; cleared when page 1 arrives, appended to for later
     * pages, and read by index when a pending row is tapped.
     */
    private List<PurchaseListWaitVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * List given to the history tab's adapter, kept the same way as contentBeans and read by index
     * when a history row is tapped.
     */
    private List<PurchaseListHistoryVO.ContentBean> contentBeansOrder = new ArrayList<>();
    private ErpApi warehouseApi;
    private PurchaseListAdapter purchaseListAdapter;
    private PurchaseListHistoryAdapter purchaseListHistoryAdapter;
    /**
     * 1-based page index for the pending list: onRefresh sets it to 1, onLoadMore increments it
     * before the request, and initData steps it back by one when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Same paging rules as pageNum, applied to the history list by initDataOrder.
     */
    private int pageNumOrder = 1;
    private int position = -1; //0:待入库 1：入库历史
    /**
     * Stores shown in the two-column picker; after a picker tap exactly one entry has isSelect
     * set, which drives the radio buttons.
     */
    private List<MerchantListVO.ContentBean> mDatas = new ArrayList<>();
    private UserApi loginApi;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * These two ids stay 0 until initShopList reads the first store, then change on each picker
     * tap; every list query and scan lookup sends them, so a request made before the store list
     * arrives goes out with 0.
     */
    private long ParentMerchantId = 0;
    private long MerchantId = 0;
    /**
     * The multi-result picker from showListDialog, kept as a field so getPurchaseOrderStatus can
     * close it after a choice made from it.
     */
    Dialog dialog;
    private CommonAdapter commonAdapter;
    /**
     * Request code passed with the camera permission request in the scan button handler.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Action broadcast for ScannerInterface results; the decoded text is read from its "value"
     * extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private ScanManager mScanManager;
    /**
     * Only the second entry is read here, as the extra key holding the decoded text in broadcasts
     * whose action is not RES_ACTION.
     */
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};

    /**
     * Order matters: views must be bound before initUI touches them, and initUI must run before
     * initShopList because it creates loginApi, which initShopList calls straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_list);
        // Registers for the UserInfo events handled by onShelf; onDestroy unregisters.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();
        initScanPda();
    }

    /**
     * True between onResume and onPause. The receiver stays registered from onCreate to onDestroy,
     * even while another screen is in front, so the receiver and the scan keys check this flag and
     * do nothing while it is false.
     */
    private boolean onResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    //初始化PDA扫描
    private void initScanPda() {
        // Sets up both scan paths: ScannerInterface, whose results arrive as RES_ACTION
        // broadcasts, and a ScanManager built by ScannerHelper from the same filter that the
        // receiver is registered with.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // Failures are only logged: if initScanManager throws, mScanManager stays null, which the
        // null checks in the receiver and onKeyDown allow for, and the receiver below is
        // registered either way.
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
            mScanManager.openScanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unregistered in onDestroy.
        registerReceiver(scanReceiver, intentFilter);
    }


    /**
     * Handles both scan sources. A RES_ACTION broadcast stops the ScannerInterface scan and uses
     * the "value" extra. Any other action stops ScanManager decoding if the scanner reports itself
     * on, and uses the extra named by action_value_buf[1]. An empty result is never looked up.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is paused are dropped, so a scan made on
            // another screen does not start a lookup here.
            if (!onResume) return;
            String str = intent.getStringExtra("value");
            String sn_str = intent.getStringExtra(action_value_buf[1]);
            String mAction = intent.getAction();
            if (mAction.equals(RES_ACTION)) {
                scanner.scan_stop();
                // An empty decode is only logged, with no sound or toast.
                if (str.length() > 0) {
                    getScanData(str);
                } else {
                    HttpLogger.log("111", "----->扫描失败！");
                }
            } else {
                try {
                    if (mScanManager != null) {
                        if (mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (sn_str.length() > 0) {
                    getScanData(sn_str);
                }
            }
        }
    }

    /**
     * Any of the listed key codes starts the ScannerInterface scan and, if the ScanManager reports
     * itself on, its decoding, but only while resumed; the event still goes to super, so the key
     * is not consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 扫描硬件按键
        if (keyCode == 131 || keyCode == 132
                || keyCode == 133
                || keyCode == 188
                || keyCode == 189
                || keyCode == 190
                || keyCode == 138
                || keyCode == 120
                || keyCode == 520
                || keyCode == 521
                || keyCode == 522) {
            if (onResume) {
                scanner.scan_start();
                try {
                    if (mScanManager != null) {
                        if (mScanManager.getScannerState()) {
                            mScanManager.startDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scan handling until the next onResume.
        onResume = false;
    }

    /**
     * Only OK results that carry data are handled. Code 100 reloads the pending list. Code 400 is
     * the camera scan started by the scan button, and only a result_type of 1 is treated as a
     * decoded code and looked up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    recyclerview.refresh();
                    break;
                case 400:
                    if (data.getIntExtra("result_type", 0) == 1) {
                        // 处理扫描结果
                        String str = data.getStringExtra("result_string");
                        getScanData(str);
                    }
                    break;
            }
        }
    }

    /**
     * Checks whether the order already has a receiving record. A non-empty list opens the detail
     * screen with the first record's id and warehouse; a null or empty list opens the create
     * screen.
     */
    private void getPurchaseOrderStatus(final PurchaseListWaitVO.ContentBean contentBean, boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        // Fixed contract status code for the receipt lookup; initDataOrder sends a different fixed
        // code in the same field for the history list.
        map.put("ContractStatus", "D110001");
        map.put("BusinessId", contentBean.getBusinessId());
        map.put("BusinessType", contentBean.getBusinessType());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        retrofit2.Call<PurchaseOrderStatusVO> call = initApiPc(ErpApi.class).getInstoreByStatus(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<PurchaseOrderStatusVO>() {
            @Override
            public void onResponse(retrofit2.Call<PurchaseOrderStatusVO> call, Response<PurchaseOrderStatusVO> response) {
                // Only status "1" counts as success. Status "9997" shows the server's message if
                // there is one; any other status, an unsuccessful HTTP response and a network
                // failure all end silently.
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                Intent intent = new Intent(PurchaseListActivity.this, PurchaseDetailActivity.class);

                                intent.putExtra("BusinessId", contentBean.getBusinessId());//采购单ID
                                intent.putExtra("BusinessType", contentBean.getBusinessType());
                                intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                                intent.putExtra("MerchantId", contentBean.getMerchantId());//门店id
                                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());//上级门店id
                                intent.putExtra("MerchantName", contentBean.getMerchantName());//仓库名称
                                intent.putExtra("SupplierName", contentBean.getAssociatecompanyName());//供应商名称
                                intent.putExtra("CreateTime", contentBean.getCreateTime());//入库时间
                                // CountingId and WarehouseId come from the first existing receipt
                                // record and every other extra from the order row; with two
                                // records, the second is not used.
                                intent.putExtra("CountingId", response.body().getContent().get(0).getId());
                                intent.putExtra("WarehouseId", response.body().getContent().get(0).getWarehouseId());
                                intent.putExtra("QzcWarehouseId", contentBean.getQzcWarehouseId());
                                intent.putExtra("BusinessContractTime", contentBean.getBusinessContractTime());//采购时间
                                startActivity(intent);
                            }
                        } else {
                            // No receipt record yet: the create screen gets the order's own
                            // fields, with BusinessId passed on as ContractId.
                            Intent intent = new Intent(PurchaseListActivity.this, PurchaseOrderCreateActivity.class);
                            intent.putExtra("OutWarehouseId", contentBean.getOutWarehouseId());//出库仓区
                            intent.putExtra("BusinessContractTime", contentBean.getBusinessContractTime());//日期
                            intent.putExtra("BusinessType", contentBean.getBusinessType());
                            intent.putExtra("BusinessNo", contentBean.getBusinessNo());//入库单编码
                            intent.putExtra("WarehouseId", contentBean.getWarehouseId());
                            intent.putExtra("WarehouseName", contentBean.getQzcWarehouseName());
                            intent.putExtra("ContractId", contentBean.getBusinessId());
                            intent.putExtra("MerchantId", contentBean.getMerchantId());
                            intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                            intent.putExtra("MerchantName", contentBean.getMerchantName());//仓库名称
                            intent.putExtra("SupplierName", contentBean.getAssociatecompanyName());//供应商名称
                            intent.putExtra("SupplierId", contentBean.getAssociatecompanyId());//供应商ID
                            intent.putExtra("CreateTime", contentBean.getCreateTime());//入库时间
                            intent.putExtra("QzcWarehouseId", contentBean.getQzcWarehouseId());//供应商仓库
                            intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                            intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                            intent.putExtra("PartAmount", contentBean.getPartAmount());
                            intent.putExtra("PartKinds", contentBean.getPartKinds());
                            intent.putExtra("AssociatecompanySaleNo", contentBean.getAssociatecompanySaleno());
                            startActivity(intent);
                        }
                        // isScan is true only when the order was chosen in the scan result dialog,
                        // so that dialog is closed once a screen has been opened; the list and
                        // single-scan paths pass false.
                        if (isScan) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        if (TextUtils.equals(response.body().getStatus(), "9997")) {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PurchaseOrderStatusVO> call, Throwable t) {
            }
        });
    }

    /**
     * Looks up orders by the scanned text for the current store. Success with rows plays the
     * success sound; one row goes to getPurchaseOrderStatus if it needs no price review, and
     * several rows open the picker dialog. Success with no rows does nothing, and any other
     * outcome plays the failure sound.
     */
    private void getScanData(String data) {
        Map<String, Object> map = new HashMap<>();

        // MerchantIds and MchId both carry the selected store, so a scan before initShopList
        // finishes is sent with 0.
        map.put("MerchantIds", MerchantId);
        map.put("MchId", MerchantId);
        map.put("ParentMchId", ParentMerchantId);
        map.put("BrandPartInfo", data);
        map.put("BusinessType", "D091012");

        retrofit2.Call<PurchaseListWaitVO> call = initApiPc(ErpApi.class).getBrandPartDetailByQRCode7(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<PurchaseListWaitVO>() {
            @Override
            public void onResponse(retrofit2.Call<PurchaseListWaitVO> call, Response<PurchaseListWaitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        LabelSoundHelper.playScanSucSound(PurchaseListActivity.this);
                        // Example: one matching order with getPriceCheckCount() of 0 opens its
                        // detail or create screen directly; the same order with a count of 2 only
                        // shows the toast saying the purchase order needs price review and cannot
                        // be received.
                        if (response.body().getContent().size() == 1) {
                            if (response.body().getContent().get(0).getPriceCheckCount() == 0) {
                                getPurchaseOrderStatus(response.body().getContent().get(0), false);
                            } else {
                                showToast("采购单需要价格审核，不允许入库", false);
                            }
                        } else {
                            showListDialog(response.body().getContent());
                        }
                    }
                } else {
                    LabelSoundHelper.playScanFailSound(PurchaseListActivity.this);
                    // The body null check is needed because this branch also runs for unsuccessful
                    // HTTP responses, for which Retrofit gives no parsed body.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PurchaseListWaitVO> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(PurchaseListActivity.this);
            }
        });
    }

    /**
     * The contentBeans parameter here is the scan result list and hides the pending-list field of
     * the same name. Each row applies the same throttle and price-review check as the main list
     * before calling getPurchaseOrderStatus with isScan true.
     */
    private void showListDialog(List<PurchaseListWaitVO.ContentBean> contentBeans) {
        // Stored in the field first, so both the close button and getPurchaseOrderStatus dismiss
        // this dialog.
        dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_purchase_list_show, null);
        ListView listView = view.findViewById(R.id.lv_list);
        ImageView imageView = view.findViewById(R.id.iv_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<PurchaseListWaitVO.ContentBean>(this, contentBeans, R.layout.item_purchase_list_dialog) {
            @Override
            public void convert(Viewholder viewHolder, PurchaseListWaitVO.ContentBean contentBean) {
                viewHolder.setText(R.id.tv_shop_name, contentBean.getMerchantName());
                viewHolder.setText(R.id.tv_name, contentBean.getAssociatecompanyName());
                viewHolder.setText(R.id.tv_date, contentBean.getBusinessContractTime());
                viewHolder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                viewHolder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                viewHolder.setText(R.id.tv_part_brand, contentBean.getBrandName());
                viewHolder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Drops taps that come too soon after the previous one, so a double tap
                        // does not fire two status lookups.
                        if (!ClickThrottle.isClickAllowed()) {
                            return;
                        }
                        if (contentBean.getPriceCheckCount() == 0) {
                            getPurchaseOrderStatus(contentBean, true);
                        } else {
                            showToast("采购单需要价格审核，不允许入库", false);
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        dialog.show();
        // Set after show() because AlertDialog installs its own layout when first shown, which
        // would replace content set earlier.
        dialog.getWindow().setContentView(view);
    }

    /**
     * Undoes the bus registration from onCreate and the receiver registration from initScanPda.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        unregisterReceiver(scanReceiver);
    }

    /**
     * Fetches the stores the user may work in. A non-empty list selects the first store, fills the
     * picker and marks the pending tab selected, whose refresh then loads page 1. An empty list
     * shows a no-branch-permission toast and closes the screen. Any other status, or a network
     * failure, leaves the screen with no store and no tab selected.
     */
    private void initShopList() {
        String scanContent = "";
        Map<String, Object> map = new HashMap<>();
        retrofit2.Call<MerchantListVO> call = loginApi.getApplyMerchantList(RequestBodies.toJsonBody(RequestBodies.wrapBody(scanContent)));
        requestEnqueue(false, call, new ApiCallback<MerchantListVO>() {
            @Override
            public void onResponse(retrofit2.Call<MerchantListVO> call, Response<MerchantListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            MerchantId = response.body().getContent().get(0).getMerchantId();
                            ParentMerchantId = response.body().getContent().get(0).getParentMerchantId();
                            // Marks the first store so its radio button shows as checked when the
                            // picker binds mDatas.
                            response.body().getContent().get(0).setSelect(true);
                            tvTitleNameSub.setText(response.body().getContent().get(0).getMerchantName());
                            if (response.body().getContent() == null) {
                                response.body().setContent(new ArrayList<MerchantListVO.ContentBean>());
                            }
                            mDatas.addAll(response.body().getContent());
                            // The selected state of relPurchase and relHistory is the tab state
                            // read by the picker, the empty image and the search button.
                            relPurchase.setSelected(true);
                            // refresh() runs the onRefresh listener set in initUI, which resets
                            // pageNum and calls initData.
                            recyclerview.refresh();
                        } else {
                            showToast("无分店权限", false);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<MerchantListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Creates the API clients and wires every list and button; no request is sent from here.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = this.<UserApi>initApiPc(UserApi.class);

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.bt_icon_saomiao);

        titleNameText.setText("入库");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Store picker: two columns bound to mDatas.
        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        cvWareHouse.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<MerchantListVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder vik, MerchantListVO.ContentBean contentBean, int position) {
                vik.setText(R.id.tv_ware_house_name, contentBean.getMerchantName());
                RadioButton radioButton = (RadioButton) vik.getView(R.id.rb_check_box);
                radioButton.setChecked(contentBean.isSelect());
                vik.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position in this handler is convert's row index, not the activity field.
                        // Clearing every flag first keeps exactly one store selected. The picker
                        // is then collapsed, the ids switch to the tapped store, and the active
                        // tab reloads from page 1 for it.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isSelect()) {
                                mDatas.get(i).setSelect(false);
                            }
                        }
                        mDatas.get(position).setSelect(true);
                        notifyDataSetChanged();
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable drawable_right = PurchaseListActivity.this.getResources().getDrawable(R.mipmap.bt_icon_xiala);
                            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, drawable_right, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getMerchantName());
                        MerchantId = mDatas.get(position).getMerchantId();
                        ParentMerchantId = mDatas.get(position).getParentMerchantId();
                        if (relPurchase.isSelected()) {
                            recyclerview.refresh();
                        } else if (relHistory.isSelected()) {
                            recyclerviewHistory.refresh();
                        }

                    }
                });
            }
        });

        // Tapping the open picker panel itself collapses it and restores the down arrow without
        // changing the store.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable_right = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable_right, null);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // A row opens a screen only when the order has no pending price review; otherwise only the
        // price-review toast is shown.
        purchaseListAdapter = new PurchaseListAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                if (contentBeans.get(position).getPriceCheckCount() == 0) {
                    getPurchaseOrderStatus(contentBeans.get(position), false);
                } else {
                    showToast("采购单需要价格审核，不允许入库", false);
                }
            }
        });
        recyclerview.setAdapter(purchaseListAdapter);
        // Example: after pages 1 and 2, a pull-up sets pageNum to 3; if that request fails,
        // initData sets it back to 2 so the next pull-up asks for page 3 again. A pull-down resets
        // it to 1 and re-enables load-more.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(0);
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(0);
            }
        });

        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        recyclerviewHistory.setLayoutManager(linearLayoutManagers);
        recyclerviewHistory.setRefreshProgressStyle(12);
        recyclerviewHistory.setLoadingMoreProgressStyle(9);
        recyclerviewHistory.setArrowImageView(R.drawable.loading_drop_down);
        // Opens the receipt history detail with fields from the tapped row; CountingId is the
        // record's own id, and the supplier name is sent under both AssociatecompanyName and
        // SupplierName.
        purchaseListHistoryAdapter = new PurchaseListHistoryAdapter(this, contentBeansOrder, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                Intent intent = new Intent(PurchaseListActivity.this, PurchaseHistoryDetailActivity.class);

                intent.putExtra("MerchantId", contentBeansOrder.get(position).getMerchantId());
                intent.putExtra("ParentMerchantId", contentBeansOrder.get(position).getParentMerchantId());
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
        });
        recyclerviewHistory.setAdapter(purchaseListHistoryAdapter);
        // Same paging rules as the pending list, applied to pageNumOrder.
        recyclerviewHistory.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumOrder = 1;
                recyclerviewHistory.setLoadingMoreEnabled(true);
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                pageNumOrder++;
                initDataOrder();
            }
        });


        // The empty image doubles as a retry button for whichever tab is selected.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (relPurchase.isSelected()) {
                    recyclerview.refresh();
                } else if (relHistory.isSelected()) {
                    recyclerviewHistory.refresh();
                }
            }
        });

        // Opens the search screen that matches the selected tab, passing only the current store
        // id; with no tab selected yet, the tap is ignored.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent;
                if (relPurchase.isSelected()) {
                    intent = new Intent(PurchaseListActivity.this, PurchaseSearchActivity.class);
                } else if (relHistory.isSelected()) {
                    intent = new Intent(PurchaseListActivity.this, PurchaseSearchHistoryActivity.class);
                } else {
                    return;
                }
                intent.putExtra("MerchantId", MerchantId);
                startActivity(intent);
            }
        });

        // Camera scanning: without camera permission this tap only requests it and does not open
        // the scanner; with it, CaptureActivity is started with request code 400, which
        // onActivityResult handles.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(PurchaseListActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请相机权限
                    android.support.v4.app.ActivityCompat.requestPermissions(PurchaseListActivity.this,
                            new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(PurchaseListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

    }


    /**
     * Loads one page of 20 receipt history records for the selected store. MerchantId comes from
     * the logged-in user through LoginUtil, while ErpMchId and ErpParentMchId carry the picker
     * selection, and the instore time range runs from 1970 to 2099.
     */
    private void initDataOrder() {
        Map<String, Object> map = new HashMap<>();

        map.put("ContractStatus", "D110002");
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("ErpParentMchId", ParentMerchantId);
        map.put("ErpMchId", MerchantId);
        map.put("InstoreBeginTime", "1970-01-01T00:00:00");
        map.put("InstoreEndTime", "2099-12-31T23:59:59");

        retrofit2.Call<PurchaseListHistoryVO> call = initApiPc(ErpApi.class).QueryInStoreByCondition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(false, call, new ApiCallback<PurchaseListHistoryVO>() {
            @Override
            public void onResponse(retrofit2.Call<PurchaseListHistoryVO> call, Response<PurchaseListHistoryVO> response) {
                // Ends the pull or load-more spinner before the response is checked, so it stops
                // whatever the outcome.
                if (recyclerviewHistory != null) {
                    recyclerviewHistory.refreshComplete();
                    recyclerviewHistory.loadMoreComplete();
                }
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNumOrder == 1) {
                            contentBeansOrder.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentBeansOrder.addAll(response.body().getContent());
                        }
                        // Load-more is turned off only by a page with no rows. Example: with 45
                        // records, pages 1 to 3 return 20, 20 and 5 rows and leave it on; page 4
                        // returns none and turns it off.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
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
                // ivEmpty is shared by both tabs, so it is set from whichever list has just
                // loaded.
                if (contentBeansOrder.size() == 0) {
                    recyclerviewHistory.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerviewHistory.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }

            // On network failure the page is stepped back; the spinner and empty view are reset
            // here only when position is 1.
            @Override
            public void onFailure(retrofit2.Call<PurchaseListHistoryVO> call, Throwable t) {
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                if (position == 1) {
                    if (recyclerviewHistory != null) {
                        recyclerviewHistory.refreshComplete();
                        recyclerviewHistory.loadMoreComplete();
                    }
                    if (contentBeansOrder.size() == 0) {
                        recyclerviewHistory.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Loads one page of 20 pending orders for the selected store, with the same paging, spinner
     * and empty-view handling as initDataOrder; here the reset on network failure depends on
     * position being 0.
     */
    private void initData(int i) {
        Map<String, Object> map = new HashMap<>();

        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);

        retrofit2.Call<PurchaseListWaitVO> call = initApiPc(ErpApi.class).getQzcQueryBrandPartInstoreHead(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(false, call, new ApiCallback<PurchaseListWaitVO>() {
            @Override
            public void onResponse(retrofit2.Call<PurchaseListWaitVO> call, Response<PurchaseListWaitVO> response) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        } else {
                            recyclerview.setLoadingMoreEnabled(true);
                        }
                        purchaseListAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PurchaseListWaitVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (position == 0) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                    if (contentBeans.size() == 0) {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Handles the store dropdown header and the two tab headers. The dropdown header toggles the
     * picker and swaps the arrow icon, and does nothing while no stores are loaded. A tab that is
     * already selected does nothing; otherwise the tab flags, icons, colours and indicator are
     * swapped, the list scrolls to the top and reloads from page 1, and the other list is hidden.
     */
    @OnClick({R.id.ll_ware_house_select, R.id.rel_purchase, R.id.rel_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                if (mDatas.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable_right = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable_right, null);
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    Drawable drawable_right = getResources().getDrawable(R.mipmap.bt_icon_zhankai);
                    drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable_right, null);
                }
                return;
            case R.id.rel_purchase:
                if (relPurchase.isSelected()) {
                    return;
                }
                relPurchase.setSelected(true);
                relHistory.setSelected(false);

                ivPurchaseImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_rk_rukudan_press));
                tvPurchaseTv.setTextColor(getResources().getColor(R.color.color222));
                ivHistoryImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_rk_rukuls));
                tvHistoryTv.setTextColor(getResources().getColor(R.color.color909090));
                viewPurchase.setVisibility(View.VISIBLE);
                viewHistory.setVisibility(View.GONE);

                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                recyclerview.setVisibility(View.VISIBLE);
                recyclerviewHistory.setVisibility(View.GONE);
                break;
            case R.id.rel_history:
                if (relHistory.isSelected()) {
                    return;
                }
                relHistory.setSelected(true);
                relPurchase.setSelected(false);

                ivPurchaseImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_rk_rukudan));
                tvPurchaseTv.setTextColor(getResources().getColor(R.color.color909090));
                ivHistoryImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_rk_rukuls_press));
                tvHistoryTv.setTextColor(getResources().getColor(R.color.color222));
                viewPurchase.setVisibility(View.GONE);
                viewHistory.setVisibility(View.VISIBLE);

                pageNumOrder = 1;
                recyclerviewHistory.scrollToPosition(0);
                recyclerviewHistory.refresh();
                recyclerview.setVisibility(View.GONE);
                recyclerviewHistory.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        // Reached only after a tab switch; the load callback shows the empty image again if the
        // reloaded list turns out empty.
        ivEmpty.setVisibility(View.GONE);
    }

    /**
     * Any UserInfo event posted on the bus reloads the pending list from page 1, whichever tab is
     * showing.
     */
    @Subscribe
    public void onShelf(UserInfo userInfo) {
        recyclerview.refresh();
    }
}
