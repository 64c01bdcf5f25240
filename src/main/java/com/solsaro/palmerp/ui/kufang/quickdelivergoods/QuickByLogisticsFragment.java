/*
 * Shows the quick-delivery orders of one package point and distribution type, either as a flat
 * paged order list or as paged company groups whose child orders load on demand, and lets the user
 * select rows to create deliveries or print tags. Two XRecyclerViews share one set of search
 * filters and one status index, `position`, while `positionOrder` decides which list is visible
 * and whether `initOrderList` or `initCustomList` reloads on refresh, status change, returned
 * activity results and warehouse-change bus events. Row taps fetch the package head through
 * `getPackageInfo` and open detail or logistics-registration screens. Printing runs one remote tag
 * job after another through `printerOrder` and `printNextOrFinish` over the shared `orders` list,
 * or opens the label screen through `getPackageDetails` when one order is chosen.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.solsaro.palmerp.adapter.QuickByLogisticsAdapter;
import com.solsaro.palmerp.adapter.QuickByLogisticsCustomAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CodePair;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendDetailActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdDetailActivity;
import com.solsaro.palmerp.ui.salemanager.DeliverLableSetActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expected to be created through `newInstance`, because `onCreate` reads its state from the
 * argument bundle; without arguments the int fields stay 0 and the string fields stay null, so
 * queries go out with those values.
 */
