/*
 * Shows the item lines of one inbound counting document and lets the user tally received parts by
 * camera, hardware scanner or list taps, then submit counts, move the document to shelving, bind
 * factory codes and print part labels. initUI reads the document identity and header values from
 * the launching intent, and initData reloads the lines into contentBeans. The adapter, scan
 * handlers, bulk actions and print paths all read and change that list. Scanner broadcasts and
 * camera results go either to the open factory-code dialog or through getScanDataUnknown into
 * getScanData, which opens or feeds a PurchaseCheckShowDialog or submits a count through
 * checkPart. Successful count, print and shelving calls reload the list with initData, and
 * printing uses a Bluetooth TSC printer on a worker thread, with a Handler falling back to remote
 * print tasks built in printQRcode.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.UserInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartRelationCodeEditActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.PurchaseCheckShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeFacDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import okhttp3.RequestBody;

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
 * Extends BaseActivity, whose initApi, initApiPc, requestEnqueue and showToast are used
 * throughout; the screen keeps its whole state in instance fields that the request callbacks,
 * dialog callbacks and the print worker read and write.
 */
public class PurchaseDetailActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_number_total)
    TextView tvNumberTotal;
    @BindView(R.id.tv_can_num)
    TextView tvCanNum;
    @BindView(R.id.tv_fei_num)
    TextView tvFeiNum;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_item_select_num)
    TextView tvItemSelectNum;
    @BindView(R.id.tv_item_select_num_show)
    TextView tvItemSelectNumShow;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_enter)
    DrawableCenterTextView tvEnter;
    @BindView(R.id.tv_dai_num)
    TextView tvDaiNum;
    @BindView(R.id.tv_cai_num)
    TextView tvCaiNum;
    @BindView(R.id.iv_cai)
    ImageView ivCai;
    @BindView(R.id.iv_type_status)
    ImageView ivTypeStatus;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Client built once in initUI through initApi and later used for the user's warehouse list;
     * many requests below instead build a fresh ErpApi with initApiPc at the call site.
     */
    private UserApi loginApi;
    /**
     * Built with initApi in initUI; it serves the stock-position lookup in getMorePositionInfo and
     * the Bluetooth print-count report in updateCountingBlueTooth.
     */
    private ErpApi warehouseApi;
    /**
     * Built with initApiPc in initUI; only addRelationFacCode uses it, to save a part's factory
     * code.
     */
    private PalmErpApi currencyPCApi;
    /**
     * Document id from the launching intent. It is sent as BusinessId in the item query and the
     * scan lookup, as ContractId in the shelving request, and handed to the edit screen as
     * ContractId.
     */
    private long BusinessId;
    /**
     * Optional part-number filter. It starts from the intent, is overwritten by the search screen
     * result (request 401), and is added to the item query only when non-empty, so the server does
     * this filtering.
     */
    private String PartNumber;
    /**
     * Optional part-name filter, handled exactly like PartNumber: sent to the server only when
     * non-empty.
     */
    private String PartAliase;
    /**
     * Line chosen for single-label printing. btnLabelPrint sets it once a printer is available, so
     * that the Handler's CONN_PRINTER_SINGLE fallback can resend the same line as a remote task;
     * the print dialogs and batch printing reset it to null first.
     */
    PurchaseDetailVO.ContentBean contentBean;
    /**
     * Document type code from the intent. It picks the header image in initUI, goes into the item
     * query, travels as QueryType in the scan lookup, and is passed to the edit screen; the
     * counting logic reads each line's own business type instead.
     */
    private String BusinessType;
    /**
     * Header strings from the intent (document number, type names, settlement, dates) that are
     * only displayed or forwarded to the edit screen.
     */
    private String BusinessNo;
    private String DistributionType;
    private String DistributionTypeName;
    private String SettlementTypeName;
    private String BusinessContractTime;
    private String SettlementType;
    private String CreateTime;
    /**
     * Warehouse used when a line carries no warehouse id of its own (0). The edit screen result
     * (request 100) may replace it, and only a different id triggers a reload.
     */
    private long WarehouseId;
    /**
     * Warehouse whose position QR codes getScanData accepts and whose stock positions the check
     * dialog offers; showDialogPart also looks it up in warehouseBeans to find the position-count
     * limit.
     */
    private long QzcWarehouseId;
    /**
     * Parent merchant id from the intent, sent with nearly every request alongside MerchantId.
     */
    private long ParentMerchantId;
    /**
     * Supplier id from the intent; sent with remote print tasks and passed to the edit screen.
     */
    private long SupplierId;
    /**
     * Counting id from the intent. It is sent with the item query, scan lookup and shelving
     * request, and used as ContractId for any line whose own counting id is 0.
     */
    private long CountingId;
    /**
     * Merchant id from the intent. It selects the configuration read in getDefaultConfig, is
     * passed into the label layout helpers, and goes with nearly every request.
     */
    private long MerchantId;
    /**
     * Brand filter set by the search screen; 0 disables brand filtering in initData, and any other
     * value keeps only lines of that brand.
     */
    private int BrandId;
    /**
     * Department id from the intent, used only when opening the edit screen.
     */
    private int DepartmentId;
    private String SupplierName;
    private String MerchantName;
    /**
     * Adapter of the candidate list shown by showListPartDialog; replaced on each call.
     */
    private CommonAdapter commonAdapter;

    /**
     * Lines currently shown. initData clears and refills this same list instance, which is shared
     * with purchaseDetailAdapter, so row callbacks can index it with the adapter's position.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Lines ticked for batch printing, collected in the batch-print click handler and possibly
     * sorted there. The Bluetooth batch task walks it, and printQRcode chains through it by index.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Row adapter over contentBeans; its callback in initUI reports the tapped row index and an
     * action type.
     */
    private PurchaseDetailAdapter purchaseDetailAdapter;
    /**
     * Request code used for every camera permission prompt in this screen.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Amount filter from the search screen, applied locally in initData: 0 keeps all lines, while
     * 1, 2 and 3 keep lines by how ContractAmount compares with zero and with TobeAmount.
     */
    private int QueryType = 0;
    /**
     * Looked up again at each print run; a null adapter means the device has no Bluetooth support.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Most recently created check dialog. Scan handlers and onActivityResult talk to this
     * instance, and getMorePositionInfo replaces it each time it opens a dialog.
     */
    private PurchaseCheckShowDialog purchaseCheckShowDialog;
    /**
     * Shared worker pool from ThreadPool.getInstantiation; the Bluetooth print jobs run on it so
     * label sending stays off the main thread.
     */
    private ThreadPool threadPool;

    /**
     * Handler message codes sent by the print tasks. CONN_PRINTER makes the batch fall back to
     * remote printing, CONN_PRINTER_SINGLE does the same for one line, and PRINTER_COMMAND_ERROR
     * shows a toast; code 1 reports a finished Bluetooth print.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private static final int PRINTER_COMMAND_ERROR = 0x08;

    /**
     * Index into DeviceConnFactoryManager's connection array. This class never changes it, so
     * printing uses the slot at index 0.
     */
    private int id = 0;
    /**
     * Print-count records (CountingItemId, PrintCount) that the Bluetooth print tasks fill on the
     * worker thread. The Handler sends them on through updateCountingBlueTooth, and each print run
     * clears them first.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * User's warehouses loaded by getWareHouseList. It stays empty until that call returns, and
     * showDialogPart then uses a position limit of 0.
     */
    List<UserWareHouseVO.ContentBean> warehouseBeans = new ArrayList<>();
    /**
     * Factory-code dialog opened from a row; while it is showing, hardware scans are routed into
     * it instead of the part lookup.
     */
    WareHouseEditRelationCodeFacDialog wareHouseEditRelationCodeFacDialog;
    /**
     * Turned on by getDefaultConfig when config D080103 has value 1. It sorts batch prints by
     * position name unless the login-level part-number sort is enabled.
     */
    private boolean isPrintSort = false;


    /**
     * Filter built in initScanPda; it holds RES_ACTION plus whatever ScannerHelper adds for the
     * ScanManager.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Broadcast action of the ScannerInterface path. Any other action that reaches the receiver is
     * treated as the ScanManager path, and its text is read from the barcode_string extra.
     */
    private final static String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Vendor scanner wrapper; onKeyDown starts its scan and the receiver stops it after each
     * result.
     */
    private ScannerInterface scanner;
    /**
     * Optional second scanner API. It stays null when ScannerHelper throws, and the code checks
     * for null before every use.
     */
    private ScanManager mScanManager;
    /**
     * Element 1 is the extra key that holds decoded text on the ScanManager path of the receiver.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = {200000, 200002};

    /**
     * Order matters: ButterKnife must bind views before initUI uses them, and initUI fills the
     * fields that initData and getDefaultConfig send. The item load, warehouse list and
     * configuration requests then run independently, so their callbacks may arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        getWareHouseList();
        initScanPda();
        getDefaultConfig();
    }
    /**
     * True between onResume and onPause; the receiver and the trigger-key handler ignore scans
     * while another screen is in front.
     */
    private boolean onResume = false;
    /**
     * Receives decoded barcodes from both hardware scanner APIs through one registration. On
     * RES_ACTION the text is in the value extra and the ScannerInterface scan is stopped; on any
     * other action it is in barcode_string and a running ScanManager decode is stopped. The code
     * then goes to the factory-code dialog if it is showing, or into getScanDataUnknown.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = intent.getStringExtra("value");
                String result_s = intent.getStringExtra(action_value_buf[1]);
                // The action tells the two scanner APIs apart, since initScanPda registers this
                // one receiver for both.
                if (intent.getAction().equals(RES_ACTION)) {
                    // Stops the scanner so that one trigger press yields one code.
                    scanner.scan_stop();
                    if (result.length() > 0) {
                        // While the factory-code dialog is open, a scan fills its code field with
                        // a success sound instead of counting a part.
                        if (wareHouseEditRelationCodeFacDialog != null && wareHouseEditRelationCodeFacDialog.isShowing()) {
                            if (!TextUtils.isEmpty(result)) {
                                LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                wareHouseEditRelationCodeFacDialog.onscanRelationCode(result);
                            } else {
                                LabelSoundHelper.playScanFailSound(PurchaseDetailActivity.this);
                            }
                        } else {
                            getScanDataUnknown(result);
                        }
                    } else {
                        // An empty ScannerInterface result is only logged; the user gets no sound
                        // or toast.
                        HttpLogger.logInfoFormat("111", "----->扫描失败！");
                    }
                } else {
                    //当为PDA设备时
                    try {
                        // The decoder is stopped only if the manager reports it active; any
                        // exception from the vendor API is printed and ignored so the scanned text
                        // is still handled.
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On the ScanManager path an empty result is dropped silently.
                    if (result_s.length() > 0) {
                        if (wareHouseEditRelationCodeFacDialog != null && wareHouseEditRelationCodeFacDialog.isShowing()) {
                            if (!TextUtils.isEmpty(result_s)) {
                                LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                wareHouseEditRelationCodeFacDialog.onscanRelationCode(result_s);
                            } else {
                                LabelSoundHelper.playScanFailSound(PurchaseDetailActivity.this);
                            }
                        } else {
                            getScanDataUnknown(result_s);
                        }
                    }
                }
            }
        }
    }



    /**
     * Dispatches results by request code: 400 sends a camera scan through the normal scan path,
     * 150 passes a chosen position into the check dialog, 100 may change the warehouse, 401
     * applies search filters, and 402 sends a camera scan into the factory-code dialog. Only
     * result_type 1 from the capture screen is treated as a code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            int qrtype = data.getIntExtra("result_type", 0);
            if (qrtype == 1) {
                String qrcode = data.getStringExtra("result_string");
                getScanDataUnknown(qrcode);
            }
        } else if (requestCode == 150 && resultCode == RESULT_OK && data != null) {
            int positionId = data.getIntExtra("positionId", 0);
            String positionName = data.getStringExtra("positionName");
            // Writes into the check dialog that getMorePositionInfo created most recently.
            purchaseCheckShowDialog.setPosition(positionId, positionName);
        } else if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            long wareHouseId = data.getLongExtra("wareHouseId", 0);
            // Example: if the edit screen returns the same id 5 already held, the method exits and
            // nothing reloads; a new id 7 replaces WarehouseId and reloads the lines.
            if (wareHouseId != WarehouseId) {
                WarehouseId = wareHouseId;
            } else {
                return;
            }
            initData();
        }else if (requestCode == 401 && resultCode == RESULT_OK && data != null) {
            // All four filters are overwritten together with the returned values, which default to
            // null or 0 when absent. A search therefore replaces any earlier filter; initData then
            // sends the text filters and applies QueryType and BrandId locally.
            PartNumber = data.getStringExtra("PartNumber");
            PartAliase = data.getStringExtra("PartAliase");
            BrandId = data.getIntExtra("BrandId",0);
            QueryType = data.getIntExtra("QueryType",0);
            initData();
        }else if (requestCode == 402 && resultCode == RESULT_OK && data != null) {
            int qrtype = data.getIntExtra("result_type", 0);
            if (qrtype == 1) {
                String qrcode = data.getStringExtra("result_string");
                // An empty captured text falls through with no feedback; a non-empty one goes to
                // the factory-code dialog only if it is still open.
                if (!TextUtils.isEmpty(qrcode)) {
                    if (wareHouseEditRelationCodeFacDialog != null && wareHouseEditRelationCodeFacDialog.isShowing()) {
                        wareHouseEditRelationCodeFacDialog.onscanRelationCode(qrcode);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Applies the header checkbox state to each line still awaiting count (TobeAmount differs from
     * CheckAmount) and shows how many lines that was. Fully counted lines keep their previous flag
     * in both directions. Example: lines with Tobe/Check 5/5, 4/2 and 1/0 change only the last
     * two, and the count shows 2 whether ticking or unticking.
     */
    private void editAllData(boolean isSelect) {
        int num = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getTobeAmount() != contentBeans.get(i).getCheckAmount()) {
                contentBeans.get(i).setSelect(isSelect);
                num++;
            }
        }
        purchaseDetailAdapter.notifyDataSetChanged();
        tvItemSelectNum.setText(String.valueOf(num));
    }

    /**
     * Returns true at the first selected line; the bulk count button uses it to refuse an empty
     * submission with a toast.
     */
    private boolean checkHasSelect() {
        boolean isHasSelect = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                isHasSelect = true;
                break;
            }
        }
        return isHasSelect;
    }

    /**
     * Recomputes the header after a row's selection changes. The box is ticked only if every line,
     * fully counted ones included, is selected, while the displayed count covers only selected
     * lines still awaiting count, as in editAllData. An empty list leaves the box ticked and shows
     * 0.
     */
    private void checkIsAllCheck() {
        boolean allSelect = true;
        int num = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                allSelect = false;
            }
            if (contentBeans.get(i).getTobeAmount() != contentBeans.get(i).getCheckAmount()) {
                if (contentBeans.get(i).isSelect()) {
                    num++;
                }
            }
        }
        selectCheckBox.setChecked(allSelect);
        tvItemSelectNum.setText(String.valueOf(num));
    }

    /**
     * 获取设置的配置
     */
    private void getDefaultConfig() {
        // Fetches the merchant configuration for MerchantId without a loading indicator. Of all
        // entries, only D080103 is read, and value 1 turns on position-name ordering for batch
        // printing; the flag is never turned back off here, and a failed call leaves it false.
        UserApi api = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        requestEnqueue(false,api.getMerchantConfigListAppWithBody(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                // Entries are compared one by one; an entry with D080103 and any value other than
                // 1 leaves the flag unchanged.
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = content.get(i);
                            if (contentBean.getConfigCode().equals("D080103")) {//打印标签顺序设置
                                if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                    isPrintSort = true;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取多个仓位信息
     *
     * @param WarehouseId
     */
    private void getMorePositionInfo(long WarehouseId, int backMaxCount, PurchaseDetailVO.ContentBean contentBean, boolean isFromScan) {
        // Loads the part's stock positions in the given warehouse, then builds and shows a new
        // PurchaseCheckShowDialog for one line. The list drops positions of types D060005 and
        // D060006 and is cut to backMaxCount entries. The dialog is preset with the line's counted
        // amounts for purchase documents and with its task amounts otherwise. A failed call or a
        // status other than 1 opens nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", WarehouseId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                int maxCount = backMaxCount;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A null position list is replaced by an empty one, so the filters below and
                    // the dialog always receive a list.
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<MorePositionInfoVO.ContentBean>());
                    }
                    // Walks backwards so that removing an entry does not shift the indexes still
                    // to be visited.
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")) {
                            response.body().getContent().remove(i);
                        } else if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                            response.body().getContent().remove(i);
                        }
                    }

                    // Example: 6 remaining positions with maxCount 4 removes indexes 5 and 4,
                    // keeping the first four; a maxCount of 0 empties the list.
                    if (response.body().getContent().size() > maxCount) {
                        for (int i = response.body().getContent().size() - 1; i >= maxCount; i--) {
                            response.body().getContent().remove(i);
                        }
                    }

                    int checkAmount;
                    int defectiverCheckAmount;
                    int scrapCheckAmount;

                    // A purchase document (D039001) passes the line's already counted good,
                    // defective and scrap amounts; other document types pass the corresponding
                    // task amounts.
                    if (TextUtils.equals(contentBean.getBusinessType(), "D039001")) {
                        checkAmount = contentBean.getCheckAmount();
                        defectiverCheckAmount = contentBean.getDefectiverCheckAmount();
                        scrapCheckAmount = contentBean.getScrapCheckAmount();
                    } else {
                        checkAmount = contentBean.getTaskCheckAmount();
                        defectiverCheckAmount = contentBean.getTaskDefectiverCheckAmount();
                        scrapCheckAmount = contentBean.getTaskScrapCheckAmount();
                    }

                    // The dialog keeps the line, its current position, the warehouse, the filtered
                    // positions and the limit; its callbacks below scan via the camera or submit
                    // the entered amounts.
                    purchaseCheckShowDialog = new PurchaseCheckShowDialog(isFromScan,contentBean, contentBean.getPositionId(), contentBean.getPositionName(), WarehouseId, response.body().getContent(), maxCount,
                            PurchaseDetailActivity.this, contentBean.getTobeAmount(), checkAmount, defectiverCheckAmount, scrapCheckAmount, new PurchaseCheckShowDialog.CallBack() {
                        @Override
                        public void onScan() {
                            if (ContextCompat.checkSelfPermission(PurchaseDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(PurchaseDetailActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                Intent intent = new Intent(PurchaseDetailActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }

                        @Override
                        public void submit(int number, int defectiver, int scrap, int positionId) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("MerchantId", MerchantId);
                            maps.put("ParentMerchantId", ParentMerchantId);
                            maps.put("ContractItemId", contentBean.getContractItemId());
                            // Uses the line's own counting id and falls back to the screen-level
                            // CountingId when that id is 0.
                            maps.put("ContractId", contentBean.getCountingId() != 0 ? (Object) contentBean.getCountingId() : CountingId);
                            maps.put("CheckAmount", number - defectiver - scrap);
                            maps.put("DefectiverCheckAmount", defectiver);
                            maps.put("ScrapCheckAmount", scrap);
                            maps.put("PositionId", positionId);
                            // This request takes the screen's WarehouseId, while the one-step scan
                            // submissions take the line's warehouse when it is set.
                            maps.put("WarehouseId", PurchaseDetailActivity.this.WarehouseId);
                            maps.put("ContractItemType", contentBean.getContractItemType());
                            maps.put("Id", contentBean.getCountingItemId());
                            maps.put("BusinessId",contentBean.getBusinessId());
                            maps.put("BusinessItemId",contentBean.getBusinessItemId());
                            maps.put("BusinessType",contentBean.getBusinessType());
                            maps.put("ContractAmount",number);
                            maps.put("ContractFee",contentBean.getContractFee());
                            maps.put("PartId", contentBean.getPartId());
                            maps.put("BrandId", contentBean.getBrandId());
                            maps.put("PartQualityId", contentBean.getPartQualityId());
                            maps.put("ContractItemType", contentBean.getContractItemType());
                            List<Map<String, Object>> list = new ArrayList<>();
                            list.add(maps);
                            checkPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(list)), contentBean.getTobeAmount() == number);
                        }
                    });
                    purchaseCheckShowDialog.show();
                }
            }
        });
    }

    /**
     * Resolves a scanned warehouse and position id, passed as the strings parsed from the QR code,
     * into a position record and hands it to the open check dialog via scanPosition. A network
     * failure, a status other than 1 or empty content plays the fail sound, and a server message
     * is also toasted when a body exists.
     */
    private void getWarehouseName(final String WarehouseId, final String PositionId,long MerchantId,long ParentMerchantId) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", WarehouseId);
        map.put("PositionId", PositionId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).GetWarehousePositionInfo(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(PurchaseDetailActivity.this);
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                // On success with content the dialog is updated and the method returns before the
                // fail sound below.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        purchaseCheckShowDialog.scanPosition(content.getPositionId(), content.getPositionName());
                        return;
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                LabelSoundHelper.playScanFailSound(PurchaseDetailActivity.this);
            }
        });
    }

    /**
     * Handles a resolved code. Codes starting with SCD1 are position codes, accepted only while
     * the check dialog is open and only for QzcWarehouseId. Any other code is looked up as a part
     * of this document: one match is paired with the local lines and counted, handed to the dialog
     * or reported as done, while several matches open a picker. An empty code plays the fail sound
     * and shows a toast.
     */
    private void getScanData(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("SCD1")) {
                // A position code with no check dialog open cannot be applied to anything, so it
                // is rejected.
                if (purchaseCheckShowDialog == null || !purchaseCheckShowDialog.isShowing()) {
                    showToast("扫码失败：非配件二维码", false);
                    LabelSoundHelper.playCheckFailSound(this);
                } else {
                    KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = SiloPositionScanParser.parseSiloPositionScan(result);
                    // The warehouse id parsed from the code must equal QzcWarehouseId; a position
                    // of another warehouse is rejected with a toast.
                    if (QzcWarehouseId == Long.parseLong(kufangSiloPositionScanResultVO.getWI())) {
                        if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                            // Any exception while building the lookup becomes an
                            // unavailable-position toast with the fail sound.
                            try {
                                getWarehouseName(kufangSiloPositionScanResultVO.getWI(), kufangSiloPositionScanResultVO.getPI(),purchaseCheckShowDialog.getContentBean().getMerchantId(),purchaseCheckShowDialog.getContentBean().getParentMerchantId());
                            } catch (Exception e) {
                                showToast("仓位不可用", false);
                                LabelSoundHelper.playScanFailSound(PurchaseDetailActivity.this);
                            }
                        }
                    } else {
                        showToast("非当前仓库的仓位", false);
                        LabelSoundHelper.playCheckFailSound(this);
                    }
                }
            } else {
                // MerchantId is sent both as the string MerchantIds and as the number MchId.
                // BusinessType is fixed to D091013, while the document's own type goes in
                // QueryType.
                Map<String, Object> json = new HashMap<>();
                json.put("MerchantIds", String.valueOf(MerchantId));
                json.put("MchId", MerchantId);
                json.put("ParentMchId", ParentMerchantId);
                json.put("BrandPartInfo", result);
                json.put("BusinessId", BusinessId);
                json.put("QueryType", BusinessType);
                json.put("CountingId", CountingId);
                json.put("BusinessType","D091013");
                requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCode6(RequestBodies.toJsonBody(RequestBodies.wrapBody(json))), new ApiCallback<PurchaseDetailVO>() {
                    @Override
                    public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                        // isCan and message feed the single toast at the end; branches that return
                        // early give their own feedback instead.
                        boolean isCan = false;
                        String message = "";
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")) {
                            if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                // With exactly one match the local line is chosen here; more
                                // matches are left to the user in showListPartDialog.
                                if (response.body().getContent().size() == 1) {
                                    PurchaseDetailVO.ContentBean contentBeanPart = response.body().getContent().get(0);
                                    PurchaseDetailVO.ContentBean contentBeanPartCan = null;
                                    PurchaseDetailVO.ContentBean contentBeanPartCanNo = null;
                                    boolean hasDone = false;
                                    // Checks all local lines with the same brand and part id. The
                                    // last one still awaiting count becomes the candidate, and
                                    // hasDone records that at least one matching line is already
                                    // complete.
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeanPart.getBrandId() == contentBeans.get(i).getBrandId() && contentBeanPart.getPartId() == contentBeans.get(i).getPartId()) {
                                            if (contentBeans.get(i).getTobeAmount() != contentBeans.get(i).getCheckAmount()) {
                                                contentBeanPartCan = contentBeans.get(i);
                                            } else {
                                                contentBeanPartCanNo = contentBeans.get(i);
                                                hasDone = true;
                                            }
                                        }
                                    }
                                    // A matching line still has quantity left. If the check dialog
                                    // is open the scan feeds it; otherwise the scan is applied to
                                    // the line directly.
                                    if (contentBeanPartCan != null) {
                                        if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                            // Same part as the one in the dialog: the dialog adds
                                            // one more unit and nothing is sent yet.
                                            if (purchaseCheckShowDialog.checkSamePart(contentBeanPartCan.getBrandPartId())) {
                                                purchaseCheckShowDialog.addPart();
                                            } else {
                                                // A different part: the dialog's pending entry is
                                                // submitted first, and then the newly scanned line
                                                // is handled.
                                                purchaseCheckShowDialog.submitData();
                                                // Branches on the units left on the scanned line.
                                                // Example: TobeAmount 5 and CheckAmount 4 means this
                                                // scan completes it; 5 and 2 means more remain, so
                                                // the dialog opens for the new line with isFromScan
                                                // true.
                                                if (contentBeanPartCan.getTobeAmount() !=  contentBeanPartCan.getCheckAmount() + 1) {
                                                    if (contentBeanPartCan.getTobeAmount() == contentBeanPartCan.getCheckAmount()) {
                                                        purchaseCheckShowDialog.dismiss();
                                                        LabelSoundHelper.playRepeatSound(PurchaseDetailActivity.this);
                                                        showToast("该配件已点货完成", false);
                                                        showDialogPart(contentBeanPartCan);
                                                        return;
                                                    }else {
                                                        showDialogPart(contentBeanPartCan, true);
                                                        if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                                            LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                                            showToast("点货成功", true);
                                                        }else {
                                                            LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                                        }
                                                    }
                                                } else {
                                                    // On a purchase document the last unit is submitted
                                                    // at once as CheckAmount plus one, and
                                                    // ContractAmount is set to good plus defective plus
                                                    // scrap. Example: CheckAmount 4, defective 1 and
                                                    // scrap 0 send CheckAmount 5 and ContractAmount 6.
                                                    // Other document types open the dialog instead.
                                                    if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                                        LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                                        Map<String, Object> maps = new HashMap<>();
                                                        maps.put("ParentMerchantId", ParentMerchantId);
                                                        maps.put("MerchantId", MerchantId);
                                                        maps.put("ContractItemId", contentBeanPartCan.getContractItemId());
                                                        maps.put("ContractId", contentBeanPartCan.getCountingId() != 0 ? (Object) contentBeanPartCan.getCountingId() : CountingId);
                                                        maps.put("CheckAmount", contentBeanPartCan.getCheckAmount() + 1);
                                                        maps.put("DefectiverCheckAmount", contentBeanPartCan.getDefectiverCheckAmount());
                                                        maps.put("ScrapCheckAmount", contentBeanPartCan.getScrapCheckAmount());
                                                        maps.put("PositionId", contentBeanPartCan.getPositionId());
                                                        // Uses the line's warehouse when it has one and
                                                        // falls back to the screen's WarehouseId for 0.
                                                        maps.put("WarehouseId", contentBeanPartCan.getWarehouseId() == 0? WarehouseId : contentBeanPartCan.getWarehouseId());
                                                        maps.put("Id", contentBeanPartCan.getCountingItemId());
                                                        maps.put("BusinessId",contentBeanPartCan.getBusinessId());
                                                        maps.put("BusinessItemId",contentBeanPartCan.getBusinessItemId());
                                                        maps.put("BusinessType",contentBeanPartCan.getBusinessType());
                                                        maps.put("ContractAmount",contentBeanPartCan.getCheckAmount() + 1 + contentBeanPartCan.getDefectiverCheckAmount() + contentBeanPartCan.getScrapCheckAmount());
                                                        maps.put("ContractFee",contentBeanPartCan.getContractFee());
                                                        maps.put("PartId", contentBeanPartCan.getPartId());
                                                        maps.put("BrandId", contentBeanPartCan.getBrandId());
                                                        maps.put("PartQualityId", contentBeanPartCan.getPartQualityId());
                                                        maps.put("ContractItemType", contentBeanPartCan.getContractItemType());
                                                        List<Map<String, Object>> list = new ArrayList<>();
                                                        list.add(maps);
                                                        // isAll is true because this submission finishes the
                                                        // line, so the completed message is shown.
                                                        checkPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(list)), true);
                                                        return;
                                                    }else {
                                                        showDialogPart(contentBeanPartCan, true);
                                                    }
                                                    LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                                }
                                            }
                                            // Every dialog-open path has already given feedback,
                                            // so the shared toast below is skipped.
                                            return;
                                        } else {
                                            // No dialog is open; isCan makes the final toast, if
                                            // one is reached, a success toast.
                                            isCan = true;
                                            // Exactly one unit left: a purchase line is submitted
                                            // straight away with the same body as above, and other
                                            // document types open the dialog from the scan.
                                            if (contentBeanPartCan.getTobeAmount() == contentBeanPartCan.getCheckAmount() + 1) {
                                                if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                                    LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                                    Map<String, Object> maps = new HashMap<>();
                                                    maps.put("ParentMerchantId", ParentMerchantId);
                                                    maps.put("MerchantId", MerchantId);
                                                    maps.put("ContractItemId", contentBeanPartCan.getContractItemId());
                                                    maps.put("ContractId", contentBeanPartCan.getCountingId() != 0 ? (Object) contentBeanPartCan.getCountingId() : CountingId);
                                                    maps.put("CheckAmount", contentBeanPartCan.getCheckAmount() + 1);
                                                    maps.put("DefectiverCheckAmount", contentBeanPartCan.getDefectiverCheckAmount());
                                                    maps.put("ScrapCheckAmount", contentBeanPartCan.getScrapCheckAmount());
                                                    maps.put("PositionId", contentBeanPartCan.getPositionId());
                                                    maps.put("WarehouseId", contentBeanPartCan.getWarehouseId() == 0? WarehouseId : contentBeanPartCan.getWarehouseId());
                                                    maps.put("Id", contentBeanPartCan.getCountingItemId());
                                                    maps.put("BusinessId",contentBeanPartCan.getBusinessId());
                                                    maps.put("BusinessItemId",contentBeanPartCan.getBusinessItemId());
                                                    maps.put("BusinessType",contentBeanPartCan.getBusinessType());
                                                    maps.put("ContractAmount",contentBeanPartCan.getCheckAmount() + 1 + contentBeanPartCan.getDefectiverCheckAmount() + contentBeanPartCan.getScrapCheckAmount());
                                                    maps.put("ContractFee",contentBeanPartCan.getContractFee());
                                                    maps.put("PartId", contentBeanPartCan.getPartId());
                                                    maps.put("BrandId", contentBeanPartCan.getBrandId());
                                                    maps.put("PartQualityId", contentBeanPartCan.getPartQualityId());
                                                    maps.put("ContractItemType", contentBeanPartCan.getContractItemType());
                                                    List<Map<String, Object>> list = new ArrayList<>();
                                                    list.add(maps);
                                                    checkPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(list)), true);
                                                    return;
                                                } else {
                                                    showDialogPart(contentBeanPartCan, true);
                                                    LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                                    return;
                                                }
                                            } else if (contentBeanPartCan.getTobeAmount() == contentBeanPartCan.getCheckAmount()) {
                                                message = "该配件已点货完成";
                                                showToast(message, false);
                                                LabelSoundHelper.playRepeatSound(PurchaseDetailActivity.this);
                                                showDialogPart(contentBeanPartCan);
                                                return;
                                            } else {
                                                showDialogPart(contentBeanPartCan, true);
                                                if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                                    LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                                    message = "点货成功";
                                                }else {
                                                    LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                                    return;
                                                }
                                            }

                                        }
                                    } else {
                                        // No matching line has quantity left. If one is complete,
                                        // any open dialog is closed and that line's dialog is
                                        // reopened; otherwise the part has no line awaiting count
                                        // on this document.
                                        if (hasDone) {
                                            if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                                purchaseCheckShowDialog.dismiss();
                                            }
                                            message = "该配件已点货完成";
                                            showToast(message, false);
                                            LabelSoundHelper.playRepeatSound(PurchaseDetailActivity.this);
                                            showDialogPart(contentBeanPartCanNo);
                                            return;
                                        } else {
                                            LabelSoundHelper.playCheckFailSound(PurchaseDetailActivity.this);
                                            message = "点货失败";
                                            showToast(message, true);
                                        }
                                        return;
                                    }
                                } else {
                                    if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {

                                    }
                                    // Several parts share the code; the user picks one in a list
                                    // dialog whose row handler repeats the single-match logic
                                    // above.
                                    showListPartDialog(response.body().getContent());
                                    return;
                                }
                            } else {
                                // A successful reply with no content means the code is a part that
                                // is not on this document.
                                LabelSoundHelper.playCheckFailSound(PurchaseDetailActivity.this);
                                message = "该配件不在该入库单列表";
                            }
                        } else {
                            LabelSoundHelper.playCheckFailSound(PurchaseDetailActivity.this);
                            isCan = false;
                            // Without a server message no toast is shown; the fail sound has
                            // already played.
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                message = response.body().getMessage();
                            } else {
                                return;
                            }
                        }
                        showToast(message, isCan);
                    }
                });
            }
        } else {
            LabelSoundHelper.playCheckFailSound(this);
            // This overload of showToast is called without the success flag used elsewhere.
            showToast("扫码失败");
        }
    }

    /**
     * Entry point for scanner and capture results. Text starting with http goes straight to
     * getScanData. Other text is first resolved by getQRCodeInfoByPartOrPosition: the returned
     * content is used on status 1, otherwise the raw text is tried as it is. A network failure
     * plays the fail sound and drops the code, and empty input is ignored silently.
     */
    private void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("http")) {
                getScanData(result);
            } else {
                Map<String, Object> json = new HashMap<>();
                json.put("CodeInfo", result);
                json.put("QueryType", 0);
                json.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(json))), new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(PurchaseDetailActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            getScanData(response.body().getContent());
                        } else {
                            getScanData(result);
                        }
                    }
                });
            }
        }
    }

    /**
     * Posts count records through appBatchAddQzcInstoreDetail and treats the call as done only
     * when the status is 1 and content.result equals 1. On success it shows the completed text
     * when isAll is set and the plain success text otherwise, reloads the lines, unticks the
     * header box and posts a UserInfo event on the bus. Other replies toast the server message if
     * one exists, and network failures are silent.
     */
    private void checkPart(RequestBody body, boolean isAll) {
        requestEnqueue(true, initApiPc(ErpApi.class).appBatchAddQzcInstoreDetail(body), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    String message = "";
                    if (isAll) {
                        message = "点货完成";
                    } else {
                        message = "点货成功";
                    }
                    showToast(message, true);
                    initData();
                    selectCheckBox.setChecked(false);
                    BusProvider.getBus().post(new UserInfo());
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Reloads the document's lines. The part-number and alias filters are sent only when set,
     * while QueryType and BrandId are applied to the reply locally. The list is then replaced, the
     * small header icon is picked from the first line's business type, and the header totals are
     * summed. A failed call only stops the refresh spinner and keeps the old list.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", BusinessId);
        map.put("BusinessType", BusinessType);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("CountingId", CountingId);
        if (!TextUtils.isEmpty(PartNumber)) {
            map.put("PartNumber", PartNumber);
        }
        if (!TextUtils.isEmpty(PartAliase)) {
            map.put("PartAliase", PartAliase);
        }
        requestEnqueue(true, initApiPc(ErpApi.class).queryAppPurchaseInStoreItems(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Both spinner states are reset before the status check, so a refresh ends even on
                // an error reply.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    selectCheckBox.setChecked(false);
                    // The shared list is cleared in place rather than replaced, so the adapter
                    // keeps pointing at it.
                    contentBeans.clear();
                    // Filtering runs only when some local filter is active, and walks backwards so
                    // removals do not skip entries.
                    if (response.body().getContent() != null && (QueryType != 0 || BrandId != 0)) {
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (QueryType != 0) {
                                // QueryType 1 keeps only lines whose ContractAmount is exactly 0.
                                if (QueryType == 1) {
                                    if (response.body().getContent().get(i).getContractAmount() != 0) {
                                        response.body().getContent().remove(i);
                                        continue;
                                    }
                                } else if (QueryType == 2) {
                                    if (response.body().getContent().get(i).getContractAmount() <= 0 || response.body().getContent().get(i).getTobeAmount() == response.body().getContent().get(i).getContractAmount()) {
                                        response.body().getContent().remove(i);
                                        continue;
                                    }
                                } else if (QueryType == 3) {
                                    if (response.body().getContent().get(i).getTobeAmount() != response.body().getContent().get(i).getContractAmount()) {
                                        response.body().getContent().remove(i);
                                        continue;
                                    }
                                }
                            }
                            // A line that passed the amount filter is then kept only if its brand
                            // equals BrandId.
                            if (BrandId != 0) {
                                if (response.body().getContent().get(i).getBrandId() == BrandId) {
                                    continue;
                                } else {
                                    response.body().getContent().remove(i);
                                    continue;
                                }
                            }
                        }
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    // The first line's type picks the small icon; any other type leaves the
                    // previous image in place.
                    if (contentBeans.size() != 0) {
                        if (TextUtils.equals(contentBeans.get(0).getBusinessType(), "D039001")) {//采购单
                            ivCai.setImageResource(R.drawable.icon_cai);
                        } else if (TextUtils.equals(contentBeans.get(0).getBusinessType(), "D039015")) {//销售退货
                            ivCai.setImageResource(R.mipmap.icon_tui);
                        } else if (TextUtils.equals(contentBeans.get(0).getBusinessType(), "D039051")) {//调拨入库
                            ivCai.setImageResource(R.mipmap.icon_tiao);
                        }
                    }
                    purchaseDetailAdapter.notifyDataSetChanged();
                    // Totals over the lines shown after filtering. number sums ContractAmount,
                    // defective and scrap sum the check amounts, purchase sums PurchaseAmount, and
                    // daiban sums TobeAmount minus defective, scrap and CheckAmount. Example: a
                    // line with Tobe 10, Check 6, defective 1 and scrap 1 adds 2 to daiban.
                    int number = 0;
                    int defective = 0;
                    int scrap = 0;
                    int purchase = 0;
                    int daiban = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        number += contentBeans.get(i).getContractAmount();
                        defective += contentBeans.get(i).getDefectiverCheckAmount();
                        scrap += contentBeans.get(i).getScrapCheckAmount();
                        purchase += contentBeans.get(i).getPurchaseAmount();
                        daiban += (contentBeans.get(i).getTobeAmount() - contentBeans.get(i).getDefectiverCheckAmount()
                                - contentBeans.get(i).getScrapCheckAmount() - contentBeans.get(i).getCheckAmount());
                        // Presets each line's print quantity to ContractAmount minus scrap.
                        // Example: 8 counted with 2 scrapped preselects 6 labels. This runs on
                        // every reload, so a quantity chosen in the print dialog lasts only until
                        // the next reload.
                        contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount() - contentBeans.get(i).getScrapCheckAmount());
                    }
                    tvNumberTotal.setText(String.valueOf(number));
                    tvCanNum.setText(String.valueOf(defective));
                    tvFeiNum.setText(String.valueOf(scrap));
                    tvCaiNum.setText(String.valueOf(purchase));
                    tvDaiNum.setText(String.valueOf(daiban));
                    // The selected-count display is reset together with the header checkbox above.
                    tvItemSelectNum.setText("0");
                }
            }
        });
    }

    /**
     * Opens the check dialog for a line with isFromScan false.
     */
    private void showDialogPart(PurchaseDetailVO.ContentBean contentBean) {
        showDialogPart(contentBean, false);
    }

    /**
     * Finds the part-position limit of QzcWarehouseId in warehouseBeans, where the last match wins
     * and 0 is used if it is absent or not loaded yet. getMorePositionInfo then opens the dialog
     * once the positions arrive, so the dialog appears asynchronously.
     */
    private void showDialogPart(PurchaseDetailVO.ContentBean contentBean, boolean isScan) {
        int count = 0;
        if (warehouseBeans.size() > 0) {
            for (int i = 0; i < warehouseBeans.size(); i++) {
                if (warehouseBeans.get(i).getId() == QzcWarehouseId) {
                    count = warehouseBeans.get(i).getPartPositionCount();
                }
            }
        }
        getMorePositionInfo(QzcWarehouseId, count, contentBean, isScan);
    }

    /**
     * Lists the candidate parts for an ambiguous code in an AlertDialog. Tapping a row repeats
     * getScanData's single-match handling for that part and then closes the list. When no local
     * line awaits that part, the handler returns and the list stays open.
     */
    private void showListPartDialog(List<PurchaseDetailVO.ContentBean> contentBeanList) {
        Dialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = view.findViewById(R.id.lv_list);
        ImageView imageViewClose = view.findViewById(R.id.iv_close);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Bound to the server's candidate list, not to contentBeans; each row shows part number,
        // name and brand.
        commonAdapter = new CommonAdapter<PurchaseDetailVO.ContentBean>(this, contentBeanList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final PurchaseDetailVO.ContentBean contentBeanPart) {
                holder.setText(R.id.tv_part_number, contentBeanPart.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBeanPart.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, contentBeanPart.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PurchaseDetailVO.ContentBean contentBeanPartCan = null;
                        PurchaseDetailVO.ContentBean contentBeanPartCanNo = null;
                        boolean hasDone = false;
                        // Pairs the tapped candidate with local lines by brand and part id,
                        // exactly as getScanData does for a single match.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeanPart.getBrandId() == contentBeans.get(i).getBrandId() && contentBeanPart.getPartId() == contentBeans.get(i).getPartId()) {
                                if (contentBeans.get(i).getTobeAmount() != contentBeans.get(i).getCheckAmount()) {
                                    contentBeanPartCan = contentBeans.get(i);
                                } else {
                                    contentBeanPartCanNo = contentBeans.get(i);
                                    hasDone = true;
                                }
                            }
                        }
                        String message = "";
                        if (contentBeanPartCan != null) {
                            if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                // Same part as the open dialog: one more unit is added there;
                                // otherwise the dialog's entry is submitted before the tapped part
                                // is handled.
                                if (purchaseCheckShowDialog.checkSamePart(contentBeanPartCan.getBrandPartId())) {
                                    purchaseCheckShowDialog.addPart();
                                } else {
                                    purchaseCheckShowDialog.submitData();
                                    if (contentBeanPartCan.getTobeAmount() !=  contentBeanPartCan.getCheckAmount() + 1) {
                                        if (contentBeanPartCan.getTobeAmount() == contentBeanPartCan.getCheckAmount()) {
                                            purchaseCheckShowDialog.dismiss();
                                            LabelSoundHelper.playRepeatSound(PurchaseDetailActivity.this);
                                            showToast("该配件已点货完成", false);
                                            showDialogPart(contentBeanPartCan);
                                        }else {
                                            showDialogPart(contentBeanPartCan, true);
                                            if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                                LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                                showToast("点货成功", true);
                                            }else {
                                                LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                            }
                                        }
                                    } else {
                                        // A purchase line with one unit left is submitted directly
                                        // with CheckAmount plus one; other types reopen the
                                        // dialog.
                                        if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                            LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                            Map<String, Object> maps = new HashMap<>();
                                            maps.put("ParentMerchantId", ParentMerchantId);
                                            maps.put("MerchantId", MerchantId);
                                            maps.put("ContractItemId", contentBeanPartCan.getContractItemId());
                                            maps.put("ContractId", contentBeanPartCan.getCountingId() != 0 ? (Object) contentBeanPartCan.getCountingId() : CountingId);
                                            maps.put("CheckAmount", contentBeanPartCan.getCheckAmount() + 1);
                                            maps.put("DefectiverCheckAmount", contentBeanPartCan.getDefectiverCheckAmount());
                                            maps.put("ScrapCheckAmount", contentBeanPartCan.getScrapCheckAmount());
                                            maps.put("PositionId", contentBeanPartCan.getPositionId());
                                            maps.put("WarehouseId",contentBeanPartCan.getWarehouseId() == 0? WarehouseId : contentBeanPartCan.getWarehouseId());
                                            maps.put("Id", contentBeanPartCan.getCountingItemId());
                                            maps.put("BusinessId",contentBeanPartCan.getBusinessId());
                                            maps.put("BusinessItemId",contentBeanPartCan.getBusinessItemId());
                                            maps.put("BusinessType",contentBeanPartCan.getBusinessType());
                                            maps.put("ContractAmount",contentBeanPartCan.getCheckAmount() + 1 + contentBeanPartCan.getDefectiverCheckAmount() + contentBeanPartCan.getScrapCheckAmount());
                                            maps.put("ContractFee",contentBeanPartCan.getContractFee());
                                            maps.put("PartId", contentBeanPartCan.getPartId());
                                            maps.put("BrandId", contentBeanPartCan.getBrandId());
                                            maps.put("PartQualityId", contentBeanPartCan.getPartQualityId());
                                            maps.put("ContractItemType", contentBeanPartCan.getContractItemType());
                                            List<Map<String, Object>> list = new ArrayList<>();
                                            list.add(maps);
                                            checkPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(list)), true);
                                        }else {
                                            showDialogPart(contentBeanPartCan, true);
                                            LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                        }
                                    }
                                }
                            } else {
                                // No dialog open: one unit left submits a purchase line
                                // immediately, a complete line is reported as done, and more units
                                // left open the dialog with isFromScan true.
                                if (contentBeanPartCan.getTobeAmount() == contentBeanPartCan.getCheckAmount() + 1) {
                                    if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                        LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                        Map<String, Object> maps = new HashMap<>();
                                        maps.put("ParentMerchantId", ParentMerchantId);
                                        maps.put("MerchantId", MerchantId);
                                        maps.put("ContractItemId", contentBeanPartCan.getContractItemId());
                                        maps.put("ContractId", contentBeanPartCan.getCountingId() != 0 ? (Object) contentBeanPartCan.getCountingId() : CountingId);
                                        maps.put("CheckAmount", contentBeanPartCan.getCheckAmount() + 1);
                                        maps.put("DefectiverCheckAmount", contentBeanPartCan.getDefectiverCheckAmount());
                                        maps.put("ScrapCheckAmount", contentBeanPartCan.getScrapCheckAmount());
                                        maps.put("PositionId", contentBeanPartCan.getPositionId());
                                        maps.put("WarehouseId", contentBeanPartCan.getWarehouseId() == 0? WarehouseId : contentBeanPartCan.getWarehouseId());
                                        maps.put("Id", contentBeanPartCan.getCountingItemId());
                                        maps.put("BusinessId",contentBeanPartCan.getBusinessId());
                                        maps.put("BusinessItemId",contentBeanPartCan.getBusinessItemId());
                                        maps.put("BusinessType",contentBeanPartCan.getBusinessType());
                                        maps.put("ContractAmount",contentBeanPartCan.getCheckAmount() + 1 + contentBeanPartCan.getDefectiverCheckAmount() + contentBeanPartCan.getScrapCheckAmount());
                                        maps.put("ContractFee",contentBeanPartCan.getContractFee());
                                        maps.put("PartId", contentBeanPartCan.getPartId());
                                        maps.put("BrandId", contentBeanPartCan.getBrandId());
                                        maps.put("PartQualityId", contentBeanPartCan.getPartQualityId());
                                        maps.put("ContractItemType", contentBeanPartCan.getContractItemType());
                                        List<Map<String, Object>> list = new ArrayList<>();
                                        list.add(maps);
                                        checkPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(list)), true);
                                        // The row was counted directly, so the list is closed
                                        // before returning.
                                        dialog.dismiss();
                                        return;
                                    } else {
                                        showDialogPart(contentBeanPartCan, true);
                                        LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                    }
                                } else if (contentBeanPartCan.getTobeAmount() == contentBeanPartCan.getCheckAmount()) {
                                    message = "该配件已点货完成";
                                    LabelSoundHelper.playRepeatSound(PurchaseDetailActivity.this);
                                    showToast(message, false);
                                    showDialogPart(contentBeanPartCan);
                                } else {
                                    showDialogPart(contentBeanPartCan, true);
                                    if (TextUtils.equals(contentBeanPartCan.getBusinessType(), "D039001")) {
                                        LabelSoundHelper.playCheckSucSound(PurchaseDetailActivity.this);
                                        message = "点货成功";
                                        showToast(message, true);
                                    } else {
                                        LabelSoundHelper.playScanSucSound(PurchaseDetailActivity.this);
                                    }
                                }
                            }
                        } else {
                            // No line awaiting this part: a complete line is shown in the dialog,
                            // otherwise a failure toast is shown, and in both cases the list stays
                            // open.
                            if (hasDone) {
                                if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                    purchaseCheckShowDialog.dismiss();
                                }
                                message = "该配件已点货完成";
                                showToast(message, false);
                                LabelSoundHelper.playRepeatSound(PurchaseDetailActivity.this);
                                showDialogPart(contentBeanPartCanNo);
                            } else {
                                LabelSoundHelper.playCheckFailSound(PurchaseDetailActivity.this);
                                message = "点货失败";
                                showToast(message, true);
                            }
                            return;
                        }
                        dialog.dismiss();
                    }
                });
            }

            ;
        };
        listView.setAdapter(commonAdapter);
        dialog.show();
        // The custom layout is installed on the window after show, so it replaces the
        // AlertDialog's own content.
        dialog.getWindow().setContentView(view);
    }

    /**
     * Reads the document header from the intent into fields, fills the header views and type
     * image, sets up the pull-to-refresh list with its adapter, and wires every button. It must
     * run before initData because that request sends the fields set here; missing numeric extras
     * default to 0.
     */
    private void initUI() {
        titleNameText.setText("入库单明细");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        BusinessId = getIntent().getLongExtra("BusinessId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        CountingId = getIntent().getLongExtra("CountingId", 0);
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BusinessType = getIntent().getStringExtra("BusinessType");
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        BusinessContractTime = getIntent().getStringExtra("BusinessContractTime");
        QzcWarehouseId = getIntent().getLongExtra("QzcWarehouseId", 0);
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        DepartmentId = getIntent().getIntExtra("DepartmentId", 0);
        SupplierId = getIntent().getLongExtra("SupplierId", 0);
        MerchantName = getIntent().getStringExtra("MerchantName");
        SupplierName = getIntent().getStringExtra("SupplierName");
        SettlementType = getIntent().getStringExtra("SettlementType");
        SettlementTypeName = getIntent().getStringExtra("SettlementTypeName");
        DistributionTypeName = getIntent().getStringExtra("DistributionTypeName");
        DistributionType = getIntent().getStringExtra("DistributionType");
        CreateTime = getIntent().getStringExtra("CreateTime");
        tvSupplierName.setText(SupplierName);
        tvDate.setText(CreateTime);
        tvShopName.setText(MerchantName);
        // The large header image follows the intent's BusinessType, while initData picks the small
        // icon from the first loaded line.
        if (TextUtils.equals(BusinessType, "D039001")) {//采购单
            ivTypeStatus.setImageResource(R.mipmap.rk_pic_caigou);
        } else if (TextUtils.equals(BusinessType, "D039015")) {//销售退货
            ivTypeStatus.setImageResource(R.mipmap.rk_pic_xiaotui);
        } else if (TextUtils.equals(BusinessType, "D039051")) {//调拨入库
            ivTypeStatus.setImageResource(R.mipmap.rk_pic_tiaoku);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is off; pulling down reloads the whole document through initData.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(true);
        // Row actions by type: 0 counts the line, 1 reports a selection change, 2 opens the
        // relation-code editor, 3 prints this line, 4 toggles print selection and 5 edits the
        // factory code. selectIndex indexes contentBeans directly.
        purchaseDetailAdapter = new PurchaseDetailAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int selectIndex, int type) {
                if (type == 0) {
                    // Lines of item type D069001 get the full check dialog; any other item type
                    // asks for confirmation and then counts the whole remaining quantity in one
                    // request.
                    if (TextUtils.equals(contentBeans.get(selectIndex).getContractItemType(), "D069001")) {
                        showDialogPart(contentBeans.get(selectIndex));
                    } else {
                        String message = "是否确定入库[" + contentBeans.get(selectIndex).getPartAliase() + "]";
                        SpannableStringBuilder builder = new SpannableStringBuilder(message);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(PurchaseDetailActivity.this, builder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int index, int which) {
                                Map<String, Object> maps = new HashMap<>();
                                maps.put("ParentMerchantId", ParentMerchantId);
                                maps.put("MerchantId", MerchantId);
                                maps.put("ContractItemId", contentBeans.get(selectIndex).getContractItemId());
                                maps.put("ContractId", contentBeans.get(selectIndex).getCountingId() != 0 ? (Object) contentBeans.get(selectIndex).getCountingId() : CountingId);
                                // CheckAmount is the expected amount minus the already recorded
                                // defective and scrap, and ContractAmount is TobeAmount. Example:
                                // Tobe 10, defective 1 and scrap 2 send CheckAmount 7. isAll is
                                // false, so the plain success toast is shown.
                                maps.put("CheckAmount", contentBeans.get(selectIndex).getTobeAmount() - contentBeans.get(selectIndex).getDefectiverCheckAmount() - contentBeans.get(selectIndex).getScrapCheckAmount());
                                maps.put("DefectiverCheckAmount", contentBeans.get(selectIndex).getDefectiverCheckAmount());
                                maps.put("ScrapCheckAmount", contentBeans.get(selectIndex).getScrapCheckAmount());
                                maps.put("PositionId", contentBeans.get(selectIndex).getPositionId());
                                maps.put("WarehouseId", WarehouseId);
                                maps.put("ContractItemType", contentBeans.get(selectIndex).getContractItemType());
                                maps.put("Id", contentBeans.get(selectIndex).getCountingItemId());
                                maps.put("BusinessId",contentBeans.get(selectIndex).getBusinessId());
                                maps.put("BusinessItemId",contentBeans.get(selectIndex).getBusinessItemId());
                                maps.put("BusinessType",contentBeans.get(selectIndex).getBusinessType());
                                maps.put("ContractAmount",contentBeans.get(selectIndex).getTobeAmount());
                                maps.put("ContractFee",contentBeans.get(selectIndex).getContractFee());
                                maps.put("PartId", contentBeans.get(selectIndex).getPartId());
                                maps.put("BrandId", contentBeans.get(selectIndex).getBrandId());
                                maps.put("PartQualityId", contentBeans.get(selectIndex).getPartQualityId());
                                maps.put("ContractItemType", contentBeans.get(selectIndex).getContractItemType());
                                List<Map<String, Object>> list = new ArrayList<>();
                                list.add(maps);
                                checkPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(list)), false);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int selectIndex, int type) {

                            }
                        });
                        normalShowDialog.show();
                    }
                } else if (type == 1) {
                    // Recomputes the header checkbox and the selected count after a row's
                    // selection changes.
                    checkIsAllCheck();
                } else if (type == 5) {
                    // Opens the factory-code dialog with the line's current manufacturer number.
                    // Confirming saves the code through addRelationFacCode; its camera button uses
                    // request 402, so the captured code returns into this dialog.
                    String manufacturerNumber = contentBeans.get(selectIndex).getManufacturerNumber();
                    OnScanConfirmListener onScanConfirmListener = new OnScanConfirmListener() {
                        @Override
                        public void onBtnConfire(int number, int defectiver, int scrap, String relationCode, String position) {
                            addRelationFacCode(relationCode, contentBeans.get(selectIndex).getPartId(), contentBeans.get(selectIndex).getBrandId());
                        }

                        @Override
                        public void onScan() {
                            if (ContextCompat.checkSelfPermission(PurchaseDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(PurchaseDetailActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                Intent intent = new Intent(PurchaseDetailActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 402);
                            }
                        }
                    };
                    wareHouseEditRelationCodeFacDialog = new WareHouseEditRelationCodeFacDialog(PurchaseDetailActivity.this, manufacturerNumber, onScanConfirmListener);
                    wareHouseEditRelationCodeFacDialog.show();
                } else if (type == 2) {
                    // Opens the relation-code editor for the tapped part with its identity and
                    // merchant ids; its result is not handled here.
                    PurchaseDetailVO.ContentBean itemVOSBean = contentBeans.get(selectIndex);
                    Intent intent1 = new Intent(PurchaseDetailActivity.this, PartRelationCodeEditActivity.class);
                    intent1.putExtra("partId", itemVOSBean.getPartId());
                    intent1.putExtra("brandId", itemVOSBean.getBrandId());
                    intent1.putExtra("partNumber", itemVOSBean.getPartNumber());
                    intent1.putExtra("partName", itemVOSBean.getPartAliase());
                    intent1.putExtra("partBrand", itemVOSBean.getBrandName());
                    intent1.putExtra("partSpe", itemVOSBean.getSpec());
                    intent1.putExtra("MerchantId", itemVOSBean.getMerchantId());
                    intent1.putExtra("ParentMerchantId", itemVOSBean.getParentMerchantId());
                    startActivity(intent1);
                } else if (type == 4) {
                    // Unticking is immediate, and so is ticking a line that has a position; a line
                    // without a position (id 0) needs confirmation before it is ticked.
                    if (contentBeans.get(selectIndex).isSelectPrint()) {
                        contentBeans.get(selectIndex).setSelectPrint(false);
                        purchaseDetailAdapter.notifyDataSetChanged();
                    } else if (contentBeans.get(selectIndex).getPositionId() != 0) {
                        contentBeans.get(selectIndex).setSelectPrint(true);
                        purchaseDetailAdapter.notifyDataSetChanged();
                    } else {
                        String message = "配件仓位为空，确认勾选打印？";
                        SpannableStringBuilder builder = new SpannableStringBuilder(message);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(PurchaseDetailActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int index, int which) {
                                contentBeans.get(selectIndex).setSelectPrint(true);
                                purchaseDetailAdapter.notifyDataSetChanged();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int index, int which) {

                            }
                        });
                        normalShowDialog.show();
                    }
                } else if (type == 3) {
                    // A line without a position asks for confirmation first. In both branches a
                    // quantity dialog opens prefilled with the line's print amount, and confirming
                    // stores the chosen number on the line and prints it through btnLabelPrint.
                    if (contentBeans.get(selectIndex).getPositionId() == 0) {
                        String message = "配件仓位为空，确认打印？";
                        SpannableStringBuilder builder = new SpannableStringBuilder(message);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(PurchaseDetailActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int index, int which) {
                                OnScanConfirmListener onScanConfirmListener = new OnScanConfirmListener() {
                                    @Override
                                    public void onBtnConfire(int number, int defectiver, int scrap, String relationCode, String position) {
                                        // Cleared here; btnLabelPrint sets it again once the
                                        // printer check passes.
                                        contentBean = null;
                                        contentBeans.get(selectIndex).setPrintAmount(number);
                                        btnLabelPrint(contentBeans.get(selectIndex));
                                    }

                                    @Override
                                    public void onScan() {

                                    }
                                };
                                int printCount = contentBeans.get(selectIndex).getPrintAmount();
                                WareHousePurchasePrintCodeDialog wareHousePurchasePrintCodeDialog = new WareHousePurchasePrintCodeDialog(PurchaseDetailActivity.this, onScanConfirmListener, printCount);
                                wareHousePurchasePrintCodeDialog.show();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int index, int which) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        OnScanConfirmListener onScanConfirmListener = new OnScanConfirmListener() {
                            @Override
                            public void onBtnConfire(int number, int defectiver, int scrap, String relationCode, String position) {
                                contentBean = null;
                                contentBeans.get(selectIndex).setPrintAmount(number);
                                btnLabelPrint(contentBeans.get(selectIndex));
                            }

                            @Override
                            public void onScan() {

                            }
                        };
                        int printCount = contentBeans.get(selectIndex).getPrintAmount();
                        WareHousePurchasePrintCodeDialog wareHousePurchasePrintCodeDialog = new WareHousePurchasePrintCodeDialog(PurchaseDetailActivity.this, onScanConfirmListener, printCount);
                        wareHousePurchasePrintCodeDialog.show();
                    }
                }
            }
        });
        recyclerview.setAdapter(purchaseDetailAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        {
            // Three header buttons: the printer connection screen, a camera scan (request 400) and
            // the search screen (request 401).
            shdzAddThree.setVisibility(View.VISIBLE);
            shdzAddThree.setImageResource(R.drawable.icon_dayinji);
            shdzAddThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(BluetoothDeviceList.class);
                }
            });

            shdzAddTwo.setVisibility(View.VISIBLE);
            shdzAddTwo.setImageResource(R.mipmap.bt_icon_saomiao);
            shdzAddTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ContextCompat.checkSelfPermission(PurchaseDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PurchaseDetailActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        Intent intent = new Intent(PurchaseDetailActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 400);
                    }
                }
            });
            shdzAdd.setVisibility(View.VISIBLE);
            shdzAdd.setImageResource(R.mipmap.icon_sousuo);
            shdzAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PurchaseDetailActivity.this,PurchaseDetailSearchActivity.class);
                    intent.putExtra("ParentMerchantId",ParentMerchantId);
                    intent.putExtra("MerchantId",MerchantId);
                    startActivityForResult(intent,401);
                }
            });
            // Any change listener is removed and a click listener is used instead, so only user
            // taps alter line selections, not the setChecked calls in checkIsAllCheck, initData
            // and checkPart.
            selectCheckBox.setOnCheckedChangeListener(null);
            selectCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editAllData(selectCheckBox.isChecked());
                }
            });
            // After confirmation, submits every selected line in one request. Purchase lines send
            // their remaining quantity as good plus their recorded defective and scrap; other
            // types resend their task amounts. The line's own warehouse is preferred over
            // WarehouseId.
            dctvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkHasSelect()) {
                        String message = "确认勾选的配件全部按未到货数量点货？";
                        SpannableStringBuilder builder = new SpannableStringBuilder(message);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(PurchaseDetailActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int selectIndex, int type) {
                                List<Map<String, Object>> maps = new ArrayList<>();
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    if (contentBeans.get(i).isSelect()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("ParentMerchantId", ParentMerchantId);
                                        map.put("MerchantId", MerchantId);
                                        map.put("ContractItemId", contentBeans.get(i).getContractItemId());
                                        map.put("ContractId", contentBeans.get(i).getCountingId() != 0 ? (Object) contentBeans.get(i).getCountingId() : CountingId);
                                        if (TextUtils.equals(contentBeans.get(i).getBusinessType(),"D039001")) {
                                            // Example: Tobe 12, defective 1 and scrap 0 send
                                            // CheckAmount 11 and ContractAmount 12.
                                            map.put("CheckAmount", contentBeans.get(i).getTobeAmount() - contentBeans.get(i).getDefectiverCheckAmount() - contentBeans.get(i).getScrapCheckAmount());
                                            map.put("DefectiverCheckAmount", contentBeans.get(i).getDefectiverCheckAmount());
                                            map.put("ScrapCheckAmount", contentBeans.get(i).getScrapCheckAmount());
                                        }else {
                                            map.put("CheckAmount", contentBeans.get(i).getTaskCheckAmount());
                                            map.put("DefectiverCheckAmount", contentBeans.get(i).getTaskDefectiverCheckAmount());
                                            map.put("ScrapCheckAmount", contentBeans.get(i).getTaskScrapCheckAmount());
                                        }

                                        map.put("PositionId", contentBeans.get(i).getPositionId());
                                        map.put("WarehouseId", contentBeans.get(i).getWarehouseId() != 0 ? (Object) contentBeans.get(i).getWarehouseId() : WarehouseId);
                                        map.put("ContractItemType", contentBeans.get(i).getContractItemType());
                                        map.put("Id", contentBeans.get(i).getCountingItemId());
                                        map.put("BusinessId",contentBeans.get(i).getBusinessId());
                                        map.put("BusinessItemId",contentBeans.get(i).getBusinessItemId());
                                        map.put("BusinessType",contentBeans.get(i).getBusinessType());
                                        map.put("ContractAmount",contentBeans.get(i).getTobeAmount());
                                        map.put("ContractFee",contentBeans.get(i).getContractFee());
                                        map.put("PartId", contentBeans.get(i).getPartId());
                                        map.put("BrandId", contentBeans.get(i).getBrandId());
                                        map.put("PartQualityId", contentBeans.get(i).getPartQualityId());
                                        map.put("ContractItemType", contentBeans.get(i).getContractItemType());
                                        maps.add(map);
                                    }
                                }
                                checkPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(maps)), true);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int selectIndex, int type) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        showToast("请勾选配件", false);
                    }
                }
            });
            // Move to shelving. For a purchase document, judged by the first line, at least one
            // line needs a positive ContractAmount; for other types every line needs
            // ContractAmount at least TobeAmount. Example: a return line with Tobe 3 and Contract
            // 2 blocks shelving. An empty list does nothing.
            tvEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (contentBeans.size() != 0){
                        if (TextUtils.equals(contentBeans.get(0).getBusinessType(), "D039001")) {//采购单
                            boolean canShelf = false;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).getContractAmount() > 0) {
                                    canShelf = true;
                                }
                            }
                            if (canShelf) {
                                String message = "确定要转上架吗？";
                                SpannableStringBuilder builder = new SpannableStringBuilder(message);
                                NormalShowDialog normalShowDialog = new NormalShowDialog(PurchaseDetailActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int selectIndex, int type) {
                                        changeOnShelf();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int selectIndex, int type) {

                                    }
                                });
                                normalShowDialog.show();
                            } else {
                                showToast("入库单还未点货，请先点货", false);
                            }
                        } else {
                            boolean canShelf = true;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                PurchaseDetailVO.ContentBean itemVO = contentBeans.get(i);
                                if (itemVO.getTobeAmount() > itemVO.getContractAmount()) {
                                    canShelf = false;
                                }
                            }
                            if (canShelf) {
                                String message = "确定要转上架吗？";
                                SpannableStringBuilder builder = new SpannableStringBuilder(message);
                                NormalShowDialog normalShowDialog = new NormalShowDialog(PurchaseDetailActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int selectIndex, int type) {
                                        changeOnShelf();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int selectIndex, int type) {

                                    }
                                });
                                normalShowDialog.show();
                            } else {
                                showToast("销售退货、调拨入库需全部点货才可上架", false);
                            }
                        }
                    }
                }
            });

            // Opens the order edit screen with the header values and inNum, the sum of CheckAmount
            // over the lines left after any search filter. Its result (request 100) may change
            // WarehouseId and reload.
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int inNum = 0;
                    for (int i=0;i<contentBeans.size();i++){
                        inNum += contentBeans.get(i).getCheckAmount();
                    }
                    Intent intent = new Intent(PurchaseDetailActivity.this,PurchaseOrderCreateActivity.class);
                    intent.putExtra("ContractId",BusinessId);
                    intent.putExtra("MerchantId",MerchantId);
                    intent.putExtra("ParentMerchantId",ParentMerchantId);
                    intent.putExtra("BusinessType",BusinessType);
                    intent.putExtra("DepartmentId",DepartmentId);
                    intent.putExtra("MerchantName",MerchantName);
                    intent.putExtra("SupplierName",SupplierName);
                    intent.putExtra("SupplierId",SupplierId);
                    intent.putExtra("SettlementType",SettlementType);
                    intent.putExtra("SettlementTypeName",SettlementTypeName);
                    intent.putExtra("DistributionTypeName",DistributionTypeName);
                    intent.putExtra("DistributionType",DistributionType);
                    intent.putExtra("CountingId",CountingId);
                    intent.putExtra("BusinessNo",BusinessNo);
                    intent.putExtra("isEdit",true);
                    intent.putExtra("inNum",inNum);
                    intent.putExtra("CreateTime",CreateTime);
                    intent.putExtra("BusinessContractTime",BusinessContractTime);
                    startActivityForResult(intent,100);
                }
            });
            //点批量打印
            ivScanPart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a batch run: the single-print line is cleared and the batch is
                    // rebuilt from the lines ticked for printing.
                    contentBean = null;
                    contentBeansPrint.clear();
                    for (int i=0;i<contentBeans.size();i++){
                        if (contentBeans.get(i).isSelectPrint()) {
                            contentBeansPrint.add(contentBeans.get(i));
                        }
                    }
                    if (contentBeansPrint.size() == 0) {
                        showToast("请先勾选配件打印",false);
                        return;
                    }
                    // The login-level part-number sort wins. Otherwise the D080103 setting sorts
                    // by position name, with null names compared as empty strings so they come
                    // first.
                    if (LoginUtil.getBatchPartSort()) {
                        Collections.sort(contentBeansPrint, new Comparator<PurchaseDetailVO.ContentBean>() {
                            @Override
                            public int compare(PurchaseDetailVO.ContentBean itemVOSBean, PurchaseDetailVO.ContentBean t1) {
                                return itemVOSBean.getPartNumber().compareTo(t1.getPartNumber());
                            }
                        });
                    }else {
                        if (isPrintSort) {
                            Collections.sort(contentBeansPrint, new Comparator<PurchaseDetailVO.ContentBean>() {
                                @Override
                                public int compare(PurchaseDetailVO.ContentBean itemVOSBean, PurchaseDetailVO.ContentBean t1) {
                                    return (itemVOSBean.getPositionName() != null ? itemVOSBean.getPositionName() : "").compareTo(t1.getPositionName() != null ? t1.getPositionName() : "");
                                }
                            });
                        }
                    }
                    // The batch list is complete and ordered before printing starts.
                    btnLabelPrintBatch();
                }
            });
        }
    }

    /**
     * 初始化扫描
     */
    private void initScanPda() {
        // Sets up both scanner APIs. ScannerInterface is configured and RES_ACTION is added to the
        // filter, and ScannerHelper.initScanManager receives the same filter; an exception there
        // is printed and leaves mScanManager null. One receiver is registered for the whole filter
        // and unregistered in onDestroy.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将定义的广播注册给安卓。
        //一切都做完以后，一定不要忘记在onDestroy()中注销广播。
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * On the listed hardware key codes, and only while in the foreground, starts a
     * ScannerInterface scan and, if the ScanManager reports ready, a decode. The key is still
     * passed to the superclass, so other key handling keeps working.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188
                || keyCode == 189 || keyCode == 190 || keyCode == 138
                || keyCode == 120 || keyCode == 520 || keyCode==521 || keyCode == 522) && onResume) {
            scanner.scan_start();
            try {
                if (mScanManager != null && mScanManager.getScannerState()) {
                    mScanManager.startDecode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Prints one line's labels. It needs either a selected remote print server or a Bluetooth
     * printer marked connected. If Bluetooth is switched off, the stored printer state is cleared
     * and the labels go straight to the remote path. Otherwise a pool task sends PrintAmount TSC
     * labels on slot id, records the count and notifies the Handler; a missing connection or
     * non-TSC printer is reported to the Handler instead.
     */
    public void btnLabelPrint(PurchaseDetailVO.ContentBean contentBean2) {
        // Clears the shared print-count list. The local list declared next shadows it and only
        // collects selected server ids, which is why the task writes through
        // PurchaseDetailActivity.this.list.
        list.clear();
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
        }else {
            // With no print servers stored at all, the stored Bluetooth printer state alone
            // decides whether printing can go on.
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站",false);
                return;
            }
        }


        // Example: servers are configured but none is selected and no Bluetooth printer is
        // connected, so printing stops here with the toast.
        if (list.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站",false);
            return;
        }
        contentBean = contentBean2;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块",false);
        }else {
            if (!mBluetoothAdapter.isEnabled()){
                LoginUtil.setPrinterState(false);
                // Resetting the stored MAC to 0 together with the state makes the printer icon
                // show as disconnected on the next onResume.
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBean2,false,0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Each sendLabel call emits one complete label job, so the loop prints
                        // PrintAmount labels; an amount of 0 prints nothing but still records a
                        // count of 0.
                        for (int k = 0; k < contentBean2.getPrintAmount(); k++) {
                            sendLabel(contentBean2);
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("CountingItemId", contentBean2.getCountingItemId());
                        map.put("PrintCount", contentBean2.getPrintAmount());
                        PurchaseDetailActivity.this.list.add(map);
                        //在子线程中打印后，通过handler通知主线程
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        //打印机指令错误
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    //连接异常
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * Batch version of btnLabelPrint over contentBeansPrint. With Bluetooth off, the remote path
     * starts at element 0 and printQRcode chains through the rest. The pool task skips entries no
     * longer ticked or with PrintAmount 0, records a count only for printed ones, and reports a
     * missing connection as CONN_PRINTER so the whole batch falls back to remote printing.
     */
    public void btnLabelPrintBatch() {
        list.clear();
        List<Integer> listId = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    listId.add(printerListBeans.get(i).getId());
                }
            }
        }else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站",false);
                return;
            }
        }


        if (listId.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站",false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块",false);
        }else {
            if (!mBluetoothAdapter.isEnabled()){
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                // contentBeansPrint is not empty here, because the click handler returns when
                // nothing is ticked.
                printQRcode(contentBeansPrint.get(0),true,0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i=0;i<contentBeansPrint.size();i++){
                            PurchaseDetailVO.ContentBean contentBeanPrint = contentBeansPrint.get(i);
                            // The tick is checked again because the task runs later on the pool
                            // thread.
                            if (contentBeanPrint.isSelectPrint() && contentBeanPrint.getPrintAmount() > 0) {
                                for (int j=0;j<contentBeanPrint.getPrintAmount();j++){
                                    sendLabel(contentBeanPrint);
                                }
                            }else {
                                continue;
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("CountingItemId", contentBeanPrint.getCountingItemId());
                            map.put("PrintCount", contentBeanPrint.getPrintAmount());
                            list.add(map);
                        }
                        //在子线程中打印后，通过handler通知主线程
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        //打印机指令错误
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    //连接异常
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }


    /**
     * 打印方法
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBean) {
        // 组装TSC标签指令并发送给当前连接的打印机
        int width = 0;
        int height = 0;
        // Builds one TSC job: tear mode, gap 2, backward direction without mirroring, status query
        // on, reference point at 0,0 and a buffer clear, then the label body, one print, a beep
        // and a drawer command.
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD,com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(width,height);
        tsc.addCls();
        // Template value 70 selects the wide layout. Null fields become empty strings before
        // reaching the helpers, and the printed date is today's, not the document's.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc,contentBean.getPartNumber()!=null?contentBean.getPartNumber():"",
                    contentBean.getPartAliase() != null?contentBean.getPartAliase():"",contentBean.getSpec()!=null?contentBean.getSpec():"",
                    contentBean.getBrandName()!=null?contentBean.getBrandName():"",contentBean.getPartQualityName()!=null?contentBean.getPartQualityName():"",
                    LabelSoundHelper.getToday(),contentBean.getPositionName()!=null?contentBean.getPositionName():"",
                    contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), MerchantId);
        }else {
            LabelSoundHelper.printPartLabel(tsc,contentBean.getPartNumber()!=null?contentBean.getPartNumber():"",
                    contentBean.getPartAliase() != null?contentBean.getPartAliase():"",contentBean.getSpec()!=null?contentBean.getSpec():"",
                    contentBean.getBrandName()!=null?contentBean.getBrandName():"",contentBean.getPartQualityName()!=null?contentBean.getPartQualityName():"",
                    LabelSoundHelper.getToday(),contentBean.getPositionName()!=null?contentBean.getPositionName():"",
                    contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), MerchantId);
        }
        tsc.addPrint(1,1);
        tsc.addSound(2,100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5,255,255);
        Vector<Byte> datas = tsc.getCommand();
        // Checks the connection slot again before sending and returns with a toast when it is
        // empty.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null){
            showToast("sendLabel: 打印机为空",false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Sends one line's labels as a remote print task to the selected print servers. With flag set
     * it is part of a batch: each success calls itself for the next element of contentBeansPrint,
     * and only the last success reloads the list and shows the toast. Without selected servers it
     * stops with a toast, and a reply other than status 1 stops the chain and shows the server
     * message.
     */
    private void printQRcode(final PurchaseDetailVO.ContentBean contentBean,final boolean flag,final int index) {

        HttpLogger.logInfo("打印配件编码--"+contentBean.getPartNumber());
        List<Integer> list = new ArrayList<>();
        Map<String,Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站",false);
                return;
            }
            // The selected server ids go as a list under PrintServerIds.
            map.put("PrintServerIds", list);
        }else {
            showToast("需要连接蓝牙打印机或配置打印服务站",false);
            return;
        }

        map.put("PrintType","D108003"); //打印类型
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));  //部门Id
        map.put("BrandPartId", contentBean.getBrandPartId());  //品牌配件Id
        map.put("PartId",contentBean.getPartId());  //配件Id
        map.put("PartNumber",contentBean.getPartNumber());  //配件编号
        map.put("PartAliase",contentBean.getPartAliase());  //配件名称
        map.put("BrandId",contentBean.getBrandId());  //品牌Id
        map.put("BrandName",contentBean.getBrandName());  //品牌名称
        map.put("PartQualityId",contentBean.getPartQualityId());  //配件商品等级
        map.put("PartQualityName",contentBean.getPartQualityName());  //配件商品等级名称
        map.put("Spec",contentBean.getSpec());  //规格
        map.put("WarehouseId",contentBean.getWarehouseId());  //仓库Id
        map.put("WarehouseName",contentBean.getWarehouseName());  //仓库名
        map.put("PositionId",contentBean.getPositionId());  //仓位Id
        map.put("PositionName",contentBean.getPositionName());  //仓位名称
        map.put("InStorageTime",LabelSoundHelper.getToday());  //入库时间
        map.put("SupplierId",SupplierId);  //供应商Id
        map.put("SupplierName",SupplierName);  //供应商名称
        map.put("ShopName",LoginUtil.getUserDepartmentName(this));  //门店名
        map.put("IdentificationNum","");  //识别编码
        map.put("PrintCount",contentBean.getPrintAmount());
        map.put("OENumber",contentBean.getOENumber());
        map.put("BoxQuantity",contentBean.getBoxQuantity());
        // BusinessId and BusinessItemId carry the line's counting ids, not the document ids.
        map.put("BusinessId",contentBean.getCountingId());
        map.put("BusinessItemId",contentBean.getCountingItemId());
        map.put("BusinessType","D039001");
        // This second put replaces the MchId written earlier from LoginUtil, so the request
        // carries the screen's MerchantId.
        map.put("MchId",MerchantId);
        map.put("ParentMchId",ParentMerchantId);

        requestEnqueue(true,initApiPc(ErpApi.class).AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                boolean flag1 = false;
                String message = "";
                // response.body() is read without checking response.isSuccessful(). Only status "1" counts as
                // success and moves the chain on.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    flag1 = true;
                    message = "打印任务发送成功";
                    // Example: with 3 queued lines, indexes 0 and 1 chain to the next without a
                    // toast; at index 2, 3-1 > 2 fails, so the list reloads and the success toast
                    // is shown.
                    if (flag && contentBeansPrint.size()-1 > index) {
                        printQRcode(contentBeansPrint.get(index+1), true, index+1);
                        return;
                    }else {
                        initData();
                    }
                }else if (response.body() != null) {
                    message = response.body().getMessage();
                }
                showToast(message, flag1);
            }
        });
    }
    /**
     * Created while the activity is constructed on the main thread, so messages from the print
     * tasks are handled on the UI thread. It turns a finished Bluetooth print into a count report,
     * turns a broken connection into a remote print of the batch or the single line, and shows a
     * toast for a wrong command set.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0),true,0);
                    break;
                case 1:
                    // The records were added by the pool task before it sent this message; an
                    // empty list sends nothing.
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误",false);
                    break;
                case CONN_PRINTER_SINGLE:
                    // If a batch run has cleared contentBean since the single print started,
                    // nothing is resent.
                    if (contentBean != null) {
                        printQRcode(contentBean,false,0);
                    }
                    break;
            }
        }
    };

    /**
     * Reports the printed label counts per counting item. The list is sent as a plain JSON array,
     * without the wrapBody step used elsewhere, and status 1 reloads the lines so the printed
     * counts show. Failures are silent.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        requestEnqueue(true,warehouseApi.updatecountingitemprintcountbybluetooth(RequestBodies.toJsonBody(list)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scans and trigger keys are ignored while another screen is on top.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning resumes, and the printer icon is refreshed from the stored connection state on
        // each return, for example from the printer screen opened by the header button.
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        }else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }


    /**
     * Saves a factory code for the part and brand. Codes that are empty after trimming are refused
     * with a toast. On status 1 the factory-code dialog is closed and a pull-to-refresh is
     * triggered, which reloads through initData; otherwise the server message is toasted.
     */
    private void addRelationFacCode(String relationCode, int partId, int brandId) {
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("工厂码不能为空", false);
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("PartId", partId);
        maps.put("BrandId", brandId);
        maps.put("ParentMerchantId", ParentMerchantId);
        maps.put("MerchantId", MerchantId);
        maps.put("RelationCode", relationCode);
        requestEnqueue(true,currencyPCApi.updateBrandPartManufacturerNumber(RequestBodies.toJsonBody(RequestBodies.wrapBody(maps))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (wareHouseEditRelationCodeFacDialog != null && wareHouseEditRelationCodeFacDialog.isShowing()) {
                        wareHouseEditRelationCodeFacDialog.dismiss();
                    }
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void getWareHouseList() {
        // Loads the user's warehouses into warehouseBeans, which showDialogPart reads for the
        // position limit. A null content becomes an empty list before replacing the old entries,
        // and a failed call keeps the previous list.
        requestEnqueue(true,loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<UserWareHouseVO.ContentBean>());
                    }
                    warehouseBeans.clear();
                    warehouseBeans.addAll(response.body().getContent());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 上架
     */
    private void changeOnShelf() {
        // Confirms arrival for the whole document with IsPuton false. On status 1 it shows a
        // success toast, starts a reload, closes the screen and posts a UserInfo event; otherwise
        // the server message is toasted, and network failures are silent.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("ContractId", BusinessId);
        map.put("CountingId", CountingId);
        map.put("IsPuton", false);
        requestEnqueue(true,initApiPc(ErpApi.class).ConfirmCountingArrival(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("转上架成功", true);
                    initData();
                    finish();
                    BusProvider.getBus().post(new UserInfo());
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }
}
