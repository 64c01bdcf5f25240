package com.solsaro.palmerp.ui.kufang.onshelf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OnshelfAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DeliveryInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.QrCodeUtil;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OnShelfBean;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnshelfBusinessInfosVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseOnselfDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnshelfSearchResultActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    private OnshelfAdapter onshelfAdapter;
    private UserApi loginApi;
    private ErpApi warehouseApi;
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    private List<OnShelfListVO.ContentBean> contentBeans = new ArrayList<>();
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();

    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }

    private int position = -1;

    private long WarehouseId;
    private int mchId;
    private String MerchantIds;

    private String startDate;
    private String endDate;
    private String partNum;
    private String partName;
    private String BusinessNo;
    private String PutonTaskSource;
    private int PositionId;
    private int supplierId;
    private int PositionQueryType;
    private int selectPosition = -1;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private void initUI() {
        loginApi = initApi(UserApi.class);
        titleNameText.setText("上架查询结果");

        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        mchId = getIntent().getIntExtra("", 0);

        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        PutonTaskSource = getIntent().getStringExtra("PutonTaskSource");
        PositionId = getIntent().getIntExtra("PositionId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        PositionQueryType = getIntent().getIntExtra("PositionQueryType", 0);

        warehouseApi = initApi(ErpApi.class);
        //初始化recycleView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);


        onshelfAdapter = new OnshelfAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) {
                    onshelfPart(position);
                } else if (index == 1) {
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId(), contentBeans.get(position).getParentMerchantId(), contentBeans.get(position).getMerchantId());
                } else if (index == 2) {
                    if (contentBeans.get(position).isExpandArrow()) {
                        contentBeans.get(position).setExpandArrow(false);
                    } else {
                        if (contentBeans.get(position).getOnshelfBusinessInfosVO() == null) {
                            getMoreInfo(position);
                            return;
                        }
                        contentBeans.get(position).setExpandArrow(true);
                    }
                    onshelfAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(onshelfAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataNum();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });

        btnTitles.add(tvTabWarehouse);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        editBtn(0);
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    private WareHouseOnselfDialog wareHouseCheckDialog;
    private WareHouseOnselfDialog.KufangCheckNewListDialogCallBack kufangCheckDialogCallBack = new WareHouseOnselfDialog.KufangCheckNewListDialogCallBack() {

        @Override
        public void onBtnConfire(final int CheckedAmount, final int defectiveCheckedAmount, int putonType, String StockTaskingStatus, String remark, List<String> imageUrlList, final OnShelfListVO.ContentBean finalContentBean, final String positionName) {
            if (putonType != 0) {
                int PartCount = 0;
                if (finalContentBean != null) {
                    PartCount = finalContentBean.getNeedPutonScrapAmount();
                }
                Call<OnShelfBean> pa = initApiPc(ErpApi.class).addPutonShelfRecord(
                        RequestBodies.buildStoreInBody(
                                CheckedAmount,
                                defectiveCheckedAmount,
                                putonType,
                                remark,
                                Integer.parseInt(StockTaskingStatus),
                                PartCount,
                                imageUrlList,
                                contentBeans.get(selectPosition).getWarehouseId(),
                                finalContentBean.getParentMerchantId(),
                                finalContentBean.getMerchantId(),
                                finalContentBean.getBusinessType(),
                                finalContentBean.getCountingId(),
                                finalContentBean.getBusinessNo()
                        ));
                requestEnqueue(true, pa, new ApiCallback<OnShelfBean>() {
                    @Override
                    public void onFailure(Call<OnShelfBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<OnShelfBean> call, Response<OnShelfBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("", true);
                            if (CheckedAmount == finalContentBean.getNeedPutonAmount() - finalContentBean.getPutonAmount()
                                    && defectiveCheckedAmount == finalContentBean.getNeedPutonDefectiveAmount() - finalContentBean.getPutonDefectiveAmount()) {
                                contentBeans.remove(selectPosition);
                                selectScanInt = -1;
                            } else {
                                int amount = contentBeans.get(selectPosition).getPutonAmount();
                                contentBeans.get(selectPosition).setPutonAmount(amount + CheckedAmount);

                                int defective = contentBeans.get(selectPosition).getPutonDefectiveAmount();
                                contentBeans.get(selectPosition).setPutonDefectiveAmount(defective + defectiveCheckedAmount);

                                contentBeans.get(selectPosition).setUpdateTime(response.body().getContent().getUpdateTime());

                                contentBeans.get(selectPosition).setPositionId(Integer.parseInt(StockTaskingStatus));
                                contentBeans.get(selectPosition).setPositionName(positionName);
                            }

                            onshelfAdapter.notifyDataSetChanged();

                            BusProvider.getBus().post(new DeliveryInfo());
                            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing())
                                wareHouseCheckDialog.dismiss();

                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onScan() {
            if (ContextCompat.checkSelfPermission(OnshelfSearchResultActivity.this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(OnshelfSearchResultActivity.this, new String[]{"android.permission.CAMERA"}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                Intent intent = new Intent(OnshelfSearchResultActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 100);
            }
        }
    };
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private void onshelfPart(int position) { // 商品上架
        if (TextUtils.equals("", contentBeans.get(position).getBusinessType())
                && TextUtils.equals("", contentBeans.get(position).getPutonTaskSource())
                && !TextUtils.equals("", contentBeans.get(position).getContractStatus())
                && !TextUtils.equals("", contentBeans.get(position).getContractStatus())) {
            SpannableStringBuilder builder = new SpannableStringBuilder("该急件对应销售单还未完成，是否继续操作？");
            NormalShowDialog normalShowDialog = new NormalShowDialog(OnshelfSearchResultActivity.this, builder, "", "", "", false,
                    new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int which, int status) {
                            onShelfData(position);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int which, int status) {
                }
            });
            normalShowDialog.show();
        } else {
            onShelfData(position);
        }
    }

    private void onShelfData(int position) { // 商品上架
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(false);
        }
        selectPosition = position;
        selectScanInt = position;
        contentBeans.get(position).setSelect(true);
        onshelfAdapter.notifyDataSetChanged();

        getWareHouseList(contentBeans.get(position), 0, null);
    }

    private void initData() {
        requestEnqueue(false,
                warehouseApi.queryAppPutonShelfList(
                        RequestBodies.buildPutonTaskQuery(
                                WarehouseId,
                                PositionId,
                                0,
                                0,
                                startDate,
                                endDate,
                                pageNum,
                                20,
                                PutonTaskSource,
                                partNum,
                                partName,
                                supplierId,
                                PositionQueryType,
                                BusinessNo, MerchantIds
                        )
                ), new ApiCallback<OnShelfListVO>() {
            @Override
            public void onFailure(Call<OnShelfListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                        selectScanInt = -1;
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    String lastName = "";
                    String lastId = "";

                    for (int i = 0; i < contentBeans.size(); i++) {
                        String nowName = "";
                        if (OnshelfSearchResultActivity.this.position == 0) {
                            nowName = contentBeans.get(i).getPositionName();
                        }

                        if (i == 0) {
                            contentBeans.get(i).setColorType("0");
                        } else if (i > 0) {
                            //判断上一条和这一条是不是一样的
                            if (TextUtils.equals(nowName, lastName)) {
                                contentBeans.get(i).setColorType(lastId);
                                continue;
                            }

                            if (TextUtils.equals("0", lastId)) {
                                lastId = "";
                            } else if (TextUtils.equals("1", lastId)) {
                                lastId = "";
                            }
                            contentBeans.get(i).setColorType(lastId);
                        }
                        lastName = nowName;
                    }
                    onshelfAdapter.notifyDataSetChanged();
                    pageNum++;
                }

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
            }
        });
    }

    private void initDataNum() {
        requestEnqueue(true,
                warehouseApi.queryAppPutonShelfListCount(
                        RequestBodies.buildPutonTaskQuery(
                                WarehouseId,
                                PositionId,
                                0,
                                0,
                                startDate,
                                endDate,
                                pageNum,
                                20,
                                PutonTaskSource,
                                partNum,
                                partName,
                                supplierId,
                                PositionQueryType,
                                BusinessNo, MerchantIds
                        )
                ), new ApiCallback<OnShelfCountVO>() {
            @Override
            public void onFailure(Call<OnShelfCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OnShelfCountVO> call, Response<OnShelfCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        tvTotalShow.setText("" + response.body().getContent().getTotalCount());
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onshelf_search_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();  //初始化界面
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //自动回调获取到扫描的条形码
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!onResume) {
                return;
            }
            String value = intent.getStringExtra("value");
            String barocode2 = intent.getStringExtra(action_value_buf[1]);
            if (intent.getAction().equals(RES_ACTION)) {
                scanner.scan_stop();
                if (value.length() > 0) {
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                        getScanDataUnknown(value);
                    } else {
                        scan(value);
                    }
                }
            } else {
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.stopDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (barocode2.length() > 0) {
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                        getScanDataUnknown(barocode2);
                    } else {
                        scan(barocode2);
                    }
                }
            }
        }
    }

    private void getScanDataUnknown(final String result) {
        if (!TextUtils.isEmpty(result)) {
            if (!result.startsWith("http")) {
                Map<String, Object> infoUrl = new HashMap<>();
                infoUrl.put("CodeInfo", result);  // 查询码信息
                infoUrl.put("QueryType", 0);
                infoUrl.put("", LoginUtil.getMchId(this));
                Call<EpcUrlGetVO> qrCodeInfo = initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(infoUrl)));
                requestEnqueue(true, qrCodeInfo, new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(OnshelfSearchResultActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            String content = response.body().getContent();
                            scanShadd(content);
                        } else {
                            scanShadd(result);
                        }
                    }
                });
            } else {
                scanShadd(result);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 138 || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("")) {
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

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
        unregisterReceiver(this.scanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        if (scanReceiver != null) {
            registerReceiver(scanReceiver, intentFilter);
        }
    }


    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private BroadcastReceiver scanReceiver;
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
    }

    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA",
            "barcode_string"};
    int[] idactionbuf = {200000, 200002};

    private void scan(String ms) {
        try {
            KufangSiloPositionScanResultVO kufangScanResultVO = SiloPositionScanParser.parseSiloPositionScan(ms);

            OnShelfListVO.ContentBean contentBean = contentBeans.get(selectScanInt);

            if (kufangScanResultVO != null && !TextUtils.isEmpty(kufangScanResultVO.getQT())) {
                String qrCodeType = kufangScanResultVO.getQT();
                if (TextUtils.equals("", qrCodeType)) {
                    if (Integer.parseInt(kufangScanResultVO.getWI()) == contentBean.getWarehouseId()) {
                        getWareHouseList(contentBean, Integer.parseInt(kufangScanResultVO.getPI()), kufangScanResultVO.getPN());
                        return;
                    } else {
                        showToast("", false);
                    }
                } else {
                    showToast("", false);
                }
            } else {
                showToast("", false);
            }

            LabelSoundHelper.playScanFailSound(this);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("", false);
            LabelSoundHelper.playScanFailSound(this);
        }
    }

    private int selectScanInt = -1;
    private boolean onResume = false;

    private void scanShadd(String ms) {
        try {
            if (!TextUtils.isEmpty(ms)) {
                if (ms.startsWith("")) {
                    KufangSiloPositionScanResultVO kufangScanResultVO = SiloPositionScanParser.parseSiloPositionScan(ms);
                    if (WarehouseId == Integer.parseInt(kufangScanResultVO.getWI())) {//扫描的是同一个仓库的

                        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                            try {
                                getWarehouseName(kufangScanResultVO.getWI(), kufangScanResultVO.getPI());
                                return;
                            } catch (Exception e) {
                                showToast("", false);
                            }
                        } else {
                            return;
                        }
                    } else {
                        showToast("非当前仓库的仓位", false);
                    }
                } else if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing() && QrCodeUtil.isAplCode(ms)) {
                    PartRequests.loadPartScanByBrand(ms, dialog, new PartRequests.PartScanCallback() {
                        @Override
                        public void success(PartScanVO partScanVO) {
                            if (null == partScanVO.getContent() || !partScanVO.getStatus().equals("1") || partScanVO.getContent().size() == 0) {
                                wareHouseCheckDialog.addSuCode(ms);
                                return;
                            }
                            if (partScanVO.getContent().size() == 1) {
                                if (wareHouseCheckDialog.checkIsSamePart(partScanVO.getContent().get(0).getBrandPartId())) {
                                    wareHouseCheckDialog.addPart();
                                    return;
                                } else {
                                    showToast("该溯源码已关联其他品牌件，不可再关联", false);
                                }
                            }
                            LabelSoundHelper.playScanFailSound(OnshelfSearchResultActivity.this);
                        }

                        @Override
                        public void fail() {
                            showToast("", false);
                            LabelSoundHelper.playScanFailSound(OnshelfSearchResultActivity.this);
                        }
                    });
                    return;
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("", mchId);
                    map.put("BrandPartInfo", ms);
                    map.put("WarehouseId", WarehouseId);
                    map.put("BusinessType", "");
                    Call<OnShelfListVO> qrCodeInfo = warehouseApi.queryAppPutonShelfList(RequestBodies.toJsonBody(map));
                    requestEnqueue(true, qrCodeInfo, new ApiCallback<OnShelfListVO>() {
                        @Override
                        public void onFailure(Call<OnShelfListVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                    if (response.body() != null && response.body().getContent() != null && response.body().getContent().size() != 0) {
                                        for (int i = 0; i < response.body().getContent().size(); i++) {
                                            if (wareHouseCheckDialog.checkIsSamePart(response.body().getContent().get(i).getBrandPartId())) {
                                                wareHouseCheckDialog.addPart();
                                                return;
                                            }
                                        }
                                    }
                                    showToast("不是当前配件", false);
                                } else {
                                    if (response.body() != null && response.body().getMessage() != null)
                                        showToast(response.body().getMessage(), false);
                                }
                                LabelSoundHelper.playScanFailSound(OnshelfSearchResultActivity.this);
                            }
                        }
                    });
                    return;
                }
            } else {
                showToast("", false);
            }
            LabelSoundHelper.playScanFailSound(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getWarehouseName(String WarehouseId, String PositionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", WarehouseId);
        map.put("PositionId", PositionId);
        Call<WareHouseBean> warehousePositionInfo = initApiPc(ErpApi.class).GetWarehousePositionInfo(
                RequestBodies.toJsonBody(RequestBodies.wrapBody(map))
        );
        requestEnqueue(true, warehousePositionInfo, new ApiCallback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(OnshelfSearchResultActivity.this);
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean contentBean = response.body().getContent();
                    if (contentBean == null) {
                        LabelSoundHelper.playScanFailSound(OnshelfSearchResultActivity.this);
                        return;
                    }
                    wareHouseCheckDialog.scanPosition(contentBean.getPositionId(), contentBean.getPositionName());
                } else {
                    LabelSoundHelper.playScanFailSound(OnshelfSearchResultActivity.this);
                }
            }
        });
    }

    private void getWareHouseList(final OnShelfListVO.ContentBean finalContentBean, final int positionId, final String positionName) {
        Call<UserWareHouseVO> userWarehouseList = loginApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(true, userWarehouseList, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> warehouse = response.body().getContent();
                    if (warehouse.size() > 0) {
                        for (int i = 0; i < warehouse.size(); i++) {
                            if (warehouse.get(i).getId() == WarehouseId) {
                                getMorePositionInfo(warehouse.get(i).getPartPositionCount(), finalContentBean, positionId, positionName);
                            }
                        }
                    }

                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void getMorePositionInfo(final int PositionCount, final OnShelfListVO.ContentBean finalContentBean, final int positionId, final String positionName) {
        Map<String, Object> positionMap = new HashMap<>();
        positionMap.put("PartId", finalContentBean.getPartId());
        positionMap.put("BrandId", finalContentBean.getBrandId());
        positionMap.put("ParentMerchantId", finalContentBean.getParentMerchantId());
        positionMap.put("MerchantId", finalContentBean.getMerchantId());
        positionMap.put("WarehouseId", finalContentBean.getWarehouseId());
        Call<MorePositionInfoVO> inventoryItemsByWarehouse = warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(positionMap));
        requestEnqueue(true, inventoryItemsByWarehouse, new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<MorePositionInfoVO.ContentBean>());
                    }
                    int positionSize = PositionCount;
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "") ||
                                TextUtils.equals(response.body().getContent().get(i).getPositionType(), "")) {
                            response.body().getContent().remove(i);
                        }
                    }
                    if (response.body().getContent().size() > positionSize) {
                        for (int i = response.body().getContent().size() - 1; i >= positionSize; i--) {
                            response.body().getContent().remove(i);
                        }
                    }
                    boolean isshow = false;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (finalContentBean.getPositionId() == response.body().getContent().get(i).getPositionId()) {
                            isshow = true;
                        }
                    }
                    if (finalContentBean.getPositionId() > 0 && !isshow && response.body().getContent().size() < positionSize) {
                        MorePositionInfoVO.ContentBean moreBean = new MorePositionInfoVO.ContentBean();
                        moreBean.setPositionId(finalContentBean.getPositionId());
                        moreBean.setPositionName(finalContentBean.getPositionName());
                        moreBean.setNews(true);
                        response.body().getContent().add(moreBean);
                        positionSize++;
                    }

                    wareHouseCheckDialog = new WareHouseOnselfDialog(
                            OnshelfSearchResultActivity.this,
                            finalContentBean,
                            kufangCheckDialogCallBack,
                            response.body().getContent(), positionSize);
                    wareHouseCheckDialog.show();
                }
            }
        });
    }

    private void getMoreInfo(final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", mchId);
        map.put("BusinessId", contentBeans.get(position).getBusinessId());
        map.put("BusinessType", contentBeans.get(position).getBusinessType());
        Call<OnshelfBusinessInfosVO> putOnShelfBusinessInfo = warehouseApi.getputonshelfbusinessinfobybusinessid(RequestBodies.toJsonBody(map));
        requestEnqueue(true, putOnShelfBusinessInfo, new ApiCallback<OnshelfBusinessInfosVO>() {
            @Override
            public void onFailure(Call<OnshelfBusinessInfosVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OnshelfBusinessInfosVO> call, Response<OnshelfBusinessInfosVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBeans.get(position).setOnshelfBusinessInfosVO(response.body());
                        contentBeans.get(position).setExpandArrow(true);
                        onshelfAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getImageList(int PartId, int BrandId, long ParentMerchantId, long MerchantId) {
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("PartId", PartId);
        paramMap.put("BrandId", BrandId);
        paramMap.put("ImageType", 1);
        paramMap.put("MerchantId", MerchantId);
        paramMap.put("ParentMerchantId", ParentMerchantId);
        Call<PartImageListBean> requestCall = palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(paramMap)));
        requestEnqueue(
                true,
                requestCall,
                new ApiCallback<PartImageListBean>() {
                    @Override
                    public void onFailure(Call<PartImageListBean> httpCall, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PartImageListBean> httpCall, final Response<PartImageListBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() == null) {
                                return;
                            }
                            final ArrayList<String> images = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                images.add(response.body().getContent().get(i).getImageUrl());
                            }
                            try {
                                if (images.size() > 0) {
                                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                                    imagePreview.setContext(OnshelfSearchResultActivity.this);                         //在哪个Activity中添加图片
                                    imagePreview.setIndex(0);
                                    imagePreview.setImageList(images);             //图片 url 的集合
                                    imagePreview.setShowDownButton(false);
                                    imagePreview.setEnableClickClose(true);
                                    imagePreview.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.tv_tab_warehouse, R.id.tv_tab_jijian, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    editBtn(0);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_jijian:
                if (view.isSelected()) {
                    return;
                } else {
                    editBtn(1);
                }
                break;
            case R.id.tv_tab_date:
                if (view.isSelected()) {
                    return;
                } else {
                    editBtn(2);
                }
                break;
            default:
                return;
        }
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getIntExtra("result_type", 0) == 1) {
                        getScanDataUnknown(data.getStringExtra("result_string"));
                    }
                }
                break;
            case 150:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int PI = data.getIntExtra("positionId", 0);
                        String PN = data.getStringExtra("positionName");
                        wareHouseCheckDialog.setPosition(PI, PN);
                    }
                }
                break;
            case 400:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getIntExtra("result_type", 0) == 1) {
                        scan(data.getStringExtra("result_string"));
                    }
                }
                break;
            default:
                break;
        }

    }
}
