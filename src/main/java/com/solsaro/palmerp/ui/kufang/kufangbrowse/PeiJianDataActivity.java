/*
 * Shows one spare part's stock detail screen. On creation it reads part, brand and merchant ids
 * from the launching intent and fetches the part record. It fills the header, stock counts and
 * permission-masked prices, then loads the part's image list. The activity also serves as the
 * CangWeiPositionFragment.CallBackValue, so its single tab reads ids and part fields back through
 * the getters. Camera results, hardware scanner broadcasts and scan keys all end in scanData,
 * which looks up the code and either switches the shown part through changePart or lists the
 * matches in a dialog. Otto bus events update stock and cost in place, and the back button hands
 * the current fields to the caller as the activity result.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.DensityUtil;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.vo.PeiJianAcerageEventBean;
import com.solsaro.palmerp.vo.PeiJianAmountEventBean;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeDialog;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields below are the state that initData, onActivityResult and changePart overwrite. The
 * CallBackValue getters expose the same state to the embedded fragment, so they always return
 * whatever was stored last.
 */
public class PeiJianDataActivity extends BaseActivity implements CangWeiPositionFragment.CallBackValue {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.lly_image_list)
    LinearLayout llyImageList;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_vehicle)
    TextView tvPartVehicle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_edit_association_code)
    TextView tvEditAssociationCode;
    @BindView(R.id.peidata_normal_stock_num)
    TextView peidataNormalStockNum;
    @BindView(R.id.peidata_normal_lock_num)
    TextView peidataNormalLockNum;
    @BindView(R.id.peidata_Defect_inventory_num)
    TextView peidataDefectInventoryNum;
    @BindView(R.id.peidata_Defect_lock_num)
    TextView peidataDefectLockNum;
    @BindView(R.id.peidata_normal_stock_num_tv)
    TextView peidataNormalStockNumTv;
    @BindView(R.id.peidata_normal_lock_num_tv)
    TextView peidataNormalLockNumTv;
    @BindView(R.id.peidata_Defect_inventory_num_tv)
    TextView peidataDefectInventoryNumTv;
    @BindView(R.id.peidata_Defect_lock_num_tv)
    TextView peidataDefectLockNumTv;
    @BindView(R.id.ll_part_head)
    LinearLayout llPartHead;
    @BindView(R.id.peidata_default_price_tv)
    TextView peidataDefaultPriceTv;
    @BindView(R.id.peidata_cost_price_tv)
    TextView peidataCostPriceTv;
    @BindView(R.id.peidata_tablayout)
    TabLayout peidataTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.iv_cuxiao)
    ImageView ivCuxiao;

    private TabAdapter adapter;
    /**
     * There is exactly one title here, so the pager ends up with a single tab.
     */
    private String[] titles = {"仓位分布"};
    /**
     * Kept as a field so changePart can ask the same fragment instance to reload after the part
     * changes.
     */
    CangWeiPositionFragment cangWeiPositionFragment;

    //组件指定参数
    private int partId;
    private int brandId;
    /**
     * Both merchant ids are longs that default to 0 when the intent lacks them. A ParentMerchantId
     * of 0 makes scanData leave out all merchant filters.
     */
    private long MerchantId;
    private long ParentMerchantId;
    private String PartNumber; //配件编码
    private String PartAliase; //配件中文名
    private String Spec; //车型
    /**
     * The stock amounts are kept as strings because they are handed back to the caller as string
     * extras. initData casts the counts to int before converting them, so any fraction is dropped.
     */
    private String StockAmount; //实际库存
    private String StockAmountLock; //锁定库存
    private String DefectiveAmount; //残次品实际库存
    private String DefectiveAmountLock; //残次品锁定库存
    /**
     * Kept as a raw double so the share screen receives the number rather than formatted text.
     */
    private double DefaultRetailPrice; //零售价
    /**
     * Its text form depends on the source. initData stores String.valueOf of the raw value, while
     * updateAverageCostPrice stores the two-decimal formatted text.
     */
    private String AverageCostPrice; //平均成本
    private String BrandName; //品牌
    private int brandPartId; //品牌配件id
    private boolean isAssociated; //是否关联
    private String Engine;
    private String manufacturerNumber; //制造商编码
    private String oeNum; //OE号
    private String partClass;
    private String remark;
    private String relationCode;
    private String goodsType;
    private String unitId;
    private int boxQuantity;
    private int bussinessTypeId;
    private int qualityId;
    private String partQualityName;
    private String lastPutonDate;
    private int LastSupplierId;
    private String LastSupplierName;
    private String IdentificationNum;
    private boolean isSamePart;
    private boolean isSubPart;
    private String MerchantName;
    /**
     * Starts at 0 and becomes 1 only when a request-100 result arrives. It is returned as
     * "isModify" when the back button is pressed.
     */
    private int isModify = 0;

    private ErpApi warehouseApi;
    private PalmErpApi currencyPCApi;

    /**
     * Index 1 names the extra that the scan receiver reads as the code for every broadcast whose
     * action is not RES_ACTION.
     */
    String action_value_buf[] = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};

    /**
     * A broadcast with this action is treated as a ScannerInterface result, and its code is read
     * from the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Only one part list dialog is kept. It is dismissed before each new scan lookup and before a
     * new list is shown.
     */
    private Dialog dialogPartList;

    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    private Intent intent;

    /**
     * Mirrors the resumed state. Scan broadcasts and scan keys are ignored while it is false, so a
     * paused screen does not react to scans.
     */
    private boolean onResume = false;
    private CommonAdapter commonAdapter;

    WareHouseEditRelationCodeDialog wareHouseEditRelationCodeDialog;

    /**
     * Starts empty. Tapping the image area before the images load does nothing, and the share
     * screen receives an empty list.
     */
    private List<PartImageListBean.ContentBean> content = new ArrayList<>();

    /**
     * Request code passed along when asking for the camera permission from the scan icon.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peijiandata);
        // The bus is registered first so the @Subscribe methods below can receive stock and cost
        // events for the whole life of the screen.
        BusProvider.getBus().register(this);
        // Views must be bound before initUI, because initUI uses them right away.
        ButterKnife.bind(this);

        initUI();
        // The order matters: initUI has to copy partId and brandId from the intent first,
        // otherwise this request would go out with zeros.
        initData(partId, brandId);

        // Registers the scan receiver, which onDestroy unregisters again.
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so the call is wrapped in a try block to keep destruction going.
        try {
            unregisterReceiver(scanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交修改后的关联码
     */
    private void editRelationCode(int status, String relationCode,
                                  WareHouseEditRelationCodeDialog wareHouseEditRelationCodeDialog) {

        // Sends BrandPartId together with the new code. The local relationCode is replaced only
        // after the server answers status "1", so a rejected edit leaves the old code, and that
        // old code is what the back button returns.
        Map<String, Object> params = new HashMap<>();
        params.put("BrandPartId", brandPartId);
        params.put("RelationCode", relationCode);
        Call<BaseVO> call = currencyPCApi.updateRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));

        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both HTTP success and status "1". Otherwise the server message is
                // shown as a toast and the edit dialog stays open.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    PeiJianDataActivity.this.relationCode = relationCode;
                    wareHouseEditRelationCodeDialog.dismiss();
                    showToast("关联码修改成功", true);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 打开编辑关联码页面
     */
    private void showEditRelationDialog() {

        // Opens a separate editing screen with plain startActivity and no result request, so
        // nothing comes back here to update relationCode.
        Intent intent1 = new Intent(PeiJianDataActivity.this, PartRelationCodeEditActivity.class);
        intent1.putExtra("partId", partId);
        intent1.putExtra("brandId", brandId);
        intent1.putExtra("partNumber", PartNumber);
        intent1.putExtra("partName", PartAliase);
        intent1.putExtra("partBrand", BrandName);
        intent1.putExtra("partSpe", Spec);
        intent1.putExtra("ParentMerchantId", ParentMerchantId);
        intent1.putExtra("MerchantId", MerchantId);
        startActivity(intent1);
    }

    /**
     * 获取配件图片
     */
    private void getImageList() {
        // Builds a fresh client on each call instead of reusing currencyPCApi, though both use the
        // same PalmErpApi type.
        PalmErpApi api = initApiPc(PalmErpApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ImageType", 1);

        Call<PartImageListBean> call = api.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        // On failure, or on a status other than "1", the previous content list and thumbnail are
        // kept.
        requestEnqueue(true, call, new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // The image list is replaced only when the server returns a non-null list.
                        // This list is what the preview and the share screen use.
                        content = response.body().getContent();


                        // The thumbnail turns into the colored placeholder if at least one image
                        // exists, otherwise the grey one. This overrides the provisional choice
                        // that initData made from isHasImage.
                        if (content != null && content.size() > 0) {
                            ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu));
                        } else {
                            ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新平均成本和库存
     *
     * @param bemodityDetailBean
     */
    @Subscribe
    public void updateAverageCostPrice(PeiJianAcerageEventBean bemodityDetailBean) {
        // Delivered through the Otto bus. A null event is ignored.
        if (bemodityDetailBean != null) {
            // The cost is stored as two-decimal text, so the back result carries the formatted
            // value after this event.
            AverageCostPrice = DisplayUtils.formatTwoDecimals(bemodityDetailBean.getAverageCost());
            StockAmount = String.valueOf(bemodityDetailBean.getStockAccount());
            peidataNormalStockNum.setText(String.valueOf(StockAmount));
            // This event resets the defective stock to "0". The locked counts and their labels are
            // left unchanged.
            DefectiveAmount = "0";
            peidataDefectInventoryNum.setText(String.valueOf(DefectiveAmount));
            // The cost is shown only when hasPermission10010808 passes, otherwise it is masked as
            // "***". The stored value is updated either way.
            if (PermissionUtil.hasPermission10010808(this)) {
                peidataCostPriceTv.setText(AverageCostPrice);
            } else {
                peidataCostPriceTv.setText("***");
            }
        }
    }

    /**
     * 更新库存数量
     *
     * @param bemodityDetailBean
     */
    @Subscribe
    public void updateAmount(PeiJianAmountEventBean bemodityDetailBean) {
        if (bemodityDetailBean != null) {
            // Unlike the cost event, this one sets both the normal and the defective amount from
            // the event, and leaves the cost alone.
            StockAmount = String.valueOf(bemodityDetailBean.getStockAmount());
            DefectiveAmount = String.valueOf(bemodityDetailBean.getDefectiveAmount());
            peidataNormalStockNum.setText(String.valueOf(StockAmount));
            peidataDefectInventoryNum.setText(String.valueOf(DefectiveAmount));
        }
    }


    public void initUI() {
        // Both API clients are created here, before any request is sent. currencyPCApi is the one
        // editRelationCode uses.
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);

        titleNameText.setText("库存浏览/配件详情");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_fenxiang_baojia));
        intent = getIntent();
        // Missing extras fall back to 0 for every id. A 0 parent merchant id changes how scanData
        // builds its request.
        ParentMerchantId = intent.getLongExtra("ParentMerchantId", 0L);
        MerchantId = intent.getLongExtra("MerchantId", 0L);
        partId = intent.getIntExtra("partId", 0);
        brandId = intent.getIntExtra("brandId", 0);

        // Lets the pager keep up to three pages on each side of the current one alive instead of
        // rebuilding them.
        viewpager.setOffscreenPageLimit(3);
        adapter = new TabAdapter(getSupportFragmentManager());
        cangWeiPositionFragment = new CangWeiPositionFragment();
        // Only index 0 is ever added. With the one-entry titles array this yields a single
        // position-distribution tab.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                adapter.addFragment(cangWeiPositionFragment, titles[0]);
            }
        }
        viewpager.setAdapter(adapter);
        // Tabs are created from the adapter's titles, which is why the adapter must be set on the
        // pager first.
        peidataTablayout.setupWithViewPager(viewpager);

        // Tabs are fixed-width only when both hasPermission10010809 and hasPermission10010810
        // pass, otherwise they scroll.
        if (PermissionUtil.hasPermission10010809(this) && PermissionUtil.hasPermission10010810(this)) {
            peidataTablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            peidataTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }


        // The first child of a TabLayout is the strip that holds the tab views. It gets vertical
        // dividers between tabs, with 15dp of padding converted to pixels.
        LinearLayout linearLayout = (LinearLayout) peidataTablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 15.0F));

        // The share screen receives the current image list wrapped in a Bundle under "bundle",
        // plus the current part fields. These reflect whichever part is shown at the moment of the
        // tap.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PeiJianDataActivity.this, SharePartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle", (Serializable) content);
                intent.putExtra("imageList", bundle);
                intent.putExtra("partNumber", PartNumber);
                intent.putExtra("partAliase", PartAliase);
                intent.putExtra("brandName", BrandName);
                intent.putExtra("spec", Spec);
                intent.putExtra("defaultRetailPrice", DefaultRetailPrice);
                intent.putExtra("brandPartId", brandPartId);
                startActivity(intent);
            }
        });

        // Share visibility follows hasPermission10010807, which is the same check that masks the
        // retail price in initData.
        if (PermissionUtil.hasPermission10010807(this)) {
            shdzAdd.setVisibility(View.VISIBLE);
        } else {
            shdzAdd.setVisibility(View.GONE);
        }
        tvEditAssociationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditRelationDialog();
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission this tap only asks for it, and the camera screen
                // opens on a later tap once it is granted.
                if (ContextCompat.checkSelfPermission(PeiJianDataActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PeiJianDataActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(PeiJianDataActivity.this, CaptureActivity.class);
                    // Request code 400 is handled in onActivityResult, where a non-empty result
                    // goes to scanData.
                    startActivityForResult(intent, 400);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 returns edited part fields. Each one overwrites the local copy, and isModify
        // is set to 1 so the caller learns of the change when the user goes back.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                isModify = 1;
                bussinessTypeId = data.getIntExtra("businessCategoryId", 0);
                partId = data.getIntExtra("partId", 0);
                PartNumber = data.getStringExtra("partNum");
                PartAliase = data.getStringExtra("partName");
                brandId = data.getIntExtra("brandId", 0);
                BrandName = data.getStringExtra("brandName");
                Spec = data.getStringExtra("spec");
                partClass = data.getStringExtra("customClass");
                remark = data.getStringExtra("remark");
                relationCode = data.getStringExtra("relationCode");
                goodsType = data.getStringExtra("goodsClass");
                unitId = data.getStringExtra("unit");
                qualityId = data.getIntExtra("quelityId", 0);
                partQualityName = data.getStringExtra("quelityName");
                oeNum = data.getStringExtra("oeNum");
                Engine = data.getStringExtra("engine");
                manufacturerNumber = data.getStringExtra("manufacturerNumber");
                String packageNum = data.getStringExtra("packageNum"); //箱包装量
                // An empty or missing package count becomes a box quantity of 0, while other text
                // is parsed as an int.
                if (TextUtils.isEmpty(packageNum)) {
                    boxQuantity = 0;
                } else {
                    boxQuantity = Integer.parseInt(packageNum);
                }
                getPartNum();
                getPartName();
                getBrandName();
                getBrandId();
                getSpec();
                IsAssociated();
                getBrandPartId();
                getPartId();
                getPartQualityId();
                getPartQualityName();
                getBoxQuantity();


                // The header is refreshed from the returned fields, not re-fetched. The image list
                // is then reloaded for the possibly changed partId and brandId.
                tvPartNumber.setText(PartNumber);
                tvPartBrand.setText(BrandName);
                tvPartName.setText(PartAliase);
                tvPartVehicle.setText(Spec);
                getImageList();
            }
        } else if (resultCode == RESULT_OK && requestCode == 402) {
            if (data != null) {
                int type = data.getIntExtra("result_type", 0);
                switch (type) {
                    case 1: //扫描结果为字符串
                        String result = data.getStringExtra("result_string");
                        if (!TextUtils.isEmpty(result)) {
                            if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                                wareHouseEditRelationCodeDialog.onscanRelationCode(result);
                            }
                            LabelSoundHelper.playScanSucSound(PeiJianDataActivity.this);
                        } else {
                            LabelSoundHelper.playScanFailSound(PeiJianDataActivity.this);
                        }
                        break;

                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 400) {
            if (data != null && resultCode == RESULT_OK && data != null) {
                int type = data.getIntExtra("result_type", 0);
                switch (type) {
                    case 1: //扫描结果为字符串
                        try {
                            String result = data.getStringExtra("result_string");
                            if (!TextUtils.isEmpty(result)) {
                                scanData(result);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(PeiJianDataActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playScanFailSound(PeiJianDataActivity.this);
                        }
                        break;

                }
            }
        }
    }

    public void initData(int partId, int brandId) {
        // Queries one part by PartId and BrandId, with empty text filters, zero department,
        // warehouse and position, and the first page of up to 20 rows. Only the first row is used.
        Map<String, Object> data = new HashMap<>();
        data.put("DepartmentId", 0);
        data.put("PartAliase", "");
        data.put("PartNumber", "");
        data.put("Spec", "");
        data.put("PartId", partId);
        data.put("BrandId", brandId);
        data.put("WarehouseId", 0);
        data.put("PositionId", 0);
        data.put("PageIndex", 1);
        data.put("PageSize", 20);
        data.put("MerchantId", MerchantId);
        data.put("ParentMerchantId", ParentMerchantId);

        Call<PartSearchListVO> call = initApiPc(ErpApi.class).getBrandPartViewList(RequestBodies.toJsonBody(RequestBodies.wrapBody(data)));
        requestEnqueue(true, call, new ApiCallback<PartSearchListVO>() {
            @Override
            public void onFailure(Call<PartSearchListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PartSearchListVO> call, final Response<PartSearchListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // An empty or null list leaves the screen and fields unchanged, so the
                    // previous part stays shown.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        PartSearchListVO.ContentBean bean = response.body().getContent().get(0);
                        MerchantName = bean.getMerchantName();
                        tvShopName.setText(bean.getMerchantName());
                        tvPartNumber.setText(bean.getPartNumber());
                        tvPartBrand.setText(bean.getBrandName());
                        tvPartName.setText(bean.getPartAliase());
                        tvPartVehicle.setText(bean.getSpec());
                        // The visible normal stock comes from getAmount, while the StockAmount
                        // field below comes from getStockAmount.
                        peidataNormalStockNum.setText(String.valueOf(bean.getAmount()));
                        peidataNormalLockNum.setText(String.valueOf(bean.getAmountLock()));
                        peidataDefectInventoryNum.setText(String.valueOf((int) bean.getDefectiveAmount()));
                        peidataDefectLockNum.setText(String.valueOf((int) bean.getDefectiveAmountLock()));
                        // The retail price is shown with two decimals only under
                        // hasPermission10010807, otherwise as "***". The DefaultRetailPrice field
                        // is stored unmasked either way.
                        if (PermissionUtil.hasPermission10010807(PeiJianDataActivity.this)) {
                            peidataDefaultPriceTv.setText(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                        } else {
                            peidataDefaultPriceTv.setText("***");
                        }
                        if (PermissionUtil.hasPermission10010808(PeiJianDataActivity.this)) {
                            peidataCostPriceTv.setText(DisplayUtils.formatTwoDecimals(bean.getAverageCostPrice()));
                        } else {
                            peidataCostPriceTv.setText("***");
                        }

                        // Every field returned by the getters and by the back result is refreshed
                        // here from the same row. Until this response arrives, the String fields
                        // are null and the numeric fields hold defaults or earlier values.
                        boxQuantity = bean.getBoxQuantity();
                        manufacturerNumber = bean.getManufacturerNumber();
                        oeNum = bean.getOENumber();
                        PartNumber = bean.getPartNumber(); //配件编码
                        PartAliase = bean.getPartAliase(); //配件中文名
                        BrandName = bean.getBrandName();
                        partQualityName = bean.getPartQualityName();
                        Spec = bean.getSpec();
                        Engine = bean.getEngine();
                        StockAmount = String.valueOf((int) bean.getStockAmount()); //实际库存
                        StockAmountLock = String.valueOf((int) bean.getStockAmountLock()); //锁定库存
                        DefectiveAmount = String.valueOf((int) bean.getDefectiveAmount()); //残次品实际库存
                        DefectiveAmountLock = String.valueOf((int) bean.getDefectiveAmountLock()); //残次品锁定库存
                        DefaultRetailPrice = bean.getDefaultRetailPrice(); //零售价
                        AverageCostPrice = String.valueOf(bean.getAverageCostPrice()); //平均成本
                        lastPutonDate = bean.getLastPutonDate();
                        brandPartId = bean.getBrandPartId();
                        qualityId = bean.getPartQualityId();
                        isSamePart = bean.isSamePart();
                        isSubPart = bean.isSubPart();
                        partClass = bean.getCustomClass();
                        remark = bean.getRemark();
                        relationCode = bean.getRelationCode();
                        goodsType = bean.getGoodsClass();
                        unitId = bean.getUnit();
                        bussinessTypeId = bean.getBusinessCategoryId();
                        LastSupplierId = bean.getLastSupplierId();
                        LastSupplierName = bean.getLastSupplierName();
                        IdentificationNum = bean.getIdentificationNum();
                        // The host or sub badge appears only for parts marked as same-part.
                        // isSubPart then picks the sub icon, and every other case gets the main
                        // icon.
                        if (isSamePart) {
                            ivIsHost.setVisibility(View.VISIBLE);
                            if (isSubPart) { //子件
                                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
                            } else {
                                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
                            }
                        } else {
                            ivIsHost.setVisibility(View.GONE);
                        }
                        isAssociated = bean.isAssociated();
                        if (bean.isAssociated()) {
                            // setCompoundDrawables draws a drawable within its own bounds, so the
                            // bounds are set to the drawable's minimum size first. Without this
                            // the icon would not appear.
                            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_yuan);
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            tvPartNumber.setCompoundDrawables(null, null, rightDrawable, null);
                        } else {
                            tvPartNumber.setCompoundDrawables(null, null, null, null);
                        }
                        // This thumbnail is provisional. getImageList replaces it once the real
                        // image list arrives.
                        if (bean.isHasImage()) {
                            ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu));
                        } else {
                            ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                        }

                        getImageList();
                    }
                }
            }
        });
    }

    /**
     * The getters from here down serve the fragment and simply return the current fields. They
     * change after each initData response or changePart call.
     */
    @Override
    public long getMerchantId() {
        return MerchantId;
    }

    /**
     * Part of CallBackValue, so its name has to match the interface as it stands.
     */
    @Override
    public long ParentMerchantId() {
        return ParentMerchantId;
    }

    @Override
    public int getPartId() {
        return partId;
    }

    @Override
    public int getBrandId() {
        return brandId;
    }

    @Override
    public String getMerchantName() {
        return MerchantName;
    }

    @Override
    public String getPartNum() {
        return PartNumber;
    }

    @Override
    public String getPartName() {
        return PartAliase;
    }

    @Override
    public int getPartQualityId() {
        return qualityId;
    }

    @Override
    public String getPartQualityName() {
        return partQualityName;
    }

    @Override
    public String getBrandName() {
        return BrandName;
    }

    @Override
    public String getSpec() {
        return Spec;
    }

    @Override
    public String getOENum() {
        return oeNum;
    }

    @Override
    public int getBrandPartId() {
        return brandPartId;
    }

    @Override
    public boolean IsAssociated() {
        return isAssociated;
    }

    @Override
    public boolean getIsSamePart() {
        return isSamePart;
    }

    @Override
    public boolean getIsSubPart() {
        return isSubPart;
    }

    @Override
    public int getBoxQuantity() {
        return boxQuantity;
    }

    @Override
    public String getLastPutonDate() {
        return lastPutonDate;
    }

    @Override
    public String getIdentificationNum() {
        return IdentificationNum;
    }

    @Override
    public int getLastSupplierId() {
        return LastSupplierId;
    }

    @Override
    public String getLastSupplierName() {
        return LastSupplierName;
    }

    /**
     * 显示配件列表弹框
     *
     * @param data
     */
    private void showListPartDialog(final List<PartSearchListVO.ContentBean> data) {
        // Any open list is closed first, so only one part list dialog exists at a time.
        if (dialogPartList != null && dialogPartList.isShowing()) {
            dialogPartList.dismiss();
        }

        dialogPartList = new AlertDialog.Builder(this).create();
        View viewList = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lv_list = (ListView) viewList.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) viewList.findViewById(R.id.iv_close);


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartList.dismiss();
            }
        });

        // Each row shows the number, merchant, name and brand. Tapping a row switches to that
        // part's ids and merchants.
        commonAdapter = new CommonAdapter<PartSearchListVO.ContentBean>(this, data,
                R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final PartSearchListVO.ContentBean item) {
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_shop_name, item.getMerchantName());
                holder.getView(R.id.tv_shop_name).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, item.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //防止重复点击
                        if (ClickThrottle.isClickAllowed()) {
                            changePart(item.getPartId(), item.getBrandId(), item.getParentMerchantId(), item.getMerchantId());
                            dialogPartList.dismiss();
                        }

                    }
                });
            }
        };

        lv_list.setAdapter(commonAdapter);

        // The custom view is put into the window after show(), where it replaces the dialog's
        // default content.
        dialogPartList.show();
        dialogPartList.getWindow().setContentView(viewList);
    }

    private void changePart(int partId, int brandId, long ParentMerchantId, long MerchantId) {

        // The ids are assigned before both reloads, so the new request and the fragment, which
        // reads ids through the getters, use the new part. Text fields such as MerchantName stay
        // old until the initData response arrives.
        this.partId = partId;
        this.brandId = brandId;
        this.ParentMerchantId = ParentMerchantId;
        this.MerchantId = MerchantId;
        initData(partId, brandId);
        cangWeiPositionFragment.initData();
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is paused are dropped, not queued.
            if (onResume) {
                String barCode = intent.getStringExtra("value");
                String CodeID = intent.getStringExtra(action_value_buf[1]);
                // RES_ACTION broadcasts come from the ScannerInterface path, which is stopped and
                // read from "value". Every other action registered by ScannerHelper stops the
                // ScanManager decode and is read from the "barcode_string" extra. Empty codes are
                // ignored in both cases.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (barCode.length() > 0) {
                        scanData(barCode);
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (CodeID.length() > 0) {
                        scanData(CodeID);
                    }
                }
            }
        }
    }

    private void initScanPda() {

        // The filter always holds RES_ACTION, plus whatever actions ScannerHelper.initScanManager
        // adds. If that call throws, mScanManager stays null and only RES_ACTION broadcasts are
        // received.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();//BroadcastReceiver

        LabelSoundHelper.configureScanner(scanner);

        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerReceiver(scanReceiver, intentFilter);
    }

    private void scanData(String barCode) {
        // A list left open from an earlier scan is closed, so its rows cannot switch the part
        // after a new scan.
        if (dialogPartList != null && dialogPartList.isShowing()) {
            dialogPartList.dismiss();
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("BrandPartInfo", barCode);
        map.put("BusinessType", "D091008");
        // Merchant filters are sent only when a parent merchant is known. MerchantId then goes in
        // twice: as text in MerchantIds and as a number in MchId.
        if (ParentMerchantId != 0) {
            map.put("MerchantIds", String.valueOf(MerchantId)); //商户ID列表
            map.put("ParentMchId", ParentMerchantId); //上级商户ID
            map.put("MchId", MerchantId); //商户ID
        }

        Call<PartSearchListVO> call = initApiPc(ErpApi.class).getBrandPartDetailByQRCodeForSearch(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<PartSearchListVO>() {
            @Override
            public void onFailure(Call<PartSearchListVO> call, Throwable throwable) {
                showToast("请扫描正确的二维码", false);
                LabelSoundHelper.playScanFailSound(PeiJianDataActivity.this);
            }

            @Override
            public void onResponse(Call<PartSearchListVO> call, final Response<PartSearchListVO> response) {
                // An error response has a null body and is handled like a failed request.
                if (response.body() == null) {
                    showToast("请扫描正确的二维码", false);
                    LabelSoundHelper.playScanFailSound(PeiJianDataActivity.this);
                    return;
                }
                // Status "1" plays the success sound even when no rows come back, and in that case
                // nothing else happens. Two or more rows open the chooser, and exactly one row
                // switches to it directly.
                if (response.body().getStatus().equals("1")) {
                    LabelSoundHelper.playScanSucSound(PeiJianDataActivity.this);
                    List<PartSearchListVO.ContentBean> data = response.body().getContent();
                    if (data.size() == 0) {
                        return;
                    } else {
                        if (data.size() > 1) { //返回多个，则显示
                            showListPartDialog(data);
                        } else {
                            final PartSearchListVO.ContentBean bean = data.get(0);
                            if (bean != null) {
                                changePart(bean.getPartId(), bean.getBrandId(), bean.getParentMerchantId(), bean.getMerchantId());
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(PeiJianDataActivity.this);
                            }
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                    LabelSoundHelper.playScanFailSound(PeiJianDataActivity.this);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only these key codes start a scan, and only while resumed. Every key still goes on to
        // the superclass, so normal key handling is kept.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 ||
                keyCode == 189 || keyCode == 190 || keyCode == 138 || keyCode == 120 ||
                keyCode == 520 || keyCode == 521 || keyCode == 522
                ) {
            if (onResume) {
                // The ScannerInterface scan and the ScanManager decode are both started. The
                // receiver stops whichever of them delivers the result.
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
        // Clearing the flag here stops the receiver and the scan keys from acting while another
        // screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The printer icon is refreshed on every resume, so a printer state changed in another
        // screen shows on return.
        if (LoginUtil.getPrinterState(this)) {
            ivBluetooth.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivBluetooth.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
        onResume = true;
    }

    @OnClick({R.id.backBtn, R.id.lly_image_list, R.id.iv_bluetooth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button returns the current part fields and isModify with RESULT_OK and then
            // finishes. The caller gets whatever part is shown now, including one switched to by
            // scanning.
            case R.id.backBtn:
                Intent intent = new Intent();
                intent.putExtra("PartNumber", PartNumber);
                intent.putExtra("PartAliase", PartAliase);
                intent.putExtra("brandId", brandId);
                intent.putExtra("BrandName", BrandName);
                intent.putExtra("Spec", Spec);
                intent.putExtra("StockAmount", StockAmount);
                intent.putExtra("DefectiveAmount", DefectiveAmount);
                intent.putExtra("AverageCostPrice", AverageCostPrice);
                intent.putExtra("customClass", partClass);
                intent.putExtra("remark", remark);
                intent.putExtra("relationCode", relationCode);
                intent.putExtra("goodsClass", goodsType);
                intent.putExtra("unit", unitId);
                intent.putExtra("quelityId", qualityId);
                intent.putExtra("quelityName", partQualityName);
                intent.putExtra("brandPartId", brandPartId);
                intent.putExtra("partId", partId);
                intent.putExtra("isModify", isModify);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.lly_image_list:
                // Every image URL is passed to the preview, which opens at the first image with
                // the download button hidden and closes on a tap. An empty list does nothing.
                if (content.size() > 0) {
                    if (content.size() > 0) {
                        ArrayList<String> strings = new ArrayList<>();
                        for (int i = 0; i < content.size(); i++) {
                            strings.add(content.get(i).getImageUrl());
                        }

                        try {
                            if (strings.size() > 0) {
                                cc.shinichi.library.ImagePreview selfDefinedBuilder = cc.shinichi.library.ImagePreview.getInstance();
                                selfDefinedBuilder.setContext(this);
                                selfDefinedBuilder.setIndex(0);
                                selfDefinedBuilder.setImageList(strings);
                                selfDefinedBuilder.setShowDownButton(false);
                                selfDefinedBuilder.setEnableClickClose(true);
                                selfDefinedBuilder.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
            case R.id.iv_bluetooth:
                // Opens the printer device list. The icon is refreshed in onResume when the user
                // comes back.
                startActivity(BluetoothDeviceList.class);
                break;
        }
    }
}
