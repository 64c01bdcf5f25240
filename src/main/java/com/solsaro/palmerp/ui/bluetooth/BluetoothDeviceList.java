/*
 * Runs the printer settings screen, which has two panels: Bluetooth printer pairing and a list of
 * remote printers grouped by printer type. initUISet reads the "type" extra to choose the first
 * panel, and each panel is built the first time it is shown. On the Bluetooth side, initUI
 * registers mFindBlueToothReceiver and initBluetooth lists paired devices and starts discovery.
 * Tapping a row opens a port through DeviceConnFactoryManager on a ThreadPool worker, and the
 * receiver's connection-state branch saves the chosen MAC in LoginUtil. The remote panel fills
 * four OrderPrinterSetAdapter lists from getServiceStation and saves every toggle as JSON, while
 * the test button chains getBlueToothConfig, btnLabelPrint and sendLabel, with mHandler showing
 * toasts for the worker thread.
 */
package com.solsaro.palmerp.ui.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.BlueToothAdapter;
import com.solsaro.palmerp.adapter.OrderPrinterSetAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BlueToothConfigVO;
import com.solsaro.palmerp.vo.BluetoothBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoScrollListView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class BluetoothDeviceList extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.listview_bonded)
    NoScrollListView listviewBonded;
    @BindView(R.id.listview_bonded_off)
    NoScrollListView listviewBondedOff;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    XRecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    XRecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    XRecyclerView recyclerview3;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.tv_print_order_name)
    TextView tvPrintOrderName;
    @BindView(R.id.tv_barcode_name)
    TextView tvBarcodeName;
    @BindView(R.id.tv_tag_xcr_name)
    TextView tvTagXcrName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_bluetooth_img)
    ImageView ivBluetoothImg;
    @BindView(R.id.tv_bluetooth_tv)
    TextView tvBluetoothTv;
    @BindView(R.id.view_bluetooth)
    View viewBluetooth;
    @BindView(R.id.iv_order_img)
    ImageView ivOrderImg;
    @BindView(R.id.tv_order_tv)
    TextView tvOrderTv;
    @BindView(R.id.view_order)
    View viewOrder;
    @BindView(R.id.dctv_printer_test)
    DrawableCenterTextView dctvPrinterTest;
    @BindView(R.id.rel_order)
    RelativeLayout relOrder;
    @BindView(R.id.rel_bluetooth)
    RelativeLayout relBluetooth;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_template_2)
    ImageView ivTemplate2;
    @BindView(R.id.iv_template_1)
    ImageView ivTemplate1;
    @BindView(R.id.lly_order_set)
    LinearLayout llyOrderSet;
    @BindView(R.id.lly_bluetooth_set)
    LinearLayout llyBluetoothSet;
    @BindView(R.id.cbox_batch_setting)
    CheckBox cboxBatchSetting;
    /**
     * Assigned only in initBluetooth. getDeviceList and the result path in onActivityResult
     * dereference it, so they depend on initBluetooth having already run.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private String TAG = "BluetoothDeviceList";
    /**
     * Backs listviewBonded with the paired devices. The connection-state branch of the receiver
     * also inserts a newly connected unpaired device at index 0.
     */
    private List<BluetoothBean> listOn = new ArrayList<>();
    private BlueToothAdapter adapterOn;
    /**
     * onActivityResult matches the literal 2, not this field, so changing this value alone would
     * stop the enable-Bluetooth result from being handled.
     */
    int REQUEST_ENABLE_BT = 2;
    /**
     * Backs listviewBondedOff with unpaired devices found during discovery. Entries are
     * deduplicated by device name in the receiver.
     */
    private List<BluetoothBean> listOff = new ArrayList<>();
    private BlueToothAdapter adapterOff;
    private ErpApi warehouseApi;
    private OrderPrinterSetAdapter adapter;
    /**
     * clickTag ("bonded" or "bondedOff") and index (row position, -1 for none) record where the
     * last connection attempt came from. The receiver reads them when a success state arrives, to
     * know which row to mark.
     */
    private String clickTag = "";
    private int index = -1;
    /**
     * CONN_PRINTER, CONN_STATE_DISCONN and PRINTER_COMMAND_ERROR are the message codes that
     * mHandler switches on.
     */
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    private OrderPrinterSetAdapter adapterOrder;
    private OrderPrinterSetAdapter adapterTag;
    private OrderPrinterSetAdapter adapterXcr;
    private static final int CONN_STATE_DISCONN = 0x007;      //连接状态断开
    private static final int PRINTER_COMMAND_ERROR = 0x008;  //使用打印机指令错误
    /**
     * Slot in the DeviceConnFactoryManager array used for every connect, close, disconnect and
     * print call here. Nothing in this class changes it from 0.
     */
    private int id = 0;
    /**
     * true while the first template image is shown as chosen. initUI and the template clicks keep
     * it in step with the template saved in LoginUtil.
     */
    private boolean selectTag = true;
    /**
     * Starts from the "type" intent extra: 2 opens the remote-printer panel and any other value
     * opens the Bluetooth panel. It becomes 3 once the other panel has also been built, so neither
     * panel is built twice.
     */
    private int type = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user declines the enable request, the resultCode is not RESULT_OK and nothing
        // changes, so the switch stays unselected.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    Log.i(TAG, "onActivityResult");
                    ivBluetooth.setSelected(true);
                    // Registers the same two filters that initUI uses, because this path is
                    // reached when Bluetooth was off and initBluetooth skipped discovery.
                    IntentFilter intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                    intent.addAction("action_connect_state");
                    this.registerReceiver(mFindBlueToothReceiver, intent);


                    IntentFilter intent1 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                    this.registerReceiver(mFindBlueToothReceiver, intent1);
                    // getDeviceList creates adapterOn and adapterOff, which must exist before
                    // startDiscovery, since ACTION_FOUND broadcasts end in
                    // adapterOff.notifyDataSetChanged.
                    getDeviceList();
                    mBluetoothAdapter.startDiscovery();
                    progressBar2.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_device_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUISet();
    }

    @Override
    protected void onDestroy() {
        try {
            this.unregisterReceiver(mFindBlueToothReceiver);
        } catch (IllegalArgumentException e) {
            // The receiver was not registered, or was already unregistered by the switch.
        }
        super.onDestroy();
    }

    private void initUISet() {
        titleNameText.setText("打印配置");
        warehouseApi = initApi(ErpApi.class);
        type = getIntent().getIntExtra("type", 1);
        shdzAdd.setVisibility(View.VISIBLE);
        // The printer icon reflects the last saved connection state, not a live check of the port.
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_dayinji_shibai));
        }
        // With type 2 the remote-printer panel is shown first and the Bluetooth panel is neither
        // built nor registered for broadcasts until rel_bluetooth is tapped.
        if (type == 2) {
            llyOrderSet.setVisibility(View.VISIBLE);
            llyBluetoothSet.setVisibility(View.GONE);
            dctvPrinterTest.setVisibility(View.GONE);
            ivBluetoothImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_lanya));
            tvBluetoothTv.setTextColor(getResources().getColor(R.color.color222));
            ivOrderImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fuwuzhan_pres));
            tvOrderTv.setTextColor(getResources().getColor(R.color.color909090));
            viewBluetooth.setVisibility(View.GONE);
            viewOrder.setVisibility(View.VISIBLE);
            initRecycle();
        } else {
            llyOrderSet.setVisibility(View.GONE);
            llyBluetoothSet.setVisibility(View.VISIBLE);
            dctvPrinterTest.setVisibility(View.VISIBLE);
            initUI();
        }
        // The checkbox is set from the saved value before any listener is attached. Saving happens
        // only in onClick, so this programmatic setChecked does not write the value back.
        cboxBatchSetting.setChecked(LoginUtil.getBatchPartSort());
        cboxBatchSetting.setOnCheckedChangeListener(null);
        // A click listener rather than a checked-change listener means only user taps persist the
        // value. At click time isChecked already holds the new state.
        cboxBatchSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.saveBatchPartSort(cboxBatchSetting.isChecked());
            }
        });
    }

    @OnClick({R.id.iv_bluetooth, R.id.rel_bluetooth, R.id.rel_order, R.id.iv_template_1, R.id.iv_template_2, R.id.dctv_printer_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_bluetooth:
                ivBluetoothImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_lanya_press));
                tvBluetoothTv.setTextColor(getResources().getColor(R.color.color222));
                ivOrderImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fuwuzhan));
                tvOrderTv.setTextColor(getResources().getColor(R.color.color909090));
                viewBluetooth.setVisibility(View.VISIBLE);
                viewOrder.setVisibility(View.GONE);
                llyBluetoothSet.setVisibility(View.VISIBLE);
                dctvPrinterTest.setVisibility(View.VISIBLE);
                llyOrderSet.setVisibility(View.GONE);

                // Example: the activity opens with type 2, so tapping here runs initUI once and
                // type becomes 3. A later rel_order tap sees type != 1 and does not rebuild the
                // remote lists.
                if (type == 2) {
                    initUI();
                    type = 3;
                }
                break;
            case R.id.rel_order:
                ivBluetoothImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_lanya));
                tvBluetoothTv.setTextColor(getResources().getColor(R.color.color909090));
                ivOrderImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fuwuzhan_pres));
                tvOrderTv.setTextColor(getResources().getColor(R.color.color222));
                viewBluetooth.setVisibility(View.GONE);
                viewOrder.setVisibility(View.VISIBLE);
                llyBluetoothSet.setVisibility(View.GONE);
                dctvPrinterTest.setVisibility(View.GONE);
                llyOrderSet.setVisibility(View.VISIBLE);
                // The mirror case: opened with type 1, the first rel_order tap builds the four
                // remote lists and fetches them, then type 3 blocks repeats.
                if (type == 1) {
                    initRecycle();
                    type = 3;
                }
                break;
            case R.id.iv_bluetooth:
                // The selected state of ivBluetooth serves as the on/off flag for the Bluetooth
                // panel. Turning it off empties both lists, stops receiving broadcasts and resets
                // the saved printer state and MAC.
                if (ivBluetooth.isSelected()) {
                    ivBluetooth.setSelected(false);
                    listOn.clear();
                    listOff.clear();
                    adapterOn.notifyDataSetChanged();
                    adapterOff.notifyDataSetChanged();
                    this.unregisterReceiver(mFindBlueToothReceiver);
                    LoginUtil.setPrinterState(false);
                    LoginUtil.setPrinterMac("0");//断开改为0
                    // The actual port close happens later on mHandler through the
                    // CONN_STATE_DISCONN message, and only if the slot reports a connection.
                    btnDisConn();
                    shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_dayinji_shibai));
                    progressBar2.setVisibility(View.GONE);
                } else {
                    // Turning it on goes through the system enable dialog. Discovery starts only
                    // in onActivityResult after RESULT_OK.
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
                break;
            case R.id.iv_template_1:
                // Tapping the template that is already chosen returns without touching images or
                // saved settings. Otherwise the two images swap and the template value "50" is
                // stored.
                if (!selectTag) {
                    ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_xz));
                    ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_wxz));
                    selectTag = true;
                    LoginUtil.setPrinterTemplate("50");
                } else {
                    return;
                }
                break;
            case R.id.iv_template_2:
                // Same toggle for the second template, which stores "70". sendLabel picks the wide
                // layout exactly when the stored value is "70".
                if (selectTag) {
                    ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_wxz));
                    ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_xz));
                    selectTag = false;
                    LoginUtil.setPrinterTemplate("70");
                } else {
                    return;
                }
                break;
            case R.id.dctv_printer_test:
                // The test print first fetches and saves the Bluetooth print config, and only then
                // prints; see getBlueToothConfig.
                getBlueToothConfig();
                break;
        }
    }

    private void initUI() {
        // Only a stored "70" selects the second template. Any other stored value, including "50",
        // shows the first template as chosen.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            selectTag = false;
            ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_wxz));
            ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_xz));
        } else {
            ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_xz));
            ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.icon_duoxuan_wxz));
            selectTag = true;
        }
        // The receiver is registered before initBluetooth starts discovery, so no ACTION_FOUND or
        // DISCOVERY_FINISHED broadcast is missed.
        IntentFilter intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intent.addAction("action_connect_state");
        this.registerReceiver(mFindBlueToothReceiver, intent);

        IntentFilter intent1 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(mFindBlueToothReceiver, intent1);
        initBluetooth();
    }

    private void initBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null when the device has no Bluetooth. The screen then only
        // shows a toast and leaves both device lists empty.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_dayinji_shibai));
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
        } else {// 设备已经打开了蓝牙
            ivBluetooth.setSelected(true);
            // Paired devices are listed right away. Unpaired ones arrive later through
            // ACTION_FOUND while progressBar2 spins, until DISCOVERY_FINISHED hides it.
            getDeviceList();
            mBluetoothAdapter.startDiscovery();
            progressBar2.setVisibility(View.VISIBLE);
        }
    }

    //根据配置项，选择配置
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new OrderPrinterSetAdapter(BluetoothDeviceList.this);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // Each tap flips one entry and saves the whole list, selected and unselected entries
        // alike, as JSON under the order-printer key. getServiceStation later reads only the
        // selected ids back.
        adapter.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean printerListBean, int position) {
                if (adapter.getList().get(position).isSelect()) {
                    adapter.getList().get(position).setSelect(false);
                } else {
                    adapter.getList().get(position).setSelect(true);
                }
                recyclerview.notifyItemChanged(position);
                LoginUtil.setOrderPrinter(new Gson().toJson(adapter.getList()));
            }
        });
        // The barcode, tag and XCR adapters must be created before getServiceStation, because its
        // response writes into all four adapters.
        initBarcodeRecycle();
        initTagRecycle();
        initXcrRecycle();
        getServiceStation();
    }

    //获取服务站信息
    private void getServiceStation() {
        requestEnqueue(true, initApiPc(ErpApi.class).getAppRemotePrinter(RequestBodies.toJsonBody(RequestBodies.wrapBody(""))), new ApiCallback<OrderPrinterListBean>() {
            @Override
            public void onResponse(Call<OrderPrinterListBean> call, Response<OrderPrinterListBean> response) {
                // Only status "1" is processed. Other statuses and onFailure leave the lists empty
                // and the headings in their layout state.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    List<OrderPrinterListBean.ContentBean> content = response.body().getContent();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getOrderPrinter(BluetoothDeviceList.this);
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> listCode = LoginUtil.getBarcodePrinter(BluetoothDeviceList.this);
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> listTag = LoginUtil.getTagPrinter(BluetoothDeviceList.this);
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> listTagXcr = LoginUtil.getXcrTagPrinter(BluetoothDeviceList.this);
                    if (content != null) {
                        for (int i = 0; i < content.size(); i++) {
                            String printerType = content.get(i).getPrinterType();
                            OrderPrinterListBean.ContentBean contentBean = content.get(i);
                            // Each content group is routed by its printer type: "Business" to
                            // adapter, "Barcode" to adapterOrder, "LogisticsTag" to adapterTag and
                            // "LogisticsTagXCR" to adapterXcr. Other types are ignored, and a
                            // heading is made visible only for a type that appears.
                            if (printerType.equals("Business")) {
                                tvPrintOrderName.setVisibility(View.VISIBLE);
                                //打印订单
                                if (list != null) {
                                    // When a saved list exists but the server group has no
                                    // printers, the group is skipped, so that adapter is not
                                    // refreshed and its heading stays visible.
                                    if (contentBean.getPrinterList() == null) {
                                        continue;
                                    }
                                    // Saved selections are merged by id. Example: saved [{id 5,
                                    // selected}, {id 7, not selected}] against server ids [5, 7,
                                    // 9] marks only 5. Flags are only ever set to true here, never
                                    // cleared.
                                    for (int j = 0; j < list.size(); j++) {
                                        if (list.get(j).isSelect()) {
                                            for (int a = 0; a < contentBean.getPrinterList().size(); a++) {
                                                if (list.get(j).getId() == contentBean.getPrinterList().get(a).getId()) {
                                                    contentBean.getPrinterList().get(a).setSelect(true);
                                                }
                                            }
                                        }
                                    }
                                }
                                // The server's list, carrying the merged flags, becomes the
                                // adapter's data. The next tap then saves this server list, which
                                // drops saved ids the server no longer returns.
                                adapter.refreshList(contentBean.getPrinterList());
                            } else if (printerType.equals("Barcode")) {
                                tvBarcodeName.setVisibility(View.VISIBLE);
                                //打印条形码
                                if (listCode != null) {
                                    if (contentBean.getPrinterList() == null) {
                                        continue;
                                    }
                                    for (int j = 0; j < listCode.size(); j++) {
                                        if (listCode.get(j).isSelect()) {
                                            for (int a = 0; a < contentBean.getPrinterList().size(); a++) {
                                                if (listCode.get(j).getId() == contentBean.getPrinterList().get(a).getId()) {
                                                    contentBean.getPrinterList().get(a).setSelect(true);
                                                }
                                            }
                                        }
                                    }
                                }
                                adapterOrder.refreshList(contentBean.getPrinterList());
                            } else if (printerType.equals("LogisticsTag")) {
                                tvTagName.setVisibility(View.VISIBLE);
                                //物流标签
                                if (listTag != null) {
                                    if (contentBean.getPrinterList() == null) {
                                        continue;
                                    }
                                    for (int j = 0; j < listTag.size(); j++) {
                                        if (listTag.get(j).isSelect()) {
                                            for (int a = 0; a < contentBean.getPrinterList().size(); a++) {
                                                if (listTag.get(j).getId() == contentBean.getPrinterList().get(a).getId()) {
                                                    contentBean.getPrinterList().get(a).setSelect(true);
                                                }
                                            }
                                        }
                                    }
                                }
                                adapterTag.refreshList(contentBean.getPrinterList());
                            } else if (printerType.equals("LogisticsTagXCR")) {
                                tvTagXcrName.setVisibility(View.VISIBLE);
                                //物流标签
                                if (listTagXcr != null) {
                                    if (contentBean.getPrinterList() == null) {
                                        continue;
                                    }
                                    for (int j = 0; j < listTagXcr.size(); j++) {
                                        if (listTagXcr.get(j).isSelect()) {
                                            for (int a = 0; a < contentBean.getPrinterList().size(); a++) {
                                                if (listTagXcr.get(j).getId() == contentBean.getPrinterList().get(a).getId()) {
                                                    contentBean.getPrinterList().get(a).setSelect(true);
                                                }
                                            }
                                        }
                                    }
                                }
                                adapterXcr.refreshList(contentBean.getPrinterList());
                            }
                        }
                    } else {
                        // A null content hides all four headings and also the batch-sort checkbox.
                        tvPrintOrderName.setVisibility(View.GONE);
                        cboxBatchSetting.setVisibility(View.GONE);
                        tvBarcodeName.setVisibility(View.GONE);
                        tvTagName.setVisibility(View.GONE);
                        tvTagXcrName.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderPrinterListBean> call, Throwable t) {
            }
        });
    }

    private void initXcrRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview3.setLayoutManager(layoutManager);
        recyclerview3.setRefreshProgressStyle(12);
        recyclerview3.setLoadingMoreProgressStyle(9);
        recyclerview3.setArrowImageView(R.drawable.loading_drop_down);

        adapterXcr = new OrderPrinterSetAdapter(BluetoothDeviceList.this);
        recyclerview3.setAdapter(adapterXcr);
        recyclerview3.setPullRefreshEnabled(false);
        recyclerview3.setLoadingMoreEnabled(false);
        // Same toggle-and-save pattern as the order list, but it persists through
        // setXcrTagPrinter, which getServiceStation reads back with getXcrTagPrinter.
        adapterXcr.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean printerListBean, int position) {
                if (adapterXcr.getList().get(position).isSelect()) {
                    adapterXcr.getList().get(position).setSelect(false);
                } else {
                    adapterXcr.getList().get(position).setSelect(true);
                }
                recyclerview3.notifyItemChanged(position);
                LoginUtil.setXcrTagPrinter(new Gson().toJson(adapterXcr.getList()));
            }
        });
    }

    private void initTagRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview2.setLayoutManager(layoutManager);
        recyclerview2.setRefreshProgressStyle(12);
        recyclerview2.setLoadingMoreProgressStyle(9);
        recyclerview2.setArrowImageView(R.drawable.loading_drop_down);

        adapterTag = new OrderPrinterSetAdapter(BluetoothDeviceList.this);
        recyclerview2.setAdapter(adapterTag);
        recyclerview2.setPullRefreshEnabled(false);
        recyclerview2.setLoadingMoreEnabled(false);
        // Toggle-and-save for the logistics tag list, paired with LoginUtil.getTagPrinter in
        // getServiceStation.
        adapterTag.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean printerListBean, int position) {
                if (adapterTag.getList().get(position).isSelect()) {
                    adapterTag.getList().get(position).setSelect(false);
                } else {
                    adapterTag.getList().get(position).setSelect(true);
                }
                recyclerview2.notifyItemChanged(position);
                LoginUtil.setTagPrinter(new Gson().toJson(adapterTag.getList()));
            }
        });
    }

    private void initBarcodeRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview1.setLayoutManager(layoutManager);
        recyclerview1.setRefreshProgressStyle(12);
        recyclerview1.setLoadingMoreProgressStyle(9);
        recyclerview1.setArrowImageView(R.drawable.loading_drop_down);

        adapterOrder = new OrderPrinterSetAdapter(BluetoothDeviceList.this);
        recyclerview1.setAdapter(adapterOrder);
        recyclerview1.setPullRefreshEnabled(false);
        recyclerview1.setLoadingMoreEnabled(false);
        // adapterOrder holds the "Barcode" group despite its name, and its selections go through
        // setBarcodePrinter/getBarcodePrinter.
        adapterOrder.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean printerListBean, int position) {
                if (adapterOrder.getList().get(position).isSelect()) {
                    adapterOrder.getList().get(position).setSelect(false);
                } else {
                    adapterOrder.getList().get(position).setSelect(true);
                }
                recyclerview1.notifyItemChanged(position);
                LoginUtil.setBarcodePrinter(new Gson().toJson(adapterOrder.getList()));
            }
        });
    }

    private void getDeviceList() {
        // New adapters are created on every call but wrap the same listOn and listOff instances,
        // so the lists keep their contents across calls. listOff is not cleared here.
        adapterOn = new BlueToothAdapter(listOn, this);
        adapterOff = new BlueToothAdapter(listOff, this);

        listviewBonded.setAdapter(adapterOn);
        listviewBondedOff.setAdapter(adapterOff);
        listviewBonded.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickTag = "bonded";
                index = position;
                // ClickThrottle filters rapid repeat taps. When a tap is allowed, a non-cancelable
                // dialog blocks the screen until the receiver dismisses it on a success or failure
                // state.
                if (ClickThrottle.isClickAllowed()) {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    bluetoothConnection(listOn.get(position).getAddress());
                }
            }
        });
        listviewBondedOff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickTag = "bondedOff";
                index = position;
                if (ClickThrottle.isClickAllowed()) {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    bluetoothConnection(listOff.get(position).getAddress());
                }
            }
        });
        // getBondedDevices is read once per call. listOn is rebuilt from it, so rows added from
        // listOff after a connection are replaced by the current paired set.
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        listOn.clear();
        if (pairedDevices.size() > 0) {
            String mac = LoginUtil.getPrinterMac(this);
            for (BluetoothDevice device : pairedDevices) {
                BluetoothBean bean = new BluetoothBean();
                bean.setName(device.getName());
                bean.setAddress(device.getAddress());
                // Only the row whose address equals the saved MAC is marked. After a disconnect
                // the saved value is "0", so no paired row is marked.
                if (!TextUtils.isEmpty(mac) && mac.equals(bean.getAddress())) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                listOn.add(bean);
            }
            adapterOn.notifyDataSetChanged();
        }
    }

    /**
     * create a new connection
     */
    private void bluetoothConnection(String address) {
        Log.i(TAG, "bluetoothConnection：连接蓝牙");
        // Any port already open in the same slot is closed first, so each new connection replaces
        // the previous one instead of running alongside it.
        closeport(id);//关闭串口
        // The built manager is not kept in a local. openPort below looks it up again by the same
        // id that setId received.
        new DeviceConnFactoryManager.Build()
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙mac地址
                .setMacAddress(address)
                //设置上下文
                .setContext(BluetoothDeviceList.this)
                .build();
        //打开端口
        threadPool = ThreadPool.getInstantiation();
        // openPort runs on a ThreadPool worker, off the main thread. The outcome is handled by the
        // receiver's action_connect_state branch, which dismisses the dialog on success or
        // failure.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        });
    }

    /**
     * 关闭端口
     */
    private void closeport(int id) {
        // Does nothing unless both the manager in the slot and its mPort exist. mPort is nulled
        // afterwards, so a second call returns without acting.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i(TAG, "打印action: " + action);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice btd = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Paired devices are already in listOn, and devices without a name are skipped,
                // which also keeps the getName().equals call below from running on null.
                if (btd.getBondState() == BluetoothDevice.BOND_BONDED || btd.getName() == null) {
                    return;
                }
                int size = 0;
                // Duplicates are detected by name only. A second device with the same name but a
                // different address is dropped.
                for (int i = 0; i < listOff.size(); i++) {
                    if (btd.getName().equals(listOff.get(i).getName())) {
                        size++;
                    }
                }
                if (size != 0) {
                    return;
                }
                BluetoothBean bean = new BluetoothBean();
                bean.setName(btd.getName());
                bean.setAddress(btd.getAddress());
                bean.setSelect(false);
                listOff.add(bean);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Returns early, so the final adapterOff refresh runs only after a new device is
                // added or a row moves out of listOff.
                progressBar2.setVisibility(View.GONE);
                return;
            } else if ("action_connect_state".equals(action)) {
                Log.i(TAG, "bluetoothConnection：得到连接状态");
                // Both extras default to -1 when absent, and -1 matches none of the handled
                // states.
                int state = intent.getIntExtra("state", -1);
                int deviceId = intent.getIntExtra("id", -1);
                switch (state) {
                    case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:
                        // For a disconnect the toast and icon change happen only when the
                        // broadcast's id matches this screen's slot. Connecting is ignored, and a
                        // failure is reported for any id.
                        if (id == deviceId) {
                            showToast("连接状态：未连接", false);
                            shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_dayinji_shibai));
                        }
                        return;
                    case DeviceConnFactoryManager.CONN_STATE_CONNECTING:
                        return;
                    case DeviceConnFactoryManager.CONN_STATE_FAILED:
                        dialog.dismiss();
                        showToast("连接失败！", false);
                        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_dayinji_shibai));
                        return;
                    case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                        dialog.dismiss();
                        showToast("连接成功", true);
                        // Once connected, the success is saved before the row update, so the printer
                        // state is true even when clickTag or index gives no row to mark.
                        LoginUtil.setPrinterState(true);
                        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_dayinji_chenggong));
                        //改变连接状态
                        if (clickTag.equals("bonded")) {
                            // A paired row is marked selected and its address saved. Rows marked
                            // by an earlier connection keep their flag.
                            if (index != -1) {
                                BluetoothBean bluetoothBean = listOn.get(index);
                                bluetoothBean.setSelect(true);
                                adapterOn.notifyDataSetChanged();
                                LoginUtil.setPrinterMac(bluetoothBean.getAddress());
                            }
                            return;
                        } else if (clickTag.equals("bondedOff")) {
                            if (index == -1) {
                                return;
                            }
                            BluetoothBean bluetoothBean = listOff.get(index);
                            bluetoothBean.setSelect(true);
                            // A newly connected unpaired device moves to the top of listOn and is
                            // removed from listOff. It falls through to the adapterOff refresh
                            // after the switch.
                            listOn.add(0, bluetoothBean);
                            adapterOn.notifyDataSetChanged();
                            LoginUtil.setPrinterMac(bluetoothBean.getAddress());
                            listOff.remove(index);
                        } else {
                            return;
                        }
                        break;
                    default:
                        return;
                }
            } else {
                return;
            }
            adapterOff.notifyDataSetChanged();
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so messages sent from
     * ThreadPool workers are handled on the main thread, where toasts and port closing run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by btnDisConn when the user switches Bluetooth off, and closes the port for
                // the current slot.
                case CONN_STATE_DISCONN:
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                            || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        showToast("打印机断开连接", false);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // Sent by btnLabelPrint when no manager exists in the slot or it reports no
                // connection.
                case CONN_PRINTER:
                    showToast("未连接蓝牙打印机", false);
                    break;
            }
        }
    };

    public void btnDisConn() {
        // The message is sent only when a manager exists and reports a connection. With no
        // connection the switch-off path just resets the UI and saved state.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                Message message = mHandler.obtainMessage(CONN_STATE_DISCONN);
                message.sendToTarget();
            }
        }
    }

    /**
     * print label
     */
    private void sendLabel() {
        // Runs on the ThreadPool worker started by btnLabelPrint. It builds the whole command
        // buffer in tsc before sending anything.
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);//开启错误回馈，回馈内容需要用相对应指令查询
        tsc.addGap(2);//设置标签纸间隙类型
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);//设置打印方向
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.OFF);//是否开启剥离功能
        tsc.addReference(0, 0);
        tsc.addCls();//清除打印缓冲区

        // The stored template picks the layout: printPartLabelWide for "70", printPartLabel
        // otherwise. Both receive the same fixed sample field values for a test page.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc,"配件编码", "配件名称", "适用车型", "品牌", "品质", "日期", "仓位", 0x42, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0, 0L);
        } else {
            LabelSoundHelper.printPartLabel(tsc,"配件编码", "配件名称", "适用车型", "品牌", "品质", "日期", "仓位", 0x42, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0, 0L);
        }
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 0xFF, 0xFF);
        // The Vector<Byte> returned by tsc.getCommand() is what gets sent. It is built even when the slot
        // turns out to be empty below.
        Vector<Byte> datas = tsc.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            Log.d(TAG, "sendLabel: 打印机为空");
            return;
        }
        // btnLabelPrint has already checked the slot and its connection, but the slot is checked
        // again here before sending.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    public void btnLabelPrint() {
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Both checks run on the worker thread, and any error is reported by posting to
                // mHandler, since a toast cannot be shown from here.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                // Only a printer whose current command set is TSC receives the label. Any other
                // value produces the PRINTER_COMMAND_ERROR toast.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    sendLabel();
                } else {
                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    //打印测试页,获取打印配置
    private void getBlueToothConfig() {
        requestEnqueue(true, warehouseApi.getcurrentmerchantbluetoothprintconfig(RequestBodies.toJsonBody(null)), new ApiCallback<BlueToothConfigVO>() {
            @Override
            public void onResponse(Call<BlueToothConfigVO> call, Response<BlueToothConfigVO> response) {
                // The test print runs only on a successful response with status "1". A null
                // content still prints, just without saving a new config first.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // The config value is saved before btnLabelPrint, so anything that reads
                        // the saved Bluetooth config during printing sees the fresh value.
                        LoginUtil.saveBlueToothConfig(BluetoothDeviceList.this, response.body().getContent().getConfigValue());
                    }
                    btnLabelPrint();
                }
            }

            @Override
            public void onFailure(Call<BlueToothConfigVO> call, Throwable t) {
            }
        });
    }
}
