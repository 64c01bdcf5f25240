/*
 * Runs a stock position-transfer screen where the user picks a warehouse, fixes an out position
 * from a part or position code, fixes an in position, and submits the marked rows with their good
 * and defective amounts. Scans arrive from a broadcast receiver, the camera capture screen or the
 * search screens. They pass through getScanDataUnknown, getScanData, scanPosition and
 * getWarehouseName, which fill the shared fields scanPositionId, selectWareInBean and contentBeans
 * and the two position text views. After a successful submit, btnLabelPrint prints labels on a
 * Bluetooth label printer or through remote print requests, and clearUI then resets the shared
 * state.
 */
package com.solsaro.palmerp.ui.kufang.silo;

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
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.adapter.SiloAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Activity holding all screen state. The out position lives in scanPositionId and
 * tvWareHouseSelectOutName, and the in position lives in selectWareInBean and
 * tvWareHouseSelectInName. Throughout the class, a non-empty in-position text view is the sign
 * that selectWareInBean is set.
 */
public class SiloCreateActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Title-bar printer icon. onResume swaps its image to match the stored printer state, and a
     * tap opens the Bluetooth device list.
     */
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /**
     * Two-column grid of the user's warehouses, shown inside llWareHouseSelectShow. Its click
     * handler keeps one entry checked.
     */
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;

    @BindView(R.id.lly_top)
    LinearLayout llyTop;

    @BindView(R.id.rll_saomiao_position)
    RelativeLayout rllSaomiaoPosition;

    @BindView(R.id.rll_sousuo_position)
    RelativeLayout rllSousuoPosition;

    @BindView(R.id.ll_ware_house_in_select)
    LinearLayout llWareHouseInSelect;

    @BindView(R.id.tv_ware_house_select_in_name)
    TextView tvWareHouseSelectInName;

    @BindView(R.id.ll_ware_house_out_select)
    LinearLayout llWareHouseOutSelect;

    @BindView(R.id.tv_ware_house_select_out_name)
    TextView tvWareHouseSelectOutName;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * List of parts to move, backed by contentBeans through siloAdapter. Each path that changes
     * contentBeans hides this list and shows ivEmpty when contentBeans is empty.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @BindView(R.id.lly_piliang)
    LinearLayout llyPiliang;

    @BindView(R.id.rel_top_search)
    RelativeLayout relTopSearch;

    @BindView(R.id.rel_top_saoma)
    RelativeLayout relTopSaoma;

    /**
     * Batch mode switch. When it is checked, a chosen out position expands into all its parts
     * through initData, and position codes are accepted by getScanData. When it is unchecked, only
     * a single part row is listed.
     */
    @BindView(R.id.cbox_batch)
    CheckBox cboxBatch;

    @BindView(R.id.btn_confire)
    Button btnConfire;

    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Broadcast action sent by ScannerInterface; the decoded text arrives in the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private UserApi loginApi;
    private ErpApi warehouseApi;

    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    /**
     * Warehouse id as text, taken from the launching intent or the stored login value;
     * initWareHorse uses it only to pick the initially checked warehouse.
     */
    private String WareHouseId;
    /**
     * Numeric id of the checked warehouse. It is sent with every list query and compared with the
     * WI field of scanned position codes; 0 until the warehouse list arrives.
     */
    private int WarehouseId = 0;

    private SiloAdapter siloAdapter;

    /**
     * Out position id; 0 means none has been chosen yet, and clearUI resets it to 0.
     */
    private int scanPositionId = 0;//当前扫描到的仓位ID

    /**
     * Null after clearUI or a warehouse switch. Code reads it only after checking that
     * tvWareHouseSelectInName has text, and submitData and the printing paths take its warehouse
     * and position ids.
     */
    private SiloPositionListVO.ContentBean selectWareInBean;//调入仓位

    /**
     * Request code used for both camera permission requests.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * Set to 1 when the list holds a single part picked from the part search with batch mode off,
     * so refresh and load-more leave that row alone. Each scan and each batch-mode search result
     * resets it to 0.
     */
    private int isSearch = 0;

    /**
     * Handles both scanner broadcasts. RES_ACTION from ScannerInterface carries the code in
     * "value"; any other registered action is the ScanManager decode broadcast, whose extra name
     * came from getParameterString in initScanPda. Each path stops the running scan before routing
     * the text to getScanDataUnknown.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are dropped while the activity is paused, so scans made while another
            // screen is in front do not change this transfer.
            if (onResume) {
                String action = intent.getAction();
                HttpLogger.log("111", "intent.getAction()-->" + action);
                String barcode_str = intent.getStringExtra("value");
                // Read for every broadcast, but used only on the ScanManager path below.
                String scanResult_str = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (barcode_str.length() > 0) {
                        // Hardware scans go to the one-argument overload, which routes by keyTag,
                        // scanTag and batch mode.
                        getScanDataUnknown(barcode_str);
                    } else {
                        HttpLogger.logError("111", "----->扫描失败！");
                    }
                } else {
                    // Decoding is stopped only if the scanner reports itself on. Any exception
                    // from the device API is logged, and the code is still routed.
                    try {
                        if (null != mScanManager) {
                            boolean enable = mScanManager.getScannerState();
                            if (enable) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (scanResult_str.length() > 0) {
                        getScanDataUnknown(scanResult_str);
                    }
                }
            }
        }
    }

    /**
     * Routes a hardware scan. Codes starting with SCD1 or http are used as they are. Any other
     * text is first resolved by the server with QueryType 2, and the returned content is routed
     * the same way; a failure at either step plays the fail sound.
     */
    private void getScanDataUnknown(String resultStr) {
        if (TextUtils.isEmpty(resultStr)) return;
        if (resultStr.startsWith("SCD1") || resultStr.startsWith("http")) {
            // Chooses part handling (getScanData) or in-position handling (scanPosition). With
            // keyTag 1 in batch mode, the first scan into an empty list fixes the out position and
            // later scans set the in position. With keyTag 1 outside batch mode, SCD1 codes are
            // positions and others are parts. Otherwise scanTag decides: 1 from the part-scan
            // button means a part, while 2 from the position button, or 0 before any button, means
            // a position.
            if (keyTag == 1 ? cboxBatch.isChecked() ? siloAdapter.getItemCount() <= 0 : !resultStr.startsWith("SCD1") : scanTag == 1) {//单个调仓#仓位
                getScanData(resultStr);
            } else {
                scanPosition(resultStr);
            }
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", resultStr);
            map.put("QueryType", 2);
            requestEnqueue(true, warehouseApi.getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(map)), new ApiCallback<EpcUrlGetVO>() {
                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                    LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
                }

                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    // A status other than "1" or an unsuccessful HTTP response counts as a failed
                    // scan, and nothing is routed.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String content = response.body().getContent();
                        if (keyTag == 1 ? cboxBatch.isChecked() ? siloAdapter.getItemCount() <= 0 : !content.startsWith("SCD1") : scanTag == 1) {//单个调仓#仓位
                            getScanData(content);
                        } else {
                            scanPosition(content);
                        }
                    } else {
                        LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
                    }
                }
            });
        }
    }

    /**
     * 获取EPC
     *
     * @param resultStr
     * @param type      1，配件扫描；2，仓位扫描
     */
    private void getScanDataUnknown(String resultStr, final int type) {
        // Camera variant, where type picks the handler directly. The server is asked with
        // QueryType 0, and an unsuccessful answer falls back to routing the raw scanned text. Only
        // a transport failure ends with just the fail sound.
        if (TextUtils.isEmpty(resultStr)) return;
        if (resultStr.startsWith("SCD1") || resultStr.startsWith("http")) {
            if (type == 1) {//配件扫描
                getScanData(resultStr);
            } else if (type == 2) {//仓位扫描
                scanPosition(resultStr);
            }
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", resultStr);
            map.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(map)), new ApiCallback<EpcUrlGetVO>() {
                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                    LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
                }

                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String content = response.body().getContent();
                        if (type == 1) {//配件扫描
                            getScanData(content);
                        } else if (type == 2) {//仓位扫描
                            scanPosition(content);
                        }
                    } else {
                        // The raw text is passed on, and getScanData or scanPosition then decide
                        // whether it is usable.
                        if (type == 1) {//配件扫描
                            getScanData(resultStr);
                        } else if (type == 2) {//仓位扫描
                            scanPosition(resultStr);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取扫描的码信息
     *
     * @param scanCode
     */
    private void getScanData(String scanCode) {
        // Resolves a part code or a position code into the out position. Part codes are looked up
        // with PartRequests.loadTiaoCanList in the current warehouse. A position code must parse
        // to QT "WP" in this warehouse and differ from the in position; getWarehouseName with type
        // 2 then loads its names and parts. Rejecting branches fall through to the single fail
        // sound at the end, while accepted branches return before it.
        try {
            if (!TextUtils.isEmpty(scanCode)) {
                if (!cboxBatch.isChecked() && scanCode.startsWith("SCD1")) {//非批量调仓不可扫描仓位
                    showToast("批量调仓才可扫描仓位", false);
                    LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
                    return;
                }
                // A scan replaces any search result, so paging in the list is enabled again.
                isSearch = 0;
                if (!scanCode.startsWith("SCD1")) {//配件
                    // Only successTiaoCan acts on the answer; successPanDian and fail() are empty.
                    // The remaining arguments are fixed values.
                    PartRequests.loadTiaoCanList(scanCode, WarehouseId, "", "D091003", 0, dialog, new PartRequests.PanDianTiaoCanCallback() {
                        @Override
                        public void successPanDian(Response<KufangCheckListVO> response) {

                        }

                        @Override
                        public void successTiaoCan(Response<SiloPartSearchListVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent().size() > 0) {
                                    List<SiloPartSearchListVO.ContentBean> mDatas = response.body().getContent();
                                    LabelSoundHelper.playScanSucSound(SiloCreateActivity.this);
                                    // One hit fixes the out position directly. While no in
                                    // position is shown, the in-position bean is also filled from
                                    // the same position, so it starts equal to the out side.
                                    if (mDatas.size() == 1) {
                                        SiloPartSearchListVO.ContentBean bean = mDatas.get(0);
                                        // The amounts to move start at the row's full stock. For
                                        // example, Amount 8 and DefectiveAmount 1 give ZhengNum 8
                                        // and CanNum 1, and submitData sends these as the change
                                        // amounts.
                                        bean.setZhengNum(bean.getAmount());
                                        bean.setCanNum(bean.getDefectiveAmount());
                                        scanPositionId = bean.getPositionId();
                                        // An in position is filled from the same row only while
                                        // none is set, so an in position chosen earlier is kept.
                                        if (TextUtils.isEmpty(tvWareHouseSelectInName.getText().toString())) {
                                            selectWareInBean = new SiloPositionListVO.ContentBean();
                                            selectWareInBean.setWarehouseId(bean.getWarehouseId());
                                            selectWareInBean.setWarehouseName(bean.getWarehouseName());
                                            selectWareInBean.setPositionId(bean.getPositionId());
                                            selectWareInBean.setPositionName(bean.getPositionName());
                                        }
                                        tvWareHouseSelectOutName.setText(bean.getWarehouseName() + " " + bean.getPositionName());
                                        if (cboxBatch.isChecked()) {//批量调仓扫描展开列表
                                            // Batch mode replaces the single hit with every part
                                            // at that position, loaded from the first page.
                                            pageNum = 1;
                                            initData(scanPositionId);
                                        } else {
                                            contentBeans.clear();
                                            contentBeans.add(bean);
                                            siloAdapter.notifyDataSetChanged();
                                        }
                                    } else {//有多个仓位，需要选择
                                        // More than one stock row matched, for example the part
                                        // sits at two positions. The user picks one in the dialog,
                                        // which applies the same handling as the single-hit case.
                                        showListDialog(mDatas);
                                    }
                                } else {
                                    showToast("请扫描正确的二维码", false);
                                    LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
                                }

                                // Visibility is refreshed for both branches here; in batch mode
                                // initData refreshes it again when its page arrives.
                                if (contentBeans.size() != 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    ivEmpty.setVisibility(View.GONE);
                                } else {
                                    recyclerview.setVisibility(View.GONE);
                                    ivEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The body can be null for an unsuccessful HTTP response, so the
                                // message is shown only when present.
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
                            }
                        }

                        @Override
                        public void fail() {

                        }
                    });
                    return;
                }
                //仓位
                KufangSiloPositionScanResultVO positionScanResultVO = SiloPositionScanParser.parseSiloPositionScan(scanCode);
                if (positionScanResultVO != null && !TextUtils.isEmpty(positionScanResultVO.getQT()) && TextUtils.equals("WP", positionScanResultVO.getQT())) {
                    // Keys have the form "warehouse-position", for example WI "5" and PI "12" give
                    // "5-12". The key is compared with the in position's key so the out and in
                    // positions cannot be the same.
                    String inWareHouse = positionScanResultVO.getWI() + "-" + positionScanResultVO.getPI();
                    // Codes from another warehouse are refused, because every list query and the
                    // submit use WarehouseId.
                    if (Integer.parseInt(positionScanResultVO.getWI()) == WarehouseId) {
                        String inWareHouseOld;
                        if (!TextUtils.isEmpty(tvWareHouseSelectInName.getText().toString())) {
                            inWareHouseOld = selectWareInBean.getWarehouseId() + "-" + selectWareInBean.getPositionId();
                        } else {
                            inWareHouseOld = "";
                        }
                        if (!TextUtils.equals(inWareHouse, inWareHouseOld)) {
                            // Type 2 makes getWarehouseName treat this position as the out
                            // position and load its parts from page 1. The in position is not
                            // filled here, unlike the single-part path.
                            getWarehouseName(Integer.parseInt(positionScanResultVO.getWI()), Integer.parseInt(positionScanResultVO.getPI()), 2);
                            return;
                        } else {
                            showToast("调出仓位与调入仓位不可相同，请重新选择", false);
                        }
                    } else {
                        showToast("非当前仓库仓位", false);
                    }
                } else {
                    showToast("请扫描正确的二维码", false);
                }
            } else {
                showToast("请扫描正确的二维码", false);
            }
            LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
        }
    }

    /**
     * Device scan service opened in initScanPda. It stays null if its construction fails, and each
     * later use checks for null.
     */
    private ScanManager mScanManager;
    /**
     * Scan origin: 1 after the hardware scan key or the part-scan button, 2 after the
     * position-scan button. getScanDataUnknown reads it to route the code.
     */
    private int keyTag;

    /**
     * Decode broadcast action and extra name. initScanPda replaces these defaults with the values
     * the ScanManager returns for the ids in idactionbuf.
     */
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids passed to ScanManager.getParameterString. The returned array is indexed as
     * action first, then extra name.
     */
    int[] idactionbuf = new int[]{200000, 200002};

    /**
     * Rebuilds the scanner receiver and sets up the title and the warehouse grid. It must run
     * after initScanPda: it copies that filter, so the ScanManager decode action is kept, and it
     * unregisters the receiver registered there, which throws if none is registered.
     */
    private void initUI() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter(intentFilter);
        unregisterReceiver(scanReceiver);
        scanReceiver = new ScannerResultReceiver();

        //扫描设置
        LabelSoundHelper.configureScanner(scanner);

        //接收广播
        intentFilter.addAction(RES_ACTION);
        // RES_ACTION is added again to the copied filter, and the new receiver becomes the only
        // registered one.
        registerReceiver(scanReceiver, intentFilter);

        titleNameText.setText("调仓");
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        shdzAdd.setVisibility(View.VISIBLE);
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserApi.class);
        warehouseApi = initApi(ErpApi.class);
        // Falls back to the stored warehouse when the caller passed none.
        WareHouseId = getIntent().getStringExtra("WareHouseId");
        if (TextUtils.isEmpty(WareHouseId)) {
            WareHouseId = String.valueOf(LoginUtil.getWareHouseid(this));
        }
        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        cvWareHouse.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<UserWareHouseVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {
            @Override
            protected void convert(ViewHolder holder, UserWareHouseVO.ContentBean item, final int position) {
                holder.setText(R.id.tv_ware_house_name, item.getWarehouseName());
                RadioButton rbIcon = (RadioButton) holder.getView(R.id.rb_check_box);
                rbIcon.setChecked(item.isChecked());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //将其他仓库勾选取消
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }
                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();
                        //点击确定文字修改
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, drawable1, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName() + "（仓库）");

                        //切换仓库，清空原来选择
                        contentBeans.clear();
                        siloAdapter.notifyDataSetChanged();

                        // Only the in position is nulled here. scanPositionId keeps its value, but
                        // the cleared out text makes scanPosition and the position search treat
                        // the out position as unset.
                        selectWareInBean = null;

                        WarehouseId = mDatas.get(position).getId();
                        siloAdapter.setMaxPositionNum(mDatas.get(position).getPartPositionCount());
                        // Stored so that a later launch without a WareHouseId extra starts on this
                        // warehouse, through the fallback in initUI.
                        LoginUtil.setWareHouseid(mDatas.get(position).getId());
                        tvWareHouseSelectOutName.setText("");
                        tvWareHouseSelectInName.setText("");
                    }
                });
            }
        });

        // A tap on the open panel area closes it; this listener never opens the panel.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable2, null);
                }
            }
        });

    }

    /**
     * Loads the user's warehouses and checks the one matching WareHouseId, or else the first. It
     * then fills mDatas, sets WarehouseId and the adapter's position count, and runs initScanData.
     * An empty list shows a message and closes the screen; a failed request only shows a message.
     */
    private void initWareHorse() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Ids are compared as text because WareHouseId is a string. The full
                            // list is added only on a match, so index i in mDatas is the matched
                            // entry.
                            if (TextUtils.equals(String.valueOf(response.body().getContent().get(i).getId()), WareHouseId)) {
                                tvTitleNameSub.setText(response.body().getContent().get(i).getWarehouseName() + "（仓库）");
                                LoginUtil.setWareHouseid(response.body().getContent().get(i).getId());
                                mDatas.addAll(response.body().getContent());
                                mDatas.get(i).setChecked(true);
                                WarehouseId = response.body().getContent().get(i).getId();
                                siloAdapter.setMaxPositionNum(response.body().getContent().get(i).getPartPositionCount());
                                break;
                            }
                        }
                        // Still empty means no id matched, for example WareHouseId "7" when the
                        // user has warehouses 3 and 4, so the first warehouse is chosen.
                        if (mDatas.size() == 0) {
                            tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName() + "（仓库）");
                            LoginUtil.setWareHouseid(response.body().getContent().get(0).getId());
                            mDatas.addAll(response.body().getContent());
                            mDatas.get(0).setChecked(true);
                            WarehouseId = response.body().getContent().get(0).getId();
                            siloAdapter.setMaxPositionNum(response.body().getContent().get(0).getPartPositionCount());
                        }
                        // Runs only after WarehouseId is known, because position codes from the
                        // intent are checked against it.
                        initScanData();
                    } else {
                        showToast("您没有仓库权限", false);
                        finish();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
            }
        });
    }

    /**
     * Applies codes handed in by the caller. A position code switches batch mode on first, because
     * getScanData refuses position codes outside batch mode. A part code, if also present, is
     * handled after it.
     */
    private void initScanData() {
        String positionScanCode = this.getIntent().getStringExtra("positionScanCode");
        if (!TextUtils.isEmpty(positionScanCode)) {
            cboxBatch.setChecked(true);
            getScanData(positionScanCode);
        }
        String scanCode = this.getIntent().getStringExtra("partScanCode");
        if (!TextUtils.isEmpty(scanCode)) {
            getScanData(scanCode);
        }
    }

    //调仓的list
    private List<SiloPartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Copy of contentBeans, sorted if configured, that every printing path walks through.
     */
    private List<SiloPartSearchListVO.ContentBean> contentBeansPrint = new ArrayList<>();

    //调仓的列表
    private void initRecycle() {
        // Sets up the XRecyclerView list. Pulling to refresh and loading more only query the
        // server in batch mode with no search result shown; otherwise they just stop the spinners.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        //设置刷新Progress的样式
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        siloAdapter = new SiloAdapter(this, contentBeans);
        recyclerview.setAdapter(siloAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, even when no query follows.
                pageNum = 1;
                if (cboxBatch.isChecked()) {
                    if (isSearch == 0) {
                        initData(scanPositionId);
                    }
                } else {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onLoadMore() {
                if (cboxBatch.isChecked() && isSearch == 0) {
                    // The page is advanced before the query, and initData steps it back if the
                    // query fails.
                    pageNum++;
                    initData(scanPositionId);
                } else {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }
            }
        });
    }

    /**
     * 1-based page index for initData. Page 1 replaces the list, and higher pages append to it.
     */
    private int pageNum = 1;

    //获取数据
    private void initData(int positionId) {
        // Queries one page of up to 20 stock rows at positionId in the current warehouse, with
        // empty part filters. On success, page 1 replaces contentBeans and later pages append;
        // each row's move amounts start at its full good and defective stock. On failure the page
        // is stepped back, so a failed load-more to page 3 leaves pageNum 2 and the next load-more
        // asks for page 3 again.
        int DepartmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(SiloCreateActivity.this));
        Map<String, Object> map = new HashMap<>();
        map.put("DepartmentId", DepartmentId);
        map.put("PartNumber", "");
        map.put("PartAliase", "");
        map.put("Spec", "");
        map.put("WarehouseId", WarehouseId);
        map.put("PositionId", positionId);
        map.put("PartId", 0);
        map.put("BrandId", 0);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.getchangepositionpartlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<SiloPartSearchListVO>() {
            @Override
            public void onFailure(Call<SiloPartSearchListVO> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SiloPartSearchListVO> call, Response<SiloPartSearchListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    // An empty later page leaves the list unchanged, so scrolling past the end
                    // keeps the rows already shown.
                    if (response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            response.body().getContent().get(i).setZhengNum(response.body().getContent().get(i).getAmount());
                            response.body().getContent().get(i).setCanNum(response.body().getContent().get(i).getDefectiveAmount());
                        }
                        contentBeans.addAll(response.body().getContent());
                        siloAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // The spinners are stopped whatever the outcome, so the list can be pulled again.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. initScanPda registers the receiver that initUI replaces, and initRecycle
        // creates siloAdapter before initWareHorse's callback calls setMaxPositionNum on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silo_create);
        ButterKnife.bind(this);
        initBackBtn();
        initScanPda();
        initUI();
        initRecycle();
        initWareHorse();
    }

    /**
     * Creates ScannerInterface and, where the device offers it, a ScanManager in host-trigger
     * mode, then registers one receiver for both kinds of broadcast. If any ScanManager step
     * throws, the steps after it are skipped: the filter may hold only RES_ACTION, and the default
     * decode names stay in action_value_buf.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);

        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        //扫描设置
        LabelSoundHelper.configureScanner(scanner);

        //接收广播
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the default action and extra name with the device's own. Index 0 is
            // registered here, and the receiver reads the extra named by index 1.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that initUI registered last.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open warehouse panel, and finishes the screen only when the panel
        // is already closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvTitleNameSub.setCompoundDrawables(null, null, drawable2, null);
            } else {
                finish();
            }
            return true;
        }
        // These key codes start a hardware scan only while the activity is resumed and only on
        // models whose name starts with one of the two prefixes. keyTag 1 makes getScanDataUnknown
        // route by batch mode. The event is still passed to the superclass.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133
                || keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 138 || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (onResume) {
                if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("i6310T")) {
                    keyTag = 1;
                    scanner.scan_start();
                    try {
                        if (null != mScanManager) {
                            boolean enable = mScanManager.getScannerState();
                            if (enable) {
                                mScanManager.startDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True between onResume and onPause; the scan receiver and the scan keys check it.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        onResume = true;
        super.onResume();
        // The printer icon is refreshed each time the screen returns, for example after the
        // printer list opened from shdzAdd.
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /*******************************************************配件调仓扫码*******************************************************************/
    private int scanTag;

    /**
     * Dispatches the title and panel buttons. Scan buttons use the built-in scanner on the two
     * recognised model prefixes and the camera capture screen elsewhere. Search and camera screens
     * report back through onActivityResult with request codes 100, 300, 400 and 500.
     */
    @OnClick({R.id.ll_ware_house_select, R.id.rel_top_saoma, R.id.rel_top_search, R.id.rll_saomiao_position, R.id.rll_sousuo_position, R.id.shdz_add, R.id.btn_confire})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.shdz_add:
                intent = new Intent(SiloCreateActivity.this, BluetoothDeviceList.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_ware_house_select:
                // The panel only toggles once the warehouse list has arrived.
                if (mDatas.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable2, null);
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable1, null);
                    }
                }
                break;
            case R.id.rel_top_search://配件查询
                intent = new Intent(SiloCreateActivity.this,
                        SiloPartSearchActivity.class);
                // The search is limited to the current warehouse and receives the in position's id
                // when one is set.
                intent.putExtra("WarehouseId", WarehouseId);
                if (!TextUtils.isEmpty(tvWareHouseSelectInName.getText().toString())) {
                    intent.putExtra("positionId", selectWareInBean.getPositionId());
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.rel_top_saoma://配件扫码调仓#原仓位
                // Without the camera permission, this tap only asks for it, and the scan must be
                // started again after the permission is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("i6310T")) {
                        // Tag 1 marks a part scan for getScanDataUnknown; the built-in scanner's
                        // broadcast then arrives in ScannerResultReceiver.
                        scanTag = 1;
                        keyTag = 1;
                        scanner.scan_start();
                        try {
                            if (null != mScanManager) {
                                boolean enable = mScanManager.getScannerState();
                                if (enable) {
                                    mScanManager.startDecode();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        intent = new Intent(SiloCreateActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 400);
                    }
                }
                break;
            case R.id.rll_saomiao_position://扫描仓位
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("i6310T")) {
                        // Tag 2 makes getScanDataUnknown send the code to scanPosition as the in
                        // position.
                        scanTag = 2;
                        keyTag = 2;
                        scanner.scan_start();
                        try {
                            if (null != mScanManager) {
                                boolean enable = mScanManager.getScannerState();
                                if (enable) {
                                    mScanManager.startDecode();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        intent = new Intent(SiloCreateActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 500);
                    }
                }
                break;
            case R.id.rll_sousuo_position://查询仓位
                intent = new Intent(SiloCreateActivity.this,
                        SiloPositionSearchActivity.class);
                intent.putExtra("wareHouseId", WarehouseId);
                intent.putExtra("from", "in");
                // Passes the out position as "warehouse-position", for example "5-12", or an empty
                // string when none is set.
                intent.putExtra("selectware", !TextUtils.isEmpty(tvWareHouseSelectOutName.getText().toString()) ? WarehouseId + "-" + scanPositionId : "");
                startActivityForResult(intent, 300);
                break;
            case R.id.btn_confire://提交
                // Submitting needs an in position. It compares the two displayed labels (warehouse
                // name, a space, position name), so equal labels block the submit.
                if (!TextUtils.isEmpty(tvWareHouseSelectInName.getText().toString()) && selectWareInBean != null) {
                    if (!tvWareHouseSelectOutName.getText().toString().trim().equals(tvWareHouseSelectInName.getText().toString().trim())) {
                        submitData();
                    } else {
                        showToast("调出仓位与调入仓位不可相同，请重新选择", false);
                    }
                } else {
                    showToast("请先选择调入仓位", false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds one move record per row marked isSilo, targeting the in position with the edited good
     * and defective amounts. If any row is marked for printing while Bluetooth exists but is off,
     * a selected remote barcode printer must be configured, or nothing is submitted. An empty
     * record list is refused after that check, and a successful submit starts btnLabelPrint.
     */
    private void submitData() {
        List<Map<String, Object>> list = new ArrayList<>();
        boolean isStart = false;

        for (int i = 0; i < contentBeans.size(); i++) {
            SiloPartSearchListVO.ContentBean temp = contentBeans.get(i);
            if (temp.isSilo()) {
                Map<String, Object> map = new HashMap<>();
                map.put("InventoryItemId", temp.getInventoryItemId());
                map.put("NewWarehouseId", selectWareInBean.getWarehouseId());
                map.put("NewPositionId", selectWareInBean.getPositionId());
                map.put("ChangeAmount", temp.getZhengNum());
                map.put("DefectiveChangeAmount", temp.getCanNum());
                list.add(map);
            }
            // isPrint is tested on every row, including rows not marked isSilo.
            if (temp.isPrint()) {
                if (!isStart) {
                    isStart = true;
                }
            }
        }

        if (isStart) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            List<Integer> ids = new ArrayList<Integer>();
            // With no Bluetooth adapter only a message is shown, and the submit goes on.
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    // Marks the stored printer as disconnected and clears its address, so onResume
                    // shows the failed printer icon.
                    LoginUtil.setPrinterState(false);
                    LoginUtil.setPrinterMac("0");
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> mDatas = LoginUtil.getBarcodePrinter(SiloCreateActivity.this);
                    if (mDatas == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isSelect()) {
                            ids.add(mDatas.get(i).getId());
                        }
                    }
                    if (ids.size() == 0) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
            }
        }

        if (list.size() == 0) {
            showToast("请选择配件", false);
            return;
        }
        // All records go in one request; the screen is cleared only by the printing paths after
        // success.
        requestEnqueue(true, warehouseApi.InventoryChangePosition(RequestBodies.toJsonBody(list)), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                showToast("新建调仓失败", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("调仓成功", true);
                    btnLabelPrint();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("调仓失败", false);
                    }
                }
            }
        });
    }

    /**
     * Applies results from the search and capture screens. Code 100 sets the out position from a
     * chosen part, 300 sets the in position, and 400 or 500 route a camera scan as a part or a
     * position. Results other than RESULT_OK, or results without data, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bd;
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        bd = data.getBundleExtra("bundle");
                        if (bd != null) {
                            contentBeans.clear();
                            // The chosen part's position becomes the out position; in batch mode
                            // the list is then reloaded from page 1 with all of that position's
                            // parts.
                            SiloPartSearchListVO.ContentBean bean = (SiloPartSearchListVO.ContentBean) bd.getSerializable("bean");
                            scanPositionId = bean.getPositionId();
                            tvWareHouseSelectOutName.setText(bean.getWarehouseName() + " " + bean.getPositionName());
                            //配件查询调仓#原仓位选择配件，如果勾选批量调仓则显示此仓位其他配件
                            if (cboxBatch.isChecked()) {
                                isSearch = 0;
                                pageNum = 1;
                                initData(scanPositionId);
                            } else {
                                // isSearch 1 keeps refresh and load-more from replacing this
                                // single row.
                                isSearch = 1;
                                bean.setZhengNum(bean.getAmount());
                                bean.setCanNum(bean.getDefectiveAmount());
                                contentBeans.add(bean);
                                siloAdapter.notifyDataSetChanged();
                            }
                            // In batch mode the list was just cleared, so the empty image shows
                            // until initData's page arrives.
                            if (contentBeans.size() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            case 300:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // A fresh bean is built from the extras, and missing ids default to 0.
                        selectWareInBean = new SiloPositionListVO.ContentBean();
                        selectWareInBean.setWarehouseId(data.getIntExtra("WarehouseId", 0));
                        selectWareInBean.setWarehouseName(data.getStringExtra("WarehouseName"));
                        selectWareInBean.setPositionId(data.getIntExtra("PositionId", 0));
                        selectWareInBean.setPositionName(data.getStringExtra("PositionName"));
                        tvWareHouseSelectInName.setText(selectWareInBean.getWarehouseName() + " " + selectWareInBean.getPositionName());
                    }
                }
                break;
            case 400://配件扫码调仓#原仓位
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Only result_type 1 is handled; other types do nothing.
                        int type = data.getIntExtra("result_type", 0);
                        switch (type) {
                            case 1:
                                String postCode = data.getStringExtra("result_string");
                                getScanDataUnknown(postCode, 1);
                                break;
                        }
                    }
                }
                break;
            case 500://扫描仓位
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int type = data.getIntExtra("result_type", 0);
                        switch (type) {
                            case 1:
                                String postCode = data.getStringExtra("result_string");
                                getScanDataUnknown(postCode, 2);
                                break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //扫描仓位数据
    private void scanPosition(String scanCode) {
        // Sets the in position from a position code. The code must parse with QT "WP", belong to
        // WarehouseId and differ from the out position's key: with out position 12 in warehouse 5
        // the key is "5-12", and a scan of 5-12 is refused. Accepted codes go to getWarehouseName
        // with type 1, and each refusal ends with the fail sound.
        try {
            KufangSiloPositionScanResultVO positionScanResultVO = SiloPositionScanParser.parseSiloPositionScan(scanCode);
            if (positionScanResultVO != null && !TextUtils.isEmpty(positionScanResultVO.getQT()) && TextUtils.equals("WP", positionScanResultVO.getQT())) {
                String inWareHouse = positionScanResultVO.getWI() + "-" + positionScanResultVO.getPI();
                String inWareHouseOld;
                // The out key is used only while an out position is shown; after a warehouse
                // switch or clearUI it is empty, and any position of the warehouse passes.
                if (!TextUtils.isEmpty(tvWareHouseSelectOutName.getText().toString())) {
                    inWareHouseOld = WarehouseId + "-" + scanPositionId;
                } else {
                    inWareHouseOld = "";
                }

                if (Integer.parseInt(positionScanResultVO.getWI()) == WarehouseId) {
                    if (!TextUtils.equals(inWareHouse, inWareHouseOld)) {
                        getWarehouseName(Integer.parseInt(positionScanResultVO.getWI()), Integer.parseInt(positionScanResultVO.getPI()), 1);
                        return;
                    } else {
                        showToast("调出仓位与调入仓位不可相同，请重新选择", false);
                    }
                } else {
                    showToast("非当前仓库仓位", false);
                }
            } else {
                showToast("请扫描正确的二维码", false);
            }
            LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
        }
    }

    /**
     * 根据仓库Id  仓位Iid  获取仓库名称 仓位名称
     *
     * @param wareHouseId
     * @param positionId
     * @param type        1，调入仓位；其他，调出仓位
     */
    private void getWarehouseName(final int wareHouseId, final int positionId, final int type) {
        // Fetches the names for a warehouse and position. Type 1 stores them as the in position
        // and plays the success sound. Any other type makes the position the out position and
        // reloads its parts from page 1. Failures of either type play the fail sound.
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        requestEnqueue(false, warehouseApi.GetWarehousePositionInfo(RequestBodies.toJsonBody(map)), new ApiCallback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean bean = response.body().getContent();
                    if (type == 1) {
                        LabelSoundHelper.playScanSucSound(SiloCreateActivity.this);
                        selectWareInBean = new SiloPositionListVO.ContentBean();
                        selectWareInBean.setWarehouseId(bean.getWarehouseId());
                        selectWareInBean.setWarehouseName(bean.getWarehouseName());
                        selectWareInBean.setPositionId(bean.getPositionId());
                        selectWareInBean.setPositionName(bean.getPositionName());
                        tvWareHouseSelectInName.setText(selectWareInBean.getWarehouseName() + " " + selectWareInBean.getPositionName());
                    } else {
                        // The in position is not copied here, so it stays unset until chosen
                        // separately.
                        scanPositionId = bean.getPositionId();
                        tvWareHouseSelectOutName.setText(bean.getWarehouseName() + " " + bean.getPositionName());
                        pageNum = 1;
                        initData(scanPositionId);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    LabelSoundHelper.playScanFailSound(SiloCreateActivity.this);
                }
            }
        });
    }

    private CommonAdapter commonAdapter;

    /**
     * Lists the stock rows that matched a scanned part so the user can pick the out position. A
     * pick does what the single-hit branch of getScanData does, then closes the dialog; the close
     * icon only dismisses it.
     */
    private void showListDialog(List<SiloPartSearchListVO.ContentBean> mDatas) {
        Dialog alertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show,
                null);
        ListView lvList = (ListView) view.findViewById(R.id.lv_list);
        ImageView dismiss = (ImageView) view.findViewById(R.id.iv_close);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        commonAdapter = new CommonAdapter<SiloPartSearchListVO.ContentBean>(this, mDatas, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final SiloPartSearchListVO.ContentBean item) {
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_position, item.getPositionName());
                holder.setText(R.id.tv_part_warehouse, item.getWarehouseName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are ignored, so one pick does not start two loads.
                        if (!ClickThrottle.isClickAllowed()) {
                            return;
                        }
                        item.setZhengNum(item.getAmount());
                        item.setCanNum(item.getDefectiveAmount());
                        scanPositionId = item.getPositionId();
                        // When no in position is set yet, it is filled from the picked row, as in
                        // getScanData.
                        if (TextUtils.isEmpty(tvWareHouseSelectInName.getText().toString())) {
                            selectWareInBean = new SiloPositionListVO.ContentBean();
                            selectWareInBean.setWarehouseId(item.getWarehouseId());
                            selectWareInBean.setWarehouseName(item.getWarehouseName());
                            selectWareInBean.setPositionId(item.getPositionId());
                            selectWareInBean.setPositionName(item.getPositionName());
                        }
                        tvWareHouseSelectOutName.setText(item.getWarehouseName() + " " + item.getPositionName());
                        // Batch mode loads every part at the picked position from page 1;
                        // otherwise the list becomes just this row.
                        if (cboxBatch.isChecked()) {//批量调仓扫描展开列表
                            pageNum = 1;
                            initData(scanPositionId);
                        } else {
                            contentBeans.clear();
                            contentBeans.add(item);
                            siloAdapter.notifyDataSetChanged();
                        }
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        alertDialog.dismiss();
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);

        alertDialog.show();
        // The content view is set after show(), because an AlertDialog installs its own layout
        // when it is first shown, which would replace a view set earlier.
        alertDialog.getWindow().setContentView(view);

        alertDialog.getWindow().getAttributes();
        getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        alertDialog.show();
        alertDialog.getWindow().setContentView(view);
    }

    /*********************************************************蓝牙连接打印***************************************************************/
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Handler message codes: 1 means the labels were sent, CONN_PRINTER means no connected
     * printer, and PRINTER_COMMAND_ERROR means the printer does not use TSC.
     */
    private static final int CONN_PRINTER = 0x12;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Slot index into DeviceConnFactoryManager's connection array that holds the label printer.
     */
    private int id = 0;

    /**
     * Prints labels for rows marked isSilo and isPrint after a submit. With Bluetooth off, it
     * sends one remote print request per row and clears the screen at once. Otherwise a ThreadPool
     * task checks the printer in slot id, then sends TSC labels, falls back to remote printing
     * through CONN_PRINTER, or reports a command error.
     */
    public void btnLabelPrint() {
        // A copy is used so that sorting does not reorder the on-screen list.
        contentBeansPrint.clear();
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeansPrint.add(contentBeans.get(i));
        }
        //按照编号排序
        if (LoginUtil.getBatchPartSort()) {
            // Sorts by part number as text, so "A10" comes before "A9"; this happens only when the
            // stored preference asks for it.
            Collections.sort(contentBeansPrint, new Comparator<SiloPartSearchListVO.ContentBean>() {//根据编号排序
                @Override
                public int compare(SiloPartSearchListVO.ContentBean o1, SiloPartSearchListVO.ContentBean o2) {
                    return o1.getPartNumber().compareTo(o2.getPartNumber());
                }
            });
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter only a message is shown, and the code continues to the printer task
        // below.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                for (int i = 0; i < contentBeansPrint.size(); i++) {//批量打印二维码
                    SiloPartSearchListVO.ContentBean bean = contentBeansPrint.get(i);
                    if (bean.isSilo()) {
                        if (bean.isPrint()) {
                            printQRcode(bean);
                        }
                    }
                }
                // clearUI can run right away because each printQRcode call builds its request,
                // including selectWareInBean's ids, before returning.
                clearUI();
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread, so outcomes are passed back as handler messages instead
                // of touching views.
                if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .getConnState())) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {

                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            SiloPartSearchListVO.ContentBean mDatas = contentBeansPrint.get(i);
                            if (mDatas.isSilo()) {
                                if (mDatas.isPrint()) {
                                    // Each row is sent getPrintAmount times: 3 gives three labels,
                                    // and 0 sends none.
                                    for (int j = 0; j < contentBeansPrint.get(i).getPrintAmount(); j++) {//打印张数
                                        sendLabel(contentBeansPrint.get(i));
                                    }
                                }
                            }
                        }
                        // clearUI waits until every label has been sent, because sendLabel reads
                        // selectWareInBean.
                        Message myMessage = handler.obtainMessage();
                        myMessage.what = 1;
                        handler.sendMessage(myMessage);
                    } else {
                        // The screen is not cleared on this path, so the submitted rows stay
                        // visible.
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }


    /**
     * Queues a remote barcode print job for one row. At least one printer must be marked selected
     * among the stored barcode printers; otherwise a message is shown and nothing is sent. The
     * request carries the selected printer ids, the part, brand, quality, supplier and box
     * details, today's date and the row's print count.
     */
    private void printQRcode(SiloPartSearchListVO.ContentBean bean) {
        List<Integer> ids = new ArrayList<Integer>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> mDatas = LoginUtil.getBarcodePrinter(SiloCreateActivity.this);
        if (mDatas == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelect()) {
                ids.add(mDatas.get(i).getId());
            }
        }
        if (ids.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        map.put("PrintServerIds", ids);
        map.put("PrintType", "D108003");
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", bean.getBrandPartId());
        map.put("PartId", bean.getPartId());
        map.put("PartNumber", bean.getPartNumber());
        map.put("PartAliase", bean.getPartAliase());
        map.put("BrandId", bean.getBrandId());
        map.put("BrandName", bean.getBrandName());
        map.put("PartQualityId", bean.getPartQualityId());
        map.put("PartQualityName", bean.getPartQualityName());
        map.put("Spec", bean.getSpec());
        // The label describes the new location, so the in position is sent rather than the row's
        // current position.
        map.put("WarehouseId", selectWareInBean.getWarehouseId());
        map.put("WarehouseName", selectWareInBean.getWarehouseName());
        map.put("PositionId", selectWareInBean.getPositionId());
        map.put("PositionName", selectWareInBean.getPositionName());
        map.put("InStorageTime", LabelSoundHelper.getToday());
        map.put("SupplierId", bean.getLastSupplierId());
        map.put("SupplierName", bean.getLastSupplierName());
        map.put("ShopName", LoginUtil.getUserDepartmentName(this));
        map.put("IdentificationNum","");
        map.put("PrintCount", bean.getPrintAmount());
        map.put("OENumber", bean.getOENumber());
        map.put("BoxQuantity", bean.getBoxQuantity());
        requestEnqueue(true, warehouseApi.AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Builds one TSC label command for a row and sends it to the printer in slot id. A stored
     * template of "70" selects the wide layout, and any other value the standard one; both print
     * the in position's name.
     */
    private void sendLabel(SiloPartSearchListVO.ContentBean bean) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        if (LoginUtil.getPrinterTemplate(SiloCreateActivity.this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, bean.getPartNumber(), bean.getPartAliase(),
                    bean.getSpec(), bean.getBrandName(), bean.getPartQualityName(),
                    bean.getLastPutonDate(), selectWareInBean.getPositionName(), bean.getBrandPartId(), bean.getOENumber(), bean.getBoxQuantity(), 0L);
        } else {
            LabelSoundHelper.printPartLabel(tsc, bean.getPartNumber(), bean.getPartAliase(),
                    bean.getSpec(), bean.getBrandName(), bean.getPartQualityName(),
                    bean.getLastPutonDate(), selectWareInBean.getPositionName(), bean.getBrandPartId(), bean.getOENumber(), bean.getBoxQuantity(), 0L);
        }
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // The slot is checked again because sending happens after the task's connection check; an
        // empty slot only shows a message.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        } else {
            showToast("sendLabel: 打印机为空", false);
        }
    }

    /**
     * Created as an activity field on the main thread, so its messages are handled there and may
     * update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    clearUI();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // No connected Bluetooth printer, so each marked row goes to the remote print
                // service instead, and then the screen is cleared.
                case CONN_PRINTER:
                    for (int i = 0; i < contentBeansPrint.size(); i++) {//批量打印二维码
                        SiloPartSearchListVO.ContentBean bean = contentBeansPrint.get(i);
                        if (bean.isSilo()) {
                            if (bean.isPrint()) {
                                printQRcode(bean);
                            }
                        }
                    }
                    clearUI();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Resets the screen for the next transfer: both positions, the list and scanPositionId. The
     * checked warehouse, batch mode, isSearch and pageNum keep their values.
     */
    private void clearUI() {
        selectWareInBean = null;
        tvWareHouseSelectOutName.setText("");
        tvWareHouseSelectInName.setText("");
        contentBeans.clear();
        siloAdapter.notifyDataSetChanged();
        scanPositionId = 0;
        // The list was just cleared, so this always shows the empty image.
        if (contentBeans.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }
}
