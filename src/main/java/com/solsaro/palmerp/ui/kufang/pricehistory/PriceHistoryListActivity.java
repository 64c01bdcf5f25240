/*
 * Shows a paged list of part price change records, filtered by criteria that come back from a
 * search screen. onCreate binds the views and sets up the list and adapter. It then asks for a
 * merchant config value that can supply five price labels for the adapter, and only after that
 * request finishes does it trigger the first refresh. Refresh and load-more both go through
 * initData. initData shares pageNum and contentBeans with its response callbacks, which roll
 * pageNum back when a page fails. The search screen is started with request code 100, and its
 * result replaces every filter field before the list refreshes again.
 */
package com.solsaro.palmerp.ui.kufang.pricehistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.PriceHistoryListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PriceHistoryListVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceHistoryListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Created in initUI. initData dereferences it, so no load may start before initUI has run.
     */
    private ErpApi warehouseApi;
    /**
     * A 1-based page index, sent as PageIndex. Load-more increments it before requesting, and the
     * callbacks decrement it again when that page fails.
     */
    private int pageNum = 1;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private PriceHistoryListAdapter priceHistoryListAdapter;
    /**
     * The adapter holds this same list instance. It is only ever cleared and appended in place,
     * followed by notifyDataSetChanged, so the adapter keeps seeing the current rows.
     */
    private List<PriceHistoryListVO.ContentBean> contentBeans = new ArrayList<PriceHistoryListVO.ContentBean>();
    private String PartNumber;//配件编号
    private String PartAliase;//配件名称
    private String Spec;//规格
    private String UpdateType;//修改类型
    private String UpdateEndDate;
    private String UpdateBeginDate;
    /**
     * For BrandId and UpdateUser, 0 means "no filter": initData leaves the key out of the request.
     */
    private int BrandId;//品牌id
    private int UpdateUser;//操作人id

    /**
     * Builds the request for the current page, 20 rows per page. A filter is added only when it is
     * a non-empty string or a non-zero id. For example, PartNumber "A1", BrandId 0 and pageNum 1
     * give {PageIndex:1, PageSize:20, PartNumber:"A1"}.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        if (!TextUtils.isEmpty(PartNumber)) {
            map.put("PartNumber", PartNumber);
        }
        if (!TextUtils.isEmpty(PartAliase)) {
            map.put("PartAliase", PartAliase);
        }
        if (!TextUtils.isEmpty(Spec)) {
            map.put("Spec", Spec);
        }
        if (!TextUtils.isEmpty(UpdateType)) {
            map.put("UpdateType", UpdateType);
        }
        if (!TextUtils.isEmpty(UpdateBeginDate)) {
            map.put("UpdateBeginDate", UpdateBeginDate);
        }
        if (!TextUtils.isEmpty(UpdateEndDate)) {
            map.put("UpdateEndDate", UpdateEndDate);
        }
        if (BrandId != 0) {
            map.put("BrandId", BrandId);
        }
        if (UpdateUser != 0) {
            map.put("UpdateUser", UpdateUser);
        }
        requestEnqueue(false, warehouseApi.queryBrandPartPriceLogByCondition(RequestBodies.toJsonBody(map)), new ApiCallback<PriceHistoryListVO>() {
            @Override
            public void onFailure(Call<PriceHistoryListVO> call, Throwable t) {
                // Undoes the increment from onLoadMore. If page 3 fails, pageNum returns to 2, so
                // the next load-more asks for page 3 again. Page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // A failed request shows the empty image and hides the list only when no rows
                // have been loaded yet.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<PriceHistoryListVO> call, Response<PriceHistoryListVO> response) {
                // A page counts as loaded only when the HTTP call succeeded and the body's status
                // is "1". response.body() is dereferenced here without a null check.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the rows already shown, and every later page appends to
                    // them.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    // A missing or empty page turns load-more off. Only onRefresh turns it back
                    // on.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                    priceHistoryListAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // The empty image depends on the whole accumulated list, not on this page. An
                // empty page 4 therefore keeps the rows from pages 1 to 3 visible.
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

    /**
     * Uses the bound views, so it must run after ButterKnife.bind. It also creates warehouseApi,
     * which initData needs.
     */
    private void initUI() {
        titleNameText.setText("价格修改历史");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        priceHistoryListAdapter = new PriceHistoryListAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int title, int position) {

            }
        });
        recyclerview.setAdapter(priceHistoryListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request. The callbacks take the step back if that
                // page fails.
                pageNum++;
                initData();
            }
        });

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));
        // Opens the search screen with request code 100, the code onActivityResult checks before
        // applying filters.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PriceHistoryListActivity.this, PriceHistoryListSearchActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Fetches a merchant config entry for the logged-in merchant. Whatever the outcome, it then
     * starts the first list load, so the price labels are set before page 1 is shown when the
     * config supplies them.
     */
    public void initConfigPriceName() {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> m = new HashMap<>();
        m.put("MerchantId", LoginUtil.getMchId(this));
        m.put("ConfigCode", "D080055");
        requestEnqueue(true, userApi.getMerchantConfigByCode(RequestBodies.toJsonBody(m)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
                // A failed config request still loads the list, using the adapter's default
                // labels.
                recyclerview.refresh();
            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent()!=null&&!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        String configName = response.body().getContent().getConfigValue();
                        // The value must split into exactly five comma-separated labels, which go
                        // to setPriceName in order. "a,b,c,d,e" sets all five. "a,b,c,d" is
                        // ignored, and so is "a,b,c,d,", because split drops trailing empty
                        // strings.
                        String[] s = configName.split(",");
                        if(s.length==5){
                            priceHistoryListAdapter.setPriceName(s[0], s[1], s[2], s[3], s[4]);
                        }
                    }
                }
                // The list is loaded through recyclerview.refresh() after the price names are set,
                // so the first page uses the configured labels when they are available.
                recyclerview.refresh();
            }
        });
    }

    /**
     * The order matters. Views are bound before initUI uses them, and initUI creates the adapter
     * and API before initConfigPriceName, whose callbacks refresh the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_history_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initConfigPriceName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or one that returns no data, keeps the previous filters and does not
        // reload.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // Every filter is overwritten, so a value the search screen leaves out becomes null or
            // 0 and that filter is dropped from the next request.
            PartNumber = data.getStringExtra("PartNumber");
            PartAliase = data.getStringExtra("PartAliase");
            Spec = data.getStringExtra("Spec");
            UpdateType = data.getStringExtra("UpdateType");
            UpdateEndDate = data.getStringExtra("UpdateEndDate");
            UpdateBeginDate = data.getStringExtra("UpdateBeginDate");
            BrandId = data.getIntExtra("BrandId", 0);
            UpdateUser = data.getIntExtra("UpdateUser", 0);
            // refresh() goes through onRefresh, which restarts from page 1 with the new filters.
            recyclerview.refresh();
        }
    }
}
