/*
 * Shows a paged, pull-to-refresh list of off-shelf groups for one warehouse, each group holding
 * child rows, and lets the user open a row's detail, claim a row or cancel its claim, or change a
 * group's review shelf. initData fetches group pages into contentBeans, which the adapter renders
 * directly. getChildByGroup reloads one group's children after a claim change or when the adapter
 * asks for them. The claim-type popup and the two checkboxes are read into every list query, so
 * changing any of them reloads from page 1. Warehouse and merchant settings come from the fragment
 * arguments and later from bus events, and each bus event triggers a refresh.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewVOneAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.AccountInfo;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfUnNewFragment extends BaseFragment {

    /**
     * Argument keys for newInstance: param1 is the warehouse id, param3 the merchant ids sent as
     * MerchantIds, and param4 the shop list passed to the search screen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    private String mParam2;
    private long warehouseId;
    private String mchId;
    private String shopListStr;
    private LowerShelfUnListNewVOneAdapter lowerShelfUnListNewAdapter;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    /**
     * 1-based page index sent as PageIndex. onRefresh resets it to 1 and onLoadMore increments it
     * before initData reads it.
     */
    private int pageNum = 1;
    private ErpApi warehouseApi;
    /**
     * The in-flight list query, kept in a field so initData and editBtn can cancel it.
     */
    private Call<OffShelfDaiBeiHuoListGroupVO> lowerShelfUnList;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the currently selected button. It stays -1 until editBtn first runs.
     */
    private int position = -1;
    /**
     * Kept in a field so editDeliveryId can dismiss the dialog that getDeliveryList opened.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    /**
     * The adapter renders this exact list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Labels for the claim-type popup. The index of the chosen label becomes popType.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Index of the chosen popup entry, sent as ClaimType. It starts at 0, the first entry.
     */
    private int popType = 0;
    private PopupWindow popupWindow;

    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.cb_jinji)
    CheckBox cbJinji;
    @BindView(R.id.cb_bei)
    CheckBox cbBei;
    private int orderCount = 0;

    public LowerShelfUnNewFragment() {
    }

    /**
     * Packs the four values into the argument bundle so onCreate can read them back, including
     * when the system recreates the fragment.
     */
    public static LowerShelfUnNewFragment newInstance(long param1, String param2, String param3, String param4) {
        LowerShelfUnNewFragment fragment = new LowerShelfUnNewFragment();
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
        // Registering in onCreate rather than onCreateView means events can arrive before the
        // views are bound, which is why the bus handlers null-check recyclerview.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            warehouseId = getArguments().getLong(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_lowershelf_un_v2, container, false);
        // Binding must happen before initUI, which uses the bound views straight away.
        ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The bus is registered in onCreate and unregistered here, so a recreated view after
        // returning from the back stack still receives events.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }


    /**
     * Builds the group-list query from the current page, warehouse, merchants, claim type and
     * checkbox states, with a page size of 20. BusinessNo, AssCompanyId and DeliveryShelfId are
     * sent empty or as 0. QueryType "0" is the same value the search screen receives.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessNo", "");
        map.put("WarehouseId", warehouseId);
        map.put("MerchantIds", mchId);
        map.put("AssCompanyId", 0);
        map.put("DeliveryShelfId", 0);
        map.put("QueryType", "0");
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("ClaimType", popType);
        map.put("IsPressing", cbJinji.isChecked());
        map.put("IsPartPrepare", cbBei.isChecked());
        // The previous call is cancelled before being overwritten, so only the latest query
        // updates contentBeans.
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
        lowerShelfUnList = warehouseApi.queryAppOffShelfClientList(RequestBodies.toJsonBody(map));
        requestEnqueue(true,lowerShelfUnList, new ApiCallback<OffShelfDaiBeiHuoListGroupVO>() {
            @Override
            public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable throwable) {
                // A cancelled call was replaced by a newer query and changes nothing. Otherwise
                // failure stops the refresh and load-more spinners and steps a failed load-more
                // back to the last loaded page; the list and the empty image are left as they were.
                if (call.isCanceled()) {
                    return;
                }
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call,
                                   Response<OffShelfDaiBeiHuoListGroupVO> response) {
                // Page 1 clears the list before the status is checked. A failed first-page reply
                // therefore leaves the list empty and shows the empty image.
                if (pageNum==1){
                    contentBeans.clear();
                }
                // A successful reply with content is appended to the list. In every branch the
                // recycler is shown when contentBeans is non-empty and the empty image when it is
                // empty. For example, a load-more of page 2 that returns no content keeps the 20
                // rows of page 1 visible.
                if (response.isSuccessful()&&response.body().getStatus().equals("1")){
                    if (response.body().getContent()==null){
                        if (contentBeans.size()!=0){
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }else{
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    }else {
                        contentBeans.addAll(response.body().getContent());
                        lowerShelfUnListNewAdapter.notifyDataSetChanged();
                        if (contentBeans.size()!=0){
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }else{
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    if (contentBeans.size()!=0){
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }else{
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Both spinners are stopped whatever the outcome, because this one callback serves
                // both refresh and load-more.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }
        });
    }

    /**
     * Sets up the popup labels, the API, the list with its adapter, and the listeners, then calls
     * refresh, which starts the first page load through onRefresh.
     */
    private void initUI() {

        // The list is cleared first so that a recreated view, which runs initUI again, does not
        // add the three labels a second time.
        listType.clear();
        listType.add("全部    ");
        listType.add("我的    ");
        listType.add("未认领");

        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports each click with a group index, a child index and an action type.
        // Type 1 opens the detail screen, 2 confirms a claim, 3 cancels a claim, and 4 changes the
        // group's review shelf.
        lowerShelfUnListNewAdapter = new LowerShelfUnListNewVOneAdapter(contentBeans, getActivity(),
                new OnItemTripleClickListener() {
                    @Override
                    public void onitemclick(int groupPosition, int childPosition, int type) {
                        if (type==1){
                            Intent intent = new Intent(getActivity(), LowerShelfUnDetailActivity.class);
                            // The detail screen receives the child row's prepare id, business
                            // number and both merchant ids, plus the current warehouse.
                            intent.putExtra("PrepareId", contentBeans.get(groupPosition).getList().get(childPosition).getPrepareId());
                            intent.putExtra("warehouseId", warehouseId);
                            intent.putExtra("BusinessNo", contentBeans.get(groupPosition).getList().get(childPosition).getBusinessNo());
                            intent.putExtra("ParentMerchantId",contentBeans.get(groupPosition).getList().get(childPosition).getParentMerchantId());
                            intent.putExtra("MerchantId",contentBeans.get(groupPosition).getList().get(childPosition).getMerchantId());
                            getActivity().startActivity(intent);
                        }else if (type==2){
                            //确认认领
                            final String claimPrepareId = String.valueOf(contentBeans.get(groupPosition).getList().get(childPosition).getPrepareId());
                            final long claimParentMerchantId = contentBeans.get(groupPosition).getList().get(childPosition).getParentMerchantId();
                            SpannableStringBuilder builder = new SpannableStringBuilder("是否确认认领？");
                            NormalShowDialog normalDialog = new NormalShowDialog(getActivity(), builder, "认领", "确定", "取消", false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int witchBtn, int id) {
                                            // The prepare id and parent merchant id are read when
                                            // the dialog opened, so they come from the tapped row.
                                            confirmClaim(claimPrepareId,groupPosition,claimParentMerchantId);

                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int witchBtn, int id) {
                                }
                            });
                            normalDialog.show();
                        }else if (type==3){
                            //取消认领
                            final String cancelPrepareId = String.valueOf(contentBeans.get(groupPosition).getList().get(childPosition).getPrepareId());
                            final long cancelParentMerchantId = contentBeans.get(groupPosition).getList().get(childPosition).getParentMerchantId();
                            SpannableStringBuilder builder = new SpannableStringBuilder("是否确认取消认领？");
                            NormalShowDialog normalDialog = new NormalShowDialog(getActivity(), builder, "取消认领", "确定", "取消", false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int witchBtn, int id) {
                                            cancelClaim(cancelPrepareId,groupPosition,cancelParentMerchantId);
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int witchBtn, int id) {
                                }
                            });
                            normalDialog.show();
                        } else if (type==4){
                            // Only a group that already has a non-zero delivery shelf id can open
                            // the shelf dialog; a group with id 0 ignores the tap.
                            if (contentBeans.get(groupPosition).getDeliveryShelfId()!=0){
                                getDeliveryList(String.valueOf(contentBeans.get(groupPosition).getAssCompanyId()),String.valueOf(contentBeans.get(groupPosition).getDeliveryShelfId()), groupPosition,contentBeans.get(groupPosition).getMerchantId(),contentBeans.get(groupPosition).getParentMerchantId());
                            }
                        }
                    }
                },
                new LowerShelfUnListNewVOneAdapter.CallBackData() {
                    @Override
                    public void callBackData(int positon) {
                        // The adapter calls back with a group index to have that group's children
                        // loaded.
                        getChildByGroup(positon);
                    }
                });


        recyclerview.setAdapter(lowerShelfUnListNewAdapter);
        // onWareHouseChange sets this value again after a warehouse switch, which keeps it in
        // step.
        lowerShelfUnListNewAdapter.setWarehouseId(warehouseId);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is re-enabled because a refresh starts again from page 1.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();


            }
        });
        // Starts the first load. The same refresh path runs when the empty image is tapped, when
        // either checkbox changes, and when a bus event arrives.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });

        // initData reads the checkbox states itself, so a refresh is enough for the new filter to
        // take effect.
        cbBei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                recyclerview.refresh();
            }
        });

        cbJinji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                recyclerview.refresh();
            }
        });

    }

    /**
     * Reloads the children of one group with the same filters as the list query plus that group's
     * company and merchant ids. The group bean is captured when the request starts, so a list
     * reload before the reply arrives does not redirect it to another group.
     */
    private void getChildByGroup(int groupPosition){
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "0");
        map.put("WarehouseId", warehouseId);
        map.put("MerchantIds", mchId);
        map.put("ClaimType", popType);
        // Group fields are read by index when the request is built, so groupPosition must still be
        // valid in contentBeans at that moment.
        map.put("AssCompanyId", contentBeans.get(groupPosition).getAssCompanyId());
        map.put("IsPressing", cbJinji.isChecked());
        map.put("IsPartPrepare", cbBei.isChecked());
        map.put("ParentMerchantId",contentBeans.get(groupPosition).getParentMerchantId());
        map.put("MerchantId", contentBeans.get(groupPosition).getMerchantId());
        final OffShelfDaiBeiHuoListGroupVO.ContentBean group = contentBeans.get(groupPosition);
        Call<OffShelfDaibeihuoListNewVO> offShelfDaibeihuoListNewVOHttpCall = warehouseApi.queryAppOffShelfBusinessList(RequestBodies.toJsonBody(map));
        requestEnqueue(true,offShelfDaibeihuoListNewVOHttpCall, new ApiCallback<OffShelfDaibeihuoListNewVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                // On success the reply becomes the group's child list and the whole adapter is
                // redrawn. On failure the group is left as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("1")){
                    List<OffShelfDaibeihuoListNewVO.ContentBean> list = group.getList();
                    List<OffShelfDaibeihuoListNewVO.ContentBean> contentBeanList = response.body().getContent();
                    group.getList().clear();
                    if (list.size()<=0){
                        group.setList(contentBeanList);
                    }
                    lowerShelfUnListNewAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Fetches the shelves this group may move to, sending the warehouse as PackagePointId and the
     * current shelf as ShelfNumber. On success it opens the edit dialog, which lists them along
     * with the current shelf and the group's company name. Confirming the dialog passes only the
     * first new shelf number to editDeliveryId, together with the same ids, so the update applies
     * to the group at position.
     */
    private void getDeliveryList(String AssCompanyId,String ShelfNumber, int position,long MerchantId, long ParentMerchantId) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", warehouseId);
        map.put("ShelfNumber", ShelfNumber);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        // These PC-side calls wrap the map with wrapBody before JSON encoding, whereas the list
        // queries encode the map as is.
        Call<DeliveryListVO> deliveryList = initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));

        requestEnqueue(true,deliveryList, new ApiCallback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new OnScanConfirmListener() {
                        @Override
                        public void onBtnConfire(int newShelfNumber1, int newShelfNumber2, int newShelfNumber3, String oldShelfNumber1, String oldShelfNumber2) {
                            editDeliveryId(AssCompanyId,ShelfNumber, String.valueOf(newShelfNumber1), position,MerchantId,ParentMerchantId);
                        }
                        @Override
                        public void onScan() {
                        }
                    }, response.body().getContent(), ShelfNumber,contentBeans.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }


    //修改复核位
    private void editDeliveryId(String AssCompanyId,String _shelfNumber, String shelfNumber, int position,long MerchantId,long ParentMerchantId) {
        // Sends both the old shelf (_shelfNumber) and the new one. On success the local group's
        // DeliveryShelfId is set to the new number, so the row updates without reloading the list.
        // For example, moving shelf 4 to 7 sends ShelfNumber 4 and NewShelfNumber 7, then stores
        // 7.
        Map<String, Object> map = new HashMap<>();

        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", warehouseId);
        map.put("ShelfNumber", _shelfNumber);
        map.put("NewShelfNumber", shelfNumber);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);

        Call<BaseVO> ed = initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));

        requestEnqueue(true,ed, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The local update runs only while the dialog is still showing. If the dialog
                    // was already closed, the row keeps its old shelf until the next refresh.
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        // shelfNumber was built with String.valueOf from an int, so parseInt reads
                        // the same number back.
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(shelfNumber));
                        lowerShelfUnListNewAdapter.notifyDataSetChanged();
                    }
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    // When the server refuses, its message is shown; an empty message shows
                    // nothing.
                    showToast(response.body().getMessage(),false);
                }
            }
        });
    }


    /**
     * Opens the search screen with the same warehouse, merchant list and QueryType "0" that the
     * list query uses.
     */
    @OnClick(2131231555)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), LowerShelfSearchNewTwoActivity.class);
                intent.putExtra("WarehouseId", warehouseId);
                intent.putExtra("Merchants", shopListStr);
                intent.putExtra("QueryType", "0");
                startActivity(intent);
                break;
        }
    }
    /**
     * 确认认领
     */
    private void confirmClaim(String prepareId,int groupPosition,long ParentMerchantId) {
        // Claims one prepare record for its parent merchant. On success only the group at
        // groupPosition is reloaded, not the whole list, so other groups keep their current state.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("PrepareId", prepareId);
        Call<BaseVO> Cb = initApiPc(ErpApi.class).offshelfconfirmclaim(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true,Cb, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    getChildByGroup(groupPosition);
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Releases a claim using the same request shape as confirmClaim. On success it reloads only
     * that group, and on refusal it shows the server's message.
     */
    private void cancelClaim(String prepareId,int groupPosition,long ParentMerchantId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("PrepareId", prepareId);
        Call<BaseVO> Zd = initApiPc(ErpApi.class).offshelfcancelclaim(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true,Zd, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    getChildByGroup(groupPosition);
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Moves the selected state to the button at position and cancels any in-flight list query.
     * btnTitles must hold a view at both the new index and the old one.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
    }

    /**
     * TimedNote carries the new warehouse id in timestamp, the merchant ids in title and the shop
     * list in content. These fields are set before the refresh so the reloaded query uses them.
     */
    @Subscribe
    public void onWareHouseChange(TimedNote winInfo) {
        warehouseId = winInfo.timestamp;
        mchId = winInfo.title;
        shopListStr = winInfo.content;
        // The fragment listens from onCreate, so no view may be bound yet when this event arrives.
        if (recyclerview != null) {
            recyclerview.refresh();
        }
        if (lowerShelfUnListNewAdapter != null) {
            lowerShelfUnListNewAdapter.setWarehouseId(warehouseId);
        }
    }

    /**
     * Any AccountInfo event reloads the list from page 1; the event's contents are not read.
     */
    @Subscribe
    public void onDetailEdit(AccountInfo info) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Shows the claim-type list as a dropdown as wide as the text view. The arrow icon switches to
     * the open icon while the list is shown and back on dismiss. Picking an entry stores its index
     * in popType and reloads page 1 by calling initData directly.
     */
    private void showPopuWindowType(TextView textView) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewPopuwindow = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        listViewPopuwindow.setAdapter(litviewAdapter);

        popupWindow = new PopupWindow(contentView,
                textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The height is capped at five rows, measured from the first row. With the three labels in
        // listType the popup keeps WRAP_CONTENT; eight entries of 40px each would give a 200px
        // popup.
        int maxHeight = 5;
        if (litviewAdapter.getCount() > maxHeight) {
            View view = litviewAdapter.getView(0, null, listViewPopuwindow);
            view.measure(0, 0);
            int itemHeight = view.getMeasuredHeight();
            popupWindow.setHeight(itemHeight * maxHeight);
        }
        // The background drawable is set together with outside-touchable so that a touch outside
        // the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(textView);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

        listViewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, picking the third entry sends ClaimType 2 on the next query.
                tvSearchType.setText(listType.get(position));
                popType = position;
                pageNum = 1;
                initData();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }

    /**
     * Minimal adapter for the popup. Each row is inflated afresh and shows one label, and getItem
     * returns the position rather than the string.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> mlist) {
            this.context = context;
            this.list = mlist;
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }


}
