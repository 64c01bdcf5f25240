/*
 * Runs a parts lookup screen with two search modes, by VIN and by factory, brand and series
 * conditions, and keeps a local cart of contract lines. On confirm the cart is either handed back
 * to the caller or posted to the server as sale contract items. onCreate binds views, reads intent
 * extras, then fetches the image server path and the factory list. Dropdown picks fill the
 * condition ids, and a search posts CarInfoChangedEvent for the result fragments. Parts arrive as
 * PartAddedEvent on the Otto bus, are checked against the cart and the incoming contract list,
 * then appended.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.AddPartShopAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CarInfoChangedEvent;
import com.solsaro.palmerp.bus.event.DetailInfo;
import com.solsaro.palmerp.bus.event.FilterInfo;
import com.solsaro.palmerp.bus.event.PartAddedEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.VinCarFactoryListBean;
import com.solsaro.palmerp.vo.VinCustomemodelList;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VinMainActivity extends BaseActivity {

    /**
     * Request code passed with the CAMERA permission request made from the iv_camera tap.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS=1;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.iv_vin)
    ImageView ivVin;
    @BindView(R.id.rel_vin)
    RelativeLayout relVin;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.rel_condition)
    RelativeLayout relCondition;
    @BindView(R.id.rel_vin_text)
    RelativeLayout relVinText;
    @BindView(R.id.searchEdit)
    TextView searchEdit;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rel_titilelayout)
    RelativeLayout relTitilelayout;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.lly_vin_view)
    LinearLayout llyVinView;
    @BindView(R.id.lly_condition_view)
    LinearLayout llyConditionView;
    @BindView(R.id.lly_select_vin_condition)
    LinearLayout llySelectVinCondition;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Ids picked in the condition dropdowns; an empty string means nothing is picked, and the tap
     * handlers test that with TextUtils.isEmpty before going on. Picking a factory clears brand
     * and series, and picking a brand clears series, so a lower level never outlives a change
     * above it.
     */
    public String carBrandId = "";
    public String carSeriesId = "";
    public String carFactoryId = "";
    /**
     * Text of the part group field, captured when search is tapped and posted in
     * CarInfoChangedEvent; a search with it empty is refused.
     */
    public String searchContent = "";
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.tv_car_factory)
    TextView tvCarFactory;
    @BindView(R.id.tv_part_num_or_name)
    TextView tvPartNumOrName;
    @BindView(R.id.iv_del_num_or_name)
    ImageView ivDelNumOrName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Toggle counters for the two tab headers. A tap increments a counter; the select methods open
     * the panel at 1, and at 2 they close it and reset the counter to 0. For example initUI moves
     * vinSelectTag from 0 to 1 (open), a tap on rel_vin makes it 2 (closed, back to 0), and the
     * next tap reopens it. Selecting one tab zeroes the other tab's counter.
     */
    private int vinSelectTag = 0;
    private int conditionSelectTag = 0;
    /**
     * Set once results exist for that tab. The tab taps use them last to choose between the empty
     * image and the fragment container, overriding whatever the fragment block chose just before.
     */
    private boolean vinViewTag;
    private boolean condViewTag;
    /**
     * Both are created together by initFragment and stay null until the first VIN result or
     * condition search, which is why every transaction on them is gated by fragmentIsShow.
     */
    private VinConditionSearchFragment vinConditionSearchFragment;
    private VinSearchResultFragment vinSearchResultFragment;
    /**
     * Both clients are built in initUI. getImageUrl, getAllCarFacList and getCarBrandList use
     * vinApi, and setMap uses warehouseApi, so initUI must run before any of them.
     */
    private VinApi vinApi;
    private ErpApi warehouseApi;
    /**
     * Value passed in by the caller and sent unchanged as UpdateTime in every item setMap posts.
     */
    private String updateTime;
    /**
     * Whether the cart panel is open; the rll_shop_car tap flips it and keeps ivShopCar's selected
     * state in step.
     */
    private boolean isShowShopCar = false;
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.lly_bottom_add)
    LinearLayout llyBottomAdd;
    /**
     * Cart of contract lines built by addPartToShopCar, shown by shopAdapter and trimmed by its
     * delete callback. dctv_affirm sends it either as a result bundle or through setMap, and its
     * size drives the badge in showShopCarPartNum.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    private AddPartShopAdapter shopAdapter;
    /**
     * 1 until initFragment runs, then 2. Tab and search handlers run fragment transactions only at
     * 2, because before that both fragment fields are null.
     */
    private int fragmentIsShow = 1;
    private PopupWindow popupWindow;
    /**
     * Rows for the dropdown popup. Index 0 is always an empty entry, so row p maps to carFacList
     * or carBrandList at p - 1; for example tapping row 3 picks element 2.
     */
    private List<String> list = new ArrayList<>();

    private LitviewAdapter adapter;
    /**
     * Factories from getAllCarFacList, kept only when getFlag() is "0". carBrandList holds
     * whichever of brands or series getCarBrandList fetched last, so series picks also read
     * getCusCode from it.
     */
    private List<VinCarFactoryListBean.ContentBean> carFacList = new ArrayList<>();
    private List<VinCustomemodelList.ContentBean> carBrandList = new ArrayList<>();

    /**
     * Display text of the three picks, copied from their text views just before
     * CarInfoChangedEvent is posted.
     */
    public String carBrandName = "";
    public String carSeriesName = "";
    public String carFactoryName = "";

    /**
     * Which dropdown is open: 1 factory, 2 brand, 3 series. getCarBrandList's callback,
     * showPopuWindow, the item click and the dismiss listener all branch on it, so it must be set
     * before the popup is shown.
     */
    private int popuTag;

    /**
     * Read from intent extras in initUI; assCompanyId defaults to 0 when the extra is absent.
     */
    public int assCompanyId;
    public String executivePriceType;

    /**
     * contractId 0 makes confirm return the cart to the caller; any other value makes confirm post
     * the cart lines to that contract through setMap. notFromOrder hides the bottom add bar in
     * initUI.
     */
    private int contractId;
    public boolean notFromOrder;
    /**
     * Lines already on the contract, passed in as the serializable "list" inside the "bundle"
     * extra. addPartToShopCar rejects a part that matches one of them. The list stays empty when
     * no bundle is given.
     */
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    /**
     * Count shown on btnText; it is set by request 101 results and incremented by request 10001
     * results.
     */
    private int purchaseCarNum = 0;
    /**
     * Part from the most recent PartAddedEvent. Every cart line copies its identity and stock
     * totals from it, and the field keeps that part after the handler returns.
     */
    private VinImageGroupPartListBean.ContentBean bean;
    /**
     * From the processManager extra. When true, the duplicate checks skip the position id
     * comparison; it is also passed to both fragments as an argument.
     */
    private boolean processManager;
    /**
     * Group id chosen in VinPartGroupNameListActivity under request 110. The delete icon and reset
     * both clear it, and it is posted with CarInfoChangedEvent.
     */
    public String partGoroupId;
    /**
     * Static, so the count is shared by every instance of this screen and by both failure paths of
     * getImageUrl.
     */
    public static int flag = 0;//获取图片服务器地址的重试次数

    /**
     * Fetches the image server path with an empty JSON body and stores it through
     * LoginUtil.setImageServer when the status is "1". A transport failure re-sends once (flag 0
     * to 1), and the next failure resets flag to 0 with no further request. A rejected response
     * re-sends twice (0 to 1 to 2), and the third rejection resets it. Each retry calls
     * getImageUrl again, so a fresh callback handles the repeat.
     */
    private void getImageUrl(){
        requestEnqueue(false,
                vinApi.getEpcImagePath(RequestBodies.toJsonBody(new HashMap())), new ApiCallback<ImageServerVO>() {
            @Override
            public void onFailure(Call<ImageServerVO> httpCall, Throwable t) {
                //请求联网失败
                if (flag < 1) {
                    getImageUrl();
                    flag++;
                } else {
                    flag = 0;
                }
            }

            @Override
            public void onResponse(Call<ImageServerVO> httpCall, Response<ImageServerVO> response) {
                // Both conditions must hold before the content is stored; any other response
                // counts toward the limit of two retries.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    LoginUtil.setImageServer(response.body().getContent());
                } else {
                    if (flag < 2) {
                        getImageUrl();
                        flag++;
                    } else {
                        flag = 0;
                    }
                }
            }
        });
    }

    /**
     * Paints the condition header as active and the VIN header as inactive, and always closes the
     * VIN panel. It then sets the condition panel by conditionSelectTag: 1 opens it, 2 closes it
     * and resets the counter to 0, and any other value leaves the panel as it is.
     */
    private void conditionViewSelect(){
        relVin.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        relCondition.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvCondition.setTextColor(getResources().getColor(R.color.colorwhite));
        ivCondition.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_white));
        tvVin.setTextColor(getResources().getColor(R.color.color666));
        ivVin.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_black));
        ivVin.setSelected(false);
        llyVinView.setVisibility(View.GONE);
        if(conditionSelectTag == 1){
            ivCondition.setSelected(true);
            llyConditionView.setVisibility(View.VISIBLE);
        }else if(conditionSelectTag == 2){
            conditionSelectTag = 0;
            ivCondition.setSelected(false);
            llyConditionView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of conditionViewSelect for the VIN header. It always closes the condition panel;
     * vinSelectTag 1 opens llyVinView, and 2 closes it and resets the counter to 0.
     */
    private void vinViewSelect(){
        relVin.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        relCondition.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        tvVin.setTextColor(getResources().getColor(R.color.colorwhite));
        ivVin.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_white));
        tvCondition.setTextColor(getResources().getColor(R.color.color666));
        ivCondition.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_black));
        ivCondition.setSelected(false);
        llyConditionView.setVisibility(View.GONE);
        if(vinSelectTag == 1){
            ivVin.setSelected(true);
            llyVinView.setVisibility(View.VISIBLE);
        }else if(vinSelectTag == 2){
            ivVin.setSelected(false);
            llyVinView.setVisibility(View.GONE);
            vinSelectTag = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes back from VinSearchListActivity and CameraVinActivity, and 110 from
        // VinPartGroupNameListActivity. Requests 101 and 10001 only update the btnText count.
        switch (requestCode) {
            case 100:
                // A "result" of "1" switches to the VIN tab with its panel closed, because
                // vinSelectTag 2 makes vinViewSelect close it and reset it to 0. It also shows the
                // container and creates the fragments on first use. FilterInfo is posted for every
                // OK result that carries data, whatever the result string. The returned intent
                // must carry a "result" extra.
                if(resultCode==RESULT_OK&&null!=data){
                    String result = data.getStringExtra("result");
                    if(result.equals("1")){
                        vinViewTag = true;
                        conditionSelectTag = 0;
                        vinSelectTag = 2;
                        vinViewSelect();
                        ivEmpty.setVisibility(View.GONE);
                        fragmentContainer.setVisibility(View.VISIBLE);
                        if(vinSearchResultFragment == null){
                            initFragment();
                        }
                    }
                    BusProvider.getBus().post(new FilterInfo());
                }
                break;
            case 101:
                if(resultCode == RESULT_OK && null != data) {
                    // A count of 0 or less hides the badge; for example, num 3 shows "3".
                    purchaseCarNum = data.getIntExtra("num", 0);
                    if(purchaseCarNum <= 0){
                        btnText.setVisibility(View.GONE);
                    }else{
                        btnText.setVisibility(View.VISIBLE);
                        btnText.setText(String.valueOf(purchaseCarNum));
                    }
                }
                break;
            case 110:
                if(resultCode == RESULT_OK && null != data) {
                    // Stores the chosen group id and shows its name with the delete icon, so the
                    // next search tap reads that name as searchContent.
                    partGoroupId = data.getStringExtra("id");
                    String partGroupName = data.getStringExtra("name");
                    tvPartNumOrName.setText(partGroupName);
                    ivDelNumOrName.setVisibility(View.VISIBLE);

                }
                break;
            case 10001:
                // Only data being non-null is tested here, not resultCode; each such return adds
                // one to the count.
                if(data != null){
                    purchaseCarNum ++;
                    btnText.setVisibility(View.VISIBLE);
                    btnText.setText(String.valueOf(purchaseCarNum));
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters. ButterKnife.bind must come before initShopRecycle and initUI touch views,
        // and initUI creates vinApi, which getImageUrl and getAllCarFacList need. The bus
        // registration here pairs with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_main);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initShopRecycle();
        initUI();
        getImageUrl();
        getAllCarFacList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering DetailInfo and PartAddedEvent to this destroyed activity.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Loads every factory with an empty body and keeps only those whose getFlag() equals "0".
     * carFacList is replaced only on status "1" with content. Failures are ignored, which leaves
     * the previous list for the factory popup.
     */
    private void getAllCarFacList() {
        Map<String, Object> mapCar = new HashMap<>();
        requestEnqueue(false, vinApi.getAllManuModelList(RequestBodies.toJsonBody(mapCar)), new ApiCallback<VinCarFactoryListBean>() {
            @Override
            public void onFailure(Call<VinCarFactoryListBean> httpCall, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinCarFactoryListBean> httpCall, Response<VinCarFactoryListBean> response) {
                if(response.body().getStatus().equals("1") && response.body().getContent() != null){
                    carFacList.clear();
                    for(int i = 0; i < response.body().getContent().size(); i++){
                        VinCarFactoryListBean.ContentBean bean = response.body().getContent().get(i);
                        if(bean.getFlag().equals("0")){
                            carFacList.add(bean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests brands or series for the picked factory. The caller passes the filter code ("10001"
     * from the brand tap, "10002" from the series tap), the factory id and, for series, the brand
     * id; series number and model condition are sent empty. On status "1" it replaces
     * carBrandList, rebuilds the popup rows behind a leading blank, and opens the popup. Nothing
     * opens on failure.
     */
    private void getCarBrandList(String selecTag, String factoryId, String manufacturerId) {
        Map<String, Object> mapCar = new HashMap<>();
        mapCar.put("pfiltercode", selecTag);
        mapCar.put("pfac_number", factoryId);
        mapCar.put("pbrand_number", manufacturerId);
        mapCar.put("pseries_number", "");
        mapCar.put("pModelCondition", "");
        requestEnqueue(true, vinApi.getCustomModel(RequestBodies.toJsonBody(mapCar)), new ApiCallback<VinCustomemodelList>() {
            @Override
            public void onFailure(Call<VinCustomemodelList> httpCall, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinCustomemodelList> httpCall, Response<VinCustomemodelList> response) {
                if(response.body().getStatus().equals("1") && response.body().getContent() != null){
                    carBrandList.clear();
                    carBrandList.addAll(response.body().getContent());
                    list.clear();
                    list.add("");
                    for(int i = 0; i < carBrandList.size(); i++){
                        list.add(carBrandList.get(i).getCusName());
                    }
                    // popuTag was set by the tap before the request, so the callback knows which
                    // field to anchor to. If a later tap changes popuTag before the reply, the
                    // popup follows the newer value.
                    if(popuTag == 2){
                        VinMainActivity.this.showPopuWindow(tvCarBrand);
                    }else if(popuTag == 3){
                        VinMainActivity.this.showPopuWindow(tvCarSeries);
                    }

                }
            }
        });
    }

    /**
     * Creates both result fragments, each with processManager as an argument, and sets
     * fragmentIsShow to 2 so later tab taps run transactions on them. Only vinSearchResultFragment
     * is given the container id here. The condition fragment is given it later by the search tap,
     * and only while its isAdded() is false.
     */
    private void initFragment() {
        fragmentIsShow = 2;
        vinSearchResultFragment = new VinSearchResultFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("processManager", processManager);
        vinSearchResultFragment.setArguments(bundle1);
        vinConditionSearchFragment = new VinConditionSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("processManager", processManager);
        vinConditionSearchFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, vinSearchResultFragment);
        ft.hide(vinConditionSearchFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Sets up the cart list with pull-refresh and load-more both off, so it only ever shows
     * shopList. The delete callback ignores positions outside 0 to size - 1. It removes the line,
     * refreshes the adapter and the badge, and swaps in the empty image once the adapter reports
     * zero items.
     */
    private void initShopRecycle() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(mLinearLayoutManager);
        //设置刷新的时候显示的效果
        recyclerviewShop.setRefreshProgressStyle(12);
        recyclerviewShop.setLoadingMoreProgressStyle(9);
        recyclerviewShop.setArrowImageView(R.drawable.loading_drop_down);
        shopAdapter = new AddPartShopAdapter(this);
        recyclerviewShop.setAdapter(shopAdapter);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);
        shopAdapter.setOnItemClick(new AddPartShopAdapter.OnItemClick() {
            @Override
            public void delete(int position) {
                if(position >= 0 && position < shopList.size()){
                    shopList.remove(position);
                    shopAdapter.refreshList(shopList);
                    showShopCarPartNum();
                    if(shopAdapter.getItemCount() == 0){
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    }else{
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                }

            }
        });

    }

    /**
     * Bus handler for DetailInfo that repeats the request-100 "1" path: VIN tab with its panel
     * closed, container shown, fragments created on first use, then FilterInfo posted. A null
     * event is ignored.
     */
    @Subscribe
    public void updateView(DetailInfo info) {
        if(info != null){
            vinViewTag = true;
            conditionSelectTag = 0;
            vinSelectTag = 2;
            vinViewSelect();
            ivEmpty.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            if(vinSearchResultFragment == null){
                initFragment();
            }
            BusProvider.getBus().post(new FilterInfo());
        }

    }

    /**
     * Bus handler that turns one PartAddedEvent into one or two cart lines. The branch depends on
     * event.defective, then on stock on hand and event.urgent. An urgent request for the whole
     * amount gives one urgent line, and an urgent request for part of it gives a stock line for
     * the rest plus an urgent line. A plain request gives one stock line. Each candidate is
     * checked against shopList and listBeans, and a match shows a toast and returns before the
     * badge update at the end.
     */
    @Subscribe
    public void addPartToShopCar(PartAddedEvent event){
        if(event != null){
            int contractAmountInt = event.contractAmount;
            String contractPriceStr = event.contractPrice;
            int supplierId = event.supplierId;
            String supplierName = event.supplierName;
            String urgentPurchasePriceStr = event.urgentPurchasePrice;
            String urgentPurchasePriceStr1 = event.otherPurchasePrice;
            int warehouseIdInt = event.warehouseId;
            int reviceWarehouseIdInt = event.receiverWarehouseId;
            String reviceWarehouseName =event.receiverWarehouseName;
            int discount = event.discount;
            double equip = event.reimbursementPrice;
            int printBrandId = event.printBrandId;
            String printBrandName = event.printBrandName;
            String printSpec = event.printSpec;
            String remark = event.remark;
            bean = event.partBean;
            // Defective branch: the split below is measured against getDefectiveAmountInWarehouse.
            // Lines built on its urgent paths are marked setDefective(false); only the non-urgent
            // path copies event.defective.
            if(event.defective){//次品库存
                if(event.urgent){//急件
                    // Whole amount is urgent: one urgent line for contractAmount, priced from
                    // contractPrice with the urgent purchase price as offer. Both strings must
                    // parse as numbers, since Double.parseDouble throws on null or non-numeric
                    // text.
                    if(contractAmountInt == event.urgentAmount){
                        ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                        contentBean.setTotalAmount(bean.getAmount());
                        contentBean.setTotalDefAmount(bean.getDefectiveAmount());
                        contentBean.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                        contentBean.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                        contentBean.setPartNumber(bean.getPartNumber());
                        contentBean.setPartAliase(bean.getPartAliase());
                        contentBean.setMergeBrandNames(bean.getMergeBrandNames());
                        contentBean.setBrandName(bean.getBrandName());
                        contentBean.setPartQualityName(bean.getPartQualityName());
                        contentBean.setPartQualityId(bean.getPartQualityId());
                        contentBean.setPartId(bean.getPartId());
                        contentBean.setBrandId(bean.getBrandId());
                        contentBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                        contentBean.setAverageCostPrice(bean.getAverageCostPrice());
                        contentBean.setContractItemType("D069001");
                        contentBean.setContractItemName("\u914d\u4ef6\u8d39");
                        contentBean.setSaleAmount(contractAmountInt);
                        contentBean.setSalePrice(Double.parseDouble(contractPriceStr));
                        contentBean.setSupplierId(supplierId);
                        contentBean.setSupplierName(supplierName);
                        contentBean.setOffer(Double.parseDouble(urgentPurchasePriceStr));
                        contentBean.setUrgent(true);
                        // Urgent lines take warehouse and receiver warehouse from the event, and
                        // use position 0 with empty names instead of the part's own warehouse and
                        // position. setMap later sends the receiver warehouse id for them.
                        contentBean.setWarehouseId(warehouseIdInt);
                        contentBean.setPositionId(0);
                        contentBean.setWarehouseName("");
                        contentBean.setPositionName("");
                        contentBean.setCanReturnGoods(event.canReturnGoods);
                        contentBean.setDefective(false);
                        contentBean.setSpec(bean.getSpec());
                        contentBean.setQualityPolicyId(bean.getQualityPolicyId());
                        contentBean.setReceiverWarehouseId(reviceWarehouseIdInt);
                        contentBean.setReceiverWarehouseName(reviceWarehouseName);
                        contentBean.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                        contentBean.setUnitName(bean.getUnitName());
                        contentBean.setDiscount(discount);
                        contentBean.setReimbursementPrice(equip);
                        contentBean.setReimbursementFee(equip);
                        contentBean.setPrintBrandId(printBrandId);
                        contentBean.setPrintBrandName(printBrandName);
                        contentBean.setPrintSpec(printSpec);
                        contentBean.setRemark(remark);

                        // Cart match needs the same brand, part and warehouse, an urgent existing
                        // line, the same defective flag, and prices on the same side of zero.
                        // Position is compared only when processManager is false. For example, an
                        // existing price of 0 and a new 15.0 stay separate lines, while 10.0 and
                        // 15.0 count as a duplicate.
                        for (int i = 0; i < shopList.size(); i++) {
                            ContractCanAddPartListBean.ContentBean beanIn = shopList.get(i);
                            if ((beanIn.getBrandId() == contentBean.getBrandId()) && (beanIn.getPartId() == contentBean.getPartId()) &&
                                    (contentBean.getWarehouseId() == beanIn.getWarehouseId()) &&
                                    beanIn.isUrgent() &&
                                    contentBean.isDefective() == beanIn.isDefective()
                                    ) {
                                if (processManager) {
                                    if (!((beanIn.getSalePrice() == 0 && contentBean.getSalePrice() != 0) || (beanIn.getSalePrice() != 0 && contentBean.getSalePrice() == 0))) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                } else {
                                    if ((contentBean.getPositionId() == beanIn.getPositionId()) &&
                                            !((beanIn.getSalePrice() == 0 && contentBean.getSalePrice() != 0) || (beanIn.getSalePrice() != 0 && contentBean.getSalePrice() == 0))) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                }
                            }
                        }

                        // Contract match: when both the contract line and the event are urgent,
                        // brand and part alone are enough. When neither is urgent, the warehouse,
                        // defective flag, position (unless processManager) and contract price sign
                        // must also agree. A mixed urgent and non-urgent pair never matches.
                        for (int i = 0; i < listBeans.size(); i++) {
                            SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(i);
                            if (beanIn1.isHasUrgent() && event.urgent) {
                                if ((beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId())) {
                                    showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                    return;
                                }
                            } else {
                                if (!(beanIn1.isHasUrgent()) && !(event.urgent) && (beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId()) &&
                                        (contentBean.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                        (processManager || contentBean.getPositionId() == beanIn1.getPositionId()) &&
                                        (contentBean.isDefective() == beanIn1.isDefective()) && !
                                        ((beanIn1.getContractPrice() == 0 && contentBean.getSalePrice() != 0) || (beanIn1.getContractPrice() != 0 && contentBean.getSalePrice() == 0))) {
                                    showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                    return;
                                }
                            }
                        }
                        shopList.add(contentBean);

                    }else{
                        // Part urgent, rest from defective stock. For example, contractAmount 5
                        // and urgentAmount 2 give realAmount 3; with 4 defective units in the
                        // warehouse realAmountIn is -1, so both lines are made. With 2 units it is
                        // 1, and only the toast is shown.
                        int realAmount = contractAmountInt-event.urgentAmount;
                        int realAmountIn = realAmount-bean.getDefectiveAmountInWarehouse();
                        if(realAmountIn>0){
                            showToast("\u53ef\u552e\u5e93\u5b58\u4e0d\u8db3", false);
                        }else{
                            if (realAmountIn <= 0) {
                                // The stock half carries realAmount and takes its warehouse,
                                // position and their names from the part itself.
                                ContractCanAddPartListBean.ContentBean beanF = new ContractCanAddPartListBean.ContentBean();
                                beanF.setTotalAmount(bean.getAmount());
                                beanF.setTotalDefAmount(bean.getDefectiveAmount());
                                beanF.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                                beanF.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                                beanF.setSaleAmount(realAmount);
                                beanF.setSalePrice(Double.parseDouble(contractPriceStr));
                                beanF.setUrgent(false);
                                beanF.setPartNumber(bean.getPartNumber());
                                beanF.setPartAliase(bean.getPartAliase());
                                beanF.setMergeBrandNames(bean.getMergeBrandNames());
                                beanF.setBrandName(bean.getBrandName());
                                beanF.setPartQualityName(bean.getPartQualityName());
                                beanF.setPartQualityId(bean.getPartQualityId());
                                beanF.setWarehouseId(bean.getWarehouseId());
                                beanF.setWarehouseName(bean.getWarehouseName());
                                beanF.setPositionId(bean.getPositionId());
                                beanF.setPositionName(bean.getPositionName());
                                beanF.setPartId(bean.getPartId());
                                beanF.setBrandId(bean.getBrandId());
                                beanF.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                beanF.setContractItemType("D069001");
                                beanF.setContractItemName("\u914d\u4ef6\u8d39");
                                beanF.setCanReturnGoods(event.canReturnGoods);
                                beanF.setDefective(false);
                                beanF.setSpec(bean.getSpec());
                                beanF.setQualityPolicyId(bean.getQualityPolicyId());
                                beanF.setAverageCostPrice(bean.getAverageCostPrice());
                                beanF.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                                beanF.setUnitName(bean.getUnitName());
                                beanF.setDiscount(discount);
                                beanF.setReimbursementPrice(equip);
                                beanF.setReimbursementFee(equip);

                                beanF.setPrintBrandId(printBrandId);
                                beanF.setPrintBrandName(printBrandName);
                                beanF.setPrintSpec(printSpec);
                                beanF.setRemark(remark);

                                // This cart test has no urgency term, so it compares against stock
                                // and urgent cart lines alike on the remaining keys.
                                for (int i = 0; i < shopList.size(); i++) {
                                    ContractCanAddPartListBean.ContentBean beanFN = shopList.get(i);
                                    if ((beanFN.getBrandId() == beanF.getBrandId()) && (beanFN.getPartId() == beanF.getPartId()) &&
                                            (beanF.getWarehouseId() == beanFN.getWarehouseId()) &&
                                            (processManager || beanF.getPositionId() == beanFN.getPositionId()) &&
                                            (beanF.isDefective() == beanFN.isDefective()) &&
                                            !(
                                                    (beanFN.getSalePrice() == 0 && beanF.getSalePrice() != 0) ||
                                                            (beanFN.getSalePrice() != 0 && beanF.getSalePrice() == 0))
                                            ) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                }

                                for (int i = 0; i < listBeans.size(); i++) {
                                    SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(i);
                                    if (beanIn1.isHasUrgent() && event.urgent) {
                                        if ((beanIn1.getBrandId() == beanF.getBrandId()) && (beanIn1.getPartId() == beanF.getPartId())) {
                                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                            return;
                                        }
                                    } else {
                                        if (!(beanIn1.isHasUrgent()) && !(event.urgent) && (beanIn1.getBrandId() == beanF.getBrandId()) && (beanIn1.getPartId() == beanF.getPartId()) &&
                                                (beanF.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                                (processManager || beanF.getPositionId() == beanIn1.getPositionId()) &&
                                                (beanF.isDefective() == beanIn1.isDefective()) && !
                                                ((beanIn1.getContractPrice() == 0 && beanF.getSalePrice() != 0) || (beanIn1.getContractPrice() != 0 && beanF.getSalePrice() == 0))) {
                                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                            return;
                                        }
                                    }
                                }

                                shopList.add(beanF);

                                // Urgent half of the split: it carries urgentAmount, the event's
                                // warehouse and receiver, and position 0.
                                ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                contentBean.setTotalAmount(bean.getAmount());
                                contentBean.setTotalDefAmount(bean.getDefectiveAmount());
                                contentBean.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                                contentBean.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                                contentBean.setPartNumber(bean.getPartNumber());
                                contentBean.setPartAliase(bean.getPartAliase());
                                contentBean.setMergeBrandNames(bean.getMergeBrandNames());
                                contentBean.setBrandName(bean.getBrandName());
                                contentBean.setPartQualityName(bean.getPartQualityName());
                                contentBean.setPartQualityId(bean.getPartQualityId());
                                contentBean.setPartId(bean.getPartId());
                                contentBean.setBrandId(bean.getBrandId());
                                contentBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                contentBean.setContractItemType("D069001");
                                contentBean.setContractItemName("\u914d\u4ef6\u8d39");
                                contentBean.setSaleAmount(event.urgentAmount);
                                contentBean.setSalePrice(Double.parseDouble(contractPriceStr));
                                contentBean.setSupplierId(supplierId);
                                contentBean.setSupplierName(supplierName);
                                contentBean.setOffer(Double.parseDouble(urgentPurchasePriceStr));
                                contentBean.setUrgent(true);
                                contentBean.setWarehouseId(warehouseIdInt);
                                contentBean.setPositionId(0);
                                contentBean.setWarehouseName("");
                                contentBean.setPositionName("");
                                contentBean.setCanReturnGoods(event.canReturnGoods);
                                contentBean.setSpec(bean.getSpec());
                                contentBean.setQualityPolicyId(bean.getQualityPolicyId());
                                contentBean.setReceiverWarehouseId(reviceWarehouseIdInt);
                                contentBean.setReceiverWarehouseName(reviceWarehouseName);
                                contentBean.setDefective(false);
                                contentBean.setAverageCostPrice(bean.getAverageCostPrice());
                                contentBean.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                                contentBean.setUnitName(bean.getUnitName());
                                contentBean.setDiscount(discount);
                                contentBean.setReimbursementPrice(equip);
                                contentBean.setReimbursementFee(equip);

                                contentBean.setPrintBrandId(printBrandId);
                                contentBean.setPrintBrandName(printBrandName);
                                contentBean.setPrintSpec(printSpec);
                                contentBean.setRemark(remark);

                                // Runs after beanF is appended. beanF is non-urgent, so it fails
                                // the isUrgent() test here and cannot match its own twin.
                                for (int i = 0; i < shopList.size(); i++) {
                                    ContractCanAddPartListBean.ContentBean beanIn = shopList.get(i);
                                    if ((beanIn.getBrandId() == contentBean.getBrandId()) && (beanIn.getPartId() == contentBean.getPartId()) &&
                                            (contentBean.getWarehouseId() == beanIn.getWarehouseId()) &&
                                            beanIn.isUrgent() &&
                                            (processManager || contentBean.getPositionId() == beanIn.getPositionId()) &&
                                            (contentBean.isDefective() == beanIn.isDefective()) && !
                                            ((beanIn.getSalePrice() == 0 && contentBean.getSalePrice() != 0) || (beanIn.getSalePrice() != 0 && contentBean.getSalePrice() == 0))) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                }

                                for (int i = 0; i < listBeans.size(); i++) {
                                    SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(i);
                                    if (beanIn1.isHasUrgent() && event.urgent) {
                                        if ((beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId())) {
                                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                            return;
                                        }
                                    } else {
                                        if (!(beanIn1.isHasUrgent()) && !(event.urgent) && (beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId()) &&
                                                (contentBean.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                                (processManager || contentBean.getPositionId() == beanIn1.getPositionId()) &&
                                                (contentBean.isDefective() == beanIn1.isDefective()) && !
                                                ((beanIn1.getContractPrice() == 0 && contentBean.getSalePrice() != 0) || (beanIn1.getContractPrice() != 0 && contentBean.getSalePrice() == 0))) {
                                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                            return;
                                        }
                                    }
                                }

                                shopList.add(contentBean);
                            }
                        }
                    }
                }else{
                    // Non-urgent defective request: one line for the full amount from the part's
                    // own warehouse and position, with the defective flag copied from the event.
                    // No stock quantity is compared on this path.
                    ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                    contentBean.setTotalAmount(bean.getAmount());
                    contentBean.setTotalDefAmount(bean.getDefectiveAmount());
                    contentBean.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                    contentBean.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                    contentBean.setSaleAmount(contractAmountInt);
                    contentBean.setSalePrice(Double.parseDouble(contractPriceStr));
                    contentBean.setUrgent(false);
                    contentBean.setPartNumber(bean.getPartNumber());
                    contentBean.setPartAliase(bean.getPartAliase());
                    contentBean.setMergeBrandNames(bean.getMergeBrandNames());
                    contentBean.setBrandName(bean.getBrandName());
                    contentBean.setPartQualityName(bean.getPartQualityName());
                    contentBean.setPartQualityId(bean.getPartQualityId());
                    contentBean.setWarehouseId(bean.getWarehouseId());
                    contentBean.setWarehouseName(bean.getWarehouseName());
                    contentBean.setPositionId(bean.getPositionId());
                    contentBean.setPositionName(bean.getPositionName());
                    contentBean.setPartId(bean.getPartId());
                    contentBean.setBrandId(bean.getBrandId());
                    contentBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                    contentBean.setContractItemType("D069001");
                    contentBean.setContractItemName("\u914d\u4ef6\u8d39");
                    contentBean.setCanReturnGoods(event.canReturnGoods);
                    contentBean.setDefective(event.defective);
                    contentBean.setSpec(bean.getSpec());
                    contentBean.setQualityPolicyId(bean.getQualityPolicyId());
                    contentBean.setAverageCostPrice(bean.getAverageCostPrice());
                    contentBean.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                    contentBean.setUnitName(bean.getUnitName());
                    contentBean.setDiscount(discount);
                    contentBean.setReimbursementPrice(equip);
                    contentBean.setReimbursementFee(equip);

                    contentBean.setPrintBrandId(printBrandId);
                    contentBean.setPrintBrandName(printBrandName);
                    contentBean.setPrintSpec(printSpec);
                    contentBean.setRemark(remark);

                    for (int i = 0; i < shopList.size(); i++) {
                        ContractCanAddPartListBean.ContentBean beanIn = shopList.get(i);
                        // The flag equality limits matches to defective cart lines. On these paths
                        // such lines are only ever made here, never as urgent lines.
                        if ((beanIn.getBrandId() == contentBean.getBrandId()) && (beanIn.getPartId() == contentBean.getPartId()) &&
                                (contentBean.getWarehouseId() == beanIn.getWarehouseId()) &&
                                contentBean.isDefective() &&
                                (processManager || contentBean.getPositionId() == beanIn.getPositionId()) &&
                                (contentBean.isDefective() == beanIn.isDefective())&&
                                !(
                                        (beanIn.getSalePrice() == 0 && contentBean.getSalePrice() != 0) ||
                                                (beanIn.getSalePrice() != 0 && contentBean.getSalePrice() == 0))
                                ) {
                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                            return;
                        }
                    }

                    for (int i = 0; i < listBeans.size(); i++) {
                        SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(i);
                        if (beanIn1.isHasUrgent() && event.urgent) {
                            if ((beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId())) {
                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                return;
                            }
                        } else {
                            if (!(beanIn1.isHasUrgent()) && !(event.urgent) && (beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId()) &&
                                    (contentBean.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                    (processManager || contentBean.getPositionId() == beanIn1.getPositionId()) &&
                                    (contentBean.isDefective() == beanIn1.isDefective()) && !
                                    ((beanIn1.getContractPrice() == 0 && contentBean.getSalePrice() != 0) || (beanIn1.getContractPrice() != 0 && contentBean.getSalePrice() == 0))) {
                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                return;
                            }
                        }
                    }

                    shopList.add(contentBean);
                }
            }else{
                // Non-defective with nothing on hand: a single urgent line for event.urgentAmount
                // is built whatever event.urgent says, so urgentAmount is the quantity that
                // reaches the cart.
                if (bean.getAmountInWarehouse() == 0)//可售是0
                {
                    ContractCanAddPartListBean.ContentBean beanaa = new ContractCanAddPartListBean.ContentBean();
                    beanaa.setTotalAmount(bean.getAmount());
                    beanaa.setTotalDefAmount(bean.getDefectiveAmount());
                    beanaa.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                    beanaa.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());

                    beanaa.setPartNumber(bean.getPartNumber());
                    beanaa.setPartAliase(bean.getPartAliase());
                    beanaa.setMergeBrandNames(bean.getMergeBrandNames());
                    beanaa.setBrandName(bean.getBrandName());
                    beanaa.setPartQualityName(bean.getPartQualityName());
                    beanaa.setPartQualityId(bean.getPartQualityId());
                    beanaa.setPartId(bean.getPartId());
                    beanaa.setBrandId(bean.getBrandId());
                    beanaa.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                    beanaa.setContractItemType("D069001");
                    beanaa.setContractItemName("\u914d\u4ef6\u8d39");
                    beanaa.setSaleAmount(event.urgentAmount);
                    beanaa.setSalePrice(Double.parseDouble(contractPriceStr));
                    beanaa.setSupplierId(supplierId);
                    beanaa.setSupplierName(supplierName);
                    beanaa.setOffer(Double.parseDouble(urgentPurchasePriceStr));
                    beanaa.setUrgent(true);

                    beanaa.setWarehouseId(warehouseIdInt);
                    beanaa.setPositionId(0);
                    beanaa.setWarehouseName("");
                    beanaa.setPositionName("");
                    beanaa.setCanReturnGoods(event.canReturnGoods);
                    beanaa.setDefective(false);
                    beanaa.setSpec(bean.getSpec());
                    beanaa.setQualityPolicyId(bean.getQualityPolicyId());
                    beanaa.setReceiverWarehouseId(reviceWarehouseIdInt);
                    beanaa.setReceiverWarehouseName(reviceWarehouseName);
                    beanaa.setAverageCostPrice(bean.getAverageCostPrice());
                    beanaa.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                    beanaa.setUnitName(bean.getUnitName());
                    beanaa.setDiscount(discount);
                    beanaa.setReimbursementPrice(equip);
                    beanaa.setReimbursementFee(equip);

                    beanaa.setPrintBrandId(printBrandId);
                    beanaa.setPrintBrandName(printBrandName);
                    beanaa.setPrintSpec(printSpec);
                    beanaa.setRemark(remark);

                    // Same cart key as the other urgent paths: the existing line must be urgent,
                    // and the price signs must agree.
                    for (int j = 0; j < shopList.size(); j++) {
                        ContractCanAddPartListBean.ContentBean beanIn = shopList.get(j);
                        if ((beanIn.getBrandId() == beanaa.getBrandId()) && (beanIn.getPartId() == beanaa.getPartId()) &&
                                (beanaa.getWarehouseId() == beanIn.getWarehouseId()) &&
                                beanIn.isUrgent() &&
                                (processManager || beanaa.getPositionId() == beanIn.getPositionId()) &&
                                (beanaa.isDefective() == beanIn.isDefective()) && !
                                ((beanIn.getSalePrice() == 0 && beanaa.getSalePrice() != 0) || (beanIn.getSalePrice() != 0 && beanaa.getSalePrice() == 0))) {
                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                            return;
                        }
                    }

                    for (int j = 0; j < listBeans.size(); j++) {
                        SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(j);
                        if (beanIn1.isHasUrgent() && event.urgent) {
                            if ((beanIn1.getBrandId() == beanaa.getBrandId()) && (beanIn1.getPartId() == beanaa.getPartId())) {
                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                return;
                            }
                        } else {
                            if (!(beanIn1.isHasUrgent()) && !(event.urgent) && (beanIn1.getBrandId() == beanaa.getBrandId()) && (beanIn1.getPartId() == beanaa.getPartId()) &&
                                    (beanaa.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                    (processManager || beanaa.getPositionId() == beanIn1.getPositionId()) &&
                                    beanaa.isDefective() == beanIn1.isDefective() &&
                                    !(
                                            (beanIn1.getContractPrice() == 0 && beanaa.getSalePrice() != 0) ||
                                                    (beanIn1.getContractPrice() != 0 && beanaa.getSalePrice() == 0))) {
                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                return;
                            }
                        }
                    }

                    shopList.add(beanaa);
                }else{
                    // Stock on hand: the same three shapes as the defective branch, but measured
                    // against getAmountInWarehouse.
                    if(event.urgent){//急件
                        if(contractAmountInt == event.urgentAmount){
                            ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                            contentBean.setTotalAmount(bean.getAmount());
                            contentBean.setTotalDefAmount(bean.getDefectiveAmount());
                            contentBean.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                            contentBean.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                            contentBean.setPartNumber(bean.getPartNumber());
                            contentBean.setPartAliase(bean.getPartAliase());
                            contentBean.setMergeBrandNames(bean.getMergeBrandNames());
                            contentBean.setBrandName(bean.getBrandName());
                            contentBean.setPartQualityName(bean.getPartQualityName());
                            contentBean.setPartQualityId(bean.getPartQualityId());
                            contentBean.setPartId(bean.getPartId());
                            contentBean.setBrandId(bean.getBrandId());
                            contentBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                            contentBean.setContractItemType("D069001");
                            contentBean.setContractItemName("\u914d\u4ef6\u8d39");
                            contentBean.setSaleAmount(contractAmountInt);
                            contentBean.setSalePrice(Double.parseDouble(contractPriceStr));
                            contentBean.setSupplierId(supplierId);
                            contentBean.setSupplierName(supplierName);
                            contentBean.setOffer(Double.parseDouble(urgentPurchasePriceStr));
                            contentBean.setUrgent(true);
                            contentBean.setWarehouseId(warehouseIdInt);
                            contentBean.setPositionId(0);
                            contentBean.setWarehouseName("");
                            contentBean.setPositionName("");
                            contentBean.setCanReturnGoods(event.canReturnGoods);
                            contentBean.setDefective(false);
                            contentBean.setSpec(bean.getSpec());
                            contentBean.setQualityPolicyId(bean.getQualityPolicyId());
                            contentBean.setReceiverWarehouseId(reviceWarehouseIdInt);
                            contentBean.setReceiverWarehouseName(reviceWarehouseName);
                            contentBean.setAverageCostPrice(bean.getAverageCostPrice());
                            contentBean.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                            contentBean.setUnitName(bean.getUnitName());
                            contentBean.setDiscount(discount);
                            contentBean.setReimbursementPrice(equip);
                            contentBean.setReimbursementFee(equip);

                            contentBean.setPrintBrandId(printBrandId);
                            contentBean.setPrintBrandName(printBrandName);
                            contentBean.setPrintSpec(printSpec);
                            contentBean.setRemark(remark);

                            for (int j = 0; j < shopList.size(); j++) {
                                ContractCanAddPartListBean.ContentBean beanIn = shopList.get(j);
                                if ((beanIn.getBrandId() == contentBean.getBrandId()) && (beanIn.getPartId() == contentBean.getPartId()) &&
                                        (contentBean.getWarehouseId() == beanIn.getWarehouseId()) &&
                                        beanIn.isUrgent() &&
                                        (processManager || contentBean.getPositionId() == beanIn.getPositionId()) &&
                                        (contentBean.isDefective() == beanIn.isDefective()) &&
                                        !(
                                                (beanIn.getSalePrice() == 0 && contentBean.getSalePrice() != 0) ||
                                                        (beanIn.getSalePrice() != 0 && contentBean.getSalePrice() == 0)
                                        )) {
                                    showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                    return;
                                }
                            }

                            for (int j = 0; j < listBeans.size(); j++) {
                                SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(j);
                                if (beanIn1.isHasUrgent() && event.urgent) {
                                    if ((beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId())) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                } else {
                                    if (!(beanIn1.isHasUrgent()) && !(event.urgent) &&
                                            (beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId()) &&
                                            (contentBean.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                            (processManager || contentBean.getPositionId() == beanIn1.getPositionId()) &&
                                            (contentBean.isDefective() == beanIn1.isDefective()) &&
                                            !(
                                                    (beanIn1.getContractPrice() == 0 && contentBean.getSalePrice() != 0) ||
                                                            (beanIn1.getContractPrice() != 0 && contentBean.getSalePrice() == 0)
                                            )) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                }
                            }

                            shopList.add(contentBean);

                        }else{
                            // For example, contractAmount 6, urgentAmount 4 and 3 on hand give
                            // realAmount 2 and realAmountIn -1, so a stock line of 2 and an urgent
                            // line of 4 are added. With 1 on hand realAmountIn is 1, and only the
                            // toast appears.
                            int realAmount = contractAmountInt-event.urgentAmount;
                            int realAmountIn = realAmount-bean.getAmountInWarehouse();
                            if(realAmountIn>0){
                                showToast("\u53ef\u552e\u5e93\u5b58\u4e0d\u8db3", false);
                            }else{
                                if (realAmountIn <= 0) {
                                    ContractCanAddPartListBean.ContentBean beanF = new ContractCanAddPartListBean.ContentBean();
                                    beanF.setTotalAmount(bean.getAmount());
                                    beanF.setTotalDefAmount(bean.getDefectiveAmount());
                                    beanF.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                                    beanF.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                                    beanF.setSaleAmount(realAmount);
                                    beanF.setSalePrice(Double.parseDouble(contractPriceStr));
                                    beanF.setUrgent(false);
                                    beanF.setPartNumber(bean.getPartNumber());
                                    beanF.setPartAliase(bean.getPartAliase());
                                    beanF.setMergeBrandNames(bean.getMergeBrandNames());
                                    beanF.setBrandName(bean.getBrandName());
                                    beanF.setPartQualityName(bean.getPartQualityName());
                                    beanF.setPartQualityId(bean.getPartQualityId());
                                    beanF.setWarehouseId(bean.getWarehouseId());
                                    beanF.setWarehouseName(bean.getWarehouseName());
                                    beanF.setPositionId(bean.getPositionId());
                                    beanF.setPositionName(bean.getPositionName());
                                    beanF.setPartId(bean.getPartId());
                                    beanF.setBrandId(bean.getBrandId());
                                    beanF.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                    beanF.setContractItemType("D069001");
                                    beanF.setContractItemName("\u914d\u4ef6\u8d39");
                                    beanF.setCanReturnGoods(event.canReturnGoods);
                                    beanF.setDefective(false);
                                    beanF.setSpec(bean.getSpec());
                                    beanF.setQualityPolicyId(bean.getQualityPolicyId());
                                    beanF.setAverageCostPrice(bean.getAverageCostPrice());
                                    beanF.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                                    beanF.setUnitName(bean.getUnitName());
                                    beanF.setDiscount(discount);
                                    beanF.setReimbursementPrice(equip);
                                    beanF.setReimbursementFee(equip);

                                    beanF.setPrintBrandId(printBrandId);
                                    beanF.setPrintBrandName(printBrandName);
                                    beanF.setPrintSpec(printSpec);
                                    beanF.setRemark(remark);

                                    for (int j = 0; j < shopList.size(); j++) {
                                        ContractCanAddPartListBean.ContentBean beanFN = shopList.get(j);
                                        if ((beanFN.getBrandId() == beanF.getBrandId()) && (beanFN.getPartId() == beanF.getPartId()) &&
                                                (beanF.getWarehouseId() == beanFN.getWarehouseId()) &&
                                                (processManager || beanF.getPositionId() == beanFN.getPositionId()) &&
                                                (beanF.isDefective() == beanFN.isDefective()) &&
                                                !(
                                                        (beanFN.getSalePrice() == 0 && beanF.getSalePrice() != 0) ||
                                                                (beanFN.getSalePrice() != 0 && beanF.getSalePrice() == 0)
                                                )) {
                                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                            return;
                                        }
                                    }

                                    for (int j = 0; j < listBeans.size(); j++) {
                                        SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(j);
                                        if (beanIn1.isHasUrgent() && event.urgent) {
                                            if ((beanIn1.getBrandId() == beanF.getBrandId()) && (beanIn1.getPartId() == beanF.getPartId())) {
                                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                                return;
                                            }
                                        } else {
                                            if (!(beanIn1.isHasUrgent()) && !(event.urgent) &&
                                                    (beanIn1.getBrandId() == beanF.getBrandId()) && (beanIn1.getPartId() == beanF.getPartId()) &&
                                                    (beanF.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                                    (processManager || beanF.getPositionId() == beanIn1.getPositionId()) &&
                                                    (beanF.isDefective() == beanIn1.isDefective()) && !
                                                    ((beanIn1.getContractPrice() == 0 && beanF.getSalePrice() != 0) || (beanIn1.getContractPrice() != 0 && beanF.getSalePrice() == 0))) {
                                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                                return;
                                            }
                                        }
                                    }

                                    shopList.add(beanF);

                                    ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                                    contentBean.setTotalAmount(bean.getAmount());
                                    contentBean.setTotalDefAmount(bean.getDefectiveAmount());
                                    contentBean.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                                    contentBean.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                                    contentBean.setPartNumber(bean.getPartNumber());
                                    contentBean.setPartAliase(bean.getPartAliase());
                                    contentBean.setMergeBrandNames(bean.getMergeBrandNames());
                                    contentBean.setBrandName(bean.getBrandName());
                                    contentBean.setPartQualityName(bean.getPartQualityName());
                                    contentBean.setPartQualityId(bean.getPartQualityId());
                                    contentBean.setPartId(bean.getPartId());
                                    contentBean.setBrandId(bean.getBrandId());
                                    contentBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                    contentBean.setContractItemType("D069001");
                                    contentBean.setContractItemName("\u914d\u4ef6\u8d39");
                                    contentBean.setSaleAmount(event.urgentAmount);
                                    contentBean.setSalePrice(Double.parseDouble(contractPriceStr));
                                    contentBean.setSupplierId(supplierId);
                                    contentBean.setSupplierName(supplierName);
                                    contentBean.setOffer(Double.parseDouble(urgentPurchasePriceStr));
                                    contentBean.setUrgent(true);

                                    contentBean.setWarehouseId(warehouseIdInt);
                                    contentBean.setPositionId(0);
                                    contentBean.setWarehouseName("");
                                    contentBean.setPositionName("");
                                    contentBean.setCanReturnGoods(event.canReturnGoods);
                                    contentBean.setSpec(bean.getSpec());
                                    contentBean.setQualityPolicyId(bean.getQualityPolicyId());
                                    contentBean.setReceiverWarehouseId(reviceWarehouseIdInt);
                                    contentBean.setReceiverWarehouseName(reviceWarehouseName);
                                    contentBean.setDefective(false);
                                    contentBean.setAverageCostPrice(bean.getAverageCostPrice());
                                    contentBean.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                                    contentBean.setUnitName(bean.getUnitName());
                                    contentBean.setDiscount(discount);
                                    contentBean.setReimbursementPrice(equip);
                                    contentBean.setReimbursementFee(equip);

                                    contentBean.setPrintBrandId(printBrandId);
                                    contentBean.setPrintBrandName(printBrandName);
                                    contentBean.setPrintSpec(printSpec);
                                    contentBean.setRemark(remark);

                                    // As in the defective branch, beanF was appended first but is
                                    // non-urgent, so the isUrgent() term keeps it from matching
                                    // here.
                                    for (int j = 0; j < shopList.size(); j++) {
                                        ContractCanAddPartListBean.ContentBean beanIn = shopList.get(j);
                                        if ((beanIn.getBrandId() == contentBean.getBrandId()) && (beanIn.getPartId() == contentBean.getPartId()) &&
                                                (contentBean.getWarehouseId() == beanIn.getWarehouseId()) &&
                                                beanIn.isUrgent() &&
                                                (processManager || contentBean.getPositionId() == beanIn.getPositionId()) &&
                                                (contentBean.isDefective() == beanIn.isDefective()) &&
                                                !(
                                                        (beanIn.getSalePrice() == 0 && beanF.getSalePrice() != 0) ||
                                                                (beanIn.getSalePrice() != 0 && beanF.getSalePrice() == 0)
                                                )) {
                                            showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                            return;
                                        }
                                    }

                                    for (int j = 0; j < listBeans.size(); j++) {
                                        SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(j);
                                        if (beanIn1.isHasUrgent() && event.urgent) {
                                            if ((beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId())) {
                                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                                return;
                                            }
                                        } else {
                                            if (!(beanIn1.isHasUrgent()) && !(event.urgent) &&
                                                    (beanIn1.getBrandId() == contentBean.getBrandId()) && (beanIn1.getPartId() == contentBean.getPartId()) &&
                                                    (contentBean.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                                    (processManager || contentBean.getPositionId() == beanIn1.getPositionId()) &&
                                                    (contentBean.isDefective() == beanIn1.isDefective()) && !
                                                    ((beanIn1.getContractPrice() == 0 && contentBean.getSalePrice() != 0) || (beanIn1.getContractPrice() != 0 && contentBean.getSalePrice() == 0)
                                                    )) {
                                                showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                                return;
                                            }
                                        }
                                    }

                                    shopList.add(contentBean);
                                }
                            }
                        }
                    }else{
                        // Plain request from stock: one line for contractAmount when it fits the
                        // amount on hand. For example, 3 of 5 passes, while 6 of 5 adds nothing
                        // and shows no message.
                        if (event.contractAmount <= bean.getAmountInWarehouse()) {
                            ContractCanAddPartListBean.ContentBean beanI = new ContractCanAddPartListBean.ContentBean();
                            beanI.setTotalAmount(bean.getAmount());
                            beanI.setTotalDefAmount(bean.getDefectiveAmount());
                            beanI.setTotalAmountInWarehouse(bean.getAmountInWarehouse());
                            beanI.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse());
                            beanI.setSaleAmount(event.contractAmount);
                            beanI.setSalePrice(Double.parseDouble(contractPriceStr));
                            beanI.setUrgent(false);
                            beanI.setPartNumber(bean.getPartNumber());
                            beanI.setPartAliase(bean.getPartAliase());
                            beanI.setMergeBrandNames(bean.getMergeBrandNames());
                            beanI.setBrandName(bean.getBrandName());
                            beanI.setPartQualityName(bean.getPartQualityName());
                            beanI.setPartQualityId(bean.getPartQualityId());
                            beanI.setWarehouseId(bean.getWarehouseId());
                            beanI.setWarehouseName(bean.getWarehouseName());
                            beanI.setPositionId(bean.getPositionId());
                            beanI.setPositionName(bean.getPositionName());
                            beanI.setPartId(bean.getPartId());
                            beanI.setBrandId(bean.getBrandId());
                            beanI.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                            beanI.setContractItemType("D069001");
                            beanI.setContractItemName("\u914d\u4ef6\u8d39");
                            beanI.setCanReturnGoods(event.canReturnGoods);
                            beanI.setDefective(false);
                            beanI.setSpec(bean.getSpec());
                            beanI.setQualityPolicyId(bean.getQualityPolicyId());
                            beanI.setAverageCostPrice(bean.getAverageCostPrice());
                            beanI.setUnitName(bean.getUnitName());
                            beanI.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                            beanI.setDiscount(discount);
                            beanI.setReimbursementPrice(equip);
                            beanI.setReimbursementFee(equip);
                            beanI.setPrintBrandId(printBrandId);
                            beanI.setPrintBrandName(printBrandName);
                            beanI.setPrintSpec(printSpec);
                            beanI.setRemark(remark);

                            // This cart test ignores urgency, so an urgent cart line with the same
                            // keys and price sign also blocks this stock line.
                            for (int j = 0; j < shopList.size(); j++) {
                                ContractCanAddPartListBean.ContentBean beanIn = shopList.get(j);
                                if ((beanIn.getBrandId() == beanI.getBrandId()) && (beanIn.getPartId() == beanI.getPartId()) &&
                                        (beanI.getWarehouseId() == beanIn.getWarehouseId()) &&
                                        (beanI.isDefective() == beanIn.isDefective()) &&
                                        (processManager || beanI.getPositionId() == beanIn.getPositionId()) &&
                                        (beanI.isDefective() == beanIn.isDefective()) &&
                                        !(
                                                (beanIn.getSalePrice() == 0 && beanI.getSalePrice() != 0) ||
                                                        (beanIn.getSalePrice() != 0 && beanI.getSalePrice() == 0)
                                        )) {
                                    showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u8d2d\u7269\u8f66\u5217\u8868\u4e2d", false);
                                    return;
                                }
                            }

                            for (int j = 0; j < listBeans.size(); j++) {
                                SpeedySalePartListBean.ContentBean beanIn1 = listBeans.get(j);
                                if (beanIn1.isHasUrgent() && event.urgent) {
                                    if ((beanIn1.getBrandId() == beanI.getBrandId()) && (beanIn1.getPartId() == beanI.getPartId())) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                } else {
                                    if (!(beanIn1.isHasUrgent()) && !(event.urgent) &&
                                            (beanIn1.getBrandId() == beanI.getBrandId()) && (beanIn1.getPartId() == beanI.getPartId()) &&
                                            (beanI.getWarehouseId() == beanIn1.getWarehouseId()) &&
                                            (processManager || beanI.getPositionId() == beanIn1.getPositionId()) &&
                                            (beanI.isDefective() == beanIn1.isDefective()) && !
                                            ((beanIn1.getContractPrice() == 0 && beanI.getSalePrice() != 0) || (beanIn1.getContractPrice() != 0 && beanI.getSalePrice() == 0)
                                            )) {
                                        showToast("\u8be5\u914d\u4ef6\u5df2\u7ecf\u5728\u5408\u540c\u5217\u8868\u4e2d", false);
                                        return;
                                    }
                                }
                            }
                            shopList.add(beanI);
                        }
                    }
                }
            }
            // Reached when no check returned early, including paths that added nothing; it
            // refreshes the badge and the confirm button from shopList.size().
            showShopCarPartNum();
        }
    }

    /**
     * Reads the caller's extras and builds both API clients. It opens the VIN panel by moving
     * vinSelectTag from 0 to 1. The bottom add bar starts visible and is hidden again when
     * notFromOrder is true.
     */
    private void initUI() {

        llyBottomAdd.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        updateTime = intent.getStringExtra("updateTime");
        processManager = getIntent().getBooleanExtra("processManager", false);
        if (null != bundle) {
            // Replaces the default empty list; the cast relies on the caller having stored that
            // list type under "list".
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
        }
        vinApi = initApiEpc(VinApi.class);
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("EPC查询");
        ivEmpty.setVisibility(View.VISIBLE);

        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        executivePriceType = getIntent().getStringExtra("executivePriceType");

        contractId = getIntent().getIntExtra("contractId", 0);
        notFromOrder = getIntent().getBooleanExtra("notFromOrder", false);
        conditionSelectTag = 0;
        vinSelectTag++;
        vinViewSelect();

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dai));
        // The title-bar icon opens PurchaseCarListActivity.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PurchaseCarListActivity.class);
            }
        });

        if(notFromOrder){
            llyBottomAdd.setVisibility(View.GONE);
        }
        
    }

    /**
     * Clears the condition ids, the part group and their text views. carBrandName and the other
     * name fields keep their last posted values until the next search copies them again.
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

    @OnClick({R.id.backBtn, R.id.iv_camera, R.id.iv_clean, R.id.rel_condition,
            R.id.rel_vin, R.id.rel_vin_text, R.id.tv_car_brand, R.id.tv_car_factory,
            R.id.tv_car_series, R.id.tv_part_num_or_name, R.id.iv_del_num_or_name,
            R.id.tv_reset, R.id.tv_search, R.id.rll_shop_car, R.id.dctv_affirm, R.id.btnText})
    public void onViewClicked(View view) {
        // One ButterKnife handler serves every listed id and dispatches on view.getId().
        switch (view.getId()) {
            case R.id.dctv_affirm:
                 // An empty cart makes confirm do nothing. With contractId 0 the cart goes back to
                 // the caller as the serializable "shopList" inside a "bundle" extra; otherwise
                 // setMap posts it and finishes on success.
                 if(shopList.size()<=0){
                     return;
                 }
                 if (contractId == 0) {//新增合同
                     Intent intent = new Intent();
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("shopList", (Serializable) shopList);
                     intent.putExtra("bundle", bundle);
                     setResult(RESULT_OK, intent);
                     this.finish();
                 }else{
                     setMap();
                 }
                break;
            case R.id.backBtn:
                this.finish();
                break;
            case R.id.rel_vin:
                // Tab tap: zero the other counter, bump this one, repaint. The fragment block runs
                // only after initFragment, and the vinViewTag block after it sets the final
                // visibility of the empty image and the container.
                conditionSelectTag = 0;
                vinSelectTag++;
                vinViewSelect();
                if(fragmentIsShow == 2){
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.hide(vinConditionSearchFragment);
                    // The container call is made only when isAdded() is false, so an attached
                    // fragment is not handed over a second time.
                    if(!vinSearchResultFragment.isAdded()){
                        ft.add(R.id.fragment_container, vinSearchResultFragment);
                    }
                    ft.show(vinSearchResultFragment);
                    ft.commit();
                    if(vinSearchResultFragment.isAdded()){
                        ivEmpty.setVisibility(View.GONE);
                        fragmentContainer.setVisibility(View.VISIBLE);
                    }else{
                        ivEmpty.setVisibility(View.VISIBLE);
                        fragmentContainer.setVisibility(View.GONE);
                    }
                }
                if(vinViewTag){
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                }else{
                    ivEmpty.setVisibility(View.VISIBLE);
                    fragmentContainer.setVisibility(View.GONE);
                }
                // CommonConstants.carSearchModelW is shared static state. When it is set, its cond
                // flag is turned on by both tab taps and by search.
                if(CommonConstants.carSearchModelW != null){
                    CommonConstants.carSearchModelW.setCond(true);
                }

                break;
            case R.id.rel_condition:
                // Condition tab tap: the same sequence as the VIN tab, with conditionSelectTag as
                // the counter and condViewTag deciding the final visibility.
                vinSelectTag = 0;
                conditionSelectTag++;
                conditionViewSelect();

                if(fragmentIsShow == 2){
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.hide(vinSearchResultFragment);
                    ft.show(vinConditionSearchFragment);
                    ft.commit();
                    // Visibility here follows the result fragment's isAdded(), but the condViewTag
                    // block below overwrites it.
                    if(vinSearchResultFragment.isAdded()){
                        ivEmpty.setVisibility(View.GONE);
                        fragmentContainer.setVisibility(View.VISIBLE);
                    }else{
                        ivEmpty.setVisibility(View.VISIBLE);
                        fragmentContainer.setVisibility(View.GONE);
                    }
                }
                if(condViewTag){
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                }else{
                    ivEmpty.setVisibility(View.VISIBLE);
                    fragmentContainer.setVisibility(View.GONE);
                }
                if(CommonConstants.carSearchModelW != null){
                    CommonConstants.carSearchModelW.setCond(true);
                }

                break;
            case R.id.rel_vin_text:
                // The text search and the camera both return through request code 100 and share
                // the handling in onActivityResult.
                Intent searchIntent = new Intent(this, VinSearchListActivity.class);
                startActivityForResult(searchIntent, 100);
                break;
            case R.id.iv_camera:
                // Without camera permission the tap only requests it and returns. The camera opens
                // on a later tap, once the check reports PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //如果 没有被授予认证权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    return;
                }
                Intent cameraIntent = new Intent(this, CameraVinActivity.class);
                startActivityForResult(cameraIntent, 100);
                break;
            case R.id.iv_clean:
                ivClean.setVisibility(View.GONE);
                searchEdit.setText("");
                break;
            case R.id.tv_car_factory:
                // Factory rows come from carFacList, loaded at start-up, so this popup opens at
                // once. An empty list shows only the blank row.
                list.clear();
                list.add("");
                popuTag = 1;
                for(int i = 0; i < carFacList.size(); i++){
                    list.add(carFacList.get(i).getManuName());
                }
                showPopuWindow(tvCarFactory);
                break;
            case R.id.tv_car_brand:
                // Needs a factory first; the brand popup opens from the network callback, not from
                // this tap.
                if(TextUtils.isEmpty(carFactoryId)){
                    showToast("请选择车厂", false);
                    return;
                }
                popuTag = 2;
                getCarBrandList("10001", carFactoryId, "");
                break;
            case R.id.tv_car_series:
                // Series need both a factory and a brand. The brand id is sent so the reply is
                // limited to that brand.
                if(TextUtils.isEmpty(carFactoryId)){
                    showToast("请选择车厂", false);
                    return;
                }
                if(TextUtils.isEmpty(carBrandId)){
                    showToast("请选择品牌", false);
                    return;
                }
                popuTag = 3;
                getCarBrandList("10002", carFactoryId, carBrandId);
                break;
            case R.id.tv_part_num_or_name:
                // The group screen receives the chosen factory and series ids, and either may
                // still be empty here.
                Intent intent = new Intent(this, VinPartGroupNameListActivity.class);
                intent.putExtra("facId", carFactoryId);
                intent.putExtra("seriesNum", carSeriesId);
                startActivityForResult(intent, 110);
                break;
            case R.id.iv_del_num_or_name:
                partGoroupId = "";
                tvPartNumOrName.setText("");
                ivDelNumOrName.setVisibility(View.GONE);
                break;
            case R.id.tv_reset:
                initConditionView();
                break;
            case R.id.tv_search:
                // Needs a factory and part group text. On the first search initFragment runs,
                // which sets fragmentIsShow to 2, so the transaction block below runs in the same
                // tap.
                if(TextUtils.isEmpty(carFactoryId)){
                    showToast("请选择车厂", false);
                    return;
                }
                searchContent = tvPartNumOrName.getText().toString();
                if(TextUtils.isEmpty(searchContent)){
                    showToast("名称或编码不能为空", false);
                    return;
                }
                if(vinConditionSearchFragment == null){
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                    initFragment();
                }
                if(fragmentIsShow == 2){
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.hide(vinSearchResultFragment);
                    if(!vinConditionSearchFragment.isAdded()){
                        ft.add(R.id.fragment_container, vinConditionSearchFragment);
                    }
                    ft.show(vinConditionSearchFragment);
                    ft.commit();
                }
                // Incrementing opens the condition panel only when the counter was 0. An open
                // panel at 1 becomes 2, so conditionViewSelect closes it and resets the counter.
                conditionSelectTag++;
                conditionViewSelect();

                carBrandName = tvCarBrand.getText().toString();
                carFactoryName = tvCarFactory.getText().toString();
                carSeriesName = tvCarSeries.getText().toString();
                // Posts the current ids, names and group id for the result fragments. condViewTag
                // then marks condition results as present for later tab taps.
                BusProvider.getBus().post(new CarInfoChangedEvent(carBrandId,carSeriesId,carFactoryId,searchContent,carBrandName,carSeriesName,carFactoryName,partGoroupId));
                condViewTag = true;
                if(condViewTag){
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                }else{
                    ivEmpty.setVisibility(View.VISIBLE);
                    fragmentContainer.setVisibility(View.GONE);
                }
                if(CommonConstants.carSearchModelW != null){
                    CommonConstants.carSearchModelW.setCond(true);
                }
                break;
            case R.id.rll_shop_car:
                // The cart button does nothing while either dropdown panel is open. Otherwise it
                // toggles the cart panel, choosing the list or the empty image by shopList size
                // and refreshing the adapter on open.
                if(llyVinView.getVisibility() == View.VISIBLE || llyConditionView.getVisibility() == View.VISIBLE){
                    return;
                }else{
                    if(isShowShopCar){
                        llyShopCar.setVisibility(View.GONE);
                        isShowShopCar = false;
                        ivShopCar.setSelected(false);
                    }else{
                        if(shopList.size() == 0){
                            recyclerviewShop.setVisibility(View.GONE);
                            ivEmptyShopCar.setVisibility(View.VISIBLE);
                        }else{
                            recyclerviewShop.setVisibility(View.VISIBLE);
                            ivEmptyShopCar.setVisibility(View.GONE);
                        }
                        llyShopCar.setVisibility(View.VISIBLE);
                        shopAdapter.refreshList(shopList);
                        isShowShopCar = true;
                        ivShopCar.setSelected(true);
                    }
                }
                break;
        }
    }

    /**
     * Maps each cart line to the fields addSaleContractItems expects and sends them in one
     * request. Fees are price times amount: salePrice 12.5 and amount 4 give ContractFee 50.0, and
     * an average cost of 8.0 gives CostFee 32.0. On status "1" the server message is toasted,
     * RESULT_OK is set and the screen finishes. Otherwise the message is toasted and the cart is
     * kept.
     */
    private void setMap() {
        List<Object> list = new ArrayList<>();

        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean bean = shopList.get(i);
            Map<String, Object> mapIn = new HashMap<>();
            mapIn.put("InvoicepointsPrice", bean.getAverageInvoicepointsPrice());
            mapIn.put("ContractId", contractId);

            mapIn.put("PartId", bean.getPartId());
            mapIn.put("BrandId", bean.getBrandId());
            mapIn.put("PartQualityId", bean.getPartQualityId());

            mapIn.put("ContractItemType", bean.getContractItemType());
            mapIn.put("ContractItemName", bean.getPartAliase());
            mapIn.put("ContractAmount", bean.getSaleAmount());
            mapIn.put("ContractPrice", bean.getSalePrice());
            mapIn.put("ContractFee", bean.getSalePrice()*bean.getSaleAmount());
            mapIn.put("OrgContractPrice", bean.getDefaultRetailPrice());
            // Overwritten by the later put of bean.getDiscount(), since a HashMap keeps the last
            // value stored for a key.
            mapIn.put("Discount", 100);

            mapIn.put("CostPrice", bean.getAverageCostPrice());
            mapIn.put("CostFee", bean.getAverageCostPrice()*bean.getSaleAmount());
            mapIn.put("HasUrgent", bean.isUrgent());
            // Urgent lines send their receiver warehouse id; stock lines send their own warehouse
            // id.
            if (bean.isUrgent()) {
                mapIn.put("WarehouseId", bean.getReceiverWarehouseId());
            } else {
                mapIn.put("WarehouseId", bean.getWarehouseId());
            }
            mapIn.put("IsDefective", bean.isDefective());
            mapIn.put("PositionId", bean.getPositionId());

            mapIn.put("UrgentSupplierId", bean.getSupplierId());
            mapIn.put("UrgentSupplierName", bean.getSupplierName());
            mapIn.put("UrgentPurchasePrice", bean.getOffer());
            mapIn.put("CanReturnGoods", bean.isCanReturnGoods());

            // Every item carries the same updateTime that the caller passed in.
            mapIn.put("UpdateTime", updateTime);
            mapIn.put("Spec", bean.getSpec());
            mapIn.put("QualityPolicyId", bean.getQualityPolicyId());


            mapIn.put("Discount", bean.getDiscount());
            mapIn.put("ReimbursementPrice", bean.getReimbursementPrice());
            mapIn.put("ReimbursementFee", bean.getReimbursementFee());

            mapIn.put("PrintBrandId", bean.getPrintBrandId());
            mapIn.put("PrintBrandName", bean.getPrintBrandName());
            mapIn.put("PrintSpec", bean.getPrintSpec());
            mapIn.put("Remark", bean.getRemark());

            list.add(mapIn);
        }

        requestEnqueue(true, warehouseApi.addsalecontractitems(RequestBodies.toJsonBody(list)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> httpCall, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> httpCall, Response<BaseVO> response) {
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
     * A non-empty cart shows its size on the badge and switches the confirm button to the active
     * background. An empty cart hides the badge, resets it to "0" and greys the button.
     */
    private void showShopCarPartNum() {
        if(shopList.size()>0){
            tvBugNum.setVisibility(View.VISIBLE);
            tvBugNum.setText(String.valueOf(shopList.size()));
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
        }else{
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
            tvBugNum.setVisibility(View.GONE);
            tvBugNum.setText("0");
        }
    }

    /**
     * 车厂、品牌、车系下拉选择列表
     */
    private void showPopuWindow(View view) {
        // Builds a fresh popup each time over the current rows, as wide as the anchor field and
        // focusable, so it takes touches. More than five rows caps the height at five measured
        // rows: a row measuring 48 px gives 240 px, and the rest scroll.
        popupWindow = null;
        View localView = LayoutInflater.from(VinMainActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract_no_fillet, null, false);
        ListView listView = (ListView) localView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            // 创建实例
            popupWindow = new PopupWindow(localView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                int totalHeight = listItem.getMeasuredHeight() * 5;
                popupWindow.setHeight(totalHeight);
            }
            /** 在这里可以实现背景效果 */
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // 控制位置显示在 view 的正下方
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Swaps the anchor field's right drawable to icon_pandian_zhankai while the popup is up;
        // poponDismissListener swaps it back.
        Drawable img = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        if(popuTag == 1){
            tvCarFactory.setCompoundDrawables(null, null, img, null);
        }else if(popuTag == 2){
            tvCarBrand.setCompoundDrawables(null, null, img, null);
        }else if(popuTag == 3){
            tvCarSeries.setCompoundDrawables(null, null, img, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row p > 0 reads element p - 1, because row 0 is the blank entry. In every
                // field, row 0 also clears that field's id. Each pick clears the levels below it.
                if(popuTag == 1){
                    tvCarFactory.setText(list.get(position));
                    if(position > 0){
                        carFactoryId = carFacList.get(position - 1).getManuId();
                    }else{
                        carFactoryId = "";
                    }
                    tvCarBrand.setText("");
                    carBrandId = "";
                    tvCarSeries.setText("");
                    carSeriesId = "";
                }else if(popuTag == 2){
                    tvCarBrand.setText(list.get(position));
                    if(position > 0){
                        carBrandId = carBrandList.get(position - 1).getCusCode();
                    }else{
                        carBrandId = "";
                    }
                    tvCarSeries.setText("");
                    carSeriesId = "";
                }else if(popuTag == 3){
                    tvCarSeries.setText(list.get(position));
                    if(position > 0){
                        carSeriesId = carBrandList.get(position - 1).getCusCode();
                    }else{
                        carSeriesId = "";
                    }

                }
                // Dismissing here fires poponDismissListener, which restores the field's arrow
                // drawable.
                popupWindow.dismiss();
            }
        });

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());
    }

    /**
     * Restores icon_pandian_shouqi on the field that popuTag names when the popup closes, whether
     * by a pick or by an outside touch.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            Drawable img = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            if(popuTag == 1){
                tvCarFactory.setCompoundDrawables(null, null, img, null);
            }else if(popuTag == 2){
                tvCarBrand.setCompoundDrawables(null, null, img, null);
            }else if(popuTag == 3){
                tvCarSeries.setCompoundDrawables(null, null, img, null);
            }
        }

    }

    /**
     * Adapter over the popup rows; it holds the same list object that the activity clears and
     * refills.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list ;
        private Context context;

        public LitviewAdapter(Context context, List<String> list){
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index, not the row text; the click handler reads list directly instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call and ignores convertView. showPopuWindow also calls it
         * once with a null convertView to measure the height of a row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(context).inflate(R.layout .item_kufang_check_search_ware_no_fillet,null);
            TextView tvName = (TextView) v.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(position));
            return v;
        }
    }

}
