package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SpotgoodsUnListAdapter;
import com.solsaro.palmerp.adapter.SpotgoodsUnOrderListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.AccountInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.solsaro.palmerp.widget.WareHouseSpotgoodsUnDetailDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpotsgoodsUnResultActivity extends BaseActivity {
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;

    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;

    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;

    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    private SpotgoodsUnListAdapter spotgoodsUnListAdapter;
    private List<SpotgoodsUnListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();
    private long WarehouseId;
    private int AssCompanyId;
    private Call<SpotgoodsUnListGroupVO> kufangCheckListVOCall;
    private ErpApi warehouseApi;
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    private int DeliveryShelfId;
    private int PrepareStatus;
    private String BusinessNo;
    private String DeliveryStartTime;
    private String DeliveryEndTime;
    private String MerchantIds;

    private ScanManager mScanManager;

    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    private int selectScanCInt = -1;

    private SpotgoodsUnOrderListAdapter spotgoodsUnOrderListAdapter;

    private int pageNumOrder = 1;
    private int selectPosition = 0;

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("111", "intent.getAction()-->" + intent.getAction());
            String result = intent.getStringExtra("value");
            String strCommResult = intent.getStringExtra(SpotsgoodsUnResultActivity.this.action_value_buf[1]);
            if (intent.getAction().equals(RES_ACTION)) {
                scanner.scan_stop();
                if (result.length() > 0) {
                    scan(result);
                }
            } else {
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.stopDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (strCommResult.length() > 0) {
                    scan(strCommResult);
                }
            }
        }
    }

    private void editBtn(int p) {
        btnTitles.get(p).setSelected(true);
        if (position != -1 && (position != p)) {
            btnTitles.get(position).setSelected(false);
        }
        position = p;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    private void editDeliveryId(String assCompanyId, String oldShelfNumber, String ShelfNumber, int position) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("", assCompanyId);
        parameterMap.put("PackagePointId", WarehouseId);
        parameterMap.put("ShelfNumber", oldShelfNumber);
        parameterMap.put("NewShelfNumber", ShelfNumber);
        parameterMap.put("MerchantId", contentBeans.get(position).getMerchantId());
        parameterMap.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        Map<String, Object> paramsMap = RequestBodies.wrapBody(parameterMap);
        Call<BaseVO> httpCall = initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(paramsMap));
        requestEnqueue(true, httpCall, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("", true);
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(ShelfNumber));
                        contentBeans.get(position).setDeliveryShelfName(ShelfNumber);
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void getDeliveryList(String AssCompanyId, String ShelfNumber, int position) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("", AssCompanyId);
        parameterMap.put("PackagePointId", WarehouseId);
        parameterMap.put("ShelfNumber", ShelfNumber);
        parameterMap.put("MerchantId", contentBeans.get(position).getMerchantId());
        parameterMap.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        Map<String, Object> paramsMap = RequestBodies.wrapBody(parameterMap);
        Call<DeliveryListVO> httpCall = initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(paramsMap));
        requestEnqueue(true, httpCall, new ApiCallback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(SpotsgoodsUnResultActivity.this, new OnScanConfirmListener() {
                        @Override
                        public void onBtnConfire(int i, int i1, int i2, String s, String s1) {
                            editDeliveryId(AssCompanyId, ShelfNumber, String.valueOf(i), position);
                        }

                        @Override
                        public void onScan() {

                        }
                    }, response.body().getContent(), ShelfNumber, contentBeans.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }

    private boolean isNeedRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotsgoods_un_result);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    @Subscribe
    public void onDetailEdit(AccountInfo accountInfo) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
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
        position = getIntent().getIntExtra("position", 0);
        titleNameText.setText("");
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        AssCompanyId = getIntent().getIntExtra("", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        PrepareStatus = getIntent().getIntExtra("PrepareStatus", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        DeliveryStartTime = getIntent().getStringExtra("DeliveryStartTime");
        DeliveryEndTime = getIntent().getStringExtra("DeliveryEndTime");
        MerchantIds = getIntent().getStringExtra("MerchantIds");

        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        spotgoodsUnListAdapter = new SpotgoodsUnListAdapter(this, contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int groupPosition, int childPosition, int type) {
                if (type == 1) {
                    Intent intent = new Intent(SpotsgoodsUnResultActivity.this, SpotgoodsUnDetailActivity.class);
                    intent.putExtra("DeliveryItemId", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDeliveryId());
                    intent.putExtra("DistributionTypeName", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDistributionTypeName());
                    intent.putExtra("DistributionType", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDistributionType());
                    intent.putExtra("DeliveryTime", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDeliveryTime());
                    intent.putExtra("", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getAssCompanyId());
                    intent.putExtra("warehouseId", WarehouseId);
                    intent.putExtra("MerchantId", contentBeans.get(groupPosition).getMerchantId());
                    intent.putExtra("ParentMerchantId", contentBeans.get(groupPosition).getParentMerchantId());
                    startActivity(intent);
                } else if (type == 0) {
                    if (CommonConstants.tabIndexF == 1) {
                        if (CommonConstants.tabIndexF == 1) {
                            selectScanInt = groupPosition;
                            selectScanCInt = childPosition;
                            if (ContextCompat.checkSelfPermission(SpotsgoodsUnResultActivity.this, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(SpotsgoodsUnResultActivity.this, new String[]{Manifest.permission.CAMERA},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                // PDA devices use the built-in scanner, others the camera
                                if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("")) {
                                    scanner.scan_start();
                                    try {
                                        if (mScanManager != null && mScanManager.getScannerState()) {
                                            mScanManager.startDecode();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Intent intent = new Intent(SpotsgoodsUnResultActivity.this, CaptureActivity.class);
                                    startActivityForResult(intent, 400);
                                }
                            }
                        }
                    }
                } else if (type == 4) {
                    if (contentBeans.get(groupPosition).getDeliveryShelfId() != 0) {
                        getDeliveryList(String.valueOf(contentBeans.get(groupPosition).getAssCompanyId()), String.valueOf(contentBeans.get(groupPosition).getDeliveryShelfId()), groupPosition);
                    }
                }
            }
        }, new SpotgoodsUnListAdapter.CallBackData() {
            @Override
            public void callBackData(int groupPosition) {
                Map<String, Object> parameterMap = new HashMap<>();
                parameterMap.put("QueryType", "0");
                parameterMap.put("WarehouseId", WarehouseId);
                parameterMap.put("MerchantId", contentBeans.get(groupPosition).getMerchantId());
                parameterMap.put("ParentMerchantId", contentBeans.get(groupPosition).getParentMerchantId());
                parameterMap.put("", contentBeans.get(groupPosition).getAssCompanyId());
                parameterMap.put("PageIndex", 1);
                parameterMap.put("PageSize", 50);
                parameterMap.put("PrepareStatus", PrepareStatus);
                parameterMap.put("BusinessNo", BusinessNo);
                Call<DiapatchWaitWarehousChildVO> kufangCheckListVOCallA = warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(parameterMap));
                requestEnqueue(true, kufangCheckListVOCallA, new ApiCallback<DiapatchWaitWarehousChildVO>() {
                    @Override
                    public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (contentBeans.get(groupPosition).getChildVOList().size() <= 0) {
                                contentBeans.get(groupPosition).setChildVOList(response.body().getContent());
                                spotgoodsUnListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
        recyclerview.setAdapter(spotgoodsUnListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        LinearLayoutManager mLayoutManagerOrder = new LinearLayoutManager(this);
        recyclerviewOrder.setLayoutManager(mLayoutManagerOrder);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        spotgoodsUnOrderListAdapter = new SpotgoodsUnOrderListAdapter(this, contentBeansOrder, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int groupPosition, int childPosition, int type) {
                if (type == 1) {
                    if (ClickThrottle.isClickAllowed()) {
                        Intent intent = new Intent(SpotsgoodsUnResultActivity.this, SpotgoodsUnDetailActivity.class);
                        intent.putExtra("DeliveryItemId", contentBeansOrder.get(groupPosition).getDeliveryId());
                        intent.putExtra("warehouseId", WarehouseId);
                        intent.putExtra("DistributionTypeName", contentBeansOrder.get(groupPosition).getDistributionTypeName());
                        intent.putExtra("DeliveryTime", contentBeansOrder.get(groupPosition).getDeliveryTime());
                        intent.putExtra("", contentBeansOrder.get(groupPosition).getAssCompanyId());
                        intent.putExtra("MerchantId", contentBeansOrder.get(groupPosition).getMerchantId());
                        intent.putExtra("ParentMerchantId", contentBeansOrder.get(groupPosition).getParentMerchantId());
                        startActivity(intent);
                    }
                } else if (type == 0) {
                    if (CommonConstants.tabIndexF == 1) {
                        if (CommonConstants.tabIndexF == 1) {
                            selectScanInt = groupPosition;
                            if (ContextCompat.checkSelfPermission(SpotsgoodsUnResultActivity.this, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(SpotsgoodsUnResultActivity.this, new String[]{Manifest.permission.CAMERA},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("")) {
                                    scanner.scan_start();
                                    try {
                                        if (mScanManager != null && mScanManager.getScannerState()) {
                                            mScanManager.startDecode();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Intent intent = new Intent(SpotsgoodsUnResultActivity.this, CaptureActivity.class);
                                    startActivityForResult(intent, 400);
                                }
                            }
                        }
                    }
                }
            }
        });
        recyclerviewOrder.setAdapter(spotgoodsUnOrderListAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                pageNumOrder++;
                initDataOrder();
            }
        });

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 1) {
                    recyclerviewOrder.refresh();
                    return;
                }
                recyclerview.refresh();
            }
        });

        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);

        if (position == 0) {
            editBtn(0);
            recyclerview.refresh();
        } else if (position == 1) {
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
            editBtn(1);
            pageNumOrder = 1;
            recyclerviewOrder.scrollToPosition(0);
            recyclerviewOrder.refresh();
            llSelectType.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            recyclerviewOrder.setVisibility(View.VISIBLE);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvTabCustomer.setCompoundDrawablePadding(10);

        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                llSelectType.setVisibility(View.GONE);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
    }

    private void initData() {
        String queryType = "";
        switch (selectPosition) {
            case 0:
                queryType = "Client";
                break;
            case 1:
                queryType = "PayPosition";
                break;
        }
        kufangCheckListVOCall = warehouseApi.queryAppDeliveryClientGroupList(RequestBodies.buildDeliveryQuery("", WarehouseId,
                AssCompanyId, DeliveryShelfId, BusinessNo, DeliveryStartTime, DeliveryEndTime, pageNum, queryType, MerchantIds, PrepareStatus));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<SpotgoodsUnListGroupVO>() {
            @Override
            public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable t) {
                if (!call.isCanceled() && pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {
                if (pageNum == 1) {
                    contentBeans.clear();
                }
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<SpotgoodsUnListGroupVO.ContentBean>());
                    }
                    contentBeans.addAll(response.body().getContent());
                    spotgoodsUnListAdapter.notifyDataSetChanged();
                    if (response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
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

    private void initDataOrder() {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("QueryType", "0");
        parameterMap.put("WarehouseId", WarehouseId);
        parameterMap.put("MerchantIds", MerchantIds);
        parameterMap.put("", AssCompanyId);
        parameterMap.put("PageIndex", pageNumOrder);
        parameterMap.put("PageSize", 20);
        parameterMap.put("DeliveryStartTime", DeliveryStartTime);
        parameterMap.put("DeliveryEndTime", DeliveryEndTime);
        parameterMap.put("BusinessNo", BusinessNo);
        parameterMap.put("DeliveryShelfId", DeliveryShelfId);
        parameterMap.put("PrepareStatus", PrepareStatus);

        Call<DiapatchWaitWarehousChildVO> httpCall = warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(parameterMap));
        requestEnqueue(true, httpCall, new ApiCallback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {
                if (pageNumOrder > 1) pageNumOrder--;
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (pageNumOrder == 1) {
                        contentBeansOrder.clear();
                    }
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<DiapatchWaitWarehousChildVO.ContentBean>());
                    }
                    if (response.body().getContent() != null) {
                        contentBeansOrder.addAll(response.body().getContent());
                        spotgoodsUnOrderListAdapter.notifyDataSetChanged();
                    }
                    if (contentBeansOrder.size() != 0) {
                        recyclerviewOrder.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerviewOrder.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                    if (response.body().getContent().size() == 0) {
                        recyclerviewOrder.setLoadingMoreEnabled(false);
                    } else {
                        recyclerviewOrder.setLoadingMoreEnabled(true);
                    }
                } else if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }
        });
    }

    private void scan(String code) {
        try {
            if (!TextUtils.isEmpty(code)) {
                int deliveryId = 0;
                if (position == 0) {
                    deliveryId = contentBeans.get(selectScanInt).getChildVOList().get(selectScanCInt).getDeliveryId();
                } else if (position == 1) {
                    deliveryId = contentBeansOrder.get(selectScanInt).getDeliveryId();
                }

                PartRequests.loadSpotgoodsDetail(0, 0, code, WarehouseId, "", "", deliveryId, dialog, new PartRequests.SpotgoodsDetailCallback() {
                    @Override
                    public void fail() {
                        showToast("该配件不在销售单中，请重新扫描", false);
                        LabelSoundHelper.playScanFailSound(SpotsgoodsUnResultActivity.this);
                    }

                    @Override
                    public void success(Response<SpotgoodsUnDetailListScanVO> responses) {
                        if (responses.isSuccessful() && responses.body().getContent() != null) {
                            LabelSoundHelper.playScanSucSound(SpotsgoodsUnResultActivity.this);
                            SpotgoodsUnDetailListVO.ContentBean contentBean = responses.body().getContent().get(0);
                            new WareHouseSpotgoodsUnDetailDialog(SpotsgoodsUnResultActivity.this, contentBean, new OnScanConfirmListener() {
                                @Override
                                public void onBtnConfire(int i, int i1, int i2, String s, String s1) {

                                }

                                @Override
                                public void onScan() {

                                }
                            }).show();
                        } else {
                            if (responses.body() != null) {
                                showToast(responses.body().getMessage(), false);
                            }
                            LabelSoundHelper.playScanFailSound(SpotsgoodsUnResultActivity.this);
                        }
                    }
                });
            } else {
                showToast("", false);
                LabelSoundHelper.playScanFailSound(SpotsgoodsUnResultActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("", false);
            LabelSoundHelper.playScanFailSound(SpotsgoodsUnResultActivity.this);
        }
    }

    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    // scanner parameter ids whose values give the decode broadcast action and its extra key
    int[] idactionbuf = new int[]{200000, 200002};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 400:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    if (data.getIntExtra("result_type", 0) == 1) {
                        scan(data.getStringExtra("result_string"));
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_customer, R.id.tv_tab_customer, R.id.rl_warehouse, R.id.tv_tab_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customer:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 0;
                Drawable drawableC = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawableC, null, null, null);
                tvTabCustomer.setText("");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);
                ivWarehouseSelect.setVisibility(View.GONE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_customer:
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    if (isNeedRefresh) {
                        pageNum = 1;
                        recyclerview.scrollToPosition(0);
                        recyclerview.refresh();
                    }
                } else {
                    if (position == 1) {
                        isNeedRefresh = true;
                    } else {
                        isNeedRefresh = false;
                    }
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }
                recyclerview.setVisibility(View.VISIBLE);
                recyclerviewOrder.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
                break;
            case R.id.rl_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 1;
                Drawable drawableW = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawableW, null, null, null);
                tvTabCustomer.setText("");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);
                ivWarehouseSelect.setVisibility(View.VISIBLE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        unregisterReceiver(scanReceiver);
    }

    private boolean onResume = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // hardware scan trigger keys of the supported PDA models
        if ((keyCode == 131 || keyCode == 132 ||
                keyCode == 133 || keyCode == 188 ||
                keyCode == 189 || keyCode == 190 ||
                keyCode == 138 ||
                keyCode == 120 || keyCode == 520 ||
                keyCode == 521 || keyCode == 522) &&
                onResume == true) {
            scanner.scan_start();
            try {
                if (mScanManager != null && mScanManager.getScannerState()) {
                    mScanManager.startDecode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
}
