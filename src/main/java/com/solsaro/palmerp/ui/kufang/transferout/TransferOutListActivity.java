/*
 * Lists transfer-out contracts page by page from the PC-side ErpApi, lets the user filter them,
 * select rows, and ship or cancel the selected rows in batch. initUI wires the views and API
 * clients and starts the first refresh, which goes through the loading listener into initData.
 * initWareHorse fills wareHouseList for the warehouse popup. The filter state lives in fields that
 * initData reads on every call; they are set by the launching intent, the popup, or the search
 * screen's result (request 100). Selection is the isSelect flag of each row in contentBeans, which
 * the adapter shares; batch cancel sends one request per contract in sequence, and any RESULT_OK
 * with request code 200 reloads the list.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.TransferOutListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.TransferOutListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferOutListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;
    /**
     * Two ErpApi clients are built in initUI, one with initApi and one with initApiPc; list
     * loading and cancelling both go through warehouseApiPc.
     */
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    /**
     * 1-based page index sent as PageIndex; onRefresh resets it to 1, onLoadMore increments it
     * before the request, and failed requests roll it back.
     */
    private int pageNum = 1;
    private String allotNo;
    /**
     * Backing list for transferOutListAdapter, which is given this same instance, so rows are
     * changed here and followed by notifyDataSetChanged; each row's isSelect flag is the batch
     * selection.
     */
    private List<TransferOutListVO.ContentBean> contentBeans = new ArrayList<>();
    private TransferOutListAdapter transferOutListAdapter;
    private int mchId;
    /**
     * Labels for the warehouse popup, rebuilt on each tap of tvSearch: index 0 is the "all" entry,
     * index 1 the no-out-warehouse entry, and any index i of 2 or more maps to wareHouseList.get(i
     * - 2).
     */
    private List<String> list = new ArrayList<>();
    /**
     * Contract ids queued for batch cancel; cancelConfirmBatch walks it by index and clears it
     * when the chain ends.
     */
    ArrayList<Integer> orderCancels = new ArrayList<>();
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * When "0", initData adds Status 1; any other value sends the search's ContractStatus instead,
     * or no Status when that is empty.
     */
    private String IsAdvanceQuery = "0";//0为默认  1为已搜索
    private int OutWarehouseId;
    private int InMerchantId;
    private int CreateUser;
    private String ContractNo, ContractStatus, CreateBeginDate, CreateEndDate;
    /**
     * True only while popup entry 1 is chosen; the other popup entries and a search result set it
     * back to false.
     */
    private boolean IsNoOutWarehouse;
    /**
     * Filled by initWareHorse; it stays empty if that request fails, leaving only the two fixed
     * popup entries.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private UserApi loginApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_list);
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI because initUI creates loginApi, which this request uses.
        initWareHorse();
    }

    /**
     * Requests the warehouse list with MerchantId 0 in the body and replaces wareHouseList with
     * the content on status "1"; onFailure does nothing.
     */
    private void initWareHorse() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("MerchantId", 0);
        RequestBody json = RequestBodies.toJsonBody(bodyMap);
        Call<UserWareHouseVO> httpCall = loginApi.getMerchantWarehouseListWithBody(json);
        requestEnqueue(true, httpCall, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> httpCall, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> httpCall, Response<UserWareHouseVO> response) {

                // On an HTTP failure response.body() can be null, so the message is only read when a body came back.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> success = response.body().getContent();
                    wareHouseList.clear();
                    wareHouseList.addAll(success);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void initUI() {

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleNameText.setText("调拨出库");
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        loginApi = initApi(UserApi.class);
        // A contract number passed by the launcher becomes the ContractNo filter and marks the
        // query as advanced, so the first load searches by that number without the default Status
        // 1.
        allotNo = getIntent().getStringExtra("allotNo");
        ContractNo = allotNo;
        if (!TextUtils.isEmpty(ContractNo)) {
            IsAdvanceQuery = "1";
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Click type 0 opens the detail screen for the row; type 1 toggles the row's selection
        // under the distribution-type rule below.
        transferOutListAdapter = new TransferOutListAdapter(TransferOutListActivity.this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    // Detail is opened for result with request code 200, so returning RESULT_OK
                    // there reloads the list.
                    Intent intent = new Intent(TransferOutListActivity.this, TransferOutDetailActivity.class);
                    intent.putExtra("ContractId", String.valueOf(contentBeans.get(position).getId()));
                    intent.putExtra("ContractNo", contentBeans.get(position).getContractNo());
                    intent.putExtra("OutMerchantName", contentBeans.get(position).getOutMerchantName());
                    intent.putExtra("MerchantName", contentBeans.get(position).getMerchantName());
                    intent.putExtra("MerchantId", contentBeans.get(position).getMerchantId());
                    intent.putExtra("CreateUserName", contentBeans.get(position).getCreateUserName());
                    intent.putExtra("CreateTime", contentBeans.get(position).getCreateTime());
                    intent.putExtra("ConfirmFee", contentBeans.get(position).getConfirmFee());
                    intent.putExtra("Remark", contentBeans.get(position).getRemark());
                    intent.putExtra("ContractStatus", contentBeans.get(position).getContractStatus());
                    intent.putExtra("ContractType", contentBeans.get(position).getContractType());
                    intent.putExtra("LogisticsFeePaymentType", contentBeans.get(position).getLogisticsFeePaymentType());
                    intent.putExtra("DistributionType", contentBeans.get(position).getDistributionType());
                    intent.putExtra("ConfirmRemark", contentBeans.get(position).getConfirmRemark());
                    intent.putExtra("LogisticsName", contentBeans.get(position).getLogisticsName());
                    startActivityForResult(intent, 200);
                } else if (type == 1) {
                    TransferOutListVO.ContentBean detailBean = contentBeans.get(position);

                    // Selecting is checked against the distribution type of the last selected row
                    // found by the scan; deselecting is always allowed.
                    if (!detailBean.isSelect()) {
                        String distributionType = "";
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect()) {
                                distributionType = contentBeans.get(i).getDistributionType();
                            }
                        }
                        // Worked case: if a selected row has "D009002", any new row is refused; if
                        // it has "D009001" and the tapped row has "D009002", the second branch
                        // refuses; with nothing selected the row is selected freely.
                        if (!TextUtils.isEmpty(distributionType)) {
                            if (TextUtils.equals(distributionType, "D009002")) {
                                showToast("三方物流不可与其他批量发货", false);
                            } else if (TextUtils.equals(distributionType, "D009001")
                                    && TextUtils.equals(detailBean.getDistributionType(), "D009002")) {
                                showToast("对方自理才可以批量发货", false);
                            } else {
                                detailBean.setSelect(!detailBean.isSelect());
                                transferOutListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            detailBean.setSelect(!detailBean.isSelect());
                            transferOutListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        detailBean.setSelect(!detailBean.isSelect());
                        transferOutListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        recyclerview.setAdapter(transferOutListAdapter);
        // The listener is set before refresh() below, so the first refresh goes through onRefresh.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the response handler clear old rows; load-more is re-enabled
                // because an empty page may have turned it off.
                pageNum = 1;
                initData();
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; initData's failure paths decrement it back, e.g.
                // 2 becomes 3 on scroll, then returns to 2 if the load fails.
                pageNum++;
                initData();
            }
        });
        // Triggers the first load through onRefresh.
        recyclerview.refresh();
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferOutListActivity.this, TransferOutListSearchActivity.class);
                // Request code 100 is read in onActivityResult as a search result carrying the new
                // filters.
                startActivityForResult(intent, 100);
            }
        });
        //批量发货
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ints collects SaleContractId and ids collects ContractId of every selected row;
                // distributionType and position end up as those of the last selected row, which
                // decide the screen to open.
                ArrayList<Integer> ints = new ArrayList<>();
                ArrayList<Integer> ids = new ArrayList<>();
                String distributionType = "";
                int position = -1;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        ints.add(contentBeans.get(i).getSaleContractId());
                        ids.add(contentBeans.get(i).getContractId());
                        distributionType = contentBeans.get(i).getDistributionType();
                        position = i;
                    }
                }
                if (ints.size() > 0) {
                    // For "D009002" only the last selected row's logistics data and SaleContractId
                    // are passed; for "D009001" all selected ids go as two parallel lists; any
                    // other type opens nothing.
                    if (TextUtils.equals(distributionType, "D009002")) {
                        Intent intent = new Intent(TransferOutListActivity.this, TransferOutThridDialogActivity.class);
                        intent.putExtra("LogisticsId", contentBeans.get(position).getLogisticsId());
                        intent.putExtra("LogisticsName", contentBeans.get(position).getLogisticsName());
                        intent.putExtra("LogisticsFeePaymentType", contentBeans.get(position).getLogisticsFeePaymentType());
                        intent.putExtra("ContractId", contentBeans.get(position).getSaleContractId());
                        intent.putExtra("packagePointId", contentBeans.get(position).getPackagePointId());
                        startActivityForResult(intent, 200);
                    } else if (TextUtils.equals(distributionType, "D009001")) {
                        Intent intent = new Intent(TransferOutListActivity.this, TransferOutListDialogActivity.class);
                        intent.putIntegerArrayListExtra("orders", ints);
                        intent.putIntegerArrayListExtra("orderContractIds", ids);
                        startActivityForResult(intent, 200);
                    }
                } else {
                    showToast("请先选择调拨单", false);
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries are rebuilt each time from the current wareHouseList, so warehouses that
                // arrive after the screen opens still show up; the two fixed entries come first to
                // keep the i - 2 offset.
                if (wareHouseList != null) {
                    list.clear();
                    list.add("全部");
                    String loginMchName = UserSession.getLoginMchName();
                    list.add(loginMchName + " | （无出库仓）");
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        list.add(loginMchName + " | " + wareHouseList.get(i).getWarehouseName());
                    }
                    showPopuWindow(tvSearch);
                }
            }
        });
        //调拨取消
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selected ids are collected into orderCancels, which is cleared first so ids
                // from an earlier chain are not sent again.
                orderCancels.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        orderCancels.add(contentBeans.get(i).getContractId());
                    }
                }
                if (orderCancels.size() > 0) {
                    // dialog is inherited from BaseActivity; cancelConfirmBatch dismisses it when
                    // the chain ends or stops.
                    dialog.show();
                    // Starts the sequential cancel chain at index 0.
                    cancelConfirmBatch(0);
                } else {
                    showToast("请先选择调拨单", false);
                }
            }
        });
    }


    /**
     * Shows the warehouse filter list under the given view; choosing an entry sets the warehouse
     * filter fields and reloads the list.
     */
    private void showPopuWindow(TextView llSale) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) inflate.findViewById(R.id.listview_popuwindow);

        adapter = new LitviewAdapter(this, list);
        lv.setAdapter(adapter);

        // The popup is built and sized only on first use; later calls show the existing window
        // again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(inflate, llSale.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // With more than 5 entries the height is capped at five measured rows, e.g. a 48 px
            // row gives 240 px; otherwise WRAP_CONTENT stays.
            if (adapter.getCount() > 5) {
                View vv = adapter.getView(0, null, lv);
                //主动计算出子项的高度
                vv.measure(0, 0);
                int height = vv.getMeasuredHeight();//每行UI的实际高度
                popupWindow.setHeight(height * 5);//设置显示的高度为5个
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(llSale);
        } else {
            popupWindow.showAsDropDown(llSale);
        }
        // The icon shows the open state until the dismiss listener below swaps it back.
        ivSearchDel.setImageResource(R.mipmap.icon_pandian_zhankai);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSearch.setText((list.get(i)));
                // Index 0 clears both warehouse filters; index 1 leaves OutWarehouseId as it was
                // and sets IsNoOutWarehouse; index 3, for example, selects wareHouseList.get(1).
                if (i == 0) {
                    OutWarehouseId = 0;
                    IsNoOutWarehouse = false;
                } else if (i == 1) {
                    IsNoOutWarehouse = true;
                } else {
                    OutWarehouseId = wareHouseList.get(i - 2).getId();
                    IsNoOutWarehouse = false;
                }
                // refresh goes through onRefresh, so the new filter is loaded from page 1.
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSearchDel.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });
    }

    //批量取消
    private void cancelConfirmBatch(final int position) {

        // Cancels orderCancels.get(position) and, on an HTTP success, starts the next index from
        // the callback, so requests run one at a time in list order; for 3 ids the calls are 0, 1
        // and 2, and index 2 ends the chain because 2 < 2 fails.
        Map<String, Integer> req = new HashMap<>();
        req.put("ContractId", orderCancels.get(position));
        // The body is the wrapped single contract id for this index.
        RequestBody json = RequestBodies.toJsonBody(RequestBodies.wrapBody(orderCancels.get(position)));
        Call<BaseVO> httpCall = warehouseApiPc.CancelAllotOutConfirm(json);
        requestEnqueue(false, httpCall, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> httpCall, Throwable t) {
                // A transport failure ends the chain early: the remaining ids are dropped, the
                // dialog closes and the list reloads.
                dialog.dismiss();
                recyclerview.refresh();
                orderCancels.clear();
            }

            @Override
            public void onResponse(Call<BaseVO> httpCall, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    // A status other than "1" shows the server message but does not stop the
                    // chain.
                    if (!response.body().getStatus().equals("1")) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                    if (position < orderCancels.size() - 1) {
                        cancelConfirmBatch(position + 1);
                    } else {
                        dialog.dismiss();
                        // For a single id the completion toast appears only when that one cancel
                        // returned status "1"; for several ids it appears whatever the individual
                        // statuses were.
                        if (orderCancels.size() == 1) {
                            if (!response.body().getStatus().equals("1")) {
                            } else {
                                showToast("取消完成", true);
                            }
                        } else {
                            showToast("取消完成", true);
                        }
                        recyclerview.refresh();
                        orderCancels.clear();
                    }
                } else {
                    // A non-2xx HTTP response also ends the chain without reaching later ids.
                    dialog.dismiss();
                    recyclerview.refresh();
                    orderCancels.clear();
                }
            }
        });
    }


    /**
     * Builds the list query from the current filter fields and pageNum, posts it, then on status
     * "1" replaces rows for page 1 or appends them for later pages.
     */
    private void initData() {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("PageIndex", pageNum);
        // Each page asks for 20 rows.
        httpParams.put("PageSize", 20);
        httpParams.put("MerchantId", InMerchantId);
        httpParams.put("WarehouseId", OutWarehouseId);
        httpParams.put("CreateUser", CreateUser);
        httpParams.put("IsNoOutWarehouse", IsNoOutWarehouse);
        if (!TextUtils.isEmpty(ContractNo)) {
            httpParams.put("AllotContractNo", ContractNo);
        }
        // The default query filters on Status 1; after a search or a passed contract number,
        // Status comes from ContractStatus and is left out when that is empty.
        if (TextUtils.equals("0", IsAdvanceQuery)) {//默认为1
            httpParams.put("Status", 1);
        } else {
            if (!TextUtils.isEmpty(ContractStatus)) {
                httpParams.put("Status", ContractStatus);
            }
        }
        // The dates stay null until a search result sets them; they are put in the map either way.
        httpParams.put("AllotStartTime", CreateBeginDate);
        httpParams.put("AllotEndTime", CreateEndDate);

        RequestBody json = RequestBodies.toJsonBody(RequestBodies.wrapBody(httpParams));

        Call<TransferOutListVO> httpCall = warehouseApiPc.queryAllotOutListByCondition(json);
        requestEnqueue(false, httpCall, new ApiCallback<TransferOutListVO>() {
            @Override
            public void onFailure(Call<TransferOutListVO> httpCall, Throwable t) {
                // Rolls back the increment from onLoadMore so the next scroll asks for the same
                // page again.
                if (pageNum > 1) {
                    pageNum--;
                }
                // A failed request shows the empty view and hides the list only when no rows
                // are held.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<TransferOutListVO> httpCall, Response<TransferOutListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Page 1 replaces all rows, so a refresh drops earlier rows along with
                        // their selection.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        // A null content adds nothing and, like an empty page, turns off
                        // load-more.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        transferOutListAdapter.notifyDataSetChanged();
                    }
                }
                // Any non-success result on a later page rolls back pageNum, as onFailure does.
                if ((!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) && pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // Visibility is decided from the rows held after the update, so a failed load-more
                // keeps the list shown.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A search result sets every filter field, marks the query as advanced, clears the
        // no-out-warehouse flag and resets the popup label to its first entry, then reloads from
        // page 1.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            OutWarehouseId = data.getIntExtra("OutWarehouseId", 0);
            InMerchantId = data.getIntExtra("InMerchantId", 0);
            CreateUser = data.getIntExtra("CreateUser", 0);
            ContractNo = data.getStringExtra("ContractNo");
            ContractStatus = data.getStringExtra("ContractStatus");
            CreateBeginDate = data.getStringExtra("CreateBeginDate");
            CreateEndDate = data.getStringExtra("CreateEndDate");
            IsAdvanceQuery = "1";
            IsNoOutWarehouse = false;
            recyclerview.refresh();
            tvSearch.setText("全部");
        } else if (requestCode == 200 && resultCode == RESULT_OK) {

            recyclerview.refresh();

        }
    }

    /**
     * Adapter for the popup's warehouse labels; it holds the same list instance the activity
     * rebuilds, and getItem returns the position rather than the label.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A new row is inflated on every call and the passed view is not reused;
            // showPopuWindow also calls this with a null view to measure one row's height.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = (TextView) inflate.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return inflate;
        }
    }
}
