/*
 * Shows the condition-search part list for the car chosen in the hosting NewOrderDetailsActivity,
 * and lets the user expand a row to see stock, preview images and add a part to the order. initUI
 * copies the search criteria from the activity and wires up the XRecyclerView and the adapter
 * callbacks. A pull-to-refresh runs getCondList, which queries the EPC service and fills the
 * adapter. Expanding a row whose parts are not loaded yet runs getErpPartList against the ERP
 * service and stores the results on that row. The Otto bus carries results both ways: a
 * CarInfoChangedEvent replaces the criteria and reruns the query, and onActivityResult posts a
 * PartAddedEvent.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.OrderVinCondAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CarInfoChangedEvent;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.bus.event.PartAddedEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 条件查询 VIN详情页
 */
public class OrderVinConditionPartDetailsFragment extends BaseFragment {

    /**
     * The three views are bound by ButterKnife in onCreateView, so they exist only between
     * onCreateView and onDestroyView.
     */
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;

    /**
     * vinApi, built by initApiEpc, serves getCondList; vinApi2, built by initApi2, serves
     * getErpPartList.
     */
    private VinApi vinApi;
    private VinApi vinApi2;//erp接口

    /**
     * These criteria are first copied from the activity in initUI and later overwritten by
     * updateView; getCondList reads them as they stand when it runs.
     */
    public String carBrandId;//品牌id
    public String carFactoryId;//车厂id
    public String carSeriesId;//车系id
    public String content;//搜索内容
    /**
     * A value of "0" makes getCondList search by the text in content; any other value is sent as
     * pnum with type "3". It must not be null, because getCondList calls equals on it.
     */
    private String partGoroupId;//零件组id

    public OrderVinCondAdapter adapter;

    /**
     * This is set in onAttach by a cast, so hosting the fragment in any other activity throws
     * ClassCastException.
     */
    private NewOrderDetailsActivity vinMainActivity;
    private int asscompanyId;
    private String executivePriceType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        vinMainActivity = (NewOrderDetailsActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_condition_part_details_order, container,
                false);
        // Binding must come before initUI, which configures recycleview.
        ButterKnife.bind(this, view);
        initUI();
        // Registered with each new view and unregistered in onDestroyView, so a recreated view
        // still receives CarInfoChangedEvent.
        BusProvider.getBus().register(this);
        // If a car was already chosen in the shared CommonConstants model, its name and the list
        // are shown; otherwise the layout's default visibility stays.
        SearchGetCarModel searchCarModel = CommonConstants.carSearchModelU;
        if (null != searchCarModel) {
            tvCarDetails.setText(searchCarModel.getCarModelName());
            recycleview.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView; the bus subscription ends with the view.
        BusProvider.getBus().unregister(this);
    }

    /**
     * 初始化接口和列表
     */
    private void initUI() {
        vinApi = initApiEpc(VinApi.class);
        vinApi2 = initApi2(VinApi.class);

        // These are snapshots of the activity's fields. Later changes on the activity reach this
        // fragment only through CarInfoChangedEvent.
        carBrandId = vinMainActivity.carBrandId;
        carFactoryId = vinMainActivity.carFactoryId;
        carSeriesId = vinMainActivity.carSeriesId;
        content = vinMainActivity.searchContent;
        asscompanyId = vinMainActivity.assCompanyId;
        partGoroupId = vinMainActivity.partGoroupId;
        executivePriceType = vinMainActivity.executivePriceType;

        // 设置布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderVinCondAdapter(getActivity(), carFactoryId, asscompanyId, executivePriceType);
        recycleview.setAdapter(adapter);
        // Pull-to-refresh reloads the whole list. Load-more requests no further page; it only ends
        // both progress indicators so they stop spinning.
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getCondList();
            }

