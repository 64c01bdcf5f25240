/*
 * Shows one transfer-in contract, chosen by the order id in the launching intent, and lets the
 * user edit, position, shelve, cancel and print its items. Every load starts with initHeadData,
 * whose response always chains initData, so the head record in contentBean is refreshed before the
 * item list in contentBeans that the adapter shows and most actions read. Item edits run as a
 * chain of three requests (getEditPartNum, getWareHouseList, getMorePositionInfo) ending in an
 * edit dialog whose confirmation calls updateOrder. Camera, PDA broadcast and hardware-key scans
 * all enter getScanDataUnknown and then scanShadd. Successful server changes set hasChange, which
 * onCloseActivity turns into RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferInDetailAdminListVO;
import com.solsaro.palmerp.vo.TransferInListEditNumVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailHeadVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInDetailEditDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInDetailEditPostionDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInOnsheflDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Activity whose view fields below are bound by ButterKnife in onCreate, so they are null until
 * that call has run.
 */
public class TransferInListOrderDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_status_un_confire)
    LinearLayout llStatusUnConfire;
    @BindView(R.id.tv_batch_setting_warehouse_un_confire)
    TextView tvBatchSettingWarehouseUnConfire;
    @BindView(R.id.tv_in_warehouse)
    TextView tvInWarehouse;
    @BindView(R.id.ll_status_confire)
    LinearLayout llStatusConfire;
    @BindView(R.id.tv_batch_setting_warehouse_confire)
    TextView tvBatchSettingWarehouseConfire;
    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;
    @BindView(R.id.tv_transfer_in_date)
    TextView tvTransferInDate;
    @BindView(R.id.tv_mch_out)
    TextView tvMchOut;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.tv_transfer_in_man)
    TextView tvTransferInMan;
    @BindView(R.id.ll_status_send)
    LinearLayout llStatusSend;
    @BindView(R.id.tv_batch_setting_warehouse_send)
    TextView tvBatchSettingWarehouseSend;
    @BindView(R.id.tv_onsehlf)
    TextView tvOnsehlf;
    @BindView(R.id.tv_direct_onsehlf)
    TextView tvDirectOnsehlf;
    @BindView(R.id.tv_shen_num_all)
    TextView tvShenNumAll;
    @BindView(R.id.tv_shen_price_all)
    TextView tvShenPriceAll;
    @BindView(R.id.tv_diao_num_all)
    TextView tvDiaoNumAll;
    @BindView(R.id.tv_diao_price_all)
    TextView tvDiaoPriceAll;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_part_not_enough)
    ImageView ivPartNotEnough;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_ji)
    ImageView ivJi;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    /**
     * Clients for three backends: this one is built with initApiPc and carries the item list calls
     * used to load the screen, while the contract actions (update, delete, cancel, shelving) go
     * through currencyPCApi.
     */
    private UserApi loginApi;
    private PalmErpApi currencyPCApi;
    private ErpApi warehouseApi;
    /**
     * Contract id read from the "orderId" intent extra in initUI, 0 when the extra is absent; it
     * is sent with every head, item, delete, cancel, shelving and print request.
     */
    private int orderId;
    /**
     * Items shown by the adapter. initData clears and refills this same list instance because the
     * adapter holds this reference. Item clicks address entries by list index, and a reload fills
     * the list with the entries from the new response, so selection flags set on old entries do
     * not carry over.
     */
    private List<TransferInListOrderDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Copy of contentBeans built by btnLabelPrintBatch and optionally sorted by part number; the
     * pool thread and the CONN_PRINTER branch of the handler both walk it and print only entries
     * still marked selected.
     */
    private List<TransferInListOrderDetailListVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Contract head from the last successful initHeadData response, null until one arrives. Its
     * status and type decide which buttons show and how item taps and scans behave, and its
     * warehouse and merchant ids feed position and stock queries, so handlers that read it rely on
     * the head having loaded.
     */
    private TransferInListOrderDetailHeadVO.ContentBean contentBean;
    private TransferInListOrderDetailAdapter transferInListOrderDetailAdapter;
    /**
     * Item edit dialog built by getMorePositionInfo; held in a field so scanShadd and
     * onActivityResult can push a scanned or picked position into it while it is showing, and
     * updateOrder can dismiss it on success.
     */
    private WareHouseTransferInDetailEditDialog wareHouseTransferInDetailEditDialog;
    /**
     * Batch position dialog from batchSetPostion, held for the same reasons; batchEditOrderItem
     * dismisses it on success.
     */
    WareHouseTransferInDetailEditPostionDialog wareHouseTransferInDetailEditPostionDialog;
    /**
     * Dialog listing users to pick before shelving; onshelf dismisses it after a successful
     * request.
     */
    WareHouseTransferInOnsheflDialog wareHouseTransferInOnsheflDialog;
    /**
     * Filter built in initScanPda; it always carries RES_ACTION and also gets the ScanManager
     * broadcast action when that scanner opens.
     */
    private IntentFilter intentFilter;
    /**
     * Scanner driven through ScannerInterface; its results arrive as RES_ACTION broadcasts with
     * the text in the "value" extra.
     */
    private ScannerInterface scanner;
    /**
     * Second scanner interface; it stays null when its constructor throws, and onKeyDown and the
     * receiver both check for null before using it.
     */
    private ScanManager mScanManager;
    /**
     * Registered in initScanPda and unregistered in onDestroy; the two calls are paired one to one
     * for each activity instance.
     */
    private BroadcastReceiver scanReceiver;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Set in onResume and cleared in onPause; the receiver and the scan trigger keys act only
     * while it is true, so a scan broadcast arriving while another screen is in front is dropped.
     */
    private boolean onResume = false;
    /**
     * Set after any successful server change; onCloseActivity reports RESULT_OK only when it is
     * true, which tells the caller that the contract changed.
     */
    private boolean hasChange = false;
    Dialog dialogPart;

    /**
     * Action name and extra key for the ScanManager path: index 0 is added to the intent filter
     * and index 1 names the extra holding the barcode text. initScanPda overwrites both with what
     * ScanManager reports for idactionbuf; if opening the scanner throws before that, these
     * defaults stay.
     */
    String[] action_value_buf = new String[]{
            "android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids passed to ScanManager.getParameterString; the returned strings land in
     * action_value_buf in the same order.
     */
    int[] idactionbuf = {200000, 200002};

    /**
     * Adapter for the part picker in showWarehouseListShowDialog, rebuilt each time that dialog
     * opens.
     */
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Item remembered by btnLabelPrint so the CONN_PRINTER_SINGLE branch of the handler can send
     * it to remote printing after the pool thread finds no connected printer.
     */
    TransferInListOrderDetailListVO.ContentBean selectContentBean;

    /**
     * Default Bluetooth adapter, fetched again on every print; null on a device without Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message posted by the batch print task when no printer is connected; the handler then
     * remote-prints every selected item of contentBeansPrint.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * Slot index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); it stays 0 in this
     * class, so every Bluetooth print goes to the first slot.
     */
    private int id = 0;
    /**
     * Message posted when the connected printer does not use the TSC command set that sendLabel
     * builds.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Message posted by the single-item print task when no printer is connected; the handler
     * remote-prints selectContentBean.
     */
    private static final int CONN_PRINTER_SINGLE = 0x016;
    /**
     * Shared pool from ThreadPool.getInstantiation(); Bluetooth label sending runs there, off the
     * main thread.
     */
    private ThreadPool threadPool;

    /**
     * Request code passed with every camera permission request made by the scan button and the
     * scan callbacks of the dialogs.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list_order_detail);
        // Binding must come before initUI, which sets listeners and the adapter on the bound
        // views.
        ButterKnife.bind(this);
        // initUI also reads orderId and builds the API clients, so it has to run before
        // initHeadData sends the first request.
        initUI();
        initHeadData();
        // Registers the scan receiver now; scans are still ignored until onResume sets the flag.
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda so no scan broadcast reaches this activity
        // after it is destroyed.
        unregisterReceiver(scanReceiver);
    }

    //批量修改配件仓位
    private void batchEditOrderItem(List<Integer> contractItemIds, int PositionId) {
        // Sends all collected item ids with one position id in a single request; on success the
        // position dialog closes and the whole screen reloads so the new positions and totals come
        // from the server.
        Map<String, Object> params = new HashMap<>();
        params.put("ContractItemIds", contractItemIds);
        params.put("PositionId", PositionId);
        requestEnqueue(true, currencyPCApi.batchUpdateAllotPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PcResultNormalVO>() {

            // A network failure shows nothing from this callback; the dialog stays open so the
            // user can confirm again.
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs an HTTP success, status "1" and a content object whose result is
                // 1; anything else goes to the else branch, which only shows a toast when the
                // server sent a non-empty message. The same test guards the other change requests
                // in this class.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    if (wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()) {
                        wareHouseTransferInDetailEditPostionDialog.dismiss();
                    }
                    // Reloading starts with the head, which then reloads the items, so header
                    // labels and the item list stay consistent.
                    initHeadData();
                    hasChange = true;
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    //批量设置仓位
    private void batchSetPostion() {
        // Every selected item counts toward isHasSelect, but only selected items without a
        // position (positionId 0) are collected. Example: three selected items, two with
        // positionId 0 and one with 12, open the dialog for 2 items and send only those two ids;
        // the third keeps 12.
        boolean isHasSelect = false;
        List<Integer> contractItemIds = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                if (contentBeans.get(i).getPositionId() == 0) {
                    contractItemIds.add(contentBeans.get(i).getId());
                }
                isHasSelect = true;
            }
        }

        // No selection at all gets a different message from a selection whose items all have
        // positions already, which reaches the final else below.
        if (!isHasSelect) {
            showToast("请先选择配件项", false);
            return;
        }
        if (contractItemIds.size() > 0) {
            // The dialog is given the count and the head warehouse id, so contentBean must already
            // be loaded.
            wareHouseTransferInDetailEditPostionDialog = new WareHouseTransferInDetailEditPostionDialog(this,
                    contractItemIds.size(), contentBean.getWarehouseId(), new OnScanConfirmListener() {
                @Override
                public void onBtnConfire(int PositionId, int ContractItemId, int DefectiveCount, String remark, String operationType) {
                    // The callback captures contractItemIds, so the ids sent are those collected
                    // when the dialog opened, even if the list reloads meanwhile.
                    batchEditOrderItem(contractItemIds, PositionId);
                }

                @Override
                public void onScan() {
                    // Without camera permission only the request is made and the user must tap
                    // scan again. A granted scan returns with code 100 through onActivityResult to
                    // scanShadd, which feeds the position into this dialog while it is showing.
                    if (ContextCompat.checkSelfPermission(TransferInListOrderDetailActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(TransferInListOrderDetailActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);

                    } else {
                        Intent intent = new Intent(TransferInListOrderDetailActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }
            });

            wareHouseTransferInDetailEditPostionDialog.show();
        } else {
            showToast("只有仓位为空才可批量设置仓位", false);
        }
    }

    //撤销
    private void cancelOrder() {
        // Cancels the whole contract by orderId; on success hasChange is set before
        // onCloseActivity so the activity finishes with RESULT_OK.
        requestEnqueue(true, currencyPCApi.cancelAllotContract(RequestBodies.toJsonBody(RequestBodies.wrapBody(orderId))), new ApiCallback<PcResultNormalVO>() {

            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    hasChange = true;
                    onCloseActivity();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    //删除
    private void deleteOrderItem(int itemId) {
        // itemId is an index into contentBeans, not a server id; the server item id is read from
        // that entry when the request is built, which happens after the user confirms the delete
        // dialog.
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", orderId);
        params.put("ContractItemId", contentBeans.get(itemId).getId());
        requestEnqueue(true, currencyPCApi.deleteAllotContractItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PcResultNormalVO>() {

            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    // A successful delete reloads head and items, so the totals drop the removed
                    // item.
                    initHeadData();
                    hasChange = true;
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    //直接上架
    private void directOnshelf() {
        // Puts every item on the shelf, not only the selected ones, sending each item's warehouse,
        // position and confirmed amount with a defective amount of 0.
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", orderId);
        List<Map<String, Object>> itemParams = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            // One item without a position aborts before any request is sent. Example: items at
            // positions 5, 0 and 8 build the entry for the first item, then return on the second,
            // so nothing is posted.
            if (contentBeans.get(i).getPositionId() == 0) {
                showToast("请先选择仓位", false);
                return;
            }
            Map<String, Object> itemparam = new HashMap<>();
            itemparam.put("BusinessItemId", contentBeans.get(i).getId());
            itemparam.put("WarehouseId", contentBeans.get(i).getWarehouseId());
            itemparam.put("PositionId", contentBeans.get(i).getPositionId());
            itemparam.put("Amount", contentBeans.get(i).getConfirmAmount());
            itemparam.put("DefectiveAmount", 0);
            itemParams.add(itemparam);
        }
        params.put("ItemPositions", itemParams);
        requestEnqueue(true, currencyPCApi.allotContractInStore(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PcResultNormalVO>() {

            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    initHeadData();
                    hasChange = true;
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void getAppFunctionUser() {
        // Fetches the users registered for the given function code and lets the user pick some in
        // the shelving dialog; confirming passes their ids to onshelf.
        requestEnqueue(true, currencyPCApi.getAppFunctionUserByFuncCode(RequestBodies.toJsonBody(RequestBodies.wrapBody("100100"))), new ApiCallback<TransferInDetailAdminListVO>() {

            @Override
            public void onFailure(retrofit2.Call<TransferInDetailAdminListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<TransferInDetailAdminListVO> call, Response<TransferInDetailAdminListVO> response) {
                // Only status "1" is checked here, without a result field, because the content is
                // the user list itself.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    wareHouseTransferInOnsheflDialog = new WareHouseTransferInOnsheflDialog(TransferInListOrderDetailActivity.this, response.body().getContent(), new WareHouseTransferInOnsheflDialog.OnDialogCallBack() {
                        @Override
                        public void onBtnConfire(List<Integer> SendUserList) {
                            onshelf(SendUserList);
                        }
                    });
                    wareHouseTransferInOnsheflDialog.show();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    //查询配件在调出仓库的可出数量
    private void getEditPartNum(TransferInListOrderDetailListVO.ContentBean contentBean, boolean isCanEdit) {
        // First step of the edit chain. The parameter contentBean is the item and hides the field
        // of the same name, so the head is reached through this.contentBean: stock is queried for
        // the item's part and brand in the head's out merchant and out warehouse.
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", this.contentBean.getOutMerchantId());
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("WarehouseId", this.contentBean.getOutWarehouseId());
        requestEnqueue(true, currencyPCApi.getBrandPartInventoryMerchantCanSaleList(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<TransferInListEditNumVO>() {

            @Override
            public void onFailure(retrofit2.Call<TransferInListEditNumVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<TransferInListEditNumVO> call, Response<TransferInListEditNumVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    int canOutNum = 0;
                    // Only the first entry's amount is taken as the quantity that can go out; a
                    // missing or empty list gives 0, and the chain still continues so the dialog
                    // opens anyway.
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        canOutNum = response.body().getContent().get(0).getAmount();
                        getWareHouseList(contentBean, canOutNum, isCanEdit);
                    } else {
                        getWareHouseList(contentBean, 0, isCanEdit);
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Third step: loads the positions in the target warehouse that hold this part and trims them
     * to what the edit dialog may show. postNum is the warehouse's part position count from
     * getWareHouseList and caps the list.
     */
    private void getMorePositionInfo(int warehouseId, int postNum, TransferInListOrderDetailListVO.ContentBean contentBean, int canOutNum, boolean isCanEdit) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("WarehouseId", warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(params)), new ApiCallback<MorePositionInfoVO>() {

            @Override
            public void onFailure(retrofit2.Call<MorePositionInfoVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A null content list ends the chain with no dialog and no message.
                    if (response.body().getContent() != null) {
                        int newMaxPos = postNum;
                        // Positions of types D060005 and D060006 are removed first; the loop runs
                        // backwards so removing index j does not shift entries it has not visited
                        // yet.
                        for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                            if (TextUtils.equals(response.body().getContent().get(j).getPositionType(), "D060005") ||
                                    TextUtils.equals(response.body().getContent().get(j).getPositionType(), "D060006")) {
                                response.body().getContent().remove(j);
                            }
                        }
                        // The list is then cut to the cap. Example: postNum 3 with five remaining
                        // positions removes indexes 4 and 3 and keeps 0 to 2; postNum 0 empties
                        // the list.
                        if (response.body().getContent().size() > newMaxPos) {
                            for (int j = response.body().getContent().size() - 1; j >= newMaxPos; j--) {
                                response.body().getContent().remove(j);
                            }
                        }

                        // Checks whether the item's current position is among the kept entries.
                        boolean isHas = false;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (contentBean.getPositionId() == response.body().getContent().get(i).getPositionId()) {
                                isHas = true;
                            }
                        }
                        // The item's own position is appended, flagged with setNews(true), only
                        // when it is set, not already listed and there is room below the cap, and
                        // the cap then grows by one. Example: postNum 3, two positions kept, item
                        // at position 17 not among them: 17 is appended and newMaxPos becomes 4.
                        // With three kept, 17 is left out and newMaxPos stays 3.
                        if (contentBean.getPositionId() > 0 && !isHas) {
                            if (response.body().getContent().size() < newMaxPos) {
                                MorePositionInfoVO.ContentBean bean1 = new MorePositionInfoVO.ContentBean();
                                bean1.setPositionId(contentBean.getPositionId());
                                bean1.setPositionName(contentBean.getPositionName());
                                bean1.setNews(true);
                                response.body().getContent().add(bean1);
                                newMaxPos++;
                            }
                        }


                        // The dialog gets the item, the head status and out merchant name,
                        // canOutNum from step one, the trimmed positions, the possibly raised cap
                        // and isCanEdit; confirming runs kufangCheckDialogCallBack.
                        wareHouseTransferInDetailEditDialog = new WareHouseTransferInDetailEditDialog(
                                TransferInListOrderDetailActivity.this,
                                contentBean, TransferInListOrderDetailActivity.this.contentBean.getContractStatus(),
                                TransferInListOrderDetailActivity.this.contentBean.getOutMerchantName(), canOutNum,
                                response.body().getContent(), newMaxPos, isCanEdit, kufangCheckDialogCallBack);
                        wareHouseTransferInDetailEditDialog.show();
                    }

                }
            }
        });
    }

    //未知二维码跳转
    private void getScanDataUnknown(final String scanResult) {
        // Null or empty scan text is ignored, without a sound.
        if (!TextUtils.isEmpty(scanResult)) {
            // Codes starting with "http" go straight to local handling. Other codes are first sent
            // to getEpcUrl, and the raw code is used if that lookup does not succeed; a failed
            // request plays the fail sound.
            if (scanResult.startsWith("http")) {
                scanShadd(scanResult);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("CodeInfo", scanResult);
                params.put("QueryType", 0);
                requestEnqueue(true, warehouseApi.getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(params)), new ApiCallback<EpcUrlGetVO>() {

                    @Override
                    public void onFailure(retrofit2.Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(TransferInListOrderDetailActivity.this);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // The returned content string is what scanShadd parses, so the lookup
                            // result decides whether the code is handled as a position code or a
                            // part code.
                            String result = response.body().getContent();
                            scanShadd(result);
                        } else {
                            scanShadd(scanResult);
                        }
                    }
                });
            }
        }
    }

    /**
     * Second step: lists the warehouses of the item's merchant to find the item's own warehouse
     * and its part position count, which getMorePositionInfo uses as the cap.
     */
    private void getWareHouseList(TransferInListOrderDetailListVO.ContentBean contentBean, int canOutNum, boolean isCanEdit) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", contentBean.getMerchantId());
        requestEnqueue(true, loginApi.getMerchantWarehouseListWithBody(RequestBodies.toJsonBody(params)), new ApiCallback<UserWareHouseVO>() {

            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    // If no warehouse id equals the item's warehouseId, the chain stops here
                    // without a dialog or message.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId() == contentBean.getWarehouseId()) {
                                getMorePositionInfo(list.get(i).getId(), list.get(i).getPartPositionCount(), contentBean, canOutNum, isCanEdit);
                            }
                        }
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void initData() {
        // Loads the items of orderId; it is reached from initHeadData, so the head's status and
        // type are current when passed to the adapter.
        requestEnqueue(true, currencyPCApi.getAllotContractItemInList(RequestBodies.toJsonBody(RequestBodies.wrapBody(orderId))), new ApiCallback<TransferInListOrderDetailListVO>() {

            @Override
            public void onFailure(retrofit2.Call<TransferInListOrderDetailListVO> call, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<TransferInListOrderDetailListVO> call, Response<TransferInListOrderDetailListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Refilling the same list keeps the adapter's reference valid.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    // The head is still null when its first response was unsuccessful, so the
                    // adapter's status is updated only when a head exists.
                    if (contentBean != null) {
                        transferInListOrderDetailAdapter.setStatus(contentBean.getContractStatus(), contentBean.getContractType());
                    }
                    transferInListOrderDetailAdapter.notifyDataSetChanged();
                    // Requested totals use contract amount and price, transferred totals confirmed
                    // amount and price, summed per item. Example: items (contract 2 at 10.5,
                    // confirmed 1 at 10.5) and (contract 1 at 4, confirmed 1 at 4) give 3 and
                    // 25.00 requested, 2 and 14.50 transferred.
                    int planCount = 0;
                    double planPrice = 0;
                    int outCount = 0;
                    double outPrice = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        planCount += contentBeans.get(i).getContractAmount();
                        planPrice += (contentBeans.get(i).getContractAmount()) * contentBeans.get(i).getContractPrice();
                        outCount += contentBeans.get(i).getConfirmAmount();
                        outPrice += (contentBeans.get(i).getConfirmAmount()) * (contentBeans.get(i).getConfirmPrice());
                    }
                    tvShenNumAll.setText(String.valueOf(planCount));
                    tvShenPriceAll.setText(PriceFormatter.twoDecimalFormat.format(planPrice));
                    tvDiaoNumAll.setText(String.valueOf(outCount));
                    tvDiaoPriceAll.setText(PriceFormatter.twoDecimalFormat.format(outPrice));
                }
                // Ends the refresh indicator whether or not the response was usable; an
                // unsuccessful response leaves the old items and totals on screen.
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    private void initHeadData() {
        // Reloads the contract head; pull-to-refresh and each successful change come back here.
        requestEnqueue(true, currencyPCApi.queryAllotContractInById(RequestBodies.toJsonBody(RequestBodies.wrapBody(orderId))), new ApiCallback<TransferInListOrderDetailHeadVO>() {

            @Override
            public void onFailure(retrofit2.Call<TransferInListOrderDetailHeadVO> call, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<TransferInListOrderDetailHeadVO> call, Response<TransferInListOrderDetailHeadVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Stored in the field before anything else so the item list loaded next
                        // and all later handlers see this head.
                        contentBean = response.body().getContent();
                        tvInWarehouse.setText(contentBean.getReceivePointName());
                        tvBusinessNo.setText(contentBean.getContractNo());
                        tvTransferInDate.setText(contentBean.getCreateTime());
                        tvMchOut.setText(contentBean.getOutMerchantName());
                        tvOutWarehouse.setText(contentBean.getOutWarehouseName());
                        tvTransferInMan.setText(contentBean.getCreateUserName());
                        // Type D042005 shows ivJi and, in the status branches below, hides the
                        // per-status action buttons.
                        if (TextUtils.equals("D042005", contentBean.getContractType())) {
                            ivJi.setVisibility(View.VISIBLE);
                        } else {
                            ivJi.setVisibility(View.GONE);
                        }

                        // Each listed status sets the status label and which of the three action
                        // bars shows; every branch makes at most one bar visible. Among these
                        // branches only D045010 makes ivFahuotie visible, which is the way to
                        // printBusiness; the others set INVISIBLE so the slot keeps its space. A
                        // status not listed changes none of these views, leaving what the previous
                        // response set.
                        if (TextUtils.equals("D045001", contentBean.getContractStatus())) {
                            ivStatus.setImageResource(R.drawable.label_xinjian);
                            llStatusConfire.setVisibility(View.GONE);
                            llStatusUnConfire.setVisibility(View.GONE);
                            llStatusSend.setVisibility(View.GONE);
                            ivFahuotie.setVisibility(View.INVISIBLE);
                        } else if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                            ivStatus.setImageResource(R.drawable.label_daiqueren);
                            llStatusConfire.setVisibility(View.GONE);
                            if (TextUtils.equals("D042005", contentBean.getContractType())) {//d042005是急件
                                llStatusUnConfire.setVisibility(View.GONE);
                            } else {
                                llStatusUnConfire.setVisibility(View.VISIBLE);
                            }
                            llStatusSend.setVisibility(View.GONE);
                            ivFahuotie.setVisibility(View.INVISIBLE);
                        } else if (TextUtils.equals("D045003", contentBean.getContractStatus())) {
                            ivStatus.setImageResource(R.drawable.label_yiqueren_blue);
                            if (TextUtils.equals("D042005", contentBean.getContractType())) {
                                llStatusConfire.setVisibility(View.GONE);
                            } else {
                                llStatusConfire.setVisibility(View.VISIBLE);
                            }
                            llStatusUnConfire.setVisibility(View.GONE);
                            llStatusSend.setVisibility(View.GONE);
                            ivFahuotie.setVisibility(View.INVISIBLE);
                        } else if (TextUtils.equals("D045009", contentBean.getContractStatus())) {
                            ivStatus.setImageResource(R.drawable.label_yifahuo_blue);
                            llStatusConfire.setVisibility(View.GONE);
                            llStatusUnConfire.setVisibility(View.GONE);
                            if (TextUtils.equals("D042005", contentBean.getContractType())) {
                                tvBatchSettingWarehouseSend.setVisibility(View.GONE);
                                tvOnsehlf.setVisibility(View.GONE);
                            } else {
                                tvBatchSettingWarehouseSend.setVisibility(View.VISIBLE);
                                tvOnsehlf.setVisibility(View.VISIBLE);
                            }
                            llStatusSend.setVisibility(View.VISIBLE);
                            ivFahuotie.setVisibility(View.INVISIBLE);
                        } else if (TextUtils.equals("D045010", contentBean.getContractStatus())) {
                            ivStatus.setImageResource(R.drawable.label_yiruku);
                            llStatusConfire.setVisibility(View.GONE);
                            llStatusUnConfire.setVisibility(View.GONE);
                            llStatusSend.setVisibility(View.GONE);
                            ivFahuotie.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("D045100", contentBean.getContractStatus())) {
                            // The D045100 branch hides the whole print row and leaves ivFahuotie
                            // as it was.
                            ivStatus.setImageResource(R.drawable.label_yichexiao);
                            llStatusConfire.setVisibility(View.GONE);
                            llStatusUnConfire.setVisibility(View.GONE);
                            llStatusSend.setVisibility(View.GONE);
                            llPrint.setVisibility(View.GONE);
                        }

                        // The stock shortage badge shows only for statuses D045001 and D045002,
                        // even when the flag is still set in later statuses.
                        if (contentBean.isNotEnoughStock() &&
                                (TextUtils.equals("D045002", contentBean.getContractStatus()) ||
                                        TextUtils.equals("D045001", contentBean.getContractStatus()))) {
                            ivPartNotEnough.setVisibility(View.VISIBLE);
                        } else {
                            ivPartNotEnough.setVisibility(View.GONE);
                        }

                    }
                }
                // This is reached on every response, which ends the pull-refresh indicator through
                // initData. A network failure skips it, and onFailure stops the indicator instead.
                initData();
            }
        });

    }

    private void initScanPda() {
        // Two scanner interfaces feed one receiver: ScannerInterface through RES_ACTION, and
        // ScanManager through the action it reports.
        scanner = new ScannerInterface(TransferInListOrderDetailActivity.this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // A failure opening ScanManager is only printed; the filter then holds RES_ACTION alone,
        // and mScanManager stays non-null but unopened if the exception came after construction.
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // HOST triggering leaves the start of decoding to the app, which onKeyDown does with
            // startDecode.
            mScanManager.setTriggerMode(Triggering.HOST);

            // The reported strings replace the defaults; index 0 is the broadcast action added
            // next and index 1 the extra the receiver reads.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registration sits after the try so the receiver is registered even when ScanManager
        // fails.
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        titleNameText.setText("调拨单详情");
        // Read before any request: initHeadData and every action send this id.
        orderId = getIntent().getIntExtra("orderId", 0);
        currencyPCApi = initApiPc(PalmErpApi.class);
        loginApi = initApi(UserApi.class);
        warehouseApi = initApi(ErpApi.class);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseActivity();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The items arrive in one request, so load-more is off and onLoadMore does nothing; only
        // pull-to-refresh is used.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(true);
        // The adapter callback passes the item's list index as itemView, which every branch uses
        // to index contentBeans, and type picks the action.
        transferInListOrderDetailAdapter = new TransferInListOrderDetailAdapter(this, contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int itemView, int itemPos, int type) {
                if (type == 0) {
                    // Type 0 toggles selection, which batch position setting and batch printing
                    // read later.
                    contentBeans.get(itemView).setSelect(!contentBeans.get(itemView).isSelect());
                    transferInListOrderDetailAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    // Type 1 asks how many labels to print, prefilled with the confirmed amount;
                    // the first callback argument becomes the item's printNum before
                    // btnLabelPrint.
                    OnScanConfirmListener kufangDialogCallBackBtn = new OnScanConfirmListener() {
                        @Override
                        public void onBtnConfire(int count, int itemId, int type, String imgs, String remark) {
                            contentBeans.get(itemView).setPrintNum(count);
                            btnLabelPrint(contentBeans.get(itemView));
                        }

                        @Override
                        public void onScan() {

                        }
                    };
                    int confirmAmount = contentBeans.get(itemView).getConfirmAmount();
                    WareHousePurchasePrintCodeDialog wareHousePurchasePrintCodeDialog = new WareHousePurchasePrintCodeDialog(TransferInListOrderDetailActivity.this, kufangDialogCallBackBtn, confirmAmount);
                    wareHousePurchasePrintCodeDialog.show();
                } else if (type == 2) {
                    // Type 2 asks for confirmation; only the confirm callback deletes, the cancel
                    // one does nothing.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog.DialogCallBack DialogCallBack = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int itemPos, int type) {
                            deleteOrderItem(itemView);
                        }
                    };
                    NormalShowDialog.DialogCallBack DialogCallBack1 = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int itemPos, int type) {

                        }
                    };
                    NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this, spannableStringBuilder, "提示", "确定", "取消", false, DialogCallBack, DialogCallBack1);
                    normalShowDialog.show();
                } else if (type == 3) {
                    // Type 3 opens the edit chain. Items of D042005 contracts cannot be opened;
                    // D045002 opens the dialog editable, D045003 and D045009 open it with
                    // isCanEdit false, and any other status does nothing.
                    if (TextUtils.equals(contentBean.getContractType(), "D042005")) {
                        return;
                    }
                    if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                        //待确认
                        getEditPartNum(contentBeans.get(itemView), true);
                    } else if (TextUtils.equals(contentBean.getContractStatus(), "D045003")) {
                        //已确认
                        getEditPartNum(contentBeans.get(itemView), false);
                    } else if (TextUtils.equals(contentBean.getContractStatus(), "D045009")) {
                        //已发货
                        getEditPartNum(contentBeans.get(itemView), false);
                    }
                }
            }
        });
        recyclerview.setAdapter(transferInListOrderDetailAdapter);
        // Refresh reloads the head first, which then reloads the items.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initHeadData();
            }

            @Override
            public void onLoadMore() {
            }
        });

        // ivAddBottom shows the print panel; ivAdd or a tap on the panel's own background hides
        // it.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printBusiness();
            }
        });

        // Batch label print: any selected item with a confirmed amount of 0 stops the batch before
        // the dialog, and no selection stops it too.
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isHasSelect = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        isHasSelect = true;
                        if (contentBeans.get(i).getConfirmAmount() == 0) {
                            showToast("打印配件的调拨数为0，不可打印", false);
                            return;
                        }
                    }
                }

                if (!isHasSelect) {
                    showToast("请先选择配件", false);
                    return;
                }

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确认批量打印勾选的配件？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this, spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemPos, int type) {
                        // On confirm each selected item prints as many labels as its confirmed
                        // amount, e.g. 3 confirmed gives 3 labels, replacing any count set earlier
                        // through the single-print dialog.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect()) {
                                contentBeans.get(i).setPrintNum(contentBeans.get(i).getConfirmAmount());
                            }
                        }
                        btnLabelPrintBatch();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemPos, int type) {
                    }
                });
                normalShowDialog.show();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要撤销吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this, spannableStringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemPos, int type) {
                        cancelOrder();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemPos, int type) {
                    }
                });
                normalShowDialog.show();
            }
        });

        // The three batch position buttons live in the bars of different statuses and share one
        // handler.
        tvBatchSettingWarehouseUnConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchSetPostion();
            }
        });

        tvBatchSettingWarehouseConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchSetPostion();
            }
        });

        tvBatchSettingWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchSetPostion();
            }
        });

        tvOnsehlf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shelving goes through the user picker first; D042005 contracts are refused with
                // a message.
                if (!TextUtils.equals(contentBean.getContractType(), "D042005")) {
                    getAppFunctionUser();
                } else {
                    showToast("急件调拨不能转上架", false);
                }
            }
        });

        // Direct shelving skips the user picker and posts right after the confirmation dialog.
        tvDirectOnsehlf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要直接上架吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this, spannableStringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemPos, int type) {
                        directOnshelf();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemPos, int type) {
                    }
                });
                normalShowDialog.show();
            }
        });

        // shdzAdd opens the Bluetooth printer list and its icon is refreshed in onResume to show
        // the printer state; shdzAddTwo starts a camera scan.
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serverIntent = new Intent(TransferInListOrderDetailActivity.this, BluetoothDeviceList.class);
                // The "type" extra 2 is passed as-is to BluetoothDeviceList.
                serverIntent.putExtra("type", 2);
                startActivity(serverIntent);
            }
        });

        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission check as the dialogs: without camera permission only the request
                // is made.
                if (ContextCompat.checkSelfPermission(TransferInListOrderDetailActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TransferInListOrderDetailActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(TransferInListOrderDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 100);
                }
            }
        });

    }

    /**
     * Shared callback for every edit dialog from getMorePositionInfo. The confirm arguments here
     * are the new amount, position id, item id and update type, and they go straight to
     * updateOrder; the position name is not sent.
     */
    private OnScanConfirmListener kufangCheckDialogCallBack = new OnScanConfirmListener() {
        @Override
        public void onBtnConfire(int newAmount, int positionId, int contractItemId, String updateType, String positionName) {
            updateOrder(contractItemId, newAmount, positionId, updateType);
        }

        @Override
        public void onScan() {
            // Scanning from the edit dialog uses the same camera flow; the scanned position comes
            // back to the dialog through scanShadd.
            if (ContextCompat.checkSelfPermission(TransferInListOrderDetailActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(TransferInListOrderDetailActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                Intent intent = new Intent(TransferInListOrderDetailActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 100);
            }
        }
    };

    /**
     * Without hasChange no result is set, so the caller receives the default cancelled result.
     */
    private void onCloseActivity() {
        if (hasChange) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Same item payload as directOnshelf but sent to allotToPuton together with the picked user
     * ids, and without the check that each item has a position, so items with positionId 0 are
     * sent as they are.
     */
    private void onshelf(List<Integer> sendUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("AllotContractId", orderId);
        params.put("SendUserList", sendUsers);
        List<Map<String, Object>> itemParams = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map<String, Object> itemparam = new HashMap<>();
            itemparam.put("BusinessItemId", contentBeans.get(i).getId());
            itemparam.put("WarehouseId", contentBeans.get(i).getWarehouseId());
            itemparam.put("PositionId", contentBeans.get(i).getPositionId());
            itemparam.put("Amount", contentBeans.get(i).getConfirmAmount());
            itemparam.put("DefectiveAmount", 0);
            itemParams.add(itemparam);
        }
        params.put("ItemPositions", itemParams);
        requestEnqueue(true, currencyPCApi.allotToPuton(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PcResultNormalVO>() {

            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    // The picker dialog closes only on success, so after a failure the user can
                    // pick again.
                    if (wareHouseTransferInOnsheflDialog != null && wareHouseTransferInOnsheflDialog.isShowing()) {
                        wareHouseTransferInOnsheflDialog.dismiss();
                    }
                    hasChange = true;
                    initHeadData();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Queues a server-side print of the whole contract on each selected order print server. A
     * missing or empty server selection gets the same message and sends nothing.
     */
    private void printBusiness() {
        final List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listAll = LoginUtil.getOrderPrinter(this);
        if (listAll != null) {
            for (int i = 0; i < listAll.size(); i++) {
                if (listAll.get(i).isSelect()) {
                    list.add(listAll.get(i).getId());
                }
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        if (list.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("PrintServerIds", list);
        params.put("PrintType", "D108001");
        params.put("BusinessType", "D076041");
        params.put("BusinessId", orderId);
        // A successful queueing also hides the print panel.
        requestEnqueue(true, warehouseApi.AddRemotePrintTaskApp(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                // The status is read only when the response succeeded and carries a body.
                if (response.isSuccessful() && response.body() != null && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                    rlPrintLayout.setVisibility(View.GONE);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Queues one remote barcode print task for a single item on every selected barcode print
     * server; PrintCount carries printNum, so one request covers all copies. Batch callers call it
     * once per selected item, making one request per item.
     */
    private void printQRcode(TransferInListOrderDetailListVO.ContentBean contentBean, boolean NotNull) {
        List<Integer> list = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listAll = LoginUtil.getBarcodePrinter(this);
        if (listAll != null) {
            for (int i = 0; i < listAll.size(); i++) {
                if (listAll.get(i).isSelect()) {
                    list.add(listAll.get(i).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (list.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        params.put("PrintServerIds", list);
        params.put("PrintType", "D108003");
        // Merchant, department and shop come from the logged-in user, not from the contract.
        params.put("MchId", LoginUtil.getMchId(this));
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        params.put("BrandPartId", contentBean.getBrandPartId());
        params.put("PartId", contentBean.getPartId());
        params.put("PartNumber", contentBean.getPartNumber());
        params.put("PartAliase", contentBean.getPartAliase());
        params.put("BrandId", contentBean.getBrandId());
        params.put("BrandName", contentBean.getBrandName());
        params.put("PartQualityId", contentBean.getPartQualityId());
        params.put("PartQualityName", contentBean.getPartQualityName());
        params.put("Spec", contentBean.getSpec());
        params.put("WarehouseId", contentBean.getWarehouseId());
        params.put("WarehouseName", contentBean.getWarehouseName());
        params.put("PositionId", contentBean.getPositionId());
        params.put("PositionName", contentBean.getPositionName());
        // In-storage time is today's date from LabelSoundHelper.getToday(), the same value the
        // Bluetooth label prints.
        params.put("InStorageTime", LabelSoundHelper.getToday());
        params.put("ShopName", LoginUtil.getUserDepartmentName(this));
        params.put("IdentificationNum", "");
        params.put("PrintCount", contentBean.getPrintNum());
        params.put("OENumber", contentBean.getOENumber());
        params.put("BoxQuantity", contentBean.getBoxQuantity());
        params.put("BusinessId", orderId);
        params.put("BusinessItemId", contentBean.getId());
        params.put("BusinessType", "D039001");
        requestEnqueue(true, warehouseApi.AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {

            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                showToast(response.body().getMessage(), false);
            }
        });
    }

    /**
     * Sorts scan text into position codes and part codes: position codes fill whichever position
     * dialog is open, and part codes open the edit chain for the matching item.
     */
    private void scanShadd(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            // Codes starting with SCD1 are position codes; the parser splits them into the fields
            // read through getWI, getPI and getPN.
            if (scanResult.startsWith("SCD1")) {
                KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = SiloPositionScanParser.parseSiloPositionScan(scanResult);
                // A position from any warehouse other than the head's is refused with the fail
                // sound.
                if (contentBean.getWarehouseId() != Integer.parseInt(kufangSiloPositionScanResultVO.getWI())) {
                    showToast("不是本仓库的仓位", false);
                    LabelSoundHelper.playScanFailSound(this);
                } else {
                    // Both dialogs are checked in turn; a position id that does not parse shows a
                    // message. With neither dialog showing, a valid position scan does nothing and
                    // plays no sound.
                    if (wareHouseTransferInDetailEditDialog != null && wareHouseTransferInDetailEditDialog.isShowing()) {
                        try {
                            int positionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                            String positionName = kufangSiloPositionScanResultVO.getPN();
                            wareHouseTransferInDetailEditDialog.scanPosition(positionId, positionName);
                        } catch (Exception e) {
                            showToast("仓位不可用", false);
                            LabelSoundHelper.playScanFailSound(this);
                        }
                    }

                    if (wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()) {
                        try {
                            int positionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                            String positionName = kufangSiloPositionScanResultVO.getPN();
                            wareHouseTransferInDetailEditPostionDialog.scanPosition(positionId, positionName);
                        } catch (Exception e) {
                            showToast("仓位不可用", false);
                            LabelSoundHelper.playScanFailSound(this);
                        }
                    }
                }
            } else {
                // Any other code is refused while a position dialog is open, since those dialogs
                // take positions only.
                if (wareHouseTransferInDetailEditDialog != null && wareHouseTransferInDetailEditDialog.isShowing()) {
                    showToast("请扫描正确的仓位二维码", false);
                    LabelSoundHelper.playScanFailSound(this);
                    return;
                }

                if (wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()) {
                    showToast("请扫描正确的仓位二维码", false);
                    LabelSoundHelper.playScanFailSound(this);
                    return;
                }

                if (!TextUtils.isEmpty(scanResult)) {//查询配件回流到订单上
                    // With no position dialog open, the code is looked up as a part.
                    PartRequests.loadPartScanByBrand(scanResult, dialog, new PartRequests.PartScanCallback() {

                        @Override
                        public void fail() {
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playScanFailSound(TransferInListOrderDetailActivity.this);
                        }

                        @Override
                        public void success(PartScanVO partScanVO) {
                            // A successful lookup can return several parts; only those whose
                            // brandPartId occurs in contentBeans are kept, and the break adds each
                            // at most once.
                            if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                                if (partScanVO.getContent().size() == 0) {
                                    LabelSoundHelper.playScanFailSound(TransferInListOrderDetailActivity.this);
                                    showToast("请扫描正确的二维码", false);
                                    return;
                                }
                                List<PartScanVO.ContentBean> partScanVOList = new ArrayList<>();
                                for (int i = 0; i < partScanVO.getContent().size(); i++) {
                                    for (int j = 0; j < contentBeans.size(); j++) {
                                        if (contentBeans.get(j).getBrandPartId() == partScanVO.getContent().get(i).getBrandPartId()) {
                                            partScanVOList.add(partScanVO.getContent().get(i));
                                            break;
                                        }
                                    }
                                }
                                // None of the returned parts is in this contract.
                                if (partScanVOList.size() == 0) {
                                    LabelSoundHelper.playScanFailSound(TransferInListOrderDetailActivity.this);
                                    showToast("配件不在调拨单列表", false);
                                    return;
                                }
                                // One match opens the edit chain for the first item with that
                                // brandPartId, with the same status rules as a tapped item. A
                                // match in any other status sets the local flag and shows the
                                // wrong-code message; no match would show the not-in-list message.
                                if (partScanVOList.size() == 1) {
                                    PartScanVO.ContentBean testBean = partScanVOList.get(0);
                                    boolean showToast = false;
                                    for (int j = 0; j < contentBeans.size(); j++) {
                                        if (contentBeans.get(j).getBrandPartId() == testBean.getBrandPartId()) {
                                            if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                                                //待确认
                                                LabelSoundHelper.playScanSucSound(TransferInListOrderDetailActivity.this);
                                                getEditPartNum(contentBeans.get(j), true);
                                                return;
                                            } else if (TextUtils.equals(contentBean.getContractStatus(), "D045003")) {
                                                //已确认
                                                LabelSoundHelper.playScanSucSound(TransferInListOrderDetailActivity.this);
                                                getEditPartNum(contentBeans.get(j), false);
                                                return;
                                            } else if (TextUtils.equals(contentBean.getContractStatus(), "D045009")) {
                                                //已发货
                                                LabelSoundHelper.playScanSucSound(TransferInListOrderDetailActivity.this);
                                                getEditPartNum(contentBeans.get(j), false);
                                                return;
                                            }
                                            showToast = true;
                                        }
                                    }
                                    if (!showToast) {
                                        showToast("配件不在调拨单列表", false);
                                    } else {
                                        showToast("请扫描正确的二维码", false);
                                    }
                                } else if (partScanVOList.size() > 1) {
                                    // Several matches let the user choose one in the picker
                                    // dialog.
                                    showWarehouseListShowDialog(partScanVOList);
                                    return;
                                }
                            } else {
                                if (partScanVO != null) {
                                    showToast(partScanVO.getMessage(), false);
                                } else {
                                    showToast("请扫描正确的二维码", false);
                                }
                            }
                            // Each path that reaches here without returning, such as a single
                            // match that could not open or an unsuccessful lookup, ends with the
                            // fail sound.
                            LabelSoundHelper.playScanFailSound(TransferInListOrderDetailActivity.this);
                        }
                    });

                } else {
                    showToast("请扫描正确的二维码", false);
                    LabelSoundHelper.playScanFailSound(this);
                }
            }
        }
    }

    /**
     * Builds one TSC label for an item and sends it straight to the printer in slot id; callers
     * loop to print several copies, one command per label.
     */
    private void sendLabel(TransferInListOrderDetailListVO.ContentBean detailBean) {
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        // Template "70" selects printPartLabelWide and any other value printPartLabel; both get
        // the same fields, with null strings replaced by "".
        String PrinterTemplate = LoginUtil.getPrinterTemplate(this);
        if (PrinterTemplate.equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, detailBean.getPartNumber() != null ? detailBean.getPartNumber() : "", detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "", detailBean.getBrandName() != null ? detailBean.getBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "", LabelSoundHelper.getToday(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "", detailBean.getBrandPartId(), detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity(), 0L);
        } else {
            LabelSoundHelper.printPartLabel(tsc, detailBean.getPartNumber() != null ? detailBean.getPartNumber() : "", detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "", detailBean.getBrandName() != null ? detailBean.getBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "", LabelSoundHelper.getToday(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "", detailBean.getBrandPartId(), detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity(), 0L);
        }

        // Each command prints a single label, which is why callers repeat the call printNum times.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();

        // With no printer in the slot this label is skipped with a message; a calling loop tries
        // again for each remaining copy.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Lets the user pick one of several scanned parts that occur in the contract; a picker still
     * open is dismissed first so only one exists.
     */
    private void showWarehouseListShowDialog(final List<PartScanVO.ContentBean> team) {
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        dialogPart = new AlertDialog.Builder(TransferInListOrderDetailActivity.this).create();
        View customView = LayoutInflater.from(TransferInListOrderDetailActivity.this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView textView = (TextView) customView.findViewById(R.id.tv_name);
        textView.setText("选择配件");
        ListView listview = (ListView) customView.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) customView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPart.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartScanVO.ContentBean>(TransferInListOrderDetailActivity.this, team, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PartScanVO.ContentBean item) {

                // Rows hide serial and date and show part number, name and brand.
                holder.getView(R.id.tv_sn).setVisibility(View.GONE);
                holder.getView(R.id.tv_date).setVisibility(View.GONE);
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Picking a row applies the same status rules as a single scan match, then
                        // closes the picker whatever the outcome.
                        boolean showToast = false;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getBrandPartId() == item.getBrandPartId()) {
                                if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                                    //待确认
                                    LabelSoundHelper.playScanSucSound(TransferInListOrderDetailActivity.this);
                                    getEditPartNum(contentBeans.get(i), true);
                                    dialogPart.dismiss();
                                    return;
                                } else if (TextUtils.equals(contentBean.getContractStatus(), "D045003")) {
                                    //已确认
                                    LabelSoundHelper.playScanSucSound(TransferInListOrderDetailActivity.this);
                                    getEditPartNum(contentBeans.get(i), false);
                                    dialogPart.dismiss();
                                    return;
                                } else if (TextUtils.equals(contentBean.getContractStatus(), "D045009")) {
                                    //已发货
                                    LabelSoundHelper.playScanSucSound(TransferInListOrderDetailActivity.this);
                                    getEditPartNum(contentBeans.get(i), false);
                                    dialogPart.dismiss();
                                    return;
                                }
                                showToast = true;
                            }
                        }
                        if (!showToast) {
                            showToast("配件不在调拨单列表", false);
                        } else {
                            showToast("请扫描正确的二维码", false);
                        }
                        LabelSoundHelper.playScanFailSound(TransferInListOrderDetailActivity.this);
                        dialogPart.dismiss();
                    }
                });
            }
        };
        listview.setAdapter(commonAdapterWarehouse);
        dialogPart.show();
        // The custom view is set on the window after show() so the standard alert layout that
        // show() installs does not replace it.
        dialogPart.getWindow().setContentView(customView);
    }

    /**
     * Sends one item change from the edit dialog; stype is passed through unchanged as UpdateType.
     */
    private void updateOrder(int contractItemId, int newAmount, int positionId, String stype) {
        Map<String, Object> params = new HashMap<>();
        params.put("UpdateType", stype);
        params.put("ContractItemId", contractItemId);
        params.put("Amount", newAmount);
        params.put("PositionId", positionId);
        requestEnqueue(true, currencyPCApi.updateAllotContractItemByCondition(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PcResultNormalVO>() {

            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    // On success the edit dialog closes and the screen reloads, so amounts and
                    // totals come from the server.
                    if (wareHouseTransferInDetailEditDialog != null && wareHouseTransferInDetailEditDialog.isShowing()) {
                        wareHouseTransferInDetailEditDialog.dismiss();
                    }
                    initHeadData();
                    hasChange = true;
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Prints labels for one item on a connected Bluetooth TSC printer or through remote printing.
     * It gives up with a message only when no barcode print server is selected and the stored
     * printer state is false.
     */
    public void btnLabelPrint(TransferInListOrderDetailListVO.ContentBean contentBean) {
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listAll = LoginUtil.getBarcodePrinter(this);
        if (listAll != null) {
            for (int i = 0; i < listAll.size(); i++) {
                if (listAll.get(i).isSelect()) {
                    list.add(listAll.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // Example: no servers selected but printer state true passes this check, and the Bluetooth
        // path is tried.
        if (list.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        // Remembered for the CONN_PRINTER_SINGLE fallback in the handler.
        selectContentBean = contentBean;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙
        if (mBluetoothAdapter == null) {
            // There is no return after this message, so the pool task below still runs and falls
            // back if no printer is connected.
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // With Bluetooth switched off the stored printer state and address are reset and the
            // item goes to remote printing instead.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBean, true);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // On the pool thread: a connected TSC printer in slot id gets printNum labels; a connected
        // printer with another command set posts PRINTER_COMMAND_ERROR; no connection posts
        // CONN_PRINTER_SINGLE, which remote-prints on the main thread.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBean.getPrintNum(); i++) {
                            sendLabel(contentBean);
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * Batch version of btnLabelPrint over the selected items, with the same printer checks and
     * fallbacks.
     */
    public void btnLabelPrintBatch() {
        // All items are copied, not only selected ones; selection is tested while printing, so the
        // copy sees the flags on the shared entries.
        contentBeansPrint.clear();
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeansPrint.add(contentBeans.get(i));
        }
        // When the stored batch sort setting is on, labels come out in part number order, e.g.
        // parts B2 then A1 print A1 first.
        if (LoginUtil.getBatchPartSort()) {
            Collections.sort(contentBeansPrint, new Comparator<TransferInListOrderDetailListVO.ContentBean>() {
                @Override
                public int compare(TransferInListOrderDetailListVO.ContentBean contentBean1, TransferInListOrderDetailListVO.ContentBean contentBean2) {
                    return (contentBean1.getPartNumber().compareTo(contentBean2.getPartNumber()));
                }
            });
        }
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listAll = LoginUtil.getBarcodePrinter(this);
        if (listAll != null) {
            for (int i = 0; i < listAll.size(); i++) {
                if (listAll.get(i).isSelect()) {
                    list.add(listAll.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (list.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            // Bluetooth off: each selected item gets its own remote print request in the copy's
            // order, with NotNull true only for the first call.
            boolean NotNull = true;
            for (int i = 0; i < contentBeansPrint.size(); i++) {
                TransferInListOrderDetailListVO.ContentBean bean = contentBeansPrint.get(i);
                if (bean.isSelect()) {
                    printQRcode(bean, NotNull);
                    NotNull = false;
                }
            }
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // On the pool thread each selected item gets printNum labels in turn; without a connection
        // CONN_PRINTER makes the handler remote-print the selected items instead.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            TransferInListOrderDetailListVO.ContentBean bean = contentBeansPrint.get(i);
                            if (bean.isSelect()) {
                                for (int j = 0; j < bean.getPrintNum(); j++) {
                                    sendLabel(bean);
                                }
                            }
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the camera scan; only result_type 1 carries text in result_string, which
        // then goes through getScanDataUnknown like a hardware scan.
        if (requestCode == 100) {
            // 处理扫描结果
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) {
                        String scanResult = data.getStringExtra("result_string");
                        getScanDataUnknown(scanResult);
                    }
                }
            }
        } else if (requestCode == 150) {
            // Request 150 carries a chosen position id and name; it goes to the edit dialog if
            // that is showing, otherwise to the batch position dialog.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int PostionId = data.getIntExtra("positionId", 0);
                    String PositionName = data.getStringExtra("positionName");
                    if (wareHouseTransferInDetailEditDialog != null && wareHouseTransferInDetailEditDialog.isShowing()) {
                        wareHouseTransferInDetailEditDialog.setPosition(PostionId, PositionName);
                    } else if (wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()) {
                        wareHouseTransferInDetailEditPostionDialog.setPosition(PostionId, PositionName);
                    }
                }
            }
        }
    }

    /**
     * Receives results from both hardware scanner interfaces and passes the text to
     * getScanDataUnknown.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Scans are dropped while the activity is paused.
            if (onResume) {
                String value = intent.getStringExtra("value");
                // Both extras are read before the action is checked, and only the one matching the
                // action is used.
                String bar_str = intent.getStringExtra(action_value_buf[1]);

                // RES_ACTION comes from ScannerInterface, whose scan is stopped; any other action
                // on the filter is the ScanManager one, whose decoding is stopped if the scanner
                // reports it running.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (value.length() > 0) {
                        getScanDataUnknown(value);
                    } else {
                        // An empty result is only logged.
                        HttpLogger.log("111", "----->扫描失败！");
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bar_str.length() > 0) {
                        getScanDataUnknown(bar_str);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listed key codes act as scan triggers and start both scanners while resumed; the
        // decoded text then arrives through the receiver.
        switch (keyCode) {
            case 131:
            case 132:
            case 133:
            case 188:
            case 189:
            case 190:
            case 138:
            case 120:
            case 522:
            case 521:
            case 520:
                if (onResume) {
                    scanner.scan_start();
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.startDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Back goes through onCloseActivity so the change result is set before finishing.
            case KeyEvent.KEYCODE_BACK:
                onCloseActivity();
                break;
        }

        // Every key, triggers and back included, is still passed on to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on the receiver and the trigger keys ignore scans.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Refreshes the printer icon each time the screen returns, e.g. after connecting a printer
        // in BluetoothDeviceList.
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so messages posted from
     * the pool thread are handled on the main thread, where toasts and print requests run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // CONN_PRINTER remote-prints each selected item of contentBeansPrint, as the
                    // Bluetooth-off path of btnLabelPrintBatch does.
                    boolean NotNull = true;
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        TransferInListOrderDetailListVO.ContentBean bean = contentBeansPrint.get(i);
                        if (bean.isSelect()) {
                            printQRcode(bean, NotNull);
                            NotNull = false;
                        }
                    }
                    break;
                case CONN_PRINTER_SINGLE:
                    // CONN_PRINTER_SINGLE remote-prints the item remembered by btnLabelPrint, if
                    // one is set.
                    if (selectContentBean != null)
                        printQRcode(selectContentBean, true);
                    break;
            }
        }
    };
}
