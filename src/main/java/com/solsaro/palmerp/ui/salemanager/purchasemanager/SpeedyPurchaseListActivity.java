/*
 * Shows a paged, filterable list of quick purchase contracts and opens a contract's details when a
 * row is tapped. The filter fields and pageNum are shared state: the search box, the status popup,
 * pull-to-refresh, load-more and bus events each change some of them and then call initData, which
 * sends every filter with the page number. Entry with intent extra type 1 takes the status from
 * the intent; any other entry limits the list to the current user's contracts created today. The
 * activity registers on the event bus in onCreate and must unregister in onDestroy.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SpeedyPurchaseAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ZoneInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SpeedyPurchaseListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_list_select_name)
    TextView tvListSelectName;
    @BindView(R.id.iv_is_unfold)
    ImageView ivIsUnfold;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;

    /**
     * Retrofit-style API created in ininUI; initData relies on it being set before the first
     * request.
     */
    private ErpApi warehouseApi;
    /**
     * One-based page index; reset to 1 for any new query and incremented by load-more, so a value
     * of 3 asks for rows 41–60 at 20 per page.
     */
    private int pageNum = 1;

    private SpeedyPurchaseAdapter adapter;

    /**
     * Created on the first showPopuwindow call and kept for later calls.
     */
    private PopupWindow popupWindow;

    /**
     * Read from the intent extra "type", defaulting to 0 when the extra is absent.
     */
    private int type;//1 从首页进入

    /**
     * All filter fields below are sent with every request; zero and empty strings are the defaults
     * left in place when a filter is not set.
     */
    private int assCompanyId = 0;// 供方/需方Id
    private String contractNo = "";// 合同编号
    private String contractStatus = "";// 合同状态
    private String settlementType = "";// 结算类型
    private int salesMan = 0;// 员工Id
    private String beginPurchaseTime = "";// 开始合同日期
    private String endPurchaseTime = "";// 结束合同日期
    private int createUser = 0;// 创建人ID
    private String beginCreateTime = "";// 开始创建日期
    private String endCreateTime = "";// 结束创建日期
    private String distributionType = "";// 配送类型
    private int logisticsId = 0;// 物流商Id
    private String assCompanyName = "";// 需方
    private String invoiceType = "";// 发票类型
    private String assCompanySaleNo = "";// 外部单号
    /**
     * Sent as the "IsFromHome" request flag; set only when the screen is opened with type 1.
     */
    private boolean IsFromHome = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_list);
        ButterKnife.bind(this);
        // Needed for recycleRefresh to receive events; onDestroy undoes it.
        BusProvider.getBus().register(this);
        ininUI();
    }

    private void ininUI() {
        type = getIntent().getIntExtra("type",0);
        // Type 1 filters by the status passed in the intent and leaves the creator and date
        // filters at their defaults; any other type filters by the logged-in user and today's date
        // instead.
        if(type==1){
            contractStatus = getIntent().getStringExtra("contractStatus");
            IsFromHome=true;
        }else {
            createUser = LoginUtil.getUserId(SpeedyPurchaseListActivity.this);
            // The date part is combined with start and end clock times, so the creation window
            // spans the whole current day.
            String time=new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            beginCreateTime= time+" 00:00:00";
            endCreateTime= time+" 23:59:59";
        }


        warehouseApi = initApi(ErpApi.class);

        titleNameText.setText("快捷采购");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new SpeedyPurchaseAdapter(this);
        recyclerview.setAdapter(adapter);
        // Refresh starts again at page 1, while load-more asks for the next page; both go through
        // initData, which decides from pageNum whether to replace or append rows.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // Runs only after the adapter and loading listener are set; the empty image click and bus
        // events make the same call.
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The same search text is sent both as the contract number and as the company
                    // name filter.
                    contractNo = editSearchContent.getText().toString().trim();
                    assCompanyName = editSearchContent.getText().toString().trim();

                    // A new search must restart at page 1 so the result replaces the current rows
                    // instead of being appended.
                    pageNum = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the box holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter.setOnItemClick(new SpeedyPurchaseAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean listBean) {
                // The throttle stops a fast double tap from opening the details screen twice.
                if (ClickThrottle.isClickAllowed()) {
                    Intent intent = new Intent(SpeedyPurchaseListActivity.this,SpeedyPurchaseDetailsActivity.class);
                    // The details screen is given only the contract id under the key "contractId".
                    intent.putExtra("contractId",listBean.getContractId());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Builds the query from every filter field plus the paging values and posts it as a JSON body.
     * The callback either replaces the list for page 1 or appends for later pages, toggles the
     * empty image, and always calls the list's completion methods on both success and failure.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("IsFromHome", IsFromHome);
        params.put("AssCompanyId", assCompanyId);
        params.put("AssCompanyName", assCompanyName);
        params.put("ContractNo", contractNo);
        params.put("ContractStatus", contractStatus);
        params.put("SettlementType", settlementType);
        params.put("InvoiceType", invoiceType);
        params.put("AssCompanySaleNo", assCompanySaleNo);

        params.put("SalesMan", salesMan);
        params.put("BeginContractTime", beginPurchaseTime);
        params.put("EndContractTime", endPurchaseTime);
        params.put("CreateUser", createUser);
        params.put("BeginCreateTime", beginCreateTime);
        params.put("EndCreateTime", endCreateTime);
        params.put("DistributionType", distributionType);
        params.put("LogisticsId", logisticsId);

        // Each page holds at most 20 rows.
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);

        requestEnqueue(true, warehouseApi.getquickbuycontractlistbycondition(RequestBodies.toJsonBody(params)),
                new ApiCallback<SpeedySaleQuickSaleListBean>() {
                    @Override
                    public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // For page 1 the count label and the rows are replaced; later pages
                            // only add rows, so the count shown stays the one from the first page.
                            if (pageNum == 1) {
                                tvCost.setText(String.valueOf(response.body().getOrderCount()));
                                adapter.refreshList(response.body().getContent());
                            } else {
                                adapter.addList(response.body().getContent());
                            }
                            // The empty image is chosen from the adapter's total row count after
                            // the update, not from the size of this page.
                            if (adapter.getItemCount() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A failed check or a status other than "1" shows the server's message
                            // and leaves the list unchanged.
                            if (pageNum > 1) pageNum--;
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        // The binding's unbind sets this field to null, so a response that arrives
                        // after the views are released must not touch it.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable t) {
                        if (pageNum > 1) pageNum--;
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // finished activity.
        BusProvider.getBus().unregister(this);
    }

    /**
     * ButterKnife routes all six clickable views here; the switch picks the action by view id.
     */
    @OnClick({R.id.backBtn, R.id.iv_add, R.id.iv_search, R.id.iv_del_search, R.id.lly_select, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_add:
                startActivity(new Intent(SpeedyPurchaseListActivity.this, CreatSpeedPurchaseActivity.class));
                break;
            case R.id.iv_search:
                startActivity(SpeedyPurchaseSearchActivity.class);
                break;
            case R.id.iv_del_search:
                // Both search filters are cleared together because one search fills both, then
                // page 1 is reloaded.
                assCompanyName = "";
                contractNo = "";
                editSearchContent.setText("");
                pageNum = 1;
                initData();
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }

    private void showPopuwindow() {
        // A fresh layout is inflated and its labels are wired on every call, while the window
        // itself is only built once.
        View popuView = LayoutInflater.from(this).inflate(R.layout.speedy_purchase_popuwindow, null, false);
        TextView tv_all = popuView.findViewById(R.id.tv_all);
        TextView tv_new_make = popuView.findViewById(R.id.tv_new_make);
        TextView tv_online = popuView.findViewById(R.id.tv_online);
        TextView tv_clear = popuView.findViewById(R.id.tv_clear);
        TextView tv_finish = popuView.findViewById(R.id.tv_finish);
        if (null != popupWindow) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            // Focusable popup with a transparent background so touches outside it can close it.
            popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(llySelect);
        }
        // The arrow icon swaps while the popup is open and swaps back in the dismiss listener.
        ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice sets the label text, resets to page 1, sets the status code sent as
                // ContractStatus, reloads and closes the popup; "全部" sends an empty status.
                pageNum = 1;
                contractStatus = "";
                tvListSelectName.setText("全部");
                initData();
                popupWindow.dismiss();
            }
        });
        tv_new_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("新建");
                pageNum = 1;
                // The status codes are sent to the server as they stand; each pairs with the label
                // set just above it.
                contractStatus = "D025001";
                initData();
                popupWindow.dismiss();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("完成");
                pageNum = 1;
                contractStatus = "D025015";
                initData();
                popupWindow.dismiss();
            }
        });
        tv_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("在途");
                pageNum = 1;
                contractStatus = "D025005";
                initData();
                popupWindow.dismiss();
            }
        });
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("已撤销");
                pageNum = 1;
                contractStatus = "D025020";
                initData();
                popupWindow.dismiss();
            }
        });
        // Restores the closed-state arrow however the popup is dismissed, including touches
        // outside it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
        });
    }

    /*
              刷新监听页面
             */
    @Subscribe
    public void recycleRefresh(ZoneInfo advertiseInfo) {
        // The event's contents are not read; any ZoneInfo posted on the bus scrolls the list to
        // the top and repeats the startup call. The null check covers events that arrive after the
        // views are unbound.
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }
}
