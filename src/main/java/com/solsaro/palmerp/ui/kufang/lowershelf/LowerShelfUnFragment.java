package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfUnListAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DeliveryInfo;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTallyingDialogActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.EventBusSaoMaBean;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.OnShelfCountVO;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class LowerShelfUnFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    Dialog dialogPartMore;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;

    private long mParam1;//仓库ID
    private String mParam2;
    private String mchId;//商家id
    private String shopListStr;//商家名称
    private ErpApi warehouseApi;
    private int pageNum = 1;

    private LowerShelfUnListAdapter lowerShelfUnListAdapter;
    private Call<OffShelfDaibeihuoListVO> kufangCheckListVOCall;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    private List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();

    private CommonAdapter commonAdapterWarehouse;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;

    public LowerShelfUnFragment() {
        // Required empty public constructor
    }

    public static LowerShelfUnFragment newInstance(long param1, String param2, String param3, String param4) {
        LowerShelfUnFragment fragment = new LowerShelfUnFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        String orderType = "";
        if (position == 0) {
            orderType = "Pressing";
        } else if (position == 1) {
            orderType = "Position";
        } else if (position == 2) {
            orderType = "Date";
        } else if (position == 3) {
            orderType = "BusinessNo";
        }
        Map<String, Object> orderNumParams = new HashMap<>();
        orderNumParams.put("BusinessNo", "");// 单据编号
        orderNumParams.put("WarehouseId", mParam1);// 仓库id
        orderNumParams.put("MerchantIds", mchId);// 商家id 逗号分隔
        orderNumParams.put("PositionId", 0);// 仓位id
        orderNumParams.put("PartId", 0);// 配件id
        orderNumParams.put("BrandId", 0);// 品牌id
        orderNumParams.put("OrderbyType", orderType);// 排序规则：
        orderNumParams.put("OffShelfStartTime", "");// 时间开始
        orderNumParams.put("OffShelfEndTime", "");// 时间结束
        orderNumParams.put("IsReturn", "");// 是否退货单标志，空-不限制；false-非退货单；true-退货单
        orderNumParams.put("PageIndex", pageNum);//页码
        orderNumParams.put("PageSize", 20);
        kufangCheckListVOCall = warehouseApi.queryAppOffShelfItemList(RequestBodies.toJsonBody(orderNumParams));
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
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    String colorType = "";// 颜色标识
                    String isColor = "";
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String lastName = "";
                        if (position == 0) {
                            lastName = "";
                        } else if (position == 1) {
                            lastName = contentBeans.get(i).getPositionName();
                        } else if (position == 2) {
                            lastName = "";
                        } else if (position == 3) {
                            lastName = contentBeans.get(i).getBusinessNo();//单据编号筛选时使用
                        }
                        if (i == 0) {//第一条数据不对比
                            isColor = lastName;
                            contentBeans.get(i).setColorType("0");
                        } else {//第2..条数据 对比之前的
                            if (TextUtils.equals(lastName, isColor)) {//名称相同，使用之前的颜色标识
                            } else {//名称不同，更换颜色
                                isColor = lastName;
                                if (TextUtils.equals("0", colorType)) {
                                    colorType = "";
                                } else if (TextUtils.equals("1", colorType)) {
                                    colorType = "";
                                }
                            }
                            contentBeans.get(i).setColorType(colorType);
                        }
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
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                isAllCheck();
            }
        });
    }

    private void initDataNum() {
        String orderType = "";
        if (position == 0) {
            orderType = "Pressing";
        } else if (position == 1) {
            orderType = "Position";
        } else if (position == 2) {
            orderType = "Date";
        } else if (position == 3) {
            orderType = "BusinessNo";
        }
        Map<String, Object> orderNumParams = new HashMap<>();
        orderNumParams.put("BusinessNo", "");// 单据编号筛选
        orderNumParams.put("WarehouseId", mParam1);// 仓库id
        orderNumParams.put("MerchantIds", mchId);// 商家id 逗号分隔
        orderNumParams.put("PositionId", 0);// 仓位id
        orderNumParams.put("PartId", 0);// 配件id
        orderNumParams.put("BrandId", 0);// 品牌id
        orderNumParams.put("OrderbyType", orderType);// 排序规则：Pressing 优先急件 Position 按照仓位排序 Date时间排序 BusinessNo按照单号先后排序
        orderNumParams.put("OffShelfStartTime", "");// 备货时间开始
        orderNumParams.put("OffShelfEndTime", "");// 备货时间结束
        orderNumParams.put("IsReturn", "");// 是否退货单标志，空-不限制；false-非退货单；true-退货单
        orderNumParams.put("PageIndex", 0);
        orderNumParams.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.queryAppOffShelfItemListCount(RequestBodies.toJsonBody(orderNumParams)), new ApiCallback<OnShelfCountVO>() {
            @Override
            public void onFailure(Call<OnShelfCountVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OnShelfCountVO> call, Response<OnShelfCountVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        tvTotalShow.setText(response.body().getContent().getTotalCount() + "");
                    }
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        lowerShelfUnListAdapter = new LowerShelfUnListAdapter(getActivity(), "", contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int state) {
                //0:单条item点击事件
                //1:全选点击事件
                if (state == 1) {
                    isAllCheck();
                } else if (state == 0) {
                    getItemPosition(contentBeans.get(position));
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

        btnTitles.clear();
        position = -1;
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
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.VISIBLE);
        tvTotalShow.setVisibility(View.VISIBLE);
    }

    private void editAllData(boolean isAll) {
        for (int i = 0; i < contentBeans.size(); i++) {
            if (isAll) {//全选
                if (contentBeans.get(i).isHasChanged()) {
                    continue;
                }
                if (!contentBeans.get(i).isIsHandledChanged()) {
                    continue;
                }
                contentBeans.get(i).setChecked(true);
            } else {//全取消
                contentBeans.get(i).setChecked(false);
            }
        }
        lowerShelfUnListAdapter.notifyDataSetChanged();
    }

    /***
     * 判断数据是否全都勾选
     */
    private void isAllCheck() {
        int checkCount = 0;
        boolean isAllCheck = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isHasChanged()) {// 在查看修改界面已操作 则不处理
                continue;
            }
            if (!contentBeans.get(i).isIsHandledChanged()) {// 备货已操作 则不处理
                continue;
            }
            if (!contentBeans.get(i).isChecked()) {
                isAllCheck = false;
            } else {
                checkCount++;
            }
        }
        if (contentBeans.size() == 0) {
            isAllCheck = false;
        } else if (contentBeans.size() == 1) {// 只有一条数据 并且 已操作或可修改 则不处理
            if (contentBeans.get(0).isHasChanged() || !contentBeans.get(0).isIsHandledChanged()) {
                isAllCheck = false;
            }
        }
        if (checkCount != 0) {
            selectCheckBox.setChecked(isAllCheck);
        } else {
            selectCheckBox.setChecked(false);
        }
    }

    /**
     * 按钮状态改变
     *
     * @param position
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().register(this);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getLong(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_lower_shelf_un, container, false);
        ButterKnife.bind(this, layout);
        initUI();
        return layout;
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(DeliveryInfo event) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusSaoMaBean event) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        PartRequests.loadOffShelfListByMerchants(event.getCaptureStr(), mParam1, "", "", 0, "",
                dialog, new PartRequests.OffShelfCallback() {
                    @Override
                    public void success(Response<OffShelfDaibeihuoListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = response.body().getContent();
                            if (contentBeans.size() > 0) {
                                if (contentBeans.size() == 1) {
                                    OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(0);
                                    if (contentBean.getStockAmount() >= contentBean.getAssignedAmount()) {// 必须有库存
                                        LabelSoundHelper.playScanSucSound(getActivity());
                                        getItemPosition(contentBean);
                                    } else {
                                        LabelSoundHelper.playScanFailSound(getActivity());
                                        showToast("所选配件库存不足", false);
                                    }
                                } else {
                                    LabelSoundHelper.playScanSucSound(getActivity());
                                    // 弹框 给手动选择
                                    showWarehouseListShowDialog(contentBeans);
                                }
                            } else {
                                showToast("", false);
                                LabelSoundHelper.playScanFailSound(getActivity());
                            }
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }

                    @Override
                    public void fail() {
                    }
                }, mchId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pageNum = 1;
            initData();
            initDataNum();
        }
    }

    @Subscribe
    public void onWareHouseChange(TimedNote timedNote) {
        mParam1 = timedNote.timestamp;
        mchId = timedNote.title;
        shopListStr = timedNote.content;
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    private void getItemPosition(OffShelfDaibeihuoListVO.ContentBean contentsBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", contentsBean.getWarehouseId());
        params.put("BrandId", contentsBean.getBrandId());
        params.put("PartId", contentsBean.getPartId());
        params.put("IsDefective", contentsBean.isIsDefective());
        params.put("MerchantId", contentsBean.getMerchantId());
        params.put("ParentMerchantId", contentsBean.getParentMerchantId());
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<BrandPartListForPrepareItemBean>() {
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
                            List<BrandPartListForPrepareItemBean.ContentBean> contentBeans = response.body().getContent();
                            //prepareCount 仍需备货的数量
                            int prepareCount = contentsBean.getAssignedAmount() - contentsBean.getPreparedAmount();
                            int firstTypeCount = 0;
                            int secondTypeCount = 0;
                            int thirdTypeCount = 0;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                BrandPartListForPrepareItemBean.ContentBean ckBean = contentBeans.get(i);
                                if (ckBean.getPositionType().equals("")) {
                                    firstTypeCount++;
                                } else if (ckBean.getPositionType().equals("")) {
                                    secondTypeCount++;
                                } else if (ckBean.getPositionType().equals("")) {
                                    thirdTypeCount++;
                                }
                            }
                            boolean isBreak = true;
                            if (secondTypeCount > 0) {
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    BrandPartListForPrepareItemBean.ContentBean ckBean = contentBeans.get(i);
                                    if (!ckBean.getPositionType().equals("")) {
                                        continue;
                                    }
                                    if (!isBreak) {
                                        continue;
                                    }

                                    if (ckBean.isIsDefective()) {
                                        if (prepareCount > ckBean.getDefectiveAmount()) {
                                            ckBean.setInAmount(ckBean.getDefectiveAmount());
                                            prepareCount = prepareCount - ckBean.getDefectiveAmount();
                                        } else {
                                            ckBean.setInAmount(prepareCount);
                                            isBreak = false;
                                        }
                                    } else {
                                        if (prepareCount > ckBean.getAmount()) {
                                            ckBean.setInAmount(ckBean.getAmount());
                                            prepareCount = prepareCount - ckBean.getAmount();
                                        } else {
                                            ckBean.setInAmount(prepareCount);
                                            prepareCount = 0;
                                            isBreak = false;
                                        }
                                    }
                                }
                            }

                            if (firstTypeCount > 0) {
                                if (prepareCount > 0) {
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        BrandPartListForPrepareItemBean.ContentBean ckBean = contentBeans.get(i);
                                        if (!ckBean.getPositionType().equals("")) {
                                            continue;
                                        }
                                        if (!isBreak) {
                                            continue;
                                        }

                                        if (ckBean.isIsDefective()) {
                                            if (prepareCount > ckBean.getDefectiveAmount()) {
                                                ckBean.setInAmount(ckBean.getDefectiveAmount());
                                                prepareCount = prepareCount - ckBean.getDefectiveAmount();
                                            } else {
                                                ckBean.setInAmount(prepareCount);
                                                isBreak = false;
                                            }
                                        } else {
                                            if (prepareCount > ckBean.getAmount()) {
                                                ckBean.setInAmount(ckBean.getAmount());
                                                prepareCount = prepareCount - ckBean.getAmount();
                                            } else {
                                                ckBean.setInAmount(prepareCount);
                                                prepareCount = 0;
                                                isBreak = false;
                                            }
                                        }
                                    }
                                }
                            }

                            if (thirdTypeCount > 0) {
                                if (prepareCount > 0) {
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        BrandPartListForPrepareItemBean.ContentBean ckBean = contentBeans.get(i);
                                        if (!ckBean.getPositionType().equals("")) {
                                            continue;
                                        }
                                        if (!isBreak) {
                                            continue;
                                        }

                                        if (ckBean.isIsDefective()) {
                                            if (prepareCount > ckBean.getDefectiveAmount()) {
                                                ckBean.setInAmount(ckBean.getDefectiveAmount());
                                                prepareCount = prepareCount - ckBean.getDefectiveAmount();
                                            } else {
                                                ckBean.setInAmount(prepareCount);
                                                isBreak = false;
                                            }
                                        } else {
                                            if (prepareCount > ckBean.getAmount()) {
                                                ckBean.setInAmount(ckBean.getAmount());
                                                prepareCount = prepareCount - ckBean.getAmount();
                                            } else {
                                                ckBean.setInAmount(prepareCount);
                                                prepareCount = 0;
                                                isBreak = false;
                                            }
                                        }
                                    }
                                }
                            }

                            Intent intent = new Intent(getActivity(), QualityTallyingDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) contentBeans);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("deliveryItemId", 0);
                            intent.putExtra("assignedAmount", contentsBean.getAssignedAmount());
                            intent.putExtra("preparedAmount", contentsBean.getPreparedAmount());
                            intent.putExtra("type", 1);
                            intent.putExtra("warehouseName", contentsBean.getWarehouseName());// 仓库名称

                            intent.putExtra("BusinessPrepareId", contentsBean.getPrepareId());
                            intent.putExtra("BusinessPrepareItemId", contentsBean.getPrepareItemId());
                            intent.putExtra("PrepareWarehouseId", contentsBean.getWarehouseId());
                            intent.putExtra("PreparePositionId", contentsBean.getPositionId());

                            intent.putExtra("PartNumber", contentsBean.getPartNumber());
                            intent.putExtra("PartAliase", contentsBean.getPartAliase());
                            intent.putExtra("BrandName", contentsBean.getBrandName());
                            intent.putExtra("PartQualityName", contentsBean.getPartQualityName());
                            intent.putExtra("MerchantName", contentsBean.getMerchantName());
                            intent.putExtra("MerchantId", contentsBean.getMerchantId());
                            intent.putExtra("ParentMerchantId", contentsBean.getParentMerchantId());

                            intent.putExtra("Spec", contentsBean.getSpec());// 配件规格
                            startActivityForResult(intent, 100);
                        }
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }


    @OnClick({R.id.tv_tab_jijian, R.id.tv_tab_warehouse, R.id.tv_tab_date, R.id.tv_tab_danhao,
            R.id.dctv_create, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intentSearch = new Intent(getActivity(), LowerShelfSearch1Activity.class);
                intentSearch.putExtra("WarehouseId", mParam1);
                intentSearch.putExtra("Merchants", shopListStr);
                startActivity(intentSearch);
                return;
            case R.id.dctv_create://批量备货
                int lenght = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        lenght++;
                    }
                }
                if (lenght == 0) {
                    showToast("当前未选择配件", false);
                    return;
                }
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append("1、自动选有库存的仓位备货\n");
                sb.append("2、自动忽略可备数不足的配件\n");
                sb.append("3、拣货区、收货区的库存,需要手动备货");
                new NormalShowDialog(getActivity(), sb, "", "", "", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int state) {
                        piliangxiajia();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int state) {

                    }
                }).show();
                return;
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) {
                    editBtn(0);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    editBtn(1);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(2);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    editBtn(3);
                } else {
                    return;
                }
                break;
            default:
                return;
        }

        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    private void piliangxiajia() {
        Map<Object, List<Map<String, Object>>> prepareAllMap = new HashMap<>();
        boolean isAllSetoff = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            OffShelfDaibeihuoListVO.ContentBean contentsBean = contentBeans.get(i);
            if (contentBeans.get(i).isHasChanged()) {// 在查看修改界面已操作 则不处理
                continue;
            }
            if (!contentBeans.get(i).isIsHandledChanged()) {// 备货已操作 则不处理
                continue;
            }
            if (contentsBean.isChecked()) {
                if (contentsBean.getStockAmount() >= contentsBean.getAssignedAmount()) {//库存不少于要备货的数量
                    Map<String, Object> prepareMap = new HashMap<>();
                    prepareMap.put("BusinessPrepareId", contentsBean.getPrepareId());
                    prepareMap.put("BusinessPrepareItemId", contentsBean.getPrepareItemId());
                    prepareMap.put("Amount", contentsBean.getAssignedAmount());
                    prepareMap.put("PrepareUser", LoginUtil.getUserId(getActivity()));
                    prepareMap.put("PrepareWarehouseId", contentsBean.getWarehouseId());
                    prepareMap.put("ParentMerchantId", contentsBean.getParentMerchantId());
                    prepareMap.put("MerchantId", contentsBean.getMerchantId());

                    if (prepareAllMap.get(contentsBean.getPrepareId()) != null) {
                        prepareAllMap.get(contentsBean.getPrepareId()).add(prepareMap);
                    } else {
                        List<Map<String, Object>> addMap = new ArrayList<>();
                        addMap.add(prepareMap);
                        prepareAllMap.put(contentsBean.getPrepareId(), addMap);
                    }
                } else {
                    isAllSetoff = false;
                }
            }
        }

        List<List<Map<String, Object>>> listAll = new ArrayList<>();
        for (List<Map<String, Object>> value : prepareAllMap.values()) {
            listAll.add(value);
        }

        if (listAll.size() > 0) {
            xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(listAll.get(0))), isAllSetoff, 0, listAll, 3);
        }


    }

    private void xiajiashuju(RequestBody requestBody, final boolean isAllSetoff, final int isNum, final List<List<Map<String, Object>>> listAll, int resultType) {
        dialog.show();
        requestEnqueue(false, initApiPc(ErpApi.class).businessPrepareItemOffShelf(requestBody), new ApiCallback<PcResultNormalVO>() {

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                showToast("", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                int resultTy = resultType;
                if (isNum == listAll.size() - 1) {//递归已走完
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                        if (listAll.get(isNum).size() == response.body().getContent().getSucRlt()) {
                            if (resultTy == 3) {
                                resultTy = 2;
                            } else if (resultTy == 0) {
                                resultTy = 1;
                            }
                        } else {
                            if (response.body().getContent().getSucRlt() == 0) {
                                if (resultTy == 2) {
                                    resultTy = 1;
                                } else if (resultTy == 3) {
                                    resultTy = 0;
                                }
                            } else {
                                if (listAll.get(isNum).size() > response.body().getContent().getSucRlt()) {
                                    if (resultTy == 2 || resultTy == 0 || resultTy == 3) {
                                        resultTy = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        if (resultTy == 2 || resultTy == 3) {
                            resultTy = 0;
                        }
                    }
                    if (resultTy == 2) {
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);
                        showToast("批量备货成功", true);
                    } else if (resultTy == 1) {
                        recyclerview.refresh();
                        selectCheckBox.setChecked(false);
                        showToast("", false);
                    } else if (resultTy == 0) {
                        showToast("", false);
                    }

                } else {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                        if (listAll.get(isNum).size() == response.body().getContent().getSucRlt()) {
                            if (resultTy == 3) {
                                resultTy = 2;
                            } else if (resultTy == 0) {
                                resultTy = 1;
                            }
                        } else {
                            if (response.body().getContent().getSucRlt() == 0) {
                                if (resultTy == 2) {
                                    resultTy = 1;
                                } else if (resultTy == 3) {
                                    resultTy = 0;
                                }
                            } else {
                                if (listAll.get(isNum).size() > response.body().getContent().getSucRlt()) {
                                    if (resultTy == 2 || resultTy == 0 || resultTy == 3) {
                                        resultTy = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        if (resultTy == 2 || resultTy == 3) {
                            resultTy = 0;
                        }
                    }
                    xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(listAll.get(isNum + 1))), isAllSetoff, (isNum + 1), listAll, resultTy);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * 修改备货数量方法
     */
    private void updateNumber(int prepareNo, int amount, String amountStr) {
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(prepareNo, amount, amountStr)), new ApiCallback<BaseVO>() {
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

    /**
     * 显示配件多品牌弹框
     *
     * @param contentBeans
     */
    private void showWarehouseListShowDialog(final List<OffShelfDaibeihuoListVO.ContentBean> contentBeans) {
        dialogPartMore = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        tvName.setText("");
        ListView lvList = (ListView) view.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<OffShelfDaibeihuoListVO.ContentBean>(getActivity(), contentBeans, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final OffShelfDaibeihuoListVO.ContentBean contentBean) {
                holder.setText(R.id.tv_sn, contentBean.getBusinessNo());
                holder.getView(R.id.tv_date).setVisibility(View.GONE);
                holder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                Drawable type;
                if (contentBean.isIsDefective()) {
                    type = getResources().getDrawable(R.mipmap.icon_can);
                } else {
                    type = getResources().getDrawable(R.mipmap.icon_zheng);
                }
                type.setBounds(0, 0, type.getMinimumWidth(), type.getMinimumHeight());
                TextView child = (TextView) holder.getView(R.id.tv_part_name);
                child.setCompoundDrawables(null, null, type, null);
                holder.setText(R.id.tv_part_brand, contentBean.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (contentBean.getStockAmount() >= contentBean.getAssignedAmount()) {//验证多品牌库存
                            if (contentBean.getAssignedAmount() == 1) {
                                contentBean.getStockAmount();
                            }
                            getItemPosition(contentBean);
                            dialogPartMore.dismiss();
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                            showToast("所选配件库存不足", false);
                        }
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapterWarehouse);

        dialogPartMore.show();
        dialogPartMore.getWindow().setContentView(view);
    }

}
