/*
 * Lets the user search purchase summaries by the AssCompanyName key, within a date range passed in
 * by the launching screen. onCreate binds the views; initUI then reads the start and end dates
 * from the intent and wires the clear-icon toggle; initRecycle then sets up the list and its row
 * handler. Tapping the query button posts the trimmed keyword with those dates and shows either
 * the returned rows or an empty-state image. Tapping a row opens PurchaseSupplierListActivity for
 * that company with the same dates.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.adapter.PurchaseChildAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PurchaseAmountListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSearchActivity extends BaseActivity {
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
    /**
     * Created in initUI and used by searchList, so it is always set before any query tap can reach
     * it.
     */
    private ErpApi warehouseApi;
    private PurchaseChildAdapter adapter;
    /**
     * Both dates come from the launching intent's "start" and "end" extras and are null if those
     * extras are absent; they are passed unchanged to the query and to the detail screen.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_search);
        // Binding must come before initUI and initRecycle, because both use the bound fields.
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
        adapter = new PurchaseChildAdapter(this);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list changes only when searchList
        // refreshes it.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // Each tapped row passes its own company id and name, together with this screen's date
        // range.
        adapter.setOnItemClick(new PurchaseChildAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchaseAmountListVO.ContentBean contentBean) {
                Intent intent = new Intent(PurchaseSearchActivity.this, PurchaseSupplierListActivity.class);
                intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("AsscompanyName", contentBean.getAssCompanyName());
                startActivity(intent);
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        btnText.setText("查询");
        ivScan.setVisibility(View.GONE);
        searchEdit.setHint("请输入供应商名称");
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The clear icon shows only while the box has text, so it hides again once the
                // user deletes the last character.
                if (s.toString().length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.backBtn, R.id.iv_clean, R.id.btnText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_clean:
                // setText("") also fires onTextChanged, which hides ivClean; the explicit call
                // below hides it as well.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
                break;
            case R.id.btnText:
                // The keyword is trimmed, so input made only of spaces becomes an empty name in
                // the request.
                searchList(searchEdit.getText().toString().trim());
                break;
        }
    }

    private void searchList(String keyWord) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("AssCompanyName", keyWord);
        bodyMap.put("StartDate", startDate);
        bodyMap.put("EndDate", endDate);
        // Only the first page is requested, at a size of 1000 rows, so any results beyond that are
        // not fetched.
        bodyMap.put("PageIndex", 1);
        bodyMap.put("PageSize", 1000);

        Call<PurchaseAmountListVO> purchaseAssociateSummary = warehouseApi.querypurchaseasssummarybycondition(RequestBodies.toJsonBody(bodyMap));
        requestEnqueue(true, purchaseAssociateSummary, new ApiCallback<PurchaseAmountListVO>() {
            @Override
            public void onFailure(Call<PurchaseAmountListVO> call, Throwable msg) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseAmountListVO> call, Response<PurchaseAmountListVO> response) {
                // Rows are shown only when response.isSuccessful() holds and the body's status is "1";
                // otherwise the body's message, or the HTTP status message when there is no body,
                // is toasted and the list stays as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PurchaseAmountListVO.ContentBean> content = response.body().getContent();
                    adapter.refreshList(content);
                    // Visibility follows the adapter's contents after the refresh, so an empty
                    // result swaps the list for the ivEmpty image.
                    if (adapter.getContents().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                } else {
                    showToast(response.message(), false);
                }
                // Both callbacks end with the same refreshComplete() and loadMoreComplete() calls on the list, whether or not
                // rows were shown.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }
}
