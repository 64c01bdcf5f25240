/*
 * Shows a paged list of quick-sale contracts fetched from the ERP API, filtered by a set of fields
 * that the launching intent, the search box and the status popup fill in. ininUI sets the starting
 * filter: either a status passed in from the home screen, or today's creation window limited to
 * the logged-in user. It also wires the list's refresh and load-more callbacks to initData, which
 * packs every filter field plus pageNum into one JSON request. Page 1 replaces the adapter's rows
 * and later pages append to them, so every filter change resets pageNum to 1 before requesting.
 * Event-bus messages scroll the list to the top, and the bus registration lasts from onCreate to
 * onDestroy.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SpeedySaleAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.BatchInfo;
import com.solsaro.palmerp.bus.event.ZoneInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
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

/**
 * 快捷销售
 */

public class SpeedySaleActivity extends BaseActivity {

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
    @BindView(R.id.tv_list_select_name)
    TextView tvListSelectName;
    @BindView(R.id.iv_is_unfold)
    ImageView ivIsUnfold;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    private SpeedySaleAdapter adapter;
    private ErpApi erpApi;
    /**
     * One-based page index sent as PageIndex; initData replaces the list when it is 1 and appends
     * otherwise.
     */
    private int pageNum = 1;
    /**
     * The filter fields below are sent verbatim on every request; zero and empty string are their
     * defaults.
     */
    private int assCompanyId = 0;
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    private int logisticsId = 0;
    private String assCompanyName = "";
    private PopupWindow popupWindow;
    /**
     * Read from the "type" intent extra; only 1 takes the home-screen path in ininUI.
     */
    private int type = 0;
    /**
     * Sent as IsFromHome; it becomes true only when type is 1.
     */
    private boolean IsFromHome = false;

