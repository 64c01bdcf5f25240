package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.LowerShelfUnListAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTallyingDialogActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LowerShelfResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;

    private LowerShelfUnListAdapter lowerShelfUnListAdapter;
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    private List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();
    private Call<OffShelfDaibeihuoListVO> kufangCheckListVOCall;
    private String endDate;
    private String startDate;
    private String Danhao;
    private long warehouseId;
    private ErpApi warehouseApi;
    private String mParam2;
    private String partNum;
    private String partName;
    private int PositionId;
    private String MerchantIds;
    Dialog dialogPartMore;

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

    private void initData() {
        String group;
        switch (position) {
            case 0:
                group = "Pressing";
                break;
            case 1:
                group = "Position";
                break;
            case 2:
                group = "Date";
                break;
            case 3:
                group = "BusinessNo";
                break;
            default:
                group = "";
                break;
        }
        kufangCheckListVOCall = warehouseApi.queryAppOffShelfItemList(RequestBodies.buildOffShelfQuery(warehouseId, group, pageNum, startDate, endDate, PositionId, Danhao, 0, 0, "", MerchantIds, partNum, partName));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                if (!call.isCanceled() && pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    String dateIndex = "";
                    String colorIndexType = "";
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String indexStr = "";
                        switch (position) {
                            case 0:
                                break;
                            case 1:
                                indexStr = contentBeans.get(i).getWarehouseName();
                                break;
                            case 2:
                                break;
                            case 3:
                                indexStr = contentBeans.get(i).getBusinessNo();
                                break;
                            default:
                                break;
                        }
                        if (i == 0) {
                            contentBeans.get(i).setColorType("0");
                        } else {
                            if (TextUtils.equals(indexStr, dateIndex)) {
                                contentBeans.get(i).setColorType(colorIndexType);
                            } else {
                                if (TextUtils.equals("0", colorIndexType)) {
                                    colorIndexType = "";
                                } else if (TextUtils.equals("1", colorIndexType)) {
                                    colorIndexType = "";
                                }
                                contentBeans.get(i).setColorType(colorIndexType);
                            }
                        }
                        dateIndex = indexStr;
                    }
                    lowerShelfUnListAdapter.notifyDataSetChanged();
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
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                isAllCheck();
            }
        });
    }

    private void initDataNum() {
        String group;
        switch (position) {
            case 0:
                group = "Pressing";
                break;
            case 1:
                group = "Position";
                break;
            case 2:
                group = "Date";
                break;
            case 3:
                group = "BusinessNo";
                break;
            default:
                group = "";
                break;
        }
        Call<OnShelfCountVO> call = warehouseApi.queryAppOffShelfItemListCount(RequestBodies.buildOffShelfQuery(warehouseId, group, 0, startDate, endDate, PositionId, Danhao, 0, 0, "", MerchantIds, partNum,partName));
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

    private void initUI() {
        titleNameText.setText("");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.bt_icon_saomiao);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        Danhao = getIntent().getStringExtra("Danhao");
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        PositionId = getIntent().getIntExtra("PositionId", 0);
        warehouseId = getIntent().getLongExtra("WarehouseId", 0);
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        warehouseApi = initApi(ErpApi.class);

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        lowerShelfUnListAdapter = new LowerShelfUnListAdapter(this, "", contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int type) {
                if (type == 1) {
                    isAllCheck();
                } else if (type == 0) {
                    getItemPosition(contentBeans.get(index));
                }
            }
        });
        recyclerview.setAdapter(lowerShelfUnListAdapter);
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

        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabWarehouse);
        btnTitles.add(tvTabDate);
        btnTitles.add(tvTabDanhao);
        editBtn(0);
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
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });


        if (CommonConstants.tabIndexD == 1) {
            dctvCreate.setVisibility(View.GONE);
            selectCheckBox.setVisibility(View.GONE);
            tvTotalShow.setVisibility(View.GONE);
            tvTotalShowScan.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.VISIBLE);
            selectCheckBox.setVisibility(View.VISIBLE);
            tvTotalShow.setVisibility(View.VISIBLE);
            tvTotalShowScan.setVisibility(View.GONE);
        }
    }

    private void getItemPosition(OffShelfDaibeihuoListVO.ContentBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", bean.getWarehouseId());
        map.put("BrandId", bean.getBrandId());
        map.put("PartId", bean.getPartId());
        map.put("IsDefective", bean.isIsDefective());
        map.put("MerchantId",bean.getMerchantId());
        map.put("ParentMerchantId",bean.getParentMerchantId());
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() < 1) {
                            showToast("该配件没有可备货数量", true);
                        } else {

                            List<BrandPartListForPrepareItemBean.ContentBean> ContentBeanList = response.body().getContent();
                            int yonghuShuliang = bean.getAssignedAmount() - bean.getPreparedAmount();

                            //计算各类货位的数量
                            int jianyanbuge = 0;
                            int caigouruku = 0;
                            int ligeguidati = 0;
                            for (int i2 = 0; i2 < ContentBeanList.size(); i2++) {
                                BrandPartListForPrepareItemBean.ContentBean temp = ContentBeanList.get(i2);
                                if (temp.getPositionType().equals("")) {
                                    ligeguidati = ligeguidati + 1;
                                } else if (temp.getPositionType().equals("")) {
                                    jianyanbuge = jianyanbuge + 1;
                                } else if (temp.getPositionType().equals("")) {
                                    caigouruku = caigouruku + 1;
                                }
                            }

                            // 数量分配完后不再继续分配
                            boolean jianyanbu = true;
                            if (jianyanbuge > 0) {
                                for (int ii2 = 0; ii2 < ContentBeanList.size(); ii2++) {
                                    BrandPartListForPrepareItemBean.ContentBean temp = ContentBeanList.get(ii2);
                                    if (temp.getPositionType().equals("")) {

                                        if (jianyanbu) {
                                            if (temp.isIsDefective()) {
                                                //残次
                                                if (yonghuShuliang > temp.getDefectiveAmount()) {
                                                    temp.setInAmount(temp.getDefectiveAmount());
                                                    yonghuShuliang = yonghuShuliang - temp.getDefectiveAmount();
                                                } else {
                                                    temp.setInAmount(yonghuShuliang);
                                                    jianyanbu = false;
                                                }
                                            } else {
                                                //良品
                                                if (yonghuShuliang > temp.getAmount()) {
                                                    temp.setInAmount(temp.getAmount());
                                                    yonghuShuliang = yonghuShuliang - temp.getAmount();
                                                } else {
                                                    temp.setInAmount(yonghuShuliang);
                                                    jianyanbu = false;
                                                    yonghuShuliang = 0;
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                            if (ligeguidati > 0 && yonghuShuliang > 0) {
                                for (int ii2 = 0; ii2 < ContentBeanList.size(); ii2++) {
                                    BrandPartListForPrepareItemBean.ContentBean temp = ContentBeanList.get(ii2);
                                    if (temp.getPositionType().equals("")) {
                                        if (jianyanbu) {
                                            if (temp.isIsDefective()) {
                                                //残次
                                                if (yonghuShuliang > temp.getDefectiveAmount()) {
                                                    temp.setInAmount(temp.getDefectiveAmount());
                                                    yonghuShuliang = yonghuShuliang - temp.getDefectiveAmount();
                                                } else {
                                                    temp.setInAmount(yonghuShuliang);
                                                    jianyanbu = false;
                                                }
                                            } else {
                                                //良品
                                                if (yonghuShuliang > temp.getAmount()) {
                                                    temp.setInAmount(temp.getAmount());
                                                    yonghuShuliang = yonghuShuliang - temp.getAmount();
                                                } else {
                                                    temp.setInAmount(yonghuShuliang);
                                                    jianyanbu = false;
                                                    yonghuShuliang = 0;
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                            if (caigouruku > 0 && yonghuShuliang > 0) {
                                for (int ii2 = 0; ii2 < ContentBeanList.size(); ii2++) {
                                    BrandPartListForPrepareItemBean.ContentBean temp = ContentBeanList.get(ii2);
                                    if (temp.getPositionType().equals("")) {

                                        if (jianyanbu) {
                                            if (temp.isIsDefective()) {
                                                //残次
                                                if (yonghuShuliang > temp.getDefectiveAmount()) {
                                                    temp.setInAmount(temp.getDefectiveAmount());
                                                    yonghuShuliang = yonghuShuliang - temp.getDefectiveAmount();
                                                } else {
                                                    temp.setInAmount(yonghuShuliang);
                                                    jianyanbu = false;
                                                }
                                            } else {
                                                //良品
                                                if (yonghuShuliang > temp.getAmount()) {
                                                    temp.setInAmount(temp.getAmount());
                                                    yonghuShuliang = yonghuShuliang - temp.getAmount();
                                                } else {
                                                    temp.setInAmount(yonghuShuliang);
                                                    jianyanbu = false;
                                                    yonghuShuliang = 0;
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                            Intent intent;
                            Bundle bundle = new Bundle();
                            intent = new Intent(LowerShelfResultActivity.this, QualityTallyingDialogActivity.class);
                            bundle.putSerializable("bean", ((Serializable) ContentBeanList));
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("deliveryItemId", 0);
                            intent.putExtra("assignedAmount", bean.getAssignedAmount());
                            intent.putExtra("preparedAmount", bean.getPreparedAmount());
                            intent.putExtra("type", 1);
                            intent.putExtra("warehouseName", bean.getWarehouseName());
                            intent.putExtra("BusinessPrepareId", bean.getPrepareId());
                            intent.putExtra("BusinessPrepareItemId", bean.getPrepareItemId());
                            intent.putExtra("PrepareWarehouseId", bean.getWarehouseId());
                            intent.putExtra("PreparePositionId", bean.getPositionId());
                            intent.putExtra("PartNumber", bean.getPartNumber());
                            intent.putExtra("PartAliase", bean.getPartAliase());
                            intent.putExtra("BrandName", bean.getBrandName());
                            intent.putExtra("PartQualityName", bean.getPartQualityName());
                            intent.putExtra("MerchantName", bean.getMerchantName());
                            intent.putExtra("MerchantId", bean.getMerchantId());
                            intent.putExtra("ParentMerchantId", bean.getParentMerchantId());
                            intent.putExtra("Spec", bean.getSpec());
                            startActivityForResult(intent, 100);
                        }
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    private void editAllData(boolean isChecked) {
        for (int i = 0; i < contentBeans.size(); i++) {
            if (isChecked) {
                if (!contentBeans.get(i).isHasChanged()) {
                    if (contentBeans.get(i).isIsHandledChanged()) {
                        contentBeans.get(i).setChecked(isChecked);
                    }
                }
            } else {
                contentBeans.get(i).setChecked(isChecked);
            }

        }
        lowerShelfUnListAdapter.notifyDataSetChanged();
    }

    private void isAllCheck() {
        int index = 0;
        boolean isAll = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isHasChanged()) {
                if (contentBeans.get(i).isIsHandledChanged()) {
                    if (!contentBeans.get(i).isChecked()) {
                        isAll = false;
                    } else {
                        index++;
                    }
                }
            }
        }
        if (contentBeans.size() == 0) {
            isAll = false;
        } else if (contentBeans.size() == 1) {

            if (contentBeans.get(0).isHasChanged()) {
                isAll = false;
            } else {
                if (!contentBeans.get(0).isIsHandledChanged()) {
                    isAll = false;
                }
            }
        }
        if (index == 0) {
            selectCheckBox.setChecked(false);
        } else {
            selectCheckBox.setChecked(isAll);
        }
    }

    private void showWarehouseListShowDialog(List<OffShelfDaibeihuoListVO.ContentBean> contentBeanList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialogPartMore = builder.create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = (TextView) mView.findViewById(R.id.tv_name);
        tv_name.setText("");
        ListView listView = (ListView) mView.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) mView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPartMore.dismiss();
            }
        });

        commonAdapterWarehouse = new CommonAdapter<OffShelfDaibeihuoListVO.ContentBean>(this, contentBeanList, R.layout.item_package_detail_select_part_dialog) {

            @Override
            public void convert(final Viewholder holder, final OffShelfDaibeihuoListVO.ContentBean contentBean) {

                holder.setText(R.id.tv_sn, contentBean.getBusinessNo());
                holder.getView(R.id.tv_date).setVisibility(View.GONE);
                holder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                holder.setText(R.id.tv_part_brand, contentBean.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentBean.getStockAmount() >= contentBean.getAssignedAmount()) {
                            if (contentBean.getAssignedAmount() != 1 || contentBean.getStockAmount() <= 1) {
                                LabelSoundHelper.playScanSucSound(LowerShelfResultActivity.this);
                            }
                            getItemPosition(contentBean);
                            dialogPartMore.dismiss();
                        } else {
                            LabelSoundHelper.playScanFailSound(LowerShelfResultActivity.this);
                            showToast("所选配件库存不足", false);
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        dialogPartMore.getWindow().setContentView(mView);
    }

    private void updateNumber(int itemId, int amount, String value) {
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(itemId, amount, value)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("", true);
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private CommonAdapter commonAdapterWarehouse;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_result);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
    }

    @OnClick({R.id.tv_tab_jijian, R.id.tv_tab_warehouse, R.id.tv_tab_date, R.id.tv_tab_danhao, R.id.shdz_add, R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_jijian:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_warehouse:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_date:
                if (view.isSelected()) {
                    return;
                }
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_danhao:
                if (view.isSelected()) {
                    return;
                }
                editBtn(3);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.dctv_create:
                int indexAll = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        indexAll++;
                    }
                }
                if (indexAll == 0) {
                    showToast("当前未选择配件", false);
                    return;
                }
                SpannableStringBuilder sb_last1 = new SpannableStringBuilder("1、自动选有库存的仓位备货\n2、自动忽略可备数不足的配件\n3、拣货区、收货区的库存,需要手动备货");
                new NormalShowDialog(LowerShelfResultActivity.this, sb_last1, "", "", "", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        piliangxiajia();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                }).show();

                break;
            case R.id.shdz_add:
                if (ContextCompat.checkSelfPermission(LowerShelfResultActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//没有权限，去申请
                    ActivityCompat.requestPermissions(LowerShelfResultActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    startActivityForResult(new Intent(LowerShelfResultActivity.this, CaptureActivity.class), 401);
                }
                break;
        }
    }

    private void piliangxiajia() {
        Map<Object, List<Map<String, Object>>> listAll = new HashMap<>();
        boolean isEnough = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            OffShelfDaibeihuoListVO.ContentBean temp = contentBeans.get(i);
            List<Map<String, Object>> list = new ArrayList<>();
            if (!contentBeans.get(i).isHasChanged()) {
                if (contentBeans.get(i).isIsHandledChanged()) {
                    if (temp.isChecked()) {
                        if (temp.getStockAmount() >= temp.getAssignedAmount()) {
                            Map<String, Object> removeMap = new HashMap<>();
                            removeMap.put("BusinessPrepareId", temp.getPrepareId());
                            removeMap.put("BusinessPrepareItemId", temp.getPrepareItemId());
                            removeMap.put("Amount", temp.getAssignedAmount());
                            removeMap.put("PrepareUser", LoginUtil.getUserId(this));
                            removeMap.put("PrepareWarehouseId", temp.getWarehouseId());
                            removeMap.put("MerchantId",temp.getMerchantId());
                            removeMap.put("ParentMerchantId",temp.getParentMerchantId());
                            if (listAll.get(temp.getPrepareId()) != null) {                                        //有值时，添加到集合
                                listAll.get(temp.getPrepareId()).add(removeMap);
                            } else {
                                list.add(removeMap);
                                listAll.put(temp.getPrepareId(), list);
                            }
                        } else {
                            isEnough = false;
                        }
                    }
                }
            }
        }
        List<List<Map<String, Object>>> listGong = new ArrayList<>();
        Iterator<List<Map<String, Object>>> iterator = listAll.values().iterator();
        while (iterator.hasNext()) {
            List<Map<String, Object>> list = iterator.next();
            listGong.add(list);
        }
        if (listGong.size() > 0) {
            xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(listGong.get(0))), isEnough, 0, listGong, 3);
        }
    }

    // 依次提交每组备货数据；status: 3 尚无结果, 2 全部成功, 1 部分成功, 0 失败
    private void xiajiashuju(RequestBody body, boolean isShowToast, final int postion, final List<List<Map<String, Object>>> listAll, int status2) {
        dialog.show();
        requestEnqueue(false, initApiPc(ErpApi.class).businessPrepareItemOffShelf(body), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                showToast("", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (postion == listAll.size() - 1) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    int status = status2;
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                        if (listAll.get(postion).size() == response.body().getContent().getSucRlt()) {
                            if (status == 3) {
                                status = 2;
                            } else if (status == 0) {
                                status = 1;
                            }
                        } else {
                            if (response.body().getContent().getSucRlt() == 0) {
                                if (status == 2) {
                                    status = 1;
                                } else if (status == 3) {
                                    status = 0;
                                }
                            } else {
                                if (listAll.get(postion).size() > response.body().getContent().getSucRlt()) {
                                    if (status == 2) {
                                        status = 1;
                                    } else if (status == 0) {
                                        status = 1;
                                    } else if (status == 3) {
                                        status = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        if (status == 2) {
                            status = 0;
                        } else if (status == 3) {
                            status = 0;
                        }
                    }
                    if (status == 2) {
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);
                        showToast("批量备货成功", true);
                    } else if (status == 1) {//部分成功
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);
                        showToast("", false);
                    } else if (status == 0) {
                        showToast("", false);
                    }
                } else {
                    int status = status2;
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                        if (listAll.get(postion).size() == response.body().getContent().getSucRlt()) {
                            if (status == 3) {
                                status = 2;
                            } else if (status == 0) {
                                status = 1;
                            }
                        } else {
                            if (response.body().getContent().getSucRlt() == 0) {
                                if (status == 2) {
                                    status = 1;
                                } else if (status == 3) {
                                    status = 0;
                                }
                            } else {
                                if (listAll.get(postion).size() > response.body().getContent().getSucRlt()) {
                                    if (status == 2) {
                                        status = 1;
                                    } else if (status == 0) {
                                        status = 1;
                                    } else if (status == 3) {
                                        status = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        if (status == 2) {
                            status = 0;
                        } else if (status == 3) {
                            status = 0;
                        }
                    }
                    xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(listAll.get(postion + 1))), isShowToast, postion + 1, listAll, status);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:


                if (resultCode == RESULT_OK && data != null) {
                    pageNum = 1;
                    initData();
                    initDataNum();
                }


                break;
            case 401:
                if (resultCode == RESULT_OK) {
                    //处理扫描结果
                    if (null != data && 1 == data.getIntExtra("result_type", 0)) {
                        String result = data.getStringExtra("result_string");
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                PartRequests.loadOffShelfListByMerchants(result, warehouseId,"","",0,"", dialog, new PartRequests.OffShelfCallback() {
                                    @Override
                                    public void success(Response<OffShelfDaibeihuoListVO> response) {
                                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                            List<OffShelfDaibeihuoListVO.ContentBean> contentBeanList = response.body().getContent();
                                            if (contentBeanList.size() > 0) {
                                                if (contentBeanList.size() == 1) {
                                                    OffShelfDaibeihuoListVO.ContentBean OffShelfListVO1 = contentBeanList.get(0);
                                                    if (OffShelfListVO1.getStockAmount() >= OffShelfListVO1.getAssignedAmount()) {
                                                        LabelSoundHelper.playScanSucSound(LowerShelfResultActivity.this);
                                                        getItemPosition(OffShelfListVO1);
                                                    } else {
                                                        LabelSoundHelper.playScanFailSound(LowerShelfResultActivity.this);
                                                        showToast("", false);
                                                    }
                                                } else {
                                                    LabelSoundHelper.playScanSucSound(LowerShelfResultActivity.this);
                                                    showWarehouseListShowDialog(contentBeanList);
                                                }
                                            } else {
                                                LabelSoundHelper.playScanFailSound(LowerShelfResultActivity.this);
                                                showToast("", false);
                                            }
                                        } else {
                                            LabelSoundHelper.playScanFailSound(LowerShelfResultActivity.this);
                                            if (response.body() != null) {
                                                showToast(response.body().getMessage(), false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void fail() {

                                    }
                                },MerchantIds);
                            } else {
                                showToast("", false);
                                LabelSoundHelper.playScanFailSound(LowerShelfResultActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("", false);
                            LabelSoundHelper.playScanFailSound(LowerShelfResultActivity.this);
                        }
                    }
                }
                break;
        }
    }

}
