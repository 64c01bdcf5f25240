/*
 * Lets the user pick a new storage position within a fixed warehouse, either from a paged,
 * searchable list or by scanning a position code, and hands the choice back to the caller through
 * setResult. initByPartData loads the list page by page, using pageNum and searchText, which the
 * refresh, load-more and text-change handlers share. Scans come from a PDA broadcast receiver or
 * from CaptureActivity, go through getScanDataUnknown and scanData to be checked, and end in
 * getWarehouseName, which looks up the position and finishes. The onResume flag stops scans from
 * being acted on while the screen is not in the foreground.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.CangWeiListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CangWeiListActivity extends BaseActivity {
    /**
     * Broadcast action handled through ScannerInterface; the receiver treats any other received
     * action as a ScanManager decode result.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_scan_right)
    ImageView ivScanRight;
    /**
     * Holds the first page of the last successful load; later pages go straight into the adapter
     * and are not appended here.
     */
    private List<SiloPositionListVO.ContentBean> list;
    private CangWeiListAdapter adapter;
    private int pageNum = 1;//页码
    private String searchText = "";
    /**
     * wareHouseId is fixed for this screen and sent back unchanged; positionId is the caller's
     * current position, which the user may not pick again.
     */
    private int wareHouseId, positionId;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult is not overridden
     * here, so after granting the user must tap scan again.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private long ParentMerchantId;
    private long MerchantId;
    private ErpApi warehouseApi;
    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Default action and extra-key names; initScanPda replaces them with values read from
     * ScanManager when the scanner opens.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids passed to ScanManager.getParameterString; element 0 of the result becomes the
     * broadcast action and element 1 the extra key that holds the decoded text.
     */
    int[] idactionbuf = new int[]{200000, 200002};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cangwei_list);
        ButterKnife.bind(this);
        // initUI must run after ButterKnife.bind, because it uses the bound views right away.
        initUI();
        initScanPda();
    }

    /**
     * True only between onResume and onPause; the receiver and the scan key handler ignore scans
     * while it is false.
     */
    private boolean onResume = false;
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        // LabelSoundHelper applies its scanner settings before the receiver is registered.
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // ScanManager may be missing or may throw on some devices; if it fails, the filter keeps
        // only RES_ACTION, so only ScannerInterface scans are received.
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered once here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Tells the two scanner sources apart by the intent action and passes any non-empty decoded
     * text to getScanDataUnknown.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(onResume) {
                HttpLogger.logDebugFormat("111", "intent.getAction()-->" + intent.getAction());
                String action = intent.getAction();
                String ScanResult = intent.getStringExtra("value");
                String decodeData = intent
                        .getStringExtra(action_value_buf[1]);
                // For the ScannerInterface action the text is in the "value" extra; for the other
                // action it is read from the extra key that ScanManager reported.
                if (action.equals(RES_ACTION)) {
                    // Stops the ScannerInterface scan that onKeyDown started before the result is
                    // handled.
                    scanner.scan_stop();
                    if (ScanResult.length() > 0) {
                        getScanDataUnknown(ScanResult);
                    } else {
                        HttpLogger.logInfoFormat("111", "----->扫描失败！");
                    }
                } else {
                    // Stops the ScanManager decode that onKeyDown started, if the scanner is still
                    // on.
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (decodeData.length() > 0) {
                        getScanDataUnknown(decodeData);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //PDA 扫描按键
        if (keyCode == 131 || keyCode == 132
                || keyCode == 133 || keyCode == 188
                || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            // Both scanner back ends are started, and whichever is present delivers its result to
            // ScannerResultReceiver.
            if(onResume) {
                scanner.scan_start();
                try {
                    if (mScanManager != null && mScanManager.getScannerState())
                        mScanManager.startDecode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The key is always passed to the superclass as well, so scan keys are not consumed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入仓位/用途");
        // The caller supplies these extras; a missing one reads as 0, and a 0 wareHouseId makes
        // every scanned code fail the same-warehouse check.
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new CangWeiListAdapter(this);
        recyclerview.setAdapter(adapter);
        // Refresh restarts at page 1 and load-more moves to the next page; both call
        // initByPartData, which ends both loading indicators when the request completes.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                initByPartData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initByPartData();
            }
        });
        // Starts the first load through onRefresh, which sets pageNum to 1.
        recyclerview.refresh();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reloads page 1 with the new filter, so one request is sent per
                // change and replies may arrive in any order.
                searchText = s.toString();
                pageNum = 1;
                initByPartData();
                if (!TextUtils.isEmpty(s)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text triggers onTextChanged, which reloads the full list with an
                // empty filter.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        adapter.setOnItemClick(new CangWeiListAdapter.OnItemClick() {
            @Override
            public void onItemClickListener(SiloPositionListVO.ContentBean positionNameListBean) {
                // Picking the caller's current position is refused; any other row is returned with
                // its Qzc warehouse and position fields.
                if (positionNameListBean.getPositionId() == positionId) {
                    showToast("与原仓位相同，请重新选择", false);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("wareHouseId", wareHouseId);
                    intent.putExtra("positionId", positionNameListBean.getPositionId());
                    intent.putExtra("positionName", positionNameListBean.getPositionName());
                    intent.putExtra("QzcPositionId", positionNameListBean.getQzcPositionId());
                    intent.putExtra("QzcPositionName", positionNameListBean.getQzcPositionName());
                    intent.putExtra("QzcWarehouseId", positionNameListBean.getQzcWarehouseId());
                    // RESULT_OK carries the unchanged wareHouseId plus the chosen position, so the
                    // caller keeps its warehouse and changes only the position.
                    setResult(RESULT_OK, intent);
                    DisplayUtils.hideKeyboard();
                    finish();
                }
            }
        });
    }

    /**
     * Sends one page request for the current searchText and pageNum, 20 rows per page, scoped by
     * the two merchant ids from the launching intent.
     */
    private void initByPartData() {
        Map<String, Object> param = new HashMap<>();
        param.put("SearchText", searchText);
        param.put("WarehouseId", wareHouseId);
        param.put("PageIndex", pageNum);
        param.put("PageSize", 20);
        param.put("ParentMerchantId", ParentMerchantId);
        param.put("MerchantId", MerchantId);
        final int requestPage = pageNum;
        final String requestText = searchText;
        // Loading is passed as false, so list loads show no blocking progress dialog.
        requestEnqueue(false, warehouseApi.getpositionlistbycondition(RequestBodies.toJsonBody(param)), new ApiCallback<SiloPositionListVO>() {
            @Override
            public void onFailure(Call<SiloPositionListVO> call, Throwable throwable) {
                //加载失败
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                if(recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SiloPositionListVO> call, Response<SiloPositionListVO> response) {
                if (response.isSuccessful() && requestPage == pageNum && TextUtils.equals(requestText, searchText)) {
                    if (response.body().getStatus().equals("1")) {
                        // Page 1 replaces the adapter contents, for example after a refresh or a
                        // new search, while later pages are appended; a status other than "1"
                        // leaves the list unchanged.
                        if (pageNum == 1) {
                            list = response.body().getContent();
                            adapter.refreshList(list);
                        } else {
                            adapter.addList(response.body().getContent());
                        }
                    }
                }
                // Checked against null because the response may arrive after the views were
                // unbound.
                if(recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Checks decoded position-code text and, if it passes, asks the server for the position's
     * details; each rejection shows a toast and plays the fail sound.
     */
    private void scanData(String content) {
        try {
            // Only text beginning with "SCD1" is treated as a warehouse-position code.
            if (TextUtils.isEmpty(content) || !content.startsWith("SCD1")) {
                showToast("请扫描正确的仓库仓位二维码", false);
                LabelSoundHelper.playScanFailSound(this);
                return;
            }

            KufangSiloPositionScanResultVO vo = new KufangSiloPositionScanResultVO();
            vo.setQT("WP");
            // The text is split on "&" into pieces, each keyed by a two-letter prefix;
            // substring(3) drops that prefix plus one separator character, so a piece "wi=12"
            // yields WI "12".
            String[] arr = content.split("&");
            for (int i = 0; i < arr.length; i++) {
                String text = arr[i];
                if (text.startsWith("wi")) {
                    vo.setWI(text.substring(3));
                }
                if (text.startsWith("wn")) {
                    vo.setWN(text.substring(3));
                }

                if (text.startsWith("pi")) {
                    vo.setPI(text.substring(3));
                }

                if (text.startsWith("pn")) {
                    vo.setPN(text.substring(3));
                }
            }

            // A warehouse or position id of "0" ends the scan with no message or sound; if either
            // key is absent, the exception handler below reports it.
            if (vo.getWI().equals("0") || vo.getPI().equals("0")) {
                return;
            }

            // The scanned warehouse must match the one this screen was opened for; ids are
            // compared as decimal strings.
            if (!vo.getWI().equals(String.valueOf(wareHouseId))) {
                showToast("与原仓库不同，请重新扫描", false);
                LabelSoundHelper.playScanFailSound(this);
                return;
            }

            // As with picking from the list, scanning the caller's current position is rejected.
            if (vo.getPI().equals(String.valueOf(positionId))) {
                showToast("与原仓位相同，请重新扫描", false);
                LabelSoundHelper.playScanFailSound(this);
                return;
            }

            // parseInt throws on non-numeric ids, and that lands in the catch below with the
            // generic bad-code toast.
            getWarehouseName(Integer.parseInt(vo.getWI()), Integer.parseInt(vo.getPI()));
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 is the request code used when starting CaptureActivity in onViewClicked; only a QR
        // result (result_type 1) is passed on.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (null != intent) {
                //返回类型 1 表示二维码
                int type = intent.getIntExtra("result_type", 0);
                if (type == 1) {
                    getScanDataUnknown(intent.getStringExtra("result_string"));
                }
            }
        }
    }

    /**
     * Text that does not start with "http" is first sent to getQrCodeInfo, and the content the
     * server returns is passed to scanData; text starting with "http" goes to scanData as it is.
     * Empty text is dropped silently.
     */
    private void getScanDataUnknown(String decodeData) {
        if (!TextUtils.isEmpty(decodeData)) {
            if (!decodeData.startsWith("http")) {
                Map<String, Object> param = new HashMap<>();
                param.put("CodeInfo", decodeData);
                param.put("QueryType", 0);
                param.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(param))), new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable throwable) {
                        LabelSoundHelper.playScanFailSound(CangWeiListActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        // A failed call or a status other than "1" only plays the fail sound;
                        // network failures in onFailure play it as well.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            scanData(response.body().getContent());
                        } else {
                            LabelSoundHelper.playScanFailSound(CangWeiListActivity.this);
                        }
                    }
                });
            } else {
                scanData(decodeData);
            }
        }
    }

    /**
     * Looks up the scanned warehouse and position; on status "1" it plays the success sound,
     * returns the position to the caller and finishes, otherwise it shows the server's message.
     */
    private void getWarehouseName(int WI, int PI) {
        Map<String, Object> param = new HashMap<>();
        param.put("WarehouseId", WI);
        param.put("PositionId", PI);
        requestEnqueue(false, initApiPc(ErpApi.class).GetWarehousePositionInfo(RequestBodies.toJsonBody(RequestBodies.wrapBody(param))), new ApiCallback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable throwable) {
                LabelSoundHelper.playScanFailSound(CangWeiListActivity.this);
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (!response.isSuccessful()) {
                    LabelSoundHelper.playScanFailSound(CangWeiListActivity.this);
                    return;
                }
                if (response.body().getStatus().equals("1")) {

                    WareHouseBean.ContentBean contentBean = response.body().getContent();
                    LabelSoundHelper.playScanSucSound(CangWeiListActivity.this);
                    Intent intent = new Intent();
                    // Unlike a list pick, a scan returns no Qzc fields, so callers must cope with
                    // those extras being missing.
                    intent.putExtra("wareHouseId", wareHouseId);
                    intent.putExtra("positionId", contentBean.getPositionId());
                    intent.putExtra("positionName", contentBean.getPositionName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                    LabelSoundHelper.playScanFailSound(CangWeiListActivity.this);
                }
            }
        });
    }

    @OnClick({R.id.backBtn, R.id.iv_scan_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_scan_right:
                // Without the camera permission, the first tap only asks for it, and the camera
                // opens only on a later tap once it has been granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CangWeiListActivity.this,
                            new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    // Request code 100 sends the result to onActivityResult.
                    startActivityForResult(new Intent(CangWeiListActivity.this,
                            CaptureActivity.class), 100);
                }
                break;
        }
    }
}
