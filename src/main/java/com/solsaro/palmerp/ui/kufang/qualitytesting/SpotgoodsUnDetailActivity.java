/*
 * Shows the line items of one sales delivery and lets the user check goods against them, by
 * tapping a row, by batch selection, by camera capture or by a hardware scanner broadcast. Rows
 * come from getdeliveryitemlistbyid into contentBeansTemp (the full list), and screen() or the
 * search box copy a subset into contentBeans, which is the same list instance the adapter
 * displays. Partial scan counts for a row are kept in QualityCheckPartCache, and a check is
 * submitted through xiajiashuju or xiajiashuju1, which post businessdeliverycheckgoods and reload
 * the rows. Startup order matters: initUI reads the intent extras and builds the list before
 * getLowerConfig, and that call's successful response sets isStockUp and then refreshes the list,
 * which is what first calls initData. While isNeedEditChange is true, every check path is refused
 * until piliangEditChange confirms the changes and initData reloads.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SpotgoodsUnDetailListAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.AccountInfo;
import com.solsaro.palmerp.bus.event.BillInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.checkpart.QualityCheckPartCache;
import com.solsaro.palmerp.db.entity.QualityCheckPartEntity;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partpackage.WaitPackageResultActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.LogistcisCheckIsAllowVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.solsaro.palmerp.widget.CustomMyDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseSpotgoodsUnDetailDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all screen state in fields that the many callbacks share, so any code that changes
 * contentBeans, contentBeansTemp or the flags below must leave them consistent for every other
 * entry point.
 */
