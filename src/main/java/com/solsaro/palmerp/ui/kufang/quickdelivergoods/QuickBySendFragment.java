/*
 * Shows a warehouse's quick-sale delivery orders for one distribution type in one of two modes: a
 * paged flat order list, or a paged list of customer groups whose send lists are fetched per group
 * when a group is opened or selected. The type filter (all, sendable, not sendable) and the
 * search-screen filters are kept in fields and sent with every list query. Selected sendable
 * orders go to a batch screen, and selected registered orders can be sent out as remote tag-print
 * tasks one after another. Returning from child screens with request codes 100, 101 or 103, or a
 * warehouse-change bus event, reloads the visible list from page one. onCreate reads the arguments
 * and registers on the bus, then onCreateView binds the views and runs initUI once, which restores
 * the saved mode and type and starts the first load.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.solsaro.palmerp.adapter.QuickBySendAdapter;
import com.solsaro.palmerp.adapter.QuickBySendCustomAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CodePair;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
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
 * The adapters are built with the same list objects held in contentCustomBeans and
 * contentCustomBeanOrders, so loads clear and refill those lists in place and then call
 * notifyDataSetChanged.
 */
public class QuickBySendFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read in onCreate: ARG_PARAM1 goes to mParam1,
     * ARG_PARAM2 to mParam2, ARG_PARAM3 to mchId and ARG_PARAM4 to businessNoMessage.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Sent as PackagePointId in every list query and as WarehouseId to the search screen; a
     * CodePair bus event replaces it.
     */
    private int mParam1;//仓库id
    /**
     * Set from ARG_PARAM3 and then from the count of each CodePair event; it is passed on to the
     * detail, register, search and check screens.
     */
    private int mchId;
    /**
     * getPackageInfo compares it with D009001, D009002 and D009003 to choose the detail screen,
     * and every list query sends it as DistributionType.
     */
    private String mParam2;//分发类型
    private int mParam3;
    @BindView(R.id.tv_tab_can_send)
    TextView tvTabCanSend;
    @BindView(R.id.tv_tab_cannot_send)
    TextView tvTabCannotSend;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.iv_search_new)
    ImageView ivSearchNew;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private View view;
    /**
     * Mode tabs indexed by positionOrder: index 0 is the order tab and index 1 the customer tab,
     * added in initUI.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Values 0 to 2 index listType and the type tabs and are sent as QueryType; initUI sets it
     * from the saved preference before the first load.
     */
    private int position = -1;//分发列表的位置
    /**
     * Mode 0 shows recyclerviewOrder with the select-all bar, mode 1 shows the customer group list
     * in recyclerview.
     */
    private int positionOrder = -1;//订单分发列表的位置(订单和客户)
    private QuickBySendCustomAdapter quickBySendCustomAdapter;
    /**
     * Customer groups for recyclerview; a group's send list stays null until initData fills it.
     */
    private List<QuickByLogisticsCustomListVO.ContentBean> contentCustomBeans = new ArrayList<>();
    /**
     * Rows of the flat order list shown in recyclerviewOrder; the select-all checkbox reflects
     * only these rows.
     */
    private List<QuickByLogisticsListVO.ContentBean> contentCustomBeanOrders = new ArrayList<>();
    @BindView(R.id.tv_tab_customer)
    TextView tvTabCustomer;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Current page of customer groups; load-more increments it and a failed load moves it back so
     * the same page is asked for again.
     */
    private int pageNum = 1;
    private int pageNumOrder = 1;//订单页码
    private ErpApi warehouseApi;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    @BindView(R.id.rl_check_view)
    RelativeLayout rlCheckView;
    private QuickBySendAdapter quickBySendAdapter;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;//类型
    /**
     * Recreated each time the type popup is opened.
     */
    private PopupWindow popupWindow;
    /**
     * Labels for query types 0 to 2, filled in initUI and shown in tvSearchType.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * This and the six fields below are search filters. The search screen result (request 101)
     * sets them and a warehouse change clears them. initCustomList and initOrderList send all
     * seven; initData sends all but AssCompanyId, which it takes from the group instead. The int
     * fields go out as 0 while unset.
     */
    private int AssCompanyId;//往来单位
    private String ContractNo;//业务单号
    private String SettlementType;//结算方式
    private int LogisticsId;//物流id
    private int CreateUser;//制单人
    private String CreateBeginDate;//开单日期
    private String CreateEndDate;//结束时间
    /**
     * One-shot contract number from ARG_PARAM4; initOrderList uses it for the first order query
     * and then sets it to null.
     */
    private String businessNoMessage;
    /**
     * Ids of the tag printers marked selected in LoginUtil's printer list, rebuilt on each print
     * click and sent with every task that printerOrder submits.
     */
    List<Integer> printList = new ArrayList<>();

    public QuickBySendFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 仓库id.
     * @param param2 分发类型.
     */
    public static QuickBySendFragment newInstance(int param1, String param2, int param3, String param4) {
        // The order of the int and String parameters matches the keys, so newInstance(5,
        // "D009001", 7, null) gives mParam1 5, mParam2 "D009001", mchId 7 and no one-shot contract
        // number.
        QuickBySendFragment fragment = new QuickBySendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the group selected only when every sendable child is selected, and ignores children
     * that cannot be sent. With three children, two sendable and both selected, and one unsendable
     * and unselected, the group becomes selected. An empty send list also gives selected. The
     * group's send list must be non-null here.
     */
    private void checkIsAllSelect(int groupPosition) {
        boolean isAll = true;
        for (int i = 0; i < contentCustomBeans.get(groupPosition).getSendList().size(); i++) {
            QuickByLogisticsListVO.ContentBean contentBean = contentCustomBeans.get(groupPosition).getSendList().get(i);
            if (contentBean.isCanSend()) {
                if (!contentBean.isSelect()) {
                    isAll = false;
                }
            }
        }
        if (isAll) {
            contentCustomBeans.get(groupPosition).setSelect(true);
        } else {
            contentCustomBeans.get(groupPosition).setSelect(false);
        }

    }

    /**
     * Same rule as checkIsAllSelect applied to the flat order list, driving the select-all
     * checkbox; an empty list leaves the box checked.
     */
    private void checkIsAllSelectOrder() {
        boolean isAll = true;
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            QuickByLogisticsListVO.ContentBean contentBean = contentCustomBeanOrders.get(i);
            if (contentBean.isCanSend()) {
                if (!contentBean.isSelect()) {
                    isAll = false;
                }
            }
        }
        selectCheckBox.setChecked(isAll);
    }

    /**
     * Rows that cannot be sent keep their current flag, so select-all never marks an unsendable
     * row.
     */
    private void editAllData(boolean isSelect) {
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            if (contentCustomBeanOrders.get(i).isCanSend()) {
                contentCustomBeanOrders.get(i).setSelect(isSelect);
            }
        }
        quickBySendAdapter.notifyDataSetChanged();

    }

    /**
     * Moves the selected highlight from the previous index to the new one. Both indexes are read
     * from the all, sendable and not-sendable tabs, in that order. editBtnOrder keeps a
     * separate previous index in positionOrder, while position is also the query type.
     */
    private void editBtn(int position) {
        TextView[] typeTabs = {tvTabAll, tvTabCanSend, tvTabCannotSend};
        // Skipped on the first call, when no type tab is highlighted yet.
        if (this.position != -1) {
            typeTabs[this.position].setSelected(false);
        }
        typeTabs[position].setSelected(true);
        this.position = position;
    }

    //编辑订单选择按钮
    private void editBtnOrder(int positionOrder) {
        // The new tab is highlighted before the old one is cleared, so the caller must pass an
        // index other than the current one or the highlight is removed again; the tab handlers
        // only call this for an unselected tab.
        btnTitles.get(positionOrder).setSelected(true);
        if (this.positionOrder != -1) {
            btnTitles.get(this.positionOrder).setSelected(false);
        }
        this.positionOrder = positionOrder;
        // The empty image is hidden on every switch, and the next load's callback shows it again
        // if the list is still empty. The select-all bar appears only in order mode.
        if (positionOrder == 0) {
            recyclerviewOrder.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            rlCheckView.setVisibility(View.VISIBLE);
        } else if (positionOrder == 1) {
            recyclerviewOrder.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            rlCheckView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the package head for the row's contract and opens DeliverLableSetActivity with it;
     * the print button calls this when exactly one order qualifies. A result with request code 103
     * reloads the visible list in onActivityResult.
     */
    private void getPackageDetails(QuickByLogisticsListVO.ContentBean contentBean) {
        requestEnqueue(true, warehouseApi.getquicksalepackagehead(contentBean.getContractId()), new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                // Only status "1" counts as success. Other statuses and failed calls do nothing
                // here, so no screen opens.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        SpeedySalePackageDetailsBean.ContentBean resp = response.body().getContent();
                        Intent intent;
                        intent = new Intent(getActivity(), DeliverLableSetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", resp);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("assCompanyName", contentBean.getAssCompanyName());
                        intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                        // The distribution name comes from the row's own type, not from mParam2; a
                        // code other than the three listed adds no distributionName extra.
                        if (TextUtils.equals(contentBean.getDistributionType(), "D009001")) {
                            intent.putExtra("distributionName", "对方自理");
                        } else if (TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                            intent.putExtra("distributionName", "第三方物流");
                        } else if (TextUtils.equals(contentBean.getDistributionType(), "D009003")) {
                            intent.putExtra("distributionName", "员工配送");
                        }
                        // The package total fee is passed as text formatted by
                        // PriceFormatter.twoDecimalFormat.
                        intent.putExtra("salePrice", PriceFormatter.twoDecimalFormat.format(resp.getPackageTotalFee()));
                        startActivityForResult(intent, 103);
                    } else {
                        showToast("未查询到数据", false);
                    }

                }
            }
        });
    }

    /**
     * 获得发货单详情
     *
     * @param contentBean
     */
    private void getPackageInfo(QuickByLogisticsListVO.ContentBean contentBean, int schema) {
        // Both schemas fetch the package head first. Schema 0 opens a detail screen filled mostly
        // from the response, and schema 1 opens the logistics register screen filled mostly from
        // the row. Other schema values open nothing.
        requestEnqueue(true, warehouseApi.getquicksalepackagehead(contentBean.getContractId()), new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    SpeedySalePackageDetailsBean.ContentBean resp = response.body().getContent();
                    //标记
                    if (schema == 0) {
                        Intent intent;
                        // The screen is chosen by the fragment's mParam2, not by the row's
                        // distribution type; D009002 opens the third-party detail screen with
                        // line, schedule and receiver extras.
                        if (TextUtils.equals(mParam2, "D009002")) {
                            intent = new Intent(getActivity(), DelivergoodsThirdDetailActivity.class);
                            intent.putExtra("mchId", mchId);
                            intent.putExtra("PackageId", resp.getPackageId());
                            intent.putExtra("PackageNo", resp.getPackageNo());
                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            intent.putExtra("LogisticsId", resp.getLogisticsId());
                            intent.putExtra("LogisticsName", resp.getLogisticsName());
                            intent.putExtra("DistributionTime", "");
                            intent.putExtra("PackageTime", resp.getPackageTime());
                            intent.putExtra("PackageAmount", resp.getPackageAmount());
                            intent.putExtra("ConfirmCollectionFee", resp.getConfirmCollectionFee());
                            intent.putExtra("AgentCollectionFee", resp.getAgentCollectionFee());
                            intent.putExtra("PartAmount", resp.getPartAmount());
                            intent.putExtra("PackageTotalFee", resp.getPackageTotalFee());
                            intent.putExtra("IsOnlineOrder", resp.isOnlineOrder());
                            intent.putExtra("isChangeSettlementType", resp.isChangeSettlementType());
                            intent.putExtra("receiveUserId", resp.getReceiveUser());
                            intent.putExtra("packagePointId", resp.getPackagePointId());
                            intent.putExtra("logisticsLineId", resp.getLogisticsLineId());
                            intent.putExtra("logisticsScheduleId", resp.getLogisticsScheduleId());
                            intent.putExtra("SourceType", contentBean.getSourceType());
                        } else if (TextUtils.equals(mParam2, "D009001")) {
                            // 对方自理
                            intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                            intent.putExtra("PackageId", resp.getPackageId());
                            intent.putExtra("PackageNo", resp.getPackageNo());
                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            intent.putExtra("LogisticsId", resp.getLogisticsId());
                            intent.putExtra("LogisticsName", resp.getLogisticsName());
                            intent.putExtra("DistributionTime", "");
                            intent.putExtra("PackageTime", resp.getPackageTime());
                            intent.putExtra("PackageAmount", resp.getPackageAmount());
                            intent.putExtra("ConfirmCollectionFee", resp.getConfirmCollectionFee());
                            intent.putExtra("AgentCollectionFee", resp.getAgentCollectionFee());
                            intent.putExtra("PartAmount", resp.getPartAmount());
                            intent.putExtra("PackageTotalFee", resp.getPackageTotalFee());
                            String SettlementType = "";
                            // Maps the row's settlement code to its display label; an empty or
                            // unknown code leaves the label as an empty string.
                            if (!TextUtils.isEmpty(contentBean.getSettlementType())) {
                                switch (contentBean.getSettlementType()) {
                                    case "D019001":
                                        SettlementType = "挂账";
                                        break;
                                    case "D019002":
                                        SettlementType = "财务现款";
                                        break;
                                    case "D019003":
                                        SettlementType = "物流托收";
                                        break;
                                    case "D019004":
                                        SettlementType = "送货取款";
                                        break;
                                    case "D019005":
                                        SettlementType = "平台托收";
                                        break;
                                    case "D019006":
                                        SettlementType = "业务代收";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            intent.putExtra("SettlementType", SettlementType);
                            intent.putExtra("DistributionType", mParam2);
                            intent.putExtra("mchId", mchId);
                        } else if (TextUtils.equals(mParam2, "D009003")) {
                            // 员工配送
                            intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                            intent.putExtra("PackageId", resp.getPackageId());
                            intent.putExtra("PackageNo", resp.getPackageNo());
                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            intent.putExtra("LogisticsId", resp.getLogisticsId());
                            intent.putExtra("LogisticsName", resp.getLogisticsName());
                            intent.putExtra("DistributionTime", "");
                            intent.putExtra("PackageTime", resp.getPackageTime());
                            intent.putExtra("PackageAmount", resp.getPackageAmount());
                            intent.putExtra("ConfirmCollectionFee", resp.getConfirmCollectionFee());
                            intent.putExtra("AgentCollectionFee", resp.getAgentCollectionFee());
                            intent.putExtra("PartAmount", resp.getPartAmount());
                            intent.putExtra("PackageTotalFee", resp.getPackageTotalFee());
                            String SettlementType = "";
                            if (!TextUtils.isEmpty(contentBean.getSettlementType())) {
                                switch (contentBean.getSettlementType()) {
                                    case "D019001":
                                        SettlementType = "挂账";
                                        break;
                                    case "D019002":
                                        SettlementType = "财务现款";
                                        break;
                                    case "D019003":
                                        SettlementType = "物流托收";
                                        break;
                                    case "D019004":
                                        SettlementType = "送货取款";
                                        break;
                                    case "D019005":
                                        SettlementType = "平台托收";
                                        break;
                                    case "D019006":
                                        SettlementType = "业务代收";
                                        break;
                                    default:
                                        break;
                                }
                            }
                            intent.putExtra("SettlementType", SettlementType);
                            intent.putExtra("DistributionType", mParam2);
                            intent.putExtra("mchId", mchId);
                        } else {
                            return;
                        }
                        // Request code 100 makes onActivityResult reload the visible list when the
                        // screen returns RESULT_OK with data.
                        startActivityForResult(intent, 100);
                    } else if (schema == 1) {
                        // Only PackageId and PackageNo come from the response; logistics, fee and
                        // schedule values come from the list row, and isChangeSettlementType is
                        // always false here.
                        Intent intent = new Intent(getActivity(), QuickLogisticsRegisterActivity.class);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("PackageId", resp.getPackageId());
                        intent.putExtra("PackageNo", resp.getPackageNo());
                        intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                        intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                        intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                        intent.putExtra("DistributionTime", "");
                        intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                        intent.putExtra("PartAmount", contentBean.getPartAmount());
                        intent.putExtra("PackageTotalFee", contentBean.getTotalFee());
                        intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                        intent.putExtra("isChangeSettlementType", false);
                        intent.putExtra("receiveUserId", contentBean.getReceiveUser());
                        intent.putExtra("packagePointId", contentBean.getPackagePointId());
                        intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                        intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                        intent.putExtra("SourceType", contentBean.getSourceType());
                        intent.putExtra("BusinessId", contentBean.getContractId());
                        startActivityForResult(intent, 100);
                    }

                }
            }
        });


    }

    private void initCustomList() {
        // Turns the type index into the QueryType string, so position 1 sends "1". Any value
        // outside 0 to 2 sends an empty string.
        String QueryTypeValue = "";
        switch (position) {
            case 0:
                QueryTypeValue = "0";
                break;
            case 1:
                QueryTypeValue = "1";
                break;
            case 2:
                QueryTypeValue = "2";
                break;
            default:
                break;
        }
        // The raw map is serialised to a JSON request body by RequestBodies.toJsonBody, so the
        // keys must match the server's field names.
        Map map = new HashMap();
        map.put("PageIndex", pageNum);
        // Twenty groups per page; pageNum picks the page.
        map.put("PageSize", 20);
        map.put("DistributionType", mParam2);
        map.put("QueryType", QueryTypeValue);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointId", mParam1);
        map.put("AssCompanyId", AssCompanyId);
        map.put("ContractNo", ContractNo);
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        requestEnqueue(false, warehouseApi.queryquicksendasscompanygrouplist(RequestBodies.toJsonBody(map)),
                new ApiCallback<QuickByLogisticsCustomListVO>() {
                    @Override
                    public void onFailure(Call<QuickByLogisticsCustomListVO> call, Throwable t) {
                        // Undoes the increment from load-more, so after a failed load of page 3
                        // pageNum is 2 again and the next load-more asks for page 3 once more;
                        // page 1 never goes below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // refreshComplete() and loadMoreComplete() end the pull-to-refresh and load-more states. They must be
                        // called on every path, or the spinner keeps showing.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                        // The empty image replaces the list only when no group is loaded at all; a
                        // failed later page keeps the groups already shown.
                        if (contentCustomBeans.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Call<QuickByLogisticsCustomListVO> call, Response<QuickByLogisticsCustomListVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {

                                // Page 1 replaces the whole list and updates the total from
                                // getOrderCount; later pages only append.
                                if (pageNum == 1) {
                                    contentCustomBeans.clear();
                                    tvTotalShow.setText(String.valueOf(response.body().getOrderCount()));
                                }
                                if (response.body().getContent() != null) {
                                    contentCustomBeans.addAll(response.body().getContent());
                                }
                                quickBySendCustomAdapter.notifyDataSetChanged();
                                // An empty or missing page turns load-more off; refresh, type
                                // change, search result and mode switch turn it back on.
                                if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                    recyclerview.setLoadingMoreEnabled(false);
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                        // A response that is not a success also rolls back the page counter, as
                        // onFailure does.
                        if ((!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) && pageNum > 1) {
                            pageNum--;
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                        // Empty-state visibility is decided after every response, including error
                        // responses.
                        if (contentCustomBeans.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Fetches one group's send list, the first page of at most 100 rows, filtered by the group's
     * AssCompanyId. isCanSend true comes from the group select-all path and false from the expand
     * path. The group send list has no paging of its own.
     */
    private void initData(int contentBeanPosition, boolean isCanSend) {
        String QueryTypeValue = "";
        switch (position) {
            case 0:
                QueryTypeValue = "0";
                break;
            case 1:
                QueryTypeValue = "1";
                break;
            case 2:
                QueryTypeValue = "2";
                break;
            default:
                break;
        }
        Map map = new HashMap();
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("DistributionType", mParam2);
        map.put("QueryType", QueryTypeValue);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointId", mParam1);
        map.put("ContractNo", ContractNo);
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        // Reads the group by index when the request starts. The response looks the group up again,
        // so a group gone in a list reload in between is not filled.
        final QuickByLogisticsCustomListVO.ContentBean group = contentCustomBeans.get(contentBeanPosition);
        map.put("AssCompanyId", contentCustomBeans.get(contentBeanPosition).getAssCompanyId());
        // Shows the loading indicator, unlike the paged list loads.
        requestEnqueue(true, warehouseApi.getquicksendlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<QuickByLogisticsListVO>() {
            @Override
            public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        int index = contentCustomBeans.indexOf(group);
                        if (index < 0) {
                            return;
                        }
                        contentCustomBeans.get(index).setSendList(response.body().getContent());
                        // After expand (isCanSend false) the group opens. After select-all
                        // (isCanSend true) it stays collapsed and every sendable row is marked,
                        // matching the group flag set before the request.
                        contentCustomBeans.get(index).setExpand(!isCanSend);
                        if (isCanSend) {
                            setContentBeanSelect(index);
                        }
                        quickBySendCustomAdapter.notifyDataSetChanged();
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });


    }


    /**
     * Loads one page of the flat order list with the same filters as initCustomList; pageNumOrder
     * picks the page.
     */
    private void initOrderList() {
        String QueryTypeValue = "";
        switch (position) {
            case 0:
                QueryTypeValue = "0";
                break;
            case 1:
                QueryTypeValue = "1";
                break;
            case 2:
                QueryTypeValue = "2";
                break;
            default:
                break;
        }
        Map map = new HashMap();
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("DistributionType", mParam2);
        map.put("QueryType", QueryTypeValue);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointId", mParam1);
        map.put("ContractNo", ContractNo);
        // The one-shot contract number replaces the ContractNo filter for this query only and is
        // cleared, so later reloads use the search filter again.
        if (!TextUtils.isEmpty(businessNoMessage)) {
            map.put("ContractNo", businessNoMessage);
            businessNoMessage = null;
        }
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        map.put("AssCompanyId", AssCompanyId);
        requestEnqueue(true, warehouseApi.getquicksendlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<QuickByLogisticsListVO>() {
            @Override
            public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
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
                if (response.isSuccessful()) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals(response.body().getStatus(), "1")) {
                            // Page 1 replaces all rows and updates the shared total text, which is
                            // the same view the customer list uses.
                            if (pageNumOrder == 1) {
                                contentCustomBeanOrders.clear();
                                tvTotalShow.setText(String.valueOf(response.body().getOrderCount()));
                            }
                            if (response.body().getContent() != null) {
                                contentCustomBeanOrders.addAll(response.body().getContent());
                            }
                            quickBySendAdapter.notifyDataSetChanged();
                            // An empty page turns load-more off; a non-empty page unchecks
                            // select-all, since newly appended rows are now part of what it
                            // covers.
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                recyclerviewOrder.setLoadingMoreEnabled(false);
                            } else {
                                selectCheckBox.setChecked(false);
                            }

                        } else {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                }
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
                // The empty image is shown only when no order row is loaded at all.
                if (contentCustomBeanOrders.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerviewOrder.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerviewOrder.setVisibility(View.VISIBLE);
                }
                // Rolls back the page counter after an error response, so the next load-more asks
                // for the same page again.
                if ((!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) && pageNumOrder > 1) {
                    pageNumOrder--;
                }
            }
        });

    }

    /**
     * List初始化
     */
    private void initUI() {
        // Labels for type indexes 0, 1 and 2: all, sendable and not sendable. The spaces pad them
        // in the popup and the type text.
        listType.add("全部     ");
        listType.add("可发     ");
        listType.add("不可发  ");
        // Every request in this class goes through warehouseApi, so initUI must run before any
        // load or click handler.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The group adapter reports clicks as (group, child, schema). Schema 0 is mark, 1
        // register, 2 group select-all, 3 expand, 4 check and 5 toggling one child. Any other
        // value returns without a redraw.
        quickBySendCustomAdapter = new QuickBySendCustomAdapter(getActivity(), contentCustomBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int groupPosition, int childPosition, int schema) {
                // Mark and register are throttled through ClickThrottle, so a fast second tap
                // opens no second request.
                if (schema == 0) {
                    //标记
                    if (!ClickThrottle.isClickAllowed()) {
                        return;
                    }
                    getPackageInfo(contentCustomBeans.get(groupPosition).getSendList().get(childPosition), 0);
                    return;
                } else if (schema == 1) {
                    //登记
                    if (!ClickThrottle.isClickAllowed()) {
                        return;
                    }
                    getPackageInfo(contentCustomBeans.get(groupPosition).getSendList().get(childPosition), 1);
                    return;
                } else if (schema == 3) {
                    //展开
                    if (contentCustomBeans.get(groupPosition).isExpand()) {
                        contentCustomBeans.get(groupPosition).setExpand(false);
                    } else {
                        if (contentCustomBeans.get(groupPosition).getSendList() == null) {
                            // 编辑本组网络数据
                            initData(groupPosition, false);
                            return;
                        } else {
                            contentCustomBeans.get(groupPosition).setExpand(true);
                        }
                    }

                } else if (schema == 4) {
                    //盘点
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    intent.putExtra("BusinessId", contentCustomBeans.get(groupPosition).getSendList().get(childPosition).getContractId());
                    startActivity(intent);
                    return;
                } else if (schema == 2) {
                    //团组的全选
                    if (contentCustomBeans.get(groupPosition).isSelect()) {
                        if (contentCustomBeans.get(groupPosition).getSendList() != null) {
                            for (int i = 0; i < contentCustomBeans.get(groupPosition).getSendList().size(); i++) {
                                contentCustomBeans.get(groupPosition).getSendList().get(i).setSelect(false);
                            }
                        }
                        contentCustomBeans.get(groupPosition).setSelect(false);
                    } else {
                        contentCustomBeans.get(groupPosition).setSelect(true);
                        //设置下整理数据
                        if (contentCustomBeans.get(groupPosition).getSendList() == null) {
                            //请求网络
                            initData(groupPosition, true);
                            return;
                        }
                        setContentBeanSelect(groupPosition);
                    }
                } else if (schema == 5) {
                    //单个组数据的选择No
                    QuickByLogisticsListVO.ContentBean content = contentCustomBeans.get(groupPosition)
                            .getSendList().get(childPosition);
                    // Turning a child on rechecks whether the whole group is now selected; turning
                    // it off clears the group flag directly.
                    content.setSelect(!content.isSelect());
                    if (contentCustomBeans.get(groupPosition).getSendList().get(childPosition).isSelect()) {
                        checkIsAllSelect(groupPosition);
                    } else {
                        contentCustomBeans.get(groupPosition).setSelect(false);
                    }
                } else {
                    return;
                }
                quickBySendCustomAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(quickBySendCustomAdapter);
        // Refresh resets to page 1 and turns load-more back on before loading; load-more asks for
        // the next page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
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

        //init订单
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(layoutManager2);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // The order adapter reports clicks as (row, schema): 0 mark, 1 register, 4 check and 5
        // toggle; schema 1 needs no redraw since only a screen opens.
        quickBySendAdapter = new QuickBySendAdapter(getActivity(), contentCustomBeanOrders, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int groupPosition, int schema) {
                if (schema == 0) {
                    //标记
                    if (!ClickThrottle.isClickAllowed()) {
                        return;
                    }
                    getPackageInfo(contentCustomBeanOrders.get(groupPosition), 0);
                    return;
                } else if (schema == 1) {
                    //登记
                    if (!ClickThrottle.isClickAllowed()) {
                        return;
                    }
                    getPackageInfo(contentCustomBeanOrders.get(groupPosition), 1);
                } else if (schema == 5) {
                    //选择No
                    contentCustomBeanOrders.get(groupPosition).setSelect(!contentCustomBeanOrders.get(groupPosition).isSelect());
                    quickBySendAdapter.notifyDataSetChanged();
                    // Keeps the select-all box in step after a single row is toggled.
                    checkIsAllSelectOrder();
                    return;
                } else if (schema == 4) {
                    //盘点
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    intent.putExtra("BusinessId", contentCustomBeanOrders.get(groupPosition).getContractId());
                    intent.putExtra("mchId", mchId);
                    startActivityForResult(intent, 500);
                }
            }
        });
        recyclerviewOrder.setAdapter(quickBySendAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Same paging rules as the customer list, applied to pageNumOrder.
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

        btnTitles.add(tvTabOrder);
        btnTitles.add(tvTabCustomer);
        // The saved tab must be applied before the first refresh, because refresh() starts the load for
        // whichever list is showing.
        editBtnOrder(LoginUtil.getQuickSendOrderType());
        position = LoginUtil.getQuickSendType();
        // The saved type must be 0 to 2, since it indexes listType directly.
        tvSearchType.setText(listType.get(position));
        if (positionOrder == 0) {
            recyclerviewOrder.refresh();
        } else if (positionOrder == 1) {
            recyclerview.refresh();
        }
        // Tapping the empty image retries the load for whichever list is visible.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionOrder == 0) {
                    recyclerviewOrder.refresh();
                } else if (positionOrder == 1) {
                    recyclerview.refresh();
                }
            }
        });
        // Any checked-change listener is removed and a click listener is used instead, so the
        // setChecked calls in checkIsAllSelectOrder and initOrderList do not trigger editAllData.
        // onClick runs after the box has toggled, so isChecked already holds the new state.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        // list生单
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the contract ids of rows that are both selected and sendable from the
                // visible list. In customer mode, groups whose send list was never loaded add
                // nothing. This local list shadows the orders field.
                ArrayList<Integer> orders = new ArrayList<>();
                if (positionOrder == 0) {
                    //订单生单
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        if (contentCustomBeanOrders.get(i).isSelect()) {
                            QuickByLogisticsListVO.ContentBean contentBean = contentCustomBeanOrders.get(i);
                            if (contentBean.isCanSend()) {
                                orders.add(contentBean.getContractId());
                            }
                        }
                    }
                } else if (positionOrder == 1) {
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (contentCustomBeans.get(i).getSendList() != null) {
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect()) {
                                    if (contentCustomBeans.get(i).getSendList().get(j).isCanSend()) {
                                        orders.add(contentCustomBeans.get(i).getSendList().get(j).getContractId());
                                    }
                                }
                            }
                        }
                    }
                }
                // The ids go to QuickListDialogActivity under "orders"; request code 100 reloads
                // the list when it returns RESULT_OK with data.
                if (orders.size() > 0) {
                    Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                    intent.putIntegerArrayListExtra("orders", orders);
                    startActivityForResult(intent, 100);
                } else {
                    showToast("请选择发货单", false);
                }
            }
        });

        // 打印贴签
        dctvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one selected tag printer. It then gathers the selected,
                // registered rows from the loaded customer groups into the orders field. Two or
                // more go through printerOrder one by one, and exactly one opens the label screen
                // through getPackageDetails.
                printList.clear();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getTagPrinter(getActivity());
                if (printerListBeanList != null) {
                    for (int i = 0; i < printerListBeanList.size(); i++) {
                        if (printerListBeanList.get(i).isSelect()) {
                            printList.add(printerListBeanList.get(i).getId());
                        }
                    }
                    if (printList.size() != 0) {
                        // The orders field is cleared before filling because printerOrder reads it
                        // by index for the whole chain.
                        orders.clear();
                        for (int i = 0; i < contentCustomBeans.size(); i++) {
                            if (contentCustomBeans.get(i).getSendList() != null) {
                                for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                    if (contentCustomBeans.get(i).getSendList().get(j).isSelect()) {
                                        if (contentCustomBeans.get(i).getSendList().get(j).isIsRegister()) {
                                            orders.add(contentCustomBeans.get(i).getSendList().get(j));
                                        }
                                    }
                                }
                            }
                        }
                        if (orders.size() > 0) {
                            if (orders.size() > 1) {
                                printerOrder(0);
                            } else if (orders.size() == 1) {
                                getPackageDetails(orders.get(0));
                            }
                        } else {
                            showToast("没有已登记物流的单", false);
                        }
                    } else {
                        showToast("请先配置打印服务站", false);
                    }
                } else {
                    showToast("请先配置打印服务站", false);
                }

            }
        });
    }

    /**
     * Rows queued for tag printing; filled by the print button and read by printerOrder. It must
     * stay unchanged until the chain reaches its last index.
     */
    List<QuickByLogisticsListVO.ContentBean> orders = new ArrayList<>();

    /**
     * Sends one remote tag-print task per registered order, one order at a time. Each response,
     * success or not, triggers the next index, and the customer list reloads after the last one. A
     * failed network call also moves on to the next index.
     */
    private void printerOrder(final int index) {
        List<String> tags = new ArrayList<>();
        Map map = new HashMap();
        map.put("PrintServerIds", printList);
        // One tag is built per part, labelled count-number: a PartAmount of 3 gives "3-1", "3-2"
        // and "3-3", and 0 gives an empty tag list.
        Integer size = orders.get(index).getPartAmount();
        for (int i = 0; i < size; i++) {
            Integer num = i + 1;
            tags.add(orders.get(index).getPartAmount() + "-" + num);
        }
        map.put("TagNumber", tags);
        map.put("PrintType", "D108002");
        map.put("MchId", LoginUtil.getMchId(getActivity()));
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("BusinessType", "D076009");
        // The task is keyed by the row's package id and uses the row's report header as the
        // report.
        map.put("BusinessId", orders.get(index).getPackageId());
        map.put("ReportId", orders.get(index).getReportHeaderId());
        requestEnqueue(true, warehouseApi.addRemotePrintTagTaskApp(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("打印任务提交失败", false);
                // After the last order the customer list reloads from page 1, so printed and
                // registered states show up in it.
                if (index == orders.size() - 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                } else {
                    printerOrder(index + 1);
                }
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A rejected or empty response shows a message but does not stop the chain; the
                // next index is still sent.
                if (!response.isSuccessful() || response.body() == null) {
                    showToast("打印任务提交失败", false);
                } else if (!response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), false);
                }
                if (index == orders.size() - 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                } else {
                    printerOrder(index + 1);
                }
            }
        });

    }

    /**
     * Marks every sendable row of the group and leaves the rest as they are; it never clears a
     * selection. The group's send list must already be loaded.
     */
    private void setContentBeanSelect(int contentBeanPosition) {
        for (int i = 0; i < contentCustomBeans.get(contentBeanPosition).getSendList().size(); i++) {
            QuickByLogisticsListVO.ContentBean sendListBean = contentCustomBeans.get(contentBeanPosition).getSendList().get(i);
            if (sendListBean.isCanSend()) {
                sendListBean.setSelect(true);
            }
        }
    }

    /**
     * 类型选择
     *
     * @param checkSearchWare
     */
    private void showPopuWindowType(final TextView checkSearchWare) {

        // Builds the type chooser as a popup list anchored under the type text.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);
        final LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        listview_popuwindow.setAdapter(litviewAdapter);
        // The popup is as wide as the anchor and focusable, so it takes touches until it is
        // dismissed.
        popupWindow = new PopupWindow(contentView, checkSearchWare.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // More than five entries would cap the height at five rows, measured from the first row's
        // view.
        if (litviewAdapter.getCount() > 5) {
            View itemView = litviewAdapter.getView(0, null, listview_popuwindow);
            itemView.measure(0, 0);
            int itemHeight = itemView.getMeasuredHeight();
            popupWindow.setHeight(itemHeight * 5);
        }
        // The transparent background lets an outside touch dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(checkSearchWare);
        // The arrow icon shows the open state while the popup is up; the dismiss listener puts the
        // closed icon back.
        Drawable drawableUp = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        checkSearchWare.setCompoundDrawables(null, null, drawableUp, null);
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a type resets the visible list to page 1, turns load-more back on,
                // reloads it and saves the choice for the next initUI.
                tvSearchType.setText(listType.get(position));
                QuickBySendFragment.this.position = position;
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
                popupWindow.dismiss();
                LoginUtil.saveQuickSendType(getActivity(), QuickBySendFragment.this.position);

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableUp = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                checkSearchWare.setCompoundDrawables(null, null, drawableUp, null);
            }
        });
    }

    /**
     * 搜索条件
     */
    class LitviewAdapter extends BaseAdapter {
        /**
         * Row adapter for the type popup; it holds the same listType instance.
         */
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            super();
            this.context = context;
            this.list = list;
        }

        public int getCount() {
            return list.size();
        }

        /**
         * Returns the index, not the label; the item click handler reads the label from listType
         * itself.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a fresh row on every call without reusing convertView.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            ((TextView) inflate.findViewById(R.id.tv_ware_house_name)).setText(list.get(position));
            return inflate;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes back from the detail, register and batch screens. Only RESULT_OK with
        // non-null data reloads the visible list from page 1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Applies the search screen's filters. Missing int extras become 0 and missing strings
            // null, and a missing SelectPosition resets the type to all. The type is saved and the
            // visible list reloads from page 1.
            if (data != null) {
                AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                ContractNo = data.getStringExtra("ContractNo");
                SettlementType = data.getStringExtra("SettlementType");
                LogisticsId = data.getIntExtra("LogisticsId", 0);
                CreateUser = data.getIntExtra("CreateUser", 0);
                CreateBeginDate = data.getStringExtra("CreateBeginDate");
                CreateEndDate = data.getStringExtra("CreateEndDate");
                position = data.getIntExtra("SelectPosition", 0);
                tvSearchType.setText(listType.get(position));
                LoginUtil.saveQuickSendType(getActivity(), position);
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
            }
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // Return from the label screen opened by getPackageDetails; it reloads like request
            // 100.
            if (data != null) {
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
            }
        }
    }

    /**
     * Bus event for a warehouse switch: code becomes the warehouse and count the mchId. A code of
     * 0 is stored but clears no filter and starts no load. The null checks cover events that
     * arrive after the onCreate registration but before onCreateView has bound the lists.
     */
    @Subscribe
    public void onWareHouseChange(CodePair event) {
        mParam1 = event.code;
        mchId = event.count;
        if (mParam1 == 0) {
            return;
        }
        AssCompanyId = 0;
        ContractNo = null;
        SettlementType = null;
        LogisticsId = 0;
        CreateUser = 0;
        CreateBeginDate = null;
        CreateEndDate = null;
        // refresh() starts the reload through the listener set in initUI, which also resets the
        // page and turns load-more back on.
        if (positionOrder == 0) {
            if (recyclerviewOrder == null) {
                return;
            }
            recyclerviewOrder.refresh();
        } else if (positionOrder == 1) {
            if (recyclerview == null) {
                return;
            }
            recyclerview.refresh();
        }

    }

    @OnClick({R.id.tv_tab_all, R.id.tv_tab_can_send, R.id.tv_tab_cannot_send, R.id.tv_tab_order, R.id.iv_search
            , R.id.iv_search_new, R.id.tv_tab_customer, R.id.tv_search_type, 2131230945})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_tab_all:
                // A tap on the already selected tab is ignored, so the list is not reloaded twice.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    // The type tabs reload only the customer list; refresh() runs the listener
                    // from initUI, which loads page 1.
                    recyclerview.scrollToPosition(0);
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
            case R.id.tv_tab_order:
                // Switching to order mode loads page 1 directly and saves the mode so initUI
                // restores it next time.
                if (!view.isSelected()) {
                    editBtnOrder(0);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                    LoginUtil.saveQuickSendOrderType(getActivity(), positionOrder);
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
                    LoginUtil.saveQuickSendOrderType(getActivity(), positionOrder);
                }
                break;
            // Both search icons open the same search screen with request 101, whose result applies
            // the filters in onActivityResult.
            case R.id.iv_search_new:
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                intent = new Intent(getActivity(), QuickByLogisticsSearchActivity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("DistributionType", mParam2);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_search:
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                intent = new Intent(getActivity(), QuickByLogisticsSearchActivity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("DistributionType", mParam2);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_search_type:
                showPopuWindowType(tvSearchType);
                break;
            default:
                break;
        }
    }

    /**
     * Registers on the event bus from onCreate and unregisters in onDestroy, so each
     * registration is paired with exactly one unregistration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any view exists, so handlers such as onWareHouseChange must
        // tolerate null views.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            businessNoMessage = getArguments().getString(ARG_PARAM4);
            mchId = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated, bound and set up by initUI only once per fragment instance. A
        // later onCreateView returns the same view with its lists, listeners and tab state intact.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quick_by_send, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

}
