/*
 * Provides a customer search screen over sales summaries. The user types a company name and taps
 * the button. The query type and date range come from the launching intent and are sent with every
 * search. Results fill an XRecyclerView, or the ivEmpty image is shown when no rows come back.
 * Tapping a row opens SaleFormClientDetailsActivity for that company. Pull-to-refresh and
 * load-more are both off, so the search button is the only thing that starts a query.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.solsaro.palmerp.adapter.SaleChildAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleAmountListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleFormSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private ErpApi warehouseApi;
    private String startDate;
    private String endDate;
    private String searchContent;
    private String queryType;
    /**
     * pageNum never changes from 1, so every response goes through refreshList and replaces the
     * list.
     */
    private int pageNum = 1;
    private SaleChildAdapter adapter;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_search);
        // Views are bound before initUI and initRecycle because both of them touch bound fields.
        ButterKnife.bind(this);
        initUI();
        initRecycle();
    }

    private void initRecycle() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new SaleChildAdapter(this);
        // The new screen gets the row's company id and name plus this screen's query type and
        // dates. Those fields are read at tap time, not when the listener is created.
        adapter.setOnItemClick(new SaleChildAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleAmountListVO.ContentBean item) {

                Intent intent = new Intent(SaleFormSearchActivity.this, SaleFormClientDetailsActivity.class);
                intent.putExtra("queryType", queryType);
                intent.putExtra("AssCompanyId", item.getAssCompanyId());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("AsscompanyName", item.getAssCompanyName());
                SaleFormSearchActivity.this.startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        // Both gestures are disabled, which is why the refresh and load-more completion calls in
        // initData only reset indicators.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        // These extras are null when the launching intent lacks them, and they are then sent as
        // null with each search.
        queryType = intent.getStringExtra("queryType");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");

        btnText.setText("查询");
        ivScan.setVisibility(View.GONE);
        searchEdit.setHint("请输入客户名称");
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the box holds at least one character.
                if (charSequence.toString().length() > 0) ivClean.setVisibility(View.VISIBLE);
                else ivClean.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Sends a single search filtered by AssCompanyName set to searchContent. It always asks for
     * page 1 with up to 1000 rows, so rows past the first 1000 are never fetched.
     */
    private void initData() {
        Map map = new HashMap();
        map.put("AssCompanyName", searchContent);
        map.put("QueryType", queryType);
        map.put("StartDate", startDate);
        map.put("EndDate", endDate);
        map.put("PageIndex", 1);
        map.put("PageSize", 1000);

        Call<SaleAmountListVO> httpCall = warehouseApi.querysaleorderasssummarybycondition(RequestBodies.toJsonBody(map));
        requestEnqueue(true, httpCall, new ApiCallback<SaleAmountListVO>() {

            @Override
            public void onResponse(Call<SaleAmountListVO> call, Response<SaleAmountListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleAmountListVO.ContentBean> list = response.body().getContent();
                    // Each row is stamped with this screen's queryType before it reaches the
                    // adapter.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setQueryType(queryType);
                    }

                    if (pageNum == 1) adapter.refreshList(list);
                    else adapter.addList(list);

                    // The empty-state check reads the adapter's list after the update: zero rows
                    // hides the list and shows ivEmpty, and any other count does the reverse.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                // The null check covers the case where the binding's unbind has cleared
                // recyclerview. Both indicators are stopped on success and on error alike.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleAmountListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @OnClick({R.id.backBtn, R.id.btnText, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnText:

                // The query text is read only here, so typing alone sends nothing, and an empty
                // box sends an empty company name.
                searchContent = searchEdit.getText().toString();
                initData();
                break;
            case R.id.iv_clean:
                // Setting empty text already hides the icon through onTextChanged; the explicit
                // hide repeats that step.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
                break;
        }
    }
}
