/*
 * Shows one parts diagram from a vehicle lookup next to the list of parts drawn on it, lets the
 * user step through the diagrams of the shared image group, and links list rows and taps on the
 * image. The group comes from CommonConstants.modelZ: initConstans finds the selected image's
 * position, and initData loads that image into a downsampled bitmap, keeping its scale in
 * sizeScaling. initData also requests the image's part rows, which updataPartData merges by part
 * into vinPartModels, and editData copies them, optionally filtered, into the adapter. Picking a
 * row or tapping a hotspot checks that part, tracked in lastSelect, and setPoint redraws the image
 * with its markers. Adapter callbacks open add, purchase, create-part and photo screens, and
 * requests 700 and 701 return through onActivityResult.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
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

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be hosted by VinMainActivity and created with arguments containing "processManager",
 * because onAttach casts the host and initUI reads both without checks.
 */
public class VinConditionShowPartFragment extends BaseFragment {

    private boolean processManager;
    private int asscompanyId;
    private String executivePriceType;
    private boolean notFromOrder;
    /**
     * Part row picked in addpart; it is echoed back inside the PartAddedEvent posted when request
     * 700 returns.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    private boolean isShowPrice;
    private VinApi vinSearchApi;
    private VinApi vinSearchApiNormal;
    private ImageGroupEvent vinSelectPartImgEvent;
    private VinShowPartAdapter vinShowPartAdapter;
    /**
     * Adapter position of the single checked row, or -1 for none; editData resets it because
     * rebuilding the list changes positions.
     */
    private int lastSelect = -1;
    /**
     * Downsampled copy of the current diagram, used as the base for setPoint markers and for tap
     * hit testing; it is recycled before the next image loads.
     */
    private Bitmap bitmap;
    /**
     * Divisor from diagram pot coordinates to bitmap pixels; it starts at 1 and is set for each
     * loaded image, never below 1.
     */
    private int sizeScaling = 1;
    /**
     * Position of the shown image in vinSelectPartImgEvent.imageList; -1 until initConstans finds
     * the selected image.
     */
    private int index = -1;
    private VinMainActivity vinMainActivity;
    /**
     * Full merged part list for the current image; the adapter holds a copy that may be filtered
     * by btnImgGroupFilter.
     */
    private List<VinPartModel> vinPartModels;
    /**
     * FacId of the current image, passed to the part details screen on row click.
     */
    private String facNumber;
    /**
     * Row for which crearPart opened the create-part screen, read again when request 701 returns.
     */
    private int creatPartIndex = -1;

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
    @BindView(R.id.iv_part_location)
    PhotoView ivPartLocation;
    @BindView(R.id.iv_top_arraw)
    ImageView ivTopArraw;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;

