/*
 * Lists the pick lines found for a scanned part and opens the detail screen for one of them.
 * initUI reads the warehouse, scan text and merchant from the Intent and sets up a list with
 * refresh and load-more turned off. It then shows the results the caller passed in the "bundle"
 * extra; when there is exactly one, the detail screen opens at once. Later reloads go through
 * initData, which queries the server with the same scan text. initData runs when an AccountInfo
 * event arrives on the bus or when the empty-state image is tapped. The activity stays registered
 * on the bus from onCreate until onDestroy.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.QualityScanResultAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.AccountInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：质检付货拣货单列表
 */
public class QualityScanResultActivity extends BaseActivity {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;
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
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    private ErpApi warehouseApi;
    /**
     * Unlike the warehouse id, this is read as a String extra, so the caller must put it as a
     * string or it arrives as null.
     */
    private String mchId;
    private long wareHouseId;
    private String scanStr;
    private QualityScanResultAdapter adapter;
    private List<DiapatchWaitWarehousChildVO.ContentBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_scan_result);
        ButterKnife.bind(this);
        // Registering before initUI means an AccountInfo event posted while the detail screen is
        // open still reaches this activity.
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling initData on an activity that is already gone.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Any AccountInfo event triggers a full reload. The event's contents are not read.
     */
    @Subscribe
    public void onDetailEdit(AccountInfo info) {
        initData();
    }

    /**
     * Sends the merchant, the scanned text, the warehouse and the fixed business type "D091007",
     * wrapped by RequestBodies.wrapBody before JSON encoding. It goes through the initApiPc
     * client, not warehouseApi.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantIds", mchId);
        map.put("BrandPartInfo", scanStr);
        map.put("WarehouseId", wareHouseId);
        map.put("BusinessType", "D091007");
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCodeForDispatch(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.body().getStatus().equals("1")) {
                    // Cleared before refilling so a reload replaces rows rather than adding to
                    // them. tvCost shows how many rows came back.
                    list.clear();
                    if (response.body().getContent() != null) {
                        tvCost.setText(String.valueOf(response.body().getContent().size()));
                        list.addAll(response.body().getContent());
                        // For example, 3 rows: the list is shown, the empty image is hidden and
                        // the count reads 3. An empty content list switches to the empty image
                        // instead.
                        if (list.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                            adapter.refreshList(list);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvCost.setText("0");
                        adapter.refreshList(list);
                        recyclerView.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any status other than "1" resets the count to 0, empties the list and shows
                    // the empty image. Tapping that image retries.
                    tvCost.setText("0");
                    list.clear();
                    adapter.refreshList(list);
                    recyclerView.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("质检付货扫描结果");

        // The extra keys here are "wareHouseId", "scan" and "mchId". The warehouse id defaults to
        // 0.
        wareHouseId = getIntent().getLongExtra("wareHouseId", 0);
        scanStr = getIntent().getStringExtra("scan");
        mchId = getIntent().getStringExtra("mchId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new QualityScanResultAdapter(this);
        recyclerView.setAdapter(adapter);

        // With both gestures off, the only ways to reload are the bus event and tapping the empty
        // image.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        // A manual tap passes the row's delivery id, the warehouse and the row's distribution,
        // time, company and merchant fields. Unlike the single-result path, it does not set
        // autoDelivery.
        adapter.setOnItemClick(new QualityScanResultAdapter.OnItemClick() {
            @Override
            public void onItemClick(DiapatchWaitWarehousChildVO.ContentBean info) {
                Intent intent = new Intent(QualityScanResultActivity.this, SpotgoodsUnDetailActivity.class);
                intent.putExtra("DeliveryItemId", info.getDeliveryId());
                intent.putExtra("warehouseId", wareHouseId);

                intent.putExtra("DistributionTypeName", info.getDistributionTypeName());
                intent.putExtra("DistributionType", info.getDistributionType());
                intent.putExtra("DeliveryTime", info.getDeliveryTime());
                intent.putExtra("AssCompanyId", info.getAssCompanyId());
                intent.putExtra("MerchantId", info.getMerchantId());
                intent.putExtra("ParentMerchantId", info.getParentMerchantId());
                startActivity(intent);
            }
        });

        // The first results come only from this Serializable "list" inside the "bundle" extra, and
        // initUI sends no request of its own. Without the bundle, nothing is shown until initData
        // runs.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<DiapatchWaitWarehousChildVO.ContentBean> tmp = (List<DiapatchWaitWarehousChildVO.ContentBean>) bundle.getSerializable("list");
            if (tmp != null) {
                tvCost.setText(String.valueOf(tmp.size()));
                if (tmp.size() > 0) {
                    adapter.refreshList(tmp);
                    // a single result opens its detail page directly
                    if (tmp.size() == 1) {
                        // The adapter is filled before this starts, so returning from the detail
                        // screen shows the single row. Only this path sends autoDelivery as true.
                        Intent intent = new Intent(this, SpotgoodsUnDetailActivity.class);
                        intent.putExtra("autoDelivery", true);
                        intent.putExtra("DeliveryItemId", tmp.get(0).getDeliveryId());
                        intent.putExtra("warehouseId", wareHouseId);
                        intent.putExtra("DistributionTypeName", tmp.get(0).getDistributionTypeName());
                        intent.putExtra("DistributionType", tmp.get(0).getDistributionType());
                        intent.putExtra("DeliveryTime", tmp.get(0).getDeliveryTime());
                        intent.putExtra("AssCompanyId", tmp.get(0).getAssCompanyId());
                        intent.putExtra("MerchantId", tmp.get(0).getMerchantId());
                        intent.putExtra("ParentMerchantId", tmp.get(0).getParentMerchantId());
                        startActivity(intent);
                    }
                } else {
                    // An empty initial list shows the empty image, whose tap calls initData to
                    // query again.
                    recyclerView.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Retries the server query for the same scan text, warehouse and merchant.
     */
    @OnClick(R.id.iv_empty)
    public void onViewClicked() {
        initData();
    }
}
