/*
 * Shows the position headers of one warehouse that match what the user types, lets the user tick
 * any of them, and returns the ticked names to the calling screen. initUI reads the warehouse id,
 * stocking status and task type from the launching intent. It then wires the list, the item toggle
 * and a text watcher. Every non-empty edit stores the text in searchStr and calls initData, whose
 * response rebuilds the shared list. The select-all box, the delete icon and the confirm button
 * then act on the adapter's rows. Confirming appends the ticked names to listPosition and finishes
 * with RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.WarehouseCheckPositionTopListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PositionHeadBean;
import com.solsaro.palmerp.vo.PositionHeadListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseCheckPositionTopListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cbox_all)
    CheckBox cboxAll;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private WarehouseCheckPositionTopListAdapter adapter;
    private ErpApi warehouseApi;
    /**
     * Read once from the intent in initUI and sent unchanged with every search request.
     */
    private String stockingStatus;
    private String stockTaskType;
    /**
     * Holds the last non-empty search text; an emptied box leaves it as it was.
     */
    private String searchStr;
    /**
     * Falls back to 0 when the intent carries no warehouseId extra.
     */
    private int warehouseId;
    /**
     * The list handed to the adapter; it is rebuilt by initData and cleared when the search box is
     * emptied.
     */
    private List<PositionHeadListBean> list = new ArrayList<>();
    /**
     * Names gathered on confirm and sent back in the result bundle; being an ArrayList, the cast
     * to Serializable holds.
     */
    private List<String> listPosition = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_check_position_top);
        ButterKnife.bind(this);
        // initUI must run after ButterKnife.bind, because it uses the bound views right away.
        initBackBtn();
        initUI();
    }

    /**
     * Posts the four filter fields as a JSON body and swaps the list contents for the returned
     * header names.
     */
    private void initData() {
        Map<String, Object> paramsReceiving = new HashMap<>();
        paramsReceiving.put("WarehouseId", warehouseId);
        paramsReceiving.put("StockingStatus", stockingStatus);
        paramsReceiving.put("StockTaskType", stockTaskType);
        paramsReceiving.put("PositionHeaderSearch", searchStr);
        final String requestStr = searchStr;
        requestEnqueue(false, warehouseApi.getstocktaskingpositionheaderlist2(RequestBodies.toJsonBody(paramsReceiving)), new ApiCallback<PositionHeadBean>() {
            @Override
            public void onFailure(Call<PositionHeadBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PositionHeadBean> call, Response<PositionHeadBean> response) {
                if (!TextUtils.equals(requestStr, editSearchContent.getText().toString())) {
                    return;
                }
                // The list is replaced only when the HTTP call succeeds and the body status is
                // "1"; anything else shows the server's message as a toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Null content keeps the previous rows, so a stale list can stay visible.
                    if (response.body().getContent() != null) {
                        list.clear();
                        List<String> bean = response.body().getContent();
                        // Each returned string becomes an unticked row, so a new search drops
                        // earlier ticks; for example ["A","B"] gives two rows, both unselected.
                        for (int i = 0; i < bean.size(); i++) {
                            PositionHeadListBean positionHeadListBean = new PositionHeadListBean();
                            positionHeadListBean.setName(bean.get(i));
                            positionHeadListBean.setSelect(false);
                            list.add(positionHeadListBean);
                        }
                        adapter.refreshList(list);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        // Sets the search box hint.
        editSearchContent.setHint("请输入仓头");
        String warehouseName = getIntent().getStringExtra("warehouseName");
        // A missing extra makes the title show the text "null" between the brackets.
        titleNameText.setText("选择仓头（" + warehouseName + "）");
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        stockingStatus = getIntent().getStringExtra("stockingStatus");
        stockTaskType = getIntent().getStringExtra("stockTaskType");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new WarehouseCheckPositionTopListAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClick(new WarehouseCheckPositionTopListAdapter.OnItemClick() {
            @Override
            public void onItemClick(PositionHeadListBean bean, int index) {
                // Flips the tapped row, then recounts every row so the select-all box reflects the
                // new state.
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                adapter.notifyDataSetChanged();
                int itemTypeSelectCount = 0;
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    PositionHeadListBean bean2 = adapter.getList().get(i);
                    if (bean2.isSelect()) {
                        itemTypeSelectCount++;
                    }
                }
                // Select-all is checked only when every row is ticked; for example 2 ticked out of
                // 3 leaves it unchecked.
                if (itemTypeSelectCount == adapter.getItemCount()) {
                    cboxAll.setChecked(true);
                } else {
                    cboxAll.setChecked(false);
                }
            }
        });
        // The list is filled only by search, so paging and pull-to-refresh are switched off.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke that leaves text in the box starts a new request, with no delay
                // between them.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchStr = s.toString();
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData();
                } else {
                    // An emptied box clears the rows and hides the delete icon without sending a
                    // request.
                    ivDelRate.setVisibility(View.GONE);
                    list.clear();
                    adapter.refreshList(list);
                }
            }
        });
    }

    @OnClick({R.id.tv_clear, R.id.tv_search, R.id.cbox_all, R.id.iv_del_rate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The CheckBox has already flipped its own state before this click handler runs, so
            // isChecked holds the new value.
            case R.id.cbox_all:
                // With no rows there is nothing to select, so the box is forced back to unchecked.
                if (adapter.getItemCount() == 0) {
                    cboxAll.setChecked(false);
                }
                if (cboxAll.isChecked()) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        PositionHeadListBean bean = adapter.getList().get(i);
                        bean.setSelect(true);
                    }
                } else {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        PositionHeadListBean bean = adapter.getList().get(i);
                        bean.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_clear:
                // Finishes without setting a result.
                finish();
                break;
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                // Setting empty text also fires the watcher's empty branch, which hides the icon
                // and clears the list as well.
                editSearchContent.setText("");
                list.clear();
                adapter.refreshList(list);
                break;
            case R.id.tv_search:
                // Only rows ticked at this moment are added; their names keep row order.
                List<PositionHeadListBean> checkTypeList = adapter.getList();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    PositionHeadListBean bean = checkTypeList.get(i);
                    if (bean.isSelect()) {
                        listPosition.add(bean.getName());
                    }
                }
                Intent intent1 = new Intent();
                Bundle bundle1 = new Bundle();
                // The caller must read the extra "bundle" and, inside it, the serializable "list".
                bundle1.putSerializable("list", (Serializable) listPosition);
                intent1.putExtra("bundle", bundle1);
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }
}
