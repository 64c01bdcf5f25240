/*
 * Shows one part's preparation detail: header labels filled from intent extras, and a list of
 * prepared amounts per location loaded from the server. onCreate binds the views and calls initUI.
 * initUI reads the extras, fills the labels, attaches the adapter to the shared list field and
 * then starts the request. On a successful reply, getBeihuoInfo refills that same list in place
 * and notifies the adapter. Tapping the root view outside the bottom panel finishes the activity.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfUnDetailDialogEdActivity extends BaseActivity {
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_qulity)
    TextView tvPartQulity;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_allot_amount)
    TextView tvAllotAmount;
    @BindView(R.id.tv_bei)
    TextView tvBei;
    @BindView(R.id.recycleview)
    MaxHeightRecyclerView recycleview;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    private int type;
    private int mchId;
    private int prepareId;
    private String warehouseName;
    private int warehouseId;
    private int positionId;
    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;
    private int deliveryItemId;
    private int prepareItemId;
    private int PartId;
    private int BrandId;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;
    private LowerShelfUnDetailDialogEdAdapter adapter;
    /**
     * Shared with the adapter by reference. It must be cleared and refilled, not replaced, or the
     * adapter keeps showing the old list.
     */
    private List<LowerShelfPrepareItemInfoVO.ContentBean> list = new ArrayList<>();
    private ErpApi warehouseApi;
    private BusinessPrepareDeliveryBean.ContentBean content;
    private boolean isfromorder;
    private long MerchantId;
    private long ParentMerchantId;

    /**
     * The request body is JSON with three keys. An id whose extra was absent is sent as 0.
     */
    private void getBeihuoInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareItemId", prepareItemId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, warehouseApi.getoffshelfbusinessitempreparerecord(RequestBodies.toJsonBody(map)), new ApiCallback<LowerShelfPrepareItemInfoVO>() {
            @Override
            public void onResponse(Call<LowerShelfPrepareItemInfoVO> call, Response<LowerShelfPrepareItemInfoVO> response) {
                if (response.isSuccessful()) {
                    // The list changes only when the HTTP call succeeds, the status string equals
                    // "1" and the content is non-null. In every other case the rows already shown
                    // stay as they are.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            // Clearing before adding replaces the rows, so a repeated load does
                            // not duplicate them.
                            list.clear();
                            if (response.body().getContent() == null) {
                                response.body().setContent(new ArrayList<LowerShelfPrepareItemInfoVO.ContentBean>());
                            }
                            list.addAll(response.body().getContent());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfPrepareItemInfoVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        // rlRootView covers the screen, so a tap anywhere not consumed by a child closes the
        // activity.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting any listener, even null, makes the panel clickable. Taps inside it are then
        // consumed there and do not reach rlRootView, which would close the screen.
        llBottomView.setOnClickListener(null);
        // Must be set before getBeihuoInfo, which uses it to build the call.
        warehouseApi = initApi(ErpApi.class);
        // Int and long extras default to 0 when absent. Absent string extras come back null, and a
        // TextView shows null as empty text.
        type = getIntent().getIntExtra("type", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        prepareId = getIntent().getIntExtra("BusinessPrepareId", 0);
        prepareItemId = getIntent().getIntExtra("BusinessPrepareItemId", 0);
        warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
        positionId = getIntent().getIntExtra("PreparePositionId", 0);
        deliveryItemId = getIntent().getIntExtra("deliveryItemId", 0);
        assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
        preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
        checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
        warehouseName = getIntent().getStringExtra("warehouseName");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        PartId = getIntent().getIntExtra("PartId", 0);
        BrandId = getIntent().getIntExtra("BrandId", 0);
        String Spec = getIntent().getStringExtra("Spec");
        MerchantId = getIntent().getLongExtra("MerchantId", 0L);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0L);
        String merchantName = getIntent().getStringExtra("MerchantName");
        tvShopName.setText(merchantName);
        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(Spec);
        // Brand "X" with quality "Q" gives "X / Q". Only the brand gives "X / ", only the quality
        // gives "Q", and neither gives an empty label.
        String part = "";
        if (!TextUtils.isEmpty(BrandName)) {
            part = BrandName + " / ";
        }
        if (!TextUtils.isEmpty(PartQualityName)) {
            part = part + PartQualityName;
        }
        tvPartQulity.setText(part);
        tvAllotAmount.setText(String.valueOf(assignedAmount));
        // The prepared label shows the prepared amount.
        tvBei.setText(String.valueOf(preparedAmount));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);
        // The row click callback is empty, so tapping a row has no effect on this screen.
        adapter = new LowerShelfUnDetailDialogEdAdapter(this, list, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleview.setAdapter(adapter);
        // Runs last, after the adapter is attached, because the reply handler notifies the
        // adapter.
        getBeihuoInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind. Binding must come before initUI, which
        // uses the bound views.
        setContentView(R.layout.activity_lower_shelf_un_detail_dialog_ed);
        ButterKnife.bind(this);
        initUI();
    }
}
