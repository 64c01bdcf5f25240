/*
 * Single-position stock count screen for one part. `initUI` copies the part, stock and location
 * details from the launching Intent into fields and views. `initBusinessData` then loads the
 * lock-detail rows into a list that is shared with the RecyclerView adapter. On confirm, the
 * counted normal and defective amounts go to `changeInventoryAmount`. On success, a
 * `CangWeiEventBean` is posted on the bus, labels are printed if the box is ticked, and the screen
 * closes. Labels go to a connected Bluetooth TSC printer from a thread-pool task; otherwise the
 * work falls back, through `mHandler`, to a remote print-server task built by `printQRcode`.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.KufangCheckPartBusinessAdapter;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.NoSRecycleView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Most private fields are written once in initUI from Intent extras and then read by the count
 * request, the Bluetooth label builder and the remote print request, so all three describe the
 * same part and position.
 */
public class OneCheckActivity extends BaseActivity {
    /**
     * Message code posted by the print task when no Bluetooth printer is connected at slot id; the
     * handler answers it by falling back to remote printing.
     */
    private static final int CONN_PRINTER = 18;
    /**
     * Message code posted when the connected printer's current command set is not TSC, so no label
     * bytes are sent.
     */
    private static final int PRINTER_COMMAND_ERROR = 8;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_cangwei)
    TextView tvCangwei;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_stock_amount_lock_top)
    TextView tvStockAmountLockTop;
    @BindView(R.id.tv_stock_defective_amount_lock_top)
    TextView tvStockDefectiveAmountLockTop;
    @BindView(R.id.tv_normal_account)
    TextView tvNormalAccount;
    @BindView(R.id.tv_can_account)
    TextView tvCanAccount;
    @BindView(R.id.ccl_nurolm)
    PackagePartCountLayouy cclNurolm;
    @BindView(R.id.tv_normal_loss)
    TextView tvNormalLoss;
    @BindView(R.id.ccl_can)
    PackagePartCountLayouy cclCan;
    @BindView(R.id.tv_can_loss)
    TextView tvCanLoss;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ccl_printer_num)
    PackagePartCountLayouy cclPrinterNum;
    @BindView(R.id.rcy_business)
    NoSRecycleView rcyBusiness;
    @BindView(R.id.tv_business_text_show)
    TextView tvBusinessTextShow;


    private Intent intent;
    private long ParentMerchantId;
    private long MerchantId;
    private int stockAmount;
    private int stockAmountLock;
    private int defectiveAmount;
    private int defectiveAmountLock;
    private String partNum;
    private String partName;
    private String brandName;
    private String spec;
    private boolean isAssociated;
    private String wareHouseName;
    private String QzcWarehouseName;
    private int wareHouseId;
    private String positionName;
    private String IdentificationNum;
    private int positionId;
    private int normalAccount;
    private int defectiveAccount;
    private int partId;
    private int brandId;
    private int inventoryItemId;
    private boolean isSamePart;
    private boolean isSubPart;
    private String lastPutonDate;
    private int LastSupplierId;
    private String LastSupplierName;
    private String partQualityName;
    private int brandPartId;
    private int qualityId;
    private String oeNum;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    private int boxQuantity;
    private ErpApi warehouseApi;
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;
    private String year = "";
    private String month = "";
    private String day = "";


    /**
     * Sends PartId, BrandId, both merchant ids, WarehouseId and PositionId, all taken from fields
     * filled by initUI, so it must run after initUI. Rows are appended to listBusiness without
     * clearing it, so a second call would show every row twice.
     */
    private void initBusinessData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("MerchantId", MerchantId);
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("WarehouseId", wareHouseId);
        params.put("PositionId", positionId);
        Call<KufangCheckPArtBusinessInfoVO> listHttpCall = initApiPc(ErpApi.class).getAppBrandPartLockDetails(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, listHttpCall, new ApiCallback<KufangCheckPArtBusinessInfoVO>() {
            @Override
            public void onFailure(Call<KufangCheckPArtBusinessInfoVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                // Rows are used only when the status string is "1" and the content is non-null;
                // otherwise listBusiness stays empty and the section header stays hidden.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    listBusiness.addAll(response.body().getContent());
                    kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                    // The header text only appears when at least one row came back, so an empty
                    // result shows no business section at all.
                    if (listBusiness.size() > 0) {
                        tvBusinessTextShow.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * This same list instance is passed to the adapter in initUI, so it must be changed in place
     * (addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();


    /**
     * Writes to ButterKnife-bound views, so it must run after ButterKnife.bind. Any extra that is
     * missing falls back to 0, false or null.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("单盘");
        shdzAdd.setVisibility(View.VISIBLE);
        intent = getIntent();
        // The merchant ids are read with getLongExtra; an extra stored as an int would not match
        // this type and would read as 0.
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        stockAmount = intent.getIntExtra("stockAmount", 0);
        stockAmountLock = intent.getIntExtra("stockAmountLock", 0);
        defectiveAmount = intent.getIntExtra("defectiveAmount", 0);
        defectiveAmountLock = intent.getIntExtra("defectiveAmountLock", 0);
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        spec = intent.getStringExtra("spec");
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        wareHouseName = intent.getStringExtra("wareHouseName");
        QzcWarehouseName = intent.getStringExtra("QzcWarehouseName");
        wareHouseId = intent.getIntExtra("wareHouseId", 0);
        positionName = intent.getStringExtra("positionName");
        positionId = intent.getIntExtra("positionId", 0);
        normalAccount = intent.getIntExtra("normalAccount", 0);
        defectiveAccount = intent.getIntExtra("defectiveAccount", 0);
        inventoryItemId = intent.getIntExtra("InventoryItemId", 0);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);
        lastPutonDate = intent.getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        brandPartId = getIntent().getIntExtra("brandPartId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        partId = getIntent().getIntExtra("partId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        qualityId = getIntent().getIntExtra("qualityId", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum = intent.getStringExtra("oeNum");


        String shopName = intent.getStringExtra("MerchantName");//店铺名称
        tvShopName.setText(shopName);
        // The badge is shown only for isSamePart; isSubPart then chooses icon_zi over icon_zhu.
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
        tvPartNum.setText(partNum);
        if (isAssociated) {
            ivZhiliang.setVisibility(View.VISIBLE);
        }
        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
        // The screen shows QzcWarehouseName, while the labels and the remote print request use
        // wareHouseName.
        tvWarehouse.setText(QzcWarehouseName);
        tvCangwei.setText(positionName);
        // Locked quantities are only displayed, prefixed with "锁"; they do not limit what can be
        // counted.
        tvStockAmountLockTop.setText("锁" + stockAmountLock);
        tvStockDefectiveAmountLockTop.setText("锁" + defectiveAmountLock);
        tvNormalAccount.setText(String.valueOf(stockAmount));
        tvCanAccount.setText(String.valueOf(defectiveAmount));
        // The counter starts at the book amount, so the difference starts at zero. The callback
        // shows counted minus book: with stockAmount 10, a count of 7 shows -3 and a count of 12
        // shows 2. A minimum of 0 means the loss can never go below -stockAmount.
        cclNurolm.setMinValue(0);
        cclNurolm.setCountValue(stockAmount);
        cclNurolm.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int position) {
                tvNormalLoss.setText(String.valueOf(i - stockAmount));
            }
        });
        // Starts at 0 to match the counter's starting value, which equals the book amount.
        tvNormalLoss.setText(String.valueOf(0));
        cclCan.setMinValue(0);
        cclCan.setCountValue(defectiveAmount);
        cclCan.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int position) {
                // Same rule for defective stock: with defectiveAmount 4, a count of 1 shows -3.
                tvCanLoss.setText(String.valueOf(i - defectiveAmount));
            }
        });
        tvCanLoss.setText(String.valueOf(0));

        // The label count starts at 1 and cannot go lower. printerNum mirrors it for the Bluetooth
        // loop, while the remote task reads the counter directly.
        cclPrinterNum.setMinValue(1);
        cclPrinterNum.setCountValue(1);
        cclPrinterNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int position) {
                printerNum = i;
            }
        });

        // The adapter shares listBusiness, which initBusinessData fills later; the third argument
        // is passed as null.
        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(this, listBusiness, null);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rcyBusiness.setLayoutManager(mLinearLayoutManager);
        rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);
    }


    /**
     * Cancel closes the screen, the title-bar icon opens BluetoothDeviceList, and confirm saves
     * the count.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_affirm, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.shdz_add:
                // When this screen comes back to the front, onResume refreshes the printer icon
                // from the stored connection state.
                startActivity(BluetoothDeviceList.class);
                break;
            case R.id.tv_affirm:
                // The count check only applies when printing is ticked; saving without printing
                // ignores the print counter.
                if (cboxPrinter.isChecked()) {
                    if (cclPrinterNum.getCountValue() == 0) {
                        showToast("请设置打印数量", false);
                        return;
                    }
                }
                // The request carries the counted totals themselves, not the differences shown on
                // screen; book amounts are not sent.
                Map<String, Object> params = new HashMap<>();
                params.put("MerchantId", MerchantId);
                params.put("ParentMerchantId", ParentMerchantId);
                params.put("InventoryItemId", inventoryItemId);
                params.put("NewAmount", cclNurolm.getCountValue());
                params.put("NewDefectiveAmount", cclCan.getCountValue());
                params.put("Remark", editBeizhu.getText().toString().trim());
                Call<BaseVO> putAwayRule = initApiPc(ErpApi.class).InventoryChangeAmount(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
                requestEnqueue(true, putAwayRule, new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Printing is only attempted after the count is saved. btnLabelPrint hands
                        // Bluetooth work to the thread pool, so finish runs without waiting for
                        // labels to be sent.
                        if (response.body().getStatus().equals("1")) {
                            BusProvider.getBus().post(new CangWeiEventBean());
                            if (cboxPrinter.isChecked()) {
                                btnLabelPrint();
                            }
                            finish();
                        } else {
                            // On a non-"1" status the screen stays open with its entered values,
                            // so the user can retry.
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Kept in step with cclPrinterNum by its callback; it starts at 1 to match the counter's
     * initial value.
     */
    private int printerNum = 1;


    /**
     * Builds a remote barcode print task. The ids of printers marked selected in
     * LoginUtil.getBarcodePrinter become PrintServerIds. A null list or no selected printer only
     * shows a toast, and no request is sent. Called from the handler after a failed Bluetooth
     * check, or directly when Bluetooth is off.
     */
    private void printQRcode() {
        List<Integer> prints = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printer = LoginUtil.getBarcodePrinter(this);
        if (printer != null) {
            for (int i = 0; i < printer.size(); i++) {
                if (printer.get(i).isSelect()) {
                    prints.add(printer.get(i).getId());
                }
            }
            if (prints.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            params.put("PrintServerIds", prints);
            params.put("PrintType", "D108003");
            params.put("MchId", LoginUtil.getMchId(this));
            params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            params.put("BrandPartId", brandPartId);
            params.put("PartId", partId);
            params.put("PartNumber", partNum);
            params.put("PartAliase", partName);
            params.put("BrandId", brandId);
            params.put("BrandName", brandName);
            params.put("PartQualityId", qualityId);
            params.put("PartQualityName", partQualityName);
            params.put("Spec", spec);
            params.put("WarehouseId", wareHouseId);
            params.put("WarehouseName", wareHouseName);
            params.put("PositionId", positionId);
            params.put("PositionName", positionName);
            // The in-storage time is today's date from LabelSoundHelper, while Bluetooth labels
            // print lastPutonDate instead.
            params.put("InStorageTime", LabelSoundHelper.getToday());
            params.put("SupplierId", LastSupplierId);
            params.put("SupplierName", LastSupplierName);
            params.put("ShopName", LoginUtil.getUserDepartmentName(this));
            params.put("IdentificationNum", "");
            params.put("OENumber", oeNum);
            // The copy count is read from the counter at send time, so it matches what the user
            // set even if printerNum was not updated.
            params.put("PrintCount", cclPrinterNum.getCountValue());
            params.put("BoxQuantity", boxQuantity);
            params.put("MchId", MerchantId);
            params.put("ParentMchId", ParentMerchantId);
            Call<BaseVO> checkHttpCall = initApiPc(ErpApi.class).AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
            requestEnqueue(true, checkHttpCall, new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // Either status only produces a toast with the server's message, shown whenever
                    // a body is returned; the screen may already be finishing when it arrives.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }


    }

    /**
     * Order matters: views are bound first, then initUI fills fields and creates the adapter, then
     * initBusinessData uses those ids and that adapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_check);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initBusinessData();
    }

    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); it is never changed
     * here, so slot 0 is always used.
     */
    private int id = 0;

    /**
     * The print task runs on a pool thread and only posts codes; this Handler, created with the
     * activity, runs printQRcode or the toast on the thread it was created on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER: //没有打印机
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };

    /**
     * 发送标签
     */
    private void sendLabel() {
        // 组装TSC标签指令
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();

        // A stored template of "70" selects buildLabel70 and any other value selects buildLabel;
        // both get the same part, position and merchant fields.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, MerchantId);
        } else {
            LabelSoundHelper.printPartLabel(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, MerchantId);
        }
        // These calls run after the template body is built, so they close out each label before
        // its bytes are taken.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);

        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // datas holds the whole command sequence for one label; each call to sendLabel builds and
        // sends a new one.
        Vector<Byte> datas = tsc.getCommand();
        //发送标签
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            showToast("sendLabel: 打印机为空",false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                .sendDataImmediately(datas);
    }

    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * 标签打印
     */
    public void btnLabelPrint() {
        // Bluetooth off means the stored printer state is cleared and remote printing is used
        // instead. Bluetooth on means a pool task checks the printer at slot id and either sends
        // printerNum TSC labels or posts a fallback code to mHandler.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {// 该设备支持蓝牙
            if (!mBluetoothAdapter.isEnabled()) {//判断是否打开蓝牙设备：
                // Clearing the stored state makes onResume show icon_dayinji_shibai on the next
                // visit.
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
                // Only a connected printer whose command set is TSC gets labels; with printerNum
                // 3, sendLabel builds and sends three separate labels.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < printerNum; i++)
                            sendLabel();
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // No printer or no connection means remote printing is used instead, through
                    // CONN_PRINTER on the handler.
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }

            }
        });

    }

    /**
     * Refreshes the title-bar printer icon each time the screen becomes visible, including on
     * return from BluetoothDeviceList, using icon_dayinji_chenggong when the stored state is true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
}
