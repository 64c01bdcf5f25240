/*
 * Shows the registration records for one purchase-cart part in a paged pull-to-refresh list,
 * filtered by criteria that the calling screen passes in. onCreate binds the views and then calls
 * initUI, which reads the filter extras and the serialized part bean, fills the part header and
 * installs a loading listener on the list. Each refresh or load-more changes pageNum and calls
 * initData. initData posts the filters, the part's merchant, part and brand ids and the page
 * position. It then replaces the adapter's list for page 1 or extends it for later pages.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PurchaseCartApi;
import com.solsaro.palmerp.adapter.PurchaseCarPartDetailsAdapter;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PurchaseCarDetailsPartBean;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseCarPartDetailsActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private PurchaseCartApi purchaseCarApi;
    /**
     * Filter values copied from the intent in initUI and sent unchanged with every page request;
     * an absent extra leaves the field null, and it still goes into the request map.
     */
    private String RegisterDays;
    private String IsShort;
    private String IsHandle;
    private String HandleBeginDate;
    private String HandleEndDate;
    private String PartNumber;
    private String PartAliase;
    private String Spec;
    private String RegisterUser;
    private String HandleUser;
    private PurchaseCarPartDetailsAdapter adapter;
    /**
     * One-based page counter shared by the loading listener and initData: refresh sets it back to
     * 1, and each load-more adds one before the request.
     */
    private int pageNum = 1;
    /**
     * The part being shown, read from the "bundle" extra; initData takes its merchant, part and
     * brand ids on every call.
     */
    private PurchaseCarPartListBean.ContentBean contentBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_car_part_details);
        // Binding has to come before initUI, which sets text and configures the list through the
        // bound fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("RegisterDays", RegisterDays);
        map.put("IsShort", IsShort);
        map.put("IsHandle", IsHandle);
        map.put("HandleBeginDate", HandleBeginDate);
        map.put("HandleEndDate", HandleEndDate);
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("Spec", Spec);
        map.put("RegisterUser", RegisterUser);
        map.put("HandleUser", HandleUser);
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        // PageSize is fixed at 20, so after a refresh and two load-mores PageIndex is 3 and the
        // request asks for the third block of 20 records.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        this.requestEnqueue(true, purchaseCarApi.queryBuyShoppingCartDetails(
                RequestBodies.toJsonBody(map)), new ApiCallback<PurchaseCarDetailsPartBean>() {
            @Override
            public void onFailure(Call<PurchaseCarDetailsPartBean> call, Throwable t) {
                // On failure the adapter is left untouched, but the list still gets the same refreshComplete()
                // and loadMoreComplete() calls as after a response, guarded against a null recyclerview.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseCarDetailsPartBean> call, Response<PurchaseCarDetailsPartBean> response) {
                // Only a status of "1" counts as success; any other status shows the returned
                // message as a toast and keeps the current rows.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PurchaseCarDetailsPartBean.ContentBean> list = response.body().getContent();
                    // Page 1 replaces the adapter's contents, so a refresh drops the older rows;
                    // later pages are appended after them.
                    if (pageNum == 1) {
                        adapter.refreshList(list);
                    } else {
                        adapter.addList(list);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Runs for both success and error statuses.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void initUI() {
        purchaseCarApi = this.initApi(PurchaseCartApi.class);
        titleNameText.setText("登记详情");
        // The part bean travels in a nested Bundle under "bundle", while the filters are plain
        // string extras on the intent itself.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        RegisterDays = getIntent().getStringExtra("RegisterDays");
        IsShort = getIntent().getStringExtra("IsShort");
        IsHandle = getIntent().getStringExtra("IsHandle");
        HandleBeginDate = getIntent().getStringExtra("HandleBeginDate");
        HandleEndDate = getIntent().getStringExtra("HandleEndDate");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        Spec = getIntent().getStringExtra("Spec");
        RegisterUser = getIntent().getStringExtra("RegisterUser");
        HandleUser = getIntent().getStringExtra("HandleUser");
        if (null != bundle) {
            contentBean = (PurchaseCarPartListBean.ContentBean) bundle.getSerializable("bean");
            tvPartNum.setText(contentBean.getPartNumber());
            tvPartName.setText(contentBean.getPartAliase());
            tvPartBrand.setText(contentBean.getBrandName());
            tvSpec.setText(contentBean.getSpec());
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new PurchaseCarPartDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The counter goes up before the request. For example, from page 1 a load-more
                // requests PageIndex 2 and appends the result.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }
}
