/*
 * Shows the storage positions of one chosen warehouse as a paged, searchable list, and lets the
 * user create, rename, enable or disable positions and print labels for the checked ones. Startup
 * loads the warehouse list and selects the first warehouse. Each refresh of the XRecyclerView then
 * reloads page one through initPostionData and the total through initPostionDataNum, both driven
 * by the shared pageNum, selectWarehouseId and search text. Scans come from the scanner broadcast,
 * the camera scan result or a scan key press, and pass through getScanDataUnknown and
 * analysisPosition to open the position stock screen. Part labels go to a connected TSC Bluetooth
 * printer or, as a fallback, to remote print servers.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.WarehouseManageListVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListCountVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListVO;
import com.solsaro.palmerp.vo.WarehousePositionInfoVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseManagePositionCreateDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class WarehouseManageListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_position_num)
    TextView tvPositionNum;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_add_position)
    DrawableCenterTextView tvAddPosition;
    @BindView(R.id.tv_add_warehouse)
    DrawableCenterTextView tvAddWarehouse;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    /**
     * Holds the create or edit dialog that is open right now. A new instance replaces it each time
     * either dialog opens, and the dialog's own callback passes it on so the request can dismiss
     * it only after the server accepts the change.
     */
    WareHouseManagePositionCreateDialog wareHouseManagePositionCreateDialog;

    /**
     * Adapter for the two-column warehouse picker. It renders mDatas and, on a tap, leaves exactly
     * one warehouse checked.
     */
    private CommonAdapter<WarehouseManageListVO.ContentBean> contentBeanCommonAdapter;

    /**
     * Warehouses from initWarehouseData. The picker adapter holds this same list object, so it is
     * cleared and refilled in place and never reassigned.
     */
    private List<WarehouseManageListVO.ContentBean> mDatas = new ArrayList<>();
    /**
     * Page index sent to the position query. Page 1 makes the response replace positionList, and
     * higher pages append to it; onRefresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Id of the warehouse whose positions are shown. A value of 0 means none is chosen yet, and
     * refresh, creating a position and scan lookups all stop with a toast in that state.
     */
    private int selectWarehouseId = 0;

    /**
     * Retrofit service built in initUI. Used for all position and warehouse queries and updates
     * here; the print-task calls and the scan code lookup build their own services.
     */
    private PalmErpApi currencyPCApi;
    /**
     * Positions shown in the main list, shared with warehouseManageListAdapter. The isSelect flag
     * on each item decides which positions the three print actions use.
     */
    private List<WarehouseManagePositionListVO.ContentBean> positionList = new ArrayList<>();
    private WarehouseManageListAdapter warehouseManageListAdapter;

    /**
     * Looked up again on each printPart call; null there means the device reports no Bluetooth
     * adapter.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;

    /**
     * Message posted to mHandler when no connected printer is available; it makes printing fall
     * back to the remote print servers through printQRcode.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * Message posted when the connected printer does not use the TSC command set, which sendLabel
     * requires.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    //Scan PDA
    private ScanManager mScanManager;
    /**
     * Scanner wrapper that is stopped when a scan result arrives and started again by the scan
     * keys in onKeyDown.
     */
    private ScannerInterface scanner;
    /**
     * Broadcast action whose scan text is read from the "value" extra. Any other action the
     * receiver gets is read from the extra named in action_value_buf[1].
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    String action_value_buf[] = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    private IntentFilter intentFilter;
    int idactionbuf[] = new int[]{200000, 200002};
    private BroadcastReceiver scanReceiver;
    /**
     * True between onResume and onPause. Scan broadcasts and scan keys are ignored while it is
     * false, so a hidden screen does not act on scans.
     */
    private boolean onResume = false;
    /**
     * Index into the DeviceConnFactoryManager connection array used for Bluetooth printing; it
     * stays 0 in this class.
     */
    private int id = 0;
    /**
     * Request code passed with the CAMERA permission request made before the camera scan screen
     * opens.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI attaches listeners. initWarehouseData runs after
        // initUI because its callback uses the adapters and calls recyclerview.refresh().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_manage_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // An id of 0 makes the callback check the first warehouse and start the first position
        // load.
        initWarehouseData(0);
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call made in initScanPda during onCreate.
        unregisterReceiver(scanReceiver);
    }

    /**
     * 初始化 扫描监听
     */
    private void initScanPda() {
        // The scanner is configured and the filter is filled before registration, so the receiver
        // sees every action added here.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            // Any exception here leaves mScanManager null. Both the receiver and onKeyDown check
            // for null before using it.
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registering last means the filter already holds RES_ACTION and whatever the scan-manager
        // setup added to it.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * 接收扫码结果
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores results while the activity is paused, so a scan made on another screen is
            // not looked up here.
            if (onResume == false) {
                return;
            }
            String value = intent.getStringExtra("value");
            String getIntentAction = intent.getAction();
            String temp = intent.getStringExtra(action_value_buf[1]);
            // For RES_ACTION the scanner is stopped first, then a non-empty value is looked up; an
            // empty value is only logged.
            if (getIntentAction.equals(RES_ACTION)) {
                scanner.scan_stop();
                if (value.length() > 0) {
                    getScanDataUnknown(value);
                } else {
                    HttpLogger.log("111", "----->扫描失败！");
                }
            } else {
                // For any other action, hardware decoding is stopped if the scan manager reports
                // it is active. The barcode_string extra is then looked up when non-empty.
                try {
                    if (mScanManager != null) {
                        if (mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (temp.length() > 0) {
                    getScanDataUnknown(temp);
                }
            }
        }
    }

    private void initUI() {
        titleNameText.setText("仓位管理");
        currencyPCApi = initApiPc(PalmErpApi.class);
        // The picker lives inside llWareHouseSelectShow and shows two warehouses per row.
        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        contentBeanCommonAdapter = new CommonAdapter<WarehouseManageListVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {

            @Override
            protected void convert(ViewHolder holder, WarehouseManageListVO.ContentBean item, int position) {
                holder.setText(R.id.tv_ware_house_name, item.getWarehouseName());
                boolean isCheck = item.isChecked();
                RadioButton loCheckBox = holder.getView(R.id.rb_check_box);
                loCheckBox.setChecked(isCheck);
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single selection: every check is cleared before the tapped row is
                        // checked. Tapping row 2 while row 0 is checked leaves only row 2 checked.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }
                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();
                        // Closes the picker and swaps the arrow back to the collapsed icon. The
                        // bounds are set because setCompoundDrawables draws a drawable at its own
                        // bounds.
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName());
                        selectWarehouseId = mDatas.get(position).getId();
                        // Clears the old search text before refreshing, so the new warehouse's
                        // positions are not filtered by text typed for the previous one.
                        editSearchContent.setText("");
                        // refresh() runs onRefresh in the loading listener, which resets pageNum
                        // and reloads both the list and the count.
                        recyclerview.refresh();
                    }
                });
            }
        };
        cvWareHouse.setAdapter(contentBeanCommonAdapter);
        // Tapping the open picker's area closes it without changing the selection.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker cannot open until at least one warehouse has loaded.
                if (mDatas.size() == 0) return;
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_zhankai);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The index from the list adapter picks the action: 0 opens the stock screen, 1 asks to
        // toggle the enabled state, and 2 opens the edit dialog.
        warehouseManageListAdapter = new WarehouseManageListAdapter(this, positionList, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) {
                    Intent intent = new Intent(WarehouseManageListActivity.this, WarehousePositionStockActivity.class);
                    intent.putExtra("warehouseId", positionList.get(position).getWarehouseId());
                    intent.putExtra("positionId", positionList.get(position).getId());
                    // The stock screen receives good plus defective amount; for example, 5 good
                    // and 2 defective are passed as 7.
                    intent.putExtra("positionCount", positionList.get(position).getAmount() +
                            positionList.get(position).getDefectiveAmount());
                    intent.putExtra("positionName", positionList.get(position).getPositionName());
                    startActivity(intent);
                } else if (index == 1) {
                    String positionStr;
                    // Disabling shows a warning that the part links to the position are removed
                    // for good; enabling uses a plain prompt.
                    if (positionList.get(position).isIsUsed())
                        positionStr = "是否停用仓位：" + positionList.get(position).getPositionName()
                                + "\n注：停用后，将删除配件与仓位的关联关系，且不可恢复";
                    else
                        positionStr = "是否启用仓位：" + positionList.get(position).getPositionName();
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(positionStr);

                    NormalShowDialog normalShowDialog = new NormalShowDialog(WarehouseManageListActivity.this, stringBuilder,
                            null, "确定", "取消", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int idnex, int index2) {
                                    // The state is read when the user confirms: a used position is
                                    // sent 0 to disable it, otherwise 1 to enable it.
                                    if (positionList.get(position).isIsUsed())
                                        editPositionStatus(0, position);
                                    else
                                        editPositionStatus(1, position);
                                }
                            },
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int idnex, int index2) {

                                }
                            });
                    normalShowDialog.show();
                } else if (index == 2) {
                    // The edit dialog is filled in with the position's current two heads and shelf
                    // name.
                    String head1 = positionList.get(position).getPositionHead1();
                    String head2 = positionList.get(position).getPositionHead2();
                    String shelfName = positionList.get(position).getShelfName();
                    wareHouseManagePositionCreateDialog = new WareHouseManagePositionCreateDialog(
                            WarehouseManageListActivity.this, head1, head2, shelfName,
                            new WareHouseManagePositionCreateDialog.KufangCheckCallMoreBack() {
                                @Override
                                public void onitemclick(String positionHead1, String positionHead2, String shelfName) {
                                    // The callback edits the item that was at this list index when
                                    // the dialog opened.
                                    editPosition(positionHead1, positionHead2, shelfName, positionList.get(position),
                                            wareHouseManagePositionCreateDialog);
                                }
                            });
                    wareHouseManagePositionCreateDialog.show();
                }
            }
        });
        recyclerview.setAdapter(warehouseManageListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With no warehouse chosen, the spinners are still ended so the list does not stay
                // stuck in the refreshing state.
                if (selectWarehouseId == 0) {
                    showToast("请先选择仓库", false);
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                    return;
                }
                // A refresh starts again from page 1. It turns load-more back on, because an
                // earlier empty page may have turned it off, and reloads the total count.
                pageNum = 1;
                initPostionData();
                recyclerview.setLoadingMoreEnabled(true);
                initPostionDataNum();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and is rolled back if the request
                // fails.
                pageNum = pageNum + 1;
                initPostionData();
            }
        });
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action runs a full refresh with the current text as the
                // filter; other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    recyclerview.refresh();
                    return true;
                }
                return false;
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the search box holds text.
                if (editSearchContent.length() == 0)
                    ivDelContent.setVisibility(View.GONE);
                else
                    ivDelContent.setVisibility(View.VISIBLE);

            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchContent.setText("");
            }
        });
        tvAddPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position cannot be created until a warehouse is chosen, because
                // selectWarehouseId is sent as its WarehouseId.
                if (selectWarehouseId == 0) {
                    showToast("请先选择仓库", false);
                    return;
                }
                wareHouseManagePositionCreateDialog = new WareHouseManagePositionCreateDialog(
                        WarehouseManageListActivity.this,
                        new WareHouseManagePositionCreateDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(String positionHead1, String positionHead2, String shelfName) {
                                createPosition(positionHead1, positionHead2, shelfName,
                                        wareHouseManagePositionCreateDialog);
                            }
                        });
                wareHouseManagePositionCreateDialog.show();
            }
        });
        tvAddWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WarehouseManageListActivity.this, WarehouseManageCreateActivity.class);
                // Request code 100 is handled in onActivityResult, which selects the newly created
                // warehouse.
                startActivityForResult(intent, 100);
            }
        });

        // The second title icon becomes the camera scan button. The first is the printer
        // connection button, whose icon onResume sets from the saved printer state.
        shdzAddTwo.setImageResource(R.mipmap.bt_icon_saomiao);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, the click only asks for it and does not open the scan
                // screen.
                if ((ContextCompat.checkSelfPermission(WarehouseManageListActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(WarehouseManageListActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(WarehouseManageListActivity.this, CaptureActivity.class);
                    // Request code 0x0190 leads to the result_type and result_string handling in
                    // onActivityResult.
                    startActivityForResult(intent, 0x0190);
                }
            }
        });
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ivAddBottom opens the print overlay. ivAdd or a tap on the overlay itself closes
                // it again.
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
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prints part labels for the checked positions, using a Bluetooth printer or
                // falling back to remote print servers.
                printPart();
            }
        });
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends position labels for the checked positions to the configured remote print
                // servers.
                printPosition();
            }
        });
        // The print button is made INVISIBLE, so it keeps its space in the layout, while the add
        // buttons below are made GONE.
        if (PermissionUtil.hasPermission210010402(this)) {
            ivFahuotie.setVisibility(View.VISIBLE);
        } else {
            ivFahuotie.setVisibility(View.INVISIBLE);
        }
        if (PermissionUtil.hasPermission10011002(this)) {
            tvAddWarehouse.setVisibility(View.VISIBLE);
        } else {
            tvAddWarehouse.setVisibility(View.GONE);
        }
        if (PermissionUtil.hasPermission10010808(this)) {
            tvAddPosition.setVisibility(View.VISIBLE);
        } else {
            tvAddPosition.setVisibility(View.GONE);
        }
    }

    private void createPosition(String positionHead1, String positionHead2, String shelfName,
                                WareHouseManagePositionCreateDialog wareHouseManagePositionCreateDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", selectWarehouseId);
        // The name is head1 and head2 joined, then a dash and the shelf; for example, "A", "01"
        // and "3" give "A01-3".
        map.put("PositionName", positionHead1 + positionHead2 + "-" + shelfName);
        map.put("PositionHead1", positionHead1);
        map.put("PositionHead2", positionHead2);
        map.put("ShelfName", shelfName);
        // New positions are always created enabled.
        map.put("IsUsed", 1);
        requestEnqueue(true, currencyPCApi.addPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> httpCall, Response<PcResultNormalVO> response) {
                        // The dialog is dismissed only on success, so on an error the user keeps
                        // the input to correct it. The refresh then reloads page 1 to include the
                        // new position.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            wareHouseManagePositionCreateDialog.dismiss();
                            recyclerview.refresh();
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> httpCall, Throwable throwable) {

                    }
                });
    }

    private void editPosition(String positionHead1, String positionHead2, String shelfName,
                              WarehouseManagePositionListVO.ContentBean contentBean,
                              WareHouseManagePositionCreateDialog wareHouseManagePositionCreateDialog) {
        // The Gson round trip builds a separate copy, so the list item keeps its shown values
        // until the refresh after a successful save replaces them.
        WarehouseManagePositionListVO.ContentBean contentBean1 = new Gson().fromJson(
                new Gson().toJson(contentBean),WarehouseManagePositionListVO.ContentBean.class);
        contentBean1.setPositionName(positionHead1 + positionHead2 + "-" + shelfName);
        contentBean1.setPositionHead1(positionHead1);
        contentBean1.setPositionHead2(positionHead2);
        contentBean1.setShelfName(shelfName);
        // PositionHead is the two heads joined without the dash and shelf name that PositionName
        // adds.
        contentBean1.setPositionHead(positionHead1 + positionHead2);
        requestEnqueue(true, currencyPCApi.updatePosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(contentBean1))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> httpCall, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            wareHouseManagePositionCreateDialog.dismiss();
                            recyclerview.refresh();
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> httpCall, Throwable throwable) {

                    }
                });
    }

    private void editPositionStatus(int isUsedStatus, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", positionList.get(position).getId());
        // 0 disables the position and 1 enables it.
        map.put("IsUsed", isUsedStatus);
        requestEnqueue(true, currencyPCApi.updatePositionStatus(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> httpCall, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Only this item is updated in place, with no reload, so the loaded
                            // pages and scroll position stay as they were.
                            positionList.get(position).setIsUsed(isUsedStatus != 0);
                            warehouseManageListAdapter.notifyDataSetChanged();
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> httpCall, Throwable throwable) {

                    }
                });
    }

    private void initPostionData() {
        Map<String, Object> map = new HashMap<>();
        // The current search text is the filter, so load-more pages keep the filter that the
        // refresh used.
        map.put("Position", editSearchContent.getText().toString());
        map.put("PageIndex", pageNum);
        // Pages hold 20 positions; onLoadMore asks for the next page by index.
        map.put("PageSize", 20);
        map.put("IsUseStatus", 2);
        map.put("WarehouseId", selectWarehouseId);
        requestEnqueue(true, currencyPCApi.getPositionByCondition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<WarehouseManagePositionListVO>() {
                    @Override
                    public void onResponse(Call<WarehouseManagePositionListVO> httpCall, Response<WarehouseManagePositionListVO> response) {
                        // A failed status, onFailure and the success path all end the spinners.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Page 1 replaces the list and later pages append. For example, after
                            // two pages the list holds up to 40 items.
                            if (pageNum == 1) {
                                positionList.clear();
                            }
                            if (response.body().getContent() != null)
                                positionList.addAll(response.body().getContent());
                            warehouseManageListAdapter.notifyDataSetChanged();
                            // A page that comes back empty turns off load-more until the next
                            // refresh turns it on again.
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                            if (recyclerview != null) {
                                recyclerview.refreshComplete();
                                recyclerview.loadMoreComplete();
                            }
                            // The empty image replaces the list when nothing is loaded in total,
                            // not just when the last page was empty.
                            if (positionList.size() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (recyclerview != null) {
                                recyclerview.refreshComplete();
                                recyclerview.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehouseManagePositionListVO> httpCall, Throwable throwable) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    private void initPostionDataNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("Position", editSearchContent.getText().toString());
        map.put("PageIndex", pageNum);
        // Uses the same filter fields as the list query, but only TotalCount is read from the
        // reply, and the first requestEnqueue flag is false here.
        map.put("PageSize", 100);
        map.put("IsUseStatus", 2);
        map.put("WarehouseId", selectWarehouseId);
        requestEnqueue(false, currencyPCApi.getPositionByConditionCount(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<WarehouseManagePositionListCountVO>() {
                    @Override
                    public void onResponse(Call<WarehouseManagePositionListCountVO> httpCall, Response<WarehouseManagePositionListCountVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                // The number shown is the server's total, which can be larger than
                                // the number of positions loaded so far.
                                tvPositionNum.setText(String.valueOf(response.body().getContent().getTotalCount()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehouseManagePositionListCountVO> httpCall, Throwable throwable) {

                    }
                });
    }

    private void initWarehouseData(int id) {
        Map<String, Object> map = new HashMap<>();
        // All warehouses are always requested. The id parameter only decides which one is checked
        // once they arrive.
        map.put("WarehouseId", 0);
        map.put("IsUseStatus", 2);
        requestEnqueue(true, currencyPCApi.getWarehouseManageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<WarehouseManageListVO>() {
                    @Override
                    public void onResponse(Call<WarehouseManageListVO> httpCall, Response<WarehouseManageListVO> response) {
                        // A failed or empty reply leaves the current warehouse list and selection
                        // unchanged.
                        if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent().size() > 0) {
                            mDatas.clear();
                            // With id 0, the first warehouse is checked, its name is shown and its
                            // positions are loaded.
                            if (id == 0) {
                                mDatas.addAll(response.body().getContent());
                                if (mDatas.size() != 0) {
                                    mDatas.get(0).setChecked(true);
                                    contentBeanCommonAdapter.notifyDataSetChanged();
                                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                                        llWareHouseSelectShow.setVisibility(View.GONE);
                                        Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                                    }
                                    tvTitleNameSub.setText(mDatas.get(0).getWarehouseName());
                                    selectWarehouseId = mDatas.get(0).getId();
                                    editSearchContent.setText("");
                                    recyclerview.refresh();
                                }
                            } else {
                                // With a non-zero id, only the warehouse with that id is checked.
                                // Its name, selection and refresh were already set by
                                // onActivityResult.
                                mDatas.addAll(response.body().getContent());
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (id == mDatas.get(i).getId()) {
                                        mDatas.get(i).setChecked(true);
                                    }
                                }
                                contentBeanCommonAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehouseManageListVO> httpCall, Throwable throwable) {

                    }
                });
    }

    private void getPositionPart() {
        // Part labels are printed for every position checked in the list.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < positionList.size();i++){
            if (positionList.get(i).isSelect())
                ids.add(positionList.get(i).getId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", selectWarehouseId);
        map.put("PositionId", ids);
        map.put("PageIndex", 1);
        // The very large page size is meant to fetch all parts of the checked positions in one
        // reply.
        map.put("PageSize", 1000000);
        requestEnqueue(true, currencyPCApi.getInventoryItemListByPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<WarehousePositionPartListVO>() {
                    @Override
                    public void onResponse(Call<WarehousePositionPartListVO> httpCall, Response<WarehousePositionPartListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                showToast("无可打印配件", false);
                            } else {
                                //如果开启则进行排序
                                //升序
                                if (LoginUtil.getBatchPartSort()) {
                                    Collections.sort(response.body().getContent(), new Comparator<WarehousePositionPartListVO.ContentBean>() {
                                        @Override
                                        public int compare(WarehousePositionPartListVO.ContentBean o1, WarehousePositionPartListVO.ContentBean o2) {
                                            return o1.getPartNumber().compareTo(o2.getPartNumber());
                                        }
                                    });
                                }
                                // One label is sent per unit. For example, a part with 3 good and
                                // 1 defective prints 4 identical labels.
                                for (int j = 0; j < response.body().getContent().size(); j++) {
                                    for (int i = 0; i < response.body().getContent().get(j).getAmount() +
                                            response.body().getContent().get(j).getDefectiveAmount(); i++) {
                                        //蓝牙打印
                                        sendLabel(response.body().getContent().get(j));
                                    }
                                }
                                // Runs once after all labels for the reply have been sent, to tell
                                // the server these positions were printed.
                                noticePositionUpdate();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehousePositionPartListVO> httpCall, Throwable throwable) {

                    }
                });
    }

    private void noticePositionUpdate() {
        // Collects the checked ids again from positionList at the time this runs.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < positionList.size();i++){
            if (positionList.get(i).isSelect())
                ids.add(positionList.get(i).getId());
        }
        requestEnqueue(true, currencyPCApi.updatePositionPartPrint(RequestBodies.toJsonBody(RequestBodies.wrapBody(ids))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> httpCall, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // The refresh reloads page 1, so the list shows the print state the
                            // server now holds.
                            recyclerview.refresh();
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> httpCall, Throwable throwable) {

                    }
                });
    }

    private void printPart() {
        List<Integer> ids = new ArrayList<>();
        // Sums good and defective amounts over the checked positions. For example, two checked
        // positions holding 0 and 0 give 0, and printing stops with a toast.
        int count = 0;
        for (int i = 0; i < positionList.size();i++){
            if (positionList.get(i).isSelect()){
                ids.add(positionList.get(i).getId());
                count = count + positionList.get(i).getAmount() + positionList.get(i).getDefectiveAmount();
            }
        }
        if (ids.size() == 0){
            showToast("请先勾选打印仓位", false);
            return;
        }
        if (count == 0){
            showToast("暂无可打印的配件", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth off, the saved printer state and address are reset and printing goes
            // through printQRcode to the remote print servers instead.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();
                return;
            }
        }
        // The connection check runs on a pool thread. Its results go back to the main thread
        // through mHandler or runOnUiThread, because both branches touch views.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // A missing or disconnected connection at index id leads to the remote printing
                // fallback.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else if (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    // Only a printer using TSC commands goes on to fetch the parts and print them.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getPositionPart();
                            }
                        });
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    // No Bluetooth printer is ready, so the same checked positions are sent to the
                    // remote print servers.
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };

    private void sendLabel(WarehousePositionPartListVO.ContentBean contentBean) {
        // Builds one TSC label: the page setup commands first, then the label content, then print,
        // sound and drawer commands, in that order.
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);// 打印方向
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        // A saved template value of "70" picks the wide label layout; any other value picks the
        // standard one. Both receive the same part fields.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, contentBean.getPartNumber(), contentBean.getPartAliase(),
                    contentBean.getSpec(), contentBean.getBrandName(), contentBean.getPartQualityName(), contentBean.getLastPutonDate(), contentBean.getPositionName(),
                    contentBean.getBrandPartId(), contentBean.getOENumber(), contentBean.getBoxQuantity(), contentBean.getMerchantId()
            );
        } else {
            LabelSoundHelper.printPartLabel(tsc, contentBean.getPartNumber(), contentBean.getPartAliase(),
                    contentBean.getSpec(), contentBean.getBrandName(), contentBean.getPartQualityName(), contentBean.getLastPutonDate(), contentBean.getPositionName(),
                    contentBean.getBrandPartId(), contentBean.getOENumber(), contentBean.getBoxQuantity(), contentBean.getMerchantId()
            );
        }

        // Prints one copy of the label just built; sendLabel is called once per unit to print
        // more.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        // The command bytes go straight to the connection at index id. A missing connection only
        // shows a toast.
        Vector<Byte> datas = tsc.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        }
    }

    private void printPosition() {
        // Position labels are printed for every position checked in the list.
        List<WarehouseManagePositionListVO.ContentBean> warehouseManagePositionListVOS = new ArrayList<>();
        for (int i = 0; i < positionList.size();i++){
            if (positionList.get(i).isSelect()){
                warehouseManagePositionListVOS.add(positionList.get(i));
            }
        }
        if (warehouseManagePositionListVOS.size() == 0){
            showToast("请先勾选打印仓位", false);
            return;
        }

        List<Integer> ids = new ArrayList<>();
        // Only the saved barcode printers marked as selected receive the tasks.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listBeans = LoginUtil.getBarcodePrinter(this);
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelect()) {
                    ids.add(listBeans.get(i).getId());
                }
            }
            if (ids.size() != 0) {
                // One remote task is sent per position, so each success marks only its own item as
                // printed.
                for (int i = 0; i < warehouseManagePositionListVOS.size(); i++) {
                    printPositionSingle(ids, warehouseManagePositionListVOS.get(i).getId(), warehouseManagePositionListVOS.get(i).getPositionName(),
                            warehouseManagePositionListVOS.get(i));
                }
            } else {
                showToast("请先配置打印服务站", false);
            }
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    private void printQRcode() {
        ErpApi pcService = initApi(ErpApi.class);
        // Used both as the Bluetooth fallback and through mHandler, so the checked positions are
        // collected again here.
        List<Integer> positionIds = new ArrayList<>();
        for (int i = 0; i < positionList.size();i++){
            if (positionList.get(i).isSelect()){
                positionIds.add(positionList.get(i).getId());
            }
        }
        if (positionIds.size() == 0){
            showToast("请先勾选打印仓位", false);
            return;
        }
        List<Integer> ids = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> listBeans = LoginUtil.getBarcodePrinter(this);
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelect()) {
                    ids.add(listBeans.get(i).getId());
                }
            }
            if (ids.size() != 0) {
                // A single batch task covers all checked positions for all selected print servers.
                // Unlike the other requests, the map is sent without wrapBody.
                map.put("PrintServerIds", ids);
                map.put("PrintType", "D108003");
                map.put("WarehouseId", selectWarehouseId);
                map.put("PositionIds", positionIds);
                requestEnqueue(true, pcService.addremoteprintbarcodebatchtask(RequestBodies.toJsonBody(map)),
                        new ApiCallback<BaseVO>() {
                            @Override
                            public void onFailure(Call<BaseVO> httpCall, Throwable throwable) {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> httpCall, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    showToast(response.body().getMessage(), true);
                                    // The refresh reloads page 1, so the list shows the state the
                                    // server now holds after the task.
                                    recyclerview.refresh();
                                } else if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        });
            } else {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    private void printPositionSingle(List<Integer> ids, int positionId, String positionName,
                                     WarehouseManagePositionListVO.ContentBean contentBean) {
        ErpApi pcService = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PrintServerIds", ids);
        map.put("PrintType", "D108004");
        map.put("WarehouseId", selectWarehouseId);
        map.put("PositionId", positionId);
        // The warehouse name comes from the title subtitle, which shows the selected warehouse's
        // name.
        map.put("WarehouseName", tvTitleNameSub.getText().toString());
        map.put("PositionName", positionName);
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("ParentMchId", UserSession.getParentMchId2());
        requestEnqueue(true, pcService.AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> httpCall, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> httpCall, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                            // Marks the item as printed locally on success, with no reload.
                            contentBean.setIsPrintPosition(true);
                            warehouseManageListAdapter.notifyDataSetChanged();
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The create screen returns the new warehouse's id and name. These are applied
                    // and the list is refreshed, then the warehouse list is reloaded so the new
                    // one appears checked in the picker.
                    selectWarehouseId = data.getIntExtra("warehouseId", 0);
                    tvTitleNameSub.setText(data.getStringExtra("warehouseName"));
                    editSearchContent.setText("");
                    recyclerview.refresh();
                    initWarehouseData(selectWarehouseId);
                    break;
                case 0x0190:
                    int type = data.getIntExtra("result_type", 0);
                    // Only result_type 1 carries a scan string to look up; other types are
                    // ignored.
                    if (type == 1) {
                        String scanResult = data.getStringExtra("result_string");
                        getScanDataUnknown(scanResult);
                    }
                    break;
            }
        }
    }

    private void getScanDataUnknown(String codeInfo) {
        // Scans are refused until a warehouse is chosen, because the scanned position must belong
        // to it.
        if (selectWarehouseId == 0) {
            showToast("请先选择仓库", false);
            return;
        }
        // An empty code is dropped without a sound or toast.
        if (!TextUtils.isEmpty(codeInfo)) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("CodeInfo", codeInfo);
            paramMap.put("QueryType", 0);
            paramMap.put("MchId", LoginUtil.getMchId(this));
            // The server turns the scanned code into a content string, and analysisPosition parses
            // that string.
            requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(paramMap))),
                    new ApiCallback<EpcUrlGetVO>() {
                        @Override
                        public void onResponse(Call<EpcUrlGetVO> httpCall, Response<EpcUrlGetVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                String proUrl = response.body().getContent();
                                analysisPosition(proUrl);
                            } else {
                                LabelSoundHelper.playScanFailSound(WarehouseManageListActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<EpcUrlGetVO> httpCall, Throwable throwable) {
                            LabelSoundHelper.playScanFailSound(WarehouseManageListActivity.this);
                        }
                    });
        }
    }

    /**
     * 解析仓位
     */
    private void analysisPosition(String qrCode) {
        // Only content starting with "SCD1" is parsed as a position code; anything else plays the
        // fail sound.
        if (qrCode.startsWith("SCD1")) {
            KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = SiloPositionScanParser.parseSiloPositionScan(qrCode);
            // The parsed WI value must equal the selected warehouse id, so positions of other
            // warehouses are refused.
            if (selectWarehouseId == Integer.parseInt(kufangSiloPositionScanResultVO.getWI())) {
                ApiCallback<WarehousePositionInfoVO> callback = new ApiCallback<WarehousePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<WarehousePositionInfoVO> httpCall, Response<WarehousePositionInfoVO> response) {
                        // Any failed reply plays the fail sound and stops here.
                        if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                            LabelSoundHelper.playScanFailSound(WarehouseManageListActivity.this);
                            return;
                        }
                        // Opening the stock screen needs a permission check; without it, a toast
                        // shows and the fail sound plays.
                        if (PermissionUtil.hasFunctionUnder2100Leaf(WarehouseManageListActivity.this,
                                PermissionUtil.moduleCode210010705)) {
                            LabelSoundHelper.playScanSucSound(WarehouseManageListActivity.this);
                            Intent intent = new Intent(WarehouseManageListActivity.this, WarehousePositionStockActivity.class);
                            intent.putExtra("warehouseId", response.body().getContent().getWarehouseId());
                            intent.putExtra("positionId", response.body().getContent().getId());
                            // Passes good plus defective amount, the same way the list's index-0
                            // action does.
                            intent.putExtra("positionCount", response.body().getContent().getAmount() +
                                    response.body().getContent().getDefectiveAmount());
                            intent.putExtra("positionName", response.body().getContent().getPositionName());
                            startActivity(intent);
                        } else {
                            showToast("无仓位信息查询权限", false);
                            LabelSoundHelper.playScanFailSound(WarehouseManageListActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehousePositionInfoVO> httpCall, Throwable throwable) {

                    }
                };

                // The request body is the parsed PI value after wrapBody.
                requestEnqueue(true,
                        currencyPCApi.getWarehousePositionInfo(RequestBodies.toJsonBody(RequestBodies.wrapBody(kufangSiloPositionScanResultVO.getPI()))),
                        callback);
            } else {
                showToast("非当前仓库的仓位", false);
                LabelSoundHelper.playScanFailSound(WarehouseManageListActivity.this);
            }
        } else {
            showToast("请扫描正确仓库仓位二维码", false);
            LabelSoundHelper.playScanFailSound(WarehouseManageListActivity.this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listed key codes are the ones treated as scan trigger keys.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 ||
                keyCode == 188 || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521 || keyCode == 522)
        {
            // Scanning starts only while resumed. The hardware decoder is started only when the
            // scan manager exists and reports its state as true.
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
        // Every key is still passed to the default handling, so the back key and the others keep
        // working.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scan broadcasts and scan keys from acting while another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the icon update, so scans act again as soon as the screen resumes.
        onResume = true;

        // 更改打印机连接状态
        if (LoginUtil.getPrinterState(this))
            shdzAdd.setImageResource(R.mipmap.bt_icon_dayinji_chenggong);
        else
            shdzAdd.setImageResource(R.mipmap.bt_icon_dayinji_shibai);
    }

}
