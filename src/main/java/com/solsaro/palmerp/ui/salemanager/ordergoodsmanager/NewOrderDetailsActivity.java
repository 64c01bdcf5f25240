/*
 * Runs the order-placing screen, a six-tab host where the user looks up parts by part search or by
 * several VIN-based views, filters by car factory, brand and series, and watches a cart badge.
 * Taps on the tab headers go through onViewClicked, which updates each tab's expand/collapse state
 * and then calls clickTab to switch to the fragment stored in the fragments array at that tab's
 * index. Results come back through onActivityResult request codes (100 for VIN lookup, 101 for the
 * cart, 110 for the part group) and through Otto bus events, and both paths update the same tab
 * state and the badge. On creation it loads the image server address, the car factory list and the
 * authorized supplier IDs over the network, and every resume refreshes the cart count. Several
 * chosen values are kept in public fields and in CommonConstants so other screens and fragments
 * can read them.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CarInfoChangedEvent;
import com.solsaro.palmerp.bus.event.DetailInfo;
import com.solsaro.palmerp.bus.event.FilterInfo;
import com.solsaro.palmerp.bus.event.GoodsInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.bus.event.PositionHolder;
import com.solsaro.palmerp.bus.event.StockInfo;
import com.solsaro.palmerp.bus.event.ValueHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.CameraVinActivity;
import com.solsaro.palmerp.ui.salemanager.VinPartGroupNameListActivity;
import com.solsaro.palmerp.ui.salemanager.VinSearchListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.VinCarFactoryListBean;
import com.solsaro.palmerp.vo.VinCustomemodelList;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses BaseActivity helpers (initApi1, initApiEpc, requestEnqueue, showToast) for API clients,
 * requests and messages. Everything below shares one set of tab-state fields that both click
 * handlers and bus subscribers change.
 */
