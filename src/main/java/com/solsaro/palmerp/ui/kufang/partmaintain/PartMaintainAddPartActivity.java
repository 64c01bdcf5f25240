/*
 * Adds a new part (type 0) or edits an existing brand part (type 1), depending on the "type"
 * intent extra. onCreate binds the views, and initUI copies the intent extras into fields.
 * onCreate then starts async lookups for units, dictionary groups, business categories, relation
 * codes and merchant config, whose callbacks fill the dropdown lists and preselect values. Three
 * tabs switch between the part-info, price and relation-code panels, and both hardware and camera
 * scans end in onScan. Saving runs submitData, then submit or tijiao, then updatePartImage. These
 * steps share partId, brandId, map, mapImg and the image lists, so call order matters.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhihu.matisse.SelectionCreator;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ApprovalInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.util.QrCodeUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.AddPartCallBackBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartBrandInfoVO;
import com.solsaro.palmerp.vo.PartDetailsBean;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartEditResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartNumberAutoVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;
import com.solsaro.palmerp.widget.WareHousePartNumberAutoDialog;

import retrofit2.Response;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity supplies requestEnqueue, the initApi variants, showToast and the progress dialog
 * field that the requests and the save flow below rely on.
 */
public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.iv_del_part_oe)
    ImageView ivDelPartOe;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_business_part_type)
    TextView tvBusinessPartType;
    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;
    @BindView(R.id.iv_fac_number)
    ImageView ivFacNumber;
    @BindView(R.id.iv_del_fac_number)
    ImageView ivDelFacNumber;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    @BindView(R.id.ed_package_num)
    EditText edPackageNum;
    @BindView(R.id.iv_del_package_num)
    ImageView ivDelPackageNum;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.ed_relevance)
    EditText edRelevance;
    @BindView(R.id.iv_del_relevance)
    ImageView ivDelRelevance;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;
    @BindView(R.id.tv_part_number_auto)
    TextView tvPartNumberAuto;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.tv_engine_model)
    TextView tvEngineModel;
    @BindView(R.id.iv_del_engine_model)
    ImageView ivDelEngineModel;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_price_history)
    TextView tvPriceHistory;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    /**
     * Declared as a TextView, not an editable box: its text comes only from getPartInfo or from
     * the car-series picker result (request 1001), and a click on it opens that picker.
     */
    @BindView(R.id.ed_car_series)
    TextView edCarSeries;
    @BindView(R.id.iv_del_car_series)
    ImageView ivDelCarSeries;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;
    @BindView(R.id.ed_sale_price_1)
    EditText edSalePrice1;
    @BindView(R.id.ed_sale_price_2)
    EditText edSalePrice2;
    @BindView(R.id.ed_batch_buy_price)
    EditText edBatchBuyPrice;
    @BindView(R.id.ed_sale_price_ssss)
    EditText edSalePriceSsss;
    @BindView(R.id.tv_sale_price_show)
    TextView tvSalePriceShow;
    @BindView(R.id.tv_sale_price_show_1)
    TextView tvSalePriceShow1;
    @BindView(R.id.tv_sale_price_show_2)
    TextView tvSalePriceShow2;
    @BindView(R.id.tv_batch_buy_price_show)
    TextView tvBatchBuyPriceShow;
    @BindView(R.id.tv_ssss_sale_price_show)
    TextView tvSsssSalePriceShow;
    @BindView(R.id.tv_new_add_price)
    TextView tvNewAddPrice;
    @BindView(R.id.tv_cancel_price)
    TextView tvCancelPrice;
    @BindView(R.id.ed_sale_price_max)
    EditText edSalePriceMax;
    @BindView(R.id.iv_del_sale_price_max)
    ImageView ivDelSalePriceMax;
    @BindView(R.id.ed_sale_price_min)
    EditText edSalePriceMin;
    @BindView(R.id.iv_del_sale_price_min)
    ImageView ivDelSalePriceMin;
    @BindView(R.id.ed_transfer_price)
    EditText edTransferPrice;
    @BindView(R.id.iv_del_transfer_price)
    ImageView ivDelTransferPrice;
    @BindView(R.id.ed_buy_price_ssss)
    EditText edBuyPriceSsss;
    @BindView(R.id.iv_del_buy_price_ssss)
    ImageView ivDelBuyPriceSsss;
    @BindView(R.id.ed_buy_price)
    EditText edBuyPrice;
    @BindView(R.id.iv_del_buy_price)
    ImageView ivDelBuyPrice;
    @BindView(R.id.iv_del_sale_price_2)
    ImageView ivDelSalePrice2;
    @BindView(R.id.iv_del_sale_price_1)
    ImageView ivDelSalePrice1;
    @BindView(R.id.iv_del_sale_price)
    ImageView ivDelSalePrice;
    @BindView(R.id.iv_del_batch_buy_price)
    ImageView ivDelBatchBuyPrice;
    @BindView(R.id.iv_del_sale_price_ssss)
    ImageView ivDelSalePriceSsss;
    @BindView(R.id.rl_part_info)
    RelativeLayout rlPartInfo;
    @BindView(R.id.rl_price_layout)
    RelativeLayout rlPriceLayout;
    /**
     * Scan button for the relation-code panel; initUI hides it, and onTabSelected shows it only
     * while tab position 2 is selected. A click starts the camera capture screen with request code
     * 402.
     */
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_relation_code_add)
    TextView tvRelationCodeAdd;
    @BindView(R.id.tv_relation_code_delete)
    TextView tvRelationCodeDelete;
    @BindView(R.id.tv_relation_code_bind)
    TextView tvRelationCodeBind;
    @BindView(R.id.ll_relation_code)
    LinearLayout llRelationCode;
    @BindView(R.id.rv_part_relation_code)
    RecyclerView rvPartRelationCode;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * ErpApi client built in initUI; used for the business-category list, the brand quality list
     * and the lookup of an existing part by its number.
     */
    private ErpApi warehouseApi;
    /**
     * The single dropdown shared by every list popup. Callers set it to null before building a new
     * list so that showPopuWindow creates a fresh window anchored and sized to the tapped label; a
     * non-null window is only re-shown.
     */
    private PopupWindow popupWindow;
    /**
     * UserApi client built in initUI; used for the merchant unit list and for the dictionary
     * groups requested by getTypeList.
     */
    private UserApi loginApi;
    /**
     * Dictionary code of the chosen unit. In edit mode it starts from the "unit" extra and is
     * reset to blank when the fetched unit list has no match; submitData refuses to save while it
     * is empty.
     */
    private String unitId;
    /**
     * Display strings of whichever dropdown is open. It is rebuilt one-to-one from a source list
     * before each show, so a clicked position indexes the same source list (unitList,
     * partTypeList, goodsTypeList or bussinessTypeList).
     */
    private List<String> list = new ArrayList<>();
    private String partClass;   //分类
    private String relationCode;      //关联码
    private String spec;   //规格型号
    private String partAliase;      //配件名称
    private  String brandName;   //品牌名字
    private  String goodsType;      //分类
    private String manufacturerNumber;      //工厂码
    /**
     * When both this and isSubPart are true in edit mode, the part number box is made read-only,
     * its lookup on focus loss is skipped and the brand picker is refused.
     */
    private  boolean isSamePart;      //是否同类配件
    private  boolean  isSubPart;      //是否 子配件
    /**
     * Seeded from the "packageNum" extra and shown in edPackageNum; submitData reads the text box,
     * not this field, when building BoxQuantity.
     */
    private  int boxQuantity;//包装数量
    /**
     * Read from the intent and copied unchanged into the save payload under the same key.
     */
    private  String PriceSetSource;
    /**
     * Car-series id sent with the save; filled by getPartInfo in edit mode or by the series picker
     * result (request 1001), and stays 0 otherwise.
     */
    private int seriesId;
    private String oeNum;
    private String engine;
    private MediaAdapter mediaAdapter;
    /**
     * Request code passed to every camera-permission request on this screen (image picker, capture
     * buttons and the relation-code dialog's scan).
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private List<Uri> imageUris;
    /**
     * Read once in initUI. It selects addBrandPart (submit) or updateBrandPart (tijiao) and
     * decides which result extras updatePartImage returns.
     */
    private int type = 0;      //0--添加配件    1--编辑配件
    /**
     * PalmErpApi client used for relation codes, brand-part save and update, number generation and
     * image upload.
     */
    private PalmErpApi currencyPCApi;

    /**
     * Merchant id sent with the config lookups; initUI takes the selected merchant and falls back
     * to the login merchant when that is 0.
     */
    private int mchId;
    /**
     * Reused by two dropdowns: getBussinessTypeList fills it for popuTag 1 and getPartQualityList
     * for popuTag 5. A click position always indexes whatever was loaded last, which matches the
     * open popup because each loader also shows its own popup.
     */
    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();
    /**
     * Units appended by getMchUnitList's callback without clearing, so one response gives one copy
     * of each unit.
     */
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    /**
     * Goods types (dictionary group 36) with a blank first entry, so position 0 lets the user
     * clear the choice.
     */
    private List<BackOutCauseBean.ContentBean> goodsTypeList = new ArrayList<>();
    /**
     * Part types (dictionary group 107) with a blank first entry added before the server items,
     * mirroring goodsTypeList.
     */
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    /**
     * It also tells the shared click and dismiss handlers in showPopuWindow which field to write
     * and which label's arrow icon to swap.
     */
    private int popuTag = 0;//1经营品类 2单位 3类型 4货品类型 5品质
    /**
     * Part id sent with saves and relation-code calls. It is 0 in add mode until submit stores the
     * new id, and showPartDetailsDialog replaces it with a looked-up part's id when the user
     * accepts that part's details.
     */
    private int partId;
    private int brandId;
    /**
     * Chosen business category; 0 means none and blocks submitData. Starts from the "bussinessId"
     * extra and changes when the user picks from the category dropdown.
     */
    private int bussinessTypeId = 0;
    /**
     * Category id as it was when the screen opened; getPartDetails compares a found part's
     * category to it and lets the pending save run without a dialog when they match.
     */
    private int bussinessTypeEditTempId=0;
    /**
     * -1 means no quality chosen and blocks submitData. Edit mode seeds it from "partQualityId"
     * (default 0), and getPartQualityList only replaces a 0 there.
     */
    private int qualityId = -1;
    private int brandPartId;

    /**
     * Save payload for addBrandPart or updateBrandPart; cleared and refilled by every submitData
     * call before submit or tijiao read it.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Image-upload payload; submitData and the handler put UploadImageList and ImageType, and
     * submit or tijiao add the part and brand ids before updatePartImage sends it.
     */
    Map<String, Object> mapImg = new HashMap<>();
    private PartMaintainRelationCodeAdapter partMaintainRelationCodeAdapter;
    /**
     * Compressed files collected by the compressor callbacks in submitData; the handler's what 2
     * case encodes them.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Entries for UploadImageList: remote images kept by their URL and name, local images by
     * base64 content.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    List<String> base64List = new ArrayList<>();
    Map<String, Object> imageMap;
    /**
     * Server images loaded by getImageList, capped at six. A remote URI still in the adapter is
     * matched against this list by URL to recover its ImageName when saving.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();
    /**
     * False until the first category response arrives: that first response only preselects a
     * value, and every later call (from tapping the category label) opens the dropdown.
     */
    private boolean initBussinessType = false;  //判断是否是首次初始化数据
    /**
     * Separate PalmErpApi client used only by editPart after a successful save.
     */
    private PalmErpApi currencyEditPartApi;
    /**
     * Part found by the last getPartDetails lookup; the details dialog's confirm handler reads it.
     */
    private PartDetailsBean.ContentBean contentBean;
    /**
     * Tracks whether the part number box has focus. The save buttons check it so a save tapped
     * while typing waits for the number lookup that losing focus triggers.
     */
    private  boolean tempFocus;
    /**
     * Part and brand ids at screen open. They are sent as OldPartId and OldBrandId with the image
     * upload after an edit, because partId can change during editing.
     */
    private int partIdOld;
    private int brandIdOld;

    /**
     * Two-step image pipeline: what 2 encodes the compressed files to base64 on a worker thread,
     * and that thread posts what 1 back here to build the upload list and start the save. Passing
     * through a message makes the worker's writes to base64List visible to the handler before it
     * reads them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only remote images still in the adapter whose URL appears in
                    // BrandPartImageList are added, carrying their ImageName and no content;
                    // removed server images are simply absent from the list.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String uri = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < BrandPartImageList.size(); j++) {
                            if (BrandPartImageList.get(j).getImageUrl().equals(uri)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", BrandPartImageList.get(j).getImageName());
                                imageMap.put("ImageUrl", uri);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Each encoded local image becomes an entry with blank name and URL and its
                    // base64 text as ImageContent.
                    for (int k = 0; k < base64List.size(); k++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(k));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    mapImg.put("UploadImageList", images);
                    mapImg.put("ImageType", 1);
                    // The save starts only here on the local-image path; submitData returned early
                    // and waits for this message.
                    if (type == 0) {
                        submit();
                    } else if (type == 1) {
                        tijiao();
                    }

                    break;
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < lubanList.size(); i++) {
                                final String base64 = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                // A file that fails to encode is dropped, so fewer local images
                                // than were chosen may be uploaded.
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                                // The message is posted from the last loop pass, after every file
                                // has been handled; this case only runs when at least one
                                // compressed file exists.
                                if (i == lubanList.size() - 1) {
                                    //子线程中发送消息
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }).start();

                    break;
            }
        }
    };
    private int luBanAccount = 0;
    /**
     * Last part number already looked up (seeded with the edit-mode number). The focus listener
     * skips the lookup when the box still holds this value.
     */
    private String tempPartNum = "";
    private String tempPartAliase = "";
    /**
     * Set when a save is tapped while the number box has focus; submitPending consumes it after
     * the lookup.
     */
    private int tempSubmit = 0;//0：没有提交  1：已提交
    /**
     * Text for the three tabs, added in this order, so position 0 is part info, 1 prices and 2
     * relation codes, as onTabSelected expects.
     */
    private String[] titles = {"", "", ""};
    /**
     * True only between onResume and onPause; the scan key handler and the scan receiver ignore
     * input while it is false.
     */
    private boolean onResume = false;
    /**
     * Relation codes shown in rvPartRelationCode. In add mode they are kept locally and sent by
     * addRelationList after the part is created; in edit mode each change is made on the server
     * and the list is cleared and reloaded.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();

    /**
     * initUI must run first: it creates the API clients and reads type, unitId, partId and
     * brandId, which the following requests and their callbacks use. In add mode getRelationCode
     * returns at once because both ids are still 0, and price labels are fetched only with the
     * price permission.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_add_part);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initMediaRececle();
        getMchUnitList();
        getTypeList(107);
        getTypeList(36);
        getBussinessTypeList();
        getRelationCode();
        initConfig();
        initScanPda();
        if (PermissionUtil.hasPermission10011002(this)) {
            initConfigPriceName();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the scan gate checked by onKeyDown and ScannerResultReceiver.
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * 查询经营品类
     */
    private void getBussinessTypeList() {
        // The request body is an empty JSON object; the server returns the categories for the
        // current session.
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(false, warehouseApi.getmybusinesscategorylist(RequestBodies.toJsonBody(map)), new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onFailure(retrofit2.Call<BussinssTypeListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    //下拉展示
                    if (initBussinessType) {
                        bussinessTypeList.clear();
                        list.clear();
                        popuTag = 1;
                        popupWindow = null;
                        bussinessTypeList.addAll(response.body().getContent());
                        for (int i = 0; i < bussinessTypeList.size(); i++) {
                            list.add(bussinessTypeList.get(i).getName());
                        }
                        showPopuWindow(tvBusinessPartType);
                    } else {
                        //初始化数据
                        initBussinessType = true;
                        // This local list shadows the field, so the first load preselects a value
                        // without filling the dropdown's source list.
                        List<BussinssTypeListBean.ContentBean> bussinessTypeList = response.body().getContent();
                        // In add mode a category is chosen automatically only when exactly one
                        // exists; with several the label stays as set from the intent.
                        if (type==0){
                            if (bussinessTypeList.size()==1){
                                bussinessTypeId = bussinessTypeList.get(0).getId();
                                tvBusinessPartType.setText(bussinessTypeList.get(0).getName());
                            }
                        } else if (bussinessTypeId != 0) {
                            for (int i = 0; i < bussinessTypeList.size(); i++) {
                                if (bussinessTypeList.get(i).getId() == bussinessTypeId) {
                                    tvBusinessPartType.setText(bussinessTypeList.get(i).getName());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 查询单位
     */
    private void getMchUnitList() {
        // Add mode sends a blank DictCode, while edit mode sends the current unitId from the
        // intent.
        HashMap<String, Object> map = new HashMap<>();
        if (type == 0) {
            map.put("DictCode", "");
        } else if (type == 1) {
            map.put("DictCode", unitId);
        }
        requestEnqueue(true, loginApi.getMerchantDictUnitList(RequestBodies.toJsonBody(map)), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(retrofit2.Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<BackOutCauseBean.ContentBean> list_content = response.body().getContent();
                    unitList.addAll(list_content);
                    // Add mode preselects the first unit, so a new part always has a unit when the
                    // list is non-empty.
                    if (type == 0) {
                        if (unitList.size() > 0) {
                            unitId = unitList.get(0).getDictCode();
                            tvPartUnit.setText(unitList.get(0).getDictName());
                        }
                    } else if (type == 1) {
                        // Edit mode shows the name of the intent's unit; if it is blank or not
                        // found, unitId is cleared so submitData blocks the save until the user
                        // picks a unit.
                        boolean isInList = false;
                        if (!TextUtils.isEmpty(unitId)) {
                            for (int i = 0; i < unitList.size(); i++) {
                                if (unitId.equals(unitList.get(i).getDictCode())) {
                                    tvPartUnit.setText(unitList.get(i).getDictName());
                                    isInList = true;
                                }
                            }
                        } else {
                            isInList = false;
                        }
                        if (!isInList) {
                            unitId = "";
                        }
                    }
                } else {
                    showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    /**
     * 类型列表
     */
    private void getTypeList(int type) {
        // The parameter type is the dictionary group id and shadows the activity's mode field,
        // which is why the unit branch below uses PartMaintainAddPartActivity.this.type. Group 36
        // fills goodsTypeList and group 107 fills partTypeList.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(type), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(retrofit2.Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    if (content != null) {
                        BackOutCauseBean.ContentBean bean;
                        switch (type) {
                            case 36:
                                // A blank entry goes first so position 0 of the dropdown means no
                                // goods type; showPopuWindow clears goodsType when it is picked.
                                bean = new BackOutCauseBean.ContentBean();
                                bean.setDictName("");
                                bean.setDictCode("");
                                bean.setDictValue("");
                                goodsTypeList.add(bean);
                                goodsTypeList.addAll(content);
                                // In edit mode the stored goods-type code is turned into its name
                                // once the list has loaded; an unknown code leaves the label
                                // empty.
                                if (!TextUtils.isEmpty(goodsType)) {
                                    for (int i = 0; i < goodsTypeList.size(); i++) {
                                        if (goodsType.equals(goodsTypeList.get(i).getDictCode())) {
                                            tvGoodsType.setText(goodsTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                break;
                            case 107:
                                bean = new BackOutCauseBean.ContentBean();
                                bean.setDictName("");
                                bean.setDictCode("");
                                bean.setDictValue("");
                                partTypeList.add(bean);
                                partTypeList.addAll(content);
                                // Same preselection for the part type, using partClass from the
                                // "customClass" extra.
                                if (!TextUtils.isEmpty(partClass)) {
                                    for (int i = 0; i < partTypeList.size(); i++) {
                                        if (partClass.equals(partTypeList.get(i).getDictCode())) {
                                            tvPartType.setText(partTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                break;
                            case 5:
                                unitList.addAll(content);
                                if (PartMaintainAddPartActivity.this.type == 0) {
                                    if (unitList.size() > 0) {
                                        unitId = unitList.get(0).getDictCode();
                                        tvPartUnit.setText(unitList.get(0).getDictName());
                                    }
                                } else if (PartMaintainAddPartActivity.this.type == 1) {
                                    boolean isInList = false;
                                    if (!TextUtils.isEmpty(unitId)) {
                                        for (int i = 0; i < unitList.size(); i++) {
                                            if (unitId.equals(unitList.get(i).getDictCode())) {
                                                tvPartUnit.setText(unitList.get(i).getDictName());
                                                isInList = true;
                                            }
                                        }
                                    } else {
                                        isInList = false;
                                    }
                                    if (!isInList) {
                                        unitId = "";
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(),false);
                }
            }
        });

    }

    /**
     * Images are shown in a three-column grid; the adapter's add tile opens the picker and tapping
     * an image opens a full-screen preview.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, OrientationHelper
                .VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 2);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Six images at most; the picker limit below is computed from the same cap.
                if (mediaAdapter.getList().size() >= 6) {
                    showToast("",false);
                    return;
                }
                // The picker allows camera capture, so camera permission is checked first. Without
                // it the permission is requested and nothing opens; the user has to tap again
                // after granting.
                if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                }else {
                        // 打开图片选择器，最多 6 张
                        SelectionCreator picker = com.zhihu.matisse.Matisse.from(PartMaintainAddPartActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
                        picker.theme(R.style.Matisse_Dracula);
                        picker.countable(true);
                        picker.originalEnable(false);
                        picker.spanCount(3);
                        // Only the free slots can be picked: with 2 images already shown, 6 - 2 =
                        // 4.
                        picker.maxSelectable(6 - mediaAdapter.getList().size());
                        picker.autoHideToolbarOnSingleTap(false);
                        picker.maxOriginalSize(10);
                        picker.capture(true);
                        picker.imageEngine(new MyGlideEngine());
                        // Captured photos are stored through this file-provider authority;
                        // submitData checks the same authority to choose how to resolve a URI to a
                        // path.
                        picker.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                        // The chosen URIs come back in onActivityResult under request code 400.
                        picker.forResult(400);
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Remote images are passed to the preview as their URL strings, local ones as file
                // paths resolved from their URI, keeping the adapter's order so the tapped
                // position is the preview index.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> imageList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString().startsWith("http")) {
                            imageList.add(list.get(i).toString());
                        } else {
                            imageList.add(EncodeUtils.getPathFromUri(PartMaintainAddPartActivity.this, list.get(i)));
                        }
                    }
                    try {
                        if (imageList.size() > 0) {
                            // 大图预览
                            cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                            preview.setContext(PartMaintainAddPartActivity.this);
                            preview.setIndex(position);
                            preview.setImageList(imageList);
                            preview.setShowDownButton(false);
                            preview.setEnableClickClose(true);
                            preview.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Device scan engine; it stays null when construction fails in initScanPda, and every use
     * checks for null and catches exceptions.
     */
    private ScanManager mScanManager;
    /**
     * Defaults replaced by the scan engine's configured values in initScanPda: index 0 is the
     * broadcast action to listen for, index 1 the extra key that carries the barcode.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids queried from the scan engine to fill action_value_buf.
     */
    int[] idactionbuf = new int[]{200000, 200002};
    /**
     * Broadcast action used by ScannerInterface results; its barcode arrives in the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initScanPda, which always runs from onCreate.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Two scan sources feed one receiver: ScannerInterface broadcasts RES_ACTION, and the
     * ScanManager engine broadcasts the action it is configured with. If ScanManager cannot be
     * created, the exception is caught and only RES_ACTION is registered.
     */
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
            mScanManager.setTriggerMode(Triggering.HOST);// 设置触发模式
            // The action and extra key are read from the engine so the receiver listens to
            // whatever the device is set to send.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * PDA 扫描按键触发扫描
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These key codes start a scan only while the activity is resumed and the relation-code
        // panel (tab 2) is visible; the event is still passed to super in every case.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (onResume && llRelationCode.getVisibility() == View.VISIBLE) {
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


    // 定义广播接收，获取扫描得到的数据
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume && llRelationCode.getVisibility() == View.VISIBLE) {
                String barcode_str = intent.getStringExtra("value");
                String barcodeString = intent.getStringExtra(action_value_buf[1]);
                // 校验广播的action是否是扫描的唯一指定的action
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    onScan(barcode_str);
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onScan(barcodeString);
                }
            }

        }
    }

    /**
     * 扫描到的值
     */
    private void onScan(String code) {
        // Blank codes are ignored, including a missing extra from the receiver.
        if (!TextUtils.isEmpty(code)) {
            // On the part-info tab a code can only arrive from the camera capture started by
            // ivFacNumber, and it goes straight into the factory number box.
            if (tablayout.getSelectedTabPosition() == 0){
                edFacNumber.setText(code);
                LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                return;
            }
            // With the relation-code dialog open, the code fills that dialog. Traceability codes
            // need isCanScanSu and a server check (tag -1 marks this dialog path), shop URLs need
            // isCanScanSu and have their prefix stripped, and any other code is accepted as is.
            if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                if (QrCodeUtil.isAplCode(code)) {
                    if (wareHouseEditRelationCodeDialog.isCanScanSu()) {
                        checkSuCodeIsBind(code, -1, false);
                    } else {
                        showToast("关联码不能修改为溯源码", false);
                        LabelSoundHelper.playScanFailSound(PartMaintainAddPartActivity.this);
                    }
                } else if (QrCodeUtil.isShopUrl(code)) {
                    if (wareHouseEditRelationCodeDialog.isCanScanSu()) {
                        LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                        code = code.replace(QrCodeUtil.SHOP_URL_PREFIX, "");
                        wareHouseEditRelationCodeDialog.onscanRelationCode(code);
                    } else {
                        showToast("关联码不能修改为拾车道码", false);
                        LabelSoundHelper.playScanFailSound(PartMaintainAddPartActivity.this);
                    }
                } else {
                    LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                    wareHouseEditRelationCodeDialog.onscanRelationCode(code);
                }
            } else {
                // With no dialog open, the code is looked up in the list. A match that has a
                // non-blank code type sets isCanTag false and remembers its index, so the scan
                // opens that entry instead of adding a duplicate. Example: list [A(typed), B],
                // scanning A gives tag 0, isCanTag false; scanning C gives tag 0, isCanTag true
                // and a new entry.
                boolean isCanTag = true;
                int tag = 0;
                if (contentBeanRelations.size() > 0) {
                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                        if (TextUtils.equals(code, contentBeanRelations.get(i).getRelationCode())
                                && !TextUtils.equals(contentBeanRelations.get(i).getRelationCodeType(), "")) {
                            isCanTag = false;
                            tag = i;
                            break;
                        }
                    }
                }
                // A traceability code already in the list is rejected here; otherwise the server
                // decides in checkSuCodeIsBind whether it is bound to another part.
                if (QrCodeUtil.isAplCode(code)) {
                    if (isCanTag) {
                        checkSuCodeIsBind(code, tag, isCanTag);
                    }else {
                        showToast("该溯源码已关联当前配件",false);
                        LabelSoundHelper.playScanFailSound(PartMaintainAddPartActivity.this);
                    }
                }else if (QrCodeUtil.isShopUrl(code)) {
                    LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                    // A new shop-URL code prefills a new-entry dialog without its prefix; a known
                    // one opens the matching entry for editing with a blank prefill.
                    showEditRelationDialog(tag, isCanTag, isCanTag ? code.replace(QrCodeUtil.SHOP_URL_PREFIX, "") : "");
                }else {
                    LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                    showEditRelationDialog(tag, isCanTag, isCanTag ? code : "");
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initUI() {
        // All API clients are created here, before onCreate starts any request.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        currencyEditPartApi = initApiEditPart(PalmErpApi.class);
        // A missing extra gives 0, so the screen opens in add mode by default.
        type = getIntent().getIntExtra("type", 0);
        PriceSetSource = getIntent().getStringExtra("PriceSetSource");
        mchId = LoginUtil.getSelectMch(this);
        if (mchId == 0) {
            mchId = LoginUtil.getMchId(this);
        }
        // Both fields read the same extra: bussinessTypeId follows the user's choice, while
        // bussinessTypeEditTempId keeps the starting value for getPartDetails.
        bussinessTypeId = getIntent().getIntExtra("bussinessId", 0);
        bussinessTypeEditTempId = getIntent().getIntExtra("bussinessId", 0);
        // Add mode: number and name are prefilled from the caller, and focus goes to the end of
        // the name so the user can keep typing.
        if (type == 0) {
            titleNameText.setText("");
            tvNewAdd.setText("");
            String partNumberStr = getIntent().getStringExtra("partNumber");
            String partAliaseStr = getIntent().getStringExtra("partAliase");
            if (!TextUtils.isEmpty(partNumberStr)) {
                edPartNumber.setText(partNumberStr);
            }
            if (!TextUtils.isEmpty(partAliaseStr)) {
                edPartName.setText(partAliaseStr);
                edPartName.setFocusable(true);
                edPartName.requestFocus();
                edPartName.setSelection(partAliaseStr.length());
            }
            String bussinessName = getIntent().getStringExtra("bussinessName");
            if (!TextUtils.isEmpty(bussinessName)) {
                tvBusinessPartType.setText(bussinessName);
            }
            tvRelationCodeBind.setVisibility(View.VISIBLE);
            // Price history needs an existing part, so it stays hidden when adding.
            tvPriceHistory.setVisibility(View.GONE);
        } else if (type == 1) {
            tvNewAdd.setText("");
            titleNameText.setText("");
            partId = getIntent().getIntExtra("partId", 0);
            partIdOld = getIntent().getIntExtra("partId",0);
            brandId = getIntent().getIntExtra("brandId", 0);
            brandIdOld = getIntent().getIntExtra("brandId", 0);
            brandPartId = getIntent().getIntExtra("brandPartId", 0);
            String partNumber = getIntent().getStringExtra("partNumber");
            String partAliase = getIntent().getStringExtra("partAliase");
            brandName = getIntent().getStringExtra("brandName");
            spec = getIntent().getStringExtra("spec");
            isSamePart = getIntent().getBooleanExtra("isSamePart", false);
            isSubPart = getIntent().getBooleanExtra("isSubPart", false);
            partClass = getIntent().getStringExtra("customClass");
            String remark = getIntent().getStringExtra("remark");
            relationCode = getIntent().getStringExtra("relationCode");
            goodsType = getIntent().getStringExtra("goodsClass");
            unitId = getIntent().getStringExtra("unit");
            boxQuantity = getIntent().getIntExtra("packageNum", 0);
            qualityId = getIntent().getIntExtra("partQualityId", 0);
            tvPartQuality.setText(getIntent().getStringExtra("partQualityName"));
            oeNum = getIntent().getStringExtra("oeNum");
            engine = getIntent().getStringExtra("engine");
            manufacturerNumber = getIntent().getStringExtra("manufacturerNumber");
            tvEngineModel.setText(engine);
            edPartOe.setText(oeNum);
            edPackageNum.setText(String.valueOf(boxQuantity));
            edPartName.setText(partAliase);
            edPartNumber.setText(partNumber);
            // Seeding tempPartNum with the loaded number means leaving the box unchanged causes no
            // lookup.
            tempPartNum = partNumber;
            tempPartAliase = partAliase;
            tvRelationCodeBind.setVisibility(View.VISIBLE);
            //更换UI
            if (!TextUtils.isEmpty(partNumber)) {
                edPartNumber.setSelection(partNumber.length());
                ivDelPartNumber.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(partAliase)) {
                ivDelPartName.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(remark)) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(relationCode)) {
                ivDelRelevance.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(spec)) {
                ivDelSpec.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(oeNum)) {
                ivDelPartOe.setVisibility(View.VISIBLE);
            }
            ivDelPackageNum.setVisibility(View.VISIBLE);
            tvPartBrand.setText(brandName);
            tvSpec.setText(spec);
            // Tag 2 only preselects the brand's default quality, and in edit mode only when
            // qualityId is still 0.
            getPartQualityList(brandName, 2); //请求品质列表并展示默认值
            edRelevance.setText(relationCode);
            edRemark.setText(remark);
            getImageList();
            // A sub part keeps its number: the box takes no input and its clear button is hidden.
            if (isSamePart && isSubPart) {
                edPartNumber.setInputType(InputType.TYPE_NULL);
                edPartNumber.setTextColor(getResources().getColor(R.color.color999));
                ivDelPartNumber.setVisibility(View.GONE);
            }
            // Price history is shown when either of the two permissions is granted.
            if (PermissionUtil.hasPermission10010810(this)||PermissionUtil.hasPermission10010809(this)){
                tvPriceHistory.setVisibility(View.VISIBLE);
            }else {
                tvPriceHistory.setVisibility(View.GONE);
            }
            getPartInfo();
        }
        // The history screen gets partId and brandId as they are at click time.
        tvPriceHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartHistoryListActivity.class);
                intent.putExtra("partId", partId);
                intent.putExtra("brandId", brandId);
                startActivity(intent);
            }
        });
        // This and the other watchers below only toggle each field's clear button: visible when
        // the text is non-empty, hidden when it is empty.
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The deferred-save step. When the number box loses focus, a blank, unchanged or locked
        // number goes straight to submitPending, and a new number is looked up by getPartDetails,
        // which ends in submitPending or a dialog. Example: type X1 and tap save; tempSubmit
        // becomes 1, the box loses focus, X1 is not found, and submitPending runs submitData.
        edPartNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                tempFocus = hasFocus;
                if (!hasFocus) {
                    String num = edPartNumber.getText().toString().trim();
                    if (!TextUtils.isEmpty(num)) {
                        // An unchanged number still calls submitPending, so a save tapped while
                        // the box was focused is not lost.
                        if (tempPartNum.equals(num)){
                            submitPending();
                            return;
                        }else {
                            // tempPartNum is updated before the lookup, so refocusing and leaving
                            // without edits does not repeat it.
                            tempPartNum = num;
                            if (type == 1 && isSamePart && isSubPart) {
                                submitPending();
                                return;
                            }
                            getPartDetails(num);
                        }
                    } else {
                        submitPending();
                    }
                }
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edRelevance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRelevance.setVisibility(View.VISIBLE);
                } else {
                    ivDelRelevance.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartOe.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartOe.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPackageNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPackageNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPackageNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Three tabs are added in titles order; their positions are what onTabSelected switches
        // on.
        TabLayout.Tab tabAt = tablayout.newTab();
        tabAt.setText(titles[0]);
        tablayout.addTab(tabAt);
        TabLayout.Tab tabAt2 = tablayout.newTab();
        tabAt2.setText(titles[1]);
        tablayout.addTab(tabAt2);
        TabLayout.Tab tabAt3 = tablayout.newTab();
        tabAt3.setText(titles[2]);
        tablayout.addTab(tabAt3);
        // TabLayout's first child is its tab strip, and child 1 of the strip is the price tab's
        // view; it is hidden without the price permission, so that tab cannot be tapped.
        if (PermissionUtil.hasPermission10011002(this)){
            ((ViewGroup) tablayout.getChildAt(0)).getChildAt(1).setVisibility(View.VISIBLE);
        }else {
            ((ViewGroup) tablayout.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        }
        // Each tab shows one panel and hides the other two. Tab 2 also shows the scan button and
        // returns early so the hide at the end does not run.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    rlPartInfo.setVisibility(View.VISIBLE);
                    llRelationCode.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                } else if (tab.getPosition() == 2) {
                    rlPartInfo.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.VISIBLE);
                    rlPriceLayout.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.VISIBLE);
                    return;
                } else if (tab.getPosition() == 1) {
                    rlPartInfo.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    return;
                }
                shdzAdd.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPartRelationCode.setLayoutManager(manager);
        // Row callbacks: type 0 opens the edit dialog for that row, and type 1 asks for
        // confirmation and deletes it, on the server in edit mode or from the local list in add
        // mode.
        partMaintainRelationCodeAdapter = new PartMaintainRelationCodeAdapter(this, contentBeanRelations, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    showEditRelationDialog(position, false, null);
                } else if (type == 1) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要删除吗？");
                    new NormalShowDialog(PartMaintainAddPartActivity.this, builder, "", "", "", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type) {
                            if (PartMaintainAddPartActivity.this.type == 1) {
                                List<PartAddRelationCodeListVO.ContentBean> temList = new ArrayList<>();
                                // A one-element list lets the single delete reuse the batch delete
                                // request; the list reloads after success.
                                temList.add(contentBeanRelations.get(position));
                                deleteRelationCode(temList);
                            } else {
                                contentBeanRelations.remove(position);
                                partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type) {

                        }
                    }).show();
                }
            }
        });
        rvPartRelationCode.setAdapter(partMaintainRelationCodeAdapter);
        // Opens a blank new-entry dialog; the position argument is not used when isNew is true.
        tvRelationCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditRelationDialog(0, true, null);
            }
        });
        // Deletes every code after confirmation; in edit mode the whole current list is sent and
        // local entries are cleared only after the server reports success.
        tvRelationCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBeanRelations.size() > 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要一键删除吗？");
                    new NormalShowDialog(PartMaintainAddPartActivity.this, builder, "", "", "", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type) {
                            if (PartMaintainAddPartActivity.this.type == 1) {
                                deleteRelationCode(contentBeanRelations);
                            } else {
                                contentBeanRelations.clear();
                                partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type) {

                        }
                    }).show();
                } else {
                    showToast("暂无可删除关联码", false);
                }
            }
        });
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        // Uses the same permission-then-capture sequence as the other scan buttons; the result
        // comes back to onScan through request code 402.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent in1 = new Intent(PartMaintainAddPartActivity.this, CaptureActivity.class);
                    startActivityForResult(in1, 402);
                }
            }
        });
        //系列
        tvCarSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartCarSeriesListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });
        edCarSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartCarSeriesListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });
        // Camera capture for the factory number. This button is on the part-info tab, so onScan
        // puts the result into edFacNumber.
        ivFacNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent in1 = new Intent(PartMaintainAddPartActivity.this, CaptureActivity.class);
                    startActivityForResult(in1, 402);
                }
            }
        });
        ivDelFacNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edFacNumber.setText("");
            }
        });
        // The factory-number clear button is wired here rather than in onViewClicked, and this
        // watcher keeps its visibility in step with the text.
        edFacNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edFacNumber.length() == 0) {
                    ivDelFacNumber.setVisibility(View.GONE);
                } else {
                    ivDelFacNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        // Wires the clear buttons of the ten price boxes.
        setPriceChange();
    }

    /**
     * Treats the keyboard as shown when the visible frame ends above two thirds of the window
     * height. Example: decor height 1800 gives a threshold of 1800 * 2 / 3 = 1200; a visible
     * bottom of 1000 returns true.
     */
    private boolean isSoftShowing() {
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Sends the part id to the part-edit API after a successful save; the response is ignored, so
     * a failure here does not affect the save result.
     */
    private void editPart(int partId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", UserSession.getParentMchId2());
        map.put("syncTypeEM", 0);
        map.put("PartIds", new String[]{String.valueOf(partId)});
        requestEnqueue(true, currencyEditPartApi.getparts(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {

            }
        });
    }

    /**
     * Each price box is paired with its own clear button.
     */
    private void setPriceChange() {
        setPriceChangeListener(edSalePrice, ivDelSalePrice);
        setPriceChangeListener(edSalePrice1, ivDelSalePrice1);
        setPriceChangeListener(edSalePrice2, ivDelSalePrice2);
        setPriceChangeListener(edBatchBuyPrice, ivDelBatchBuyPrice);
        setPriceChangeListener(edSalePriceMax, ivDelSalePriceMax);
        setPriceChangeListener(edSalePriceMin, ivDelSalePriceMin);
        setPriceChangeListener(edTransferPrice, ivDelTransferPrice);
        setPriceChangeListener(edBuyPriceSsss, ivDelBuyPriceSsss);
        setPriceChangeListener(edBuyPrice, ivDelBuyPrice);
        setPriceChangeListener(edSalePriceSsss, ivDelSalePriceSsss);
    }

    /**
     * The watcher shows the button only while the box has text, and a click empties the box, which
     * hides the button again through the watcher.
     */
    private void setPriceChangeListener(EditText edSalePrice, ImageView ivDelSalePrice) {
        edSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSalePrice.length() == 0) {
                    ivDelSalePrice.setVisibility(View.GONE);
                } else {
                    ivDelSalePrice.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelSalePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSalePrice.setText("");
            }
        });
    }

    /**
     * The one relation-code dialog that onScan and checkSuCodeIsBind feed; each
     * showEditRelationDialog replaces it.
     */
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;

    /**
     * 编辑或添加关联码
     *
     * @param position
     * @param isNew
     */
    private void showEditRelationDialog(final int position, final boolean isNew, String relationCode) {
        // position matters only when isNew is false, and relationCode prefills the dialog. On
        // confirm, edit mode sends the change to the server and add mode updates the local list
        // after a duplicate check. The dialog's own scan button uses the camera capture with
        // request code 402.
        wareHouseEditRelationCodeDialog = new WareHouseEditRelationCodeNewDialog(this,
                new OnScanConfirmListener() {
                    @Override
                    public void onBtnConfire(int position1, int type, int tag, String relationCodeNew, String relationCodeTypeNew) {
                        if (PartMaintainAddPartActivity.this.type == 1) {
                            if (isNew) {
                                addRelationCode(position1, relationCodeNew, wareHouseEditRelationCodeDialog);
                            } else {
                                editRelationCode(position, relationCodeNew);
                            }
                        } else if (PartMaintainAddPartActivity.this.type == 0) {
                            if (isNew) {
                                // Add mode rejects a code already in the list and returns without
                                // dismissing, so the user can correct it in the open dialog.
                                if (contentBeanRelations.size() > 0) {
                                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                                        if (TextUtils.equals(relationCodeNew, contentBeanRelations.get(i).getRelationCode())) {
                                            showToast("修改失败：当前配件已存在该关联码", false);
                                            return;
                                        }
                                    }
                                }
                                // New local entry kept until addRelationList sends it after the
                                // part is created.
                                PartAddRelationCodeListVO.ContentBean bean = new PartAddRelationCodeListVO.ContentBean();
                                bean.setRelationCode(relationCodeNew);
                                if (QrCodeUtil.isAplCode(relationCodeNew)) {
                                    bean.setRelationCodeType("");
                                }
                                bean.setRelationCodeType(QrCodeUtil.isMchParamString(relationCodeNew)?"":"");
                                contentBeanRelations.add(bean);
                            } else {
                                // When editing, the duplicate check skips the entry's own
                                // position, so saving it unchanged is allowed.
                                if (contentBeanRelations.size() > 0) {
                                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                                        if (position != i && TextUtils.equals(relationCodeNew, contentBeanRelations.get(i).getRelationCode())) {
                                            showToast("修改失败：当前配件已存在该关联码", false);
                                            return;
                                        }
                                    }
                                }
                                contentBeanRelations.get(position).setRelationCode(relationCodeNew);
                            }
                            partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            // The dialog is dismissed only after a successful local change; in
                            // edit mode the server callbacks dismiss it instead.
                            if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                                wareHouseEditRelationCodeDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onScan() {
                        if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.CAMERA},
                                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        } else {
                            Intent in1 = new Intent(PartMaintainAddPartActivity.this, CaptureActivity.class);
                            startActivityForResult(in1, 402);
                        }
                    }
                }, isNew ? "" : contentBeanRelations.get(position).getRelationCode(),
                0, isNew, relationCode,isNew?"":contentBeanRelations.get(position).getRelationCodeType());
        wareHouseEditRelationCodeDialog.show();
    }

    /**
     * 获取关联码列表
     */
    private void getRelationCode() {
        // Nothing to load before the part exists; in add mode the ids stay 0 until submit.
        if (partId == 0 && brandId == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        requestEnqueue(false, currencyPCApi.queryBrandPartRelationCodeList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartAddRelationCodeListVO>() {
            @Override
            public void onFailure(retrofit2.Call call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartAddRelationCodeListVO> call, Response<PartAddRelationCodeListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Results are appended, so each caller clears contentBeanRelations before
                        // calling this to avoid duplicate rows.
                        contentBeanRelations.addAll(response.body().getContent());
                    }
                }
                // The adapter is refreshed even on failure, so a list cleared by the caller shows
                // as empty.
                partMaintainRelationCodeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 编辑关联码
     *
     * @param position
     * @param relationCode
     */
    private void editRelationCode(int position, String relationCode) {
        // The local entry is changed before the request, so if the update fails the row keeps
        // showing the new code until the next reload.
        PartAddRelationCodeListVO.ContentBean bean = contentBeanRelations.get(position);
        bean.setRelationCode(relationCode);
        requestEnqueue(true, currencyPCApi.updateBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(bean))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    // On success the list is reloaded from the server rather than patched locally.
                    wareHouseEditRelationCodeDialog.dismiss();
                    contentBeanRelations.clear();
                    getRelationCode();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    /**
     * 检查溯源码是否已关联配件
     */
    private void checkSuCodeIsBind(String aplStr, final int tag, final boolean isNew) {
        // Asks the server which brand parts already use this traceability code. An empty answer or
        // a non-success status means it is free: with tag -1 the open dialog is filled, otherwise
        // a dialog is opened. One match is rejected with a message naming whether it is this part,
        // and several matches just play the failure sound.
        PartRequests.loadPartScanByBrand(aplStr, dialog, new PartRequests.PartScanCallback() {
            @Override
            public void success(PartScanVO partscanVO) {
                if (partscanVO.getContent() != null && partscanVO.getStatus().equals("1")) {
                    if (partscanVO.getContent().size() == 0) {
                        if (tag==-1){
                            LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                            wareHouseEditRelationCodeDialog.onscanRelationCode(aplStr);
                        }else {
                            LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                            showEditRelationDialog(tag, isNew, isNew ? aplStr : "");
                        }
                    } else if (partscanVO.getContent().size() == 1){
                        // A single match counts as this part only when both its brand id and part
                        // id equal the current ones.
                        if (partscanVO.getContent().get(0).getBrandId() == brandId && partscanVO.getContent().get(0).getPartId() == partId) {
                            showToast("该溯源码已关联当前配件", false);
                        }else {
                            showToast("该溯源码已关联其他品牌件，不可再关联", false);
                        }
                        LabelSoundHelper.playScanFailSound(PartMaintainAddPartActivity.this);
                    }else {
                        LabelSoundHelper.playScanFailSound(PartMaintainAddPartActivity.this);
                    }
                } else {
                    if (tag==-1){
                        LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                        wareHouseEditRelationCodeDialog.onscanRelationCode(aplStr);
                    }else {
                        LabelSoundHelper.playScanSucSound(PartMaintainAddPartActivity.this);
                        showEditRelationDialog(tag, isNew, isNew ? aplStr : "");
                    }
                }
            }

            @Override
            public void fail() {
                showToast("",false);
                LabelSoundHelper.playScanFailSound(PartMaintainAddPartActivity.this);
            }
        });
    }

    /**
     * 自动获取配件编码
     */
    private void getAutoPartNumber(String partNumber) {
        // The server builds a part number from the dialog input, which is put into the box with
        // the cursor at the end. tempPartNum is not updated, so the next focus loss looks the new
        // number up.
        requestEnqueue(true, currencyPCApi.createPartNumber(RequestBodies.toJsonBody(RequestBodies.wrapBody(partNumber))), new ApiCallback<PartNumberAutoVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartNumberAutoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartNumberAutoVO> call, Response<PartNumberAutoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    edPartNumber.setText(response.body().getContent());
                    edPartNumber.setSelection(response.body().getContent().length());
                }
            }
        });
    }

    /**
     * 删除关联码
     */
    private void deleteRelationCode(List<PartAddRelationCodeListVO.ContentBean> list) {
        // Sends the given entries for deletion; on success the list is cleared and reloaded, and
        // on failure the server message is shown and the list is left as it was.
        requestEnqueue(true, currencyPCApi.deleteBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(list))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    contentBeanRelations.clear();
                    getRelationCode();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    /**
     * 添加关联码
     *
     * @param position
     */
    private void addRelationCode(int position, String relationCode, WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog) {
        // A blank or all-space code is rejected before any request.
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("关联码不能为空", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", relationCode);
        map.put("RelationCodeType", QrCodeUtil.isAplCode(relationCode)?"":QrCodeUtil.isMchParamString(relationCode)?"":"");
        requestEnqueue(true, currencyPCApi.addBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The dialog passed in is dismissed and the list reloaded only on a successful
                    // status.
                    if (wareHouseEditRelationCodeDialog != null) {
                        wareHouseEditRelationCodeDialog.dismiss();
                        contentBeanRelations.clear();
                        getRelationCode();
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    /**
     * Add-mode follow-up to submit: all locally collected codes are sent in one batch with the new
     * part and brand ids, and nothing is sent when the list is empty. A failure only shows a
     * message, because the part already exists by then.
     */
    private void addRelationList(int id, int brandId) {
        if (contentBeanRelations.size() == 0) {
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < contentBeanRelations.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("PartId", id);
            map.put("BrandId", brandId);
            map.put("RelationCode", contentBeanRelations.get(i).getRelationCode());
            map.put("RelationCodeType", QrCodeUtil.isAplCode(contentBeanRelations.get(i).getRelationCode())?"":QrCodeUtil.isMchParamString(contentBeanRelations.get(i).getRelationCode())?"":"");
            list.add(map);
        }
        requestEnqueue(true, currencyPCApi.batchAddBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(list))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (!(response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1)) {
                    if (response.body() != null)
                        showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    /**
     * Registers the factory number as a relation code for the current ids after a save; a blank
     * number only shows a message. submit sets partId and brandId before calling this, so a new
     * part's code goes to its new ids.
     */
    private void addRelationFacCode() {
        String fac = edFacNumber.getText().toString();
        if (TextUtils.isEmpty(fac.trim())) {
            showToast("工厂码不能为空", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", fac);
        map.put("RelationCodeType", "");
        requestEnqueue(true, currencyPCApi.addBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    TextUtils.equals(response.body().getStatus(), "1");
                }
            }
        });
    }

    /**
     * 获取图库
     */
    private void getImageList() {
        // A local client shadows the field; the request loads the brand part's images for the
        // current ids.
        PalmErpApi currencyPCApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, currencyPCApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PartImageListBean.ContentBean> contentBeans = response.body().getContent();
                    if (contentBeans != null) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            // Only the first six images are kept, matching the adapter's cap of
                            // six.
                            if (i < 6) {
                                BrandPartImageList.add(contentBeans.get(i));
                            }
                        }
                        if (BrandPartImageList.size() > 0) {
                            for (int i = 0; i < BrandPartImageList.size(); i++) {
                                String s = BrandPartImageList.get(i).getImageUrl();
                                // Server images go into the adapter as http URIs; submitData and
                                // the preview tell them apart from local images by that prefix.
                                mediaAdapter.getList().add(Uri.parse(s));
                            }
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the add-brand button only when the merchant config value is "1"; any other value, or
     * no content, hides it.
     */
    public void initConfig() {
        UserApi loginApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", mchId);
        map.put("ConfigCode", "");
        requestEnqueue(true, loginApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    UserConfigByCodeVO.ContentBean contentBean = response.body().getContent();
                    if (contentBean != null && contentBean.getConfigValue().equals("1")) {
                        ivAddBrand.setVisibility(View.VISIBLE);
                    } else {
                        ivAddBrand.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The config value is a comma-separated list of five price names in this order: retail,
     * wholesale, sale price 1, sale price 2, 4S sale. Example: "A,B,C,D,E" labels edSalePrice A
     * and edBatchBuyPrice B. Any other count leaves the labels as they are.
     */
    public void initConfigPriceName() {
        UserApi currencyApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", mchId);
        map.put("ConfigCode", "");
        requestEnqueue(true, currencyApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    UserConfigByCodeVO.ContentBean contentBean = response.body().getContent();
                    if (contentBean != null && !TextUtils.isEmpty(contentBean.getConfigValue())) {
                        String[] prices = contentBean.getConfigValue().split(",");
                        if (prices.length == 5) {
                            tvSalePriceShow.setText(prices[0]);
                            edSalePrice.setHint("" + prices[0]);
                            tvSalePriceShow1.setText(prices[2]);
                            edSalePrice1.setHint("" + prices[2]);
                            tvSalePriceShow2.setText(prices[3]);
                            edSalePrice2.setHint("" + prices[3]);
                            tvSsssSalePriceShow.setText(prices[4]);
                            edSalePriceSsss.setHint("" + prices[4]);
                            tvBatchBuyPriceShow.setText(prices[1]);
                            edBatchBuyPrice.setHint("" + prices[1]);
                        }
                    }
                }
            }
        });
    }

    /**
     * Edit-mode load of the series, the ten prices, shown with two decimals, and the factory
     * number; setting the text also runs the watchers that show each clear button.
     */
    private void getPartInfo() {
        PalmErpApi currencyApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        requestEnqueue(true, currencyApi.getBrandPartByPartIdAndBrandId(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartBrandInfoVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartBrandInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartBrandInfoVO> call, Response<PartBrandInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    seriesId = response.body().getContent().getCarSeriesId();
                    edCarSeries.setText(response.body().getContent().getCarSeriesName());
                    edSalePrice.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultRetailPrice()));
                    edSalePrice1.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice1()));
                    edSalePrice2.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice2()));
                    edBatchBuyPrice.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultWholesalePrice()));
                    edSalePriceMax.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getMaxSalePrice()));
                    edSalePriceMin.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getMinSalePrice()));
                    edTransferPrice.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultAllocationPrice()));
                    edBuyPriceSsss.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getPrice4S()));
                    edBuyPrice.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultBuyPrice()));
                    edSalePriceSsss.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent().getSalePrice4S()));
                    edFacNumber.setText(response.body().getContent().getManufacturerNumber());
                    if (!TextUtils.isEmpty(response.body().getContent().getManufacturerNumber())) {
                        ivFacNumber.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Most pickers below first make the number box unfocusable, which also takes focus from it, so
     * the focus listener runs the number lookup before the picker opens. Tapping the box restores
     * its focusability.
     */
    @OnClick({R.id.tv_goods_type, R.id.tv_new_add, R.id.tv_part_brand, R.id.tv_cancel, R.id.tv_new_add_price, R.id.tv_cancel_price, R.id.tv_business_part_type, R.id.tv_spec, R.id.tv_engine_model, R.id.tv_part_type, R.id.tv_part_number_auto, R.id.tv_part_quality, R.id.ed_part_number, R.id.tv_part_unit, R.id.iv_del_spec, R.id.iv_del_package_num, R.id.iv_del_part_name, R.id.iv_del_part_oe, R.id.iv_del_engine_model, R.id.iv_del_part_number, R.id.iv_del_remark, R.id.iv_del_relevance, R.id.iv_add_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_part_number:
                edPartNumber.setFocusable(true);
                edPartNumber.setFocusableInTouchMode(true);
                edPartNumber.requestFocus();
                // A sub part's number is locked, so tapping it only shows a message.
                if (isSamePart && isSubPart) {
                    showToast("", false);
                }
                break;
            case R.id.iv_add_brand:
                Intent it1 = new Intent(PartMaintainAddPartActivity.this, PartAddBrandActivity.class);
                // Result 500 returns a new brand together with its quality.
                startActivityForResult(it1, 500);
                break;
            case R.id.iv_del_spec:
                ivDelSpec.setVisibility(View.GONE);
                tvSpec.setText("");
                break;
            case R.id.iv_del_package_num:
                // boxQuantity is reset with the box, though the payload is built from the box
                // text.
                boxQuantity = 0;
                edPackageNum.setText("");
                ivDelPackageNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_oe:
                oeNum = "";
                edPartOe.setText("");
                ivDelPartOe.setVisibility(View.GONE);
                break;
            case R.id.iv_del_engine_model:
                ivDelEngineModel.setVisibility(View.GONE);
                tvEngineModel.setText("");
                break;
            case R.id.iv_del_part_number:
                edPartNumber.setText("");
                ivDelPartNumber.setVisibility(View.GONE);
                break;
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.iv_del_relevance:
                edRelevance.setText("");
                ivDelRelevance.setVisibility(View.GONE);
                break;
            case R.id.tv_business_part_type:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                // Re-requests the categories; once the first response has arrived this opens the
                // dropdown, otherwise this call only performs the initial preselection.
                getBussinessTypeList();
                break;
            case R.id.tv_cancel:
            case R.id.tv_cancel_price:
                finish();
                break;
            case R.id.tv_engine_model:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent in6 = new Intent(PartMaintainAddPartActivity.this, PartEngineModelListActivity.class);
                startActivityForResult(in6, 600);
                break;
            case R.id.tv_new_add:
                // A save tapped while the number box has focus is deferred: the flag is set and
                // focus is removed, and submitPending runs the save after the lookup.
                if (tempFocus){
                    tempSubmit = 1;
                    edPartNumber.setFocusable(false);
                }else {
                    submitData();
                }
                break;
            case R.id.tv_new_add_price:
                if (tempFocus){
                    tempSubmit = 1;
                    edPartNumber.setFocusable(false);
                }else {
                    submitData();
                }
                break;
            case R.id.tv_part_number_auto:
                // The dialog's input is passed to getAutoPartNumber; this dialog offers no scan.
                WareHousePartNumberAutoDialog partNumberAutoDialog = new WareHousePartNumberAutoDialog(this, new OnScanConfirmListener() {
                    @Override
                    public void onBtnConfire(int position, int type, int tag, String input, String inputType) {
                        getAutoPartNumber(input);
                    }

                    @Override
                    public void onScan() {

                    }
                });
                partNumberAutoDialog.show();
                break;
            case R.id.tv_part_quality:
                // Qualities are listed per brand, so a brand must be chosen first; tag 1 opens the
                // dropdown.
                if (brandId == 0) {
                    showToast("",false);
                } else {
                    edPartNumber.setFocusable(false);
                    edPartNumber.setFocusableInTouchMode(false);
                    getPartQualityList(brandName, 1);
                }
                break;
            case R.id.tv_part_type:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                setPopupWindowTag(3);
                break;
            case R.id.tv_goods_type:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                setPopupWindowTag(4);
                break;
            case R.id.tv_part_brand:
                // The brand of a sub part cannot be changed; the brand list result comes back
                // under request code 200.
                if (isSamePart && isSubPart) {
                    showToast("子配件不允许修改品牌", false);
                } else {
                    edPartNumber.setFocusable(false);
                    edPartNumber.setFocusableInTouchMode(false);
                    Intent in5 = new Intent(PartMaintainAddPartActivity.this, PartBrandListActivity.class);
                    startActivityForResult(in5, 200);
                }
                break;
            case R.id.tv_part_unit:
                // Units use their own popup, which clears popupWindow after a pick so the next
                // open builds a new one.
                popupWindow = null;
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                popuTag = 2;
                list.clear();
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindowUnit(tvPartUnit);
                break;
            case R.id.tv_spec:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent in4 = new Intent(PartMaintainAddPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(in4, 300);
                break;
        }
    }

    /**
     * Fills the shared list from the source list for the given tag and opens the dropdown under
     * the matching label; the shown callers pass 3 and 4.
     */
    private void setPopupWindowTag(int tag) {
        list.clear();
        popuTag = tag;
        popupWindow = null;
        switch (tag) {
            case 2:
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindow(tvPartUnit);
                break;
            case 3:
                for (int i = 0; i < partTypeList.size(); i++) {
                    list.add(partTypeList.get(i).getDictName());
                }
                showPopuWindow(tvPartType);
                break;
            case 4:
                for (int i = 0; i < goodsTypeList.size(); i++) {
                    list.add(goodsTypeList.get(i).getDictName());
                }
                showPopuWindow(tvGoodsType);
                break;
            default:
                break;
        }
    }

    /**
     * Tag 1 loads the brand's qualities into the shared dropdown and opens it. Any other tag only
     * preselects: always in add mode, and in edit mode only when qualityId is 0.
     */
    private void getPartQualityList(String brandName, int tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("BrandName", brandName);
        requestEnqueue(false, warehouseApi.getbrandqualitylist(RequestBodies.toJsonBody(map)), new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onFailure(retrofit2.Call<BussinssTypeListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BussinssTypeListBean.ContentBean> content = response.body().getContent();
                    if (tag == 1) {  //展示
                        bussinessTypeList.clear();
                        list.clear();
                        popuTag = 5;
                        popupWindow = null;
                        bussinessTypeList.addAll(content);
                        for (int i = 0; i < bussinessTypeList.size(); i++) {
                            list.add(bussinessTypeList.get(i).getName());
                        }
                        showPopuWindow(tvPartQuality);
                    } else if (type != 1 || qualityId == 0) {   //初始化数据
                        // The last item marked default wins because the loop keeps going; with
                        // none marked, the first item is used. Example: [A, B(default),
                        // C(default)] selects C, and [A, B] selects A.
                        int defaultCount = 0;
                        for (int i = 0; i < content.size(); i++) {
                            if (content.get(i).isDefault()) {
                                qualityId = content.get(i).getId();
                                tvPartQuality.setText(content.get(i).getName());
                                defaultCount++;
                            }
                        }
                        if (defaultCount == 0 && content.size() > 0) {
                            qualityId = content.get(0).getId();
                            tvPartQuality.setText(content.get(0).getName());
                        }
                    }
                }
            }
        });
    }

    /**
     * 查询配件详情
     */
    private void getPartDetails(String operator) {
        // Looks up an existing part by number. No result or a failure runs any pending save. A
        // part whose category matches the original one also lets the save run. Otherwise the
        // pending save is cancelled and a dialog is shown: one offering to copy the part's details
        // when the category matches or none is chosen, or a warning when the part belongs to
        // another category.
        Map<String, Object> map = new HashMap<>();
        map.put("partNumber", operator);
        requestEnqueue(false, warehouseApi.getpartbynumber(RequestBodies.toJsonBody(map)), new ApiCallback<PartDetailsBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartDetailsBean> call, Throwable t) {
                submitPending();
            }

            @Override
            public void onResponse(retrofit2.Call<PartDetailsBean> call, Response<PartDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBean = response.body().getContent();
                    if (contentBean != null) {
                        // A part with no category clears tempPartNum, so the same number is looked
                        // up again on the next focus loss.
                        if (contentBean.getBusinessCategoryId()==0){
                            tempPartNum = "";
                        }
                        if (contentBean.getBusinessCategoryId() == bussinessTypeId||bussinessTypeId==0) {
                            if (bussinessTypeEditTempId == contentBean.getBusinessCategoryId()){
                                submitPending();
                                return;
                            }
                            // Resetting tempSubmit cancels the deferred save; the user has to tap
                            // save again after the dialog.
                            tempSubmit = 0;
                            BusProvider.getBus().post(new ApprovalInfo());
                            // An open dropdown is closed so it does not sit over the dialog.
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            showPartDetailsDialog(contentBean, contentBean.getPartNumber() + "", false, "", "", 2);
                        } else {
                            if (bussinessTypeEditTempId == contentBean.getBusinessCategoryId()){
                                submitPending();
                                return;
                            }
                            tempSubmit = 0;
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            BusProvider.getBus().post(new ApprovalInfo());
                            // Tag 1 marks the warning dialog; either of its buttons clears the
                            // number box.
                            showPartDetailsDialog(contentBean, "配件编码已经归属的经营品类为" + contentBean.getBusinessCategoryName() + "，本店不能再使用", true, "", "", 1);
                        }
                    }else {
                        submitPending();
                    }
                } else {
                    submitPending();
                }
            }
        });
    }

    /**
     * 编码框有焦点时点的保存：编码查询之后提交
     */
    private void submitPending() {
        // The flag is cleared before saving, so one tap causes at most one save, whichever lookup
        // path calls this.
        if (tempSubmit == 1) {
            tempSubmit = 0;
            submitData();
        }
    }

    /**
     * 展示弹窗信息
     *
     * @param message
     * @param isShowNegative
     * @param positiveName
     * @param negativeName
     * @param tag
     */
    private void showPartDetailsDialog(PartDetailsBean.ContentBean bean, String message, boolean isShowNegative, String positiveName, String negativeName, int tag) {
        // The negative button carries positiveName and the confirm logic, and the positive button
        // carries negativeName. Tag 2 copies the found part's details; tag 1 clears the number.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("");
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setVisible(isShowNegative);
        builder.setNegativeButton(positiveName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (tag == 2) {
                    if (contentBean.getBusinessCategoryId() == 0){
                        tempPartNum ="";
                    }
                    // Copies the found part's spec, name and OE number, and its unit and part type
                    // when those codes are in the loaded lists. partId becomes the found part's
                    // id, so the next save uses that id.
                    tvSpec.setText(bean.getSpec());
                    edPartName.setText(bean.getPartAliase());
                    edPartOe.setText(bean.getOeNumber());
                    // The loop variable shadows the contentBean field for the rest of this block.
                    for (int i = 0; i < unitList.size(); i++) {
                        BackOutCauseBean.ContentBean contentBean = unitList.get(i);
                        if (contentBean.getDictCode().equals(bean.getUnit())) {
                            unitId = contentBean.getDictCode();
                            tvPartUnit.setText(contentBean.getDictName());
                        }
                    }
                    for (int i = 0; i < partTypeList.size(); i++) {
                        BackOutCauseBean.ContentBean contentBean = partTypeList.get(i);
                        if (contentBean.getDictCode().equals(bean.getCustomClass())) {
                            partClass = contentBean.getDictCode();
                            tvPartType.setText(contentBean.getDictName());
                        }
                    }
                    partId = bean.getId();
                } else {
                    edPartNumber.setText("");
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(negativeName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (tag == 1) {
                    edPartNumber.setText("");
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private LitviewAdapter adapter;

    /**
     * 展示下拉列表
     *
     * @param editText
     */
    private void showPopuWindow(View editText) {
        // The keyboard is hidden first so the dropdown is not covered. The list view and adapter
        // are rebuilt on every call from the shared list.
        hideSoftKeyboard();
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = (ListView) view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listviewPopuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, editText.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            // More than five rows caps the height at five measured rows. Example: a first row
            // measuring 90 px with 8 items gives 5 * 90 = 450 px; up to five rows wrap their
            // content.
            if (adapter.getCount() > 5) {//通过判断适配器的长度决定高度
                View item = adapter.getView(0, null, listviewPopuwindow);
                item.measure(0, 0);
                int single_hight = item.getMeasuredHeight();
                int max = 5 * single_hight;
                popupWindow.setHeight(max);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(editText);
        } else {
            popupWindow.showAsDropDown(editText);
        }
        // popuTag decides which source list the clicked position indexes; each list was built
        // one-to-one into list, so the positions line up.
        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String medicine;
                switch (popuTag) {
                    case 1:  //经营品类
                        bussinessTypeId = bussinessTypeList.get(position).getId();
                        tvBusinessPartType.setText(bussinessTypeList.get(position).getName());
                        // Changing the category re-checks an already typed number against the new
                        // category.
                        if (!TextUtils.isEmpty(edPartNumber.getText().toString())){
                            getPartDetails(edPartNumber.getText().toString());
                        }
                        break;
                    case 2:  //单位
                        unitId = unitList.get(position).getDictCode();
                        tvPartUnit.setText(unitList.get(position).getDictName());
                        break;
                    case 3:  //类类型
                        medicine = list.get(position);
                        // The blank first entry from getTypeList clears the stored code and the
                        // label.
                        if (!medicine.equals("")) {
                            partClass = partTypeList.get(position).getDictCode();
                            tvPartType.setText(partTypeList.get(position).getDictName());
                        } else {
                            partClass = "";
                            tvPartType.setText("");
                        }
                        break;
                    case 4:  //货品类型
                        medicine = list.get(position);
                        if (!medicine.equals("")) {
                            goodsType = goodsTypeList.get(position).getDictCode();
                            tvGoodsType.setText(goodsTypeList.get(position).getDictName());
                        } else {
                            goodsType = "";
                            tvGoodsType.setText("");
                        }
                        break;
                    case 5:  //品质
                        qualityId = bussinessTypeList.get(position).getId();
                        tvPartQuality.setText(bussinessTypeList.get(position).getName());
                        break;
                }
                popupWindow.dismiss();
            }
        });
        // The opened-arrow icon goes on the active label, and the dismiss listener below puts the
        // closed-arrow icon back on it.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:  //经营品类
                tvBusinessPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:  //单位
                tvPartUnit.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:  //类类型
                tvPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:  //货品类型
                tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:  //品质
                tvPartQuality.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:  //经营品类
                        tvBusinessPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:  //单位
                        tvPartUnit.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:  //类类型
                        tvPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:  //货品类型
                        tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:  //品质
                        tvPartQuality.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Adapter over the shared string list; every row is inflated anew, and getItem returns the
     * position rather than the text.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

    /**
     * 展示单位下拉列表
     *
     * @param editText
     */
    private void showPopuWindowUnit(View editText) {
        // Unit-only copy of showPopuWindow without the five-row height cap. It clears popupWindow
        // after a pick so the next open creates a new window.
        hideSoftKeyboard();
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = (ListView) view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listviewPopuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, editText.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(editText);
        } else {
            popupWindow.showAsDropDown(editText);
        }
        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                unitId = unitList.get(position).getDictCode();
                tvPartUnit.setText(unitList.get(position).getDictName());
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPartUnit.setCompoundDrawables(null, null, drawable, null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPartUnit.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }


    /**
     * Request codes: 200 brand, 300 spec, 400 picked images, 402 camera scan, 500 new brand, 600
     * engine model, 1001 car series. 400, 402, 1001 and unknown codes return early; the others end
     * by hiding the keyboard.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                brandName = data.getStringExtra("name");
                int brandIdSelect = data.getIntExtra("", 0);
                // A brand is applied only when both a name and a non-zero id come back; qualities
                // are then fetched for preselection, which in edit mode only replaces a qualityId
                // of 0.
                if (!TextUtils.isEmpty(brandName) && brandIdSelect != 0) {
                    tvPartBrand.setText(brandName);
                    brandId = brandIdSelect;
                    getPartQualityList(brandName, 2);
                }
            }
        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK && data != null) {
                String specNameSelect = data.getStringExtra("name");
                if (!TextUtils.isEmpty(specNameSelect)) {
                    tvSpec.setText(specNameSelect);
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK && data != null) {
                // Picked URIs are appended to the images already in the adapter.
                imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
                mediaAdapter.addList(imageUris);
                mediaAdapter.notifyDataSetChanged();
            }
            return;
        } else if (requestCode == 402) {
            if (resultCode == RESULT_OK && data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                // Only result_type 1 is passed to onScan, which routes it by the current tab and
                // dialog state.
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    onScan(result);
                }
            }
            return;
        } else if (requestCode == 500) {
            if (resultCode == RESULT_OK && data != null) {
                // The new-brand screen returns the brand and its chosen quality together, so no
                // quality request follows.
                brandId = data.getIntExtra("brandId", 0);
                String brandNameSelect = data.getStringExtra("brandName");
                qualityId = data.getIntExtra("quelityId", 0);
                String quelityName = data.getStringExtra("quelityName");
                tvPartBrand.setText(brandNameSelect);
                tvPartQuality.setText(quelityName);
            }
        } else if (requestCode == 600) {
            if (resultCode == RESULT_OK && data != null) {
                String engineSelect = data.getStringExtra("name");
                if (!TextUtils.isEmpty(engineSelect)) {
                    tvEngineModel.setText(engineSelect);
                    ivDelEngineModel.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null) {
                // A missing id leaves seriesId at 0 while the label still shows the returned name.
                seriesId = data.getIntExtra("seriesId", 0);
                String displayName = data.getStringExtra("displayName");
                edCarSeries.setText(displayName);
            }
            return;
        } else {
            return;
        }
        DisplayUtils.hideKeyboard();
    }

    @Override
    public void finish() {
        // The keyboard is hidden after finishing, including on the save paths that finish.
        super.finish();
        DisplayUtils.hideKeyboard();
    }

    /**
     * Hides the keyboard only when a view has focus, using that view's window token.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Shared save state is reset first, so a repeated tap does not resend the previous
        // attempt's fields or images.
        map.clear();
        mapImg.clear();
        images.clear();
        base64List.clear();
        lubanList.clear();
        luBanAccount = 0;
        double a = 0;
        double b = 0;
        // Unparseable or blank bounds count as 0, so a minimum with a blank maximum blocks the
        // save. Example: min 50, max blank gives 0 < 50, blocked; min 20, max 30 passes.
        try {
            a = Double.parseDouble(edSalePriceMin.getText().toString());
        } catch (Exception e) {
            a = 0;
        }
        try {
            b = Double.parseDouble(edSalePriceMax.getText().toString());
        } catch (Exception e) {
            b = 0;
        }
        if (b < a) {
            showToast("", false);
            return;
        }
        // Checks run in order and the first failure shows a message and stops: category, number,
        // name, brand, quality, then unit.
        if (bussinessTypeId == 0) {
            showToast("", false);
        } else if (TextUtils.isEmpty(edPartNumber.getText().toString())) {
            showToast("", false);
        } else if (TextUtils.isEmpty(edPartName.getText().toString())) {
            showToast("", false);
        } else if (brandId == -1) {
            showToast("", false);
        } else if (qualityId == -1) {
            showToast("", false);
        }  else if (TextUtils.isEmpty(unitId)) {
            showToast("", false);
        } else {
            map.put("OENumber", edPartOe.getText().toString());//OE号
            String num = edPackageNum.getText().toString();
            if (TextUtils.isEmpty(num)) {
                map.put("BoxQuantity", 0);//标准包装
            } else {
                map.put("BoxQuantity", Integer.parseInt(num));//标准包装
            }

            map.put("PartId", partId);//配件id
            map.put("PartNumber", edPartNumber.getText().toString());//配件编码
            map.put("PartAliase", edPartName.getText().toString());//配件名称
            map.put("Spec", tvSpec.getText().toString());
            map.put("Engine", tvEngineModel.getText().toString());
            map.put("Unit", unitId);
            map.put("CustomClass", partClass);
            map.put("BusinessCategoryId", bussinessTypeId);
            map.put("Remark", edRemark.getText().toString());
            map.put("BrandPartId", brandPartId);
            map.put("BrandId", brandId);
            map.put("BrandName", tvPartBrand.getText().toString());
            map.put("PartQualityId", qualityId);
            map.put("GoodsClass", goodsType);
            map.put("ManufacturerNumber", edFacNumber.getText().toString());
            map.put("CarSeriesName", edCarSeries.getText().toString());
            map.put("", seriesId);
            map.put("PriceSetSource", PriceSetSource);
            // Each filled price is sent as the raw text of its box, and a blank box as 0.
            if (edSalePrice.length() != 0) {
                map.put("DefaultRetailPrice", edSalePrice.getText().toString());
            } else {
                map.put("DefaultRetailPrice", 0);
            }
            if (edSalePrice1.length() != 0) {
                map.put("DefaultSalePrice1", edSalePrice1.getText().toString());
            } else {
                map.put("DefaultSalePrice1", 0);
            }
            if (edSalePrice2.length() != 0) {
                map.put("DefaultSalePrice2", edSalePrice2.getText().toString());
            } else {
                map.put("DefaultSalePrice2", 0);
            }
            if (edBatchBuyPrice.length() != 0) {
                map.put("DefaultWholesalePrice", edBatchBuyPrice.getText().toString());
            } else {
                map.put("DefaultWholesalePrice", 0);
            }
            if (edSalePriceMax.length() != 0) {
                map.put("MaxSalePrice", edSalePriceMax.getText().toString());
            } else {
                map.put("MaxSalePrice", 0);
            }

            if (edSalePriceMin.length() != 0) {
                map.put("MinSalePrice", edSalePriceMin.getText().toString());
            } else {
                map.put("MinSalePrice", 0);
            }
            if (edTransferPrice.length() != 0) {
                map.put("DefaultAllocationPrice", edTransferPrice.getText().toString());
            } else {
                map.put("DefaultAllocationPrice", 0);
            }
            if (edBuyPriceSsss.length() != 0) {
                map.put("Price4S", edBuyPriceSsss.getText().toString());
            } else {
                map.put("Price4S", 0);
            }
            if (edBuyPrice.length() != 0) {
                map.put("DefaultBuyPrice", edBuyPrice.getText().toString());
            } else {
                map.put("DefaultBuyPrice", 0);
            }
            if (edSalePriceSsss.length() != 0) {
                map.put("SalePrice4S", edSalePriceSsss.getText().toString());
            } else {
                map.put("SalePrice4S", 0);
            }
            // cout counts all images, tempSize counts down to the number of local images, and
            // localCount is the number of local ones the compressors must report before encoding
            // starts.
            final int cout = mediaAdapter.getList().size();
            int tempSize = mediaAdapter.getList().size();
            int localCount = 0;
            for (Uri uri : mediaAdapter.getList()) {
                if (!uri.toString().startsWith("http")) {
                    localCount++;
                }
            }
            // The progress dialog covers compression and upload; tijiao and the no-image branch
            // dismiss it.
            dialog.show();
            if (cout > 0) {
                for (int i = 0; i < cout; i++) {
                    String uriStart = mediaAdapter.getList().get(i).toString();
                    if (!uriStart.startsWith("http")) {
                        String path;
                        // Camera captures stored through the file provider need the media
                        // resolver; other picked URIs use the generic path resolver.
                        if (uriStart.contains("com.solsaro.frontpalmerp.fileprovider")) {
                            path = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                        } else {
                            path = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                        }
                        // 压缩本地图片
                        final me.shouheng.compress.Compress luban = me.shouheng.compress.Compress.with(this, new File(path));
                        final int finalTempSize = localCount;
                        luban.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                luBanAccount += 1;
                                lubanList.add(file);
                                // Each success adds one file. When the count reaches the number of
                                // local images, message 2 starts encoding. Example: 3 images, 1
                                // remote and 2 local, so the second success sends the message, and
                                // the handler later builds the list and saves.
                                if (lubanList.size() == finalTempSize) {
                                    Message message = handler.obtainMessage();
                                    message.what = 2;
                                    handler.sendMessage(message);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed compression dismisses the dialog and shows a message;
                                // no message is sent, so this save does not go ahead.
                                dialog.dismiss();
                                showToast("图片压缩失败", false);
                            }
                        });
                        // Local images are recompressed at quality 80 and scaled to fit within 640
                        // by 640 before upload.
                        luban.setQuality(80);
                        me.shouheng.compress.strategy.compress.Compressor strategy = me.shouheng.compress.strategy.Strategies.compressor();
                        luban.strategy(strategy);
                        strategy.setMaxHeight(640.0F);
                        strategy.setMaxWidth(640.0F);
                        strategy.setScaleMode(1);
                        strategy.launch();
                    } else {
                        tempSize -= 1;
                    }
                }
                // With any local image the save continues from the handler after encoding, so this
                // path returns here.
                if (tempSize != 0) {
                    return;
                }
                // Only remote images remain: they are matched to their server names and the save
                // runs right away.
                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                    String uri = mediaAdapter.getList().get(i).toString();
                    for (int j = 0; j < BrandPartImageList.size(); j++) {
                        if (BrandPartImageList.get(j).getImageUrl().equals(uri)) {
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName", BrandPartImageList.get(j).getImageName());
                            imageMap.put("ImageUrl", uri);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }
                mapImg.put("UploadImageList", images);
                mapImg.put("ImageType", 1);
                if (type == 0) {
                    submit();
                } else if (type == 1) {
                    tijiao();
                }
            } else {
                // No images: the dialog is closed and the save runs with an empty upload list.
                dialog.dismiss();
                mapImg.put("UploadImageList", images);
                mapImg.put("ImageType", 1);
                if (type == 0) {
                    submit();
                } else if (type == 1) {
                    tijiao();
                }
            }
        }
    }

    /**
     * Creates the brand part. Success needs the outer status "1" and a content status of 1. Then
     * editPart and addRelationList get the new ids, and partId and brandId are updated before
     * addRelationFacCode reads them.
     */
    private void submit() {
        requestEnqueue(true, currencyPCApi.addBrandPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<AddPartCallBackBean>() {
            @Override
            public void onFailure(retrofit2.Call<AddPartCallBackBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<AddPartCallBackBean> call, Response<AddPartCallBackBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent() != null && response.body().getContent().getStatus() == 1) {
                    showToast(response.body().getMessage(),true);
                    AddPartCallBackBean.ContentBean contentBean = response.body().getContent();
                    editPart(contentBean.getPartId());
                    addRelationList(contentBean.getPartId(), contentBean.getBrandId());
                    partId = contentBean.getPartId();
                    brandId = contentBean.getBrandId();
                    addRelationFacCode();
                    // With images, updatePartImage uploads them and then finishes with the result;
                    // without images the result is returned and the screen closes here.
                    if (images.size() > 0) {
                        mapImg.put("PartId", contentBean.getPartId());//配件id
                        mapImg.put("BrandId", contentBean.getBrandId());
                        updatePartImage(contentBean.getBrandId(), contentBean.getPartId(), contentBean.getBrandPartId());
                    } else {
                        Intent in = new Intent();
                        in.putExtra("brandPartId", contentBean.getBrandPartId());
                        in.putExtra("brandId", contentBean.getBrandId());//品牌
                        in.putExtra("partId", contentBean.getPartId());//配件id
                        in.putExtra("brandName", tvPartBrand.getText().toString());
                        in.putExtra("partNum", edPartNumber.getText().toString());
                        in.putExtra("partName", edPartName.getText().toString());
                        in.putExtra("spec", tvSpec.getText().toString());
                        in.putExtra("partClass", partClass);
                        in.putExtra("partClassName", tvPartType.getText().toString());
                        in.putExtra("goodsType", goodsType);
                        in.putExtra("goodsTypeName", tvGoodsType.getText().toString());
                        in.putExtra("partQuality", tvPartQuality.getText().toString());
                        in.putExtra("partQualityId", qualityId);
                        in.putExtra("manufacturerNumber", edFacNumber.getText().toString());
                        setResult(RESULT_OK, in);
                        finish();
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    /**
     * 编辑提交数据
     */
    private void tijiao() {
        // Updates the brand part. On success editPart and addRelationFacCode run, and the image
        // list is always uploaded under the part id from the response together with the old ids.
        // updatePartImage is the step that finishes the screen in edit mode.
        requestEnqueue(true, currencyPCApi.updateBrandPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartEditResultVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartEditResultVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(retrofit2.Call<PartEditResultVO> call, Response<PartEditResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getStatusX()==1) {
                        editPart(partId);
                        mapImg.put("PartId", response.body().getContent().getPartId());
                        mapImg.put("BrandId", brandId);
                        mapImg.put("OldPartId", partIdOld);
                        mapImg.put("OldBrandId", brandIdOld);
                        updatePartImage(brandId, response.body().getContent().getPartId(), 0);
                        addRelationFacCode();
                    } else {
                        showToast(response.body().getMessage(),false);
                    }
                } else {
                    showToast("",false);
                }
            }
        });
    }

    /**
     * 编辑配件图片
     */
    private void updatePartImage(final int brandId, final int partId, final int brandPartId) {
        // The parameters shadow the fields. In add mode they supply the new ids for the result,
        // and in edit mode the activity's own fields are read through
        // PartMaintainAddPartActivity.this. The screen finishes only after the server reports
        // success; otherwise a message shows and it stays open.
        requestEnqueue(true, currencyPCApi.uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImg))), new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    if (type == 0) {
                        Intent in = new Intent();
                        in.putExtra("brandPartId", brandPartId);
                        in.putExtra("brandId", brandId);//品牌
                        in.putExtra("partId", partId);//配件id
                        in.putExtra("brandName", tvPartBrand.getText().toString());
                        in.putExtra("partNum", edPartNumber.getText().toString());
                        in.putExtra("partName", edPartName.getText().toString());
                        in.putExtra("spec", tvSpec.getText().toString());
                        in.putExtra("partClass", partClass);
                        in.putExtra("partClassName", tvPartType.getText().toString());
                        in.putExtra("goodsType", goodsType);
                        in.putExtra("goodsTypeName", tvGoodsType.getText().toString());
                        in.putExtra("partQuality", tvPartQuality.getText().toString());
                        in.putExtra("partQualityId", qualityId);
                        in.putExtra("manufacturerNumber", edFacNumber.getText().toString());
                        setResult(RESULT_OK, in);
                    } else if (type == 1) {
                        showToast("配件信息修改成功",true);
                        // Posts a bus event so list screens can refresh, then returns the edited
                        // fields and the server's current image list.
                        BusProvider.getBus().post(new PartMaintainListEventBean());
                        Intent in = new Intent();
                        in.putExtra("result", "success");
                        in.putExtra("partIdSelect", PartMaintainAddPartActivity.this.partId);
                        in.putExtra("partNum", edPartNumber.getText().toString());
                        in.putExtra("partNumber", edPartNumber.getText().toString());
                        in.putExtra("partId", partId);
                        in.putExtra("partName", edPartName.getText().toString());
                        in.putExtra("partAliase", edPartName.getText().toString());
                        in.putExtra("brandId", PartMaintainAddPartActivity.this.brandId);
                        in.putExtra("brandName", tvPartBrand.getText().toString());
                        in.putExtra("spec", tvSpec.getText().toString());
                        in.putExtra("imageSize", mediaAdapter.getList().size());
                        in.putExtra("customClass", partClass);
                        in.putExtra("businessCategoryId", bussinessTypeId);
                        in.putExtra("remark", edRemark.getText().toString().trim());
                        in.putExtra("goodsClass", goodsType);
                        in.putExtra("unit", unitId);
                        in.putExtra("quelityId", qualityId);
                        in.putExtra("quelityName", tvPartQuality.getText().toString());
                        in.putExtra("packageNum", edPackageNum.getText().toString());
                        in.putExtra("brandPartId", PartMaintainAddPartActivity.this.brandPartId);
                        in.putExtra("oeNum", edPartOe.getText().toString());
                        in.putExtra("engine", tvEngineModel.getText().toString());
                        in.putExtra("manufacturerNumber", edFacNumber.getText().toString());
                        List<PartImagesVO.ContentBean.ImageListBean> imageList = response.body().getContent().getImageList();
                        Bundle bundle = new Bundle();
                        // The image list goes in a Bundle as a serializable extra under the
                        // "images" key.
                        bundle.putSerializable("bundle", (Serializable) imageList);
                        in.putExtra("images", bundle);
                        setResult(RESULT_OK, in);
                    }
                    finish();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(),false);
                }
            }
        });
    }
}
