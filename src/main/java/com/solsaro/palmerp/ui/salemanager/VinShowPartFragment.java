/*
 * Shows one parts-catalogue picture at a time from the image group in
 * CommonConstants.selectPartImgEvent, with the parts drawn on it in a sliding list underneath.
 * initUI wires the adapter, the panel, the filter box and photo taps. initConstans picks the
 * starting picture, and initData loads its bitmap and calls initDataNormal. That response is
 * merged by updataPartData into vinPartModels and filtered by editData into the adapter. Tapping a
 * row or a hotspot on the picture checks that row and redraws markers through setPoint; expanding
 * a row loads stock through getErpPartList. The sale and create-part dialogs report back through
 * onActivityResult with request codes 700 and 701.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.VinShowPartAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.bus.event.GoodsInfo;
import com.solsaro.palmerp.bus.event.PartAddedEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCreatPartDialogActivity;
import com.solsaro.palmerp.util.BitmapUtils;
import com.solsaro.palmerp.util.CircleMarkerHelper;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImagePartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VIN显示配件Fragment
 *
 */
public class VinShowPartFragment extends BaseFragment {

    @BindView(R.id.iv_part_location)
    PhotoView ivPartLocation;
    @BindView(R.id.btn_previous)
    TextView btnPrevious;
    @BindView(R.id.tv_iamge_size)
    TextView tvIamgeSize;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.ll_image_switch)
    LinearLayout llImageSwitch;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.iv_top_arraw)
    ImageView ivTopArraw;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    /**
     * Image group being browsed; read from CommonConstants in initUI and read again on every
     * GoodsInfo event.
     */
    private ImageGroupEvent vinSelectPartImgEvent;
    /**
     * Position in vinSelectPartImgEvent.imageList of the picture on screen; -1 until initConstans
     * sets it, and changed only by initConstans and the previous/next buttons.
     */
    private int index = -1;

    /**
     * One merged entry per distinct part key built by updataPartData; the adapter receives a
     * filtered list built from it by editData.
     */
    private List<VinPartModel> vinPartModels;
    private ErpApi warehouseApi;
    private VinApi vinSearchApi;
    /**
     * Created with initApi and used for stock lookups by part number, while vinSearchApi is
     * created with initApiEpc and used for the parts of a picture.
     */
    private VinApi vinSearchApiNormal;
    private VinShowPartAdapter vinShowPartAdapter;
    /**
     * Stock entry chosen in addpart, kept so the 700 result can attach it to the PartAddedEvent it
     * posts.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    /**
     * Adapter position of the row currently checked, or -1 for none; editData sets it back to -1
     * because rebuilding the list shifts positions.
     */
    private int lastSelect = -1;
    private VinMainActivity vinMainActivity;
    /**
     * Downsampled copy of the loaded picture; it is the base for hit tests and markers, and
     * initData recycles it before the next picture loads.
     */
    private Bitmap bitmap;//图片
    /**
     * Example: a 3000x2000 picture gives 3000/1000 = 3, so hotspot coordinates are divided by 3 to
     * match the downsampled bitmap.
     */
    private int sizeScaling = 1;//返回的坐标数据是实际图片缩小后的值，通过获取图片真是大小，设置缩放值
    private boolean notFromOrder;
    private boolean processManager;
    private boolean isShowPrice;//是否显示价格
    private int asscompanyId;
    private String executivePriceType;
    /**
     * Adapter position whose create-part screen was opened, so the 701 result can reload stock for
     * that same row.
     */
    private int creatPartIndex = -1;

    public VinShowPartFragment() {
        // Required empty public constructor
    }


    /**
     * Rebuilds the adapter contents from vinPartModels: with the filter box checked only entries
     * whose flag is non-zero are kept, otherwise all are kept. Both branches clear every check
     * mark, so no row stays highlighted across a rebuild.
     */
    private void editData() {
        lastSelect = -1;
        List<VinPartModel> partModels = new ArrayList<>();
        // Returns before touching any view once the fragment is detached, which can happen when a
        // request completes late.
        if (!isAdded()) {
            return;
        }
        if (btnImgGroupFilter.isChecked()) {
            for (int i = 0; i < vinPartModels.size(); i++) {
                if (vinPartModels.get(i).getFlag() != 0) {
                    partModels.add(vinPartModels.get(i));
                }
                if (vinPartModels.get(i).isCheck()) {
                    vinPartModels.get(i).setCheck(false);
                }
            }
        } else {
            for (int i = 0; i < vinPartModels.size(); i++) {
                if (vinPartModels.get(i).isCheck()) {
                    vinPartModels.get(i).setCheck(false);
                }
            }
            partModels.addAll(vinPartModels);
        }
        vinShowPartAdapter.addAllData(partModels);
        // Scrolls back to the first row only when something is shown, since an empty list has no
        // position 0.
        if (partModels.size() != 0) {
            list.setSelection(0);
        }
    }

    /**
     * Asks for up to 100 stock entries (page 1) for one part number and attaches them to the
     * adapter row at position. It then fills in the row's total amount and expands the row. The
     * failure callback does nothing, so on error the row simply stays collapsed.
     */
    private void getErpPartList(String partNum, final int position) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 100);
        paramsMap.put("PartNumber", partNum);
        requestEnqueue(true, vinSearchApiNormal.getBrandPartQsItemList(RequestBodies.toJsonBody(paramsMap)), new ApiCallback<VinImageGroupPartListBean>() {
            @Override
            public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                // Only status "1" with content is processed; any other response leaves the row
                // unchanged.
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<VinImageGroupPartListBean.ContentBean> beans = response.body().getContent();
                        List<VinImageGroupPartListBean.ContentBean> beanList = new ArrayList<>();
                        for (int i = 0; i < beans.size(); i++) {
                            VinImageGroupPartListBean.ContentBean bean;
                            // An entry holding both good and defective stock is turned into two
                            // separate list entries. Example: 5 good and 2 defective gives first a
                            // copy with good stock set to 0 (0, 2), then a copy with defective
                            // stock set to 0 (5, 0).
                            if (beans.get(i).getAmountInWarehouse() > 0 && beans.get(i).getDefectiveAmountInWarehouse() > 0) {
                                // Each copy is rebuilt from the Gson JSON of the original, so
                                // zeroing a field on one copy leaves the other copy and the
                                // original untouched.
                                Gson gson = new Gson();
                                String beanString = gson.toJson(beans.get(i));
                                VinImageGroupPartListBean.ContentBean goodContentBean = gson.fromJson(beanString, VinImageGroupPartListBean.ContentBean.class);
                                goodContentBean.setAmountInWarehouse(0);//不良品成品设置成0
                                beanList.add(goodContentBean);
                                beanString = gson.toJson(beans.get(i));
                                VinImageGroupPartListBean.ContentBean defectiveContentBean = gson.fromJson(beanString, VinImageGroupPartListBean.ContentBean.class);
                                defectiveContentBean.setDefectiveAmountInWarehouse(0);
                                bean = defectiveContentBean;
                            } else {
                                bean = beans.get(i);
                            }
                            beanList.add(bean);
                        }
                        // position indexes the adapter's current data list, not vinPartModels, so
                        // it must still point at the row that started the request.
                        VinPartModel vinPartModel = vinShowPartAdapter.getAllData().get(position);
                        vinPartModel.setPartList(beanList);
                        // Example: entries (0, 2), (5, 0) and (3, 0) add up to 10, which becomes
                        // the row's amount.
                        int allCount = 0;
                        for (int i = 0; i < beanList.size(); i++) {
                            VinImageGroupPartListBean.ContentBean bean = beanList.get(i);
                            allCount += bean.getAmountInWarehouse() + bean.getDefectiveAmountInWarehouse();
                        }
                        vinPartModel.setAmount(allCount);
                        vinPartModel.setShowAmount(true);
                        // Loading stock always leaves the row expanded; it never collapses it.
                        if (!vinPartModel.isUnfold()) {
                            vinPartModel.setUnfold(!vinPartModel.isUnfold());
                        }
                        vinShowPartAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Requests images of type 1 for a part and brand, collects their URLs and hands them with the
     * activity to ImagePreview. Nothing is shown when the list is empty, and any exception while opening
     * them is only printed.
     */
    private void getImageList(int partId, int brandId) {
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // response.isSuccessful() is checked before the status, and only status "1" with non-null
                // content is used.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> urls = new ArrayList<String>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            urls.add(response.body().getContent().get(i).getImageUrl());
                        }
                        try {
                            //构建者
                            if (urls.size() > 0) {
                                ImagePreview imagePreviewer = ImagePreview.getInstance();
                                imagePreviewer.setContext(getActivity());
                                imagePreviewer.setIndex(0);
                                imagePreviewer.setImageList(urls);
                                imagePreviewer.setShowDownButton(false);
                                imagePreviewer.setEnableClickClose(true);
                                imagePreviewer.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /*加载集团零件*/
    private void initConstans() {
        // With a groupId, the start picture is the one whose image id equals selectedImageId;
        // without one, it is the first picture. Because the filter box and GoodsInfo also call
        // this, both return to the selected picture rather than the one currently shown.
        index = -1;
        if (!TextUtils.isEmpty(vinSelectPartImgEvent.selectedImageId)) {
            for (int i = 0; i < vinSelectPartImgEvent.imageList.size(); i++) {
                if (TextUtils.equals(vinSelectPartImgEvent.selectedImageId, vinSelectPartImgEvent.imageList.get(i).getImage_id())) {
                    index = i;
                    break;
                }
            }
        } else {
            index = 0;
        }
        initData();
    }

    /**
     * Shows the picture at index: it updates the counter and the enabled state of the buttons,
     * loads the bitmap and requests that picture's parts. Example: index 2 of 5 pictures shows
     * "3/5" with both buttons enabled.
     */
    private void initData() {
        Log.i("数据长度：", index + "=" + vinSelectPartImgEvent.imageList.size());
        tvIamgeSize.setText((index + 1) + "/" + vinSelectPartImgEvent.imageList.size());
        //上一张
        if (index == 0) {
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnPrevious.setEnabled(false);
        } else {
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            btnPrevious.setEnabled(true);
        }
        //下一张
        if (index == vinSelectPartImgEvent.imageList.size() - 1) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnNext.setEnabled(false);
        } else {
            btnNext.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            btnNext.setEnabled(true);
        }

        if (index == vinSelectPartImgEvent.imageList.size()) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnNext.setEnabled(false);
        }

        // The old bitmap is recycled before the new picture loads so two large bitmaps are not
        // held at once; until the callback runs, bitmap stays null and taps and markers do
        // nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        final VinImageGroupModel model = vinSelectPartImgEvent.imageList.get(index);
        String facStr = "";
        // Title is the display code, a space, then the description; either part is left out when
        // it is empty.
        if (!TextUtils.isEmpty(model.getImage_dispcode())) {
            facStr = model.getImage_dispcode() + " ";
        }
        if (!TextUtils.isEmpty(model.getImage_description())) {
            facStr = facStr + model.getImage_description();
        }
        tvTitleShow.setText(facStr);
        final String imgUrlStr = ImageUtils.getLocationUrl(model.getImage_name(), CommonConstants.carSearchModelW.getFacPinyin());
        HttpLogger.logInfo("imgUrlStr----" + imgUrlStr);
        // A blank placeholder is shown while the picture loads, so the previous picture never
        // stays on screen.
        ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
        ImageUtils.loadBitmap(getActivity(), imgUrlStr, new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap thumbnail, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                if (model != vinSelectPartImgEvent.imageList.get(index)) {
                    return;
                }
                HttpLogger.logInfo("getWidth:" + thumbnail.getWidth() + "--" + thumbnail.getHeight());
                HttpLogger.logInfo(imgUrlStr);
                int averageScaling = 1;
                int width = thumbnail.getWidth();
                int height = thumbnail.getHeight();
                // Integer division by 1000 picks the longer side in thousands of pixels. Example:
                // 2500x1800 gives 2 against 1, so averageScaling is 2, sizeScaling becomes 2 and
                // bitmap is half size.
                if (width / 1000 > height / 1000) {
                    averageScaling = thumbnail.getWidth() / 1000;
                } else {
                    averageScaling = thumbnail.getHeight() / 1000;
                }
                if (averageScaling < 1) {
                    averageScaling = 1;
                }
                sizeScaling = averageScaling;
                if (thumbnail != null) {
                    // bitmap keeps the downsampled copy for hit tests and markers, while the view
                    // shows the full thumbnail until a row is selected.
                    bitmap = BitmapUtils.downsampleBitmap(thumbnail, averageScaling);
                    HttpLogger.logInfo("getWidth:" + bitmap.getWidth() + "--" + bitmap.getHeight());
                    ivPartLocation.setImageBitmap(thumbnail);
                } else {
                    ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
                }
            }
        });
        // Parts are requested at the same time as the picture, so the list can arrive before the
        // bitmap does; setPoint and the tap handler both check bitmap for null.
        initDataNormal(model);
    }

    /**
     * Builds the query from the picture's fields through getImageGroupListJson and posts it to
     * vinSearchApi. Status "1" with content goes to updataPartData; any other status shows the
     * returned message as a toast.
     */
    private void initDataNormal(final VinImageGroupModel model) {
        Map<String, Object> paramsMap = getImageGroupListJson(model.getCondTag(), model.getMain_number(), model.getSub_number(), model.getImage_id(), model.getPage_number(), model.getBrand_number(), model.getFacId(), model.getSeries_number(), model.getFlag());

        requestEnqueue(true, vinSearchApi.getApcImagePartVinList(RequestBodies.toJsonBody(paramsMap)), new ApiCallback<VinImagePartListBean>() {
            @Override
            public void onFailure(Call<VinImagePartListBean> call, Throwable t) {
                vinPartModels.clear();
                editData();
                showToast("配件加载失败", false);
            }

            @Override
            public void onResponse(Call<VinImagePartListBean> call, Response<VinImagePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataPartData(response.body().getContent());
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Needs the views bound and vinMainActivity set by onAttach, so it only runs from onCreateView
     * after ButterKnife.bind. It creates the APIs, reads processManager from the arguments and
     * company and price settings from the activity, and attaches all listeners.
     */
    private void initUI() {
        processManager = getArguments().getBoolean("processManager");
        isShowPrice = PermissionUtil.hasPermission10010807(getActivity());
        warehouseApi = initApi(ErpApi.class);
        vinSearchApi = initApiEpc(VinApi.class);
        vinSearchApiNormal = initApi(VinApi.class);

        vinSelectPartImgEvent = CommonConstants.selectPartImgEvent;
        vinPartModels = new ArrayList<>();
        asscompanyId = vinMainActivity.assCompanyId;
        notFromOrder = vinMainActivity.notFromOrder;
        executivePriceType = vinMainActivity.executivePriceType;
        // The adapter starts empty; rows appear only when editData runs after the parts response.
        vinShowPartAdapter = new VinShowPartAdapter(new ArrayList<VinPartModel>(), getActivity(), asscompanyId, executivePriceType, isShowPrice);
        list.setAdapter(vinShowPartAdapter);
        // A row click opens the details screen with the serialized model and toggles the row's
        // check mark. It also clears the previously checked row and draws that part's hotspots on
        // the picture.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinPartModel model = vinShowPartAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), VinPartDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", model);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                if (lastSelect != -1) {
                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                }
                model.setCheck(!model.isCheck());
                vinShowPartAdapter.notifyDataSetChanged();
                //改变位置显示
                lastSelect = position;
                setPoint(model);
            }
        });
        vinShowPartAdapter.setOnItemClick(new VinShowPartAdapter.OnItemClick() {
            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean contentChildBean, int position) {
                // Adding to the sale cart is only possible when notFromOrder is false; otherwise
                // the callback does nothing.
                if (!notFromOrder) {
                    selectBean = contentChildBean;

                    ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                    contentBean.setAverageCostPrice(contentChildBean.getAverageCostPrice());
                    contentBean.setPartId(contentChildBean.getPartId());
                    contentBean.setBrandId(contentChildBean.getBrandId());
                    contentBean.setBrandName(contentChildBean.getBrandName());
                    contentBean.setSpec(contentChildBean.getSpec());
                    contentBean.setWarehouseId(contentChildBean.getWarehouseId());
                    contentBean.setWarehouseName(contentChildBean.getWarehouseName());
                    contentBean.setPositionId(contentChildBean.getPositionId());
                    contentBean.setPositionName(contentChildBean.getPositionName());
                    contentBean.setCanReturnGoods(contentChildBean.isCanReturnGoods());
                    contentBean.setDefaultRetailPrice(contentChildBean.getDefaultRetailPrice());
                    contentBean.setDefaultWholesalePrice(contentChildBean.getDefaultWholesalePrice());
                    contentBean.setDefaultSalePrice1(contentChildBean.getDefaultSalePrice1());
                    contentBean.setDefaultAllocationPrice(contentChildBean.getDefaultAllocationPrice());
                    // Each total is the amount minus its locked part. Example: 10 in the warehouse
                    // with 3 locked passes 7 as TotalAmountInWarehouse.
                    contentBean.setTotalDefAmountInWarehouse(contentChildBean.getDefectiveAmountInWarehouse() -
                            contentChildBean.getDefectiveAmountLockInWarehouse());
                    contentBean.setTotalDefAmount(contentChildBean.getDefectiveAmount() -
                            contentChildBean.getDefectiveAmountLock());
                    contentBean.setTotalAmountInWarehouse(contentChildBean.getAmountInWarehouse() -
                            contentChildBean.getAmountLockInWarehouse());
                    contentBean.setTotalAmount(contentChildBean.getAmount() -
                            contentChildBean.getAmountLock());
                    Intent intent = new Intent(getActivity(), SpeedySaleAddPartDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractCanAddPartListBean", contentBean);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("executivePriceType", executivePriceType);
                    intent.putExtra("assCompanyId", asscompanyId);
                    intent.putExtra("processManager", processManager);
                    // Request code 700 is what onActivityResult uses to turn this dialog's result
                    // into a PartAddedEvent.
                    startActivityForResult(intent, 700);
                    getActivity().overridePendingTransition(0, 0);
                }
            }

            @Override
            public void creatPartAddPurchaseCar(VinPartModel bean, int position) {
                Intent intent = new Intent(getActivity(), PurchaseCreatPartDialogActivity.class);
                intent.putExtra("RegisterType", "D116002");
                intent.putExtra("partName", bean.getPart_name_cn());
                intent.putExtra("partNumber", bean.getPart_number());
                if (!TextUtils.isEmpty(CommonConstants.carSearchModelW.getVin())) {
                    intent.putExtra("vinStr", CommonConstants.carSearchModelW.getVin());
                }
                startActivity(intent);
            }

            @Override
            public void crearPart(VinPartModel bean, int position) {
                // Remembered so the 701 result knows which row to reload once the new part exists.
                creatPartIndex = position;
                Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", CommonConstants.CODE_D132007);
                intent.putExtra("type", 0);
                intent.putExtra("partAliase", bean.getPart_name_cn());
                //零件号
                if (!TextUtils.isEmpty(bean.getDisp_number())) {
                    intent.putExtra("partNumber", bean.getDisp_number());
                } else {
                    if (!TextUtils.isEmpty(bean.getPart_number())) {
                        intent.putExtra("partNumber", bean.getPart_number());
                    }
                }
                // The business category comes from the first stock entry, so it is only passed
                // when the row already has stock loaded.
                if (bean.getPartList().size() > 0) {
                    //业务分类ID
                    intent.putExtra("bussinessId", bean.getPartList().get(0).getBusinessCategoryId());
                    //业务分类名称
                    intent.putExtra("bussinessName", bean.getPartList().get(0).getBusinessCategoryName());
                }
                startActivityForResult(intent, 701);
            }

            @Override
            public void lookImg(VinImageGroupPartListBean.ContentBean contentChildBeans) {
                // Images are requested only for entries flagged as having images.
                if (contentChildBeans.isHasImage()) {
                    getImageList(contentChildBeans.getPartId(), contentChildBeans.getBrandId());
                }
            }

            @Override
            public void addPurchaseCar(VinImageGroupPartListBean.ContentBean contentChildBeans, int position) {
                // An entry that is both a same part and a sub part is refused with a toast; every
                // other entry opens the purchase dialog.
                if (contentChildBeans.isSamePart() && contentChildBeans.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                } else {
                    Intent intent = new Intent(getActivity(), PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName", contentChildBeans.getPartAliase());
                    intent.putExtra("partNum", contentChildBeans.getPartNumber());
                    intent.putExtra("oeCode", contentChildBeans.getOENumber());
                    intent.putExtra("spec", contentChildBeans.getSpec());
                    intent.putExtra("partId", contentChildBeans.getPartId());
                    intent.putExtra("RegisterType", "D116002");
                    intent.putExtra("brandId", String.valueOf(contentChildBeans.getBrandId()));
                    intent.putExtra("brandName", contentChildBeans.getBrandName());
                    intent.putExtra("partQualityId", contentChildBeans.getPartQualityId());
                    intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                    intent.putExtra("supplierId", contentChildBeans.getLastSupplierId());
                    intent.putExtra("supplierName", contentChildBeans.getLastSupplierName());
                    if (!TextUtils.isEmpty(CommonConstants.carSearchModelW.getVin())) {
                        intent.putExtra("vinStr", CommonConstants.carSearchModelW.getVin());
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void unfold(VinPartModel bean, int position) {
                // A collapsed row with no child beans but some part number loads stock first;
                // getErpPartList then expands the row itself, so this returns early. Every other
                // tap just toggles the row.
                if (!bean.isUnfold()) {
                    if (bean.getContentChildBeans() == null && (!TextUtils.isEmpty(bean.getDisp_number()) || !TextUtils.isEmpty(bean.getPart_number()))) {
                        setPartNum(position);
                        return;
                    }
                }
                bean.setUnfold(!bean.isUnfold());
                vinShowPartAdapter.notifyDataSetChanged();
            }
        });
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // The arrow icon flips once the panel is opened more than 10 percent.
                if (slideOffset < 0.1f) {
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_top);
                } else {
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_bottom);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
        // The panel stays hidden until the first parts response; updataPartData then collapses it,
        // which reveals it.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.setAnchorPoint(1f);

        // Changing the filter updates the label and calls initConstans, which reloads the picture
        // and its parts so editData runs with the new filter state.
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnImgGroupFilter.setText("已过滤");
                } else {
                    btnImgGroupFilter.setText("未过滤");
                }
                initConstans();
            }
        });

        ivPartLocation.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
            }
        });
        //图片点击事件
        ivPartLocation.setOnPhotoTapListener(new OnPhotoTapListener() {
            // x and y arrive as fractions of the picture, so multiplying by the bitmap size gives
            // pixel coordinates in the downsampled bitmap. The rows are then searched in adapter
            // order for a hotspot near the tap.
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (bitmap != null) {
                    int radius = 30;//半径长度
                    int maxlLengh = 0;
                    //设置半径范围
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        maxlLengh = bitmap.getWidth();
                    } else {
                        maxlLengh = bitmap.getHeight();
                    }
                    // The hit radius of 30 pixels grows for large bitmaps. Example: a longest side
                    // of 2500 gives 2500/1000 = 2, so the radius is 60.
                    if (maxlLengh > 2000) {
                        radius = radius * (maxlLengh / 1000);
                    }

                    float xPoint = x * bitmap.getWidth();
                    float yPoint = y * bitmap.getHeight();
                    for (int i = 0; i < vinShowPartAdapter.getCount(); i++) {
                        VinPartModel vinPartModel = vinShowPartAdapter.getItem(i);
                        if (vinPartModel.getPotsList() != null && vinPartModel.getPotsList().size() != 0) {
                            for (int l = 0; l < vinPartModel.getPotsList().size(); l++) {
                                // The hotspot centre is the midpoint of the corner coordinates,
                                // each divided by sizeScaling. Example: X1 400 and X2 600 with
                                // sizeScaling 2 give (200 + 300) / 2 = 250, so with radius 30 a
                                // tap between 220 and 280 matches.
                                float pointX = ((vinPartModel.getPotsList().get(l).getPots_X1() / sizeScaling) + (vinPartModel.getPotsList().get(l).getPots_X2() / sizeScaling)) / 2;
                                float pointY = ((vinPartModel.getPotsList().get(l).getPots_Y1() / sizeScaling) + (vinPartModel.getPotsList().get(l).getPots_Y2() / sizeScaling)) / 2;
                                // The test is a square of plus or minus radius around the centre,
                                // and the first matching hotspot wins because of the return below.
                                if (xPoint > pointX - radius && xPoint < pointX + radius && yPoint > pointY - radius && yPoint < pointY + radius) {
                                    HttpLogger.logInfo("xPoint---" + pointX + "----yPoint-----" + pointY + "----radius---" + radius);
                                    Gson gson = new Gson();
                                    String json = gson.toJson(vinPartModel);
                                    HttpLogger.logInfo(json);
                                    if (lastSelect != -1) {
                                        vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                                    }
                                    vinPartModel.setCheck(true);
                                    vinShowPartAdapter.notifyDataSetChanged();
                                    //改变位置显示
                                    lastSelect = i;
                                    setPoint(vinPartModel);
                                    // The list scrolls to the matched row so the tapped part is
                                    // visible under the picture.
                                    list.setSelection(i);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the stock of the row at position, preferring disp_number and falling back to
     * part_number when disp_number is empty.
     */
    private void setPartNum(int position) {
        String partNum = "";
        if (TextUtils.isEmpty(vinShowPartAdapter.getAllData().get(position).getDisp_number())) {
            partNum = vinShowPartAdapter.getAllData().get(position).getPart_number();
        } else {
            partNum = vinShowPartAdapter.getAllData().get(position).getDisp_number();
        }
        getErpPartList(partNum, position);
    }

    /**
     * Draws a marker for every hotspot of the part onto a bitmap made from this.bitmap, so the
     * stored base is not drawn on and the next selection starts from an unmarked picture. A part
     * without hotspots, or a missing bitmap, shows the base bitmap as it is.
     */
    private void setPoint(VinPartModel vinPartModel) {
        if (vinPartModel.getPotsList() != null && vinPartModel.getPotsList().size() != 0 && bitmap != null) {
            Bitmap bitmap = Bitmap.createBitmap(this.bitmap);
            for (int j = 0; j < vinPartModel.getPotsList().size(); j++) {
                // Each call's result replaces the local bitmap, so the markers of all hotspots add
                // up on one image.
                bitmap = CircleMarkerHelper.drawCenterMarker(bitmap, vinPartModel.getPotsList().get(j).getPots_X1(), vinPartModel.getPotsList().get(j).getPots_X2(), vinPartModel.getPotsList().get(j).getPots_Y1(), vinPartModel.getPotsList().get(j).getPots_Y2(), sizeScaling);
            }
            ivPartLocation.setImageBitmap(bitmap);
        } else {
            ivPartLocation.setImageBitmap(this.bitmap);
        }
    }

    /**
     * Merges response rows into one model per key, keeping the order in which keys first appear
     * through the keys list. Example: three rows with the same key and different boxes become one
     * model with three hotspots.
     */
    private void updataPartData(List<VinPartModel> contentBeans) {
        Map<String, VinPartModel> map = new HashMap<>();
        List<String> keys = new ArrayList<>();
        for (int j = 0; j < contentBeans.size(); j++) {
            VinPartModel vinPartModel = contentBeans.get(j);
            // The key joins detailid, pots_number, part_number and part_name_cn, so rows that
            // differ only in coordinates are merged.
            String key = vinPartModel.getDetailid() + vinPartModel.getPots_number() + vinPartModel.getPart_number() + vinPartModel.getPart_name_cn();
            if (map.get(key) == null) {
                List<VinPartModel.Pots> potsList = new ArrayList<>();
                // A row's box is kept only when all four coordinates are non-zero, for the first
                // row and for later duplicates alike.
                if (vinPartModel.getPots_X1() != 0 && vinPartModel.getPots_X2() != 0
                        && vinPartModel.getPots_Y1() != 0 && vinPartModel.getPots_Y2() != 0) {
                    VinPartModel.Pots pots = new VinPartModel.Pots();
                    pots.setPots_X1(vinPartModel.getPots_X1());
                    pots.setPots_X2(vinPartModel.getPots_X2());
                    pots.setPots_Y1(vinPartModel.getPots_Y1());
                    pots.setPots_Y2(vinPartModel.getPots_Y2());
                    potsList.add(pots);
                }
                vinPartModel.setPotsList(potsList);
                map.put(key, vinPartModel);
                keys.add(key);
            } else {
                VinPartModel.Pots pots = new VinPartModel.Pots();
                pots.setPots_X1(vinPartModel.getPots_X1());
                pots.setPots_X2(vinPartModel.getPots_X2());
                pots.setPots_Y1(vinPartModel.getPots_Y1());
                pots.setPots_Y2(vinPartModel.getPots_Y2());
                if (map.get(key).getPotsList() == null) {
                    map.get(key).setPotsList(new ArrayList<VinPartModel.Pots>());
                }
                if (vinPartModel.getPots_X1() != 0 && vinPartModel.getPots_X2() != 0
                        && vinPartModel.getPots_Y1() != 0 && vinPartModel.getPots_Y2() != 0) {
                    map.get(key).getPotsList().add(pots);
                }
            }
        }
        // vinPartModels is refilled in place, because editData reads from this list.
        vinPartModels.clear();
        for (int i = 0; i < keys.size(); i++) {
            vinPartModels.add(map.get(keys.get(i)));
        }
        editData();
        // Collapsing the panel also reveals it after the HIDDEN state set in initUI.
        if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Builds the image-parts query. condTag 1 uses the ids passed in, fills both pseries and
     * pgrpid with vinId and leaves the vehicle fields blank. Any other condTag takes the vehicle
     * fields from CommonConstants.carSearchModelW.
     */
    public Map<String, Object> getImageGroupListJson(int condTag, String mainId, String subId, String markingId, String page, String brandId, String facId, String vinId, int flag) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (condTag == 1) {
            paramsMap.put("pImgFlg", 1);
            paramsMap.put("pFacNum", facId);
            paramsMap.put("pvincode", "");
            paramsMap.put("pseries", vinId);
            paramsMap.put("pmodels", "");
            paramsMap.put("pmain", mainId);
            paramsMap.put("psub", subId);
            paramsMap.put("pimageid", markingId);
            paramsMap.put("ppage", page);
            paramsMap.put("pmyear", "");
            paramsMap.put("pcompanycode", "");
            paramsMap.put("pprojectcode", "");
            paramsMap.put("pareacode", "");
            paramsMap.put("pbrandnumber", "");
            paramsMap.put("pgrpid", vinId);
            paramsMap.put("pModelCondition", "");
        } else {
            paramsMap.put("pImgFlg", 1);
            paramsMap.put("pFacNum", CommonConstants.carSearchModelW.getFacPinyin());
            paramsMap.put("pvincode", CommonConstants.carSearchModelW.getVin());
            // Vehicle values are looked up in carSearchModel's content beans by fixed keys; a key
            // with no entry is simply left out of the map.
            if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
                paramsMap.put("pseries", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
            }
            if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
                paramsMap.put("pmodels", CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode());
            }
            paramsMap.put("pmain", mainId);
            paramsMap.put("psub", subId);
            paramsMap.put("pimageid", markingId);
            paramsMap.put("ppage", page);
            if (CommonConstants.carSearchModelW.getContentBeans().get(10) != null) {
                paramsMap.put("pmyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode());
            }
            paramsMap.put("pcompanycode", "");
            paramsMap.put("pprojectcode", "");
            paramsMap.put("pareacode", "");
            paramsMap.put("pbrandnumber", brandId);
            if (CommonConstants.carSearchModelW.getContentBeans().get(5) != null) {
                paramsMap.put("pgrpid", CommonConstants.carSearchModelW.getContentBeans().get(5).getKeyCode());
            }
            //拼接modelCondition
            String modelCondition = "";
            // modelCondition joins, for every factory filter, its filter code followed by the key
            // code of the content bean at its vin_id, using "@" between filters. Example: codes
            // "A" and "B" with key codes "x" and none give "Ax@B".
            for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
                VinFacMapListVO.ContentBean contentBean = CommonConstants.vinFacContentBeans.get(i);
                modelCondition += "" + contentBean.getFilter_code();
                // vin_id is parsed with Integer.parseInt, so a non-numeric value throws out of
                // this method.
                if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                    modelCondition += "" + CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
                }
                if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                    modelCondition += "@";
                }
            }
            paramsMap.put("pModelCondition", modelCondition);
        }
        return paramsMap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled dialog changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 700:  //带订单号-加入销售车
                    if (data != null) {
                        // Every extra has a default (0, false or null) when the dialog did not set
                        // it, and all of them go into the PartAddedEvent together with selectBean
                        // from addpart.
                        int partAmount = data.getIntExtra("partAmount", 0);
                        String salePrice = data.getStringExtra("salePrice");
                        boolean isUrgent = data.getBooleanExtra("urgent", false);
                        boolean isDefect = data.getBooleanExtra("flaw", false);
                        boolean isBackout = data.getBooleanExtra("backout", false);
                        int urgentNum = data.getIntExtra("urgentAmount", 0);
                        int assCompanyId = data.getIntExtra("assCompanyId", 0);
                        String assCompanyName = data.getStringExtra("assCompanyName");
                        String Offer = data.getStringExtra("offer");
                        String warehouseName = data.getStringExtra("warehouseName");
                        int warehouseId = data.getIntExtra("warehouseId", 0);
                        int Discount = data.getIntExtra("Discount", 0);
                        double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0);
                        double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0);
                        int printBrandId = data.getIntExtra("PrintBrandId", 0);
                        String printBrandName = data.getStringExtra("PrintBrandName");
                        String printSpec = data.getStringExtra("PrintSpec");
                        String remark = data.getStringExtra("Remark");
                        String aswarehouseName = data.getStringExtra("aswarehouseName");
                        int aswarehouseId = data.getIntExtra("aswarehouseId", 0);
                        BusProvider.getBus().post(new PartAddedEvent(partAmount, salePrice, isUrgent, isDefect, isBackout, urgentNum, assCompanyId, assCompanyName, Offer, warehouseName, warehouseId, Discount, ReimbursementPrice, ReimbursementFee, printBrandId, printBrandName, printSpec, remark, aswarehouseName, aswarehouseId, selectBean));
                    }
                    break;
                case 701:
                    if (data != null) {
                        // Reloads stock for the row whose create-part screen was opened,
                        // preferring disp_number; any exception from the lookup is printed and
                        // ignored.
                        try {
                            if (!TextUtils.isEmpty(vinShowPartAdapter.getAllData().get(creatPartIndex).getDisp_number())) {
                                getErpPartList(vinShowPartAdapter.getAllData().get(creatPartIndex).getDisp_number(), creatPartIndex);
                            } else {
                                getErpPartList(vinShowPartAdapter.getAllData().get(creatPartIndex).getPart_number(), creatPartIndex);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be hosted by VinMainActivity, otherwise this cast throws; initUI later
        // reads the company and price settings from that activity.
        vinMainActivity = (VinMainActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_show_part, container, false);
        // The order matters: views are bound first, initUI then creates the adapter and APIs, and
        // only after that can initConstans show the first picture.
        ButterKnife.bind(this, view);
        initUI();
        initConstans();
        // Registering here lets GoodsInfo events reach onInquiryCreate while the view exists; the
        // matching unregister is in onDestroyView.
        BusProvider.getBus().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Takes the current image group from CommonConstants, but only reloads while attached, because
     * initConstans touches views.
     */
    @Subscribe
    public void onInquiryCreate(GoodsInfo event) {
        vinSelectPartImgEvent = CommonConstants.selectPartImgEvent;
        if (isAdded()) {
            initConstans();
        }
    }

    /**
     * Moves one picture forward or back and reloads it through initData; at either end the click
     * does nothing. Example: index 0 of 3 becomes 1 after "next".
     */
    @OnClick({R.id.btn_next, R.id.btn_previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (index + 1 == vinSelectPartImgEvent.imageList.size()) {
                    return;
                }
                index += 1;
                break;
            case R.id.btn_previous:
                if (index - 1 == -1) {
                    return;
                }
                index -= 1;
                break;
            default:
                return;
        }
        initData();
    }
}
