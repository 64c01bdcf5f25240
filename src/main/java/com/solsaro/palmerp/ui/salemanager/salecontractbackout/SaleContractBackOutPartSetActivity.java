/*
 * Sets how many units of one part come back on a return and where they go, then submits them as
 * return lines. The units can be split across up to three intake warehouse rows, each with normal,
 * defective and scrap counts and a storage position, plus a direct-to-supplier quantity. Intent
 * extras choose add or modify mode and the returnType (D043001 or D043005), and that choice
 * decides which blocks are shown and which sale fields are sent. Counter callbacks, popups, picker
 * results and network callbacks all write into the same four ContentBean slots (bean1–bean3 for
 * warehouse rows, bean4 for the supplier). On confirm, onViewClicked and showHintDialog run a
 * chain of hard checks and confirmation dialogs. setMap then turns every non-empty slot into one
 * request map and hands the list to addPart or modification.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.SaleContractBackOutPartSetAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.XmlPayload;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleContractBackOutUrgentListBean;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all screen state in fields because the counter callbacks, popups, activity results and
 * asynchronous responses read and write the same slots. bean1–bean4 are the single source of
 * quantities, warehouse ids and position ids that setMap reads at submit time; the views only
 * mirror them.
 */
public class SaleContractBackOutPartSetActivity extends BaseActivity {

    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.iv_delete_set_2)
    ImageView ivDeleteSet2;
    @BindView(R.id.lly_part_details)
    LinearLayout llyPartDetails;
    @BindView(R.id.lly_part_set_2)
    LinearLayout llyPartSet2;
    @BindView(R.id.iv_delete_set_3)
    ImageView ivDeleteSet3;
    @BindView(R.id.lly_part_set_3)
    LinearLayout llyPartSet3;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_add_set)
    ImageView ivAddSet;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.ccl_nurmal_num_1)
    PackagePartCountLayouy cclNurmalNum1;
    @BindView(R.id.ccl_defect_num_1)
    PackagePartCountLayouy cclDefectNum1;
    @BindView(R.id.ccl_scrap_num_1)
    PackagePartCountLayouy cclScrapNum1;
    @BindView(R.id.ccl_nurmal_num_2)
    PackagePartCountLayouy cclNurmalNum2;
    @BindView(R.id.ccl_defect_num_2)
    PackagePartCountLayouy cclDefectNum2;
    @BindView(R.id.ccl_scrap_num_2)
    PackagePartCountLayouy cclScrapNum2;
    @BindView(R.id.ccl_nurmal_num_3)
    PackagePartCountLayouy cclNurmalNum3;
    @BindView(R.id.ccl_defect_num_3)
    PackagePartCountLayouy cclDefectNum3;
    @BindView(R.id.ccl_scrap_num_3)
    PackagePartCountLayouy cclScrapNum3;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_warehouse_2)
    TextView tvWarehouse2;
    @BindView(R.id.tv_warehouse_3)
    TextView tvWarehouse3;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.ccl_supplier_back_amount)
    PackagePartCountLayouy cclSupplierBackAmount;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.lly_sale_man)
    LinearLayout llySaleMan;
    @BindView(R.id.lly_urgent)
    LinearLayout llyUrgent;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.ccl_disable_back_num)
    PackagePartCountLayouy cclDisableBackNum;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.ccl_disable_scrap)
    PackagePartCountLayouy cclDisableScrap;
    @BindView(R.id.lly_disabled_view)
    LinearLayout llyDisabledView;
    @BindView(R.id.lly_normal_view)
    LinearLayout llyNormalView;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_warehouse_0)
    TextView tvWarehouse0;
    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;
    @BindView(R.id.iv_select_position_0)
    ImageView ivSelectPosition0;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;
    @BindView(R.id.iv_select_position_2)
    ImageView ivSelectPosition2;
    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;
    @BindView(R.id.iv_select_position_3)
    ImageView ivSelectPosition3;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.tv_urgent_amount)
    TextView tvUrgentAmount;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;
    /**
     * Number of extra warehouse rows on screen: 0 means only row 1, 1 adds row 2, and 2 adds rows
     * 2 and 3. The add button refuses to go past 2, and setModifyView picks row 2 or row 3 from
     * this value, so it must stay in step with the visibility of llyPartSet2 and llyPartSet3.
     */
    private int addViewTag = 0;
    /**
     * Read from the intent in initUI and compared with equals everywhere, so the extra must be
     * present. D043001 and D043005 decide which layout blocks show and which sale fields each
     * request map carries. Any other value makes initTopView return before the price delete icon
     * is shown.
     */
    private String returnType = "";
    private Intent intent;
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();

    /**
     * bean1 backs row 1 and also the single row 0 of the defective layout, bean2 and bean3 back
     * rows 2 and 3, and bean4 carries the direct-to-supplier quantity. In add mode bean1 is the
     * part bean passed in by the caller, so its part fields stay readable later.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1, bean2, bean3, bean4;//入库仓库数据
    /**
     * Rebuilt on every setMap call from the slots whose quantity is above zero; its order (bean1,
     * bean2, bean3, bean4) becomes the order of the request maps.
     */
    private List<SaleContractBackOutAddPartPartBean.ContentBean> saleList = new ArrayList<>();
    private int saleContractId;//销售合同Id
    private int saleContractItemId;//销售合同携带配件Id
    private int saleSalesman;    //销售员id
    private int contractId;//配件退货id
    /**
     * Passed through unchanged as UpdateTime in every request map.
     */
    private String updateTime = "";//保存用
    private SaleContractBackOutPartSetAdapter adapter;
    /**
     * Zero means no supplier is chosen, and confirm then asks before submitting a supplier
     * quantity. For the line flagged as direct-supplier, setMap sends whatever value is held here
     * as DirectSupplierId.
     */
    private int supplierId = 0;//供应商id
    private ErpApi warehouseApi;
    /**
     * Backing list for whichever popup is open. Each opener clears it and refills it in the same
     * order as wareHouseList, causeList or a position list, so the clicked index in the popup
     * points straight back into that source list.
     */
    private List<String> listStr = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * Besides the listed codes, 6, 7 and 8 are the position lists of rows 1–3, 9 is the row-0
     * warehouse and 10 is the row-0 position. The value picks both the arrow icon to swap and the
     * slot that an item click writes to.
     */
    private int popuTag = 0;//1：第一个仓库；2，3：第2,3个仓库；4：退货原因
    private String backOutCause = "";//退货原因
    /**
     * Request body shared by addPart and modification; setMap clears it and then adds one map per
     * entry of saleList.
     */
    private List<Map<String, Object>> listMap = new ArrayList<>();
    /**
     * Also decides whether the request maps carry the existing line Id, and whether a successful
     * save ends with a result or with a bus event.
     */
    private String type = "0";//0:新增 1:修改
    private Map<String, Object> map;
    private UserApi loginApi;
    private double costPrice;//成本单价
    private double salePrice;//销售价格
    /**
     * Limit checked on confirm against the entered total. Going over it only asks the user for
     * confirmation; it does not block the submit.
     */
    private int canReturnAmount;//合同可退数量
    private LitviewAdapter litviewAdapter;
    /**
     * Null means the next showPopuWindow call builds a new window. The item click handler and most
     * openers reset it to null, so the window is rebuilt around the freshly inflated list.
     */
    private PopupWindow popupWindow;
    /**
     * Sale contract id sent with the urgent purchase history request, and with the urgent
     * warehouse lookup in getBaseWarehouseData.
     */
    private int urgentContractId;
    /**
     * Warehouse id from the intent. When it matches an entry in the user's warehouse list, that
     * warehouse is preselected for row 1 or row 0 and its positions are loaded.
     */
    private int PackagePointId;
    /**
     * Item id sent together with urgentContractId to the urgent warehouse lookup.
     */
    private int ContractItemId;
    /**
     * When true together with returnType D043001, the screen switches to the single-row layout.
     * There the total is split into defective and scrap, and row 0 must have a position.
     */
    private boolean isDefective = false;//是否是残件退货
    /**
     * Sent as HasUrgent in every request map.
     */
    private boolean isUrggent;
    /**
     * partId, brandId and partQualityId identify the part in every request. partId and brandId
     * also key the urgent history and position lookups, so those requests only make sense after
     * initTopView or initView has set them.
     */
    private int partId;
    private int brandId;
    private int partQualityId;
    /**
     * While true, picking a warehouse loads its stock positions, and setMap validates slots
     * through the first branch of its checks.
     */
    private boolean hasMorePosition = true;
    /**
     * Stock positions for row 0 of the defective layout. Entries with isNews set are positions
     * picked through CangWeiListActivity that the server list did not contain; they are shown with
     * a "(新选)" suffix and kept at index 0.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Position lists of rows 1, 2 and 3, filled by getMorePositionInfo with postionType 1, 2 and 3
     * and shown by the matching position-name popups.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList1 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList2 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList3 = new ArrayList<>();
    /**
     * Row (1–3) that the next position-picker result (request 100) belongs to. The row-0 picker
     * leaves it untouched, because onActivityResult routes defective D043001 results to row 0
     * before reading it.
     */
    private int positionSelectType = -1;
    /**
     * Set when merchant config D080037 has the value "1". setMap then refuses any slot that has a
     * warehouse but no position.
     */
    private boolean isMustSelectPostion;
    /**
     * Sent as SaleContractNo on D043001 returns.
     */
    private String SaleContractNo;

    /**
     * Views are bound before initUI because initUI writes to them. getWareHouseList starts after
     * initUI, since its callback reads returnType, type, isDefective, PackagePointId and bean1,
     * which are all set there. The config request does not depend on either.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backout_part_set);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
        getDefaultConfig();
    }

    /**
     * Loads the merchant config list and looks only for code D080037. The position flag is
     * switched on when that entry's value is "1" and is never switched off here, so a missing
     * entry leaves position selection optional.
     */
    private void getDefaultConfig() {
        requestEnqueue(true, initApi(UserApi.class).getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body().getStatus().equals("1")){
                    if (response.body().getContent() != null){
                        List<UserConfigListVO.ContentBean> listBean = response.body().getContent();
                        for (int i = 0; i < listBean.size(); i++) {
                            UserConfigListVO.ContentBean bean = listBean.get(i);
                            if (bean.getConfigCode().equals("D080037")){
                                if (TextUtils.equals("1", bean.getConfigValue())){
                                    isMustSelectPostion = true;
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Reads the intent extras, sets up the urgent history list, and branches into modify mode
     * (initView) or add mode (beans taken from the extras). numCallBack attaches its listeners
     * before any bean exists, but those listeners only touch the beans when a counter changes
     * later. getUrgentList must run after initView or initTopView because it sends partId and
     * brandId.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        numCallBack();
        intent = getIntent();
        returnType = intent.getStringExtra("returnType");
        updateTime = intent.getStringExtra("updateTime");
        contractId = intent.getIntExtra("contractId", 0);
        saleSalesman = intent.getIntExtra("saleMan", 0);
        urgentContractId = intent.getIntExtra("urgentContractId", 0);
        ContractItemId = intent.getIntExtra("ContractItemId", 0);
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        // Dereferenced with equals just below, so callers must always pass this extra.
        type = intent.getStringExtra("type");
        // Clearing the salesman sets saleSalesman to 0, which setMap rejects for D043005 returns.
        ivDelSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleManName.setText("");
                saleSalesman = 0;
                ivDelSaleManName.setVisibility(View.GONE);
            }
        });
        // Only D043005 returns show the editable salesman row.
        if (returnType.equals("D043005")) {
            llySaleMan.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleContractBackOutPartSetAdapter(this);
        recyclerview.setAdapter(adapter);
        // Refresh and load-more are both off: the list is filled once by getUrgentList and never
        // paged.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // "1" means modify an existing return line; any other value takes the add path.
        if (type.equals("1")) {
            titleNameText.setText("配件修改详情");
            initView();
        } else {
            titleNameText.setText("配件添加详情");
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                List<SaleBackOutPartListBean.ContentBean> listBean = (List<SaleBackOutPartListBean.ContentBean>) bundle.getSerializable("list");
                if (listBean != null) {
                    list.addAll(listBean);
                }
            }
            // In add mode bean1 is the caller's part bean itself, so the quantities the user
            // enters are written onto that object; bean2–bean4 start empty. initTopView fills the
            // header and ids from the same bean before isDefective is read from it.
            Bundle bundle1 = intent.getBundleExtra("bundle1");
            if (bundle1 != null) {
                bean1 = (SaleContractBackOutAddPartPartBean.ContentBean) bundle1.get("saleBean");
                bean2 = new SaleContractBackOutAddPartPartBean.ContentBean();
                bean3 = new SaleContractBackOutAddPartPartBean.ContentBean();
                bean4 = new SaleContractBackOutAddPartPartBean.ContentBean();
                initTopView(bean1);
                isDefective = bean1.isDefective();
            }
            // A defective D043001 return starts with the whole returnable amount as defective. For
            // example, canReturnAmount 4 gives a total of 4, defective 4 and scrap 0.
            if (returnType.equals("D043001") && isDefective) {
                tvSaleMan.setText(bean1.getSalesmanName());
                initDefectiveView(bean1.getCanReturnAmount());
            }
        }
        // Runs in both modes for D043001. The urgent list request relies on partId and brandId
        // having been set above.
        if (returnType.equals("D043001")) {
            getUrgentList();
            //配件是否是残件退货 销售合同
            if (isDefective) {
                llyNormalView.setVisibility(View.GONE);
                llyDisabledView.setVisibility(View.VISIBLE);
            } else {
                llyNormalView.setVisibility(View.VISIBLE);
                llyDisabledView.setVisibility(View.GONE);
            }
        } else {
            llyNormalView.setVisibility(View.VISIBLE);
            llyDisabledView.setVisibility(View.GONE);
            // For non-D043001 returns, an incoming salesman id keeps the name passed with it;
            // otherwise the logged-in user becomes the salesman. Either way saleSalesman is
            // non-zero unless the user clears it.
            String saleMan = intent.getStringExtra("saleManName");
            if (saleSalesman != 0){
                tvSaleManName.setText(saleMan);
            }else {
                tvSaleManName.setText(LoginUtil.getUserName(this));
                saleSalesman = LoginUtil.getUserId(this);
            }
            ivDelSaleManName.setVisibility(View.VISIBLE);
        }
        // The delete icons of the remark and price fields follow whether the field text is empty.
        tvBackOutRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelBackMoney.setVisibility(View.GONE);
                } else {
                    ivDelBackMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The three row position labels are always visible; their text comes from the position
        // lists once those load.
        tvPositionName1.setVisibility(View.VISIBLE);
        tvPositionName2.setVisibility(View.VISIBLE);
        tvPositionName3.setVisibility(View.VISIBLE);
    }

    /**
     * 设置修改界面
     */
    private void initView() {
        // Compound drawables need explicit bounds before setCompoundDrawables, otherwise nothing
        // is drawn. The same sizing is repeated wherever an icon is attached.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_queren);
        int iw = drawable.getMinimumWidth();
        int ih = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, iw, ih);
        dctvAffirm.setCompoundDrawables(drawable, null, null, null);
        dctvAffirm.setText("修改");
        // Modify mode starts from empty beans; the edited line and its siblings then fill them.
        bean1 = new SaleContractBackOutAddPartPartBean.ContentBean();
        bean2 = new SaleContractBackOutAddPartPartBean.ContentBean();
        bean3 = new SaleContractBackOutAddPartPartBean.ContentBean();
        bean4 = new SaleContractBackOutAddPartPartBean.ContentBean();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            // The edited line must arrive in "bundle" under "bean". Its ids, prices and reason
            // become the values used for the whole screen.
            SaleBackOutPartListBean.ContentBean contentBean = (SaleBackOutPartListBean.ContentBean) bundle.getSerializable("bean");
            isUrggent = contentBean.isHasUrgent();
            isDefective = contentBean.isIsDefective();
            partId = contentBean.getPartId();
            brandId = contentBean.getBrandId();
            partQualityId = contentBean.getPartQualityId();
            saleContractId = contentBean.getSaleContractId();
            saleContractItemId = contentBean.getSaleContractItemId();
            saleSalesman = contentBean.getSaleSalesman();
            SaleContractNo = contentBean.getSaleContractNo();
            costPrice = contentBean.getCostPrice();
            backOutCause = contentBean.getReturnReason();
            tvPartNum.setText(contentBean.getPartNumber());
            tvPartName.setText(contentBean.getPartAliase());
            tvBackOutCause.setText(contentBean.getReturnReasonName());
            tvBackOutRemark.setText(contentBean.getRemark());
            if (!TextUtils.isEmpty(contentBean.getRemark())) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            // Merged brand names, when present, are shown in brackets after the brand, e.g.
            // "A[B,C]".
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                tvBrand.setText(contentBean.getBrandName());
            } else {
                tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
            tvPartQuality.setText(contentBean.getPartQualityName());
            if (contentBean.isHasUrgent()) {
                ivUrgent.setVisibility(View.VISIBLE);
            } else {
                ivUrgent.setVisibility(View.GONE);
            }
            // D043001 shows the sale contract figures, and canReturnAmount comes from the line's
            // sale side as the confirm limit.
            if (returnType.equals("D043001")) {
                canReturnAmount = contentBean.getSaleCanReturnAmount();
                tvSaleNum.setText(contentBean.getSaleContractNo());
                tvCreatMan.setText(contentBean.getSaleSalesmanName());
                tvSaleAmount.setText(String.valueOf(contentBean.getSaleContractAmount()));
                tvBackoutAmount.setText(String.valueOf(contentBean.getSaleReturnAmount()));
                tvCanBackoutAmount.setText(String.valueOf(contentBean.getSaleCanReturnAmount()));
            } else {
                llyUrgent.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                llySaleNum.setVisibility(View.GONE);
                llySaleAmount.setVisibility(View.GONE);
                llyBackoutAmount.setVisibility(View.GONE);
                llyCanBackoutAmount.setVisibility(View.GONE);
            }
            // salePrice is the ceiling that confirm enforces on the return price for D043001; the
            // return price field starts at the line's own price.
            salePrice = contentBean.getSaleContractPrice();
            tvSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            edBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            // A defective D043001 line maps entirely onto bean1 with no normal quantity. The
            // method returns here, so sibling lines are never spread over rows 2 and 3 in this
            // case.
            if (returnType.equals("D043001") && isDefective) {
                Drawable dr = getResources().getDrawable(R.mipmap.icon_can);
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                tvPartNum.setCompoundDrawables(null, null, dr, null);
                cclDisableScrap.setCountValue(contentBean.getScrapAmount());
                tvDisableDefective.setText(String.valueOf(contentBean.getDefectiveAmount()));
                // The total counter shows scrap plus defective, e.g. 2 scrap and 3 defective give
                // 5.
                cclDisableBackNum.setCountValue(contentBean.getScrapAmount() + contentBean.getDefectiveAmount());
                tvSaleMan.setText(contentBean.getSaleSalesmanName());
                bean1.setId(contentBean.getId());
                bean1.setNormalAmount(0);
                bean1.setDefectiveAmount(contentBean.getDefectiveAmount());
                bean1.setScrapAmount(contentBean.getScrapAmount());
                bean1.setSupplierAmount(0);
                bean1.setWareHouseId(contentBean.getWarehouseId());
                tvWarehouse0.setText(contentBean.getWarehouseName());
                tvPositionName0.setText(contentBean.getPositionName());
                bean1.setPositionId(contentBean.getPositionId());
                return;
            } else {
                // If the edited line is itself a direct-supplier line, it fills bean4 and the
                // supplier fields. bean1 keeps id 0, so the first non-supplier sibling takes row
                // 1.
                if (contentBean.isIsDirectSupplier()) {
                    supplierId = contentBean.getDirectSupplierId();
                    tvSupplierName.setText(contentBean.getDirectSupplierName());
                    if (!TextUtils.isEmpty(contentBean.getDirectSupplierName())){
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    edSupplierBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getDirectSupplierPrice()));
                    cclSupplierBackAmount.setCountValue(contentBean.getContractAmount());
                    bean4.setSupplierAmount(contentBean.getContractAmount());
                    bean4.setNormalAmount(contentBean.getContractAmount());
                    bean4.setDefectiveAmount(0);
                    bean4.setScrapAmount(0);
                    bean4.setId(contentBean.getId());
                } else {
                    // Otherwise the edited line fills row 1, and bean1's id marks row 1 as owned
                    // by this line.
                    bean1.setId(contentBean.getId());
                    bean1.setNormalAmount(contentBean.getContractAmount());
                    bean1.setDefectiveAmount(contentBean.getDefectiveAmount());
                    bean1.setScrapAmount(contentBean.getScrapAmount());
                    bean1.setSupplierAmount(0);
                    bean1.setWareHouseId(contentBean.getWarehouseId());
                    tvWarehouse1.setText(contentBean.getWarehouseName());
                    cclNurmalNum1.setCountValue(contentBean.getContractAmount());
                    cclDefectNum1.setCountValue(contentBean.getDefectiveAmount());
                    cclScrapNum1.setCountValue(contentBean.getScrapAmount());
                }
            }
        }
        // Modify mode requires "bundle1" with a "list" entry holding all lines of the return.
        // Those belonging to this part are spread over the rows by setModifyView, in list order.
        Bundle bundle1 = intent.getBundleExtra("bundle1");
        List<SaleBackOutPartListBean.ContentBean> listBean = (List<SaleBackOutPartListBean.ContentBean>) bundle1.getSerializable("list");
        for (int i = 0; i < listBean.size(); i++) {
            SaleBackOutPartListBean.ContentBean bean = listBean.get(i);
            if (returnType.equals("D043001")) {//销售合同
                // D043001 siblings are grouped by sale contract item id.
                if (saleContractItemId == bean.getSaleContractItemId()) {//根据配销售合同携带配件Id
                    setModifyView(bean);
                }
            } else if (returnType.equals("D043005")) {
                // D043005 siblings are grouped by part and brand together.
                if (partId == bean.getPartId() && brandId == bean.getBrandId()) {
                    setModifyView(bean);
                }
            }
        }
    }

    /**
     * 初始基础数据
     *
     * @param contentBean
     */
    private void initTopView(SaleContractBackOutAddPartPartBean.ContentBean contentBean) {
        // Copies the ids of the passed part bean into fields and fills the header. The supplier
        // price field starts at the part's cost price; getBaseWarehouseData may later overwrite it
        // for urgent parts.
        isUrggent = contentBean.isHasUrgent();
        partId = contentBean.getPartId();
        brandId = contentBean.getBrandId();
        partQualityId = contentBean.getPartQualityId();
        saleContractId = contentBean.getContractId();
        saleContractItemId = contentBean.getContractItemId();
        saleSalesman = contentBean.getSalesman();
        SaleContractNo = contentBean.getContractNo();
        tvPartNum.setText(contentBean.getPartNumber());
        tvPartName.setText(contentBean.getPartAliase());
        edSupplierBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getCostPrice()));
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            tvBrand.setText(contentBean.getBrandName());
        } else {
            tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        tvPartQuality.setText(contentBean.getPartQualityName());
        if (contentBean.isHasUrgent()) {
            ivUrgent.setVisibility(View.VISIBLE);
        } else {
            ivUrgent.setVisibility(View.GONE);
        }
        // D043001 keeps the contract's cost and price. The return price defaults to the contract
        // price, which also becomes the ceiling salePrice.
        if (returnType.equals("D043001")) {//销售合同
            canReturnAmount = contentBean.getCanReturnAmount();
            costPrice = contentBean.getCostPrice();
            tvSaleNum.setText(contentBean.getContractNo());
            tvCreatMan.setText(contentBean.getSalesmanName());
            salePrice = contentBean.getContractPrice();
            tvSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            tvSaleAmount.setText(String.valueOf(contentBean.getContractAmount()));
            tvBackoutAmount.setText(String.valueOf(contentBean.getReturnAmount()));
            tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
            edBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
        } else if (returnType.equals("D043005")) {
            llyUrgent.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            costPrice = contentBean.getAverageCostPrice();
            llySaleNum.setVisibility(View.GONE);
            llySaleAmount.setVisibility(View.GONE);
            llyBackoutAmount.setVisibility(View.GONE);
            llyCanBackoutAmount.setVisibility(View.GONE);
            salePrice = contentBean.getDefaultRetailPrice();
            tvSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            edBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
        } else {
            return;
        }
        ivDelBackMoney.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化残件view
     *
     * @param e
     */
    private void initDefectiveView(int e) {
        // e is the returnable amount. The total is set to e, scrap to 0 and defective to e, the
        // same split is stored on bean1 with normal 0, and the part number gets the defect icon.
        cclDisableBackNum.setCountValue(e);
        cclDisableScrap.setCountValue(0);
        tvDisableDefective.setText(String.valueOf(e));
        Drawable dr = getResources().getDrawable(R.mipmap.icon_can);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        tvPartNum.setCompoundDrawables(null, null, dr, null);
        bean1.setDefectiveAmount(e);
        bean1.setScrapAmount(0);
        bean1.setNormalAmount(0);
    }

    /**
     * Sends listMap as an update. On status "1" it sets RESULT_OK before finishing so the caller
     * can react; otherwise the server message is shown and the screen stays open.
     */
    private void modification() {
        requestEnqueue(true, warehouseApi.updatesalereturn2(RequestBodies.toJsonBody(listMap)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(retrofit2.Call<AddSaleContractBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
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
     * 添加配件
     */
    private void addPart() {
        // Sends listMap as new lines. Success posts an XmlPayload on the bus rather than setting a
        // result, then finishes; a failure keeps the screen open with the server message.
        requestEnqueue(true, warehouseApi.addsalereturnitems(RequestBodies.toJsonBody(listMap)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(retrofit2.Call<AddSaleContractBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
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
     * Zeroes row 2's slot and its views together. Id 0 and warehouse 0 make the slot an empty new
     * line, so a hidden row adds nothing to the confirm total and is skipped by setMap.
     */
    private void initBean2() {
        bean2.setNormalAmount(0);
        bean2.setDefectiveAmount(0);
        bean2.setScrapAmount(0);
        bean2.setId(0);
        bean2.setWareHouseId(0);
        bean2.setPositionId(0);
        cclNurmalNum2.setCountValue(0);
        cclDefectNum2.setCountValue(0);
        cclScrapNum2.setCountValue(0);
        tvWarehouse2.setText("");
        tvPositionName2.setText("");
    }

    /**
     * Same reset for row 3's slot and views.
     */
    private void initBean3() {
        bean3.setNormalAmount(0);
        bean3.setDefectiveAmount(0);
        bean3.setScrapAmount(0);
        bean3.setId(0);
        bean3.setWareHouseId(0);
        bean3.setPositionId(0);
        cclNurmalNum3.setCountValue(0);
        cclDefectNum3.setCountValue(0);
        cclScrapNum3.setCountValue(0);
        tvWarehouse3.setText("");
        tvPositionName3.setText("");
    }

    /**
     * Moves row 3's slot and views into row 2, so row 3 can then be reset and hidden.
     */
    private void moveRow3ToRow2() {
        bean2.setNormalAmount(bean3.getNormalAmount());
        bean2.setDefectiveAmount(bean3.getDefectiveAmount());
        bean2.setScrapAmount(bean3.getScrapAmount());
        bean2.setId(bean3.getId());
        bean2.setWareHouseId(bean3.getWareHouseId());
        bean2.setPositionId(bean3.getPositionId());
        cclNurmalNum2.setCountValue(bean3.getNormalAmount());
        cclDefectNum2.setCountValue(bean3.getDefectiveAmount());
        cclScrapNum2.setCountValue(bean3.getScrapAmount());
        tvWarehouse2.setText(tvWarehouse3.getText());
        tvPositionName2.setText(tvPositionName3.getText());
        positionNewsList2.clear();
        positionNewsList2.addAll(positionNewsList3);
        ivSelectPosition2.setVisibility(ivSelectPosition3.getVisibility());
    }

    /**
     * Places one existing line of this part into a slot; initView calls it once per matching
     * sibling, in list order.
     */
    private void setModifyView(SaleBackOutPartListBean.ContentBean contentBean) {
        if (contentBean.isIsDirectSupplier()) {//是否选择直接供应商退货，有得话就是呢过节点信息到第四个退货仓库上
            // Only the first direct-supplier line is taken: after it bean4's id is non-zero, and
            // later supplier lines are skipped.
            if (bean4.getId() == 0) {
                supplierId = contentBean.getDirectSupplierId();
                tvSupplierName.setText(contentBean.getDirectSupplierName());
                if (!TextUtils.isEmpty(contentBean.getDirectSupplierName())){
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
                edSupplierBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getDirectSupplierPrice()));
                cclSupplierBackAmount.setCountValue(contentBean.getContractAmount());
                bean4.setSupplierAmount(contentBean.getContractAmount());
                bean4.setNormalAmount(contentBean.getContractAmount());
                bean4.setDefectiveAmount(0);
                bean4.setScrapAmount(0);
                bean4.setId(contentBean.getId());
            }
        } else {
            int nurmalNum1 = cclNurmalNum1.getCountValue();
            int defectNum1 = cclDefectNum1.getCountValue();
            int scrapNum1 = cclScrapNum1.getCountValue();
            if (bean1.getId() == contentBean.getId() || bean1.getId() == 0) {//设置第一个仓库的数量了
                bean1.setId(contentBean.getId());
                bean1.setNormalAmount(contentBean.getContractAmount());
                bean1.setDefectiveAmount(contentBean.getDefectiveAmount());
                bean1.setScrapAmount(contentBean.getScrapAmount());
                bean1.setWareHouseId(contentBean.getWarehouseId());
                tvWarehouse1.setText(contentBean.getWarehouseName());
                bean1.setPositionId(contentBean.getPositionId());
                tvPositionName1.setText(contentBean.getPositionName());
                cclNurmalNum1.setCountValue(contentBean.getContractAmount());
                cclDefectNum1.setCountValue(contentBean.getDefectiveAmount());
                cclScrapNum1.setCountValue(contentBean.getScrapAmount());
            } else {//设置其他仓库数量
                if (addViewTag == 0) {//当前已经展示了几个仓库
                    addViewTag += 1;
                    llyPartSet2.setVisibility(View.VISIBLE);
                    cclNurmalNum2.setCountValue(contentBean.getContractAmount());
                    cclDefectNum2.setCountValue(contentBean.getDefectiveAmount());
                    cclScrapNum2.setCountValue(contentBean.getScrapAmount());
                    tvWarehouse2.setText(contentBean.getWarehouseName());
                    bean2.setNormalAmount(contentBean.getContractAmount());
                    bean2.setDefectiveAmount(contentBean.getDefectiveAmount());
                    bean2.setScrapAmount(contentBean.getScrapAmount());
                    bean2.setId(contentBean.getId());
                    bean2.setWareHouseId(contentBean.getWarehouseId());
                    bean2.setPositionId(contentBean.getPositionId());
                    tvPositionName2.setText(contentBean.getPositionName());
                } else if (addViewTag == 1) {
                    addViewTag += 1;
                    llyPartSet3.setVisibility(View.VISIBLE);
                    cclNurmalNum3.setCountValue(contentBean.getContractAmount());
                    cclDefectNum3.setCountValue(contentBean.getDefectiveAmount());
                    cclScrapNum3.setCountValue(contentBean.getScrapAmount());
                    tvWarehouse3.setText(contentBean.getWarehouseName());
                    bean3.setNormalAmount(contentBean.getContractAmount());
                    bean3.setDefectiveAmount(contentBean.getDefectiveAmount());
                    bean3.setScrapAmount(contentBean.getScrapAmount());
                    bean3.setId(contentBean.getId());
                    bean3.setWareHouseId(contentBean.getWarehouseId());
                    bean3.setPositionId(contentBean.getPositionId());
                    tvPositionName3.setText(contentBean.getPositionName());
                }

            }
        }
    }

    @OnClick({R.id.iv_add_set, R.id.iv_delete_set_2, R.id.iv_delete_set_3, R.id.dctv_affirm,
            R.id.tv_warehouse_1, R.id.tv_warehouse_2, R.id.tv_warehouse_3, R.id.tv_back_out_cause, R.id.iv_del_back_money,
            R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.iv_del_remark, R.id.tv_sale_man, R.id.tv_warehouse_0,
            R.id.tv_position_name_0, R.id.tv_position_name_1, R.id.tv_position_name_2, R.id.tv_position_name_3,
            R.id.iv_select_position_0, R.id.iv_select_position_2, R.id.iv_select_position_3, R.id.iv_select_position_1, R.id.tv_backout,
            R.id.tv_sale_man_name})
    public void onViewClicked(View view) {
        // One handler for every bound click. The confirm branch runs the submit checks; the others
        // open pickers or popups whose results return through onActivityResult or the popup item
        // click.
        switch (view.getId()) {
            // The result returns as request 103 carrying the chosen name and id.
            case R.id.tv_sale_man_name:
                Intent intent_sale_man = new Intent(SaleContractBackOutPartSetActivity.this, DelivergoodsUserListActivity.class);
                intent_sale_man.putExtra("type","2");
                startActivityForResult(intent_sale_man, 103);
                break;
            // Row-0 picker: positionSelectType is left as it is, because the result is routed to
            // row 0 by returnType and isDefective.
            case R.id.iv_select_position_0:
                Intent intentCangwei0 = new Intent(SaleContractBackOutPartSetActivity.this, CangWeiListActivity.class);
                intentCangwei0.putExtra("wareHouseId", bean1.getWareHouseId());
                startActivityForResult(intentCangwei0, 100);
                break;
            // Each row picker passes that row's warehouse and records which row the result belongs
            // to.
            case R.id.iv_select_position_1:
                positionSelectType = 1;
                Intent intentCangwei1 = new Intent(SaleContractBackOutPartSetActivity.this, CangWeiListActivity.class);
                intentCangwei1.putExtra("wareHouseId", bean1.getWareHouseId());
                intentCangwei1.putExtra("positionId", 0);
                startActivityForResult(intentCangwei1, 100);
                break;
            case R.id.iv_select_position_2:
                positionSelectType = 2;
                Intent intentCangwei2 = new Intent(SaleContractBackOutPartSetActivity.this, CangWeiListActivity.class);
                intentCangwei2.putExtra("wareHouseId", bean2.getWareHouseId());
                intentCangwei2.putExtra("positionId", 0);
                startActivityForResult(intentCangwei2, 100);
                break;
            case R.id.iv_select_position_3:
                positionSelectType = 3;
                Intent intentCangwei3 = new Intent(SaleContractBackOutPartSetActivity.this, CangWeiListActivity.class);
                intentCangwei3.putExtra("wareHouseId", bean3.getWareHouseId());
                intentCangwei3.putExtra("positionId", 0);
                startActivityForResult(intentCangwei3, 100);
                break;
            // Leaves without saving anything.
            case R.id.tv_backout:
                finish();
                break;
            // total adds all three counts of rows 1–3 but only bean4's normal amount, because the
            // supplier counter writes the same value into bean4's normal and supplier amounts.
            // Example: row 1 with 2 normal and 1 scrap, plus supplier 3, gives 6.
            case R.id.dctv_affirm:
                int total = bean1.getNormalAmount() + bean1.getDefectiveAmount() + bean1.getScrapAmount()
                        + bean2.getNormalAmount() + bean2.getDefectiveAmount() + bean2.getScrapAmount()
                        + bean3.getNormalAmount() + bean3.getDefectiveAmount() + bean3.getScrapAmount()
                        + bean4.getNormalAmount();
                if (total == 0) {
                    showToast("退货数量不能等于0", false);
                    return;
                }
                // The defective layout compares its total counter with canReturnAmount, while
                // other D043001 returns compare the summed total. Going over opens confirmation
                // dialog 0 instead of blocking.
                if (isDefective) {
                    if (cclDisableBackNum.getCountValue() > canReturnAmount) {
                        showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                        return;
                    }
                } else if (returnType.equals("D043001") && total > canReturnAmount) {
                    showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                    return;
                }
                // The price checks run in order. Each branch either shows a toast and stops, opens
                // a confirmation whose type code tells showHintDialog where to resume, or reaches
                // setMap.
                String priceStr = edBackPrice.getText().toString().trim();
                if (TextUtils.isEmpty(priceStr)) {
                    showHintDialog("退货单价为0，是否继续退货", 1);
                } else if (priceStr.equals(".")) {
                    showToast("退货单价请输入小数或整数", false);
                } else if (Double.parseDouble(priceStr) == 0) {
                    showHintDialog("退货单价为0，是否继续退货", 1);
                } else if (returnType.equals("D043001") && salePrice < Double.parseDouble(priceStr)) {
                    showToast("退货单价不能大于销售价", false);
                } else if (cclSupplierBackAmount.getCountValue() > 0) {
                    if (supplierId == 0) {
                        showHintDialog("未选择直退供应商，是否继续退货", 2);
                        return;
                    } else {
                        String supplierBackStr = edSupplierBackPrice.getText().toString().trim();
                        if (TextUtils.isEmpty(supplierBackStr)) {
                            showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        } else if (supplierBackStr.equals(".")) {
                            showToast("供应商价格请输入小数或整数", false);
                        } else if (Double.parseDouble(supplierBackStr) == 0) {
                            showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        } else {
                            setMap();
                        }
                    }
                } else {
                    setMap();
                }
                break;
            // Reveals row 2 and then row 3, resetting each slot so it starts empty; a request for
            // a third extra row is refused with a toast.
            case R.id.iv_add_set://添加仓库
                if (addViewTag < 2) {
                    if (addViewTag == 0) {
                        addViewTag += 1;
                        llyPartSet2.setVisibility(View.VISIBLE);
                        initBean2();
                    } else if (addViewTag == 1) {
                        addViewTag += 1;
                        llyPartSet3.setVisibility(View.VISIBLE);
                        initBean3();
                    }
                } else {
                    showToast(" 退货仓库最多为3个", false);
                }
                break;
            case R.id.iv_delete_set_2:
                if (addViewTag == 2) {
                    addViewTag -= 1;
                    moveRow3ToRow2();
                    initBean3();
                    llyPartSet3.setVisibility(View.GONE);
                } else if (addViewTag == 1) {
                    addViewTag -= 1;
                    initBean2();
                    llyPartSet2.setVisibility(View.GONE);
                }
                break;
            // Row 3 is only visible when addViewTag is 2, so this drops it back to 1 after
            // resetting row 3's slot.
            case R.id.iv_delete_set_3:
                addViewTag -= 1;
                initBean3();
                llyPartSet3.setVisibility(View.GONE);
                break;
            // The chosen company returns as request 101.
            case R.id.tv_supplier_name:
                Intent intent1 = new Intent(SaleContractBackOutPartSetActivity.this, ClientListActivity.class);
                intent1.putExtra("SearchType", "2");
                startActivityForResult(intent1, 101);
                break;
            // Causes are reloaded every time, and the popup is shown from the load callback once
            // listStr holds the cause names.
            case R.id.tv_back_out_cause:
                popupWindow = null;
                popuTag = 4;
                getBackOutCause();
                break;
            // Warehouse popups list names in wareHouseList order. Until getWareHouseList has
            // finished, the popup is empty.
            case R.id.tv_warehouse_1:
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse1);
                break;
            case R.id.tv_warehouse_2:
                popuTag = 2;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }

                showPopuWindow(tvWarehouse2);
                break;
            case R.id.tv_warehouse_3:
                popuTag = 3;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }

                showPopuWindow(tvWarehouse3);
                break;
            case R.id.tv_warehouse_0:
                popupWindow = null;
                popuTag = 9;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse0);
                break;
            case R.id.iv_del_back_money:
                ivDelBackMoney.setVisibility(View.GONE);
                edBackPrice.setText("");
                break;
            case R.id.iv_del_supplier_name:
                tvSupplierName.setText("");
                supplierId = 0;
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                tvBackOutRemark.setText("");
                break;
            // Position popups open only when positions have loaded; user-picked entries carry the
            // "(新选)" suffix.
            case R.id.tv_position_name_0:
                if (positionNewsList != null && positionNewsList.size() > 0) {
                    popuTag = 10;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        if (positionNewsList.get(i).isNews()){
                            listStr.add(positionNewsList.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(tvPositionName0);
                }
                break;
            case R.id.tv_position_name_1:
                if (positionNewsList1.size() > 0) {
                    popuTag = 6;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList1.size(); i++) {
                        if (positionNewsList1.get(i).isNews()){
                            listStr.add(positionNewsList1.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList1.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(tvPositionName1);
                }
                break;
            case R.id.tv_position_name_2:
                if (positionNewsList2.size() > 0) {
                    popuTag = 7;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList2.size(); i++) {
                        if (positionNewsList2.get(i).isNews()){
                            listStr.add(positionNewsList2.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList2.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(tvPositionName2);
                }
                break;
            case R.id.tv_position_name_3:
                if (positionNewsList3.size() > 0) {
                    popuTag = 8;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList3.size(); i++) {
                        if (positionNewsList3.get(i).isNews()){
                            listStr.add(positionNewsList3.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList3.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(tvPositionName3);
                }
                break;
        }
    }

    /**
     * Dispatches picker results by request code: 100 position, 101 supplier, 102 defective
     * salesman label, 103 salesman. Results without RESULT_OK or without data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    int positionId = data.getIntExtra("positionId", 0);
                    String positionName = data.getStringExtra("positionName");
                    // Defective D043001 results always go to row 0, whatever positionSelectType
                    // holds.
                    if (returnType.equals("D043001") && isDefective) {
                        boolean isExist = false;
                        if (positionNewsList.size() > 0) {
                            // Walks backwards so that removals don't shift indices not yet
                            // visited. Any earlier user pick is dropped, so the list holds at most
                            // one new entry, and isExist records whether the picked id is already
                            // a server position. Example: [new X, P1, P2] and picking P2 leaves
                            // [P1, P2] with a plain "P2" label; picking Q gives [new Q, P1, P2]
                            // and the label "Q(新选)".
                            for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                                if (positionNewsList.get(i).isNews()) {
                                    positionNewsList.remove(i);
                                } else {
                                    if (positionNewsList.get(i).getPositionId() == positionId) {
                                        isExist = true;
                                    }
                                }
                            }
                        }
                        if (!isExist) {
                            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                            contentBean.setPositionId(positionId);
                            contentBean.setPositionName(positionName);
                            contentBean.setNews(true);
                            positionNewsList.add(0, contentBean);
                            tvPositionName0.setText(positionName + "(新选)");
                        } else {
                            tvPositionName0.setText(positionName);
                        }
                        bean1.setPositionId(positionId);
                    } else {
                        // Rows 1–3 apply the same merge to their own list, chosen by the
                        // positionSelectType set when the picker was opened.
                        switch (positionSelectType) {
                            case 1:
                                boolean isExist1 = false;
                                if (positionNewsList1.size() > 0) {
                                    for (int i = positionNewsList1.size() - 1; i >= 0; i--) {
                                        if (positionNewsList1.get(i).isNews()) {
                                            positionNewsList1.remove(i);
                                        } else {
                                            if (positionNewsList1.get(i).getPositionId() == positionId) {
                                                isExist1 = true;
                                            }
                                        }
                                    }
                                }
                                if (!isExist1) {
                                    MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                    contentBean.setPositionId(positionId);
                                    contentBean.setPositionName(positionName);
                                    contentBean.setNews(true);
                                    positionNewsList1.add(0, contentBean);
                                    tvPositionName1.setText(positionName + "(新选)");
                                } else {
                                    tvPositionName1.setText(positionName);
                                }
                                bean1.setPositionId(positionId);
                                break;
                            case 2:
                                boolean isExist2 = false;
                                if (positionNewsList2.size() > 0) {
                                    for (int i = positionNewsList2.size() - 1; i >= 0; i--) {
                                        if (positionNewsList2.get(i).isNews()) {
                                            positionNewsList2.remove(i);
                                        } else {
                                            if (positionNewsList2.get(i).getPositionId() == positionId) {
                                                isExist2 = true;
                                            }
                                        }
                                    }
                                }
                                if (!isExist2) {
                                    MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                    contentBean.setPositionId(positionId);
                                    contentBean.setPositionName(positionName);
                                    contentBean.setNews(true);
                                    positionNewsList2.add(0, contentBean);
                                    tvPositionName2.setText(positionName + "(新选)");
                                } else {
                                    tvPositionName2.setText(positionName);
                                }
                                bean2.setPositionId(positionId);
                                break;
                            case 3:
                                boolean isExist3 = false;
                                if (positionNewsList3.size() > 0) {
                                    for (int i = positionNewsList3.size() - 1; i >= 0; i--) {
                                        if (positionNewsList3.get(i).isNews()) {
                                            positionNewsList3.remove(i);
                                        } else {
                                            if (positionNewsList3.get(i).getPositionId() == positionId) {
                                                isExist3 = true;
                                            }
                                        }
                                    }
                                }
                                if (!isExist3) {
                                    MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                    contentBean.setPositionId(positionId);
                                    contentBean.setPositionName(positionName);
                                    contentBean.setNews(true);
                                    positionNewsList3.add(0, contentBean);
                                    tvPositionName3.setText(positionName + "(新选)");
                                } else {
                                    tvPositionName3.setText(positionName);
                                }
                                bean3.setPositionId(positionId);
                                break;
                        }
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    // Requires a "bundle" extra with a "client" entry; the chosen company becomes
                    // the direct supplier.
                    ClientListBean.ContentBean bean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvSupplierName.setText(bean.getAssCompanyName());
                    supplierId = bean.getAssCompanyId();
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    // Only the label changes here; no salesman id is stored.
                    String user_name = data.getStringExtra("name");
                    tvSaleMan.setText(user_name);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String sale_man_name = data.getStringExtra("name");
                    tvSaleManName.setText(sale_man_name);
                    // The id replaces saleSalesman, so setMap sends the picked user. A missing
                    // extra gives 0, which setMap rejects for D043005.
                    saleSalesman = data.getIntExtra("id",0);
                    ivDelSaleManName.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 设置提交参数
     */
    private void setMap() {
        // Checks the reason, the salesman, the warehouses and the positions, and collects the
        // non-empty slots into saleList. It then refuses duplicate warehouse/position pairs,
        // builds one map per slot and submits through modification or addPart. Any failed check
        // shows a toast and sends nothing.
        saleList.clear();
        listMap.clear();
        // An empty price becomes "0" so the Double.parseDouble calls below always get a number;
        // the caller has already rejected a lone ".".
        String backOutPrice = edBackPrice.getText().toString().trim();
        if (TextUtils.isEmpty(backOutPrice)) {
            backOutPrice = "0";
        }
        // backOutCause holds the dictionary code chosen in the cause popup, or the edited line's
        // reason in modify mode.
        if (TextUtils.isEmpty(backOutCause)) {
            showToast("退货原因不能为空", false);
        } else if (returnType.equals("D043005") && saleSalesman == 0) {
            showToast("请选择销售员", false);
        } else {
            String backOutSupplierPrice = edSupplierBackPrice.getText().toString().trim();
            if (hasMorePosition){
                // A row is submitted only when its three counts add up to more than zero. For
                // example, 0+0+1 is sent, but 0+0+0 is skipped even if a warehouse was picked.
                int pos1 = bean1.getNormalAmount() + bean1.getDefectiveAmount() + bean1.getScrapAmount();
                int pos2 = bean2.getNormalAmount() + bean2.getDefectiveAmount() + bean2.getScrapAmount();
                int pos3 = bean3.getNormalAmount() + bean3.getDefectiveAmount() + bean3.getScrapAmount();
                int warehouse1 = bean1.getPositionId();
                int warehouse2 = bean2.getPositionId();
                int warehouse3 = bean3.getPositionId();
                if (pos1 > 0) {
                    // Row 0 of the defective layout needs both a warehouse and a position; the
                    // other layouts only need a warehouse here.
                    if (returnType.equals("D043001") && isDefective) {
                        if (bean1.getWareHouseId() == 0 || bean1.getPositionId() == 0) {
                            showToast("退入仓位不能为空", false);
                            return;
                        }
                    } else {
                        if (bean1.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空", false);
                            return;
                        }
                    }
                    saleList.add(bean1);
                }
                if (pos2 > 0) {
                    // In the defective layout, rows 2 and 3 get no warehouse check; only bean1 is
                    // required to be complete.
                    if (returnType.equals("D043001") && isDefective) {
                    } else {
                        if (bean2.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空", false);
                            return;
                        }
                    }
                    saleList.add(bean2);
                }
                if (pos3 > 0) {
                    if (returnType.equals("D043001") && isDefective) {
                    } else {
                        if (bean3.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空", false);
                            return;
                        }
                    }
                    saleList.add(bean3);
                }

            }else {
                int pos1 = bean1.getNormalAmount() + bean1.getDefectiveAmount() + bean1.getScrapAmount();
                int pos2 = bean2.getNormalAmount() + bean2.getDefectiveAmount() + bean2.getScrapAmount();
                int pos3 = bean3.getNormalAmount() + bean3.getDefectiveAmount() + bean3.getScrapAmount();
                int warehouse1 = bean1.getWareHouseId();
                int warehouse2 = bean2.getWareHouseId();
                int warehouse3 = bean3.getWareHouseId();
                if (pos1 > 0) {
                    if (returnType.equals("D043001") && isDefective) {
                        if (bean1.getPositionId() == 0) {
                            showToast("请选择退入仓位", false);
                            return;
                        }
                    } else {
                        if (bean1.getWareHouseId() == 0) {
                            showToast("请选择退入仓库", false);
                            return;
                        }
                    }
                    saleList.add(bean1);
                }
                if (pos2 > 0) {
                    if (bean2.getWareHouseId() == 0) {
                        showToast("请选择退入仓库", false);
                        return;
                    }
                    saleList.add(bean2);
                }
                if (pos3 > 0) {
                    if (bean3.getWareHouseId() == 0) {
                        showToast("请选择退入仓库", false);
                        return;
                    }
                    saleList.add(bean3);
                }
            }

            // bean4 joins whenever the supplier counter holds a quantity; no warehouse or position
            // is assigned to it in this class.
            if (bean4.getNormalAmount() > 0) {
                saleList.add(bean4);
            }
            // Each slot is keyed as "warehouseId/positionId". Equal keys collapse in the set, so
            // fewer keys than slots means two slots point at the same place. Example: rows 1 and 2
            // both keyed "3/0" give one key for two slots and are refused.
            Set<String> set = new HashSet<>();
            for (int i = 0; i < saleList.size(); i++) {
                set.add(saleList.get(i).getWareHouseId() + "/" + saleList.get(i).getPositionId());
                // With the config flag on, any slot that has a warehouse must also have a
                // position; a slot with warehouse 0 is exempt.
                if (isMustSelectPostion) {
                    if (saleList.get(i).getWareHouseId() != 0 && saleList.get(i).getPositionId() == 0) {
                        showToast("请选择退入仓位", false);
                        return;
                    }
                }
            }
            if (set.size() >= saleList.size()) {//判断是否有重复的退货仓库或者仓位
                for (int i = 0; i < saleList.size(); i++) {
                    map = new HashMap<>();
                    SaleContractBackOutAddPartPartBean.ContentBean bean = saleList.get(i);
                    // Only modify mode sends Id. A row added on this screen keeps id 0 and is sent
                    // as Id 0.
                    if (type.equals("1")) {
                        map.put("Id", bean.getId());
                    }
                    map.put("UpdateTime", updateTime);
                    map.put("ContractId", contractId);
                    map.put("PartId", partId);
                    map.put("BrandId", brandId);
                    map.put("PartQualityId", partQualityId);
                    map.put("ContractItemType", "D069001");
                    map.put("ContractItemName", tvPartName.getText().toString());
                    // ContractAmount is the normal count only; the defective and scrap counts go
                    // in their own fields.
                    map.put("ContractAmount", bean.getNormalAmount());
                    map.put("DefectiveAmount", bean.getDefectiveAmount());
                    map.put("ScrapAmount", bean.getScrapAmount());
                    // Every slot shares the one return price, and ContractFee multiplies it by
                    // that slot's total: 12.5 × (2 + 1 + 0) = 37.5.
                    map.put("ContractPrice", Double.parseDouble(backOutPrice));
                    map.put("ContractFee", Double.parseDouble(backOutPrice) * (bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()));
                    map.put("HasUrgent", isUrggent);
                    map.put("IsDefective", isDefective);
                    map.put("WarehouseId", bean.getWareHouseId());
                    map.put("PositionId", bean.getPositionId());
                    map.put("ReturnReason", backOutCause);
                    // D043001 links each line to the sale contract item. CostFee is costPrice
                    // times the slot total, e.g. 8 × 3 = 24.
                    if (returnType.equals("D043001")) {//销售合同
                        map.put("SaleContractId", saleContractId);
                        map.put("SaleContractNo", SaleContractNo);
                        map.put("SaleContractItemId", saleContractItemId);
                        map.put("SaleSalesman", saleSalesman);
                        map.put("CostPrice", costPrice);
                        map.put("CostFee", costPrice * (bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()));
                    } else if (returnType.equals("D043005")) {
                        map.put("SaleContractId", 0);
                        map.put("SaleContractNo", "");
                        map.put("SaleContractItemId", 0);
                        map.put("SaleSalesman", saleSalesman);
                        if (costPrice >0){
                            map.put("CostPrice", costPrice);
                        } else {
                            map.put("CostPrice", Double.parseDouble(backOutPrice));
                        }
                        map.put("CostFee", (costPrice > 0 ? costPrice : Double.parseDouble(backOutPrice)) * (bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()));
                    }
                    // In this class only bean4 gets a positive supplier amount, so it is the only
                    // map flagged as a direct-supplier line. An empty supplier price field is sent
                    // as 0.
                    if (bean.getSupplierAmount() > 0) {
                        map.put("IsDirectSupplier", true);
                        map.put("DirectSupplierId", supplierId);
                        if (!TextUtils.isEmpty(backOutSupplierPrice)) {
                            map.put("DirectSupplierPrice", Double.parseDouble(backOutSupplierPrice));
                        } else {
                            map.put("DirectSupplierPrice", 0);
                        }
                    } else {
                        map.put("IsDirectSupplier", false);
                        map.put("DirectSupplierId", 0);
                        map.put("DirectSupplierPrice", 0);
                    }
                    map.put("Remark", tvBackOutRemark.getText().toString().trim());
                    listMap.add(map);
                }
                // type "1" updates the existing lines; any other value adds them as new.
                if (type.equals("1")) {
                    modification();
                } else {
                    addPart();
                }
            } else {
                showToast("退入仓库或仓位不能重复", false);
            }
        }
    }


    /**
     * 获取仓库列表
     */
    private void getWareHouseList() {
        // Loads the user's warehouses into wareHouseList, then preselects the intake warehouse
        // according to mode and return type. Each search stops at the first match. If
        // PackagePointId matches nothing, no warehouse is preselected.
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    wareHouseList.clear();
                    List<UserWareHouseVO.ContentBean> listBean = response.body().getContent();
                    if (listBean.size() > 0) {
                        wareHouseList.addAll(listBean);
                    }
                    // Defective D043001 preselects row 0. In add mode it takes the PackagePointId
                    // warehouse. In modify mode PackagePointId wins when it is non-zero; otherwise
                    // the edited line's warehouse is looked up again so its positions load.
                    if (returnType.equals("D043001") && isDefective) {
                        if (!TextUtils.equals("1", type)) {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == PackagePointId) {
                                    tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                    bean1.setWareHouseId(wareHouseList.get(i).getId());
                                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    return;
                                }
                            }
                        } else {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (PackagePointId != 0 ? wareHouseList.get(i).getId() == PackagePointId : wareHouseList.get(i).getId() == bean1.getWareHouseId()) {
                                    tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                    bean1.setWareHouseId(wareHouseList.get(i).getId());
                                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    return;
                                }
                            }
                        }
                    } else if (!TextUtils.equals("1", type) && returnType.equals("D043001")) {
                        getBaseWarehouseData();
                    } else if (!TextUtils.equals("1", type) && returnType.equals("D043005")) {
                        for (int i = 0; i < wareHouseList.size(); i++) {
                            if (wareHouseList.get(i).getId() == PackagePointId) {
                                bean1.setWareHouseId(wareHouseList.get(i).getId());
                                tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                return;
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
     * Loads the stock positions of this part and brand in one warehouse and stores them for the
     * row given by postionType (1–3); the defective layout always stores them for row 0. maxCount
     * is the warehouse's partPositionCount cap. For rows 1 and 2, showView true chains a load for
     * the next row's warehouse instead of preselecting; for row 0 in modify mode, showView true is
     * what allows the preselect.
     */
    private void getMorePositionInfo(int wareHouseId, int maxCount, int postionType, boolean showView) {
        Map map = new HashMap();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", wareHouseId);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map)),
                new ApiCallback<MorePositionInfoVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<MorePositionInfoVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(retrofit2.Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                        // The lists and labels change only when the call passes both checks and
                        // the content is non-null.
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null) {
                                    // drop positions of types D060005 / D060006
                                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                            response.body().getContent().remove(i);
                                        }
                                    }
                                    // Keeps at most maxCount positions, dropping from the end.
                                    // Four positions with a cap of 2 keep the first two; a cap of
                                    // 0 removes all of them.
                                    if (response.body().getContent().size() > maxCount) {
                                        for (int i = response.body().getContent().size() - 1; i >= maxCount; i--) {
                                            response.body().getContent().remove(i);
                                        }
                                    }
                                    positionNewsList.clear();
                                    if (returnType.equals("D043001") && isDefective) {
                                        if (TextUtils.equals("1", type)) {
                                            // The picker icon hides once the loaded positions
                                            // reach the cap, so the user can only choose among
                                            // them. Below the cap, another position may still be
                                            // picked.
                                            if (response.body().getContent().size() >= maxCount) {
                                                ivSelectPosition0.setVisibility(View.INVISIBLE);
                                            } else {
                                                ivSelectPosition0.setVisibility(View.VISIBLE);
                                            }
                                            positionNewsList.addAll(response.body().getContent());
                                            if (showView) {
                                                if (positionNewsList.size() > 0) {
                                                    tvPositionName0.setText(positionNewsList.get(0).getPositionName());
                                                    bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                                }
                                            }
                                        } else {
                                            if (response.body().getContent().size() >= maxCount) {
                                                ivSelectPosition0.setVisibility(View.INVISIBLE);
                                            } else {
                                                ivSelectPosition0.setVisibility(View.VISIBLE);
                                            }
                                            positionNewsList.addAll(response.body().getContent());
                                            if (positionNewsList.size() > 0) {
                                                tvPositionName0.setText(positionNewsList.get(0).getPositionName());
                                                bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                            }
                                        }
                                    } else {
                                        // Rows 1–3 apply the same cap rule to their own picker
                                        // icons.
                                        if (response.body().getContent().size() >= maxCount) {
                                            if (postionType == 1){
                                                ivSelectPosition1.setVisibility(View.INVISIBLE);
                                            } else if (postionType == 2){
                                                ivSelectPosition2.setVisibility(View.INVISIBLE);
                                            } else if (postionType == 3){
                                                ivSelectPosition3.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            if (postionType == 1){
                                                ivSelectPosition1.setVisibility(View.VISIBLE);
                                            } else if (postionType == 2){
                                                ivSelectPosition2.setVisibility(View.VISIBLE);
                                            } else if (postionType == 3){
                                                ivSelectPosition3.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        if (postionType == 1) {
                                            positionNewsList1.clear();
                                            positionNewsList1.addAll(response.body().getContent());
                                            // Chain: row 1's load triggers row 2's for bean2's
                                            // warehouse, and row 2's triggers row 3's for bean3's.
                                            // The chain stops when the next warehouse is not in
                                            // wareHouseList. Nothing is preselected along the
                                            // chain, so the positions of existing lines stay as
                                            // they are.
                                            if (showView) {
                                                if (bean2 != null){
                                                    for (int i = 0; i < wareHouseList.size(); i++) {
                                                        if(wareHouseList.get(i).getId() == bean2.getWareHouseId()){
                                                            getMorePositionInfo(wareHouseList.get(i).getId(),wareHouseList.get(i).getPartPositionCount(),2,true);
                                                            return;
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (positionNewsList1.size() > 0) {
                                                    tvPositionName1.setText(positionNewsList1.get(0).getPositionName());
                                                    bean1.setPositionId(positionNewsList1.get(0).getPositionId());
                                                }
                                            }
                                        } else if (postionType == 2) {
                                            positionNewsList2.clear();
                                            positionNewsList2.addAll(response.body().getContent());
                                            if (showView) {
                                                if (bean3 != null){
                                                    for (int i = 0; i < wareHouseList.size(); i++) {
                                                        if(wareHouseList.get(i).getId() == bean3.getWareHouseId()){
                                                            getMorePositionInfo(wareHouseList.get(i).getId(),wareHouseList.get(i).getPartPositionCount(),3,true);
                                                            return;
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (positionNewsList2.size() > 0) {
                                                    tvPositionName2.setText(positionNewsList2.get(0).getPositionName());
                                                    bean2.setPositionId(positionNewsList2.get(0).getPositionId());
                                                }
                                            }
                                        } else if (postionType == 3) {
                                            positionNewsList3.clear();
                                            positionNewsList3.addAll(response.body().getContent());
                                            if (!showView) {
                                                if (positionNewsList3.size() > 0) {
                                                    tvPositionName3.setText(positionNewsList3.get(0).getPositionName());
                                                    bean3.setPositionId(positionNewsList3.get(0).getPositionId());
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
     * 获取退货原因列表
     */
    private void getBackOutCause() {
        // Loads dictionary group 61 each time the cause popup opens. causeList and listStr are
        // filled in the same order, so a popup index maps to the cause whose DictCode is stored as
        // backOutCause.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(61), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(retrofit2.Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> listBeans = response.body().getContent();
                    causeList.clear();
                    listStr.clear();
                    causeList.addAll(listBeans);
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
     * Fetches the urgent purchase history for this contract, part and brand into the list under
     * the header.
     */
    private void getUrgentList() {
        Map map = new HashMap();
        map.put("ContractId", urgentContractId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        requestEnqueue(true, warehouseApi.getbrandparturgentpurchasehistorylist(RequestBodies.toJsonBody(map)), new ApiCallback<SaleContractBackOutUrgentListBean>() {
            @Override
            public void onFailure(retrofit2.Call<SaleContractBackOutUrgentListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<SaleContractBackOutUrgentListBean> call, Response<SaleContractBackOutUrgentListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        adapter.refreshList(response.body().getContent());
                        // The label shows the adapter's item count followed by "条".
                        tvUrgentAmount.setText(String.valueOf(adapter.getItemCount())+"条");
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Plain list adapter for the popups. getItem returns the position, and clicks are resolved by
     * index into the source lists, so listStr must keep their order.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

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

        /**
         * A new row is inflated on every call. showPopuWindow also calls this once directly to
         * measure the height of one row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));

            return view;
        }
    }

    /**
     * 设置退货数量回调
     */
    private void numCallBack() {
        // Zeroes every counter, then wires each counter to the slot field it mirrors. The beans
        // are only dereferenced when a counter later reports a change, and by then initUI has
        // created them.
        cclNurmalNum1.setCountValue(0);
        cclDefectNum1.setCountValue(0);
        cclScrapNum1.setCountValue(0);
        cclNurmalNum2.setCountValue(0);
        cclDefectNum2.setCountValue(0);
        cclScrapNum2.setCountValue(0);
        cclNurmalNum3.setCountValue(0);
        cclDefectNum3.setCountValue(0);
        cclScrapNum3.setCountValue(0);
        cclSupplierBackAmount.setCountValue(0);
        // Total counter of the defective layout: defective is total minus scrap, e.g. total 5 with
        // scrap 2 gives 3. If the total drops below scrap, scrap is cut to the total and defective
        // becomes 0.
        cclDisableBackNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                int scrapNum = cclDisableScrap.getCountValue();
                if (scrapNum <= i) {
                    int diableBackNum = i - scrapNum;
                    tvDisableDefective.setText(String.valueOf(diableBackNum));
                    bean1.setDefectiveAmount(diableBackNum);
                    bean1.setScrapAmount(scrapNum);
                } else {
                    cclDisableScrap.setCountValue(i);
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                    bean1.setScrapAmount(i);
                }
            }
        });
        // Scrap counter: within the total, defective is recomputed as total minus scrap, e.g.
        // total 5 and scrap 1 gives 4.
        cclDisableScrap.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                int backNum = cclDisableBackNum.getCountValue();
                if (i <= backNum) {
                    int diableBackNum = backNum - i;
                    tvDisableDefective.setText(String.valueOf(diableBackNum));
                    bean1.setDefectiveAmount(diableBackNum);
                } else {
                    cclDisableScrap.setCountValue(backNum);
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                }
                bean1.setScrapAmount(Math.min(i, backNum));
            }
        });
        // Row counters copy their value straight into the matching slot field, which is what
        // confirm and setMap read.
        cclNurmalNum1.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean1.setNormalAmount(i);
            }
        });
        cclDefectNum1.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean1.setDefectiveAmount(i);

            }
        });
        cclScrapNum1.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean1.setScrapAmount(i);

            }
        });
        cclNurmalNum2.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean2.setNormalAmount(i);

            }
        });
        cclDefectNum2.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean2.setDefectiveAmount(i);

            }
        });
        cclScrapNum2.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean2.setScrapAmount(i);
            }
        });
        cclNurmalNum3.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean3.setNormalAmount(i);

            }
        });
        cclDefectNum3.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean3.setDefectiveAmount(i);

            }
        });
        cclScrapNum3.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean3.setScrapAmount(i);

            }
        });
        // Sets normal and supplier amounts together. The normal amount makes bean4 count toward
        // the total and go out as ContractAmount; the supplier amount marks it as the
        // direct-supplier line in setMap.
        cclSupplierBackAmount.setCallback(new OnChangeListener() {
            @Override
            public void change(int i, int i1) {
                bean4.setNormalAmount(i);
                bean4.setSupplierAmount(i);
            }
        });
    }

    /***
     * 获取退入仓库基础数据
     */
    private void getBaseWarehouseData() {
        // For a non-urgent part, the PackagePointId warehouse is preselected for row 1. For an
        // urgent part, the data behind the urgent order is loaded instead to prefill the supplier,
        // and no warehouse is set.
        if (!bean1.isHasUrgent()) {
            for (int i = 0; i < wareHouseList.size(); i++) {
                if (wareHouseList.get(i).getId() == PackagePointId) {
                    bean1.setWareHouseId(wareHouseList.get(i).getId());
                    tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                    return;
                }
            }
        } else {
            requestEnqueue(false, warehouseApi.getwarehousebysalecontractid1(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new ApiCallback<SaleReturnBaseDataUrgentVO>() {
                @Override
                public void onFailure(retrofit2.Call<SaleReturnBaseDataUrgentVO> call, Throwable t) {

                }

                @Override
                public void onResponse(retrofit2.Call<SaleReturnBaseDataUrgentVO> call, Response<SaleReturnBaseDataUrgentVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().size() != 0) {
                                    // The content is sorted by its own natural ordering. The first
                                    // entry supplies the supplier price, and also the supplier
                                    // when its id is not 0.
                                    Collections.sort(response.body().getContent());
                                    SaleReturnBaseDataUrgentVO.ContentBean contentBean = response.body().getContent().get(0);
                                    edSupplierBackPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getPurchasePrice()));
                                    if (contentBean.getSupplierId() != 0) {
                                        tvSupplierName.setText(contentBean.getSupplierName());
                                        supplierId = contentBean.getSupplierId();
                                        ivDelSupplierName.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 弹窗选择界面
     *
     * @param view
     */
    private void showPopuWindow(View view) {
        // Builds a list popup over listStr, anchored below view and as wide as it; popuTag decides
        // which arrow icon flips and which slot an item click updates. A fresh list view is
        // inflated on every call but an existing popupWindow is reused, so openers set popupWindow
        // to null first to get a window around the new list.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // More than 5 items caps the height at 5 rows, measured from one row with unspecified
            // measure specs: a 40 px row gives a 200 px popup. Fewer items keep wrap_content.
            if (litviewAdapter.getCount() > 5) {
                View lView = litviewAdapter.getView(0, null, listView);
                lView.measure(0, 0);
                int height = lView.getMeasuredHeight();//某一条item的高度
                popupWindow.setHeight(height * 5);//设置popuWindow的高度;
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The arrow switches to the expanded icon while the popup is open; the dismiss listener
        // puts the collapsed icon back.
        Drawable dr = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvWarehouse1.setCompoundDrawables(null, null, dr, null);
                break;
            case 2:
                tvWarehouse2.setCompoundDrawables(null, null, dr, null);
                break;
            case 3:
                tvWarehouse3.setCompoundDrawables(null, null, dr, null);
                break;
            case 4:
                tvBackOutCause.setCompoundDrawables(null, null, dr, null);
                break;
            case 9:
                tvWarehouse0.setCompoundDrawables(null, null, dr, null);
                break;
            case 6:
                tvPositionName1.setCompoundDrawables(null, null, dr, null);
                break;
            case 7:
                tvPositionName2.setCompoundDrawables(null, null, dr, null);
                break;
            case 8:
                tvPositionName3.setCompoundDrawables(null, null, dr, null);
                break;
            case 10:
                tvPositionName0.setCompoundDrawables(null, null, dr, null);
                break;
        }
        // The clicked index maps into whichever list filled listStr for the current popuTag.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    // Changing a row's warehouse clears its position first, then loads the new
                    // warehouse's positions, which preselect the first one when any exist.
                    case 1:
                        bean1.setWareHouseId(wareHouseList.get(i).getId());
                        tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                        tvPositionName1.setText("");
                        bean1.setPositionId(0);
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                        }
                        break;
                    case 2:
                        bean2.setWareHouseId(wareHouseList.get(i).getId());
                        tvWarehouse2.setText(wareHouseList.get(i).getWarehouseName());
                        tvPositionName2.setText("");
                        bean2.setPositionId(0);
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 2, false);
                        }
                        break;
                    case 3:
                        bean3.setWareHouseId(wareHouseList.get(i).getId());
                        tvWarehouse3.setText(wareHouseList.get(i).getWarehouseName());
                        tvPositionName3.setText("");
                        bean3.setPositionId(0);
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 3, false);
                        }
                        break;
                    case 4:
                        tvBackOutCause.setText(listStr.get(i));
                        backOutCause = causeList.get(i).getDictCode();
                        break;
                    // The position request is asynchronous, so its callback runs after the
                    // clearing below. In add mode, and in modify mode with showView true, that
                    // callback then sets the first position.
                    case 9:
                        tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                        bean1.setWareHouseId(wareHouseList.get(i).getId());
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, true);
                        }
                        tvPositionName0.setText("");
                        bean1.setPositionId(0);
                        break;
                    case 6:
                        tvPositionName1.setText(positionNewsList1.get(i).getPositionName());
                        bean1.setPositionId(positionNewsList1.get(i).getPositionId());
                        break;
                    case 7:
                        tvPositionName2.setText(positionNewsList2.get(i).getPositionName());
                        bean2.setPositionId(positionNewsList2.get(i).getPositionId());
                        break;
                    case 8:
                        tvPositionName3.setText(positionNewsList3.get(i).getPositionName());
                        bean3.setPositionId(positionNewsList3.get(i).getPositionId());
                        break;
                    case 10:
                        tvPositionName0.setText(positionNewsList.get(i).getPositionName());
                        bean1.setPositionId(positionNewsList.get(i).getPositionId());
                        break;
                }
                // Resetting popupWindow to null makes the next open build a new window.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                Drawable dr = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvWarehouse1.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 2:
                        tvWarehouse2.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 3:
                        tvWarehouse3.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 4:
                        tvBackOutCause.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 9:
                        tvWarehouse0.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 6:
                        tvPositionName1.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 7:
                        tvPositionName2.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 8:
                        tvPositionName3.setCompoundDrawables(null, null, dr, null);
                        break;
                    case 10:
                        tvPositionName0.setCompoundDrawables(null, null, dr, null);
                        break;
                }
            }
        });
    }

    /**
     * Confirmation dialog for a soft check. The type parameter, which shadows the add/modify field
     * inside this method, says which check the user has just accepted. "继续退货" resumes the
     * remaining checks from that point, possibly opening the next dialog, and ends in setMap; "取消"
     * only closes. Example: total over the limit and empty price gives dialog 0, then dialog 1,
     * then setMap when there is no supplier quantity.
     */
    private void showHintDialog(String hintStr, int type) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(hintStr);
        builder.setMessage1("");
        builder.setNegativeButton("继续退货", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Type 0 re-runs the price and supplier checks that the confirm handler would have
                // run after the limit check.
                if (type == 0) {//退货数量超过了可退货数
                    String priceStr = edBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(priceStr)) {
                        showHintDialog("退货单价为0，是否继续退货", 1);
                        return;
                    } else if (priceStr.equals(".")) {
                        showToast("退货单价请输入小数或整数", false);
                        return;
                    } else if (Double.parseDouble(priceStr) == 0) {
                        showHintDialog("退货单价为0，是否继续退货", 1);
                        return;
                    } else if (returnType.equals("D043001") && salePrice < Double.parseDouble(priceStr)) {
                        showToast("退货单价不能大于销售价", false);
                        return;
                    } else if (cclSupplierBackAmount.getCountValue() > 0) {
                        if (supplierId == 0) {
                            showHintDialog("未选择直退供应商，是否继续退货", 2);
                            dialog.dismiss();
                            return;
                        } else {
                            String supplierBackStr = edSupplierBackPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(supplierBackStr)) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                                dialog.dismiss();
                                return;
                            } else if (supplierBackStr.equals(".")) {
                                showToast("供应商价格请输入小数或整数", false);
                                dialog.dismiss();
                                return;
                            } else if (Double.parseDouble(supplierBackStr) == 0) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                                dialog.dismiss();
                                return;
                            }
                        }
                    }
                    setMap();
                } else if (type == 1) {//退货单价是否是0
                    if (cclSupplierBackAmount.getCountValue() > 0) {
                        if (supplierId == 0) {
                            showHintDialog("未选择直退供应商，是否继续退货", 2);
                            dialog.dismiss();
                            return;
                        } else {
                            String supplierBackStr = edSupplierBackPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(supplierBackStr)) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                                dialog.dismiss();
                                return;
                            } else if (supplierBackStr.equals(".")) {
                                showToast("供应商价格请输入小数或整数", false);
                                dialog.dismiss();
                                return;
                            } else if (Double.parseDouble(supplierBackStr) == 0) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                                dialog.dismiss();
                                return;
                            }
                        }
                    }
                    setMap();
                } else if (type == 2) {//直退供应商是否选择供应商
                    String supplierBackStr = edSupplierBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(supplierBackStr)) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        dialog.dismiss();
                        return;
                    } else if (supplierBackStr.equals(".")) {
                        showToast("供应商价格请输入小数或整数", false);
                        dialog.dismiss();
                        return;
                    } else if (Double.parseDouble(supplierBackStr) == 0) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        dialog.dismiss();
                        return;
                    }
                    setMap();
                } else if (type == 3) {//直退供应商退货价格为0
                    setMap();
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
