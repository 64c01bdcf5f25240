/*
 * Moves a part's stock from its current storage position to another position in the same
 * warehouse, and can print labels for it. initUI reads the part, quantity and position data from
 * the launching Intent. onCreate then loads the user's warehouses and, for the matching one, the
 * part's other positions, which fill the new-position dropdown. A new position can also come from
 * CangWeiListActivity, the camera scanner or a hardware scanner broadcast; every scan goes through
 * getScanDataUnknown and scanData, and a valid one sets newPositionId and the shown name.
 * Confirming posts the change; on success it can print labels over Bluetooth or through a remote
 * print task, then closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AdjustPositionActivity extends BaseActivity {
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.lly_1)
    LinearLayout lly1;
    @BindView(R.id.lly_2)
    LinearLayout lly2;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.edit_canci)
    EditText editCanci;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_new_cangwei)
    TextView tvNewCangwei;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.ccl_printer_num)
    PackagePartCountLayouy cclPrinterNum;
    /**
     * Stays null when the device scanner could not be created in initScanPda; every later use
     * checks for null and wraps its calls in try/catch.
     */
    private ScanManager mScanManager;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.edit_zhengchang)
    EditText editZhengchang;
    /**
     * Broadcast action for ScannerInterface results; the scanned text arrives in the "value"
     * extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_cangwei)
    TextView tvCangwei;
    @BindView(R.id.tv_normal_account)
    TextView tvNormalAccount;
    @BindView(R.id.tv_canci_account)
    TextView tvCanciAccount;
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;

    /**
     * Id of the target position, 0 until one is chosen from the dropdown, the list screen or a
     * scan. The confirm button checks the shown new-position name, not this value.
     */
    private int newPositionId = 0;

    /**
     * Request code sent with the camera permission request from the scan button.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    /**
     * Number of sendLabel calls for one Bluetooth print. It starts at 1 and follows the count
     * widget through its change callback.
     */
    private int printerNum = 1;
    /**
     * Index into the DeviceConnFactoryManager array; it is only set here, so only connection 0 is
     * ever used.
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool; //线程池
    private static final int CONN_PRINTER = 18; //连接打印机


    /**
     * Created on the main thread while the activity is built, so messages posted from the
     * thread-pool task in btnLabelPrint are handled on the UI thread. CONN_PRINTER falls back to
     * the remote print task and PRINTER_COMMAND_ERROR shows a toast.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };
    /**
     * Used in the handler above; a static final constant can be declared after the code that uses
     * it.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    private Intent intent;
    private int partId;
    private int brandId;
    private int qualityId;
    /**
     * Initial label count from the caller; 0, also the value when the extra is absent, makes
     * initUI show 1 instead.
     */
    private int printAmount;
    private int boxQuantity;

    private String partNum;
    private String partName;
    private String brandName;
    private String partQualityName;
    private String spec;
    private int wareHouseId;
    private String wareHouseName;
    /**
     * Starts as the current position's name but is overwritten when a new position is chosen, so
     * labels printed after confirming carry the new name.
     */
    private String positionName;
    /**
     * The part's current position id. It is sent as the source PositionId and removed from the
     * dropdown list.
     */
    private int positionId;
    private int inventoryItemId;
    private int brandPartId;
    private String lastPutonDate;
    private String year = "";
    private String month = "";
    private String day = "";
    private int LastSupplierId;
    private String LastSupplierName;
    private String oeNum;
    private String IdentificationNum;
    private boolean isAssociated;
    private boolean isSubPart;
    private boolean isSamePart;
    private int normalAccount;
    private int defectiveAccount;
    private UserApi loginApi;
    private ErpApi warehouseApi;
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * QzcWarehouseId and QzcPositionId come as extras separate from wareHouseId and positionId.
     * Scans are checked against these two, and the warehouse-list lookup matches on
     * QzcWarehouseId.
     */
    private long QzcWarehouseId;
    private long QzcPositionId;

    /**
     * Order matters: views are bound before initUI uses them, and initUI creates loginApi and
     * reads QzcWarehouseId, which getWareHouseList needs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_position);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
        initScanPda();
    }
    /**
     * Defaults for the scan broadcast action (index 0) and for the extra key that holds its
     * barcode (index 1). initScanPda replaces both with values read from the device scanner when
     * it is available.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids whose string values are read into action_value_buf, in the same order.
     */
    int[] idactionbuf = new int[]{
            200000, 200002
    };

    /**
     * Sets up two scanning paths: ScannerInterface results on RES_ACTION, and the device
     * ScanManager with host triggering. If any ScanManager step throws, the catch keeps the
     * default action_value_buf and only RES_ACTION is added. The receiver is registered either
     * way.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * True only between onResume and onPause. While it is false the scan receiver and the scan
     * keys do nothing, so a scan made while another screen is in front does not change this one.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Refreshes the printer icon each time the screen returns, for example after the Bluetooth
     * device list opened from that same icon.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (onResume) {

                HttpLogger.logDebugFormat("111", new Object[]{"intent.getAction()-->" + intent.getAction()});

                String value = intent.getStringExtra("value");//广播返回扫描头扫描条码内容
                String action_barcode = intent.getStringExtra(action_value_buf[1]);
                // RES_ACTION results carry their code in "value". Any other registered action is
                // the ScanManager broadcast, whose code is under the key held in
                // action_value_buf[1]. Each branch stops its own scanner before it handles the
                // code.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (value.length() > 0) {
                        getScanDataUnknown(value);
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
                    // Both branches pass only non-empty codes on to getScanDataUnknown.
                    if (action_barcode.length() > 0) {
                        getScanDataUnknown(action_barcode);
                    }

                }
            }
        }
    }

    /**
     * Reads all part and position data from the launching Intent. A missing numeric extra becomes
     * 0 and a missing string stays null; both are then shown or sent unchanged.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);

        titleNameText.setText("调整仓位");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.mipmap.bt_icon_saomiao);

        intent = getIntent();
        ParentMerchantId = intent.getLongExtra("ParentMerchantId", 0);
        MerchantId = intent.getLongExtra("MerchantId", 0);
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        spec = intent.getStringExtra("spec");
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);
        wareHouseId = intent.getIntExtra("wareHouseId", 0);
        QzcWarehouseId = intent.getLongExtra("QzcWarehouseId", 0);
        QzcPositionId = intent.getLongExtra("QzcPositionId", 0);
        positionName = intent.getStringExtra("positionName");
        wareHouseName = intent.getStringExtra("wareHouseName");
        positionId = intent.getIntExtra("positionId", 0);
        normalAccount = intent.getIntExtra("normalAccount", 0);
        defectiveAccount = intent.getIntExtra("defectiveAccount", 0);
        inventoryItemId = intent.getIntExtra("InventoryItemId", 0);
        lastPutonDate = intent.getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        brandPartId = getIntent().getIntExtra("brandPartId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        partId = getIntent().getIntExtra("partId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        qualityId = getIntent().getIntExtra("qualityId", 0);
        printAmount = getIntent().getIntExtra("printAmount", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum = intent.getStringExtra("oeNum");
        String MerchantName = intent.getStringExtra("MerchantName");

        tvShopName.setText(MerchantName);
        if (printAmount == 0) {
            cclPrinterNum.setCountValue(1);
        } else {
            cclPrinterNum.setCountValue(printAmount);
        }

        tvPartNum.setText(partNum);
        // The quality icon appears only for associated parts. The host icon appears only when
        // isSamePart is set, with the sub or main image chosen by isSubPart.
        if (isAssociated) {
            ivZhiliang.setVisibility(View.VISIBLE);
        }
        if (isSamePart) {
            ivIsHost.setVisibility(View.VISIBLE);
            if (isSubPart) {
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
            } else {
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            ivIsHost.setVisibility(View.GONE);
        }
        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
        tvCangwei.setText(positionName);
        // Both the read-only counts and the editable amounts start at the full current stock, so
        // confirming without edits moves all of it.
        tvNormalAccount.setText(String.valueOf(normalAccount));
        editZhengchang.setText(String.valueOf(normalAccount));
        tvCanciAccount.setText(String.valueOf(defectiveAccount));
        editCanci.setText(String.valueOf(defectiveAccount));

        // The minimum is set after the initial count. The text watchers below can still set the
        // count to the sum of the two amounts.
        cclPrinterNum.setMinValue(1);
        cclPrinterNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int newVlaue, int oldvalue) {
                printerNum = newVlaue;
            }
        });

        // Keeps the label count equal to the normal amount plus the defective amount; empty or
        // unparsable text counts as 0. For example, 5 normal and 2 defective set the count to 7.
        // Clearing both gives 0; if the widget keeps 0, confirming with printing ticked is
        // refused.
        editZhengchang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int editZhengchangNum = 0;
                int editCanciNum = 0;
                if (editZhengchang.length() > 0) {
                    try {
                        editZhengchangNum = Integer.parseInt(editZhengchang.getText().toString());
                    } catch (Exception e) {

                    }
                }
                if (editCanci.length() > 0) {
                    try {
                        editCanciNum = Integer.parseInt(editCanci.getText().toString());
                    } catch (Exception e) {

                    }
                }
                cclPrinterNum.setCountValue(editZhengchangNum + editCanciNum);
            }
        });
        // Same calculation as the watcher above, so a change in either field recomputes the sum
        // from both fields.
        editCanci.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int editZhengchangNum = 0;
                int editCanciNum = 0;
                if (editZhengchang.length() > 0) {
                    try {
                        editZhengchangNum = Integer.parseInt(editZhengchang.getText().toString());
                    } catch (Exception e) {

                    }
                }
                if (editCanci.length() > 0) {
                    try {
                        editCanciNum = Integer.parseInt(editCanci.getText().toString());
                    } catch (Exception e) {

                    }
                }
                cclPrinterNum.setCountValue(editZhengchangNum + editCanciNum);
            }
        });
    }


    @OnClick({R.id.iv_select_position, R.id.shdz_add, R.id.shdz_add_two, R.id.tv_affirm, R.id.tv_cancle, R.id.tv_new_cangwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_position:
                // Opens the position list for the QzcWarehouseId warehouse, cast to int, under
                // request code 100; onActivityResult reads the chosen position back.
                Intent intentSelect = new Intent(this, CangWeiListActivity.class);
                intentSelect.putExtra("wareHouseId", (int) QzcWarehouseId);
                intentSelect.putExtra("positionId", positionId);
                intentSelect.putExtra("MerchantId", MerchantId);
                intentSelect.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intentSelect, 100);
                break;
            case R.id.shdz_add: //打印设置
                startActivity(BluetoothDeviceList.class);
                break;
            case R.id.shdz_add_two: //扫描二维码
                // Without camera permission this only requests it and does not open the camera.
                // With permission, CaptureActivity returns its result under request code 400.
                if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent2 = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent2, 400);
                }
                break;
            case R.id.tv_affirm:
                // Printing needs a non-zero count, and this check runs before anything is sent.
                if (cboxPrinter.isChecked() && cclPrinterNum.getCountValue() == 0) {
                    showToast("请设置打印数量", false);
                    return;
                }
                // The shown new-position name decides whether the request is sent; newPositionId
                // itself is not checked.
                if (!TextUtils.isEmpty(tvNewCangwei.getText().toString().trim())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ParentMerchantId", ParentMerchantId);
                    map.put("MerchantId", MerchantId);
                    map.put("PartId", partId);
                    map.put("BrandId", brandId);
                    // Source and target warehouse are both wareHouseId, so the move always stays
                    // within one warehouse, in line with the scan check that rejects other
                    // warehouses.
                    map.put("WarehouseId", wareHouseId);
                    map.put("PositionId", positionId);
                    map.put("NewWarehouseId", wareHouseId);
                    map.put("NewPositionId", newPositionId);
                    // Amounts are sent as the raw field text, not as parsed numbers.
                    map.put("ChangeAmount", editZhengchang.getText().toString());
                    map.put("DefectiveChangeAmount", editCanci.getText().toString());
                    String beizhu = editBeizhu.getText().toString().trim();
                    if (TextUtils.isEmpty(beizhu)) {
                        beizhu = "";
                    }
                    map.put("Remark", beizhu);
                    // The body is a one-element list, so each confirm sends exactly one position
                    // change.
                    List<Map<String, Object>> list = new ArrayList<>();
                    list.add(map);
                    requestEnqueue(true, initApiPc(ErpApi.class).InventoryChangePosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(list))), new ApiCallback<PcResultNormalVO>() {
                        @Override
                        public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                            // Success needs the response check, status "1" and a content result of
                            // 1. Then the bus event lets listeners refresh, printing starts if it
                            // is ticked, and the screen closes.
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent().getResult() == 1) {
                                    CangWeiEventBean cangWeiEventBean = new CangWeiEventBean();
                                    BusProvider.getBus().post(cangWeiEventBean);
                                    if (cboxPrinter.isChecked()) {
                                        btnLabelPrint();
                                    }
                                    finish();
                                } else {
                                    // Any other outcome only shows the server message, when there
                                    // is one, and leaves the screen open so the user can try
                                    // again.
                                    if (response.body() != null && response.body().getContent() != null) {
                                        showToast(response.body().getContent().getMsgInfo(), false);
                                    }
                                }
                            } else {
                                if (response.body() != null && response.body().getContent() != null) {
                                    showToast(response.body().getContent().getMsgInfo(), false);
                                }
                            }
                        }
                    });
                } else {
                    showToast("请选择新仓位", false);
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_new_cangwei:
                // Drops the previous window so showPopuWindow builds a new one around the fresh
                // names; listStr is rebuilt from positionNewsList on every tap.
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    listStr.add(positionNewsList.get(i).getPositionName());
                }
                showPopuWindow(tvNewCangwei);
                break;
        }
    }

    /**
     * Chooses between direct Bluetooth printing and the remote print task. A disabled adapter
     * clears the stored printer state and MAC and goes straight to printQRcode. Otherwise a
     * thread-pool task checks connection 0: a connected printer using TSC commands gets printerNum
     * labels, another command set posts PRINTER_COMMAND_ERROR, and no connection posts
     * CONN_PRINTER, which runs printQRcode.
     */
    public void btnLabelPrint() {
        //判断蓝牙是否有打开
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();
                return;
            }
        }
        //打印标签开启线程打印
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // This check runs off the UI thread, so its outcomes go back through mHandler,
                // because printQRcode and toasts work on views.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {

                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // One sendLabel per copy, so a printerNum of 3 sends three separate label
                        // jobs.
                        for (int i = 0; i < printerNum; i++) {
                            sendLabel();
                        }
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }

                } else {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Sends a remote barcode print job to the print servers the user selected. If no server list
     * is stored, or none is selected, it shows a toast and sends nothing. For example, three
     * stored servers with the first and third selected put both of their ids in PrintServerIds.
     */
    private void printQRcode() {
        List<Integer> PrintServerIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> PrinterListBean = LoginUtil.getBarcodePrinter(this);//打印配置的服务站
        if (PrinterListBean != null) {
            for (int i = 0; i < PrinterListBean.size(); i++) {
                if (PrinterListBean.get(i).isSelect()) {
                    PrintServerIds.add(PrinterListBean.get(i).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (PrintServerIds.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        map.put("PrintServerIds", PrintServerIds);
        map.put("PrintType", "D108003");
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", brandPartId);
        map.put("PartId", partId);
        map.put("PartNumber", partNum); //商品编码
        map.put("PartAliase", partName); //商品名称
        map.put("BrandId", brandId);
        map.put("BrandName", brandName); //品牌
        map.put("PartQualityId", qualityId);
        map.put("PartQualityName", partQualityName);
        map.put("Spec", spec); //规格
        map.put("WarehouseId", wareHouseId); //仓库
        map.put("WarehouseName", wareHouseName);
        map.put("PositionId", positionId);
        map.put("PositionName", positionName); //仓位
        // The in-storage time is today's date from the helper. lastPutonDate is not used here;
        // only the Bluetooth label uses it.
        map.put("InStorageTime", LabelSoundHelper.getToday()); //时间
        map.put("SupplierId", LastSupplierId);
        map.put("SupplierName", LastSupplierName); //供应商
        map.put("ShopName", LoginUtil.getUserDepartmentName(this)); //商店名称
        map.put("IdentificationNum", "");
        map.put("OENumber", oeNum);
        // The copy count is read from the widget when the job is sent, not from printerNum.
        map.put("PrintCount", cclPrinterNum.getCountValue());
        map.put("BoxQuantity", boxQuantity);
        map.put("MchId", MerchantId);
        map.put("ParentMchId", ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Both success and failure show the server message; only a missing body returns
                // silently.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                } else {
                    if (response.body() == null) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                }
            }
        });

    }

    /**
     * Builds one label and sends it to printer connection 0. The command setup before and after
     * the label body is fixed; only the body depends on the stored template.
     */
    private void sendLabel() {
        // 组装TSC标签指令
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);

        tsc.addReference(0, 0);
        tsc.addCls();
        // Template "70" picks the wide layout and any other value the standard one; both get the
        // same part, position and box data.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, MerchantId);
        } else {
            LabelSoundHelper.printPartLabel(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, MerchantId);
        }

        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);

        // The commands are collected as bytes before the connection check, so a missing connection
        // discards them after the toast.
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("未连接蓝牙打印机", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);

    }

    /**
     * Any of the listed key codes starts both scanners, but only while the screen is resumed.
     * ScanManager decoding starts only if getScannerState reports true. The key is always passed
     * on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (((keyCode == 131) || (keyCode == 132)
                || (keyCode == 133) || (keyCode == 188)
                || (keyCode == 189) || (keyCode == 190)
                || (keyCode == 138) || (keyCode == 120)
                || (keyCode == 520) || (keyCode == 521)
                || (keyCode == 522))
                && onResume) {
            scanner.scan_start();
            try {
                if (mScanManager != null) {
                    boolean isScanning = mScanManager.getScannerState();
                    if (isScanning) {
                        mScanManager.startDecode();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Positions offered in the dropdown, filled by getMorePositionInfo without the current
     * position and the excluded types. listStr holds their names in the same order, so a list
     * index maps back to this list.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private List<String> listStr = new ArrayList();
    private PopupWindow popupWindow;
    /**
     * Only the value 1 is ever set, so the arrow and selection branches always apply to
     * tvNewCangwei.
     */
    private int popuTag = 1;

    private void showPopuWindow(View anchorView) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, listStr);
        listView.setAdapter(litviewAdapter);
        // A new window is sized and then shown; a kept window is only shown again. The tap handler
        // in onViewClicked clears the field first, so the first branch is the one taken from that
        // path.
        if (popupWindow == null) {
            // The width follows the anchor view, and the window is focusable so its rows can be
            // tapped.
            popupWindow = new PopupWindow(contentView,
                    anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            // 设置点击窗口外边窗口消失
            popupWindow.setTouchable(true);
            // 设置此参数获得焦点，否则无法点击
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // 设置背景透明
            if (litviewAdapter.getCount() > 5) {
                // A list of more than five entries is capped at five row heights, measured from
                // row 0 without constraints. With 48px rows and eight positions the window is
                // 240px high and scrolls.
                View view = litviewAdapter.getView(0, null, listView);
                view.measure(0, 0);
                int checkNum = 5;
                int totalHeight = view.getMeasuredHeight() * checkNum;
                popupWindow.setHeight(totalHeight);
            }
            popupWindow.showAsDropDown(anchorView);
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The expand arrow shows while the list is open; the dismiss listener below switches it
        // back to the collapse icon.
        if (popuTag == 1) {
            tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
                // Takes the id and name from positionNewsList at the same index. This works
                // because listStr was built from that list in order.
                if (popuTag == 1) {
                    newPositionId = positionNewsList.get(position).getPositionId();
                    positionName = positionNewsList.get(position).getPositionName();
                    tvNewCangwei.setText(positionName);
                }
                popupWindow.dismiss();
                // Clearing the field makes the next open build a fresh window.
                popupWindow = null;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable dw = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                if (popuTag == 1) {
                    tvNewCangwei.setCompoundDrawables(null, null, dw, null);
                }
            }
        });
    }

    private LitviewAdapter litviewAdapter;


    //仓位列表
    class LitviewAdapter extends BaseAdapter {
        /**
         * Shows plain position names; getItem returns the index, not the string.
         */
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater minflater = LayoutInflater.from(context);
            // A new row is inflated on every call and convertView is never reused. showPopuWindow
            // also calls this once just to measure a row.
            convertView = minflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView name = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            name.setText(list.get(position));
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 takes the id and name chosen in the position list. Request 400 is the
        // camera: only result_type 1 is treated as a QR code and sent to getScanDataUnknown; any
        // other type only plays the fail sound.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            newPositionId = data.getIntExtra("positionId", 0);
            positionName = data.getStringExtra("positionName");
            tvNewCangwei.setText(positionName);
        } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            int codeType = data.getIntExtra("result_type", 0);
            if (codeType == 1) { //二维码
                String positionInfo = data.getStringExtra("result_string");
                getScanDataUnknown(positionInfo);
            } else { //条形码
                LabelSoundHelper.playScanFailSound(this);
            }
        }


    }

    /**
     * Shared entry point for all three scan sources; empty input is ignored. Text starting with
     * http goes straight to scanData. Anything else is sent to the server as CodeInfo, and the
     * content string that comes back goes to scanData, or the fail sound plays on a bad response
     * or a network failure.
     */
    private void getScanDataUnknown(String value) { //扫码统一处理
        if (!TextUtils.isEmpty(value)) {
            if (value.startsWith("http")) {
                scanData(value);
            } else {
                Map<String, Object> codeMap = new HashMap<>();
                codeMap.put("CodeInfo", value);
                codeMap.put("QueryType", 0);
                codeMap.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(codeMap))), new ApiCallback<EpcUrlGetVO>() {

                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(AdjustPositionActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            scanData(response.body().getContent());
                        } else {
                            LabelSoundHelper.playScanFailSound(AdjustPositionActivity.this);
                        }
                    }
                });
            }

        }
    }

    private void scanData(String value) {
        try { //二维码 仓库仓位信息
            // Accepts only text starting with SCD1, split on &. For each segment named wi, wn, pi
            // or pn, the value is what follows its first three characters, so a segment such as
            // wi=12 gives 12. A warehouse or position of "0" is dropped without a message. The
            // warehouse must equal QzcWarehouseId and the position must differ from QzcPositionId;
            // only then is the position looked up.
            if (!TextUtils.isEmpty(value) && value.startsWith("SCD1")) {
                KufangSiloPositionScanResultVO resultBean = new KufangSiloPositionScanResultVO();
                resultBean.setQT("WP");
                String[] splits = value.split("&");
                for (int i = 0; i < splits.length; i++) {
                    String str = splits[i];
                    if (str.startsWith("wi")) {
                        String WI = str.substring(3);
                        resultBean.setWI(WI);
                    }
                    if (str.startsWith("wn")) {
                        String WN = str.substring(3);
                        resultBean.setWN(WN);
                    }
                    if (str.startsWith("pi")) {
                        String PT = str.substring(3);
                        resultBean.setPI(PT);
                    }
                    if (str.startsWith("pn")) {
                        String PN = str.substring(3);
                        resultBean.setPN(PN);
                    }
                }
                // The ids are compared as strings, so a WI of "012" does not match a
                // QzcWarehouseId of 12.
                if (resultBean.getWI().equals("0") || resultBean.getPI().equals("0")) {
                    return;
                }
                if (resultBean.getWI().equals(String.valueOf(QzcWarehouseId))) {
                    if (!resultBean.getPI().equals(String.valueOf(QzcPositionId))) {
                        // parseInt throws on non-numeric ids; the outer catch turns that into the
                        // generic toast and the fail sound.
                        getWarehouseName(Integer.parseInt(resultBean.getWI()), Integer.parseInt(resultBean.getPI()));
                    } else {
                        showToast("与原仓位相同，请重新扫描", false);
                        LabelSoundHelper.playScanFailSound(this);
                    }
                } else {
                    showToast("与原仓库不同，请重新扫描", false);
                    LabelSoundHelper.playScanFailSound(this);
                }
            } else {
                showToast("请扫描正确的仓库仓位二维码", false);
                LabelSoundHelper.playScanFailSound(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(this);
        }

    }

    //仓库仓位操作
    private void getWarehouseName(int warehouseId, int positionId) {
        // Looks up the server's record for a scanned warehouse and position pair; unlike the other
        // calls, it passes false to requestEnqueue. A success with content sets newPositionId and
        // the shown name, the same fields the dropdown and the list screen set, and plays the
        // success sound.
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(false, initApiPc(ErpApi.class).GetWarehousePositionInfo(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(AdjustPositionActivity.this);
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        LabelSoundHelper.playScanSucSound(AdjustPositionActivity.this);
                        newPositionId = content.getPositionId();
                        positionName = content.getPositionName();
                        tvNewCangwei.setText(positionName);
                    } else {
                        LabelSoundHelper.playScanFailSound(AdjustPositionActivity.this);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    LabelSoundHelper.playScanFailSound(AdjustPositionActivity.this);
                }
            }
        });
    }

    /**
     * Loads the user's warehouses and goes on only with the one whose id equals QzcWarehouseId,
     * passing its part position count along. If none matches, the dropdown stays empty.
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> mList = response.body().getContent();
                    if (mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getId() == QzcWarehouseId) {
                                getMorePositionInfo(mList.get(i).getId(), mList.get(i).getPartPositionCount());
                            }
                        }
                    }

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    //多仓库商品查询
    private void getMorePositionInfo(int warehouseId, int partPositionCount) {
        // Fetches the part's stock records in that warehouse to build the dropdown. Unlike the
        // other requests, this body is sent without wrapBody and through warehouseApi.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (null == response.body().getContent()) {
                        // A null content becomes an empty list, so the filter and addAll below
                        // still run.
                        response.body().setContent(new ArrayList<>());
                    }
                    int selectPositionCount = partPositionCount;
                    // 去掉D060005、D060006类型仓位和当前仓位
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        // Walks backwards so that removing an entry does not shift entries not yet
                        // visited. Drops the D060005 and D060006 types and the current positionId.
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006") || response.body().getContent().get(i).getPositionId() == positionId) {
                            response.body().getContent().remove(i);
                        }
                    }
                    positionNewsList.clear();
                    positionNewsList.addAll(response.body().getContent());
                    // With a part position count of 1 or less, both amount fields are disabled, so
                    // the amounts moved are the initial ones, the full current stock.
                    if (selectPositionCount > 1) {
                        ivSelectPosition.setVisibility(View.VISIBLE);
                    } else {
                        ivSelectPosition.setVisibility(View.VISIBLE);
                        editZhengchang.setOnClickListener(null);
                        editZhengchang.setEnabled(false);
                        editCanci.setOnClickListener(null);
                        editCanci.setEnabled(false);
                    }
                }
            }
        });
    }
}