public class QuickByLogisticsFragment extends BaseFragment {

    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Sent as `PackagePointId` in every list query and as `WarehouseId` to the search screen;
     * `onWareHouseChange` replaces it with the event code.
     */
    private int mParam1;
    /**
     * Sent as `DistributionType` in every list query and to the search screen, and compared with
     * the distribution codes in `getPackageInfo` to pick which detail screen a type 0 tap opens.
     */
    private String mParam2;
    private int mParam3;
    /**
     * Bundle keys shared by `newInstance` and `onCreate`: the third key fills `mchId` and the
     * fourth fills `businessNoMessage`.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Inflated once and returned again by later `onCreateView` calls, so bindings, adapters and
     * loaded rows carry over when the fragment's view is recreated.
     */
    private View view;
    /**
     * Retrofit service created in `initUI`; all list, package-head and print requests go through
     * it.
     */
    private ErpApi warehouseApi;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    /**
     * Order-mode tabs indexed as `positionOrder` values: 0 for the flat order list, 1 for the
     * company-grouped list. Filled in `initUI` before the first `editBtnOrder` call, which reads
     * from it.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Status filter index from 0 to 2, turned into `QueryType` by every query and used to pick the
     * dropdown label from `listType`; it holds -1 only until `initUI` loads the saved value.
     */
    private int position = -1;
    /**
     * Active list mode, 0 for the flat orders and 1 for the company groups; the refresh, create,
     * print and result paths branch on it, and it stays -1 until `editBtnOrder` runs in `initUI`.
     */
    private int positionOrder = -1;
    /**
     * Company groups backing `recyclerview`; a group's send list is null until `initData` loads
     * it, and the create, print and click paths check or rely on that.
     */
    private List<QuickByLogisticsCustomListVO.ContentBean> contentCustomBeans = new ArrayList<>();
    /**
     * Flat order rows backing `recyclerviewOrder`, replaced when page 1 loads and appended to by
     * later pages.
     */
    private List<QuickByLogisticsListVO.ContentBean> contentCustomBeanOrders = new ArrayList<>();
    /**
     * One-based page index for the grouped list; load-more increments it before the request, and a
     * failed request steps it back so the same page is asked for next time.
     */
    private int pageNum = 1;
    private int pageNumOrder = 1;
    private QuickByLogisticsCustomAdapter quickByLogisticsCustomAdapter;
    private QuickByLogisticsAdapter quickByLogisticsAdapter;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.tv_tab_customer)
    TextView tvTabCustomer;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.tv_tab_can_send)
    TextView tvTabCanSend;
    @BindView(R.id.tv_tab_cannot_send)
    TextView tvTabCannotSend;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Status dropdown created anew by each `showPopuWindowType` call and dismissed from its own
     * item listener.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_check_view)
    RelativeLayout rlCheckView;
    /**
     * Contract number from the arguments; `initOrderList` uses it once as the `ContractNo` filter
     * and then clears it, so only the first flat-list query carries it.
     */
    private String businessNoMessage;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    /**
     * Merchant id passed on to every detail, registration and part-check screen and to the search
     * screen; replaced from the count of a warehouse-change event.
     */
    private int mchId;

    /**
     * Sets the group's flag to true only when every child that can be sent or is registered is
     * selected; children that are neither are skipped. Example: children A (sendable, selected)
     * and B (neither, unselected) leave the group selected. Needs a loaded send list, since it
     * reads the list without a null check.
     */
    private void checkIsAllSelect(int Groupposition) {
        boolean isAllSelect = true;
        for (int i = 0; i < contentCustomBeans.get(Groupposition).getSendList().size(); i++) {
            QuickByLogisticsListVO.ContentBean sendList = contentCustomBeans.get(Groupposition).getSendList().get(i);
            if (sendList.isCanSend() || sendList.isIsRegister()) {
                //可发货
                if (!sendList.isSelect()) {
                    isAllSelect = false;
                }
            }
        }
        contentCustomBeans.get(Groupposition).setSelect(isAllSelect);
    }

    /**
     * Applies the same rule to the flat list and reflects it on the header checkbox; an empty
     * list, or one with no sendable or registered row, leaves the box checked.
     */
    private void checkIsAllSelectOrder() {
        boolean isAllSelect = true;
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            QuickByLogisticsListVO.ContentBean sendList = contentCustomBeanOrders.get(i);
            if (sendList.isCanSend() || sendList.isIsRegister()) {
                //可发货
                if (!sendList.isSelect()) {
                    isAllSelect = false;
                }
            }
        }
        selectCheckBox.setChecked(isAllSelect);
    }

    /**
     * Gives the header checkbox state to each sendable or registered flat row; rows that are
     * neither keep their own flag. Redraws the flat list afterwards.
     */
    private void editAllData(boolean isAllSelect) {
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            QuickByLogisticsListVO.ContentBean sendList = contentCustomBeanOrders.get(i);
            if (sendList.isCanSend() || sendList.isIsRegister()) {
                //可发货
                sendList.setSelect(isAllSelect);
            }
        }
        quickByLogisticsAdapter.notifyDataSetChanged();
    }

    /**
     * Search filters returned by the search screen under request 101 and sent with every list
     * query. Pull-to-refresh on either list and a non-zero warehouse change reset them to 0 or
     * null.
     */
    private int AssCompanyId;
    private String ContractNo;
    private String SettlementType;
    private int LogisticsId;
    private int CreateUser;
    private String CreateBeginDate;
    private String CreateEndDate;
    /**
     * Moves the selected highlight among the three status tabs from the previous index to the new
     * one, so this index must be 0 to 2.
     */
    private void editBtn(int potion) {
        // Clears the old tab before setting the new one, so when the index is unchanged the tab
        // still ends selected.
        TextView[] statusTabs = {tvTabAll, tvTabCanSend, tvTabCannotSend};
        if (this.position != -1) {
            statusTabs[this.position].setSelected(false);
        }
        statusTabs[potion].setSelected(true);
        this.position = potion;
    }

    /**
     * Highlights the new order-mode tab and clears the previous one, then shows only the matching
     * list. The select-all bar appears only for the flat list, and the empty image stays hidden
     * until the next load finishes and decides on it.
     */
    private void editBtnOrder(int potion) {
        btnTitles.get(potion).setSelected(true);
        if (this.positionOrder != -1) {
            btnTitles.get(this.positionOrder).setSelected(false);
        }
        this.positionOrder = potion;
        if(potion == 0){
            recyclerviewOrder.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            rlCheckView.setVisibility(View.VISIBLE);
        }else if(potion == 1){
            recyclerviewOrder.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            rlCheckView.setVisibility(View.GONE);
        }
    }


    /**
     * Packs the four values that `onCreate` reads back: the first two into `mParam1` and
     * `mParam2`, the third into `mchId` and the fourth into `businessNoMessage`.
     */
    public static QuickByLogisticsFragment newInstance(int param1, String param2, int param3, String param4) {
        QuickByLogisticsFragment fragment = new QuickByLogisticsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers with the event bus before reading arguments, and keeps the registration until
     * `onDestroy`, so `onWareHouseChange` can arrive while no view is bound; that handler checks
     * the lists for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getInt(ARG_PARAM3);
            businessNoMessage = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The null check stops ButterKnife binding and `initUI` from running a second time, which
        // would add the three status labels to `listType` again and attach new adapters and
        // listeners.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quick_by_logistics, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * Dropdown labels indexed by the status index 0 to 2; trailing spaces are part of the label
     * text.
     */
    private List<String> listType = new ArrayList<>();

    /**
     * Sets up both lists, their adapters and pull listeners, restores the saved order mode and
     * status index, and starts a first refresh of the active list, which runs its `onRefresh` and
     * loads page 1. Also wires the empty image, header checkbox, create, print and printer-setup
     * buttons.
     */
    private void initUI() {
        listType.add("全部     ");
        listType.add("可发     ");
        listType.add("不可发  ");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置刷新样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//设置刷新箭头
        // Group-list taps arrive with a type: 0 and 1 open a child's detail or
        // logistics-registration screen, 2 toggles a whole group, 3 expands or collapses a group,
        // 4 opens the part-check screen for a child, 5 toggles one child, and any other type does
        // nothing.
        quickByLogisticsCustomAdapter = new QuickByLogisticsCustomAdapter(getActivity(), contentCustomBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int Groupposition, int Childposition, int Type) {
                // The throttle drops quick repeat taps, so a double tap does not send two head
                // requests or open two screens.
                if(Type == 0){
                    if(ClickThrottle.isClickAllowed()){
                        getPackageInfo(contentCustomBeans.get(Groupposition).getSendList().get(Childposition),0);
                    }
                    return;
                }else if(Type == 1){
                    if(ClickThrottle.isClickAllowed()){
                        getPackageInfo(contentCustomBeans.get(Groupposition).getSendList().get(Childposition),1);
                    }
                    return;
                }else if(Type == 3){
                    // Expanding a group whose children were never loaded fetches them first;
                    // `initData` expands the group and redraws when the reply comes, so this path
                    // returns without redrawing.
                    if (contentCustomBeans.get(Groupposition).isExpand()) {
                        //收缩
                        contentCustomBeans.get(Groupposition).setExpand(false);
                    } else {
                        //展开
                        if (contentCustomBeans.get(Groupposition).getSendList() == null) {
                            initData(Groupposition,false);
                            return;
                        }
                        contentCustomBeans.get(Groupposition).setExpand(true);
                    }
                }else if(Type == 4){
                    // Request 500 leads to a page-1 reload only when the part-check screen returns
                    // `isRefresh` true.
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    intent.putExtra("BusinessId", contentCustomBeans.get(Groupposition).getSendList().get(Childposition).getContractId());
                    intent.putExtra("mchId", mchId);
                    startActivityForResult(intent, 500);
                    return;
                }else if(Type == 2){
                    // Deselecting clears every loaded child and the group flag. Selecting sets the
                    // group flag first and then selects only sendable or registered children,
                    // loading them through `initData` if needed.
                    if (contentCustomBeans.get(Groupposition).isSelect()) {
                        for (int j = 0; contentCustomBeans.get(Groupposition).getSendList() != null && j < contentCustomBeans.get(Groupposition).getSendList().size(); j++) {
                            contentCustomBeans.get(Groupposition).getSendList().get(j).setSelect(false);
                        }
                        contentCustomBeans.get(Groupposition).setSelect(false);
                    } else {
                        contentCustomBeans.get(Groupposition).setSelect(true);
                        //展开
                        if (contentCustomBeans.get(Groupposition).getSendList() == null) {
                            // With `isSelect` true, `initData` selects the loaded children but
                            // leaves the group collapsed.
                            initData(Groupposition,true);
                            return;
                        }
                        setContentBeanSelect(Groupposition);
                    }
                }else if(Type == 5){
                    // Flips one child. Selecting it re-checks whether the whole group is now
                    // selected; deselecting it clears the group flag straight away.
                    contentCustomBeans.get(Groupposition).getSendList().get(Childposition).setSelect(!contentCustomBeans.get(Groupposition).getSendList().get(Childposition).isSelect());
                    if(contentCustomBeans.get(Groupposition).getSendList().get(Childposition).isSelect()){
                        checkIsAllSelect(Groupposition);
                    }else{
                        contentCustomBeans.get(Groupposition).setSelect(false);
                    }
                }else{
                    return;
                }
                // Only types 2, 3 and 5 reach this redraw; the other types return earlier or open
                // a screen.
                quickByLogisticsCustomAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(quickByLogisticsCustomAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            // Pull-to-refresh drops every search filter and loads page 1 again, turning load-more
            // back on because an earlier empty page switches it off.
            @Override
            public void onRefresh() {
                AssCompanyId = 0;
                ContractNo = null;
                SettlementType = null;
                LogisticsId = 0;
                CreateUser = 0;
                CreateBeginDate = null;
                CreateEndDate = null;
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initCustomList();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initCustomList();
            }
        });
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(layoutManager1);
        recyclerviewOrder.setRefreshProgressStyle(12);//设置刷新样式
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);//设置刷新箭头
        // Flat-list taps: 0 and 1 open the detail or logistics-registration screen for the row, 2
        // toggles the row and updates the header checkbox, 3 opens the part-check screen; other
        // types are ignored.
        quickByLogisticsAdapter = new QuickByLogisticsAdapter(getActivity(), contentCustomBeanOrders, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if(type == 0){
                    if(ClickThrottle.isClickAllowed()){
                        getPackageInfo(contentCustomBeanOrders.get(position),0);
                    }
                }else if(type == 1){
                    if(ClickThrottle.isClickAllowed()){
                        getPackageInfo(contentCustomBeanOrders.get(position),1);
                    }
                }else if (type == 2){
                    // The row redraws before the header box is recomputed, so the box matches the
                    // rows after each toggle.
                    contentCustomBeanOrders.get(position).setSelect(!contentCustomBeanOrders.get(position).isSelect());
                    quickByLogisticsAdapter.notifyDataSetChanged();
                    checkIsAllSelectOrder();
                }else if (type == 3){
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    intent.putExtra("BusinessId", contentCustomBeanOrders.get(position).getContractId());
                    intent.putExtra("mchId", mchId);
                    startActivityForResult(intent, 500);
                }
            }
        });
        recyclerviewOrder.setAdapter(quickByLogisticsAdapter);
        // Same refresh and load-more rules as the grouped list, using `pageNumOrder` and
        // `initOrderList`.
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                AssCompanyId = 0;
                ContractNo = null;
                SettlementType = null;
                LogisticsId = 0;
                CreateUser = 0;
                CreateBeginDate = null;
                CreateEndDate = null;
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            }

            @Override
            public void onLoadMore() {
                pageNumOrder++;
                initOrderList();
            }
        });
        // The tabs are added before `editBtnOrder`, which reads them by index; the saved mode
        // decides which list is shown and refreshed below.
        btnTitles.add(tvTabOrder);
        btnTitles.add(tvTabCustomer);
        editBtnOrder(LoginUtil.getQuickSendOrderType());

        // The saved status index sets the dropdown label and feeds `QueryType` in the first load.
        position = LoginUtil.getQuickSendType();
        tvSearchType.setText(listType.get(position));

        // `refresh()` triggers the list's own `onRefresh`, so the first load also starts with
        // cleared filters and page 1.
        if(positionOrder == 0){
            recyclerviewOrder.refresh();
        }else if(positionOrder == 1){
            recyclerview.refresh();
        }

        // The empty image shows after a load leaves no rows; tapping it refreshes the active list
        // again.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(positionOrder == 0){
                    recyclerviewOrder.refresh();
                }else if(positionOrder == 1){
                    recyclerview.refresh();
                }
            }
        });


        // With no change listener and a click listener instead, only user taps rewrite the rows;
        // the `setChecked` calls from `checkIsAllSelectOrder` and page loads only move the box.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        // Collects the contract ids of selected rows that can be sent, from whichever list is
        // active; selected rows that are only registered are left out, and groups whose children
        // were never loaded add nothing. The ids go to the delivery dialog under request 100,
        // whose OK result reloads page 1.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Integer> intList = new ArrayList<>();
                if(positionOrder == 0){
                    for (int i = 0; i < contentCustomBeanOrders.size();i++) {
                        if (contentCustomBeanOrders.get(i).isSelect()){
                            QuickByLogisticsListVO.ContentBean contentBean = contentCustomBeanOrders.get(i);
                            if (contentBean.isCanSend()){
                                intList.add(contentBean.getContractId());
                            }
                        }
                    }
                }else if(positionOrder == 1){
                    for (int i = 0; i < contentCustomBeans.size();i++) {
                        if (contentCustomBeans.get(i).getSendList() != null){
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect() && contentCustomBeans.get(i).getSendList().get(j).isCanSend()){
                                    intList.add(contentCustomBeans.get(i).getSendList().get(j).getContractId());
                                }
                            }
                        }
                    }
                }
                // With no qualifying id the dialog is not opened and a toast asks for a sendable
                // order.
                if (intList.size() > 0){
                    Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                    intent.putIntegerArrayListExtra("orders", intList);
                    startActivityForResult(intent, 100);
                }else{
                    showToast("请选择可发货的发货单", false);
                }
            }
        });
        // Gathers selected, registered rows of the active list into `orders`. Two or more go to
        // the remote print stations chosen in saved settings, one job at a time; exactly one opens
        // the label screen through `getPackageDetails`; none shows a toast.
        dctvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `printerOrder` and `printNextOrFinish` read this list by index across callbacks,
                // so its contents at this point decide every job in the chain.
                orders.clear();
                if(positionOrder == 0){
                    for (int i = 0; i < contentCustomBeanOrders.size();i++) {
                        QuickByLogisticsListVO.ContentBean contentBean = contentCustomBeanOrders.get(i);
                        if (contentBean.isSelect() && contentBean.isIsRegister()){
                            orders.add(contentBean);
                        }
                    }
                }else if(positionOrder == 1){
                    for (int i = 0; i < contentCustomBeans.size();i++) {
                        if (contentCustomBeans.get(i).getSendList() != null){
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect() && contentCustomBeans.get(i).getSendList().get(j).isIsRegister()){
                                    orders.add(contentCustomBeans.get(i).getSendList().get(j));
                                }
                            }
                        }
                    }
                }
                if (orders.size() > 0){
                    if (orders.size() > 1){
                        printList.clear();
                        // Only printers flagged as selected in the saved list are used; a null
                        // list or no selected printer stops with a toast before any request.
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getTagPrinter(getActivity());
                        if (list != null){
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isSelect()){
                                    printList.add(list.get(i).getId());
                                }
                            }
                            if (printList.size() != 0){
                                printerOrder(0);
                            }else{
                                showToast("请先配置打印服务站", false);
                            }
                        }else{
                            showToast("请先配置打印服务站", false);
                        }
                    }else if (orders.size() == 1){
                        getPackageDetails(orders.get(0));
                    }
                }else{
                    showToast("没有已登记物流的单", false);
                }
            }
        });
        ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * Loads one group's children in a single request for that group's company, using the current
     * status and filters. Without `isSelect` the group is expanded; with it the group stays
     * collapsed and its sendable or registered children are selected.
     */
    private void initData(int position, boolean isSelect){
        // Status index 0, 1 or 2 becomes the same digit as a string for `QueryType`; any other
        // index sends an empty string.
        String queryType = "";
        switch (this.position){
            case 0:
                queryType = "0";
                break;
            case 1:
                queryType = "1";
                break;
            case 2:
                queryType = "2";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        // Only the first page of up to 100 rows is requested, so a group holds at most 100 loaded
        // children.
        params.put("PageIndex", 1);
        params.put("PageSize", 100);
        params.put("DistributionType", mParam2);
        params.put("QueryType", queryType);
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("PackagePointId", mParam1);
        params.put("ContractNo", ContractNo);
        params.put("SettlementType", SettlementType);
        params.put("LogisticsId", LogisticsId);
        params.put("CreateUser", CreateUser);
        params.put("CreateBeginDate", CreateBeginDate);
        params.put("CreateEndDate", CreateEndDate);
        // Kept as the object, not the index, so the reply can find the group again even if the
        // list has shifted since the tap.
        final QuickByLogisticsCustomListVO.ContentBean group = contentCustomBeans.get(position);
        params.put("AssCompanyId", contentCustomBeans.get(position).getAssCompanyId());
        // Failures are silent; after an expand tap the group stays collapsed with no children, so
        // a later expand tap sends the request again.
        requestEnqueue(true, warehouseApi.getquicksendlistbycondition(RequestBodies.toJsonBody(params)), new ApiCallback<QuickByLogisticsListVO>() {
            @Override
            public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
            }
            @Override
            public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // The callback looks up the requested group when it fires. If the list
                        // was refreshed in the meantime and the group is gone, the result is
                        // dropped.
                        int index = contentCustomBeans.indexOf(group);
                        if (index < 0) {
                            return;
                        }
                        contentCustomBeans.get(index).setSendList(response.body().getContent());
                        // A load from an expand tap opens the group; a load from a select tap
                        // leaves it closed.
                        contentCustomBeans.get(index).setExpand(!isSelect);
                        if (isSelect){
                            setContentBeanSelect(index);
                        }
                        quickByLogisticsCustomAdapter.notifyDataSetChanged();
                    } else {
                        // A status other than 1 shows the server message, if there is one, and
                        // leaves the group unchanged.
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the package head for a row's contract id. Type 0 opens a detail screen chosen by
     * `mParam2`: the third-party detail screen for D009002, the send detail screen for D009001 and
     * D009003, and nothing for any other code. Type 1 opens logistics registration. Both use
     * request 100, whose OK result reloads page 1. Values come partly from the head and partly
     * from the row.
     */
    private void getPackageInfo(final QuickByLogisticsListVO.ContentBean contentBean, final int type){
        requestEnqueue(true, warehouseApi.getquicksalepackagehead(contentBean.getContractId()), new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {
            }
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                // A failed HTTP call, a status other than 1 or an empty content opens nothing and
                // shows no message; network failures are also silent.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null){
                    if (type == 0){
                        if (response.body().getContent() != null) {
                            Intent intent;
                            if (TextUtils.equals(mParam2, "D009002")) {
                                SpeedySalePackageDetailsBean.ContentBean sendList = response.body().getContent();
                                intent = new Intent(getActivity(), DelivergoodsThirdDetailActivity.class);
                                intent.putExtra("mchId", mchId);
                                intent.putExtra("PackageId", sendList.getPackageId());
                                intent.putExtra("PackageNo", sendList.getPackageNo());
                                intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", sendList.getLogisticsId());
                                intent.putExtra("LogisticsName", sendList.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", sendList.getPackageTime());
                                intent.putExtra("PackageAmount", sendList.getPackageAmount());
                                intent.putExtra("ConfirmCollectionFee", sendList.getConfirmCollectionFee());
                                intent.putExtra("AgentCollectionFee", sendList.getAgentCollectionFee());
                                intent.putExtra("PartAmount", sendList.getPartAmount());
                                intent.putExtra("PackageTotalFee", sendList.getPackageTotalFee());
                                intent.putExtra("IsOnlineOrder", sendList.isOnlineOrder());
                                intent.putExtra("isChangeSettlementType", sendList.isChangeSettlementType());
                                intent.putExtra("receiveUserId", sendList.getReceiveUser());
                                intent.putExtra("packagePointId", sendList.getPackagePointId());
                                intent.putExtra("logisticsLineId", sendList.getLogisticsLineId());
                                intent.putExtra("logisticsScheduleId", sendList.getLogisticsScheduleId());
                                intent.putExtra("SourceType", contentBean.getSourceType());
                                intent.putExtra("SettlementType", contentBean.getSettlementType());
                                intent.putExtra("Remark", sendList.getRemark());
                                intent.putExtra("TrackingNumber", sendList.getTrackingNumber());
                                intent.putExtra("LogisticsCostFee", sendList.getLogisticsCostFee());
                                intent.putExtra("isfromQuick", true);
                                intent.putExtra("IsAdvanced", sendList.isAdvanced());
                                intent.putExtra("IsAdvancedFromAss", sendList.isAdvancedFromAss());
                                intent.putExtra("LogisticsSettlementType", sendList.getLogisticsSettlementType());
                                intent.putExtra("LogisticsFeeSettlementType", sendList.getLogisticsFeeSettlementType());
                                intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                            } else if (TextUtils.equals(mParam2, "D009001")) {
                                SpeedySalePackageDetailsBean.ContentBean bean = response.body().getContent();
                                intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                                intent.putExtra("PackageId", bean.getPackageId());
                                intent.putExtra("PackageNo", bean.getPackageNo());
                                intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", bean.getLogisticsId());
                                intent.putExtra("LogisticsName", bean.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", bean.getPackageTime());
                                intent.putExtra("PackageAmount", bean.getPackageAmount());
                                intent.putExtra("ConfirmCollectionFee", bean.getConfirmCollectionFee());
                                intent.putExtra("AgentCollectionFee", bean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", bean.getPartAmount());
                                intent.putExtra("PackageTotalFee", bean.getPackageTotalFee());
                                intent.putExtra("SettlementType", contentBean.getSettlementType());
                                intent.putExtra("DistributionType", mParam2);
                                intent.putExtra("mchId", mchId);
                            }else if (TextUtils.equals(mParam2, "D009003")) {
                                SpeedySalePackageDetailsBean.ContentBean bean = response.body().getContent();
                                intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                                intent.putExtra("PackageId", bean.getPackageId());
                                intent.putExtra("PackageNo", bean.getPackageNo());
                                intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", bean.getLogisticsId());
                                intent.putExtra("LogisticsName", bean.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", bean.getPackageTime());
                                intent.putExtra("PackageAmount", bean.getPackageAmount());
                                intent.putExtra("ConfirmCollectionFee", bean.getConfirmCollectionFee());
                                intent.putExtra("AgentCollectionFee", bean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", bean.getPartAmount());
                                intent.putExtra("PackageTotalFee", bean.getPackageTotalFee());
                                intent.putExtra("SettlementType", contentBean.getSettlementType());
                                intent.putExtra("DistributionType", mParam2);
                                intent.putExtra("mchId", mchId);
                            } else {
                                return;
                            }
                            startActivityForResult(intent, 100);
                        }
                    }else if (type == 1){
                        SpeedySalePackageDetailsBean.ContentBean sendList = response.body().getContent();
                        Intent intent = new Intent(getActivity(), QuickLogisticsRegisterActivity.class);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("PackageId", sendList.getPackageId());
                        intent.putExtra("PackageNo", sendList.getPackageNo());
                        intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                        intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                        intent.putExtra("LogisticsId", sendList.getLogisticsId());
                        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                        intent.putExtra("DistributionTime", "");
                        intent.putExtra("ConfirmCollectionFee", sendList.getConfirmCollectionFee());
                        intent.putExtra("PartAmount", contentBean.getPartAmount());
                        intent.putExtra("PackageTotalFee", contentBean.getTotalFee());
                        intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                        // Registration fixes this flag to false, whereas the third-party detail
                        // path passes the head's value.
                        intent.putExtra("isChangeSettlementType", false);
                        intent.putExtra("receiveUserId", contentBean.getReceiveUser());
                        intent.putExtra("packagePointId", contentBean.getPackagePointId());
                        intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                        intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                        intent.putExtra("SourceType", contentBean.getSourceType());
                        intent.putExtra("BusinessId", contentBean.getContractId());
                        intent.putExtra("SettlementType", contentBean.getSettlementType());
                        intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                        startActivityForResult(intent, 100);
                    }
                }
            }
        });
    }

    /**
     * Ids of the print stations flagged selected in saved settings, filled by the print button and
     * sent with every tag job of one chain.
     */
    List<Integer> printList = new ArrayList<>();

    /**
     * Registered orders chosen for printing, walked by index from 0 to the last position by the
     * print chain.
     */
    List<QuickByLogisticsListVO.ContentBean> orders = new ArrayList<>();

    /**
     * Sends one remote tag-print request per selected order. The next request starts only after
     * the previous response arrives, so the jobs run strictly in sequence. When the last index
     * responds or fails, a toast appears and page 1 of the active view is reloaded. A failed call
     * moves on to the next order.
     */
    private void printerOrder(final int index){
        List<String> tagNums = new ArrayList<String>();
        Map<String, Object> tagInfo = new HashMap<String, Object>();
        tagInfo.put("PrintServerIds", printList);
        // Builds one tag per package in the form amount-sequence: a package amount of 3 gives 3-1,
        // 3-2 and 3-3, and an amount of 0 sends an empty tag list.
        Integer packageAmount = orders.get(index).getPackageAmount();
        for (int i = 0; i < packageAmount; i++) {
            tagNums.add(orders.get(index).getPackageAmount() + "-" + (i + 1));
        }
        tagInfo.put("TagNumber", tagNums);
        tagInfo.put("PrintType", "D108002");
        tagInfo.put("MchId", LoginUtil.getMchId(getActivity()));
        tagInfo.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        tagInfo.put("BusinessType", "D076009");
        // This request keys on the package id and report header id of the row, not on the contract
        // id used by the list and head requests.
        tagInfo.put("BusinessId", orders.get(index).getPackageId());
        tagInfo.put("ReportId", orders.get(index).getReportHeaderId());
        requestEnqueue(true,
                warehouseApi.addRemotePrintTagTaskApp(
                        RequestBodies.toJsonBody(tagInfo)),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // A status other than 1 shows the server message but the chain still moves
                        // on; a null body moves on without a message.
                        if (response.body() != null && !response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), false);
                        }
                        printNextOrFinish(index);
                    }
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        // A network failure is not reported and the chain moves on to the next
                        // order.
                        printNextOrFinish(index);
                    }
                });
    }

    /**
     * Ends the chain when `index` is the last position of `orders`, showing the completion toast
     * even if some jobs failed and then reloading page 1 of the active list; otherwise prints the
     * next index. With three orders, indexes 0 and 1 start the next job and index 2 finishes.
     */
    private void printNextOrFinish(int index) {
        if (index == orders.size() - 1){
            showToast("发货贴打印完成", true);
            if(positionOrder == 0){
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            }else if(positionOrder == 1){
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initCustomList();
            }
        }else {
            printerOrder(index + 1);
        }
    }

    /**
     * Loads one page of 20 flat rows with the current status and filters. Page 1 replaces the rows
     * and updates the total count; later pages append. An empty or null page turns load-more off
     * until a refresh or reload turns it on again.
     */
    private void initOrderList() {
        String queryType = "";
        switch (this.position){
            case 0:
                queryType = "0";
                break;
            case 1:
                queryType = "1";
                break;
            case 2:
                queryType = "2";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageNumOrder);
        params.put("PageSize", 20);
        params.put("DistributionType", mParam2);
        params.put("QueryType", queryType);
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("PackagePointId", mParam1);
        params.put("ContractNo", ContractNo);
        // The contract number from the arguments overrides the `ContractNo` filter for this single
        // query; clearing it lets later pages and refreshes use the normal filter.
        if(!TextUtils.isEmpty(businessNoMessage)){
            params.put("ContractNo", businessNoMessage);
            businessNoMessage = null;
        }
        params.put("SettlementType", SettlementType);
        params.put("LogisticsId", LogisticsId);
        params.put("CreateUser", CreateUser);
        params.put("CreateBeginDate", CreateBeginDate);
        params.put("CreateEndDate", CreateEndDate);
        params.put("AssCompanyId", AssCompanyId);
        requestEnqueue(true, warehouseApi.getquicksendlistbycondition(RequestBodies.toJsonBody(params)), new ApiCallback<QuickByLogisticsListVO>() {
            @Override
            public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
                // Undoes the load-more increment so the next attempt asks for the same page.
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                // On failure with no rows held the empty image is shown, which the user can tap
                // to retry.
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
                if (contentCustomBeanOrders.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerviewOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                // The nested repeat of the same check has no effect. The failure and empty-list
                // handling below runs for every response, whatever the HTTP code or status.
                if (response.isSuccessful()) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals(response.body().getStatus(), "1")) {
                            // Page 1 empties the list only when the reply succeeds, so a failed
                            // reload keeps the rows already shown.
                            if (pageNumOrder == 1) {
                                contentCustomBeanOrders.clear();
                                tvTotalShow.setText(String.valueOf(response.body().getOrderCount()));
                            }
                            if (response.body().getContent() != null) {
                                contentCustomBeanOrders.addAll(response.body().getContent());
                            }
                            quickByLogisticsAdapter.notifyDataSetChanged();
                            // An empty page only stops load-more; a non-empty page unchecks the
                            // header box, which `checkIsAllSelectOrder` sets again on the next row
                            // toggle.
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                recyclerviewOrder.setLoadingMoreEnabled(false);
                            }else{
                                selectCheckBox.setChecked(false);
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                }
                // Ends the pull or load-more spinner whatever the outcome, then shows the empty
                // image or the list depending on whether any row is held.
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
                if (contentCustomBeanOrders.size() == 0){
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerviewOrder.setVisibility(View.GONE);
                }else{
                    ivEmpty.setVisibility(View.GONE);
                    recyclerviewOrder.setVisibility(View.VISIBLE);
                }
                // A failed HTTP call or a status other than 1 rolls back the page increment, as
                // `onFailure` does; the HTTP check comes first, so a failed call does not read the
                // body.
                if ((!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) && pageNumOrder > 1) {
                    pageNumOrder--;
                }
            }
        });
    }

    /**
     * Loads one page of 20 company groups with the current status and filters. Page 1 replaces the
     * groups and updates the total count, later pages append, and an empty or null page turns
     * load-more off. Groups whose send list is null get it later from `initData`.
     */
    private void initCustomList() {
        String queryType = "";
        switch (this.position){
            case 0:
                queryType = "0";
                break;
            case 1:
                queryType = "1";
                break;
            case 2:
                queryType = "2";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("DistributionType", mParam2);
        params.put("QueryType", queryType);
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("PackagePointId", mParam1);
        params.put("AssCompanyId", AssCompanyId);
        params.put("ContractNo", ContractNo);
        params.put("SettlementType", SettlementType);
        params.put("LogisticsId", LogisticsId);
        params.put("CreateUser", CreateUser);
        params.put("CreateBeginDate", CreateBeginDate);
        params.put("CreateEndDate", CreateEndDate);
        // Sends the `AssCompanyId` filter field here, whereas `initData` sends the tapped group's
        // own company id.
        requestEnqueue(false, warehouseApi.queryquicksendasscompanygrouplist(RequestBodies.toJsonBody(params)), new ApiCallback<QuickByLogisticsCustomListVO>() {
            @Override
            public void onFailure(Call<QuickByLogisticsCustomListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (contentCustomBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<QuickByLogisticsCustomListVO> call, Response<QuickByLogisticsCustomListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Replacing the groups on page 1 also drops every loaded child list and
                        // selection, so they have to be loaded and chosen again.
                        if (pageNum == 1) {
                            contentCustomBeans.clear();
                            tvTotalShow.setText(String.valueOf(response.body().getOrderCount()));
                        }
                        if (response.body().getContent() != null) {
                            contentCustomBeans.addAll(response.body().getContent());
                        }
                        quickByLogisticsCustomAdapter.notifyDataSetChanged();
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
                // The page is rolled back before the spinners stop, so a new load-more started
                // right after the spinner ends asks for the failed page again.
                if ((!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) && pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // Decides between the empty image and the list from the held groups, so a failed
                // later page still shows the groups already loaded.
                if (contentCustomBeans.size() == 0){
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }else{
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Selects a group's sendable or registered children and leaves the group flag to the caller.
     * Needs a loaded send list, since it iterates it without a null check.
     */
    private void setContentBeanSelect(int position) {
        for (int i = 0; i < contentCustomBeans.get(position).getSendList().size(); i++) {
            QuickByLogisticsListVO.ContentBean sendList = contentCustomBeans.get(position).getSendList().get(i);
            if (sendList.isCanSend() || sendList.isIsRegister()) {
                sendList.setSelect(true);
            }
        }
    }


    /**
     * Used when exactly one registered order is printed: fetches its package head and opens the
     * label screen with request 103, passing the head as a serialized bean plus display names that
     * the code maps from the row's distribution and settlement codes.
     */
    private void getPackageDetails(final QuickByLogisticsListVO.ContentBean order) {
        requestEnqueue(true, warehouseApi.getquicksalepackagehead(order.getContractId()), new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                // A failed HTTP call or a status other than 1 is silent; a successful reply
                // without content shows a not-found toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        SpeedySalePackageDetailsBean.ContentBean bean = response.body().getContent();
                        Intent intent = new Intent(getActivity(), DeliverLableSetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("assCompanyName", order.getAssCompanyName());
                        intent.putExtra("assCompanyId", order.getAssCompanyId());
                        // A distribution code outside the three mapped ones leaves
                        // `distributionName` unset.
                        if (TextUtils.equals(order.getDistributionType(), "D009001")) {
                            intent.putExtra("distributionName", "对方自理");
                        } else if (TextUtils.equals(order.getDistributionType(), "D009002")) {
                            intent.putExtra("distributionName", "第三方物流");
                        } else if (TextUtils.equals(order.getDistributionType(), "D009003")) {
                            intent.putExtra("distributionName", "员工配送");
                        }
                        // A missing or unmapped settlement code sends an empty `settlementName`.
                        String institutionName = "";
                        if (!TextUtils.isEmpty(order.getSettlementType())) {
                            switch (order.getSettlementType()) {
                                case "D019001":
                                    institutionName = "挂账";
                                    break;
                                case "D019002":
                                    institutionName = "财务现款";
                                    break;
                                case "D019003":
                                    institutionName = "物流托收";
                                    break;
                                case "D019004":
                                    institutionName = "送货取款";
                                    break;
                                case "D019005":
                                    institutionName = "平台托收";
                                    break;
                                case "D019006":
                                    institutionName = "业务代收";
                                    break;
                            }
                        }
                        intent.putExtra("settlementName", institutionName);
                        // The total fee is formatted with the shared two-decimal formatter before
                        // it is passed as the price.
                        intent.putExtra("salePrice", PriceFormatter.twoDecimalFormat.format(bean.getPackageTotalFee()));
                        startActivityForResult(intent, 103);
                    } else {
                        showToast("未查询到数据", false);
                    }
                }
            }
        });
    }

    /**
     * Shows the status choices as a dropdown as wide as the label. Picking one stores the index,
     * reloads page 1 of the active list and saves the choice. The label's trailing icon switches
     * to the open icon while the dropdown shows and back when it closes.
     */
    private void showPopuWindowType(final TextView textTypeSearch) {
        //设置contentView
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(getActivity(), listType);
        lv.setAdapter(adapter);
        // Created focusable, so it takes key events and can be closed with back or an outside
        // touch.
        popupWindow = new PopupWindow(contentView, textTypeSearch.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置各个属性
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // With the three status labels the count stays at 3, so the height follows the content and
        // the five-row cap is not applied.
        int count = adapter.getCount();
        //如果条目数量超过5个，就把PopupWindow的高度设置为5个条目的高度
        if (count > 5) {
            View listItem = adapter.getView(0, null, lv);
            //注意这里如果没有前面的measure方法，getMeasureHeight方法返回值为0
            listItem.measure(0, 0);
            int measuredHeight = listItem.getMeasuredHeight();
            popupWindow.setHeight(measuredHeight * 5);
        }
        //其他属性设置
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置好参数之后再show
        popupWindow.showAsDropDown(textTypeSearch);

        // Marks the label as open; the dismiss listener below puts back the closed icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textTypeSearch.setCompoundDrawables(null, null, drawable, null);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                // The listener's `position` parameter hides the field, so the field is set through
                // the outer instance.
                QuickByLogisticsFragment.this.position = position;
                if(positionOrder == 0){
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                }else if(positionOrder == 1){
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
                popupWindow.dismiss();
                // Saving the index lets `initUI` restore the same status the next time the
                // fragment is built.
                LoginUtil.saveQuickSendType(getActivity(),position);
            }
        });
        //设置PopupWindow的消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textTypeSearch.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }


    /**
     * Adapter over the status labels; `getView` inflates a new row on each call, and `getItem`
     * returns the position rather than the label.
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

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv_warning = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tv_warning.setText(list.get(position));
            return view;
        }
    }

    /**
     * Requests 100 (delivery dialog, detail and registration screens) and 103 (label screen)
     * reload page 1 of the active list on an OK result with data. Request 101 (search) first
     * copies the returned filters and status index. Request 500 (part check) reloads only when
     * `isRefresh` is true. Cancelled results and null data change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if(positionOrder == 0){
                        recyclerviewOrder.setLoadingMoreEnabled(true);
                        pageNumOrder = 1;
                        initOrderList();
                    }else if(positionOrder == 1){
                        recyclerview.setLoadingMoreEnabled(true);
                        pageNum = 1;
                        initCustomList();
                    }
                }
            }
        }else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The search result replaces every filter; missing int extras become 0 and
                    // missing string extras become null.
                    AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                    ContractNo = data.getStringExtra("ContractNo");
                    SettlementType = data.getStringExtra("SettlementType");
                    LogisticsId = data.getIntExtra("LogisticsId", 0);
                    CreateUser = data.getIntExtra("CreateUser", 0);
                    CreateBeginDate = data.getStringExtra("CreateBeginDate");
                    CreateEndDate = data.getStringExtra("CreateEndDate");
                    // `SelectPosition` defaults to 0 and indexes `listType`, so the search screen
                    // has to return 0, 1 or 2.
                    position =data.getIntExtra("SelectPosition", 0);
                    tvSearchType.setText(listType.get(position));
                    LoginUtil.saveQuickSendType(getActivity(),position);
                    if(positionOrder == 0){
                        recyclerviewOrder.setLoadingMoreEnabled(true);
                        pageNumOrder = 1;
                        initOrderList();
                    }else if(positionOrder == 1){
                        recyclerview.setLoadingMoreEnabled(true);
                        pageNum = 1;
                        initCustomList();
                    }
                }
            }
        }else if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if(positionOrder == 0){
                        recyclerviewOrder.setLoadingMoreEnabled(true);
                        pageNumOrder = 1;
                        initOrderList();
                    }else if(positionOrder == 1){
                        recyclerview.setLoadingMoreEnabled(true);
                        pageNum = 1;
                        initCustomList();
                    }
                }
            }
        }else if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Without `isRefresh` the part-check result leaves the list as it is.
                    if (data.getBooleanExtra("isRefresh", false)) {
                        if(positionOrder == 0){
                            recyclerviewOrder.setLoadingMoreEnabled(true);
                            pageNumOrder = 1;
                            initOrderList();
                        }else if(positionOrder == 1){
                            recyclerview.setLoadingMoreEnabled(true);
                            pageNum = 1;
                            initCustomList();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only calls super; the `view` field keeps the inflated view and its bindings for reuse by the
     * next `onCreateView`.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The bus is registered in onCreate and unregistered here, so the cached and reused view
        // keeps getting warehouse changes.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Takes the package point from the event code and the merchant id from its count. A code of 0
     * only stores the values; a non-zero code clears every filter and refreshes the active list,
     * unless that list is not bound.
     */
    @Subscribe
    public void onWareHouseChange(CodePair codePair) {
        mParam1 = codePair.code;
        mchId = codePair.count;
        if (mParam1 != 0) {
            AssCompanyId = 0;
            ContractNo = null;
            SettlementType = null;
            LogisticsId = 0;
            CreateUser = 0;
            CreateBeginDate = null;
            CreateEndDate = null;
            if(positionOrder == 0){
                if(recyclerviewOrder == null){
                    return;
                }
                recyclerviewOrder.refresh();
            }else if(positionOrder == 1){
                if(recyclerview == null){
                    return;
                }
                recyclerview.refresh();
            }
        }
    }

    /**
     * Both search icons open the same search screen with request 101. Order tabs switch lists,
     * load page 1 directly and save the mode; status tabs select the new status and refresh the
     * grouped list through its `onRefresh`, which also clears the filters.
     */
    @OnClick({R.id.iv_search, R.id.tv_tab_order,
            R.id.tv_tab_customer, R.id.tv_tab_all, R.id.tv_tab_can_send,
            R.id.tv_tab_cannot_send, R.id.tv_search_type, R.id.iv_search_new})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // When the throttle rejects the tap, the handler returns before any extras are set or
            // a screen is opened.
            case R.id.iv_search:
                if(ClickThrottle.isClickAllowed()){
                    intent = new Intent(getActivity(), QuickByLogisticsSearchActivity.class);
                }else{
                    return;
                }
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("DistributionType", mParam2);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_search_type:
                showPopuWindowType(tvSearchType);
                break;
            case R.id.tv_tab_order:
                // Tapping the tab that is already selected does nothing.
                if (!view.isSelected()) {
                    editBtnOrder(0);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                    // Saving the mode lets `initUI` reopen the same list next time.
                    LoginUtil.saveQuickSendOrderType(getActivity(),positionOrder);
                }
                break;
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtnOrder(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                    LoginUtil.saveQuickSendOrderType(getActivity(),positionOrder);
                }
                break;
            case R.id.tv_tab_all:
                // These status tab cases pass the status index, 0 to 2, to editBtn.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    // `refresh()` runs the grouped list's `onRefresh`, which resets the filters
                    // and `pageNum` and loads page 1 with the new status.
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_can_send:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_cannot_send:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.iv_search_new:
                if(ClickThrottle.isClickAllowed()){
                    intent = new Intent(getActivity(), QuickByLogisticsSearchActivity.class);
                }else{
                    return;
                }
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("DistributionType", mParam2);
                startActivityForResult(intent, 101);
                break;
        }
    }
}
