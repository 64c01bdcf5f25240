/*
 * Shows the stock items stored at one warehouse position as a pull-to-refresh list that loads 20
 * items per page, and lets the user change a print count per item and select items. onCreate reads
 * the intent extras and wires everything in initUI, whose refresh() call leads to initData for
 * page 1; initDataCount then fetches the total separately for tvTotal. contentBeans is shared with
 * the adapter: the adapter only reads it, while the click callbacks and the response handler here
 * change it and call notifyDataSetChanged. pageNum decides whether a response replaces the list
 * (page 1) or appends to it.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehousePositionStockActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_position_stock)
    TextView tvPositionStock;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Created in initUI; both initData and initDataCount dereference it, so initUI must run before
     * either request.
     */
    private PalmErpApi currencyPCApi;
    /**
     * This same list object is handed to the adapter, so it is changed in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<WarehousePositionPartListVO.ContentBean> contentBeans = new ArrayList<>();
    private WarehousePositionStockAdapter warehousePositionStockAdapter;
    /**
     * 1-based page index sent as PageIndex; reset to 1 on refresh.
     */
    private int pageNum = 1;
    private int warehouseId;
    private int positionId;
    /**
     * The request sends PositionId as a list; it holds only this screen's positionId, added once
     * in initUI.
     */
    private List<Integer> positionIds = new ArrayList<>();
    /**
     * Shown as passed in the intent; no request here updates it.
     */
    private int positionCount;
    private String positionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_position_stock);
        ButterKnife.bind(this);
        // initUI must come before initDataCount because it sets warehouseId, positionIds and
        // currencyPCApi, which the count request uses.
        initBackBtn();
        initUI();
        initDataCount();
    }

    private void initUI() {
        // Missing int extras fall back to 0, which is then sent as is in the request body.
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        positionCount = getIntent().getIntExtra("positionCount", 0);
        positionName = getIntent().getStringExtra("positionName");
        titleNameText.setText("仓位库存" + " | " + positionName);
        currencyPCApi = initApiPc(PalmErpApi.class);
        // Added once per onCreate, so the list always has exactly one id.
        positionIds.add(positionId);
        tvPositionStock.setText(String.valueOf(positionCount));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        warehousePositionStockAdapter = new WarehousePositionStockAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int selectType) {
                // 0: decrease print count, 1: increase print count, 2: toggle selection
                switch (selectType) {
                    case 0:
                        // Guards the lower bound: a count of 0 shows a toast and stays 0, while a
                        // count of 3 becomes 2.
                        if (contentBeans.get(position).getPrintNumber() <= 0) {
                            showToast("打印数量不可小于0", false);
                            return;
                        }
                        contentBeans.get(position).setPrintNumber(contentBeans.get(position).getPrintNumber() - 1);
                        warehousePositionStockAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        // There is no upper bound, so the print count can rise past the item's
                        // stock amount.
                        contentBeans.get(position).setPrintNumber(contentBeans.get(position).getPrintNumber() + 1);
                        warehousePositionStockAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                        warehousePositionStockAdapter.notifyDataSetChanged();
                        // The header box ends up checked only if every row is selected. For
                        // example, with 3 rows of which 2 are selected, it stays unchecked.
                        boolean selectflag = true;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (!contentBeans.get(i).isSelect()) {
                                selectflag = false;
                            }
                        }
                        // setChecked does not fire the box's OnClickListener, so this does not run
                        // the select-all loop below.
                        selectCheckBox.setChecked(selectflag);
                        break;
                    default:
                        break;
                }

            }
        });
        recyclerview.setAdapter(warehousePositionStockAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the response replace the list instead of appending to it. Load-more
                // is enabled again because an earlier empty page may have disabled it.
                pageNum = 1;
                initData();
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request is sent, and it is rolled back when the
                // request fails.
                pageNum = pageNum + 1;
                initData();
            }
        });
        // Starts the first load through onRefresh above, so no separate initData call is needed in
        // onCreate.
        recyclerview.refresh();
        // Removes any checked-change listener, so only user clicks react and the programmatic
        // setChecked calls in this class start no further work.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the box has already toggled, so every item copies the
                // new checked state.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                warehousePositionStockAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches page pageNum of the position's items and either replaces or extends contentBeans.
     * The page size is fixed at 20.
     */
    private void initData() {
        Map map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionIds);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, currencyPCApi.getInventoryItemListByPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<WarehousePositionPartListVO>() {
            @Override
            public void onFailure(Call<WarehousePositionPartListVO> call, Throwable t) {
                // Only pages after the first are rolled back. A failed first page leaves pageNum
                // at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // The view field can be null once the bindings are cleared, so the list animations
                // are only stopped while it is still set.
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<WarehousePositionPartListVO> call, Response<WarehousePositionPartListVO> response) {
                if (response.isSuccessful()) {
                    // A status of "1" counts as success; any other status on a later page rolls
                    // pageNum back, just as an HTTP error does below.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Page 1 replaces the rows, and later pages append to them.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        // print count defaults to the stock amount
                        if (response.body().getContent() != null) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Seeds the print count from getAmount alone, while the row's
                                // stock text adds the defective amount: with amount 5 and
                                // defective 2, the row shows 7 and the count starts at 5.
                                response.body().getContent().get(i).setPrintNumber(response.body().getContent().get(i).getAmount());
                            }
                            contentBeans.addAll(response.body().getContent());
                        }
                        warehousePositionStockAdapter.notifyDataSetChanged();
                        // An empty or null page ends paging. For example, if page 3 returns
                        // nothing, load-more stays off until onRefresh enables it again.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        if (null != recyclerview) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                        // The header box is cleared after every successful load, even when items
                        // on earlier pages are still selected.
                        selectCheckBox.setChecked(false);
                        // Swaps between the list and the empty image based on the total rows held,
                        // not just the latest page.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * Fetches the overall item count once, at creation, and writes it to tvTotal. Pull-to-refresh
     * does not call it again. It sends the same body shape as initData with page 1.
     */
    private void initDataCount() {
        Map map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionIds);
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        requestEnqueue(true, currencyPCApi.getInventoryItemListByPositionCount(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<WarehousePositionPartListCountVO>() {
            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {
                // A failure leaves tvTotal unchanged and only stops the list's loading indicators.
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // getContent is read here without a null check, so the total is shown only
                        // for a successful status "1" reply.
                        tvTotal.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }
        });
    }
}