    private void ininUI() {
        //获取接口
        erpApi = initApi(ErpApi.class);
        titleNameText.setText("快捷销售");
        // A missing extra yields 0, which takes the else branch with today's window.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {//如果是从首页过来
            contractStatus = getIntent().getStringExtra("contractStatus");
            beginCreateTime = "";
            endCreateTime = "";
            createUser = 0;
            IsFromHome = true;
        } else {//不是从首页过来
            // The date part is formatted in the device's default time zone, so a day D becomes "D
            // 00:00:00" to "D 23:59:59", covering the whole local day.
            String date = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(System.currentTimeMillis()));//当前系统时间
            beginCreateTime = date + " 00:00:00";
            endCreateTime = date + " 23:59:59";
            // Only this path limits the list to the logged-in user; the home path leaves
            // createUser at 0.
            createUser = LoginUtil.getUserId(SpeedySaleActivity.this);
        }
        //上拉加载下拉刷新
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SpeedySaleAdapter(SpeedySaleActivity.this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so initData asks for the next
                // page and appends its rows.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        //软键盘搜索键监听方法
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The same trimmed text fills both the contract-number and company-name
                    // filters, and both go to the server together.
                    contractNo = editSearchContent.getText().toString().trim();
                    assCompanyName = editSearchContent.getText().toString().trim();
                    pageNum = 1;
                    initData();
                    // Returning true consumes the search action; any other action returns false so
                    // the default editor handling still runs.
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
                // This only ever shows the clear icon; it is hidden again only by the
                // iv_del_search click.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adapter.setOnItemClick(new SpeedySaleAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean bean) {
                // The contract id of the tapped row is passed to the detail screen together with
                // the "hasConract" flag "1".
                Intent intent = new Intent(SpeedySaleActivity.this, SpeedySaleDetailsNewActivity.class);
                intent.putExtra("contractId", bean.getContractId());
                intent.putExtra("hasConract", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * Every filter field is sent on every call, with PageSize fixed at 20 rows per request.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("AssCompanyName", assCompanyName);
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("SalesMan", salesMan);
        map.put("BeginSaleTime", beginSaleTime);
        map.put("EndSaleTime", endSaleTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("DistributionType", distributionType);
        map.put("LogisticsId", logisticsId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsFromHome", IsFromHome);
        requestEnqueue(true, erpApi.getquicksalecontractlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<SpeedySaleQuickSaleListBean>() {
            @Override
            public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                if (response.isSuccessful()) {
                    // Only a status of "1" counts as success; any other status shows the server
                    // message as a toast and leaves the list untouched.
                    if (!response.body().getStatus().equals("1")) {
                        if (pageNum > 1) pageNum--;
                        showToast(response.body().getMessage(), false);
                    } else {
                        // tvCost shows the order count from the response, not a money value.
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        // Page 1 replaces the rows and any later page appends, so callers must set
                        // pageNum before calling initData.
                        if (pageNum == 1) {
                            adapter.refreshList(response.body().getContent());
                        } else {
                            adapter.addList(response.body().getContent());
                        }
                        // 显示空图
                        if (adapter.getList().size() != 0) {//非空视图处理
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // The callback can arrive after the bindings are cleared and recyclerview is
                // nulled, hence the guard.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable t) {
                // On failure the list and the filters are kept as they were and no message is
                // shown.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Inflates the status menu, creates the popup on first use and then reuses it, and drops it
     * below llySelect. The arrow icon switches to the unfolded image while the menu is open. Each
     * option sets the label, resets to page 1, stores its status code in contractStatus, requests
     * the data and closes the popup.
     */
    private void showPopuwindow() {
        TextView tvAll;//全部
        TextView tvNewMake;//新建
        TextView tvNoFinish;//未完成
        TextView tvFinish;//完成
        TextView tvBackOut;//撤销

        View view = LayoutInflater.from(this).inflate(R.layout.speedy_sale_popuwindow, null, false);
        tvAll = view.findViewById(R.id.tv_all);
        tvNewMake = view.findViewById(R.id.tv_new_make);
        tvNoFinish = view.findViewById(R.id.tv_no_finish);
        tvFinish = view.findViewById(R.id.tv_finish);
        tvBackOut = view.findViewById(R.id.tv_back_out);


        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            // The fourth argument makes the popup focusable; together with the transparent
            // background and outside-touchable flag, a touch outside the popup closes it.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //点击外部可关闭popuwindow
            popupWindow.setOutsideTouchable(true);
            //设置popuwindow使其可触摸
            popupWindow.setTouchable(true);
            //设置popuwindow的透明背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(llySelect);
        }
        ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                // Empty string is the same value contractStatus starts with when no status extra
                // is given.
                contractStatus = "";
                tvListSelectName.setText("全部");
                initData();
                popupWindow.dismiss();
            }
        });
        tvNewMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("新建");
                pageNum = 1;
                // The status codes are sent verbatim as ContractStatus; the label text and the
                // code are always set together.
                contractStatus = "D057001";
                initData();
                popupWindow.dismiss();
            }
        });
        tvNoFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("未完成");
                pageNum = 1;
                contractStatus = "D057000";
                initData();
                popupWindow.dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("完成");
                pageNum = 1;
                contractStatus = "D057015";
                initData();
                popupWindow.dismiss();
            }
        });
        tvBackOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("撤销");
                pageNum = 1;
                contractStatus = "D057100";
                initData();
                popupWindow.dismiss();
            }
        });
        // Restores the folded arrow however the popup closes, whether by an option tap or an
        // outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
        });
    }


    /**
     * The BatchInfo content is ignored; only its arrival matters.
     */
    @Subscribe
    public void onSubmitSpeedySale(BatchInfo msg) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }

    /**
     * 刷新列表
     */
    @Subscribe
    public void recycleRefresh(ZoneInfo msg) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so bus events only reach this screen
        // while it exists.
        BusProvider.getBus().register(this);
        // Must come after ButterKnife.bind, because ininUI uses the bound views.
        ininUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * The six ids here must match the views that the generated binding gives click listeners.
     */
    @OnClick({R.id.backBtn, R.id.iv_add, R.id.iv_del_search, R.id.iv_empty, R.id.iv_search, R.id.lly_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_add:
                startActivity(new Intent(SpeedySaleActivity.this, NewAddSaleContractEasyActivity.class));
                break;
            case R.id.iv_del_search:
                // Clears both text filters and returns to page 1 along with the search box.
                assCompanyName = "";
                contractNo = "";
                editSearchContent.setText("");
                pageNum = 1;
                ivDelSearch.setVisibility(View.GONE);
                initData();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.iv_search:
                startActivity(SpeedySaleSearchActivity.class);
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
        }
    }
}
