/*
 * Shows a paged, pull-to-refresh list of off-shelf groups for one warehouse and merchant set. It
 * loads the groups from ErpApi into contentBeans, which the adapter reads directly. Arguments or a
 * TimedNote bus event set warehouseId, mchIds and shopListStr. Every refresh (bus event, the page
 * becoming visible, a radio switch, an empty-image tap) goes through the XRecyclerView loading
 * listener, which sets pageNum and calls initData. Expanding a group fills its child rows once,
 * and tapping a child opens a detail screen. A type-4 tap loads the shelves a group may move to,
 * shows a dialog, and on confirm posts the change and patches that group in place.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CustomerInfo;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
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
 * Loading needs the view to exist first, because initUI creates warehouseApi and the adapter that
 * initData and every callback use.
 */
public class LowerShelfEdNewFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    ImageView ivSearchPandian;

    private ErpApi warehouseApi;
    /**
     * Holds the last list request, so initData can cancel a page still in flight before it starts
     * another; editBtn cancels it too.
     */
    private Call<OffShelfDaiBeiHuoListGroupVO> lowerShelfUnList;
    private LowerShelfUnListNewAdapter lowerShelfUnListNewAdapter;

    private long warehouseId;
    /**
     * 1-based page index sent as PageIndex. A refresh resets it to 1, which makes the next
     * response replace contentBeans instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Text tabs that editBtn selects by index; position records which one is currently selected.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    private String mParam2;
    private String mchIds;
    private String shopListStr;

    /**
     * Bundle keys: PARAM1 holds the warehouse id as a long, PARAM2 is read into mParam2, PARAM3
     * holds the merchant ids sent as MerchantIds, and PARAM4 holds the shop list passed to the
     * search screen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * -1 means no tab is selected yet, so editBtn has nothing to deselect.
     */
    private int position = -1;
    /**
     * Kept as a field so the response in editDeliveryId can dismiss it. The list is patched only
     * while this dialog is still showing.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, warehouseId stays 0 and the three strings stay null until a TimedNote
        // arrives.
        if (getArguments() != null) {
            warehouseId = getArguments().getLong(ARG_PARAM1);
            mchIds = getArguments().getString(ARG_PARAM3);
            mParam2 = getArguments().getString(ARG_PARAM2);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_lowershelf_un, container, false);
        // Binding must come before initUI, which reads the bound views straight away.
        ButterKnife.bind(this, rootView);
        initUI();
        // Registered with each view and unregistered in onDestroyView, so a recreated view
        // registers again.
        BusProvider.getBus().register(this);
        return rootView;
    }

    /**
     * 有刷新事件
     *
     * @param customerInfo
     */
    @Subscribe
    public void onDelivergoodsSendEdit(CustomerInfo customerInfo) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }

    /**
     * 有刷新事件
     *
     * @param timedNote
     */
    @Subscribe
    public void onWareHouseChange(TimedNote timedNote) {
        warehouseId = timedNote.timestamp;
        mchIds = timedNote.title;
        shopListStr = timedNote.content;
        if (recyclerview != null) {
            recyclerview.refresh();
        }
        if (lowerShelfUnListNewAdapter != null) {
            lowerShelfUnListNewAdapter.setWarehouseId(warehouseId);
        }
    }

    private void initUI() {
        // Created here rather than in onCreate, so nothing may call initData before onCreateView.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter shares contentBeans by reference. Rows change on screen when a callback
        // mutates that list and then calls notifyDataSetChanged.
        lowerShelfUnListNewAdapter = new LowerShelfUnListNewAdapter(contentBeans, getActivity(),
                new OnItemTripleClickListener() {//点击事件
                    @Override
                    public void onitemclick(int position, int childPosition, int type) {
                        // Type 1 is a child-row tap: position indexes the group and childPosition
                        // indexes that group's loaded list.
                        if(type == 1){
                            Intent intent = new Intent(getActivity(), LowerShelfEdDetailActivity.class);
                            intent.putExtra("PrepareId", contentBeans.get(position).getList().get(childPosition).getPrepareId());
                            intent.putExtra("mchId", mchIds);
                            intent.putExtra("ParentMerchantId",contentBeans.get(position).getList().get(childPosition).getParentMerchantId());
                            intent.putExtra("MerchantId",contentBeans.get(position).getList().get(childPosition).getMerchantId());
                            getActivity().startActivity(intent);
                        }else if(type == 4){
                            // A group whose DeliveryShelfId is 0 ignores the type-4 tap.
                            if (contentBeans.get(position).getDeliveryShelfId() == 0) {
                            } else {
                                // Ids go out as strings; for example, AssCompanyId 12 and shelf 3
                                // become "12" and "3".
                                getDeliveryList(String.valueOf(contentBeans.get(position).getAssCompanyId()), String.valueOf(contentBeans.get(position).getDeliveryShelfId()),position);
                            }
                        }
                    }
                }, new LowerShelfUnListNewAdapter.CallBackData() {
            @Override
            public void callBackData(int groudPosition) {
                String claimType = rbAll.isChecked() ? "0" : "1";
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("QueryType", "1");
                dataMap.put("WarehouseId", warehouseId);
                dataMap.put("MerchantId", mchIds);
                dataMap.put("AssCompanyId", contentBeans.get(groudPosition).getAssCompanyId());
                dataMap.put("ClaimType", claimType);
                dataMap.put("ParentMerchantId", contentBeans.get(groudPosition).getParentMerchantId());
                // This uses the same key as the mchIds entry above, so the group's MerchantId is
                // the value that gets sent.
                dataMap.put("MerchantId", contentBeans.get(groudPosition).getMerchantId());
                // Captured before the call, so the response fills this group object even if
                // contentBeans is reloaded in the meantime.
                final OffShelfDaiBeiHuoListGroupVO.ContentBean group = contentBeans.get(groudPosition);
                Call<OffShelfDaibeihuoListNewVO> shopListBusness = warehouseApi.queryAppOffShelfBusinessList(RequestBodies.toJsonBody(dataMap));
                requestEnqueue(true,shopListBusness, new ApiCallback<OffShelfDaibeihuoListNewVO>() {
                    @Override
                    public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {
                    }
                    @Override
                    public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                        // A failure or a non-"1" status leaves the group's list as it was.
                        if (response.isSuccessful()) {
                            if(response.body().getStatus().equals("1")){
                                List<OffShelfDaibeihuoListNewVO.ContentBean> list = group.getList();
                                List<OffShelfDaibeihuoListNewVO.ContentBean> contentBeansss = response.body().getContent();
                                // Fills only a group whose list is still empty, so a second
                                // expansion keeps the rows already loaded.
                                if(list.size()<=0){
                                    group.setList(contentBeansss);
                                    lowerShelfUnListNewAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        });
        recyclerview.setAdapter(lowerShelfUnListNewAdapter);
        // Sets the starting id; onWareHouseChange keeps it current afterwards.
        lowerShelfUnListNewAdapter.setWarehouseId(warehouseId);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the next response clear contentBeans before adding rows.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Page number is raised before the request and rolled back on failure, so a
                // failed load-more retries that page next time.
                pageNum = pageNum + 1;
                initData();
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // Switching between all and mine changes ClaimType, so the list reloads from page 1.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Group rows from every loaded page, appended page after page and shared with the adapter.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = new ArrayList<>();

    private void initData() {
        // rbAll checked sends ClaimType "0", otherwise "1".
        String claimType = rbAll.isChecked() ? "0" : "1";
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("BusinessNo", "");
        dataMap.put("WarehouseId", warehouseId);
        dataMap.put("MerchantIds", mchIds);
        // AssCompanyId, DeliveryShelfId and BusinessNo are fixed here. Only the warehouse,
        // merchants, page and claim type change between calls.
        dataMap.put("AssCompanyId", 0);
        dataMap.put("DeliveryShelfId", 0);
        dataMap.put("QueryType", "1");
        dataMap.put("PageIndex", pageNum);
        dataMap.put("PageSize", 20);
        dataMap.put("ClaimType", claimType);
        // Cancelling the previous call stops an older, slower page from landing after a newer one.
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
        lowerShelfUnList = warehouseApi.queryAppOffShelfClientList(RequestBodies.toJsonBody(dataMap));
        requestEnqueue(true,lowerShelfUnList, new ApiCallback<OffShelfDaiBeiHuoListGroupVO>() {
            @Override
            public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable t) {
                // Page 1 is never decremented, so pageNum stays at least 1.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                if (recyclerview != null) {
                    // Both completions are called because the failed request may have been either
                    // a refresh or a load-more.
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
            @Override
            public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call, Response<OffShelfDaiBeiHuoListGroupVO> response) {
                // Cleared on any page-1 response, even one without data, so a refresh that brings
                // nothing back leaves the list empty.
                if (pageNum == 1) {
                    contentBeans.clear();
                }
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // Appends, so later pages extend earlier ones. Null content leaves the
                            // list unchanged and skips the notify.
                            contentBeans.addAll(response.body().getContent());
                            lowerShelfUnListNewAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Visibility follows the whole list, not just this page, so an empty load-more
                // keeps the rows shown.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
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
     * Reloads from page 1 each time the fragment becomes the visible page. Before the view exists,
     * recyclerview is null and this does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * 切换按钮
     * @param position
     */
    private void editBtn(int position) {
        TextView currentBtn = btnTitles.get(position);
        currentBtn.setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
    }

    /**
     * Packs the four values under the keys onCreate reads back; param1 is the warehouse id.
     */
    public static LowerShelfEdNewFragment newInstance(long param1, String param2, String param3, String param4) {
        LowerShelfEdNewFragment fragment = new LowerShelfEdNewFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Opens search with the current warehouse, the shop list string and QueryType "1", the same
     * query type the list sends.
     */
    @OnClick({R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_search_pandian://点击搜索查询
                intent = new Intent(getActivity(), LowerShelfSearchNewTwoActivity.class);
                intent.putExtra("WarehouseId", warehouseId);
                intent.putExtra("Merchants", shopListStr);
                intent.putExtra("QueryType", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the move of group position from ShelfNumber to newShelfNumber, with warehouseId sent
     * as PackagePointId. Unlike the list calls, this body is wrapped by RequestBodies.wrapBody and
     * goes through initApiPc.
     */
    private void editDeliveryId(String AssCompanyId,String ShelfNumber,String newShelfNumber,int position) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("AssCompanyId", AssCompanyId);
        dataMap.put("PackagePointId", warehouseId);
        dataMap.put("ShelfNumber", ShelfNumber);
        dataMap.put("NewShelfNumber", newShelfNumber);
        dataMap.put("MerchantId", contentBeans.get(position).getMerchantId());
        dataMap.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        Call<BaseVO> basePdCall = initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(dataMap)));
        requestEnqueue(true,basePdCall, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // If the dialog was closed before the response arrived, nothing changes
                        // locally.
                        if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                            wareHouseEditFuhuoweiDialog.dismiss();
                            showToast("修改成功", true);
                            // newShelfNumber comes from String.valueOf of an int in the dialog's
                            // confirm handler, so parseInt returns that same number.
                            contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(newShelfNumber));
                            lowerShelfUnListNewAdapter.notifyDataSetChanged();
                        }
                    } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Loads the shelves this group can move to. On status "1" it builds a dialog from them, the
     * current shelf and the company name, and confirming calls editDeliveryId with the chosen
     * positionNew as the new shelf.
     */
    private void getDeliveryList(String AssCompanyId,String ShelfNumber,int position) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("AssCompanyId", AssCompanyId);
        dataMap.put("PackagePointId", warehouseId);
        dataMap.put("ShelfNumber", ShelfNumber);
        dataMap.put("MerchantId", contentBeans.get(position).getMerchantId());
        dataMap.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        Call<DeliveryListVO> deliveryListCall = initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(RequestBodies.wrapBody(dataMap)));
        requestEnqueue(true,deliveryListCall, new ApiCallback<DeliveryListVO>() {
                    @Override
                    public void onFailure(Call<DeliveryListVO> call, Throwable t) {
                    }
                    @Override
                    public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                // Each call replaces the field with a new dialog, so
                                // editDeliveryId acts on the latest one.
                                wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new OnScanConfirmListener() {
                                    @Override
                                    public void onBtnConfire(int positionNew, int provideConde, int maxSpace, String CertificateNumber, String providerName) {
                                        // Only positionNew is used; the other confirm values are
                                        // not passed on.
                                        editDeliveryId(AssCompanyId,ShelfNumber,String.valueOf(positionNew),position);
                                    }
                                    @Override
                                    public void onScan() {

                                    }
                                },response.body().getContent(),ShelfNumber,contentBeans.get(position).getAssCompanyName());
                                wareHouseEditFuhuoweiDialog.show();
                            }
                        }
                    }
                });
    }

}