            @Override
            public void onLoadMore() {
                if (null != recycleview) {
                    recycleview.refreshComplete();
                    recycleview.loadMoreComplete();
                }
            }
        });
        adapter.setOnItemClick(new OrderVinCondAdapter.OnItemClick() {
            @Override
            public void onItemClick(VinCondPartListBean.ContentBean contentBean, int position) {
                // A row fetches its ERP parts only when it is collapsed, has no part list yet, and
                // has a disp number or a part number. For example, a collapsed row with an empty
                // partList and disp_number "A1" triggers a fetch. A row that has already been
                // loaded, or has neither number, just toggles its unfold flag.
                if (!contentBean.isUnfold() &&
                        (null == contentBean.getPartList() || contentBean.getPartList().size() == 0) &&
                        (!TextUtils.isEmpty(contentBean.getDisp_number()) || !TextUtils.isEmpty(contentBean.getPart_number()))) {
                    setPartNum(position);
                } else {
                    contentBean.setUnfold(!contentBean.isUnfold());
                    adapter.notifyDataSetChanged();
                }
            }

            // Builds a one-entry image group from the row, with check true and condTag 1. It marks
            // the shared car model as a condition search and posts an ImageGroupEvent carrying the
            // entry's image id and 2.
            @Override
            public void loodkImage(VinCondPartListBean.ContentBean contentBean, int position) {
                //条件查询查看大图
                List<VinImageGroupModel> removeRepeat = new ArrayList<>();
                VinImageGroupModel vinImageModel = new VinImageGroupModel();
                vinImageModel.setMain_number(contentBean.getMain_number());
                vinImageModel.setSub_number(contentBean.getSub_number());
                vinImageModel.setImage_id(contentBean.getImage_id());
                vinImageModel.setPage_number(contentBean.getPage_number());
                vinImageModel.setBrand_number(contentBean.getBrand_number());
                vinImageModel.setImage_name(contentBean.getImage_name());
                vinImageModel.setImage_description(contentBean.getImage_description());
                vinImageModel.setImage_dispcode(contentBean.getImage_dispcode());
                vinImageModel.setFlag(contentBean.getFlag());
                vinImageModel.setCheck(true);
                vinImageModel.setFacId(carFactoryId);
                vinImageModel.setSeries_number(contentBean.getSeries_number());
                vinImageModel.setCondTag(1);
                removeRepeat.add(vinImageModel);

                SearchGetCarModel searchCarModel = new SearchGetCarModel();
                searchCarModel.setFacPinyin(carFactoryId);
                searchCarModel.setChexi(carSeriesId);
                searchCarModel.setCond(true);
                // The shared model is created only when none exists. Otherwise only its cond flag
                // is set, so the car name already stored there is kept.
                if (CommonConstants.carSearchModelU == null) {
                    CommonConstants.carSearchModelU = searchCarModel;
                }else{
                    CommonConstants.carSearchModelU.setCond(true);
                }

                // The list gets exactly one entry just above, so this branch always posts.
                if (removeRepeat.size() != 0) {
                    BusProvider.getBus().post(new ImageGroupEvent(removeRepeat, removeRepeat.get(0).getImage_id(), 2));
                }

            }

            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                // 添加商品
                selectBean = contentBean;
                OrderSearchPartListBean.ContentBean bean = new OrderSearchPartListBean.ContentBean();
                bean.setPartNumber(contentBean.getPartNumber());
                bean.setPartAliase(contentBean.getPartAliase());
                bean.setPartQualityName(contentBean.getPartQualityName());
                bean.setBrandName(contentBean.getBrandName());
                bean.setSpec(contentBean.getSpec());
                bean.setStockAmount(contentBean.getStockAmount());
                bean.setSalePrice(contentBean.getSalePrice());
                bean.setMerchantName(contentBean.getMerchantName());
                bean.setMerchantId(contentBean.getMerchantId());
                bean.setBrandId(contentBean.getBrandId());
                bean.setPartId(contentBean.getPartId());
                bean.setRealStock(contentBean.isRealStock());
                bean.setMchCode(contentBean.getMchCode());
                bean.setMchArea(contentBean.getMchArea());
                bean.setProjectCode(contentBean.getProjectCode());
                Intent addPartIntent = new Intent(getActivity(), OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                addPartIntent.putExtra("bundle", bundle);
                addPartIntent.putExtra("carNum", vinMainActivity.purchaseCarNum);
                startActivityForResult(addPartIntent, 900);
            }

            @Override
            public void onItemPartClick(VinImageGroupPartListBean.ContentBean contentBean, int position) {
            }

            @Override
            public void lookPartImage(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                //显示新大图
                String brandPartImages = contentBean.getBrandPartImages();
                if (!TextUtils.isEmpty(brandPartImages)) {
                    String[] split = brandPartImages.split(",");
                    if (split.length > 0) {
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            imgList.add(split[i]);
                        }
                        // Any exception from the preview library is caught and printed, so a
                        // failed preview does not crash the list.
                        try {
                            if (imgList.size() > 0) {
                                ImagePreview preview = ImagePreview.getInstance();
                                preview.setContext(getActivity());
                                preview.setIndex(0);
                                preview.setImageList(imgList);
                                preview.setShowDownButton(false);
                                preview.setEnableClickClose(true);
                                preview.start();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * This is null until addpart runs, and it is passed on as is in the PartAddedEvent.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    /**
     * This row index is read by the request-code 807 branch of onActivityResult.
     */
    private int creatPartIndex = -1;

    /**
     * The disp number is preferred, and the part number is used when the disp number is empty.
     * onItemClick calls this only when at least one of them is non-empty.
     */
    private void setPartNum(int position) {
        //DISP_NUMBER;PART_NUMBER
        if (!TextUtils.isEmpty(adapter.getList().get(position).getDisp_number()))
            getErpPartList(adapter.getList().get(position).getDisp_number(), position);
        else {
            getErpPartList(adapter.getList().get(position).getPart_number(), position);
        }
    }

    private void getErpPartList(String partNumber, final int position) {
        // All spaces are removed before the query, so "12 345" is sent as "12345". A null or empty
        // number passes through unchanged.
        if (!TextUtils.isEmpty(partNumber)) {
            partNumber = partNumber.replaceAll(" ", "");
        }
        Map<String, Object> params = new HashMap<>();
        // Only the first page of up to 100 parts is requested; no further pages are fetched.
        params.put("PageIndex", 1);
        params.put("PageSize", 100);
        params.put("PartNumber", partNumber);
        params.put("MerchantIds", vinMainActivity.supplierList);
        requestEnqueue(true, vinApi2.getBrandPartQsItemList(RequestBodies.toJsonBody(params)), new
                ApiCallback<VinImageGroupPartListBean>() {

                    // A failure is ignored and the row stays collapsed with no part list, so the
                    // next click on it tries again.
                    @Override
                    public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                        // Only status "1" with non-null content updates the row. Any other
                        // response leaves the row as it was.
                        if (response.body().getStatus().equals("1")) {
                            if (null != response.body().getContent()) {
                                List<VinImageGroupPartListBean.ContentBean> partList = response.body().getContent();

                                // The parts are written to the row at the position captured when
                                // the request was made.
                                VinCondPartListBean.ContentBean contentBean = adapter.getList().get(position);
                                contentBean.setPartList(partList);
                                // The row's amount is the sum of stock over all returned parts.
                                // For example, stocks of 3 and 5 give an amount of 8.
                                int amount = 0;
                                for (int i = 0; i < partList.size(); i++) {
                                    amount += partList.get(i).getStockAmount();
                                }
                                contentBean.setAmount(amount);
                                contentBean.setShowAmount(true);
                                // A successful load always leaves the row expanded. This callback
                                // never collapses it.
                                if (!contentBean.isUnfold()) {
                                    contentBean.setUnfold(!contentBean.isUnfold());
                                }

                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    /**
     * 条件查询
     */
    private void getCondList() {
        // Fields other than the brand, factory, count, pnum and type are sent as empty strings.
        // pcount caps the result at 100 rows.
        Map<String, Object> params = new HashMap<>();
        params.put("pvincode", "");
        params.put("pbrand", carBrandId);
        params.put("pgrp", "");
        params.put("pseries", "");
        params.put("pmodels", "");
        params.put("pmain", "");
        params.put("psub", "");
        params.put("pcount", 100);
        params.put("pmyear", "");
        params.put("pModelCondition", "");
        params.put("authId", "");
        params.put("fac_number", carFactoryId);
        Log.i("条件查询:", "通用名称id：" + partGoroupId + ",名称：" + content + ",车厂：" + carFactoryId + ",品牌：" + carBrandId);
        // Text searches set type "1" when the text contains Chinese characters and "2" otherwise.
        // For example, "刹车片" gives "1" and "ABC123" gives "2". A part-group search sends the group
        // id with type "3".
        if (partGoroupId.equals("0")) {
            params.put("pnum", content);
            String type = "1";
            if (LabelSoundHelper.containsChinese(content)) {
                type = "1";
            } else {
                type = "2";
            }
            params.put("type", type);
        } else {
            params.put("pnum", partGoroupId);
            params.put("type", "3");
        }

        requestEnqueue(true, vinApi.getApcCondVinPartList(RequestBodies.toJsonBody(params)),
                new ApiCallback<VinCondPartListBean>() {
                    @Override
                    public void onResponse(Call<VinCondPartListBean> call, Response<VinCondPartListBean> response) {
                        // Success needs both an HTTP success and body status "1". A successful
                        // call with null content clears the list instead of keeping old rows.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (null != response.body().getContent()) {
                                List<VinCondPartListBean.ContentBean> condPartList = response.body().getContent();

                                adapter.refreshList(condPartList);
                            } else {
                                adapter.getList().clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else if (response.isSuccessful()) {
                            showToast(response.body().getMessage(), false);
                        }
                        // The list and the empty-state image swap visibility based on the final
                        // item count after this response.
                        if (adapter.getItemCount() != 0) {
                            recycleview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else if (adapter.getItemCount() == 0) {
                            recycleview.setVisibility(View.GONE);
                            ivEmpty.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bg_zanwushuju));
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        // Both indicators are ended on every response path, so the pull-to-refresh
                        // spinner cannot stay stuck.
                        if (null != recycleview) {
                            recycleview.refreshComplete();
                            recycleview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<VinCondPartListBean> call, Throwable t) {
                        // On failure, the list content and visibility are left unchanged and only
                        // the indicators are stopped.
                        if (null != recycleview) {
                            recycleview.refreshComplete();
                            recycleview.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The 800 branch reads each extra with a default of 0, false or null when it is absent. It
        // forwards them, together with selectBean, in one PartAddedEvent on the bus.
        if (requestCode == 800 && resultCode == Activity.RESULT_OK && intent != null) {
            //添加订单界面 选择配件
            int partAmount = intent.getIntExtra("partAmount", 0);
            String salePrice = intent.getStringExtra("salePrice");
            boolean urgent = intent.getBooleanExtra("urgent", false);
            boolean flaw = intent.getBooleanExtra("flaw", false);
            boolean backout = intent.getBooleanExtra("backout", false);
            int urgentAmount = intent.getIntExtra("urgentAmount", 0);
            int assCompanyId = intent.getIntExtra("assCompanyId", 0);
            String assCompanyName = intent.getStringExtra("assCompanyName");
            String offer = intent.getStringExtra("offer");
            String warehouseName = intent.getStringExtra("warehouseName");
            int warehouseId = intent.getIntExtra("warehouseId", 0);
            int Discount = intent.getIntExtra("Discount",0);
            double ReimbursementPrice = intent.getDoubleExtra("ReimbursementPrice",0);
            double ReimbursementFee = intent.getDoubleExtra("ReimbursementFee",0);
            int PrintBrandId = intent.getIntExtra("PrintBrandId",0);
            String PrintBrandName = intent.getStringExtra("PrintBrandName");
            String PrintSpec = intent.getStringExtra("PrintSpec");
            String Remark = intent.getStringExtra("Remark");

            //前展仓
            String aswarehouseName = intent.getStringExtra("aswarehouseName");
            int aswarehouseId = intent.getIntExtra("aswarehouseId", 0);
            BusProvider.getBus().post(new PartAddedEvent(
                    partAmount,
                    salePrice,
                    urgent,
                    flaw,
                    backout,
                    urgentAmount,
                    assCompanyId,
                    assCompanyName,
                    offer,
                    warehouseName,
                    warehouseId,
                    Discount,
                    ReimbursementPrice,
                    ReimbursementFee,
                    PrintBrandId,
                    PrintBrandName,
                    PrintSpec,
                    Remark,
                    aswarehouseName,
                    aswarehouseId, selectBean
            ));
        }else if (requestCode == 807 && resultCode == Activity.RESULT_OK && intent != null) {
            // The 807 branch reloads parts for the row at creatPartIndex using its part number.
            // Because 1 is passed as the position, the results are stored on row 1.
            getErpPartList(adapter.getList().get(creatPartIndex).getPart_number(), 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SearchGetCarModel searchCarModel = CommonConstants.carSearchModelU;
        if (null != searchCarModel) {
            tvCarDetails.setText(searchCarModel.getCarModelName());
            recycleview.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void updateView(CarInfoChangedEvent event) {
        if (event != null) {
            carBrandId = event.brandId;
            carSeriesId = event.seriesId;
            carFactoryId = event.factoryId;
            content = event.content;
            partGoroupId = event.partGroupId;
            getCondList();
            tvCarDetails.setVisibility(View.VISIBLE);
            tvCarDetails.setText(CommonConstants.carSearchModelU.getCarModelName());
        }
    }
}
