package com.solsaro.palmerp.ui.kufang;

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

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.KufangCheckAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KufangCheckUnPostionActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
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
    private KufangCheckAdapter kufangCheckAdapter;
    private int OrderCount;
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    private int pageNum = 1;
    WareHouseCheckDialog wareHouseCheckDialog;
    private ScannerInterface scanner;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScanManager mScanManager;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private ErpApi warehouseApi;
    private boolean hasCheck = false;
    private String warehouseId;
    private String positionId;
    private String positionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_un_postion);
        ButterKnife.bind(this);

        initUI();
        initScanPda();
    }


    private void initData() {
        requestEnqueue(true, warehouseApi.getstocktaskinglistbycondition(RequestBodies.buildStockingTaskQuery(Integer.parseInt(warehouseId),
                Integer.parseInt(positionId), 0, 0, null, "", "", "", pageNum, 20,
                CommonConstants.POSITION_KEY, "", null)), new ApiCallback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    if (contentBeans.size() >= OrderCount) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                kufangCheckAdapter.notifyDataSetChanged();
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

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
            mScanManager.setTriggerMode(Triggering.HOST);
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("needRefresh", hasCheck);
                setResult(RESULT_OK, intent);
                KufangCheckUnPostionActivity.this.finish();
            }
        });

        warehouseApi = initApi(ErpApi.class);

        OrderCount = getIntent().getIntExtra("OrderCount", 0);
        positionId = getIntent().getStringExtra("positionId");
        warehouseId = getIntent().getStringExtra("warehouseId");
        positionName = getIntent().getStringExtra("positionName");
        positionName = TextUtils.isEmpty(positionName) ? "" : positionName;
        titleNameText.setText(positionName + "");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.icon_saomiao_bai);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(KufangCheckUnPostionActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // 动态获取权限
                    ActivityCompat.requestPermissions(KufangCheckUnPostionActivity.this, new
                            String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(KufangCheckUnPostionActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<KufangCheckListVO.ContentBean> content = (List<KufangCheckListVO.ContentBean>) bundle.getSerializable("bean");
            contentBeans.addAll(content);
        }

        // 布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        kufangCheckAdapter = new KufangCheckAdapter(this, contentBeans, false,
                new OnItemIndexClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {//盘点
                            showDialogPart(position);
                        }
                    }
                });
        recyclerview.setAdapter(kufangCheckAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }
        });
    }

    private void showDialogPart(int position) {
        getInventoryBrandPart(contentBeans.get(position), false);
    }

    private void getInventoryBrandPart(KufangCheckListVO.ContentBean contentBean, boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        requestEnqueue(true, warehouseApi.GetInventoryItemByBrandPartId(RequestBodies.toJsonBody(map)),
                new ApiCallback<InventoryBrandPartVO>() {
                    @Override
                    public void onFailure(Call<InventoryBrandPartVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<InventoryBrandPartVO> call, Response<InventoryBrandPartVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBean.setInventoryAmount(response.body().getContent().getAmount());
                            contentBean.setInventoryAmountLock(response.body().getContent().getAmountLock());
                            contentBean.setInventoryDefAmount(response.body().getContent().getDefectiveAmount());
                            contentBean.setInventoryDefAmountLock(response.body().getContent().getDefectiveAmountLock());

                            wareHouseCheckDialog = new WareHouseCheckDialog(KufangCheckUnPostionActivity.this,
                                    contentBean, kufangCheckDialogCallBack, false, isScan);
                            wareHouseCheckDialog.show();
                        }
                    }
                });
    }

    private OnScanConfirmListener kufangCheckDialogCallBack = new OnScanConfirmListener() {
        @Override
        public void onBtnConfire(int stockTakingTaskId, int amountYes, int amountNo, String remark, String memo) {
            if (amountNo != 0) {
                Call<WareHouseCheckStockTaskVO> call = warehouseApi.checkstocktasking(RequestBodies.
                        buildStocktakingSubmit(stockTakingTaskId, amountYes, amountNo, remark, memo));
                requestEnqueue(true, call, new ApiCallback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("", true);
                            recyclerview.refresh();
                            hasCheck = true;
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
            }
        }

        @Override
        public void onScan() {
            if (ContextCompat.checkSelfPermission(KufangCheckUnPostionActivity.this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                // 动态获取权限
                ActivityCompat.requestPermissions(KufangCheckUnPostionActivity.this, new
                        String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                Intent intent = new Intent(KufangCheckUnPostionActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 401);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == this.RESULT_OK) {
            if (data != null && requestCode == 401) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    String resultString = data.getStringExtra("result_string");
                    scanData(resultString);
                }
            }
        }
    }

    private void scanData(String resultString) {
        try {
            if (!TextUtils.isEmpty(resultString)) {
                PartRequests.loadPanDianList(resultString, Integer.parseInt(warehouseId), Integer.parseInt(positionId),
                        "", "", 0, dialog, new PartRequests.PanDianTiaoCanCallback() {
                            @Override
                            public void fail() {
                                showToast("", false);
                                LabelSoundHelper.playCheckFailSound(KufangCheckUnPostionActivity.this);
                            }

                            @Override
                            public void successTiaoCan(Response<SiloPartSearchListVO> response) {

                            }

                            @Override
                            public void successPanDian(Response<KufangCheckListVO> response) {
                                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                                    LabelSoundHelper.playCheckFailSound(KufangCheckUnPostionActivity.this);
                                    return;
                                }

                                if (response.body().getContent().size() > 0) {
                                    List<KufangCheckListVO.ContentBean> kufangCheckListVO = response.body().getContent();
                                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                        if (kufangCheckListVO.size() > 0) {
                                            if (wareHouseCheckDialog.isSamePart(kufangCheckListVO.get(0).getPartId(),
                                                    kufangCheckListVO.get(0).getBrandId())) {
                                                wareHouseCheckDialog.addPart();
                                                return;
                                            }
                                        }
                                    } else {
                                        //查询出匹配商品
                                        if (kufangCheckListVO.size() > 0) {
                                            LabelSoundHelper.playCheckSucSound(KufangCheckUnPostionActivity.this);
                                            getInventoryBrandPart(kufangCheckListVO.get(0), true);
                                        }
                                        return;
                                    }
                                }

                                showToast("", false);
                                LabelSoundHelper.playCheckFailSound(KufangCheckUnPostionActivity.this);
                            }
                        });
            } else {
                showToast("", false);
                LabelSoundHelper.playCheckFailSound(KufangCheckUnPostionActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("", false);
            LabelSoundHelper.playCheckFailSound(KufangCheckUnPostionActivity.this);
        }
    }

    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};

    private boolean onResume = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", hasCheck);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }

        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode
                == 189 || keyCode == 190 || keyCode == 138 || keyCode == 120 || keyCode
                == 520 || keyCode == 521 || keyCode == 522) {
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

        return super.onKeyDown(keyCode, event);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                HttpLogger.logInfoFormat("111", "intent.getAction()-->" + intent.getAction());
                String scanResult_1 = intent.getStringExtra("value");
                String scanResult_2 = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();

                    if (scanResult_1.length() > 0) {
                        scanData(scanResult_1);
                    } else {
                        HttpLogger.logError("111", "");
                    }
                } else {// others
                    try {
                        if (mScanManager != null) {
                            if (mScanManager.getScannerState()) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (scanResult_2.length() > 0) {
                        scanData(scanResult_2);
                    }
                }
            }
        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

}
