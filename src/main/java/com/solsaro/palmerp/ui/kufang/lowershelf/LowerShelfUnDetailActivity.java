/*
 * Shows the pending stock-preparation lines of one prepare order, lets the user pick parts to take
 * off shelves, and routes every scan into the screen that records a quantity. On the first
 * refresh, initData fetches the whole order into contentBeansTemp, the master copy, and copies it
 * into contentBeans, the list the adapter draws; the search box and the filter popup only rebuild
 * contentBeans from the master. Scans from the hardware scanner, the camera activity and the event
 * bus all go through getScanDataUnknown and then scanData. scanData matches the code to a pending
 * row and calls getItemPosition, which fetches stock by position, pre-fills amounts and opens the
 * quantity screen for a result. Batch off-shelving of checked rows is piliangxiajia followed by
 * xiajiashuju, and a success refreshes the list.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.palmerp.adapter.LowerShelfUnDetailListAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.AccountInfo;
import com.solsaro.palmerp.bus.event.TitleHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.checkpart.LowerCheckPartCache;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.db.entity.LowerCheckPartEntity;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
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

public class LowerShelfUnDetailActivity extends BaseActivity {

    /**
     * Broadcast action used by the ScannerInterface path; the receiver reads the scanned text from
     * its "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Retrofit service built in initUI and used for the list queries; the other requests build a
     * fresh service with initApiPc.
     */
    private ErpApi warehouseApi;
    private LowerShelfUnDetailListAdapter lowerShelfUnDetailListAdapter;
    /**
     * Rows the adapter shows right now; search and filter rebuild this list, so a row's checked
     * flag survives only while its object stays in it.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Master copy of every row loaded for the order; the search box, the filter popup and the
     * clear-search button restore or filter contentBeans from this list.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Page index; a value of 1 makes initData and the follow-up query in xiajiashuju clear both
     * lists before adding the response.
     */
    private int pageNum = 1;
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * Prepare order id from the launching intent; it is sent with every list query and passed to
     * the by-position screen.
     */
    private int prepareId;
    PopupWindow popupWindow;
    /**
     * Warehouse from the launching intent; scanData passes it to the part-code lookup.
     */
    private long warehouseId;
    private String BusinessNo;
    /**
     * Request code for the camera permission request made before opening CaptureActivity; this
     * class has no permission-result handler, so the user taps the scan button again after
     * granting.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Last filter picked in the popup: "0" shows every row and "1" only rows with preparedAmount
     * below assignedAmount.
     */
    private String isReturn;
    /**
     * Count of master rows still short of their assigned amount; it starts at -1 so the camera
     * button works before the first load, and only 0 blocks it.
     */
    private int spotgoodsAccount = -1;
    /**
     * Brand part from the launching intent; when it is non-zero, the first successful load opens
     * the first matching pending row automatically.
     */
    private int BrandPartId;
    /**
     * True until the first load that returns status "1" with content, so that auto-open by
     * BrandPartId happens at most once.
     */
    private boolean isFrist = true;

    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * Index 0 is the broadcast action the ScanManager sends and index 1 is the extra that holds
     * its text; initScanPda replaces both defaults with the values the scanner reports.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    private ScanManager mScanManager;

    /**
     * Parameter ids passed to ScanManager.getParameterString to read the action and extra names
     * into action_value_buf.
     */
    int[] idactionbuf = {200000, 200002};
    /**
     * True only between onResume and onPause; the receiver and the trigger keys do nothing while
     * it is false, so scans from a hidden screen are dropped.
     */
    private boolean onResume = false;
    /**
     * Cleared when a position scan opens the by-position screen and set again in onResume; while
     * it is false, codes posted on the event bus are ignored.
     */
    private boolean isShowPosition = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bus registration here pairs with unregister in onDestroy; ButterKnife must bind
        // before initUI touches any view, and initScanPda comes after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_un_detail);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    /**
     * Sets up two scanner paths on one receiver: the ScannerInterface broadcast is always
     * registered, and the ScanManager action is added only if opening that scanner throws nothing.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        // LabelSoundHelper applies its scanner settings before the receiver is registered.
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);

        try {
            // Any exception from the device scanner API is printed and skipped, so the receiver
            // still registers with RES_ACTION alone.
            mScanManager = new ScanManager();

            mScanManager.openScanner();
            // Output mode 0 and host triggering are set so decoding starts only when onKeyDown
            // calls startDecode.
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // The scanner reports its own action and extra names; action_value_buf[1] is then used
            // in the receiver as the extra key.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unregistered in onDestroy, so the receiver lives for the whole activity even while
        // paused, and the onResume flag gates it.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Reads the order keys from the intent, sets up the list, adapter, search, filter and
     * select-all box, and starts the first load through recyclerview.refresh(), which calls
     * onRefresh and then initData.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts AccountInfo on the bus before closing, the same as the hardware back key
                // in onKeyDown.
                BusProvider.getBus().post(new AccountInfo());
                finish();
            }
        });
        titleNameText.setText("待备明细");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.bti_icon_shaixuan);
        // Missing numeric extras default to 0; BusinessNo becomes null if absent.
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        prepareId = getIntent().getIntExtra("PrepareId", 0);
        warehouseId = getIntent().getLongExtra("warehouseId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        BrandPartId = getIntent().getIntExtra("BrandPartId", 0);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports row events by type: 1 is a checkbox change, which recomputes the
        // select-all box and button; 0 is a row tap.
        lowerShelfUnDetailListAdapter = new LowerShelfUnDetailListAdapter(contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 1) {
                    isAllCheck();
                } else if (type == 0) {
                    // A fully prepared row (prepared at or above assigned) opens the edit screen
                    // with startActivity, so no result returns; a pending row goes through
                    // getItemPosition to the quantity screen, which returns with request code 100.
                    if (contentBeans.get(position).getPreparedAmount() >= contentBeans.get(position).getAssignedAmount()) {
                        OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(position);
                        Intent intent = new Intent(LowerShelfUnDetailActivity.this, LowerShelfUnDetailDialogEdActivity.class);
                        intent.putExtra("assignedAmount", contentBean.getAssignedAmount());
                        intent.putExtra("preparedAmount", contentBean.getPreparedAmount());
                        intent.putExtra("warehouseName", contentBean.getWarehouseName());
                        intent.putExtra("BusinessPrepareId", contentBean.getPrepareId());
                        intent.putExtra("BusinessPrepareItemId", contentBean.getPrepareItemId());
                        intent.putExtra("PrepareWarehouseId", contentBean.getWarehouseId());
                        intent.putExtra("PreparePositionId", contentBean.getPositionId());
                        intent.putExtra("PartNumber", contentBean.getPartNumber());
                        intent.putExtra("PartAliase", contentBean.getPartAliase());
                        intent.putExtra("BrandName", contentBean.getBrandName());
                        intent.putExtra("PartId", contentBean.getPartId());
                        intent.putExtra("BrandId", contentBean.getBrandId());
                        intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                        intent.putExtra("Spec", contentBean.getSpec());
                        intent.putExtra("MerchantId", contentBean.getMerchantId());
                        intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                        intent.putExtra("MerchantName", contentBean.getMerchantName());
                        startActivity(intent);
                    } else {
                        // Tap path: not a scan and not from a position scan, but isplay true;
                        // since b is false, getItemPosition plays no check sound.
                        getItemPosition(contentBeans.get(position), false, false, true);
                    }
                }
            }
        }, this);
        recyclerview.setAdapter(lowerShelfUnDetailListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets the page so initData replaces both lists instead of
                // appending.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Loading more is turned off above, so this path only runs if the list itself
                // calls it.
                pageNum++;
                initData();
            }
        });
        // Triggers onRefresh, so the first fetch happens here and not in onCreate.
        recyclerview.refresh();
        // Tapping the empty-state image retries the load the same way.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Only the click listener drives select-all, so setChecked calls made in isAllCheck and
        // xiajiashuju do not fire editAllData again.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        // Each change rebuilds contentBeans from contentBeansTemp by substring match on part
        // number or part alias; it works on the master list, so it replaces any popup filter in
        // effect.
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchStr = s.toString();
                // Example: typing "12" keeps rows whose part number or alias contains "12";
                // clearing the box restores every master row.
                if (!TextUtils.isEmpty(s)) {
                    contentBeans.clear();
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        OffShelfDaibeihuoListVO.ContentBean daibeihuoListBean = contentBeansTemp.get(i);
                        if (daibeihuoListBean.getPartNumber().contains(searchStr)
                                || daibeihuoListBean.getPartAliase().contains(searchStr)) {
                            contentBeans.add(daibeihuoListBean);
                        }
                    }
                } else {
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp);
                }
                lowerShelfUnDetailListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the search box has text.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }

            }
        });
        // This screen always shows the create button, the select-all box and the pending total,
        // and hides the scan total.
        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.VISIBLE);
        tvTotalShow.setVisibility(View.VISIBLE);
        tvTotalShowScan.setVisibility(View.GONE);
    }

    /**
     * Select-all handler: when checking, only rows with preparedAmount below assignedAmount are
     * checked and counted in ql; when unchecking, every shown row is cleared and ql stays 0.
     */
    private void editAllData(boolean b) {
        int ql = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (b) {
                // Example: rows with prepared/assigned of 2/5, 5/5 and 0/3 give ql = 2, so the
                // create button is enabled; the 5/5 row stays unchecked.
                if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                    contentBeans.get(i).setChecked(b);
                    ql++;
                }
            } else {
                contentBeans.get(i).setChecked(b);
            }
        }
        lowerShelfUnDetailListAdapter.notifyDataSetChanged();
        // When CommonConstants.tabIndexF is 1, the create button's enabled state is left as it is.
        if (CommonConstants.tabIndexF != 1) {
            if (ql > 0) {
                dctvCreate.setEnabled(true);
            } else {
                dctvCreate.setEnabled(false);
            }
        }
    }

    /**
     * Loads the order lines with QueryType "0" and fills both lists; the response also drives the
     * subtitle, the pending total, spotgoodsAccount, cached check entities and the one-time
     * auto-open.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", MerchantId);
        params.put("PrepareId", prepareId);
        params.put("QueryType", "0");
        Call<OffShelfDaibeihuoListVO> call = warehouseApi.queryAppOffShelfBusinessItemList2(RequestBodies.toJsonBody(params));
        // The false flag is passed to requestEnqueue here, while scan and batch requests pass
        // true.
        requestEnqueue(false, call, new ApiCallback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable e) {
                // On failure the lists stay as they were and only the refresh spinners stop; the
                // null check guards a view that may be gone.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // On page 1 both lists are emptied first, and the subtitle takes the
                            // warehouse name of the first returned row.
                            if (pageNum == 1) {
                                contentBeans.clear();
                                contentBeansTemp.clear();
                                if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                    tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName() + "(仓库)");
                                }
                            }
                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                                contentBeansTemp.addAll(response.body().getContent());
                            }
                            if (contentBeans.size() != 0) {
                                int qrCount = 0;
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    // The cache key is the prepare id followed directly by the
                                    // item id as text; for example prepareId 12 and itemId 345
                                    // give "12345". Only the first cached entity is attached to
                                    // the row.
                                    List<LowerCheckPartEntity> lowerCheckPartEntities = LowerCheckPartCache.findByKey(String.valueOf(contentBeans.get(i).getPrepareId()) + String.valueOf(contentBeans.get(i).getPrepareItemId()));
                                    if (lowerCheckPartEntities.size() > 0) {
                                        contentBeans.get(i).setLowerCheckPartEntity(lowerCheckPartEntities.get(0));
                                    }
                                    // qrCount counts shown rows whose assigned amount still
                                    // exceeds the prepared amount; it is the number shown as the
                                    // pending total.
                                    if (contentBeans.get(i).getAssignedAmount() > contentBeans.get(i).getPreparedAmount()) {
                                        qrCount++;
                                    }
                                }
                                tvTotalShow.setText("待备货: " + qrCount);
                            } else {
                                tvTotalShow.setText("待备货: " + 0);
                            }
                            lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                            // Recounted from the master list, so a search or filter does not
                            // change whether the scan button is blocked.
                            spotgoodsAccount = 0;
                            for (int i = 0; i < contentBeansTemp.size(); i++) {
                                OffShelfDaibeihuoListVO.ContentBean lowerShelfDetailItemVO = contentBeansTemp.get(i);
                                if (lowerShelfDetailItemVO.getPreparedAmount() < lowerShelfDetailItemVO.getAssignedAmount()) {
                                    spotgoodsAccount++;
                                }
                            }
                            // Auto-open runs only on the first good load and only for the first
                            // pending row with the requested BrandPartId; the break stops further
                            // matches.
                            if (isFrist && BrandPartId != 0) {
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    if (contentBeans.get(i).getBrandPartId() == BrandPartId && contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                        getItemPosition(contentBeans.get(i), false, false, true);
                                        break;
                                    }
                                }
                            }
                            isFrist = false;
                        }
                    }
                }
                // This block runs for any response, even an error status, so the empty image
                // reflects whatever contentBeans holds now.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // Recomputes the select-all box and create button from the freshly loaded rows,
                // which arrive with their own checked flags.
                isAllCheck();
            }
        });
    }

    /**
     * Sets select-all true only when there is at least one pending row (prepared below assigned)
     * and every pending row is checked; isChecked counts checked pending rows and enables the
     * create button.
     */
    private void isAllCheck() {
        boolean isAll = true;
        int isChecked = 0;
        boolean isGreaterPre = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            // Fully prepared rows are skipped, so their checked flags never affect the box or the
            // button.
            if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                if (!contentBeans.get(i).isChecked()) {
                    isAll = false;
                } else {
                    isChecked++;
                }
                // Stays true only if no row is pending; then the box is unchecked even though
                // nothing pending is unchecked.
                isGreaterPre = false;
            }
        }
        // Example: a single row at 4/4 has no pending row, so isAll becomes false; an empty list
        // is false as well.
        if (contentBeans.size() == 0) {
            isAll = false;
        } else if (contentBeans.size() == 1) {
            if (contentBeans.get(0).getPreparedAmount() >= contentBeans.get(0).getAssignedAmount()) {
                isAll = false;
            }
        }
        if (isGreaterPre) {
            isAll = false;
        }
        // setChecked here fires no click, so editAllData is not re-entered.
        selectCheckBox.setChecked(isAll);
        if (CommonConstants.tabIndexF != 1) {
            if (isChecked > 0) {
                dctvCreate.setEnabled(true);
            } else {
                dctvCreate.setEnabled(false);
            }
        }
    }

    /**
     * Handles both scanner broadcasts: the ScannerInterface action carries the text in "value",
     * and any other registered action carries it in the extra named by action_value_buf[1].
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is paused are dropped.
            if (onResume) {
                HttpLogger.logDebugFormat("111", new Object[]{"intent.getAction()-->" + intent.getAction()});
                String result = "";
                String value = intent.getStringExtra("value");
                // Read before the action is checked; on the RES_ACTION path it is only logged.
                String action_string = intent.getStringExtra(action_value_buf[1]);
                HttpLogger.log("result-----" + action_string);
                if (intent.getAction().equals(RES_ACTION)) {
                    // Scanning stops before the code is handled so one trigger press yields one
                    // code.
                    scanner.scan_stop();
                    // An empty value starts no lookup; a missing extra would be null here.
                    if (value.length() > 0) {
                        result = value;
                        getScanDataUnknown(result);
                    }
                } else {
                    try {
                        // Decoding stops only if the device scanner reports it is on; any
                        // exception from the device call is printed and ignored.
                        if (null != mScanManager && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (action_string.length() > 0) {
                        result = action_string;
                        getScanDataUnknown(result);
                    }
                }
            }
        }
    }

    /**
     * The back key posts AccountInfo and finishes; the listed hardware key codes start both
     * scanner paths while the screen is resumed. Every key still goes on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BusProvider.getBus().post(new AccountInfo());
            finish();
        } else if (keyCode == 131 || keyCode == 132 || keyCode == 133
                || keyCode == 188 || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            // Both scanners are started; only the one that decodes sends a broadcast, and the
            // receiver stops it again.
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
     * Filter popup under the filter icon: "all" restores every master row and the other entry
     * keeps only rows still short of their assigned amount.
     */
    private void showPopuwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_layout, null, false);
        TextView all = (TextView) view.findViewById(R.id.tv_all);
        TextView weibeihuo = (TextView) view.findViewById(R.id.tv_weibeihuo);
        weibeihuo.setText("未备货");
        // The PopupWindow is built once and reused; the layout is inflated again on every call.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(shdzAdd);
        } else {
            // Focusable, with outside touch and a transparent background drawable set, so a tap
            // outside the popup dismisses it.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(shdzAdd);
        }
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReturn = "0";
                screen(isReturn);
                popupWindow.dismiss();
            }
        });
        weibeihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReturn = "1";
                screen(isReturn);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Rebuilds contentBeans from contentBeansTemp by the chosen mode; any other mode leaves the
     * list alone but still notifies the adapter. Like search, it starts from the master list, so
     * it replaces the search result.
     */
    private void screen(String isReturn) {
        switch (isReturn) {
            case "1":
                contentBeans.clear();
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    OffShelfDaibeihuoListVO.ContentBean lowerShelfDetailItemVO = contentBeansTemp.get(i);
                    // Example: master rows at 2/5 and 5/5 with mode "1" leave only the 2/5 row.
                    if (lowerShelfDetailItemVO.getPreparedAmount() < lowerShelfDetailItemVO.getAssignedAmount()) {
                        contentBeans.add(lowerShelfDetailItemVO);
                    }
                }
                break;
            case "0":
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                break;
        }
        lowerShelfUnDetailListAdapter.notifyDataSetChanged();
    }

    /**
     * Click handler for the filter icon, clear-search icon, camera scan button and create button,
     * dispatched by view id.
     */
    @OnClick({R.id.shdz_add, R.id.iv_del_content, R.id.iv_search_saoma, R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_saoma:
                // Blocked only once a load has counted zero pending rows; the initial -1 lets the
                // button work before any load.
                if (spotgoodsAccount == 0) {
                    showToast("所有配件已备货", false);
                    return;
                }
                // Without camera permission the request is made and the method returns; the camera
                // opens only on a later tap.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    return;
                }
                Intent intent = new Intent(this, CaptureActivity.class);
                // Request code 400 brings the decoded text back through onActivityResult.
                startActivityForResult(intent, 400);
                break;
            case R.id.shdz_add:
                showPopuwindow();
                break;
            // Clears the box, which also fires the text watcher, and restores the full list.
            case R.id.iv_del_content:
                ivDelContent.setVisibility(View.GONE);
                editSearchContent.setText("");
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                break;
            case R.id.dctv_create:
                // sege counts checked rows among those shown; rows hidden by search or filter are
                // not counted.
                int sege = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        sege++;
                    }
                }
                if (sege == 0) {
                    showToast("当前未选择配件", false);
                    return;
                }
                // Confirmation text lists how the batch works; only the confirm callback starts
                // piliangxiajia, and the cancel callback does nothing.
                SpannableStringBuilder str = new SpannableStringBuilder("1、自动选有库存的仓位备货\n2、自动忽略可备数不足的配件\n3、拣货区、收货区的库存,需要手动备货");
                new NormalShowDialog(this, str, "下架提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int i, int type) {
                        piliangxiajia();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int i, int type) {
                    }
                }).show();
                break;
        }
    }

    /**
     * Builds one request entry per shown row that is checked, passes the two change flags and has
     * stock at least equal to its assigned amount; checked rows short on stock only clear isShow.
     */
    private void piliangxiajia() {
        List<Map<String, Object>> objectList = new ArrayList<>();
        boolean isShow = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            OffShelfDaibeihuoListVO.ContentBean daibeihuoListBean = contentBeans.get(i);
            // Rows whose hasChanged flag is set, or whose handled-changed flag is not set, are
            // left out even when checked.
            if (!contentBeans.get(i).isHasChanged() && contentBeans.get(i).isIsHandledChanged()) {
                if (daibeihuoListBean.isChecked()) {
                    // Example: assigned 5, stock 8 gives an entry with Amount 5; assigned 5, stock
                    // 3 gives no entry and sets isShow to false.
                    if (daibeihuoListBean.getStockAmount() >= daibeihuoListBean.getAssignedAmount()) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("BusinessPrepareId", daibeihuoListBean.getPrepareId());
                        params.put("BusinessPrepareItemId", daibeihuoListBean.getPrepareItemId());
                        params.put("Amount", daibeihuoListBean.getAssignedAmount());
                        // The preparing user comes from the login data, not from the row.
                        params.put("PrepareUser", LoginUtil.getUserId(this));
                        params.put("PrepareWarehouseId", daibeihuoListBean.getWarehouseId());
                        params.put("ParentMerchantId", daibeihuoListBean.getParentMerchantId());
                        params.put("MerchantId", daibeihuoListBean.getMerchantId());
                        objectList.add(params);
                    } else {
                        isShow = false;
                    }
                }
            }
        }
        // allNum is the number of entries sent, and xiajiashuju compares it with the server's
        // success count; with no entries no request is made and a toast is shown.
        if (objectList.size() > 0) {
            RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(objectList));
            xiajiashuju(requestBody, isShow, objectList.size());
        } else {
            showToast("当前配件的备货仓库存不足", false);
        }
    }

    /**
     * Sends the batch off-shelf request and chooses the feedback by comparing the server's success
     * count with allNum.
     */
    private void xiajiashuju(RequestBody requestBody, boolean isShow, int allNum) {
        Call<PcResultNormalVO> call = initApiPc(ErpApi.class).businessPrepareItemOffShelf(requestBody);
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {
                showToast("下架失败", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Full success: refresh the list from page 1, clear select-all, notify
                    // listeners with AccountInfo, then either re-query the list (when every
                    // checked row had enough stock) or show the partial-stock message.
                    if (response.body().getContent().getSucRlt() == allNum) {
                        pageNum = 1;
                        // refresh() calls onRefresh and so initData; the query below also refills
                        // the same lists.
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);
                        BusProvider.getBus().post(new AccountInfo());
                        if (isShow) {
                            showToast("所选配件已备货成功", true);
                            // Same request as initData; this callback sets the pending total from
                            // the server's order count instead of counting rows.
                            Map<String, Object> params = new HashMap<>();
                            params.put("ParentMerchantId", ParentMerchantId);
                            params.put("MerchantId", MerchantId);
                            params.put("PrepareId", prepareId);
                            params.put("QueryType", "0");
                            Call<OffShelfDaibeihuoListVO> call2 = warehouseApi.queryAppOffShelfBusinessItemList2(RequestBodies.toJsonBody(params));
                            requestEnqueue(false, call2, new ApiCallback<OffShelfDaibeihuoListVO>() {
                                @Override
                                public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable e) {
                                }

                                @Override
                                public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                        List<OffShelfDaibeihuoListVO.ContentBean> contentBeans1 = response.body().getContent();
                                        tvTotalShow.setText("待备货: " + response.body().getOrderCount());
                                        // pageNum was set to 1 above, so both lists are cleared
                                        // before the response is added.
                                        if (pageNum == 1) {
                                            contentBeans.clear();
                                            contentBeansTemp.clear();
                                        }
                                        if (response.body().getContent() != null) {
                                            contentBeans.addAll(response.body().getContent());
                                            contentBeansTemp.addAll(response.body().getContent());
                                        }
                                        lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                                        // Counted from the response list, the same as in initData,
                                        // so the scan button's block follows the new data.
                                        spotgoodsAccount = 0;
                                        if (contentBeans1 != null) {
                                            for (int i = 0; i < contentBeans1.size(); i++) {
                                                OffShelfDaibeihuoListVO.ContentBean lowerShelfDetailItemVO = contentBeans1.get(i);
                                                if (lowerShelfDetailItemVO.getPreparedAmount() < lowerShelfDetailItemVO.getAssignedAmount()) {
                                                    spotgoodsAccount++;
                                                }
                                            }
                                        }

                                    }
                                }
                            });
                        } else {
                            showToast("部分配件可备库存不足，暂未下架成功", true);
                        }
                    } else if (response.body().getContent().getSucRlt() == 0) {
                        // Zero successes and partial successes each get a different toast, and
                        // neither refreshes the list.
                        showToast("拣货区、收货区的库存未能批量备货成功，需要手动备货", false);
                    } else if (response.body().getContent().getSucRlt() < allNum) {
                        showToast("批量备货部分成功，拣货区、收货区的库存未能批量备货成功，需要手动备货", false);
                    }
                } else {
                    // A non-success response shows the server message only if the body exists and
                    // the message is not empty.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * The bus and scan receiver registered in onCreate are released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        unregisterReceiver(scanReceiver);
    }

    /**
     * Code 100 returns from the quantity and by-position screens, and code 400 returns from the
     * camera scanner; any result other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        boolean needRefresh = data.getBooleanExtra("needRefresh", false);
                        // needRefresh false reloads the order from page 1; true keeps the rows and
                        // only re-attaches cached check entities, so the checked counts shown stay
                        // current without a request.
                        if (!needRefresh) {
                            pageNum = 1;
                            initData();
                        } else {
                            if (contentBeans.size() != 0) {
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    // Same key as in initData: prepare id text followed by item id
                                    // text.
                                    List<LowerCheckPartEntity> lowerCheckPartEntities = LowerCheckPartCache.findByKey(String.valueOf(contentBeans.get(i).getPrepareId()) + String.valueOf(contentBeans.get(i).getPrepareItemId()));
                                    if (lowerCheckPartEntities.size() > 0) {
                                        contentBeans.get(i).setLowerCheckPartEntity(lowerCheckPartEntities.get(0));
                                    }
                                }
                            }
                            lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 400:
                    if (data != null) {
                        // Only result type 1 is handled, and its result_string goes into the
                        // normal scan flow.
                        int count = data.getIntExtra("result_type", 0);
                        switch (count) {
                            case 1:
                                String result = data.getStringExtra("result_string");
                                getScanDataUnknown(result);
                                break;

                        }
                    }
                    break;
            }
        }
    }

    /**
     * Codes that do not start with "http" are first resolved through the QR info service. If that
     * fails, the raw code is used as is. Failures of the request itself play the fail sound.
     */
    private void getScanDataUnknown(String listPartCode) {

        // Null or empty codes do nothing; codes that start with "http" skip the lookup.
        if (!TextUtils.isEmpty(listPartCode)) {
            if (!listPartCode.startsWith("http")) {
                Map<String, Object> params = new HashMap<>();
                params.put("CodeInfo", listPartCode);
                params.put("QueryType", 0);
                params.put("MchId", LoginUtil.getMchId(this));
                // The code is wrapped by RequestBodies.wrapBody and sent with the merchant id from
                // the login data.
                Call<EpcUrlGetVO> call = initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
                requestEnqueue(true, call, new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable e) {
                        LabelSoundHelper.playScanFailSound(LowerShelfUnDetailActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {

                        // A good lookup passes its content to scanData; any other response passes
                        // the original code.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            scanData(response.body().getContent());
                        } else {
                            scanData(listPartCode);
                        }
                    }
                });
            } else {
                scanData(listPartCode);
            }
        }
    }


    /**
     * Handles a resolved code: codes that start with "SCD1" are position labels and are matched to
     * pending rows by warehouse and position, and anything else is looked up as a part code. It
     * returns at once while the inherited dialog is showing.
     */
    private void scanData(String listPartCode) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        try {
            if (!TextUtils.isEmpty(listPartCode)) {
                // Position labels are split on "&"; each token whose name is wi, wn, pi or pn
                // gives the text after its first three characters, for example a token "wi:17"
                // gives "17".
                if (listPartCode.startsWith("SCD1")) {
                    final KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
                    // The result object is marked with type "WP" before the fields are filled.
                    kufangSiloPositionScanResultVO.setQT("WP");
                    String[] strs = listPartCode.split("&");
                    for (int i = 0; i < strs.length; i++) {
                        String str = strs[i];
                        if (str.startsWith("wi")) {
                            kufangSiloPositionScanResultVO.setWI(str.substring(3));
                        }
                        if (str.startsWith("wn")) {
                            kufangSiloPositionScanResultVO.setWN(str.substring(3));
                        }
                        if (str.startsWith("pi")) {
                            kufangSiloPositionScanResultVO.setPI(str.substring(3));
                        }
                        if (str.startsWith("pn")) {
                            kufangSiloPositionScanResultVO.setPN(str.substring(3));
                        }
                    }
                    // Both warehouse and position ids must be present; otherwise only the fail
                    // sound plays.
                    if (!TextUtils.isEmpty(kufangSiloPositionScanResultVO.getWI()) && !TextUtils.isEmpty(kufangSiloPositionScanResultVO.getPI())) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("PrepareId", prepareId);
                        params.put("WarehouseId", kufangSiloPositionScanResultVO.getWI());
                        params.put("PositionId", kufangSiloPositionScanResultVO.getPI());
                        params.put("MerchantId", MerchantId);
                        params.put("ParentMerchantId", ParentMerchantId);
                        Call<OffShelfDaibeihuoListVO> offShelfDaibeihuoListVOHttpCall = initApiPc(ErpApi.class).queryAppOffShelfBusinessItemListByPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
                        requestEnqueue(true, offShelfDaibeihuoListVOHttpCall, new ApiCallback<OffShelfDaibeihuoListVO>() {
                            @Override
                            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable e) {
                                LabelSoundHelper.playScanFailSound(LowerShelfUnDetailActivity.this);
                            }

                            @Override
                            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                                // A failed call, a non-"1" status or an empty content list toasts
                                // and plays the fail sound.
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                                        && response.body().getContent() != null && response.body().getContent().size() > 0) {
                                    // Several lines at this position open the by-position screen
                                    // for a result (100) and pause bus scans by clearing
                                    // isShowPosition until onResume.
                                    if (response.body().getContent().size() > 1) {
                                        LabelSoundHelper.playScanSucSound(LowerShelfUnDetailActivity.this);
                                        List<OffShelfDaibeihuoListVO.ContentBean> contentBeans1 = response.body().getContent();
                                        Intent intent = new Intent(LowerShelfUnDetailActivity.this, LowerShelfUnDetailByPostionActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bean", (Serializable) contentBeans1);
                                        intent.putExtra("bundle", bundle);
                                        intent.putExtra("PrepareId", prepareId);
                                        intent.putExtra("BusinessNo", BusinessNo);
                                        intent.putExtra("positionName", kufangSiloPositionScanResultVO.getPN());
                                        intent.putExtra("positionId", kufangSiloPositionScanResultVO.getPI());
                                        intent.putExtra("warehouseId", kufangSiloPositionScanResultVO.getWI());
                                        intent.putExtra("MerchantId", MerchantId);
                                        intent.putExtra("ParentMerchantId", ParentMerchantId);
                                        startActivityForResult(intent, 100);
                                        isShowPosition = false;
                                    } else {
                                        // One line: every shown pending row with the same brand
                                        // part and defective flag goes to getItemPosition with
                                        // fromxiacheng true; there is no break, so each match
                                        // opens a screen.
                                        for (int j = 0; j < contentBeans.size(); j++) {
                                            if (response.body().getContent().get(0).getBrandPartId() == contentBeans.get(j).getBrandPartId()
                                                    && response.body().getContent().get(0).isIsDefective() == contentBeans.get(j).isIsDefective()
                                                    && contentBeans.get(j).getPreparedAmount() < contentBeans.get(j).getAssignedAmount()) {
                                                getItemPosition(contentBeans.get(j), false, true, true);
                                            }
                                        }
                                    }
                                } else {
                                    showToast("备货明细在该仓位无需备货", false);
                                    LabelSoundHelper.playScanFailSound(LowerShelfUnDetailActivity.this);
                                }
                            }
                        });
                    } else {
                        LabelSoundHelper.playScanFailSound(LowerShelfUnDetailActivity.this);
                    }
                } else {
                    // Part lookup goes through PartRequests with the inherited dialog, the order's
                    // warehouse and BusinessNo; the callback decides between a choice dialog and a
                    // direct match.
                    PartRequests.loadOffShelfList(listPartCode, warehouseId, "", "D091005", 0, BusinessNo, dialog, new PartRequests.OffShelfCallback() {
                        @Override
                        public void success(Response<OffShelfDaibeihuoListVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent().size() > 0) {
                                    List<OffShelfDaibeihuoListVO.ContentBean> contentBeans1 = response.body().getContent();
                                    // Several parts match the code: a success sound plays and the
                                    // user picks one in showListPartDialog.
                                    if (contentBeans1.size() > 1) {
                                        LabelSoundHelper.playScanSucSound(LowerShelfUnDetailActivity.this);
                                        showListPartDialog(contentBeans1);
                                        return;
                                    }
                                    OffShelfDaibeihuoListVO.ContentBean offShelfParts = contentBeans1.get(0);
                                    // One part: the first shown pending row with that brand part
                                    // opens as a scan (b true), so a check sound follows.
                                    for (int j = 0; j < contentBeans.size(); j++) {
                                        if (contentBeans.get(j).getBrandPartId() == offShelfParts.getBrandPartId() && contentBeans.get(j).getPreparedAmount() < contentBeans.get(j).getAssignedAmount()) {
                                            getItemPosition(contentBeans.get(j), true, false, true);
                                            return;
                                        }
                                    }
                                    // If no pending row matches, the method returns here without a
                                    // toast or sound.
                                    return;
                                } else {
                                    showToast("请扫描正确的二维码", false);
                                }
                            } else if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            // Reached for an empty result or a non-success status; both end with
                            // the check-fail sound.
                            LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailActivity.this);
                        }

                        @Override
                        public void fail() {
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailActivity.this);
                        }
                    }, MerchantId, ParentMerchantId, 0);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or starting the lookup shows the wrong-code toast and
            // plays the fail sound.
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailActivity.this);
        }
    }

    /**
     * Adapter of the part choice dialog; it is replaced each time the dialog is built.
     */
    private CommonAdapter commonAdapter;

    /**
     * Lets the user choose among parts that share one scanned code; a tap opens the first pending
     * row of the chosen brand part and closes the dialog.
     */
    private void showListPartDialog(List<OffShelfDaibeihuoListVO.ContentBean> offShelfParts) {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        // This local dialog is separate from the inherited dialog that scanData checks, so scans
        // are not blocked while it is open.
        final Dialog dialog = b.create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<OffShelfDaibeihuoListVO.ContentBean>(LowerShelfUnDetailActivity.this, offShelfParts, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, OffShelfDaibeihuoListVO.ContentBean brandPartListBean) {
                holder.setText(R.id.tv_part_number, brandPartListBean.getPartNumber());
                holder.setText(R.id.tv_part_name, brandPartListBean.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, brandPartListBean.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isplay is false on this path, so only the sounds already played in
                        // scanData are heard.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getBrandPartId() == brandPartListBean.getBrandPartId() && contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                getItemPosition(contentBeans.get(i), true, false, false);
                                break;
                            }
                        }
                        dialog.dismiss();
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        // The custom view is set on the window after show(), so it replaces the default
        // AlertDialog content.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
    }

    /**
     * Fetches stock by position for the row's part, spreads the missing quantity over those
     * positions and opens the quantity screen for a result. b marks a part scan and is sent as
     * isScan, fromxiacheng plays the success sound for position scans, and isplay allows the check
     * sound when b is true.
     */
    private void getItemPosition(OffShelfDaibeihuoListVO.ContentBean contentBean, boolean b, boolean fromxiacheng, boolean isplay) {
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", contentBean.getWarehouseId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("PartId", contentBean.getPartId());
        params.put("IsDefective", contentBean.isIsDefective());
        params.put("ParentMerchantId", contentBean.getParentMerchantId());
        params.put("MerchantId", contentBean.getMerchantId());
        // Stock is looked up by the row's warehouse, brand, part, defective flag and merchants.
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                // Only status "1" continues; another status with a body shows its message, and a
                // failed call does nothing.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus()) && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // An empty position list shows a toast and no screen opens.
                        if (response.body().getContent().size() < 1) {
                            showToast("该配件没有可备货数量", true);
                        } else {
                            List<BrandPartListForPrepareItemBean.ContentBean> brandPartListForPrepareItemBeans = response.body().getContent();
                            // payData is the quantity still to prepare; example assigned 10 and
                            // prepared 3 give 7.
                            int payData = contentBean.getAssignedAmount() - contentBean.getPreparedAmount();

                            // Positions are counted by type so that each of the three tiers below
                            // runs only when it has at least one position.
                            int postionD060005 = 0;
                            int postionD060001 = 0;
                            int postionD060006 = 0;
                            // A position whose type is none of the three is not counted and gets
                            // no pre-filled amount.
                            for (int i = 0; i < brandPartListForPrepareItemBeans.size(); i++) {
                                BrandPartListForPrepareItemBean.ContentBean brandPartListForPrepareItemBean = brandPartListForPrepareItemBeans.get(i);
                                if (brandPartListForPrepareItemBean.getPositionType().equals("D060001")) {
                                    postionD060001++;
                                } else if (brandPartListForPrepareItemBean.getPositionType().equals("D060005")) {
                                    postionD060005++;
                                } else if (brandPartListForPrepareItemBean.getPositionType().equals("D060006")) {
                                    postionD060006++;
                                }
                            }
                            // Pre-fill order is all D060005 positions, then D060001, then D060006,
                            // each in list order; once one position takes the rest of payData,
                            // isFirst becomes false and no later position in any tier is filled.
                            boolean isFirst = true;
                            if (postionD060005 > 0) {
                                for (int i = 0; i < brandPartListForPrepareItemBeans.size(); i++) {
                                    BrandPartListForPrepareItemBean.ContentBean brandPartListForPrepareItemBean = brandPartListForPrepareItemBeans.get(i);
                                    if (brandPartListForPrepareItemBean.getPositionType().equals("D060005")) {
                                        // Example: payData 7, the first D060005 row holds 4 so it
                                        // gets 4 and payData becomes 3; the second holds 5 so it
                                        // gets 3, payData becomes 0, and filling stops.
                                        if (isFirst) {
                                            // Defective rows are limited by their defective amount
                                            // and others by their amount; rows that are not
                                            // reached keep whatever in-amount the response gave
                                            // them.
                                            if (brandPartListForPrepareItemBean.isIsDefective()) {
                                                if (payData > brandPartListForPrepareItemBean.getDefectiveAmount()) {
                                                    brandPartListForPrepareItemBean.setInAmount(brandPartListForPrepareItemBean.getDefectiveAmount());
                                                    payData -= brandPartListForPrepareItemBean.getDefectiveAmount();
                                                } else {
                                                    brandPartListForPrepareItemBean.setInAmount(payData);
                                                    isFirst = false;
                                                }
                                            } else {
                                                if (payData > brandPartListForPrepareItemBean.getAmount()) {
                                                    brandPartListForPrepareItemBean.setInAmount(brandPartListForPrepareItemBean.getAmount());
                                                    payData -= brandPartListForPrepareItemBean.getAmount();
                                                } else {
                                                    brandPartListForPrepareItemBean.setInAmount(payData);
                                                    payData = 0;
                                                    isFirst = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The D060001 tier runs only if quantity is still missing after the
                            // first tier.
                            if (postionD060001 > 0) {
                                if (payData > 0) {
                                    for (int i = 0; i < brandPartListForPrepareItemBeans.size(); i++) {
                                        BrandPartListForPrepareItemBean.ContentBean brandPartListForPrepareItemBean = brandPartListForPrepareItemBeans.get(i);
                                        if (brandPartListForPrepareItemBean.getPositionType().equals("D060001")) {
                                            if (isFirst) {
                                                if (brandPartListForPrepareItemBean.isIsDefective()) {
                                                    if (payData > brandPartListForPrepareItemBean.getDefectiveAmount()) {
                                                        brandPartListForPrepareItemBean.setInAmount(brandPartListForPrepareItemBean.getDefectiveAmount());
                                                        payData -= brandPartListForPrepareItemBean.getDefectiveAmount();
                                                    } else {
                                                        brandPartListForPrepareItemBean.setInAmount(payData);
                                                        isFirst = false;
                                                    }
                                                } else {
                                                    if (payData > brandPartListForPrepareItemBean.getAmount()) {
                                                        brandPartListForPrepareItemBean.setInAmount(brandPartListForPrepareItemBean.getAmount());
                                                        payData -= brandPartListForPrepareItemBean.getAmount();
                                                    } else {
                                                        brandPartListForPrepareItemBean.setInAmount(payData);
                                                        payData = 0;
                                                        isFirst = false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The D060006 tier gets whatever is still missing after the first two
                            // tiers.
                            if (postionD060006 > 0) {
                                if (payData > 0) {
                                    for (int i = 0; i < brandPartListForPrepareItemBeans.size(); i++) {
                                        BrandPartListForPrepareItemBean.ContentBean brandPartListForPrepareItemBean = brandPartListForPrepareItemBeans.get(i);
                                        if (brandPartListForPrepareItemBean.getPositionType().equals("D060006")) {
                                            if (isFirst) {
                                                if (brandPartListForPrepareItemBean.isIsDefective()) {
                                                    if (payData > brandPartListForPrepareItemBean.getDefectiveAmount()) {
                                                        brandPartListForPrepareItemBean.setInAmount(brandPartListForPrepareItemBean.getDefectiveAmount());
                                                        payData -= brandPartListForPrepareItemBean.getDefectiveAmount();
                                                    } else {
                                                        brandPartListForPrepareItemBean.setInAmount(payData);
                                                        isFirst = false;
                                                    }
                                                } else {
                                                    if (payData > brandPartListForPrepareItemBean.getAmount()) {
                                                        brandPartListForPrepareItemBean.setInAmount(brandPartListForPrepareItemBean.getAmount());
                                                        payData -= brandPartListForPrepareItemBean.getAmount();
                                                    } else {
                                                        brandPartListForPrepareItemBean.setInAmount(payData);
                                                        payData = 0;
                                                        isFirst = false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The pre-filled list goes in a bundle, and the order line's ids and
                            // part data go in extras; code 100 brings the result back to
                            // onActivityResult.
                            Intent intent = new Intent(LowerShelfUnDetailActivity.this, LowerShelfUnDetailDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) brandPartListForPrepareItemBeans);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("deliveryItemId", 0);
                            intent.putExtra("assignedAmount", contentBean.getAssignedAmount());
                            intent.putExtra("preparedAmount", contentBean.getPreparedAmount());
                            intent.putExtra("type", 1);
                            intent.putExtra("isfromorder", true);


                            intent.putExtra("warehouseName", contentBean.getWarehouseName());
                            intent.putExtra("BusinessPrepareId", contentBean.getPrepareId());
                            intent.putExtra("BusinessPrepareItemId", contentBean.getPrepareItemId());
                            intent.putExtra("PrepareWarehouseId", contentBean.getWarehouseId());
                            intent.putExtra("PreparePositionId", contentBean.getPositionId());
                            intent.putExtra("PartNumber", contentBean.getPartNumber());
                            intent.putExtra("PartAliase", contentBean.getPartAliase());
                            intent.putExtra("BrandName", contentBean.getBrandName());
                            intent.putExtra("PartId", contentBean.getPartId());
                            intent.putExtra("BrandId", contentBean.getBrandId());
                            intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                            intent.putExtra("Spec", contentBean.getSpec());
                            intent.putExtra("IsDefective", contentBean.isIsDefective());

                            intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                            intent.putExtra("MerchantId", contentBean.getMerchantId());
                            intent.putExtra("shopName", contentBean.getMerchantName());
                            // isScan tells the quantity screen whether the row was opened by a
                            // part scan.
                            intent.putExtra("isScan", b);
                            startActivityForResult(intent, 100);

                            // This branch runs only with a non-empty list, so a position-scan call
                            // always plays the success sound here.
                            if (fromxiacheng) {
                                if (brandPartListForPrepareItemBeans.size() > 1 || brandPartListForPrepareItemBeans.size() == 1) {
                                    LabelSoundHelper.playScanSucSound(LowerShelfUnDetailActivity.this);
                                }
                            }
                            if (isplay) {
                                if (b) {
                                    // For part scans, a cached check count equal to the assigned
                                    // amount plays the check-fail sound and any other case plays
                                    // the check-success sound; rows without a cached entity get
                                    // the success sound.
                                    if (contentBean.getLowerCheckPartEntity() != null && contentBean.getLowerCheckPartEntity().getCheckNum() == contentBean.getAssignedAmount()) {
                                        LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailActivity.this);
                                    } else {
                                        LabelSoundHelper.playCheckSucSound(LowerShelfUnDetailActivity.this);
                                    }
                                }
                            }
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable e) {
            }
        });
    }

    /**
     * Bus event whose title is handled as a scanned code, only while no by-position screen opened
     * from this one is in front.
     */
    @Subscribe
    public void onLowersheflOnscanPart(TitleHolder titleHolder) {
        if (isShowPosition) {
            getScanDataUnknown(titleHolder.title);
        }
    }

    /**
     * Clears the flag that lets the scan receiver and trigger keys work.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables scanning and bus scans, including after returning from the by-position
        // screen.
        onResume = true;
        isShowPosition = true;
    }
}