    @OnClick({R.id.btn_previous, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                // Previous is ignored at the first image and Next at the last, so index stays
                // within 0..size-1 before initData reads imageList.get(index).
                if (index - 1 == -1) {
                    return;
                }
                index -= 1;
                initData();
                break;
            case R.id.btn_next:
                if (index + 1 == vinSelectPartImgEvent.imageList.size()) {
                    return;
                }
                index += 1;
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cast fails with ClassCastException under any other host; initUI later reads
        // assCompanyId, executivePriceType and notFromOrder from this reference.
        vinMainActivity = (VinMainActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so GoodsInfo events reach onInquiryCreate, which checks isAdded before
        // touching views.
        BusProvider.getBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_show_part, container, false);
        ButterKnife.bind(this, view);
        // initUI must run first: it sets vinSelectPartImgEvent and the adapter that initConstans
        // and initData rely on.
        initUI();
        initConstans();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void onInquiryCreate(GoodsInfo goodsInfo) {
        // The event's own payload is not used; the image group is simply re-read from
        // CommonConstants.modelZ and the view rebuilt only while the fragment is attached.
        vinSelectPartImgEvent = CommonConstants.modelZ;
        if (isAdded()) {
            initConstans();
        }
    }

    private void initConstans() {
        // If selectedImageId matches no image, index stays -1, and initData, which reads
        // imageList.get(index), requires a valid position.
        index = -1;
        for (int i = 0; i < vinSelectPartImgEvent.imageList.size(); i++) {
            if (TextUtils.equals(vinSelectPartImgEvent.selectedImageId, vinSelectPartImgEvent.imageList.get(i).getImage_id())) {
                index = i;
                break;
            }
        }
        initData();
    }

    private void initData() {
        Log.i("数据长度：", index + "=" + vinSelectPartImgEvent.imageList.size());
        // Counter is one-based, e.g. index 2 of 5 images shows "3/5".
        tvIamgeSize.setText((index + 1) + "/" + vinSelectPartImgEvent.imageList.size());
        // Previous is hidden on the first image and Next on the last; with a single image both are
        // hidden.
        if (index == 0) {
            if (btnPrevious.getVisibility() == View.VISIBLE) {
                btnPrevious.setVisibility(View.GONE);
            }
        } else {
            if (btnPrevious.getVisibility() == View.GONE) {
                btnPrevious.setVisibility(View.VISIBLE);
            }
        }

        if (index == vinSelectPartImgEvent.imageList.size() - 1) {
            if (btnNext.getVisibility() == View.VISIBLE) {
                btnNext.setVisibility(View.GONE);
            }
        } else {
            if (btnNext.getVisibility() == View.GONE) {
                btnNext.setVisibility(View.VISIBLE);
            }
        }

        if (index == vinSelectPartImgEvent.imageList.size()) {
            btnNext.setVisibility(View.GONE);
        }


        // The previous image's bitmap is recycled before the next load replaces it, and System.gc
        // is then requested to free its memory sooner.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

        System.gc();

        VinImageGroupModel vinImageGroupModel = vinSelectPartImgEvent.imageList.get(index);
        facNumber = vinImageGroupModel.getFacId();

        // Title joins display code and description with a space, e.g. "12" and "Engine" give "12
        // Engine"; either part is skipped when empty.
        String content = "";

        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_dispcode())) {
            content += vinImageGroupModel.getImage_dispcode() + " ";
        }

        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_description())) {
            content += vinImageGroupModel.getImage_description();
        }

        tvTitleShow.setText(content);

        String imgUrlStr = ImageUtils.getLocationUrl(vinImageGroupModel.getImage_name(), CommonConstants.carSearchModelX.getFacPinyin());
        HttpLogger.logInfo("imgUrlStr----" + imgUrlStr);


        // Blank placeholder stays visible until the image arrives, so the old diagram is never
        // shown under the new title.
        ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));


        // Runs when the image arrives; the part request below starts without waiting, so rows can
        // appear before bitmap is set, and until then setPoint shows nothing and taps are ignored.
        ImageUtils.loadBitmap(getActivity(), imgUrlStr, new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // An image that is no longer the shown one is ignored.
                if (vinImageGroupModel != vinSelectPartImgEvent.imageList.get(index)) {
                    return;
                }

                HttpLogger.logInfo("getWidth:" + resource.getWidth() + "--" + resource.getHeight());
                HttpLogger.logInfo(imgUrlStr);

                // Picks the larger side and divides by 1000 with integer division, e.g. 3000x2000
                // gives 3000, then 3; an image under 1000 pixels on both sides gives 0.
                int sizeScaling = resource.getWidth() / 1000 > resource.getHeight() / 1000 ? resource.getWidth() : resource.getHeight();

                sizeScaling /= 1000;//根据分辨率压缩倍数

                // Scale is at least 1, and the field and downsampleBitmap use the same value.
                if (sizeScaling < 1) {
                    sizeScaling = 1;
                }
                VinConditionShowPartFragment.this.sizeScaling = sizeScaling;

                if (resource != null) {
                    // bitmap keeps the downsampled version for markers and hit testing while the
                    // view is given the full resource.
                    bitmap = BitmapUtils.downsampleBitmap(resource, sizeScaling);
                    //压缩图片
                    HttpLogger.logInfo("getWidth:" + bitmap.getWidth() + "--" + bitmap.getHeight());

                    ivPartLocation.setImageBitmap(resource);
                } else {
                    ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
                }
            }
        });

        initDataNormal(vinImageGroupModel);
    }

    private void initDataNormal(VinImageGroupModel vinImageGroupModel) {
        Map<String, Object> map = getImageGroupListJson(vinImageGroupModel.getCondTag(),
                vinImageGroupModel.getMain_number(),
                vinImageGroupModel.getSub_number(), vinImageGroupModel.getImage_id(), vinImageGroupModel.getPage_number(),
                vinImageGroupModel.getBrand_number(), vinImageGroupModel.getFacId(), vinImageGroupModel.getSeries_number());

        // Request goes through the client from initApiEpc; rows are merged in updataPartData, and
        // a failed call empties the list and shows a message.
        requestEnqueue(true, vinSearchApi.getApcImagePartVinList(RequestBodies.toJsonBody(map)), new ApiCallback<VinImagePartListBean>() {
            @Override
            public void onFailure(retrofit2.Call<VinImagePartListBean> call, Throwable throwable) {
                vinPartModels.clear();
                editData();
                showToast("配件加载失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<VinImagePartListBean> call, Response<VinImagePartListBean> response) {
                // Status "1" is taken as success with rows; any other answer shows the server's
                // message as a toast.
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

    private void initUI() {

        processManager = getArguments().getBoolean("processManager");
        // Price visibility depends on the permission check and is fixed for the adapter's
        // lifetime.
        isShowPrice = PermissionUtil.hasPermission10010807(getActivity());

        vinSearchApi = initApiEpc(VinApi.class);
        vinSearchApiNormal = initApi(VinApi.class);
        // Reads the image group from shared static state, the same source onInquiryCreate
        // re-reads.
        vinSelectPartImgEvent = CommonConstants.modelZ;
        vinPartModels = new ArrayList<>();

        asscompanyId = vinMainActivity.assCompanyId;
        executivePriceType = vinMainActivity.executivePriceType;
        notFromOrder = vinMainActivity.notFromOrder;

        vinShowPartAdapter = new VinShowPartAdapter(new ArrayList<>(), getActivity(), asscompanyId, executivePriceType, isShowPrice);

        list.setAdapter(vinShowPartAdapter);

        // A row click opens the part details screen (type 4) and also marks that part on the
        // diagram.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinPartModel vinListVOModel = vinShowPartAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), VinPartDetailsActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("facNumber", facNumber);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", vinListVOModel);
                intent.putExtra("bundle", bundle);
                startActivity(intent);

                // Keeps a single selection by unchecking the previously checked row first.
                if (lastSelect != -1) {
                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                }

                // Since the previous row was just unchecked, this toggle normally leaves the
                // tapped row checked, even when the same row is tapped twice.
                vinListVOModel.setCheck(!vinListVOModel.isCheck());
                vinShowPartAdapter.notifyDataSetChanged();
                lastSelect = position;
                setPoint(vinListVOModel);
            }
        });
        vinShowPartAdapter.setOnItemClick(new VinShowPartAdapter.OnItemClick() {

            @Override
            public void addPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int pos) {
                // Rows flagged both as same part and as sub-part are refused with a toast, per the
                // Chinese message that sub-parts cannot go into the purchase cart.
                if (contentBean.isSamePart() && contentBean.isSubPart()) {//是子配件
                    showToast("子配件不能加入采购车", false);
                    return;
                }

                Intent intent = new Intent(getActivity(), PurchaseAddPartDialogActivity.class);

                intent.putExtra("partName", contentBean.getPartAliase());
                intent.putExtra("partNum", contentBean.getPartNumber());
                intent.putExtra("oeCode", contentBean.getOENumber());
                intent.putExtra("spec", contentBean.getSpec());
                intent.putExtra("partId", contentBean.getPartId());
                intent.putExtra("RegisterType", "D116002");
                intent.putExtra("brandId", String.valueOf(contentBean.getBrandId()));
                intent.putExtra("brandName", contentBean.getBrandName());
                intent.putExtra("partQualityId", contentBean.getPartQualityId());
                intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                intent.putExtra("supplierId", contentBean.getLastSupplierId());//上次供应商id
                intent.putExtra("supplierName", contentBean.getLastSupplierName());//上次供应商名称
                // The VIN is only added when one is present in CommonConstants.carSearchModelW.
                if (!TextUtils.isEmpty(CommonConstants.carSearchModelW.getVin())) {
                    intent.putExtra("vinStr", CommonConstants.carSearchModelW.getVin());
                }
                startActivity(intent);
            }

            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean vinListVOModel, int pos) {
                // Adding to an order only happens when notFromOrder is false; otherwise the
                // callback does nothing.
                if (!notFromOrder) {
                    selectBean = vinListVOModel;
                    ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                    contentBean.setAverageCostPrice(vinListVOModel.getAverageCostPrice());
                    contentBean.setPartId(vinListVOModel.getPartId());
                    contentBean.setBrandId(vinListVOModel.getBrandId());
                    contentBean.setBrandName(vinListVOModel.getBrandName());
                    contentBean.setSpec(vinListVOModel.getSpec());
                    contentBean.setWarehouseId(vinListVOModel.getWarehouseId());
                    contentBean.setWarehouseName(vinListVOModel.getWarehouseName());
                    contentBean.setPositionId(vinListVOModel.getPositionId());
                    contentBean.setPositionName(vinListVOModel.getPositionName());
                    contentBean.setCanReturnGoods(vinListVOModel.isCanReturnGoods());
                    contentBean.setDefaultRetailPrice(vinListVOModel.getDefaultRetailPrice());
                    contentBean.setDefaultWholesalePrice(vinListVOModel.getDefaultWholesalePrice());
                    contentBean.setDefaultSalePrice1(vinListVOModel.getDefaultSalePrice1());
                    contentBean.setDefaultAllocationPrice(vinListVOModel.getDefaultAllocationPrice());
                    // Available quantities are totals minus locked amounts, e.g. amount 10 with 3
                    // locked gives 7; the same holds for defective and per-warehouse stock.
                    contentBean.setTotalDefAmountInWarehouse(vinListVOModel.getDefectiveAmountInWarehouse() - vinListVOModel.getDefectiveAmountLockInWarehouse());
                    contentBean.setTotalDefAmount(vinListVOModel.getDefectiveAmount() - vinListVOModel.getDefectiveAmountLock());
                    contentBean.setTotalAmountInWarehouse(vinListVOModel.getAmountInWarehouse() - vinListVOModel.getAmountLockInWarehouse());
                    contentBean.setTotalAmount(vinListVOModel.getAmount() - vinListVOModel.getAmountLock());

                    Intent intent = new Intent(getActivity(), SpeedySaleAddPartDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractCanAddPartListBean", contentBean);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("executivePriceType", executivePriceType);
                    intent.putExtra("assCompanyId", asscompanyId);
                    intent.putExtra("processManager", processManager);
                    // Result returns to onActivityResult under 700; overridePendingTransition(0,
                    // 0) removes the opening animation.
                    startActivityForResult(intent, 700);
                    getActivity().overridePendingTransition(0, 0);
                }


            }

            @Override
            public void creatPartAddPurchaseCar(VinPartModel vinListVOModel, int pos) {
                //新建配件添加至采购车

                Intent intent = new Intent(getActivity(), PurchaseCreatPartDialogActivity.class);
                intent.putExtra("RegisterType", "D116002");
                intent.putExtra("partName", vinListVOModel.getPart_name_cn());
                intent.putExtra("partNumber", vinListVOModel.getPart_number());
                if (CommonConstants.carSearchModelW != null && !TextUtils.isEmpty(CommonConstants.carSearchModelW.getVin())) {
                    intent.putExtra("vinStr", CommonConstants.carSearchModelW.getVin());
                }
                startActivity(intent);
            }

            @Override
            public void crearPart(VinPartModel vinListVOModel, int pos) {
                // Row index is saved so the 701 result can reload stock for the same row.
                creatPartIndex = pos;
                Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", CommonConstants.CODE_D132007);
                intent.putExtra("type", 0);
                intent.putExtra("partAliase", vinListVOModel.getPart_name_cn());

                // Display number is preferred over part number; if both are empty no partNumber
                // extra is sent.
                if (!TextUtils.isEmpty(vinListVOModel.getDisp_number())) {
                    intent.putExtra("partNumber", vinListVOModel.getDisp_number());
                } else if (!TextUtils.isEmpty(vinListVOModel.getPart_number())) {
                    intent.putExtra("partNumber", vinListVOModel.getPart_number());
                }

                // Business category is taken from the first loaded stock entry, only when stock
                // rows have already been fetched.
                if (vinListVOModel.getPartList().size() > 0) {
                    intent.putExtra("bussinessId", vinListVOModel.getPartList().get(0).getBusinessCategoryId());
                    intent.putExtra("bussinessName", vinListVOModel.getPartList().get(0).getBusinessCategoryName());
                }

                startActivityForResult(intent, 701);

            }

            @Override
            public void lookImg(VinImageGroupPartListBean.ContentBean vinListVOModel) {
                // Photo request is only made for parts flagged as having images.
                if (vinListVOModel.isHasImage()) {
                    getImageList(vinListVOModel.getPartId(), vinListVOModel.getBrandId());
                }
            }

            @Override
            public void unfold(VinPartModel vinListVOModel, int position) {
                // A collapsed row with no stock loaded yet but with a part number fetches stock
                // first, and getErpPartList expands it on success; any other case just toggles
                // expansion.
                if (!vinListVOModel.isUnfold() &&
                        vinListVOModel.getPartList().size() == 0 &&
                        !TextUtils.isEmpty(vinListVOModel.getPart_number())) {
                    setPartNum(position);
                } else {
                    vinListVOModel.setUnfold(!vinListVOModel.isUnfold());
                    vinShowPartAdapter.notifyDataSetChanged();
                }
            }
        });

        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Arrow icon flips once the panel is dragged past 10 percent of its range.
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

        //初始状态
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        //设置位置
        slidingLayout.setAnchorPoint(0.8f);

        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Label reads filtered or unfiltered, and the list is rebuilt from vinPartModels
                // either way.
                if (isChecked) {//已过滤
                    btnImgGroupFilter.setText("已过滤");
                } else {//未过滤
                    btnImgGroupFilter.setText("未过滤");
                }
                editData();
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
                if (bitmap != null) {
                    // hint is half the side of a square tap target; it is 30 pixels, scaled by the
                    // larger side in thousands above 2000, e.g. 3500 gives 3 and a hint of 90.
                    int hint = 30;


                    int sizeHing = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();

                    if (sizeHing > 2000) {
                        sizeHing /= 1000;

                        hint *= sizeHing;
                    }


                    // Tap coordinates arrive as fractions of the image, so multiplying by the
                    // bitmap size gives pixels in the downsampled bitmap.
                    float xPoint = bitmap.getWidth() * x;
                    float yPoint = bitmap.getHeight() * y;
                    for (int i = 0; i < vinShowPartAdapter.getCount(); i++) {
                        VinPartModel potsModel = vinShowPartAdapter.getItem(i);
                        if (potsModel.getPotsList() != null && potsModel.getPotsList().size() != 0) {

                            for (int j = 0; j < potsModel.getPotsList().size(); j++) {

                                // Pot coordinates belong to the full-size diagram, so dividing by
                                // sizeScaling moves them into downsampled bitmap pixels.
                                float xstart = potsModel.getPotsList().get(j).getPots_X1() / sizeScaling;
                                float xend = potsModel.getPotsList().get(j).getPots_X2() / sizeScaling;

                                float ystart = potsModel.getPotsList().get(j).getPots_Y1() / sizeScaling;
                                float yend = potsModel.getPotsList().get(j).getPots_Y2() / sizeScaling;

                                float xCenter = (xstart + xend) / 2;
                                float yCenter = (ystart + yend) / 2;

                                // The first pot whose center lies within hint of the tap wins; its
                                // row is checked, marked, scrolled to, and the search stops.
                                if (xPoint > xCenter - hint && xPoint < xCenter + hint && yPoint > yCenter - hint && yPoint < yCenter + hint) {
                                    HttpLogger.logInfo("xPoint---" + xCenter + "----yPoint-----" + yCenter + "----radius---" + hint);
                                    HttpLogger.logInfo(new Gson().toJson(potsModel));
                                    if (lastSelect != -1) {
                                        vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                                    }
                                    potsModel.setCheck(true);
                                    vinShowPartAdapter.notifyDataSetChanged();
                                    lastSelect = i;
                                    setPoint(potsModel);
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
     * Stock is looked up by display number when present, else by part number.
     */
    private void setPartNum(int position) {

        String partNum = "";
        if (!TextUtils.isEmpty(vinShowPartAdapter.getAllData().get(position).getDisp_number())) {
            partNum = vinShowPartAdapter.getAllData().get(position).getDisp_number();
        } else {
            partNum = vinShowPartAdapter.getAllData().get(position).getPart_number();
        }

        getErpPartList(partNum, position);
    }

    private void getErpPartList(String partNum, int position) {

        Map<String, Object> map = new HashMap<>();
        // Only the first page of up to 100 entries is requested.
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("PartNumber", partNum);

        requestEnqueue(true, vinSearchApiNormal.getBrandPartQsItemList(RequestBodies.toJsonBody(map)), new ApiCallback<VinImageGroupPartListBean>() {
            @Override
            public void onFailure(retrofit2.Call<VinImageGroupPartListBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(retrofit2.Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                // Non-success status and failures leave the row unchanged without a message.
                if (response.body() != null && (TextUtils.equals(response.body().getStatus(), "1"))) {

                    if (response.body().getContent() != null) {
                        List<VinImageGroupPartListBean.ContentBean> list = response.body().getContent();
                        List<VinImageGroupPartListBean.ContentBean> list2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // An entry holding both good and defective stock is split in two, e.g.
                            // 5 good and 2 defective become one row with 0 good and 2 defective
                            // and one with 5 good and 0 defective.
                            if (list.get(i).getAmountInWarehouse() > 0 && list.get(i).getDefectiveAmountInWarehouse() > 0) {
                                // The Gson round trip builds independent copies, so zeroing a
                                // field in one leaves the other and the original intact.
                                VinImageGroupPartListBean.ContentBean contentBean = new Gson().fromJson(new Gson().toJson(list.get(i)), VinImageGroupPartListBean.ContentBean.class);
                                contentBean.setAmountInWarehouse(0);
                                list2.add(contentBean);
                                contentBean = new Gson().fromJson(new Gson().toJson(list.get(i)), VinImageGroupPartListBean.ContentBean.class);
                                contentBean.setDefectiveAmountInWarehouse(0);
                                list2.add(contentBean);
                            } else {
                                list2.add(list.get(i));
                            }
                        }
                        VinPartModel vinPartModel = vinShowPartAdapter.getAllData().get(position);
                        vinPartModel.setPartList(list2);
                        int amount = 0;
                        // Total counts good plus defective over all rows; splitting does not
                        // change the sum, e.g. 0+2 plus 5+0 is still 7.
                        for (int i = 0; i < list2.size(); i++) {
                            amount += list2.get(i).getAmountInWarehouse() + list2.get(i).getDefectiveAmountInWarehouse();
                        }
                        vinPartModel.setAmount(amount);
                        vinPartModel.setShowAmount(true);

                        // Row is expanded after loading, so an unfold request that triggered the
                        // fetch ends open.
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
     * 重新排列
     */
    private void editData() {
        // Checks are cleared and lastSelect reset because the rebuilt list may put parts at
        // different positions.
        lastSelect = -1;
        List<VinPartModel> vinPartModels = new ArrayList<>();
        if (isAdded()) {
            if (btnImgGroupFilter.isChecked()) {
                //已过滤

                for (int i = 0; i < this.vinPartModels.size(); i++) {
                    // With the filter on, parts whose flag is 0 are left out.
                    if (this.vinPartModels.get(i).getFlag() != 0) {
                        vinPartModels.add(this.vinPartModels.get(i));
                    }

                    if (this.vinPartModels.get(i).isCheck()) {
                        this.vinPartModels.get(i).setCheck(false);
                    }

                }

            } else {
                for (int i = 0; i < this.vinPartModels.size(); i++) {
                    if (this.vinPartModels.get(i).isCheck()) {
                        this.vinPartModels.get(i).setCheck(false);
                    }
                }

                //未过滤
                vinPartModels.addAll(this.vinPartModels);
            }
            vinShowPartAdapter.addAllData(vinPartModels);

            // Scroll back to the top only when there is something to show.
            if (vinPartModels.size() != 0) {
                list.setSelection(0);
            }
        }

    }

    private void getImageList(int partId, int brandId) {
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        // ImageType 1 is sent as a fixed value with the part and brand ids.
        params.put("ImageType", 1);

        requestEnqueue(true, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable throwable) {
            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // Only image URLs are collected from the returned entries.
                            ArrayList<String> stringList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                stringList.add(response.body().getContent().get(i).getImageUrl());
                            }

                            // Photo browsing starts only when at least one URL came back; any
                            // exception from these calls is caught and printed so it does not end
                            // the callback abnormally.
                            try {
                                if (stringList.size() > 0) {
                                    cc.shinichi.library.ImagePreview photoBrowser = cc.shinichi.library.ImagePreview.getInstance();
                                    photoBrowser.setContext(getActivity());
                                    photoBrowser.setIndex(0);
                                    photoBrowser.setImageList(stringList);
                                    photoBrowser.setShowDownButton(false);
                                    photoBrowser.setEnableClickClose(true);
                                    photoBrowser.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
            }
        });

    }

    private void setPoint(VinPartModel vinPartModel) {

        // With no pots, or before the image has loaded, the plain bitmap is shown, which also
        // removes markers from a previous selection.
        if (vinPartModel.getPotsList() == null || vinPartModel.getPotsList().size() == 0 || bitmap == null) {
            ivPartLocation.setImageBitmap(bitmap);
            return;
        }

        Bitmap bitmap1 = Bitmap.createBitmap(bitmap);
        for (int i = 0; i < vinPartModel.getPotsList().size(); i++) {
            // Each pot's raw corners and sizeScaling are passed to CircleMarkerHelper in turn,
            // feeding each result into the next call so all of a part's pots end up on one image.
            bitmap1 = CircleMarkerHelper.drawCenterMarker(bitmap1,
                    vinPartModel.getPotsList().get(i).getPots_X1(),
                    vinPartModel.getPotsList().get(i).getPots_X2(),
                    vinPartModel.getPotsList().get(i).getPots_Y1(),
                    vinPartModel.getPotsList().get(i).getPots_Y2(),
                    sizeScaling);
        }
        ivPartLocation.setImageBitmap(bitmap1);

    }

    private void updataPartData(List<VinPartModel> list) {
        //根据主键分类

        Map<String, VinPartModel> modelStringMap = new HashMap<>();

        List<String> keys = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            VinPartModel vinPartModel = list.get(i);
            // Rows with equal detail id, pot number, part number and Chinese name are treated as
            // the same part drawn at several spots.
            String potsKey = "" + vinPartModel.getDetailid()
                    + vinPartModel.getPots_number()
                    + vinPartModel.getPart_number()
                    + vinPartModel.getPart_name_cn();
            if (modelStringMap.get(potsKey) == null) {
                List<VinPartModel.Pots> potsList = new ArrayList<>();
                // For the first row of a key its pot is kept only when all four coordinates are
                // non-zero, so a part without a position starts with an empty pot list.
                if (vinPartModel.getPots_X1() != 0 && vinPartModel.getPots_X2() != 0 && vinPartModel.getPots_Y1() != 0 && vinPartModel.getPots_Y2() != 0) {
                    VinPartModel.Pots pots = new VinPartModel.Pots();
                    pots.setPots_X1(vinPartModel.getPots_X1());
                    pots.setPots_X2(vinPartModel.getPots_X2());
                    pots.setPots_Y1(vinPartModel.getPots_Y1());
                    pots.setPots_Y2(vinPartModel.getPots_Y2());
                    potsList.add(pots);
                }
                vinPartModel.setPotsList(potsList);

                modelStringMap.put(potsKey, vinPartModel);

                keys.add(potsKey);

            } else {
                // Later rows with the same key only contribute their pot, added under the same
                // non-zero check.
                VinPartModel.Pots pots = new VinPartModel.Pots();
                pots.setPots_X1(vinPartModel.getPots_X1());
                pots.setPots_X2(vinPartModel.getPots_X2());
                pots.setPots_Y1(vinPartModel.getPots_Y1());
                pots.setPots_Y2(vinPartModel.getPots_Y2());

                if (modelStringMap.get(potsKey).getPotsList() == null) {
                    modelStringMap.get(potsKey).setPotsList(new ArrayList<>());
                }

                if (vinPartModel.getPots_X1() != 0 && vinPartModel.getPots_X2() != 0 && vinPartModel.getPots_Y1() != 0 && vinPartModel.getPots_Y2() != 0) {
                    modelStringMap.get(potsKey).getPotsList().add(pots);
                }
            }
        }

        // keys keeps first-seen order, since HashMap iteration order would scramble the list.
        vinPartModels.clear();
        for (int i = 0; i < keys.size(); i++) {
            vinPartModels.add(modelStringMap.get(keys.get(i)));
        }

        editData();

        // Panel is collapsed so the freshly loaded list is reachable.
        if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

    }

    /**
     * Builds the part request body; condTag 1 takes values from the image itself, any other value
     * takes them from the vehicle stored in CommonConstants.carSearchModelX.
     */
    public Map<String, Object> getImageGroupListJson(int condTag, String main_number,
                                                     String sub_number, String imageId, String page_number, String brand_number,
                                                     String FacId, String series_number) {
        Map<String, Object> map = new HashMap<>();
        if (condTag == 1) {
            // Reads the flag of the image at index, so index must already point at the image being
            // requested.
            map.put("pImgFlg", vinSelectPartImgEvent.imageList.get(index).getFlag());//图解用
            map.put("pFacNum", FacId);
            map.put("pvincode", "");
            map.put("pseries", series_number);//车系ID
            map.put("pmodels", "");
            map.put("pmain", main_number);//大类ID
            map.put("psub", sub_number);//小类ID
            map.put("pimageid", imageId);
            map.put("ppage", page_number);
            map.put("pmyear", "");//车型年份ID
            map.put("pcompanycode", "");
            map.put("pprojectcode", "");
            map.put("pareacode", "");//车辆销售ID
            map.put("pbrandnumber", "");//品牌ID
            map.put("pgrpid", series_number);//车组id
            map.put("pModelCondition", "");//筛选条件
        } else {
            map.put("pImgFlg", vinSelectPartImgEvent.imageList.get(index).getFlag());//图解用
            map.put("pFacNum", CommonConstants.carSearchModelX.getFacPinyin());
            map.put("pvincode", CommonConstants.carSearchModelX.getVin());
            // Vehicle fields are looked up under fixed keys and each is only sent when present, so
            // missing ones are left out of the body.
            if (CommonConstants.carSearchModelX.getContentBeans().get(24) != null) {
                map.put("pseries", CommonConstants.carSearchModelX.getContentBeans().get(24).getKeyCode());//车系ID
            }
            if (CommonConstants.carSearchModelX.getContentBeans().get(4) != null) {
                map.put("pmodels", CommonConstants.carSearchModelX.getContentBeans().get(4).getKeyCode());//车型ID
            }
            map.put("pmain", main_number);//大类ID
            map.put("psub", sub_number);//小类ID
            map.put("pimageid", imageId);
            map.put("ppage", page_number);
            if (CommonConstants.carSearchModelX.getContentBeans().get(10) != null) {
                map.put("pmyear", CommonConstants.carSearchModelX.getContentBeans().get(10).getKeyCode());//车型年份ID
            }
            map.put("pcompanycode", "");
            map.put("pprojectcode", "");
            map.put("pareacode", "");//车辆销售ID
            map.put("pbrandnumber", brand_number);//品牌ID
            if (CommonConstants.carSearchModelX.getContentBeans().get(5) != null) {
                map.put("pgrpid", CommonConstants.carSearchModelX.getContentBeans().get(5).getKeyCode());//车组id
            }

            String modelCondition = "";

            // Joins each filter code with the vehicle's matching key code, separated by "@", e.g.
            // codes "A" and "B" with values "1" and "2" give "A1@B2"; a missing value leaves the
            // code alone.
            for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
                VinFacMapListVO.ContentBean contentBean = CommonConstants.vinFacContentBeans.get(i);
                modelCondition += contentBean.getFilter_code();//筛选条件
                // Vin_id must be numeric, otherwise Integer.parseInt throws NumberFormatException.
                if (CommonConstants.carSearchModelX.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                    modelCondition += CommonConstants.carSearchModelX.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
                }
                if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                    modelCondition += "@";
                }
            }
            map.put("pModelCondition", modelCondition);//筛选条件
        }

        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the add-to-order dialog: every extra is forwarded together with selectBean on
        // the bus for whichever screen builds the order.
        if (requestCode == 700 && resultCode == Activity.RESULT_OK && data != null) {
            //创建配件添加回调
            int partAmount = data.getIntExtra("partAmount", 0);
            String salePrice = data.getStringExtra("salePrice");
            boolean urgent = data.getBooleanExtra("urgent", false);
            boolean flaw = data.getBooleanExtra("flaw", false);
            boolean backout = data.getBooleanExtra("backout", false);
            int urgentAmount = data.getIntExtra("urgentAmount", 0);
            int assCompanyId = data.getIntExtra("assCompanyId", 0);
            String assCompanyName = data.getStringExtra("assCompanyName");
            String offer = data.getStringExtra("offer");
            String warehouseName = data.getStringExtra("warehouseName");
            int warehouseId = data.getIntExtra("warehouseId", 0);
            int Discount = data.getIntExtra("Discount", 0);
            double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0);
            double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0);
            int PrintBrandId = data.getIntExtra("PrintBrandId", 0);
            String PrintBrandName = data.getStringExtra("PrintBrandName");
            String PrintSpec = data.getStringExtra("PrintSpec");
            String Remark = data.getStringExtra("Remark");
            String aswarehouseName = data.getStringExtra("aswarehouseName");
            int aswarehouseId = data.getIntExtra("aswarehouseId", 0);
            BusProvider.getBus().post(new PartAddedEvent(partAmount, salePrice, urgent, flaw,
                    backout, urgentAmount, assCompanyId, assCompanyName, offer, warehouseName, warehouseId,
                    Discount, ReimbursementPrice, ReimbursementFee, PrintBrandId, PrintBrandName, PrintSpec, Remark,
                    aswarehouseName, aswarehouseId, selectBean));
        } else if (requestCode == 701 && resultCode == Activity.RESULT_OK && data != null) {

            // After a part is created, stock for the row saved in creatPartIndex is reloaded so
            // the new part appears under it.
            String partNum = "";
            if (!TextUtils.isEmpty(vinShowPartAdapter.getAllData().get(creatPartIndex).getDisp_number())) {
                partNum = vinShowPartAdapter.getAllData().get(creatPartIndex).getDisp_number();
            } else {
                partNum = vinShowPartAdapter.getAllData().get(creatPartIndex).getPart_number();
            }

            getErpPartList(partNum, creatPartIndex);
        }
    }

}
