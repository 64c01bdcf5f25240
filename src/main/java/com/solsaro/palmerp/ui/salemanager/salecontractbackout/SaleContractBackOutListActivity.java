/*
 * Shows a paged list of sale return contracts, in either the standard or the quick variant chosen
 * by the "isSpeedBackOut" extra, and lets the user filter it by status or by search text. ininUI
 * reads the launch extras, wires the list, search box and item taps, and starts the first load.
 * Every load goes through initData, which sends all filter fields plus pageNum in one request and
 * then either replaces or appends adapter rows. The filter fields and pageNum are shared state:
 * each trigger (pull refresh, load more, IME search, status popup, bus event) changes them and
 * then calls initData, so they must be set before that call. The activity registers on the event
 * bus in onCreate and unregisters in onDestroy.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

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
import com.solsaro.palmerp.adapter.SaleContractBackOutListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.WarehouseInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package: com.solsaro.palmerp.ui.salemanager.salecontractbackout
 * @ClassName: SaleContractBackOutListActivity
 * @Description: 销售退货单列表
 */
public class SaleContractBackOutListActivity extends BaseActivity {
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
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;

    private ErpApi warehouseApi;
    private SaleContractBackOutListAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * Only the value 1 changes behaviour: ininUI then takes contractStatus from the intent and
     * sends IsFromHome as true; any other value (default 0) sets createUser to the logged-in user
     * instead.
     */
    private int type; //type = 1 从首页带来的
    /**
     * One-based page index sent as PageIndex; on a successful response, 1 replaces the adapter
     * rows and any higher value appends to them.
     */
    private int pageNum = 1;
    /**
     * These filter fields start as 0 or the empty string and are sent as they are with every
     * request; in this class only contractStatus, createUser, assCompanyName and contractNo are
     * ever changed.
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
    private String returnType = "";
    private String beginCheckTime = "";
    private String endCheckTime = "";

    /**
     * Always holds the same trimmed search text as contractNo, so one query is sent under both
     * AssCompanyName and ContractNo.
     */
    private String assCompanyName = "";
    private boolean IsFromHome = false;
    /**
     * Total taken from the last page-1 response; it is compared with the adapter's item count to
     * decide whether load more stays enabled.
     */
    private int orderCount = 0;
    private boolean isSpeedBackOut;

