/*
 * Shows one label row per box in a package and prints labels for the boxes the user ticks. Package
 * details and the box count arrive as Intent extras; initUI builds the row list, and the activity
 * and LitviewAdapter share that list, with each row's select flag as the selection state. Pressing
 * the add button goes to btnLabelPrint, which sends TSC label commands straight to a connected
 * Bluetooth printer on a pool thread. When Bluetooth is off, or no printer is connected, it falls
 * back to printerOrder, which asks the server to print the same box names through the configured
 * print stations. Either path ends the activity with RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintLabelBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PackagePrintLabelActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.lly_listview)
    LinearLayout llyListview;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private ErpApi warehouseApi;

    /**
     * ParentMerchantId and MerchantId come from the Intent (default 0) and are sent as ParentMchId
     * and MchId in the server print request.
     */
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * Number of rows built in initUI; with 0 or a negative value the list stays empty.
     */
    private int boxAmount;
    private int packageId;
    private int reportHeadId;
    private LitviewAdapter adapter;
    /**
     * The same instance is handed to LitviewAdapter, so select flags set by the row checkboxes and
     * by the header checkbox are read directly by the print paths.
     */
    private List<PackagePrintLabelBean> list = new ArrayList<>();
    private String assCompanyName;
    private String packageNum;
    private String positionName;
    private String logisticsName;
    private boolean onlineOrder;
    private String SourceType;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Slot index into DeviceConnFactoryManager's connection array; nothing shown here changes it
     * from 0.
     */
    private int id = 0;
    private String brandName;

    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Carries results from the ThreadPool task back to the main thread, where the toast and the
     * server request of printerOrder run.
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
                    printerOrder();
                    break;
            }
        }
    };
    private ThreadPool threadPool;

    /**
     * Must run after ButterKnife.bind, because it writes into the bound views straight away.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        boxAmount = getIntent().getIntExtra("boxAmount", 0);
        packageId = getIntent().getIntExtra("packageId", 0);
        reportHeadId = getIntent().getIntExtra("reportHeadId", 0);
        assCompanyName = getIntent().getStringExtra("assCompanyName");
        packageNum = getIntent().getStringExtra("packageNum");
        positionName = getIntent().getStringExtra("positionName");
        logisticsName = getIntent().getStringExtra("logisticsName");
        onlineOrder = getIntent().getBooleanExtra("onlineOrder", false);
        SourceType = getIntent().getStringExtra("SourceType");
        if (TextUtils.isEmpty(SourceType)) {
            SourceType = "D085001";
        }

        tvClientName.setText(assCompanyName);
        tvPackageNum.setText(packageNum);
        tvPositionName.setText(positionName);
        tvLogistics.setText(logisticsName);

        list.clear();

        // Each row is named "total-index" and keeps its 1-based box number; for boxAmount 3 the
        // rows are "3-1", "3-2" and "3-3" with numbers 1, 2 and 3.
        for (int i = 0; i < boxAmount; i++) {
            PackagePrintLabelBean packagePrintLabelBean = new PackagePrintLabelBean();
            packagePrintLabelBean.setSelect(false);
            packagePrintLabelBean.setBoxName(boxAmount + "-" + (i + 1));
            packagePrintLabelBean.setBoxNumber(i + 1);
            list.add(packagePrintLabelBean);
        }

        adapter = new LitviewAdapter(this, list);
        listview.setAdapter(adapter);
        // Keeps the header checkbox in step with the rows: it is checked only when every row is
        // selected, so unticking one of 3 rows clears it.
        adapter.setOnClickTag(new LitviewAdapter.OnClickTag() {
            @Override
            public void onClick() {
                int selectCount = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        selectCount++;
                    }
                }
                if (selectCount == list.size()) {
                    cboxPrinter.setChecked(true);
                } else {
                    cboxPrinter.setChecked(false);
                }
            }
        });

        // Limits the visible list to five rows. It measures the first row's view and multiplies
        // its height by 5, so with 8 boxes the list is five rows tall and the rest scroll.
        if (boxAmount > 5) {
            View listItem = adapter.getView(0, null, listview);
            listItem.measure(0, 0);
            int totalHeight = listItem.getMeasuredHeight() * 5;
            ViewGroup.LayoutParams params = listview.getLayoutParams();
            params.height = totalHeight;
            llyListview.setLayoutParams(params);
        }

        // A header click selects or clears every row to match the header's new state, then redraws
        // the rows so their checkboxes follow.
        cboxPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cboxPrinter.isChecked()) {
                    cboxPrinter.setChecked(true);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(true);
                    }
                } else {
                    cboxPrinter.setChecked(false);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The print icon only opens the Bluetooth device list; it does not print.
        ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * Server-side printing. It collects the ids of the locally stored tag printers marked as
     * selected and the names of the selected boxes, posts them with the package and report ids,
     * and closes the screen when the server reports success.
     */
    private void printerOrder() {
        List<String> TagNumber = new ArrayList<>();
        List<Integer> PrintServerIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        // A null result means no tag printer is configured, which leads to the toast in the outer
        // else branch.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getTagPrinter(this);
        if (printerListBeanList != null) {
            for (int i = 0; i < printerListBeanList.size(); i++) {
                if (printerListBeanList.get(i).isSelect()) {
                    PrintServerIds.add(printerListBeanList.get(i).getId());
                }
            }
            if (PrintServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", PrintServerIds);

            // Box names such as "3-2", not box numbers, go to the server as TagNumber.
            for (int i = 0; i < list.size(); i++) {
                PackagePrintLabelBean packagePrintLabelBean = list.get(i);
                if (packagePrintLabelBean.isSelect()) {
                    TagNumber.add(packagePrintLabelBean.getBoxName());
                }
            }

            map.put("TagNumber", TagNumber);
            map.put("PrintType", "D108002");
            int roleMchId = LoginUtil.getSelectMch(this);
            if (roleMchId == 0) {
                roleMchId = LoginUtil.getMchId(this);
            }
            map.put("MchId", roleMchId);
            map.put("DepId", 0);
            map.put("BusinessType", "D076009");
            map.put("BusinessId", packageId);
            map.put("ReportId", reportHeadId);
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", MerchantId);

            // The leading true is passed to requestEnqueue together with the printTag call and its
            // callback; only the response callback has code.
            requestEnqueue(
                    true,
                    initApiPc(ErpApi.class).addRemotePrintTagTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                    new ApiCallback<BaseVO>() {
                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            // Finishes with RESULT_OK only when the response check passes and the
                            // body status is the string "1"; any other outcome with a body shows the
                            // server's message, and every other outcome keeps the screen open.
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                showToast(response.body().getMessage(), true);
                                setResult(RESULT_OK);
                                finish();
                            } else if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
            );
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * Builds one label for a single box and writes it to the printer in slot id. The package id
     * and the box number are the only data printed.
     */
    private void sendLabel(int BoxNumber) {
        // 标签指令
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();

        // The small-box layout is chosen when the stored template setting equals "70"; any other
        // value uses the normal box layout.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printSmallBoxLabel(tsc, String.valueOf(packageId), String.valueOf(BoxNumber));
        } else {
            LabelSoundHelper.printBoxLabel(tsc, String.valueOf(packageId), String.valueOf(BoxNumber));
        }

        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Chooses the print path. It needs at least one row selected, which onViewClicked checks
     * first.
     */
    public void btnLabelPrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth switched off, it clears the stored printer state and MAC and prints
            // through the server instead, returning before any Bluetooth work is queued.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printerOrder();
                return;
            }
        }
        // Connection checks and label sending run on a pool thread, and UI work is passed back
        // through mHandler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Direct printing needs a connection in slot id that reports itself connected and
                // is set to the TSC command set.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < list.size(); i++) {
                            PackagePrintLabelBean packagePrintLabelBean = list.get(i);
                            if (packagePrintLabelBean.isSelect()) {
                                sendLabel(packagePrintLabelBean.getBoxNumber());
                            }
                        }
                        // Runs after a label has been queued for every selected box, in list
                        // order.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // No live printer connection, so the job goes to printerOrder on the main
                    // thread.
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, and binding has to happen before initUI uses
        // the views.
        setContentView(R.layout.activity_package_print_label);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Receives clicks from the two buttons that the view binding wires up.
     */
    @OnClick({R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                int selectCount = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        selectCount++;
                    }
                }
                // With nothing selected it shows a toast and returns, so the print paths always
                // see at least one selected box.
                if (selectCount == 0) {
                    showToast("请选择箱号", false);
                    return;
                } else {
                    btnLabelPrint();
                }
                break;
            // The clear button closes the screen with RESULT_OK without printing anything.
            case R.id.tv_clear:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Turns each PackagePrintLabelBean into a row with the box name and a checkbox, and reports
     * every checkbox change through OnClickTag.
     */
    static class LitviewAdapter extends BaseAdapter {
        private Context context; // 上下文
        private List<PackagePrintLabelBean> list; // 集合

        public LitviewAdapter(Context context, List<PackagePrintLabelBean> list) {
            this.context = context;
            // Keeps the caller's list itself, so changes to the list made outside the adapter only
            // appear after notifyDataSetChanged.
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the bean; callers read beans from the shared list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so each call returns a
            // fresh view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_package_print_label, null);
            TextView tvBoxName = (TextView) view.findViewById(R.id.tv_box_name);
            CheckBox cboxBox = (CheckBox) view.findViewById(R.id.cbox_box);

            tvBoxName.setText(list.get(position).getBoxName());

            // The checked state is set before the listener is attached, so restoring it does not
            // fire onCheckedChanged or write the flag back.
            cboxBox.setChecked(list.get(position).isSelect());

            cboxBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        list.get(position).setSelect(true);
                    } else {
                        list.get(position).setSelect(false);
                    }
                    // Calls onClickTag without a null check, so setOnClickTag must run before any
                    // row is toggled; initUI sets it right after creating the adapter.
                    onClickTag.onClick();
                }
            });
            return view;
        }

        private OnClickTag onClickTag;

        public void setOnClickTag(OnClickTag onClickTag) {
            this.onClickTag = onClickTag;
        }

        public interface OnClickTag {
            void onClick();
        }
    }

}
