package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.LowerShelfEdListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseLowerShelfEdDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfEdResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    private int pageNum = 1;
    private String startDate;
    private String endDate;
    private String isReturn = "0";
    private ErpApi warehouseApi;
    private Call<OffShelfDaibeihuoListVO> kufangCheckListVOCall;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    private LowerShelfEdListAdapter lowerShelfEdListAdapter;
    private String partNum;
    private String partName;
    private long warehouseId;
    private String MerchantIds;
    private int DeliveryShelfId;
    private int PartId;
    private int BrandId;
    private List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_ed_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("已备货查询结果");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.fahuodengji_icon_shaixuan);

        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        warehouseId = getIntent().getLongExtra("WarehouseId", 0);
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);

        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        lowerShelfEdListAdapter = new LowerShelfEdListAdapter(this, "", contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int Agree) {
                if (CommonConstants.tabIndexD == 1) {
                    selectScanInt = index;
                    if (ContextCompat.checkSelfPermission(LowerShelfEdResultActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(LowerShelfEdResultActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        Intent intent = new Intent(LowerShelfEdResultActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 400);
                    }
                } else {
                    OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(index);
                    OnConfirmDetailListener listener = new OnConfirmDetailListener() {
                        @Override
                        public void onBtnConfire(int id, int Agree, int xxx, String zzz, String type) {
                            List maps = new ArrayList<>();
                            OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(index);
                            Object body = RequestBodies.buildPrepareItem(contentBean.getPrepareItemId(), contentBean.getPrepareTime(),
                                    contentBean.getWarehouseId(), contentBean.getPositionId());
                            maps.add(body);
                            xiajiashuju(RequestBodies.toJsonBody(maps), true);
                        }
                    };
                    WareHouseLowerShelfEdDialog wareHouseInternalDetailDialog = new WareHouseLowerShelfEdDialog(LowerShelfEdResultActivity.this,
                            contentBean, listener, index);
                    wareHouseInternalDetailDialog.show();
                }
            }
        });
        recyclerview.setAdapter(lowerShelfEdListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataNum();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);

        editBtn(0);
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    private void xiajiashuju(RequestBody body, final boolean isScan) {
        requestEnqueue(true, warehouseApi.preparereturnconfirm(body), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("退仓失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("退仓成功", true);
                    if (isScan) {
                        recyclerview.refresh();
                    }
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            if (data.getIntExtra("result_type", 0) == 1) {
                String result =   data.getStringExtra("result_string");
                try {
                    if (!TextUtils.isEmpty(result)) {
                        PartRequests.loadPartScanByBrand(result, dialog, new PartRequests.PartScanCallback() {
                            @Override
                            public void fail() {
                                showToast("", false);
                                LabelSoundHelper.playScanFailSound(LowerShelfEdResultActivity.this);
                            }

                            @Override
                            public void success(PartScanVO vo) {
                                if (vo.getContent() != null && vo.getStatus().equals("1") && vo.getContent().size() != 0) {
                                    LabelSoundHelper.playScanSucSound(LowerShelfEdResultActivity.this);
                                    PartScanVO.ContentBean content = vo.getContent().get(0);
                                    OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(selectScanInt);
                                    if (content.getPositionId() != 0 && content.getBrandId() == contentBean.getBrandId() &&
                                            content.getPartId() == contentBean.getPartId()) {
                                        OnConfirmDetailListener listener = new OnConfirmDetailListener() {
                                            @Override
                                            public void onBtnConfire(int id, int Agree, int xxx, String zzz, String type) {
                                                List maps = new ArrayList<>();
                                                Object body = RequestBodies.buildPrepareItem(contentBean.getPrepareItemId(), contentBean.getPrepareTime(),
                                                        contentBean.getWarehouseId(), contentBean.getPositionId());
                                                maps.add(body);
                                                xiajiashuju(RequestBodies.toJsonBody(maps), true);
                                            }
                                        };
                                        new WareHouseLowerShelfEdDialog(LowerShelfEdResultActivity.this,
                                                contentBeans.get(selectScanInt), listener, selectScanInt).show();
                                    } else {
                                        showToast("", false);
                                    }
                                } else {
                                    showToast("", false);
                                    LabelSoundHelper.playScanFailSound(LowerShelfEdResultActivity.this);
                                }
                            }
                        });

                    } else {
                        showToast("", false);
                        LabelSoundHelper.playScanFailSound(LowerShelfEdResultActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("", false);
                    LabelSoundHelper.playScanFailSound(LowerShelfEdResultActivity.this);
                }
            }
        }
    }

    private void updateNumber(int id, int number, String reason) {
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(id, number, reason)),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("", false);
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            showToast("", true);
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
    }

    private void editBtn(int i) {
        btnTitles.get(i).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = i;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }


    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                break;
            case R.id.tv_tab_customer:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                break;
            case R.id.tv_tab_sales:
                if (view.isSelected()) {
                    return;
                }
                editBtn(2);
                break;
            case R.id.tv_tab_send:
                if (view.isSelected()) {
                    return;
                }
                editBtn(3);
                break;
            default:
                return;
        }
        this.pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }


    private void initData() {
        String type = "";
        switch (position) {
            case 0:
                type = "Pressing";
                break;
            case 1:
                type = "Deliverypoint";
                break;
            case 2:
                type = "PayPosition";
                break;
            case 3:
                type = "ReturnPosition";
                break;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("MerchantIds", MerchantIds);
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("PartNumber", partNum);
        map.put("PartAliase", partName);
        map.put("OrderbyType", type);
        map.put("OffShelfStartTime", startDate);
        map.put("OffShelfEndTime", endDate);
        map.put("IsReturn", isReturn);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        kufangCheckListVOCall = warehouseApi.queryAppOffShelfItemFinishedList(RequestBodies.toJsonBody(map));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                if (!call.isCanceled() && pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }

                        // colorType groups consecutive rows that share a warehouse name
                        String colorType = "";
                        String warehouseNameLv3 = "";
                        String warehouseNameLv = "";
                        for (int i = 0; i < contentBeans.size(); i++) {
                            switch (position) {
                                case 0:
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    warehouseNameLv = contentBeans.get(i).getWarehouseName();
                                    break;
                                case 3:
                                    break;
                            }
                            if (i == 0) {
                                contentBeans.get(i).setColorType("0");
                            } else if (TextUtils.equals(warehouseNameLv, warehouseNameLv3)) {
                                contentBeans.get(i).setColorType(colorType);
                                continue;
                            } else {
                                if (TextUtils.equals("0", colorType)) {
                                    colorType = "";
                                } else if (TextUtils.equals("1", colorType)) {
                                    colorType = "";
                                }
                                contentBeans.get(i).setColorType(colorType);
                            }
                            warehouseNameLv3 = warehouseNameLv;
                        }

                        lowerShelfEdListAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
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

    private void initDataNum() {
        String type = "";
        switch (position) {
            case 0:
                type = "Pressing";
                break;
            case 1:
                type = "Deliverypoint";
                break;
            case 2:
                type = "PayPosition";
                break;
            case 3:
                type = "ReturnPosition";
                break;
        }

        final Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("MerchantIds", MerchantIds);
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("PartNumber", partNum);
        map.put("PartAliase", partName);
        map.put("OrderbyType", type);
        map.put("OffShelfStartTime", startDate);
        map.put("OffShelfEndTime", endDate);
        map.put("IsReturn", isReturn);
        map.put("PageIndex", 0);
        map.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.queryAppOffShelfItemFinishedListCount(RequestBodies.toJsonBody(map)), new ApiCallback<OnShelfCountVO>() {
            @Override
            public void onFailure(Call<OnShelfCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OnShelfCountVO> call, Response<OnShelfCountVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            tvTotalShow.setText("" + response.body().getContent().getTotalCount());
                        }
                    }
                }
            }
        });
    }
}
