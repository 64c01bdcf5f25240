/*
 * Shows one parts-diagram image from the shared image-group selection, with that image's part list
 * in a sliding panel below it. The user can step between images, tap hotspots on the picture to
 * select parts, expand a part to load its stock, and open a dialog that adds a stock row to the
 * order. `initConstans` finds the selected image, `initData` loads the bitmap and requests the
 * part rows, `updataPartData` merges rows into part models that carry hotspot lists, and
 * `editData` filters them into the adapter. The fields `index`, `bitmap`, `sizeScaling` and
 * `lastSelect` are shared by the image, tap and list handlers. `onAttach` has to run before
 * `onCreateView`, because `initUI` reads fields from the host activity.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.OrderVinShowPartAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.GoodsInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.bus.event.PartAddedEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.VinPartDetailsActivity;
import com.solsaro.palmerp.util.BitmapUtils;
import com.solsaro.palmerp.util.CircleMarkerHelper;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImagePartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VIN码展示与配件列表
 */
public class OrderVinShowPartFragment extends BaseFragment {
    @BindView(R.id.ll_image_switch)
    LinearLayout llImageSwitch;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.iv_part_location)
    PhotoView ivPartLocation;
    @BindView(R.id.btn_previous)
    TextView btnPrevious;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_iamge_size)
    TextView tvIamgeSize;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.iv_top_arraw)
    ImageView ivTopArraw;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    /**
     * Shared selection read from `CommonConstants`; it supplies `imageList` and `selectedImageId`,
     * and is re-read whenever a `GoodsInfo` event arrives.
     */
    private ImageGroupEvent vinSelectPartImgEvent;
    /**
     * Position of the displayed image within `imageList`; it stays -1 until `initConstans` finds
     * an image whose id matches `selectedImageId`.
     */
    private int index = -1;
    /**
     * Client from `initApiEpc`, used for the per-image part list request in `initDataNormal`.
     */
    private VinApi vinSearchApi;
    /**
     * Client from `initApi2`, used for the stock lookup in `getErpPartList`.
     */
    private VinApi vinSearchApi2;
    private int creatPartIndex = -1;
    private OrderVinShowPartAdapter vinShowPartAdapter;
    /**
     * Merged, unfiltered part models of the current image; `editData` builds the adapter's list
     * from this collection.
     */
    private List<VinPartModel> vinPartModels;
    /**
     * Adapter position of the currently checked part, or -1 when none is checked; `editData`
     * resets it on every reload.
     */
    private int lastSelect = -1;
    /**
     * Divisor applied to server hotspot coordinates so they match the downsampled bitmap; 1 means
     * the image was not reduced.
     */
    private int sizeScaling = 1;
    /**
     * Downsampled copy of the current image, used for tap hit tests and as the base for marker
     * drawing; it is recycled and set to null on every image change.
     */
    private Bitmap bitmap;
    /**
     * Set in `onAttach` by casting the host, so the fragment works only inside
     * `NewOrderDetailsActivity`.
     */
    private NewOrderDetailsActivity vinMainActivity;
    private int asscompanyId;
    private String executivePriceType;
    /**
     * Stock row last sent to the add-part dialog; `onActivityResult` attaches it to the posted
     * `PartAddedEvent`.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound first, because `initUI` configures them and `initConstans` starts
        // loading into them. The bus registration here is paired with the unregister in
        // `onDestroyView`.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_show_part_order, container, false);
        ButterKnife.bind(this, view);
        initUI();
        initConstans();
        BusProvider.getBus().register(this);
        return view;
    }

    /**
     * Re-derives `index` by matching ids and then reloads the image and its part list from the
     * network. The filter checkbox also calls this, so toggling the filter triggers a full reload
     * rather than only a re-filter of the current list.
     */
    private void initConstans() {
        index = -1;
        for (int i = 0; i < vinSelectPartImgEvent.imageList.size(); i++) {
            if (TextUtils.equals(vinSelectPartImgEvent.selectedImageId, vinSelectPartImgEvent.imageList.get(i).getImage_id())) {
                index = i;
                break;
            }
        }
        initData();
    }

    private void initUI() {
        vinSearchApi = initApiEpc(VinApi.class);
        vinSearchApi2 = initApi2(VinApi.class);
        // Must be read before `initConstans` runs, since that method loops over this event's image
        // list.
        vinSelectPartImgEvent = CommonConstants.selectPartImgEvent;
        vinPartModels = new ArrayList<>();
        // Relies on `vinMainActivity` having been set in `onAttach`.
        asscompanyId = vinMainActivity.assCompanyId;
        executivePriceType = vinMainActivity.executivePriceType;
        // `searchType` 2 labels the car by model name only; any other value uses the VIN model and
        // prefixes the VIN.
        if (CommonConstants.searchType == 2) {
            tvCarDetails.setText(CommonConstants.carSearchModelU.getCarModelName());
        } else {//VIN
            tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
        }
        // The adapter starts empty; `editData` fills it after the part list arrives.
        vinShowPartAdapter = new OrderVinShowPartAdapter(new ArrayList<VinPartModel>(), getActivity(), asscompanyId, executivePriceType);
        list.setAdapter(vinShowPartAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the part details screen with type 1, then moves the check mark from the
                // previous part to this one. Clicking the already-checked item first unchecks it
                // as `lastSelect` and then toggles it back on, so it stays checked.
                final VinPartModel item = vinShowPartAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), VinPartDetailsActivity.class);
                intent.putExtra("type", 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                if (lastSelect != -1) {
                    VinPartModel itemLast = vinShowPartAdapter.getItem(lastSelect);
                    itemLast.setCheck(false);
                }
                item.setCheck(!item.isCheck());
                vinShowPartAdapter.notifyDataSetChanged();
                lastSelect = position;
                setPoint(item);
            }
        });
        vinShowPartAdapter.setOnItemClick(new OrderVinShowPartAdapter.OnItemClick() {
            @Override
            public void unfold(VinPartModel vinPartModel, int position) {
                // The first expand of a collapsed part that has no stock rows yet, but has a
                // display or part number, starts a stock request, and the response expands the
                // row. Every later tap only toggles the unfold flag locally.
                if (!vinPartModel.isUnfold() &&
                        (vinPartModel.getPartList() == null || vinPartModel.getPartList().size() == 0)
                        && (!TextUtils.isEmpty(vinPartModel.getDisp_number())
                        || !TextUtils.isEmpty(vinPartModel.getPart_number()))) {
                    setPartNum(position);
                } else {
                    vinPartModel.setUnfold(!vinPartModel.isUnfold());
                    vinShowPartAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                //添加配件进订单
                selectBean = contentBean;
                // Copies the stock row into the order-search bean that the add-part dialog
                // expects; the dialog also receives the cart count from the host.
                OrderSearchPartListBean.ContentBean contentBean1 = new OrderSearchPartListBean.ContentBean();
                contentBean1.setPartNumber(contentBean.getPartNumber());//配件编号
                contentBean1.setPartAliase(contentBean.getPartAliase());
                contentBean1.setPartQualityName(contentBean.getPartQualityName());
                contentBean1.setBrandName(contentBean.getBrandName());//品牌
                contentBean1.setSpec(contentBean.getSpec());//规格
                contentBean1.setStockAmount(contentBean.getStockAmount());//库存数量
                contentBean1.setSalePrice(contentBean.getSalePrice());//单价
                contentBean1.setMerchantName(contentBean.getMerchantName());
                contentBean1.setMerchantId(contentBean.getMerchantId());
                contentBean1.setBrandId(contentBean.getBrandId());
                contentBean1.setPartId(contentBean.getPartId());
                contentBean1.setRealStock(contentBean.isRealStock());
                contentBean1.setMchCode(contentBean.getMchCode());
                contentBean1.setMchArea(contentBean.getMchArea());
                contentBean1.setProjectCode(contentBean.getProjectCode());
                Intent intent = new Intent(getActivity(), OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", contentBean1);
                intent.putExtra("bundle", bundle);
                intent.putExtra("carNum", vinMainActivity.purchaseCarNum);
                startActivityForResult(intent, 900);
            }

            @Override
            public void addPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                //购物车里面
                showToast("添加到购物车", true);
            }

            @Override
            public void creatPartAddPurchaseCar(VinPartModel vinPartModel, int position) {
                //添加到购物车
                showToast("新增配件添加到购物车", true);
            }

            @Override
            public void lookImg(VinImageGroupPartListBean.ContentBean contentBean) {
                // The field holds comma-separated image URLs. A string made only of commas splits
                // to an empty array, so the `length` check means nothing opens in that case.
                String brandPartImages = contentBean.getBrandPartImages();//原厂配件图
                if (!TextUtils.isEmpty(brandPartImages)) {
                    String[] images = brandPartImages.split(",");
                    if (images.length > 0) {
                        ArrayList<String> listUrl = new ArrayList<>();
                        for (int j = 0; j < images.length; j++) {
                            listUrl.add(images[j]);
                        }
                        try {
                            if (listUrl.size() > 0) {
                                // The preview starts at the first URL, and tapping closes it. Any
                                // exception from the preview library is only printed.
                                cc.shinichi.library.ImagePreview diaLogImg = cc.shinichi.library.ImagePreview.getInstance();
                                diaLogImg.setContext(getActivity());
                                diaLogImg.setIndex(0);
                                diaLogImg.setImageList(listUrl);
                                diaLogImg.setShowDownButton(false);
                                diaLogImg.setEnableClickClose(true);
                                diaLogImg.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // The arrow icon flips once the panel has slid past 10% of its range.
                if (slideOffset >= 0.1) {
                    //展开
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_bottom);
                } else {
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_top);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
        // The panel stays hidden until a part list arrives; `updataPartData` then collapses it so
        // it becomes visible. An anchor point of 1.0 means the panel anchors fully open.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.setAnchorPoint(1.0f);
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Besides updating the label, this reloads everything, because the filter is
                // applied in `editData` after the network reload.
                btnImgGroupFilter.setText(isChecked ? "已过滤" : "未过滤");
                //修改数据
                initConstans();
            }
        });
        ivPartLocation.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {

            }
        });
        ivPartLocation.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Taps are ignored until the image has loaded, because `bitmap` is null between an
                // image change and the bitmap's arrival.
                if (bitmap != null) {
                    float xPoint, yPoint;
                    // The hit radius is 30 px of the downsampled bitmap. When the longer side
                    // exceeds 2000 px, integer division scales it: a 2500 px side gives
                    // 2500/1000*30 = 60, while exactly 2000 px keeps 30.
                    int radius = 30;
                    //图片边长大于2000时按比例放大点击半径
                    int imgWidthHeight = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
                    if (imgWidthHeight > 2000) {
                        radius = imgWidthHeight / 1000 * 30;
                    }
                    // `x` and `y` are fractions of the displayed photo from 0 to 1, so multiplying
                    // by the bitmap size gives the tapped pixel in the downsampled bitmap.
                    xPoint = bitmap.getWidth() * x;
                    yPoint = bitmap.getHeight() * y;
                    for (int i = 0; i < vinShowPartAdapter.getCount(); i++) {
                        VinPartModel vinPartModel = vinShowPartAdapter.getItem(i);
                        if (vinPartModel.getPotsList() != null && vinPartModel.getPotsList().size() != 0) {
                            for (int j = 0; j < vinPartModel.getPotsList().size(); j++) {
                                // The hotspot centre is the midpoint of the rectangle after
                                // scaling. For example, X1=400 and X2=600 with `sizeScaling` 2
                                // give (200+300)/2 = 250.
                                float xi = vinPartModel.getPotsList().get(j).getPots_X1() / sizeScaling + vinPartModel.getPotsList().get(j).getPots_X2() / sizeScaling;
                                xi = xi / 2;//控制点在点的中心
                                float yi = vinPartModel.getPotsList().get(j).getPots_Y1() / sizeScaling + vinPartModel.getPotsList().get(j).getPots_Y2() / sizeScaling;
                                yi = yi / 2;
                                //半径
                                if (xPoint > (xi - radius) && xPoint < (xi + radius) &&
                                        yPoint > (yi - radius) && yPoint < (yi + radius)) {
                                    HttpLogger.log("xPoint---" + xi + "----yPoint-----" + yi + "----radius---" + radius);
                                    HttpLogger.log(new com.google.gson.Gson().toJson(vinPartModel));
                                    if (lastSelect != -1) {
                                        VinPartModel vinPartModel1 = vinShowPartAdapter.getItem(lastSelect);
                                        vinPartModel1.setCheck(false);
                                    }
                                    vinPartModel.setCheck(true);
                                    vinShowPartAdapter.notifyDataSetChanged();
                                    lastSelect = i;
                                    setPoint(vinPartModel);
                                    // Scrolls the list so that the part matched on the image comes
                                    // into view.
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
     * 获取系统数据
     */
    private void getErpPartList(String partnumber, int position) {
        // Spaces are stripped from the number before the lookup. At most one page of 100 stock
        // rows is requested, limited to the host's supplier list.
        String strtemp = partnumber;
        if (!TextUtils.isEmpty(partnumber)) {
            strtemp = partnumber.replaceAll(" ", "");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("PartNumber", strtemp);
        map.put("MerchantIds", vinMainActivity.supplierList);
        Call<VinImageGroupPartListBean> call = vinSearchApi2.getBrandPartInventoryByVin(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<VinImageGroupPartListBean>() {
            @Override
            public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                // On status "1", the rows are attached to the part at `position`, and the part's
                // `amount` becomes the sum of their stock; rows of 2, 0 and 5 give 7. The part is
                // then forced open. Failures are ignored, and the row stays collapsed.
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<VinImageGroupPartListBean.ContentBean> data = response.body().getContent();
                        VinPartModel vinPartModel = vinShowPartAdapter.getItem(position);
                        vinPartModel.setPartList(data);
                        int amount = 0;
                        for (int j = 0; j < data.size(); j++) {
                            amount = amount + data.get(j).getStockAmount();
                        }
                        vinPartModel.setAmount(amount);
                        vinPartModel.setShowAmount(true);
                        if (!vinPartModel.isUnfold()) {
                            vinPartModel.setUnfold(!vinPartModel.isUnfold());
                        }
                        vinShowPartAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {
            }
        });
    }

    private void initData() {
        // The counter is 1-based: `index` 2 of 5 images shows "3/5". Previous is disabled on the
        // first image and Next on the last, and a single image disables both.
        Log.i("数据长度：", index + "=" + vinSelectPartImgEvent.imageList.size());
        tvIamgeSize.setText((index + 1) + "/" + vinSelectPartImgEvent.imageList.size());
        if (index == 0) {
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnPrevious.setEnabled(false);
        } else {//普通
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            btnPrevious.setEnabled(true);
        }
        if (index == vinSelectPartImgEvent.imageList.size() - 1) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnNext.setEnabled(false);
        } else {//普通
            btnNext.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            btnNext.setEnabled(true);
        }
        if (index == vinSelectPartImgEvent.imageList.size()) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnNext.setEnabled(false);
        }
        // The old bitmap is freed before the next load. Until the new one arrives, `bitmap` stays
        // null, so taps and `setPoint` have nothing to work on.
        if (bitmap != null && !bitmap.isRecycled()) {   // 回收不再使用的bitmap
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        VinImageGroupModel imageGroupBean = vinSelectPartImgEvent.imageList.get(index);
        // The title joins the display code and the description with a space, and either part is
        // left out when it is empty.
        String vinTitle = "";
        if (!TextUtils.isEmpty(imageGroupBean.getImage_dispcode())) {
            vinTitle = imageGroupBean.getImage_dispcode() + " ";
        }
        if (!TextUtils.isEmpty(imageGroupBean.getImage_description())) {
            vinTitle += imageGroupBean.getImage_description();
        }
        tvTitleShow.setText(vinTitle);
        String imgUrlStr = "";
        if (CommonConstants.searchType == 2) {
            imgUrlStr = ImageUtils.getLocationUrl(imageGroupBean.getImage_name(), CommonConstants.carSearchModelU.getFacPinyin());
        } else {
            imgUrlStr = ImageUtils.getLocationUrl(imageGroupBean.getImage_name(), CommonConstants.carSearchModelT.getFacPinyin());
        }
        HttpLogger.log("imgUrlStr----" + imgUrlStr);
        // A blank placeholder is shown while the new image downloads.
        ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
        String finalImgUrlStr = imgUrlStr;
        ImageUtils.loadBitmap(getActivity(), imgUrlStr, new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Drops a load that finishes after the user has already moved to another image.
                // The check compares object identity with the current list entry.
                if (imageGroupBean != vinSelectPartImgEvent.imageList.get(index)) {
                    return;
                }
                HttpLogger.log("getWidth:" + resource.getWidth() + "--" + resource.getHeight());
                HttpLogger.log(finalImgUrlStr);
                // The longer side is chosen by comparing whole thousands of pixels, and scaling is
                // that side divided by 1000. For example, 3500x2400 compares 3 with 2, so scaling
                // is 3. Results of 0 count as 1, and sizeScaling takes the same value.
                int imgWidthHeight = resource.getWidth() / 1000 >
                        resource.getHeight() / 1000 ? resource.getWidth() : resource.getHeight();
                imgWidthHeight = imgWidthHeight / 1000;
                if (imgWidthHeight < 1) {
                    imgWidthHeight = 1;
                }
                sizeScaling = imgWidthHeight;
                // The view shows the full-size resource, while `bitmap` keeps the downsampled
                // copy. `setPoint` later replaces the view's image with that copy, marked up.
                if (resource != null) {
                    bitmap = BitmapUtils.downsampleBitmap(resource, imgWidthHeight);
                    HttpLogger.log("getWidth:" + bitmap.getWidth() + "--" + bitmap.getHeight());
                    ivPartLocation.setImageBitmap(resource);
                } else {
                    ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
                }
            }
        });
        // The part list request starts at once, alongside the image download, so the two can
        // finish in either order.
        initDataNormal(imageGroupBean);
    }

    /**
     * VIN配件列表展示
     */
    private void initDataNormal(VinImageGroupModel imageGroupBean) {
        // The image group's main and sub numbers, image id, page, brand number, factory id and
        // series number are passed in that order. They fill the parameters `groupId`,
        // `image_second_group_id`, `image_id`, `page`, `catalog_code`, `series_id` and
        // `series_number`.
        Map<String, Object> ma = getImageGroupListJson(imageGroupBean.getMain_number(), imageGroupBean.getSub_number(), imageGroupBean.getImage_id(), imageGroupBean.getPage_number(), imageGroupBean.getBrand_number(), imageGroupBean.getFacId(), imageGroupBean.getSeries_number());
        Call<VinImagePartListBean> call = vinSearchApi.getApcImagePartVinList(RequestBodies.toJsonBody(ma));
        requestEnqueue(true, call, new ApiCallback<VinImagePartListBean>() {
            @Override
            public void onResponse(Call<VinImagePartListBean> call, Response<VinImagePartListBean> response) {
                // Content is used only on HTTP success with status "1". Otherwise the server
                // message is shown, or the HTTP message if there is no body.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataPartData(response.body().getContent());
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<VinImagePartListBean> call, Throwable t) {
                // On a network failure, the list is emptied so that no parts from the previous
                // image remain.
                vinPartModels.clear();
                editData();
                showToast("配件加载失败", false);
            }
        });
    }

    /**
     * Builds the part-list request body for the current search type. Any `searchType` other than 1
     * or 2 returns an empty map.
     */
    public Map<String, Object> getImageGroupListJson(String groupId, String image_second_group_id, String image_id, String page, String catalog_code, String series_id, String series_number) {
        Map<String, Object> jsonUser = new HashMap<>();
        // Model search: no VIN, model, year or brand values are sent, and the image group's series
        // number fills both `pseries` and `pgrpid`.
        if (CommonConstants.searchType == 2) {
            jsonUser.put("pImgFlg", vinSelectPartImgEvent.imageList.get(index).getFlag());
            jsonUser.put("pFacNum", CommonConstants.carSearchModelU.getFacPinyin());
            jsonUser.put("pvincode", "");
            jsonUser.put("pseries", series_number);
            jsonUser.put("pmodels", "");
            jsonUser.put("pmain", groupId);
            jsonUser.put("psub", image_second_group_id);
            jsonUser.put("pimageid", image_id);
            jsonUser.put("ppage", page);
            jsonUser.put("pmyear", "");
            jsonUser.put("pcompanycode", "");
            jsonUser.put("pprojectcode", "");
            jsonUser.put("pareacode", "");
            jsonUser.put("pbrandnumber", "");
            jsonUser.put("pgrpid", series_number);
            jsonUser.put("pModelCondition", "");
        } else {
            if (CommonConstants.searchType == 1) {
                jsonUser.put("pImgFlg", vinSelectPartImgEvent.imageList.get(index).getFlag());
                jsonUser.put("pFacNum", CommonConstants.carSearchModelT.getFacPinyin());//pinyin
                jsonUser.put("pvincode", CommonConstants.carSearchModelT.getVin());//vincode;
                // VIN search: series, models, year and group id come from the car's content beans
                // at fixed slots 24, 4, 10 and 5. A slot holding null leaves its key out of the
                // map.
                if (CommonConstants.carSearchModelT.getContentBeans().get(24) != null) {
                    jsonUser.put("pseries", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
                }
                if (CommonConstants.carSearchModelT.getContentBeans().get(4) != null) {
                    jsonUser.put("pmodels", CommonConstants.carSearchModelT.getContentBeans().get(4).getKeyCode());
                }
                jsonUser.put("pmain", groupId);
                jsonUser.put("psub", image_second_group_id);
                jsonUser.put("pimageid", image_id);
                jsonUser.put("ppage", page);
                if (CommonConstants.carSearchModelT.getContentBeans().get(10) != null) {
                    jsonUser.put("pmyear", CommonConstants.carSearchModelT.getContentBeans().get(10).getKeyCode());
                }
                jsonUser.put("pcompanycode", "");
                jsonUser.put("pprojectcode", "");
                jsonUser.put("pareacode", "");
                jsonUser.put("pbrandnumber", catalog_code);
                if (CommonConstants.carSearchModelT.getContentBeans().get(5) != null) {
                    jsonUser.put("pgrpid", CommonConstants.carSearchModelT.getContentBeans().get(5).getKeyCode());
                }
                String pModelCondition = "";
                // Joins each factory filter code with the car's value at that filter's `vin_id`
                // slot, separated by "@". For example, codes "A" and "B", with values "x" and a
                // null slot, give "Ax@B".
                for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
                    VinFacMapListVO.ContentBean vinFacContentBeans = CommonConstants.vinFacContentBeans.get(i);
                    pModelCondition += vinFacContentBeans.getFilter_code();
                    if (CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(vinFacContentBeans.getVin_id())) != null) {
                        pModelCondition += CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(vinFacContentBeans.getVin_id())).getKeyCode();
                    }
                    if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                        pModelCondition += "@";
                    }
                }
                jsonUser.put("pModelCondition", pModelCondition);
            }
        }
        return jsonUser;
    }

    @OnClick({R.id.btn_previous, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                // These bounds checks repeat the button disabling in `initData`, so the index
                // cannot leave the list even if a click gets through.
                if (index - 1 == -1) {
                    return;
                }
                index = index - 1;
                initData();
                break;
            case R.id.btn_next:
                if (index + 1 == vinSelectPartImgEvent.imageList.size()) {
                    return;
                }
                index = index + 1;
                initData();
                break;
        }
    }

    private void setPoint(VinPartModel vinPartModel) {
        // Draws a marker for every hotspot of the part, using the same `sizeScaling` as the hit
        // test. A part without hotspots shows the plain bitmap, which removes any earlier markers.
        if (vinPartModel.getPotsList() != null && vinPartModel.getPotsList().size() != 0 && bitmap != null) {
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap);//创建画布防止覆盖
            for (int i = 0; i < vinPartModel.getPotsList().size(); i++) {
                bitmap1 = CircleMarkerHelper.drawCenterMarker(bitmap1, vinPartModel.getPotsList().get(i).getPots_X1(), vinPartModel.getPotsList().get(i).getPots_X2(), vinPartModel.getPotsList().get(i).getPots_Y1(), vinPartModel.getPotsList().get(i).getPots_Y2(), sizeScaling);
            }
            ivPartLocation.setImageBitmap(bitmap1);
        } else {
            ivPartLocation.setImageBitmap(bitmap);
        }
    }

    private void setPartNum(int position) {
        String partRequestCode = "";
        // The display number is preferred for the stock lookup, and the part number is used only
        // when the display number is empty.
        if (!TextUtils.isEmpty(vinShowPartAdapter.getAllData().get(position).getDisp_number())) {
            partRequestCode = vinShowPartAdapter.getAllData().get(position).getDisp_number();
        } else {
            partRequestCode = vinShowPartAdapter.getAllData().get(position).getPart_number();
        }
        getErpPartList(partRequestCode, position);
    }

    private void updataPartData(List<VinPartModel> vinPartModelList) {
        // Rows that share the concatenation of detail id, pots number, part number and Chinese
        // name become one model. The first row is kept, and later rows only add their hotspot.
        // `stringList` keeps the order of first appearance: rows A(h1), B(all zeros), A(h2) give A
        // with [h1, h2], then B with an empty list.
        Map<String, VinPartModel> modelMap = new HashMap<>();
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < vinPartModelList.size(); i++) {
            VinPartModel vinPartModel = vinPartModelList.get(i);
            //通过code合并点集合
            String md5Code = vinPartModel.getDetailid() + vinPartModel.getPots_number() + vinPartModel.getPart_number() + vinPartModel.getPart_name_cn();
            if (modelMap.get(md5Code) == null) {
                List<VinPartModel.Pots> pots1 = new ArrayList<>();
                // On the first row of a key, the hotspot is kept only if all four coordinates are
                // non-zero. Rows merged in later add their hotspot under the same check.
                if (vinPartModel.getPots_X1() != 0.0 && vinPartModel.getPots_X2() != 0.0 &&
                        vinPartModel.getPots_Y1() != 0.0 && vinPartModel.getPots_Y2() != 0.0) {//过滤-0.0
                    VinPartModel.Pots pots = new VinPartModel.Pots();
                    pots.setPots_X1(vinPartModel.getPots_X1());
                    pots.setPots_X2(vinPartModel.getPots_X2());
                    pots.setPots_Y1(vinPartModel.getPots_Y1());
                    pots.setPots_Y2(vinPartModel.getPots_Y2());
                    pots1.add(pots);
                }
                vinPartModel.setPotsList(pots1);
                modelMap.put(md5Code, vinPartModel);
                stringList.add(md5Code);
            } else {//存在数据
                // The later row's hotspot is added only if all four coordinates are non-zero, the
                // same test used for the first row.
                VinPartModel.Pots pots = new VinPartModel.Pots();
                pots.setPots_X1(vinPartModel.getPots_X1());
                pots.setPots_X2(vinPartModel.getPots_X2());
                pots.setPots_Y1(vinPartModel.getPots_Y1());
                pots.setPots_Y2(vinPartModel.getPots_Y2());
                if (modelMap.get(md5Code).getPotsList() == null) {
                    modelMap.get(md5Code).setPotsList(new ArrayList<VinPartModel.Pots>());
                }
                if (vinPartModel.getPots_X1() != 0.0 && vinPartModel.getPots_X2() != 0.0 &&
                        vinPartModel.getPots_Y1() != 0.0 && vinPartModel.getPots_Y2() != 0.0) {
                    modelMap.get(md5Code).getPotsList().add(pots);
                }
            }
        }
        vinPartModels.clear();
        for (int j = 0; j < stringList.size(); j++) {
            vinPartModels.add(modelMap.get(stringList.get(j)));
        }
        editData();
        // Collapsing the panel makes the list visible the first time, since `initUI` leaves it
        // hidden.
        if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void editData() {
        // The selection is reset, and every stored model is unchecked, so no check mark carries
        // over to the new list.
        lastSelect = -1;
        List<VinPartModel> vinPartModels1 = new ArrayList<>();
        // Network callbacks can arrive after the fragment is detached; in that case the adapter is
        // left untouched.
        if (isAdded()) {
            //过滤
            if (btnImgGroupFilter.isChecked()) {
                for (int j = 0; j < vinPartModels.size(); j++) {
                    if (vinPartModels.get(j).getFlag() != 0) {
                        vinPartModels1.add(vinPartModels.get(j));
                    }
                    if (vinPartModels.get(j).isCheck()) {
                        vinPartModels.get(j).setCheck(false);
                    }
                }
            } else {
                for (int j = 0; j < vinPartModels.size(); j++) {
                    if (vinPartModels.get(j).isCheck()) {
                        vinPartModels.get(j).setCheck(false);
                    }
                }
                vinPartModels1.addAll(vinPartModels);
            }
            vinShowPartAdapter.addAllData(vinPartModels1);
            if (vinPartModels1.size() != 0) {
                // Scrolls back to the top, so a new image does not open mid-list.
                list.setSelection(0);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the car label when the fragment is shown again, since the shared car models
        // may have changed while it was hidden; null models leave the label as it is.
        if (!hidden) {
            if (CommonConstants.searchType == 2) {
                if (CommonConstants.carSearchModelU != null) {
                    tvCarDetails.setText(CommonConstants.carSearchModelU.getCarModelName());
                }
            } else {
                if (CommonConstants.searchType == 1) {//VIN
                    if (CommonConstants.carSearchModelT != null) {
                        tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host for `initUI` and the request handlers; the cast fails if the fragment is
        // attached to any other activity.
        vinMainActivity = (NewOrderDetailsActivity) getActivity();
    }


    @Subscribe
    public void onInquiryCreate(GoodsInfo event) {
        // Picks up a changed shared selection and reloads only while attached, because the reload
        // touches views and resources.
        vinSelectPartImgEvent = CommonConstants.selectPartImgEvent;
        if (isAdded()) {
            initConstans();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in `onCreateView`, so no bus events reach a fragment whose view
        // is gone.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result with request code 700 and a data intent is handled; missing
        // extras default to 0, false or null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 700 && intent != null) {
                //编辑完当前活动成功
                int partAmount = intent.getIntExtra("partAmount", 0);
                String salePrice = intent.getStringExtra("salePrice");
                boolean isUrgent = intent.getBooleanExtra("urgent", false);
                boolean flaw = intent.getBooleanExtra("flaw", false);
                boolean isBackout = intent.getBooleanExtra("backout", false);
                int urgentAmount = intent.getIntExtra("urgentAmount", 0);
                int assCompanyId = intent.getIntExtra("assCompanyId", 0);
                String assCompanyName = intent.getStringExtra("assCompanyName");
                String offer = intent.getStringExtra("offer");
                String warehouseName = intent.getStringExtra("warehouseName");
                int warehouseId = intent.getIntExtra("warehouseId", 0);
                int discount = intent.getIntExtra("Discount", 0);
                double reimbursementPrice = intent.getDoubleExtra("ReimbursementPrice", 0);
                double reimbursementFee = intent.getDoubleExtra("ReimbursementFee", 0);
                int printBrandId = intent.getIntExtra("PrintBrandId", 0);
                String printBrandName = intent.getStringExtra("PrintBrandName");
                String printSpec = intent.getStringExtra("PrintSpec");
                String remark = intent.getStringExtra("Remark");
                String aswarehouseName = intent.getStringExtra("aswarehouseName");
                int aswarehouseId = intent.getIntExtra("aswarehouseId", 0);
                // Passes the entered order details, together with `selectBean`, on the bus to
                // whichever subscriber adds the part.
                BusProvider.getBus().post(new PartAddedEvent(partAmount, salePrice, isUrgent, flaw, isBackout, urgentAmount, assCompanyId, assCompanyName, offer, warehouseName, warehouseId, discount, reimbursementPrice, reimbursementFee, printBrandId, printBrandName, printSpec, remark, aswarehouseName, aswarehouseId, selectBean));
            }
        }
    }
}
