/*
 * Shows a paged list from queryAppOffShelfItemFinishedList for one warehouse and merchant set,
 * with a total-count line and four tabs that choose the server sort order. A refresh resets
 * pageNum to 1 and sends both the list and the count request; load-more raises pageNum and appends
 * to the same list. Tapping a row opens a confirm dialog, either at once or, when
 * CommonConstants.tabIndexE is 1, only after a camera scan whose warehouse and position ids match
 * that row. Confirming posts the row to preparereturnconfirm and refreshes on success. Events on
 * two buses replace the warehouse, merchant and IsReturn filters and then refresh the list.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfEdListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CustomerInfo;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseLowerShelfEdDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mParam1, mchId and shopListStr hold the current filter and can be replaced by a bus event after
 * creation; position and pageNum feed every list request.
 */
public class LowerShelfEdFragment extends BaseFragment {

    /**
     * Argument keys read back in onCreate; the values under param1, param3 and param4 become the
     * warehouse id, the merchant ids and the shop list used by the requests and the search screen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    private long mParam1;
    private String mParam2;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private ErpApi warehouseApi;
    private LowerShelfEdListAdapter lowerShelfEdListAdapter;
    /**
     * 1-based page sent as PageIndex; set to 1 on refresh and tab change, raised by load-more, and
     * lowered again when a load-more page fails.
     */
    private int pageNum = 1;
    /**
     * The list call in flight, kept so a newer request or a tab change can cancel it.
     */
    private Call<OffShelfDaibeihuoListVO> kufangCheckListVOCall;
    /**
     * Tab views in index order 0 to 3; the same index is used by position and by the OrderbyType
     * switch.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Selected tab index, or -1 until the first editBtn call.
     */
    private int position = -1;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter and the dialogs read the same objects.
     */
    private List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();
    private String mchId;
    private String shopListStr;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Row whose scan is pending; set on a row tap in scan mode and read in onActivityResult to
     * find the row the scan must match.
     */
    private int selectScanInt = -1;
    /**
     * Sent as IsReturn in both the list and the count request; replaced by EventBusBean events.
     */
    private String IsReturn = "0";
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    /**
     * Stores the filter values in the arguments bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static LowerShelfEdFragment newInstance(long param1, String param2, String param3, String param4) {
        LowerShelfEdFragment fragment = new LowerShelfEdFragment();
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
        // The fragment listens on two buses. Both are unregistered in onDestroy.
        EventBus.getDefault().register(this);
        BusProvider.getBus().register(this);
        // Without arguments the filter fields keep their defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getLong(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_lower_shelf_ed, container, false);
        // Binding must come before initUI, which dereferences the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }


    /**
     * Builds the API client, layout manager, adapter over contentBeans and the refresh/load-more
     * listener, then selects tab 0 without loading; data only arrives with the first refresh.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        lowerShelfEdListAdapter = new LowerShelfEdListAdapter(getActivity(), "in", contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int type) {
                // In scan mode the row index is kept and the camera screen starts with request
                // code 400, the code onActivityResult checks; without camera permission this tap
                // only asks for the permission and starts no scan.
                if (CommonConstants.tabIndexE == 1) {
                    selectScanInt = index;
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(intent, 400);
                    }
                } else {
                    // Otherwise the confirm dialog opens straight away for the tapped row.
                    WareHouseLowerShelfEdDialog pandianDialog = new WareHouseLowerShelfEdDialog(getActivity(), contentBeans.get(index), new OnConfirmDetailListener() {
                        @Override
                        public void onBtnConfire(int i, int i1, int i2, String s, String countStr) {
                            List<Object> prepareItemList = new ArrayList<>();
                            OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(index);
                            // The request body is a one-element list built from the row's prepare
                            // item id, prepare time, warehouse id and position id; passing true
                            // makes xiajiashuju refresh the list after success.
                            Object prepareItem = RequestBodies.buildPrepareItem(contentBean.getPrepareItemId(),contentBean.getPrepareTime(),contentBean.getWarehouseId(),contentBean.getPositionId());
                            prepareItemList.add(prepareItem);
                            xiajiashuju(RequestBodies.toJsonBody(prepareItemList),true);
                        }
                    }, index);
                    pandianDialog.show();
                }
            }
        });
        recyclerview.setAdapter(lowerShelfEdListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again at page 1 and also reloads the total count; load-more
                // only fetches the next page.
                pageNum = 1;
                initData();
                initDataNum();
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData();
            }
        });
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);
        // Selects tab 0 so that position is 0 before any request is built.
        editBtn(0);
        // Tapping the empty-state image starts a refresh, so the user can retry after an empty or
        // failed load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Posts prepare items to preparereturnconfirm with the loading flag on. Success needs both an
     * HTTP success and body status "1"; otherwise the server's message is toasted when present,
     * and a network failure shows a fixed toast. When isJingGao is true a success refreshes the
     * list; recyclerview is null-checked because unbind sets it to null.
     */
    private void xiajiashuju(RequestBody requestBody, final boolean isJingGao) {
        requestEnqueue(true, warehouseApi.preparereturnconfirm(requestBody), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("退仓失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("退仓成功", true);
                    if (isJingGao && recyclerview != null) {
                        recyclerview.refresh();
                    }
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Requests the total count with the same filters as initData but a fixed PageIndex of 0, and
     * writes it into tvTotalShow. A failure, a status other than "1" or a null content leaves the
     * previous text in place.
     */
    private void initDataNum() {
        String orderby = "";
        // Tab index 0 to 3 maps to OrderbyType; any other position, such as -1, sends an empty
        // string.
        switch (position) {
            case 0:
                orderby = "Pressing";
                break;
            case 1:
                orderby = "Deliverypoint";
                break;
            case 2:
                orderby = "PayPosition";
                break;
            case 3:
                orderby = "ReturnPosition";
                break;
        }
        // Shelf, part and brand are always 0 and the off-shelf time range is empty, so only
        // warehouse, merchants, order, IsReturn and paging vary.
        Map<String, Object> parmes = new HashMap<>();
        parmes.put("WarehouseId", mParam1);
        parmes.put("DeliveryShelfId", 0);
        parmes.put("MerchantIds", mchId);
        parmes.put("PartId", 0);
        parmes.put("BrandId", 0);
        parmes.put("OrderbyType", orderby);
        parmes.put("OffShelfStartTime", "");
        parmes.put("OffShelfEndTime", "");
        parmes.put("IsReturn", IsReturn);
        parmes.put("PageIndex", 0);
        parmes.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.queryAppOffShelfItemFinishedListCount(RequestBodies.toJsonBody(parmes)), new ApiCallback<OnShelfCountVO>() {
            @Override
            public void onFailure(Call<OnShelfCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OnShelfCountVO> call, Response<OnShelfCountVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            tvTotalShow.setText("已备货: " + response.body().getContent().getTotalCount());
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the page in pageNum for the current tab and filter; page 1 replaces contentBeans
     * and later pages append. After each reply the row colours are recomputed, the empty state is
     * updated and both list indicators are stopped.
     */
    private void initData() {
        String orderby = "";
        // Same mapping as in initDataNum, so both requests describe the same filter.
        switch (position) {
            case 0:
                orderby = "Pressing";
                break;
            case 1:
                orderby = "Deliverypoint";
                break;
            case 2:
                orderby = "PayPosition";
                break;
            case 3:
                orderby = "ReturnPosition";
                break;
        }
        Map<String, Object> parmes = new HashMap<>();
        parmes.put("WarehouseId", mParam1);
        parmes.put("DeliveryShelfId", 0);
        parmes.put("MerchantIds", mchId);
        parmes.put("PartId", 0);
        parmes.put("BrandId", 0);
        parmes.put("OrderbyType", orderby);
        parmes.put("OffShelfStartTime", "");
        parmes.put("OffShelfEndTime", "");
        parmes.put("IsReturn", IsReturn);
        parmes.put("PageIndex", pageNum);
        parmes.put("PageSize", 20);
        // Cancelling the earlier call leaves only the newest list request tied to
        // kufangCheckListVOCall.
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
        kufangCheckListVOCall = warehouseApi.queryAppOffShelfItemFinishedList(RequestBodies.toJsonBody(parmes));
        // Captured so the callbacks can tell whether pageNum still refers to this request; a later
        // refresh or load-more changes pageNum.
        final int requestPage = pageNum;
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                // A failed load-more is rolled back so the next load-more asks for the same page
                // again. Example: load-more raises pageNum to 3, the call fails, pageNum returns
                // to 2, and the next load-more asks for 3 again. Page 1 is never rolled back, and
                // a pageNum already changed by a newer request is left alone.
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum = requestPage - 1;
                }
                if (recyclerview == null) {
                    return;
                }
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // Checks the current pageNum, not requestPage, to decide between replacing
                        // and appending.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null)
                            contentBeans.addAll(response.body().getContent());
                        // Example on tab 2 with warehouse names A, A, B, C: colours 0, 0, 1, 0. On
                        // other tabs warname stays empty and equal to lastwareName, so every row
                        // gets 0. The loop covers all rows gathered so far, so appended pages
                        // continue the same pattern.
                        String lastwareName = "";
                        String warname = "";
                        String lastColorType = "0";
                        // on the pay-position tab, the row colour alternates whenever the warehouse name changes
                        for (int i = 0; i < contentBeans.size(); i++) {
                            switch (position) {
                                case 2:
                                    warname = contentBeans.get(i).getWarehouseName();
                                    break;
                            }
                            if (i == 0) {
                                contentBeans.get(i).setColorType("0");
                            } else {
                                if (TextUtils.equals(warname, lastwareName)) {
                                    contentBeans.get(i).setColorType(lastColorType);
                                } else {
                                    if (TextUtils.equals("0", lastColorType)) {
                                        lastColorType = "1";
                                    } else if (TextUtils.equals("1", lastColorType)) {
                                        lastColorType = "0";
                                    }
                                    contentBeans.get(i).setColorType(lastColorType);
                                }
                            }
                            lastwareName = warname;
                        }
                        lowerShelfEdListAdapter.notifyDataSetChanged();
                    } else if (requestPage > 1 && pageNum == requestPage) {
                        pageNum = requestPage - 1;
                    }
                } else if (requestPage > 1 && pageNum == requestPage) {
                    pageNum = requestPage - 1;
                }
                if (recyclerview == null) {
                    return;
                }
                // Visibility follows the total row count after this reply, not the size of this
                // page.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made so that whichever indicator started this request,
                // refresh or load-more, stops.
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
            }
        });
    }


