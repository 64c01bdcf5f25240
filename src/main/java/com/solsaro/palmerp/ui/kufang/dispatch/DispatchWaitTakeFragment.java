/*
 * Shows a paged list of dispatch groups waiting for pickup, grouped by one of four tabs, and lets
 * the user take goods one item at a time or in bulk. initUI wires the XRecyclerView, whose refresh
 * and load-more callbacks set pageNum and call initNormalData; that method sends the selected tab
 * index as GroupType and fills contentBeans. A group's own items are fetched lazily by initData
 * the first time the group is expanded or checked. Selection flags live on the beans in
 * contentBeans, which the adapter draws. updateNumber posts take amounts and reloads on success;
 * editBtn must run before any refresh so position holds a real tab index.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.DispatchListGroupAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDispatchOutDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchWaitTakeFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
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
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * One-based page index for initNormalData; raised before a load-more request and lowered again
     * when that request fails, so the same page is asked for next time.
     */
    private int pageNum = 1;
    private int maxNum;
    /**
     * The four tab views in the order supplier, customer, sales, send; a list index here is the
     * value kept in position and sent as GroupType.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab in btnTitles; it is -1 only until initUI calls editBtn(0).
     */
    private int position = -1;
    private ErpApi warehouseApi;
    private DispatchListGroupAdapter dispatchListAdapter;
    /**
     * Groups shown by the adapter; it is cleared only when page 1 arrives and appended to for
     * later pages.
     */
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Holds only the latest group-items call from initData, so editBtn can cancel it on a tab
     * switch; earlier pending calls are not kept.
     */
    private Call<DispatchListVO> kufangCheckListVOCall;

    public DispatchWaitTakeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle so they survive fragment re-creation and are read
     * in onCreate.
     */
    public static DispatchWaitTakeFragment newInstance(String param1, String param2) {
        DispatchWaitTakeFragment fragment = new DispatchWaitTakeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the group flag to true only when every eligible item is selected; items failing the
     * eligibility test are ignored. For example, three items where one is ineligible and
     * unselected and the other two are selected gives true, and an empty list also gives true. The
     * group's items must already be loaded.
     */
    private void checkIsAllSelect(int i) {
        boolean allSelect = true;
        for (int k = 0; k < contentBeans.get(i).getContentBeans().size(); k++) {
            DispatchListVO.ContentBean contentBean = contentBeans.get(i).getContentBeans().get(k);

            // Same eligibility test as setContentBeanSelect, so checking items one by one and
            // checking the whole group agree.
            if (!contentBean.isHasChanged() && contentBean.isHandledChanged()) {
                if (!contentBean.isSelect()) {
                    allSelect = false;
                }
            }
        }
        contentBeans.get(i).setSelect(allSelect);
    }

    /**
     * Marks the new tab selected, clears the old one (skipped while position is -1), stores the
     * index and cancels a pending group-items call. Called with the current index, it would leave
     * that tab deselected, which onViewClicked avoids by returning early for a selected tab. It
     * does not reload; callers reset pageNum and refresh.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Loads up to 100 items for group i. The group id goes only into the field that matches the
     * current tab (0 AssCompanyId, 1 AssCompanyIdS, 2 Salesman, 3 PackagePointId), and the other
     * three are sent as 0. isSelect true means the group checkbox started the call; false means an
     * expand did.
     */
    private void initData(int i, boolean isSelect) {
        Map<String, Object> params = new HashMap<>();
        params.put("QueryType", "0");
        params.put("OrderbyType", "Supplier");
        if (position == 0) {
            params.put("AssCompanyId", contentBeans.get(i).getGroupId());
        } else {
            params.put("AssCompanyId", 0);
        }
        if (position == 1) {
            params.put("AssCompanyIdS", contentBeans.get(i).getGroupId());
        } else {
            params.put("AssCompanyIdS", 0);
        }
        if (position == 2) {
            params.put("Salesman", contentBeans.get(i).getGroupId());
        } else {
            params.put("Salesman", 0);
        }
        params.put("UrgentBeginDate", "");
        params.put("UrgentEndDate", "");
        params.put("ReceiveWarehouseId", "");
        params.put("PageIndex", 1);
        params.put("PageSize", 100);
        if (position == 3) {
            params.put("PackagePointId", contentBeans.get(i).getGroupId());
        } else {
            params.put("PackagePointId", 0);
        }
        params.put("DistributionType", "");
        kufangCheckListVOCall = warehouseApi.geturgentitembycondition(
                RequestBodies.toJsonBody(params));
        // The group object is captured instead of the index because the list may be cleared or
        // reloaded before the reply arrives.
        final DispatchWaitTakeGroupVO.ContentBean group = contentBeans.get(i);
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DispatchListVO>() {
            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                if (response.isSuccessful()) {
                    // indexOf gives the group's current index, or -1 once it is gone, in which
                    // case the reply is dropped.
                    int index = contentBeans.indexOf(group);
                    if (index != -1 && response.body().getStatus().equals("1")) {
                        group.setContentBeans(response.body().getContent());
                        // Example: checking an unloaded group passes isSelect true, so the group
                        // stays collapsed and its eligible items are selected at the freshly found
                        // index.
                        group.setExpand(!isSelect);
                        if (isSelect) {
                            setContentBeanSelect(index);
                        }
                        dispatchListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Loads page pageNum of 20 groups, grouped by the current tab through GroupType. Page 1
     * replaces the list and the pending total in the header; later pages append.
     */
    private void initNormalData() {
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", 0);
        params.put("AssCompanyIdS", 0);
        params.put("Salesman", 0);
        params.put("UrgentBeginDate", "");
        params.put("UrgentEndDate", "");
        params.put("ReceiveWarehouseId", "");
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("GroupType", position);
        params.put("PackagePointId", 0);
        params.put("DistributionType", "");
        requestEnqueue(true, warehouseApi.queryurgenttakegrouplist(RequestBodies.toJsonBody(params)), new ApiCallback<DispatchWaitTakeGroupVO>() {
            @Override
            public void onFailure(Call<DispatchWaitTakeGroupVO> call, Throwable t) {
                // Undoes the increment made by onLoadMore; for example, a failed request for page
                // 3 sets pageNum back to 2, so the next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    // end the refresh and load-more states of the list
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DispatchWaitTakeGroupVO> call, Response<DispatchWaitTakeGroupVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Only the first page clears old groups and updates the header count.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            tvTotalShow.setText("待取货: " + response.body().getOrderCount());
                        }
                        contentBeans.addAll(response.body().getContent());
                        dispatchListAdapter.notifyDataSetChanged();
                        // An empty page is taken as the end of data; load-more stays off until
                        // onRefresh turns it back on.
                        if (response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                }
                // Same rollback as onFailure for an HTTP error or a status other than "1".
                if ((!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) && pageNum > 1) {
                    pageNum--;
                }
                // The placeholder image replaces the list when nothing is loaded; tapping it
                // refreshes.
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
     * Needs the views bound first. It creates the api and adapter, registers the tab views,
     * selects tab 0 and then starts the first load through the refresh listener.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Click types: 0 opens the take dialog for one item, 3 toggles expand, 1 toggles one
        // item's selection, 2 toggles the whole group, and any other type is ignored. Here i is
        // the group index and position is the item index, which shadows the tab field.
        dispatchListAdapter = new DispatchListGroupAdapter(getActivity(), "in", contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(final int i, int position, int type) {
                if (type == 0) {
                    WareHouseDispatchOutDialog wareHouseDispatchOutDialog = new WareHouseDispatchOutDialog(getActivity(), contentBeans.get(i).getContentBeans().get(position), new OnConfirmDetailListener() {
                        @Override
                        public void onBtnConfire(int statusCode, int amount, int entityId, String samount, String updateTime) {
                            // The contract amount is read from the item at confirm time, while
                            // amount and price come from the dialog.
                            updateNumberOne(entityId, amount, updateTime, samount, contentBeans.get(i).getContentBeans().get(position).getContractAmount());
                        }
                    });
                    wareHouseDispatchOutDialog.show();
                    return;
                } else if (type == 3) {
                    if (contentBeans.get(i).isExpand()) {
                        contentBeans.get(i).setExpand(false);
                    } else {
                        // First expand of an unloaded group: initData loads the items and expands
                        // the group itself, so the return skips the redraw here.
                        if (contentBeans.get(i).getContentBeans() == null) {
                            initData(i, false);
                            return;
                        }
                        contentBeans.get(i).setExpand(true);
                    }
                } else if (type == 1) {
                    contentBeans.get(i).getContentBeans().get(position).setSelect(!contentBeans.get(i).getContentBeans().get(position).isSelect());
                    // Checking an item may complete its group, so all items are rechecked;
                    // unchecking any item always clears the group flag.
                    if (contentBeans.get(i).getContentBeans().get(position).isSelect()) {
                        checkIsAllSelect(i);
                    } else {
                        contentBeans.get(i).setSelect(false);
                    }
                } else if (type == 2) {
                    if (!contentBeans.get(i).isSelect()) {
                        // The group flag is set before its items load; initData then selects the
                        // eligible items when the reply arrives.
                        contentBeans.get(i).setSelect(true);
                        if (contentBeans.get(i).getContentBeans() == null) {
                            initData(i, true);
                            return;
                        }
                        setContentBeanSelect(i);
                    } else {
                        // The null test sits in the loop condition because a group can be
                        // unchecked before its items have loaded.
                        for (int k = 0; contentBeans.get(i).getContentBeans() != null && k < contentBeans.get(i).getContentBeans().size(); k++) {
                            contentBeans.get(i).getContentBeans().get(k).setSelect(false);
                        }
                        contentBeans.get(i).setSelect(false);
                    }
                } else {
                    // Unknown click types return without redrawing.
                    return;
                }
                dispatchListAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(dispatchListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh turns load-more back on after an empty page disabled it and restarts
                // at page 1.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initNormalData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; both failure paths in initNormalData lower it again.
                pageNum++;
                initNormalData();
            }
        });

        // The order must match tab indexes 0 to 3 used by onViewClicked, initData and GroupType.
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);
        // Selecting tab 0 before the first refresh makes GroupType 0 rather than -1.
        editBtn(0);
        // start a refresh of the list
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumberMore();
            }
        });
    }

    /**
     * Selects only eligible items and never clears a selection; the group's items must be loaded.
     */
    private void setContentBeanSelect(int i) {
        for (int k = 0; k < contentBeans.get(i).getContentBeans().size(); k++) {
            DispatchListVO.ContentBean contentBean = contentBeans.get(i).getContentBeans().get(k);

            if (!contentBean.isHasChanged() && contentBean.isHandledChanged()) {
                contentBean.setSelect(true);
            }
        }
    }

    /**
     * Sends all take entries in one request. On success it reloads from page 1, which replaces the
     * groups and so drops current selections. On a failed response with no body, no message is
     * shown.
     */
    private void updateNumber(List<Map<String, Object>> params) {
        requestEnqueue(true, warehouseApi.updateurgenttakeamount(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Gathers each selected item from every group whose items are loaded and asks for confirmation
     * with the count; only the confirm callback sends. For example, two selected items in one
     * group and one in another give three entries.
     */
    private void updateNumberMore() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getContentBeans() == null) {
                continue;
            }
            for (int j = 0; j < contentBeans.get(i).getContentBeans().size(); j++) {
                DispatchListVO.ContentBean contentBean = contentBeans.get(i).getContentBeans().get(j);
                if (contentBean.isSelect()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("BuyUrgentId", contentBean.getBuyUrgentId());
                    // A bulk take always takes the whole contracted amount, while the single-item
                    // dialog lets the user enter an amount.
                    params.put("TakeAmount", contentBean.getContractAmount());
                    params.put("UpdateTime", contentBean.getUpdateTime());
                    params.put("ContractPrice", contentBean.getContractPrice());
                    params.put("ContractAmount", contentBean.getContractAmount());
                    list.add(params);
                }
            }
        }
        if (list.size() > 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("已勾选" + list.size() + "条记录，确认批量取货？");
            NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), stringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int type) {
                    updateNumber(list);
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int type) {

                }
            });
            normalShowDialog.show();
        } else {
            showToast("请先选择", false);
        }
    }

    /**
     * Wraps one dialog result in a one-element list so single and bulk takes share updateNumber.
     */
    private void updateNumberOne(int entityId, int amount, String updateTime, String samount, int contractAmount) {
        Map<String, Object> params = new HashMap<>();
        params.put("BuyUrgentId", entityId);
        params.put("TakeAmount", amount);
        params.put("UpdateTime", updateTime);
        params.put("ContractPrice", samount);
        params.put("ContractAmount", contractAmount);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(params);
        updateNumber(list);
    }

    /**
     * Views are bound before initUI because it uses them right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_dispatch_wait_take, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * A tab click is ignored when that tab is already selected; otherwise it switches the tab,
     * resets to page 1, scrolls to the top and reloads. The search icon opens
     * DispatchTakeSearchActivity with type "1".
     */
    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), DispatchTakeSearchActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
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
            case R.id.tv_tab_supplier:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Reloads from page 1 each time the fragment becomes visible; before onCreateView the list
     * field is still null, so nothing happens then.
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
