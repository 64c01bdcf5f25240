/*
 * Lets a user search stock parts and collect picks into a local cart before adding them to a sales
 * contract. The searchType extra picks the mode: "1" shows a form of separate filters, and any
 * other value shows one quick-search box whose text is split by a configured divider into number,
 * name, spec and brand. Every search goes through initData, which pages results 20 at a time into
 * the result list. Tapping add on a row stores its index in selectPosition and opens an add-part
 * dialog; onActivityResult turns the answer into one or two cart entries in shopList, after
 * checking them against the cart and against the contract lines passed in. Confirming returns the
 * cart to the caller when no contractId was given, and otherwise posts it as contract items and
 * finishes on success.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.adapter.AddPartPartListAdapter;
import com.solsaro.palmerp.adapter.AddPartShopAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The caller must supply searchType, because every mode check calls equals on it. Optional extras
 * are contractId, assCompanyId, updateTime, processManager, executivePriceType, and a "bundle"
 * holding the contract's existing lines under "list". The screen finishes with RESULT_OK and
 * carries the cart back only when contractId was 0.
 */
public class SpeedySaleSearchPartActivity extends BaseActivity {

    /**
     * Every view field below is injected by ButterKnife.bind in onCreate and stays null until
     * then, so no init method may touch them before that call.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    /**
     * Shows the chosen brand name. Advanced searches send this text as BrandName, and tv_search
     * resets BrandId to 0 when the label is empty, so the id lives only as long as its label.
     */
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    /**
     * Its selected state is an exact-brand-match toggle, sent as IsEqualBrandName 1 or 0 in
     * advanced searches.
     */
    @BindView(R.id.iv_part_brand)
    ImageView ivPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    /**
     * A TextView filled only from the spec picker (request 300). Its text reaches the request
     * through partCarType, which is copied from it only when tv_search is clicked.
     */
    @BindView(R.id.ed_spec)
    TextView edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Advanced-mode stock flag, sent as IsSaleZero and saved through
     * LoginUtil.setSpeedySaleIsSalegj on every change. cboxSpeedyOnlineSale plays the same part in
     * quick mode, with its own saved value.
     */
    @BindView(R.id.cbox_online_sale)
    CheckBox cboxOnlineSale;
    @BindView(R.id.cbox_speedy_online_sale)
    CheckBox cboxSpeedyOnlineSale;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    /**
     * Its selected state toggles exact name matching, sent as IsEqualAliase 1 or 0.
     */
    @BindView(R.id.iv_part_name_precise)
    ImageView ivPartNamePrecise;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    /**
     * Its selected state tracks whether the part type and goods type rows are shown. Hiding them
     * does not clear partClass or goodsType, so hidden filters still go into the request.
     */
    @BindView(R.id.iv_precise_contral)
    ImageView ivPreciseContral;
    @BindView(R.id.lly_part_type)
    LinearLayout llyPartType;
    @BindView(R.id.lly_goods)
    LinearLayout llyGoods;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    /**
     * Cart badge. showShopCarPartNum keeps its text equal to shopList.size() and hides it when the
     * cart is empty.
     */
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    /**
     * Shows shopList inside llyShopCar, the panel that rll_shop_car opens and closes.
     */
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    /**
     * Confirm button. Its background follows the cart count, but a click on an empty cart is
     * dropped in onViewClicked rather than blocked by disabling the view.
     */
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    /**
     * Quick-mode input. A search runs only from the keyboard's search action or from tv_search,
     * never from typing.
     */
    @BindView(R.id.edit_quick_search)
    EditText editQuickSearch;
    @BindView(R.id.lly_search_quick)
    LinearLayout llySearchQuick;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.iv_car_menu)
    ImageView ivCarMenu;

    /**
     * Adapter of the dropdown currently being built. showPopuWindow replaces it on every call, and
     * it wraps the shared list field rather than a copy.
     */
    private LitviewAdapter adapter;
    /**
     * Read from the intent in initUI and handed both to the result adapter and to the add-part
     * dialog.
     */
    private int assCompanyId;//主题单位ID
    private String executivePriceType;//执行价格类型
    private AddPartPartListAdapter addPartPartListAdapter;
    /**
     * One-based page index, sent as PageIndex with a fixed PageSize of 20. New searches and
     * pull-to-refresh reset it to 1 and load-more increments it. initData replaces the result rows
     * when it is 1 and appends them otherwise.
     */
    private int pageNum = 1;
    /**
     * Stays the empty list unless the intent bundle carries "list". It is only read, by the
     * duplicate checks in onActivityResult, and never changed here.
     */
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();//合同中已有的配件
    /**
     * Built only by onActivityResult and shrunk only by the cart adapter's delete callback. Its
     * entries are what setMap posts or what dctv_affirm returns to the caller.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();//购物车
    /**
     * Dictionary entries from getTypeList, each list headed by a blank entry. Because of that head
     * entry, popup row i maps straight to index i, and row 0 clears the filter.
     */
    private List<BackOutCauseBean.ContentBean> goodsTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    /**
     * Which dropdown is open: 1 part type, 2 goods type, 3 warehouse. It is set before
     * showPopuWindow and read later by that popup's item-click and dismiss listeners.
     */
    private int popuTag = 0;
    /**
     * Index of the result row whose add button was tapped last. Request 100 in onActivityResult
     * reads that row back from the adapter as the template for new cart entries, so the list must
     * not be reloaded while the dialog is open.
     */
    private int selectPosition = -1;
    /**
     * Non-null only while a dropdown is showing. Its dismiss listener sets it back to null, so the
     * next showPopuWindow builds a fresh window.
     */
    private PopupWindow popupWindow;
    /**
     * Labels for the dropdown. onViewClicked clears and refills it before each showPopuWindow, and
     * LitviewAdapter holds this same list.
     */
    private List<String> list = new ArrayList<>();
    private boolean isOnlineSale;//是否在线销售
    private boolean isShowPrice;
    /**
     * Mirrors ivShopCar's selected state. rll_shop_car flips both together with llyShopCar's
     * visibility.
     */
    private boolean isShowShopCar = false;//是否展示购物车
    private AddPartShopAdapter shopAdapter;
    /**
     * When true, every duplicate check ignores storage position, so two entries with different
     * PositionId still count as the same line. The value is also forwarded to the add-part dialog.
     */
    private boolean processManager;
    private ErpApi warehouseApi;
    /**
     * "1" selects the advanced form; any other value selects the quick box. It must be non-null,
     * because equals is called on it directly.
     */
    private String searchType;
    /**
     * Brand filter, sent as BrandId in every search (0 when unset). It is set by the brand picker
     * (request 200) or by a newly created part (request 101).
     */
    private int BrandId;
    /**
     * Set only by request 101 from a newly created part. tv_search resets it to 0, so the part
     * filter applies only to the search run right after the part is created.
     */
    private int PartId;
    /**
     * Advanced-mode criteria. The text watchers keep partName and partNumber current as the user
     * types, and tv_search re-reads them trimmed. An empty string means no criterion.
     */
    private String partName = "";
    private String partNumber = "";
    /**
     * Spec criterion, copied from edSpec only in tv_search. Clearing edSpec therefore leaves the
     * old value in place for pull-to-refresh and load-more until the next tv_search.
     */
    private String partCarType = "";
    private String updateTime;//合同更新时间
    /**
     * 0 means the cart is handed back to the caller through setResult. Any other value makes
     * dctv_affirm post the cart with setMap.
     */
    private int contractId;//合同ID
    /**
     * Dictionary codes picked in the part type and goods type dropdowns. An empty string means no
     * filter.
     */
    private String partClass = "";
    private String goodsType = "";
    /**
     * Replaced in full by getWareHouseList. The warehouse dropdown shows a blank row first, so
     * popup row i maps to entry i - 1.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Warehouse filter; 0 means any. In advanced mode it counts as a criterion for the
     * empty-search checks.
     */
    private int warehouseId;
    private UserApi loginApi;
    /**
     * Field order for quick search, one code per divider-separated segment: "0" PartNumber, "1"
     * PartAliase, "2" Spec, "3" BrandName. It stays null when the saved config is empty or has no
     * space, and initData then sends the whole text as SearchText.
     */
    String[] partConfigsSetting;
    /**
     * Segment separator for quick search. initData passes it to String.split, which treats it as a
     * regular expression.
     */
    private String dividingLine;

    /**
     * The order matters. bind must run before initUI touches any view. initUI must run before
     * initRecycle, because initRecycle passes the assCompanyId and executivePriceType that initUI
     * reads from the intent into the adapter's constructor.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_search_part);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initRecycle();
        initShopRecycle();
    }

    /**
     * The cart list lives only in this screen, so paging and pull-to-refresh are turned off. Its
     * one callback removes an entry and keeps the badge and the empty-cart image in step.
     */
    private void initShopRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(linearLayoutManager);
        recyclerviewShop.setRefreshProgressStyle(12);
        recyclerviewShop.setLoadingMoreProgressStyle(9);
        recyclerviewShop.setArrowImageView(R.drawable.loading_drop_down);
        shopAdapter = new AddPartShopAdapter(this);
        recyclerviewShop.setAdapter(shopAdapter);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);
        // The position comes from the cart adapter. The bounds check drops positions that no
        // longer exist in shopList instead of throwing.
        shopAdapter.setOnItemClick(new AddPartShopAdapter.OnItemClick() {
            @Override
            public void delete(int position) {
                if (position >= 0 && position < shopList.size()) {
                    shopList.remove(position);
                    shopAdapter.refreshList(shopList);
                    // Keeps the badge and the confirm button background matched to the new size
                    // after the removal.
                    showShopCarPartNum();
                    if (shopAdapter.getItemCount() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Reads the intent, sets up the chosen mode, wires the input listeners, then builds the
     * quick-search hint. Listeners are added after the saved checkbox states are restored, so
     * restoring a state does not write it back.
     */
    private void initUI() {
        // warehouseApi serves searches, the warehouse list and posting contract items. loginApi
        // serves only the dictionary groups.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        titleNameText.setText("");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_part));
        // Missing int extras default to 0, so a caller that passes no contractId gets the
        // return-to-caller path on confirm.
        contractId = getIntent().getIntExtra("contractId", 0);
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        updateTime = getIntent().getStringExtra("updateTime");
        searchType = getIntent().getStringExtra("searchType");
        processManager = getIntent().getBooleanExtra("processManager", false);
        // Advanced mode hides the quick bar and starts three requests: dictionary groups 107 and
        // 36 and the warehouse list. Their results land asynchronously in partTypeList,
        // goodsTypeList and wareHouseList, so a dropdown opened before a reply arrives shows fewer
        // rows.
        if (searchType.equals("1")) {
            titleNameText.setText("库存高级查询");
            llySearchQuick.setVisibility(View.GONE);
            getTypeList(107);
            getTypeList(36);
            getWareHouseList();
            // This runs before cboxOnlineSale gets its listener, so setChecked here only restores
            // the saved value and does not save it again.
            boolean isChecked = LoginUtil.getSpeedySaleIsSalegj(this);
            cboxOnlineSale.setChecked(isChecked);
        } else {
            boolean isShow = LoginUtil.getSpeedySaleIsSale(this);
            cboxSpeedyOnlineSale.setChecked(isShow);
            titleNameText.setText("库存快捷查询");
            llyPrecise.setVisibility(View.GONE);
            // A java.util.Timer runs the task once on its own thread after 200 ms, then
            // showSoftInput is called on editQuickSearch.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) editQuickSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editQuickSearch, 0);
                    timer.cancel();
                }
            }, 200);
        }
        // Must be read before initRecycle builds the result adapter, which takes this value in its
        // constructor.
        executivePriceType = getIntent().getStringExtra("executivePriceType");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // When the bundle is present, its "list" replaces the default empty list used by the
        // duplicate checks.
        if (bundle != null) {
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
        }
        // Only toggles the clear icon. Typing never starts a search here.
        editQuickSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelSearchText.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps partName current while typing. This is why clearing the field through setText("")
        // elsewhere also clears partName without setting it by hand.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live copy of the text. Unlike tv_search, it is not trimmed, and onRefresh and
                // onLoadMore test it against "".
                partName = s.toString();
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
        // Same pattern as the name field, feeding partNumber and the clear icon for the number
        // box.
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Handles the keyboard's search key in quick mode. An empty box wipes the results and
        // shows the empty image, and any other text starts a page-1 query.
        editQuickSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard with the focused view's token before either branch runs.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty query is not sent at all. The result adapter is given a fresh empty
                    // list, so the rows from an earlier search do not stay on screen.
                    if (TextUtils.isEmpty(editQuickSearch.getText().toString())) {
                        showToast("请输入查询条件", false);
                        addPartPartListAdapter.refreshList(new ArrayList<ContractCanAddPartListBean.ContentBean>());
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // A new query always restarts at page 1, so initData replaces the list
                        // instead of appending to it.
                        pageNum = 1;
                        initData();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after this listener.
                return false;
            }
        });

        // Saves the advanced-mode checkbox on every change. clearView's setChecked(false) goes
        // through here too, so clearing the form also saves false.
        cboxOnlineSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoginUtil.setSpeedySaleIsSalegj(isChecked);
            }
        });

        // Saves the quick-mode checkbox separately from the advanced one, so each mode reopens
        // with its own last value.
        cboxSpeedyOnlineSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoginUtil.setSpeedySaleIsSale(isChecked);
            }
        });
        ivCarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PurchaseCarListActivity.class);
            }
        });
        // Must run after the views are bound. It reads the quick-sale config that initData later
        // relies on for splitting.
        initSearchInput();
    }

    /**
     * Parses the saved config "<divider> <codes joined by ->" into dividingLine and
     * partConfigsSetting, and builds the quick-box hint from the codes. For example, "/ 0-1-3"
     * gives divider "/", codes [0, 1, 3] and hint 编码/名称/品牌.
     */
    private void initSearchInput() {
        String quickSaleConfig = LoginUtil.getQuickSaleConfig();
        if (!TextUtils.isEmpty(quickSaleConfig)) {
            // The config must have at least two space-separated parts. Otherwise nothing is set,
            // and quick searches fall back to a single SearchText value.
            String[] configs = quickSaleConfig.split(" ");
            if (configs.length > 1) {
                dividingLine = configs[0];
                // Codes other than 0 to 3 are kept in the array but produce no hint label and no
                // request field.
                partConfigsSetting = configs[1].split("-");
                String text = "";
                // Each known code adds its label followed by the divider, so the built text always
                // ends with one extra divider.
                for (int i = 0; i < partConfigsSetting.length; i++) {
                    if (TextUtils.equals(partConfigsSetting[i], "0")) {
                        text += ("编码" + dividingLine);
                    } else if (TextUtils.equals(partConfigsSetting[i], "1")) {
                        text += ("名称" + dividingLine);
                    } else if (TextUtils.equals(partConfigsSetting[i], "2")) {
                        text += ("适用车型" + dividingLine);
                    } else if (TextUtils.equals(partConfigsSetting[i], "3")) {
                        text += ("品牌" + dividingLine);
                    }
                }
                // substring removes exactly one trailing character. This strips the last divider
                // only when the divider is one character long, and an empty text leaves the
                // default hint alone.
                if (text.length() > 0) {
                    editQuickSearch.setHint(text.substring(0, text.length() - 1));
                }
            }
        }
    }

    /**
     * Builds the paged result list and its row callbacks. The adapter takes its price settings and
     * two permission checks once, at construction.
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // assCompanyId and executivePriceType must already be read, which is why onCreate calls
        // initUI first.
        addPartPartListAdapter = new AddPartPartListAdapter(this, assCompanyId, executivePriceType, PermissionUtil.hasPermission10010807(this), PermissionUtil.hasPermission10010808(this));
        recyclerview.setAdapter(addPartPartListAdapter);
        // Pull-to-refresh restarts at page 1 and load-more asks for the next page, both through
        // initData. In advanced mode both do nothing but end the loading state when no criterion
        // is set.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The empty test reads the fields last stored by the watchers and by tv_search,
                // not the current widgets. partCarType can therefore still hold a spec whose label
                // was cleared.
                if (searchType.equals("1")) {
                    // With no criterion, no request is sent. refreshComplete() and loadMoreComplete() are called on the list,
                    // the same pair initData calls after every reply.
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("") && partClass.equals("") && goodsType.equals("") && warehouseId==0) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    } else {
                        // Same page reset as a new search, reusing the stored criteria.
                        pageNum = 1;
                        initData();
                    }
                }else {
                    pageNum = 1;
                    initData();
                }

            }

            // Moves to the next page. initData then appends its rows because pageNum is above 1.
            @Override
            public void onLoadMore() {
                if (searchType.equals("1")) {
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("") && partClass.equals("") && goodsType.equals("") &&warehouseId==0) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    } else {
                        // pageNum is raised before the request goes out.
                        pageNum++;
                        initData();
                    }
                } else {
                    pageNum++;
                    initData();
                }

            }
        });
        // Row callbacks: add to cart, view images, open detail, and add to purchase car.
        addPartPartListAdapter.setOnItemClick(new AddPartPartListAdapter.OnItemClick() {
            @Override
            public void addpart(ContractCanAddPartListBean.ContentBean contentBean, int position) {
                // Remembered so onActivityResult can fetch this exact row from the adapter when
                // the dialog returns.
                selectPosition = position;
                Intent intent = new Intent(SpeedySaleSearchPartActivity.this, SpeedySaleAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ContractCanAddPartListBean", (Serializable) contentBean);
                intent.putExtra("bundle", bundle);
                intent.putExtra("executivePriceType", executivePriceType);
                intent.putExtra("assCompanyId", assCompanyId);
                intent.putExtra("processManager", processManager);
                // Request code 100 routes the dialog's answer to the cart-building branch of
                // onActivityResult.
                startActivityForResult(intent, 100);
                // Zero animation ids make the dialog appear and disappear without a transition.
                overridePendingTransition(0, 0);
            }

            @Override
            public void lookImg(ContractCanAddPartListBean.ContentBean item) {
                // Images are looked up by the row's part id and brand id together.
                getImageList(item.getPartId(), item.getBrandId());
            }

            // Passes both the row's own ids and its main part and brand ids, plus the warehouse
            // and the same-part flag, so the detail screen can tell a same-part row from its main
            // part.
            @Override
            public void onItemClick(ContractCanAddPartListBean.ContentBean item, int position) {
                Intent intent = new Intent(SpeedySaleSearchPartActivity.this, PartDetailActivity.class);
                intent.putExtra("PartId", item.getPartId());
                intent.putExtra("MainPartId", item.getMainPartId());
                intent.putExtra("BrandId", item.getBrandId());
                intent.putExtra("MainBrandId", item.getMainBrandId());
                intent.putExtra("WarehouseId", item.getWarehouseId());
                intent.putExtra("executivePriceType", executivePriceType);
                intent.putExtra("IsSamePart", item.isSamePart());
                startActivity(intent);
            }

            @Override
            public void addPurchaseCar(ContractCanAddPartListBean.ContentBean contentBean, int position) {
                // A row that is both a same-part and a sub-part is refused with a toast. Every
                // other row opens the purchase dialog, prefilled from the row and the last
                // supplier.
                if (contentBean.isSamePart() && contentBean.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                } else {
                    // RegisterType is a fixed code, and brandId is sent as a String while partId
                    // stays an int.
                    Intent intent = new Intent(SpeedySaleSearchPartActivity.this, PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName", contentBean.getPartAliase());
                    intent.putExtra("partNum", contentBean.getPartNumber());
                    intent.putExtra("oeCode", contentBean.getOENumber());
                    intent.putExtra("spec", contentBean.getSpec());
                    intent.putExtra("RegisterType", "D116002");
                    intent.putExtra("brandId", String.valueOf(contentBean.getBrandId()));
                    intent.putExtra("brandName", contentBean.getBrandName());
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("partQualityId", contentBean.getPartQualityId());
                    intent.putExtra("supplierId", contentBean.getLastSupplierId());
                    intent.putExtra("supplierName", contentBean.getLastSupplierName());
                    intent.putExtra("mchId", LoginUtil.getMchId(SpeedySaleSearchPartActivity.this));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches a part's images and, when at least one URL comes back, opens a viewer on them
     * starting at the first. Failures and non-"1" statuses are silently ignored.
     */
    private void getImageList(int partId, int brandId) {
        // This request uses a separate client from initApiPc, unlike the searches, which use
        // warehouseApi.
        final PalmErpApi erpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        // Unlike initData, this body is first passed through RequestBodies.wrapBody before being
        // turned into JSON.
        requestEnqueue(true, erpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // Collects the URLs in the order the server sent them, so index 0 in
                            // the viewer is the server's first image.
                            ArrayList<String> images = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                images.add(response.body().getContent().get(i).getImageUrl());
                            }
                            try {
                                // An empty content list opens nothing.
                                if (images.size() > 0) {
                                    // 从第一张开始预览配件图片
                                    cc.shinichi.library.ImagePreview imageShow = cc.shinichi.library.ImagePreview.getInstance();
                                    imageShow.setContext(SpeedySaleSearchPartActivity.this);
                                    imageShow.setIndex(0);
                                    imageShow.setImageList(images);
                                    imageShow.setShowDownButton(false);
                                    imageShow.setEnableClickClose(true);
                                    imageShow.start();
                                }
                            } catch (Exception e) {
                                // Any exception from the viewer is only printed, and the screen
                                // carries on.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends one search page. The body depends on the mode, and a page-1 reply replaces the result
     * rows while later pages are appended.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Sent on every search, even as 0. After request 101 these carry the new part's ids;
        // tv_search resets PartId to 0 and, in quick mode, BrandId too.
        map.put("BrandId", BrandId);
        map.put("PartId", PartId);
        // The department is looked up from the stored phone through LoginUtil and sent on every
        // search.
        int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        // Advanced mode sends every field, empty or not. Empty strings and zero ids are sent as
        // they are.
        if (searchType.equals("1")) {
            map.put("PartAliase", partName);
            map.put("PartNumber", partNumber);
            map.put("Spec", partCarType);
            // The brand name comes from the label as displayed, trimmed, rather than from BrandId.
            map.put("BrandName",tvPartBrand.getText().toString().trim());
            // The selected state of the two toggles becomes 1 or 0 flags for exact brand and exact
            // name matching.
            map.put("IsEqualBrandName", ivPartBrand.isSelected()?1:0);
            map.put("IsEqualAliase",ivPartNamePrecise.isSelected()?1:0);
            map.put("CustomClass", partClass);
            map.put("GoodsClass", goodsType);
            // In advanced mode IsSaleZero follows cboxOnlineSale, while quick mode reads
            // cboxSpeedyOnlineSale further down.
            map.put("IsSaleZero", cboxOnlineSale.isChecked() ? 1 : 0);
            // 0 means no warehouse filter, as chosen by the blank dropdown row.
            map.put("WarehouseId",warehouseId);
        } else {
            // All spaces are removed, not just trimmed, so "AB 12/xyz" becomes "AB12/xyz". A space
            // can therefore never act as the divider.
            String searchContent=editQuickSearch.getText().toString().trim().replace(" ","");
            // Without a usable config, the whole cleaned text goes to the server as one SearchText
            // value.
            if (partConfigsSetting == null || partConfigsSetting.length == 0 || TextUtils.isEmpty(dividingLine)) {
                map.put("SearchText",searchContent );
            } else {
                // String.split drops trailing empty segments, so "AB12/" with divider "/" yields
                // just ["AB12"].
                String[] lines=searchContent.split(dividingLine);

                // Only as many segments as both arrays share are used. For example, with codes [0,
                // 1, 3] and text "AB12/pump", size is 2: PartNumber becomes AB12, PartAliase
                // becomes pump, and BrandName is left out.
                int size=partConfigsSetting.length>lines.length?lines.length:partConfigsSetting.length;
                // If a code repeats, the later segment overwrites the earlier key in the map.
                for (int i = 0; i <size ; i++) {
                    if (TextUtils.equals(partConfigsSetting[i], "0")) {
                        map.put("PartNumber",lines[i]);
                    } else if (TextUtils.equals(partConfigsSetting[i], "1")) {
                        map.put("PartAliase",lines[i]);
                    } else if (TextUtils.equals(partConfigsSetting[i], "2")) {
                        map.put("Spec",lines[i]);
                    } else if (TextUtils.equals(partConfigsSetting[i], "3")) {
                        map.put("BrandName",lines[i]);
                    }
                }
            }
            // Quick mode's stock flag, added after the segment fields.
            map.put("IsSaleZero", cboxSpeedyOnlineSale.isChecked() ? 1 : 0);
        }
        map.put("DepartmentId", userDepartment);
        // Every search uses QueryType 1 and a fixed page size of 20. Load-more depends on the same
        // size being used for each page.
        map.put("QueryType", 1);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // requestEnqueue's first argument is true here, as in every other request in this screen.
        requestEnqueue(true, warehouseApi.getquicksalebrandpartlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<ContractCanAddPartListBean>() {
            @Override
            public void onFailure(retrofit2.Call<ContractCanAddPartListBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<ContractCanAddPartListBean> call, Response<ContractCanAddPartListBean> response) {
                // On a non-"1" status the rows are left as they were and the message is shown.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Page 1 swaps in the new rows and scrolls back to the top, so an old
                        // scroll offset is not kept on a fresh result.
                        if (pageNum == 1) {
                            addPartPartListAdapter.refreshList(response.body().getContent());
                            recyclerview.scrollToPosition(0);
                        } else {
                            // Later pages are appended, so pageNum must match how many pages are
                            // already shown.
                            addPartPartListAdapter.addList(response.body().getContent());
                        }
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Visibility follows the adapter's total count, not this reply. An empty later
                // page keeps earlier rows visible, and an empty first page shows the empty image.
                if (addPartPartListAdapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Runs on every reply, success or not, just as onFailure does.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Handles four requests: 100 builds cart entries from the add-part dialog, 101 searches for a
     * newly created part, 200 sets the brand and 300 sets the spec. Only RESULT_OK results are
     * handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each case returns early or breaks, and case 100 is the only one that changes
            // shopList.
            switch (requestCode) {
                // The dialog's answer becomes one or two ContentBean entries. Static part data is
                // copied from the tapped row, and quantity, prices, supplier, warehouse, position
                // and the remaining fields come from the dialog. Each entry is added only after a
                // duplicate check against shopList and listBeans.
                case 100:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            // amount is the total the user asked for and urgentAmount is the part
                            // of it flagged urgent. Missing ints default to 0.
                            int amount = data.getIntExtra("partAmount", 0);
                            String salePrice = data.getStringExtra("salePrice");
                            boolean mIsUrgent = data.getBooleanExtra("urgent", false);
                            boolean mIsFlaw = data.getBooleanExtra("flaw", false);
                            boolean mIsCanBackOut = data.getBooleanExtra("backout", false);
                            int urgentquantity = data.getIntExtra("urgentAmount", 0);
                            // The supplier id and name come back under the assCompanyId and
                            // assCompanyName keys.
                            int supplierId = data.getIntExtra("assCompanyId", 0);
                            String supplier = data.getStringExtra("assCompanyName");
                            // offer and salePrice are parsed with Double.parseDouble where an
                            // entry is built. Any branch that reads them needs them present and
                            // numeric, or the parse throws.
                            String purchaseprice = data.getStringExtra("offer");
                            String receiverwarehouse = data.getStringExtra("aswarehouseName");
                            int receiverwarehouseid = data.getIntExtra("aswarehouseId", 0);
                            String warehouseName = data.getStringExtra("warehouseName");
                            int warehouseId = data.getIntExtra("warehouseId", 0);
                            String positionName = data.getStringExtra("positionName");
                            int positionId = data.getIntExtra("positionId", 0);
                            int Discount = data.getIntExtra("Discount", 0);
                            double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0);
                            double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0);
                            int PrintBrandId = data.getIntExtra("PrintBrandId", 0);
                            String PrintBrandName = data.getStringExtra("PrintBrandName");
                            String PrintSpec = data.getStringExtra("PrintSpec");
                            String Remark = data.getStringExtra("Remark");
                            // The template row is read by selectPosition, so the result list must
                            // still hold the row the user tapped when the dialog returns.
                            ContractCanAddPartListBean.ContentBean data1 = addPartPartListAdapter.getList().get(selectPosition);
                            // Defective path. The flaw flag picks between an urgent split, checked
                            // against defective warehouse stock, and a single defective entry.
                            if (mIsFlaw) {
                                // Urgent within the defective path. Either the whole amount is
                                // urgent, or it is split into a normal part and an urgent part.
                                if (mIsUrgent) {
                                    // When the whole amount is urgent, only one entry is made,
                                    // with quantity urgentquantity and the receiving warehouse
                                    // filled in.
                                    if (amount == urgentquantity) {
                                        // The urgent entry is marked not defective even on this
                                        // defective path.
                                        ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                        contentBean.setMinSalePrice(data1.getMinSalePrice());
                                        contentBean.setCostPrice(data1.getAverageCostPrice());
                                        contentBean.setTotalAmount(data1.getTotalAmount());
                                        contentBean.setTotalDefAmount(data1.getTotalDefAmount());
                                        contentBean.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                        contentBean.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                        contentBean.setPartNumber(data1.getPartNumber());
                                        contentBean.setPartAliase(data1.getPartAliase());
                                        contentBean.setMergeBrandNames(data1.getMergeBrandNames());
                                        contentBean.setBrandName(data1.getBrandName());
                                        contentBean.setPartQualityName(data1.getPartQualityName());
                                        contentBean.setPartQualityId(data1.getPartQualityId());
                                        contentBean.setPartId(data1.getPartId());
                                        contentBean.setBrandId(data1.getBrandId());
                                        contentBean.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                        contentBean.setAverageCostPrice(data1.getAverageCostPrice());
                                        // Every cart entry in this method gets the same fixed
                                        // ContractItemType code, and its item name is the row's
                                        // alias.
                                        contentBean.setContractItemType("D069001");
                                        contentBean.setContractItemName(data1.getPartAliase());
                                        // Quantity is the urgent amount, which here equals the
                                        // whole amount.
                                        contentBean.setSaleAmount(urgentquantity);
                                        // Throws if the dialog returned no sale price or a
                                        // non-numeric one.
                                        contentBean.setSalePrice(Double.parseDouble(salePrice));
                                        contentBean.setSupplierId(supplierId);
                                        contentBean.setSupplierName(supplier);
                                        contentBean.setOffer(Double.parseDouble(purchaseprice));
                                        contentBean.setUrgent(true);
                                        contentBean.setWarehouseId(warehouseId);
                                        contentBean.setPositionId(positionId);
                                        contentBean.setWarehouseName(warehouseName);
                                        contentBean.setPositionName(positionName);
                                        contentBean.setCanReturnGoods(mIsCanBackOut);
                                        contentBean.setDefective(false);
                                        contentBean.setSpec(data1.getSpec());
                                        contentBean.setQualityPolicyId(data1.getQualityPolicyId());
                                        contentBean.setReceiverWarehouseId(receiverwarehouseid);
                                        contentBean.setReceiverWarehouseName(receiverwarehouse);
                                        contentBean.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                        contentBean.setUnitName(data1.getUnitName());
                                        contentBean.setDiscount(Discount);
                                        contentBean.setReimbursementPrice(ReimbursementPrice);
                                        contentBean.setReimbursementFee(ReimbursementFee);
                                        contentBean.setPrintBrandId(PrintBrandId);
                                        contentBean.setPrintBrandName(PrintBrandName);
                                        contentBean.setPrintSpec(PrintSpec);
                                        contentBean.setRemark(Remark);
                                        // The cart duplicate rule for an urgent line: same brand,
                                        // part and warehouse, the existing line urgent, and the
                                        // same defective flag. With processManager false, the
                                        // position must match as well. Any hit stops the method
                                        // with a toast and nothing is added.
                                        for (int i = 0; i < shopList.size(); i++) {
                                            if (shopList.get(i).getBrandId() == contentBean.getBrandId()
                                                    && shopList.get(i).getPartId() == contentBean.getPartId()
                                                    && contentBean.getWarehouseId() == shopList.get(i).getWarehouseId()
                                                    && shopList.get(i).isUrgent() && contentBean.isDefective() == shopList.get(i).isDefective()) {
                                                // With processManager the position is not compared,
                                                // so any position counts.
                                                if (processManager) {
                                                    // The two price clauses together hold exactly when
                                                    // both prices are zero or both are non-zero. For
                                                    // example, old 0 and new 12.5 give no match, so a
                                                    // free line and a priced line of the same part can
                                                    // both stay in the cart.
                                                    if (((shopList.get(i).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(i).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                        showToast("该配件已经在购物车列表中", false);
                                                        return;
                                                    }

                                                } else {
                                                    // The same price-zeroness rule as above, with the
                                                    // position also required to match.
                                                    if (contentBean.getPositionId() == shopList.get(i).getPositionId()
                                                            && ((shopList.get(i).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(i).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                        showToast("该配件已经在购物车列表中", false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        // The contract duplicate rule. An urgent contract line
                                        // matches any urgent pick of the same brand and part. A
                                        // non-urgent one matches a non-urgent pick only if
                                        // warehouse, position (unless processManager), defective
                                        // flag and price zeroness also agree. Urgent and
                                        // non-urgent lines never match each other.
                                        for (int i = 0; i < listBeans.size(); i++) {
                                            // The rule is chosen by the dialog's urgent flag, not
                                            // by this entry's own flag.
                                            if (listBeans.get(i).isHasUrgent() && mIsUrgent) {
                                                if (listBeans.get(i).getBrandId() == contentBean.getBrandId()
                                                        && listBeans.get(i).getPartId() == contentBean.getPartId()) {
                                                    showToast("该配件已经在合同列表中", false);
                                                    return;
                                                }
                                            } else if (!listBeans.get(i).isHasUrgent() && !mIsUrgent) {
                                                if (listBeans.get(i).getBrandId() == contentBean.getBrandId()
                                                        && listBeans.get(i).getPartId() == contentBean.getPartId() &&
                                                        contentBean.getWarehouseId() == listBeans.get(i).getWarehouseId()) {
                                                    if ((processManager || (contentBean.getPositionId() == listBeans.get(i).getPositionId()))
                                                            && contentBean.isDefective() == listBeans.get(i).isDefective()
                                                            && ((listBeans.get(i).getContractPrice() != 0 || contentBean.getSalePrice() == 0)) && ((listBeans.get(i).getContractPrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                        showToast("该配件已经在合同列表中", false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when neither check found a duplicate.
                                        shopList.add(contentBean);
                                    } else {
                                        // The non-urgent remainder must fit in the defective stock
                                        // of the warehouse. For example, amount 5 and urgent 2
                                        // leave 3; with TotalDefAmountInWarehouse 4, 3 - 4 = -1,
                                        // so both entries go ahead, while a stock of 2 gives 1 and
                                        // the toast.
                                        int amount1 = amount - urgentquantity;
                                        // The shortfall is computed against the row's data from
                                        // the last search, not a fresh stock query.
                                        int i = amount1 - data1.getTotalDefAmountInWarehouse();
                                        // When stock is short, nothing is added. The method still
                                        // falls through to showShopCarPartNum.
                                        if (i > 0) {
                                            showToast("可售库存不足", false);
                                        } else if (i <= 0) {
                                            //既是缺货又是紧急
                                            //普通计算
                                            ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                            contentBean.setMinSalePrice(data1.getMinSalePrice());
                                            contentBean.setCostPrice(data1.getAverageCostPrice());
                                            contentBean.setTotalAmount(data1.getTotalAmount());
                                            contentBean.setTotalDefAmount(data1.getTotalDefAmount());
                                            contentBean.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                            contentBean.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                            // The first entry takes the non-urgent remainder and
                                            // has no supplier, offer or receiving warehouse.
                                            contentBean.setSaleAmount(amount - urgentquantity);
                                            contentBean.setSalePrice(Double.parseDouble(salePrice));
                                            contentBean.setUrgent(false);
                                            contentBean.setPartNumber(data1.getPartNumber());
                                            contentBean.setPartAliase(data1.getPartAliase());
                                            contentBean.setMergeBrandNames(data1.getMergeBrandNames());
                                            contentBean.setBrandName(data1.getBrandName());
                                            contentBean.setPartQualityName(data1.getPartQualityName());
                                            contentBean.setPartQualityId(data1.getPartQualityId());
                                            contentBean.setWarehouseId(warehouseId);
                                            contentBean.setPositionId(positionId);
                                            contentBean.setWarehouseName(warehouseName);
                                            contentBean.setPositionName(positionName);
                                            contentBean.setPartId(data1.getPartId());
                                            contentBean.setBrandId(data1.getBrandId());
                                            contentBean.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                            contentBean.setAverageCostPrice(data1.getAverageCostPrice());
                                            contentBean.setContractItemType("D069001");
                                            contentBean.setContractItemName(data1.getPartAliase());
                                            contentBean.setCanReturnGoods(mIsCanBackOut);
                                            // Both split entries are stored as not defective,
                                            // although they came from the defective path.
                                            contentBean.setDefective(false);
                                            contentBean.setSpec(data1.getSpec());
                                            contentBean.setQualityPolicyId(data1.getQualityPolicyId());
                                            contentBean.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                            contentBean.setUnitName(data1.getUnitName());
                                            contentBean.setDiscount(Discount);
                                            contentBean.setReimbursementPrice(ReimbursementPrice);
                                            contentBean.setReimbursementFee(ReimbursementFee);
                                            contentBean.setPrintBrandId(PrintBrandId);
                                            contentBean.setPrintBrandName(PrintBrandName);
                                            contentBean.setPrintSpec(PrintSpec);
                                            contentBean.setRemark(Remark);
                                            // The cart check for the remainder does not require
                                            // the existing line to be urgent, so it can collide
                                            // with either kind. The position is compared unless
                                            // processManager is set.
                                            for (int ii = 0; ii < shopList.size(); ii++) {
                                                if (shopList.get(ii).getBrandId() == contentBean.getBrandId()
                                                        && shopList.get(ii).getPartId() == contentBean.getPartId()
                                                        && contentBean.getWarehouseId() == shopList.get(ii).getWarehouseId()
                                                        && (processManager || (contentBean.getPositionId() == shopList.get(ii).getPositionId()))
                                                        && contentBean.isDefective() == shopList.get(ii).isDefective()
                                                        && ((shopList.get(ii).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(ii).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                    showToast("该配件已经在购物车列表中", false);
                                                    return;
                                                }
                                            }
                                            // Because the dialog's urgent flag is true, the
                                            // contract check for this non-urgent remainder uses
                                            // the urgent rule, matching on brand and part alone.
                                            for (int ii = 0; ii < listBeans.size(); ii++) {
                                                if (listBeans.get(ii).isHasUrgent() && mIsUrgent) {
                                                    if (listBeans.get(ii).getBrandId() == contentBean.getBrandId()
                                                            && listBeans.get(ii).getPartId() == contentBean.getPartId()) {
                                                        showToast("该配件已经在合同列表中", false);
                                                        return;
                                                    }
                                                } else if (!listBeans.get(ii).isHasUrgent() && !mIsUrgent) {
                                                    if (listBeans.get(ii).getBrandId() == contentBean.getBrandId()
                                                            && listBeans.get(ii).getPartId() == contentBean.getPartId() &&
                                                            contentBean.getWarehouseId() == listBeans.get(ii).getWarehouseId()) {
                                                        if ((processManager || (contentBean.getPositionId() == listBeans.get(ii).getPositionId()))
                                                                && contentBean.isDefective() == listBeans.get(ii).isDefective()
                                                                && ((listBeans.get(ii).getContractPrice() != 0 || contentBean.getSalePrice() == 0)) && ((listBeans.get(ii).getContractPrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                            showToast("该配件已经在合同列表中", false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                            // The remainder is added before the urgent entry is
                                            // checked.
                                            shopList.add(contentBean);
                                            //加入紧急
                                            //紧急
                                            ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                                            contentBean1.setMinSalePrice(data1.getMinSalePrice());
                                            contentBean1.setCostPrice(data1.getAverageCostPrice());
                                            contentBean1.setTotalAmount(data1.getTotalAmount());
                                            contentBean1.setTotalDefAmount(data1.getTotalDefAmount());
                                            contentBean1.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                            contentBean1.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                            contentBean1.setPartNumber(data1.getPartNumber());
                                            contentBean1.setPartAliase(data1.getPartAliase());
                                            contentBean1.setMergeBrandNames(data1.getMergeBrandNames());
                                            contentBean1.setBrandName(data1.getBrandName());
                                            contentBean1.setPartQualityName(data1.getPartQualityName());
                                            contentBean1.setPartQualityId(data1.getPartQualityId());
                                            contentBean1.setPartId(data1.getPartId());
                                            contentBean1.setBrandId(data1.getBrandId());
                                            contentBean1.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                            contentBean1.setAverageCostPrice(data1.getAverageCostPrice());
                                            contentBean1.setContractItemType("D069001");
                                            contentBean1.setContractItemName(data1.getPartAliase());
                                            // The second entry carries the urgent amount together
                                            // with the supplier, the offer and the receiving
                                            // warehouse.
                                            contentBean1.setSaleAmount(urgentquantity);
                                            contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                            contentBean1.setSupplierId(supplierId);
                                            contentBean1.setSupplierName(supplier);
                                            contentBean1.setOffer(Double.parseDouble(purchaseprice));
                                            contentBean1.setUrgent(true);
                                            contentBean1.setWarehouseId(warehouseId);
                                            contentBean1.setPositionId(positionId);
                                            contentBean1.setWarehouseName(warehouseName);
                                            contentBean1.setPositionName(positionName);
                                            contentBean1.setCanReturnGoods(mIsCanBackOut);
                                            contentBean1.setSpec(data1.getSpec());
                                            contentBean1.setQualityPolicyId(data1.getQualityPolicyId());
                                            contentBean1.setReceiverWarehouseId(receiverwarehouseid);
                                            contentBean1.setReceiverWarehouseName(receiverwarehouse);
                                            contentBean1.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                            contentBean1.setUnitName(data1.getUnitName());
                                            contentBean1.setDefective(false);
                                            contentBean1.setDiscount(Discount);
                                            contentBean1.setReimbursementPrice(ReimbursementPrice);
                                            contentBean1.setReimbursementFee(ReimbursementFee);
                                            contentBean1.setPrintBrandId(PrintBrandId);
                                            contentBean1.setPrintBrandName(PrintBrandName);
                                            contentBean1.setPrintSpec(PrintSpec);
                                            contentBean1.setRemark(Remark);
                                            // The urgent cart rule: the existing line must also be
                                            // urgent, in addition to the usual brand, part,
                                            // warehouse, position, defective and price-zeroness
                                            // match.
                                            for (int i2 = 0; i2 < shopList.size(); i2++) {
                                                if (shopList.get(i2).getBrandId() == contentBean1.getBrandId()
                                                        && shopList.get(i2).getPartId() == contentBean1.getPartId()
                                                        && contentBean1.getWarehouseId() == shopList.get(i2).getWarehouseId()
                                                        && shopList.get(i2).isUrgent()
                                                        && (processManager || (contentBean1.getPositionId() == shopList.get(i2).getPositionId()))
                                                        && contentBean1.isDefective() == shopList.get(i2).isDefective()
                                                        && ((shopList.get(i2).getSalePrice() != 0 || contentBean1.getSalePrice() == 0)) && ((shopList.get(i2).getSalePrice() == 0 || contentBean1.getSalePrice() != 0))) {
                                                    showToast("该配件已经在购物车列表中", false);
                                                    return;
                                                }
                                            }
                                            // The same contract rule as for the remainder, applied
                                            // to the urgent entry.
                                            for (int i2 = 0; i2 < listBeans.size(); i2++) {
                                                if (listBeans.get(i2).isHasUrgent() && mIsUrgent) {
                                                    if (listBeans.get(i2).getBrandId() == contentBean1.getBrandId()
                                                            && listBeans.get(i2).getPartId() == contentBean1.getPartId()) {
                                                        showToast("该配件已经在合同列表中", false);
                                                        return;
                                                    }
                                                } else if (!listBeans.get(i2).isHasUrgent() && !mIsUrgent) {
                                                    if (listBeans.get(i2).getBrandId() == contentBean1.getBrandId()
                                                            && listBeans.get(i2).getPartId() == contentBean1.getPartId() &&
                                                            contentBean1.getWarehouseId() == listBeans.get(i2).getWarehouseId()) {
                                                        if ((processManager || (contentBean1.getPositionId() == listBeans.get(i2).getPositionId()))
                                                                && contentBean1.isDefective() == listBeans.get(i2).isDefective()
                                                                && ((listBeans.get(i2).getContractPrice() != 0 || contentBean1.getSalePrice() == 0)) && ((listBeans.get(i2).getContractPrice() == 0 || contentBean1.getSalePrice() != 0))) {
                                                            showToast("该配件已经在合同列表中", false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                            // Both halves are now in shopList, as two separate
                                            // lines.
                                            shopList.add(contentBean1);
                                        }
                                    }

                                } else {
                                    // A defective pick without urgency becomes one entry for the
                                    // whole amount, with the defective flag set from the dialog.
                                    ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                    contentBean.setMinSalePrice(data1.getMinSalePrice());
                                    contentBean.setCostPrice(data1.getAverageCostPrice());
                                    contentBean.setTotalAmount(data1.getTotalAmount());
                                    contentBean.setTotalDefAmount(data1.getTotalDefAmount());
                                    contentBean.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                    contentBean.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                    // The full amount is stored, with no stock comparison on this
                                    // path.
                                    contentBean.setSaleAmount(amount);
                                    contentBean.setSalePrice(Double.parseDouble(salePrice));
                                    contentBean.setUrgent(false);
                                    contentBean.setPartNumber(data1.getPartNumber());
                                    contentBean.setPartAliase(data1.getPartAliase());
                                    contentBean.setMergeBrandNames(data1.getMergeBrandNames());
                                    contentBean.setBrandName(data1.getBrandName());
                                    contentBean.setPartQualityName(data1.getPartQualityName());
                                    contentBean.setPartQualityId(data1.getPartQualityId());
                                    contentBean.setWarehouseId(warehouseId);
                                    contentBean.setPositionId(positionId);
                                    contentBean.setWarehouseName(warehouseName);
                                    contentBean.setPositionName(positionName);
                                    contentBean.setPartId(data1.getPartId());
                                    contentBean.setBrandId(data1.getBrandId());
                                    contentBean.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                    contentBean.setAverageCostPrice(data1.getAverageCostPrice());
                                    contentBean.setContractItemType("D069001");
                                    contentBean.setContractItemName(data1.getPartAliase());
                                    contentBean.setCanReturnGoods(mIsCanBackOut);
                                    // The only branch that stores a true defective flag.
                                    contentBean.setDefective(mIsFlaw);
                                    contentBean.setSpec(data1.getSpec());
                                    contentBean.setQualityPolicyId(data1.getQualityPolicyId());
                                    contentBean.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                    contentBean.setUnitName(data1.getUnitName());
                                    contentBean.setDiscount(Discount);
                                    contentBean.setReimbursementPrice(ReimbursementPrice);
                                    contentBean.setReimbursementFee(ReimbursementFee);
                                    contentBean.setPrintBrandId(PrintBrandId);
                                    contentBean.setPrintBrandName(PrintBrandName);
                                    contentBean.setPrintSpec(PrintSpec);
                                    contentBean.setRemark(Remark);
                                    // The cart check here also requires the existing line to be
                                    // defective, besides the usual brand, part, warehouse,
                                    // position and price-zeroness match.
                                    for (int i = 0; i < shopList.size(); i++) {
                                        if (shopList.get(i).getBrandId() == contentBean.getBrandId()
                                                && shopList.get(i).getPartId() == contentBean.getPartId()
                                                && contentBean.getWarehouseId() == shopList.get(i).getWarehouseId()
                                                && shopList.get(i).isDefective()
                                                && (processManager || (contentBean.getPositionId() == shopList.get(i).getPositionId()))
                                                && contentBean.isDefective() == shopList.get(i).isDefective()
                                                && ((shopList.get(i).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(i).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                            showToast("该配件已经在购物车列表中", false);
                                            return;
                                        }
                                    }
                                    // The contract check is run with mIsUrgent false on this path,
                                    // so only non-urgent contract lines can match.
                                    for (int i = 0; i < listBeans.size(); i++) {
                                        if (listBeans.get(i).isHasUrgent() && mIsUrgent) {
                                            if (listBeans.get(i).getBrandId() == contentBean.getBrandId()
                                                    && listBeans.get(i).getPartId() == contentBean.getPartId()) {
                                                showToast("该配件已经在合同列表中", false);
                                                return;
                                            }
                                        } else if (!listBeans.get(i).isHasUrgent() && !mIsUrgent) {
                                            if (listBeans.get(i).getBrandId() == contentBean.getBrandId()
                                                    && listBeans.get(i).getPartId() == contentBean.getPartId() &&
                                                    contentBean.getWarehouseId() == listBeans.get(i).getWarehouseId()) {
                                                if ((processManager || (contentBean.getPositionId() == listBeans.get(i).getPositionId()))
                                                        && contentBean.isDefective() == listBeans.get(i).isDefective()
                                                        && ((listBeans.get(i).getContractPrice() != 0 || contentBean.getSalePrice() == 0)) && ((listBeans.get(i).getContractPrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                    showToast("该配件已经在合同列表中", false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Added only when no duplicate was found.
                                    shopList.add(contentBean);
                                }

                            } else {
                                // Non-defective path. positionStore is the stock at the chosen
                                // position and defaults to 0 when the dialog did not send it.
                                int positionStore = data.getIntExtra("positionStore", 0);
                                // With nothing stocked at the position, the pick always becomes a
                                // single urgent entry for urgentquantity, whatever the urgent flag
                                // says.
                                if (positionStore == 0) {
                                    // Built like the urgent entry of the defective path, with the
                                    // supplier, the offer and the receiving warehouse.
                                    ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                    contentBean.setMinSalePrice(data1.getMinSalePrice());
                                    contentBean.setCostPrice(data1.getAverageCostPrice());
                                    contentBean.setTotalAmount(data1.getTotalAmount());
                                    contentBean.setTotalDefAmount(data1.getTotalDefAmount());
                                    contentBean.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                    contentBean.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                    contentBean.setPartNumber(data1.getPartNumber());
                                    contentBean.setPartAliase(data1.getPartAliase());
                                    contentBean.setMergeBrandNames(data1.getMergeBrandNames());
                                    contentBean.setBrandName(data1.getBrandName());
                                    contentBean.setPartQualityName(data1.getPartQualityName());
                                    contentBean.setPartQualityId(data1.getPartQualityId());
                                    contentBean.setPartId(data1.getPartId());
                                    contentBean.setBrandId(data1.getBrandId());
                                    contentBean.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                    contentBean.setAverageCostPrice(data1.getAverageCostPrice());
                                    contentBean.setContractItemType("D069001");
                                    contentBean.setContractItemName(data1.getPartAliase());
                                    // Only the urgent amount is stored. Any non-urgent part of the
                                    // amount is not added on this path.
                                    contentBean.setSaleAmount(urgentquantity);
                                    contentBean.setSalePrice(Double.parseDouble(salePrice));
                                    contentBean.setSupplierId(supplierId);
                                    contentBean.setSupplierName(supplier);
                                    contentBean.setOffer(Double.parseDouble(purchaseprice));
                                    // Forced urgent here, while the contract check below still
                                    // follows the dialog's flag.
                                    contentBean.setUrgent(true);
                                    contentBean.setWarehouseId(warehouseId);
                                    contentBean.setPositionId(positionId);
                                    contentBean.setWarehouseName(warehouseName);
                                    contentBean.setPositionName(positionName);
                                    contentBean.setCanReturnGoods(mIsCanBackOut);
                                    contentBean.setDefective(false);
                                    contentBean.setSpec(data1.getSpec());
                                    contentBean.setQualityPolicyId(data1.getQualityPolicyId());
                                    contentBean.setReceiverWarehouseId(receiverwarehouseid);
                                    contentBean.setReceiverWarehouseName(receiverwarehouse);
                                    contentBean.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                    contentBean.setUnitName(data1.getUnitName());
                                    contentBean.setDiscount(Discount);
                                    contentBean.setReimbursementPrice(ReimbursementPrice);
                                    contentBean.setReimbursementFee(ReimbursementFee);
                                    contentBean.setPrintBrandId(PrintBrandId);
                                    contentBean.setPrintBrandName(PrintBrandName);
                                    contentBean.setPrintSpec(PrintSpec);
                                    contentBean.setRemark(Remark);
                                    // The urgent cart rule: the existing line must be urgent, with
                                    // brand, part, warehouse, position (unless processManager),
                                    // defective flag and price zeroness all equal.
                                    for (int i2 = 0; i2 < shopList.size(); i2++) {
                                        if (shopList.get(i2).getBrandId() == contentBean.getBrandId()
                                                && shopList.get(i2).getPartId() == contentBean.getPartId()
                                                && contentBean.getWarehouseId() == shopList.get(i2).getWarehouseId()
                                                && shopList.get(i2).isUrgent()
                                                && (processManager || (contentBean.getPositionId() == shopList.get(i2).getPositionId()))
                                                && contentBean.isDefective() == shopList.get(i2).isDefective()
                                                && ((shopList.get(i2).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(i2).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                            showToast("该配件已经在购物车列表中", false);
                                            return;
                                        }
                                    }
                                    // The contract check is chosen by the dialog's urgent flag. If
                                    // the user did not mark the pick urgent, only non-urgent
                                    // contract lines are compared.
                                    for (int i2 = 0; i2 < listBeans.size(); i2++) {
                                        if (listBeans.get(i2).isHasUrgent() && mIsUrgent) {
                                            if (listBeans.get(i2).getBrandId() == contentBean.getBrandId()
                                                    && listBeans.get(i2).getPartId() == contentBean.getPartId()) {
                                                showToast("该配件已经在合同列表中", false);
                                                return;
                                            }
                                        } else if (!listBeans.get(i2).isHasUrgent() && !mIsUrgent) {
                                            if (listBeans.get(i2).getBrandId() == contentBean.getBrandId()
                                                    && listBeans.get(i2).getPartId() == contentBean.getPartId() &&
                                                    contentBean.getWarehouseId() == listBeans.get(i2).getWarehouseId()) {
                                                if ((processManager || (contentBean.getPositionId() == listBeans.get(i2).getPositionId()))
                                                        && contentBean.isDefective() == listBeans.get(i2).isDefective()
                                                        && ((listBeans.get(i2).getContractPrice() != 0 || contentBean.getSalePrice() == 0)) && ((listBeans.get(i2).getContractPrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                    showToast("该配件已经在合同列表中", false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Added only after both checks pass.
                                    shopList.add(contentBean);
                                } else if (mIsUrgent) {
                                    // Urgent with stock at the position. The whole amount urgent
                                    // gives one urgent entry; a partial urgent amount gives a
                                    // split.
                                    if (amount == urgentquantity) {
                                        // The same single urgent entry as on the defective path.
                                        ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                        contentBean.setMinSalePrice(data1.getMinSalePrice());
                                        contentBean.setCostPrice(data1.getAverageCostPrice());
                                        contentBean.setTotalAmount(data1.getTotalAmount());
                                        contentBean.setTotalDefAmount(data1.getTotalDefAmount());
                                        contentBean.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                        contentBean.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                        contentBean.setPartNumber(data1.getPartNumber());
                                        contentBean.setPartAliase(data1.getPartAliase());
                                        contentBean.setMergeBrandNames(data1.getMergeBrandNames());
                                        contentBean.setBrandName(data1.getBrandName());
                                        contentBean.setPartQualityName(data1.getPartQualityName());
                                        contentBean.setPartQualityId(data1.getPartQualityId());
                                        contentBean.setPartId(data1.getPartId());
                                        contentBean.setBrandId(data1.getBrandId());
                                        contentBean.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                        contentBean.setAverageCostPrice(data1.getAverageCostPrice());
                                        contentBean.setContractItemType("D069001");
                                        contentBean.setContractItemName(data1.getPartAliase());
                                        contentBean.setSaleAmount(urgentquantity);
                                        contentBean.setSalePrice(Double.parseDouble(salePrice));
                                        contentBean.setSupplierId(supplierId);
                                        contentBean.setSupplierName(supplier);
                                        contentBean.setOffer(Double.parseDouble(purchaseprice));
                                        contentBean.setUrgent(true);
                                        contentBean.setWarehouseId(warehouseId);
                                        contentBean.setPositionId(positionId);
                                        contentBean.setWarehouseName(warehouseName);
                                        contentBean.setPositionName(positionName);
                                        contentBean.setCanReturnGoods(mIsCanBackOut);
                                        contentBean.setDefective(false);
                                        contentBean.setSpec(data1.getSpec());
                                        contentBean.setQualityPolicyId(data1.getQualityPolicyId());
                                        contentBean.setReceiverWarehouseId(receiverwarehouseid);
                                        contentBean.setReceiverWarehouseName(receiverwarehouse);
                                        contentBean.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                        contentBean.setUnitName(data1.getUnitName());
                                        contentBean.setDiscount(Discount);
                                        contentBean.setReimbursementPrice(ReimbursementPrice);
                                        contentBean.setReimbursementFee(ReimbursementFee);
                                        contentBean.setPrintBrandId(PrintBrandId);
                                        contentBean.setPrintBrandName(PrintBrandName);
                                        contentBean.setPrintSpec(PrintSpec);
                                        contentBean.setRemark(Remark);
                                        // The urgent cart rule, identical to the one used for the
                                        // forced-urgent entry above.
                                        for (int i = 0; i < shopList.size(); i++) {
                                            if (shopList.get(i).getBrandId() == contentBean.getBrandId()
                                                    && shopList.get(i).getPartId() == contentBean.getPartId()
                                                    && contentBean.getWarehouseId() == shopList.get(i).getWarehouseId()
                                                    && shopList.get(i).isUrgent()
                                                    && (processManager || (contentBean.getPositionId() == shopList.get(i).getPositionId()))
                                                    && contentBean.isDefective() == shopList.get(i).isDefective()
                                                    && ((shopList.get(i).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(i).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                showToast("该配件已经在购物车列表中", false);
                                                return;
                                            }
                                        }
                                        // mIsUrgent is true here, so an urgent contract line of
                                        // the same brand and part is enough for a match.
                                        for (int i = 0; i < listBeans.size(); i++) {
                                            if (listBeans.get(i).isHasUrgent() && mIsUrgent) {
                                                if (listBeans.get(i).getBrandId() == contentBean.getBrandId()
                                                        && listBeans.get(i).getPartId() == contentBean.getPartId()) {
                                                    showToast("该配件已经在合同列表中", false);
                                                    return;
                                                }
                                            } else if (!listBeans.get(i).isHasUrgent() && !mIsUrgent) {
                                                if (listBeans.get(i).getBrandId() == contentBean.getBrandId()
                                                        && listBeans.get(i).getPartId() == contentBean.getPartId() &&
                                                        contentBean.getWarehouseId() == listBeans.get(i).getWarehouseId()) {
                                                    if ((processManager || (contentBean.getPositionId() == listBeans.get(i).getPositionId()))
                                                            && contentBean.isDefective() == listBeans.get(i).isDefective()
                                                            && ((listBeans.get(i).getContractPrice() != 0 || contentBean.getSalePrice() == 0)) && ((listBeans.get(i).getContractPrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                        showToast("该配件已经在合同列表中", false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        // Added after both checks pass.
                                        shopList.add(contentBean);
                                    } else {
                                        // The non-urgent remainder is checked against the row's
                                        // total stock in the warehouse, not the defective stock
                                        // used on the defective path. For example, amount 6 and
                                        // urgent 1 with stock 4 give 5 - 4 = 1, so the toast is
                                        // shown.
                                        int amount1 = amount - urgentquantity;
                                        int i = amount1 - data1.getTotalAmountInWarehouse();
                                        // When short, nothing is added and the badge update still
                                        // runs.
                                        if (i > 0) {
                                            showToast("可售库存不足", false);
                                        } else if (i <= 0) {
                                            //既是缺货又是紧急
                                            //普通计算
                                            ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                            contentBean.setMinSalePrice(data1.getMinSalePrice());
                                            contentBean.setCostPrice(data1.getAverageCostPrice());
                                            contentBean.setTotalAmount(data1.getTotalAmount());
                                            contentBean.setTotalDefAmount(data1.getTotalDefAmount());
                                            contentBean.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                            contentBean.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                            contentBean.setSaleAmount(amount - urgentquantity);
                                            contentBean.setSalePrice(Double.parseDouble(salePrice));
                                            contentBean.setUrgent(false);
                                            contentBean.setPartNumber(data1.getPartNumber());
                                            contentBean.setPartAliase(data1.getPartAliase());
                                            contentBean.setMergeBrandNames(data1.getMergeBrandNames());
                                            contentBean.setBrandName(data1.getBrandName());
                                            contentBean.setPartQualityName(data1.getPartQualityName());
                                            contentBean.setPartQualityId(data1.getPartQualityId());
                                            contentBean.setWarehouseId(warehouseId);
                                            contentBean.setPositionId(positionId);
                                            contentBean.setWarehouseName(warehouseName);
                                            contentBean.setPositionName(positionName);
                                            contentBean.setPartId(data1.getPartId());
                                            contentBean.setBrandId(data1.getBrandId());
                                            contentBean.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                            contentBean.setAverageCostPrice(data1.getAverageCostPrice());
                                            contentBean.setContractItemType("D069001");
                                            contentBean.setContractItemName(data1.getPartAliase());
                                            contentBean.setCanReturnGoods(mIsCanBackOut);
                                            contentBean.setDefective(false);
                                            contentBean.setSpec(data1.getSpec());
                                            contentBean.setQualityPolicyId(data1.getQualityPolicyId());
                                            contentBean.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                            contentBean.setUnitName(data1.getUnitName());
                                            contentBean.setDiscount(Discount);
                                            contentBean.setReimbursementPrice(ReimbursementPrice);
                                            contentBean.setReimbursementFee(ReimbursementFee);
                                            contentBean.setPrintBrandId(PrintBrandId);
                                            contentBean.setPrintBrandName(PrintBrandName);
                                            contentBean.setPrintSpec(PrintSpec);
                                            contentBean.setRemark(Remark);
                                            // The cart check for the remainder does not look at
                                            // the urgent flag of existing lines.
                                            for (int ii = 0; ii < shopList.size(); ii++) {
                                                if (shopList.get(ii).getBrandId() == contentBean.getBrandId()
                                                        && shopList.get(ii).getPartId() == contentBean.getPartId()
                                                        && contentBean.getWarehouseId() == shopList.get(ii).getWarehouseId()
                                                        && (processManager || (contentBean.getPositionId() == shopList.get(ii).getPositionId()))
                                                        && contentBean.isDefective() == shopList.get(ii).isDefective()
                                                        && ((shopList.get(ii).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(ii).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                    showToast("该配件已经在购物车列表中", false);
                                                    return;
                                                }
                                            }
                                            for (int ii = 0; ii < listBeans.size(); ii++) {
                                                if (listBeans.get(ii).isHasUrgent() && mIsUrgent) {
                                                    if (listBeans.get(ii).getBrandId() == contentBean.getBrandId()
                                                            && listBeans.get(ii).getPartId() == contentBean.getPartId()) {
                                                        showToast("该配件已经在合同列表中", false);
                                                        return;
                                                    }
                                                } else if (!listBeans.get(ii).isHasUrgent() && !mIsUrgent) {
                                                    if (listBeans.get(ii).getBrandId() == contentBean.getBrandId()
                                                            && listBeans.get(ii).getPartId() == contentBean.getPartId() &&
                                                            contentBean.getWarehouseId() == listBeans.get(ii).getWarehouseId()) {
                                                        if ((processManager || (contentBean.getPositionId() == listBeans.get(ii).getPositionId()))
                                                                && contentBean.isDefective() == listBeans.get(ii).isDefective()
                                                                && ((listBeans.get(ii).getContractPrice() != 0 || contentBean.getSalePrice() == 0)) && ((listBeans.get(ii).getContractPrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                            showToast("该配件已经在合同列表中", false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                            // The remainder goes in first, then the urgent entry
                                            // below is built and checked.
                                            shopList.add(contentBean);
                                            //加入紧急
                                            //紧急
                                            ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                                            contentBean1.setMinSalePrice(data1.getMinSalePrice());
                                            contentBean1.setCostPrice(data1.getAverageCostPrice());
                                            contentBean1.setTotalAmount(data1.getTotalAmount());
                                            contentBean1.setTotalDefAmount(data1.getTotalDefAmount());
                                            contentBean1.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                            contentBean1.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                            contentBean1.setPartNumber(data1.getPartNumber());
                                            contentBean1.setPartAliase(data1.getPartAliase());
                                            contentBean1.setMergeBrandNames(data1.getMergeBrandNames());
                                            contentBean1.setBrandName(data1.getBrandName());
                                            contentBean1.setPartQualityName(data1.getPartQualityName());
                                            contentBean1.setPartQualityId(data1.getPartQualityId());
                                            contentBean1.setPartId(data1.getPartId());
                                            contentBean1.setBrandId(data1.getBrandId());
                                            contentBean1.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                            contentBean1.setAverageCostPrice(data1.getAverageCostPrice());
                                            contentBean1.setContractItemType("D069001");
                                            contentBean1.setContractItemName(data1.getPartAliase());
                                            contentBean1.setSaleAmount(urgentquantity);
                                            contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                            contentBean1.setSupplierId(supplierId);
                                            contentBean1.setSupplierName(supplier);
                                            contentBean1.setOffer(Double.parseDouble(purchaseprice));
                                            contentBean1.setUrgent(true);
                                            contentBean1.setWarehouseId(warehouseId);
                                            contentBean1.setPositionId(positionId);
                                            contentBean1.setWarehouseName(warehouseName);
                                            contentBean1.setPositionName(positionName);
                                            contentBean1.setCanReturnGoods(mIsCanBackOut);
                                            contentBean1.setSpec(data1.getSpec());
                                            contentBean1.setQualityPolicyId(data1.getQualityPolicyId());
                                            contentBean1.setReceiverWarehouseId(receiverwarehouseid);
                                            contentBean1.setReceiverWarehouseName(receiverwarehouse);
                                            contentBean1.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                            contentBean1.setUnitName(data1.getUnitName());
                                            contentBean1.setDefective(false);
                                            contentBean1.setDiscount(Discount);
                                            contentBean1.setReimbursementPrice(ReimbursementPrice);
                                            contentBean1.setReimbursementFee(ReimbursementFee);
                                            contentBean1.setPrintBrandId(PrintBrandId);
                                            contentBean1.setPrintBrandName(PrintBrandName);
                                            contentBean1.setPrintSpec(PrintSpec);
                                            contentBean1.setRemark(Remark);
                                            // This check compares prices using contentBean, the
                                            // remainder entry, in its zeroness clauses. Both
                                            // entries carry the same parsed sale price.
                                            for (int i2 = 0; i2 < shopList.size(); i2++) {
                                                if (shopList.get(i2).getBrandId() == contentBean1.getBrandId()
                                                        && shopList.get(i2).getPartId() == contentBean1.getPartId()
                                                        && contentBean1.getWarehouseId() == shopList.get(i2).getWarehouseId()
                                                        && shopList.get(i2).isUrgent()
                                                        && (processManager || (contentBean1.getPositionId() == shopList.get(i2).getPositionId()))
                                                        && contentBean1.isDefective() == shopList.get(i2).isDefective()
                                                        && ((shopList.get(i2).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(i2).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                    showToast("该配件已经在购物车列表中", false);
                                                    return;
                                                }
                                            }
                                            for (int i2 = 0; i2 < listBeans.size(); i2++) {
                                                if (listBeans.get(i2).isHasUrgent() && mIsUrgent) {
                                                    if (listBeans.get(i2).getBrandId() == contentBean1.getBrandId()
                                                            && listBeans.get(i2).getPartId() == contentBean1.getPartId()) {
                                                        showToast("该配件已经在合同列表中", false);
                                                        return;
                                                    }
                                                } else if (!listBeans.get(i2).isHasUrgent() && !mIsUrgent) {
                                                    if (listBeans.get(i2).getBrandId() == contentBean1.getBrandId()
                                                            && listBeans.get(i2).getPartId() == contentBean1.getPartId() &&
                                                            contentBean1.getWarehouseId() == listBeans.get(i2).getWarehouseId()) {
                                                        if ((processManager || (contentBean1.getPositionId() == listBeans.get(i2).getPositionId()))
                                                                && contentBean1.isDefective() == listBeans.get(i2).isDefective()
                                                                && ((listBeans.get(i2).getContractPrice() != 0 || contentBean1.getSalePrice() == 0)) && ((listBeans.get(i2).getContractPrice() == 0 || contentBean1.getSalePrice() != 0))) {
                                                            showToast("该配件已经在合同列表中", false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                            // Completes the split: two lines in shopList for one
                                            // dialog result.
                                            shopList.add(contentBean1);
                                        }
                                    }
                                } else if (amount <= positionStore) {
                                    //不是缺货 不是紧急
                                    ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                    // Not urgent, and the amount fits the position's stock, so one
                                    // normal entry is made. An amount above positionStore on this
                                    // path adds nothing and shows no message.
                                    contentBean.setMinSalePrice(data1.getMinSalePrice());
                                    contentBean.setCostPrice(data1.getAverageCostPrice());
                                    contentBean.setTotalAmount(data1.getTotalAmount());
                                    contentBean.setTotalDefAmount(data1.getTotalDefAmount());
                                    contentBean.setTotalAmountInWarehouse(data1.getTotalAmountInWarehouse());
                                    contentBean.setTotalDefAmountInWarehouse(data1.getTotalDefAmountInWarehouse());
                                    contentBean.setSaleAmount(amount);
                                    contentBean.setSalePrice(Double.parseDouble(salePrice));
                                    contentBean.setUrgent(false);
                                    contentBean.setPartNumber(data1.getPartNumber());
                                    contentBean.setPartAliase(data1.getPartAliase());
                                    contentBean.setMergeBrandNames(data1.getMergeBrandNames());
                                    contentBean.setBrandName(data1.getBrandName());
                                    contentBean.setPartQualityName(data1.getPartQualityName());
                                    contentBean.setPartQualityId(data1.getPartQualityId());
                                    contentBean.setWarehouseId(warehouseId);
                                    contentBean.setPositionId(positionId);
                                    contentBean.setWarehouseName(warehouseName);
                                    contentBean.setPositionName(positionName);
                                    contentBean.setPartId(data1.getPartId());
                                    contentBean.setBrandId(data1.getBrandId());
                                    contentBean.setDefaultRetailPrice(data1.getDefaultRetailPrice());
                                    contentBean.setAverageCostPrice(data1.getAverageCostPrice());
                                    contentBean.setContractItemType("D069001");
                                    contentBean.setContractItemName(data1.getPartAliase());
                                    contentBean.setCanReturnGoods(mIsCanBackOut);
                                    contentBean.setDefective(false);
                                    contentBean.setSpec(data1.getSpec());
                                    contentBean.setQualityPolicyId(data1.getQualityPolicyId());
                                    contentBean.setUnitName(data1.getUnitName());
                                    contentBean.setAverageInvoicepointsPrice(data1.getAverageInvoicepointsPrice());
                                    contentBean.setDiscount(Discount);
                                    contentBean.setReimbursementPrice(ReimbursementPrice);
                                    contentBean.setReimbursementFee(ReimbursementFee);
                                    contentBean.setPrintBrandId(PrintBrandId);
                                    contentBean.setPrintBrandName(PrintBrandName);
                                    contentBean.setPrintSpec(PrintSpec);
                                    contentBean.setRemark(Remark);
                                    // The cart check for a normal entry: brand, part, warehouse,
                                    // defective flag, position unless processManager, and price
                                    // zeroness.
                                    for (int ii = 0; ii < shopList.size(); ii++) {
                                        if (shopList.get(ii).getBrandId() == contentBean.getBrandId()
                                                && shopList.get(ii).getPartId() == contentBean.getPartId()
                                                && contentBean.getWarehouseId() == shopList.get(ii).getWarehouseId()
                                                && contentBean.isDefective() == shopList.get(ii).isDefective()
                                                && (processManager || (contentBean.getPositionId() == shopList.get(ii).getPositionId()))
                                                && contentBean.isDefective() == shopList.get(ii).isDefective()
                                                && ((shopList.get(ii).getSalePrice() != 0 || contentBean.getSalePrice() == 0)) && ((shopList.get(ii).getSalePrice() == 0 || contentBean.getSalePrice() != 0))) {
                                            showToast("该配件已经在购物车列表中", false);
                                            return;
                                        }
                                    }
                                    // With mIsUrgent false, only non-urgent contract lines with
                                    // the same warehouse, position, defective flag and price
                                    // zeroness count as duplicates.
                                    for (int ii = 0; ii < listBeans.size(); ii++) {
                                        if (listBeans.get(ii).isHasUrgent() && mIsUrgent) {
                                            if (listBeans.get(ii).getBrandId() == contentBean.getBrandId()
                                                    && listBeans.get(ii).getPartId() == contentBean.getPartId()) {
                                                showToast("该配件已经在合同列表中", false);
                                                return;
                                            }
                                        } else if (!listBeans.get(ii).isHasUrgent() && !mIsUrgent) {
                                            if (listBeans.get(ii).getBrandId() == contentBean.getBrandId()
                                                    && listBeans.get(ii).getPartId() == contentBean.getPartId() &&
                                                    contentBean.getWarehouseId() == listBeans.get(ii).getWarehouseId()) {
                                                if ((processManager || (contentBean.getPositionId() == listBeans.get(ii).getPositionId()))
                                                        && contentBean.isDefective() == listBeans.get(ii).isDefective()
                                                        && ((listBeans.get(ii).getContractPrice() != 0 || contentBean.getSalePrice() == 0)) && ((listBeans.get(ii).getContractPrice() == 0 || contentBean.getSalePrice() != 0))) {
                                                    showToast("该配件已经在合同列表中", false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Added only when both checks pass.
                                    shopList.add(contentBean);
                                }
                            }
                            // Runs after every branch that finishes, including the ones that add
                            // nothing. Branches that return on a duplicate skip it, so the badge
                            // changes only along paths that completed.
                            showShopCarPartNum();
                        }
                    }
                    break;
                // The add-part screen returns the created part's ids. The search is rerun for that
                // part, with the text criteria blanked.
                case 101:
                    if (data != null) {
                        // Both ids come from the result, and 0 when absent. tv_search later resets
                        // PartId, so this part filter lasts only until the next manual search.
                        BrandId = data.getIntExtra("brandId", 0);
                        PartId = data.getIntExtra("partId", 0);
                        // Blanking these fields makes the request carry only the ids plus the
                        // current checkbox, department and warehouse values.
                        partName = "";
                        partClass = "";
                        goodsType = "";
                        partNumber = "";
                        // Only advanced mode has these widgets to clear. edPartName and edPartNum
                        // clearing also go through the watchers.
                        if (searchType.equals("1")) {
                            tvPartBrand.setText("");
                            ivDelPartBrand.setVisibility(View.GONE);
                            edPartName.setText("");
                            edPartNum.setText("");
                            partCarType = "";
                            edSpec.setText("");
                            tvPartType.setText("");
                            tvGoodsType.setText("");
                        }else {
                            // In quick mode the box is emptied, so initData sends an empty query
                            // alongside the ids.
                            editQuickSearch.setText("");
                        }

                        // The search restarts at page 1, so the reply replaces the list.
                        pageNum = 1;
                        initData();
                    }
                    break;
                // The brand picker returns a name and an id. Both must be present and the id
                // non-zero, or the current brand stays.
                case 200:
                    if (data != null) {
                        String PartBrandName = data.getStringExtra("name");
                        int TDM_CA120ID = data.getIntExtra("id", 0);
                        // An empty name or a zero id leaves the label, the clear icon and BrandId
                        // unchanged.
                        if (!TextUtils.isEmpty(PartBrandName) && TDM_CA120ID != 0) {
                            tvPartBrand.setText(PartBrandName);
                            ivDelPartBrand.setVisibility(View.VISIBLE);
                            // The label and BrandId are set together, which keeps tv_search's
                            // empty-label reset consistent.
                            BrandId = TDM_CA120ID;
                        }
                    }
                    break;
                // The spec picker fills only the label. partCarType picks it up at the next
                // tv_search.
                case 300:
                    if (data != null) {
                        String TDM_CA128Name = data.getStringExtra("name");
                        if (!TextUtils.isEmpty(TDM_CA128Name)) {
                            // An empty name is ignored and the previous spec stays.
                            edSpec.setText(TDM_CA128Name);
                            ivDelSpec.setVisibility(View.VISIBLE);
                        }
                    }
                    // Hides the keyboard whether or not a spec came back.
                    DisplayUtils.hideKeyboard();
                    break;

            }
        }
    }

    /**
     * ButterKnife routes clicks on every listed view id to this one method.
     */
    @OnClick({R.id.iv_part_brand, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.ed_spec, R.id.iv_del_spec, R.id.tv_search, R.id.shdz_add, R.id.tv_goods_type, R.id.tv_part_type, R.id.iv_part_name_precise, R.id.tv_clear, R.id.iv_precise_contral, R.id.rll_shop_car, R.id.iv_shop_car, R.id.dctv_affirm, R.id.iv_del_search_text, R.id.tv_warehouse, R.id.backBtn, R.id.tv_part_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips the exact-brand flag. It takes effect at the next search.
            case R.id.iv_part_brand:
                ivPartBrand.setSelected(!ivPartBrand.isSelected());
                break;
            // The watcher on edPartName also clears partName, so both stay in step.
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            // Clears the brand id and the label together, which removes the brand from the next
            // request.
            case R.id.iv_del_part_brand:
                BrandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            // Request 200 brings back the brand's name and id.
            case R.id.tv_part_brand:
                startActivityForResult(new Intent(this, PartBrandListActivity.class), 200);
                break;
            // Opens the spec list for request 300 instead of accepting typed input.
            case R.id.ed_spec:
                startActivityForResult(new Intent(this, PartSpecListActivity.class), 300);
                break;
            // Clears only the label. partCarType keeps the old spec until tv_search copies the
            // empty label.
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            // Resets the advanced form. See clearView for what it leaves alone.
            case R.id.tv_clear:
                clearView();
                break;
            // Clearing the quick box also empties the results immediately, without a request.
            case R.id.iv_del_search_text:
                editQuickSearch.setText("");
                ivDelSearchText.setVisibility(View.GONE);
                addPartPartListAdapter.refreshList(new ArrayList<ContractCanAddPartListBean.ContentBean>());
                recyclerview.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            // Only shows or hides the two extra rows. Values already chosen in them are still sent
            // while hidden.
            case R.id.iv_precise_contral:
                if (ivPreciseContral.isSelected()) {
                    ivPreciseContral.setSelected(false);
                    llyPartType.setVisibility(View.GONE);
                    llyGoods.setVisibility(View.GONE);
                } else {
                    ivPreciseContral.setSelected(true);
                    llyPartType.setVisibility(View.VISIBLE);
                    llyGoods.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the add-part screen with a fixed price-source code and type 0, expecting the
            // new ids back on request 101.
            case R.id.shdz_add:
                Intent intent1 = new Intent(this, PartMaintainAddPartActivity.class);
                intent1.putExtra("PriceSetSource", CommonConstants.CODE_D132007);
                intent1.putExtra("type", 0);
                startActivityForResult(intent1, 101);
                break;
            // Rebuilds the shared list from the part type dictionary, including its leading blank
            // entry, so row i matches partTypeList index i.
            case R.id.tv_part_type:
                list.clear();
                popuTag = 1;
                for (int i = 0; i < partTypeList.size(); i++) {
                    list.add(partTypeList.get(i).getDictName());
                }
                showPopuWindow(tvPartType);
                break;
            // Adds a blank first row here because wareHouseList has none, which is why the item
            // click subtracts one.
            case R.id.tv_warehouse:
                list.clear();
                popuTag = 3;
                // Row 0 is the "any warehouse" choice and resets warehouseId to 0.
                list.add("");
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
                break;
            // Rebuilt from goodsTypeList, whose blank first entry came from getTypeList.
            case R.id.tv_goods_type:
                list.clear();
                popuTag = 2;
                for (int i = 0; i < goodsTypeList.size(); i++) {
                    list.add(goodsTypeList.get(i).getDictName());
                }
                showPopuWindow(tvGoodsType);
                break;
            // Flips the exact-name flag for the next search.
            case R.id.iv_part_name_precise:
                ivPartNamePrecise.setSelected(!ivPartNamePrecise.isSelected());
                break;
            // Starts a fresh page-1 search from the current widgets. Any part filter left by
            // request 101 is always dropped.
            case R.id.tv_search:
                if (searchType.equals("1")) {
                    // Criteria are re-read trimmed from the widgets, replacing the live copies the
                    // watchers kept.
                    partName = edPartName.getText().toString().trim();
                    partNumber = edPartNum.getText().toString().trim();
                    partCarType = edSpec.getText().toString().trim();
                    // In advanced mode at least one criterion is required, otherwise a toast is
                    // shown and nothing is sent.
                    if (partName.equals("") && partNumber.equals("") && BrandId==0 && partCarType.equals("") && partClass.equals("") && goodsType.equals("")&& warehouseId==0) {
                        showToast("请先输入查询条件", false);
                        return;
                    }
                    // An empty brand label means no brand, even if a stale id is still set.
                    if(tvPartBrand.length()==0){
                        BrandId=0;
                    }
                } else {
                    // Quick mode never filters by a picked brand id.
                    BrandId=0;
                }
                // Always cleared, so only the search made straight after request 101 uses a part
                // id.
                PartId=0;
                pageNum = 1;
                initData();
                break;
            // Confirms the cart. An empty cart does nothing, contractId 0 returns the cart, and
            // any other id posts it through setMap.
            case R.id.dctv_affirm:
                // An empty cart is ignored without a message.
                if (shopList.size() <= 0) {
                    return;
                }
                // With no contract the cart is handed back as a Serializable list under "bundle"
                // and "shopList", and the screen closes.
                if (contractId == 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The cast relies on shopList being an ArrayList, which is Serializable.
                    bundle.putSerializable("shopList", (Serializable) shopList);
                    intent.putExtra("bundle", bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With a contract the cart is posted. The screen stays open until the server
                    // answers with status "1".
                    setMap();
                }

                break;
            // Opening refreshes the panel with shopList and picks the list or the empty image.
            // Closing only hides it.
            case R.id.rll_shop_car:
                if (isShowShopCar) {
                    llyShopCar.setVisibility(View.GONE);
                    isShowShopCar = false;
                    ivShopCar.setSelected(false);
                } else {
                    // Visibility is chosen from shopList directly, because the adapter may not
                    // have been refreshed yet.
                    if (shopList.size() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                    llyShopCar.setVisibility(View.VISIBLE);
                    // The cart may have grown since the panel was last open, so the adapter is
                    // refreshed every time it opens.
                    shopAdapter.refreshList(shopList);
                    isShowShopCar = true;
                    ivShopCar.setSelected(true);
                }
                break;
        }
    }

    /**
     * Keeps the badge text and the confirm button background in line with shopList. It must be
     * called after every change to the cart.
     */
    private void showShopCarPartNum() {
        if (shopList.size() > 0) {
            tvBugNum.setVisibility(View.VISIBLE);
            tvBugNum.setText(String.valueOf(shopList.size()));
            // A non-empty cart gets the active background, and an empty one the grey background
            // with the badge hidden and reset to "0".
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
        } else {
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
            tvBugNum.setVisibility(View.GONE);
            tvBugNum.setText("0");
        }
    }

    /**
     * Turns each cart entry into one contract item map and posts them all in a single request.
     * Success finishes the screen with RESULT_OK and no data.
     */
    private void setMap() {
        List<Map<String, Object>> jsonList = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            // Every entry becomes one item, in cart order, with no merging of lines that share a
            // part.
            ContractCanAddPartListBean.ContentBean data1 = shopList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("InvoicepointsPrice", data1.getAverageInvoicepointsPrice());
            // Every item carries the same contract id and, further down, the same updateTime.
            map.put("ContractId", contractId);
            map.put("PartId", data1.getPartId());
            map.put("BrandId", data1.getBrandId());
            map.put("PartQualityId", data1.getPartQualityId());
            map.put("ContractItemType", data1.getContractItemType());
            // The item name is the part alias, not the stored ContractItemName.
            map.put("ContractItemName", data1.getPartAliase());
            map.put("ContractAmount", data1.getSaleAmount());
            map.put("ContractPrice", data1.getSalePrice());
            // The fee is price times quantity. For example, 12.5 × 4 gives 50.0, and CostFee is
            // worked out the same way from the average cost.
            map.put("ContractFee", data1.getSalePrice() * data1.getSaleAmount());
            map.put("OrgContractPrice", data1.getDefaultRetailPrice());
            // This key is put again further down. HashMap keeps the later value, so the item's own
            // discount is what gets sent.
            map.put("Discount", 100);
            map.put("CostPrice", data1.getAverageCostPrice());
            // CostFee uses the average cost price copied from the search row.
            map.put("CostFee", data1.getAverageCostPrice() * data1.getSaleAmount());
            map.put("HasUrgent", data1.isUrgent());
            // An urgent item is booked to its receiving warehouse, and any other item to the
            // warehouse picked in the dialog.
            map.put("WarehouseId", data1.isUrgent() ? data1.getReceiverWarehouseId() : data1.getWarehouseId());
            map.put("IsDefective", data1.isDefective());
            map.put("PositionId", data1.getPositionId());
            map.put("UrgentSupplierId", data1.getSupplierId());
            map.put("UrgentSupplierName", data1.getSupplierName());
            map.put("UrgentPurchasePrice", data1.getOffer());
            map.put("CanReturnGoods", data1.isCanReturnGoods());
            // updateTime is passed through exactly as the intent gave it.
            map.put("UpdateTime", updateTime);
            map.put("Spec", data1.getSpec());
            map.put("QualityPolicyId", data1.getQualityPolicyId());
            // Replaces the fixed 100 put above with the entry's own discount.
            map.put("Discount", data1.getDiscount());
            map.put("ReimbursementPrice",data1.getReimbursementPrice());
            map.put("ReimbursementFee",data1.getReimbursementFee());
            map.put("PrintBrandId",data1.getPrintBrandId());
            map.put("PrintBrandName",data1.getPrintBrandName());
            map.put("PrintSpec",data1.getPrintSpec());
            map.put("Remark",data1.getRemark());
            jsonList.add(map);
        }
        // A network failure is ignored, and the cart stays as it was.
        requestEnqueue(true, warehouseApi.addsalecontractitems(RequestBodies.toJsonBody(jsonList)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                // On status "1" the server message is shown as a success toast and the caller gets
                // RESULT_OK without data.
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On any other status only the message is shown, and the cart is kept for
                    // another try.
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Resets the advanced filters and their labels. The exact-match toggles and the precise-row
     * visibility stay as they are, and no search is run.
     */
    private void clearView() {
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        BrandId = 0;
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
        partClass = "";
        tvPartType.setText("");
        tvWarehouse.setText("");
        warehouseId = 0;
        tvGoodsType.setText("");
        goodsType = "";
        // Goes through the checkbox listener, so the saved advanced-mode value also becomes false.
        cboxOnlineSale.setChecked(false);

    }

    /**
     * Shows a dropdown under the given anchor, built from the shared list for the dropdown named
     * by popuTag. While it is open, the anchor shows the expanded arrow, and picking a row writes
     * the filter value and its label.
     */
    private void showPopuWindow(View view) {
        // A fresh content view and ListView are inflated on every call.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // A new adapter is made over the shared list, so it shows whatever onViewClicked has just
        // filled in.
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // A new window is built only when none is open. Dismissing sets the field back to null.
        if (popupWindow == null) {
            // The window is as wide as the anchor and focusable, with its height sized to the
            // content.
            popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // With more than five rows, the height is capped at five times the first row's
            // measured height. For example, rows of 40 px and 8 entries give 200 px and scrolling.
            if (adapter.getCount() > 5) {
                View item = adapter.getView(0, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs of size 0, so the row reports its natural
                // height.
                item.measure(0, 0);
                int height = item.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            // Outside touches may dismiss the window, which then runs the dismiss listener below.
            popupWindow.setOutsideTouchable(true);

            popupWindow.setFocusable(true);

            // A transparent background drawable is set on the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));

            popupWindow.showAsDropDown(view);
        } else {
            // Shows the existing window again under the anchor.
            popupWindow.showAsDropDown(view);

        }

        // Switches the open dropdown's label to the expanded arrow. The dismiss listener switches
        // it back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // popuTag decides which label gets the arrow. An unknown tag changes nothing.
        switch (popuTag) {
            case 1:
                tvPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        // Maps the picked row back to a filter value using the same index, then closes the window.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {

                    // Part type: a blank row clears the filter. Any other row takes the dictionary
                    // code and name at the same index, which lines up because partTypeList starts
                    // with its own blank entry.
                    case 1:
                        // The blank test is on the label, so any dictionary entry with an empty
                        // name also clears the filter.
                        if (list.get(i).equals("")){
                            partClass = "";
                            tvPartType.setText("");
                        }else {
                            // Index i is used in partTypeList directly. This holds only while list
                            // was filled from that list with nothing added before it.
                            partClass = partTypeList.get(i).getDictCode();
                            tvPartType.setText(partTypeList.get(i).getDictName());
                        }
                        break;
                    case 2:
                        if (list.get(i).equals("")){
                            goodsType="";
                            tvGoodsType.setText("");
                        }else {
                            goodsType = goodsTypeList.get(i).getDictCode();
                            tvGoodsType.setText(goodsTypeList.get(i).getDictName());
                        }
                        break;
                    // Warehouse: row 0 is the blank row added in onViewClicked.
                    case 3:
                        // Row 0 resets to "any warehouse" and empties the label.
                        if (i==0){
                            warehouseId=0;
                            tvWarehouse.setText("");
                        }else {
                            // Row i maps to wareHouseList entry i - 1 because of the extra first
                            // row. For example, row 2 is the second warehouse.
                            warehouseId = wareHouseList.get(i-1).getId();
                            tvWarehouse.setText(list.get(i));
                        }
                        break;
                }

                // Dismissing runs the listener below, which clears popupWindow and restores the
                // collapsed arrow.
                popupWindow.dismiss();

            }
        });

        // Runs however the window closes, whether by a pick or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field makes the next showPopuWindow build a fresh window.
                popupWindow = null;

                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                        break;
                }

            }
        });
    }

    /**
     * Loads all warehouses once, in advanced mode, for the warehouse dropdown. A failure is
     * ignored, and a non-"1" status shows the server message.
     */
    private void getWareHouseList() {

        // No parameters are sent, so the list is not filtered by user or department here.
        requestEnqueue(true, warehouseApi.getallwarehouselist(), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Needs both status "1" and non-null content before anything changes.
                if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // Replaces the list instead of appending, so a repeated call does not add
                    // duplicates.
                    wareHouseList.clear();
                    wareHouseList.addAll(content);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Loads one dictionary group into the matching dropdown list: 36 into goodsTypeList and 107
     * into partTypeList. Each list gets a blank first entry that stands for no filter.
     */
    private void getTypeList(int i) {
        // initUI calls this once per group. Each reply appends without clearing, so a second call
        // for the same group would repeat the entries.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(i), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(retrofit2.Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    if (content != null) {
                        // Any other group id is fetched but its content is dropped.
                        switch (i) {

                            // The blank entry goes in before the server entries, keeping dropdown
                            // row 0 as "no filter" and row i aligned with list index i.
                            case 36:
                                // Empty name and code make the dropdown treat this row as a clear,
                                // and leave goodsType as "".
                                BackOutCauseBean.ContentBean contentBean1 = new BackOutCauseBean.ContentBean();
                                contentBean1.setDictName("");
                                contentBean1.setDictCode("");
                                contentBean1.setDictValue("");
                                goodsTypeList.add(contentBean1);
                                goodsTypeList.addAll(content);
                                break;
                            // Same layout for the part type group: blank entry first, then the
                            // server entries.
                            case 107:
                                BackOutCauseBean.ContentBean contentBean2 = new BackOutCauseBean.ContentBean();
                                contentBean2.setDictName("");
                                contentBean2.setDictCode("");
                                contentBean2.setDictValue("");
                                partTypeList.add(contentBean2);
                                partTypeList.addAll(content);
                                break;
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Plain adapter for the filter dropdowns, one text row per label in the list it was given.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        /**
         * Keeps the list passed in without copying it, so later changes to that list show up on
         * the next redraw.
         */
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position itself. Callers read labels from the list field instead.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row for every call, ignoring convertView. This is also the row
         * showPopuWindow measures to cap the window height.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The row layout is inflated with no parent, and its text view gets the label at this
            // position.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }


}
