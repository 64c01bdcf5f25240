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
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AdjustmentWarehouseDataVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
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

/**
 * Screen state lives in plain fields: the part details copied from the intent, four selected ids
 * (source and destination warehouse and position), and four lists filled by network callbacks that
 * later click handlers index by position.
 */
public class AdjustmentWarehouseActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_old_warehouse)
    TextView tvOldWarehouse;
    @BindView(R.id.iv_del_old_warehouse)
    ImageView ivDelOldWarehouse;
    @BindView(R.id.tv_old_position)
    TextView tvOldPosition;
    @BindView(R.id.iv_del_old_position)
    ImageView ivDelOldPosition;
    @BindView(R.id.tv_new_warehouse)
    TextView tvNewWarehouse;
    @BindView(R.id.iv_del_new_warehouse)
    ImageView ivDelNewWarehouse;
    @BindView(R.id.iv_scan_new_warehouse)
    ImageView ivScanNewWarehouse;
    @BindView(R.id.tv_new_position)
    TextView tvNewPosition;
    @BindView(R.id.iv_del_new_position)
    ImageView ivDelNewPosition;
    @BindView(R.id.iv_select_new_position)
    ImageView ivSelectNewPosition;
    @BindView(R.id.tv_adjustment_can_normal)
    TextView tvAdjustmentCanNormal;
    @BindView(R.id.tv_adjustment_can_defective)
    TextView tvAdjustmentCanDefective;
    @BindView(R.id.ed_amount_normal)
    EditText edAmountNormal;
    @BindView(R.id.iv_del_amount_normal)
    ImageView ivDelAmountNormal;
    @BindView(R.id.ed_amount_defective)
    EditText edAmountDefective;
    @BindView(R.id.iv_del_amount_defective)
    ImageView ivDelAmountDefective;
    @BindView(R.id.lly_1)
    LinearLayout lly1;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;
    @BindView(R.id.ccl_printer_num)
    PackagePartCountLayouy cclPrinterNum;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    /**
     * The part fields below are filled once in initUI from intent extras. They are read back when
     * building the transfer request, the remote print request and the Bluetooth label.
     */
    private int brandId;
    private int brandPartId;
    private String brandName;
    private int partId;
    private String partName;
    private String partNum;
    private String spec;
    /**
     * warehouseId and positionId from the intent only steer the first source selection. Zero means
     * no preference, so the first warehouse or position returned by the server is chosen instead.
     */
    private int warehouseId;
    private int positionId;
    private String IdentificationNum;
    private ErpApi warehouseApi;
    private UserApi loginApi;
    private String oeNum;
    private int qualityId;
    /**
     * The four selected ids use zero for "nothing chosen", and submitData refuses to send while
     * any of them is zero. The Out pair names the source and the In pair names the destination.
     */
    private int selectOutwarehouseId;
    private int selectOutPositionId;
    private int selectInwarehouseId;
    private int selectInPositionId;
    private String partQualityName;
    private int printAmount;
    private int boxQuantity;
    private boolean isAssociated;
    private boolean isSamePart;
    private boolean isSubPart;
    private String wareHouseName;
    private String lastPutonDate;
    private int LastSupplierId;
    private String LastSupplierName;
    /**
     * Index into positionNewsList of the chosen source position, with -1 for none. submitData
     * reads the amount limits through this index, so it must be updated whenever positionNewsList
     * or selectOutPositionId changes.
     */
    private int selectOutPostion = -1;
    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Broadcast action used by ScannerInterface results; the scanned text is read from the "value"
     * extra in ScannerResultReceiver.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    private String year = "";
    private String month = "";
    private String day = "";
    /**
     * Holds the ScanManager broadcast action at index 0 and the extra key for the scanned text at
     * index 1. initScanPda overwrites both with the device's values for the ids in idactionbuf; if
     * that fails, these defaults stay in use.
     */
    String action_value_buf[] = {
            "android.intent.ACTION_DECODE_DATA",
            "barcode_string"};
    int idactionbuf[] = {200000, 200002};
    /**
     * True only between onResume and onPause. Scan broadcasts and trigger keys are ignored while
     * false, so a scan made while another screen is showing does not change this one.
     */
    private boolean onResume = false;
    /**
     * Source warehouses that hold the part, as returned by initWarehousePartData. It feeds the
     * source warehouse popup, and popup indexes map straight into it.
     */
    private List<AdjustmentWarehouseDataVO.ContentBean> warehosueOutList = new ArrayList<>();
    /**
     * Positions of the part in the selected source warehouse, after dropping two position types.
     * Popup indexes and selectOutPostion index this list.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * The user's warehouses from getWareHouseList. They are the destination candidates, and
     * getWarehouseName uses them to validate a scanned warehouse and to find its position limit.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInList = new ArrayList<>();
    /**
     * Positions the part already occupies in the selected destination warehouse, filtered the same
     * way as positionNewsList.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsInList = new ArrayList<>();
    /**
     * Request code passed when asking for the camera permission before the QR capture screen
     * opens.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private PopupWindow popupWindow;
    /**
     * Tells the shared popup which field it serves: 1 source warehouse, 2 source position, 3
     * destination warehouse, 4 destination position. The item-click and dismiss listeners branch
     * on it.
     */
    private int popuTag;
    /**
     * Index into DeviceConnFactoryManager's manager array for the Bluetooth printer connection. It
     * stays 0 throughout this class.
     */
    private int id = 0;

    /**
     * What values the Handler receives from the worker task in btnLabelPrint: a printer that
     * speaks the wrong command set, or no connected printer.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;

    /**
     * Created on the main thread with the no-argument constructor, so its messages are handled on
     * the main thread. The worker in btnLabelPrint uses it to show toasts and start printQRcode
     * safely there.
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
                    // With no connected Bluetooth printer, label printing falls back to a remote
                    // print job on the configured print stations.
                    printQRcode();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views stay null.
        setContentView(R.layout.activity_adjustment_warehouse);
        initBackBtn();
        ButterKnife.bind(this);

        // initUI has to run first: it creates warehouseApi and loginApi and reads partId and
        // brandId, which the two loading requests and the position lookups use.
        initUI();
        initWarehousePartData();
        getWareHouseList();
        // The scanner is set up last. Scans are ignored anyway until onResume sets the flag.
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initScanPda always registers, even when the ScanManager
        // setup failed.
        this.unregisterReceiver(scanReceiver);
    }

    private void initUI() {
        titleNameText.setText("调库");
        // Both APIs must exist before initWarehousePartData and getWareHouseList enqueue their
        // requests.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        // Numeric extras default to 0 when absent, and zero is treated downstream as no value.
        // String extras may be null, and setText then shows an empty label.
        partId = getIntent().getIntExtra("partId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        brandName = getIntent().getStringExtra("brand");
        spec = getIntent().getStringExtra("spec");
        isAssociated = getIntent().getBooleanExtra("isAssociated", false);
        isSamePart = getIntent().getBooleanExtra("isSamePart", false);
        isSubPart = getIntent().getBooleanExtra("isSubPart", false);
        wareHouseName = getIntent().getStringExtra("wareHouseName");
        positionId = getIntent().getIntExtra("positionId", 0);
        lastPutonDate = getIntent().getStringExtra("lastPutonDate");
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
        oeNum = getIntent().getStringExtra("oeNum");
        tvPartNum.setText(partNum);
        // Badges: one marks an associated part, the other shows whether the part is a sub part or
        // a main part when the same-part flag is set.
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
        // Keeps the printer count equal to normal plus defective. Either field may be empty or
        // non-numeric and then counts as 0: with "3" and "" the count is 3, and with "3" and "2"
        // it is 5. The watcher also fires on programmatic setText, such as the prefill in
        // getMorePositionInfo.
        edAmountNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text.
                if (edAmountNormal.length() > 0) {
                    ivDelAmountNormal.setVisibility(View.VISIBLE);
                } else {
                    ivDelAmountNormal.setVisibility(View.GONE);
                }

                int countValue = 0;
                try {
                    countValue = Integer.parseInt(edAmountNormal.getText().toString());
                } catch (Exception e) {
                    countValue = 0;
                }
                int countValue2 = 0;
                try {
                    countValue2 = Integer.parseInt(edAmountDefective.getText().toString());
                } catch (Exception e) {
                    countValue2 = 0;
                }
                cclPrinterNum.setCountValue(countValue + countValue2);
            }
        });


        // Clearing through setText triggers the watcher, which hides this icon and drops the
        // normal amount from the printer count.
        ivDelAmountNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edAmountNormal.setText("");
            }
        });

        // Mirrors the normal-amount watcher. Each watcher reads both fields, so the printer count
        // stays in step whichever field changes.
        edAmountDefective.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edAmountDefective.length() > 0) {
                    ivDelAmountDefective.setVisibility(View.VISIBLE);
                } else {
                    ivDelAmountDefective.setVisibility(View.GONE);
                }
                int countValue = 0;
                try {
                    countValue = Integer.parseInt(edAmountNormal.getText().toString());
                } catch (Exception e) {
                    countValue = 0;
                }
                int countValue2 = 0;
                try {
                    countValue2 = Integer.parseInt(edAmountDefective.getText().toString());
                } catch (Exception e) {
                    countValue2 = 0;
                }
                cclPrinterNum.setCountValue(countValue + countValue2);
            }
        });
        // Same as the normal clear button; the watcher above updates the icon and the count.
        ivDelAmountDefective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edAmountDefective.setText("");
            }
        });

        // The printer icon opens the Bluetooth device list. onResume then swaps the icon to show
        // whether a printer is connected.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * Requests the warehouses holding this part, with IsOwn set to true, and picks the source
     * warehouse. The intent's warehouseId wins if the server returned it; otherwise the first
     * entry is used. For example, warehouseId 7 with returned ids [3, 7] selects 7, while
     * warehouseId 9 selects 3. A failure or an empty list leaves selectOutwarehouseId at 0, and
     * submitData then asks for a source warehouse.
     */
    private void initWarehousePartData() {
        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("PartId", partId);
        rootMap.put("BrandId", brandId);
        rootMap.put("IsOwn", true);

        requestEnqueue(true, warehouseApi.getinventorywarehousebyidex(RequestBodies.toJsonBody(rootMap)),
                new ApiCallback<AdjustmentWarehouseDataVO>() {
                    @Override
                    public void onFailure(Call<AdjustmentWarehouseDataVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<AdjustmentWarehouseDataVO> call,
                                           Response<AdjustmentWarehouseDataVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                warehosueOutList.addAll(response.body().getContent());
                                // The match loop sets selectOutwarehouseId and loads its positions
                                // with isFrist true, so the intent's position can also be
                                // preselected.
                                if (warehouseId != 0) {
                                    for (int i = 0; i < warehosueOutList.size(); i++) {
                                        if (warehouseId == warehosueOutList.get(i).getId()) {
                                            selectOutwarehouseId = warehouseId;
                                            tvOldWarehouse.setText(warehosueOutList.get(i).getWarehouseName());
                                            getMorePositionInfo(selectOutwarehouseId, true);
                                        }
                                    }
                                    // Still zero means no entry matched. This works because the
                                    // method runs once from onCreate, while the field still holds
                                    // its initial 0.
                                    if (selectOutwarehouseId == 0) {
                                        selectOutwarehouseId = warehosueOutList.get(0).getId();
                                        tvOldWarehouse.setText(warehosueOutList.get(0).getWarehouseName());
                                        getMorePositionInfo(selectOutwarehouseId, true);
                                    }
                                } else {
                                    selectOutwarehouseId = warehosueOutList.get(0).getId();
                                    tvOldWarehouse.setText(warehosueOutList.get(0).getWarehouseName());
                                    getMorePositionInfo(selectOutwarehouseId, true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取多仓位信息
     *
     * @param id
     * @param isFrist
     */
    private void getMorePositionInfo(final int id, final boolean isFrist) {
        // Loads the part's positions in warehouse id and selects a source position. With isFrist
        // true, the intent's positionId is chosen if present; otherwise, and every time isFrist is
        // false, the first remaining position is chosen. Choosing a position fills the available
        // fields and prefills the amount fields with amount minus lock; for example amount 10,
        // lock 3, defective 2, defective lock 0 gives 7 and 2, and a printer count of 9.
        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("PartId", partId);
        rootMap.put("BrandId", brandId);
        rootMap.put("WarehouseId", id);

        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(rootMap)),
                new ApiCallback<MorePositionInfoVO>() {
                    @Override
                    public void onFailure(Call<MorePositionInfoVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call,
                                           Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                // Replaces the previous warehouse's positions, so indexes from an
                                // older list are never used against the new one.
                                positionNewsList.clear();
                                positionNewsList.addAll(response.body().getContent());
                                // Iterates backwards so that removing an entry does not shift the
                                // entries still to be checked. Positions of either excluded type
                                // code are never offered as a source.
                                for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                                    if (TextUtils.equals(positionNewsList.get(i).getPositionType(), "D060005")
                                            || TextUtils.equals(positionNewsList.get(i).getPositionType(), "D060006")) {
                                        positionNewsList.remove(i);
                                        continue;
                                    }
                                }

                                // Only runs a search when isFrist is true. selectOutPostion
                                // records the list index of the match so that submitData checks
                                // limits against the same entry shown on screen.
                                for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                                    if (isFrist) {
                                        if (positionNewsList.get(i).getPositionId() == positionId) {
                                            selectOutPositionId = positionId;
                                            tvOldPosition.setText(positionNewsList.get(i).getPositionName());
                                            tvAdjustmentCanNormal.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                            tvAdjustmentCanDefective.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));

                                            edAmountNormal.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                            edAmountDefective.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));

                                            cclPrinterNum.setCountValue(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()
                                                    + positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock());
                                            selectOutPostion = i;
                                        }
                                    }
                                }

                                // If filtering removed every position, nothing is selected and the
                                // previous source position is cleared.
                                if (positionNewsList.size() == 0) {
                                    selectOutPositionId = 0;
                                    selectOutPostion = -1;
                                    tvOldPosition.setText("");
                                    return;
                                }
                                // Falls back to index 0 when the user changed warehouse (isFrist
                                // false) or when the intent position was not found. For example,
                                // with positions [5, 9], positionId 9 selects index 1, while
                                // positionId 4 selects index 0.
                                if (!isFrist || selectOutPositionId == 0) {
                                    selectOutPositionId = positionNewsList.get(0).getPositionId();
                                    tvOldPosition.setText(positionNewsList.get(0).getPositionName());
                                    tvAdjustmentCanNormal.setText(String.valueOf(positionNewsList.get(0).getAmount() - positionNewsList.get(0).getAmountLock()));
                                    tvAdjustmentCanDefective.setText(String.valueOf(positionNewsList.get(0).getDefectiveAmount() - positionNewsList.get(0).getDefectiveAmountLock()));

                                    edAmountNormal.setText(String.valueOf(positionNewsList.get(0).getAmount() - positionNewsList.get(0).getAmountLock()));
                                    edAmountDefective.setText(String.valueOf(positionNewsList.get(0).getDefectiveAmount() - positionNewsList.get(0).getDefectiveAmountLock()));

                                    cclPrinterNum.setCountValue(positionNewsList.get(0).getAmount() - positionNewsList.get(0).getAmountLock()
                                            + positionNewsList.get(0).getDefectiveAmount() - positionNewsList.get(0).getDefectiveAmountLock());
                                    selectOutPostion = 0;
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Loads the part's positions in destination warehouse id and decides the destination position.
     * maxNumValue is that warehouse's position limit for the part, and the pick-position icon is
     * hidden once the part already fills that many. A scanned position (non-null VO) is accepted
     * if the part is already there, or if there is still room. Without a VO, which is the popup
     * path, the first existing position is preselected. Only when isShowVoice is true, as on the
     * scan path, does an accepted result play the success sound.
     */
    private void getMorePositionInfoNew(final int id, final int maxNumValue, final KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO, final boolean isShowVoice) {
        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("PartId", partId);
        rootMap.put("BrandId", brandId);
        rootMap.put("WarehouseId", id);

        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(rootMap)),
                new ApiCallback<MorePositionInfoVO>() {
                    @Override
                    public void onFailure(Call<MorePositionInfoVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call,
                                           Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                // Replaces the previous destination's positions, so the
                                // destination position popup lists only this warehouse.
                                positionNewsInList.clear();
                                positionNewsInList.addAll(response.body().getContent());
                                if (response.body().getContent().size() > 0) {
                                    // Same backward removal of the two excluded position types as
                                    // in getMorePositionInfo.
                                    for (int i = positionNewsInList.size() - 1; i >= 0; i--) {
                                        if (TextUtils.equals(positionNewsInList.get(i).getPositionType(), "D060005")
                                                || TextUtils.equals(positionNewsInList.get(i).getPositionType(), "D060006")) {
                                            positionNewsInList.remove(i);
                                            continue;
                                        }
                                    }
                                }
                                // Example for a scan with maxNumValue 2: existing [11, 12] and
                                // scanned 12 is accepted; scanned 13 is rejected because 2 >= 2;
                                // with existing [11] only, scanned 13 is accepted because 1 < 2.
                                if (kufangSiloPositionScanResultVO != null) {
                                    boolean isPositionCanUse = false;
                                    for (int i = 0; i < positionNewsInList.size(); i++) {
                                        // The scanned id is a string from the code, so it is
                                        // parsed to compare with the numeric position ids.
                                        if (positionNewsInList.get(i).getPositionId() == Integer.parseInt(kufangSiloPositionScanResultVO.getPI())) {
                                            isPositionCanUse = true;
                                            break;
                                        }
                                    }
                                    if (isPositionCanUse) {
                                        // The destination warehouse is only committed here, after
                                        // the position check. A rejected scan leaves the earlier
                                        // destination untouched.
                                        selectInwarehouseId = Integer.parseInt(kufangSiloPositionScanResultVO.getWI());
                                        tvNewWarehouse.setText(kufangSiloPositionScanResultVO.getWN());
                                        selectInPositionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                                        tvNewPosition.setText(kufangSiloPositionScanResultVO.getPN());

                                        // Hides the manual pick icon once the part already
                                        // occupies as many positions as the limit allows, so the
                                        // user cannot open the list to add one more.
                                        if (positionNewsInList.size() >= maxNumValue) {
                                            ivSelectNewPosition.setVisibility(View.GONE);
                                        } else {
                                            ivSelectNewPosition.setVisibility(View.VISIBLE);
                                        }
                                        if (!isShowVoice) {
                                            return;
                                        }
                                    } else {
                                        // Scanned position is new for this part. It is rejected
                                        // when the limit is already reached, with sound only on
                                        // the scan path, and accepted otherwise.
                                        if (positionNewsInList.size() >= maxNumValue) {
                                            ivSelectNewPosition.setVisibility(View.GONE);
                                            if (isShowVoice) {
                                                showToast("扫描仓位不可用", false);
                                                LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
                                            } else {
                                                showToast("仓位不可用", false);
                                            }
                                            return;
                                        } else {
                                            ivSelectNewPosition.setVisibility(View.VISIBLE);
                                            selectInwarehouseId = Integer.parseInt(kufangSiloPositionScanResultVO.getWI());
                                            tvNewWarehouse.setText(kufangSiloPositionScanResultVO.getWN());
                                            selectInPositionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                                            tvNewPosition.setText(kufangSiloPositionScanResultVO.getPN());
                                            if (!isShowVoice) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // Popup path: an existing position is preselected; otherwise
                                    // the destination position is cleared, so submitData asks for
                                    // one until it is picked through the icon.
                                    if (positionNewsInList.size() > 0) {
                                        {
                                            selectInPositionId = positionNewsInList.get(0).getPositionId();
                                            tvNewPosition.setText(positionNewsInList.get(0).getPositionName());
                                        }
                                    } else {
                                        {
                                            selectInPositionId = 0;
                                            tvNewPosition.setText("");
                                        }
                                    }
                                    if (positionNewsInList.size() >= maxNumValue) {
                                        ivSelectNewPosition.setVisibility(View.GONE);
                                    } else {
                                        ivSelectNewPosition.setVisibility(View.VISIBLE);
                                    }
                                    if (!isShowVoice) {
                                        return;
                                    }

                                }
                                // Reached only with isShowVoice true after the destination fields
                                // were set.
                                LabelSoundHelper.playScanSucSound(AdjustmentWarehouseActivity.this);
                            }
                        }
                    }
                });

    }

    //扫描------------------------------------------------------------------------------------------
    private void initScanPda() {
        // Wires up two scanner interfaces: ScannerInterface, which broadcasts RES_ACTION, and
        // ScanManager, which broadcasts an action read from the device. If the ScanManager calls
        // throw, the exception is printed and only RES_ACTION is listened for.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);

        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            // Output mode and host triggering are set here. Decoding is then started by onKeyDown
            // through startDecode, and the receiver stops it once a result arrives.
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces both defaults with the device's configured action and extra key. Index 0 is
            // registered now; index 1 is read in the receiver.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception se) {
            se.printStackTrace();
        }
        // Registered once per activity and released in onDestroy.
        this.registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Handles both scanner broadcasts while the activity is resumed. For RES_ACTION the text comes
     * from the "value" extra and ScannerInterface is stopped. For the ScanManager action the
     * decode is stopped if the scanner reports active, and the text comes from the configured key.
     * A non-empty result goes to getScanDataUnknown, the same path as camera scans.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                final String scanResult_1 = intent.getStringExtra("value");
                final String scanResult_2 = intent.getStringExtra(action_value_buf[1]);

                // Any action other than RES_ACTION is treated as a ScanManager result, because
                // those two are the only actions registered.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (scanResult_1.length() > 0) {
                        getScanDataUnknown(scanResult_1);
                    }
                } else {
                    try {
                        if (mScanManager != null) {
                            boolean flag = mScanManager.getScannerState();
                            if (flag) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception se) {
                        se.printStackTrace();
                    }
                    if (scanResult_2.length() > 0) {
                        getScanDataUnknown(scanResult_2);
                    }
                }
            }
        }
    }

    /**
     * Re-reads the stored printer state on every resume, so the icon reflects a connection made in
     * BluetoothDeviceList.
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

    /**
     * Clearing the flag makes the receiver and trigger keys ignore scans while this screen is not
     * in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * The listed key codes start scanning on both scanner interfaces, only while resumed. The
     * event is still passed to super afterwards, so the default key handling runs too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case 131:
            case 132:
            case 133:
            case 188:
            case 189:
            case 190:
            case 138:
            case 120:
            case 520:
            case 521:
            case 522:
                if (onResume) {
                    scanner.scan_start();
                    try {
                        if (mScanManager != null) {
                            boolean flag = mScanManager.getScannerState();
                            if (flag) {
                                mScanManager.startDecode();
                            }
                        }
                    } catch (Exception se) {
                        se.printStackTrace();
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the user's warehouses into warehouseInList, replacing earlier content. A network
     * failure is silent; a reply without success status shows the server's message. Until this
     * returns, the destination popup is empty and getWarehouseName rejects every scanned
     * warehouse.
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.body() != null && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> demoList = response.body().getContent();
                    warehouseInList.clear();
                    warehouseInList.addAll(demoList);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }

            }
        });
    }

    /**
     * Request code 100 returns from CangWeiListActivity with the picked destination position id
     * and name. Request code 400 returns from CaptureActivity; only result_type 1 is handled, and
     * its text joins the hardware scan path through getScanDataUnknown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInPositionId = data.getIntExtra("positionId", 0);
                tvNewPosition.setText(data.getStringExtra("positionName"));
            }
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            if (data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                String result = data.getStringExtra("result_string");
                if (resultType == 1) {
                    getScanDataUnknown(result);
                }
            }
        }
    }

    /**
     * 获取扫描结果的类型
     *
     * @param resultString
     */
    private void getScanDataUnknown(String resultString) {
        // Empty input is ignored with no feedback. Text starting with "http" goes straight to
        // scanData, which applies its own prefix check. Any other text is sent to the server with
        // QueryType 0 and the merchant id, and the returned content string is parsed by scanData;
        // a failure or non-success reply plays the fail sound.
        if (!TextUtils.isEmpty(resultString)) {
            if (resultString.startsWith("http")) {
                scanData(resultString);
            } else {
                Map<String, Object> rootMap = new HashMap<>();
                rootMap.put("CodeInfo", resultString);
                rootMap.put("QueryType", 0);
                rootMap.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(rootMap))), new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable throwable) {
                        LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            scanData(response.body().getContent());
                        } else {
                            LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * 解析扫描结果
     *
     * @param result
     */
    private void scanData(String result) {
        // Parses a warehouse-position code that must start with "SCD1". The '&'-separated fields
        // have a two-letter key, one separator character, then the value, since substring(3) skips
        // three characters. For example "SCD1&wi=5&pi=12" yields warehouse "5" and position "12".
        // A field such as "wi" with nothing after it throws in substring; the catch then shows the
        // generic error toast and fail sound.
        try {
            if (TextUtils.isEmpty(result) || !result.startsWith("SCD1")) {
                showToast("请扫描正确的仓库仓位二维码", false);
                LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
                return;
            }
            KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
            // The names parsed from wn and pn are provisional; getWarehouseName replaces them with
            // the server's names.
            kufangSiloPositionScanResultVO.setQT("WP");
            String[] commandArray = result.split("&");
            for (int i = 0; i < commandArray.length; i++) {
                String tempString = commandArray[i];
                if (tempString.startsWith("wi")) {
                    kufangSiloPositionScanResultVO.setWI(tempString.substring(3));
                }
                if (tempString.startsWith("wn")) {
                    kufangSiloPositionScanResultVO.setWN(tempString.substring(3));
                }
                if (tempString.startsWith("pi")) {
                    kufangSiloPositionScanResultVO.setPI(tempString.substring(3));
                }
                if (tempString.startsWith("pn")) {
                    kufangSiloPositionScanResultVO.setPN(tempString.substring(3));
                }
            }
            // A zero warehouse or position id ends the scan silently, with no toast or sound.
            if (kufangSiloPositionScanResultVO.getWI().equals("0") || kufangSiloPositionScanResultVO.getPI().equals("0")) {
                return;
            } else {
                // The scanned warehouse must differ from the source warehouse, compared as
                // strings, so "5" matches a selectOutwarehouseId of 5.
                if (!kufangSiloPositionScanResultVO.getWI().equals(String.valueOf(selectOutwarehouseId))) {
                    getWarehouseName(kufangSiloPositionScanResultVO);
                } else {
                    showToast("不能与原仓库相同，请重新扫描", false);
                    LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
        }
    }

    /**
     * Fetches the scanned warehouse and position names from the server, then checks the warehouse
     * is one of the user's warehouses. If so, it hands over to getMorePositionInfoNew with that
     * warehouse's position limit and returns before the fail sound. Every other outcome reaches
     * the fail sound: a failure, a reply without success status, null content, or a warehouse not
     * in warehouseInList, which also gets a toast.
     */
    private void getWarehouseName(final KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO) {
        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("WarehouseId", kufangSiloPositionScanResultVO.getWI());
        rootMap.put("PositionId", kufangSiloPositionScanResultVO.getPI());
        requestEnqueue(false, warehouseApi.GetWarehousePositionInfo(
                RequestBodies.toJsonBody(rootMap)), new ApiCallback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable throwable) {
                LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean contentBean = response.body().getContent();
                    if (contentBean != null) {
                        kufangSiloPositionScanResultVO.setWN(contentBean.getWarehouseName());
                        kufangSiloPositionScanResultVO.setPN(contentBean.getPositionName());

                        // The match also supplies getPartPositionCount, the limit that
                        // getMorePositionInfoNew enforces for the part in that warehouse.
                        for (int i = 0; i < warehouseInList.size(); i++) {
                            if (Integer.parseInt(kufangSiloPositionScanResultVO.getWI()) == warehouseInList.get(i).getId()) {
                                getMorePositionInfoNew(warehouseInList.get(i).getId(), warehouseInList.get(i).getPartPositionCount(), kufangSiloPositionScanResultVO, true);
                                return;
                            }
                        }
                        showToast("扫描仓位不可用", false);
                    }
                }
                LabelSoundHelper.playScanFailSound(AdjustmentWarehouseActivity.this);
            }
        });
    }


    /**
     * The four dropdown fields share one popup. Each sets popuTag, nulls popupWindow so that a
     * fresh window is built for the new anchor width, and refills the shared list before showing
     * it.
     */
    @OnClick({R.id.iv_scan_new_warehouse, R.id.iv_select_new_position, R.id.tv_cancle, R.id.tv_affirm, R.id.tv_old_warehouse, R.id.tv_old_position, R.id.tv_new_warehouse, R.id.tv_new_position})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_scan_new_warehouse:
                // Without camera permission this only requests it; the capture screen opens on a
                // later tap once the permission is granted.
                int canSaveLabel = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (canSaveLabel != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent1 = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent1, 400);
                }
                break;
            case R.id.iv_select_new_position:
                // Position picking needs a destination warehouse first. The intent's positionId is
                // passed along, and the pick returns through onActivityResult with code 100.
                if (selectInwarehouseId != 0) {
                    intent = new Intent(this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", selectInwarehouseId);
                    intent.putExtra("positionId", positionId);
                    startActivityForResult(intent, 100);
                } else {
                    showToast("请先选择仓库", false);
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_affirm:
                submitData();
                break;
            case R.id.tv_old_warehouse:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int ij = 0; ij < warehosueOutList.size(); ij++) {
                    list.add(warehosueOutList.get(ij).getWarehouseName());
                }
                showPopuWindowNew(tvOldWarehouse);
                break;
            case R.id.tv_old_position:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int ij = 0; ij < positionNewsList.size(); ij++) {
                    list.add(positionNewsList.get(ij).getPositionName());
                }
                showPopuWindowNew(tvOldPosition);
                break;
            case R.id.tv_new_warehouse:
                popuTag = 3;
                popupWindow = null;
                list.clear();
                // The source warehouse is left out of the destination choices. warehouseInListTemp
                // is filled in step with list, so a popup index maps back to the right warehouse
                // in the click listener.
                warehouseInListTemp.clear();
                for (int ij = 0; ij < warehouseInList.size(); ij++) {
                    if (selectOutwarehouseId != warehouseInList.get(ij).getId()) {
                        list.add(warehouseInList.get(ij).getWarehouseName());
                        warehouseInListTemp.add(warehouseInList.get(ij));
                    }
                }
                showPopuWindowNew(tvNewWarehouse);
                break;
            case R.id.tv_new_position:
                // With no known destination positions the tap does nothing; positions are added
                // only through the pick icon or a scan.
                if (positionNewsInList.size() > 0) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int ij = 0; ij < positionNewsInList.size(); ij++) {
                        list.add(positionNewsInList.get(ij).getPositionName());
                    }
                    showPopuWindowNew(tvNewPosition);
                }
                break;
        }
    }

    /**
     * Labels for the shared popup. The adapter holds this same list object, so clearing and
     * refilling it changes what the next popup shows.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Destination warehouses shown in the popup, index-aligned with list when popuTag is 3.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInListTemp = new ArrayList<>();
    ListView listView;
    private LitviewAdapter adapter;

    /**
     * Builds and shows the dropdown under the given view, as wide as that view. Every caller nulls
     * popupWindow first, so each call builds a new window from the current list. The arrow icon of
     * the field is switched to expanded on show and back to collapsed on dismiss, selected by
     * popuTag.
     */
    private void showPopuWindowNew(View view) {

        if (popupWindow == null) {
            View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) popupWindow_view.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);

            listView.setAdapter(adapter);
            /**
             * 创建PopupWindow
             */
            popupWindow = new PopupWindow(popupWindow_view, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            // The popup is focusable and allows input-method interaction, resizing for the soft
            // keyboard.
            popupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            //设置允许在外点击消失
            popupWindow.setOutsideTouchable(true);
            //设置允许触碰
            popupWindow.setTouchable(true);

            //设置最多显示5个
            if (adapter.getCount() > 5) {
                // Caps the height at five rows when there are more than five items. Measuring the
                // first row with zero specs gives its natural height; a 40-pixel row gives a
                // 200-pixel popup. With five or fewer items the height stays wrap-content.
                View View = adapter.getView(0, null, listView);
                View.measure(0, 0);
                int listItemHeight = View.getMeasuredHeight();
                popupWindow.setHeight(listItemHeight * 5);
            }

            //设置背景色
            ColorDrawable dw = new ColorDrawable(0x00000000);
            // A transparent background is set so the popup draws no frame of its own behind the
            // rows.
            popupWindow.setBackgroundDrawable(dw);
        }

        popupWindow.showAsDropDown(view);
        if (popuTag == 1) {
            ivDelOldWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 2) {
            ivDelOldPosition.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 3) {
            ivDelNewWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 4) {
            ivDelNewPosition.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        // The click position indexes the list that matches popuTag: warehosueOutList,
        // positionNewsList, warehouseInListTemp or positionNewsInList. Each has the same order as
        // the labels in list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    selectOutwarehouseId = warehosueOutList.get(position).getId();
                    tvOldWarehouse.setText(warehosueOutList.get(position).getWarehouseName());
                    // Changing the source reloads its positions with isFrist false, so the first
                    // position is selected. If the new source equals the current destination, the
                    // destination is cleared, because the two may not match; that check runs right
                    // away, not after the position request returns.
                    getMorePositionInfo(selectOutwarehouseId, false);
                    if (selectOutwarehouseId == selectInwarehouseId) {
                        selectInwarehouseId = 0;
                        tvNewWarehouse.setText("");
                        selectInPositionId = 0;
                        tvNewPosition.setText("");
                    }
                } else if (popuTag == 2) {
                    // Choosing a source position here fills the available fields with amount
                    // minus lock, as the first load does, which is also the limit submitData
                    // enforces.
                    selectOutPositionId = positionNewsList.get(position).getPositionId();
                    // selectOutPostion is updated together with the id, so submitData's limit
                    // checks read this same entry.
                    tvOldPosition.setText(positionNewsList.get(position).getPositionName());
                    tvAdjustmentCanNormal.setText(String.valueOf(positionNewsList.get(position).getAmount() - positionNewsList.get(position).getAmountLock()));
                    tvAdjustmentCanDefective.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmount() - positionNewsList.get(position).getDefectiveAmountLock()));

                    edAmountNormal.setText(String.valueOf(positionNewsList.get(position).getAmount() - positionNewsList.get(position).getAmountLock()));
                    edAmountDefective.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmount() - positionNewsList.get(position).getDefectiveAmountLock()));

                    cclPrinterNum.setCountValue(positionNewsList.get(position).getAmount() - positionNewsList.get(position).getAmountLock()
                            + positionNewsList.get(position).getDefectiveAmount() - positionNewsList.get(position).getDefectiveAmountLock());
                    selectOutPostion = position;
                } else if (popuTag == 3) {
                    // Uses warehouseInListTemp because the popup skipped the source warehouse, so
                    // indexes differ from warehouseInList.
                    selectInwarehouseId = warehouseInListTemp.get(position).getId();
                    tvNewWarehouse.setText(warehouseInListTemp.get(position).getWarehouseName());
                    // Passes a null scan result and isShowVoice false, so the first existing
                    // position is preselected and no sound plays.
                    getMorePositionInfoNew(selectInwarehouseId, warehouseInListTemp.get(position).getPartPositionCount(), null, false);
                } else if (popuTag == 4) {
                    selectInPositionId = positionNewsInList.get(position).getPositionId();
                    tvNewPosition.setText(positionNewsInList.get(position).getPositionName());
                } else {
                    // An unknown tag leaves the popup open.
                    return;
                }
                popupWindow.dismiss();
            }
        });

        //popuWindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the collapsed arrow of the field that opened the popup, whether the
                // popup was closed by a pick or by an outside touch.
                if (popuTag == 1) {
                    ivDelOldWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 2) {
                    ivDelOldPosition.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 3) {
                    ivDelNewWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 4) {
                    ivDelNewPosition.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * 提交sheet
     */
    private void submitData() {
        // Validation runs in order, and the first failure shows a toast and stops. Both amount
        // fields must be non-empty, and both must parse as int; text such as "1.5" or a value past
        // int range gives the format toast. All four ids must be set, and the two amounts may not
        // both be 0.
        if (TextUtils.isEmpty(edAmountNormal.getText().toString())) {
            showToast("请填写正常数量", false);
            return;
        }
        if (TextUtils.isEmpty(edAmountDefective.getText().toString())) {
            showToast("请填写残次数量", false);
            return;
        }
        int normalAmount = 0;
        int badAmount = 0;
        try {
            normalAmount = Integer.parseInt(edAmountNormal.getText().toString());
            badAmount = Integer.parseInt(edAmountDefective.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            showToast("填写数量格式有误", false);
            return;
        }
        if (selectOutwarehouseId == 0) {
            showToast("请选择原仓库", false);
            return;
        }
        if (selectOutPositionId == 0) {
            showToast("请选择原仓位", false);
            return;
        }

        if (selectInwarehouseId == 0) {
            showToast("请选择调入仓库", false);
            return;
        }
        if (selectInPositionId == 0) {
            showToast("请选择调入仓位", false);
            return;
        }


        if (normalAmount == 0 && badAmount == 0) {
            showToast("调出正常数量和残次数量不能同时为0", false);
            return;
        }
        // Each amount is checked against the position's total and then against total minus lock.
        // Example: amount 10, lock 3 and a normal amount of 8 passes the first check (10 >= 8) but
        // fails the second (7 < 8).
        if (positionNewsList.get(selectOutPostion).getAmount() < normalAmount) {
            showToast("正常调仓数不能大于正常可调数", false);
            return;
        }
        if (positionNewsList.get(selectOutPostion).getDefectiveAmount() < badAmount) {
            showToast("残次调仓数不能大于残次可调数", false);
            return;
        }
        if (selectOutPostion == -1) {
            showToast("请选择原仓位", false);
            return;
        }
        if ((positionNewsList.get(selectOutPostion).getAmount() - positionNewsList.get(selectOutPostion).getAmountLock()) < normalAmount) {
            showToast("正常调仓数不能大于正常可调数", false);
            return;
        }
        if ((positionNewsList.get(selectOutPostion).getDefectiveAmount() - positionNewsList.get(selectOutPostion).getDefectiveAmountLock()) < badAmount) {
            showToast("残次调仓数不能大于残次可调数", false);
            return;
        }
        // Stays 0 when printing is not ticked and is sent as PrintCount in the transfer request.
        int printCount = 0;
        if (cboxPrinter.isChecked()) {
            printCount = cclPrinterNum.getCountValue();
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // With printing ticked, a connected Bluetooth printer using TSC commands is enough.
            // Otherwise at least one selected print station must exist in the stored
            // configuration, or submission stops before anything is sent.
            if (mBluetoothAdapter == null || !(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC)) {
                List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(this);
                List<Integer> printerList = new ArrayList<>();
                //无法连接蓝牙查询配置的网络打印机
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            printerList.add(list.get(i).getId());
                        }
                    }
                    if (printerList.size() == 0) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                } else {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }

            }
        }

        // Source and destination ids, both amounts and the print count go into one transfer
        // request; the order source type is a fixed code.
        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("PartId", partId);
        rootMap.put("BrandId", brandId);
        rootMap.put("PartQualityId", qualityId);
        rootMap.put("OutWarheouseId", selectOutwarehouseId);
        rootMap.put("OutPositionId", selectOutPositionId);

        rootMap.put("InWarheouseId", selectInwarehouseId);
        rootMap.put("InPositionId", selectInPositionId);

        rootMap.put("ContractAmount", normalAmount);
        rootMap.put("ContractDefectiveAmount", badAmount);
        rootMap.put("PrintCount", printCount);
        rootMap.put("OrderSourceType", "D117004");
        // On success a CangWeiEventBean goes to the shared bus for any subscribers. Then labels
        // print if the box is still ticked, or the screen closes. On a reply without success
        // status the server message is shown and the screen stays open, so the user can correct
        // and resubmit.
        requestEnqueue(true, warehouseApi.confirmintransferwarehousecontract(RequestBodies.toJsonBody(rootMap)),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            BusProvider.getBus().post(new CangWeiEventBean());
                            if (cboxPrinter.isChecked()) {
                                btnLabelPrint();
                            } else {
                                finish();
                            }
                        } else {
                            if (response.body() != null && response.body().getMessage() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
    }

    /**
     * 打印二维码标签
     */
    public void btnLabelPrint() {
        // Bluetooth turned off clears the stored printer state and MAC, so the icon shows
        // disconnected on the next resume, and goes straight to a remote print job.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//本地蓝牙适配器
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode();
            return;
        }
        // The check and the sending run on a pool thread. Without a connected printer,
        // CONN_PRINTER is posted to start printQRcode on the main thread. A connected TSC printer
        // gets one sendLabel per copy and then the screen finishes. Any other command set posts
        // the error message, and the screen stays open.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (!(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // The copy count is read at print time from the count widget; with 4,
                        // sendLabel runs four times, each sending one full label.
                        for (int i = 0; i < cclPrinterNum.getCountValue(); i++) {
                            sendLabel();
                        }
                        finish();
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }


    /**
     * 打印二维码
     */
    private void printQRcode() {
        //查询默认打印机id
        List<Integer> printer = new ArrayList<>();
        // Queues a remote label job on the stored print stations that are marked selected. With
        // none selected or no stored list, it shows a toast and returns, leaving the screen open
        // even though the transfer was already saved.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(this);
        Map<String, Object> rootMap = new HashMap<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    printer.add(list.get(i).getId());
                }
            }
            if (printer.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            // Only the ids of selected stations are sent. For example, stations [4 selected, 6
            // not, 8 selected] give [4, 8].
            rootMap.put("PrintServerIds", printer);
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        // The label data combines the intent's part details with the destination warehouse and
        // position, using both ids and the names currently shown, today's date, the last supplier
        // and the copy count.
        rootMap.put("PrintType", "D108003");
        rootMap.put("MchId", LoginUtil.getMchId(this));
        rootMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        rootMap.put("BrandPartId", brandPartId);
        rootMap.put("PartId", partId);
        rootMap.put("PartNumber", partNum);
        rootMap.put("PartAliase", partName);
        rootMap.put("BrandId", brandId);
        rootMap.put("BrandName", brandName);
        rootMap.put("PartQualityId", qualityId);
        rootMap.put("PartQualityName", partQualityName);
        rootMap.put("Spec", spec);
        rootMap.put("WarehouseId", selectInwarehouseId);
        rootMap.put("WarehouseName", tvNewWarehouse.getText().toString());
        rootMap.put("PositionId", selectInPositionId);
        rootMap.put("PositionName", tvNewPosition.getText().toString());
        rootMap.put("InStorageTime", LabelSoundHelper.getToday());
        rootMap.put("SupplierId", LastSupplierId);
        rootMap.put("SupplierName", LastSupplierName);
        rootMap.put("ShopName", LoginUtil.getUserDepartmentName(this));
        rootMap.put("IdentificationNum", "");
        rootMap.put("OENumber", oeNum);
        rootMap.put("PrintCount", cclPrinterNum.getCountValue());
        rootMap.put("BoxQuantity", boxQuantity);


        requestEnqueue(true, warehouseApi.AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(rootMap)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The screen finishes after any reply, success or not. Only a network failure
                // leaves it open, with no message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                finish();
            }
        });
    }

    /**
     * 打印标签
     */
    private void sendLabel() {
        // 拼装一张标签的打印指令并发给已连接的蓝牙打印机
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        // Page setup comes first: tear mode on, a gap of 2, backward direction, a status query,
        // origin at 0,0 and a buffer clear. The label body follows, then the print, sound and
        // drawer commands.
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD,
                com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();

        // A stored template value of "70" selects the wide label layout; any other value uses the
        // standard one.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate,
                    tvNewPosition.getText().toString(), brandPartId, oeNum, boxQuantity, 0L);
        } else {
            LabelSoundHelper.printPartLabel(tsc, partNum, partName, spec, brandName, partQualityName, lastPutonDate,
                    tvNewPosition.getText().toString(), brandPartId, oeNum, boxQuantity, 0L);
        }
        // addPrint(1, 1) prints a single label per call; btnLabelPrint calls sendLabel once per
        // copy.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // Without a manager at the printer index nothing is sent, and only a toast is shown.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("未连接蓝牙打印机", false);
            return;
        }

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Adapter over the shared label list. It holds the same list object the click handler refills,
     * so it needs no data of its own.
     */
    class LitviewAdapter extends BaseAdapter {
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

        /**
         * Returns the index rather than the label; the click listener maps positions into the
         * backing lists itself.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call without reusing convertView. The label goes through
         * Html.fromHtml, so any markup in a warehouse or position name is rendered rather than
         * shown as text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = (TextView) v.findViewById(R.id.tv_ware_house_name);
            textView.setText(Html.fromHtml(list.get(position)));
            return v;
        }
    }

}
