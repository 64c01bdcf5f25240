/*
 * Lists spare parts that can be assembled or disassembled, and opens the assemble or disassemble
 * detail page for a tapped row. The list comes either from a paged criteria search or from a
 * single lookup of a scanned code. Search criteria come back from the search page through
 * onActivityResult and are kept in fields, and initData rebuilds its request from them on each
 * search refresh and each load-more. A scanned code comes from the camera page, from a handheld
 * scanner broadcast, or from a hardware scan key. It is stored in scanData, which also makes
 * pull-to-refresh repeat the code lookup instead of the search. The onResume flag is set in
 * onResume and cleared in onPause, so scans act only while this page is in front.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组装&拆装搜索
 */
public class AssemblingListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private ErpApi warehouseApi;
    private AssemblingListAdapter assemblingListAdapter;
    /**
     * The adapter is given this same list object, so updates must clear or add to it in place and
     * then notify, never replace it.
     */
    private List<PartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Page numbers start at 1. Page 1 replaces the list and higher pages append to it.
     */
    private int pageNum = 1;
    /**
     * Last criteria from the search page, read by initData on every page request. brandId is 0
     * when the search page sends none.
     */
    private String partNum;
    private String partName;
    private String spec;
    private int brandId;
    private boolean IsComboPart;

    /**
     * Requests page pageNum of 20 rows with the stored criteria. For example, after a search and
     * two load-mores it sends PageIndex 3 and appends rows 41 to 60 of the result.
     */
    private void initData() {
        Map<String, Object> caigouMap = new HashMap<>();
        caigouMap.put("PartNumber", partNum);
        caigouMap.put("PartAliase", partName);
        caigouMap.put("BrandId", brandId);
        caigouMap.put("Spec", spec);
        caigouMap.put("PageIndex", pageNum);
        caigouMap.put("PageSize", 20);
        // The boolean is sent as 1 or 0.
        caigouMap.put("IsComboPart", IsComboPart ? 1 : 0);

        warehouseApi.getBrandPartViewList(RequestBodies.toJsonBody(caigouMap)).enqueue(new Callback<PartSearchListVO>() {
            @Override
            public void onResponse(Call<PartSearchListVO> httpCall, Response<PartSearchListVO> httpResponse) {
                if (httpResponse.isSuccessful()) {
                    // Only status "1" counts as success. Any other status leaves the list as it
                    // was.
                    if (TextUtils.equals(httpResponse.body().getStatus(), "1")) {
                        // Page 1 clears the list before adding, so a refresh never shows rows
                        // twice.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(httpResponse.body().getContent());
                        assemblingListAdapter.notifyDataSetChanged();
                    }
                }
                // Visibility follows the whole accumulated list, not this page, so an empty page 3
                // still leaves earlier rows showing.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);

                }

                // Both calls are made because this callback serves both a pull-refresh and a
                // load-more, and whichever spinner is running must stop.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }


            @Override
            public void onFailure(Call<PartSearchListVO> httpCall, Throwable throwable) {

                // On a failed request the list is left as it was, and the spinners are stopped.
                // After a failed load-more, pageNum is stepped back, so the next load-more asks
                // for that page again.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assembling_list);
        // Binding must come before initUI, which uses the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Registers the scan receiver that onDestroy unregisters.
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    private void initUI() {
        titleNameText.setText("组装&拆装");
        // The API object must exist before any request. It is created here, before the loading
        // listener can fire.
        warehouseApi = initApi(ErpApi.class);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssemblingListActivity.this, AssemblingSearchActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only requests it. The camera page opens on a
                // later tap once permission is granted.
                if (ContextCompat.checkSelfPermission(AssemblingListActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AssemblingListActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(AssemblingListActivity.this, CaptureActivity.class);
                    // Request code 400 brings the decoded text back to onActivityResult.
                    startActivityForResult(intent, 400);
                }
            }
        });
        assemblingListAdapter = new AssemblingListAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Fast repeat taps are dropped, so one tap does not open a detail page twice.
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                // Type 0 opens assembling and type 1 opens disassembling for the row at position.
                // Both pass the row's part identity, and only disassembling also passes the
                // average cost price.
                if (type == 0) {
                    Intent intent = new Intent(AssemblingListActivity.this, AssembleDetailActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("spec", contentBeans.get(position).getSpec());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());

                    startActivityForResult(intent, 200);

                } else if (type == 1) {
                    Intent intent = new Intent(AssemblingListActivity.this, DisassembleDetailActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("spec", contentBeans.get(position).getSpec());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("averageCostPrice", contentBeans.get(position).getAverageCostPrice());
                    startActivityForResult(intent, 300);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setAdapter(assemblingListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1. While a scanned code is held it repeats that
                // lookup with sounds off; otherwise it reruns the criteria search.
                pageNum = 1;
                if (scanData != null) {
                    scanData(false);
                } else {
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more is only reachable in search mode, because a scan lookup turns it off.
                // If the request fails, initData steps pageNum back.
                pageNum++;
                initData();
            }
        });
        // The empty image shows until the first search or scan fills the list.
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Clearing scanData leaves scan mode, so later refreshes run the criteria
                    // search.
                    scanData = null;
                    partNum = data.getStringExtra("partNum");
                    partName = data.getStringExtra("partName");
                    spec = data.getStringExtra("spec");
                    brandId = data.getIntExtra("brandId", 0);
                    IsComboPart = data.getBooleanExtra("IsComboPart", false);
                    pageNum = 1;
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    // A scan lookup may have turned load-more off, so it is turned back on for
                    // paged search.
                    recyclerview.setLoadingMoreEnabled(true);
                    recyclerview.setPullRefreshEnabled(true);
                    // refresh() starts a pull-refresh, whose onRefresh resets pageNum and calls
                    // initData.
                    recyclerview.refresh();
                }
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Only result_type 1 is handled. Its text goes through the same lookup as a
                    // hardware scan, with sounds on.
                    int result_type = data.getIntExtra("result_type", 0);
                    if (result_type == 1) {
                        String result = data.getStringExtra("result_string");
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                scanData = result;
                                scanData(true);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playScanFailSound(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the held scanData string together with the company id and a fixed business type,
     * and replaces the whole list with the result, unpaged. isShowVoice is true for a new scan and
     * false for a pull-refresh, so only new scans play the success or fail sound.
     */
    private void scanData(final boolean isShowVoice) {
        Map<String, Object> caigouMap = new HashMap<>();
        caigouMap.put("MchId", UserSession.getCompanyId());
        caigouMap.put("BrandPartInfo", scanData);
        caigouMap.put("BusinessType", "D091008");
        requestEnqueue(true, warehouseApi.getBrandPartDetailByQRCodeForSearch(RequestBodies.toJsonBody(caigouMap)), new ApiCallback<PartSearchListVO>() {
            @Override
            public void onFailure(Call<PartSearchListVO> call, Throwable throwable) {
                showToast("请扫描正确的二维码", false);
                if (isShowVoice) {
                    LabelSoundHelper.playScanFailSound(AssemblingListActivity.this);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PartSearchListVO.ContentBean> content = response.body().getContent();
                    contentBeans.clear();
                    contentBeans.addAll(content);
                    assemblingListAdapter.notifyDataSetChanged();
                    // The lookup returns one full result, so load-more stays off until the next
                    // criteria search turns it on.
                    recyclerview.setLoadingMoreEnabled(false);
                    // An empty result counts as a failed scan and plays the fail sound.
                    if (contentBeans.size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                        if (isShowVoice) {
                            LabelSoundHelper.playScanSucSound(AssemblingListActivity.this);
                        }
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                        if (isShowVoice) {
                            LabelSoundHelper.playScanFailSound(AssemblingListActivity.this);
                        }
                    }
                } else {
                    // The list is left as it was, and the server message is shown when a body
                    // exists.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (isShowVoice) {
                        LabelSoundHelper.playScanFailSound(AssemblingListActivity.this);
                    }
                }

                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScanManager mScanManager;
    /**
     * Default broadcast action and extra key for the handheld scanner. initScanPda overwrites them
     * with the scanner's own values for the two parameter ids in idactionbuf. Index 0 is the
     * action to listen for, and index 1 is the extra that holds the decoded text.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = {200000, 200002};

    //接收扫描结果广播
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    /**
     * Last scanned code, or null while search results are shown. A non-null value makes refresh
     * repeat the code lookup.
     */
    private String scanData;

    /**
     * Sets up two scanner paths: ScannerInterface, whose results arrive as RES_ACTION, and
     * ScanManager, whose broadcast action is read from the device.
     */
    private void initScanPda() {
        this.scanner = new ScannerInterface(this);
        this.intentFilter = new IntentFilter();
        this.scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // If ScanManager throws, the error is only printed and its action may not be added. The
        // receiver is still registered for RES_ACTION.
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
        registerReceiver(this.scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are dropped unless this page is resumed, so a scan made while a detail
            // page is in front does not reload this list.
            if (onResume) {
                String value = intent.getStringExtra("value");
                String action_2_value_buf = intent.getStringExtra(action_value_buf[1]);
                // RES_ACTION carries the text in "value". Any other registered action belongs to
                // ScanManager, whose text is under the extra key read in initScanPda.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (!TextUtils.isEmpty(value) && value.length() > 0) {
                        scanData = value;
                        scanData(true);
                    } else {
                        showToast("请扫描正确的二维码", false);
                    }
                } else {
                    try {
                        if (mScanManager != null) {
                            // Decoding is stopped once a result arrives, but only if the scanner
                            // reports that it is on.
                            if (mScanManager.getScannerState()) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(action_2_value_buf)) {
                        scanData = action_2_value_buf;
                        scanData(true);
                    } else {
                        showToast("请扫描正确的二维码", false);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These key codes start scanning on both paths, but only while the page is resumed.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 138 || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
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
        // The key still goes to super, so its default handling is kept.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Request code sent with the camera permission request.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so scans are ignored while another page is in front.
        onResume = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    private boolean onResume = false;

}