public class NewOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.rel_titilelayout)
    RelativeLayout relTitilelayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.searchEdit)
    TextView searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rel_vin_text)
    RelativeLayout relVinText;
    @BindView(R.id.tv_part_search)
    TextView tvPartSearch;
    @BindView(R.id.iv_part_search)
    ImageView ivPartSearch;
    @BindView(R.id.rel_part_search)
    RelativeLayout relPartSearch;
    @BindView(R.id.view_part_search)
    View viewPartSearch;
    @BindView(R.id.tv_vin_quick)
    TextView tvVinQuick;
    @BindView(R.id.iv_vin_quick)
    ImageView ivVinQuick;
    @BindView(R.id.rel_vin_quick)
    RelativeLayout relVinQuick;
    @BindView(R.id.view_vin_quick)
    View viewVinQuick;
    @BindView(R.id.tv_vin_picture_group)
    TextView tvVinPictureGroup;
    @BindView(R.id.iv_vin_picture_group)
    ImageView ivVinPictureGroup;
    @BindView(R.id.rel_vin_picture_group)
    RelativeLayout relVinPictureGroup;
    @BindView(R.id.view_vin_picture_group)
    View viewVinPictureGroup;
    @BindView(R.id.tv_vin_condition)
    TextView tvVinCondition;
    @BindView(R.id.iv_vin_condition)
    ImageView ivVinCondition;
    @BindView(R.id.rel_vin_condition)
    RelativeLayout relVinCondition;
    @BindView(R.id.view_vin_condition)
    View viewVinCondition;
    @BindView(R.id.tv_vin_png)
    TextView tvVinPng;
    @BindView(R.id.iv_vin_png)
    ImageView ivVinPng;
    @BindView(R.id.rel_vin_png)
    RelativeLayout relVinPng;
    @BindView(R.id.view_vin_png)
    View viewVinPng;
    @BindView(R.id.tv_vin_png_show)
    TextView tvVinPngShow;
    @BindView(R.id.rel_vin_png_show)
    RelativeLayout relVinPngShow;
    @BindView(R.id.view_vin_png_show)
    View viewVinPngShow;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.order_fragment)
    FrameLayout orderFragment;
    @BindView(R.id.lly_vin_view)
    LinearLayout llyVinView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.lly_condition_view)
    LinearLayout llyConditionView;

    @BindView(R.id.tv_car_factory)
    TextView tvCarFactory;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_part_num_or_name)
    TextView tvPartNumOrName;
    @BindView(R.id.iv_del_num_or_name)
    ImageView ivDelNumOrName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    /**
     * Tells the shared popup which dropdown is open: 1 is the car factory, 2 the brand, 3 the
     * series. The item-click listener, the dismiss listener and getCarBrandList's callback all
     * read it, so it must be set before the popup opens.
     */
    private int popuTag;
    /**
     * Indexed by the tab constants PARTSEARCH..VINPNGSHOW, so the order of entries in initUI must
     * match those constants.
     */
    private Fragment[] fragments;
    /**
     * Index of the tab shown right now. clickTab reads it as the tab being left, so it is updated
     * only after clickTab returns.
     */
    private int currentTabIndex = 0;
    private OrderSearchPartFragment orderSearchPartFragment;
    private OrderVinQueryByQuickFragment orderVinQueryByQuickFragment;
    private OrderVinQueryByGroupFragment orderVinQueryByGroupFragment;
    private OrderVinConditionPartDetailsFragment orderVinConditionPartDetailsFragment;
    private OrderVinQueryByImgFragment orderVinQueryByImgFragment;
    private OrderVinShowPartFragment orderVinShowPartFragment;

    /**
     * Each tab has an int state and a boolean. The int is 1 when the tab's arrow shows the
     * collapsed icon and its panel is hidden, and 0 when the panel is shown. The boolean marks
     * that the tab has already had its first click since the user last switched to it. Switching
     * to another tab clears both values for every other tab.
     */
    private int partSelect;
    private boolean ispartSelect;
    private boolean isquickSelect;
    private int quickSelect;
    private int groupSelect;
    private boolean isgroupSelect;
    private boolean ispictureSelect;
    private int pictureSelect;
    private int conditionSelect;
    private boolean isconditionSelect;

    /**
     * Tab indexes used by index, currentTabIndex and clickTab. Each value is the position of the
     * matching fragment in the fragments array.
     */
    public static final int PARTSEARCH = 0;
    public static final int VINQUICK = 1;
    public static final int VINGROUP = 2;
    public static final int VINCONDITION = 3;
    public static final int VINPICTURE = 4;
    public static final int VINPNGSHOW = 5;

    /**
     * The tab chosen by the current click. onViewClicked passes it to clickTab once the per-tab
     * state is updated.
     */
    private int index;
    /**
     * Passed as the request code, 1, when the camera permission is requested from the camera
     * button.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Labels for the dropdown popup, shared with LitviewAdapter. Row 0 is always a blank entry, so
     * row i maps to entry i-1 of carFacList or carBrandList.
     */
    private List<String> list = new ArrayList<String>();
    /**
     * The ids default to "", so the TextUtils.isEmpty guards in onViewClicked treat them as not
     * chosen. Reset and the dropdown picks put them back to "" when a level above them changes.
     */
    public String carBrandId = "";
    public String carSeriesId = "";
    public String carFactoryId = "";
    /**
     * Starts as null and becomes "" after reset or delete. It is filled from the part group picker
     * result (request code 110).
     */
    public String partGoroupId;
    /**
     * Factories with flag "0" from getAllCarFacList, in the same order as rows 1..n of the factory
     * popup.
     */
    private List<VinCarFactoryListBean.ContentBean> carFacList = new ArrayList<>();
    /**
     * Holds brands or series, whichever getCarBrandList loaded last. The popup's item click reads
     * it for both tags 2 and 3.
     */
    private List<VinCustomemodelList.ContentBean> carBrandList = new ArrayList<>();
    public String searchContent = "";
    private OrderApi orderGoodsApi;
    private VinApi vinApi;
    /**
     * Cart item count behind the badge. The cart screen result, getOrderCarNum and PositionHolder
     * events all overwrite it.
     */
    public int purchaseCarNum = 0;
    public int assCompanyId;
    public String executivePriceType;
    // 加载次数
    public static int flag;
    /**
     * ERP ids of authorized suppliers. getSupplierList appends to it and the list is public for
     * fragments to read.
     */
    public List <Integer>supplierList =new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before initUI because initUI uses the bound views. initUI must
        // run before the three network calls because it creates vinApi and orderGoodsApi, which
        // those calls use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_details);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        initUI();
        getImageUrl();
        getAllCarFacList();
        getSupplierList();
    }

    private void initUI() {
        // Two separate API clients: orderGoodsApi from initApi1 for order and cart calls, and
        // vinApi from initApiEpc for VIN and car-model calls.
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订货下单");
        // The picture-display tab stays unclickable until onInquiryCreate receives a non-empty
        // image group and turns it on.
        relVinPngShow.setEnabled(false);
        vinApi = initApiEpc(VinApi.class);
        orderSearchPartFragment = new OrderSearchPartFragment();
        orderVinQueryByQuickFragment = new OrderVinQueryByQuickFragment();
        orderVinQueryByGroupFragment = new OrderVinQueryByGroupFragment();
        orderVinConditionPartDetailsFragment = new OrderVinConditionPartDetailsFragment();
        orderVinQueryByImgFragment = new OrderVinQueryByImgFragment();
        orderVinShowPartFragment = new OrderVinShowPartFragment();

        // This order must stay in step with PARTSEARCH=0 through VINPNGSHOW=5, because clickTab
        // looks up fragments only by these indexes.
        fragments = new Fragment[] {
                orderSearchPartFragment,
                orderVinQueryByQuickFragment,
                orderVinQueryByGroupFragment,
                orderVinConditionPartDetailsFragment,
                orderVinQueryByImgFragment,               orderVinShowPartFragment,
        };

        // At startup only the part-search and quick-VIN fragments go into this transaction.
        // clickTab brings in the others on first use, when isAdded() is false.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        trx.add(R.id.order_fragment, orderSearchPartFragment);
        trx.add(R.id.order_fragment, orderVinQueryByQuickFragment);
        trx.hide(orderVinQueryByQuickFragment);
        trx.commitAllowingStateLoss();
        // Starts on the part-search tab with partSelect 0, and the arrow shows the blue expand
        // icon to match.
        currentTabIndex = PARTSEARCH;
        partSelect = 0;
        ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 100 is shared by the camera scanner and the VIN search list, so both
            // results are handled here the same way.
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    // A result of "1" hides the VIN panel and marks the current VIN tab (quick,
                    // group or picture) as collapsed, the same way updateView does for a
                    // DetailInfo event. Other tabs only get the panel hidden.
                    if (result.equals("1")) {
                        if (currentTabIndex == VINQUICK) {
                            ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            llyVinView.setVisibility(View.GONE);
                            quickSelect = 1;
                        } else if (currentTabIndex == VINGROUP) {
                            ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            llyVinView.setVisibility(View.GONE);
                            groupSelect = 1;
                        } else if (currentTabIndex == VINPICTURE) {
                            ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            llyVinView.setVisibility(View.GONE);
                            pictureSelect = 1;
                        }

                        llyVinView.setVisibility(View.GONE);
                    }
                    // FilterInfo is posted for every OK result with data, whether or not the
                    // result was "1".
                    BusProvider.getBus().post(new FilterInfo());
                }
                break;
            case 101:
                // The cart screen's count is taken whenever data comes back, whatever the
                // resultCode, and "num" defaults to 0, which hides the badge.
                if (data != null) {
                    purchaseCarNum = data.getIntExtra("num", 0);
                    if (purchaseCarNum > 0) {
                        btnText.setVisibility(View.VISIBLE);
                        // The badge is capped in text only. For example, 150 shows "99+", 42 shows
                        // "42", and 0 hides the badge.
                        if (purchaseCarNum > 99) {
                            btnText.setText("99+");
                        } else {
                            btnText.setText(String.valueOf(purchaseCarNum));
                        }
                    } else {
                        btnText.setVisibility(View.GONE);
                    }
                }
                break;
            case 110:
                // The part group picker returns an id and a display name. The delete icon is shown
                // so the choice can be cleared.
                if (resultCode == RESULT_OK && data != null) {
                    partGoroupId = data.getStringExtra("id");
                    tvPartNumOrName.setText(data.getStringExtra("name"));
                    ivDelNumOrName.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnClick({R.id.backBtn, R.id.iv_camera, R.id.iv_clean, R.id.rel_vin_text, R.id.rel_part_search, R.id.rel_vin_quick, R.id.rel_vin_picture_group, R.id.rel_vin_condition, R.id.rel_vin_png
            , R.id.rel_vin_png_show, R.id.lly_vin_view, R.id.ll_right_btn, R.id.tv_car_factory, R.id.tv_car_brand, R.id.tv_car_series, R.id.tv_part_num_or_name, R.id.iv_del_num_or_name,
            R.id.tv_search, R.id.tv_reset})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_car_factory:
                // Rebuilds the shared label list from carFacList, with a blank row 0 ahead of the
                // factories, and then opens the popup under the factory field.
                list.clear();
                list.add("");
                popuTag = 1;
                for (int i = 0; i < carFacList.size(); i++) {
                    list.add(carFacList.get(i).getManuName());
                }
                showPopuWindow(tvCarFactory);
                return;
            case R.id.tv_car_brand:
                // A brand needs a chosen factory. Without one, a toast is shown and no request is
                // sent.
                if (TextUtils.isEmpty(carFactoryId)) {
                    showToast("请选择车厂", false);
                    return;
                }
                // popuTag is set before the request because getCarBrandList's callback reads it to
                // decide which field the popup opens under.
                popuTag = 2;
                getCarBrandList("10001", carFactoryId, "");
                return;
            case R.id.tv_car_series:
                // A series needs both a factory and a brand, which are checked in that order, and
                // each missing one stops the tap with a toast.
                if (TextUtils.isEmpty(carFactoryId)) {
                    showToast("请选择车厂", false);
                    return;
                }

                if (TextUtils.isEmpty(carBrandId)) {
                    showToast("请选择品牌", false);
                    return;
                }
                popuTag = 3;
                getCarBrandList("10002", carFactoryId, carBrandId);
                return;
            case R.id.tv_part_num_or_name:
                // The part group picker gets the chosen factory and series ids and returns through
                // request code 110.
                intent = new Intent(this, VinPartGroupNameListActivity.class);
                intent.putExtra("facId", carFactoryId);
                intent.putExtra("seriesNum", carSeriesId);
                startActivityForResult(intent, 110);
                return;
            case R.id.iv_del_num_or_name:
                tvPartNumOrName.setText("");
                partGoroupId = "";
                ivDelNumOrName.setVisibility(View.GONE);
                return;
            case R.id.tv_search:
                // A condition search needs a factory and a non-empty part name or code. The brand
                // and series are optional and may still be "".
                if (TextUtils.isEmpty(carFactoryId)) {
                    showToast("请选择车厂", false);
                    return;
                }

                searchContent = tvPartNumOrName.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {
                    showToast("名称或编码不能为空", false);
                    return;
                }

                String tetxBrand1 = tvCarBrand.getText().toString();
                String textFac1 = tvCarFactory.getText().toString();
                String textSeries1 = tvCarSeries.getText().toString();
                // The car model name joins the three labels with spaces, so a missing brand gives
                // a double space, for example "FacA  Series1". The model is stored in
                // CommonConstants.carSearchModelU for other screens to read.
                SearchGetCarModel searchGetCarModelU = new SearchGetCarModel();
                searchGetCarModelU.setFacPinyin(carFactoryId);
                searchGetCarModelU.setChexi(carSeriesId);
                searchGetCarModelU.setCond(true);
                searchGetCarModelU.setCarModelName(textFac1 + " " + tetxBrand1 + " " + textSeries1);
                CommonConstants.carSearchModelU = searchGetCarModelU;
                // Posts every chosen id and label, plus partGoroupId, in one CarInfoChangedEvent
                // for the fragments that handle the condition search.
                BusProvider.getBus().post(new CarInfoChangedEvent(carBrandId, carSeriesId, carFactoryId, searchContent, tetxBrand1, textSeries1, textFac1, partGoroupId));
                // Collapses the condition panel and sets conditionSelect to 1, so the next tap on
                // the condition tab opens the panel again.
                llyConditionView.setVisibility(View.GONE);
                ivVinCondition.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                conditionSelect = 1;
                return;
            case R.id.tv_reset:
                initConditionView();
                return;
            case R.id.backBtn:
                // Clears both shared car-search models before finishing, so the next time this
                // screen opens it does not start from an old search.
                CommonConstants.carSearchModelU = null;
                CommonConstants.carSearchModelT = null;
                finish();
                return;
            case R.id.ll_right_btn:
                // Opens the cart screen with request code 101. Its returned "num" updates the
                // badge.
                Intent intent1 = new Intent(this, OrderDetailssActivity.class);
                startActivityForResult(intent1, 101);
                return;
            // Consumes taps on the VIN panel so they do nothing and do not reach clickTab.
            case R.id.lly_vin_view:
                return;
            case R.id.iv_camera:
                // When the CAMERA check does not return PERMISSION_GRANTED, the tap ends after
                // passing the CAMERA permission with code 1. The scanner opens with code 100 only
                // on a tap made while the permission is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    return;
                } else {
                    intent = new Intent(this, CameraVinActivity.class);
                    startActivityForResult(intent, 100);
                }
                return;
            case R.id.iv_clean:
                // Only clears the VIN text field and hides its clear icon. Tab state is left
                // unchanged.
                ivClean.setVisibility(View.GONE);
                searchEdit.setText("");
                return;
            case R.id.rel_vin_text:
                // The VIN search list uses request code 100, the same as the camera, so its result
                // goes through the same collapse logic.
                intent = new Intent(this, VinSearchListActivity.class);
                startActivityForResult(intent, 100);
                return;
            case R.id.rel_part_search:
                // initView greys every tab, and then this tab is highlighted. Every other tab's
                // state is reset so that switching back counts as a first click. partSelect and
                // ispartSelect are kept, so repeated taps here toggle.
                initView();
                tvPartSearch.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewPartSearch.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                llyVinView.setVisibility(View.GONE);
                quickSelect = 0;
                groupSelect = 0;
                pictureSelect = 0;
                conditionSelect = 0;
                isquickSelect=false;
                isgroupSelect=false;
                ispictureSelect=false;
                isconditionSelect=false;
                // On the first tap the state comes from data: if the part-search fragment's
                // adapter has rows, the tab collapses (partSelect 1). Otherwise it stays expanded.
                // Later taps flip the state, so 1 goes to 0 and 0 goes to 1.
                if (partSelect == 0) {
                    if (!ispartSelect) {
                        if (orderSearchPartFragment.adapter != null && orderSearchPartFragment.adapter.getList().size() != 0) {
                            ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            partSelect = 1;
                            // ValueHolder(0) goes with the collapsed state and ValueHolder(1) with
                            // the expanded one. This lets subscribers follow the arrow without
                            // reading partSelect.
                            BusProvider.getBus().post(new ValueHolder(0));
                        } else {
                            ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                            partSelect = 0;
                            BusProvider.getBus().post(new ValueHolder(1));
                        }
                        ispartSelect = true;
                    } else {
                        ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                        partSelect = 1;
                        BusProvider.getBus().post(new ValueHolder(0));
                    }
                } else if (partSelect == 1) {
                    ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                    partSelect = 0;
                    BusProvider.getBus().post(new ValueHolder(1));
                }
                // A break, not a return, so the tab cases go on to clickTab and the
                // currentTabIndex update at the end of the method.
                index = PARTSEARCH;
                break;
            case R.id.rel_vin_quick:
                // Before the shared clickTab path, this tab runs its own transaction on the
                // quick-VIN fragment, using R.id.fragment_container when isAdded() is false.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!orderVinQueryByQuickFragment.isAdded()) {    // 先判断是否被add过
                    transaction.add(R.id.fragment_container, orderVinQueryByQuickFragment);
                }
                transaction.show(orderVinQueryByQuickFragment);
                transaction.commitAllowingStateLoss();
                initView();
                tvVinQuick.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinQuick.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                groupSelect = 0;
                pictureSelect = 0;
                conditionSelect = 0;
                partSelect = 0;
                isgroupSelect=false;
                ispictureSelect=false;
                isconditionSelect=false;
                ispartSelect=false;
                // Same toggle as part search, but the first tap checks
                // CommonConstants.vinFacContentBeans instead of an adapter. If it is non-null, the
                // VIN panel is hidden and quickSelect becomes 1. If it is null, the panel stays
                // visible so a VIN can be entered.
                if (quickSelect == 0) {
                    if (!isquickSelect) {
                        if(CommonConstants.vinFacContentBeans!=null) {
                            ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            llyVinView.setVisibility(View.GONE);
                            quickSelect = 1;
                        }else{
                            ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                            llyVinView.setVisibility(View.VISIBLE);
                            quickSelect = 0;
                        }
                        isquickSelect = true;
                    } else {
                        ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                        llyVinView.setVisibility(View.GONE);
                        quickSelect = 1;
                    }
                } else if (quickSelect == 1) {
                    ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                    llyVinView.setVisibility(View.VISIBLE);
                    quickSelect = 0;
                }
                index = VINQUICK;
                break;
            case R.id.rel_vin_picture_group:
                // The group tab follows the same rules as the quick tab, using groupSelect and
                // isgroupSelect and the same vinFacContentBeans check on the first tap.
                initView();
                tvVinPictureGroup.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinPictureGroup.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                quickSelect = 0;
                pictureSelect = 0;
                conditionSelect = 0;
                partSelect = 0;
                isquickSelect=false;
                ispictureSelect=false;
                isconditionSelect=false;
                ispartSelect=false;
                if (groupSelect == 0) {
                    if (!isgroupSelect) {
                        if(CommonConstants.vinFacContentBeans!=null) {
                            ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            llyVinView.setVisibility(View.GONE);
                            groupSelect = 1;
                        }else{
                            ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                            llyVinView.setVisibility(View.VISIBLE);
                            groupSelect = 0;
                        }
                        isgroupSelect = true;
                    } else {
                        ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                        llyVinView.setVisibility(View.GONE);
                        groupSelect = 1;
                    }
                } else if (groupSelect == 1) {
                    ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                    llyVinView.setVisibility(View.VISIBLE);
                    groupSelect = 0;
                }
                index = VINGROUP;
                break;
            // The condition tab toggles llyConditionView instead of the VIN panel, and always
            // hides the VIN panel.
            case R.id.rel_vin_condition:
                initView();
                quickSelect = 0;
                groupSelect = 0;
                pictureSelect = 0;
                partSelect = 0;
                isquickSelect=false;
                isgroupSelect=false;
                ispictureSelect=false;
                ispartSelect=false;
                tvVinCondition.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinCondition.setVisibility(View.VISIBLE);
                llyVinView.setVisibility(View.GONE);
                if (conditionSelect == 0) {
                    if (!isconditionSelect) {
                        // On the first tap the condition panel is hidden only if the condition
                        // fragment already lists results. With no adapter or an empty list, the
                        // panel opens so filters can be entered.
                        if (orderVinConditionPartDetailsFragment.adapter != null && orderVinConditionPartDetailsFragment.adapter.getList().size() != 0) {
                            llyConditionView.setVisibility(View.GONE);
                            ivVinCondition.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            conditionSelect = 1;
                        } else {
                            llyConditionView.setVisibility(View.VISIBLE);
                            ivVinCondition.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                            conditionSelect = 0;
                        }
                        isconditionSelect = true;
                    } else {
                        llyConditionView.setVisibility(View.GONE);
                        ivVinCondition.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                        conditionSelect = 1;
                    }
                } else if (conditionSelect == 1) {
                    llyConditionView.setVisibility(View.VISIBLE);
                    ivVinCondition.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                    conditionSelect = 0;
                }
                index = VINCONDITION;
                break;
            case R.id.rel_vin_png:
                // The picture tab follows the same rules as the quick tab, using pictureSelect and
                // ispictureSelect.
                initView();
                quickSelect = 0;
                groupSelect = 0;
                conditionSelect = 0;
                partSelect = 0;
                isquickSelect=false;
                isgroupSelect=false;
                isconditionSelect=false;
                ispartSelect=false;
                tvVinPng.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinPng.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                if (pictureSelect == 0) {
                    if (!ispictureSelect) {
                        if(CommonConstants.vinFacContentBeans!=null) {
                            ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                            llyVinView.setVisibility(View.GONE);
                            pictureSelect = 1;
                        } else {
                            ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                            llyVinView.setVisibility(View.VISIBLE);
                            pictureSelect = 0;
                        }
                        ispictureSelect = true;
                    } else {
                        ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                        llyVinView.setVisibility(View.GONE);
                        pictureSelect = 1;
                    }
                } else if (pictureSelect == 1) {
                    ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_zhankai_bule));
                    llyVinView.setVisibility(View.VISIBLE);
                    pictureSelect = 0;
                }
                index = VINPICTURE;
                break;
            case R.id.rel_vin_png_show:
                // The picture-display tab has no toggle state. It is reached only after
                // onInquiryCreate enables it.
                initView();
                viewVinPngShow.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                index = VINPNGSHOW;
                break;
            // Any other id ends here without switching tabs.
            default:
                return;
        }
        // clickTab must run while currentTabIndex still holds the old tab, because it uses that
        // index to find the fragment being left. The index is updated right after.
        clickTab(index);
        currentTabIndex = index;
    }

    /**
     * Clears factory, brand, series and part group, both ids and labels. It leaves searchContent
     * and CommonConstants.carSearchModelU as they are.
     */
    private void initConditionView() {
        carFactoryId = "";
        tvCarFactory.setText("");
        carBrandId = "";
        tvCarBrand.setText("");
        ivDelNumOrName.setVisibility(View.GONE);
        tvPartNumOrName.setText("");
        partGoroupId = "";
        carSeriesId = "";
        tvCarSeries.setText("");
    }

    private void clickTab(int tabIndex) {
        // Tapping the tab already shown skips the transaction. Otherwise the transaction works on
        // the old tab's fragment and the new one, and the new one is passed to R.id.order_fragment
        // only when isAdded() is false.
        if (currentTabIndex != tabIndex) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[tabIndex].isAdded()) {
                trx.add(R.id.order_fragment, fragments[tabIndex]);
            }
            trx.show(fragments[tabIndex]);
            trx.commitAllowingStateLoss();
        }
    }

    //显示窗口
    private void showPopuWindow(View view) {
        // popupWindow is set to null first, so every call builds a new window as wide as the
        // anchor field, with a new adapter over the shared list.
        popupWindow = null;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null,
                false);
        ListView listView_popuwindow = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView_popuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // More than five rows limits the height to five row heights, measured from row 0. For
            // example, a 48 px row with 12 labels gives a 240 px popup that scrolls. With five
            // rows or fewer the popup wraps its content.
            if (adapter.getCount() > 5) {
                View viewlist = adapter.getView(0, null, listView_popuwindow);
                viewlist.measure(0, 0);
                int height = viewlist.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            // 这一行是为了能够点击其他地方使得popupwindow消失后做响应的操作
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));

            popupWindow.showAsDropDown(view);

        } else {
            popupWindow.showAsDropDown(view);
        }

        //图片按键
        Drawable top = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());//定义上左右下的图片
        switch (popuTag) {
            case 1:
                tvCarFactory.setCompoundDrawables(null, null, top, null);
                break;
            case 2:
                tvCarBrand.setCompoundDrawables(null, null, top, null);
                break;
            case 3:
                tvCarSeries.setCompoundDrawables(null, null, top, null);
                break;
            default:
                break;
        }
        listView_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the blank entry. Picking it shows an empty label and never indexes the
                // data lists. Row n > 0 reads entry n-1.
                switch (popuTag) {
                    case 1:
                        tvCarFactory.setText(list.get(position));
                        if (position > 0) {
                            carFactoryId = carFacList.get(position - 1).getManuId();
                        } else {
                            carFactoryId = "";
                        }
                        // A new factory clears brand and series, and a new brand clears series, so
                        // the chosen values never mix levels.
                        tvCarBrand.setText("");
                        carBrandId = "";
                        tvCarSeries.setText("");
                        carSeriesId = "";
                        break;
                    case 2:
                        tvCarBrand.setText(list.get(position));
                        if (position > 0) {
                            // Brand and series rows both read carBrandList, because
                            // getCarBrandList loads whichever of the two was asked for last.
                            carBrandId = carBrandList.get(position - 1).getCusCode();
                        } else {
                            carBrandId = "";
                        }
                        tvCarSeries.setText("");
                        carSeriesId = "";
                        break;
                    case 3:
                        tvCarSeries.setText(list.get(position));
                        if (position > 0) {
                            carSeriesId = carBrandList.get(position - 1).getCusCode();
                        } else {
                            carSeriesId = "";
                        }
                        break;
                }
                // Dismissing here also runs the OnDismissListener, so the arrow is restored both
                // after a pick and after a tap outside.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                Drawable down = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());//定义上左右下的图片
                switch (popuTag) {
                    case 1:
                        tvCarFactory.setCompoundDrawables(null, null, down, null);
                        break;
                    case 2:
                        tvCarBrand.setCompoundDrawables(null, null, down, null);
                        break;
                    case 3:
                        tvCarSeries.setCompoundDrawables(null, null, down, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //    Popwindow数据展示
    class LitviewAdapter extends BaseAdapter {
        /**
         * Keeps the activity's own list object, not a copy, so whatever the list holds when the
         * popup is drawn is what gets shown.
         */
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
            // Returns the position, not the label. Callers read labels from the list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView. showPopuWindow also calls
            // this method with a null convertView, just to measure one row's height.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            wareName.setText(list.get(position));
            return convertView;
        }
    }

    private void getAllCarFacList() {
        // Sends an empty JSON body. The factory list is replaced only when the status is "1" and
        // the content is non-null. Otherwise, and on failure, the previous carFacList stays.
        Map<String, Object> paramsMap = new HashMap<>();
        Call<VinCarFactoryListBean> loginCall = vinApi.getAllManuModelList(RequestBodies.toJsonBody(paramsMap));
        requestEnqueue(false, loginCall, new ApiCallback<VinCarFactoryListBean>() {
            @Override
            public void onFailure(Call<VinCarFactoryListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinCarFactoryListBean> call, Response<VinCarFactoryListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        carFacList.clear();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            VinCarFactoryListBean.ContentBean bean = response.body().getContent().get(i);
                            // Only factories whose flag equals "0" are kept, and they stay in
                            // response order, so popup row i matches carFacList entry i-1.
                            if (bean.getFlag().equals("0")) {
                                carFacList.add(bean);
                            }
                        }
                    }
                }
            }
        });
    }

    private void getCarBrandList(String filterCode, String factoryId, String brandId) {
        // Sends the filter code together with the factory and brand numbers. The series and model
        // condition are always sent empty. Brand lookups pass "10001" with brand "", and series
        // lookups pass "10002" with the chosen brand.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pfiltercode", filterCode);
        paramsMap.put("pfac_number", factoryId);
        paramsMap.put("pbrand_number", brandId);
        paramsMap.put("pseries_number", "");
        paramsMap.put("pModelCondition", "");
        Call<VinCustomemodelList> loginCall = vinApi.getCustomModel(RequestBodies.toJsonBody(paramsMap));
        requestEnqueue(true, loginCall, new ApiCallback<VinCustomemodelList>() {
            @Override
            public void onFailure(Call<VinCustomemodelList> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinCustomemodelList> call, Response<VinCustomemodelList> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // On status "1" with content, replaces carBrandList and rebuilds the popup
                        // labels with a blank row 0, so one list holds either brands or series.
                        carBrandList.clear();
                        carBrandList.addAll(response.body().getContent());
                        list.clear();
                        list.add("");
                        for (int i = 0; i < carBrandList.size(); i++) {
                            list.add(carBrandList.get(i).getCusName());
                        }
                        // The popup opens only for tags 2 and 3. A failed call or a different
                        // status leaves the field without a popup.
                        if (popuTag == 2) {
                            showPopuWindow(tvCarBrand);
                        } else if (popuTag == 3) {
                            showPopuWindow(tvCarSeries);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is fetched again on every resume, so the badge stays current after
        // returning from any other screen.
        getOrderCarNum();
    }

    private void initView() {
        // Puts every tab except the picture-display one back to the idle look: grey text, grey
        // collapsed arrow and hidden underline. Callers then highlight only the tab they picked.
        tvPartSearch.setTextColor(getResources().getColor(R.color.color666));
        tvVinQuick.setTextColor(getResources().getColor(R.color.color666));
        tvVinPictureGroup.setTextColor(getResources().getColor(R.color.color666));
        tvVinCondition.setTextColor(getResources().getColor(R.color.color666));
        tvVinPng.setTextColor(getResources().getColor(R.color.color666));

        ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinCondition.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        viewPartSearch.setVisibility(View.GONE);
        viewVinQuick.setVisibility(View.GONE);
        viewVinPictureGroup.setVisibility(View.GONE);
        viewVinCondition.setVisibility(View.GONE);
        viewVinPng.setVisibility(View.GONE);
        // The picture-display underline is hidden here too, even though that tab's text color is
        // not reset here.
        viewVinPngShow.setVisibility(View.GONE);

    }

    private void getOrderCarNum() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends an empty JSON body. This API reports success as the integer 200, while the VIN
        // calls use the string "1".
        Call<OrderDetailsListBean> loginCall = orderGoodsApi.getCartMallList(RequestBodies.toJsonBody(paramsMap));
        requestEnqueue(true, loginCall, new ApiCallback<OrderDetailsListBean>() {
            @Override
            public void onFailure(Call<OrderDetailsListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderDetailsListBean> call, Response<OrderDetailsListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        List<OrderDetailsListBean.DataBean.CartBean> list = response.body().getData().getCart();
                        // A null cart ends the update and keeps the old badge. An empty cart goes
                        // on and hides the badge.
                        if (list == null) {
                            return;
                        }

                        // The count is the total number of parts across all cart groups, not the
                        // number of groups. For example, groups with 3 and 4 parts give 7.
                        purchaseCarNum = 0;
                        for (int i = 0; i < list.size(); i++) {
                            OrderDetailsListBean.DataBean.CartBean dataBean = list.get(i);
                            for (int j = 0; j < dataBean.getPartList().size(); j++) {
                                purchaseCarNum = purchaseCarNum + 1;
                            }
                        }
                        if (purchaseCarNum > 0) {
                            btnText.setVisibility(View.VISIBLE);
                            if (purchaseCarNum > 99) {
                                btnText.setText("99+");
                            } else {
                                btnText.setText(String.valueOf(purchaseCarNum));
                            }
                        } else {
                            btnText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters from the bus to match the register call in onCreate, so events stop reaching
        // this instance once it is destroyed.
        BusProvider.getBus().unregister(this);
    }

    // 实时获取订单商品数量
    @Subscribe
    public void updateNum(PositionHolder holder) {
        // Applies a live cart count carried in PositionHolder.position, with the same 99+ cap and
        // hide-at-zero rule as the other badge updates.
        if (holder != null) {
            purchaseCarNum = holder.position;
            if (purchaseCarNum > 0) {
                btnText.setVisibility(View.VISIBLE);
                if (purchaseCarNum > 99) {
                    btnText.setText("99+");
                } else {
                    btnText.setText(String.valueOf(purchaseCarNum));
                }
            } else {
                btnText.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void updateView(DetailInfo detailInfo) {
        // A DetailInfo event collapses the VIN panel for the current VIN tab and then posts
        // FilterInfo, the same as a "1" result on request code 100.
        if (detailInfo != null) {
            if (currentTabIndex == VINQUICK) {
                ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                llyVinView.setVisibility(View.GONE);
                quickSelect = 1;
            } else if (currentTabIndex == VINGROUP) {
                ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                llyVinView.setVisibility(View.GONE);
                groupSelect = 1;
            } else if (currentTabIndex == VINPICTURE) {
                ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));
                llyVinView.setVisibility(View.GONE);
                pictureSelect = 1;
            }
            llyVinView.setVisibility(View.GONE);
            BusProvider.getBus().post(new FilterInfo());
        }
    }

    @Subscribe
    public void updatePartSearch(StockInfo stockInfo) {
        // A StockInfo event marks the part-search tab as collapsed (partSelect 1) without
        // switching tabs or posting ValueHolder.
        if (stockInfo != null) {
            partSelect = 1;
            ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_bule));

        }
    }

    @Subscribe
    public void onInquiryCreate(ImageGroupEvent event) {
        // A null or empty image list is ignored. Otherwise this switches to the picture-display
        // tab and stores the event for that tab's fragment.
        List<VinImageGroupModel> inputlist = event.imageList;
        if (inputlist == null || inputlist.size() == 0) {
            return;
        }
        // The VIN tab being left goes to state 1, and its boolean is left as it is, so the
        // next tap on it expands the VIN panel.
        if (currentTabIndex == VINQUICK) {
                quickSelect = 1;
        } else if (currentTabIndex == VINGROUP) {
                groupSelect = 1;
        } else if (currentTabIndex == VINPICTURE) {
                pictureSelect = 1;
        }
        // From now on the picture-display tab can be clicked. Its text is set grey, and its
        // underline is shown after initView runs.
        relVinPngShow.setEnabled(true);
        tvVinPngShow.setTextColor(getResources().getColor(R.color.color666));
        index = VINPNGSHOW;
        initView();
        // clickTab runs before currentTabIndex changes, so it moves away from the VIN tab that was
        // shown before.
        clickTab(index);
        viewVinPngShow.setVisibility(View.VISIBLE);
        currentTabIndex = index;
        int type = event.type;
        // counterV takes the event type only for types 1 and 2. Any other type leaves the earlier
        // value in place.
        if (type == 1) {
            CommonConstants.searchType =1;
        } else if (type == 2) {
            CommonConstants.searchType =2;
        }
        // The event is stored before GoodsInfo is posted, so a handler of that event that reads
        // CommonConstants.selectPartImgEvent gets this image group.
        CommonConstants.selectPartImgEvent=event;
        BusProvider.getBus().post(new GoodsInfo());
    }


    private void getSupplierList() {
        // Fills supplierList once per screen from the authorized suppliers. Nothing happens on
        // failure or when the data is null.
        requestEnqueue(true, orderGoodsApi.getAccreditSupplierList(), new ApiCallback<OrderAccreditSupplierListBean>() {
            @Override
            public void onFailure(Call<OrderAccreditSupplierListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderAccreditSupplierListBean> call, Response<OrderAccreditSupplierListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        List<OrderAccreditSupplierListBean.DataBean.MyAuthSuppliersBean> firstIssueAuthSuppliers = response.body().getData().getMyAuthSuppliers();
                        // Appends each supplier's ERP id in response order, without clearing what
                        // the list already holds.
                        for (int i = 0; i < firstIssueAuthSuppliers.size(); i++) {
                            supplierList.add(firstIssueAuthSuppliers.get(i).getErpId());
                        }
                    }
                }
            }
        });
    }

    private void getImageUrl() {
        // Loads the image server address and stores it through LoginUtil for later image URLs. On
        // failure or a bad response it retries up to a limit counted by the static flag.
        Map<String, Object> paramsMap = new HashMap<>();
        Call<ImageServerVO> getMainListCall = vinApi.getEpcImagePath(RequestBodies.toJsonBody(paramsMap));
        requestEnqueue(false, getMainListCall, new ApiCallback<ImageServerVO>() {
            @Override
            public void onFailure(Call<ImageServerVO> call, Throwable t) {
                // After a failure with flag 0, it retries and flag becomes 1. A second failure
                // sees flag 1, resets flag to 0 and stops. A non-success response allows up to two
                // retries before the reset.
                if (flag < 1) {
                    getImageUrl();
                    flag++;
                }else {
                    flag=0;
                }
            }

            @Override
            public void onResponse(Call<ImageServerVO> call, Response<ImageServerVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The address is stored only when the response check passes and the status is
                    // "1". Any other outcome goes to the retry branch.
                    LoginUtil.setImageServer(response.body().getContent());
                    flag = 0;
                } else {
                    if (flag < 2) {
                        getImageUrl();
                        flag++;
                    }else {
                        flag=0;
                    }
                }
            }
        });
    }
}
