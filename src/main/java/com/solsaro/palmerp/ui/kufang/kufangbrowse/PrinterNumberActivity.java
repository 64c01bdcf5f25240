/*
 * Takes a label print count and prints a part's barcode labels, either directly on a connected
 * Bluetooth label printer or as a remote job sent to the selected print stations. onCreate copies
 * the part, warehouse, supplier and merchant details from the intent into fields. Confirming calls
 * btnLabelPrint, which checks Bluetooth and then hands the work to a pool thread. That thread
 * either sends TSC commands itself through sendLabel or posts a message back to mHandler. The
 * handler then calls printQRcode on the UI thread, which sends the same field values to the server
 * as a remote print task.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PrinterNumberActivity extends BaseActivity {

    @BindView(R.id.ccl_printer_num)
    PackagePartCountLayouy cclPrinterNum;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;

    private ErpApi warehouseApi;

    // Print
    private int id = 0;// 打印机连接对象下标
    /**
     * Message codes that the pool task posts to mHandler: CONN_PRINTER sends the job to remote
     * printing, and PRINTER_COMMAND_ERROR reports a printer that is not in TSC mode.
     */
    private static final int CONN_PRINTER = 0x12;
    private BluetoothAdapter mBluetoothAdapter;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private ThreadPool threadPool;
    private int partId;
    private String partNum;
    private String partName;
    private String brandName;
    private int brandId;
    private int qualityId;
    private String partQualityName;
    private String lastPutonDate;
    private String oeNum;
    private int boxQuantity;
    private String spec;
    private int wareHouseId;// 仓库id
    private int positionId;// 仓位id

    private long ParentMerchantId;
    private long MerchantId;

    /**
     * Number of labels sent over Bluetooth. It starts as the printAmount extra and follows the
     * counter widget through its callback.
     */
    private int printerNum = 1;

    private String warehouseName;
    private String positionName;

    private int LastSupplierId;
    private String LastSupplierName;

    private String IdentificationNum;
    private int printAmount;

    private String year = "";
    private String month = "";
    private String day = "";
    private int brandPartId;

    /**
     * Created when the activity is constructed, so its messages run on that thread. This lets the
     * background print task fall back to remote printing or show a toast without touching the UI
     * itself.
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
                    showToast("使用打印机指令错误",false);
                    break;
            }
        }
    };

    /**
     * Sends the label job to the server instead of a local printer, and only to the print stations
     * marked as selected. For example, if stations 3 and 5 are stored and only 3 is selected,
     * PrintServerIds is [3].
     */
    private void printQRcode() {
        List<Integer> printServerIds = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        // A null printer list and an empty selection both end with the same toast, and no request
        // is made.
        if (printerList == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        } else {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    printServerIds.add(printerList.get(i).getId());
                }
            }
            if (printServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            params.put("PrintServerIds", printServerIds);
            params.put("PrintType", "D108003");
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
            params.put("WarehouseName", warehouseName);
            params.put("PositionId", positionId);
            params.put("PositionName", positionName);
            // Only the text before the first space is sent. A value with no space is sent whole,
            // and an empty or null date leaves InStorageTime out of the request.
            if (!TextUtils.isEmpty(lastPutonDate)) {
                params.put("InStorageTime", lastPutonDate.split(" ")[0]);
            }
            params.put("SupplierId", LastSupplierId);
            params.put("SupplierName", LastSupplierName);
            params.put("ShopName", LoginUtil.getUserDepartmentName(this));
            params.put("IdentificationNum", "");
            params.put("OENumber", oeNum);
            // The remote count is read from the counter widget at send time rather than from
            // printerNum.
            params.put("PrintCount", cclPrinterNum.getCountValue());
            params.put("BoxQuantity", boxQuantity);
            params.put("MchId", MerchantId);
            params.put("ParentMchId", ParentMerchantId);
            // The map is wrapped and posted as a JSON body through the API built by initApiPc. The
            // server's message is shown whenever a body is returned, and the success flag is set only when
            // response.isSuccessful() holds and the status is "1".
            requestEnqueue(true,
                    initApiPc(ErpApi.class).AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))),
                    new ApiCallback<BaseVO>() {
                        @Override
                        public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                showToast(response.body().getMessage(), true);
                            } else if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Missing int and long extras become 0, and missing string extras become null. Every later
     * print path reads these fields, so they must be filled before the confirm button can be used.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_number);
        ButterKnife.bind(this);
        warehouseApi = initApi(ErpApi.class);
        cclPrinterNum.setMinValue(1);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        partId = getIntent().getIntExtra("partId", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum = getIntent().getStringExtra("oeNum");
        brandId = getIntent().getIntExtra("brandId", 0);
        qualityId = getIntent().getIntExtra("qualityId", 0);
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        brandName = getIntent().getStringExtra("brandName");
        lastPutonDate = getIntent().getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        warehouseName = getIntent().getStringExtra("wareHouseName");
        positionName = getIntent().getStringExtra("positionName");
        spec = getIntent().getStringExtra("spec");
        brandPartId = getIntent().getIntExtra("brandPartId", 0);
        printAmount = getIntent().getIntExtra("printAmount", 0);
        // The counter has a minimum of 1, but it is then set to printAmount, which can be 0.
        // onViewClicked rejects a count of 0 before printing.
        printerNum = printAmount;
        cclPrinterNum.setCountValue(printAmount);
        cclPrinterNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int value1, int value2) {
                printerNum = value1;
            }
        });
    }

    /**
     * Clear closes the screen without printing. Confirm starts printing and then closes the screen
     * straight away, so the print finishes on the pool thread or through the request callback
     * after the activity has called finish. Any other id returns without closing.
     */
    @OnClick({R.id.tv_clear, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                break;
            case R.id.tv_affirm:
                if (cclPrinterNum.getCountValue() == 0) {
                    showToast("打印数量不能等于0", false);
                    return;
                }
                btnLabelPrint();
                break;
            default:
                return;
        }
        finish();
    }

    /**
     * 打印标签，蓝牙打印机不可用时改为打印服务站打印
     */
    public void btnLabelPrint() {
        // When Bluetooth is switched off, the stored printer state is reset, the stored MAC is set
        // to "0", and the job goes straight to the print stations.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {// 未打开蓝牙
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode();
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // The connection check and data sending run on a pool thread. Results come back through
        // mHandler messages, apart from the loop that sends labels.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Entry id of the manager array must exist and report a connection. Otherwise
                // CONN_PRINTER sends the job to remote printing instead.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {// 标签打印
                        // Each call to sendLabel builds and sends one label, so printerNum labels
                        // go out one after another. For example, a count of 3 sends three separate
                        // command buffers.
                        for (int i = 0; i < printerNum; i++) {
                            sendLabel();
                        }
                    } else {
                        // 使用打印机指令有误
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * 发送TSC标签指令
     */
    private void sendLabel() {
        // Builds a single label as a TSC command buffer: the printer settings first, then the part
        // text, then the closing commands. The resulting bytes are sent to the printer manager at
        // index id.
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        // Template "70" selects the wide label layout. Any other stored template uses the standard
        // layout, and both layouts get the same part fields.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate,
                    positionName, brandPartId, oeNum, boxQuantity, MerchantId);
        } else {
            LabelSoundHelper.printPartLabel(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate,
                    positionName, brandPartId, oeNum, boxQuantity, MerchantId);
        }
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // The manager is checked again here because it can become null between the pool task's
        // check and this send.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