public class SpotgoodsUnDetailActivity extends BaseActivity {

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.warehouseNameText)
    TextView warehouseNameText;
    @BindView(R.id.warehouseNameTypeText)
    TextView warehouseNameTypeText;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    /**
     * Set to 1 on pull-to-refresh and raised only by onLoadMore, which scrolling does not trigger
     * because loading more is disabled in initUI. Since initData sends no page number, this value
     * only decides whether the lists are cleared before new rows are appended.
     */
    private int pageNum = 1;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private SpotgoodsUnDetailListAdapter spotgoodsUnDetailListAdapter;
    /**
     * The rows currently shown. The adapter was built with this exact list, so it is always
     * changed in place with clear and addAll, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * The full, unfiltered row list from the server. screen() and the search watcher rebuild
     * contentBeans from it, so the filters never lose rows; they only choose which of these rows
     * to display.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Handle of the latest list request made by initData; each reload overwrites it.
     */
    private Call<SpotgoodsUnDetailListVO> kufangCheckListVOCall;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;


    private CommonAdapter commonAdapter;
    /**
     * The single part-chooser dialog shown when a scan matches several rows; showListPartDialog
     * dismisses any open instance before building a new one, so at most one is open.
     */
    Dialog dialogPart;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;

    @BindView(R.id.dctv_edit)
    DrawableCenterTextView dctvEdit;

    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;

    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;

    private int selectScanInt = -1;
    private SpotgoodsUnDetailListVO.ContentBean contentBeanTemp;
    /**
     * The most recent quantity dialog. Scans look at it while it is showing: a scan of the same
     * part and brand adds one to it, and a scan of a different part dismisses it and opens a new
     * one.
     */
    private WareHouseSpotgoodsUnDetailDialog wareHouseDispatchOutDialog;
    private long MerchantId;
    private long ParentMerchantId;
    /**
     * Number of rows in the full list whose checked amount is still below the assigned amount. It
     * starts at -1, so no packaging prompt can appear before a load succeeds; a value of 0 after a
     * load offers the jump to packaging.
     */
    private int spotgoodsAccount = -1;
    private PalmErpApi currencyPCApi;

    /**
     * Id of the whole delivery. It is sent as DeliveryId and is the prefix of every cache key,
     * unlike each row's own getDeliveryItemId.
     */
    private int DeliveryItemId;
    private int AssCompanyId;
    private UserApi loginApi;

    private int maxNum;
    /**
     * 1 when the merchant config fetched in getLowerConfig has value "1", otherwise 0. When it is
     * 1, a non-urgent row whose prepared amount is below its assigned amount cannot be checked one
     * at a time.
     */
    private int isStockUp;
    /**
     * One-shot flag from the intent. The first load that shows exactly one outstanding row sets it
     * to false and may start that row's check automatically.
     */
    private boolean autoDelivery;
    private String DistributionTypeName;
    private String DistributionType;
    private String DeliveryTime;
    private long warehouseId;

    private ErpApi warehouseApi;

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScanManager mScanManager;
    private ScannerInterface scanner;

    /**
     * Index 1 holds the intent extra key that the receiver reads for any broadcast whose action is
     * not RES_ACTION.
     */
    String[] action_value_buf = {
            "android.intent.ACTION_DECODE_DATA", "barcode_string"
    };
    int[] idactionbuf = {
            200000, 200002
    };
    /**
     * Follows onResume and onPause, so scanner broadcasts and scan keys are ignored while this
     * screen is not in the foreground.
     */
    private boolean onResume = false;

    @BindView(R.id.tv_search_type)
    TextView tvSearchType;

    /**
     * Filter labels filled at the end of initUI. A label's index is the type passed to screen(): 0
     * all, 1 checked, 2 not checked, 3 changed.
     */
    private List<String> listType = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Index of the selected filter. It is reapplied through screen() after every reload, so a
     * reload keeps the user's filter.
     */
    private int popType = 0;
    /**
     * True after a load when any row has changed and the change has not been handled. Taps, scans,
     * camera results and batch checks all refuse to run while it is set.
     */
    private boolean isNeedEditChange = false;


    /**
     * Order matters here. The bus registration is needed for onDelivergoodsThirdEdit, and initUI
     * must run first because it reads MerchantId from the intent and creates the adapter that
     * getLowerConfig's refresh uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_un_detail);
        ButterKnife.bind(this);
        // Registered for the life of the activity and unregistered in onDestroy.
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
        // The first list load depends on this request's success, since only its response calls
        // recyclerview.refresh.
        getLowerConfig(MerchantId);
        initScanPda();
        initAllWarehouse();
    }

    /**
     * Sets up both scanner routes: the ScannerInterface device, whose results arrive as RES_ACTION
     * broadcasts, and the ScanManager, which ScannerHelper can add its own action to on the same
     * filter.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(SpotgoodsUnDetailActivity.this);

        // 广播接收扫描返回数据
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // If ScanManager setup throws, the exception is only printed. mScanManager then stays
        // null, every later use checks for null, and the receiver is still registered for
        // RES_ACTION.
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here and unregistered in onDestroy; onReceive itself does nothing unless
        // onResume is true.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Turns a scanner broadcast into a call to scan(). It first stops the device that sent the
     * result, so each trigger gives one barcode.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {

                // Scanning is refused until the pending changes are confirmed with the edit
                // button.
                if (isNeedEditChange) {
                    showToast("质检单有变更还未确认，不可点货", false);
                    return;
                }

                // Both extras are read before the action is known. The "value" extra belongs to
                // RES_ACTION broadcasts, and the barcode_string key belongs to any other action in
                // the filter.
                String strbarcode = intent.getStringExtra("value");
                String strbarcode1 = intent.getStringExtra(action_value_buf[1]);
                // A RES_ACTION result stops the ScannerInterface device; any other action stops
                // decoding on the ScanManager if it is active. Only a non-empty barcode goes on to
                // scan().
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (strbarcode.length() > 0) {
                        scan(strbarcode);
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (strbarcode1.length() > 0) {
                        scan(strbarcode1);
                    }
                }
            }
        }
    }

    /**
     * Fills the header with the name of the warehouse whose id came in the intent. The request
     * uses the logged-in merchant id from LoginUtil, not the intent's MerchantId, and sends empty
     * type filters.
     */
    private void initAllWarehouse() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("MerchantId", LoginUtil.getMchId(this));
        bodyMap.put("WarehouseType", "");
        bodyMap.put("IsDelivery", "");
        RequestBody body = RequestBodies.toJsonBody(bodyMap);
        Call<WarehouseShopListVO> warehouseCall = loginApi.getQzcUserWarehouseAndAuthMerchantList(body);
        requestEnqueue(true, warehouseCall, new ApiCallback<WarehouseShopListVO>() {
            @Override
            public void onFailure(Call<WarehouseShopListVO> call, Throwable exception) {
            }

            @Override
            public void onResponse(Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> responseBody) {
                // On a non-success HTTP status or a body status other than "1", the header keeps
                // its layout text; request failures are also ignored.
                if (!responseBody.isSuccessful() || !TextUtils.equals(responseBody.body().getStatus(), "1")) {
                    return;
                }
                List<WarehouseShopListVO.ContentBean> content = responseBody.body().getContent();
                // Stops at the first warehouse whose id equals warehouseId and marks it as a
                // delivery point; if none matches, nothing changes.
                for (int i = 0; i < content.size(); i++) {
                    WarehouseShopListVO.ContentBean contentBean = content.get(i);
                    if (contentBean.getWarehouseId() == warehouseId) {
                        warehouseNameText.setText(contentBean.getWarehouseName());
                        warehouseNameTypeText.setText("(发货点)");
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reads the intent, builds the list with its click, selection and refresh listeners, applies
     * the layout for the current CommonConstants.tabIndexF, and wires the search box and filter
     * dropdown.
     */
    private void initUI() {
        loginApi = initApi(UserApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        titleNameVtText.setText("待点货销售单详情");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.bt_icon_saomiao);
        // Missing extras default to 0, false or null. A DeliveryItemId of 0 is still sent as the
        // DeliveryId in every request.
        DeliveryItemId = getIntent().getIntExtra("DeliveryItemId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        autoDelivery = getIntent().getBooleanExtra("autoDelivery", false);
        DistributionTypeName = getIntent().getStringExtra("DistributionTypeName");
        DistributionType = getIntent().getStringExtra("DistributionType");
        DeliveryTime = getIntent().getStringExtra("DeliveryTime");
        warehouseId = getIntent().getLongExtra("warehouseId", 0);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // With loading more disabled, rows arrive only through refresh, so pageNum stays 1 in
        // normal use.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a row action with a type: 0 asks to check that row's goods, and 1
        // means its selection checkbox changed.
        spotgoodsUnDetailListAdapter = new SpotgoodsUnDetailListAdapter(SpotgoodsUnDetailActivity.this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                final SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeans.get(position);
                // This stock-up guard runs before the switch, so it blocks both checking and
                // selecting a non-urgent row that is not fully prepared. Example: with isStockUp
                // 1, prepared 1 and assigned 3, the row is refused.
                if (isStockUp == 1 && contentBean.getPreparedAmount() < contentBean.getAssignedAmount() && !contentBean.isIsUrgent()) {
                    showToast("备货数量不足", false);
                    return;
                }
                switch (type) {
                    case 0:
                        if (isNeedEditChange) {
                            showToast("质检单有变更还未确认，不可点货", false);
                            return;
                        }
                        // && binds tighter than ||, so this reads as assigned == 1, or urgent with
                        // nothing prepared. Such rows are submitted at once for their full
                        // assigned amount, with no quantity dialog.
                        if (contentBean.getAssignedAmount() == 1 || contentBean.isIsUrgent() && contentBean.getPreparedAmount() == 0) {
                            List<Object> deliveryItemBeanList = new ArrayList<>();
                            Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBean.getDeliveryItemId(), contentBean.getCheckTime(), contentBean.getAssignedAmount(),ParentMerchantId,MerchantId);
                            deliveryItemBeanList.add(deliveryItemBean);
                            xiajiashuju1(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), false, false);
                            return;
                        }
                        // Otherwise a quantity dialog opens for the row. Its confirm button
                        // deletes the row's cached partial count, so a later scan starts again
                        // from 1, and submits the full assigned amount through xiajiashuju.
                        wareHouseDispatchOutDialog = new WareHouseSpotgoodsUnDetailDialog(SpotgoodsUnDetailActivity.this, contentBeans.get(position), new OnScanConfirmListener() {
                            @Override
                            public void onBtnConfire(int type, int SuggestAmount, int sBrandId, String p, String idArr) {
                                // The row is looked up again by position when the button is
                                // pressed, so the position must still point to the same row in
                                // contentBeans.
                                if (contentBeans.get(position).getQualityCheckPartEntity() != null) {
                                    QualityCheckPartCache.deletePart(contentBeans.get(position).getQualityCheckPartEntity());
                                }
                                List<Object> deliveryItemBeanList = new ArrayList<>();
                                Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBean.getDeliveryItemId(), contentBean.getCheckTime(), contentBean.getAssignedAmount(),ParentMerchantId,MerchantId);
                                deliveryItemBeanList.add(deliveryItemBean);
                                xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), true);
                            }

                            @Override
                            public void onScan() {
                                // Without camera permission this only asks for it, and the user
                                // must press scan again. With permission, the capture result comes
                                // back to onActivityResult under request code 400.
                                if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this,
                                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[] {Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                                } else {
                                    Intent intent = new Intent(SpotgoodsUnDetailActivity.this, CaptureActivity.class);
                                    startActivityForResult(intent, 400);
                                }
                            }
                        });
                        wareHouseDispatchOutDialog.show();
                        break;
                    case 1:
                        isAllCheck();
                        break;
                }
            }
        });
        recyclerview.setAdapter(spotgoodsUnDetailListAdapter);

        // Pull-to-refresh, and the refresh() calls made elsewhere, reach initData through
        // onRefresh.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // maxNum is compared with the shown list, not the full list, so a filtered view
                // can stop paging early; refreshComplete and loadMoreComplete end the spinner
                // either way.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });

        // Runs after the user changes a row's selection and recomputes the header checkbox and the
        // create button.
        spotgoodsUnDetailListAdapter.setOnItemClick(new SpotgoodsUnDetailListAdapter.OnItemClick() {
            @Override
            public void onItemClick() {
                int selectItem = 0;
                boolean isCheck = true;
                // The header stays checked only if every outstanding row is selected. Fully
                // checked rows are ignored. Example: A outstanding and selected, B outstanding and
                // not selected gives an unchecked header.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        selectItem++;
                    }
                    if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                        if (!contentBeans.get(i).isChecked() && isCheck) {
                            isCheck = false;
                        }
                    }
                }
                selectCheckBox.setChecked(isCheck);
                // When tabIndexF is 1, the create button starts scanning and stays enabled, so the
                // selection count is not used.
                if (CommonConstants.tabIndexF != 1) {
                    if (selectItem > 0) {
                        dctvCreate.setEnabled(true);
                    } else {
                        dctvCreate.setEnabled(false);
                    }
                }
            }
        });

        // Tapping the empty-state image reloads the list through refresh.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });

        // The change listener is cleared and a click listener used instead, so the setChecked
        // calls in isAllCheck and the submit handlers do not trigger editAllData.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        // When tabIndexF is 1, the screen works in scan mode: batch selection and the plain total
        // are hidden, and the scan total is shown. Any other value shows batch selection with the
        // create button.
        if (CommonConstants.tabIndexF == 1) {
            dctvCreate.setVisibility(View.VISIBLE);
            dctvCreate.setEnabled(true);
            selectCheckBox.setVisibility(View.GONE);
            tvTotalShow.setVisibility(View.GONE);
            tvTotalShowScan.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.VISIBLE);
            selectCheckBox.setVisibility(View.VISIBLE);
            tvTotalShow.setVisibility(View.VISIBLE);
            tvTotalShowScan.setVisibility(View.GONE);
        }

        // Live search over the full list. It filters contentBeansTemp, not the current dropdown
        // selection, so while text is present the filter chosen in the dropdown is not applied.
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String partNameNo = s.toString();
                if (!TextUtils.isEmpty(partNameNo)) {
                    contentBeans.clear();
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        SpotgoodsUnDetailListVO.ContentBean content = contentBeansTemp.get(i);
                        // Both sides are uppercased and have spaces removed, and the query is also
                        // trimmed, so matching ignores case and spaces. Example: query "b 12"
                        // becomes "B12" and matches part number "AB 123", which becomes "AB123".
                        String partNumber = partNameNo.toUpperCase().trim().replaceAll(" ", "");
                        String contentPartNumber = content.getPartNumber().toUpperCase().replaceAll(" ", "");
                        String aliase = content.getPartAliase().toUpperCase().replaceAll(" ", "");
                        if (contentPartNumber.contains(partNumber) || aliase.contains(partNumber)) {
                            contentBeans.add(content);
                        }
                    }
                } else {
                    // An empty query restores every row, not the dropdown filter's subset.
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp);
                }
                spotgoodsUnDetailListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is text to clear.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });

        // The index order here must match the cases in screen().
        listType.add("全部 ");
        listType.add("已点 ");
        listType.add("未点 ");
        listType.add("变更 ");

    }

    /**
     * Handles the header checkbox. Checking it selects only rows the user may check; unchecking it
     * clears the selection on every shown row.
     */
    private void editAllData(boolean isCheckBox) {
        int inumber = 0;
        if (isCheckBox) {
            for (int i = 0; i < contentBeans.size(); i++) {
                // A row is selected only if it is still outstanding and allowed. An urgent row
                // needs permission 210010403 and a prepared amount of 0 or below the assigned
                // amount; a non-urgent row needs permission 210010402. Example: an urgent row with
                // prepared 3 and assigned 3 is skipped.
                if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount() && (contentBeans.get(i).isIsUrgent() ? (contentBeans.get(i).getPreparedAmount() == 0 && PermissionUtil.hasPermission210010403(this) || contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount() && PermissionUtil.hasPermission210010403(this)) : PermissionUtil.hasPermission210010402(this))) {
                    contentBeans.get(i).setChecked(isCheckBox);
                    inumber++;
                }
            }
        } else {
            for (int i = 0; i < contentBeans.size(); i++) {
                contentBeans.get(i).setChecked(isCheckBox);
            }
        }

        // inumber counts only the rows just selected, so unchecking always leaves it 0 and
        // disables create outside scan mode.
        spotgoodsUnDetailListAdapter.notifyDataSetChanged();
        if (CommonConstants.tabIndexF != 1) {
            if (inumber > 0) {
                dctvCreate.setEnabled(true);
            } else {
                dctvCreate.setEnabled(false);
            }
        }

    }

    /**
     * Recomputes the header checkbox from the shown rows after a reload or a checkbox tap, and
     * enables create while at least one outstanding row is selected.
     */
    private void isAllCheck() {
        boolean isSelectCheck = true;
        boolean isNoEdit = true;
        int iCheckPart = 0;
        // Rows already fully checked count neither against the header nor toward iCheckPart.
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                if (!contentBeans.get(i).isChecked()) {
                    isSelectCheck = false;
                } else {
                    iCheckPart++;
                }
                isNoEdit = false;
            }

        }

        // An empty list, a single fully checked row, or no outstanding rows at all leave the
        // header unchecked, since otherwise the loop's default of true would show it as checked.
        if (contentBeans.size() == 0) {
            isSelectCheck = false;
        }

        if (contentBeans.size() == 1 && contentBeans.get(0).getCheckedAmount() >= contentBeans.get(0).getAssignedAmount()) {
            isSelectCheck = false;
        }

        if (isNoEdit) {
            isSelectCheck = false;
        }

        selectCheckBox.setChecked(isSelectCheck);

        if (CommonConstants.tabIndexF != 1) {
            if (iCheckPart > 0) {
                dctvCreate.setEnabled(true);
            } else {
                dctvCreate.setEnabled(false);
            }
        }

    }

    /**
     * Reloads every row of the delivery in one request and rebuilds both lists. It also recomputes
     * the change flag, the pending count, the outstanding count, the automatic check and the
     * packaging prompt.
     */
    private void initData() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("MerchantId", MerchantId);
        bodyMap.put("ParentMerchantId", ParentMerchantId);
        bodyMap.put("DeliveryId", DeliveryItemId);
        kufangCheckListVOCall = warehouseApi.getdeliveryitemlistbyid(RequestBodies.toJsonBody(bodyMap));
        // The callback runs on the main thread, so it can change the lists and views directly.
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<SpotgoodsUnDetailListVO>() {
            @Override
            public void onFailure(Call<SpotgoodsUnDetailListVO> call, Throwable exception) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnDetailListVO> call, Response<SpotgoodsUnDetailListVO> responseBody) {
                if (responseBody.isSuccessful() && responseBody.body().getStatus()
                        .equals("1")) {
                    // Reset on every successful load and set again below only if a row still has
                    // an unhandled change, so a confirmed change clears the block.
                    isNeedEditChange = false;
                    if (responseBody.body().getContent() != null) {
                        int iNumber = 0;
                        for (int i = 0; i < responseBody.body().getContent().size(); i++) {
                            responseBody.body().getContent().get(i).setDeliveryId(DeliveryItemId);
                            // Reattaches a saved partial scan count to the row. The key is the
                            // plain string join of the delivery id and the row id; for example, 12
                            // and 345 give "12345".
                            List<QualityCheckPartEntity> qualityCheckPartEntities = QualityCheckPartCache.findByKey(String.valueOf(DeliveryItemId) + String.valueOf(responseBody.body().getContent().get(i).getDeliveryItemId()));
                            if (qualityCheckPartEntities.size() > 0) {
                                responseBody.body().getContent().get(i).setQualityCheckPartEntity(qualityCheckPartEntities.get(0));
                            }

                            if (responseBody.body().getContent().get(i).isHasChanged() && !responseBody.body().getContent().get(i).isIsHandledChanged()) {
                                isNeedEditChange = true;
                            }

                            // The label counts rows with nothing checked yet, which differs from
                            // spotgoodsAccount: a row with checked 1 of 3 is outstanding but not
                            // counted here.
                            if (responseBody.body().getContent().get(i).getCheckedAmount() == 0) {
                                iNumber++;
                            }
                        }

                        // Both totals get the same count through dianhuoStr, and Html.fromHtml
                        // renders its font color.
                        tvTotalShow.setText(Html.fromHtml(String.format(dianhuoStr, iNumber)));
                        tvTotalShowScan.setText(Html.fromHtml(String.format(dianhuoStr, iNumber)));
                    }

                    if (isNeedEditChange) {
                        dctvEdit.setEnabled(true);
                    } else {
                        dctvEdit.setEnabled(false);
                    }

                    // The clear and the append happen in the same callback, so overlapping loads
                    // cannot duplicate rows while pageNum is 1; the last load to arrive wins.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        contentBeansTemp.clear();
                    }
                    if (responseBody.body().getContent() != null)
                        contentBeansTemp.addAll(responseBody.body().getContent());

                    // Reapplies the dropdown filter to the new full list. Any search text left in
                    // the box is not reapplied here.
                    screen(popType);
                    // Counted over the full list, so a filtered view cannot hide outstanding rows
                    // from the packaging check.
                    spotgoodsAccount = 0;
                    if (contentBeansTemp.size() > 0) {
                        for (int i = 0; i < contentBeansTemp.size(); i++) {
                            SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeansTemp.get(i);
                            if (contentBean.getCheckedAmount() < contentBean.getAssignedAmount()) {
                                spotgoodsAccount++;
                            }
                        }
                    }
                    // The automatic check runs only when exactly one row is shown, that row is
                    // outstanding, and autoDelivery is still true; autoDelivery is cleared first
                    // so this runs at most once.
                    if (contentBeans.size() == 1) {
                        if (autoDelivery && contentBeans.get(0).getCheckedAmount() < contentBeans.get(0).getAssignedAmount()) {
                            autoDelivery = false;
                            // An urgent row that is partly or not at all prepared is left for the
                            // user. Returning here also skips the refresh completion, isAllCheck
                            // and the packaging prompt below.
                            if (contentBeans.get(0).isIsUrgent() && contentBeans.get(0).getPreparedAmount() > 0 && contentBeans.get(0).getPreparedAmount() < contentBeans.get(0).getAssignedAmount()) {
                                return;
                            }

                            if (contentBeans.get(0).isIsUrgent() && contentBeans.get(0).getPreparedAmount() == 0) {
                                return;
                            }

                            // A non-urgent row with permission 210010402 and some stock prepared
                            // is checked automatically: at once when one unit is assigned,
                            // otherwise through the quantity dialog.
                            if (!contentBeans.get(0).isIsUrgent() && PermissionUtil.hasPermission210010402(SpotgoodsUnDetailActivity.this) && contentBeans.get(0).getPreparedAmount() > 0) {
                                if (contentBeans.get(0).getAssignedAmount() == 1) {
                                    List<Object> deliveryItemBeanList = new ArrayList<>();
                                    Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBeans.get(0).getDeliveryItemId(), contentBeans.get(0).getCheckTime(), contentBeans.get(0).getAssignedAmount(),ParentMerchantId,MerchantId);
                                    deliveryItemBeanList.add(deliveryItemBean);
                                    xiajiashuju1(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), false, false);
                                } else {
                                    // This local variable hides the field of the same name; the
                                    // dialog's confirm button reads row 0 of contentBeans again
                                    // when pressed.
                                    SpotgoodsUnDetailListVO.ContentBean contentBeanTemp = contentBeans.get(0);
                                    wareHouseDispatchOutDialog = new WareHouseSpotgoodsUnDetailDialog(SpotgoodsUnDetailActivity.this, contentBeanTemp, new OnScanConfirmListener() {
                                        @Override
                                        public void onBtnConfire( int type,int SuggestAmount, int sBrandId, String p, String idArr) {
                                            if (contentBeans.get(0).getQualityCheckPartEntity() != null) {
                                                QualityCheckPartCache.deletePart(contentBeans.get(0).getQualityCheckPartEntity());
                                            }
                                            List<Object> deliveryItemBeanList = new ArrayList<>();
                                            Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBeans.get(0).getDeliveryItemId(), contentBeans.get(0).getCheckTime(), contentBeans.get(0).getAssignedAmount(),ParentMerchantId,MerchantId);
                                            deliveryItemBeanList.add(deliveryItemBean);
                                            xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), true);
                                        }

                                        @Override
                                        public void onScan() {
                                            if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this,
                                                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[] {Manifest.permission.CAMERA},
                                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                                            } else {
                                                Intent intent = new Intent(SpotgoodsUnDetailActivity.this, CaptureActivity.class);
                                                startActivityForResult(intent, 400);
                                            }
                                        }
                                    });
                                    wareHouseDispatchOutDialog.show();
                                }

                            } else if (isStockUp == 1 && contentBeans.get(0).getPreparedAmount() < contentBeans.get(0).getAssignedAmount() && !contentBeans.get(0).isIsUrgent()) {
                                // This also returns before the refresh completion and the
                                // packaging prompt.
                                showToast("备货数量不足", false);
                                return;
                            }
                        }
                    }
                }
                // Runs whether or not the body status was "1", so the list is shown even when the
                // server reports an error.
                recyclerview.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                isAllCheck();

                // Zero outstanding rows means the delivery is fully checked. With permission
                // 2100105, the user is asked whether to open packaging; cancelling does nothing.
                if (spotgoodsAccount == 0) {
                    //跳转到打包模块
                    if (PermissionUtil.hasPermission2100105(SpotgoodsUnDetailActivity.this)) {
                        // If DistributionTypeName is null, the title contains the text "null" and
                        // no span is applied.
                        String title = "配送方式【" + DistributionTypeName + "】" + "\n确认是否跳转打包模块？";
                        SpannableStringBuilder textSpan = new SpannableStringBuilder(title);
                        if (DistributionTypeName != null && !TextUtils.isEmpty(DistributionTypeName)) {
                            int spanColor = getResources().getColor(R.color.colorPrimaryApp);
                            // The prefix before the name is 5 characters, so the color covers
                            // exactly the name. Example: a name of length 4 is colored over
                            // indexes 5 to 8.
                            textSpan.setSpan(new ForegroundColorSpan(spanColor), 5, DistributionTypeName.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }

                        // Opens packaging for the same company, warehouse and merchants.
                        // MerchantIds is passed as a string, and this screen stays open until a
                        // WaitPackageEventBean arrives.
                        NormalShowDialog.DialogCallBack goPackage = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int what, int poi) {
                                Intent intent = new Intent(SpotgoodsUnDetailActivity.this, WaitPackageResultActivity.class);
                                intent.putExtra("AssCompanyId", AssCompanyId);
                                intent.putExtra("WarehouseId", warehouseId);
                                intent.putExtra("qualitytesting", true);
                                intent.putExtra("MerchantIds", String.valueOf(MerchantId));
                                intent.putExtra("ParentMerchantId", ParentMerchantId);
                                startActivity(intent);
                            }
                        };

                        NormalShowDialog.DialogCallBack noCallBack = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int what, int poi) {

                            }
                        };
                        // The dialog cannot be cancelled outside its buttons; goPackage runs on
                        // confirm and noCallBack on cancel.
                        NormalShowDialog normalShowDialog = new NormalShowDialog(SpotgoodsUnDetailActivity.this, textSpan,
                                "提示", "确认", "取消", false, goPackage, noCallBack);
                        normalShowDialog.show();
                    }
                }

            }
        });

    }

    /**
     * Reads one merchant config and sets isStockUp from it, then starts the first list load. If
     * this request fails, the list stays empty until the user pulls to refresh or taps the empty
     * image.
     */
    public void getLowerConfig(long MerchantId) {
        // A local UserApi that hides the loginApi field; it is only used for this request.
        UserApi loginApi = initApi(UserApi.class);
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("MerchantId", MerchantId);
        bodyMap.put("ConfigCode", "D080054");
        requestEnqueue(true, loginApi.getMerchantConfigByCode(RequestBodies.toJsonBody(bodyMap)),
                new ApiCallback<UserConfigByCodeVO>() {
                    @Override
                    public void onFailure(Call<UserConfigByCodeVO> call, Throwable exception) {
                    }

                    @Override
                    public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> responseBody) {
                        // Any config value other than "1", or no content, means no stock-up rule,
                        // so isStockUp is 0.
                        if (responseBody.body().getStatus().equals("1")) {
                            if (responseBody.body().getContent() != null && responseBody.body().getContent().getConfigValue().equals("1")) {
                                isStockUp = 1;
                            } else {
                                isStockUp = 0;
                            }
                            recyclerview.refresh();
                        }
                    }
                });
    }

    /**
     * Looks up a scanned barcode among this delivery's rows and decides the check for the match.
     * Exceptions from the request setup are only printed, so a bad scan leaves the screen
     * unchanged.
     */
    private void scan(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                // The lookup runs on the server for this delivery, warehouse and merchant pair, so
                // a barcode that is not in the delivery ends in fail().
                PartRequests.loadSpotgoodsDetail(MerchantId, ParentMerchantId, s, warehouseId, "", "D091006", DeliveryItemId, dialog, new PartRequests.SpotgoodsDetailCallback() {
                    @Override
                    public void fail() {
                        // Plays the check-fail sound so the user can tell the result without
                        // looking at the screen.
                        LabelSoundHelper.playCheckFailSound(SpotgoodsUnDetailActivity.this);
                        showToast("该配件不在销售单中，请重新扫描", false);
                    }

                    @Override
                    public void success(Response<SpotgoodsUnDetailListScanVO> responseBody) {
                        if (responseBody.isSuccessful() && responseBody.body().getStatus()
                                .equals("1") && responseBody.body().getContent() != null) {
                            // Exactly one match is decided at once. Any other count, including
                            // zero, opens the chooser in showListPartDialog.
                            if (responseBody.body().getContent().size() == 1) {
                                SpotgoodsUnDetailListVO.ContentBean contentBean = responseBody.body().getContent().get(0);
                                // The matched row comes from the server response, not from
                                // contentBeans, so its amounts are the server's current values.
                                if (contentBean.getCheckedAmount() < contentBean.getAssignedAmount()) {
                                    // An urgent row cannot be scanned until it is fully prepared.
                                    // Example: urgent, prepared 2, assigned 3 is rejected with the
                                    // fail sound.
                                    if (contentBean.isIsUrgent() && contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                                        LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                                        showToast("急件未备不允许扫码点货", false);
                                        return;
                                    }
                                    // This branch requires a non-urgent row. An urgent row that
                                    // passed the check above also falls to the no-permission
                                    // message below.
                                    if (!contentBean.isIsUrgent() && PermissionUtil.hasPermission210010402(SpotgoodsUnDetailActivity.this)) {

                                        if (isStockUp == 1 && contentBean.getPreparedAmount() < contentBean.getAssignedAmount() && !contentBean.isIsUrgent()) {
                                            showToast("备货数量不足", false);
                                            LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                                            return;
                                        }

                                        // A single-unit row needs no count dialog. It is submitted
                                        // with isScan and isScanSound set, so success plays a
                                        // sound, reloads and restarts scanning.
                                        if (contentBean.getAssignedAmount() == 1) {
                                            List<Object> deliveryItemBeanList = new ArrayList<>();
                                            Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBean.getDeliveryItemId(), contentBean.getCheckTime(), contentBean.getAssignedAmount(),ParentMerchantId,MerchantId);
                                            deliveryItemBeanList.add(deliveryItemBean);
                                            xiajiashuju1(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), true, true);
                                        } else {
                                            // For a multi-unit row, each scan adds one unit. If
                                            // the open dialog holds the same part and brand it is
                                            // told to add one; otherwise the count goes through
                                            // showDialogPart.
                                            LabelSoundHelper.playCheckSucSound(SpotgoodsUnDetailActivity.this);
                                            if (wareHouseDispatchOutDialog != null && wareHouseDispatchOutDialog.isShowing()) {
                                                if (wareHouseDispatchOutDialog.isSamePart(contentBean.getPartId(), contentBean.getBrandId())) {
                                                    wareHouseDispatchOutDialog.addPart();
                                                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                                                } else {
                                                    wareHouseDispatchOutDialog.dismiss();
                                                    showDialogPart(contentBean);
                                                }

                                            } else {
                                                showDialogPart(contentBean);
                                            }
                                        }

                                    } else {
                                        LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                                        showToast("用户没有点货权限", false);
                                    }
                                } else {
                                    LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                                    showToast("该配件已点货", false);
                                }
                            } else {
                                // The chooser shows each match, and the tapped row goes through
                                // the same checks as a single match.
                                showListPartDialog(responseBody.body().getContent());
                            }

                        } else {
                            // The server message is shown only when a body exists; otherwise the
                            // user gets just the fail sound.
                            LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                            if (responseBody.body() != null) {
                                showToast(responseBody.body().getMessage(), false);
                            }
                        }

                    }

                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one scanned unit to a multi-unit row and submits the row once the count reaches its
     * assigned amount. The parameter hides the contentBeans field, so this.contentBeans refers to
     * the shown list.
     */
    private void showDialogPart(final SpotgoodsUnDetailListVO.ContentBean contentBeans) {
        for (int i = 0; i < this.contentBeans.size(); i++) {
            final int endi = i;
            // The row is found by its delivery item id in the shown list only. If a filter or
            // search hides the row, nothing is counted.
            if (this.contentBeans.get(i).getDeliveryItemId() == contentBeans.getDeliveryItemId()) {
                int iCheck;
                // The count is kept in QualityCheckPartCache, so it survives reloads; initData
                // reattaches it by the same key.
                if (this.contentBeans.get(i).getQualityCheckPartEntity() != null) {
                    iCheck = this.contentBeans.get(i).getQualityCheckPartEntity().getCheckNum() + 1;
                    this.contentBeans.get(i).getQualityCheckPartEntity().setCheckNum(iCheck);
                    QualityCheckPartCache.updatePart(this.contentBeans.get(i).getQualityCheckPartEntity());
                } else {
                    // The first scan creates the cache entry with count 1, keyed by the row's
                    // delivery id joined with its item id.
                    iCheck = 1;
                    this.contentBeans.get(i).setQualityCheckPartEntity(QualityCheckPartCache.insertPart(String.valueOf(this.contentBeans.get(i).getDeliveryId()) + String.valueOf(this.contentBeans.get(i).getDeliveryItemId()), 1));
                }
                spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                // Example with assigned 3: the first and second scans show the dialog with counts
                // 1 and 2, and the third reaches 3, deletes the cache entry and submits the full
                // assigned amount.
                if (this.contentBeans.get(i).getAssignedAmount() <= iCheck) {
                    if (this.contentBeans.get(i).getQualityCheckPartEntity() != null) {
                        QualityCheckPartCache.deletePart(this.contentBeans.get(i).getQualityCheckPartEntity());
                    }
                    List<Object> deliveryItemBeanList = new ArrayList<>();
                    Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBeans.getDeliveryItemId(), contentBeans.getCheckTime(), contentBeans.getAssignedAmount(),ParentMerchantId,MerchantId);
                    deliveryItemBeanList.add(deliveryItemBean);
                    xiajiashuju1(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), true, false);
                } else {
                    // A partial count plays the success sound and shows the dialog so the user
                    // sees progress.
                    LabelSoundHelper.playCheckSucSound(SpotgoodsUnDetailActivity.this);
                    showToast("点货成功", true);
                    // endi is captured so the dialog's confirm button clears the cache entry of
                    // the row found here.
                    wareHouseDispatchOutDialog = new WareHouseSpotgoodsUnDetailDialog(SpotgoodsUnDetailActivity.this, this.contentBeans.get(i), new OnScanConfirmListener() {
                        @Override
                        public void onBtnConfire(int type,int SuggestAmount, int sBrandId, String p, String idArr) {
                            if (SpotgoodsUnDetailActivity.this.contentBeans.get(endi).getQualityCheckPartEntity() != null) {
                                QualityCheckPartCache.deletePart(SpotgoodsUnDetailActivity.this.contentBeans.get(endi).getQualityCheckPartEntity());
                            }
                            List<Object> deliveryItemBeanList = new ArrayList<>();
                            Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBeans.getDeliveryItemId(), contentBeans.getCheckTime(), contentBeans.getAssignedAmount(),ParentMerchantId,MerchantId);
                            deliveryItemBeanList.add(deliveryItemBean);
                            xiajiashuju1(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), true, false);
                        }

                        @Override
                        public void onScan() {
                            if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[] {Manifest.permission.CAMERA},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                Intent intent = new Intent(SpotgoodsUnDetailActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }
                    });
                    wareHouseDispatchOutDialog.show();
                }

                break;
            }
        }
    }

    /**
     * Lets the user pick which of several matching rows to check. A new dialog replaces any open
     * one and uses the given list, not contentBeans.
     */
    private void showListPartDialog(List<SpotgoodsUnDetailListVO.ContentBean> contentBeans) {
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        dialogPart = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listSaleAfter = layout.findViewById(R.id.lv_list);
        ImageView iv_close = layout.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPart.dismiss();
            }
        });

        // CommonAdapter calls convert for each match; the tap handler holds the checks for that
        // row.
        commonAdapter = new CommonAdapter<SpotgoodsUnDetailListVO.ContentBean>(SpotgoodsUnDetailActivity.this,
                contentBeans, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder viewholder, final SpotgoodsUnDetailListVO.ContentBean contentBean) {
                viewholder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                viewholder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                viewholder.setText(R.id.tv_part_warehouse, contentBean.getBrandName());
                viewholder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks match scan(), with two differences: a single-unit row is
                        // submitted without sound, and the stock-up refusal plays no sound.
                        if (contentBean.getCheckedAmount() < contentBean.getAssignedAmount()) {
                            if (contentBean.isIsUrgent() && contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                                LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                                showToast("急件未备不允许扫码点货", false);
                                return;
                            }

                            if (!contentBean.isIsUrgent() && PermissionUtil.hasPermission210010402(SpotgoodsUnDetailActivity.this)) {
                                if (isStockUp == 1 && contentBean.getPreparedAmount() < contentBean.getAssignedAmount() && !contentBean.isIsUrgent()) {
                                    showToast("备货数量不足", false);
                                    return;
                                }
                                if (contentBean.getAssignedAmount() == 1) {
                                    List<Object> deliveryItemBeanList = new ArrayList<>();
                                    Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBean.getDeliveryItemId(), contentBean.getCheckTime(), contentBean.getAssignedAmount(),ParentMerchantId,MerchantId);
                                    deliveryItemBeanList.add(deliveryItemBean);
                                    xiajiashuju1(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), true, false);
                                } else {
                                    // Same behavior as scan(): count into the open dialog if the
                                    // part and brand match, otherwise start or restart through
                                    // showDialogPart.
                                    if (wareHouseDispatchOutDialog != null && wareHouseDispatchOutDialog.isShowing()) {
                                        if (wareHouseDispatchOutDialog.isSamePart(contentBean.getPartId(), contentBean.getBrandId())) {
                                            LabelSoundHelper.playCheckSucSound(SpotgoodsUnDetailActivity.this);
                                            wareHouseDispatchOutDialog.addPart();
                                            spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                                        } else {
                                            wareHouseDispatchOutDialog.dismiss();
                                            showDialogPart(contentBean);
                                        }
                                    } else {
                                        showDialogPart(contentBean);
                                    }
                                }


                            } else {
                                LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                                showToast("用户没有点货权限", false);
                            }
                        } else {
                            LabelSoundHelper.playScanFailSound(SpotgoodsUnDetailActivity.this);
                            showToast("该配件已点货", false);
                        }
                        // The chooser closes after any tap, whether or not the row was accepted. A
                        // stock-up refusal returns before this line, so in that case it stays
                        // open.
                        dialogPart.dismiss();
                    }
                });


            }
        };
        listSaleAfter.setAdapter(commonAdapter);

        // The layout is set after show(), replacing the default alert content installed when the
        // dialog is shown.
        dialogPart.show();
        dialogPart.getWindow().setContentView(layout);
    }

    /**
     * Submits a check request. isAll says whether every requested row was included; when it is
     * false, a success only reports that some parts lacked prepared stock and skips the second
     * reload.
     */
    private void xiajiashuju(RequestBody body, final boolean isAll) {
        // A new ErpApi from initApiPc is used for each call instead of the warehouseApi field.
        requestEnqueue(true, initApiPc(ErpApi.class).businessdeliverycheckgoods(body), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable exception) {
                showToast("点货失败", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> responseBody) {
                if (responseBody.isSuccessful() && responseBody.body().getStatus().equals("1")) {
                    // Result 1 means the server accepted the check. Another result shows the
                    // content message.
                    if (responseBody.body().getContent().getResult() == 1) {
                        // refresh() starts initData, which also recomputes the change flag, the
                        // totals and the packaging prompt. Buttons and the header are reset right
                        // away so they cannot be pressed again before the reload.
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);
                        dctvCreate.setEnabled(false);
                        dctvEdit.setEnabled(false);
                        BusProvider.getBus().post(new AccountInfo());
                        // The second, direct list fetch rebuilds only the lists and the
                        // outstanding count. It does not update the labels or the change flag,
                        // which the refresh above handles.
                        if (isAll) {
                            showToast("点货完成", true);
                            Map<String, Object> bodyMap = new HashMap<>();
                            bodyMap.put("MerchantId", MerchantId);
                            bodyMap.put("ParentMerchantId", ParentMerchantId);
                            bodyMap.put("DeliveryId", DeliveryItemId);
                            Call<SpotgoodsUnDetailListVO> listCall = warehouseApi.getdeliveryitemlistbyid(RequestBodies.toJsonBody(bodyMap));
                            requestEnqueue(false, listCall, new ApiCallback<SpotgoodsUnDetailListVO>() {
                                @Override
                                public void onFailure(Call<SpotgoodsUnDetailListVO> call, Throwable exception) {
                                }

                                @Override
                                public void onResponse(Call<SpotgoodsUnDetailListVO> call, Response<SpotgoodsUnDetailListVO> responseBody) {
                                    if (responseBody.body().getStatus()
                                            .equals("1")) {
                                        List<SpotgoodsUnDetailListVO.ContentBean> contentBeans = responseBody.body().getContent();
                                        // Like initData, this clears and appends in one callback,
                                        // so the two reloads do not duplicate rows.
                                        if (pageNum == 1) {
                                            SpotgoodsUnDetailActivity.this.contentBeans.clear();
                                            contentBeansTemp.clear();
                                        }
                                        if (responseBody.body().getContent() != null) {
                                            for (int i = 0; i < responseBody.body().getContent().size(); i++) {
                                                responseBody.body().getContent().get(i).setDeliveryId(DeliveryItemId);
                                                List<QualityCheckPartEntity> qualityCheckPartEntities = QualityCheckPartCache.findByKey(String.valueOf(DeliveryItemId) + String.valueOf(responseBody.body().getContent().get(i).getDeliveryItemId()));
                                                if (qualityCheckPartEntities.size() > 0) {
                                                    responseBody.body().getContent().get(i).setQualityCheckPartEntity(qualityCheckPartEntities.get(0));
                                                }
                                            }
                                        }
                                        // Cached partial counts are attached to the same response
                                        // objects that are appended here.
                                        contentBeansTemp.addAll(contentBeans);
                                        screen(popType);
                                        spotgoodsAccount = 0;
                                        for (int i = 0; i < contentBeans.size(); i++) {
                                            SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeans.get(i);
                                            if (contentBean.getCheckedAmount() < contentBean.getAssignedAmount()) {
                                                spotgoodsAccount++;
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Reached when a batch left out selected rows with no prepared stock;
                            // the request for the included rows still went through.
                            showToast("部分配件可备库存不足，暂未点货成功", true);
                        }

                    } else {
                        showToast(responseBody.body().getContent().getMessage(), false);
                    }
                } else if (responseBody.body() != null && !TextUtils.isEmpty(responseBody.body().getMessage())) {
                    showToast(responseBody.body().getMessage(), false);
                }

            }
        });
    }

    /**
     * Submits a single-row check. isScan makes a successful check reload and, while outstanding
     * rows remain, restart scanning; isScanSound adds success and fail sounds for scanner-driven
     * checks.
     */
    private void xiajiashuju1(RequestBody body, final boolean isScan, final boolean isScanSound) {
        requestEnqueue(true, initApiPc(ErpApi.class).businessdeliverycheckgoods(body), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable exception) {
                showToast("点货失败", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> responseBody) {
                if (responseBody.isSuccessful() && responseBody.body().getStatus().equals("1")) {
                    if (responseBody.body().getContent().getResult() == 1) {
                        // The sound plays before the toast so scanner users get feedback first.
                        if (isScanSound) {
                            LabelSoundHelper.playCheckSucSound(SpotgoodsUnDetailActivity.this);
                        }
                        // Resets the same state as xiajiashuju. The "点货完成" toast shows for every
                        // accepted check, scanned or not.
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);
                        dctvCreate.setEnabled(false);
                        dctvEdit.setEnabled(false);
                        BusProvider.getBus().post(new AccountInfo());
                        showToast("点货完成", true);
                        // Only scan-driven checks fetch again here, because they need the new
                        // outstanding count to decide whether to keep scanning.
                        if (isScan) {
                            Map<String, Object> bodyMap = new HashMap<>();
                            bodyMap.put("MerchantId", MerchantId);
                            bodyMap.put("ParentMerchantId", ParentMerchantId);
                            bodyMap.put("DeliveryId", DeliveryItemId);
                            Call<SpotgoodsUnDetailListVO> listCall = warehouseApi.getdeliveryitemlistbyid(RequestBodies.toJsonBody(bodyMap));
                            requestEnqueue(false, listCall, new ApiCallback<SpotgoodsUnDetailListVO>() {
                                @Override
                                public void onFailure(Call<SpotgoodsUnDetailListVO> call, Throwable exception) {
                                }

                                @Override
                                public void onResponse(Call<SpotgoodsUnDetailListVO> call, Response<SpotgoodsUnDetailListVO> responseBody) {
                                    if (responseBody.body().getStatus()
                                            .equals("1")) {
                                        List<SpotgoodsUnDetailListVO.ContentBean> contentBeans = responseBody.body().getContent();
                                        if (pageNum == 1) {
                                            SpotgoodsUnDetailActivity.this.contentBeans.clear();
                                            contentBeansTemp.clear();
                                        }
                                        if (responseBody.body().getContent() != null) {
                                            for (int i = 0; i < responseBody.body().getContent().size(); i++) {
                                                responseBody.body().getContent().get(i).setDeliveryId(DeliveryItemId);
                                                List<QualityCheckPartEntity> qualityCheckPartEntities = QualityCheckPartCache.findByKey(String.valueOf(DeliveryItemId) + String.valueOf(responseBody.body().getContent().get(i).getDeliveryItemId()));
                                                if (qualityCheckPartEntities.size() > 0) {
                                                    responseBody.body().getContent().get(i).setQualityCheckPartEntity(qualityCheckPartEntities.get(0));
                                                }
                                            }
                                        }
                                        contentBeansTemp.addAll(contentBeans);
                                        screen(popType);
                                        spotgoodsAccount = 0;
                                        for (int i = 0; i < contentBeans.size(); i++) {
                                            SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeans.get(i);
                                            if (contentBean.getCheckedAmount() < contentBean.getAssignedAmount()) {
                                                spotgoodsAccount++;
                                            }
                                        }

                                        //还有未点货的配件时继续启动扫描
                                        if (spotgoodsAccount > 0) {
                                            // On devices whose model name starts with these
                                            // prefixes, the built-in scanner is started again; any
                                            // other device opens the camera capture screen.
                                            if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("i6310T")) {
                                                scanner.scan_start();
                                                try {
                                                    if (mScanManager != null && mScanManager.getScannerState()) {
                                                        mScanManager.startDecode();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // Without camera permission this only asks for it,
                                                // and the next scan must be started by hand.
                                                if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this,
                                                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                                    ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[] {Manifest.permission.CAMERA},
                                                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                                                } else {
                                                    Intent intent = new Intent(SpotgoodsUnDetailActivity.this, CaptureActivity.class);
                                                    startActivityForResult(intent, 400);
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }

                    } else {
                        showToast(responseBody.body().getContent().getMessage(), false);
                    }
                } else {
                    // On a non-success HTTP status or a body status other than "1", a
                    // scanner-driven check plays the fail sound; the toast falls back to a fixed
                    // message when there is no body.
                    if (isScanSound) {
                        LabelSoundHelper.playCheckFailSound(SpotgoodsUnDetailActivity.this);
                    }
                    if (responseBody.body() != null) {
                        showToast(responseBody.body().getMessage(), false);
                    } else {
                        showToast("点货失败", false);
                    }
                }

            }
        });
    }

    /**
     * Format for the pending totals: %1$s takes the count of rows with nothing checked. Example: 3
     * gives "待点货:<font color='#333333'>3</font>", rendered with Html.fromHtml.
     */
    private String dianhuoStr = "待点货:<font color='#333333'>%1$s</font>";

    /**
     * Any WaitPackageEventBean posted on the bus closes this screen, whatever its content.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean warehouseEventBean) {
        finish();
    }

    /**
     * Handles the create, scan, confirm-change and clear-search buttons bound by ButterKnife.
     */
    @OnClick({R.id.dctv_create, R.id.shdz_add,R.id.dctv_edit,R.id.iv_del_content})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Setting empty text also triggers the search watcher, which restores the full list;
            // both restore every row, not the dropdown filter's subset.
            case R.id.iv_del_content:
              ivDelContent.setVisibility(View.GONE);
              editSearchContent.setText("");
              contentBeans.clear();
              contentBeans.addAll(contentBeansTemp);
              spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                break;
            // Create is refused while changes are unconfirmed. In scan mode it starts scanning;
            // otherwise it starts a batch check of the selected rows.
            case R.id.dctv_create:
                if (isNeedEditChange) {
                    showToast("质检单有变更还未确认，不可点货", false);
                    return;
                }
                if (CommonConstants.tabIndexF == 1) {
                    if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[] {Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        // Same device split as in xiajiashuju1: a built-in scanner on matching
                        // models, the camera elsewhere, with ClickThrottle preventing a double tap
                        // from opening two capture screens.
                        if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("i6310T")) {
                            scanner.scan_start();
                            try {
                                if (mScanManager != null && mScanManager.getScannerState()) {
                                    mScanManager.startDecode();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (ClickThrottle.isClickAllowed()) {
                                intent = new Intent(SpotgoodsUnDetailActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }
                    }
                } else {

                    // Any selected row with an unhandled change stops the whole batch, even if the
                    // global flag was reset.
                    int iSelectPart = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeans.get(i);
                        if (contentBean.isChecked()) {
                            // A row passes if it never changed or its change was handled.
                            if (!contentBean.isHasChanged() || contentBean.isIsHandledChanged()) {
                                iSelectPart++;
                            } else {
                                showToast("质检单有变更还未确认，不可点货", false);
                                return;
                            }
                        }
                    }
                    if (iSelectPart == 0) {
                        showToast("当前未选择配件", false);
                        return;
                    }

                    // The button set with setNegativeButton carries the "确认" label and runs the
                    // batch; the other one only closes the dialog.
                    CustomMyDialog.Builder builder = new CustomMyDialog.Builder(this);
                    builder.setMessage("确定批量点货吗？");
                    builder.setPositiveButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.setNegativeButton("确认",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    piliangdianuho();
                                }
                            });
                    builder.create().show();
                }
                break;
            // Opens the camera directly, with no change-flag check here; onActivityResult refuses
            // the result while changes are unconfirmed.
            case R.id.shdz_add:
                if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[] {Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    intent = new Intent(SpotgoodsUnDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
                break;
            // Asks for confirmation, then sends the change confirmation for the whole delivery.
            case R.id.dctv_edit:
                CustomMyDialog.Builder builder = new CustomMyDialog.Builder(this);
                builder.setMessage("确定变更确认吗？");
                builder.setPositiveButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton("确认",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                piliangEditChange();
                            }
                        });
                builder.create().show();

                break;
        }
    }

    /**
     * Confirms all pending changes of this delivery on the server. On result 1, initData reloads
     * and, if nothing is pending any more, clears isNeedEditChange; failures are silent.
     */
    private void piliangEditChange() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("ParentMerchantId", ParentMerchantId);
        bodyMap.put("BusinessDeliveryId", DeliveryItemId);
        // The delivery id goes in as BusinessDeliveryId, and the map is wrapped before it is
        // turned into JSON.
        RequestBody body = RequestBodies.toJsonBody(RequestBodies.wrapBody(bodyMap));
        requestEnqueue(true, currencyPCApi.confirmBusinessDeliveryChanged(body), new ApiCallback<LogistcisCheckIsAllowVO>() {
            @Override
            public void onFailure(Call<LogistcisCheckIsAllowVO> call, Throwable exception) { }

            @Override
            public void onResponse(Call<LogistcisCheckIsAllowVO> call, Response<LogistcisCheckIsAllowVO> responseBody) {
                if (responseBody.isSuccessful() && TextUtils.equals("1", responseBody.body().getStatus())) {
                    if (responseBody.body().getContent() != null && responseBody.body().getContent().getResult() == 1) {
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Builds one batch request from the selected rows and submits it through xiajiashuju, passing
     * whether every selected row could be included.
     */
    private void piliangdianuho() {
        //查看是否选择了配件，符合条件才能点货
        List<Object> deliveryItemBeanList = new ArrayList<>();
        boolean isMinus = true;
        int iCheckPart = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                // iCheckPart counts selected rows that are fully prepared, or every selected row
                // when isStockUp is 1. At least one is needed to submit.
                if (contentBean.getPreparedAmount() >= contentBean.getAssignedAmount() || isStockUp == 1) {
                    iCheckPart++;
                }

                // A row is included when it has some stock prepared or is urgent; a selected row
                // with nothing prepared is left out and sets isMinus to false.
                if (contentBean.getPreparedAmount() > 0 || contentBean.isIsUrgent()) {
                    Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBean.getDeliveryItemId(), contentBean.getCheckTime(), contentBean.getAssignedAmount(),ParentMerchantId,MerchantId);
                    deliveryItemBeanList.add(deliveryItemBean);
                } else {
                    isMinus = false;
                }
            }
        }

        // Example: A with prepared 2 of 2 and B non-urgent with prepared 0 of 3 are both selected.
        // A is included and counted, B is left out, so the batch goes through with isMinus false
        // and shows the partial toast.
        if (deliveryItemBeanList.size() == 0 || iCheckPart == 0) {
            showToast("请至少选择一项未点货且备货充足的配件", false);
            return;
        }
        xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), isMinus);
    }

    /**
     * Asks the server to move this delivery to sending, with DeliveryTime as the CheckTime, and
     * posts BillInfo on success.
     */
    private void changeSendData() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("DeliveryId", DeliveryItemId);
        bodyMap.put("CheckTime", DeliveryTime);
        requestEnqueue(true, warehouseApi.businessdeliverytosend(RequestBodies.toJsonBody(bodyMap)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable exception) {
                showToast("转发货失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> responseBody) {
                // A non-success HTTP status shows nothing; only a body status other than "1" shows
                // the server message.
                if (responseBody.isSuccessful()) {
                    if (responseBody.body().getStatus().equals("1")) {
                        showToast("转发货成功", true);
                        BusProvider.getBus().post(new BillInfo());
                    } else {
                        showToast(responseBody.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Loads the storage positions that hold the row's part and spreads the still-needed amount,
     * assigned minus prepared, across them as each position's inAmount. It then opens
     * QualityTallyingDialogActivity with request code 100.
     */
    private void getItemPosition(final SpotgoodsUnDetailListVO.ContentBean contentBean) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("WarehouseId", contentBean.getWarehouseId());
        bodyMap.put("BrandId", contentBean.getBrandId());
        bodyMap.put("PartId", contentBean.getPartId());
        bodyMap.put("IsDefective", contentBean.isIsDefective());
        bodyMap.put("MerchantId", MerchantId);
        bodyMap.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(bodyMap))), new ApiCallback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable exception) {
            }

            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> responseBody) {
                if (responseBody.isSuccessful() && responseBody.body().getStatus().equals("1")) {
                    if (responseBody.body().getContent() != null) {
                        boolean needFill = true;
                        // An empty position list only shows a toast and opens nothing.
                        if (responseBody.body().getContent().size() < 1) {
                            showToast("该配件没有可备货数量", true);
                        } else {
                            List<BrandPartListForPrepareItemBean.ContentBean> content = responseBody.body().getContent();
                            // The amount still to place. Example: assigned 5 and prepared 1 leave
                            // 4.
                            int remainAmount = contentBean.getAssignedAmount() - contentBean.getPreparedAmount();
                            int type5Count = 0;
                            int type1Count = 0;
                            int type6Count = 0;
                            // Counts positions of each of the three types so each type's loop runs
                            // only when that type exists.
                            for (int i = 0; i < content.size(); i++) {
                                BrandPartListForPrepareItemBean.ContentBean bean = content.get(i);
                                if (bean.getPositionType().equals("D060001")) {
                                    type1Count++;
                                } else if (bean.getPositionType().equals("D060005")) {
                                    type5Count++;
                                } else if (bean.getPositionType().equals("D060006")) {
                                    type6Count++;
                                }
                            }
                            //按货位类型 D060005、D060001、D060006 的顺序分配待备数量
                            if (type5Count > 0) {
                                // Within a type, positions are taken in list order. A position
                                // gives all it has (its defective amount for defective stock)
                                // while the rest is larger, and the first one that can cover the
                                // rest takes just that and ends filling.
                                needFill = true;
                                for (int i = 0; i < content.size(); i++) {
                                    BrandPartListForPrepareItemBean.ContentBean bean = content.get(i);
                                    if (bean.getPositionType().equals("D060005") && needFill) {
                                        if (bean.isIsDefective()) {
                                            // Example: with 4 left and defective amounts of 3 then
                                            // 5, the first gets 3 and the second gets 1.
                                            if (remainAmount > bean.getDefectiveAmount()) {
                                                bean.setInAmount(bean.getDefectiveAmount());
                                                remainAmount -= bean.getDefectiveAmount();
                                                continue;
                                            }
                                            // This branch leaves remainAmount unchanged, but
                                            // needFill false stops every later type from
                                            // assigning.
                                            bean.setInAmount(remainAmount);
                                        } else {
                                            if (remainAmount > bean.getAmount()) {
                                                bean.setInAmount(bean.getAmount());
                                                remainAmount -= bean.getAmount();
                                                continue;
                                            }
                                            bean.setInAmount(remainAmount);
                                            remainAmount = 0;
                                        }
                                        needFill = false;
                                    }
                                }
                            }
                            // needFill carries over between types, so a type is filled only if the
                            // previous one did not finish. Example: 5 left, D060005 holding 3 and
                            // D060001 holding 4 gives 3 and then 2.
                            if (type1Count > 0 && remainAmount > 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    BrandPartListForPrepareItemBean.ContentBean bean = content.get(i);
                                    if (bean.getPositionType().equals("D060001") && needFill) {
                                        if (bean.isIsDefective()) {
                                            if (remainAmount > bean.getDefectiveAmount()) {
                                                bean.setInAmount(bean.getDefectiveAmount());
                                                remainAmount -= bean.getDefectiveAmount();
                                                continue;
                                            }
                                            bean.setInAmount(remainAmount);
                                        } else {
                                            if (remainAmount > bean.getAmount()) {
                                                bean.setInAmount(bean.getAmount());
                                                remainAmount -= bean.getAmount();
                                                continue;
                                            }
                                            bean.setInAmount(remainAmount);
                                            remainAmount = 0;
                                        }
                                        needFill = false;
                                    }
                                }
                            }
                            // The last type uses the same greedy rule with the test reversed: a
                            // position that covers the rest takes it, and otherwise takes all it
                            // has.
                            if (type6Count > 0 && remainAmount > 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    BrandPartListForPrepareItemBean.ContentBean bean = content.get(i);
                                    if (bean.getPositionType().equals("D060006") && needFill) {
                                        if (bean.isIsDefective()) {
                                            if (remainAmount <= bean.getDefectiveAmount()) {
                                                bean.setInAmount(remainAmount);
                                                needFill = false;
                                                continue;
                                            }
                                            bean.setInAmount(bean.getDefectiveAmount());
                                            remainAmount -= bean.getDefectiveAmount();
                                        } else {
                                            if (remainAmount <= bean.getAmount()) {
                                                bean.setInAmount(remainAmount);
                                                needFill = false;
                                                remainAmount = 0;
                                                continue;
                                            }
                                            bean.setInAmount(bean.getAmount());
                                            remainAmount -= bean.getAmount();
                                        }
                                    }
                                }
                            }
                            // The whole position list, with its inAmount values, goes to the tally
                            // screen as one Serializable, together with the row's amounts and
                            // descriptive fields.
                            Intent intent = new Intent(SpotgoodsUnDetailActivity.this, QualityTallyingDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) content);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("deliveryItemId", contentBean.getDeliveryItemId());
                            intent.putExtra("assignedAmount", contentBean.getAssignedAmount());
                            intent.putExtra("preparedAmount", contentBean.getPreparedAmount());
                            intent.putExtra("checkedAmount", contentBean.getCheckedAmount());
                            intent.putExtra("warehouseName", contentBean.getWarehouseName());
                            intent.putExtra("PartNumber", contentBean.getPartNumber());
                            intent.putExtra("PartAliase", contentBean.getPartAliase());
                            intent.putExtra("BrandName", contentBean.getBrandName());
                            intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                            intent.putExtra("MerchantId", MerchantId);
                            intent.putExtra("Spec", contentBean.getSpec());
                            // Request code 100 returns to onActivityResult, which submits the
                            // check after an OK result.
                            startActivityForResult(intent, 100);
                        }
                    }
                } else {
                    // Falls back to the HTTP status message when there is no body.
                    showToast(responseBody.body() != null ? responseBody.body().getMessage() : responseBody.message(), false);
                }
            }
        });
    }

    /**
     * Treats the listed key codes as scan triggers and starts both scanner routes while in the
     * foreground. The key is always passed on to the superclass too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These codes are compared as raw numbers; only they start scanning, and every other key
        // behaves normally.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190 ||
                keyCode == 138 || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (onResume) {
                scanner.scan_start();
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Code 400 carries a capture result and code 100 a tally confirmation; both are refused while
     * changes are unconfirmed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 400:
                if (isNeedEditChange) {
                    showToast("质检单有变更还未确认，不可点货", false);
                    return;
                }
                // Only a result_type of 1 is handled; its result_string is checked like a hardware
                // scan.
                if ( resultCode == RESULT_OK && null != data ) {
                    int resultType = data.getIntExtra("result_type", 0);
                    // 二维码/条码
                    if (resultType == 1) {
                        String barcode = data.getStringExtra("result_string");
                        //扫描成功后调用的接口
                        scan(barcode);
                    }
                }
                break;
            case 100:
                if (isNeedEditChange) {
                    showToast("质检单有变更还未确认，不可点货", false);
                    return;
                }
                // The submit uses contentBeanTemp for the row and sends its full assigned amount
                // with isAll true.
                if (resultCode == RESULT_OK) {
                    List<Object> deliveryItemBeanList = new ArrayList<>();
                    Object deliveryItemBean = RequestBodies.buildBusinessDeliveryItem(DeliveryItemId, contentBeanTemp.getDeliveryItemId(), contentBeanTemp.getCheckTime(), contentBeanTemp.getAssignedAmount(),ParentMerchantId,MerchantId);
                    deliveryItemBeanList.add(deliveryItemBean);

                    xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemBeanList)), true);
                }
                break;
        }

    }

    /**
     * Undoes the registrations made in onCreate and initScanPda, so this screen gets no more
     * broadcasts or bus events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
        BusProvider.getBus().unregister(this);
    }

    /**
     * Scanner input counts only after this point.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("SpotgoodsUnDetail", "onResume()");
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("SpotgoodsUnDetail", "onPause()");
        onResume = false;
    }

    /**
     * Rebuilds the shown list from the full list for one filter type: 0 all rows, 1 fully checked,
     * 2 still outstanding, 3 changed and not handled.
     */
    private void screen(int screenType) {

        switch (screenType) {
            case 0:
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                break;
            // "Checked" means checked is at least assigned, so checked 3 of 3 shows here and 2 of
            // 3 shows under type 2.
            case 1:
                contentBeans.clear();
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    SpotgoodsUnDetailListVO.ContentBean content = contentBeansTemp.get(i);
                    if (content.getCheckedAmount() >= content.getAssignedAmount()) {
                        contentBeans.add(content);
                    }
                }
                break;
            case 2:
                contentBeans.clear();
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    SpotgoodsUnDetailListVO.ContentBean content = contentBeansTemp.get(i);
                    if (content.getCheckedAmount() < content.getAssignedAmount()) {
                        contentBeans.add(content);
                    }
                }
                break;
            case 3:
                contentBeans.clear();
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    SpotgoodsUnDetailListVO.ContentBean content = contentBeansTemp.get(i);
                    if (content.isHasChanged() && !content.isIsHandledChanged()) {
                        contentBeans.add(content);
                    }
                }
                break;
            // Unknown types leave both lists and the adapter unchanged.
            default:
                return;
        }

        spotgoodsUnDetailListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the filter labels as a dropdown under the given view, swaps its arrow icon while open,
     * and applies the chosen filter.
     */
    private void showPopuWindowType(final TextView textView) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view1.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(this, listType);
        listView.setAdapter(litviewAdapter);
        // The popup matches the anchor's width and is focusable, so a touch outside or the back
        // key closes it.
        popupWindow = new PopupWindow(view1, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // The height is capped at five rows, measured from the first row, only when there are more
        // than five labels; the four labels here leave it wrap_content.
        if (litviewAdapter.getCount() > 5) {
            View item = litviewAdapter.getView(0, null, listView);
            item.measure(0, 0);
            int height = item.getMeasuredHeight();
            int totalHeight = height * 5;
            popupWindow.setHeight(totalHeight);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(textView);

        // Shows the expanded icon while the popup is open; the dismiss listener puts the collapsed
        // icon back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        textView.setCompoundDrawables(null, null, drawable, null);

        // The position is both the label index and the screen() type, so listType's order decides
        // the filter.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                popType = position;
                screen(popType);
                popupWindow.dismiss();
            }
        });

        //弹窗关闭时恢复收起图标
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs on every dismissal, whether by selection or by an outside touch.
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Minimal adapter for the filter labels; getItem and getItemId both return the position.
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

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call without reusing convertView, which only matters for
         * long lists; here there are four labels.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView = convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }
}
