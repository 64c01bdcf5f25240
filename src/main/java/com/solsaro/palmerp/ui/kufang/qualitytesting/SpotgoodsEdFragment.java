/*
 * Shows two paged lists of a warehouse's deliveries: a grouped list that initData loads, sorted by
 * client or by pay position according to selectPosition, and a flat business list that
 * initDataOrder loads. A tab click goes through editBtn, which stores the active tab in position,
 * and then calls refresh() on the matching XRecyclerView; that view's LoadingListener resets or
 * advances the page counter and calls the loader, which appends results to the list its adapter
 * shares. Row buttons open a detail screen, confirm and call zhuanfahuo, or fetch shelf choices
 * through getDeliveryList and submit the change with editDeliveryId. Bus events, becoming visible
 * and a successful zhuanfahuo all reload whichever list position names.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SpotgoodsEdListAdapter;
import com.solsaro.palmerp.adapter.SpotgoodsEdOrderListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.BillInfo;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.CustomMyDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment arguments supply the warehouse id and merchant strings. onWareHouseChange can replace
 * them later, and the next request uses the new values.
 */
public class SpotgoodsEdFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate: param1 becomes mParam1,
     * param2 mParam2, param3 mchId and param4 shopListStr.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Sent as WarehouseId in list requests and as PackagePointId in the shelf requests.
     */
    private long mParam1;
    private String mParam2;
    /**
     * Sent as MerchantIds in both list requests.
     */
    private String mchId;
    /**
     * One-based page indexes for the grouped and order lists. Refresh sets them to 1, load-more
     * adds one, and a failed page request takes one back so the next load-more asks for the same
     * page again.
     */
    private int pageNum = 1;
    private int pageNumOrder = 1;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    /**
     * Filled in initUI with the customer tab at index 0 and the warehouse tab at index 1, so an
     * index here matches the value kept in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * -1 until initUI calls editBtn(0). After that, 0 means the grouped list is active and 1 means
     * the order list is active; every handler that reloads data switches on it.
     */
    private int position = -1;
    private SpotgoodsEdListAdapter spotgoodsUnListAdapter;
    private SpotgoodsEdOrderListAdapter spotgoodsEdOrderListAdapter;
    /**
     * The adapters get these list objects by reference, so the loaders change them in place and
     * then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<SpotgoodsUnListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Holds only the most recent grouped-list call so editBtn can cancel it. Order-list calls are
     * not stored and cannot be cancelled here.
     */
    private Call<SpotgoodsUnListGroupVO> kufangCheckListVOCall;
    /**
     * Total row count read from page 1 of the order list. onLoadMore stops asking for pages once
     * the loaded rows reach it.
     */
    private int maxNumOrder;
    /**
     * Passed to the search screen as Merchants; onWareHouseChange can replace it.
     */
    private String shopListStr;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    /**
     * Selects the grouped list's OrderbyType: 0 sends "Client" and 1 sends "PayPosition".
     * rl_customer and rl_warehouse set it.
     */
    private int selectPosition=0;
    /**
     * Total row count read from page 1 of the grouped list; it ends load-more the same way
     * maxNumOrder does.
     */
    private int maxNum=0;

    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;

    public SpotgoodsEdFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the values in the argument Bundle instead of fields, so they survive when the framework
     * recreates the fragment and onCreate reads them again.
     */
    public static SpotgoodsEdFragment newInstance(long param1, String param2, String param3,
                                                  String param4) {
        SpotgoodsEdFragment fragment = new SpotgoodsEdFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events can arrive while no
        // view exists. Every handler therefore null-checks the recycler views.
        BusProvider.getBus().register(this);
        // Arguments are null only if the fragment was built without newInstance; the fields then
        // keep their defaults of 0 and null.
        if (getArguments() != null) {
            mParam1 = getArguments().getLong(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_spotgoods_ed, container, false);
        // Binding has to happen before initUI, because initUI configures the bound views straight
        // away.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Marks the chosen tab selected and clears the old one unless the same index is chosen again.
     * For example, going from position 0 to editBtn(1) selects the warehouse tab, deselects the
     * customer tab and sets position to 1. It also cancels any grouped-list request still in
     * flight, so a late page cannot land after the switch.
     */
    private void editBtn(int position) {

        btnTitles.get(position).setSelected(true);
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        // A cancelled call reaches onFailure with isCanceled() true, which leaves pageNum alone;
        // callers reset pageNum themselves right after this.
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    private void initData() {
        // Stays empty if selectPosition is neither 0 nor 1.
        String orderbyType = "";
        switch (selectPosition) {
            case 0:
                orderbyType = "Client";

                break;
            case 1:
                orderbyType = "PayPosition";

                break;
        }

        // Apart from the warehouse, merchants, ordering and page, every filter is sent as 0 or
        // empty, and only PrepareStatus 0 rows are asked for, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "1");
        map.put("WarehouseId", mParam1);
        map.put("MerchantIds", mchId);
        map.put("AssCompanyId", 0);
        map.put("DeliveryShelfId",0);
        map.put("BusinessNo", "");
        map.put("DeliveryStartTime","");
        map.put("DeliveryEndTime","");
        map.put("OrderbyType",orderbyType);
        map.put("DeliveryUser",0);

        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("PrepareStatus", 0);

        // Stored in the field before enqueueing so editBtn can cancel this exact request.
        kufangCheckListVOCall = warehouseApi.queryAppDeliveryClientGroupList(RequestBodies.toJsonBody(map));
        // refreshComplete() and loadMoreComplete() are called on both success and failure so that the refresh and load-more
        // indicators always stop.
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<SpotgoodsUnListGroupVO>() {
            @Override
            public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable t) {
                // Example: load-more moved pageNum from 2 to 3 and the request failed, so pageNum
                // goes back to 2 and the next load-more asks for page 3 again. Page 1 is never
                // decremented.
                if (!call.isCanceled() && pageNum > 1) pageNum--;
                if(recyclerview!=null){
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {
                // Page 1 drops the old rows and reads the total count, only for a successful
                // HTTP response.
                if(pageNum == 1 && response.isSuccessful()) {
                    contentBeans.clear();
                    maxNum = response.body().getOrderCount();
                }
                // A status of "1" in the body counts as success. Anything else adds nothing and
                // rolls a load-more page back.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }

                // ivEmpty is shared with the order list, so whichever response comes last decides
                // whether it shows.
                if (contentBeans.size() != 0){
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }



    /**
     * Loads the flat order list with the same paging pattern as initData. Here page 1 clears the
     * list and reads the total only when the response is successful with status "1", so a failed
     * first page keeps the old rows.
     */
    private void initDataOrder() {

        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "1");
        map.put("WarehouseId", mParam1);
        map.put("MerchantIds", mchId);
        map.put("AssCompanyId", 0);
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("DeliveryStartTime","");
        map.put("DeliveryEndTime","");
        map.put("BusinessNo", "");
        map.put("PrepareStatus", 0);

        requestEnqueue(true, warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(map)), new ApiCallback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {
                // Unlike the grouped list, there is no cancel check, because these calls are never
                // cancelled.
                if (pageNumOrder > 1) pageNumOrder--;
                if (null != recyclerviewOrder) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if(pageNumOrder == 1) {
                        contentBeansOrder.clear();
                        maxNumOrder = response.body().getOrderCount();
                    }
                    if (!response.isSuccessful()) return;
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            contentBeansOrder.addAll(response.body().getContent());
                            spotgoodsEdOrderListAdapter.notifyDataSetChanged();
                        }
                    }

                    // The empty-state toggle runs only on a status-"1" response; a failed page
                    // leaves the views as they were.
                    if (contentBeansOrder.size() != 0){
                        recyclerviewOrder.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }else {
                        recyclerviewOrder.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Kept in a field so that the editDeliveryId callback can check whether the dialog is still
     * open and dismiss it after a successful update.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;

    /**
     * Creates the API first, because both loaders and every row callback use warehouseApi. It then
     * wires the grouped list and its adapter, the order list and its adapter, the tab list, the
     * empty-view retry and the dropdown backdrop. It loads no data itself; loading starts with a
     * later refresh().
     */
    private void initUI() {

        warehouseApi = initApi(ErpApi.class);

        //现场单据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The callback gets the group index, the child index inside that group and a button index:
        // 1 opens the detail screen, 0 confirms a zhuanfahuo and 4 starts a shelf change.
        spotgoodsUnListAdapter = new SpotgoodsEdListAdapter(getActivity(), contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int onitemclick, int childPosition, int btnPosition) {
                if (btnPosition == 1) {
                    Intent qualityTestFormIntent = new Intent(getActivity(), SpotgoodsEdDetailActivity.class);
                    // The delivery id and time come from the child row, while both merchant ids
                    // come from its group.
                    qualityTestFormIntent.putExtra("DeliveryItemId", contentBeans.get(onitemclick).getChildVOList().get(childPosition).getDeliveryId());
                    qualityTestFormIntent.putExtra("DeliveryTime", contentBeans.get(onitemclick).getChildVOList().get(childPosition).getDeliveryTime());
                    qualityTestFormIntent.putExtra("MerchantId", contentBeans.get(onitemclick).getMerchantId());
                    qualityTestFormIntent.putExtra("ParentMerchantId", contentBeans.get(onitemclick).getParentMerchantId());
                    startActivity(qualityTestFormIntent);
                } else if (btnPosition == 0) {
                    CustomMyDialog.Builder builder = new CustomMyDialog.Builder(getActivity());
                    builder.setMessage("确定要转发货吗？");
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The negative-button listener sends the zhuanfahuo request; the positive one
                    // only closes the dialog.
                    builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            zhuanfahuo(contentBeans.get(onitemclick).getChildVOList().get(childPosition).getDeliveryId(),
                                    contentBeans.get(onitemclick).getChildVOList().get(childPosition).getDeliveryTime());
                        }
                    });
                    builder.create().show();
                }else if (btnPosition == 4){
                    // A shelf change is offered only when the group already has a non-zero
                    // DeliveryShelfId; otherwise button 4 does nothing.
                    if (contentBeans.get(onitemclick).getDeliveryShelfId()!=0){
                        getDeliveryList(String.valueOf(contentBeans.get(onitemclick).getAssCompanyId()),String.valueOf(contentBeans.get(onitemclick).getDeliveryShelfId()),onitemclick);
                    }
                }
            }
        }, new SpotgoodsEdListAdapter.CallBackData() {
            // Loads a group's child rows on demand: one request for up to 100 business rows
            // filtered by that group's merchant, parent merchant and company.
            @Override
            public void callBackData(int groupPosition) {
                Map<String, Object> map = new HashMap<>();
                map.put("QueryType", "1");
                map.put("WarehouseId", mParam1);
                map.put("MerchantId", contentBeans.get(groupPosition).getMerchantId());
                map.put("ParentMerchantId", contentBeans.get(groupPosition).getParentMerchantId());
                map.put("AssCompanyId", contentBeans.get(groupPosition).getAssCompanyId());
                map.put("PageIndex", 1);
                map.put("PageSize", 100);
                map.put("PrepareStatus", 0);

                Call<DiapatchWaitWarehousChildVO> call = warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(map));
                requestEnqueue(true, call, new ApiCallback<DiapatchWaitWarehousChildVO>() {
                    @Override
                    public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {

                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // Fills the children only if the group has none yet. A second expand,
                            // or a late duplicate response, therefore cannot overwrite rows that
                            // already loaded.
                            if (contentBeans.get(groupPosition).getChildVOList().size()<=0){
                                contentBeans.get(groupPosition).setChildVOList(response.body().getContent());
                                spotgoodsUnListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

            }
        });
        recyclerview.setAdapter(spotgoodsUnListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Example with maxNum 45: pages of 20 bring the size to 20, then 40, both below
                // 45, so page 3 is requested; at 45 the next load-more only stops the spinner.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });

        //转发单据
        LinearLayoutManager linearLayoutManagerOrder = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(linearLayoutManagerOrder);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // Rows in this list are flat, so only the first index picks the row; button 1 opens the
        // detail screen and button 0 confirms a zhuanfahuo.
        spotgoodsEdOrderListAdapter = new SpotgoodsEdOrderListAdapter(getActivity(), contentBeansOrder, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int onitemclick, int childPosition, int btnPosition) {
                if (btnPosition == 1) {
                    // Opens the detail screen only when ClickThrottle.isClickAllowed() returns
                    // true.
                    if(ClickThrottle.isClickAllowed()) {
                        Intent qualityTestFormIntent = new Intent(getActivity(), SpotgoodsEdDetailActivity.class);
                        qualityTestFormIntent.putExtra("DeliveryItemId", contentBeansOrder.get(onitemclick).getDeliveryId());
                        qualityTestFormIntent.putExtra("DeliveryTime", contentBeansOrder.get(onitemclick).getDeliveryTime());
                        qualityTestFormIntent.putExtra("MerchantId", contentBeansOrder.get(onitemclick).getMerchantId());
                        qualityTestFormIntent.putExtra("ParentMerchantId", contentBeansOrder.get(onitemclick).getParentMerchantId());
                        startActivity(qualityTestFormIntent);
                    }
                } else if (btnPosition == 0) {
                    CustomMyDialog.Builder builder = new CustomMyDialog.Builder(getActivity());
                    builder.setMessage("确定要转发货吗？");
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // As in the grouped list, the negative-button listener is the one that sends
                    // the request.
                    builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            zhuanfahuo(contentBeansOrder.get(onitemclick).getDeliveryId(), contentBeansOrder.get(onitemclick).getDeliveryTime());
                        }
                    });
                    builder.create().show();
                }
            }
        });
        recyclerviewOrder.setAdapter(spotgoodsEdOrderListAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                // Same stop rule as the grouped list, using maxNumOrder read from page 1.
                if (contentBeansOrder.size() >= maxNumOrder) {
                    if (null != recyclerviewOrder) {
                        recyclerviewOrder.refreshComplete();
                        recyclerviewOrder.loadMoreComplete();
                    }
                } else {
                    pageNumOrder++;
                    initDataOrder();
                }
            }
        });

        // The order gives the customer tab index 0 and the warehouse tab index 1, matching the
        // values editBtn stores in position.
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);

        // Makes the grouped list the active tab at start, before any data arrives.
        editBtn(0);

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a refresh of the active tab's list, which ends up in onRefresh and loads
                // page 1.
                if (position == 1) {
                    recyclerviewOrder.refresh();
                } else {
                    recyclerview.refresh();
                }
            }
        });

        // Gives the customer tab its default icon; rl_customer and rl_warehouse later swap the
        // icon and label.
        Drawable originDraw = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(originDraw, null, null, null);
        tvTabCustomer.setCompoundDrawablePadding(10);

        // Tapping the open dropdown's backdrop closes it and reloads the grouped list from page 1
        // with the current ordering.
        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                llSelectType.setVisibility(View.GONE);
                pageNum=1;
                // Scrolls back to the top before refreshing, so the user sees the new first page.
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();

            }
        });
    }


    /**
     * 转发货
     */
    private void zhuanfahuo(int deliveryId, String CheckTime) {
        // Sends the delivery id, with its delivery time as CheckTime, to businessdeliverytosend.
        // The toast reports the result.
        Map<String, Object> map = new HashMap<>();
        map.put("DeliveryId", deliveryId);
        map.put("CheckTime", CheckTime);

        requestEnqueue(true, warehouseApi.businessdeliverytosend(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("转发货失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A response that is not HTTP-successful ends here, and no toast is shown.
                if (!response.isSuccessful()) return;

                if (TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("转发货成功", true);
                    // Reloads only the active list, so the forwarded row's new state appears
                    // there.
                    if (position == 0) {
                        if (recyclerview != null) recyclerview.refresh();
                    } else if (position == 1) {
                        if (recyclerviewOrder != null) recyclerviewOrder.refresh();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. The subscription lasts for the whole fragment
        // lifetime, not just while the view exists.
        BusProvider.getBus().unregister(this);
    }

    /**
     * The BillInfo content is not read; any such event just reloads the active list.
     */
    @Subscribe
    public void onDelivergoodsSelfEdit(BillInfo billInfo) {
        if (position == 0) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        } else if (position == 1) {
            if (recyclerviewOrder != null) {
                recyclerviewOrder.refresh();
            }
        }
    }

    @Subscribe
    public void onWareHouseChange(TimedNote timedNote) {
        // The event's timestamp becomes the warehouse id, its title the merchant ids and its
        // content the merchant list string. The reload that follows then sends the new values.
        mParam1 = timedNote.timestamp;
        mchId = timedNote.title;
        shopListStr = timedNote.content;

        if (position == 0) {
            if (recyclerview != null) recyclerview.refresh();
        } else if (position == 1) {
            if (recyclerviewOrder != null) recyclerviewOrder.refresh();
        }

    }


    /**
     * One handler for the search icon, both tab headers and the two ordering choices in the
     * dropdown.
     */
    @OnClick({R.id.iv_search_pandian,R.id.tv_tab_customer, R.id.tv_tab_warehouse,R.id.rl_customer,R.id.rl_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                // Passes the current warehouse, merchant list and active tab, so the search screen
                // starts with the same filters.
                Intent intent = new Intent(getActivity(), SpotgoodsSearchNewActivity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("Merchants",shopListStr);
                intent.putExtra("QueryType","1");
                intent.putExtra("position",position);


                startActivity(intent);
                break;
            // Picks client ordering, shows the customer label, icon and tick, closes the dropdown
            // and reloads the grouped list from page 1.
            case R.id.rl_customer:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition=0;
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                drawable.setBounds(30, 0, 0, 0);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvTabCustomer.setText("客户");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);
                ivWarehouseSelect.setVisibility(View.GONE);

                // editBtn comes before the refresh, so a grouped-list call still in flight is
                // cancelled before the new one starts.
                editBtn(0);
                pageNum=1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();

                break;
            // Picks pay-position ordering with the same steps as rl_customer; only the label, icon
            // and tick change.
            case R.id.rl_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition=1;
                Drawable drawablewh = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable);
                drawablewh.setBounds(30, 0, 0, 0);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawablewh, null, null, null);
                tvTabCustomer.setText("付货位");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);
                ivWarehouseSelect.setVisibility(View.VISIBLE);

                editBtn(0);
                pageNum=1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            // Toggles the ordering dropdown. If it is open, tapping closes it and reloads from
            // page 1. If it is closed, tapping makes this tab active and opens the dropdown
            // without loading anything.
            case R.id.tv_tab_customer:

                if (llSelectType.getVisibility()==View.VISIBLE){
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    pageNum=1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();

                }else {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }

                // Shows the grouped list whatever the branch, and hides the order list and the
                // empty image until a response sets them again.
                recyclerview.setVisibility(View.VISIBLE);
                recyclerviewOrder.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
                break;
            // Loads the order list only when this tab was not already selected. A repeat tap just
            // shows the list again without a request.
            case R.id.tv_tab_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();

                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reloads the active list each time the fragment becomes visible to the user. The null checks
     * cover calls made before the view exists, when the bound views are still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (position == 0) {
                if (recyclerview != null) recyclerview.refresh();
            } else if (position == 1) {
                if (recyclerviewOrder != null) recyclerviewOrder.refresh();
            }
        }
    }

    /**
     * Submits a new shelf for the group at position, using the group's merchant ids together with
     * the company and the old and new shelf numbers. It goes through initApiPc rather than
     * warehouseApi, and the body is passed through RequestBodies.wrapBody first.
     */
    private void editDeliveryId(String AssCompanyId,String ShelfNumber, String NewShelfNumber,int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", mParam1);
        map.put("ShelfNumber", ShelfNumber);
        map.put("NewShelfNumber", NewShelfNumber);
        map.put("MerchantId",contentBeans.get(position).getMerchantId());
        map.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());



        requestEnqueue(true, initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The row is updated only while the dialog is still showing. If the dialog was
                    // closed before the response came back, a success changes nothing on screen.
                    if (wareHouseEditFuhuoweiDialog != null) {
                        if (wareHouseEditFuhuoweiDialog.isShowing()) {
                            wareHouseEditFuhuoweiDialog.dismiss();
                            showToast("修改成功", true);
                            // NewShelfNumber comes from String.valueOf(num) in the dialog
                            // callback, so parsing gives back that int; the same number becomes
                            // both the shelf id and its shown name.
                            contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(NewShelfNumber));
                            contentBeans.get(position).setDeliveryShelfName(NewShelfNumber);
                            spotgoodsUnListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A failure message is shown only when the body exists and has a non-empty
                    // message; otherwise the failure is silent.
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }


            }
        });
    }


    /**
     * 获取调度单列表
     */
    private void getDeliveryList(String AssCompanyId,String ShelfNumber,int position) {
        // Fetches the shelves the group at position can move to. On a status-"1" reply it opens a
        // dialog built from that list, the current shelf number and the group's company name;
        // confirming passes the chosen number to editDeliveryId.
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", mParam1);
        map.put("ShelfNumber", ShelfNumber);
        map.put("MerchantId",contentBeans.get(position).getMerchantId());
        map.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());


        requestEnqueue(true, initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                    // Each call builds a new dialog and stores it in the field, replacing the
                    // previous one that editDeliveryId would check.
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new OnScanConfirmListener() {
                        @Override
                        public void onScan() {

                        }

                        @Override
                        public void onBtnConfire(int num, int index, int from, String nums, String number) {
                            // num is the value the dialog reports on confirm. The company, old
                            // shelf and row index are captured from this getDeliveryList call.
                            editDeliveryId(AssCompanyId,ShelfNumber, String.valueOf(num),position);
                        }
                    }, response.body().getContent(), ShelfNumber,contentBeans.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }
}
