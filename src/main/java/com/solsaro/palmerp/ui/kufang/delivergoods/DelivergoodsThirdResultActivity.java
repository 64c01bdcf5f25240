package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsThirdAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DeliveryInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PackageBoxScanParser;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimDetailVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.CustomTipDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDeliverClaimCancelDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsThirdResultActivity extends BaseActivity {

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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private ErpApi warehouseApi;
    private PalmErpApi currencyPCApi;
    private long WarehouseId;

    private int ClaimUser;
    private int ClaimType;
    private int AssCompanyId;

    private int lastClaimPackageId;
    private int LogisticsId;
    private String BusinessNo;
    private String SendStartTime;
    private String SendEndTime;
    private String MerchantIds;
    private int pageNum = 1;
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.ll_select_tab)
    LinearLayout llSelectTab;
    @BindView(R.id.iv_customer_left)
    ImageView ivCustomerLeft;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = 0;//排序方式下标
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private String DistributionType;
    private DelivergoodsThirdAdapter delivergoodsThirdAdapter;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    private boolean isFromScan;
    private int selectScanInt = -1;

    NormalShowDialog normalShowDialog;
    private List<String> listType = new ArrayList<>();
    private int popType;
    private PopupWindow popupWindow;

    private boolean isForeground = false;
    WareHousePackageBoxPrintDialog wareHousePackageBoxPrintDialog;

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};

    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    private ScanManager mScanManager;

    private boolean onResume = false;

    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_result);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!onResume) {
                return;
            }
            String scanResult = "";
            String value = intent.getStringExtra("value");
            String value1 = intent.getStringExtra(action_value_buf[1]);
            if (intent.getAction().equals(RES_ACTION)) {
                scanner.scan_stop();
                scanResult = value;
                if (scanResult.length() > 0) {
                    analysisScanData(scanResult);
                }
            } else {
                try {
                    if (mScanManager != null) {
                        boolean scannerState = mScanManager.getScannerState();
                        if (scannerState) {
                            mScanManager.stopDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                scanResult = value1;
                if (scanResult.length() > 0) {
                    analysisScanData(scanResult);
                }
            }
        }
    }

    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction("android.intent.action.SCANRESULT");
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 扫描枪按键
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188
                || keyCode == 189 || keyCode == 190 || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (onResume) {
                scanner.scan_start();
                try {
                    if (mScanManager != null) {
                        boolean scannerState = mScanManager.getScannerState();
                        if (scannerState) {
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

    private void initUI() {
        currencyPCApi = initApiPc(PalmErpApi.class);
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        DistributionType = getIntent().getStringExtra("DistributionType");
        AssCompanyId = getIntent().getIntExtra("", 0);
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        ClaimUser = getIntent().getIntExtra("ClaimUser", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        SendStartTime = getIntent().getStringExtra("SendStartTime");
        SendEndTime = getIntent().getStringExtra("SendEndTime");
        isFromScan = getIntent().getBooleanExtra("isFromScan", false);
        lastClaimPackageId = getIntent().getIntExtra("lastClaimPackageId", 0);
        titleNameText.setText("发货查询结果");
        warehouseApi = initApiPc(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        delivergoodsThirdAdapter = new DelivergoodsThirdAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int type) {
                DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(index);
                if (type == 0) {
                    Intent intent = new Intent(DelivergoodsThirdResultActivity.this, DelivergoodsThirdDetailActivity.class);
                    intent.putExtra("PackageId", contentBean.getPackageId());
                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                    intent.putExtra("", contentBean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                    intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                    intent.putExtra("DistributionTime", contentBean.getDistributionTime());
                    intent.putExtra("PackageTime", contentBean.getPackageTime());
                    intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                    intent.putExtra("PartAmount", contentBean.getPartAmount());
                    intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                    intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                    intent.putExtra("isChangeSettlementType",contentBean.isChangeSettlementType());
                    intent.putExtra("receiveUserId", contentBean.getReceiveUserId());
                    intent.putExtra("packagePointId", contentBean.getPackagePointId());
                    intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                    intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                    intent.putExtra("SourceType", contentBean.getSourceType());
                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                    intent.putExtra("MerchantId", contentBean.getMerchantId());
                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    if (contentBean.isExpand()) {
                        contentBean.setExpand(false);
                    } else {
                        if (contentBean.getContentBean() == null) {
                            getClaimInfo(contentBean);
                            return;
                        }
                        contentBean.setExpand(true);
                    }
                    delivergoodsThirdAdapter.notifyDataSetChanged();
                } else if (type == 2) {// 认领箱子
                    getClaimBoxList(contentBean.getParentMerchantId(), contentBean.getMerchantId(),
                            contentBean.getPackageId(), false, null, 0);
                } else if (type == 3) {// 取消认领箱子
                    getUnClaimBoxList(contentBean, contentBean.getPackageId());
                }
            }
        });
        recyclerview.setAdapter(delivergoodsThirdAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.GONE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.bt_icon_saomiao);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(DelivergoodsThirdResultActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdResultActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent cameraIntent = new Intent(DelivergoodsThirdResultActivity.this, CaptureActivity.class);
                    startActivityForResult(cameraIntent, 400);
                }
            }
        });
    }

    private void editAllData(boolean isCheck) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setChecked(isCheck);
        }
        delivergoodsThirdAdapter.notifyDataSetChanged();
    }

    private void isAllCheck() {
        boolean isAllCheck = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (!contentBean.isChecked()) {
                isAllCheck = false;
            }
        }
        if (contentBeans.size() == 0) {
            isAllCheck = false;
        }
        selectCheckBox.setChecked(isAllCheck);
    }

    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }

    }

    private void initDataCount() {
        String orderbyType = "";
        if (position == 0) {
            orderbyType = "Logistics";
        } else if (position == 1) {
            orderbyType = "Pressing";
        } else if (position == 2) {
            orderbyType = "Date";
        } else if (position == 3) {
            orderbyType = "Client";
        }
        String[] MerchantIdses;
        if (MerchantIds == null) {
            MerchantIdses = new String[]{};
        } else {
            MerchantIdses = MerchantIds.split(",");
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("DistributionType", DistributionType);
        paramsMap.put("WarehouseId", WarehouseId);
        paramsMap.put("MerchantIds", MerchantIdses);
        paramsMap.put("", AssCompanyId);
        paramsMap.put("PackageNo", BusinessNo);
        if (ClaimType == 0) {
            paramsMap.put("ClaimType", "");
            if (ClaimUser != 0) {
                paramsMap.put("ClaimType", 1);
                paramsMap.put("ClaimUser", ClaimUser);
            }
        } else {
            if (ClaimType == 1) {
                paramsMap.put("ClaimUser", LoginUtil.getUserId(this));
            }
            paramsMap.put("ClaimType", ClaimType);
        }
        paramsMap.put("LogisticsId", LogisticsId);
        paramsMap.put("SendStartTime", SendStartTime);
        paramsMap.put("SendEndTime", SendEndTime);
        paramsMap.put("OrderbyType", orderbyType);
        paramsMap.put("PageIndex", 0);
        paramsMap.put("PageSize", 20);
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(paramsMap));
        Call<OnShelfCountVO> call = initApiPc(ErpApi.class).queryAppSendRegisterListCount(requestBody);
        requestEnqueue(false, call, new ApiCallback<OnShelfCountVO>() {
            @Override
            public void onFailure(Call<OnShelfCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OnShelfCountVO> call, Response<OnShelfCountVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        tvTotalShow.setText(response.body().getContent().getTotalCount() + "");
                        tvTotalShowScan.setText(response.body().getContent().getTotalCount() + "");
                    }
                }
            }
        });
    }

    private void initData() {
        String orderbyType = "";
        if (position == 0) {
            orderbyType = "Logistics";
        } else if (position == 1) {
            orderbyType = "Pressing";
        } else if (position == 2) {
            orderbyType = "Date";
        } else if (position == 3) {
            orderbyType = "Client";
        }
        String[] MerchantIdses;
        if (MerchantIds == null) {
            MerchantIdses = new String[]{};
        } else {
            MerchantIdses = MerchantIds.split(",");
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("DistributionType", DistributionType);
        paramsMap.put("WarehouseId", WarehouseId);
        paramsMap.put("MerchantIds", MerchantIdses);
        paramsMap.put("", AssCompanyId);
        paramsMap.put("PackageNo", BusinessNo);
        if (ClaimType == 0) {
            paramsMap.put("ClaimType", "");
            if (ClaimUser != 0) {
                paramsMap.put("ClaimType", 1);
                paramsMap.put("ClaimUser", ClaimUser);
            }
        } else {
            if (ClaimType == 1) {
                paramsMap.put("ClaimUser", LoginUtil.getUserId(this));
            }
            paramsMap.put("ClaimType", ClaimType);
        }
        paramsMap.put("LogisticsId", LogisticsId);
        paramsMap.put("SendStartTime", SendStartTime);
        paramsMap.put("SendEndTime", SendEndTime);
        paramsMap.put("OrderbyType", orderbyType);
        paramsMap.put("PageIndex", pageNum);
        paramsMap.put("PageSize", 20);
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(paramsMap));
        kufangCheckListVOCall = initApiPc(ErpApi.class).queryAppSendRegisterList(requestBody);
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    String colorType = "";
                    String AssCompanyName = "";
                    String signName = "";
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<DelivergoodsThirdListVO.ContentBean>());
                    }
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    // 相邻分组名称不同时切换颜色类型
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (position == 0) {
                            signName = contentBeans.get(i).getLogisticsName();
                        } else if (position == 1 || position == 2) {
                            signName = "";
                        } else if (position == 3) {
                            signName = contentBeans.get(i).getAssCompanyName();
                        }
                        if (i == 0) {
                            contentBeans.get(i).setColorType("0");
                            AssCompanyName = signName;
                            continue;
                        }
                        if (TextUtils.equals(signName, AssCompanyName)) {
                            contentBeans.get(i).setColorType(colorType);
                        } else {
                            if (TextUtils.equals("0", colorType)) {
                                colorType = "";
                            } else if (TextUtils.equals("1", colorType)) {
                                colorType = "";
                            }
                            contentBeans.get(i).setColorType(colorType);
                        }
                        AssCompanyName = signName;
                    }
                    delivergoodsThirdAdapter.notifyDataSetChanged();
                    if (!(response.body().getContent() != null && response.body().getContent().size() == 0)) {
                        pageNum++;
                    }
                }

                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                isAllCheck();
            }
        });
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(DeliveryInfo deliveryInfo) {
        if (recyclerview != null) {
            if (!isForeground) {
                recyclerview.refresh();
            }
        }
    }

    private void batchClaim() {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("ParentMerchantId", contentBean.getParentMerchantId());
                paramsMap.put("BusinessPackageId", contentBean.getPackageId());
                maps.add(paramsMap);
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PackageList", maps);
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(paramsMap));
        Call<PcResultNormalVO> call = currencyPCApi.claimPackageBatchConfirm(requestBody);
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                showToast("", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        recyclerview.refresh();
                        showToast("", true);
                        return;
                    }
                }
                if (response.body() == null || response.body().getContent() == null) {
                    return;
                }
                showToast(response.body().getContent().getMsg(), false);
            }
        });
    }

    private void getClaimInfo(DelivergoodsThirdListVO.ContentBean contentBean) {
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(contentBean.getPackageId()));
        Call<DeliverGoodsClaimDetailVO> call = currencyPCApi.getAppPackageClaimList(requestBody);
        requestEnqueue(true, call, new ApiCallback<DeliverGoodsClaimDetailVO>() {
            @Override
            public void onFailure(Call<DeliverGoodsClaimDetailVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DeliverGoodsClaimDetailVO> call, Response<DeliverGoodsClaimDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBean.setContentBean(response.body().getContent());
                        contentBean.setExpand(true);
                        delivergoodsThirdAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getClaimBoxList(long ParentMerchantId, long MerchantId, int BusinessPackageId, boolean isBarCode,
                                 KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO, int LogisticsId) {
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(BusinessPackageId));
        Call<DeliverGoodsClaimBoxUnListVO> call = currencyPCApi.getPackageUnClaimBoxNumber(requestBody);
        requestEnqueue(true, call, new ApiCallback<DeliverGoodsClaimBoxUnListVO>() {
            @Override
            public void onFailure(Call<DeliverGoodsClaimBoxUnListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DeliverGoodsClaimBoxUnListVO> call, final Response<DeliverGoodsClaimBoxUnListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (isBarCode) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("前一个打包单还有箱子未认领");
                            normalShowDialog = new NormalShowDialog(DelivergoodsThirdResultActivity.this,
                                    spannableStringBuilder, "", "", "", false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type1, int type2) {
                                            wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(
                                                    DelivergoodsThirdResultActivity.this, response.body().getContent(),
                                                    new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                                                        @Override
                                                        public void onitemclick(List<Integer> list) {
                                                            claimBoxSubmit(ParentMerchantId, MerchantId, BusinessPackageId, list, false, 0);
                                                        }
                                                    }, true);
                                            wareHousePackageBoxPrintDialog.show();
                                        }
                                    },
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type1, int type2) {
                                            List<Integer> intList = new ArrayList<>();
                                            intList.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                                            claimBoxSubmit(ParentMerchantId, MerchantId,
                                                    Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), intList, true, LogisticsId);
                                        }
                                    });
                            normalShowDialog.show();
                        } else {
                            wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(
                                    DelivergoodsThirdResultActivity.this, response.body().getContent(),
                                    new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                                        @Override
                                        public void onitemclick(List<Integer> list) {
                                            claimBoxSubmit(ParentMerchantId, MerchantId, BusinessPackageId, list, false, 0);
                                        }
                                    }, true);
                            wareHousePackageBoxPrintDialog.show();
                        }
                    } else {
                        if (isBarCode) {
                            List<Integer> list_bn = new ArrayList<>();
                            list_bn.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                            claimBoxSubmit(ParentMerchantId, MerchantId,
                                    Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), list_bn,
                                    true, LogisticsId);
                        } else {
                            showToast("无可认领箱子", false);
                        }
                    }
                } else {
                    if (isBarCode) {
                        List<Integer> list_bn = new ArrayList<>();
                        list_bn.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                        claimBoxSubmit(ParentMerchantId, MerchantId,
                                Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), list_bn,
                                true, LogisticsId);
                    } else {
                        if (response.body() == null) {
                            return;
                        }
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    final void claimBoxSubmit(long ParentMerchantId, long MerchantId, int BusinessPackageId,
                              List<Integer> BoxList, final boolean isBarCode, final int LogisticsId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MerchantId", MerchantId);
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        paramsMap.put("PackageId", BusinessPackageId);
        paramsMap.put("BoxList", BoxList);
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(paramsMap));
        Call<PcResultNormalVO> call = currencyPCApi.claimPackageConfirm(requestBody);
        final int finalBusinessPackageId = BusinessPackageId;
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("", true);
                        if (isBarCode) {
                            lastClaimPackageId = finalBusinessPackageId;
                            LabelSoundHelper.playScanSucSound(DelivergoodsThirdResultActivity.this);
                            if (isFromScan) {
                                DelivergoodsThirdResultActivity.this.LogisticsId = LogisticsId;
                            }
                        } else {
                            lastClaimPackageId = 0;
                        }
                        pageNum = 1;
                        initData();
                        initDataCount();
                        return;
                    } else {
                        if (isBarCode) {
                            LabelSoundHelper.playScanFailSound(DelivergoodsThirdResultActivity.this);
                        }
                    }
                } else {
                    if (isBarCode) {
                        LabelSoundHelper.playScanFailSound(DelivergoodsThirdResultActivity.this);
                    }
                    if (response.body() == null) {
                        return;
                    }
                }
                showToast(response.body().getMessage(), false);
            }
        });

    }

    private void getUnClaimBoxList(final DelivergoodsThirdListVO.ContentBean contentBean, final int BusinessPackageId) {
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(BusinessPackageId));
        Call<DeliverGoodsClaimBoxListVO> call = currencyPCApi.getPackageClaimList(requestBody);
        requestEnqueue(true, call, new ApiCallback<DeliverGoodsClaimBoxListVO>() {
            @Override
            public void onFailure(Call<DeliverGoodsClaimBoxListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DeliverGoodsClaimBoxListVO> call, Response<DeliverGoodsClaimBoxListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        new WareHouseDeliverClaimCancelDialog(DelivergoodsThirdResultActivity.this,
                                response.body().getContent(),
                                new WareHouseDeliverClaimCancelDialog.KufangCheckCallMoreBack() {
                                    @Override
                                    public void onitemclick(List<DeliverGoodsClaimBoxListVO.ContentBean> list) {
                                        claimBoxCancelSubmit(contentBean, BusinessPackageId, list);
                                    }
                                }).show();
                    }
                }
            }
        });
    }

    private void claimBoxCancelSubmit(final DelivergoodsThirdListVO.ContentBean contentBean,
                                      final int BusinessPackageId, List<DeliverGoodsClaimBoxListVO.ContentBean> list) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", contentBean.getParentMerchantId());
        paramsMap.put("MerchantId", contentBean.getMerchantId());
        paramsMap.put("PackageId", BusinessPackageId);
        paramsMap.put("ItemList", list);
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(paramsMap));
        Call<PcResultNormalVO> call = currencyPCApi.cancelPackageClaim(requestBody);
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        pageNum = 1;
                        initData();
                        initDataCount();
                        lastClaimPackageId = 0;
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void getPackageHeadById(final KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PackageId", kufangPackageBoxScanResultVO.getPi());
        paramsMap.put("MerchantIds", MerchantIds);
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(paramsMap));
        Call<PackageHeadInfoVO> call = warehouseApi.GetAppPackageHeaderById(requestBody);
        requestEnqueue(true, call, new ApiCallback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        boolean isCurrentPackageDistributionPoint = WarehouseId == response.body().getContent().getQzcPackagePointId();
                        if (isCurrentPackageDistributionPoint) {
                            PackageHeadInfoVO.ContentBean contentBean = response.body().getContent();
                            // 扫描了另一个打包单时，先检查上一个打包单是否还有未认领的箱子
                            if (lastClaimPackageId != 0 && lastClaimPackageId != Integer.parseInt(kufangPackageBoxScanResultVO.getPi())) {
                                getClaimBoxList(contentBean.getParentMerchantId(), contentBean.getMerchantId(),
                                        lastClaimPackageId, true, kufangPackageBoxScanResultVO, response.body().getContent().getLogisticsId());
                            } else {
                                List<Integer> list_bn = new ArrayList<>();
                                list_bn.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                                claimBoxSubmit(contentBean.getParentMerchantId(), contentBean.getMerchantId(),
                                        Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), list_bn, true,
                                        response.body().getContent().getLogisticsId());
                            }
                        } else {
                            LabelSoundHelper.playScanFailSound(DelivergoodsThirdResultActivity.this);
                            showToast("不是当前选择发货点的打包单", false);
                        }
                    } else {
                        LabelSoundHelper.playScanFailSound(DelivergoodsThirdResultActivity.this);
                    }
                }
            }
        });
    }

    private void showPopuWindowType(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) inflate.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, listType);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int totalHeight = listItem.getMeasuredHeight();
            popupWindow.setHeight(totalHeight * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(view);
        if (popType == 0) {
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
        } else if (popType == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchType.setCompoundDrawables(null, null, drawable, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 0) {
                    tvTabWarehouse.setText(listType.get(position));
                    DelivergoodsThirdResultActivity.this.position = position;
                    pageNum = 1;
                    initData();
                    initDataCount();
                    popupWindow.dismiss();
                    if (position == 0) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_wuliu_drawable);
                    } else if (position == 1) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_drawable);
                    } else if (position == 2) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_date_drawable);
                    } else if (position == 3) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                    }
                } else if (popType == 1) {
                    tvSearchType.setText(listType.get(position));
                    ClaimType = position;
                    pageNum = 1;
                    initData();
                    initDataCount();
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popType == 0) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                } else if (popType == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSearchType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tvWareHouseName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
        isForeground = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        isForeground = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 400) {
                if (data != null) {
                    int result_type = data.getIntExtra("result_type", 0);
                    if (result_type == 1) {
                        String result_string = data.getStringExtra("result_string");// 条码
                        analysisScanData(result_string);
                    }
                }
            } else if (requestCode == 100) {// 刷新
                if (data != null) {
                    recyclerview.refresh();
                }
            }
        }
    }

    public void analysisScanData(String scanData) {
        if (TextUtils.isEmpty(scanData)) {
            LabelSoundHelper.playScanFailSound(this);
            return;
        }

        if (wareHousePackageBoxPrintDialog != null) {
            if (wareHousePackageBoxPrintDialog.isShowing()) {
                wareHousePackageBoxPrintDialog.dismiss();
            }
        }
        if (scanData.startsWith("") || scanData.startsWith("")) {
            final KufangPackageBoxScanResultVO scanResultVO = PackageBoxScanParser.parseBoxScanResult(scanData);
            if (scanResultVO != null) {
                if (normalShowDialog != null) {
                    if (normalShowDialog.isShowing()) {
                        normalShowDialog.dismiss();
                    }
                }
                getPackageHeadById(scanResultVO);
            }
        } else {
            LabelSoundHelper.playScanFailSound(this);
            showToast("请扫描正确的条码", false);
        }
    }

    @OnClick({R.id.ll_select_tab, R.id.tv_search_type, R.id.dctv_claim, R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_tab:
                popType = 0;
                listType.clear();
                listType.add("");
                listType.add("");
                listType.add("");
                listType.add("");
                showPopuWindowType(llSelectTab);
                break;
            case R.id.tv_search_type:
                popType = 1;
                listType.clear();
                listType.add("");
                listType.add("");
                listType.add("");
                showPopuWindowType(tvSearchType);
                break;
            case R.id.dctv_claim:
                int selectCount = 0;
                boolean isShowClaimUser = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        selectCount++;
                        if (contentBean.getClaimUser() != 0) {
                            isShowClaimUser = true;
                        }
                    }
                }
                if (selectCount == 0) {
                    showToast("请至少选择一项", false);
                    return;
                }
                String MessageText = "";
                if (isShowClaimUser) {
                    MessageText = "存在已认领或部分认领的箱子，是否继续？";
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(MessageText);
                new NormalShowDialog(DelivergoodsThirdResultActivity.this,
                        spannableStringBuilder, "", "", "", false,
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int type1, int type2) {
                                batchClaim();
                            }
                        },
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int type1, int type2) {
                            }
                        }).show();
                break;
            case R.id.dctv_create:
                boolean isSelect = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        isSelect = true;
                    }
                }
                if (!isSelect) {
                    showToast("请至少选择一项", false);
                    return;
                }
                CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
                builder.setMessage("是否退回打包？");
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        piliangxiajia();
                    }
                });
                builder.create().show();
                break;
        }
    }

    private void piliangxiajia() {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("ParentMerchantId", contentBean.getParentMerchantId());
                paramsMap.put("BusinessPackageId", contentBean.getPackageId());
                maps.add(paramsMap);
            }
        }
        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(maps));
        xiajiashuju(requestBody);
    }

    private void xiajiashuju(RequestBody requestBody) {
        ErpApi payApi = warehouseApi;
        Call<BaseVO> dataCall = payApi.sendBackToPackageConfirmApp(requestBody);
        requestEnqueue(true, dataCall, new ApiCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            selectCheckBox.setChecked(false);
                            showToast("退回打包成功", true);
                            BusProvider.getBus().post(new DeliveryInfo());
                        } else {
                            if (response.body() == null || !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("", false);
                    }
                }
        );
    }

    private void updateNumber(int id, int od, String ev) {
        ErpApi payApi = warehouseApi;
        Call<BaseVO> dataCall = payApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(id, od, ev));
        requestEnqueue(false, dataCall, new ApiCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            showToast("", true);
                        } else {
                            if (response.body() == null || !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("", false);
                    }
                }
        );
    }
}
