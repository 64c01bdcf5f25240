package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanListConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.QrCodeUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPartAddDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds all state for one box-packing session; the fields below are filled from intent extras in
 * initUI and read by every request the screen sends.
 */
public class PackageBoxUnPutActivity extends BaseActivity {

    /**
     * Groups of pending parts, each with its own partList and select and expand flags. initData
     * refills this same list in place with clear and addAll, and the adapter callback, the
     * selection helpers and submitData all index into it by position, so a position is only
     * meaningful until the next reload.
     */
    private List<PackageBoxUnPutVO.ContentBean> contentBeans = new ArrayList<>();
    ErpApi warehouseApi;
    /**
     * Sent as PackageId in every save request; it is 0 when the caller passes no extra.
     */
    private long packageid;
    private long MerchantId;
    private long ParentMerchantId;
    /**
     * Sent as PackagePointId when listing pending parts and as WarehouseId when resolving a
     * scanned code, so both queries are scoped to the same point.
     */
    private long packagePointId;
    /**
     * Sent with the list query, and scanPart drops any scanned match whose getAssCompanyId differs
     * from it; for example, three matches of which only one carries this id leave exactly one
     * match to pack.
     */
    private long assCompanyId;
    private String logisticName;
    private String businessName;
    private CommonAdapter commonAdapterWarehouse;
    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * One of the actions the scan receiver listens for; for this action ScannerResultReceiver
     * reads the code from the "value" extra and stops ScannerInterface, while any other action is
     * treated as a ScanManager result.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private PackageBoxUnPutAdapter packageBoxUnPutAdapter;
    private String assName;
    /**
     * Box the parts go into, read from the intent extra and 0 if absent; it is shown in the
     * header, passed through the scan chain and sent as BoxNumber by every save, so dialogs and
     * requests agree on it.
     */
    private int boxNumber;
    /**
     * Most recently created part-add dialog from either showPartDialog overload. The field keeps
     * its value after the dialog is dismissed, which is why scanPart and checkSamePart test
     * isShowing before routing a scan into it.
     */
    private WareHousePackageBoxPartAddDialog wareHousePackageBoxPartAddDialog;
    /**
     * Request code passed with every camera permission request made in this class.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Chooser shown when a scan matches several pending parts for this customer; a new chooser
     * replaces any that is still showing.
     */
    Dialog dialogPart;
    /**
     * Set after any successful save and never cleared here; when true, leaving through the back
     * button or the back key returns RESULT_OK carrying it and onlineOrderNumber.
     */
    private boolean hasChange = false;
    /**
     * False until getDefaultConfig sees config "D080035" with value "1". While false, parts of
     * groups where isOweMoney is true are skipped by the selection helpers and rejected by
     * checkPartCanPackage.
     */
    private boolean isCanPackageLowerPrice = false;
    /**
     * Order source of the package as given by the caller; initData maps it to the numeric
     * SourceType filter and the scan version of showPartDialog refuses a part whose source
     * differs.
     */
    private String sourceType;
    private boolean isOnlineOrder;
    /**
     * Order number the box is bound to when isOnlineOrder is true and sourceType is "D085006". It
     * may start empty, is filled by the first successful submitData while empty, is overwritten by
     * each successful addPartScan, and is returned to the caller on exit.
     */
    private String onlineOrderNumber;
    /**
     * Index 1 is the extra key ScannerResultReceiver reads the code from for broadcasts whose
     * action is not RES_ACTION.
     */
    String action_value_buf[] = new String[] {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int idactionbuf[] = new int[] {200000, 200002};

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_logics_name)
    TextView tvLogicsName;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.ll_logistics_info)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_box_number)
    TextView tvBoxNumber;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.cb_can_package)
    CheckBox cbCanPackage;
    @BindView(R.id.tv_item_can_package)
    TextView tvItemCanPackage;
    @BindView(R.id.tv_jian_can_package)
    TextView tvJianCanPackage;

    /**
     * Order matters here: initUI reads MerchantId and builds the adapter before getDefaultConfig
     * sends MerchantId and may call setIsCanPackageLowerPrice on that adapter, and the list itself
     * is only loaded from getDefaultConfig's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_box_un_put);
        // Binds the @BindView fields, which initUI uses right away.
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
        // The scan receiver is registered last and unregistered in onDestroy.
        initScanPda();

    }

    /**
     * Reads the launch extras into fields, fills the header, and wires the adapter callback, the
     * toolbar buttons, both check boxes and pull-to-refresh; it sends no request itself.
     */
    private void initUI() {
        titleNameText.setText("待装配件列表");
        warehouseApi = initApi(ErpApi.class);
        // Numeric extras default to 0 and string extras to null when the caller omits them; these
        // values are sent unchanged in every later request.
        packageid = getIntent().getLongExtra("packageid", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        packagePointId = getIntent().getLongExtra("packagePointId", 0);
        assCompanyId = getIntent().getLongExtra("assCompanyId", 0);
        logisticName = getIntent().getStringExtra("logisticName");
        businessName = getIntent().getStringExtra("businessName");
        sourceType = getIntent().getStringExtra("sourceType");
        assName = getIntent().getStringExtra("assName");
        boxNumber = getIntent().getIntExtra("boxNumber", 0);
        isOnlineOrder = getIntent().getBooleanExtra("isOnlineOrder", false);
        onlineOrderNumber = getIntent().getStringExtra("onlineOrderNumber");

        tvLogicsName.setText(logisticName);
        tvPackageNum.setText(businessName);
        tvAssName.setText(assName);
        // Concatenating with an empty string turns the int into text; passing the int alone would
        // make TextView treat it as a string resource id.
        tvBoxNumber.setText(boxNumber + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
        // The adapter reports clicks as group position, child position and status: 0 toggles
        // expansion, 1 toggles a whole group, 2 toggles one part and recomputes its group, 3 opens
        // the quantity dialog for one part, and 4 or 5 ask to pack one part at its checked amount.
        packageBoxUnPutAdapter = new PackageBoxUnPutAdapter(PackageBoxUnPutActivity.this,
                                                            contentBeans,
                                                            new OnItemTripleClickListener() {
                                                                @Override
                                                                public void onitemclick(int position,
                                                                        int childposition,
                                                                        int status) {
                                                                    // Status 0 only flips the group's expand flag and
                                                                    // leaves every selection as it was.
                                                                    if (status == 0) {
                                                                        contentBeans.get(position)
                                                                                .setExpand(
                                                                                        !contentBeans
                                                                                                .get(
                                                                                                        position)
                                                                                                .isExpand());
                                                                        packageBoxUnPutAdapter
                                                                                .notifyDataSetChanged();
                                                                    } else if (status == 1) {//主组选中
                                                                        // The new state is the opposite of the group's
                                                                        // current flag, and every part that is not skipped
                                                                        // by the test below receives that same state.
                                                                        boolean isSelect =
                                                                                !contentBeans.get(
                                                                                        position)
                                                                                        .isSelect();
                                                                        for (int i = 0; i <
                                                                                contentBeans.get(
                                                                                        position)
                                                                                        .getPartList()
                                                                                        .size();
                                                                                i++) {
                                                                            // A part keeps its current flag when its type is
                                                                            // "D069001" and either the group owes money without
                                                                            // the lower-price permission, or the part has zero
                                                                            // prepared or zero checked amount; a zero prepared
                                                                            // amount skips it here even when it is urgent. Parts
                                                                            // of other types always follow the click. Example:
                                                                            // D069001 parts A (prepared 0, checked 2) and B
                                                                            // (prepared 3, checked 2) plus a part of another
                                                                            // type with prepared 0 change only B and that other
                                                                            // part.
                                                                            if (TextUtils.equals(
                                                                                    contentBeans
                                                                                            .get(
                                                                                                    position)
                                                                                            .getPartList()
                                                                                            .get(
                                                                                                    i)
                                                                                            .getContractItemType(),
                                                                                    "D069001") &&
                                                                                    (contentBeans
                                                                                             .get(
                                                                                                     position)
                                                                                             .isOweMoney() &&
                                                                                            !isCanPackageLowerPrice ||
                                                                                             contentBeans
                                                                                                     .get(
                                                                                                             position)
                                                                                                     .getPartList()
                                                                                                     .get(
                                                                                                             i)
                                                                                                     .getPreparedAmount() ==
                                                                                                     0 ||
                                                                                             contentBeans
                                                                                                     .get(
                                                                                                             position)
                                                                                                     .getPartList()
                                                                                                     .get(
                                                                                                             i)
                                                                                                     .getCheckedAmount() ==
                                                                                                     0 ||
                                                                                             contentBeans
                                                                                                     .get(
                                                                                                             position)
                                                                                                     .getPartList()
                                                                                                     .get(
                                                                                                             i)
                                                                                                     .getCheckedAmount() ==
                                                                                                     0 &&
                                                                                                    contentBeans
                                                                                                            .get(
                                                                                                                    position)
                                                                                                            .getPartList()
                                                                                                            .get(
                                                                                                                    i)
                                                                                                            .isIsUrgent())) {
                                                                                continue;
                                                                            }
                                                                            contentBeans
                                                                                    .get(
                                                                                            position)
                                                                                    .getPartList()
                                                                                    .get(
                                                                                            i)
                                                                                    .setSelect(
                                                                                            isSelect);
                                                                        }
                                                                        // The group flag follows the click no matter how
                                                                        // many of its parts actually changed.
                                                                        contentBeans
                                                                                .get(
                                                                                        position)
                                                                                .setSelect(
                                                                                        isSelect);
                                                                        packageBoxUnPutAdapter
                                                                                .notifyDataSetChanged();
                                                                        // Keeps the select-all box in step after the group
                                                                        // change.
                                                                        checkIsAllSelect();
                                                                    } else if (status == 2) {//配件分组选中
                                                                        // Status 2 flips one part's flag without testing its
                                                                        // eligibility, then rebuilds the group flag from all
                                                                        // of its parts.
                                                                        contentBeans
                                                                                .get(
                                                                                        position)
                                                                                .getPartList()
                                                                                .get(
                                                                                        childposition)
                                                                                .setSelect(
                                                                                        !contentBeans
                                                                                                .get(
                                                                                                        position)
                                                                                                .getPartList()
                                                                                                .get(
                                                                                                        childposition)
                                                                                                .isSelect());
                                                                        // The group counts as selected only if every part
                                                                        // that passes the same skip test is selected;
                                                                        // skipped parts are ignored, so a group whose parts
                                                                        // are all skipped comes out selected.
                                                                        boolean isSelect =
                                                                                true;
                                                                        for (int i = 0; i <
                                                                                contentBeans.get(
                                                                                        position)
                                                                                        .getPartList()
                                                                                        .size();
                                                                                i++) {
                                                                            if (!(TextUtils.equals(
                                                                                    contentBeans
                                                                                            .get(
                                                                                                    position)
                                                                                            .getPartList()
                                                                                            .get(
                                                                                                    i)
                                                                                            .getContractItemType(),
                                                                                    "D069001") &&
                                                                                    (contentBeans
                                                                                             .get(
                                                                                                     position)
                                                                                             .isOweMoney() &&
                                                                                            !isCanPackageLowerPrice ||
                                                                                             contentBeans
                                                                                                     .get(
                                                                                                             position)
                                                                                                     .getPartList()
                                                                                                     .get(
                                                                                                             i)
                                                                                                     .getPreparedAmount() ==
                                                                                                     0 ||
                                                                                             contentBeans
                                                                                                     .get(
                                                                                                             position)
                                                                                                     .getPartList()
                                                                                                     .get(
                                                                                                             i)
                                                                                                     .getCheckedAmount() ==
                                                                                                     0 ||
                                                                                             contentBeans
                                                                                                     .get(
                                                                                                             position)
                                                                                                     .getPartList()
                                                                                                     .get(
                                                                                                             i)
                                                                                                     .getCheckedAmount() ==
                                                                                                     0 &&
                                                                                                    contentBeans
                                                                                                            .get(
                                                                                                                    position)
                                                                                                            .getPartList()
                                                                                                            .get(
                                                                                                                    i)
                                                                                                            .isIsUrgent())) &&
                                                                                    !contentBeans
                                                                                            .get(
                                                                                                    position)
                                                                                            .getPartList()
                                                                                            .get(
                                                                                                    i)
                                                                                            .isSelect()) {
                                                                                isSelect = false;
                                                                            }
                                                                        }
                                                                        contentBeans
                                                                                .get(
                                                                                        position)
                                                                                .setSelect(
                                                                                        isSelect);
                                                                        packageBoxUnPutAdapter
                                                                                .notifyDataSetChanged();
                                                                        checkIsAllSelect();
                                                                    } else if (status == 3) {//配件按钮
                                                                        // Status 3 opens the quantity dialog only when
                                                                        // checkPartCanPackage passes; that check toasts for
                                                                        // missing stock but stays silent for the owe-money
                                                                        // and zero-checked cases.
                                                                        if (checkPartCanPackage(
                                                                                contentBeans
                                                                                        .get(
                                                                                                position)
                                                                                        .getPartList()
                                                                                        .get(
                                                                                                childposition))) {
                                                                            showPartDialog(
                                                                                    contentBeans
                                                                                            .get(
                                                                                                    position)
                                                                                            .getPartList()
                                                                                            .get(
                                                                                                    childposition),
                                                                                    boxNumber);
                                                                        }
                                                                    } else if (status == 4 ||
                                                                            status == 5) {//配件按钮
                                                                        // Statuses 4 and 5 run no eligibility check and go
                                                                        // straight to the confirm dialog.
                                                                        showDaiDialog(contentBeans
                                                                                              .get(
                                                                                                      position)
                                                                                              .getPartList()
                                                                                              .get(
                                                                                                      childposition),
                                                                                      boxNumber);
                                                                    }
                                                                }
                                                            });

        recycleview.setAdapter(packageBoxUnPutAdapter);
        // Removing any checked-change listener and acting only on clicks means user taps alone run
        // setAllcheck; the setChecked calls in checkIsAllSelect and initData change the box
        // without touching the rows.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs the box has already toggled, so isChecked is the new state to
                // apply to every eligible row.
                setAllcheck(selectCheckBox.isChecked());

            }
        });
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends every selected part of every group in one request.
                submitData();
            }
        });

        // The second toolbar icon is used as the camera scan button.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.mipmap.bt_icon_saomiao);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission this click only requests it and does not open the
                // capture screen; when permission is present the capture result comes back to
                // onActivityResult under request code 400.
                if (ContextCompat.checkSelfPermission(PackageBoxUnPutActivity.this,
                                                       Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxUnPutActivity.this,
                                                      new String[] {Manifest.permission.CAMERA},
                                                      MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent openCameraIntent = new Intent(PackageBoxUnPutActivity.this,
                                                         CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 400);
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result intent is set only after a save succeeded; otherwise the caller
                // receives the default result. The back-key branch in onKeyDown does the same.
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the select-all box before reloading, and passing false means a
                // pull-to-refresh never brings up the packing-finished prompt.
                selectCheckBox.setChecked(false);
                initData(false);

            }
        });
        // The filter box has no checked-change listener because initData reads
        // cbCanPackage.isChecked() itself; a tap only has to trigger a reload, and does so only
        // when ClickThrottle.isClickAllowed returns true.
        cbCanPackage.setOnCheckedChangeListener(null);
        cbCanPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isClickAllowed()) {
                    initData(false);
                }
            }
        });

    }

    /**
     * Prepares both hardware scan paths: ScannerInterface, configured through LabelSoundHelper,
     * and a ScanManager from ScannerHelper that is handed the same IntentFilter before the
     * receiver is registered with it, so whatever actions the helper adds are delivered to the
     * same receiver.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // Failure to create the ScanManager is only logged; mScanManager then stays null, and both
        // onKeyDown and the receiver test for null before using it.
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered even when ScanManager setup threw, so RES_ACTION broadcasts still arrive.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Asks for confirmation, then posts one part into the given box at its full checked amount,
     * with no quantity entry and no eligibility check.
     */
    private void showDaiDialog(PackageBoxUnPutVO.ContentBean.PartListBean partListBean,
            int boxNumber) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确认添加装箱？");
        NormalShowDialog normalShowDialog = new NormalShowDialog(PackageBoxUnPutActivity.this,
                                                                 spannableStringBuilder,
                                                                 "提示",
                                                                 "确认",
                                                                 "取消",
                                                                 false,
                                                                 new NormalShowDialog.DialogCallBack() {
                                                                     @Override
                                                                     public void onitemclick(
                                                                             int status,
                                                                             int position) {
                                                                         // PackageItemList holds exactly one row here, and no
                                                                         // RelationCodeList is sent.
                                                                         List<Map> mapList =
                                                                                 new ArrayList<>();
                                                                         Map map = new HashMap();
                                                                         map.put("DeliveryItemId",
                                                                                 partListBean.getDeliveryItemId());
                                                                         // The whole checked amount is packed; for example a
                                                                         // checked amount of 6 posts PackingQuantity 6
                                                                         // whatever the unpackaged amount is.
                                                                         map.put("PackingQuantity",
                                                                                 partListBean.getCheckedAmount());
                                                                         map.put("ContractItemType",
                                                                                 partListBean.getContractItemType());
                                                                         mapList.add(map);

                                                                         Map<String, Object>
                                                                                 stringObjectMap =
                                                                                 new HashMap<>();
                                                                         stringObjectMap
                                                                                 .put("MerchantId",
                                                                                      MerchantId);
                                                                         stringObjectMap.put(
                                                                                 "ParentMerchantId",
                                                                                 ParentMerchantId);
                                                                         stringObjectMap.put(
                                                                                 "PackageId",
                                                                                 packageid);
                                                                         stringObjectMap.put(
                                                                                 "BoxNumber",
                                                                                 boxNumber);
                                                                         stringObjectMap.put(
                                                                                 "PackageItemList",
                                                                                 mapList);

                                                                         // Same request as the other save paths: the map is
                                                                         // wrapped by RequestBodies.wrapBody, serialized to
                                                                         // JSON and posted to AddPackageDetailsApp.
                                                                         Call<BaseVO> call =
                                                                                 initApiPc(
                                                                                         ErpApi.class)
                                                                                         .AddPackageDetailsApp(RequestBodies
                                                                                                     .toJsonBody(
                                                                                                             RequestBodies
                                                                                                                     .wrapBody(
                                                                                                                             stringObjectMap)));
                                                                         requestEnqueue(true,
                                                                                        call,
                                                                                        new ApiCallback<BaseVO>() {
                                                                                            @Override
                                                                                            public void onFailure(
                                                                                                    Call<BaseVO> call,
                                                                                                    Throwable t) {

                                                                                            }

                                                                                            @Override
                                                                                            public void onResponse(
                                                                                                    Call<BaseVO> call,
                                                                                                    Response<BaseVO> response) {
                                                                                                // A body status of "1" marks the save as accepted;
                                                                                                // only then is the list reloaded and hasChange set.
                                                                                                if (response
                                                                                                        .isSuccessful() &&
                                                                                                        TextUtils
                                                                                                                .equals("1",
                                                                                                                        response.body()
                                                                                                                                .getStatus())) {
                                                                                                    // Reloading with true lets initData ask whether
                                                                                                    // packing is finished when this was the last
                                                                                                    // selectable part.
                                                                                                    initData(true);
                                                                                                    hasChange = true;

                                                                                                    showToast("装箱成功",
                                                                                                              true);
                                                                                                } else {
                                                                                                    // A failure whose body carries no message produces
                                                                                                    // no feedback at all.
                                                                                                    if (response
                                                                                                            .body() !=
                                                                                                            null &&
                                                                                                            response
                                                                                                                    .body()
                                                                                                                    .getMessage() !=
                                                                                                                    null) {
                                                                                                        showToast(response
                                                                                                                          .body()
                                                                                                                          .getMessage(),
                                                                                                                  false);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        });
                                                                     }
                                                                 },
                                                                 new NormalShowDialog.DialogCallBack() {
                                                                     @Override
                                                                     public void onitemclick(
                                                                             int status,
                                                                             int position) {

                                                                     }
                                                                 });
        normalShowDialog.show();
    }

    /**
     * Opens the quantity dialog for a row from the list with no scanned code, and saves whatever
     * quantity and code list the dialog confirms.
     */
    private void showPartDialog(PackageBoxUnPutVO.ContentBean.PartListBean partListBean,
            int boxNumber) {
        // The brand part id and defective flag given here are the ones scanPart and checkSamePart
        // later compare scans against. The last amount argument repeats getUnPackageAmount(),
        // where the scan path passes 1, and the initial scan code is an empty string.
        wareHousePackageBoxPartAddDialog =
                new WareHousePackageBoxPartAddDialog(PackageBoxUnPutActivity.this,
                                                     "",
                                                     boxNumber,
                                                     partListBean.getBrandPartId(),
                                                     partListBean.isIsDefective(),
                                                     partListBean.getPartAliase(),
                                                     partListBean.getPartNumber(),
                                                     partListBean.getBrandName() + "/" +
                                                             partListBean.getPartQualityName(),
                                                     partListBean.getUnPackageAmount(),
                                                     partListBean.getCheckedAmount(),
                                                     partListBean.getUnPackageAmount(),
                                                     new OnScanListConfirmListener() {
                                                         @Override
                                                         public void onBtnConfire(
                                                                 int packageNumber,
                                                                 int residueNumber,
                                                                 int singleBoxCapacity,
                                                                 String remark,
                                                                 String scanBarcode,
                                                                 List<String> scanCodeList) {
                                                             // The confirmed packageNumber becomes
                                                             // PackingQuantity and scanCodeList the
                                                             // RelationCodeList; confirming 3 with two scanned
                                                             // codes sends one row with quantity 3 and both
                                                             // codes.
                                                             List<Map> mapList = new ArrayList<>();
                                                             Map map = new HashMap();
                                                             map.put("DeliveryItemId",
                                                                     partListBean.getDeliveryItemId());
                                                             map.put("PackingQuantity",
                                                                     packageNumber);
                                                             map.put("ContractItemType",
                                                                     partListBean.getContractItemType());
                                                             map.put("RelationCodeList",
                                                                     scanCodeList);
                                                             mapList.add(map);

                                                             Map<String, Object> stringObjectMap =
                                                                     new HashMap<>();
                                                             stringObjectMap.put("MerchantId",
                                                                                 MerchantId);
                                                             stringObjectMap.put("ParentMerchantId",
                                                                                 ParentMerchantId);
                                                             stringObjectMap.put("PackageId",
                                                                                 packageid);
                                                             stringObjectMap.put("BoxNumber",
                                                                                 boxNumber);
                                                             stringObjectMap.put("PackageItemList",
                                                                                 mapList);

                                                             Call<BaseVO> call =
                                                                     initApiPc(ErpApi.class)
                                                                             .AddPackageDetailsApp(RequestBodies
                                                                                         .toJsonBody(
                                                                                                 RequestBodies
                                                                                                         .wrapBody(
                                                                                                                 stringObjectMap)));
                                                             requestEnqueue(true, call,
                                                                            new ApiCallback<BaseVO>() {
                                                                                @Override
                                                                                public void onFailure(
                                                                                        Call<BaseVO> call,
                                                                                        Throwable t) {

                                                                                }

                                                                                @Override
                                                                                public void onResponse(
                                                                                        Call<BaseVO> call,
                                                                                        Response<BaseVO> response) {
                                                                                    if (response
                                                                                            .isSuccessful() &&
                                                                                            TextUtils
                                                                                                    .equals("1",
                                                                                                            response.body()
                                                                                                                    .getStatus())) {
                                                                                        initData(true);
                                                                                        hasChange =
                                                                                                true;

                                                                                        showToast("装箱成功",
                                                                                                  true);
                                                                                    } else {
                                                                                        if (response
                                                                                                .body() !=
                                                                                                null &&
                                                                                                response
                                                                                                        .body()
                                                                                                        .getMessage() !=
                                                                                                        null) {
                                                                                            showToast(response
                                                                                                              .body()
                                                                                                              .getMessage(),
                                                                                                      false);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            });
                                                         }

                                                         @Override
                                                         public void onScan() {
                                                             // Scanning from inside the dialog uses the same
                                                             // capture screen; because the dialog is showing,
                                                             // scanPart routes the returned code into it rather
                                                             // than opening a new one.
                                                             if (ContextCompat.checkSelfPermission(
                                                                     PackageBoxUnPutActivity.this,
                                                                     Manifest.permission.CAMERA) !=
                                                                     PackageManager.PERMISSION_GRANTED) {
                                                                 ActivityCompat.requestPermissions(
                                                                         PackageBoxUnPutActivity.this,
                                                                         new String[] {Manifest.permission.CAMERA},
                                                                         MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                                                             } else {
                                                                 Intent openCameraIntent =
                                                                         new Intent(
                                                                                 PackageBoxUnPutActivity.this,
                                                                                 CaptureActivity.class);
                                                                 startActivityForResult(
                                                                         openCameraIntent, 400);
                                                             }
                                                         }
                                                     });
        wareHousePackageBoxPartAddDialog.show();
    }

    /**
     * Applies one state to every eligible part and to every group flag, then redraws the list.
     */
    private void setAllcheck(boolean isSelect) {
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                // A part is skipped when its group has businessType "0", its type is "D069001",
                // and the group owes money without the lower-price permission, or the part has
                // zero prepared stock while not urgent, or a zero checked amount. Parts of any
                // other group or type are always set. Example: prepared 0, urgent true, checked 2
                // is set; the same part with urgent false is skipped.
                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType()) &&
                        TextUtils.equals("D069001",
                                         contentBeans.get(i).getPartList().get(j)
                                                 .getContractItemType()) &&
                        (contentBeans.get(i).isOweMoney() &&
                                !isCanPackageLowerPrice ||
                                 contentBeans.get(i).getPartList().get(j)
                                         .getPreparedAmount() ==
                                         0 &&
                                 !contentBeans.get(i).getPartList().get(j)
                                         .isIsUrgent() ||
                                 contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 ||
                                 contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 &&
                                        contentBeans.get(i).getPartList().get(j)
                                                .isIsUrgent()) ||
                        TextUtils.equals("0", contentBeans.get(i).getBusinessType()) &&
                                TextUtils.equals("D069001",
                                                 contentBeans.get(i).getPartList().get(j)
                                                         .getContractItemType()) && contentBeans
                                .get(i).isOweMoney() && !isCanPackageLowerPrice) {
                    continue;
                }

                contentBeans.get(i).getPartList().get(j).setSelect(isSelect);
            }
            // Group flags follow the box even for groups where every part was skipped.
            contentBeans.get(i).setSelect(isSelect);
        }
        packageBoxUnPutAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the select-all box from the rows, using the same skip test as setAllcheck so that
     * ineligible parts cannot keep it unchecked.
     */
    private void checkIsAllSelect() {
        // Starts true, so when no part is eligible at all, including an empty list, the box ends
        // up checked.
        boolean isSelect = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType()) &&
                        TextUtils.equals("D069001",
                                         contentBeans.get(i).getPartList().get(j)
                                                 .getContractItemType()) &&
                        (contentBeans.get(i).isOweMoney() &&
                                !isCanPackageLowerPrice ||
                                 contentBeans.get(i).getPartList().get(j)
                                         .getPreparedAmount() ==
                                         0 &&
                                 !contentBeans.get(i).getPartList().get(j)
                                         .isIsUrgent() ||
                                 contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 ||
                                 contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 &&
                                        contentBeans.get(i).getPartList().get(j)
                                                .isIsUrgent()) ||
                        TextUtils.equals("0", contentBeans.get(i).getBusinessType()) &&
                                TextUtils.equals("D069001",
                                                 contentBeans.get(i).getPartList().get(j)
                                                         .getContractItemType()) && contentBeans
                                .get(i).isOweMoney() && !isCanPackageLowerPrice) {
                    continue;
                }
                if (!contentBeans.get(i).getPartList().get(j).isSelect()) {
                    isSelect = false;
                }
            }
        }
        // No listener runs here because the box only has a click listener.
        selectCheckBox.setChecked(isSelect);
    }

    /**
     * Collects every selected part across all groups into one PackageItemList, enforces the
     * single-order rule for ordering-system packages, and posts the list in one request.
     */
    private void submitData() {
        List<Map> mapList = new ArrayList<>();
        final Set<String> selectOrderSet = new HashSet<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                PackageBoxUnPutVO.ContentBean.PartListBean partListBean =
                        contentBeans.get(i).getPartList().get(j);
                // Only part flags decide what is sent; group flags are ignored.
                if (partListBean.isSelect()) {
                    Map map = new HashMap();
                    map.put("DeliveryItemId", partListBean.getDeliveryItemId());
                    // For businessType "0" the quantity depends on the item type: "D069001" rows
                    // send zhuangXiangNum, which initData seeds from the unpackaged amount, and
                    // other types send the unpackaged amount.
                    if (TextUtils.equals("0", contentBeans.get(i).getBusinessType())) {
                        map.put("PackingQuantity",
                                TextUtils.equals("D069001", partListBean.getContractItemType())
                                        ? partListBean.getZhuangXiangNum()
                                        : partListBean.getUnPackageAmount());
                        map.put("ContractItemType", partListBean.getContractItemType());
                    } else {
                        // Other business types are always sent with type "D069005" and their
                        // checked amount; a checked amount of 4 packs 4.
                        map.put("ContractItemType", "D069005");
                        map.put("PackingQuantity", partListBean.getCheckedAmount());
                    }
                    // The HashSet keeps one entry per distinct order number, a null number
                    // counting as one entry, so its size is the number of different orders
                    // selected.
                    selectOrderSet.add(partListBean.getOnlineOrderNumber());
                    mapList.add(map);
                }
            }
        }
        // With nothing selected the user is warned and no request is sent.
        if (mapList.size() == 0) {
            showToast("请勾选配件", false);
            return;
        }
        //订货系统订单只能同一订单号一起打包
        if (isOnlineOrder && TextUtils.equals(sourceType, "D085006")) {
            // Exactly one distinct order must be selected; parts from orders A, A and B give a set
            // of size 2 and are refused.
            if (selectOrderSet.size() != 1) {
                showToast("订货系统订单号不一致不能一起打包", false);
                return;
            }
            // A box already bound to an order accepts only that order; a box with no order number
            // yet accepts any single order.
            if (!TextUtils.isEmpty(onlineOrderNumber) &&
                    !TextUtils.equals(selectOrderSet.iterator().next(), onlineOrderNumber)) {
                showToast("订货系统订单号不一致不能一起打包", false);
                return;
            }
        }

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("MerchantId", MerchantId);
        stringObjectMap.put("ParentMerchantId", ParentMerchantId);
        stringObjectMap.put("PackageId", packageid);
        stringObjectMap.put("BoxNumber", boxNumber);
        stringObjectMap.put("PackageItemList", mapList);

        Call<BaseVO> call = initApiPc(ErpApi.class).AddPackageDetailsApp(RequestBodies
                                                                   .toJsonBody(RequestBodies
                                                                                       .wrapBody(
                                                                                               stringObjectMap)));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Only on success is an unbound box bound to the order just packed, so a failed
                // request leaves it unbound for the next attempt.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (isOnlineOrder && TextUtils.equals(sourceType, "D085006") &&
                            TextUtils.isEmpty(onlineOrderNumber)) {
                        onlineOrderNumber = selectOrderSet.iterator().next();
                    }
                    hasChange = true;
                    showToast("装箱成功", true);
                    // Reloads with the finished-check enabled, like the single-part save paths.
                    initData(true);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Common entry for every scan source, the camera result and both hardware broadcast paths; it
     * refuses scans when nothing is pending and passes non-empty codes to scanPart as a first
     * attempt with isRefresh false.
     */
    private void scanData(String scanResult) {
        // With an empty pending list there is nothing to match, so the code is not looked up at
        // all.
        if (contentBeans.size() == 0) {
            LabelSoundHelper.playScanFailSound(PackageBoxUnPutActivity.this);
            return;
        }
        if (!TextUtils.isEmpty(scanResult)) {
            scanPart(scanResult, boxNumber, false);
        } else {
            // An empty code plays a different failure sound from the empty-list case.
            LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
        }

    }

    /**
     * Resolves a code one of two ways: while the part-add dialog is open, a code accepted by
     * QrCodeUtil.isAplCode is matched against the dialog's part; otherwise the code is looked up
     * on the server among pending items and sent on to checkSamePart or a chooser. isRefresh true
     * forces the server lookup.
     */
    private void scanPart(final String scanResult, final int boxNumber, boolean isRefresh) {
        //打开了分配装箱
        if (wareHousePackageBoxPartAddDialog != null && wareHousePackageBoxPartAddDialog
                .isShowing() && QrCodeUtil.isAplCode(scanResult) && !isRefresh) {
            // This branch never saves anything itself; it either feeds the open dialog or, for a
            // single non-matching result, calls scanPart again with isRefresh true.
            PartRequests.loadPartScanByBrand(scanResult, dialog,
                                             new PartRequests.PartScanCallback() {
                                                 @Override
                                                 public void fail() {
                                                     showToast("请扫描正确的二维码", false);
                                                     LabelSoundHelper
                                                             .playScanFailSound(PackageBoxUnPutActivity.this);
                                                 }

                                                 @Override
                                                 public void success(PartScanVO partScanVO) {
                                                     if (partScanVO.getContent() != null &&
                                                             partScanVO.getStatus().equals("1") &&
                                                             partScanVO.getContent().size() != 0) {
                                                         //二维码扫描成功
                                                         if (partScanVO.getContent().size() == 1) {//1的话直接添加
                                                             // A single result for the dialog's own brand part id
                                                             // calls addPart on the open dialog.
                                                             if (wareHousePackageBoxPartAddDialog.brandPartId ==
                                                                     partScanVO.getContent()
                                                                             .get(0).getBrandPartId()) {
                                                                 wareHousePackageBoxPartAddDialog
                                                                         .addPart();
                                                             } else {
                                                                 // A single result for a different part falls back to
                                                                 // the server lookup, which may save the open
                                                                 // dialog's part and open a new one through
                                                                 // checkSamePart.
                                                                 scanPart(scanResult, boxNumber,
                                                                          true);//二维码重新掉接口
                                                             }
                                                         } else {//大于1
                                                             // With several results the first one whose brand
                                                             // part id matches the dialog is added; if none
                                                             // matches, only the failure sound plays and nothing
                                                             // is saved.
                                                             for (int i = 0; i <
                                                                     partScanVO.getContent()
                                                                             .size(); i++) {
                                                                 if (wareHousePackageBoxPartAddDialog.brandPartId ==
                                                                         partScanVO.getContent()
                                                                                 .get(i)
                                                                                 .getBrandPartId()) {
                                                                     wareHousePackageBoxPartAddDialog
                                                                             .addPart();
                                                                     return;
                                                                 }
                                                             }
                                                             LabelSoundHelper
                                                                     .playScanFailSound(PackageBoxUnPutActivity.this);
                                                         }
                                                     } else {//失败的话存 sucode
                                                         // Any status other than "1", a null content or an
                                                         // empty content ends here: the raw code is kept on
                                                         // the dialog through addSuCode and the success sound
                                                         // plays.
                                                         LabelSoundHelper
                                                                 .playScanSucSound(PackageBoxUnPutActivity.this);
                                                         wareHousePackageBoxPartAddDialog
                                                                 .addSuCode(scanResult);
                                                     }
                                                 }
                                             });
            return;
        }

        // Lookup request: MerchantId is sent both as MchId and as MerchantIds, packagePointId as
        // WarehouseId, the scanned text as BrandPartInfo, with the fixed BusinessType "D091015".
        Map map = new HashMap();
        map.put("MchId", MerchantId);
        map.put("MerchantIds", MerchantId);
        map.put("ParentMchId", ParentMerchantId);
        map.put("WarehouseId", packagePointId);
        map.put("BrandPartInfo", scanResult);
        map.put("BusinessType", "D091015");
        Call<PartPackageThirdVO> thirdVOHttpCall =
                initApiPc(ErpApi.class).getBrandPartDetailByQRCodeForPackageItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, thirdVOHttpCall, new ApiCallback<PartPackageThirdVO>() {
            @Override
            public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
            }

            @Override
            public void onResponse(Call<PartPackageThirdVO> call,
                    Response<PartPackageThirdVO> response) {
                // Only status "1" with content is matched further; status "1" with null or empty
                // content plays just the failure sound.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null 
                            && response.body().getContent().size() > 0) {
                        if (response.body().getContent().size() == 1) {//只查到一个
                            // A single hit must belong to assCompanyId and pass
                            // checkPartCanPackage; each refusal plays the failure sound and shows
                            // a toast.
                            if (response.body().getContent().get(0)
                                    .getAssCompanyId() != assCompanyId) {
                                LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
                                showToast("非当前客户配件或已装箱完成", false);
                                return;
                            }
                            if (!checkPartCanPackage(response.body().getContent().get(0))) {
                                LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
                                showToast("该配件还不可打包", false);
                                return;
                            }
                            checkSamePart(response.body().getContent().get(0), boxNumber, scanResult);
                        } else if (response.body().getContent().size() > 1) {//大于一个
                            // Removing from the end keeps the remaining indices valid while other
                            // customers' hits are dropped; hits X, Y and Z of which only Y matches
                            // assCompanyId leave Y alone, which then takes the single-hit path.
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (response.body().getContent().get(i)
                                        .getAssCompanyId() != assCompanyId) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            if (response.body().getContent().size() == 0) {
                                LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
                                showToast("非当前客户配件或已装箱完成", false);
                                return;
                            }
                            if (response.body().getContent().size() == 1) {//只查到一个
                                if (!checkPartCanPackage(response.body().getContent().get(0))) {
                                    LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
                                    showToast("该配件还不可打包", false);
                                    return;
                                }
                                checkSamePart(response.body().getContent().get(0), boxNumber,
                                              scanResult);
                            } else if (response.body().getContent().size() > 1) {//大于一个
                                // Several hits for this customer go to a chooser, which runs the
                                // same eligibility check on the one picked.
                                showWarehouseListShowDialog(response.body().getContent(), boxNumber,
                                                            scanResult);

                            }
                        }
                    } else { //0
                        LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
                    }
                } else {
                    // Only a failure with a message gives sound and a toast. response.body() is
                    // checked for null here, as in the save callbacks.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                        LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Decides whether a resolved part continues the open part-add dialog or starts a new one. A
     * match calls addPart on the open dialog; a different part makes the dialog save its part and
     * close, after which showPartDialog runs for the new part.
     */
    private void checkSamePart(final PartPackageThirdVO.ContentBean contentBean, int boxNumber,
            String scanResult) {
        boolean isInputData = false;
        if (wareHousePackageBoxPartAddDialog != null && wareHousePackageBoxPartAddDialog
                .isShowing()) {
            // Both the brand part id and the defective flag must match, so the same part with a
            // different defective flag counts as a different part.
            if (wareHousePackageBoxPartAddDialog.brandPartId == contentBean.getBrandPartId() &&
                    wareHousePackageBoxPartAddDialog.isDefective ==
                            contentBean.isDefective()) {//相同的配件
                isInputData = true;
                wareHousePackageBoxPartAddDialog.addPart();
            } else {//不同的配件
                // savePart runs before dismiss, so the open dialog's part is saved before the
                // field is replaced by the new dialog.
                wareHousePackageBoxPartAddDialog.savePart();//先保存
                wareHousePackageBoxPartAddDialog.dismiss();
            }
        }
        // Also reached when no dialog is showing; a part that matches the open dialog never
        // reaches showPartDialog or its order checks.
        if (!isInputData) {
            showPartDialog(contentBean, boxNumber, scanResult);
        }
    }

    /**
     * Applies the source and order checks to a scanned part, reports success, then either saves a
     * single remaining unit at once or opens the quantity dialog.
     */
    private void showPartDialog(final PartPackageThirdVO.ContentBean contentBean, final int boxNumber,
            String scanBarcode) {
        final String scanResult = scanBarcode;
        // A part whose isOnlineOrder is false is treated as source "D085001", whatever
        // getSourceType returns.
        String sourceType1 = contentBean.getSourceType();
        if (!contentBean.isOnlineOrder())
            sourceType1 = "D085001";
        // A null source passes; any other source must equal the package's sourceType, so a package
        // with "D085001" refuses an online-order part whose source is "D085002".
        if (sourceType1 != null && !TextUtils.equals(sourceType, sourceType1)) {
            showToast("不同平台订单不能一起打包", false);
            LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
            return;
        } else if (isOnlineOrder && TextUtils.equals(sourceType, "D085006") &&
                !TextUtils.isEmpty(onlineOrderNumber) &&
                !TextUtils.equals(contentBean.getOnlineOrderNumber(), onlineOrderNumber)) {
            showToast("订货系统订单号不一致不能一起打包", false);
            LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
            return;
        }
        // The success toast and sound come before any save; if the request then fails, addPartScan
        // at most shows the server message.
        showToast("装箱成功",true);
        LabelSoundHelper.playPackageBoxSucSound(PackageBoxUnPutActivity.this);
        // More than one unit left opens the dialog with the scanned code where the list path
        // passes an empty string and 1 as the last amount; exactly one unit is saved immediately;
        // zero or fewer gets only the toast and sound above.
        if (contentBean.getUnPackageAmount() > 1) {
            //装箱
            wareHousePackageBoxPartAddDialog =
                    new WareHousePackageBoxPartAddDialog(PackageBoxUnPutActivity.this,
                                                         scanResult,
                                                         boxNumber,
                                                         contentBean.getBrandPartId(),
                                                         contentBean.isDefective(),
                                                         contentBean.getPartAliase(),
                                                         contentBean.getPartNumber(),
                                                         contentBean.getBrandName() + "/" +
                                                                 contentBean.getPartQualityName(),
                                                         contentBean.getUnPackageAmount(),
                                                         contentBean.getCheckedAmount(),
                                                         1,
                                                         new OnScanListConfirmListener() {
                                                             @Override
                                                             public void onBtnConfire(
                                                                     int packageNumber,
                                                                     int residueNumber,
                                                                     int singleBoxCapacity,
                                                                     String remark,
                                                                     String scanBarcode,
                                                                     List<String> scanCodeList) {
                                                                 // Confirmation saves the chosen packageNumber with
                                                                 // the dialog's code list, with isSingle false and no
                                                                 // scanResult.
                                                                 addPartScan(contentBean,
                                                                             packageNumber,
                                                                             null, false,
                                                                             scanCodeList);
                                                             }

                                                             @Override
                                                             public void onScan() {
                                                                 if (ContextCompat
                                                                         .checkSelfPermission(
                                                                                 PackageBoxUnPutActivity.this,
                                                                                 Manifest.permission.CAMERA) !=
                                                                         PackageManager.PERMISSION_GRANTED) {
                                                                     ActivityCompat
                                                                             .requestPermissions(
                                                                                     PackageBoxUnPutActivity.this,
                                                                                     new String[] {Manifest.permission.CAMERA},
                                                                                     MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                                                                 } else {
                                                                     Intent openCameraIntent =
                                                                             new Intent(
                                                                                     PackageBoxUnPutActivity.this,
                                                                                     CaptureActivity.class);
                                                                     startActivityForResult(
                                                                             openCameraIntent, 400);
                                                                 }
                                                             }
                                                         });
            wareHousePackageBoxPartAddDialog.show();
        } else if (contentBean.getUnPackageAmount() == 1) {
            // Single-unit save: quantity 1, isSingle true, no code list.
            addPartScan(contentBean, 1, null, true, null);
        }
    }

    /**
     * Request code 400 belongs to the capture screen started by both camera buttons; only a result
     * with result_type 1 carries a code in result_string, which then goes to scanData like a
     * hardware scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 400 && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                String result = data.getStringExtra("result_string");
                scanData(result);
            }
        }
    }

    /**
     * Posts one scanned part at packageNumber into the current box; on success it reloads with the
     * finished-check, marks the screen changed and binds onlineOrderNumber to this part's order.
     */
    private void addPartScan(final PartPackageThirdVO.ContentBean contentBean, int packageNumber,
            final String scanResult, final boolean isSingle, List<String> scanCodeList) {
        List<Map> mapList = new ArrayList<>();
        Map map = new HashMap();
        map.put("DeliveryItemId", contentBean.getDeliveryItemId());
        map.put("PackingQuantity", packageNumber);
        map.put("ContractItemType", contentBean.getContractItemType());
        // scanCodeList is null for the single-unit call, so RelationCodeList is sent as null then.
        map.put("RelationCodeList", scanCodeList);
        mapList.add(map);

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("MerchantId", MerchantId);
        stringObjectMap.put("ParentMerchantId", ParentMerchantId);
        stringObjectMap.put("PackageId", packageid);
        stringObjectMap.put("BoxNumber", boxNumber);
        stringObjectMap.put("PackageItemList", mapList);

        Call<BaseVO> call = initApiPc(ErpApi.class).AddPackageDetailsApp(RequestBodies
                                                                   .toJsonBody(RequestBodies
                                                                                       .wrapBody(
                                                                                               stringObjectMap)));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(true);
                    hasChange = true;
                    // Overwritten on every successful scan save with this part's order number,
                    // even when that number is null.
                    onlineOrderNumber = contentBean.getOnlineOrderNumber();
                    // Both calls in this class pass null for scanResult, so this sound and toast
                    // do not fire from them; showPartDialog has already played its own.
                    if (!TextUtils.isEmpty(scanResult)) {
                        LabelSoundHelper.playScanSucSound(PackageBoxUnPutActivity.this);
                        showToast(isSingle ? "装箱成功" : "扫码成功", true);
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
     * Reloads the pending list for this merchant, point and customer, recomputes the four totals,
     * applies the can-package filter, and when isFromAdd is true offers to close the screen once
     * no selectable part remains.
     */
    private void initData(boolean isFromAdd) {
        Map map = new HashMap();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackagePointId", packagePointId);
        map.put("AssCompanyId", assCompanyId);
        // "D085001", "D085002" and "D085006" map to SourceType 0, 1 and 2; any other value,
        // including null, sends no SourceType at all.
        if (TextUtils.equals(sourceType,"D085001"))
            map.put("SourceType", 0);
        else if (TextUtils.equals(sourceType,"D085002"))
            map.put("SourceType", 1);
        else if (TextUtils.equals(sourceType,"D085006"))
            map.put("SourceType", 2);
        Call<PackageBoxUnPutVO> call = initApiPc(ErpApi.class)
                .QueryAppUnPackagedPartList(RequestBodies
                           .toJsonBody(RequestBodies
                                               .wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call,
                    Response<PackageBoxUnPutVO> response) {
                // A failed or non-"1" response leaves the current list and totals untouched.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    int allItem = 0;
                    int allJian = 0;
                    int allItemCanPackage = 0;
                    int allJianCanPackage = 0;
                    // Null content becomes an empty list, so the loops below run zero times and
                    // every total shows 0.
                    if(response.body().getContent() == null)
                        response.body().setContent(new ArrayList<PackageBoxUnPutVO.ContentBean>());
                    contentBeans.addAll(response.body().getContent());
                    int contentBeanSize = contentBeans.size();
                    // Unchecked filter keeps every group and part; with cbCanPackage checked,
                    // parts that are not ready are removed and groups left empty are dropped.
                    if (!cbCanPackage.isChecked()) {
                        for (int i = 0; i < contentBeanSize; i++) {
                            // Every group is expanded after a reload.
                            contentBeans.get(i).setExpand(true);
                            if (contentBeans.get(i).getPartList() == null || contentBeans.get(i)
                                    .getPartList().size() == 0) {
                                continue;
                            }
                            int partListBeanSize = contentBeans.get(i).getPartList().size();

                            for (int j = 0; j < partListBeanSize; j++) {
                                // Parts of type "D069001" in a businessType "0" group are counted
                                // by unPackageAmount; every other part is counted by checkedAmount
                                // and always counts as can-package.
                                if (TextUtils.equals("0",
                                                     contentBeans.get(i).getBusinessType()) &&
                                        TextUtils.equals("D069001",
                                                         contentBeans.get(i).getPartList().get(j)
                                                                 .getContractItemType())) {

                                    // zhuangXiangNum starts equal to unPackageAmount; submitData
                                    // sends it as the quantity for these rows.
                                    contentBeans.get(i).getPartList().get(j)
                                            .setZhuangXiangNum(contentBeans.get(i).getPartList()
                                                                       .get(j).getUnPackageAmount());
                                    allJian += contentBeans.get(i).getPartList().get(j)
                                            .getUnPackageAmount();
                                    allItem += 1;
                                    // Not ready means zero prepared and not urgent, or zero
                                    // checked; owe-money plays no part in these totals. Parts with
                                    // unpackaged 5 (prepared 3, checked 2) and 4 (prepared 0, not
                                    // urgent) give 2 items and 9 pieces, of which 1 item and 5
                                    // pieces can be packed.
                                    if (contentBeans.get(i).getPartList().get(j).getPreparedAmount() ==
                                            0 &&
                                            !contentBeans.get(i).getPartList().get(j)
                                                    .isIsUrgent() ||
                                            contentBeans.get(i).getPartList().get(j)
                                                    .getCheckedAmount() == 0 ||
                                            contentBeans.get(i).getPartList().get(j)
                                                    .getCheckedAmount() == 0 &&
                                                    contentBeans.get(i).getPartList().get(j)
                                                            .isIsUrgent()) {
                                        continue;
                                    }
                                    allItemCanPackage += 1;
                                    allJianCanPackage += contentBeans.get(i).getPartList().get(j)
                                            .getUnPackageAmount();
                                } else {
                                    allItem += 1;
                                    allItemCanPackage += 1;
                                    allJian += contentBeans.get(i).getPartList().get(j)
                                            .getCheckedAmount();
                                    allJianCanPackage += contentBeans.get(i).getPartList().get(j)
                                            .getCheckedAmount();
                                }

                            }
                        }
                    } else {
                        // Both loops run backwards so removing the current group or part does not
                        // shift the indices still to visit.
                        for (int i = contentBeans.size() - 1; i >= 0; i--) {
                            contentBeans.get(i).setExpand(true);
                            if (contentBeans.get(i).getPartList() == null || contentBeans.get(i)
                                    .getPartList().size() == 0) {
                                contentBeans.remove(i);
                                continue;
                            }
                            int partListBeanSize = contentBeans.get(i).getPartList().size();

                            for (int j = partListBeanSize - 1; j >= 0; j--) {
                                if (TextUtils.equals("0",
                                                     contentBeans.get(i).getBusinessType()) &&
                                        TextUtils.equals("D069001",
                                                         contentBeans.get(i).getPartList().get(j)
                                                                 .getContractItemType())) {

                                    contentBeans.get(i).getPartList().get(j)
                                            .setZhuangXiangNum(contentBeans.get(i).getPartList()
                                                                       .get(j).getUnPackageAmount());
                                    if (contentBeans.get(i).getPartList().get(j).getPreparedAmount() ==
                                            0 &&
                                            !contentBeans.get(i).getPartList().get(j)
                                                    .isIsUrgent() ||
                                            contentBeans.get(i).getPartList().get(j)
                                                    .getCheckedAmount() == 0 ||
                                            contentBeans.get(i).getPartList().get(j)
                                                    .getCheckedAmount() == 0 &&
                                                    contentBeans.get(i).getPartList().get(j)
                                                            .isIsUrgent()) {
                                        // Not-ready parts are removed instead of only left out of
                                        // the can-package totals, so in this mode the total and
                                        // can-package figures always match.
                                        contentBeans.get(i).getPartList().remove(j);
                                        continue;
                                    }
                                    allJian += contentBeans.get(i).getPartList().get(j)
                                            .getUnPackageAmount();
                                    allItem += 1;
                                    allItemCanPackage += 1;
                                    allJianCanPackage += contentBeans.get(i).getPartList().get(j)
                                            .getUnPackageAmount();
                                } else {
                                    allItem += 1;
                                    allItemCanPackage += 1;
                                    allJian += contentBeans.get(i).getPartList().get(j)
                                            .getCheckedAmount();
                                    allJianCanPackage += contentBeans.get(i).getPartList().get(j)
                                            .getCheckedAmount();

                                }
                            }
                            // A group whose parts were all removed is dropped as well.
                            if (contentBeans.get(i).getPartList() == null || contentBeans.get(i)
                                    .getPartList().size() == 0) {
                                contentBeans.remove(i);
                            }
                        }
                    }

                    tvItem.setText(String.valueOf(allItem));
                    tvJian.setText(String.valueOf(allJian));
                    tvItemCanPackage.setText(String.valueOf(allItemCanPackage));
                    tvJianCanPackage.setText(String.valueOf(allJianCanPackage));
                    packageBoxUnPutAdapter.notifyDataSetChanged();
                    // Only after a save: if no part passes the skip test used by setAllcheck, the
                    // user is asked whether packing is finished.
                    if (isFromAdd) {
                        boolean isSelect = false;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                                if (TextUtils.equals("0",
                                                     contentBeans.get(i).getBusinessType()) &&
                                        TextUtils.equals("D069001",
                                                         contentBeans.get(i).getPartList().get(j)
                                                                 .getContractItemType()) &&
                                        (contentBeans.get(i).isOweMoney() &&
                                                !isCanPackageLowerPrice ||
                                                 contentBeans.get(i).getPartList().get(j)
                                                         .getPreparedAmount() ==
                                                         0 &&
                                                 !contentBeans.get(i).getPartList().get(j)
                                                         .isIsUrgent() ||
                                                 contentBeans.get(i).getPartList().get(j)
                                                         .getCheckedAmount() == 0 ||
                                                 contentBeans.get(i).getPartList().get(j)
                                                         .getCheckedAmount() == 0 &&
                                                        contentBeans.get(i).getPartList().get(j)
                                                                .isIsUrgent()) ||
                                        TextUtils.equals("0",
                                                         contentBeans.get(i).getBusinessType()) &&
                                                TextUtils.equals("D069001",
                                                                 contentBeans.get(i).getPartList()
                                                                         .get(j)
                                                                         .getContractItemType()) &&
                                                contentBeans.get(i).isOweMoney() &&
                                                !isCanPackageLowerPrice) {
                                    continue;
                                }
                                // Any eligible part, selected or not, means packing is not
                                // finished.
                                isSelect = true;
                            }
                        }
                        if (!isSelect) {
                            SpannableStringBuilder spannableStringBuilder =
                                    new SpannableStringBuilder("是否打包完成？");
                            NormalShowDialog normalShowDialog =
                                    new NormalShowDialog(PackageBoxUnPutActivity.this,
                                                         spannableStringBuilder,
                                                         "提示",
                                                         "确认",
                                                         "取消",
                                                         false,
                                                         new NormalShowDialog.DialogCallBack() {
                                                             @Override
                                                             public void onitemclick(int status,
                                                                     int position) {
                                                                 // Confirming returns RESULT_OK with canPackage true;
                                                                 // this intent carries neither hasChange nor
                                                                 // onlineOrderNumber.
                                                                 Intent intent = new Intent();
                                                                 intent.putExtra("canPackage",
                                                                                 true);
                                                                 setResult(Activity.RESULT_OK,
                                                                           intent);
                                                                 finish();
                                                             }
                                                         },
                                                         new NormalShowDialog.DialogCallBack() {
                                                             @Override
                                                             public void onitemclick(int status,
                                                                     int position) {

                                                             }
                                                         });
                            normalShowDialog.show();
                        }
                    }
                    // Each successful reload clears the select-all box.
                    selectCheckBox.setChecked(false);
                }
                // Runs for every response, successful or not, and onFailure does the same, so the
                // refresh spinner always stops.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * True between onResume and onPause; scan keys and scan broadcasts are ignored while it is
     * false, so a scan cannot act on this screen while it is paused.
     */
    private boolean onResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any of the listed key codes starts a scan, and only while onResume is true.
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
                    // Starts both scanner interfaces; ScanManager is used only when it exists and
                    // getScannerState returns true, and its errors are only logged.
                    scanner.scan_start();
                    try {
                        if (mScanManager != null && mScanManager.getScannerState())
                            mScanManager.startDecode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The break leads to super.onKeyDown, so the scan keys are not consumed here.
                break;

            // Back returns the same result as the toolbar back button and is consumed by returning
            // true.
            case KeyEvent.KEYCODE_BACK:
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Handles both hardware broadcast paths and passes non-empty codes to scanData.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is paused are dropped.
            if (!onResume) {
                return;
            }
            String scanResult_1 = intent.getStringExtra("value");
            String scanResult_2 = intent.getStringExtra(action_value_buf[1]);
            // RES_ACTION stops ScannerInterface and uses the "value" extra; any other action stops
            // ScanManager decoding and uses the action_value_buf[1] extra.
            if (intent.getAction().equals(RES_ACTION)) {
                scanner.scan_stop();
                if (scanResult_1.length() > 0) {
                    scanData(scanResult_1);
                }
            } else {
                try {
                    if (mScanManager != null && mScanManager.getScannerState())
                        mScanManager.stopDecode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (scanResult_2.length() > 0) {
                    scanData(scanResult_2);
                }
            }
        }
    }

    /**
     * Lets the user pick one of several pending matches for a scan. Each row shows the business
     * number, creation time, part number, alias and brand, and a tap checks eligibility, continues
     * through checkSamePart and closes the chooser.
     */
    private void showWarehouseListShowDialog(
            final List<PartPackageThirdVO.ContentBean> contentBeans, final int boxNumber,
            final String scanResult) {
        // Only one chooser is kept; an older one still showing is closed first.
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        // Prompts audibly before the list appears.
        LabelSoundHelper.playSelectPleaseSound(PackageBoxUnPutActivity.this);
        dialogPart = new AlertDialog.Builder(PackageBoxUnPutActivity.this).create();
        View inflate = LayoutInflater.from(PackageBoxUnPutActivity.this)
                .inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        final TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
        tvName.setText("选择配件");
        ListView lv_list = (ListView) inflate.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPart.dismiss();
            }
        });
        // Built from the parameter contentBeans, which shadows the field, so the chooser lists the
        // scan matches and not the pending list.
        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(
                PackageBoxUnPutActivity.this, contentBeans,
                R.layout.item_package_detail_select_part_dialog) {

            @Override
            public void convert(Viewholder holder, final PartPackageThirdVO.ContentBean item) {
                holder.setText(R.id.tv_sn, item.getBusinessNo());
                holder.setText(R.id.tv_date, item.getCreateTime());
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkPartCanPackage(item)) {
                            checkSamePart(item, boxNumber, scanResult);
                        } else {
                            LabelSoundHelper.playPackageBoxFailSound(PackageBoxUnPutActivity.this);
                            showToast("该配件还不可打包", false);
                        }
                        // The chooser closes whether or not the picked part was eligible.
                        dialogPart.dismiss();
                    }
                });
            }
        };
        lv_list.setAdapter(commonAdapterWarehouse);
        dialogPart.show();

        // The custom view is set after show(), replacing the content AlertDialog installs when it
        // is first shown.
        dialogPart.getWindow().setContentView(inflate);
    }

    /**
     * Tests one list part in order: owe-money without the lower-price permission fails silently,
     * zero prepared and not urgent fails with a toast, zero checked fails silently, anything else
     * passes. Example: not owing, prepared 0, urgent, checked 3 passes; the same part with checked
     * 0 fails without a toast.
     */
    private boolean checkPartCanPackage(PackageBoxUnPutVO.ContentBean.PartListBean contentBean) {
        if (contentBean.isOweMoney() && !isCanPackageLowerPrice) {
            return false;
        } else if (contentBean.getPreparedAmount() == 0 && !contentBean.isIsUrgent()) {
            showToast("备货未完成", false);
            return false;
        } else if (contentBean.getCheckedAmount() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Same rules and order as the PartListBean overload, applied to a server lookup result whose
     * urgent flag is read with isUrgent.
     */
    private boolean checkPartCanPackage(PartPackageThirdVO.ContentBean contentBean) {
        if (contentBean.isOweMoney() && !isCanPackageLowerPrice) {
            return false;
        } else if (contentBean.getPreparedAmount() == 0 && !contentBean.isUrgent()) {
            showToast("备货未完成", false);
            return false;
        } else if (contentBean.getCheckedAmount() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Reads the merchant's config list once at startup to set isCanPackageLowerPrice, then loads
     * the list whether the request succeeded, failed or returned no content.
     */
    private void getDefaultConfig() {
        UserApi userApi = initApi(UserApi.class);
        Map map = new HashMap();
        map.put("MerchantId", MerchantId);
        // Unlike the other requests, this one goes through initApi instead of initApiPc and sends
        // the map without wrapBody.
        Call<UserConfigListVO> call =
                userApi.getMerchantConfigListAppByRequest(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
                initData(false);
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call,
                    Response<UserConfigListVO> response) {
                // getConfigCode() is not checked for null here. On a network failure onFailure
                // still loads the list.
                if (response.body() != null && TextUtils.equals("1", response.body().getStatus()) &&
                        response.body().getContent() != null) {
                    List<UserConfigListVO.ContentBean> contentBeans =
                            response.body().getContent();
                    for (int i = 0; i < contentBeans.size(); i++) {
                        UserConfigListVO.ContentBean contentBean = contentBeans.get(i);
                        // Only config "D080035" with value "1" turns the flag on; nothing here
                        // turns it off, and the adapter receives the same value.
                        if (contentBean.getConfigCode().equals("D080035")) {
                            if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                isCanPackageLowerPrice = true;
                                packageBoxUnPutAdapter.setIsCanPackageLowerPrice(isCanPackageLowerPrice);
                            }
                        }
                    }
                }
                // Loading only after the config answer means the first list already uses the final
                // lower-price rule for selection.
                initData(false);
            }
        });
    }

}