    /**
     * The extras must be read before the adapter is built and before the first load, because both
     * the adapter and the request depend on isSpeedBackOut, contractStatus and createUser.
     */
    private void ininUI() {
        warehouseApi = initApi(ErpApi.class);
        type = getIntent().getIntExtra("type", 0);
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut", false);
        titleNameText.setText(isSpeedBackOut ? "快捷销售退货" : "销售退货");
        if (type == 1) {
            contractStatus = getIntent().getStringExtra("contractStatus");
            IsFromHome = true;
        } else {
            // Outside the home entry, the request is limited to contracts created by the current
            // user.
            createUser = LoginUtil.getUserId(this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleContractBackOutListAdapter(this, isSpeedBackOut);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the response replace the rows; load more is re-enabled because an
                // earlier final page may have turned it off.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // initData reads the incremented value, so the next page is requested and its rows
                // are appended.
                pageNum++;
                initData();
            }
        });
        //第一次进入自动刷新
        recyclerview.refresh();
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query, and returning true consumes it; typing
                // alone just updates the search fields.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                // Both search fields take the same trimmed text on every keystroke, so the next
                // load sends it as both AssCompanyName and ContractNo.
                assCompanyName = s.toString().trim();
                contractNo = s.toString().trim();
                // The clear icon is shown here only; hiding it again is left to the iv_del_search
                // click.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnItemClick(new SaleContractBackOutListAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleContractBackOutListBean.ContentBean bean) {
                // Opens the detail screen for the tapped row with its contract id and the same
                // variant flag.
                Intent intent = new Intent(SaleContractBackOutListActivity.this, SaleContractBackOutDetailsActivity.class);
                intent.putExtra("contractId", bean.getContractId());
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(intent);
            }
        });
    }

    /**
     * The full filter map is rebuilt on every call, so each request reflects the current field
     * values; PageSize is fixed at 20.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("AssCompanyName", assCompanyName);
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("ReturnType", returnType);
        map.put("SalesMan", salesMan);
        map.put("BeginSaleTime", beginSaleTime);
        map.put("EndSaleTime", endSaleTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("BeginCheckTime", beginCheckTime);
        map.put("EndCheckTime", endCheckTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsFromHome", IsFromHome);
        // ContractType picks one of the two CommonConstants codes according to the variant.
        map.put("ContractType", isSpeedBackOut ? CommonConstants.CODE_D0121002 : CommonConstants.CODE_D0121001);
        requestEnqueue(true, warehouseApi.getsalereturnlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<SaleContractBackOutListBean>() {
            @Override
            public void onFailure(Call<SaleContractBackOutListBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                // Both outcomes end with the same two calls on recyclerview, guarded against a
                // null view.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleContractBackOutListBean> call, Response<SaleContractBackOutListBean> response) {
                // Success needs both an HTTP success and a body status of "1"; anything else shows
                // the body's message as a toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Example with an order count of 45: page 1 stores 45 and shows 20 rows, and
                    // page 2 appends to reach 40, which is below 45, so load more stays on. Page 3
                    // brings the total to 45, and load more is turned off.
                    if (pageNum == 1) {
                        orderCount = response.body().getOrderCount();
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }
                    // The empty-state image replaces the list whenever no rows remain after the
                    // replace or append.
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                    // Uses the total saved from the last page-1 response, so the total stays fixed
                    // while further pages load.
                    if (adapter.getItemCount() >= orderCount) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Shows the status filter below llySelect and switches the arrow to the expanded icon. The
     * PopupWindow is created only once, focusable, with a transparent background and outside
     * touches enabled; later calls only show it again.
     */
    private void showPopuwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.speedy_sale_popuwindow, null, false);
        TextView tv_all = contentView.findViewById(R.id.tv_all);
        TextView tv_new_make = contentView.findViewById(R.id.tv_new_make);
        // The view with id tv_no_finish is given the "审核中" label at runtime.
        TextView tv_need_repick = contentView.findViewById(R.id.tv_no_finish);
        tv_need_repick.setText("审核中");
        TextView tv_finish = contentView.findViewById(R.id.tv_finish);
        TextView tv_back_out = contentView.findViewById(R.id.tv_back_out);
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(llySelect);
        }
        ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));

        // Each option sets the label, resets to page 1, stores its own status code in
        // contractStatus, reloads, and closes the popup; "全部" sets the status to the empty string.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("全部");
                pageNum = 1;
                contractStatus = "";
                initData();
                popupWindow.dismiss();
            }
        });

        tv_new_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("新建");
                pageNum = 1;
                contractStatus = "D062001";
                initData();
                popupWindow.dismiss();
            }
        });

        tv_need_repick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("审核中");
                pageNum = 1;
                contractStatus = "D062005";
                initData();
                popupWindow.dismiss();
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("完成");
                pageNum = 1;
                contractStatus = "D062010";
                initData();
                popupWindow.dismiss();
            }
        });

        tv_back_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("撤销");
                pageNum = 1;
                contractStatus = "D062100";
                initData();
                popupWindow.dismiss();
            }
        });

        // Restores the collapsed arrow whenever the popup closes, whether through an option or
        // through an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_backout);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        ininUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        BusProvider.getBus().unregister(this);
    }

    @OnClick({R.id.backBtn, R.id.iv_add, R.id.iv_search, R.id.lly_select, R.id.iv_empty, R.id.iv_del_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_add:
                intent = new Intent(this, FoundBackOutSaleContractActivity.class);
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(intent);
                break;
            case R.id.iv_search:
                intent = new Intent(this, SaleContractBackOutSearchActivity.class);
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(intent);
                break;
            // Clears both search fields and the text box and resets pageNum without sending a
            // request; the next refresh or search uses the cleared filter.
            case R.id.iv_del_search:
                assCompanyName = "";
                contractNo = "";
                editSearchContent.setText("");
                pageNum = 1;
                ivDelSearch.setVisibility(View.GONE);
                initData();
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }

    @Subscribe
    public void recycleRefresh(WarehouseInfo message) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }
}
