/*
 * Lets a user set up one part line of a sales return, either adding it (type other than "1") or
 * editing stored lines (type "1"), for the with-order (D043001) and no-order (D043005) return
 * kinds. Non-defective returns are split over up to three warehouse rows or up to three
 * direct-supplier rows. Each row is an inflated view tracked by a WarehouseLayoutBean or
 * SupplierLayoutBean, while defective with-order returns use one fixed block whose values live in
 * bean1. Intent extras seed the header and rows, network lookups preselect warehouses and
 * positions, and child screens return suppliers, positions, salesmen and logistics to the row
 * index recorded when they were opened. Confirming runs a chain of checks and hint dialogs that
 * ends in setMap, which turns the rows into request maps and posts them. All pickers share one
 * dropdown through popupWindow, popuTag and listStr.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.XmlPayload;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.util.TradeCodeLabels;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.SaleReturnBaseDataVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Views annotated with BindView stay null until ButterKnife.bind runs in onCreate, so any code
 * that touches them must run after that call; the two static view-holder classes near the end bind
 * the same way against each inflated row.
 */
public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.rg_return_type)
    RadioGroup rgReturnType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_return_warehouse)
    LinearLayout llReturnWarehouse;
    @BindView(R.id.ll_return_supplier)
    LinearLayout llReturnSupplier;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;
    @BindView(R.id.lly_sale_man)
    LinearLayout llySaleMan;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.rl_normal_layout)
    RelativeLayout rlNormalLayout;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.lly_part_details)
    LinearLayout llyPartDetails;
    /**
     * Defective-mode count widgets: cclDisableBackNum holds the total returned, cclDisableScrap
     * the scrapped part of it, and tvDisableDefective shows the remainder; their callbacks in
     * initClickView keep scrap no higher than the total and copy both figures into bean1.
     */
    @BindView(R.id.ccl_disable_back_num)
    PackagePartCountLayouy cclDisableBackNum;
    @BindView(R.id.ccl_disable_scrap)
    PackagePartCountLayouy cclDisableScrap;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.lly_disabled_view)
    LinearLayout llyDisabledView;


    private Intent intent;
    /**
     * Compared against "1" throughout: "1" selects the edit flow (edit titles, initView, the Id
     * key in each request map and the update endpoint), and any other value selects the add flow.
     */
    private String type;
    private boolean isUrggent;
    /**
     * Return kind from the caller; "D043001" shows the with-order title and the sale-contract
     * fields, "D043005" the no-order title and the salesman picker, and most branches test only
     * these two codes.
     */
    private String returnType = "";
    private int supplierId = 0;
    private int partId;
    private int brandId;
    private int partQualityId;
    private int saleContractId;
    private int saleContractItemId;
    private int saleSalesman;
    /**
     * When true in add mode for a with-order return, the first warehouse row is filled from the
     * sale line's own warehouse through getBaseWarehouseData instead of from PackagePointId.
     */
    private boolean ReturnOriginalWarehouse;
    private String SaleContractNo;
    private double costPrice;
    /**
     * Remaining returnable quantity of the sale line, set by initTopView or initView for
     * with-order returns; it seeds the count of the first warehouse and supplier row, and
     * confirming a count above it asks for confirmation instead of refusing.
     */
    private int canReturnAmount;
    /**
     * In defective mode this bean carries the warehouse, position, defective and scrap counts that
     * setMap submits as the single row; in edit mode initView replaces it with a fresh bean before
     * filling it.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    /**
     * Recomputed from the visible rows on each confirm press and read again by showHintDialog type
     * 1; the defective path leaves it at 0.
     */
    private int totalAmount;
    private int contractId;
    /**
     * Passed unchanged into every request map as UpdateTime; it comes from the caller's extras.
     */
    private String updateTime = "";
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Index into warehouseLayoutBeans of the row whose picker was opened last; dropdown taps,
     * position results and position lookups write to this row, so it must be set before the picker
     * opens.
     */
    private int warehouseSelectPostion;
    /**
     * Same role as warehouseSelectPostion for supplierLayoutBeans: supplier, logistics and price
     * results land on the row stored here when they arrive.
     */
    private int supplierSelectPostion;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    //是否必须选择仓位 true:必须   false：不必须
    private boolean isMustSelectPostion = true;
    private UserApi loginApi;
    /**
     * Sale contract id sent, together with ContractItemId, to both base warehouse lookups in
     * getBaseWarehouseData.
     */
    private int urgentContractId;
    private PopupWindow popupWindow;
    private int ContractItemId;
    /**
     * Warehouse id compared against the fetched warehouse list in add mode to preselect the first
     * row or the defective block.
     */
    private int PackagePointId;

    /**
     * Positions shown in the defective block's dropdown; an entry flagged isNews is one picked on
     * the position screen and is listed with the "(新选)" suffix.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Selects which view a dropdown belongs to: 1 and 2 are a row's warehouse and position, 4 the
     * return cause, 5 settlement, 6 send type, 7 and 8 the defective warehouse and position;
     * showPopuWindow uses it for the arrow icon, the tap handler and the dismiss handler.
     */
    private int popuTag = 0;
    /**
     * Labels for the current dropdown. The adapter keeps a reference to this same list, so each
     * opener clears and refills it, and the label order must match the source the tap handler
     * indexes: wareHouseList, a position list, causeList or the fixed label switches.
     */
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;
    private String backOutCause;
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    private double salePrice;
    /**
     * Set while scanning supplier rows on confirm; supplierPriceZero marks a row with an empty or
     * zero price, which leads to a confirmation dialog rather than a refusal.
     */
    boolean supplierIdZero = false;
    boolean supplierPriceZero = false;
    /**
     * Both lists are cleared and rebuilt by setMap on each submission: saleList holds one bean per
     * row to submit, and listMap the matching request maps sent as the JSON body.
     */
    private List<SaleContractBackOutAddPartPartBean.ContentBean> saleList = new ArrayList<>();
    private List<Map<String, Object>> listMap = new ArrayList<>();
    private boolean isDefective;

    /**
     * State for one inflated warehouse row: id is the stored return line in edit mode and 0 for
     * new rows, and a warehouseId or positionId of 0 means nothing is chosen yet; positionNewsList
     * feeds the row's position dropdown.
     */
    private class WarehouseLayoutBean {
        private int id;
        private int warehouseId;
        private int positionId;
        private List<MorePositionInfoVO.ContentBean> positionNewsList;
        private ViewHolderWarehouse viewHolderWarehouse;
        private View view;

        public int getId() {
            return id;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public int getPositionId() {
            return positionId;
        }

        public List<MorePositionInfoVO.ContentBean> getPositionNewsList() {
            return positionNewsList;
        }

        public ViewHolderWarehouse getViewHolderWarehouse() {
            return viewHolderWarehouse;
        }

        public View getView() {
            return view;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public void setPositionNewsList(List<MorePositionInfoVO.ContentBean> positionNewsList) {
            this.positionNewsList = positionNewsList;
        }

        public void setViewHolderWarehouse(ViewHolderWarehouse viewHolderWarehouse) {
            this.viewHolderWarehouse = viewHolderWarehouse;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    /**
     * Rows in the same order as the child views of llReturnWarehouse; row 0 carries the add button
     * and later rows a delete button, and the add handler caps the list at three.
     */
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();

    /**
     * State for one direct-supplier row: settlementType holds a D0200xx code and sendType a
     * D00900x code, logisticisId is only required on confirm when sendType is D009002, and
     * supplierId 0 means no supplier is picked.
     */
    private class SupplierLayoutBean {
        private int id;
        private int supplierId;
        private String settlementType;
        private String sendType;
        private int logisticisId;
        private ViewHolderSupplier viewHolderSupplier;
        private View view;

        public int getId() {
            return id;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getSettlementType() {
            return settlementType;
        }

        public String getSendType() {
            return sendType;
        }

        public int getLogisticisId() {
            return logisticisId;
        }

        public ViewHolderSupplier getViewHolderSupplier() {
            return viewHolderSupplier;
        }

        public View getView() {
            return view;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setSettlementType(String settlementType) {
            this.settlementType = settlementType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public void setLogisticisId(int logisticisId) {
            this.logisticisId = logisticisId;
        }

        public void setViewHolderSupplier(ViewHolderSupplier viewHolderSupplier) {
            this.viewHolderSupplier = viewHolderSupplier;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    /**
     * Supplier rows in the same order as the child views of llReturnSupplier, with the same
     * three-row cap and add/delete button rule as the warehouse rows.
     */
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();

    /**
     * Order matters: binding must come before initUI, which reads and sets views and may start
     * network calls whose callbacks write to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_back_out_part_set_quick);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initData() {

    }

    /**
     * Reads the extras, sets titles and flags, wires listeners, and then builds either the
     * defective block or the first warehouse and supplier rows. The header must be filled by
     * initTopView before rows are added, because the row defaults read canReturnAmount.
     */
    private void initUI() {
        edBackPrice.setVisibility(View.VISIBLE);
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        intent = getIntent();
        returnType = intent.getStringExtra("returnType");
        updateTime = intent.getStringExtra("updateTime");
        contractId = intent.getIntExtra("contractId", 0);
        saleSalesman = intent.getIntExtra("saleMan", 0);
        urgentContractId = intent.getIntExtra("urgentContractId", 0);
        ContractItemId = intent.getIntExtra("ContractItemId", 0);
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        ReturnOriginalWarehouse = intent.getBooleanExtra("ReturnOriginalWarehouse", false);
        type = intent.getStringExtra("type");
        // Clearing the salesman sets saleSalesman to 0, which the confirm handler refuses for
        // no-order returns until another salesman is chosen.
        ivDelSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSaleManName.setText("");
                saleSalesman = 0;
                ivDelSaleManName.setVisibility(View.GONE);
            }
        });
        // Only no-order returns show the salesman picker; with-order returns keep the salesman
        // taken from the sale line.
        if (returnType.equals("D043005")) {
            llySaleMan.setVisibility(View.VISIBLE);
        }
        if (type.equals("1")) {
            if (returnType.equals("D043001")) {
                titleNameText.setText("配件修改详情(有单)");
            } else if (returnType.equals("D043005")) {
                titleNameText.setText("配件修改详情(无单)");
            }

            // In edit mode the urgent and defective flags are read here already, so the layout
            // branch below can choose between the defective block and the row layout; initView
            // reads the same bean again later.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                SaleBackOutPartListBean.ContentBean bean = (SaleBackOutPartListBean.ContentBean) bundle.getSerializable("bean");
                isUrggent = bean.isHasUrgent();
                isDefective = bean.isIsDefective();
            }
        } else {
            if (returnType.equals("D043001")) {
                titleNameText.setText("配件添加详情(有单)");
            } else if (returnType.equals("D043005")) {
                titleNameText.setText("配件添加详情(无单)");
            }
            // Add mode copies the caller's line list into list when the bundle and its list are
            // present; either may be absent.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                List<SaleBackOutPartListBean.ContentBean> b = (List<SaleBackOutPartListBean.ContentBean>) bundle.getSerializable("list");
                if (b != null) {
                    list.addAll(b);
                }
            }
            // bundle1 carries the chosen sale line; initTopView sets canReturnAmount, salePrice
            // and costPrice from it, and the row defaults and confirm checks depend on those
            // values.
            Bundle bundle1 = intent.getBundleExtra("bundle1");
            if (bundle1 != null) {
                bean1 = (SaleContractBackOutAddPartPartBean.ContentBean) bundle1.get("saleBean");
                initTopView(bean1);
                isDefective = bean1.isDefective();
            }
            // Defective with-order add: every returnable unit starts as defective with zero scrap,
            // and the warehouse fetch runs inside initDefectiveView.
            if (returnType.equals("D043001")) {
                if (isDefective) {
                    tvSaleMan.setText(bean1.getSalesmanName());
                    initDefectiveView(bean1.getCanReturnAmount());
                }
            }
        }
        // The clear icon beside the remark is shown only while the field holds text, and its click
        // empties the field, which hides the icon again.
        tvBackOutRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBackOutRemark.setText("");
            }
        });
        // Same rule for the return price field: its clear icon hides whenever the text becomes
        // empty, including after the icon itself empties it.
        edBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelBackMoney.setVisibility(View.GONE);
                } else {
                    ivDelBackMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivDelBackMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBackPrice.setText("");
            }
        });
        // The warehouse tab is checked before the listener is attached, so this first check does
        // not trigger totalCount; later tab switches swap the row containers and recompute the
        // total, since totalCount only counts the checked tab.
        rbReturnWarehouse.setChecked(true);
        llReturnWarehouse.setVisibility(View.VISIBLE);
        llReturnSupplier.setVisibility(View.GONE);
        rgReturnType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rbReturnWarehouse.isChecked()) {
                    llReturnWarehouse.setVisibility(View.VISIBLE);
                    llReturnSupplier.setVisibility(View.GONE);
                } else if (rbReturnSupplier.isChecked()) {
                    llReturnWarehouse.setVisibility(View.GONE);
                    llReturnSupplier.setVisibility(View.VISIBLE);
                }
                totalCount();
            }
        });
        initClickView();
        // Defective with-order returns hide the row layout and build no rows. Every other case
        // creates one warehouse and one supplier row before fetching warehouses, because the fetch
        // callback and initView write into row 0 of each list.
        if (returnType.equals("D043001")) {
            if (isDefective) {
                rlNormalLayout.setVisibility(View.GONE);
                if (type.equals("1")) {
                    initView();
                }

            } else {
                rlNormalLayout.setVisibility(View.VISIBLE);
                addWarehouseLayout(null);
                addSupplierLayout(null);
                getWareHouseList();
                if (type.equals("1")) {
                    initView();
                }
            }
        } else {
            rlNormalLayout.setVisibility(View.VISIBLE);
            addWarehouseLayout(null);
            addSupplierLayout(null);
            getWareHouseList();
            if (type.equals("1")) {
                initView();
            }
        }
        // No-order returns take the salesman name from the extras when a salesman id was passed,
        // and otherwise fall back to the signed-in user's name and id.
        if (returnType.equals("D043001")) {
            if (isDefective) {
                llyDisabledView.setVisibility(View.VISIBLE);
            } else {
                llyDisabledView.setVisibility(View.GONE);

            }
        } else {
            llyDisabledView.setVisibility(View.GONE);
            String saleManName = intent.getStringExtra("saleManName");
            if (saleSalesman != 0) {
                tvSaleManName.setText(saleManName);
            } else {
                tvSaleManName.setText(LoginUtil.getUserName(this));
                saleSalesman = LoginUtil.getUserId(this);
            }
            ivDelSaleManName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one warehouse row and appends it. Default normal count: with-order returns give the
     * first row canReturnAmount and later rows 0, while no-order returns give 1; for example
     * canReturnAmount 4 yields 4 on the first row and 0 on the second. A non-null bean then
     * overwrites ids, names and all three counts from a stored return line, and the total is
     * refreshed at the end.
     */
    private void addWarehouseLayout(SaleBackOutPartListBean.ContentBean bean) {
        WarehouseLayoutBean warehouseLayoutBean = new WarehouseLayoutBean();
        View view = LayoutInflater.from(this).inflate(R.layout.item_sale_contract_back_out_part_set_quick, null);
        ViewHolderWarehouse viewHolderWarehouse = new ViewHolderWarehouse(view);
        if (returnType.equals("D043001")) {
            if (warehouseLayoutBeans.size() != 0) {
                viewHolderWarehouse.cclNurmalNum1.setCountValue(0);
            } else {
                viewHolderWarehouse.cclNurmalNum1.setCountValue(canReturnAmount);
            }
        } else {
            viewHolderWarehouse.cclNurmalNum1.setCountValue(1);
        }
        viewHolderWarehouse.cclDefectNum1.setCountValue(0);
        viewHolderWarehouse.cclScrapNum1.setCountValue(0);
        warehouseLayoutBean.setViewHolderWarehouse(viewHolderWarehouse);
        warehouseLayoutBean.setView(view);
        // The icon depends on the list size when the row is built, which matches the click
        // handler's test of the row's current index because row 0 is only ever an add button.
        if (warehouseLayoutBeans.size() > 0) {
            viewHolderWarehouse.ivAddSet.setImageResource(R.drawable.button_delete);
        } else {
            viewHolderWarehouse.ivAddSet.setImageResource(R.drawable.button_add);
        }
        // The row index is looked up at click time rather than captured at creation, because
        // deleting an earlier row shifts later rows' indexes; popupWindow is reset so
        // showPopuWindow builds a new window for this anchor.
        viewHolderWarehouse.tvWarehouse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(viewHolderWarehouse.tvWarehouse1);
            }
        });
        // Each row starts with its own empty position list, so the position dropdown stays closed
        // until a lookup or a position-screen result fills it.
        warehouseLayoutBean.setPositionNewsList(new ArrayList<MorePositionInfoVO.ContentBean>());
        viewHolderWarehouse.tvPositionName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
                if (warehouseLayoutBean.getPositionNewsList() != null && warehouseLayoutBean.getPositionNewsList().size() > 0) {
                    popuTag = 2;
                    listStr.clear();
                    for (int i = 0; i < warehouseLayoutBean.getPositionNewsList().size(); i++) {
                        if (warehouseLayoutBean.getPositionNewsList().get(i).isNews()) {
                            listStr.add(warehouseLayoutBean.getPositionNewsList().get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(warehouseLayoutBean.getPositionNewsList().get(i).getPositionName());
                        }
                    }
                    showPopuWindow(viewHolderWarehouse.tvPositionName1);
                }
            }
        });
        // Opens the position screen for the row's current warehouse and position with request code
        // 100; onActivityResult applies the result to the row recorded here.
        viewHolderWarehouse.ivSelectPosition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseLayoutBean.getWarehouseId());
                intent.putExtra("positionId", warehouseLayoutBean.getPositionId());
                startActivityForResult(intent, 100);
            }
        });
        // Row 0 adds rows until there are three; any other row removes itself. For example, with
        // three rows, tapping row 0 only shows the limit toast, and tapping row 2 removes it and
        // lowers the total.
        viewHolderWarehouse.ivAddSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
                if (index == 0) {
                    if (warehouseLayoutBeans.size() < 3) {
                        addWarehouseLayout(null);
                    } else {
                        showToast("最多只能添加3项", false);
                    }
                } else {
                    removeWarehouselayout(index);
                    totalCount();
                }
            }
        });
        // Any change to the normal, scrap or defective count refreshes the total shown at the
        // bottom.
        viewHolderWarehouse.cclNurmalNum1.setCallback(new OnChangeListener() {
            @Override
            public void change(int value, int oldvalue) {
                totalCount();
            }
        });
        viewHolderWarehouse.cclScrapNum1.setCallback(new OnChangeListener() {
            @Override
            public void change(int value, int oldvalue) {
                totalCount();
            }
        });
        viewHolderWarehouse.cclDefectNum1.setCallback(new OnChangeListener() {
            @Override
            public void change(int value, int oldvalue) {
                totalCount();
            }
        });
        // Edit mode: the values of a stored return line replace the defaults set above, including
        // the counts.
        if (bean != null) {
            warehouseLayoutBean.setId(bean.getId());
            warehouseLayoutBean.setWarehouseId(bean.getWarehouseId());
            warehouseLayoutBean.setPositionId(bean.getPositionId());

            warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(bean.getWarehouseName());
            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(bean.getPositionName());
            warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.setCountValue(bean.getContractAmount());
            warehouseLayoutBean.getViewHolderWarehouse().cclDefectNum1.setCountValue(bean.getDefectiveAmount());
            warehouseLayoutBean.getViewHolderWarehouse().cclScrapNum1.setCountValue(bean.getScrapAmount());
        }
        warehouseLayoutBeans.add(warehouseLayoutBean);
        llReturnWarehouse.addView(view);
        totalCount();
    }

    /**
     * Builds one supplier row and appends it. With-order returns give the first row
     * canReturnAmount and later rows 0, and no-order rows start at 0. Settlement defaults to 挂账
     * (D020001) with delivery 对方自理 (D009001). A non-null bean overwrites the fields from a stored
     * direct-supplier line, and the logistics area is shown only for delivery code D009002.
     */
    private void addSupplierLayout(SaleBackOutPartListBean.ContentBean bean) {
        SupplierLayoutBean supplierLayoutBean = new SupplierLayoutBean();
        View view = LayoutInflater.from(this).inflate(R.layout.item_sale_contract_back_out_part_set_supplier_quick, null);
        ViewHolderSupplier viewHolderSupplier = new ViewHolderSupplier(view);
        if (returnType.equals("D043001")) {
            if (supplierLayoutBeans.size() != 0) {
                viewHolderSupplier.cclSupplierBackAmount.setCountValue(0);
            } else {
                viewHolderSupplier.cclSupplierBackAmount.setCountValue(canReturnAmount);
            }
        } else {
            viewHolderSupplier.cclSupplierBackAmount.setCountValue(0);
        }
        supplierLayoutBean.setView(view);
        supplierLayoutBean.setViewHolderSupplier(viewHolderSupplier);
        if (supplierLayoutBeans.size() > 0) {
            viewHolderSupplier.ivAddSet.setImageResource(R.drawable.button_delete);
        } else {
            viewHolderSupplier.ivAddSet.setImageResource(R.drawable.button_add);
        }
        // Opens the client list with SearchType "2" and request code 101; the result sets the
        // supplier and, when it differs from the current one, fetches a suggested return price.
        viewHolderSupplier.tvSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 101);
            }
        });
        // Clearing the supplier sets its id to 0, which the confirm handler refuses on the
        // supplier tab.
        viewHolderSupplier.ivDelSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText("");
                supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.GONE);
                supplierLayoutBean.setSupplierId(0);
            }
        });
        viewHolderSupplier.tvSettlementType.setText("挂账");
        supplierLayoutBean.setSettlementType("D020001");
        viewHolderSupplier.tvSendType.setText("对方自理");
        supplierLayoutBean.setSendType("D009001");
        // The four labels must match the label switch in showPopuWindow case 5, which maps each
        // label to its settlement code.
        viewHolderSupplier.tvSettlementType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                popuTag = 5;
                popupWindow = null;
                listStr.clear();
                listStr.add("挂账");
                listStr.add("财务现款");
                listStr.add("物流托收");
                listStr.add("取货付款");
                showPopuWindow(viewHolderSupplier.tvSettlementType);
            }
        });
        // Delivery choices depend on the settlement code: D020001 allows three, D020002 two,
        // D020003 only third-party logistics and D020004 only employee delivery; any other code
        // gives an empty dropdown.
        viewHolderSupplier.tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                popuTag = 6;
                popupWindow = null;
                listStr.clear();
                if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020001")) {
                    listStr.add("对方自理");
                    listStr.add("第三方物流");
                    listStr.add("员工配送");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020002")) {
                    listStr.add("对方自理");
                    listStr.add("第三方物流");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020003")) {
                    listStr.add("第三方物流");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
                    listStr.add("员工配送");
                }
                showPopuWindow(viewHolderSupplier.tvSendType);
            }
        });
        // Logistics can only be picked for delivery code D009002; the result comes back with
        // request code 105.
        viewHolderSupplier.tvLogicsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                    supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                    Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsLogicListActivity.class);
                    startActivityForResult(intent, 105);
                } else {
                    showToast("三方物流才能选择物流");
                }
            }
        });
        viewHolderSupplier.ivDelLogicsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText("");
                supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                supplierLayoutBean.setLogisticisId(0);
            }
        });
        // Same add/remove rule as the warehouse rows: row 0 adds up to three rows, and other rows
        // delete themselves and refresh the total.
        viewHolderSupplier.ivAddSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = supplierLayoutBeans.indexOf(supplierLayoutBean);
                if (index == 0) {
                    if (supplierLayoutBeans.size() < 3) {
                        addSupplierLayout(null);
                    } else {
                        showToast("最多只能添加3项", false);
                    }
                } else {
                    removeSupplierlayout(index);
                    totalCount();
                }
            }
        });
        viewHolderSupplier.cclSupplierBackAmount.setCallback(new OnChangeListener() {
            @Override
            public void change(int value, int oldvalue) {
                totalCount();
            }
        });
        // The clear icon follows the field length after each edit, so it also hides after the
        // clear icon empties the field.
        viewHolderSupplier.edSupplierBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolderSupplier.edSupplierBackPrice.length() > 0) {
                    viewHolderSupplier.ivDelPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolderSupplier.ivDelPrice.setVisibility(View.GONE);
                }
            }
        });
        viewHolderSupplier.ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolderSupplier.edSupplierBackPrice.setText("");
            }
        });
        // Edit-mode fill; the visible labels come from TradeCodeLabels so they match the stored
        // codes, and INVISIBLE keeps the logistics area's space in the row layout.
        if (bean != null) {
            supplierLayoutBean.setSupplierId(bean.getDirectSupplierId());
            supplierLayoutBean.setSettlementType(bean.getDirectSettlementType());
            supplierLayoutBean.setSendType(bean.getDirectDistributionType());
            supplierLayoutBean.setLogisticisId(bean.getDirectLogisticsId());
            supplierLayoutBean.setId(bean.getId());

            supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(bean.getDirectSupplierName());
            supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvSettlementType.setText(TradeCodeLabels.getSettlementTypeName(bean.getDirectSettlementType()));
            supplierLayoutBean.getViewHolderSupplier().tvSendType.setText(TradeCodeLabels.getDeliveryModeName(bean.getDirectDistributionType()));
            supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(bean.getDirectLogisticsName());
            supplierLayoutBean.getViewHolderSupplier().edSupplierBackPrice.setText(DisplayUtils.formatTwoDecimals(bean.getDirectSupplierPrice()));
            supplierLayoutBean.getViewHolderSupplier().cclSupplierBackAmount.setCountValue(bean.getContractAmount());
            if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
            } else {
                supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
            }
        } else {
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
        }
        supplierLayoutBeans.add(supplierLayoutBean);
        llReturnSupplier.addView(view);
        totalCount();
    }

    /**
     * Removes both the view and its bean so the list and the container's children stay aligned;
     * index must be within the list, and callers pass the clicked row's current index.
     */
    private void removeWarehouselayout(int index) {
        llReturnWarehouse.removeView(warehouseLayoutBeans.get(index).getView());
        warehouseLayoutBeans.remove(warehouseLayoutBeans.get(index));
    }

    /**
     * Supplier counterpart of removeWarehouselayout, with the same alignment rule.
     */
    private void removeSupplierlayout(int index) {
        llReturnSupplier.removeView(supplierLayoutBeans.get(index).getView());
        supplierLayoutBeans.remove(supplierLayoutBeans.get(index));
    }


    /**
     * Wires the defective block's warehouse and position pickers, the reset, cause, salesman,
     * cancel and confirm buttons, and the defective count callbacks that keep bean1 in step with
     * the widgets.
     */
    private void initClickView() {
        // Defective warehouse dropdown (tag 7), labelled in wareHouseList order so a tap index
        // maps straight back to a warehouse.
        tvWarehouse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow = null;
                popuTag = 7;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse1);
            }
        });
        // Opens only once positionNewsList has entries, which happens after a position lookup or a
        // position-screen result.
        tvPositionName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positionNewsList != null && positionNewsList.size() > 0) {
                    popuTag = 8;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        if (positionNewsList.get(i).isNews()) {
                            listStr.add(positionNewsList.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(tvPositionName1);
                }
            }
        });
        // Defective position screen, filtered by the warehouse currently on bean1; the result
        // (code 100) goes into positionNewsList and bean1.
        ivSelectPosition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", bean1.getWareHouseId());
                startActivityForResult(intent, 100);
            }
        });
        // In the first dialog callback all rows are dropped, one warehouse and one supplier row
        // are rebuilt with defaults, the warehouse tab is checked, warehouses are fetched again,
        // and edit mode reloads the stored lines through initView.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpannableStringBuilder builder = new SpannableStringBuilder("恢复默认将对所有项进行重置，是否继续？");
                NormalShowDialog mDialog = new NormalShowDialog(SaleContractBackOutPartSetQuickActivity.this, builder, "提示", "确定", "取消", false,
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int flag, int id) {
                                llReturnWarehouse.removeAllViews();
                                llReturnSupplier.removeAllViews();
                                warehouseLayoutBeans.clear();
                                supplierLayoutBeans.clear();
                                rbReturnWarehouse.setChecked(true);
                                addWarehouseLayout(null);
                                addSupplierLayout(null);
                                getWareHouseList();
                                if (type.equals("1")) {
                                    initView();
                                }
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int flag, int id) {

                            }
                        });
                mDialog.show();
            }
        });
        // The dropdown is reset to tag 4 first; getBackOutCause fills listStr and opens the
        // dropdown when the causes arrive.
        tvBackOutCause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow = null;
                popuTag = 4;
                getBackOutCause();
            }
        });

        // Salesman picker with type "2"; its result (code 103) sets tvSaleManName and
        // saleSalesman.
        tvSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 103);
            }
        });
        tvBackout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checks run in a fixed order, and each either shows a toast and stops or opens
        // showHintDialog with a type code whose continue button resumes the remaining checks. Only
        // a press that passes every check reaches setMap directly.
        dctvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(backOutCause)) {
                    showToast("请先选择退货原因", false);
                    return;
                }
                if (returnType.equals("D043005")) {
                    if (saleSalesman == 0) {
                        showToast("请选择销售员", false);
                        return;
                    }
                }
                totalAmount = 0;
                supplierIdZero = false;
                supplierPriceZero = false;
                // The defective path uses cclDisableBackNum and bean1 only. totalAmount stays 0
                // here, so the over-quantity check in dialog type 1 reads cclDisableBackNum instead.
                if (isDefective) {
                    // An empty or zero price asks for confirmation (type 1), and a lone "." is
                    // refused because Double.parseDouble cannot read it. For with-order returns
                    // the price may not exceed salePrice: with salePrice 50, entering 60 stops
                    // here.
                    String price = edBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        showHintDialog("退货单价为0，是否继续退货", 1);
                        return;
                    }
                    if (price.equals(".")) {
                        showToast("退货单价请输入小数或整数", false);
                        return;
                    }
                    if (Double.parseDouble(price) == 0) {
                        showHintDialog("退货单价为0，是否继续退货", 1);
                        return;
                    }
                    if (returnType.equals("D043001")) {
                        if (salePrice < Double.parseDouble(price)) {
                            showToast("退货单价不能大于销售价", false);
                            return;
                        }
                    }
                    // A count above the limit asks for confirmation with type 5, which submits at
                    // once if the user continues.
                    if (cclDisableBackNum.getCountValue() > canReturnAmount) {
                        showHintDialog("退货数量将超过可退数，确认继续退货？", 5);
                        return;
                    }
                } else {
                    // The warehouse-tab total sums all three counts of every row; for example rows
                    // (2,1,0) and (1,0,0) give 4.
                    if (rbReturnWarehouse.isChecked()) {
                        for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                            totalAmount = totalAmount + (warehouseLayoutBeans.get(i).viewHolderWarehouse.cclNurmalNum1.getCountValue() + warehouseLayoutBeans.get(i).viewHolderWarehouse.cclDefectNum1.getCountValue() + warehouseLayoutBeans.get(i).viewHolderWarehouse.cclScrapNum1.getCountValue());
                        }
                    } else if (rbReturnSupplier.isChecked()) {
                        // Each supplier row needs a supplier and, for delivery D009002, a
                        // logistics company; an empty or zero price only sets supplierPriceZero so
                        // it can be confirmed later.
                        for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                            if (supplierLayoutBeans.get(i).getSupplierId() == 0) {
                                showToast("请选择直退供应商", false);
                                return;
                            }
                            totalAmount = totalAmount + supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue();
                            String supplierPrice = supplierLayoutBeans.get(i).viewHolderSupplier.edSupplierBackPrice.getText().toString().trim();
                            if (supplierPrice.equals(".")) {
                                showToast("供应商价格请输入小数或整数", false);
                                return;
                            }
                            if (TextUtils.isEmpty(supplierPrice) || Double.parseDouble(supplierPrice) == 0) {
                                supplierPriceZero = true;
                            }
                            if (TextUtils.equals("D009002", supplierLayoutBeans.get(i).sendType) && supplierLayoutBeans.get(i).getLogisticisId() == 0) {
                                showToast("请选择物流", false);
                                return;
                            }
                            if (supplierLayoutBeans.get(i).getSupplierId() == 0) {
                                supplierIdZero = true;
                            }
                        }
                    }
                    // A zero total is refused outright, while exceeding canReturnAmount on a
                    // with-order return only asks for confirmation (type 2), whose continue button
                    // repeats the price checks below.
                    if (totalAmount == 0) {
                        showToast("退货数量不能等于0", false);
                        return;
                    }
                    if (returnType.equals("D043001")) {
                        if (totalAmount > canReturnAmount) {
                            showHintDialog("退货数量将超过可退数，确认继续退货？", 2);
                            return;
                        }
                    }
                    // Same price checks as the defective path, but with dialog type 3, which only
                    // re-checks the supplier prices before submitting.
                    String price = edBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        showHintDialog("退货单价为0，是否继续退货", 3);
                        return;
                    }
                    if (price.equals(".")) {
                        showToast("退货单价请输入小数或整数", false);
                        return;
                    }
                    if (Double.parseDouble(price) == 0) {
                        showHintDialog("退货单价为0，是否继续退货", 3);
                        return;
                    }
                    if (returnType.equals("D043001")) {
                        if (salePrice < Double.parseDouble(price)) {
                            showToast("退货单价不能大于销售价", false);
                            return;
                        }
                    }
                    // Zero supplier prices are the last check and use type 5, so continuing
                    // submits.
                    if (rbReturnSupplier.isChecked()) {
                        if (supplierIdZero) {
                            showToast("请选择直退供应商", false);
                            return;
                        }
                        if (supplierPriceZero) {
                            showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                            return;
                        }
                    }
                }

                setMap();
            }
        });

        // Keeps scrap no higher than the total and defective equal to total minus scrap. Example:
        // total 5 with scrap 2 gives defective 3, and lowering the total to 1 resets scrap to 1
        // and defective to 0. The bottom total follows the widget.
        cclDisableBackNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                int temp = cclDisableScrap.getCountValue();
                if (temp <= i) {
                    tvDisableDefective.setText(String.valueOf(i - temp));
                    bean1.setDefectiveAmount(i - temp);
                    bean1.setScrapAmount(temp);
                } else {
                    cclDisableScrap.setCountValue(i);
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                    bean1.setScrapAmount(i);
                }
                tvTotalNum.setText(String.valueOf(cclDisableBackNum.getCountValue()));
            }
        });
        // When scrap is raised above the return count, the widget is reset to the count and
        // defective becomes 0. bean1 gets the clamped scrap value afterwards.
        cclDisableScrap.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                int temp = cclDisableBackNum.getCountValue();
                // Example: total 4 with scrap 1 gives defective 3, both on the label and on bean1.
                if (i <= temp) {
                    tvDisableDefective.setText(String.valueOf(temp - i));
                    bean1.setDefectiveAmount(temp - i);
                } else {
                    cclDisableScrap.setCountValue(temp);
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                }
                bean1.setScrapAmount(Math.min(i, temp));
            }
        });
    }

    /**
     * Shows a prompt whose 继续退货 button resumes the confirm checks left for the given type and
     * whose 取消 button only closes it. Type 1 re-checks the count limit, then the price, then
     * supplier prices; type 2 the price and supplier prices; types 3 and 4 only supplier prices;
     * type 5 submits directly; any other value closes without submitting. Each follow-up prompt
     * opens after this one is dismissed, and a run that passes its checks ends in setMap.
     */
    private void showHintDialog(String message, final int type) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(SaleContractBackOutPartSetQuickActivity.this.getResources().getColor(R.color.colorPrimary));
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setNegativeButton("继续退货",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (type == 1) {
                            if (returnType.equals("D043001")) {
                                if ((isDefective ? cclDisableBackNum.getCountValue() : totalAmount) > canReturnAmount) {
                                    showHintDialog("退货数量将超过可退数，确认继续退货？", 2);
                                    return;
                                }
                            }
                            // Because type 1 reads the price again, an empty or zero price raises
                            // a second prompt (type 3) before anything is submitted.
                            String price = edBackPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(price)) {
                                showHintDialog("退货单价为0，是否继续退货", 3);
                                return;
                            }
                            if (price.equals(".")) {
                                showToast("退货单价请输入小数或整数", false);
                                return;
                            }
                            if (Double.parseDouble(price) == 0) {
                                showHintDialog("退货单价为0，是否继续退货", 3);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                if (salePrice < Double.parseDouble(price)) {
                                    showToast("退货单价不能大于销售价", false);
                                    return;
                                }
                            }
                            if (rbReturnSupplier.isChecked()) {
                                if (supplierPriceZero) {
                                    showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                    return;
                                }
                            }
                        } else if (type == 2) {
                            String price = edBackPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(price)) {
                                showHintDialog("退货单价为0，是否继续退货", 3);
                                return;
                            }
                            if (price.equals(".")) {
                                showToast("退货单价请输入小数或整数", false);
                                return;
                            }
                            if (Double.parseDouble(price) == 0) {
                                showHintDialog("退货单价为0，是否继续退货", 3);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                if (salePrice < Double.parseDouble(price)) {
                                    showToast("退货单价不能大于销售价", false);
                                    return;
                                }
                            }
                            if (rbReturnSupplier.isChecked()) {
                                if (supplierPriceZero) {
                                    showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                    return;
                                }
                            }
                        } else if (type == 3) {
                            if (rbReturnSupplier.isChecked()) {
                                if (supplierPriceZero) {
                                    showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                    return;
                                }
                            }
                        } else if (type == 4) {
                            if (rbReturnSupplier.isChecked()) {
                                if (supplierPriceZero) {
                                    showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                    return;
                                }
                            }
                        } else if (type != 5) {
                            return;
                        }
                        setMap();
                    }
                });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Fetches the user's warehouses and, on a non-empty success, replaces wareHouseList and
     * preselects a warehouse. Defective with-order returns fill the defective block; add mode
     * otherwise matches PackagePointId into row 0, except with-order lines that return to the
     * original warehouse or are urgent, which go through getBaseWarehouseData. Edit mode starts
     * the chained position lookup over the stored rows. An empty list leaves the previous one in
     * place.
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> contentBeanList = response.body().getContent();
                    if (contentBeanList.size() > 0) {
                        wareHouseList.clear();
                        wareHouseList.addAll(contentBeanList);
                        // In add mode the defective block is matched by PackagePointId, and in
                        // edit mode by the warehouse already stored on bean1.
                        if (returnType.equals("D043001") && isDefective) {
                            int index = -1;
                            if (!TextUtils.equals("1", type)) {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == PackagePointId) {
                                        index = i;
                                        break;
                                    }
                                }
                            } else {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == bean1.getWareHouseId()) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                            // With no matching warehouse the defective block keeps its current
                            // warehouse text and bean1 values, and no position lookup runs.
                            if (index < 0) {
                                return;
                            }

                            tvWarehouse1.setText(wareHouseList.get(index).getWarehouseName());
                            bean1.setWareHouseId(wareHouseList.get(index).getId());
                            getMorePositionInfo(wareHouseList.get(index).getId(), wareHouseList.get(index).getPartPositionCount(), 1, false);
                        } else if (!TextUtils.equals("1", type) && returnType.equals("D043001")) {
                            if (ReturnOriginalWarehouse || bean1.isHasUrgent()) {
                                getBaseWarehouseData();
                            } else {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == PackagePointId) {
                                        warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            }
                        } else if (!TextUtils.equals("1", type) && returnType.equals("D043005")) {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == PackagePointId) {
                                    warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                    warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    break;
                                }
                            }
                        } else if (warehouseLayoutBeans.size() > 0) {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == warehouseLayoutBeans.get(0).getWarehouseId()) {
                                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, true);
                                    break;
                                }
                            }
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Looks up where the sale line came from, using urgentContractId and ContractItemId. Urgent
     * lines switch to the supplier tab and get one supplier row per returned entry, filling the
     * price and, when a supplier id is present, the name, count and id. Other lines take the
     * warehouse of the first entry after sorting, put it into row 0 and look up its positions.
     */
    private void getBaseWarehouseData() {
        Call httpCall = null;
        ApiCallback apiCallback = null;
        if (bean1.isHasUrgent()) {
            httpCall = warehouseApi.getwarehousebysalecontractid1(String.valueOf(urgentContractId), String.valueOf(ContractItemId));
            ApiCallback<SaleReturnBaseDataUrgentVO> dataUrgentVOApiCallback = new ApiCallback<SaleReturnBaseDataUrgentVO>() {
                @Override
                public void onFailure(Call<SaleReturnBaseDataUrgentVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<SaleReturnBaseDataUrgentVO> call, Response<SaleReturnBaseDataUrgentVO> response) {
                    // Nothing changes unless the status is "1" and the content list has entries.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            rbReturnSupplier.setChecked(true);
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Row 0 already exists, so only entries after the first need a new
                                // row; index i then lines up with supplierLayoutBeans.
                                if (i != 0) {
                                    addSupplierLayout(null);
                                }
                                SaleReturnBaseDataUrgentVO.ContentBean contentBean = response.body().getContent().get(i);
                                if (supplierLayoutBeans.get(i) != null) {
                                    supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getPurchasePrice()));
                                    if (contentBean.getSupplierId() != 0) {
                                        supplierLayoutBeans.get(i).getViewHolderSupplier().tvSupplierName.setText(contentBean.getSupplierName());
                                        supplierLayoutBeans.get(i).getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
                                        supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(contentBean.getBuyUrgentAmount());
                                        supplierLayoutBeans.get(i).setSupplierId(contentBean.getSupplierId());
                                    }
                                }
                            }
                        }
                    }
                }
            };
            apiCallback = dataUrgentVOApiCallback;
        } else {
            httpCall = warehouseApi.getwarehousebysalecontractid(String.valueOf(urgentContractId), String.valueOf(ContractItemId));
            ApiCallback<SaleReturnBaseDataVO> dataVOApiCallback = new ApiCallback<SaleReturnBaseDataVO>() {
                @Override
                public void onFailure(Call<SaleReturnBaseDataVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<SaleReturnBaseDataVO> call, Response<SaleReturnBaseDataVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            // Sorted by the entry type's own ordering; only the first entry's
                            // warehouse is used, and only if it appears in wareHouseList.
                            Collections.sort(response.body().getContent());
                            int warehoseId = response.body().getContent().get(0).getWarehouseId();
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (warehoseId == wareHouseList.get(i).getId()) {
                                    warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                    warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    return;
                                }
                            }
                        }
                    }
                }
            };
            apiCallback = dataVOApiCallback;
        }
        requestEnqueue(false, httpCall, apiCallback);
    }

    /**
     * 从第index个仓库开始递归设置仓位
     *
     * @param wareHouseId  仓库ID
     * @param maxIndexSize 指定名额
     * @param index        第几个仓库的仓位
     * @param hasNext      是否递归
     */
    private void getMorePositionInfo(final int wareHouseId, final int maxIndexSize, final int index, final boolean hasNext) {
        // The request body asks for stock of the current part and brand in one warehouse and is
        // sent as JSON.
        Map map = new HashMap();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", wareHouseId);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Positions of type D060005 or D060006 are dropped, iterating from the end
                        // so removals do not skip entries.
                        for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                            if (TextUtils.equals(response.body().getContent().get(j).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(j).getPositionType(), "D060006")) {
                                response.body().getContent().remove(j);
                            }
                        }
                        // The list is then cut to maxIndexSize entries, the warehouse's
                        // PartPositionCount; for example 5 positions with a limit of 3 keep the
                        // first 3.
                        if (response.body().getContent().size() > maxIndexSize) {
                            for (int j = response.body().getContent().size() - 1; j >= maxIndexSize; j--) {
                                response.body().getContent().remove(j);
                            }
                        }
                        // The defective with-order branch writes to positionNewsList and the
                        // defective block; every other branch writes to row index - 1, since index
                        // counts rows from 1.
                        if (returnType.equals("D043001")) {
                            if (isDefective) {
                                if (TextUtils.equals("1", type)) {
                                    // Once the list reaches the limit the position-screen icon is
                                    // hidden, so no further position can be picked for this
                                    // warehouse.
                                    if (response.body().getContent().size() >= maxIndexSize) {
                                        ivSelectPosition1.setVisibility(View.INVISIBLE);
                                    } else {
                                        ivSelectPosition1.setVisibility(View.VISIBLE);
                                    }
                                    // positionNewsList is cleared on this path, so each lookup
                                    // replaces the entries already there.
                                    positionNewsList.clear();
                                    positionNewsList.addAll(response.body().getContent());
                                    // In edit mode the first position is only applied when hasNext
                                    // is true, as passed by a warehouse chosen from the dropdown;
                                    // the initial fetch passes false and keeps the stored
                                    // position.
                                    if (hasNext) {
                                        if (positionNewsList.size() > 0) {
                                            tvPositionName1.setText(positionNewsList.get(0).getPositionName());
                                            bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                        }
                                    }
                                } else {
                                    if (response.body().getContent().size() >= maxIndexSize) {
                                        ivSelectPosition1.setVisibility(View.INVISIBLE);
                                    } else {
                                        ivSelectPosition1.setVisibility(View.VISIBLE);
                                    }
                                    positionNewsList.clear();
                                    positionNewsList.addAll(response.body().getContent());
                                    if (positionNewsList.size() > 0) {
                                        tvPositionName1.setText(positionNewsList.get(0).getPositionName());
                                        bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                    }
                                }
                            } else {
                                if (response.body().getContent().size() >= maxIndexSize) {
                                    warehouseLayoutBeans.get(index - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.INVISIBLE);
                                } else {
                                    warehouseLayoutBeans.get(index - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.VISIBLE);
                                }
                                // Each lookup replaces the row's positions, including any manual
                                // pick flagged isNews.
                                warehouseLayoutBeans.get(index - 1).getPositionNewsList().clear();
                                warehouseLayoutBeans.get(index - 1).getPositionNewsList().addAll(response.body().getContent());
                                // hasNext false preselects the first position for the row; hasNext
                                // true keeps the row's position and requests positions for the
                                // next row's warehouse, if it appears in wareHouseList. Example:
                                // rows in warehouses A, B and C chain calls with index 1, 2 and 3,
                                // and the chain stops after the third.
                                if (!hasNext) {
                                    if (warehouseLayoutBeans.get(index - 1).getPositionNewsList().size() > 0) {
                                        warehouseLayoutBeans.get(index - 1).getViewHolderWarehouse().tvPositionName1.setText(warehouseLayoutBeans.get(index - 1).getPositionNewsList().get(0).getPositionName());
                                        warehouseLayoutBeans.get(index - 1).setPositionId(warehouseLayoutBeans.get(index - 1).getPositionNewsList().get(0).getPositionId());
                                    }
                                } else {
                                    if (warehouseLayoutBeans.size() > index) {
                                        for (int i = 0; i < wareHouseList.size(); i++) {
                                            if (wareHouseList.get(i).getId() == warehouseLayoutBeans.get(index).getWarehouseId()) {
                                                getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), index + 1, true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // No-order returns use the same row logic as the non-defective
                            // with-order branch.
                            if (response.body().getContent().size() >= maxIndexSize) {
                                warehouseLayoutBeans.get(index - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.INVISIBLE);
                            } else {
                                warehouseLayoutBeans.get(index - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.VISIBLE);
                            }
                            warehouseLayoutBeans.get(index - 1).getPositionNewsList().clear();
                            warehouseLayoutBeans.get(index - 1).getPositionNewsList().addAll(response.body().getContent());
                            if (!hasNext) {
                                if (warehouseLayoutBeans.get(index - 1).getPositionNewsList().size() > 0) {
                                    warehouseLayoutBeans.get(index - 1).getViewHolderWarehouse().tvPositionName1.setText(warehouseLayoutBeans.get(index - 1).getPositionNewsList().get(0).getPositionName());
                                    warehouseLayoutBeans.get(index - 1).setPositionId(warehouseLayoutBeans.get(index - 1).getPositionNewsList().get(0).getPositionId());
                                }
                            } else {
                                if (warehouseLayoutBeans.size() > index) {
                                    for (int i = 0; i < wareHouseList.size(); i++) {
                                        if (wareHouseList.get(i).getId() == warehouseLayoutBeans.get(index).getWarehouseId()) {
                                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), index + 1, true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        });

    }


    /**
     * Sums only the rows of the checked tab: all three counts per warehouse row, or the single
     * count per supplier row. The defective block sets tvTotalNum from its own callbacks instead.
     */
    private void totalCount() {
        int total = 0;
        if (rbReturnWarehouse.isChecked()) {
            for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(i);
                ViewHolderWarehouse viewHolderWarehouse = warehouseLayoutBean.getViewHolderWarehouse();
                total = total + viewHolderWarehouse.cclNurmalNum1.getCountValue() + viewHolderWarehouse.cclDefectNum1.getCountValue() + viewHolderWarehouse.cclScrapNum1.getCountValue();
            }
        } else if (rbReturnSupplier.isChecked()) {
            for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                total = total + supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.getCountValue();
            }
        }
        tvTotalNum.setText(String.valueOf(total));
    }

    /**
     * Each request code applies its result to the row index stored when the child screen was
     * opened; results without RESULT_OK or without data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // The supplier price lookup runs only when the supplier changes, so picking the
                // same supplier again keeps a price the user typed; the comparison needs the old
                // id, which is why it comes before setSupplierId.
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    SupplierLayoutBean supplierLayoutBean = supplierLayoutBeans.get(supplierSelectPostion);
                    if (supplierLayoutBean.getSupplierId() != contentBean.getAssCompanyId()) {
                        getSupplierPrice(contentBean.getAssCompanyId());
                    }
                    supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(contentBean.getAssCompanyName());
                    supplierLayoutBean.setSupplierId(contentBean.getAssCompanyId());
                    supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
                }
                break;
            // Position result: earlier manual picks flagged isNews are removed first, so at most
            // one flagged entry exists. Example: list [P1, P2] and a pick of P3 gives [P3(新选), P1,
            // P2]; picking P1 next drops P3 and shows P1 without the suffix. The chosen id is
            // stored either way.
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    int positionId = data.getIntExtra("positionId", 0);
                    String positionName = data.getStringExtra("positionName");
                    if (returnType.equals("D043001") && isDefective) {
                        boolean isExist = false;
                        for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                            if (positionNewsList.get(i).isNews()) {
                                positionNewsList.remove(i);
                            } else {
                                if (positionNewsList.get(i).getPositionId() == positionId) {
                                    isExist = true;
                                }
                            }
                        }
                        if (!isExist) {
                            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                            contentBean.setPositionId(positionId);
                            contentBean.setPositionName(positionName);
                            contentBean.setNews(true);
                            positionNewsList.add(0, contentBean);
                            tvPositionName1.setText(positionName + "(新选)");
                        } else {
                            tvPositionName1.setText(positionName);
                        }
                        bean1.setPositionId(positionId);
                    } else {
                        WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(warehouseSelectPostion);
                        boolean isExist = false;
                        for (int i = warehouseLayoutBean.getPositionNewsList().size() - 1; i >= 0; i--) {
                            if (warehouseLayoutBean.getPositionNewsList().get(i).isNews()) {
                                warehouseLayoutBean.getPositionNewsList().remove(i);
                            } else {
                                if (warehouseLayoutBean.getPositionNewsList().get(i).getPositionId() == positionId) {
                                    isExist = true;
                                }
                            }
                        }
                        if (!isExist) {
                            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                            contentBean.setPositionId(positionId);
                            contentBean.setPositionName(positionName);
                            contentBean.setNews(true);
                            warehouseLayoutBean.getPositionNewsList().add(0, contentBean);
                            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(positionName + "(新选)");
                        } else {
                            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(positionName);
                        }
                        warehouseLayoutBean.setPositionId(positionId);
                    }
                }
                break;
            // Salesman result from the picker; code 102 sets only the tvSaleMan label.
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvSaleManName.setText(name);
                    saleSalesman = data.getIntExtra("id", 0);
                    ivDelSaleManName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvSaleMan.setText(name);
                }
                break;
            // Logistics result for the supplier row recorded when the logistics screen was opened.
            case 105:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    SupplierLayoutBean supplierLayoutBean = supplierLayoutBeans.get(supplierSelectPostion);
                    supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(name);
                    supplierLayoutBean.setLogisticisId(id);
                    supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Defective add setup: the whole returnable count starts as defective, with scrap and normal
     * at 0 on both the widgets and bean1; the warehouse fetch then preselects PackagePointId and
     * its positions.
     */
    private void initDefectiveView(int countValue) {
        cclDisableBackNum.setCountValue(countValue);
        tvTotalNum.setText(String.valueOf(countValue));
        cclDisableScrap.setCountValue(0);
        tvDisableDefective.setText(String.valueOf(countValue));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPartNum.setCompoundDrawables(null, null, drawable, null);
        bean1.setDefectiveAmount(countValue);
        bean1.setScrapAmount(0);
        bean1.setNormalAmount(0);
        getWareHouseList();
    }

    /**
     * Copies ids and labels from the chosen sale line. With-order returns take canReturnAmount,
     * the cost price, and the contract price as both the cap (salePrice) and the default return
     * price. No-order returns hide the sale-contract fields and use the average cost and the
     * default retail price instead.
     */
    private void initTopView(SaleContractBackOutAddPartPartBean.ContentBean bean) {
        isUrggent = bean.isHasUrgent();
        partId = bean.getPartId();
        brandId = bean.getBrandId();
        partQualityId = bean.getPartQualityId();
        saleContractId = bean.getContractId();
        saleContractItemId = bean.getContractItemId();
        saleSalesman = bean.getSalesman();
        SaleContractNo = bean.getContractNo();
        tvPartNum.setText(bean.getPartNumber());
        tvPartName.setText(bean.getPartAliase());
        if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
            tvBrand.setText(bean.getBrandName());
        } else {
            tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
        }
        tvPartQuality.setText(bean.getPartQualityName());
        if (bean.isHasUrgent()) {
            ivUrgent.setVisibility(View.VISIBLE);
        } else {
            ivUrgent.setVisibility(View.GONE);
        }
        if (returnType.equals("D043001")) {
            canReturnAmount = bean.getCanReturnAmount();
            costPrice = bean.getCostPrice();
            tvSaleNum.setText(bean.getContractNo());
            tvCreatMan.setText(bean.getSalesmanName());
            salePrice = bean.getContractPrice();
            tvSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            tvSaleAmount.setText(String.valueOf(bean.getContractAmount()));
            tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
            tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
            // The return price starts at the contract price, so the clear icon is shown right
            // away.
            edBackPrice.setText(DisplayUtils.formatTwoDecimals(bean.getContractPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
        } else if (returnType.equals("D043005")) {
            costPrice = bean.getAverageCostPrice();
            llySaleNum.setVisibility(View.GONE);
            llySaleAmount.setVisibility(View.GONE);
            llyBackoutAmount.setVisibility(View.GONE);
            llyCanBackoutAmount.setVisibility(View.GONE);
            salePrice = bean.getDefaultRetailPrice();
            tvSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            edBackPrice.setText(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Edit setup: switches the confirm button to 修改, replaces bean1 and reloads ids, cause,
     * remark, prices and header from the stored line. Defective with-order lines fill the
     * defective block and fetch warehouses, then stop. Other lines refill rows from the "list"
     * extra: each stored line for the same sale item (with-order) or the same part and brand
     * (no-order) goes into row 0 first and then into new rows.
     */
    private void initView() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_queren);
        int w = drawable.getMinimumWidth();
        int h = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, w, h);
        dctvAffirm.setCompoundDrawables(drawable, null, null, null);
        dctvAffirm.setText("修改");
        bean1 = new SaleContractBackOutAddPartPartBean.ContentBean();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            SaleBackOutPartListBean.ContentBean bean = (SaleBackOutPartListBean.ContentBean) bundle.getSerializable("bean");
            isUrggent = bean.isHasUrgent();
            isDefective = bean.isIsDefective();
            partId = bean.getPartId();
            brandId = bean.getBrandId();
            partQualityId = bean.getPartQualityId();
            saleContractId = bean.getSaleContractId();
            saleContractItemId = bean.getSaleContractItemId();
            saleSalesman = bean.getSaleSalesman();
            SaleContractNo = bean.getSaleContractNo();
            costPrice = bean.getCostPrice();
            backOutCause = bean.getReturnReason();
            tvPartNum.setText(bean.getPartNumber());
            tvPartName.setText(bean.getPartAliase());
            tvBackOutCause.setText(bean.getReturnReasonName());
            tvBackOutRemark.setText(bean.getRemark());
            if (!TextUtils.isEmpty(bean.getRemark())) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                tvBrand.setText(bean.getBrandName());
            } else {
                tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
            }
            tvPartQuality.setText(bean.getPartQualityName());
            if (bean.isHasUrgent()) {
                ivUrgent.setVisibility(View.VISIBLE);
            } else {
                ivUrgent.setVisibility(View.GONE);

            }
            if (returnType.equals("D043001")) {
                canReturnAmount = bean.getSaleCanReturnAmount();
                tvSaleNum.setText(bean.getSaleContractNo());
                tvCreatMan.setText(bean.getSaleSalesmanName());
                tvSaleAmount.setText(String.valueOf(bean.getSaleContractAmount()));
                tvBackoutAmount.setText(String.valueOf(bean.getSaleReturnAmount()));
                tvCanBackoutAmount.setText(String.valueOf(bean.getSaleCanReturnAmount()));
                canReturnAmount = bean.getSaleCanReturnAmount();
                // Supplier row 0 was created while canReturnAmount was still 0 in edit mode; its
                // count is set to 1 here, and setModifyView overwrites it for a stored
                // direct-supplier line.
                if (supplierLayoutBeans.size() != 0) {
                    supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(1);
                }
            } else {
                llySaleNum.setVisibility(View.GONE);
                llySaleAmount.setVisibility(View.GONE);
                llyBackoutAmount.setVisibility(View.GONE);
                llyCanBackoutAmount.setVisibility(View.GONE);
            }
            // salePrice, the cap for the return price, comes from the sale line, while the
            // editable return price comes from the stored return line.
            salePrice = bean.getSaleContractPrice();
            tvSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            edBackPrice.setText(DisplayUtils.formatTwoDecimals(bean.getContractPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            if (returnType.equals("D043001") && isDefective) {
                Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_can);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvPartNum.setCompoundDrawables(null, null, drawable1, null);
                cclDisableScrap.setCountValue(bean.getScrapAmount());
                tvDisableDefective.setText(String.valueOf(bean.getDefectiveAmount()));
                // The total shown is scrap plus defective, since defective lines carry no normal
                // count.
                cclDisableBackNum.setCountValue(bean.getScrapAmount() + bean.getDefectiveAmount());
                tvSaleMan.setText(bean.getSaleSalesmanName());
                bean1.setId(bean.getId());
                bean1.setNormalAmount(0);
                bean1.setDefectiveAmount(bean.getDefectiveAmount());
                bean1.setScrapAmount(bean.getScrapAmount());
                bean1.setSupplierAmount(0);
                bean1.setWareHouseId(bean.getWarehouseId());
                tvWarehouse1.setText(bean.getWarehouseName());
                tvPositionName1.setText(bean.getPositionName());
                bean1.setPositionId(bean.getPositionId());
                getWareHouseList();
                return;
            }
        }
        if (!isDefective) {
            Bundle bundle1 = intent.getBundleExtra("bundle1");
            // Lines are matched in list order; index counts matches only, so the first match fills
            // row 0 and later matches add rows. The loop's local bean1 shadows the field of the
            // same name.
            List<SaleBackOutPartListBean.ContentBean> saleBackOutPartListBean = (List<SaleBackOutPartListBean.ContentBean>) bundle1.getSerializable("list");
            int index = 0;
            for (int i = 0; i < saleBackOutPartListBean.size(); i++) {
                SaleBackOutPartListBean.ContentBean bean1 = saleBackOutPartListBean.get(i);
                if (returnType.equals("D043001")) {
                    if (saleContractItemId == bean1.getSaleContractItemId()) {
                        setModifyView(bean1, index);
                        index = index + 1;
                    }
                } else if (returnType.equals("D043005")) {
                    if (partId == bean1.getPartId() && brandId == bean1.getBrandId()) {
                        setModifyView(bean1, index);
                        index = index + 1;
                    }
                }
            }
        }
    }

    /**
     * Direct-supplier lines switch to the supplier tab and other lines to the warehouse tab, so
     * with mixed lines the last line's tab stays checked. Index 0 fills the existing row; any
     * other index builds a new row from the bean, which already refreshes the total, hence the
     * early return.
     */
    private void setModifyView(final SaleBackOutPartListBean.ContentBean bean, int index) {
        if (bean.isIsDirectSupplier()) {
            rbReturnSupplier.setChecked(true);
            if (index != 0) {
                addSupplierLayout(bean);
                return;
            } else {
                SupplierLayoutBean supplierLayoutBean = supplierLayoutBeans.get(0);
                supplierLayoutBean.setSupplierId(bean.getDirectSupplierId());
                supplierLayoutBean.setSettlementType(bean.getDirectSettlementType());
                supplierLayoutBean.setSendType(bean.getDirectDistributionType());
                supplierLayoutBean.setLogisticisId(bean.getDirectLogisticsId());
                supplierLayoutBean.setId(bean.getId());

                supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(bean.getDirectSupplierName());
                supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
                supplierLayoutBean.getViewHolderSupplier().tvSettlementType.setText(TradeCodeLabels.getSettlementTypeName(bean.getDirectSettlementType()));
                supplierLayoutBean.getViewHolderSupplier().tvSendType.setText(TradeCodeLabels.getDeliveryModeName(bean.getDirectDistributionType()));
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(bean.getDirectLogisticsName());
                supplierLayoutBean.getViewHolderSupplier().edSupplierBackPrice.setText(DisplayUtils.formatTwoDecimals(bean.getDirectSupplierPrice()));
                supplierLayoutBean.getViewHolderSupplier().cclSupplierBackAmount.setCountValue(bean.getContractAmount());

                if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                    supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
                } else {
                    supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.GONE);
                }
            }
        } else {
            rbReturnWarehouse.setChecked(true);
            if (index != 0) {
                addWarehouseLayout(bean);
                return;
            } else {
                WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(0);
                warehouseLayoutBean.setId(bean.getId());
                warehouseLayoutBean.setWarehouseId(bean.getWarehouseId());
                warehouseLayoutBean.setPositionId(bean.getPositionId());
                warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(bean.getWarehouseName());
                warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(bean.getPositionName());
                warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.setCountValue(bean.getContractAmount());
                warehouseLayoutBean.getViewHolderWarehouse().cclDefectNum1.setCountValue(bean.getDefectiveAmount());
                warehouseLayoutBean.getViewHolderWarehouse().cclScrapNum1.setCountValue(bean.getScrapAmount());

            }
        }
        totalCount();
    }

    /**
     * Turns the rows into request maps and submits them; an empty return price counts as 0.
     * Defective returns send bean1 alone. The warehouse tab needs a non-zero count, a warehouse
     * and a position on every row, and no two rows may share a warehouse and position; the
     * supplier tab skips rows with count 0. A failed check shows a toast and sends nothing.
     */
    private void setMap() {
        listMap.clear();
        saleList.clear();
        String price = edBackPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (isDefective) {//不良品退货
            // The defective path needs a warehouse and a position on bean1.
            if (bean1.getWareHouseId() == 0 || bean1.getPositionId() == 0) {
                showToast("请选择退入仓位", false);
                return;
            }
            saleList.add(bean1);
        } else {
            if (rbReturnWarehouse.isChecked()) {
                String errStrig = "";
                Set set = new HashSet();
                for (int j = 0; j < warehouseLayoutBeans.size(); j++) {
                    int all = warehouseLayoutBeans.get(j).viewHolderWarehouse.cclNurmalNum1.getCountValue()
                            + warehouseLayoutBeans.get(j).viewHolderWarehouse.cclDefectNum1.getCountValue()
                            + warehouseLayoutBeans.get(j).viewHolderWarehouse.cclScrapNum1.getCountValue();
                    if (all <= 0) {
                        errStrig = "第" + (j + 1) + "项退货数量不能为0";
                        showToast(errStrig, false);
                        return;
                    }
                    // In this branch isDefective is false, so the condition holds and every row is
                    // checked.
                    if (!returnType.equals("D043001") || !isDefective) {
                        if (isMustSelectPostion) {
                            if (warehouseLayoutBeans.get(j).getWarehouseId() == 0 || warehouseLayoutBeans.get(j).getPositionId() == 0) {
                                showToast("请选择退入仓位", false);
                                return;
                            }
                        } else {
                            if (warehouseLayoutBeans.get(j).getWarehouseId() == 0) {
                                errStrig = "请选择退入仓库";
                                showToast(errStrig, false);
                                return;
                            }
                        }
                    }
                    SaleContractBackOutAddPartPartBean.ContentBean saleBean = new SaleContractBackOutAddPartPartBean.ContentBean();
                    saleBean.setId(warehouseLayoutBeans.get(j).getId());
                    saleBean.setNormalAmount(warehouseLayoutBeans.get(j).viewHolderWarehouse.cclNurmalNum1.getCountValue());
                    saleBean.setDefectiveAmount(warehouseLayoutBeans.get(j).viewHolderWarehouse.cclDefectNum1.getCountValue());
                    saleBean.setScrapAmount(warehouseLayoutBeans.get(j).viewHolderWarehouse.cclScrapNum1.getCountValue());
                    saleBean.setWareHouseId(warehouseLayoutBeans.get(j).getWarehouseId());
                    saleBean.setPositionId(warehouseLayoutBeans.get(j).getPositionId());
                    saleList.add(saleBean);
                    // Rows with the same warehouse and position give the same key; for example two
                    // rows at 3/7 leave one entry for two rows, which is refused below.
                    set.add(warehouseLayoutBeans.get(j).getWarehouseId() + "/" + warehouseLayoutBeans.get(j).getPositionId());
                }
                if (set.size() < warehouseLayoutBeans.size()) {
                    showToast("退入仓库或仓位不能重复", false);
                    return;
                }

            } else if (rbReturnSupplier.isChecked()) {
                for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                    if (supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue() > 0) {
                        SaleContractBackOutAddPartPartBean.ContentBean saleBean = new SaleContractBackOutAddPartPartBean.ContentBean();
                        saleBean.setId(supplierLayoutBeans.get(i).getId());
                        saleBean.setSupplierId(supplierLayoutBeans.get(i).getSupplierId());
                        saleBean.setSupplier(true);
                        saleBean.setDirectSettlementType(supplierLayoutBeans.get(i).getSettlementType());
                        saleBean.setDirectDistributionType(supplierLayoutBeans.get(i).getSendType());
                        saleBean.setNormalAmount(supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue());
                        saleBean.setDirectLogisticsId(supplierLayoutBeans.get(i).getLogisticisId());
                        // A price that cannot be parsed, including an empty field or ".", is sent
                        // as 0.
                        try {
                            saleBean.setSupplierPrice(Double.parseDouble(supplierLayoutBeans.get(i).viewHolderSupplier.edSupplierBackPrice.getText().toString()));
                        } catch (Exception e) {
                            saleBean.setSupplierPrice(0);
                        }
                        saleList.add(saleBean);
                    }
                }
            }
        }

        // One map per row, with Id sent only when editing. ContractFee is the return price times
        // the row's three counts; for example price 12.5 with counts 2, 1 and 0 gives 37.5.
        for (int i = 0; i < saleList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            SaleContractBackOutAddPartPartBean.ContentBean saleBean = saleList.get(i);
            if (type.equals("1")) {
                map.put("Id", saleBean.getId());
            }
            map.put("UpdateTime", updateTime);
            map.put("ContractId", contractId);
            map.put("PartId", partId);
            map.put("BrandId", brandId);
            map.put("PartQualityId", partQualityId);
            map.put("ContractItemType", "D069001");
            map.put("ContractItemName", tvPartName.getText().toString());
            map.put("ContractAmount", saleBean.getNormalAmount());
            map.put("DefectiveAmount", saleBean.getDefectiveAmount());
            map.put("ScrapAmount", saleBean.getScrapAmount());
            map.put("ContractPrice", Double.parseDouble(price));
            map.put("ContractFee", Double.parseDouble(price) * (saleBean.getNormalAmount() + saleBean.getDefectiveAmount() + saleBean.getScrapAmount()));
            map.put("HasUrgent", isUrggent);
            map.put("IsDefective", isDefective);
            map.put("WarehouseId", saleBean.getWareHouseId());
            map.put("PositionId", saleBean.getPositionId());
            map.put("ReturnReason", backOutCause);
            // With-order rows add the sale-contract ids and salesman, and CostFee is costPrice
            // times the same count as ContractFee.
            if (returnType.equals("D043001")) {
                map.put("SaleContractId", saleContractId);
                map.put("SaleContractNo", SaleContractNo);
                map.put("SaleContractItemId", saleContractItemId);
                map.put("SaleSalesman", saleSalesman);
                map.put("CostPrice", costPrice);
                map.put("CostFee", costPrice * (saleBean.getNormalAmount() + saleBean.getDefectiveAmount() + saleBean.getScrapAmount()));
            } else if (returnType.equals("D043005")) {
                // No-order rows send zero ids and an empty contract number, keeping only the
                // salesman.
                map.put("SaleContractId", 0);
                map.put("SaleContractNo", "");
                map.put("SaleContractItemId", 0);
                map.put("SaleSalesman", saleSalesman);
                // No-order returns fall back to the return price when there is no positive average
                // cost, and CostFee follows the same cost.
                map.put("CostPrice", costPrice > 0 ? costPrice : Double.parseDouble(price));
                map.put("CostFee", (costPrice > 0 ? costPrice : Double.parseDouble(price)) * (saleBean.getNormalAmount() + saleBean.getDefectiveAmount() + saleBean.getScrapAmount()));
            }
            // Supplier rows send their supplier, price, settlement, delivery and logistics;
            // warehouse and defective rows send zeros and empty codes under the same keys.
            if (saleBean.isSupplier()) {
                map.put("IsDirectSupplier", true);
                map.put("DirectSupplierId", saleBean.getSupplierId());
                map.put("DirectSupplierPrice", saleBean.getSupplierPrice());
                map.put("DirectSettlementType", saleBean.getDirectSettlementType());
                map.put("DirectDistributionType", saleBean.getDirectDistributionType());
                map.put("DirectLogisticsId", saleBean.getDirectLogisticsId());
            } else {
                map.put("IsDirectSupplier", false);
                map.put("DirectSupplierId", 0);
                map.put("DirectSupplierPrice", 0);
                map.put("DirectSettlementType", "");
                map.put("DirectDistributionType", "");
                map.put("DirectLogisticsId", 0);
            }
            map.put("Remark", tvBackOutRemark.getText().toString().trim());
            listMap.add(map);
        }
        // Edit mode updates the stored lines; add mode creates new ones.
        if (type.equals("1")) {
            modification();
        } else {
            addPart();
        }
    }

    /**
     * Posts every map in one body; on status "1" it posts an XmlPayload on the bus and closes,
     * otherwise it shows the server message.
     */
    private void addPart() {
        requestEnqueue(true, warehouseApi.addsalereturnitems(RequestBodies.toJsonBody(listMap)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast("添加配件成功", true);
                    BusProvider.getBus().post(new XmlPayload());
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * On status "1" it shows the server message, reports RESULT_OK to the caller and closes;
     * otherwise it shows the message and stays.
     */
    private void modification() {
        requestEnqueue(true, warehouseApi.updatesalereturn2(RequestBodies.toJsonBody(listMap)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 查询退货原因
     */
    private void getBackOutCause() {
        // causeList and listStr are filled in the same order, so a dropdown tap at index i takes
        // its code from causeList.get(i); the dropdown opens only after the causes arrive.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(61), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> contentBeanList = response.body().getContent();
                    causeList.clear();
                    listStr.clear();
                    causeList.addAll(contentBeanList);
                    for (int i = 0; i < causeList.size(); i++) {
                        listStr.add(causeList.get(i).getDictName());
                    }

                    showPopuWindow(tvBackOutCause);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Views of one supplier row, bound against that row's inflated layout.
     */
    static class ViewHolderSupplier {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.iv_del_supplier_name)
        ImageView ivDelSupplierName;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_logics_name)
        TextView tvLogicsName;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;
        @BindView(R.id.iv_del_logics_name)
        ImageView ivDelLogicsName;
        @BindView(R.id.ccl_supplier_back_amount)
        PackagePartCountLayouy cclSupplierBackAmount;
        @BindView(R.id.ed_supplier_back_price)
        EditText edSupplierBackPrice;
        @BindView(R.id.iv_del_price)
        ImageView ivDelPrice;
        @BindView(R.id.ll_logistics_info)
        LinearLayout llLogisticsInfo;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;

        ViewHolderSupplier(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one warehouse row, bound the same way against its own layout.
     */
    static class ViewHolderWarehouse {
        @BindView(R.id.tv_warehouse_1)
        TextView tvWarehouse1;
        @BindView(R.id.tv_position_name_1)
        TextView tvPositionName1;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;
        @BindView(R.id.iv_select_position_1)
        ImageView ivSelectPosition1;
        @BindView(R.id.ccl_nurmal_num_1)
        PackagePartCountLayouy cclNurmalNum1;
        @BindView(R.id.ccl_defect_num_1)
        PackagePartCountLayouy cclDefectNum1;
        @BindView(R.id.ccl_scrap_num_1)
        PackagePartCountLayouy cclScrapNum1;

        ViewHolderWarehouse(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens the dropdown below view for listStr. A new window is built only when popupWindow is
     * null and takes the anchor's width; with more than five entries its height is five times the
     * first item's measured height, so 8 entries of 40 px give 200 px. The view chosen by popuTag
     * gets the expanded arrow, taps apply the choice and close the window, and dismissing restores
     * the collapsed arrow.
     */
    private void showPopuWindow(View view) {
        @SuppressLint("InflateParams") View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popupWindowView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(SaleContractBackOutPartSetQuickActivity.this, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupWindowView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight() * 5;
                popupWindow.setHeight(totalHeight);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The expanded arrow goes on the view that opened the dropdown, found through popuTag and
        // the stored row index.
        switch (popuTag) {
            case 1:
                warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvBackOutCause.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 6:
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 7:
                tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                break;
            case 8:
                tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row's warehouse choice clears its position and looks up positions with index
                // warehouseSelectPostion + 1 and hasNext false, so the first stock position
                // becomes the default.
                switch (popuTag) {
                    case 1:
                        WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(warehouseSelectPostion);
                        warehouseLayoutBean.setWarehouseId(wareHouseList.get(i).getId());
                        warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                        warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText("");
                        warehouseLayoutBean.setPositionId(0);
                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), warehouseSelectPostion + 1, false);
                        break;
                    // Position taps index the row's own position list, whose order matches
                    // listStr.
                    case 2:
                        WarehouseLayoutBean warehouseLayoutBean1 = warehouseLayoutBeans.get(warehouseSelectPostion);
                        warehouseLayoutBean1.getViewHolderWarehouse().tvPositionName1.setText(warehouseLayoutBean1.getPositionNewsList().get(i).getPositionName());
                        warehouseLayoutBean1.setPositionId(warehouseLayoutBean1.getPositionNewsList().get(i).getPositionId());
                        break;
                    // The label is shown and the matching dictionary code stored as the return
                    // cause.
                    case 4:
                        tvBackOutCause.setText(listStr.get(i));
                        backOutCause = causeList.get(i).getDictCode();
                        break;
                    // Settlement labels map to codes and reset delivery: 挂账 and 取货付款 also clear
                    // logistics, and 物流托收 switches to third-party logistics and fetches the
                    // supplier's default logistics company.
                    case 5:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setText(listStr.get(i));
                        switch (listStr.get(i)) {
                            case "挂账":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("对方自理");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "财务现款":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("对方自理");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                break;
                            case "物流托收":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("第三方物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                getClientLogistics();
                                break;
                            case "取货付款":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020004");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("员工配送");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                        if (TextUtils.equals(supplierLayoutBeans.get(supplierSelectPostion).getSendType(), "D009002")) {
                            supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
                        } else {
                            supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
                        }
                        break;
                    // Delivery choices other than third-party logistics clear the logistics
                    // company; choosing third-party logistics fetches the supplier's default one.
                    case 6:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText(listStr.get(i));
                        switch (listStr.get(i)) {
                            case "对方自理":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("对方自理");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "第三方物流":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("第三方物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                break;
                            case "员工配送":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("员工配送");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                        if (TextUtils.equals(supplierLayoutBeans.get(supplierSelectPostion).getSendType(), "D009002")) {
                            supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
                        } else {
                            supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
                        }
                        if (TextUtils.equals(supplierLayoutBeans.get(supplierSelectPostion).getSendType(), "D009002")) {
                            getClientLogistics();
                        }
                        break;
                    // The defective warehouse choice resets bean1's position and looks up
                    // positions with hasNext true, so the first stock position becomes the
                    // default; index is not used on this path.
                    case 7:
                        bean1.setWareHouseId(wareHouseList.get(i).getId());
                        tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                        tvPositionName1.setText("");
                        bean1.setPositionId(0);
                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 0, true);
                        break;
                    // The defective position tap reads positionNewsList, whose order matches
                    // listStr.
                    case 8:
                        tvPositionName1.setText(positionNewsList.get(i).getPositionName());
                        bean1.setPositionId(positionNewsList.get(i).getPositionId());
                        break;
                }
                // popupWindow is cleared after dismissing so the next opener builds a new window
                // anchored to its own view.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Any dismissal, by tap or by touching outside, clears popupWindow and puts the collapsed
        // arrow on the view chosen by popuTag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvBackOutCause.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 7:
                        tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 8:
                        tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Holds the list it was given by reference, so it shows listStr as last filled; getView
     * inflates a new row on each call.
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
            // Returns the position itself rather than the label; callers read labels from listStr.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            @SuppressLint("InflateParams") View listItemView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textName = listItemView.findViewById(R.id.tv_ware_house_name);
            textName.setText(list.get(i));
            return listItemView;
        }
    }

    /**
     * Looks up the current supplier row's company and copies the first result's supplier logistics
     * name and id into that row. The row is read again at the index stored when the response
     * arrives.
     */
    private void getClientLogistics() {
        Map map = new HashMap<>();
        map.put("SearchText", "");
        map.put("SearchType", 2);
        map.put("AssCompanyId", supplierLayoutBeans.get(supplierSelectPostion).getSupplierId());
        requestEnqueue(true, warehouseApi.getasscompanybysearchtext(RequestBodies.toJsonBody(map)), new ApiCallback<ClientListBean>() {
            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        SupplierLayoutBean supplierLayoutBean = supplierLayoutBeans.get(supplierSelectPostion);
                        supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(response.body().getContent().get(0).getSupplierLogisticsName());
                        supplierLayoutBean.setLogisticisId(response.body().getContent().get(0).getSupplierLogisticsId());
                        supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Fetches a return price for the part, brand and supplier and writes it, formatted to two
     * decimals, into the supplier row at supplierSelectPostion when the response arrives.
     */
    private void getSupplierPrice(int supplierId) {
        Map map = new HashMap();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("AssCompanyId", supplierId);
        requestEnqueue(true, warehouseApi.getsalereturnsupplierprice(RequestBodies.toJsonBody(map)), new ApiCallback<ReturnSupplierPriceVO>() {
            @Override
            public void onFailure(Call<ReturnSupplierPriceVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ReturnSupplierPriceVO> call, Response<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().edSupplierBackPrice.setText(PriceFormatter.twoDecimalFormat.format(response.body().getContent()));
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }
}
