/*
 * Shows the pick-up query results as a list of groups that a tab can regroup by supplier,
 * customer, salesman or dispatch point, with filters read from the launching Intent. Group pages
 * come from initNormalData; each group's detail rows are fetched lazily by initData when it is
 * first expanded or group-selected. Rows can be confirmed one at a time through
 * WareHouseDispatchOutDialog, or selected and submitted together through updateNumberMore. Both
 * paths end in updateNumber, which posts a list of row maps. The shared state is contentBeans, the
 * current tab index in position and the page counter pageNum.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solsaro.palmerp.ui.BaseActivity;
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

public class DispatchWaitTakeResultActivity extends BaseActivity {

    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * API instance created in initUI; every request in this screen goes through it.
     */
    private ErpApi warehouseApi;
    /**
     * Only the latest per-group detail request is kept, so that editBtn can cancel it when the tab
     * changes.
     */
    private Call<DispatchListVO> kufangCheckListVOCall;
    /**
     * Group list shown by the adapter; each group's detail list stays null until initData fills
     * it, and code that walks the details checks for that null.
     */
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new ArrayList<>();
    private int assCompanyId;
    private int supplierId;
    private int saleManId;
    private String startTime;
    private String endTime;
    /**
     * One-based page index for group loading; reset to 1 on refresh and on tab change, raised by
     * one on load-more.
     */
    private int pageNum = 1;
    private DispatchListGroupAdapter dispatchListAdapter;

    private List<TextView> btnTitles = new ArrayList<TextView>();
    /**
     * Index of the selected tab, 0 to 3 in btnTitles order, or -1 before the first editBtn call.
     * It is sent as GroupType and decides which filter initData replaces with a group id.
     */
    private int position = -1;
    private int sendPoint;
    private String sendType;

    private int maxNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_take_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Reads the filters passed by the caller, then sets up the list, its callbacks and the tabs.
     * The group list stays empty until a page arrives.
     */
    private void initUI() {
        titleNameText.setText("待取货查询结果");

        warehouseApi = initApi(ErpApi.class);

        // Missing int extras fall back to 0 and missing string extras to null; both are sent to
        // the server unchanged.
        assCompanyId = getIntent().getIntExtra("clientId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        saleManId = getIntent().getIntExtra("saleManId", 0);
        sendPoint = getIntent().getIntExtra("sendPoint", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        sendType = getIntent().getStringExtra("sendType");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // Callback routes by viewId: 0 opens the confirm dialog for one row, 3 toggles a group's
        // expansion, 1 toggles one row, 2 toggles a whole group, and any other value is ignored.
        dispatchListAdapter = new DispatchListGroupAdapter(this, "in", this.contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int pos, int subPos, int viewId) {
                if (viewId == 0) {
                    WareHouseDispatchOutDialog outDialog = new WareHouseDispatchOutDialog(DispatchWaitTakeResultActivity.this, contentBeans.get(pos).getContentBeans().get(subPos), new OnConfirmDetailListener() {
                        @Override
                        public void onBtnConfire(int buyUrgentId, int takeAmount, int contractAmount, String contractPrice, String
                                updateTime) {
                            updateNumberOne(contractAmount, takeAmount, updateTime, contractPrice, contentBeans.get(pos).getContentBeans().get(subPos).getContractAmount());
                        }
                    });
                    outDialog.show();
                    // Returning here skips the redraw, because nothing in the list changes until
                    // the dialog is confirmed.
                    return;
                } else if (viewId == 3) {
                    if (contentBeans.get(pos).isExpand()) {
                        contentBeans.get(pos).setExpand(false);
                    } else {
                        // First expansion has no rows yet, so they are loaded instead; initData
                        // sets the expand flag and redraws on success, which is why this branch
                        // returns.
                        if (contentBeans.get(pos).getContentBeans() == null) {
                            initData(pos, false);
                            return;
                        } else {
                            contentBeans.get(pos).setExpand(true);
                        }
                    }

                } else if (viewId == 1) {
                    // Flips the row's own flag. The group flag is then kept consistent: it is
                    // re-derived when the row becomes selected and cleared when it becomes
                    // deselected.
                    contentBeans.get(pos).getContentBeans().get(subPos).setSelect(!contentBeans.get(pos).getContentBeans().get(subPos).isSelect());
                    if (contentBeans.get(pos).getContentBeans().get(subPos).isSelect()) {
                        checkIsAllSelect(pos);
                    } else {
                        contentBeans.get(pos).setSelect(false);
                    }
                } else if (viewId == 2) {
                    // Selecting a group marks it first, then selects its eligible rows, loading
                    // them first when they are still null.
                    if (!contentBeans.get(pos).isSelect()) {
                        contentBeans.get(pos).setSelect(true);
                        if (contentBeans.get(pos).getContentBeans() == null) {
                            // With selectAll true, the loaded group stays collapsed and its
                            // eligible rows come back already selected.
                            initData(pos, true);
                            return;
                        } else {
                            setContentBeanSelect(pos);
                        }
                    } else {
                        // Deselecting a group clears every row, not only the eligible ones
                        // setContentBeanSelect would have marked.
                        if (contentBeans.get(pos).getContentBeans() != null) {
                            for (int i = 0; i < contentBeans.get(pos).getContentBeans().size(); i++) {
                                contentBeans.get(pos).getContentBeans().get(i).setSelect(false);
                            }
                        }
                        contentBeans.get(pos).setSelect(false);
                    }
                } else {
                    return;
                }
                dispatchListAdapter.notifyDataSetChanged();
            }

        });
        recyclerview.setAdapter(dispatchListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off once an empty page arrives, so a refresh must turn it
                // back on before page 1 is fetched again.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initNormalData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initNormalData();
            }
        });
        // Insertion order fixes the tab indices: supplier 0, customer 1, sales 2, dispatch point
        // 3. These match the position checks in initData.
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);
        // Selects the supplier tab so that position is 0 before any request reads it.
        editBtn(0);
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
     * A group counts as fully selected when every eligible row is selected. A row is eligible when
     * hasChanged is false and handledChanged is true. Example: rows A eligible and selected, B
     * eligible and not selected, C with hasChanged set gives false; select B and it becomes true.
     * A group with no eligible rows is reported as selected.
     */
    private void checkIsAllSelect(int pos) {
        boolean selectAll = true;
        for (int i = 0; i < contentBeans.get(pos).getContentBeans().size(); i++) {
            DispatchListVO.ContentBean contentBean = contentBeans.get(pos).getContentBeans().get(i);
            // Equivalent to !isHasChanged() && isHandledChanged().
            boolean checked = contentBean.isHasChanged() ? false : (contentBean.isHandledChanged() ? true : false);
            if (checked) {
                if (!contentBean.isSelect()) {
                    selectAll = false;
                }
            }
        }
        contentBeans.get(pos).setSelect(selectAll);
    }

    /**
     * Marks only eligible rows, using the same test as checkIsAllSelect. Ineligible rows keep
     * whatever flag they had.
     */
    private void setContentBeanSelect(int pos) {
        for (int i = 0; i < contentBeans.get(pos).getContentBeans().size(); i++) {
            DispatchListVO.ContentBean contentBean = contentBeans.get(pos).getContentBeans().get(i);
            boolean checked = contentBean.isHasChanged() ? false : (contentBean.isHandledChanged() ? true : false);
            if (checked) {
                contentBean.setSelect(true);
            }
        }
    }

    /**
     * Fetches one group's detail rows in a single page of up to 100. The group's id replaces the
     * filter that matches the current tab, and the other filters keep their Intent values.
     * Example: with position 2, Salesman gets the group id while AssCompanyId stays supplierId and
     * AssCompanyIdS stays assCompanyId.
     */
    private void initData(int pos, boolean selectAll) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("QueryType", "0");
        param.put("OrderbyType", "Supplier");
        param.put("AssCompanyId", position == 0 ? contentBeans.get(pos).getGroupId() : supplierId);
        param.put("AssCompanyIdS", position == 1 ? contentBeans.get(pos).getGroupId() : assCompanyId);
        param.put("Salesman", position == 2 ? contentBeans.get(pos).getGroupId() : saleManId);
        param.put("UrgentBeginDate", startTime);
        param.put("UrgentEndDate", endTime);
        param.put("ReceiveWarehouseId", "");
        param.put("PageIndex", 1);
        param.put("PageSize", 100);
        param.put("PackagePointId", position == 3 ? contentBeans.get(pos).getGroupId() : sendPoint);
        param.put("DistributionType", sendType);
        // Kept in the field so a tab switch can cancel it before its rows land on a group index
        // from the old grouping.
        kufangCheckListVOCall = warehouseApi.geturgentitembycondition(RequestBodies.toJsonBody(param));
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DispatchListVO>() {
            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        contentBeans.get(pos).setContentBeans(response.body().getContent());
                        // A group loaded by expanding opens; a group loaded by selecting stays
                        // collapsed.
                        contentBeans.get(pos).setExpand(!selectAll);
                        if (selectAll) {
                            setContentBeanSelect(pos);
                        }
                        dispatchListAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Failures are ignored, so the group keeps null rows and the next expand or select
            // tries again.
            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {

            }
        });

    }

    /**
     * Loads one page of 20 groups for the current tab and filters. GroupType carries the tab
     * index, so the server groups by the same key that initData later filters on.
     */
    private void initNormalData() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("AssCompanyId", supplierId);
        param.put("AssCompanyIdS", assCompanyId);
        param.put("Salesman", saleManId);
        param.put("UrgentBeginDate", startTime);
        param.put("UrgentEndDate", endTime);
        param.put("ReceiveWarehouseId", "");
        param.put("PageIndex", pageNum);
        param.put("PageSize", 20);
        param.put("GroupType", position);
        param.put("PackagePointId", sendPoint);
        param.put("DistributionType", sendType);
        requestEnqueue(true, warehouseApi.queryurgenttakegrouplist(RequestBodies.toJsonBody(param)), new ApiCallback<DispatchWaitTakeGroupVO>() {
            @Override
            public void onResponse(final Call<DispatchWaitTakeGroupVO> call, final Response<DispatchWaitTakeGroupVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Page 1 replaces the list and refreshes the total label; later pages only
                        // append. Example: pages 1 and 2 with 20 groups each leave 40 entries.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            tvTotalShow.setText("待取货: " + response.body().getOrderCount());
                        }
                        contentBeans.addAll(response.body().getContent());
                        dispatchListAdapter.notifyDataSetChanged();
                        // An empty page means nothing is left to load, so load-more stays off
                        // until the next refresh.
                        if (response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                }
                if ((!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) && pageNum > 1) {
                    pageNum--;
                }
                // Runs even after a non-success response, so the empty image reflects whatever
                // list is currently held.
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

            @Override
            public void onFailure(final Call<DispatchWaitTakeGroupVO> call, final Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Clicking the tab that is already selected does nothing. Any other tab switches the grouping,
     * restarts at page 1 and scrolls to the top.
     */
    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                if (!view.isSelected()) {
                    editBtn(0);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtn(1);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_sales:
                if (!view.isSelected()) {
                    editBtn(2);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_send:
                if (!view.isSelected()) {
                    editBtn(3);
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }


    /**
     * Marks the new tab before unmarking the old one. On the first call position is -1, so only
     * the new tab changes. A pending detail request is also cancelled, since its group index
     * belongs to the previous grouping.
     */
    private void editBtn(int pos) {
        btnTitles.get(pos).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = pos;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Posts the row maps as one JSON body, for both single and batch pick-up. On a success status
     * it shows a success toast. Otherwise it shows the server's message when one is present and
     * non-empty. A transport failure shows a generic failure toast.
     */
    private void updateNumber(List<Map<String, Object>> lists) {
        requestEnqueue(true, warehouseApi.updateurgenttakeamount(RequestBodies.toJsonBody(lists)), new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }
        });
    }

    /**
     * Collects selected rows only from groups whose details were loaded, building one map per row.
     * The count is confirmed in a dialog; confirming sends them and cancelling does nothing.
     * Example: three selected rows across two groups produce three maps and the prompt
     * "已勾选3条记录，确认批量取货？".
     */
    private void updateNumberMore() {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getContentBeans() != null) {
                for (int j = 0; j < contentBeans.get(i).getContentBeans().size(); j++) {
                    DispatchListVO.ContentBean contentBean = contentBeans.get(i).getContentBeans().get(j);
                    if (contentBean.isSelect()) {
                        Map<String, Object> param = new HashMap<String, Object>();
                        param.put("BuyUrgentId", contentBean.getBuyUrgentId());
                        param.put("TakeAmount", contentBean.getContractAmount());
                        param.put("UpdateTime", contentBean.getUpdateTime());
                        param.put("ContractPrice", contentBean.getContractPrice());
                        param.put("ContractAmount", contentBean.getContractAmount());
                        lists.add(param);
                    }
                }
            }
        }
        // With nothing selected a prompt asks for a selection and no request is made.
        if (lists.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder("已勾选" + lists.size() + "条记录，确认批量取货？");
            NormalShowDialog dialog = new NormalShowDialog(DispatchWaitTakeResultActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int parentPos, int actionPos) {
                    updateNumber(lists);
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int parentPos, int actionPos) {

                }
            });
            dialog.show();
        } else {
            showToast("请先选择", false);
        }
    }

    /**
     * Wraps one row's values in a one-element list so a single pick-up uses the same endpoint and
     * response handling as the batch path.
     */
    private void updateNumberOne(int buyUrgentId, int takeAmount, String updateTime, String price,
                                 int saleNumber) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("BuyUrgentId", buyUrgentId);
        param.put("TakeAmount", takeAmount);
        param.put("UpdateTime", updateTime);
        param.put("ContractPrice", price);
        param.put("ContractAmount", saleNumber);
        List<Map<String, Object>> lists = new ArrayList<>();
        lists.add(param);
        updateNumber(lists);
    }
}
