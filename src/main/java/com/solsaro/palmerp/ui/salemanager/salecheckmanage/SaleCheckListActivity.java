/*
 * Shows a paged, pull-to-refresh list of sale approval records, filtered either by a typed keyword
 * or by a separate filter screen. The filter fields, searchText and pageNum are shared state that
 * initData sends as one request for 20 rows. onRefresh resets pageNum to 1 and onLoadMore
 * increments it; page 1 replaces the list while later pages append. Keyword search sets queryType
 * "0" with default filters, and the filter screen (request 100) sets queryType "1" with its
 * returned values. Tapping a row opens details (request 101), and a successful return from either
 * screen reloads from page 1.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SaleCheckAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售审批
 */
public class SaleCheckListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;

    private SaleCheckAdapter adapter;
    private int selectBussinessId;
    private String searchText = "";
    /**
     * Also gates the text watcher: only in mode "0" does clearing the box reload the list.
     */
    private String queryType = "0";
    private String contractStatus = "D027001";
    private int assCompanyId, checkUser;
    /**
     * Both start as null, so requests made before any search send null for them. Each search path
     * then sets them.
     */
    private String checkTimeStart, checkTimeEnd;
    private List<SpeedySaleCheckListBean.ContentBean> list = new ArrayList<>();
    /**
     * One-based. Refresh sets it to 1 and each load-more adds one before the request, so after two
     * load-more calls the request carries PageIndex 3.
     */
    private int pageNum = 1;
    private ErpApi warehouseApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_list);
        ButterKnife.bind(this);
        initBackBtn();
        ininUI();
    }

    private void ininUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售审批");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleCheckAdapter(this, list);
        recyclerview.setAdapter(adapter);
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
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search discards any filter-screen values and returns to mode "0" with
                // the default status before taking the trimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    queryType = "0";
                    contractStatus = "D027001";
                    assCompanyId = 0;
                    checkUser = 0;
                    checkTimeStart = "";
                    checkTimeEnd = "";
                    searchText = editSearchContent.getText().toString().trim();
                    recyclerview.refresh();
                    // Returning true consumes the search action. Other actions fall through to
                    // default handling.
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
                // The clear icon is shown only while there is text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearch.setVisibility(View.GONE);
                    // Emptying the box reloads the list only in keyword mode. In mode "1" the
                    // filter-screen results stay.
                    if (queryType.equals("0")) {
                        recyclerview.refresh();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClick(new SaleCheckAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleCheckListBean.ContentBean bean) {
                // The bean travels as a Serializable inside a nested Bundle stored under "bundle",
                // so the details screen must unpack both levels.
                selectBussinessId = bean.getBusinessId();
                Intent intent = new Intent(SaleCheckListActivity.this, SaleCheckDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 101);
            }
        });
    }

    private void initData() {
        // Read again on every load, so paging and refresh always use the text currently in the
        // box.
        searchText = editSearchContent.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", queryType);
        map.put("SeachText", searchText);
        map.put("CheckStatus", contractStatus);
        map.put("AssCompanyId", assCompanyId);
        map.put("CheckUser", checkUser);
        map.put("CheckTimeStart", checkTimeStart);
        map.put("CheckTimeEnd", checkTimeEnd);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getcheaperchecksaleheadbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<SpeedySaleCheckListBean>() {
            @Override
            public void onFailure(Call<SpeedySaleCheckListBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                // Checked for null because the callback can arrive after unbind has cleared the
                // view fields.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpeedySaleCheckListBean> call, Response<SpeedySaleCheckListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Only page 1 updates the total shown in tvCost and clears old rows. Later
                        // pages append, and null content leaves the list as it was.
                        if (pageNum == 1) {
                            tvCost.setText(String.valueOf(response.body().getOrderCount()));
                            list.clear();
                        }
                        list.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Visibility follows the accumulated list, not this page, so an empty third page
                // still shows the rows loaded earlier.
                if (list.size() != 0) {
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

    @OnClick({R.id.iv_del_search, R.id.iv_search, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                Intent intent = new Intent(this, SaleCheckSearchActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_search:
                // Setting empty text fires the watcher, which hides the icon and, in mode "0",
                // reloads the list.
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_empty:
                // Tapping the empty-state image is the retry path when nothing has loaded.
                recyclerview.refresh();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Everything is reset first and then overwritten from the result. Any extra the filter
            // screen leaves out therefore ends up as null for strings or 0 for ints.
            queryType = "1";
            contractStatus = "";
            assCompanyId = 0;
            checkUser = 0;
            checkTimeStart = "";
            checkTimeEnd = "";
            // queryType is already "1" here, so the watcher fired by this setText does not reload.
            // The single reload is the initData call below.
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            searchText = "";

            contractStatus = data.getStringExtra("contractStatus");
            assCompanyId = data.getIntExtra("assCompanyId", 0);
            checkUser = data.getIntExtra("checkMan", 0);
            checkTimeStart = data.getStringExtra("checkStartTime");
            checkTimeEnd = data.getStringExtra("checkEndTime");
        } else if (resultCode != RESULT_OK || requestCode != 101 || data == null) {
            return;
        }
        // Both accepted results restart paging at 1, so the list is replaced rather than appended.
        pageNum = 1;
        initData();
    }
}
