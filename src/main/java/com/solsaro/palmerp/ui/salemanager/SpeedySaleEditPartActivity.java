/*
 * Edits one part line of a quick sale: quantity, unit price, integer discount percent, final
 * reimbursement price, print brand and spec, and remark. Stock lines also get a warehouse and a
 * position; urgent lines get a supplier, a warehouse and a purchase price. initUI fills the views
 * from serialized beans in the launching intent, then wires text watchers and a quantity callback
 * that recompute totals through editNumFinal and the debounced delayRun1. getDefaultConfig,
 * getPartWarehouseList and getMorePositionInfo load settings and stock in the background and cap
 * the quantity. Saving goes through onViewClicked, which may ask for confirmation against the
 * minimum or cost price, then editData, which rejects duplicates in listBeans and either returns
 * the values in a result intent or sends them to the server through modificationPart. The two
 * popups share one PopupWindow, one string list and popuTag, which tells a tap which list it
 * belongs to.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Started for a result. When contractId is 0 the caller gets the edited values as extras.
 * Otherwise the line is updated on the server and the caller only receives RESULT_OK.
 */
public class SpeedySaleEditPartActivity extends BaseActivity {
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    @BindView(R.id.tv_zong_amount)
    TextView tvZongAmount;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.lly_ben)
    LinearLayout llyBen;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_cheng_price)
    TextView tvChengPrice;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.ccl_edit_num)
    PackagePartCountLayouy cclEditNum;
    @BindView(R.id.tv_sale_amount_money)
    TextView tvSaleAmountMoney;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.lly_receive_position)
    LinearLayout llyReceivePosition;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.iv_part_tag)
    ImageView ivPartTag;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.tv_print_brand)
    TextView tvPrintBrand;
    @BindView(R.id.tv_print_spec)
    TextView tvPrintSpec;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_mu_name)
    TextView tvMuName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.iv_del_discount)
    ImageView ivDelDiscount;
    @BindView(R.id.tv_discount_e)
    TextView tvDiscountE;
    @BindView(R.id.tv_discount_jia)
    TextView tvDiscountJia;
    @BindView(R.id.ll_diacount_layout)
    LinearLayout llDiacountLayout;
    @BindView(R.id.tv_final_price)
    EditText tvFinalPrice;
    @BindView(R.id.tv_final_fee)
    TextView tvFinalFee;
    @BindView(R.id.iv_del_final_price)
    ImageView ivDelFinalPrice;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.rlly_last)
    RelativeLayout rllyLast;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_purchase_money)
    TextView tvPurchaseMoney;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.ed_pruchase_price)
    EditText edPruchasePrice;
    @BindView(R.id.lly_purchase_price)
    LinearLayout llyPurchasePrice;
    @BindView(R.id.lly_can_return)
    LinearLayout llyCanReturn;
    @BindView(R.id.rel_view)
    RelativeLayout relView;
    /**
     * Stock totals and last-sale data for the part. For non-urgent lines its in-warehouse totals
     * are the upper bound the quantity callback clamps to.
     */
    private PartOldPriceBean.ContentBean content;
    /**
     * The line being edited. Pickers and clear buttons change it in place, and editData reads the
     * values it returns or sends from this object.
     */
    private SpeedySalePartListBean.ContentBean contentBean;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Every line currently in the cart, used only by the duplicate checks. The entry at
     * selectPosition is this line itself and is skipped.
     */
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    /**
     * Passed through unchanged as UpdateTime in the server update built by modificationPart.
     */
    private String updateTime;
    private String minSaleConfig;
    /**
     * Only selects the text colour of the last-sale price.
     */
    private boolean isSameAsscompany;
    /**
     * Copied from contentBean.isDefective(). It decides whether defective or normal stock counts
     * are read in every stock calculation below.
     */
    private boolean isCanci;
    /**
     * Used only for urgent lines. Set from the wareHouseList popup and written into contentBean by
     * editData; 0 means no warehouse chosen.
     */
    private int warehouseId;
    /**
     * 0 means no supplier. editData copies the supplier into contentBean only when this is
     * nonzero.
     */
    private int supplierId;
    private String supplierName;
    private int contractId;
    /**
     * Index of this line inside listBeans, read from the intent so the duplicate check can skip
     * the line being edited.
     */
    private int selectPosition;
    /**
     * When true, stock is tracked per warehouse only. The position picker is hidden, warehouse
     * labels carry quantities, and the duplicate check ignores positions.
     */
    private boolean processManager;
    /**
     * Free stock of the currently selected warehouse or position, used as the quantity maximum. It
     * is reset to 0 while a position list is being fetched.
     */
    private int positionStore;

    /**
     * Created in initUI and shared by the warehouse, position and update requests.
     */
    private ErpApi warehouseApi;
    /**
     * Main-thread handler that runs delayRun1 after the 300 ms debounce.
     */
    private Handler handler = new Handler();
    /**
     * Holds "1" until getDefaultConfig replaces it. A value of "0" makes the final price and fee
     * follow the discounted price whenever price, quantity or discount change.
     */
    private String defaultSalePriceConfig = "1";
    /**
     * Recomputes the purchase total as purchase price times quantity, for example 3.50 × 4 =
     * 14.00. An empty field shows 0.00.
     */
    private Runnable delayRun1 = () -> {
        String pruchasePrice = edPruchasePrice.getText().toString().trim();
        if (TextUtils.isEmpty(pruchasePrice)) {
            tvPurchaseMoney.setText("0.00");
        } else {
            double price = Double.parseDouble(pruchasePrice);
            double pureAmount = cclEditNum.getCountValue();
            double summationMoney = price * pureAmount;
            tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(summationMoney));
        }
    };



    /**
     * Starts the slide-out animation on the panel before the activity is finished.
     */
    @Override
    public void finish() {
        relView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
        super.finish();
    }

    /**
     * Handles the three pickers this screen starts: 100 for a client used as supplier, 200 for a
     * print brand and 300 for a print spec.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen client becomes the urgent supplier. Both the name and the id are kept,
        // because editData copies them into contentBean.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            ClientListBean.ContentBean content = (ClientListBean.ContentBean) bundle.getSerializable("client");
            supplierName = content.getAssCompanyName();
            tvSupplierName.setText(supplierName);
            supplierId = content.getAssCompanyId();
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            int brandId = data.getIntExtra("id", 0);
            if (!TextUtils.isEmpty(name) && brandId != 0) {
                tvPrintBrand.setText(name);
                contentBean.setPrintBrandId(brandId);
                contentBean.setPrintBrandName(name);
                if (contentBean.getPrintBrandId() != 0) {
                    ivDelBrand.setVisibility(View.VISIBLE);
                } else {
                    ivDelBrand.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            if (data != null) {
                String spec = data.getStringExtra("name");
                if (!TextUtils.isEmpty(spec)) {
                    tvPrintSpec.setText(spec);
                    contentBean.setPrintSpec(spec);
                    if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                        ivDelSpec.setVisibility(View.VISIBLE);
                    } else {
                        ivDelSpec.setVisibility(View.GONE);
                    }
                }
            }
            // Runs for every spec result, even when the spec was not changed.
            DisplayUtils.hideKeyboard();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initUI touches them. The config request starts only after the
        // listeners exist, so edits made before it answers use the default "1" values.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speedy_sal_edit_part);
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
    }

    /**
     * The list inside the popup built by showPopuWindowNew. It is replaced each time that popup is
     * rebuilt.
     */
    ListView listView;

    /**
     * Reads the intent, fills every view from contentBean and content, and attaches all watchers
     * and click handlers. Initial values set before a watcher is attached do not trigger that
     * watcher.
     */
    private void initUI() {
        // Falls back to the field's current value, which is 0 on a fresh instance.
        selectPosition = getIntent().getIntExtra("selectPosition", selectPosition);
        processManager = getIntent().getBooleanExtra("processManager", false);

        // Slide-in animation for the bottom panel, matching the slide-out in finish().
        relView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));

        warehouseApi = initApi(ErpApi.class);

        minSaleConfig = LoginUtil.getMinSaleConfig(this);

        updateTime = getIntent().getStringExtra("updateTime");
        isSameAsscompany = getIntent().getBooleanExtra("isSameAsscompany", false);
        contractId = getIntent().getIntExtra("contractId", 0);

        // The caller must supply this bundle, because contentBean and content are dereferenced
        // below without a null check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("SpeedySalePartListBean");
            content = (PartOldPriceBean.ContentBean) bundle.getSerializable("PartOldPriceBean");
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
        }

        // Captured once here; every later stock choice between normal and defective counts reads
        // this flag.
        isCanci = contentBean.isDefective();

        if (isSameAsscompany) {
            tvOldPrice.setTextColor(getResources().getColor(R.color.color999));
        } else {
            tvOldPrice.setTextColor(getResources().getColor(R.color.colore5));
        }

        //-----------用于判断是否显示上次销售记录start------------
        if (!TextUtils.isEmpty(content.getCurLastSaleTime())) {
            // The current last-sale record takes precedence over the general one. When neither has
            // a time, the price and its label are made INVISIBLE, so they keep their space in the
            // layout.
            tvLastTime.setText(content.getCurLastSaleTime());
            tvOldPrice.setText(DisplayUtils.formatTwoDecimals(content.getCurLastSalePrice()));
        } else if (!TextUtils.isEmpty(content.getLastSaleTime())) {
            tvLastTime.setText(content.getLastSaleTime());
            tvOldPrice.setText(DisplayUtils.formatTwoDecimals(content.getLastSalePrice()));
        } else {
            tvOldPrice.setVisibility(View.INVISIBLE);
            text1.setVisibility(View.INVISIBLE);
        }
        //-----------用于判断是否显示上次销售记录end------------

        if (PermissionUtil.hasPermission30010002(this)) {
            //--------成本价显示处理-----------
            tvChengPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getCostPrice()));
            // The cost price is shown only with the permission checked above. Otherwise the text
            // is masked and the view removed with GONE.
            tvChengPrice.setVisibility(View.VISIBLE);
        } else {
            tvChengPrice.setText("***");
            tvChengPrice.setVisibility(View.GONE);
        }

        // Starts from the line's saved quantity. The count callback is attached later, so this
        // initial value is not clamped to stock.
        cclEditNum.setCountValue(contentBean.getContractAmount());
        cclEditNum.setMinValue(1);

        // Set before the price watcher is attached, so loading the price does not recompute the
        // totals or overwrite the saved final price.
        tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getOrgContractPrice()));

        ivDelPrice.setVisibility(View.VISIBLE);

        // Keeps the clear icon in step with the price text and recomputes all totals after each
        // edit.
        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelPrice.setVisibility(View.GONE);
                } else {
                    ivDelPrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A value starting with "." is skipped because a lone "." would make
                // Double.parseDouble throw. For example, ".5" is recalculated once a leading digit
                // exists or when the line is saved.
                if (!tvPrice.getText().toString().startsWith(".")) {
                    editNum();
                    HttpLogger.logInfo("-------tvFinalPrice----tvPrice-----click");
                }
            }
        });

        // Only toggles the clear icon. The supplier itself changes through the picker or the clear
        // button.
        tvSupplierName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelSupplierName.setVisibility(View.GONE);
                } else {
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Changes to the purchase price are debounced rather than recalculated on every keystroke.
        edPruchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelPurchasePrice.setVisibility(View.GONE);
                } else {
                    ivDelPurchasePrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the pending runnable before posting it again means only the last edit
                // within 300 ms recomputes the purchase total.
                if (!edPruchasePrice.getText().toString().startsWith(".")) {
                    if (delayRun1 != null) {
                        handler.removeCallbacks(delayRun1);
                    }
                    handler.postDelayed(delayRun1, 300);
                }
            }
        });

        // Urgent line: stock counts are hidden and the supplier, warehouse and purchase price rows
        // are filled from the urgent fields of the line.
        if (contentBean.isHasUrgent()) {
            tvOtherName.setText("急件数量");
            ivUrgent.setVisibility(View.VISIBLE);
            llyBen.setVisibility(View.GONE);

            // The supplier is kept in fields so the picker or the clear button can replace it
            // before editData copies it back.
            supplierId = contentBean.getUrgentSupplierId();
            supplierName = contentBean.getUrgentSupplierName();

            tvSupplierName.setText(supplierName);
            if (!TextUtils.isEmpty(supplierName)) {
                ivDelSupplierName.setVisibility(View.VISIBLE);
            }

            // An urgent line's warehouse is stored in warehouseId and chosen from wareHouseList,
            // not from the part's own warehouse list.
            warehouseId = contentBean.getWarehouseId();
            tvWarehouse.setText(contentBean.getWarehouseName());


            edPruchasePrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getUrgentPurchasePrice()));
            ivDelPurchasePrice.setVisibility(View.VISIBLE);

            // Loads every warehouse for the urgent warehouse popup. Until it answers, the popup
            // list is empty.
            getWareHouseList();
        } else {
            // Stock line: the tag icon and the in-warehouse and total counts come from the
            // defective or the normal stock totals.
            if (contentBean.isDefective()) {
                ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_can));
                tvBenAmount.setText(String.valueOf(content.getTotalDefAmountInWarehouse()));
                tvZongAmount.setText(String.valueOf(content.getTotalDefAmount()));
            } else {
                ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_zheng));
                tvBenAmount.setText(String.valueOf(content.getTotalAmountInWarehouse()));
                tvZongAmount.setText(String.valueOf(content.getTotalAmount()));
            }

            ivUrgent.setVisibility(View.GONE);
            llyBen.setVisibility(View.VISIBLE);
            // Purchase price, supplier and receive position apply only to urgent lines.
            llyPurchasePrice.setVisibility(View.GONE);
            llySupplier.setVisibility(View.GONE);
            llyReceivePosition.setVisibility(View.GONE);
        }

        //-----------用于赋值销售额---------
        tvSaleAmountMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getOrgContractPrice() * contentBean.getContractAmount()));

        // The can-return checkbox always starts checked, whatever the line had before.
        cboxIsBackout.setChecked(true);

        // Clamps a stock line's quantity to the in-warehouse stock in content, for example 8
        // entered with 5 in stock is reset to 5. Urgent lines are not capped. Then both totals are
        // refreshed.
        cclEditNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int nowNum, int oldNum) {
                if (contentBean.isDefective()) {
                    if (content.getTotalDefAmountInWarehouse() < nowNum) {
                        nowNum = content.getTotalDefAmountInWarehouse();
                        cclEditNum.setCountValue(nowNum);
                    }
                } else {
                    if (contentBean.isHasUrgent()) {
                        cclEditNum.setCountValue(nowNum);
                    } else {
                        if (content.getTotalAmountInWarehouse() < nowNum) {
                            nowNum = content.getTotalAmountInWarehouse();
                            cclEditNum.setCountValue(nowNum);
                        }
                    }
                }
                // The purchase total waits for the debounce, while the sale and discount totals
                // are refreshed at once through editNum.
                if (delayRun1 != null) {
                    handler.removeCallbacks(delayRun1);
                }
                handler.postDelayed(delayRun1, 300);

                editNum();
                HttpLogger.logInfo("-------tvFinalPrice----cclEditNum-----click");
            }
        });

        // Only stock lines show a warehouse and position. A warehouse id of 0 hides both and loads
        // no stock.
        if (!contentBean.isHasUrgent()) {
            if (processManager) {
                if (contentBean.getWarehouseId() == 0) {
                    tvWareHouseName.setVisibility(View.GONE);
                    tvPositionName.setVisibility(View.GONE);
                } else {
                    tvPositionName.setVisibility(View.GONE);
                    tvWareHouseName.setText(contentBean.getWarehouseName());
                    tvWareHouseName.setVisibility(View.VISIBLE);
                    // With processManager the position label stays hidden and only the warehouse
                    // label, with its quantity, is shown.
                    getPartWarehouseList();
                }
            } else {
                if (contentBean.getWarehouseId() == 0) {
                    tvWareHouseName.setVisibility(View.GONE);
                    tvPositionName.setVisibility(View.GONE);
                } else {
                    tvWareHouseName.setText(contentBean.getWarehouseName());
                    // The position name is written only for a nonzero id. Its stock figure is
                    // added later by getMorePositionInfo.
                    if (contentBean.getPositionId() != 0) {
                        tvPositionName.setText(contentBean.getPositionName());
                    }
                    tvWareHouseName.setVisibility(View.VISIBLE);
                    tvPositionName.setVisibility(View.VISIBLE);
                    getPartWarehouseList();
                }
            }
        }

        // Opens the brand list; the choice comes back to onActivityResult under request 200.
        tvPrintBrand.setOnClickListener(v -> {
            Intent intent = new Intent(SpeedySaleEditPartActivity.this, PartBrandListActivity.class);
            startActivityForResult(intent, 200);
        });

        // Opens the spec list; the choice comes back to onActivityResult under request 300.
        tvPrintSpec.setOnClickListener(v -> {
            Intent intent = new Intent(SpeedySaleEditPartActivity.this, PartSpecListActivity.class);
            startActivityForResult(intent, 300);
        });

        // Shows the current print brand and spec. The clear icons appear only when a value is
        // actually set.
        tvPrintBrand.setText(contentBean.getPrintBrandName());
        tvPrintSpec.setText(contentBean.getPrintSpec());

        if (contentBean.getPrintBrandId() != 0) {
            ivDelBrand.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
            ivDelSpec.setVisibility(View.VISIBLE);
        }

        // Setting the id to 0 makes the returned or sent data fall back to the part's own brand.
        ivDelBrand.setOnClickListener(v -> {
            tvPrintBrand.setText("");
            contentBean.setPrintBrandName("");
            contentBean.setPrintBrandId(0);
            ivDelBrand.setVisibility(View.GONE);
        });

        // An empty print spec makes the returned or sent data fall back to the part's own spec.
        ivDelSpec.setOnClickListener(v -> {
            tvPrintSpec.setText("");
            contentBean.setPrintSpec("");
            ivDelSpec.setVisibility(View.GONE);
        });

        // The selected state of the arrow remembers whether the discount panel is open. Each tap
        // flips it and swaps the icon.
        ivArrow.setOnClickListener((view -> {
            if (!ivArrow.isSelected()) {
                ivArrow.setSelected(true);
                llDiacountLayout.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
            } else {
                ivArrow.setSelected(false);
                llDiacountLayout.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
            }
        }));

        // The discount fields are filled before their watchers exist, so the saved final price and
        // fee shown here are not recalculated on load.
        tvDiscount.setText(String.valueOf(contentBean.getDiscount()));
        ivDelDiscount.setVisibility(View.VISIBLE);
        // For example, an original price of 50.00 with discount 90 gives 45.00. The discount
        // amount on the next line uses the line's contract fee.
        tvDiscountJia.setText(DisplayUtils.formatTwoDecimals((contentBean.getOrgContractPrice() * contentBean.getDiscount()) / 100));
        tvDiscountE.setText(DisplayUtils.formatTwoDecimals((contentBean.getContractFee() * contentBean.getDiscount()) / 100));
        // The final price and fee come from the saved reimbursement values, not from the discount.
        tvFinalPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getReimbursementPrice()));
        tvFinalFee.setText(DisplayUtils.formatTwoDecimals(contentBean.getReimbursementFee()));
        ivDelFinalPrice.setVisibility(View.VISIBLE);

        // Recomputes the discounted unit price and total whenever the discount percent changes.
        tvDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = tvDiscount.length();
                if (length > 0) {
                    ivDelDiscount.setVisibility(View.VISIBLE);
                } else {
                    ivDelDiscount.setVisibility(View.GONE);
                }

                // For example, price 50.00, discount 80 and quantity 3 give a discounted unit
                // price of 40.00 and a discounted total of 120.00. An empty price or discount
                // counts as 0.
                String trim = tvPrice.getText().toString().trim();
                double orgPrice = 0.0D;
                if (!TextUtils.isEmpty(trim) && !trim.equals(".")) {
                    orgPrice = Double.parseDouble(trim);
                }
                double discount = 0.0D;
                if (!TextUtils.isEmpty(tvDiscount.getText().toString())) {
                    // The discount is parsed as a whole-number percent.
                    discount = Integer.parseInt(tvDiscount.getText().toString());
                }
                double disCountJiaPrice = orgPrice * discount / 100D;
                tvDiscountJia.setText(DisplayUtils.formatTwoDecimals(disCountJiaPrice));
                tvDiscountE.setText(DisplayUtils.formatTwoDecimals(disCountJiaPrice * cclEditNum.getCountValue()));
                // Only when defaultSalePriceConfig is "0" does the final price follow the
                // discount; otherwise the user's final price is kept.
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    tvFinalPrice.setText(DisplayUtils.formatTwoDecimals(disCountJiaPrice));
                    tvFinalFee.setText(DisplayUtils.formatTwoDecimals(disCountJiaPrice * cclEditNum.getCountValue()));
                }
            }
        });

        // Clearing the text fires the discount watcher, which then computes with discount 0.
        ivDelDiscount.setOnClickListener(view -> {
            tvDiscount.setText("");
        });

        // Keeps the final fee equal to the final price times the quantity, for example 45.00 × 2 =
        // 90.00. An empty final price gives 0.00.
        tvFinalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = tvFinalPrice.length();
                if (length > 0) {
                    ivDelFinalPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelFinalPrice.setVisibility(View.GONE);
                }

                String trim = tvFinalPrice.getText().toString();
                double orgPrice = 0.0D;
                if (!TextUtils.isEmpty(trim) && !trim.equals(".")) {
                    orgPrice = Double.parseDouble(tvFinalPrice.getText().toString());
                }
                tvFinalFee.setText(DisplayUtils.formatTwoDecimals(orgPrice * cclEditNum.getCountValue()));
            }
        });
        // Clearing the final price lets its watcher set the fee to 0.00.
        ivDelFinalPrice.setOnClickListener(view -> {
            tvFinalPrice.setText("");
        });

        // Only toggles the remark clear icon.
        tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = tvRemark.length();
                if (length > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }
        });
        ivDelRemark.setOnClickListener(view -> {
            tvRemark.setText("");
        });

        // Set after the watcher is attached, so the clear icon appears when a saved remark exists.
        tvRemark.setText(contentBean.getRemark());

        // Tapping the dimmed area outside the panel closes the screen.
        rlRootView.setOnClickListener(view -> {
            finish();
        });

        // Setting a listener, even null, makes the panel clickable, so taps inside it are consumed
        // and do not reach the root's close handler.
        relView.setOnClickListener(null);
    }

    /**
     * Chooses the save check in onViewClicked: "1" compares the entered price with the minimum
     * sale price, "2" with the cost price, and "3" with the higher of the two.
     */
    private String defaultConfig = "1";

    /**
     * Fetches the merchant configuration and copies two entries by code into defaultConfig and
     * defaultSalePriceConfig.
     */
    private void getDefaultConfig() {
        Call<UserConfigListVO> userConfigCall = initApi(UserApi.class).getMerchantConfigListApp();
        requestEnqueue(true, userConfigCall, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                // Unless the status is "1" and content exists, both settings keep their defaults.
                if (!response.body().getStatus().equals("1") || response.body().getContent() == null) {
                    return;
                }
                List<UserConfigListVO.ContentBean> configBeans = response.body().getContent();
                // Every entry is scanned, so if a code appears more than once the last value wins.
                for (int i = 0; i < configBeans.size(); i++) {
                    UserConfigListVO.ContentBean bean = configBeans.get(i);
                    if (bean.getConfigCode().equals("D080066")) {
                        defaultConfig = bean.getConfigValue();
                    }
                    if (bean.getConfigCode().equals("D080063")) {
                        defaultSalePriceConfig = bean.getConfigValue();
                    }
                }

            }

            // A failed request also leaves both defaults in place.
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Handles the clear buttons, cancel, the supplier and urgent-warehouse pickers, and save.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_edit, R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.tv_warehouse, R.id.iv_del_price, R.id.iv_del_purchase_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the price fires the price watcher, which shows zero totals.
            case R.id.iv_del_price:
                tvPrice.setText("");
                ivDelPrice.setVisibility(View.GONE);
                break;
            case R.id.iv_del_purchase_price:
                ivDelPurchasePrice.setVisibility(View.GONE);
                edPruchasePrice.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            // Only the id and the text are cleared. editData ignores supplierName once supplierId
            // is 0.
            case R.id.iv_del_supplier_name:
                ivDelSupplierName.setVisibility(View.GONE);
                supplierId = 0;
                tvSupplierName.setText("");
                break;
            // The chosen client returns under request 100 and becomes the urgent supplier.
            case R.id.tv_supplier_name:
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                startActivityForResult(intent, 100);
                break;
            // The popup rows are built from wareHouseList in the same order, so a tapped row index
            // is also an index into wareHouseList.
            case R.id.tv_warehouse:
                list.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
                break;
            // Save. The entered price may first be checked against the minimum or cost price,
            // depending on defaultConfig, before editData runs.
            case R.id.tv_edit:
                //保存数据
                double costPrice = contentBean.getCostPrice();
                double minSalePrice = contentBean.getMinSalePrice();
                // The check price starts as the shown discounted unit price and is replaced by the
                // entered unit price when that parses. An empty price field therefore leaves the
                // discounted value, which is 0.00 in that case.
                double finalPrice = Double.parseDouble(tvDiscountJia.getText().toString());
                try{
                    finalPrice = Double.parseDouble(tvPrice.getText().toString().trim());
                }catch (Exception e){
                }

                // Mode "1": a price below the minimum sale price needs confirmation.
                if (TextUtils.equals(defaultConfig, "1")) {
                    //折后价小于最低售价
                    if (finalPrice < minSalePrice) {
                        String tipStr = "折后价：" + PriceFormatter.twoDecimalFormat.format(finalPrice)
                                + "\n" + "最低售价：" + PriceFormatter.twoDecimalFormat.format(minSalePrice)
                                + "\n" + "折后价低于最低售价，是否继续修改？";
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(tipStr);
                        // The first callback continues with editData and the second does nothing.
                        // The return below stops the save until the user answers.
                        NormalShowDialog normalShowDialog =
                                new NormalShowDialog(this, spannableString, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type1, int type2) {
                                        editData();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int idType) {

                                    }
                                });
                        normalShowDialog.show();
                        return;
                    }
                } else if (TextUtils.equals(defaultConfig, "2")) {
                    //折后价小于成本价
                    if (finalPrice < costPrice) {
                        // Mode "2": same confirmation flow, with the cost price as the threshold.
                        String tipStr = "折后价：" + PriceFormatter.twoDecimalFormat.format(finalPrice)
                                + "\n" + "成本价：" + PriceFormatter.twoDecimalFormat.format(costPrice)
                                + "\n" + "折后价低于成本价，是否继续修改？";
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(tipStr);
                        NormalShowDialog normalShowDialog =
                                new NormalShowDialog(this, spannableString, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type1, int type2) {
                                        editData();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int idType) {

                                    }
                                });
                        normalShowDialog.show();
                        return;
                    }
                } else if (TextUtils.equals(defaultConfig, "3")) {
                    //折后价小于成本价或者最低售价，谁更高，按哪个来算
                    String type;
                    // The default label names whichever of the two prices is higher.
                    if (costPrice > minSalePrice) {
                        type = "成本";
                    } else {
                        type = "最低售";
                    }
                    // The threshold is the higher of the two prices. For example, with cost 20,
                    // minimum 15 and price 18, the price is below 20 and the message names the
                    // cost price.
                    if (finalPrice < Math.max(minSalePrice, costPrice)) {
                        String tipStr = "折后价：" + PriceFormatter.twoDecimalFormat.format(finalPrice);
                        // A cost or minimum price of 0 is left out of the message.
                        if (costPrice != 0) {
                            tipStr += "\n" + "成本价：" + PriceFormatter.twoDecimalFormat.format(costPrice);
                        }
                        if (minSalePrice != 0) {
                            tipStr += "\n" + "最低售价：" + PriceFormatter.twoDecimalFormat.format(minSalePrice);
                        }
                        // When the price is under both, the label switches to the lower of the
                        // two. For example, with cost 20, minimum 15 and price 10, the message
                        // names the minimum sale price.
                        if (finalPrice < costPrice) {
                            if (finalPrice < minSalePrice) {
                                type = costPrice < minSalePrice ? "成本" : "最低售";
                            }
                        }
                        tipStr += "\n" + "折后价低于" + type + "价，是否继续添加？";

                        SpannableStringBuilder spannableString = new SpannableStringBuilder(tipStr);
                        NormalShowDialog normalShowDialog =
                                new NormalShowDialog(this, spannableString, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type1, int type2) {
                                        editData();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int idType) {

                                    }
                                });
                        normalShowDialog.show();
                        return;
                    }
                } else {
                    editData();
                    break;
                }

                // Reached when the selected check did not trigger, so the line is saved without a
                // dialog.
                editData();
                break;
        }
    }

    /**
     * Opens the warehouse or the position popup for a stock line, building its rows from the lists
     * loaded by the stock requests.
     */
    @OnClick({R.id.tv_ware_house_name, R.id.tv_position_name})
    public void onViewClickedNews(View view) {
        TextView textView;
        switch (view.getId()) {
            case R.id.tv_ware_house_name:
                // popuTag tells the shared item-click and dismiss handlers which list is open.
                // Clearing popupWindow forces showPopuWindowNew to rebuild the popup with the
                // fresh rows.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < warehouseNewsList.size(); i++) {
                    // With processManager each warehouse row carries its sellable quantity, using
                    // defective counts for defective lines.
                    if (processManager) {
                        int showAmount;
                        if (!isCanci) {
                            showAmount = warehouseNewsList.get(i).getCanSaleAmount();
                        } else {
                            showAmount = warehouseNewsList.get(i).getCanSaleDefectiveAmount();
                        }
                        list.add(String.format(positionShowStr, warehouseNewsList.get(i).getWarehouseName(), showAmount));
                    } else {
                        list.add(warehouseNewsList.get(i).getWarehouseName());
                    }
                }
                textView = tvWareHouseName;
                break;
            case R.id.tv_position_name:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    int showAmount;
                    if (!isCanci) {
                        // Free stock is the quantity minus the locked quantity, for example 10 − 3
                        // = 7.
                        showAmount = positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock();
                    } else {
                        showAmount = positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock();
                    }
                    list.add(String.format(positionShowStr, positionNewsList.get(i).getPositionName(), showAmount));
                }
                textView = tvPositionName;
                break;
            default:
                return;
        }
        showPopuWindowNew(textView);
    }

    /**
     * Copies the form back into contentBean, validates it, then returns the values or sends them.
     * A zero price goes through a confirmation dialog first.
     */
    private void editData() {
        // An urgent line takes the supplier only when one is set, and takes the warehouse with the
        // name from the popup, or an empty name for 0.
        if (contentBean.isHasUrgent()) {
            if (supplierId != 0) {
                contentBean.setUrgentSupplierName(supplierName);
                contentBean.setUrgentSupplierId(supplierId);
            }
            if (warehouseId == 0) {
                contentBean.setWarehouseId(warehouseId);
                contentBean.setWarehouseName("");
            } else {
                contentBean.setWarehouseId(warehouseId);
                contentBean.setWarehouseName(tvWarehouse.getText().toString());
            }
        }

        String price = tvPrice.getText().toString();

        if (TextUtils.isEmpty(price)) {
            contentBean.setContractPrice(0);
        } else {
            // A leading "." gets a "0" prefix, so ".5" is stored as 0.5.
            if (price.startsWith(".")) {
                price = "0" + price;
            }
            contentBean.setContractPrice(Double.parseDouble(price));
        }

        String purchasePrice = edPruchasePrice.getText().toString().trim();

        // A nonzero price is saved directly; a zero price goes to the else branch, which asks
        // first.
        if (contentBean.getContractPrice() != 0) {
            // Prices of 9.99999999999E9 or more are refused with a toast and the form stays open.
            if (contentBean.getContractPrice() >= 9.99999999999E9) {
                showToast("销售价格过大", false);
                return;
            }
            if (!TextUtils.isEmpty(purchasePrice)) {
                // A lone "." as purchase price is refused; an empty purchase price is sent as 0.
                if (purchasePrice.equals(".") && purchasePrice.startsWith(".")) {
                    showToast("请输入正确的急件进价", false);
                    return;
                }
            } else {
                purchasePrice = "0";
            }
            if (!contentBean.isHasUrgent()) {
                // Another line counts as a duplicate when it has the same brand, part, warehouse
                // and defect flag, and the same position unless processManager is on. The last two
                // conditions also require both prices to be zero or both nonzero; since this price
                // is nonzero, only lines with a nonzero price match.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (i != selectPosition) {
                        SpeedySalePartListBean.ContentBean bean = listBeans.get(i);
                        if (bean.getBrandId() == contentBean.getBrandId()
                                && bean.getPartId() == contentBean.getPartId()
                                && bean.getWarehouseId() == contentBean.getWarehouseId()
                                && (processManager || bean.getPositionId() == contentBean.getPositionId())
                                && bean.isDefective() == contentBean.isDefective()
                                && (bean.getContractPrice() != 0 || contentBean.getContractPrice() == 0)
                                && (bean.getContractPrice() == 0 || contentBean.getContractPrice() != 0)
                        ) {
                            String tip = "修改失败，单据明细已添加相同记录";
                            showToast(tip, false);
                            return;
                        }
                    }
                }
            }
            // With no contract yet, the values go back to the caller in the result intent.
            // Otherwise the contract line is updated on the server.
            if (contractId == 0) {
                Intent intent = new Intent();
                // A quantity of 0 is sent as 1.
                intent.putExtra("saleNum", cclEditNum.getCountValue() != 0 ? cclEditNum.getCountValue() : 1);
                intent.putExtra("salePrice", contentBean.getContractPrice());
                intent.putExtra("isCanReturn", cboxIsBackout.isChecked());
                intent.putExtra("warehouseId", contentBean.getWarehouseId());
                intent.putExtra("warehouseName", contentBean.getWarehouseName());
                intent.putExtra("positionId", contentBean.getPositionId());
                intent.putExtra("positionName", contentBean.getPositionName());
                intent.putExtra("supplierId", supplierId);
                intent.putExtra("supplierName", tvSupplierName.getText().toString());
                intent.putExtra("supplierPrice", Double.parseDouble(purchasePrice));
                intent.putExtra("costPrice", contentBean.getCostPrice());
                intent.putExtra("Discount", TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Integer.parseInt(tvDiscount.getText().toString()));
                intent.putExtra("ReimbursementPrice", TextUtils.isEmpty(tvFinalPrice.getText().toString()) ? 0.0 : Double.parseDouble(tvFinalPrice.getText().toString()));
                intent.putExtra("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
                // With no print brand chosen, the part's own brand id and name are sent instead;
                // the spec below falls back the same way.
                if (contentBean.getPrintBrandId() != 0) {
                    intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
                    intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
                } else {
                    intent.putExtra("PrintBrandId", contentBean.getBrandId());
                    intent.putExtra("PrintBrandName", contentBean.getBrandName());
                }
                intent.putExtra("PrintSpec", !TextUtils.isEmpty(contentBean.getPrintSpec()) ? contentBean.getPrintSpec() : contentBean.getSpec());
                intent.putExtra("Remark", tvRemark.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // The quantity is again sent as 1 when it is 0. The discount and reimbursement
                // values are read from the fields inside modificationPart.
                modificationPart(contentBean.getId(), contentBean.getDiscount(), cclEditNum.getCountValue() == 0 ? 1 : cclEditNum.getCountValue(), contentBean.getContractPrice(), cboxIsBackout.isChecked(), contentBean.getCostPrice(), contentBean.getWarehouseId(), supplierId, Double.parseDouble(purchasePrice), contentBean.getPositionId());
            }
        } else {
            // Zero-price path: the purchase price gets the same checks, then the user must confirm
            // in showPriceDialog.
            if (!TextUtils.isEmpty(purchasePrice)) {
                if (purchasePrice.equals(".") && purchasePrice.startsWith(".")) {
                    showToast("请输入正确的急件进价", false);
                    return;
                }
            } else {
                purchasePrice = "0";
            }
            showPriceDialog("销售价等于0，是否继续修改?", contentBean.getId(), contentBean.getDiscount(), cclEditNum.getCountValue() == 0 ? 1 : cclEditNum.getCountValue(), contentBean.getContractPrice(), cboxIsBackout.isChecked(), contentBean.getCostPrice(), contentBean.getWarehouseId(), supplierId, Double.parseDouble(purchasePrice), contentBean.getWarehouseName(), contentBean.getPositionId(), contentBean.getPositionName());
        }
    }

    /**
     * Recalculates totals after a user edit, letting the final price follow the discount when
     * configured.
     */
    private void editNum() {
        editNumFinal(false);
    }

    /**
     * Example: price 12.50, quantity 4 and discount 80 give a sale amount of 50.00, a discounted
     * unit price of 10.00 and a discounted total of 40.00. An empty price shows zeros everywhere.
     */
    private void editNumFinal(boolean isFrist) {
        String str = tvPrice.getText().toString().trim();
        if (TextUtils.isEmpty(str) || str.equals(".")) {
            tvSaleAmountMoney.setText("0.00");
            tvDiscountJia.setText("0.00");
            tvDiscountE.setText("0.00");
            if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                tvFinalPrice.setText("0.00");
                tvFinalFee.setText("0.00");
            }
        } else {
            double price = Double.parseDouble(str);
            double pureAmount = cclEditNum.getCountValue();
            double summationMoney = price * pureAmount;
            tvSaleAmountMoney.setText(DisplayUtils.formatTwoDecimals(summationMoney));
            double discount = TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Integer.parseInt(tvDiscount.getText().toString());
            double discountMoney = price * discount / 100D;
            tvDiscountJia.setText(DisplayUtils.formatTwoDecimals(discountMoney));
            tvDiscountE.setText(DisplayUtils.formatTwoDecimals(discountMoney * pureAmount));
            // isFrist is true only when positions load for the initial warehouse. That leaves the
            // saved final price and fee as they are while the other totals are refreshed.
            if (!isFrist && TextUtils.equals(defaultSalePriceConfig, "0")) {
                tvFinalPrice.setText(DisplayUtils.formatTwoDecimals(discountMoney));
                tvFinalFee.setText(DisplayUtils.formatTwoDecimals(discountMoney * pureAmount));
            } else if (!TextUtils.equals(defaultSalePriceConfig, "0")) {
                String finalPrice = tvFinalPrice.getText().toString();
                double fPrice = TextUtils.isEmpty(finalPrice) || finalPrice.equals(".") ? 0 : Double.parseDouble(finalPrice);
                tvFinalFee.setText(DisplayUtils.formatTwoDecimals(fPrice * pureAmount));
            }
        }
    }

    /**
     * Builds the JSON body for updating an existing contract line and closes with RESULT_OK when
     * the status is "1". Otherwise it shows the returned message and keeps the form open.
     */
    private void modificationPart(int id, int discount, int amount, double contractPrice, boolean isCanReturn, double costPrice, int warehouseId, int urgentSupplierId, double urgentPurchasePrice, int positionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("ContractId", contractId);
        map.put("ContractAmount", amount);
        map.put("ContractPrice", contractPrice);
        map.put("CostPrice", costPrice);
        map.put("Discount", discount);
        map.put("CanReturnGoods", isCanReturn);
        map.put("UpdateTime", updateTime);
        map.put("WarehouseId", warehouseId);
        map.put("UrgentSupplierId", urgentSupplierId);
        map.put("UrgentPurchasePrice", urgentPurchasePrice);
        map.put("positionId", positionId);

        // A map keeps one value per key, so this field value replaces the discount passed in as a
        // parameter.
        map.put("Discount", TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Integer.parseInt(tvDiscount.getText().toString()));
        map.put("ReimbursementPrice", TextUtils.isEmpty(tvFinalPrice.getText().toString()) ? 0.0 : Double.parseDouble(tvFinalPrice.getText().toString()));
        map.put("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
        if (contentBean.getPrintBrandId() != 0) {
            map.put("PrintBrandId", contentBean.getPrintBrandId());
            map.put("PrintBrandName", contentBean.getPrintBrandName());
        } else {
            map.put("PrintBrandId", contentBean.getBrandId());
            map.put("PrintBrandName", contentBean.getBrandName());
        }
        map.put("PrintSpec", !TextUtils.isEmpty(contentBean.getPrintSpec()) ? contentBean.getPrintSpec() : contentBean.getSpec());
        map.put("Remark", tvRemark.getText().toString());

        // The request carries the values gathered above for the line's Id and ContractId.
        Call<BaseVO> call = warehouseApi.updateSaleContractItem(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Shared by both popups. onViewClickedNews sets it to null before each open so a new popup is
     * built.
     */
    private PopupWindow popupWindow;
    /**
     * Row texts for whichever popup is open; both builders clear and refill it before showing.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Shows the urgent-warehouse list below the anchor at the anchor's width. The popup is created
     * only when none exists.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);

        adapter = new LitviewAdapter(this, list);
        lv.setAdapter(adapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The arrow icon shows expanded while the popup is open; the dismiss listener puts back
        // the collapsed icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必不可少，否则所绘制的图片看不见。
        tvWarehouse.setCompoundDrawables(null, null, drawable, null);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index picks the same entry in wareHouseList because the rows were built
                // from it in order.
                warehouseId = wareHouseList.get(position).getId();
                tvWarehouse.setText(list.get(position));
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必不可少，否则所绘制的图片看不见。
                tvWarehouse.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Replaces wareHouseList with every warehouse for the urgent warehouse popup. A status other
     * than "1" shows the returned message and keeps the old list.
     */
    private void getWareHouseList() {
        Call<UserWareHouseVO> wareHouseCall = initApi(ErpApi.class).getallwarehouselist();
        requestEnqueue(true, wareHouseCall, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (!response.body().getStatus().equals("1") || response.body().getContent() == null) {
                    showToast(response.body().getMessage(), false);
                    return;
                }
                List<UserWareHouseVO.ContentBean> listResult = response.body().getContent();
                wareHouseList.clear();
                wareHouseList.addAll(listResult);
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Popup row adapter over the shared string list. Rows are parsed as HTML so the quantity
     * markup in positionShowStr renders.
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
            // Returns the position itself rather than the row text.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the recycled view is not reused.
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_ware_house_name);
            tv.setText(Html.fromHtml(list.get(i)));
            return v;
        }
    }

    /**
     * 1 means the warehouse popup is open and 2 the position popup; other values make the item
     * click do nothing.
     */
    private int popuTag;

    /**
     * Builds the stock warehouse or position popup when popupWindow is null, then shows it under
     * the anchor with the arrow set on the matching label.
     */
    private void showPopuWindowNew(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);

            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);

            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // More than five rows limits the popup to five row heights, measured from the first
            // row, for example 48 px rows give 240 px.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int sigleHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(sigleHeight * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        popupWindow.showAsDropDown(view);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必不可少，否则所绘制的图片看不见。
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, drawable, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    // Picking a warehouse stores it in contentBean and refreshes the in-warehouse
                    // and total counts from that warehouse.
                    case 1:
                        PartWarehouseListVO.ContentBean bean = warehouseNewsList.get(position);
                        contentBean.setWarehouseName(bean.getWarehouseName());
                        contentBean.setWarehouseId(bean.getId());
                        // Without processManager the first position with free stock is chosen when
                        // the positions arrive. positionStore is 0 until then.
                        if (!processManager) {
                            getMorePositionInfo(bean.getId(), false);
                            positionStore = 0;
                            tvWareHouseName.setText(bean.getWarehouseName());
                        } else {
                            // With processManager the warehouse's sellable quantity becomes the
                            // quantity maximum, and a larger quantity is lowered to it.
                            positionStore = !isCanci ? bean.getCanSaleAmount() : bean.getCanSaleDefectiveAmount();
                            cclEditNum.setMaxValue(positionStore);
                            if (cclEditNum.getCountValue() > positionStore) {
                                cclEditNum.setCountValue(positionStore);
                            }
                            tvWareHouseName.setText(Html.fromHtml(String.format(positionShowStr, bean.getWarehouseName(), positionStore)));
                        }
                        if (!isCanci) {
                            tvBenAmount.setText(String.valueOf(bean.getCanSaleAmount()));
                            tvZongAmount.setText(String.valueOf(bean.getCanSaleAllAmount()));
                        } else {
                            tvBenAmount.setText(String.valueOf(bean.getCanSaleDefectiveAmount()));
                            tvZongAmount.setText(String.valueOf(bean.getCanSaleAllDefectiveAmount()));
                        }
                        break;
                    // Picking a position stores it, caps the quantity at the position's free stock
                    // and refreshes the totals.
                    case 2:
                        MorePositionInfoVO.ContentBean bean1 = positionNewsList.get(position);
                        contentBean.setPositionName(bean1.getPositionName());
                        contentBean.setPositionId(bean1.getPositionId());
                        positionStore = !isCanci ? (bean1.getAmount() - bean1.getAmountLock()) : (bean1.getDefectiveAmount() - bean1.getDefectiveAmountLock());
                        tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, bean1.getPositionName(), positionStore)));
                        cclEditNum.setMaxValue(positionStore);
                        if (cclEditNum.getCountValue() > positionStore) {
                            cclEditNum.setCountValue(positionStore);
                        }
                        editNum();
                        break;
                    default:
                        return;
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必不可少，否则所绘制的图片看不见。
                switch (popuTag) {
                    case 1:
                        tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvPositionName.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }


    /**
     * Asks for confirmation before saving a zero-price line, then returns the values or sends them
     * just as editData does.
     */
    private void showPriceDialog(String tv1Text, int id, int discount, int num, double price, boolean canReturnGoods,
            double costPrice, int warehouseId, int supplierId, double urgentPrice, String warehouseName, int positionId,
            String positionName) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(tv1Text);
        builder.setMessage1("");
        builder.setNegativeButton("继续修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Here the price is 0, so by the paired price conditions only other zero-price
                // lines with the same part, brand, warehouse, defect flag and, unless
                // processManager, position count as duplicates.
                if (!contentBean.isHasUrgent()) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (i != selectPosition) {
                            SpeedySalePartListBean.ContentBean bean = listBeans.get(i);
                            if (bean.getBrandId() == contentBean.getBrandId()
                                    && bean.getPartId() == contentBean.getPartId()
                                    && bean.getWarehouseId() == contentBean.getWarehouseId()
                                    && (processManager || bean.getPositionId() == contentBean.getPositionId())
                                    && bean.isDefective() == contentBean.isDefective()
                                    && (bean.getContractPrice() != 0 || contentBean.getContractPrice() == 0)
                                    && (bean.getContractPrice() == 0 || contentBean.getContractPrice() != 0)) {
                                showToast("该配件已经在购物车列表中", false);
                                return;
                            }
                        }
                    }
                }
                // With no contract the result intent is built from the passed values plus the
                // current discount, reimbursement, print and remark fields.
                if (contractId == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("saleNum", num);
                    intent.putExtra("salePrice", price);
                    intent.putExtra("isCanReturn", canReturnGoods);
                    intent.putExtra("warehouseId", warehouseId);
                    intent.putExtra("positionId", positionId);
                    intent.putExtra("positionName", positionName);
                    intent.putExtra("warehouseName", warehouseName);
                    intent.putExtra("supplierId", supplierId);
                    intent.putExtra("supplierName", tvSupplierName.getText().toString());
                    intent.putExtra("supplierPrice", urgentPrice);
                    intent.putExtra("costPrice", contentBean.getCostPrice());
                    intent.putExtra("Discount", TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Integer.parseInt(tvDiscount.getText().toString()));
                    intent.putExtra("ReimbursementPrice", TextUtils.isEmpty(tvFinalPrice.getText().toString()) ? 0.0 : Double.parseDouble(tvFinalPrice.getText().toString()));
                    intent.putExtra("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
                    if (contentBean.getPrintBrandId() != 0) {
                        intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
                        intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
                    } else {
                        intent.putExtra("PrintBrandId", contentBean.getBrandId());
                        intent.putExtra("PrintBrandName", contentBean.getBrandName());
                    }
                    intent.putExtra("PrintSpec", !TextUtils.isEmpty(contentBean.getPrintSpec()) ? contentBean.getPrintSpec() : contentBean.getSpec());
                    intent.putExtra("Remark", tvRemark.getText().toString());

                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    modificationPart(id, discount, num, price, canReturnGoods, costPrice, warehouseId, supplierId, urgentPrice, positionId);
                }
                // Reached after a result was set or a request started. On the duplicate path the
                // dialog stays open because of the return above.
                dialog.dismiss();
            }
        });

        // The second button only closes the dialog and leaves the form unchanged.
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }




    /**
     * Format for popup rows and labels: %1$s is the name and %2$s the quantity, which is wrapped
     * in a font tag and rendered with Html.fromHtml.
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";


    /**
     * Filled only by getPartWarehouseList and never cleared. Its order matches the warehouse popup
     * rows.
     */
    private List<PartWarehouseListVO.ContentBean> warehouseNewsList = new ArrayList<>();

    /**
     * Loads the warehouses that hold this part, finds the line's current warehouse and its stock,
     * or switches the line to the first warehouse returned.
     */
    private void getPartWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        Call<PartWarehouseListVO> call = warehouseApi.getinventorywarehousebyid(RequestBodies.toJsonBody(map));
        requestEnqueue(false, call, new ApiCallback<PartWarehouseListVO>() {
            @Override
            public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
                // A failed, non-"1" or empty response leaves the warehouse label as set in initUI.
                if (!response.isSuccessful() ||
                        !TextUtils.equals(response.body().getStatus(), "1") ||
                        response.body().getContent() == null ||
                        response.body().getContent().size() <= 0) return;
                warehouseNewsList.addAll(response.body().getContent());

                boolean hasWareHouse = false;
                // A match sets positionStore to that warehouse's sellable stock; only
                // processManager shows it in the label.
                for (int i = 0; i < warehouseNewsList.size(); i++) {
                    if (warehouseNewsList.get(i).getId() == contentBean.getWarehouseId()) {
                        positionStore = !isCanci ? warehouseNewsList.get(i).getCanSaleAmount() : warehouseNewsList.get(i).getCanSaleDefectiveAmount();
                        if (processManager) {
                            tvWareHouseName.setText(Html.fromHtml(String.format(positionShowStr, warehouseNewsList.get(i).getWarehouseName(), positionStore)));
                        }
                        hasWareHouse = true;
                    }
                }

                // The saved warehouse is not in the list, so the first one returned replaces it in
                // contentBean and its counts fill the stock views.
                if (!hasWareHouse) {
                    PartWarehouseListVO.ContentBean bean = warehouseNewsList.get(0);
                    contentBean.setWarehouseName(bean.getWarehouseName());
                    contentBean.setWarehouseId(bean.getId());
                    tvWareHouseName.setText(bean.getWarehouseName());
                    if (!processManager) {
                        // false picks the first position with free stock in the new warehouse,
                        // since the saved position belongs to the old one.
                        getMorePositionInfo(bean.getId(), false);
                        positionStore = 0;
                        tvWareHouseName.setText(bean.getWarehouseName());
                    } else {
                        positionStore = !isCanci ? bean.getCanSaleAmount() : bean.getCanSaleDefectiveAmount();
                        tvWareHouseName.setText(Html.fromHtml(String.format(positionShowStr, bean.getWarehouseName(), positionStore)));
                    }
                    if (!isCanci) {
                        tvBenAmount.setText(String.valueOf(bean.getCanSaleAmount()));
                        tvZongAmount.setText(String.valueOf(bean.getCanSaleAllAmount()));
                    } else {
                        tvBenAmount.setText(String.valueOf(bean.getCanSaleDefectiveAmount()));
                        tvZongAmount.setText(String.valueOf(bean.getCanSaleAllDefectiveAmount()));
                    }
                } else if (!processManager) {
                    // The warehouse is still valid, so its positions are loaded to show the saved
                    // position's stock.
                    getMorePositionInfo(contentBean.getWarehouseId(), true);
                }
            }

            @Override
            public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Positions of the selected warehouse that have free stock. Its order matches the position
     * popup rows.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();

    /**
     * Loads the positions of warehouse id for this part and sets the selected position and
     * quantity cap. isFrist true keeps the current position; false picks the first one with free
     * stock.
     */
    private void getMorePositionInfo(int id, boolean isFrist) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", id);
        // The defect flag is sent only for defective lines.
        if (isCanci) {
            map.put("IsDefective", isCanci);
        }

        Call<MorePositionInfoVO> mulCall = warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map));

        requestEnqueue(true, mulCall, new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() &&
                        TextUtils.equals(response.body().getStatus(), "1") &&
                        response.body().getContent() != null) {
                    positionNewsList.clear();
                    positionNewsList.addAll(response.body().getContent());

                    // Positions whose free stock is exactly 0 are dropped. Walking backwards keeps
                    // removals from shifting entries not yet visited.
                    for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                        int amount;
                        int amountLock;
                        if (!isCanci) {
                            amount = positionNewsList.get(i).getAmount();
                            amountLock = positionNewsList.get(i).getAmountLock();
                        } else {
                            amount = positionNewsList.get(i).getDefectiveAmount();
                            amountLock = positionNewsList.get(i).getDefectiveAmountLock();
                        }
                        int num = amount - amountLock;
                        if (num == 0) {
                            positionNewsList.remove(i);
                        }
                    }

                    // A new warehouse was picked, so the first remaining position becomes the
                    // line's position, or none when the list is empty.
                    if (!isFrist) {
                        if (positionNewsList.size() != 0) {
                            if (!isCanci) {
                                positionStore = positionNewsList.get(0).getAmount() - positionNewsList.get(0).getAmountLock();
                            } else {
                                positionStore = positionNewsList.get(0).getDefectiveAmount() - positionNewsList.get(0).getDefectiveAmountLock();
                            }
                            tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, positionNewsList.get(0).getPositionName(), positionStore)));
                            contentBean.setPositionId(positionNewsList.get(0).getPositionId());
                            contentBean.setPositionName(positionNewsList.get(0).getPositionName());
                        } else {
                            tvPositionName.setText("");
                            contentBean.setPositionId(0);
                            contentBean.setPositionName("");
                        }
                    } else {
                        // On first load only the stock figure of the already saved position is
                        // shown. If that position is gone, positionStore keeps its earlier value.
                        for (int i = 0; i < positionNewsList.size(); i++) {
                            if (positionNewsList.get(i).getPositionId() == contentBean.getPositionId()) {
                                if (!isCanci) {
                                    positionStore = positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock();
                                } else {
                                    positionStore = positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock();
                                }
                                tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, positionNewsList.get(i).getPositionName(), positionStore)));
                            }
                        }
                    }
                } else {
                    // A failed or non-"1" response sets the cap to 0, which the next lines apply
                    // to the quantity.
                    positionStore = 0;
                }
                // The quantity maximum always follows the selected position's free stock, and a
                // larger quantity is lowered to it.
                cclEditNum.setMaxValue(positionStore);
                if (cclEditNum.getCountValue() > positionStore) {
                    cclEditNum.setCountValue(positionStore);
                }
                // The totals are refreshed for the possibly lowered quantity, passing isFrist so
                // the first load keeps the saved final price.
                editNumFinal(isFrist);

            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
            }
        });
    }




}
