/*
 * Lets the user pick a storage position inside one warehouse, either by typing a query or by
 * scanning a label, and returns the choice to the caller as activity result extras. Typed text
 * drives paged requests through initData. A shared pageNum and a check on the current text keep
 * late replies from overwriting newer results. Scans arrive in three ways, all of which feed
 * getScanDataUnknown: a hardware scanner broadcast, a camera capture screen result, and a server
 * lookup for codes that are not parsed locally. Scanned codes then pass through getWarehouseData
 * and getWarehouseName, which check the warehouse and position before finishing. Broadcast scans
 * are acted on only while the activity is resumed.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Bundle;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SiloPositionAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiloPositionSearchActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    /**
     * Two scanner interfaces are kept because devices report scans either through RES_ACTION
     * broadcasts or through ScanManager broadcasts.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ErpApi warehouseApi;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private SiloPositionAdapter siloPositionAdapter;
    /**
     * Backing list shared with the adapter. It is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private List<SiloPositionListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Page number of the current query, starting at 1. It is reset on refresh and on each text
     * change, and raised for load-more.
     */
    private int pageNum = 1;
    // 仓库id
    private int WarehouseId = 0;
    /**
     * Index 0 is used as an extra broadcast action and index 1 as the extra key holding the
     * scanned text. initScanPda replaces both with the values the ScanManager reports.
     */
    String action_value_buf[] = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int idactionbuf[] = {200000, 200002};
    private ScanManager mScanManager;
    /**
     * Only the value "in" makes a choice return a result. For any other value, valid picks end
     * without finishing.
     */
    private String fromStr;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Compared with the text "warehouseId-positionId" so the position already chosen elsewhere
     * cannot be picked again.
     */
    private String selectware;
    /**
     * Mirrors the resumed state. The receiver and the scan keys check it so a paused screen
     * ignores scans.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silo_position_search);
        // Binding must come before initUI, which touches the bound views.
        ButterKnife.bind(this);
        initUI();
        // Registers the scan receiver, which onDestroy unregisters.
        initScanPda();
    }

    private void initUI() {
        WarehouseId = getIntent().getIntExtra("wareHouseId",0);
        fromStr = getIntent().getStringExtra("from");
        selectware = getIntent().getStringExtra("selectware");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutmanager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        siloPositionAdapter = new SiloPositionAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // For example, warehouse 5 and position 12 give "5-12". If selectware is "5-12", a
                // toast is shown and nothing is returned.
                SiloPositionListVO.ContentBean contentBean = contentBeans.get(position);
                if(!TextUtils.equals(contentBean.getWarehouseId()+"-"+contentBean.getPositionId(),selectware)){
                    // When fromStr is not "in", a click on an allowed row does nothing.
                    if (TextUtils.equals("in",fromStr)){
                        Intent intent = new Intent();
                        intent.putExtra("WarehouseId",contentBean.getWarehouseId());
                        intent.putExtra("WarehouseName",contentBean.getWarehouseName());
                        intent.putExtra("PositionId",contentBean.getPositionId());
                        intent.putExtra("PositionName",contentBean.getPositionName());
                        // Returns the same four extras as a successful scan in getWarehouseName,
                        // so the caller handles both paths alike.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }else{
                    showToast("调出仓位与调入仓位不可相同，请重新选择",false);
                }
            }
        });
        recyclerview.setAdapter(siloPositionAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with the current text. Page 1 replies clear the list
                // before adding.
                pageNum = 1;
                initData(searchEdit.getText().toString());
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and lowered again on failure, so a failed
                // load asks for the same page on the next attempt.
                pageNum++;
                initData(searchEdit.getText().toString());
            }
        });

        searchEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every edit with non-empty text starts a new page-1 query. Replies for
                        // older text are then dropped by the check in initData.
                        if (!TextUtils.isEmpty(s.toString())) {
                            pageNum = 1;
                            ivClean.setVisibility(View.VISIBLE);
                            initData(s.toString());
                        } else {
                            // Clearing the text empties the list locally without sending a
                            // request.
                            ivClean.setVisibility(View.GONE);
                            contentBeans.clear();
                            siloPositionAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
    }

    private void initData(String names) {
        // Captured so each callback can tell whether its page is still the current one.
        final int requestPage = pageNum;
        requestEnqueue(false, warehouseApi.getpositionlistbycondition(RequestBodies.buildSearchTextQuery(names,WarehouseId,pageNum)),
                new ApiCallback<SiloPositionListVO>() {
                    @Override
                    public void onFailure(Call<SiloPositionListVO> call, Throwable t) {
                        // Rolls back a failed load-more only if no newer page or query has
                        // started. For example, pageNum goes from 2 to 3, the request fails, and
                        // it returns to 2 so the next load asks for page 3 again. If the user
                        // typed meanwhile, pageNum is already 1 and stays 1.
                        if (requestPage > 1 && requestPage == pageNum && TextUtils.equals(names, searchEdit.getText().toString())) pageNum--;
                        if (null != recyclerview) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<SiloPositionListVO> call, Response<SiloPositionListVO> response) {
                        if (requestPage != pageNum || !TextUtils.equals(names, searchEdit.getText().toString())) {
                            // A late reply to an earlier query or page is dropped.
                        } else if (response.isSuccessful()) {
                            SiloPositionListVO WarehouseListVO = response.body();
                            // A status of "1" marks a good reply. Any other status, or an
                            // unsuccessful HTTP reply, undoes a load-more increment the same way
                            // onFailure does.
                            if (WarehouseListVO.getStatus().equals("1")) {
                                if (pageNum == 1) {
                                    contentBeans.clear();
                                }
                                // A refresh run with empty text still clears page 1 but adds
                                // nothing, so the list stays empty.
                                if (!TextUtils.isEmpty(searchEdit.getText().toString())){
                                    contentBeans.addAll(WarehouseListVO.getContent());
                                }
                                siloPositionAdapter.notifyDataSetChanged();
                            } else if (pageNum > 1) {
                                pageNum--;
                            }
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                        // Stops both the refresh and load-more indicators whether or not the reply
                        // was used.
                        if (null != recyclerview) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    @OnClick({R.id.backBtn,R.id.iv_clean, R.id.iv_saoma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_clean:
                ivClean.setVisibility(View.GONE);
                // Setting empty text fires the watcher, which clears the list.
                searchEdit.setText("");
                break;
            case R.id.iv_saoma:
                // Without camera permission, this tap only asks for it and does not open the
                // capture screen.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //先判断有没有权限 ，没有就在这里进行权限的申请
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    //说明已经获取到摄像头权限了 想干嘛干嘛
                    Intent intent = new Intent(this, CaptureActivity.class);
                    // Request code 100 is what onActivityResult checks for.
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts received while paused are dropped.
            if (onResume) {
                // Both extras are read up front, but each branch uses only one: "value" for
                // RES_ACTION and the ScanManager key for the other action.
                String scanResult_1 = intent.getStringExtra("value");
                String scanResult_2 = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    // Ends the scan on the ScannerInterface side once a result has arrived.
                    scanner.scan_stop();
                    if (scanResult_1.length() > 0) {
                        if (!TextUtils.isEmpty(scanResult_1)) {
                            getScanDataUnknown(scanResult_1);
                        } else {
                            showToast("请扫描正确的二维码", false);
                        }
                    }
                } else {
                    try {
                        // Stops decoding on the ScanManager side after a result. Errors from the
                        // device are printed and otherwise ignored.
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (scanResult_2.length() > 0) {
                        getScanDataUnknown(scanResult_2);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listed key codes start both scanner interfaces while resumed. The key is still
        // passed on to the default handling below.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190) {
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
     * If any ScanManager call throws, the receiver is still registered, but only for RES_ACTION,
     * so only ScannerInterface scans reach it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // Host triggering leaves decoding to the startDecode calls made in onKeyDown.
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the default action name and extra key with the ones the device is
            // configured to use.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    private void getScanDataUnknown(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            // Codes starting with "SCD1" or "http" are parsed locally. Any other non-empty code is
            // first sent to the server, which returns content that is then parsed the same way.
            if (scanResult.startsWith("SCD1") || scanResult.startsWith("http")) {
                getWarehouseData(scanResult);
            } else {
                Map map = new HashMap();
                map.put("CodeInfo",scanResult);
                map.put("QueryType", 0);
                map.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                        new ApiCallback<EpcUrlGetVO>() {
                            @Override
                            public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                                LabelSoundHelper.playScanFailSound(SiloPositionSearchActivity.this);
                            }

                            @Override
                            public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                    // The server's content goes through the same checks as a
                                    // locally parsed code.
                                    getWarehouseData(response.body().getContent());
                                } else {
                                    LabelSoundHelper.playScanFailSound(SiloPositionSearchActivity.this);
                                }
                            }
                        });
            }
        }
    }

    private void getWarehouseData(String scanResult) {
        try {
            KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = SiloPositionScanParser.parseSiloPositionScan(scanResult);
            // Only codes whose QT field equals "WP" are accepted as positions.
            if (kufangSiloPositionScanResultVO != null && !TextUtils.isEmpty(kufangSiloPositionScanResultVO.getQT()) && TextUtils.equals("WP", kufangSiloPositionScanResultVO.getQT())) {
                // For example, WI "5" and PI "12" give "5-12", which is compared with selectware.
                String warehouseStr = kufangSiloPositionScanResultVO.getWI()+"-"+kufangSiloPositionScanResultVO.getPI();
                // A non-numeric WI or PI makes parseInt throw. The catch block then shows a toast
                // and plays the fail sound.
                if (Integer.parseInt(kufangSiloPositionScanResultVO.getWI()) == WarehouseId) {
                    if (!TextUtils.equals(warehouseStr,selectware)){
                        if (TextUtils.equals("in",fromStr)){
                            getWarehouseName(Integer.parseInt(kufangSiloPositionScanResultVO.getWI()), Integer.parseInt(kufangSiloPositionScanResultVO.getPI()));
                        }
                        // A valid scan returns here without the fail sound. When fromStr is not
                        // "in", it also ends with no request.
                        return;
                    }else{
                        showToast("调出仓位与调入仓位不可相同，请重新选择",false);
                    }
                } else {
                    showToast("非当前仓库仓位", false);
                }
            } else {
                showToast("请扫描正确的二维码", false);
            }
            // Reached by every rejection branch above, so each toast is paired with the fail
            // sound.
            LabelSoundHelper.playScanFailSound(SiloPositionSearchActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(SiloPositionSearchActivity.this);
        }
    }

    /**
     * Confirms the scanned position with the server and fetches its names. Only a non-null content
     * block leads to the success sound and a result.
     */
    private void getWarehouseName(int WarehouseId, int positionId) {
        Map map = new HashMap();
        map.put("WarehouseId", WarehouseId);
        map.put("PositionId", positionId);
        requestEnqueue(false, warehouseApi.GetWarehousePositionInfo(RequestBodies.toJsonBody(map)),
                new ApiCallback<WareHouseBean>() {
                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(SiloPositionSearchActivity.this);
                    }

                    @Override
                    public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                        // An unsuccessful HTTP reply plays the fail sound like an error status.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            WareHouseBean.ContentBean contentBean = response.body().getContent();
                            // A good status with no content is treated as a failed scan.
                            if (contentBean != null){
                                LabelSoundHelper.playScanSucSound(SiloPositionSearchActivity.this);
                                Intent intent = new Intent();
                                intent.putExtra("WarehouseId",contentBean.getWarehouseId());
                                intent.putExtra("WarehouseName",contentBean.getWarehouseName());
                                intent.putExtra("PositionId",contentBean.getPositionId());
                                intent.putExtra("PositionName",contentBean.getPositionName());
                                setResult(RESULT_OK,intent);
                                // Finishing returns the four extras to the caller, in the same way
                                // as a list click.
                                finish();
                            }else{
                                LabelSoundHelper.playScanFailSound(SiloPositionSearchActivity.this);
                            }
                        } else {
                            LabelSoundHelper.playScanFailSound(SiloPositionSearchActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // Only result_type 1 carries a string to process. Other types and a cancelled
                // capture are ignored.
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String scanResult_1 = data.getStringExtra("result_string");
                    getScanDataUnknown(scanResult_1);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume so scans are accepted only once the screen is active.
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so the receiver and the scan keys ignore input until the next resume.
        onResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda, so the receiver does not outlive the
        // activity.
        unregisterReceiver(scanReceiver);
    }
}
