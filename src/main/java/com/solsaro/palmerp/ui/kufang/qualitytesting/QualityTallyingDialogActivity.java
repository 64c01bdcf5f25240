/*
 * Shows one part's allocated, prepared and (in non-zero type) checked amounts in a dialog-style
 * screen. Below them it lists candidate stock rows passed in through the intent, then sends one
 * off-shelf request covering the rows the user keeps selected. initUI reads every intent extra,
 * fills the header and pre-selects rows with a positive in-amount before building the adapter.
 * When type is 0, onCreate also fetches the prepare item by deliveryItemId, and that item's ids
 * take priority at submit time. The create button checks that the selected in-amounts add up to
 * assignedAmount, posts the request, and on success returns RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.QualityTallyingDialogAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityTallyingDialogActivity extends BaseActivity {

    @BindView(R.id.tv_allot_amount)
    TextView tvAllotAmount;
    @BindView(R.id.tv_bei)
    TextView tvBei;
    @BindView(R.id.tv_dian)
    TextView tvDian;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_qulity)
    TextView tvPartQulity;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    private ErpApi warehouseApi;
    private long ParentMerchantId;
    private long MerchantId;
    private String MerchantName;
    private int deliveryItemId;
    private String warehouseName;
    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;
    /**
     * Stays null unless getData succeeds with non-null content, so it is only ever set when type
     * is 0; onViewClicked falls back to the intent ids while it is null.
     */
    private BusinessPrepareDeliveryBean.ContentBean content;
    /**
     * The adapter receives this same list instance, so onViewClicked reads whatever select flag
     * and in-amount each row holds at click time.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    private QualityTallyingDialogAdapter adapter;
    /**
     * Read from the intent with default 0; 0 means fetch the prepare item and hide the checked
     * amount, any other value means take prepare ids from the intent and relabel the button.
     */
    private int type;
    private int prepareId;
    private int prepareItemId;
    private int warehouseId;
    private int positionId;
    private boolean isfromorder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_tallying_dialog);
        ButterKnife.bind(this);
        // initUI must run first because it reads type from the intent; before that type is still 0
        // and the check below would always fetch.
        initUI();
        if (type == 0) {
            getData();
        }
    }

    /**
     * Loads the prepare item for deliveryItemId into content; onFailure does nothing, so after a
     * network error content stays null and submit uses prepareId etc., which are all 0 in type 0
     * because they are only read when type is non-zero.
     */
    private void getData() {
        Call<BusinessPrepareDeliveryBean> businessPrepareItemByDeliveryItemId =
                initApiPc(ErpApi.class).GetBusinessPrepareItemByDeliveryItemId(RequestBodies.toJsonBody(RequestBodies.wrapBody(deliveryItemId)));
        requestEnqueue(true, businessPrepareItemByDeliveryItemId, new ApiCallback<BusinessPrepareDeliveryBean>() {
            @Override
            public void onResponse(Call<BusinessPrepareDeliveryBean> call, Response<BusinessPrepareDeliveryBean> response) {
                // Content is stored only when response.isSuccessful() is true and the status of response.body()
                // is "1"; any other response shows its message as a toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        content = response.body().getContent();
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BusinessPrepareDeliveryBean> call, Throwable t) {
            }
        });
    }

    private void initUI() {
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Giving the bottom panel a click listener, even a null one, makes it clickable, so taps
        // inside the panel are consumed there instead of reaching rlRootView and closing the
        // screen.
        llBottomView.setOnClickListener(null);
        warehouseApi = initApi(ErpApi.class);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        MerchantName = getIntent().getStringExtra("MerchantName");
        type = getIntent().getIntExtra("type", 0);

        isfromorder = getIntent().getBooleanExtra("isfromorder", false);
        // Prepare ids come from the intent only in this branch; in type 0 they stay 0 and are used
        // only if getData left content null.
        if (type != 0) {
            prepareId = getIntent().getIntExtra("BusinessPrepareId", 0);
            prepareItemId = getIntent().getIntExtra("BusinessPrepareItemId", 0);
            warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
            positionId = getIntent().getIntExtra("PreparePositionId", 0);
            dctvCreate.setText("下架");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_dibu_xiajia);
            // setCompoundDrawables draws a drawable using its own bounds, so without these bounds
            // the icon would have zero size and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dctvCreate.setCompoundDrawables(drawable, null, null, null);
        }

        deliveryItemId = getIntent().getIntExtra("deliveryItemId", 0);
        assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
        preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
        checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
        warehouseName = getIntent().getStringExtra("warehouseName");
        String partNumber = getIntent().getStringExtra("PartNumber");
        String partAliase = getIntent().getStringExtra("PartAliase");
        String brandName = getIntent().getStringExtra("BrandName");
        String partQualityName = getIntent().getStringExtra("PartQualityName");
        getIntent().getStringExtra("Spec");

        tvPartNumber.setText(partNumber);
        tvPartName.setText(partAliase);
        tvShopName.setText(MerchantName);

        // Brand "X" with quality "Y" gives "X / Y"; brand only gives "X / " with the separator
        // left trailing; quality only gives "Y"; neither gives an empty label.
        String quilty = "";
        if (!TextUtils.isEmpty(brandName)) {
            quilty = quilty + brandName + " / ";
        }
        if (!TextUtils.isEmpty(partQualityName)) {
            quilty = quilty + partQualityName;
        }
        tvPartQulity.setText(quilty);
        tvAllotAmount.setText(String.valueOf(assignedAmount));
        // Prepared over assigned, e.g. 2 prepared of 5 assigned shows "2/5".
        tvBei.setText(preparedAmount + "/" + assignedAmount);
        if (type != 0) {
            tvDian.setText(checkedAmount + "/" + assignedAmount);
        } else {
            tvDian.setVisibility(View.GONE);
            tvDianhuo.setVisibility(View.GONE);
        }


        // Without a bundle the list stays empty and initRecycle is never called, so adapter stays
        // null and a submit has no rows to send.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<BrandPartListForPrepareItemBean.ContentBean> beanList = (List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean");
            list.addAll(beanList);
            for (int i = 0; i < list.size(); i++) {
                BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
                // Rows arriving with a positive in-amount start selected, so the user only has to
                // deselect what they don't want; rows with 0 start unselected.
                if (contentBean.getInAmount() > 0) {
                    contentBean.setSelect(true);
                }
            }
            initRecycle();
        }

    }

    /**
     * The list is fixed once loaded, so pull-to-refresh and load-more are both switched off after
     * the adapter is attached.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new QualityTallyingDialogAdapter(this, list,warehouseName);
        recycleview.setAdapter(adapter);
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);
    }


    @OnClick(R.id.dctv_create)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_create:
                Map<String, Object> map = new HashMap<>();
                map.put("ParentMerchantId", ParentMerchantId);
                map.put("MerchantId", MerchantId);
                // Ids from the fetched prepare item win over the intent ids whenever getData has
                // filled content.
                if (content != null) {
                    map.put("BusinessPrepareId", content.getBusinessPrepareId());
                    map.put("BusinessPrepareItemId", content.getId());
                    map.put("PrepareWarehouseId", content.getWarehouseId());
                    map.put("PreparePositionId", content.getPositionId());
                } else {
                    map.put("BusinessPrepareId", prepareId);
                    map.put("BusinessPrepareItemId", prepareItemId);
                    map.put("PrepareWarehouseId", warehouseId);
                    map.put("PreparePositionId", positionId);
                }

                // The top-level Amount is the quantity still to prepare, e.g. 5 assigned and 2
                // prepared sends 3.
                map.put("Amount", assignedAmount - preparedAmount);
                List<Map<String, Object>> prepareData = new ArrayList<>();
                int totalAmount = 0;
                // A child map is built for every row, but only rows that are selected and have a
                // positive in-amount are sent and counted; a selected row with 0 is silently
                // dropped.
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> mapChile = new HashMap<>();
                    BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
                    mapChile.put("StockSource", contentBean.getStockSource());
                    mapChile.put("StockSourceId", contentBean.getStockSourceId());
                    mapChile.put("Amount", contentBean.getInAmount());
                    mapChile.put("WarehouseId", contentBean.getWarehouseId());
                    mapChile.put("PositionId", contentBean.getPositionId());

                    if (contentBean.isSelect() && contentBean.getInAmount() > 0) {
                        prepareData.add(mapChile);
                        totalAmount = totalAmount + contentBean.getInAmount();
                    }
                }
                // The sum check runs first, so with nothing selected and assignedAmount 5 the
                // total is 0 and the sum message shows; the select-parts message is reached only
                // when assignedAmount is 0. Example: rows 3 and 2 selected with 5 assigned passes,
                // 3 alone fails.
                if (totalAmount != assignedAmount) {
                    showToast("备货数量应等于分配数量", false);
                } else if (prepareData.size() == 0) {
                    showToast("请选择配件", false);
                } else {
                    map.put("PrepareData", prepareData);
                    // IsPrepareOrder is added only when the intent flag is true; otherwise the key
                    // is absent from the request.
                    if (isfromorder) {
                        map.put("IsPrepareOrder", true);
                    }
                    Call<SpotgoodsUndetailBeiResultBean> call = initApiPc(ErpApi.class).businessPrepareItemOffShelfByMoreShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
                    requestEnqueue(true, call, new ApiCallback<SpotgoodsUndetailBeiResultBean>() {
                        @Override
                        public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                // Success needs both the outer status "1" and a content result of
                                // 1; a result other than 1 shows the content's own message and
                                // keeps the screen open.
                                if (response.body().getContent().getResult() == 1) {
                                    // The success toast is shown only in non-zero type; both types
                                    // return RESULT_OK with an empty intent and close.
                                    if (type != 0) {
                                        showToast("备货成功", true);
                                    }
                                    setResult(Activity.RESULT_OK, new Intent());
                                    finish();
                                } else {
                                    showToast(response.body().getContent().getMessage(), false);
                                }
                            } else {
                                showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                            }
                        }

                        // A failed request leaves the screen open with no message.
                        @Override
                        public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