    /**
     * Marks the new tab selected, clears the old one, records the index and cancels any list call
     * made for the old tab. The click handler returns early for the selected tab, so index differs
     * from position except at the first call, when position is -1.
     */
    private void editBtn(int index) {
        btnTitles.get(index).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = index;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDelivergoodsSendEdit(CustomerInfo customerInfo) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Delivered on the main thread; IsReturn is set before the refresh, so the next list and count
     * requests carry the new value.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventvus(EventBusBean eventbus) {
        IsReturn = eventbus.getIsReturn();
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * The TimedNote fields carry the new filter: timestamp becomes the warehouse id, title the
     * merchant ids and content the shop list passed to the search screen.
     */
    @Subscribe
    public void onWareHouseChange(TimedNote timedNote) {
        mParam1 = timedNote.timestamp;
        mchId = timedNote.title;
        shopListStr = timedNote.content;
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }


    /**
     * Tapping the tab that is already selected does nothing; any other tab sets position, resets
     * paging, scrolls to the top and refreshes. The search icon opens LowerShelfEdSearch1Activity
     * with the current warehouse id and shop list.
     */
    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), LowerShelfEdSearch1Activity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("Merchants", shopListStr);
                startActivity(intent);
                break;
            case R.id.tv_tab_supplier:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_customer:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_sales:
                if (view.isSelected()) {
                    return;
                }
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_send:
                if (view.isSelected()) {
                    return;
                }
                editBtn(3);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Handles only request code 400 with RESULT_OK and result_type 1. A "WP" code whose warehouse
     * and position ids match the row in selectScanInt plays the success sound and opens the
     * confirm dialog; a "WP" code with other ids shows an error toast and plays the fail sound. A
     * null parse result, an empty QT or another QT ends without feedback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String result = data.getStringExtra("result_string");
                    try {
                        if (!TextUtils.isEmpty(result)) {
                            // Any exception in this block, such as parseInt on a non-numeric id or
                            // selectScanInt outside contentBeans, falls into the catch and shows
                            // the generic error toast and fail sound.
                            KufangSiloPositionScanResultVO parserd = SiloPositionScanParser.parseSiloPositionScan(result);
                            // Final so the dialog's confirm callback can build the request from
                            // the scanned row.
                            final OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(selectScanInt);
                            // only a warehouse-position code matching the selected item opens the dialog
                            if (parserd != null) {
                                if (!TextUtils.isEmpty(parserd.getQT())) {
                                    if (TextUtils.equals("WP", parserd.getQT())) {
                                        if (Integer.parseInt(parserd.getWI()) == contentBean.getWarehouseId() && Integer.parseInt(parserd.getPI()) == contentBean.getPositionId()) {
                                            LabelSoundHelper.playScanSucSound(getActivity());
                                            WareHouseLowerShelfEdDialog pandianDialog = new WareHouseLowerShelfEdDialog(getActivity(), contentBeans.get(selectScanInt), new OnConfirmDetailListener() {
                                                @Override
                                                public void onBtnConfire(int i, int i1, int i2, String s, String count) {
                                                    List<Object> prepareItemList = new ArrayList<>();
                                                    Object prepareItem = RequestBodies.buildPrepareItem(contentBean.getPrepareItemId(),contentBean.getPrepareTime(),contentBean.getWarehouseId(),contentBean.getPositionId());
                                                    prepareItemList.add(prepareItem);
                                                    // Passing true refreshes the list after a successful
                                                    // post.
                                                    xiajiashuju(RequestBodies.toJsonBody(prepareItemList),true);
                                                }
                                            }, selectScanInt);
                                            pandianDialog.show();
                                        } else {
                                            showToast("请扫描正确仓库仓位二维码", false);
                                            LabelSoundHelper.playScanFailSound(getActivity());
                                        }
                                    }
                                }
                            }
                        } else {
                            // An empty scan result gets the same error toast and fail sound as an
                            // exception.
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playScanFailSound(getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("请扫描正确的二维码", false);
                        LabelSoundHelper.playScanFailSound(getActivity());
                    }
                }
            }
        }
    }

    /**
     * Refreshes each time the fragment becomes visible; before onCreateView recyclerview is still
     * null, so nothing happens then.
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
}
