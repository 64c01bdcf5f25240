/*
 * Shows catalogue parts that match the current car (brand, series, factory) and either a search
 * text or a part group, and lets each entry expand into the ERP stock parts with the same number.
 * initUI copies the query values from the hosting VinMainActivity, sets up the list and adapter,
 * and runs getCondList; pull-to-refresh and a CarInfoChangedEvent on the bus run it again. Tapping
 * a collapsed entry that has no parts yet calls getErpPartList, which attaches the stock rows and
 * a summed amount to that entry. Adapter callbacks open the detail, add-to-order, create-part and
 * purchase-cart screens or post an image-group event. Add-part (800) and create-part (807) results
 * come back through onActivityResult, which relies on selectBean or creatPartIndex being saved
 * when the screen was opened.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.VinCondAdapter;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CarInfoChangedEvent;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.bus.event.PartAddedEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VinConditionPartDetailsFragment extends BaseFragment {
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Query inputs: initUI copies them from VinMainActivity and updateView overwrites them;
     * getCondList reads them on every request.
     */
    public String carBrandId;
    public String carFactoryId;
    public String carSeriesId;
    public String content;
    /**
     * vinApi comes from initApiEpc and serves only the condition query in getCondList;
     * vinApiNormal below comes from initApi and serves only the ERP lookup in getErpPartList. Both
     * are set in initUI.
     */
    private VinApi vinApi;
    private VinApi vinApiNormal;
    private VinMainActivity vinMainActivity;
    private VinCondAdapter adapter;
    /**
     * Read from the fragment arguments and passed unchanged to the add-part dialog.
     */
    private boolean processManager;
    private int asscompanyId;
    private String executivePriceType;
    /**
     * When true, the adapter's addpart callback does nothing, so no add-to-order dialog opens.
     */
    private boolean notFromOrder;
    /**
     * "0" means search by content; any other value is sent itself as pnum with type "3". Must be
     * non-null, because getCondList calls equals on it.
     */
    private String partGoroupId;
    /**
     * The ERP row chosen in addpart; onActivityResult attaches it to the PartAddedEvent for
     * request 800.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    /**
     * Adapter position saved by crearPart so the 807 result can re-query that entry; stays -1
     * until crearPart runs.
     */
    private int creatPartIndex = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife must bind before initUI, because initUI configures recycleview and reads the
        // bound views. Registering on the bus last means updateView can only run once the adapter
        // exists.
        View view = inflater.inflate(R.layout.fragment_vin_condition_part_details, container, false);
        //初始化黄油刀控件绑定框架
        ButterKnife.bind(this, view);
        initUI();
        BusProvider.getBus().register(this);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a VinMainActivity, or this cast throws ClassCastException. initUI reads
        // all of its query fields from this reference, and onAttach runs before onCreateView.
        vinMainActivity = (VinMainActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreateView and unregistered in onDestroyView; while the fragment is
        // registered, car info changes re-run the condition query.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so CarInfoChangedEvent stops reaching this
        // fragment once its views are gone.
        BusProvider.getBus().unregister(this);
    }

    private void initUI() {
        // getArguments() must be non-null; a missing "processManager" key reads as false.
        processManager = getArguments().getBoolean("processManager");
        vinApi = initApiEpc(VinApi.class);
        vinApiNormal = initApi(VinApi.class);
        VinMainActivity vinMainActivity = this.vinMainActivity;
        carBrandId = vinMainActivity.carBrandId;
        carFactoryId = vinMainActivity.carFactoryId;
        carSeriesId = vinMainActivity.carSeriesId;
        content = vinMainActivity.searchContent;
        asscompanyId = vinMainActivity.assCompanyId;

        partGoroupId = vinMainActivity.partGoroupId;

        executivePriceType = vinMainActivity.executivePriceType;
        notFromOrder = vinMainActivity.notFromOrder;

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(manager1);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new VinCondAdapter(getActivity(), carFactoryId, asscompanyId, executivePriceType);
        recycleview.setAdapter(adapter);
        // There is no paging. Load-more only stops the indicators, so the list shows just what one
        // getCondList call returns.
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getCondList();
            }

            @Override
            public void onLoadMore() {
                if (recycleview != null) {
                    recycleview.refreshComplete();
                    recycleview.loadMoreComplete();
                }
            }
        });
        adapter.setOnItemClick(new VinCondAdapter.OnItemClick() {
            @Override
            public void onItemClick(VinCondPartListBean.ContentBean bean, int position) {
                // Only toggles the expanded state when the entry is already open, already has
                // parts, or has neither a display number nor a part number to search with;
                // otherwise it fetches ERP parts first. getPartList() must be non-null here.
                if (bean.isUnfold() || bean.getPartList().size() != 0 || (TextUtils.isEmpty(bean.getDisp_number()) && TextUtils.isEmpty(bean.getPart_number()))) {
                    bean.setUnfold(!bean.isUnfold());
                    adapter.notifyDataSetChanged();
                } else {
                    setPartNum(position);
                }
            }

            @Override
            public void onItemDetailClick(VinCondPartListBean.ContentBean bean, int position) {
                // Copies only the fields VinPartDetailsActivity needs into a serializable
                // VinPartModel. The activity is opened with type 4 and used-part display turned
                // off.
                VinPartModel vinPartModel = new VinPartModel();
                vinPartModel.setPart_name_cn(bean.getPart_name_cn());
                vinPartModel.setDisp_number(bean.getDisp_number());
                vinPartModel.setPart_number(bean.getPart_number());
                vinPartModel.setAmount(bean.getAmount());
                vinPartModel.setSale_price(String.valueOf(bean.getSale_price()));
                vinPartModel.setAmount(bean.getAmount());
                vinPartModel.setBrand_number(bean.getBrand_number());
                Intent intent = new Intent(getActivity(), VinPartDetailsActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("facNumber", carFactoryId);
                intent.putExtra("showUsed", false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", vinPartModel);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }

            @Override
            public void onItemPartClick(VinImageGroupPartListBean.ContentBean bean, int position) {

            }

            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean bean, int position) {
                if (!notFromOrder) {
                    // Saved before the dialog opens because the result for request 800 only
                    // carries prices and quantities, not the part itself.
                    selectBean = bean;
                    ContractCanAddPartListBean.ContentBean tem = new ContractCanAddPartListBean.ContentBean();
                    tem.setAverageCostPrice(bean.getAverageCostPrice());
                    tem.setPartId(bean.getPartId());
                    tem.setBrandId(bean.getBrandId());
                    tem.setBrandName(bean.getBrandName());
                    tem.setSpec(bean.getSpec());
                    tem.setWarehouseId(bean.getWarehouseId());
                    tem.setWarehouseName(bean.getWarehouseName());
                    tem.setPositionId(bean.getPositionId());
                    tem.setPositionName(bean.getPositionName());
                    tem.setCanReturnGoods(bean.isCanReturnGoods());
                    tem.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                    tem.setDefaultWholesalePrice(bean.getDefaultWholesalePrice());
                    tem.setDefaultSalePrice1(bean.getDefaultSalePrice1());
                    tem.setDefaultAllocationPrice(bean.getDefaultAllocationPrice());


                    // Each quantity passed to the dialog is the stock left after locks. For
                    // example, amount 10 with 3 locked gives TotalAmount 7; the same subtraction
                    // applies to defective and in-warehouse counts.
                    tem.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse() - bean.getDefectiveAmountLockInWarehouse());
                    tem.setTotalDefAmount(bean.getDefectiveAmount() - bean.getDefectiveAmountLock());
                    tem.setTotalAmountInWarehouse(bean.getAmountInWarehouse() - bean.getAmountLockInWarehouse());
                    tem.setTotalAmount(bean.getAmount() - bean.getAmountLock());
                    Intent intent = new Intent(getActivity(), SpeedySaleAddPartDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractCanAddPartListBean", tem);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("executivePriceType", executivePriceType);
                    intent.putExtra("assCompanyId", asscompanyId);
                    intent.putExtra("processManager", processManager);
                    // Request code 800 is the code onActivityResult matches to build the
                    // PartAddedEvent.
                    startActivityForResult(intent, 800);
                    getActivity().overridePendingTransition(0, 0);
                }
            }

            @Override
            public void lookPartImage(VinImageGroupPartListBean.ContentBean bean, int position) {
                // No request is made for parts whose hasImage flag is false.
                if (bean.isHasImage()) {
                    getImageList(bean.getPartId(), bean.getBrandId());
                }
            }

            @Override
            public void loodkImage(VinCondPartListBean.ContentBean bean, int position) {
                // Wraps the tapped entry's image fields in a one-item VinImageGroupModel list,
                // marked checked and tagged as coming from the condition search (condTag 1).
                List<VinImageGroupModel> list = new ArrayList<>();

                VinImageGroupModel model = new VinImageGroupModel();
                model.setMain_number(bean.getMain_number());
                model.setSub_number(bean.getSub_number());
                model.setImage_id(bean.getImage_id());
                model.setPage_number(bean.getPage_number());
                model.setBrand_number(bean.getBrand_number());
                model.setImage_name(bean.getImage_name());
                model.setImage_description(bean.getImage_description());
                model.setImage_dispcode(bean.getImage_dispcode());
                model.setFlag(bean.getFlag());
                model.setCheck(true);
                model.setFacId(carFactoryId);
                model.setSeries_number(bean.getSeries_number());
                model.setCondTag(1);
                list.add(model);

                SearchGetCarModel carSearchModel = new SearchGetCarModel();
                carSearchModel.setFacPinyin(carFactoryId);
                carSearchModel.setCond(true);

                // CommonConstants.carSearchModelX is shared static state. A new model is stored
                // only if none exists; otherwise the existing one is just switched to cond mode,
                // keeping its other fields.
                SearchGetCarModel x = CommonConstants.carSearchModelX;
                if (x == null) {
                    CommonConstants.carSearchModelX = carSearchModel;
                } else {
                    x.setCond(true);
                }
                if (list.size() != 0) {
                    // Other bus subscribers receive the list and the entry's image id; this
                    // fragment does not handle ImageGroupEvent itself.
                    ImageGroupEvent e = new ImageGroupEvent(list,model.getImage_id(),2);
                    BusProvider.getBus().post(e);
                }
            }

            @Override
            public void crearPart(VinCondPartListBean.ContentBean bean, int position) {
                // Saved here because the 807 result carries no position; onActivityResult uses it
                // to re-query this entry.
                creatPartIndex = position;
                Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", CommonConstants.CODE_D132007);
                intent.putExtra("type", 0);
                intent.putExtra("partAliase", bean.getPart_name_cn());
                // The display number is preferred; if both numbers are empty, no partNumber extra
                // is sent.
                if (!TextUtils.isEmpty(bean.getDisp_number())) {
                    intent.putExtra("partNumber", bean.getDisp_number());
                } else if(!TextUtils.isEmpty(bean.getPart_number())) {
                    intent.putExtra("partNumber", bean.getPart_number());
                }

                // Business category is taken from the first ERP row, but only if getErpPartList
                // has already filled this entry.
                if (bean.getPartList().size() > 0) {
                    intent.putExtra("bussinessId", bean.getPartList().get(0).getBusinessCategoryId());
                    intent.putExtra("bussinessName", bean.getPartList().get(0).getBusinessCategoryName());
                }
                startActivityForResult(intent, 807);
            }

            @Override
            public void addPartToPurchaseCar(VinImageGroupPartListBean.ContentBean data, int position) {
                // Rows that are both a same-part and a sub-part cannot go to the purchase cart, so
                // only a toast is shown ("sub-parts cannot be added to the purchase cart").
                if (data.isSamePart() && data.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                } else {
                    // 添加到采购车
                    Intent intent = new Intent(getActivity(), PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName", data.getPartAliase());
                    intent.putExtra("partNum", data.getPartNumber());
                    intent.putExtra("oeCode", data.getOENumber());
                    intent.putExtra("spec", data.getSpec());
                    intent.putExtra("RegisterType", "D116002");
                    intent.putExtra("partId", data.getPartId());
                    intent.putExtra("partQualityId", data.getPartQualityId());
                    intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));

                    // 供应商信息
                    intent.putExtra("supplierId", data.getLastSupplierId());
                    intent.putExtra("supplierName", data.getLastSupplierName());

                    // 品牌信息
                    intent.putExtra("brandId", String.valueOf(data.getBrandId()));
                    intent.putExtra("brandName", data.getBrandName());
                    startActivity(intent);
                }
            }
        });
        getCondList();
    }

    // 组合条件查询
    private void getCondList() {
        // Every filter except brand, series, factory, pnum and type is sent empty; pcount caps the
        // result at 100 entries.
        Map<String, Object> map = new HashMap<>();
        map.put("pvincode", "");
        map.put("pbrand", carBrandId);
        map.put("pgrp", carSeriesId);
        map.put("pseries", "");
        map.put("pmodels", "");
        map.put("pmain", "");
        map.put("psub", "");
        // Group "0" searches by the typed text; any other group id replaces the text.
        map.put("pnum", partGoroupId.equals("0") ? content : partGoroupId);
        map.put("pcount", 100);
        map.put("pmyear", "");
        map.put("pModelCondition", "");
        map.put("authId", "");
        map.put("fac_number", carFactoryId);
        // For example, group "0" with content "刹车片" gives type "1", group "0" with "123ABC" gives
        // "2", and any other group gives "3" with the group id as pnum.
        map.put("type", partGoroupId.equals("0") ? (LabelSoundHelper.containsChinese(content) ? "1" : "2") : "3");
        requestEnqueue(true, vinApi.getApcCondVinPartList(RequestBodies.toJsonBody(map)), new ApiCallback<VinCondPartListBean>() {
            @Override
            public void onResponse(Call<VinCondPartListBean> call, Response<VinCondPartListBean> response) {
                // A successful response must have a body and a non-null status. Status "1" with
                // content replaces the list, and status "1" without content empties it. Any other
                // status shows the server message and leaves the old list in place.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<VinCondPartListBean.ContentBean> listTemp = response.body().getContent();
                        adapter.refreshList(listTemp);
                    } else {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                    }
                } else if (response.isSuccessful()) {
                    showToast(response.body().getMessage(), false);
                }
                // The empty image replaces the list whenever the adapter holds nothing, after both
                // success and error status.
                if (adapter.getItemCount() != 0) {
                    recycleview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recycleview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Stops the pull-to-refresh and load-more spinners whatever the outcome, so the
                // list never stays stuck in a loading state.
                if (recycleview != null) {
                    recycleview.refreshComplete();
                    recycleview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<VinCondPartListBean> call, Throwable t) {
                // On network failure the current list is kept and only the spinners stop.
                if (recycleview != null) {
                    recycleview.refreshComplete();
                    recycleview.loadMoreComplete();
                }
            }
        });
    }

    // 查询代码
    private void setPartNum(final int position) {
        String partNumber = "";
        // Same number choice as crearPart: display number first, otherwise part number, which may
        // itself be empty.
        if(!TextUtils.isEmpty(adapter.getList().get(position).getDisp_number())) partNumber = adapter.getList().get(position).getDisp_number();
        else {
            partNumber = adapter.getList().get(position).getPart_number();
        }
        getErpPartList(partNumber, position);
    }

    // 按配件编码查询ERP配件，填入对应条目并展开
    private void getErpPartList(String partNumber, final int position) {
        Map<String, Object> map = new HashMap<>();
        // Only the first page of up to 100 ERP rows is requested; further matches are never
        // loaded.
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("PartNumber", partNumber);
        requestEnqueue(true, vinApiNormal.getBrandPartQsItemList(RequestBodies.toJsonBody(map)), new ApiCallback<VinImageGroupPartListBean>() {
            @Override
            public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                if (response.isSuccessful()) {
                    // Anything other than a successful response with status "1" and content leaves
                    // the entry unchanged.
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null && response.body().getStatus().equals("1")) {
                            List<VinImageGroupPartListBean.ContentBean> apcPartListTemp = response.body().getContent();
                            List<VinImageGroupPartListBean.ContentBean> apcPartListTemp2 = new ArrayList<>();
                            for(int i=0;i<apcPartListTemp.size();i++){
                                // A row holding both normal and defective stock is split into two
                                // rows. For example, 5 normal and 2 defective become one row with
                                // 0 normal and 2 defective, and another with 5 normal and 0
                                // defective. This lets each row be added to an order separately.
                                if(apcPartListTemp.get(i).getAmountInWarehouse() > 0 && apcPartListTemp.get(i).getDefectiveAmountInWarehouse() > 0){
                                    // The Gson round-trip produces independent copies, so zeroing
                                    // a count on one copy does not change the other copy or the
                                    // server row.
                                    VinImageGroupPartListBean.ContentBean contentBean = new Gson().fromJson(new Gson().toJson(apcPartListTemp.get(i)), VinImageGroupPartListBean.ContentBean.class);
                                    contentBean.setAmountInWarehouse(0);
                                    apcPartListTemp2.add(contentBean);
                                    VinImageGroupPartListBean.ContentBean defectiveBean = new Gson().fromJson(new Gson().toJson(apcPartListTemp.get(i)), VinImageGroupPartListBean.ContentBean.class);
                                    defectiveBean.setDefectiveAmountInWarehouse(0);
                                    apcPartListTemp2.add(defectiveBean);
                                } else {
                                    apcPartListTemp2.add(apcPartListTemp.get(i));
                                }
                            }
                            // Position is read when the response arrives, so it assumes the
                            // adapter list has not been replaced since the request was sent.
                            VinCondPartListBean.ContentBean contentBean = adapter.getList().get(position);
                            contentBean.setPartList(apcPartListTemp2);

                            // Sums normal plus defective stock over all rows. For example, the
                            // split rows above give 0+2 + 5+0 = 7, the same total as before the
                            // split.
                            int amount = 0;
                            for (int j = 0; j < apcPartListTemp2.size(); j++) {
                                amount += (apcPartListTemp2.get(j).getAmountInWarehouse() + apcPartListTemp2.get(j).getDefectiveAmountInWarehouse());
                            }
                            contentBean.setAmount(amount);
                            contentBean.setShowAmount(true);
                            // Forces the entry open so the newly loaded rows are visible; an entry
                            // that is already open stays open.
                            if (!contentBean.isUnfold()) {
                                contentBean.setUnfold(!contentBean.isUnfold());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {

            }
        });
    }

    // 获取实物图片
    private void getImageList(final int pPartId, final int pBrandId) {
        // Uses a separate API instance from initApiPc, and wraps the body with
        // RequestBodies.wrapBody, unlike the two list queries.
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", pPartId);
        map.put("BrandId", pBrandId);
        // The request asks for image type 1 for the given part and brand.
        map.put("ImageType", 1);
        requestEnqueue(true, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            ArrayList<String> imgUrls = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                imgUrls.add(response.body().getContent().get(i).getImageUrl());
                            }
                            // Opens the preview at the first image with the download button hidden
                            // and tap-to-close enabled. Errors from the preview library are only
                            // printed, and nothing opens when the list is empty.
                            try {
                                if (imgUrls.size() > 0) {
                                    cc.shinichi.library.ImagePreview picMulti = cc.shinichi.library.ImagePreview.getInstance();
                                    picMulti.setContext(getActivity());
                                    picMulti.setIndex(0);
                                    picMulti.setImageList(imgUrls);
                                    picMulti.setShowDownButton(false);
                                    picMulti.setEnableClickClose(true);
                                    picMulti.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    // 添加配件后发送结果，新建配件后重新查询对应条目
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unpacks what the add-part dialog returned, using 0, false or null for missing extras,
        // and forwards it with selectBean as a PartAddedEvent for other subscribers to add to the
        // order.
        if (requestCode == 800 && resultCode == Activity.RESULT_OK && data != null) {
            int partAmount = data.getIntExtra("partAmount", 0);
            String salePrice = data.getStringExtra("salePrice");
            boolean urgent = data.getBooleanExtra("urgent", false);
            boolean flaw = data.getBooleanExtra("flaw", false);
            boolean backout = data.getBooleanExtra("backout", false);
            int urgentAmount = data.getIntExtra("urgentAmount", 0);
            int assCompanyId = data.getIntExtra("assCompanyId", 0);
            String offer = data.getStringExtra("offer");
            String warehouseName = data.getStringExtra("warehouseName");
            int warehouseId = data.getIntExtra("warehouseId", 0);
            int discount = data.getIntExtra("Discount", 0);
            double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0.0);
            double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0.0);
            int PrintBrandId = data.getIntExtra("PrintBrandId", 0);
            String PrintBrandName = data.getStringExtra("PrintBrandName");
            String PrintSpec = data.getStringExtra("PrintSpec");
            String Remark = data.getStringExtra("Remark");
            String aswarehouseName = data.getStringExtra("aswarehouseName");
            int aswarehouseId = data.getIntExtra("aswarehouseId", 0);
            String assCompanyName = data.getStringExtra("assCompanyName");
            BusProvider.getBus().post(new PartAddedEvent(partAmount, salePrice, urgent, flaw, backout,
                    urgentAmount, assCompanyId, assCompanyName, offer, warehouseName, warehouseId, discount,
                    ReimbursementPrice, ReimbursementFee, PrintBrandId, PrintBrandName, PrintSpec, Remark,
                    aswarehouseName, aswarehouseId, selectBean));
        } else if (requestCode == 807 && resultCode == Activity.RESULT_OK && data != null) {
            // After a new part is created, the saved entry is looked up again so its ERP rows and
            // amount include the new part. creatPartIndex must still be a valid adapter position.
            String partNumber = "";
            if(!TextUtils.isEmpty(adapter.getList().get(creatPartIndex).getDisp_number())) partNumber = adapter.getList().get(creatPartIndex).getDisp_number();
            else {
                partNumber = adapter.getList().get(creatPartIndex).getPart_number();
            }
            getErpPartList(partNumber, creatPartIndex);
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
        }
    }
}
