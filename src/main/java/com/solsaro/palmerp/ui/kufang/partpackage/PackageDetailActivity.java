/*
 * Shows one warehouse package with its header, its boxes and each box's parts, and drives packing:
 * adding boxes, opening a box to pack scanned parts, finishing, cancelling, unpacking and
 * printing. initData loads the header into contentBean, initBoxList loads boxes into contentBeans,
 * and getBoxDetailList then fetches part lists one box at a time. Hardware scanner broadcasts,
 * scan keys and the camera screen all feed scanData, which opens a scanned box or resolves a part
 * and routes it through selectBox to PackageBoxDetailActivity. Child screen results return through
 * onActivityResult to reload or finish, and hasChange makes leaving post a WaitPackageEventBean.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxListVO;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageAddBoxDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Views are injected by ButterKnife.bind in onCreate, so no bound field may be used before that
 * call. The Bluetooth, scanner and request state below is shared between the main thread and, for
 * label printing, a ThreadPool task.
 */
public class PackageDetailActivity extends BaseActivity {

    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_zong)
    TextView tvZong;
    @BindView(R.id.tv_tuo)
    TextView tvTuo;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_package_man)
    TextView tvPackageMan;
    @BindView(R.id.tv_package_date)
    TextView tvPackageDate;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.tv_add_box)
    TextView tvAddBox;
    @BindView(R.id.tv_contain_un_package)
    TextView tvContainUnPackage;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.ll_logistics_info)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.ll_package_info)
    LinearLayout llPackageInfo;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_un)
    DrawableCenterTextView dctvUn;
    @BindView(R.id.dctv_finish)
    DrawableCenterTextView dctvFinish;
    @BindView(R.id.ll_on_status_finish)
    LinearLayout llOnStatusFinish;
    @BindView(R.id.ll_on_status_un_finish)
    LinearLayout llOnStatusUnFinish;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_package_status)
    ImageView ivPackageStatus;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_logics_name)
    TextView tvLogicsName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.tv_send_package)
    TextView tvSendPackage;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    @BindView(R.id.dctv_print_over)
    DrawableCenterTextView dctvPrintOver;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.tv_logics_line)
    TextView tvLogicsLine;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;

    /**
     * Read from the launching intent in initUI, defaulting to 0 when absent. Every request on this
     * screen sends these ids, so they must be set before initData and initBoxList run; onCreate
     * ensures this by calling initUI first.
     */
    private long packageId;
    private long ParentMerchantId;
    private long MerchantId;
    private String MerchantName;

    /**
     * Box number passed in the intent as a string, possibly null. While it is non-empty, a box
     * list load that finds a matching box and already has the header opens that box automatically.
     */
    private String boxNumber;
    private ErpApi warehouseApi;
    private PackageDetailListAdapter packageDetailListAdapter;
    /**
     * Backing list of both the box RecyclerView adapter and the box picker dialog. It is only
     * changed in place with clear and addAll, so both adapters keep seeing the same instance. Each
     * load marks every box selected, and getBoxDetailList fills in the part lists.
     */
    private List<PackageBoxDetailVO> contentBeans = new ArrayList<>();
    /**
     * Boxes whose part kind count is non-zero. These are the same objects that contentBeans holds,
     * so part lists fetched into these entries show up in the main list. getBoxDetailList walks
     * this list by index.
     */
    List<PackageBoxDetailVO> beansHasPart = new ArrayList<>();
    /**
     * Package header, null until the first successful initData response. Most actions check it,
     * and its packaged flag, before they open box screens or handle scans.
     */
    private PackageHeadInfoVO.ContentBean contentBean;
    /**
     * Set after any edit that succeeds here or that the box screen reports back. When true,
     * leaving through the back button or the back key posts a WaitPackageEventBean on the bus.
     */
    private boolean hasChange = false;

    private CommonAdapter commonAdapterBox;
    private CommonAdapter commonAdapterWarehouse;

    private PalmErpApi currencyPCApi;

    /**
     * Request code sent with the camera permission request from the scan icon.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private String brandName;
    /**
     * Box numbers chosen in the print dialog. They are filled on the main thread before
     * btnLabelPrint runs, then either read by sendLabel on a pool thread or sent as BoxList by
     * printQRcode.
     */
    private List<Integer> integerBoxPrint = new ArrayList<>();

    /* 蓝牙 */
    private int id = 0;
    /**
     * Action of the scanner broadcast whose payload is in the value extra. Any other action that
     * reaches the receiver has its payload read from action_value_buf[1].
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Message codes posted from the printing pool thread, so that toasts and the remote print
     * fallback run on the main thread.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper.
     * CONN_PRINTER falls back to a remote print task when no Bluetooth label printer is connected.
     * PRINTER_COMMAND_ERROR reports a printer that is connected but does not use the TSC command
     * set.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    printQRcode();
                    break;

            }
        }
    };

    /**
     * Two scanner paths are kept. ScannerInterface is started and stopped directly, while
     * ScanManager stays null if ScannerHelper.initScanManager throws, which is why each use checks
     * it first.
     */
    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Only ever switched to true, by getDefaultConfig, when merchant config D080035 has value 1.
     * While it is false, checkPartCanPackage rejects parts flagged as owing money.
     */
    private boolean isCanPackageLowerPrice = false;

    /**
     * Index 1 is the extra key read from scanner broadcasts that are not SCANRESULT, in
     * ScannerResultReceiver.
     */
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};

    /**
     * True between onResume and onPause. Scan keys and scan broadcasts are ignored while it is
     * false, so a screen in the background does not consume scans.
     */
    private boolean onResume = false;


    /**
     * initUI must run first, because it reads the intent ids and creates packageDetailListAdapter,
     * which the initBoxList response notifies. initData and initBoxList then run at the same time,
     * so their responses can arrive in either order; initData handles the case where the boxes
     * arrive first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail);
        ButterKnife.bind(this);
        initUI();
        initData(false);
        initBoxList();
        initScanPda();

        // The lower-price permission arrives asynchronously, so a part checked before this
        // response returns is judged with the flag still false.
        getDefaultConfig();
    }

    /**
     * Prints box labels for integerBoxPrint. With Bluetooth switched off, it clears the stored
     * printer state and MAC and goes straight to the remote print path. Otherwise a pool task
     * checks the connection manager in slot id. A missing or disconnected manager posts
     * CONN_PRINTER, so printQRcode runs on the main thread. A TSC printer gets one sendLabel call
     * per chosen box, on the pool thread. Any other command set posts PRINTER_COMMAND_ERROR.
     */
    public void btnLabelPrint() {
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
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // A null manager and a manager that is not connected are handled the same way:
                // both switch to remote printing instead of failing.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // 发送标签
                    for (int i = 0; i < integerBoxPrint.size(); i++) {
                        sendLabel(integerBoxPrint.get(i));
                    }
                } else {
                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }

        });
    }

    /**
     * Sends the chosen boxes to the server as a remote print task instead of printing locally.
     * Only barcode printers marked as selected in LoginUtil are used. With none stored, or none
     * selected, it stops with a toast and sends nothing. Example: stored printers 4 (selected) and
     * 9 (not selected) with boxes [1, 3] send PrintServerIds [4] and BoxList [1, 3].
     */
    private void printQRcode() {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (integers.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        Map param = new HashMap();
        param.put("PrintServerIds", integers);
        param.put("PackageId", packageId);
        param.put("BoxList", integerBoxPrint);
        param.put("MchId", MerchantId);
        param.put("ParentMchId", ParentMerchantId);


        requestEnqueue(true, initApiPc(ErpApi.class).AddRemotePrintPackageBoxTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(param))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP success and status "1". On any other status the
                // server message is shown only when a body exists, and a transport failure is
                // silent.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Builds a complete TSC label job for one box and writes it straight to the connected printer.
     * It runs on a ThreadPool thread from btnLabelPrint and reads contentBean for the package id,
     * so the header must already be loaded. Printer template 70 selects the small layout in
     * LabelSoundHelper; any other template selects the standard one.
     */
    private void sendLabel(int integer) {
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        // The buffer is cleared after the setup commands and before the layout is drawn, so every
        // label starts blank.
        tsc.addCls();
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printSmallBoxLabel(tsc, String.valueOf(contentBean.getPackageId()),String.valueOf(integer));
        } else {
            LabelSoundHelper.printBoxLabel(tsc, String.valueOf(contentBean.getPackageId()),String.valueOf(integer));
        }
        // Each call prints a single label. Several boxes mean several calls, not a higher copy
        // count.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas;
        datas = tsc.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        }
    }


    /**
     * Searches the merchant configuration list for code D080035; only a value of exactly "1"
     * enables packing parts that owe money. Other codes and values leave the flag unchanged, and
     * failures are ignored, so the stricter rule stays in force.
     */
    private void getDefaultConfig() {
        UserApi userApi = initApi(UserApi.class);
        Map map = new HashMap();
        map.put("MerchantId", MerchantId);
        requestEnqueue(true, userApi.getMerchantConfigListAppByRequest(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> contentBeans = response.body().getContent();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = contentBeans.get(i);
                            if (contentBean.getConfigCode().equals("D080035")) {
                                if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                    isCanPackageLowerPrice = true;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets up both scanner paths and registers scanReceiver, which onDestroy unregisters. The
     * filter is passed to ScannerHelper.initScanManager before registration, so any actions that
     * call adds are received too. If the call throws, the receiver still listens for the
     * SCANRESULT action and mScanManager stays null.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction("android.intent.action.SCANRESULT");
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Reloads the box list for the package, marks every box selected and collects the boxes that
     * hold parts for the per-box part fetch. It also performs the pending auto-open from boxNumber
     * when the header is loaded and the package is not packaged. The loading dialog shown here is
     * dismissed on every path: at once on failure or when no box has parts, otherwise by
     * getBoxDetailList after its last box.
     */
    private void initBoxList() {
        dialog.show();
        Map map = new HashMap();
        map.put("PackageId", packageId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(false, initApiPc(ErpApi.class).getAppPackageBoxListByPackageId2(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PackageBoxDetailFullVO>() {
            @Override
            public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {
                dialog.dismiss();
                showToast("箱子列表加载失败", false);
            }

            @Override
            public void onResponse(Call<PackageBoxDetailFullVO> call, Response<PackageBoxDetailFullVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<PackageBoxDetailVO>());
                        }
                        contentBeans.clear();
                        beansHasPart.clear();
                        contentBeans.addAll(response.body().getContent());

                        // Example: boxes 1, 2 and 3 with part kind counts 2, 0 and 5 leave
                        // beansHasPart holding boxes 1 and 3, so the chained fetch runs twice.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeans.get(i).setSelect(true);
                            if (contentBeans.get(i).getPartKinds() != 0) {
                                // beansHasPart is cleared above, so each reload rebuilds it from
                                // the current boxes for the sequential fetch in getBoxDetailList.
                                beansHasPart.add(contentBeans.get(i));
                            }

                            // The intent box number is a string and the box number is an int, so
                            // the two are compared as strings; for example "3" matches box 3.
                            if (!TextUtils.isEmpty(boxNumber)) {
                                if (TextUtils.equals(boxNumber, String.valueOf(contentBeans.get(i).getBoxNumber()))) {
                                    if (contentBean != null) {
                                        if (!contentBean.isIsPackaged()) {
                                            // Request code 100 sends the box screen's result to
                                            // onActivityResult, which may reload the data, finish
                                            // packing or move on to another scanned box.
                                            Intent intent = new Intent(PackageDetailActivity.this, PackageBoxDetailActivity.class);
                                            intent.putExtra("boxNumber", contentBeans.get(i).getBoxNumber());
                                            intent.putExtra("packageId", packageId);
                                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                                            intent.putExtra("MerchantId", MerchantId);
                                            intent.putExtra("packagePointId", contentBean.getPackagePointId());
                                            intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                                            intent.putExtra("logisticName", contentBean.getLogisticsName());
                                            intent.putExtra("assName", contentBean.getAssCompanyName());
                                            intent.putExtra("businessName", contentBean.getPackageNo());
                                            intent.putExtra("sourceType", contentBean.getPackageSourceType());
                                            intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                                            intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                                            startActivityForResult(intent, 100);
                                        }
                                    }
                                }
                            }
                        }
                        // When no box has parts, getBoxDetailList is never called, so the dialog
                        // shown at the start of initBoxList is dismissed here.
                        if (beansHasPart.size() > 0) {
                            // Starts the sequential chain at index 0; the remaining boxes are
                            // fetched one after another from the callbacks.
                            getBoxDetailList(beansHasPart.get(0).getBoxNumber(), 0);
                        } else {
                            dialog.dismiss();
                        }
                        // Redraws the list now with the box rows. Part lists appear when the chain
                        // reaches its last box and notifies again.
                        packageDetailListAdapter.notifyDataSetChanged();
                    } else {
                        dialog.dismiss();
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    dialog.dismiss();
                    showToast("箱子列表加载失败", false);
                }
                // Cleared once header info is available, so the auto-open from the intent's
                // box number is tried only until it can run.
                if (contentBean != null) {
                    boxNumber = "";
                }
            }
        });
    }

    /**
     * Fetches the part list of the box at the given index of beansHasPart, stores it on that box,
     * then calls itself with the next index, so requests run strictly one at a time. Both the
     * failure and the response callback advance the chain, so a failed box leaves its parts unset
     * without stopping the rest. At the last index it redraws the list and dismisses the loading
     * dialog. With three boxes, for example, it runs indices 0, 1 and 2, and only index 2
     * finishes.
     */
    private void getBoxDetailList(int boxNumber, int position) {
        Map map = new HashMap();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(false, initApiPc(ErpApi.class).queryAppPackageBoxDetailListV2( RequestBodies
                .toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BoxPartDataV2VO>() {
            @Override
            public void onFailure(Call<BoxPartDataV2VO> call, Throwable t) {
                if (position < beansHasPart.size() - 1) {
                    getBoxDetailList(beansHasPart.get(position + 1).getBoxNumber(), position + 1);
                } else if (position == beansHasPart.size() - 1) {
                    packageDetailListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call<BoxPartDataV2VO> call, Response<BoxPartDataV2VO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // An empty result still counts: null content becomes an empty list before
                        // it is stored.
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<PackageBoxPartListVO>());
                        }
                        // beansHasPart entries are the same objects that contentBeans holds, so
                        // this write updates the row the adapter shows.
                        beansHasPart.get(position).setBoxPartDataList(response.body().getContent());
                    }
                }
                if (position < beansHasPart.size() - 1) {
                    getBoxDetailList(beansHasPart.get(position + 1).getBoxNumber(), position + 1);
                } else if (position == beansHasPart.size() - 1) {
                    packageDetailListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Reads the intent ids, builds the box list adapter over contentBeans and wires every click
     * handler. No request is sent from here except through user actions and swipe refresh.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the back key in onKeyDown: a change event is posted only when something
                // changed, then the screen closes.
                if (hasChange) {
                    BusProvider.getBus().post(new WaitPackageEventBean());
                }
                finish();
            }
        });
        titleNameText.setText("打包单详情");
        // Two API clients are kept: warehouseApi from initApi and currencyPCApi from initApiPc.
        // Other calls create clients with initApiPc when they need one.
        warehouseApi = initApi(ErpApi.class);
        MerchantName = getIntent().getStringExtra("MerchantName");
        currencyPCApi = initApiPc(PalmErpApi.class);
        packageId = getIntent().getLongExtra("packageId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        boxNumber = getIntent().getStringExtra("boxNumber");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(layoutManager);
        // Row clicks arrive with a type. Type 0 opens the box screen for that row, but only once
        // the header is loaded and the package is not yet packaged. Type 1 flips the row's
        // selection flag and redraws the list.
        packageDetailListAdapter = new PackageDetailListAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
                if (type == 0) {
                    if (contentBean != null) {
                        if (!contentBean.isIsPackaged()) {
                            Intent intent = new Intent(PackageDetailActivity.this, PackageBoxDetailActivity.class);
                            intent.putExtra("boxNumber", contentBeans.get(pos).getBoxNumber());
                            intent.putExtra("packageId", packageId);
                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                            intent.putExtra("MerchantId", MerchantId);
                            intent.putExtra("packagePointId", contentBean.getPackagePointId());
                            intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                            intent.putExtra("logisticName", contentBean.getLogisticsName());
                            intent.putExtra("assName", contentBean.getAssCompanyName());
                            intent.putExtra("businessName", contentBean.getPackageNo());
                            intent.putExtra("sourceType", contentBean.getPackageSourceType());
                            intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                            intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                            startActivityForResult(intent, 100);
                        }
                    }
                } else if (type == 1) {
                    contentBeans.get(pos).setSelect(!contentBeans.get(pos).isSelect());
                    packageDetailListAdapter.notifyDataSetChanged();
                }
            }
        });
        rcvBox.setAdapter(packageDetailListAdapter);

        // The arrow's selected state doubles as the expanded flag: selecting it shows the extra
        // package info, and deselecting it hides the info again.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llPackageInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.icon_zhankaii_balck);
                } else {
                    ivArrow.setSelected(false);
                    llPackageInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.mipmap.icon_shouqi_balck);
                }
            }
        });

        // Builds the existing box numbers joined by 、 and takes the last box's number for the
        // add-box dialog. For example, boxes 1, 2 and 5 give "1、2、5" and 5, while an empty list
        // gives "" and 0. A positive number chosen in the dialog calls addBox with no scan string,
        // so success only reloads the data.
        tvAddBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String allBoxNumbers = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (i != contentBeans.size() - 1) {
                        allBoxNumbers = allBoxNumbers + contentBeans.get(i).getBoxNumber() + "、";
                    } else {
                        allBoxNumbers = allBoxNumbers + contentBeans.get(i).getBoxNumber();
                    }
                }
                int maxNumber = 0;
                if (contentBeans.size() != 0) {
                    maxNumber = contentBeans.get(contentBeans.size() - 1).getBoxNumber();
                }
                // The dialog is stored in the field because addBox dismisses it on success, and
                // the callback reads the field when it fires.
                wareHousePackageAddBoxDialog = new WareHousePackageAddBoxDialog(PackageDetailActivity.this,
                        allBoxNumbers, maxNumber, new OnItemIndexClickListener() {
                    @Override
                    public void onitemclick(int boxNumber, int type) {
                        if (boxNumber > 0) {
                            addBox(boxNumber, null, wareHousePackageAddBoxDialog, 0, null,false);
                        }
                    }
                });
                wareHousePackageAddBoxDialog.show();
            }
        });

        // Underlines the link text and turns on anti-aliasing for its paint.
        tvContainUnPackage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvContainUnPackage.getPaint().setAntiAlias(true);
        // Reads header fields without a null check. The link is made visible only by
        // getUnPackagePart, which runs after the header has loaded.
        tvContainUnPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PackageDetailActivity.this, PackageBoxUnPutShowActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                intent.putExtra("packagePointId", contentBean.getPackagePointId());
                intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                intent.putExtra("assName", contentBean.getAssCompanyName());
                intent.putExtra("sourceType", contentBean.getPackageSourceType());
                startActivity(intent);
            }
        });

        // Asks for confirmation before deletePackage. The second callback is the cancel button and
        // does nothing.
        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder s = new SpannableStringBuilder("确定要撤销吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, s,
                        "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int dialogType) {
                        deletePackage();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int dialogType) {

                    }
                });
                normalShowDialog.show();
            }
        });
        // Asks for confirmation before unPackage; cancelling does nothing.
        dctvUn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder s = new SpannableStringBuilder("确定要拆箱吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, s,
                        "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int dialogType) {
                        unPackage();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int dialogType) {

                    }
                });
                normalShowDialog.show();
            }
        });
        // Finishing needs at least one loaded box part whose contract item type is D069001. Only
        // part lists already fetched by getBoxDetailList are checked, so a box whose fetch failed
        // adds nothing. When such a part exists, getUnPackagePart runs with isGotoSubmit set to
        // true to choose the confirmation wording before packageOver.
        dctvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断有无配件
                boolean hasParts = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getBoxPartDataList() != null) {
                        for (int j = 0; j < contentBeans.get(i).getBoxPartDataList().size(); j++) {
                            if (TextUtils.equals("D069001", contentBeans.get(i).getBoxPartDataList().get(j).getContractItemType())) {
                                hasParts = true;
                            }
                        }
                    }
                }
                if (hasParts) {
                    getUnPackagePart(contentBean.getAssCompanyId(), contentBean.getPackagePointId(), true);
                } else {
                    showToast("未添加配件，不允许打包完成",false);
                }
            }
        });

        // The printer icon opens the Bluetooth device list. onResume later redraws the icon from
        // the stored printer state.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class); //-》 搜索蓝牙设备
            }
        });

        // Camera scanning is offered only for a loaded package that is not yet packaged. Without
        // camera permission the tap only requests it, so the user taps again after granting it.
        // With permission, CaptureActivity returns under request code 400 to onActivityResult,
        // which feeds scanData.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.mipmap.bt_icon_saomiao);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean != null) {
                    if (!contentBean.isIsPackaged()) {

                        if (ContextCompat.checkSelfPermission(PackageDetailActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // 没有授权
                            // 进行权限请求
                            ActivityCompat.requestPermissions(PackageDetailActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        } else {
                            Intent intent = new Intent(PackageDetailActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, 400);
                        }
                    }
                }
            }
        });

        // The print menu overlay opens here. It closes from ivAdd, from a tap on the overlay
        // itself, or after a successful remote print task.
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

        ivChukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chukudan();
            }
        });

        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhuangxiangdan();
            }
        });
        // The shipping tag count is the number of boxes currently in contentBeans.
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打印发货贴
                printerOrder(String.valueOf(contentBeans.size()));
            }
        });
        // Before showing the box picker, checks that some label path is usable: a connected TSC
        // Bluetooth printer or, failing that, at least one selected barcode print server. Without
        // either it stops with a toast. With either, printBoxGet lets the user choose boxes and
        // btnLabelPrint picks the path.
        dctvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打印
                /* 标签打印 */
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null ||
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState() ||
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                    List<Integer> integers = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(PackageDetailActivity.this);
                    if (printerListBeans == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < printerListBeans.size(); i++) {
                        if (printerListBeans.get(i).isSelect()) {
                            integers.add(printerListBeans.get(i).getId());
                        }
                    }
                    if (integers.size() == 0) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                printBoxGet();
            }
        });
        // Same check and flow as dctvPrint, for the second print button.
        dctvPrintOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打印标签
                /* 标签打印 */
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null ||
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState() ||
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                    List<Integer> integers = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(PackageDetailActivity.this);
                    if (printerListBeans == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < printerListBeans.size(); i++) {
                        if (printerListBeans.get(i).isSelect()) {
                            integers.add(printerListBeans.get(i).getId());
                        }
                    }
                    if (integers.size() == 0) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                printBoxGet();
            }
        });

        // Opens the edit screen without logistics names. Its result comes back under code 500 and
        // reloads the header.
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean != null) {
                    gotoInfo(false, null);
                }
            }
        });
        // Refresh reloads the header and the boxes in parallel. initData's callbacks stop the
        // spinner on both success and failure.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryApp);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(false);
                initBoxList();
            }
        });
    }

    /**
     * Fetches the package's boxes from the server at click time instead of using contentBeans.
     * Their numbers fill WareHousePackageBoxPrintDialog, and the numbers the user confirms replace
     * integerBoxPrint and start btnLabelPrint. An empty list stops with a toast, and a status
     * other than "1" shows the server message when a body exists.
     */
    private void printBoxGet() {
        Map map = new HashMap();
        map.put("PackageId", packageId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);

        requestEnqueue(true, currencyPCApi.getPackageBoxListByPackageId(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PackageBoxListVO>() {
            @Override
            public void onFailure(Call<PackageBoxListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PackageBoxListVO> call, Response<PackageBoxListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<PackageBoxListVO.ContentBean>());
                    }
                    List<Integer> strings = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        strings.add(response.body().getContent().get(i).getBoxNumber());
                    }
                    if (strings.size() > 0) {

                        WareHousePackageBoxPrintDialog wareHousePackageBoxPrintDialog =
                                new WareHousePackageBoxPrintDialog(PackageDetailActivity.this, strings,
                                        new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(List<Integer> integers) {

                                // 解析箱子 调用接口
                                integerBoxPrint.clear();
                                integerBoxPrint.addAll(integers);

                                btnLabelPrint();


                            }
                        });
                        wareHousePackageBoxPrintDialog.show();
                    } else {
                        showToast("箱子数需大于0", false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }


    /**
     * Any of the listed hardware key codes starts a scan on both scanner paths, but only while the
     * screen is resumed, and the event still goes to super afterwards. The back key mirrors the
     * back button, posting the change event when hasChange is set, and consumes the event by
     * returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 扫描按键
        if (keyCode == 131 || keyCode == 132 || keyCode == 133
                || keyCode == 188 || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521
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
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChange) {
                BusProvider.getBus().post(new WaitPackageEventBean());
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives decoded barcodes while the screen is resumed. A SCANRESULT broadcast stops
     * ScannerInterface and reads the value extra. Any other action stops the ScanManager decode
     * and reads the extra named by action_value_buf[1]. A non-empty result goes to scanData, and
     * broadcasts received while paused are dropped.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
                if (onResume) {
                    String str = intent.getStringExtra("value");
                    String str2 = intent.getStringExtra(action_value_buf[1]);
                    if (intent.getAction().equals(RES_ACTION)) {
                        scanner.scan_stop();
                        if (str.length() > 0) {
                            scanData(str);
                        }
                    } else {
                        try {
                            if (mScanManager != null) {
                                if (mScanManager.getScannerState()) {
                                    mScanManager.stopDecode();
                                }
                            }
                        } catch (Exception ioe) {
                            ioe.printStackTrace();
                        }
                        if (str2.length() > 0) {
                            scanData(str2);
                        }
                    }
                }
        }
    }

    /**
     * Creates a box with the given number on the server. On success it reloads the header and
     * boxes, sets hasChange and dismisses the given add-box dialog, so that dialog must not be
     * null. When a scan string is supplied, it also opens the new box's screen so the scanned part
     * is packed there. Failures show the server message when there is one; a transport failure is
     * silent.
     */
    private void addBox(int boxNumber, String resultStr, WareHousePackageAddBoxDialog wareHousePackageAddBoxDialog1,
                        int partBrandId, String businessNo, boolean isDefective) {
        Map map = new HashMap();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, currencyPCApi.addPackageBoxListByPackageId(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("新增箱子成功", true);
                    initData(false);
                    initBoxList();
                    hasChange = true;
                    // tvAddBox passes a null scan string and selectBox passes the scanned code, so
                    // only the scan path opens a box screen after creation.
                    if (resultStr != null) {
                        showPartDialog(boxNumber, resultStr,partBrandId, businessNo, isDefective);
                    }
                    wareHousePackageAddBoxDialog1.dismiss();
                } else {
                    if (response.body() != null) {
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Cancels the whole package on the server. On success it posts WaitPackageEventBean whatever
     * hasChange holds, closes the screen and shows a toast.
     */
    private void deletePackage() {
        Map map2 = new HashMap();
        map2.put("ParentMerchantId", ParentMerchantId);
        map2.put("BusinessPackageId", packageId);
        requestEnqueue(true, currencyPCApi.deletePackageHead(RequestBodies.toJsonBody(RequestBodies.wrapBody(map2))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    BusProvider.getBus().post(new WaitPackageEventBean());
                    finish();
                    showToast("撤销完成", true);
                } else {
                    if (response.body() != null) {
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the unpack request. On success it reloads the header and boxes, so the panels follow
     * the new packaged flag through initData, and it sets hasChange.
     */
    private void unPackage() {
        Map map2 = new HashMap();
        map2.put("ParentMerchantId", ParentMerchantId);
        map2.put("BusinessPackageId", packageId);
        requestEnqueue(true, currencyPCApi.unPackage(RequestBodies.toJsonBody(RequestBodies.wrapBody(map2))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(false);
                    initBoxList();
                    hasChange = true;
                    showToast("拆箱成功", true);
                } else {
                    if (response.body() != null) {
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Marks the package finished on the server. On success it reloads the header and boxes, sets
     * hasChange and offers to print shipping tags, one per box, counted when the dialog button is
     * pressed. It is reached from the finish confirmation in getUnPackagePart and from the box
     * screen's canPackage result.
     */
    private void packageOver() {
        Map map2 = new HashMap();
        map2.put("ParentMerchantId", ParentMerchantId);
        map2.put("BusinessPackageId", packageId);
        requestEnqueue(true, currencyPCApi.packageOver(RequestBodies.toJsonBody(RequestBodies.wrapBody(map2))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(true);
                    initBoxList();
                    hasChange = true;
                    showToast("打包完成", true);
                    SpannableStringBuilder s = new SpannableStringBuilder("是否打印发货贴？");
                    final NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, s,
                            "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int dialogType) {
                            // 打印发货贴
                            printerOrder(String.valueOf(contentBeans.size()));
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int dialogType) {

                        }
                    });
                    normalShowDialog.show();
                } else {
                    if (response.body() != null) {
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Queues a remote print of a document for the whole package on the order printers selected in
     * LoginUtil, with PrintType D108005 and BusinessType D076020. If no printer is stored, or none
     * is selected, it stops with a toast before sending any request. Success hides the print
     * overlay.
     */
    private void chukudan() {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }

            Map map = new HashMap();
            map.put("PrintServerIds", integers);
            map.put("PrintType", "D108005");
            map.put("BusinessType", "D076020");
            map.put("BusinessId", packageId);
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", MerchantId);

            requestEnqueue(true, initApiPc(ErpApi.class).AddRemotePrintTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.body() != null && TextUtils.equals("1", response.body().getStatus())) {
                        showToast(response.body().getMessage(), true);
                        rlPrintLayout.setVisibility(View.GONE);
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Queues shipping tag printing on the selected tag printers, one tag per box, each labelled
     * count-index. For example, "3" gives TagNumber ["3-1", "3-2", "3-3"], and "0" gives an empty
     * list. The argument must be a decimal integer string, as Integer.parseInt requires; callers
     * pass the box count.
     */
    private void printerOrder(String printerOrderNum) {
        List<Integer> integers = new ArrayList<>();
        List<String> list = new ArrayList<>();
        Map map = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", integers);
            Integer b = Integer.parseInt(printerOrderNum);
            for (Integer a = 0; a < b; a++) {
                list.add(printerOrderNum + "-" + (a + 1));
            }
            map.put("TagNumber", list);
            map.put("PrintType", "D108002");
            map.put("BusinessType", "D076009");
            map.put("BusinessId", packageId);
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", MerchantId);

            requestEnqueue(true, initApiPc(ErpApi.class).addRemotePrintTagTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.body() != null && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                        rlPrintLayout.setVisibility(View.GONE);
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });

        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Same flow as chukudan, sent to the order printers, with PrintType D108001 and BusinessType
     * D076008.
     */
    private void zhuangxiangdan() {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }

            Map map = new HashMap();
            map.put("PrintServerIds", integers);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076008");
            map.put("BusinessId", packageId);
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", MerchantId);

            requestEnqueue(true, initApiPc(ErpApi.class).AddRemotePrintTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.body() != null && TextUtils.equals("1", response.body().getStatus())) {
                        showToast(response.body().getMessage(), true);
                        rlPrintLayout.setVisibility(View.GONE);
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Queries the parts of this customer at this packing point that are not yet in any box. Each
     * call updates the unpacked-parts link: it is shown when the list is non-empty and the package
     * is not packaged, hidden when the list is empty, and otherwise left unchanged. With
     * isGotoSubmit set, it also opens the finish confirmation, whose wording depends on whether
     * any pending part could still be packed.
     */
    private void getUnPackagePart(long companyId, long warehouseId, boolean isGotoSubmit) {
        Map param = new HashMap();
        param.put("MerchantId", MerchantId);
        param.put("ParentMerchantId", ParentMerchantId);
        param.put("PackagePointId", warehouseId);
        param.put("AssCompanyId", companyId);
        // Source type codes map to SourceType 0, 1 or 2; any other code leaves SourceType out of
        // the request.
        if (TextUtils.equals(contentBean.getPackageSourceType(), "D085001")) {
            param.put("SourceType", 0);
        } else if (TextUtils.equals(contentBean.getPackageSourceType(), "D085002")) {
            param.put("SourceType", 1);
        } else if (TextUtils.equals(contentBean.getPackageSourceType(), "D085006")) {
            param.put("SourceType", 2);
        }
        requestEnqueue(isGotoSubmit, initApiPc(ErpApi.class).QueryAppUnPackagedPartList(RequestBodies.toJsonBody(RequestBodies.wrapBody(param))), new ApiCallback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call, Response<PackageBoxUnPutVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<PackageBoxUnPutVO.ContentBean>());
                        }
                        if (response.body().getContent().size() > 0) {
                            if (!contentBean.isIsPackaged()) {
                                tvContainUnPackage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvContainUnPackage.setVisibility(View.INVISIBLE);
                        }

                        if (isGotoSubmit) {
                            // A pending part counts toward the warning when its type is not
                            // D069001, or when it is D069001 and checkPartCanPackage accepts it.
                            // For example, a single D069001 part with checked amount 0, and
                            // nothing else, gives the plain confirmation.
                            boolean hasParts = false;
                            for (int j = 0; j < response.body().getContent().size(); j++) {
                                for (int i = 0; i < response.body().getContent().get(j).getPartList().size(); i++) {
                                    if (TextUtils.equals("D069001", response.body().getContent().get(j).getPartList().get(i).getContractItemType())) {
                                        if (checkPartCanPackage(response.body().getContent().get(j).getPartList().get(i))) {
                                            hasParts = true;
                                        }
                                    } else {
                                        hasParts = true;
                                    }
                                }
                            }

                            if (hasParts) {
                                SpannableStringBuilder s = new SpannableStringBuilder("含未装箱的配件，确认装箱完成吗？");
                                // Colours the first seven characters of the message. Both
                                // confirmation dialogs lead to packageOver.
                                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorloginout)), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                final NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, s,
                                        "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int pos, int dialogType) {
                                        packageOver();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int pos, int dialogType) {

                                    }
                                });
                                normalShowDialog.show();
                            } else {
                                SpannableStringBuilder s = new SpannableStringBuilder("确定要完成装箱吗？");
                                final NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, s,
                                        "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int pos, int dialogType) {
                                        packageOver();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int pos, int dialogType) {

                                    }
                                });
                                normalShowDialog.show();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Collects the distinct, non-empty logistics names of the customer's unpacked business groups
     * and opens the edit screen with them. The names are joined with commas in HashSet iteration
     * order, so their order is unspecified: {A, B} gives "A,B" or "B,A", and no names give an
     * empty string.
     */
    private void getAssOrderList() {
        requestEnqueue(true, warehouseApi.queryAppUnPackageClientBusinessGroupList(
                RequestBodies.buildDeliveryMerchantsQuery(
                        contentBean.getPackagePointId(),
                        (int) contentBean.getAssCompanyId(),
                        0,
                        "",
                        "",
                        "",
                        "",
                        1,
                        ""
                )
        ), new ApiCallback<PartPackageSecondVO>() {
            @Override
            public void onFailure(Call<PartPackageSecondVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Set<String> stringList = new HashSet<>();
                        if (response.body().getContent() != null) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getLogisticsName())) {
                                    stringList.add(response.body().getContent().get(i).getLogisticsName());
                                }
                            }
                        }
                        String names = "";
                        if (stringList.size() > 0) {
                            for (String s : stringList) {
                                names = names + s + ",";
                            }
                            // Removes the trailing comma that the loop adds after the last name.
                            names = names.substring(0, names.length() - 1);
                        }
                        gotoInfo(true, names);
                    }
                }
            }
        });
    }

    /**
     * Shared by tvAddBox and selectBox. Each stores its new dialog here so the callback passes the
     * current dialog to addBox.
     */
    WareHousePackageAddBoxDialog wareHousePackageAddBoxDialog;

    /**
     * Opens NewPackageListActivity in mode "3" for this package with the current box count.
     * Request code 500 makes onActivityResult reload the header when the screen returns OK.
     */
    private void gotoInfo(boolean isPackage, String logics) {
        Intent intent = new Intent(this, NewPackageListActivity.class);
        intent.putExtra("ParentMerchantId", ParentMerchantId);
        intent.putExtra("MerchantId", MerchantId);
        intent.putExtra("packageId", packageId);
        intent.putExtra("MerchantName", MerchantName);
        intent.putExtra("IsShowLogisticsNames", isPackage);
        intent.putExtra("LogisticsNames", logics);
        intent.putExtra("type", "3");
        intent.putExtra("boxNum", contentBeans.size());
        startActivityForResult(intent, 500);
    }

    /**
     * Loads the header into contentBean and the header views, then switches between the packaged
     * and unpacked panels. It refreshes the unpacked-parts link through getUnPackagePart and
     * retries the boxNumber auto-open when the boxes loaded before the header. canFinish is passed
     * through as requestEnqueue's first argument; callers pass true after packing and after the
     * edit screen returns.
     */
    private void initData(boolean canFinish) {
        Map map = new HashMap();
        map.put("PackageId", packageId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(canFinish, initApiPc(ErpApi.class).GetAppPackageHeaderById(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            contentBean = response.body().getContent();
                            tvLogicsName.setText(contentBean.getLogisticsName());
                            tvPackageNum.setText(contentBean.getPackageNo());
                            tvSendPackage.setText(contentBean.getQzcPackagePointName());
                            tvAssName.setText(contentBean.getAssCompanyName());
                            tvItem.setText(String.valueOf(contentBean.getPartKinds()));
                            tvJian.setText(String.valueOf(contentBean.getPartAmount()));
                            tvXiang.setText(String.valueOf(contentBean.getPackageAmount()));
                            // The three fee fields use PriceFormatter's two-decimal format.
                            tvZong.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getPackageTotalFee()));
                            tvTuo.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getConfirmCollectionFee()));
                            tvDai.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getAgentCollectionFee()));
                            tvPackageMan.setText(contentBean.getPackageUser());
                            tvPackageDate.setText(contentBean.getPackageTime());
                            if (!TextUtils.isEmpty(contentBean.getLogisticsScheduleName())) {
                                tvLogicsLine.setVisibility(View.VISIBLE);
                                tvLogicsLine.setText(contentBean.getLogisticsScheduleName());
                            } else {
                                tvLogicsLine.setVisibility(View.GONE);
                            }
                            tvMemo.setText(contentBean.getRemark());
                            // Reset here so that getUnPackagePart alone decides whether the link
                            // shows.
                            tvContainUnPackage.setVisibility(View.INVISIBLE);
                            // A packaged package shows the finished panel and the print entry and
                            // hides box adding and editing; a package that is not packaged shows
                            // the opposite.
                            if (contentBean.isIsPackaged()) {
                                llOnStatusUnFinish.setVisibility(View.GONE);
                                llOnStatusFinish.setVisibility(View.VISIBLE);
                                ivPackageStatus.setImageResource(R.drawable.label_yiwancheng);
                                tvAddBox.setVisibility(View.INVISIBLE);
                                llPrint.setVisibility(View.VISIBLE);
                                ivEdit.setVisibility(View.INVISIBLE);
                            } else {
                                llOnStatusUnFinish.setVisibility(View.VISIBLE);
                                llOnStatusFinish.setVisibility(View.GONE);
                                ivPackageStatus.setImageResource(R.drawable.label_xinjian);
                                tvAddBox.setVisibility(View.VISIBLE);
                                llPrint.setVisibility(View.GONE);
                                ivEdit.setVisibility(View.VISIBLE);
                            }

                            getUnPackagePart(contentBean.getAssCompanyId(), contentBean.getPackagePointId(), false);
                            // Covers the case where initBoxList answered before the header
                            // existed. Its auto-open was skipped and boxNumber was kept, so the
                            // box list is loaded again now that contentBean is set.
                            if (!TextUtils.isEmpty(boxNumber) && contentBeans.size() > 0) {
                                initBoxList();
                            }
                        }
                    }
                }
                // Runs after both success and non-success responses, so the refresh spinner always
                // stops.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Lets the user pick one of several parts that match a scan. Any earlier part dialog is closed
     * first, and the new dialog replaces dialogPartMore. Tapping a row checks that part with
     * checkPartCanPackage. An accepted part goes to selectBox with its brand part id, business
     * number and defective flag; a rejected one plays the fail sound. Either way the dialog
     * closes.
     */
    private void showWarehouseListShowDialog(List<PartPackageThirdVO.ContentBean> partDataList, final String resultStr) {
        if (dialogPartMore != null) {
            if (dialogPartMore.isShowing()) {
                dialogPartMore.dismiss();
            }
        }
        dialogPartMore = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText("选择配件");
        ListView listView = view.findViewById(R.id.lv_list);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPartMore.dismiss();
            }
        });

        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(this, partDataList, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PartPackageThirdVO.ContentBean beans) {
                holder.setText(R.id.tv_sn, beans.getBusinessNo());
                holder.setText(R.id.tv_date, beans.getCreateTime());
                holder.setText(R.id.tv_part_number, beans.getPartNumber());
                holder.setText(R.id.tv_part_name, beans.getPartAliase());
                holder.setText(R.id.tv_part_brand, beans.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkPartCanPackage(beans)) {
                            selectBox(beans.getBrandPartId(),beans.getBusinessNo(), resultStr,beans.isDefective());
                        } else {
                            LabelSoundHelper.playPackageBoxFailSound(PackageDetailActivity.this);
                            showToast("该配件还不可打包", false);
                        }
                        dialogPartMore.dismiss();

                    }
                });
            }
        };
        listView.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        // The custom layout replaces the dialog window's content after show() is called.
        Window window = dialogPartMore.getWindow();
        window.setContentView(view);
    }

    /**
     * The current part choice dialog. scanData closes it before handling each new scan, so an old
     * choice cannot be applied to a new scan.
     */
    private Dialog dialogPartMore;

    /**
     * Entry point for every scan. It acts only when the header is loaded and the package is not
     * packaged. Codes starting with SCD2 are handled as box labels; anything else goes to scanPart
     * as a part code. An empty string plays the fail sound.
     */
    private void scanData(final String resultStr) {
        if (dialogPartMore != null) {
            if (dialogPartMore.isShowing()) {
                dialogPartMore.dismiss();
            }
        }

        if (contentBean != null) {
            if (!contentBean.isIsPackaged()) {
                if (!TextUtils.isEmpty(resultStr)) {
                    if (resultStr.startsWith("SCD2")) {
                        KufangPackageBoxScanResultVO vo = new KufangPackageBoxScanResultVO();
                        // Box labels are made of &-separated segments. A segment starting with pi
                        // or bn has its first three characters dropped to give its value. For
                        // example, a label whose pi value equals packageId and whose bn value is 2
                        // opens box 2 if the list holds it.
                        for (String str : resultStr.split("&")) {
                            if (str.startsWith("pi")) {
                                vo.setPi(str.substring(3));
                            }
                            if (str.startsWith("bn")) {
                                vo.setBn(str.substring(3));
                            }
                        }
                        // A label with no pi value ends silently, and so does a pi that matches
                        // the package with no bn. A different package, or a box not in the list,
                        // plays the fail sound and shows a toast.
                        if (!TextUtils.isEmpty(vo.getPi())) {
                            if (TextUtils.equals(vo.getPi(), String.valueOf(packageId))) {
                                if (TextUtils.isEmpty(vo.getBn())) {
                                    return;
                                } else {
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (TextUtils.equals(String.valueOf(contentBeans.get(i).getBoxNumber()), vo.getBn())) {
                                            LabelSoundHelper.playScanSucSound(PackageDetailActivity.this);
                                            showToast("箱子扫码成功", true);
                                            Intent intent = new Intent(this, PackageBoxDetailActivity.class);
                                            intent.putExtra("boxNumber", contentBeans.get(i).getBoxNumber());
                                            intent.putExtra("packageId", packageId);
                                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                                            intent.putExtra("MerchantId", MerchantId);
                                            intent.putExtra("packagePointId", contentBean.getPackagePointId());
                                            intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                                            intent.putExtra("logisticName", contentBean.getLogisticsName());
                                            intent.putExtra("assName", contentBean.getAssCompanyName());
                                            intent.putExtra("businessName", contentBean.getPackageNo());
                                            intent.putExtra("sourceType", contentBean.getPackageSourceType());
                                            intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                                            intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                                            startActivityForResult(intent, 100);
                                            // Returning here skips the mismatch sound and toast
                                            // below.
                                            return;
                                        }
                                    }
                                }
                            }
                            LabelSoundHelper.playScanFailSound(PackageDetailActivity.this);
                            showToast("箱子不属于当前打包单", false);
                        }
                    } else {
                        scanPart(resultStr);
                    }
                } else {
                    LabelSoundHelper.playScanFailSound(PackageDetailActivity.this);
                }
            }
        }
    }

    /**
     * Chooses the box for a part already accepted by checkPartCanPackage. With no boxes it asks
     * for a new box number, and addBox opens that box after creating it. With one box it opens
     * that box directly; with several it shows a box picker.
     */
    private void selectBox(int partBrandId, String businessNo, final String resultStr, boolean isDefective) {
        if (contentBeans.size() == 0) {
            wareHousePackageAddBoxDialog = new WareHousePackageAddBoxDialog(this,
                    "", 0, new OnItemIndexClickListener() {
                @Override
                public void onitemclick(int boxNumber, int type) {
                    if (boxNumber > 0) {
                        addBox(boxNumber, resultStr, wareHousePackageAddBoxDialog,partBrandId,businessNo,isDefective);
                    }
                }
            });
            wareHousePackageAddBoxDialog.show();
        } else if (contentBeans.size() == 1) {
            showPartDialog(contentBeans.get(0).getBoxNumber(), resultStr,partBrandId,businessNo,isDefective);
        } else {
            showBoxListShowDialog(resultStr,partBrandId,businessNo,isDefective);
        }
    }

    /**
     * Lists the boxes of contentBeans by number. Tapping one opens that box with the part details,
     * while the close icon and the cancel text only dismiss. Inside this method the local dialog
     * shadows the activity's loading dialog field of the same name.
     */
    private void showBoxListShowDialog(final String resultStr, final int partBrandId, final String businessNo, final boolean isDefective) {
        LabelSoundHelper.playSelectPleaseSound(PackageDetailActivity.this);
        final Dialog dialog = new AlertDialog.Builder(PackageDetailActivity.this).create();
        View view = LayoutInflater.from(PackageDetailActivity.this).inflate(R.layout.layout_dialog_package_ass_show, null);
        TextView tvName = view.findViewById(R.id.tv_title);
        tvName.setText("请选择箱子");
        ListView listView = view.findViewById(R.id.lv_list);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() { // 取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapterBox = new CommonAdapter<PackageBoxDetailVO>(this, contentBeans, R.layout.item_package_ass_dialog) {
            @Override
            public void convert(Viewholder holder, final PackageBoxDetailVO beans) {
                holder.setText(R.id.tv_name, String.valueOf(beans.getBoxNumber()));
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPartDialog(beans.getBoxNumber(), resultStr,partBrandId,businessNo,isDefective);
                        dialog.dismiss();
                    }
                });
            }
        };
        listView.setAdapter(commonAdapterBox);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
    }

    /**
     * Opens PackageBoxDetailActivity for the given box under request code 100, carrying the scan
     * string, brand part id, business number and defective flag along with the header fields. It
     * does nothing until the header is loaded, or once the package is packaged.
     */
    private void showPartDialog(int boxNumber, final String mResultStr,int partBrandId,String businessNo,boolean isDefective) {
        if (contentBean != null) {
            if (!contentBean.isIsPackaged()) {

            Intent intent = new Intent(PackageDetailActivity.this, PackageBoxDetailActivity.class);
            intent.putExtra("boxNumber", boxNumber);
            intent.putExtra("scanData", mResultStr);
            intent.putExtra("packageId", packageId);
            intent.putExtra("partBrandId", partBrandId);
            intent.putExtra("IsDefective", isDefective);
            intent.putExtra("businessNo", businessNo);
            intent.putExtra("ParentMerchantId", ParentMerchantId);
            intent.putExtra("MerchantId", MerchantId);
            intent.putExtra("packagePointId", contentBean.getPackagePointId());
            intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
            intent.putExtra("logisticName", contentBean.getLogisticsName());
            intent.putExtra("assName", contentBean.getAssCompanyName());
            intent.putExtra("businessName", contentBean.getPackageNo());
            intent.putExtra("sourceType", contentBean.getPackageSourceType());
            intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
            intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
            startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * Decides whether a pending part may be packed. The part fails when it owes money and the
     * lower-price config is off, when its prepared amount is 0 and it is not urgent, or when its
     * checked amount is 0. For example, prepared 0, urgent and checked 2 passes, while prepared 3
     * and checked 0 fails.
     */
    private boolean checkPartCanPackage(PackageBoxUnPutVO.ContentBean.PartListBean beans) {
        if (!isCanPackageLowerPrice) {
            if (beans.isOweMoney()) {
                return false;
            }
        }
        if (beans.getPreparedAmount() == 0) {
            if (!beans.isIsUrgent()) {
                return false;
            }
        }
        if (beans.getCheckedAmount() == 0) {
            return false;
        }

        return true;
    }

    /**
     * Applies the same three rules as the overload above, to a part returned by a scan lookup.
     */
    private boolean checkPartCanPackage(PartPackageThirdVO.ContentBean beans) {
        if (!isCanPackageLowerPrice) {
            if (beans.isOweMoney()) {
                return false;
            }
        }
        if (beans.getPreparedAmount() == 0) {
            if (!beans.isUrgent()) {
                return false;
            }
        }
        if (beans.getCheckedAmount() == 0) {
            return false;
        }

        return true;
    }

    /**
     * Returns true only when at least one order printer is stored and selected. Otherwise it shows
     * a toast and returns false.
     */
    private boolean checkPrintConfig() {
        List<Integer> integers = new ArrayList<>();
        Map map = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return false;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return false;
        }
        return true;
    }

    /**
     * Handles three child screens, each only when the result is RESULT_OK and data is not null:
     * request 100 from the box screen, 400 from the camera scanner and 500 from the edit screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 箱子详情有更新
        if (data != null && requestCode == 100 && resultCode == Activity.RESULT_OK) {
            boolean callFinish = data.getBooleanExtra("hasChange", false);
            boolean isFinish = data.getBooleanExtra("canPackage", false);
            // A true canPackage result goes straight to packageOver and skips the confirmation
            // that getUnPackagePart would show.
            if (isFinish) {
                packageOver();
            } else {
                if (callFinish) {
                    hasChange = true;
                    initData(false);
                    initBoxList();
                }

                // The box screen can return a scanned box number. If that box belongs to this
                // package, the box screen is reopened for it, so scanning can continue from box to
                // box. A value of 0 means no box was returned.
                int boxNumber = data.getIntExtra("boxNumber", 0);
                if (boxNumber != 0) {
                    if (contentBean != null) {
                        if (!contentBean.isIsPackaged()) {
                            // 判断是否含在当前单子中

                            boolean hasBox = false;
                            // hasBox stays true once a match is found, and the loop does not stop
                            // early.
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (boxNumber == contentBeans.get(i).getBoxNumber()) {
                                    hasBox = true;
                                }
                            }
                            if (hasBox) {
                                LabelSoundHelper.playScanSucSound(this);
                                showToast("扫码成功", true);
                                Intent intent = new Intent(this, PackageBoxDetailActivity.class);
                                intent.putExtra("boxNumber", boxNumber);
                                intent.putExtra("packageId", packageId);
                                intent.putExtra("ParentMerchantId", ParentMerchantId);
                                intent.putExtra("MerchantId", MerchantId);
                                intent.putExtra("packagePointId", contentBean.getPackagePointId());
                                intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                                intent.putExtra("logisticName", contentBean.getLogisticsName());
                                intent.putExtra("assName", contentBean.getAssCompanyName());
                                intent.putExtra("businessName", contentBean.getPackageNo());
                                intent.putExtra("sourceType", contentBean.getPackageSourceType());
                                intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                                intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                                startActivityForResult(intent, 100);
                            } else {
                                LabelSoundHelper.playScanFailSound(PackageDetailActivity.this);
                                showToast("箱子不属于当前打包单", false);
                            }
                        }
                    }
                }
            }
        } else if (data != null && requestCode == 400 && resultCode == Activity.RESULT_OK) {
            // Only result type 1 carries a string to handle; other types are ignored.
            int type = data.getIntExtra("result_type", 0);
            if (1 == type) {
                String resultStr = data.getStringExtra("result_string");
                scanData(resultStr);
            }
        } else if (data != null && requestCode == 500 && resultCode == Activity.RESULT_OK) {
            initData(true);
        }
    }

    /**
     * Looks up a scanned part code at this packing point and routes the result. With status 1, a
     * single result from another customer is rejected, while one of this customer's parts is
     * checked and sent to selectBox. Several results are filtered to this customer and then
     * handled by how many remain, and an empty result plays the package fail sound. Status 9997
     * reports a result code: 1003 shows its info, plays the box fail sound and stops; other codes
     * fall through to the scan fail sound. Any other status returns silently.
     */
    private void scanPart(String resultStr) {
        Map map = new HashMap();
        map.put("MchId", MerchantId);
        map.put("MerchantIds", MerchantId);
        map.put("ParentMchId", ParentMerchantId);
        map.put("WarehouseId", contentBean.getPackagePointId());
        map.put("BrandPartInfo", resultStr);
        map.put("BusinessType", "D091015");

        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCodeForPackageItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PartPackageThirdVO>() {
                    @Override
                    public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                        LabelSoundHelper.playPackageFailSound(PackageDetailActivity.this);
                    }

                    @Override
                    public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                    if (response.body().getContent().size() == 1) {
                                        if (response.body().getContent().get(0).getAssCompanyId() != contentBean.getAssCompanyId()) {
                                            LabelSoundHelper.playPackageBoxFailSound(PackageDetailActivity.this);
                                            showToast("非当前客户配件或已装箱完成", false);
                                            return;
                                        }
                                        if (checkPartCanPackage(response.body().getContent().get(0))) {
                                            selectBox(response.body().getContent().get(0).getBrandPartId(),
                                                    response.body().getContent().get(0).getBusinessNo(),
                                                    resultStr, response.body().getContent().get(0).isDefective());
                                        } else {
                                            LabelSoundHelper.playPackageBoxFailSound(PackageDetailActivity.this);
                                            showToast("该配件还不可打包", false);
                                        }
                                    } else if (response.body().getContent().size() > 1) {
                                        // Walks backwards so that removing an entry does not shift
                                        // the entries still to be checked. For example, companies
                                        // [7, 5, 7] with this package's company 7 become [7, 7],
                                        // which opens the choice dialog.
                                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                            if (response.body().getContent().get(i).getAssCompanyId() != contentBean.getAssCompanyId()) {
                                                response.body().getContent().remove(i);
                                            }
                                        }
                                        if (response.body().getContent().size() == 0) {
                                            LabelSoundHelper.playPackageBoxFailSound(PackageDetailActivity.this);
                                            showToast("非当前客户配件或已装箱完成", false);
                                            return;
                                        }
                                        if (response.body().getContent().size() == 1) {
                                            if (checkPartCanPackage(response.body().getContent().get(0))) {
                                                selectBox(response.body().getContent().get(0).getBrandPartId(),
                                                        response.body().getContent().get(0).getBusinessNo(),
                                                        resultStr, response.body().getContent().get(0).isDefective());
                                            } else {
                                                LabelSoundHelper.playPackageBoxFailSound(PackageDetailActivity.this);
                                                showToast("该配件还不可打包", false);
                                            }
                                        } else if (response.body().getContent().size() > 1) {
                                            LabelSoundHelper.playScanSucSound(PackageDetailActivity.this);
                                            showWarehouseListShowDialog(response.body().getContent(), resultStr);
                                        }
                                    }
                                } else {
                                    LabelSoundHelper.playPackageFailSound(PackageDetailActivity.this);
                                }
                                return;
                            } else if (TextUtils.equals("9997", response.body().getStatus())) {
                                if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                    // This local variable shadows the header field contentBean for
                                    // the rest of the block.
                                    PartPackageThirdVO.ContentBean contentBean = response.body().getContent().get(0);
                                    if (TextUtils.equals(contentBean.getResultCode(), "1002")) {
                                        showToast(contentBean.getResultInfo(), false);

                                    } else if (TextUtils.equals(contentBean.getResultCode(), "1003")) {
                                        showToast(contentBean.getResultInfo(), false);
                                        LabelSoundHelper.playPackageBoxFailSound(PackageDetailActivity.this);
                                        return;
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            } else {
                                return;
                            }
                        }
                        // Reached for 9997 results other than 1003, and for unsuccessful HTTP
                        // responses.
                        LabelSoundHelper.playScanFailSound(PackageDetailActivity.this);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scan keys and scanner broadcasts from acting while the screen is not in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Redraws the printer icon from the stored printer state each time the screen returns, for
        // example after BluetoothDeviceList.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }
}
