/*
 * Runs the stock-in screen for urgent purchase items, either one item (type "1", with an editable
 * count and price) or a bundled list of items (types "2" and "3"), all read from the launching
 * Intent. The chosen settlement type in the tvSendType popup decides which of the three delivery
 * radio buttons may be checked, and setOnClick then derives the logistics fee, logistics
 * settlement, company and pickup fields from whichever radio is checked. Tapping tv_enter
 * validates the form, and setParam fills the shared map and starts compressing any local photos.
 * The handler then turns the compressed files into Base64 on a worker thread and calls submitData,
 * or setParam calls it directly when there is nothing to compress. submitData posts map; on
 * success submitdata uploads mapImage tagged with the returned BuyCountingId and finishes the
 * activity.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitSubmitVO;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import retrofit2.Call;
import retrofit2.Response;

import cc.shinichi.library.ImagePreview;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shouheng.compress.Compress;
import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.Strategies;
import me.shouheng.compress.strategy.compress.Compressor;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps all form state in fields shared by the click handler, the popup, the compression listeners
 * and the handler; the ButterKnife-bound views below stay null until ButterKnife.bind runs in
 * onCreate, so no method that touches them may run earlier.
 */
public class DispatchWaitActivity extends BaseActivity {

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private ErpApi warehouseApi;
    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_warehouse_shou)
    TextView tvWarehouseShou;
    @BindView(R.id.tv_warehouse_fa)
    TextView tvWarehouseFa;
    /**
     * Used only for type "1": it starts at takeAmount, is bounded to 1..contractAmount, and its
     * value must equal contractAmount before tv_enter or setParam will go on.
     */
    @BindView(R.id.ccl_edit_num)
    PackagePartCountLayouy cclEditNum;
    @BindView(R.id.tv_in_num)
    TextView tvInNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    /**
     * A TextView, not an editor: tapping it opens ClientListActivity under request 102, and the
     * pick replaces assCompanyId and this text.
     */
    @BindView(R.id.et_gongyingshang)
    TextView etGongyingshang;
    @BindView(R.id.et_gongyingshang_num)
    EditText etGongyingshangNum;
    @BindView(R.id.tv_supplier_sn_tip)
    TextView tvSupplierSnTip;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_del_send_type)
    ImageView ivDelSendType;
    @BindView(R.id.checkbox_fentan)
    CheckBox checkboxFentan;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_jiesuan_tips)
    TextView tvJiesuanTips;
    @BindView(R.id.tv_peisong_tips)
    TextView tvPeisongTips;
    @BindView(R.id.rb_zili)
    RadioButton rbZili;
    @BindView(R.id.tv_zili)
    TextView tvZili;
    @BindView(R.id.ll_zili)
    LinearLayout llZili;
    @BindView(R.id.rb_third_wuliu)
    RadioButton rbThirdWuliu;
    @BindView(R.id.tv_third_wuliu)
    TextView tvThirdWuliu;
    @BindView(R.id.tv_third_wuliu_tips)
    TextView tvThirdWuliuTips;
    @BindView(R.id.ll_third_wuliu)
    LinearLayout llThirdWuliu;
    @BindView(R.id.rb_yuangong_song)
    RadioButton rbYuangongSong;
    @BindView(R.id.tv_yuangong_song)
    TextView tvYuangongSong;
    @BindView(R.id.ll_yuangong_song)
    LinearLayout llYuangongSong;
    @BindView(R.id.rb_guazhang_1)
    RadioButton rbGuazhang1;
    @BindView(R.id.tv_guazhang_1)
    TextView tvGuazhang1;
    @BindView(R.id.ll_guazhang_1)
    LinearLayout llGuazhang1;
    @BindView(R.id.rb_xianjin)
    RadioButton rbXianjin;
    @BindView(R.id.tv_xianjin)
    TextView tvXianjin;
    @BindView(R.id.ll_xianjin)
    LinearLayout llXianjin;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.edit_wuliu_fei)
    EditText editWuliuFei;
    @BindView(R.id.rll_wuliu_company)
    RelativeLayout rllWuliuCompany;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.tv_quhuo_date)
    TextView tvQuhuoDate;
    @BindView(R.id.tv_quhuo_date_tips)
    TextView tvQuhuoDateTips;
    @BindView(R.id.rll_wuhuo_date)
    RelativeLayout rllWuhuoDate;
    @BindView(R.id.rll_quuhuo_ren)
    RelativeLayout rllQuuhuoRen;
    @BindView(R.id.tv_quhuo_ren)
    TextView tvQuhuoRen;
    @BindView(R.id.tv_quhuo_ren_tips)
    TextView tvQuhuoRenTips;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_enter)
    DrawableCenterTextView tvEnter;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    /**
     * The dropdown used by showPopuWindowNew; it is rebuilt only while null, and onViewClicked
     * nulls it before every show so the rebuilt adapter lists the refilled entries.
     */
    private PopupWindow popupWindow;
    private Calendar calendar = Calendar.getInstance();
    private LitviewAdapter adapter;
    /**
     * Tells the popup handlers which list is showing; only 1 (settlement types) is ever set and
     * handled.
     */
    private int popuTag;

    /**
     * Loaded in initUI; the tv_enter branch declares its own local priceStr, so this field is not
     * the text its toasts show.
     */
    private String priceStr;
    private Intent intent;
    private String partNumber;           //配件编号
    private String partAliase;              //配件名称
    private String brandName;                   //品牌
    private String mergeBrandNames;             //合并品牌
    private String partQualityName;
    private String partStandard;
    private String supplierName;                //供应商名称
    /**
     * Sent as TakeAmount for type "1" and used as the starting count of cclEditNum; 0 when the
     * extra is absent.
     */
    private int takeAmount;                     //入库数量
    /**
     * Upper bound of cclEditNum and the value the count must match at submit; also shown in
     * tvInNum.
     */
    private int contractAmount;                 //采购数量
    private double contractPrice;               //订货价格
    private String packagePointName;
    private String WarehouseName;                       //仓库名称
    /**
     * 0 is shown as "-" in the warehouse/shelf label built in initUI.
     */
    private int DeliveryShelfId;
    private int assCompanyId;                   //供应商ID
    private String assCompanyName;              //供应商名称
    private String updateTime;                  //更新时间
    private int buyUrgentId;                    //申购id
    /**
     * 0 means no logistics company is chosen; tv_enter rejects third-party delivery while it is 0,
     * and setOnClick resets it to 0 for self pickup or staff delivery.
     */
    private int logisticsId;                    //物流公司id
    private String logisticsName;                  //物流公司名称
    /**
     * One of the D02000x codes (挂账, 财务现款, 物流托收, 取货付款); it decides which delivery radios
     * setJieSuanUI preselects and which ll_* taps are accepted, and it is sent as SettlementType.
     */
    private String settlementType;                 //结算方式
    /**
     * Only read by setJieSuanUI to preselect a delivery radio; the DistributionType sent in
     * setParam is taken from the checked radio instead.
     */
    private String distributionType;               //配送方式
    private DiapatchWaitWarehousGroupVO.ContentBean contentBean;

    /**
     * The stock-in call created in submitData and handed to requestEnqueue.
     */
    private Call<DispatchWaitSubmitVO> wareHouseStockListVOCall;
    /**
     * Request code passed with the CAMERA permission request in initMediaRececle.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 0x001;
    /**
     * Launch mode from the Intent: "1" shows the top item panel for one item, while "2" and "3"
     * hide it and submit every item in the "Bean" bundle; any other value leaves the form unfilled
     * by initUI.
     */
    private String type;
    private String creatTime;
    private String spec;
    /**
     * Shown only as the formatted amount in tvMoney; it is not recalculated when the price or
     * count changes.
     */
    private double totalMoney;

    /**
     * HTML templates whose %1$s receives a formatted number; Html.fromHtml renders the font tag so
     * the value appears in red.
     */
    private String moneyProductStr = "金额:<font color='#e5390b'>%1$s</font>";
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    /**
     * Set from DelivergoodsUserListActivity under request 101; 0 means no pickup person and blocks
     * submit when staff delivery is checked, yet it is sent as ConsigneeUser for every delivery
     * type.
     */
    private int quHuoRenId;
    /**
     * Set by getDefaultConfig from config D080116; while true, tv_enter refuses an empty supplier
     * document number. It stays false until the config response arrives.
     */
    private boolean isMustSupplierSn = false;
    /**
     * Items bundled for types "2" and "3"; the first entry supplies the default settlement,
     * delivery and logistics values, and setParam sends one line per entry.
     */
    List<DispatchListVO.ContentBean> listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initUI because initUI writes to bound views at once;
        // getDefaultConfig only adjusts isMustSupplierSn when its response arrives later.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_1);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getDefaultConfig();
        initMediaRececle();
    }

    /**
     * Fetches the merchant config list and scans it for code D080116: value "1" makes the supplier
     * number mandatory and shows its tip, "0" clears both, and any other value or a missing entry
     * leaves the current state untouched.
     */
    private void getDefaultConfig() {
        UserApi api = initApi(UserApi.class);
        requestEnqueue(true, api.getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<UserConfigListVO.ContentBean> content = response.body().getContent();
                            for (int i = 0; i < content.size(); i++) {
                                UserConfigListVO.ContentBean bean = content.get(i);
                                if (bean.getConfigCode().equals("D080116")) {
                                    if (TextUtils.equals(bean.getConfigValue(), "1")) {
                                        isMustSupplierSn = true;      // 是否必填供应商单号  1是必填
                                        tvSupplierSnTip.setVisibility(View.VISIBLE);
                                    } else if (TextUtils.equals(bean.getConfigValue(), "0")) {
                                        isMustSupplierSn = false;
                                        tvSupplierSnTip.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A failed request is ignored, so the supplier number stays optional.
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }
        });


    }

    private void initMediaRececle() {
        // A three-column grid, and also the cap on attachments: the picker opens only while fewer
        // than three items are attached, and maxCount minus the attached count (for example 3 - 1
        // = 2) is handed to the picker builder.
        int maxCount = 3;
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, maxCount, OrientationHelper.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);

        //添加拍照、文件
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                if (mediaAdapter.getList().size() < maxCount) {
                    // Without camera permission this tap only asks for it and does not open the
                    // picker; the picker opens on a later tap once permission is granted.
                    if (ContextCompat.checkSelfPermission(DispatchWaitActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DispatchWaitActivity.this, new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        SelectionCreator builder = Matisse.from(DispatchWaitActivity.this)
                                .choose(MimeType.ofImage());

                        builder.theme(R.style.Matisse_Dracula);
                        builder.countable(true);
                        builder.originalEnable(false);
                        builder.spanCount(3);
                        builder.maxSelectable(maxCount - mediaAdapter.getList().size());
                        builder.autoHideToolbarOnSingleTap(false);
                        builder.maxOriginalSize(10);
                        builder.capture(true);
                        builder.imageEngine(new MyGlideEngine());
                        // This authority string must match the one setParam looks for, since that
                        // check is what tells camera captures apart from gallery picks.
                        builder.captureStrategy(new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                        // The selection comes back through onActivityResult under REQUEST_CODE
                        // (273), where it is appended to mediaAdapter.
                        builder.forResult(REQUEST_CODE);
                    }
                } else {
                    // Reached when three items are already attached, so the toast reads "最多上传3张".
                    showToast("最多上传" + maxCount + "张", false);
                }
            }
        });

        //单击事件
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Every attached URI is converted to a file path so the previewer shows all images
                // and opens at the tapped position.
                if (mediaAdapter.getList().size() > 0) {

                    //传输到浏览页面
                    List<Uri> selectedUris = mediaAdapter.getList();
                    final List<String> list = new ArrayList<>();
                    for (int i = 0; i < selectedUris.size(); i++) {
                        String path = EncodeUtils.getPathFromUri(DispatchWaitActivity.this, selectedUris.get(i));
                        list.add(path);
                    }

                    // Preview errors are only printed, so a path that cannot be shown does not end
                    // the activity.
                    try {
                        if (list.size() > 0) {
                            ImagePreview previewer = ImagePreview.getInstance();
                            previewer.setContext(DispatchWaitActivity.this);
                            previewer.setIndex(position);
                            previewer.setImageList(list);
                            previewer.setShowDownButton(false);
                            previewer.setEnableClickClose(true);
                            previewer.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void initUI() {
        // Reads every item value from the launching Intent and then fills the form by type; absent
        // int and double extras become 0 and absent strings become null.
        priceStr = getResources().getString(R.string.price_str);
        titleNameText.setText("急件入库");
        warehouseApi = initApi(ErpApi.class);

        //接收intent中的值
        intent = getIntent();
        partNumber = intent.getStringExtra("PartNumber");
        partAliase = intent.getStringExtra("PartAliase");
        brandName = intent.getStringExtra("BrandName");
        mergeBrandNames = intent.getStringExtra("mergeBrandNames");
        partQualityName = intent.getStringExtra("PartQualityName");
        partStandard = intent.getStringExtra("PartStandard");
        supplierName = intent.getStringExtra("SupplierName");
        takeAmount = intent.getIntExtra("TakeAmount", 0);
        contractAmount = intent.getIntExtra("ContractAmount", 0);
        contractPrice = intent.getDoubleExtra("ContractPrice", 0);
        packagePointName = intent.getStringExtra("PackagePointName");
        WarehouseName = intent.getStringExtra("WarehouseName");
        DeliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        assCompanyName = intent.getStringExtra("AssCompanyName");
        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        updateTime = intent.getStringExtra("UpdateTime");
        buyUrgentId = intent.getIntExtra("BuyUrgentId", 0);
        logisticsId = intent.getIntExtra("LogisticsId", 0);
        logisticsName = intent.getStringExtra("LogisticsName");
        settlementType = intent.getStringExtra("SettlementType");
        distributionType = intent.getStringExtra("DistributionType");
        spec = intent.getStringExtra("spec");
        type = intent.getStringExtra("type");
        creatTime = intent.getStringExtra("creatDate");
        // Prefilled into the supplier document number field at the end of initUI for every type.
        String saleNno = intent.getStringExtra("AssociatecompanySaleNo");
        totalMoney = intent.getDoubleExtra("contractFee", 0);

        // Shows the clear button only while the price field has text; clearing it then fails the
        // price check at submit.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPrice.getText().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPrice.setText("");
            }
        });

        // Types "2" and "3" cover several items, so the single-item panel is hidden and
        // settlement, delivery and logistics defaults come from the first bundled item.
        if ("2".equals(type) || "3".equals(type)) {
            assCompanyId = intent.getIntExtra("AssCompanyId", 0);
            llTopView.setVisibility(View.GONE);
            // The caller must supply the "Bean" bundle with a serialized list under "ContentBean"
            // for these types, since the bundle is read without a null check.
            Bundle bundle = intent.getBundleExtra("Bean");
            listBean = (List<DispatchListVO.ContentBean>) bundle.getSerializable("ContentBean");

            etGongyingshang.setText(assCompanyName);

            // Only the first item's settlement and delivery values are used, so all bundled items
            // are submitted with the same options.
            if (listBean != null && listBean.size() != 0) {
                settlementType = listBean.get(0).getSettlementType();
                distributionType = listBean.get(0).getDistributionType();
                logisticsId = listBean.get(0).getLogisticsId();
                logisticsName = listBean.get(0).getLogisticsName();
            }
            tvWuliuCompany.setText(logisticsName);
            // setJieSuanUI compares settlementType and distributionType with equals, so both must
            // be non-null by this point.
            setJieSuanUI();
        } else if ("1".equals(type)) {
            tvPartNumber.setText(partNumber);
            tvPartName.setText(partAliase);
            if (TextUtils.isEmpty(mergeBrandNames)) {
                tvPartBrand.setText(brandName);
            } else {
                tvPartBrand.setText(brandName + "[" + mergeBrandNames + "]");
            }

            // Builds "point/shelf", for example "A1/12", or "A1/-" when DeliveryShelfId is 0, and
            // colors only the slash red by spanning from its index to index + 1.
            String wareString = packagePointName + "/" + (DeliveryShelfId == 0 ? "-" : DeliveryShelfId);
            SpannableString spannableString = new SpannableString(wareString);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e5390b")), wareString.indexOf("/"), wareString.indexOf("/") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tvWarehouseShou.setText(WarehouseName);
            tvWarehouseFa.setText(spannableString);

            // The count starts at takeAmount and is bounded to 1..contractAmount; the listener
            // ignores changes, so the value is only read at submit.
            cclEditNum.setCountValue(takeAmount);
            cclEditNum.setMaxValue(contractAmount);
            cclEditNum.setMinValue(1);
            cclEditNum.setCallback(new OnChangeListener() {
                @Override
                public void change(int type, int value) {
                }
            });
            tvInNum.setText(String.valueOf(contractAmount));
            tvCreateTime.setText(creatTime);
            // The price field starts with contractPrice formatted by CommonConstants.priceFormat
            // and is the price sent for type "1".
            etPrice.setText(CommonConstants.priceFormat.format(contractPrice)); //设置价格
            tvMoney.setText(Html.fromHtml(String.format(moneyProductStr, CommonConstants.priceFormat.format(totalMoney))));
            etGongyingshang.setText(assCompanyName);
            llTopView.setVisibility(View.VISIBLE);
            tvWuliuCompany.setText(logisticsName);
            tvCarName.setText(spec);

            setJieSuanUI();
        }

        // Without permission 100107002 the price is locked and its clear button hidden, but the
        // prefilled price is still parsed and submitted.
        if (!PermissionUtil.hasPermission100107002(this)) {
            etPrice.setEnabled(false);
            etPrice.setBackground(null);
            ivDelete.setVisibility(View.GONE);
        }

        etGongyingshangNum.setText(saleNno);
    }

    private void showPopuWindowNew(View key) {
        // The dropdown is built only when popupWindow is null, using list as it stands; the item
        // and dismiss listeners below are reattached on every show.
        if (this.popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) view.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);

            this.popupWindow = new PopupWindow(view, key.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            this.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setTouchable(true);

            /**
             *  当选项超出五个可以滑动 i为五个总高度
             */
            int count = adapter.getCount();
            // With more than five entries the height is fixed to five measured rows, for example 5
            // x 48 px = 240 px, so the rest scroll; with five or fewer it wraps content.
            if (count > 5) {
                int i;
                View v = adapter.getView(0, null, listView);
                v.measure(0, 0);
                i = 5 * v.getMeasuredHeight();
                this.popupWindow.setHeight(i);
            }

            // A non-null background lets the outside-touchable setting dismiss the popup on taps
            // outside it.
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        this.popupWindow.showAsDropDown(key);


        // The arrow turns to its expanded icon while the settlement list is open and turns back in
        // the dismiss listener.
        if (popuTag == 1) {
            ivDelSendType.setImageResource(R.mipmap.icon_pandian_zhankai);

        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The index follows the order onViewClicked filled list in: 0 挂账 D020001, 1 财务现款
                // D020002, 2 物流托收 D020003, 3 取货付款 D020004.
                if (popuTag == 1) {
                    tvSendType.setText(list.get(i));
                    // For 挂账 the current delivery choice is kept; only the option labels return to
                    // the normal color and logistics-fee sharing is cleared.
                    if (i == 0) {
                        settlementType = "D020001";
                        tvZili.setTextColor(getResources().getColor(R.color.color333));
                        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
                        tvYuangongSong.setTextColor(getResources().getColor(R.color.color333));
                        checkboxFentan.setChecked(false);

                    } else if (i == 1) {
                        settlementType = "D020002";
                        setCaiwuxiankuan();

                    } else if (i == 2) {
                        settlementType = "D020003";
                        setTuoShouUI();
                    } else if (i == 3) {
                        settlementType = "D020004";
                        setQuHuoFukuanUI();
                    }

                    popupWindow.dismiss();
                }
            }
        });

        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivDelSendType.setImageResource(R.mipmap.icon_pandian_shouqi);

                }
            }
        });
    }

    private void setJieSuanUI() {

        // Shows the settlement label and preselects a delivery radio from the Intent's codes:
        // D020001 accepts D009001, D009002 or D009003, D020002 accepts only the first two with
        // staff delivery disabled, and D020003 and D020004 use the fixed layouts below.
        if (settlementType.equals("D020001")) {     // 挂账
            tvSendType.setText("挂账");
            if (distributionType.equals("D009001")) {      // 自提
                rbZili.setChecked(true);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(false);
            } else if (distributionType.equals("D009002")) {   // 物流托收
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(true);
                rbYuangongSong.setChecked(false);
            } else if (distributionType.equals("D009003")) {    //员工配送
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(true);
            }


        } else if (settlementType.equals("D020002")) {  //财务现款
            tvSendType.setText("财务现款");
            rbYuangongSong.setEnabled(false);       //财务现款 员工配送不可选
            rbYuangongSong.setChecked(false);
            tvYuangongSong.setTextColor(getResources().getColor(R.color.color999));

            if (distributionType.equals("D009001")) {      // 自提
                rbZili.setChecked(true);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(false);
            } else if (distributionType.equals("D009002")) {   // 物流托收
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(true);
                rbYuangongSong.setChecked(false);
            }

        } else if (settlementType.equals("D020003")) {  //物流托收
            tvSendType.setText("物流托收");
            setTuoShouUI();
        } else if (settlementType.equals("D020004")) {  //取货付款
            tvSendType.setText("取货付款");
            setQuHuoFukuanUI();
        }

        // Run last so the logistics and pickup fields match whichever radio ended up checked.
        setOnClick();
    }

    // 物流托收
    private void setTuoShouUI() {
        // Locks delivery to third-party logistics by disabling and greying self pickup and staff
        // delivery; setOnClick then enables fee entry and the logistics settlement options.
        rbZili.setEnabled(false);       //物流托收  自提不可选
        rbZili.setChecked(false);
        tvZili.setTextColor(getResources().getColor(R.color.color999));
        rbThirdWuliu.setChecked(true);    //选中物流托收
        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
        rbYuangongSong.setEnabled(false);   // 员工配送不可选
        rbYuangongSong.setChecked(false);
        tvYuangongSong.setTextColor(getResources().getColor(R.color.color999));
        checkboxFentan.setChecked(false);
        setOnClick();
    }


    // 财务现款
    private void setCaiwuxiankuan() {
        // Resets to self pickup while leaving third-party logistics selectable and staff delivery
        // locked; setOnClick then clears the logistics and pickup fields that self pickup does not
        // use.
        rbZili.setEnabled(true);   //财务现款  自提可选
        rbZili.setChecked(true);
        tvZili.setTextColor(getResources().getColor(R.color.color333));
        rbThirdWuliu.setEnabled(true);    //物流托收可选
        rbThirdWuliu.setChecked(false);   //物流托收设置为false
        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
        rbYuangongSong.setEnabled(false);   // 员工配送不可选
        rbYuangongSong.setChecked(false);
        tvYuangongSong.setTextColor(getResources().getColor(R.color.color999));

        checkboxFentan.setChecked(false);
        setOnClick();
    }

    //取货付款
    private void setQuHuoFukuanUI() {
        // Locks delivery to staff delivery by disabling the other two; setOnClick then sets
        // today's date as the pickup date and clears the logistics company.
        rbZili.setEnabled(false);       //取货付款  自提不可选
        rbZili.setChecked(false);
        tvZili.setTextColor(getResources().getColor(R.color.color999));
        rbThirdWuliu.setEnabled(false);    //物流托收不可选
        rbThirdWuliu.setChecked(false);   //物流托收设置为false
        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color999));
        rbYuangongSong.setChecked(true);   // 选中员工配送
        tvYuangongSong.setTextColor(getResources().getColor(R.color.color333));

        checkboxFentan.setChecked(false);
        setOnClick();
    }

    private void setOnClick() {
        // Runs three passes in order, and the self-pickup pass comes last so it wins over anything
        // the first pass set; every caller relies on this to bring the dependent fields in line
        // with the checked radio.
        if (rbThirdWuliu.isChecked()) {      // 第三方物流托收
            tvThirdWuliuTips.setVisibility(View.VISIBLE);
            // Shows logisticsName, which is empty if self pickup or staff delivery cleared it
            // earlier, so a company must then be picked again.
            tvWuliuCompany.setText(logisticsName);
            editWuliuFei.setEnabled(true);
            editWuliuFei.setHint("0.00");
            // Third-party logistics starts with the logistics settlement set to 挂账; the user can
            // switch it to 现金 or clear both.
            rbGuazhang1.setChecked(true);     //结算方式
            rbGuazhang1.setEnabled(true);
            tvGuazhang1.setTextColor(getResources().getColor(R.color.color333));
            rbXianjin.setChecked(false);
            rbXianjin.setEnabled(true);
            tvXianjin.setTextColor(getResources().getColor(R.color.color333));
            tvCost.setTextColor(getResources().getColor(R.color.color333));
            rbGuazhang1.setEnabled(true);
            rbXianjin.setEnabled(true);
            checkboxFentan.setEnabled(true);
        } else {
            tvThirdWuliuTips.setVisibility(View.GONE);
            tvWuliuCompany.setText("");
            editWuliuFei.setEnabled(false);
            editWuliuFei.setText("");
            editWuliuFei.setHint("");
            rbGuazhang1.setChecked(false);
            tvGuazhang1.setTextColor(getResources().getColor(R.color.color999));
            rbXianjin.setChecked(false);
            tvXianjin.setTextColor(getResources().getColor(R.color.color999));
            rbGuazhang1.setEnabled(false);
            rbXianjin.setEnabled(false);
        }

        if (rbYuangongSong.isChecked()) {    // 员工配送
            tvQuhuoDateTips.setVisibility(View.VISIBLE);
            tvQuhuoRenTips.setVisibility(View.VISIBLE);
            // The pickup date defaults to today in yyyy-MM-dd form and is sent as ConsigneeTime.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            String time = simpleDateFormat.format(date);
            tvQuhuoDate.setText(time);
            // Zeroing logisticsId means a later switch back to third-party logistics fails the
            // company check until a company is chosen again.
            logisticsName = "";
            logisticsId = 0;
            tvCost.setTextColor(getResources().getColor(R.color.color999));

            // Logistics-fee sharing only applies to third-party logistics, so it is cleared and
            // locked here.
            checkboxFentan.setChecked(false);
            checkboxFentan.setEnabled(false);

        } else {
            tvQuhuoDateTips.setVisibility(View.GONE);
            tvQuhuoRenTips.setVisibility(View.GONE);
            tvQuhuoDate.setText("");
            tvQuhuoRen.setText("");
        }

        if (rbZili.isChecked()) {    //自提

            tvThirdWuliuTips.setVisibility(View.GONE);
            tvWuliuCompany.setText("");
            editWuliuFei.setText("");
            editWuliuFei.setEnabled(false);
            rbGuazhang1.setChecked(false);
            tvGuazhang1.setTextColor(getResources().getColor(R.color.color999));
            rbXianjin.setChecked(false);
            tvXianjin.setTextColor(getResources().getColor(R.color.color999));

            tvQuhuoDateTips.setVisibility(View.GONE);
            tvQuhuoRenTips.setVisibility(View.GONE);
            tvQuhuoDate.setText("");
            tvQuhuoRen.setText("");
            logisticsName = "";
            logisticsId = 0;
            tvCost.setTextColor(getResources().getColor(R.color.color999));
            checkboxFentan.setChecked(false);
            rbGuazhang1.setEnabled(false);
            rbXianjin.setEnabled(false);
            checkboxFentan.setEnabled(false);
        }
    }

    /**
     * Assigned when the popup is built; showPopuWindowNew sets its item listener on every show.
     */
    ListView listView;

    /**
     * The same list object is passed to LitviewAdapter, so clearing and refilling it in
     * onViewClicked changes what the next popup shows.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Renders each string of list as HTML in its own row; getItem returns the position, so the
     * item listener reads the text from list directly.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the convertView argument is not reused.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView search_warehouse_name = (TextView) inflate.findViewById(R.id.tv_ware_house_name);
            search_warehouse_name.setText(Html.fromHtml(list.get(i)));
            return inflate;
        }
    }

    /**
     * Request body for urgentOffsetByPurchase; setParam clears and refills it on every submit.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Request code for the photo picker, matched in onActivityResult.
     */
    private int REQUEST_CODE = 273;

    @OnClick({R.id.ll_zili, R.id.ll_third_wuliu, R.id.ll_yuangong_song, R.id.rll_wuliu_company, R.id.checkbox_fentan,
            R.id.ll_guazhang_1, R.id.ll_xianjin, R.id.rll_wuhuo_date, R.id.rll_quuhuo_ren, R.id.tv_enter,
            R.id.tv_send_type, R.id.et_gongyingshang})
    public void onViewClicked(View view) {
        // Delivery taps are accepted only when settlementType allows them (self pickup with
        // D020001 or D020002, third-party with D020001, D020002 or D020003, staff with D020001 or
        // D020004), and setOnClick then brings the dependent fields in line.
        switch (view.getId()) {
            case R.id.tv_send_type:
                popuTag = 1;
                // Nulling the popup forces showPopuWindowNew to rebuild it with an adapter over
                // the refilled list.
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindowNew(tvSendType);
                break;
            case R.id.checkbox_fentan:
                // By this point the click has already toggled the box; it is kept checked only
                // while third-party logistics is checked, otherwise the tap is undone.
                if (rbThirdWuliu.isChecked() && checkboxFentan.isChecked()) {
                    checkboxFentan.setChecked(true);
                } else {
                    checkboxFentan.setChecked(false);
                }
                break;
            case R.id.et_gongyingshang:   //供应商
                // Changing the supplier needs permission 100107003; the pick returns under request
                // 102.
                if (PermissionUtil.hasPermission100107003(this)) {
                    Intent intent = new Intent(this, ClientListActivity.class);
                    intent.putExtra("SearchType", "2");
                    startActivityForResult(intent, 102);
                } else {
                    showToast("暂无修改权限", false);
                }
                break;
            case R.id.ll_zili:
                if (!rbZili.isChecked()) {      //自提
                    if (TextUtils.equals(settlementType, "D020001") || TextUtils.equals(settlementType, "D020002")) {
                        rbZili.setChecked(true);
                        rbThirdWuliu.setChecked(false);   //物流托收设置为false
                        rbYuangongSong.setChecked(false);
                        setOnClick();
                    }
                }
                break;
            case R.id.ll_third_wuliu:
                if (!rbThirdWuliu.isChecked()) {      //第三方物流托收
                    if (TextUtils.equals(settlementType, "D020001") || TextUtils.equals(settlementType, "D020003")
                            || TextUtils.equals(settlementType, "D020002")) {
                        rbZili.setChecked(false);
                        rbThirdWuliu.setChecked(true);
                        rbYuangongSong.setChecked(false);
                        setOnClick();
                    }
                }
                break;
            case R.id.ll_yuangong_song:
                if (!rbYuangongSong.isChecked()) {      //员工配送
                    if (TextUtils.equals(settlementType, "D020001") || TextUtils.equals(settlementType, "D020004")) {
                        rbZili.setChecked(false);
                        rbThirdWuliu.setChecked(false);   //物流托收设置为false
                        rbYuangongSong.setChecked(true);
                        setOnClick();
                    }
                }
                break;
            // The two logistics settlement options act as a pair: tapping the checked one clears
            // both, so neither may be set, which setParam sends as an empty
            // LogisticsSettlementType.
            case R.id.ll_guazhang_1:    //挂账
                if (rbThirdWuliu.isChecked()) {
                    if (rbGuazhang1.isChecked()) {
                        rbGuazhang1.setChecked(false);
                        rbXianjin.setChecked(false);
                    } else {
                        rbGuazhang1.setChecked(true);
                        rbXianjin.setChecked(false);
                    }
                } else {
                    showToast("仅配送方式为第三方物流时可选择", false);
                }
                break;
            case R.id.ll_xianjin:
                if (rbThirdWuliu.isChecked()) {
                    if (rbXianjin.isChecked()) {
                        rbGuazhang1.setChecked(false);
                        rbXianjin.setChecked(false);
                    } else {
                        rbGuazhang1.setChecked(false);
                        rbXianjin.setChecked(true);
                    }
                } else {
                    showToast("仅配送方式为第三方物流时可选择", false);
                }
                break;
            case R.id.rll_wuliu_company:        //物流公司
                if (rbThirdWuliu.isChecked()) {
                    Intent intent = new Intent(DispatchWaitActivity.this, DelivergoodsLogicListActivity.class);
                    intent.putExtra("IsOnlineOrder", 1);
                    // IsOnlineOrder 1 is passed to the company list; the chosen name and id come
                    // back under request 100.
                    startActivityForResult(intent, 100);
                } else {
                    showToast("仅配送方式为第三方物流时可选择", false);
                }
                break;
            case R.id.rll_wuhuo_date:       //取货日期  员工配送
                if (rbYuangongSong.isChecked()) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // Builds year-month-day with a 1-based month and only the day
                            // zero-padded, so month index 2 and day 5 give "Y-3-05" for year Y.
                            String tvstr = year + "-" + (month + 1) + "-" + (day < 10 ? ("0" + day) : day);
                            tvQuhuoDate.setText(tvstr);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    datePickerDialog.show();
                } else {
                    showToast("仅员工配送才可选择取货日期", false);
                }
                break;
            case R.id.rll_quuhuo_ren:       //取货人  员工配送
                if (rbYuangongSong.isChecked()) {
                    Intent intent = new Intent(DispatchWaitActivity.this, DelivergoodsUserListActivity.class);
                    intent.putExtra("type", "1");
                    // type "1" is passed to the user list; the chosen name and id come back under
                    // request 101.
                    startActivityForResult(intent, 101);
                } else {
                    showToast("仅员工配送才可选择取货员", false);
                }
                break;
            case R.id.tv_enter:     //入库

                // Checks run in this order: for type "1" the price parses, a settlement is chosen,
                // a delivery option is checked, for type "1" the count equals contractAmount, a
                // company is chosen for third-party, a pickup person for staff delivery, then the
                // supplier number if required; the first failure shows its toast and stops.
                String priceStr = "请输入正确的价格";

                try {
                    // An empty or non-numeric price throws NumberFormatException, so it is
                    // rejected here before setParam parses it again; only type "1" sends it.
                    if ("1".equals(type)) Double.parseDouble(etPrice.getText().toString());
                } catch (Exception e) {
                    showToast(priceStr, false);
                    return;
                }

                if (TextUtils.isEmpty(settlementType)) {
                    priceStr = "请选择结算方式";
                    showToast(priceStr, false);
                    return;
                }

                if (!rbZili.isChecked() && !rbThirdWuliu.isChecked() && !rbYuangongSong.isChecked()) {
                    priceStr = "请选择配送方式";
                    showToast(priceStr, false);
                    return;
                }

                if ("1".equals(type)) {
                    if (cclEditNum.getCountValue() != contractAmount) {
                        priceStr = "取货数与入库数一致方可入库成功";
                        showToast(priceStr, false);
                        return;
                    }
                }

                if (rbThirdWuliu.isChecked() && logisticsId == 0) {    //第三方物流配送
                    priceStr = "请选择物流公司";
                    showToast(priceStr, false);
                    return;
                }

                if (rbYuangongSong.isChecked() && quHuoRenId == 0) {   //员工配送
                    priceStr = "请选择取货员";
                    showToast(priceStr, false);
                    return;
                }

                if (isMustSupplierSn) {      //必填
                    // Only an empty field fails; whitespace-only text passes here even though
                    // setParam trims it away and then omits AssociatecompanySaleNo.
                    if (etGongyingshangNum.length() == 0) {
                        priceStr = "请输入供应商单号";
                        showToast(priceStr, false);
                        return;
                    }
                }

                setParam();
                break;
        }
    }


    Map<String, Object> mapImage = new HashMap<>();
    Map<String, Object> imageMap = new HashMap<>();
    private MediaAdapter mediaAdapter;
    private List<Uri> imageUris;
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    List<File> lubanList = new ArrayList<>();   //压缩完的文件
    List<Map<String, Object>> images = new ArrayList<>();
    List<String> base64List = new ArrayList<>();
    private int luBanAccount = 0;

    /**
     * Clears every per-submit collection so a retried submit starts fresh, then fills map from the
     * form; with local photos it starts compression and returns, leaving the handler to call
     * submitData, otherwise it submits at once.
     */
    private void setParam() {

        map.clear();
        mapImage.clear();
        imageMap.clear();
        images.clear();
        lubanList.clear();
        luBanAccount = 0;
        // Parsing cannot fail here because tv_enter already parsed the same text for type "1",
        // the only type that sends it.
        double contractPrice = "1".equals(type) ? Double.parseDouble(etPrice.getText().toString()) : 0;

        map.put("AssociatecompanyId", assCompanyId);      //供应商id
        map.put("OrderSourceType", "D117004");
        map.put("SettlementType", settlementType);            //结算方式
        if (rbZili.isChecked()) {       // 自提
            map.put("DistributionType", "D009001");        //配送方式     D009001  自提
        } else if (rbThirdWuliu.isChecked()) {
            map.put("DistributionType", "D009002");       //第三方物流托收  D009002
        } else if (rbYuangongSong.isChecked()) {
            map.put("DistributionType", "D009003");       //员工配送         D009003
        }
        String costFee;
        // logisticsId is always sent, and it is 0 when no company applies.
        map.put("LogisticsId", logisticsId);        //物流公司ID
        costFee = editWuliuFei.getText().toString().trim();

        // An empty fee is sent as 0.
        if (!TextUtils.isEmpty(costFee)) {
            map.put("LogisticsCostFee", Double.valueOf(costFee));      //物流费用
        } else {
            map.put("LogisticsCostFee", 0);
        }

        if (rbGuazhang1.isChecked()) {      //结算方式 挂账
            map.put("LogisticsSettlementType", "D072002");
        } else if (rbXianjin.isChecked()) {     //现结
            map.put("LogisticsSettlementType", "D072001");
        } else {
            map.put("LogisticsSettlementType", "");
        }

        String strBeizhu = "";
        strBeizhu = etBeizhu.getText().toString().trim();
        map.put("Remark", strBeizhu);       //备注
        // Sent even when empty; for delivery types other than staff delivery setOnClick has
        // cleared the date.
        map.put("ConsigneeTime", tvQuhuoDate.getText().toString().trim());    //取货日期
        map.put("ConsigneeUser", quHuoRenId);      //取货人ID
        if (checkboxFentan.isChecked()) {       //是否分摊物流费
            map.put("IsLogisticsShare", true);
        } else {
            map.put("IsLogisticsShare", false);
        }

        String supplierStoreNo = etGongyingshangNum.getText().toString().trim();
        if (!TextUtils.isEmpty(supplierStoreNo)) {
            map.put("AssociatecompanySaleNo", supplierStoreNo);     //供应商单号
        }

        // Repeats the count check from tv_enter; type "1" then sends one item with takeAmount from
        // the Intent and the edited price, while the count value itself is only compared, never
        // sent.
        if ("1".equals(type)) {
            if (cclEditNum.getCountValue() != contractAmount) {
                String priceStr = "取货数与入库数一致方可入库成功";
                showToast(priceStr, false);
                return;
            }

            List<Map<String, Object>> buyContractUrgentItems = new ArrayList<>();
            Map<String, Object> buyContractUrgentItem = new HashMap<>();
            buyContractUrgentItem.put("UrgentItemId", buyUrgentId);       //申购ID
            buyContractUrgentItem.put("TakeAmount", takeAmount);       //入库数量
            buyContractUrgentItem.put("ContractPrice", contractPrice);      //采购价
            buyContractUrgentItems.add(buyContractUrgentItem);
            map.put("BuyContractUrgentItems", buyContractUrgentItems);

        } else {
            // Other types send one entry per bundled item with that item's stored amount and
            // price; the price field is not used for them.
            List<Map<String, Object>> buyContractUrgentItems = new ArrayList<>();
            Map<String, Object> buyContractUrgentItem = null;
            for (int j = 0; j < listBean.size(); j++) {
                buyContractUrgentItem = new HashMap<>();
                buyContractUrgentItem.put("UrgentItemId", listBean.get(j).getBuyUrgentId());       //申购ID
                buyContractUrgentItem.put("TakeAmount", listBean.get(j).getTakeAmount());       //入库数量
                buyContractUrgentItem.put("ContractPrice", listBean.get(j).getContractPrice());      //采购价
                buyContractUrgentItems.add(buyContractUrgentItem);
            }
            map.put("BuyContractUrgentItems", buyContractUrgentItems);
        }

        // tempSize starts at the number of attachments and drops by one per http URL, leaving the
        // count of local images to compress; for example three attached with one remote gives 2.
        int jsonCount = mediaAdapter.getList().size();
        int tempSize = mediaAdapter.getList().size();
        // The progress dialog stays up until submitData's callback, or a failed compression,
        // dismisses it.
        dialog.show();

        if (jsonCount > 0) {
            for (int i = 0; i < jsonCount; i++) {
                String uriStr = mediaAdapter.getList().get(i).toString();
                if (uriStr.startsWith("http")) {
                    tempSize -= 1;
                }
            }

            // Captured as final so the compression listeners can compare against it.
            final int finalTempSize = tempSize;

            // 压缩上传的文件（图片）
            for (int i = 0; i < jsonCount; i++) {
                final String uriStr = mediaAdapter.getList().get(i).toString();

                if (!uriStr.startsWith("http")) {
                    String path;
                    // Camera captures carry the FileProvider authority from the capture strategy
                    // and are resolved with getMediaPathFromUri; gallery picks use getPathFromUri.
                    if (uriStr.contains("com.solsaro.frontpalmerp.fileprovider")) {  //如果是拍照返回的uri类型
                        path = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    } else {            //如果是相册返回的uri类型
                        path = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }

                    File file = new File(path);
                    Compress compress = Compress.with(DispatchWaitActivity.this, file);
                    compress.setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Compressions may finish in any order; the handler is signalled once,
                            // when lubanList holds finalTempSize files.
                            luBanAccount++;
                            lubanList.add(file);
                            if (lubanList.size() == finalTempSize) {

                                Message m = handler.obtainMessage();
                                m.what = 2;
                                handler.sendMessage(m);

                            }
                        }

                        // A failed compression keeps lubanList short of finalTempSize, so message
                        // 2 is not sent for this submit; the dialog is closed instead.
                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            showToast("图片压缩失败", false);
                        }
                    });
                    // Output quality 80 is set before the compressor is configured.
                    compress.setQuality(80);
                    Compressor compressor = Strategies.compressor();
                    compress.strategy(compressor);
                    compressor.setMaxHeight(640.0F);
                    compressor.setMaxWidth(640.0F);
                    compressor.setScaleMode(1);
                    compressor.launch();
                }
            }

            // 有待压缩的图片时，由handler在压缩完成后提交
            if (finalTempSize != 0) {
                // Returning here hands the submit to the handler, which calls submitData from
                // message 1 once all Base64 encoding is done.
                return;
            }

            // Reached only when every attachment is remote: each URI that matches an imageList
            // entry is sent by name and URL with empty content.
            for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                String uriStr = mediaAdapter.getList().get(i).toString();
                for (int j = 0; j < imageList.size(); j++) {
                    if (imageList.get(j).getImageUrl().equals(uriStr)) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", imageList.get(j).getImageName());
                        imageMap.put("ImageUrl", uriStr);
                        imageMap.put("ImageContent", "");
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                }
            }
        }
        // With no attachments images stays empty, so an empty list is uploaded with ImageType 5
        // after the stock-in succeeds.
        mapImage.put("UploadImageList", images);
        mapImage.put("ImageType", 5);
        submitData();
    }

    private void submitData() {
        // Success needs HTTP success, status "1" and Result 1; any other reply only shows the
        // server message and leaves the form up for another try.
        PalmErpApi api = initApiPc(PalmErpApi.class);

        wareHouseStockListVOCall = api.urgentOffsetByPurchase(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(false, wareHouseStockListVOCall, new ApiCallback<DispatchWaitSubmitVO>() {
            @Override
            public void onResponse(Call<DispatchWaitSubmitVO> call, Response<DispatchWaitSubmitVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent().getResult() == 1) {
                    showToast("入库成功", true);
                    EventBusBean event = new EventBusBean("0");
                    // An EventBusBean carrying "0" is handed to EventBus before the image upload
                    // starts.
                    EventBus.getDefault().post(event);

                    int buyCountingId = response.body().getContent().getBuyCountingId();
                    // The returned BuyCountingId ties the uploaded images to the new stock-in
                    // record.
                    submitdata(buyCountingId);
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<DispatchWaitSubmitVO> call, Throwable t) {
                dialog.dismiss();
                showToast("入库失败", false);
            }
        });
    }

    private void submitdata(int buyCountingId) {


        // BusinessId is added only now, so the image upload always follows a successful stock-in.
        mapImage.put("BusinessId", buyCountingId);       //入库单ID

        PalmErpApi api = initApiPc(PalmErpApi.class);
        requestEnqueue(true, api.uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImage))), new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                // The activity finishes only when this upload reports status "1", so a failed
                // upload keeps the screen open even though the stock-in was saved.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results apply by request code: 100 sets the logistics company, 101 the pickup person,
        // 102 the supplier, and REQUEST_CODE appends new photos; cancelled or empty results change
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            logisticsName = data.getStringExtra("name");
            logisticsId = data.getIntExtra("id", 0);
            tvWuliuCompany.setText(logisticsName);
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            String wuliuUserName = data.getStringExtra("name");
            quHuoRenId = data.getIntExtra("id", 0);
            tvQuhuoRen.setText(wuliuUserName);
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // A RESULT_OK for request 102 must carry the bundle "bundle" holding a serialized
            // ClientListBean.ContentBean under "client".
            Bundle bundle = data.getBundleExtra("bundle");
            ClientListBean.ContentBean bean = (ClientListBean.ContentBean) bundle.getSerializable("client");
            assCompanyId = bean.getAssCompanyId();
            etGongyingshang.setText(bean.getAssCompanyName());
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // New picks are added after any photos already attached.
            imageUris = Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    // 1: 组装图片数据并提交  2: 压缩完成后转换base64
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Remote attachments that match imageList entries are added first, by name and
                    // URL with empty content.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String uriStr = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            if (imageList.get(j).getImageUrl().equals(uriStr)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", uriStr);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }

                    // Encoded images carry only ImageContent; their name and URL are empty.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }

                    mapImage.put("UploadImageList", images);
                    mapImage.put("ImageType", 5);
                    submitData();
                    break;
                case 2:
                    // Encoding runs off the main thread; base64List is cleared first so content
                    // from an earlier submit is not sent again.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int j = 0; j < lubanList.size(); j++) {
                                String bas64 = EncodeUtils.encodeFileToBase64(lubanList.get(j)); //转化成base64
                                // A null encoding is skipped and that file is left out.
                                if (bas64 != null) {
                                    base64List.add(bas64);
                                }

                                // Checked inside the loop so message 1 is posted once, after the
                                // last file has been tried.
                                if (j == lubanList.size() - 1) {
                                    Message m = handler.obtainMessage();
                                    m.what = 1;
                                    handler.sendMessage(m);
                                }
                            }
                        }
                    }).start();
                    break;
            }
        }
    };

}
