/*
 * Lets the user confirm one transfer-out line item by choosing which warehouse positions supply
 * how many units and entering the actual transfer price, then submitting both to the server.
 * onCreate runs initUI, which reads the item from the launching Intent, fills the header views,
 * wires the buttons and creates the list adapter. It then starts getMorePositionInfo, whose
 * callback chains into initData. That chain loads the positions holding the part in the outbound
 * warehouse and pre-selects those already recorded for this item. positionNewsList is shared by
 * the adapter, the total counter, the Add button and updateNum. A successful submit returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every value it shows or sends comes from Intent extras read in initUI; a missing int extra
 * becomes 0 and a missing string becomes null.
 */
public class TransferOutDetailDialogActivity extends BaseActivity {

    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_warehouse_position)
    TextView tvWarehousePosition;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    /**
     * Quantity stepper bounded from 1 to CanAllotOutAmt and starting at ConfirmAmount; updateNum
     * does not read it, since the submitted amount is summed from the selected positions.
     */
    @BindView(R.id.ccl_part_num)
    PackagePartCountLayouy cclPartNum;
    @BindView(R.id.tv_shen_num)
    TextView tvShenNum;
    @BindView(R.id.tv_shen_price)
    TextView tvShenPrice;
    @BindView(R.id.et_real_price)
    EditText etRealPrice;
    @BindView(R.id.iv_del_real_price)
    ImageView ivDelRealPrice;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_chu_price)
    TextView tvChuPrice;
    @BindView(R.id.ll_ke_layout)
    LinearLayout llKeLayout;
    @BindView(R.id.ll_chu_layout)
    LinearLayout llChuLayout;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    /**
     * Shows the sum of inAmount over selected positions, recomputed after initData and after every
     * adapter click.
     */
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;

    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    /**
     * The one list instance handed to the adapter; it is cleared and refilled in place rather than
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private TransferOutDetailDialogAdapter adapter;

    private int ContractItemId;

    private ErpApi warehouseApi;

    private String PartNumber;
    private String PartAliase;
    private String BrandName;
    private String PartQualityName;
    private String Spec;
    private String OutWarehouseName;
    private String OutPositionName;
    private String MerchantName;

    private int CanAllotOutAmt;
    private int ConfirmAmount;
    private double ConfirmPrice;
    /**
     * Upper bound for the total submitted by updateNum, and the exact required total when
     * ContractType is "D042005".
     */
    private int ContractAmount;
    private double ContractPrice;
    /**
     * When equal to "D042005", the stepper is locked and updateNum demands the selected total
     * equal ContractAmount.
     */
    private String ContractType;

    private int PartId;
    private int BrandId;
    private int OutWarehouseId;

    private int ContractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_detail_dialog);
        ButterKnife.bind(this);
        initUI();

        // Must follow initUI, which sets warehouseApi, the part, brand and warehouse ids, and the
        // adapter that the callbacks below rely on.
        getMorePositionInfo();
    }

    /**
     * Fetches the part's stock per position in the outbound warehouse and, on a status of "1" with
     * non-null content, replaces positionNewsList and then calls initData.
     */
    private void getMorePositionInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("WarehouseId", OutWarehouseId);

        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            positionNewsList.clear();
                            positionNewsList.addAll(response.body().getContent());
                            // drop positions with no free stock
                            for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                                // Free stock is amount minus amountLock, so amount 5 with lock 5
                                // gives 0 and is dropped; iterating backwards keeps removals from
                                // skipping the next element.
                                if (positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock() <= 0) {
                                    positionNewsList.remove(i);
                                }
                            }
                            // Runs only after filtering, so pre-selection matches only positions
                            // that still have free stock.
                            initData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the positions already recorded for this contract item and marks the matching rows in
     * positionNewsList as selected with their amounts.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", ContractId);
        map.put("BusinessItemId", ContractItemId);
        map.put("BusinessType", "D039020");
        map.put("WarehouseId", OutWarehouseId);

        requestEnqueue(true, warehouseApi.getbusinessitempositionlist(RequestBodies.toJsonBody(map)), new ApiCallback<WarehousePositionStoreVO>() {
            @Override
            public void onFailure(Call<WarehousePositionStoreVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehousePositionStoreVO> call, Response<WarehousePositionStoreVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Null content skips the matching, but the total below is still computed
                        // and the list refreshed.
                        for (int i = 0; response.body().getContent() != null && i < positionNewsList.size(); i++) {
                            for (int j = 0; j < response.body().getContent().size(); j++) {
                                if (positionNewsList.get(i).getPositionId() == response.body().getContent().get(j).getPositionId()) {
                                    positionNewsList.get(i).setSelect(true);
                                    // Clamps to free stock, e.g. a recorded 8 at a position with
                                    // amount 10 and lock 4 gives inAmount 6.
                                    if (response.body().getContent().get(j).getAmount() >
                                            positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()) {
                                        positionNewsList.get(i).setInAmount(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock());
                                    } else {
                                        positionNewsList.get(i).setInAmount(response.body().getContent().get(j).getAmount());
                                    }
                                    // Stops at the first recorded entry with the same position id.
                                    break;
                                }
                            }
                        }
                        int totalCount = 0;
                        for (int i = 0; i < positionNewsList.size(); i++) {
                            if (positionNewsList.get(i).isSelect()) {
                                totalCount += positionNewsList.get(i).getInAmount();
                            }
                        }
                        tvTotalCount.setText(String.valueOf(totalCount));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Sets up a plain vertical list with pull-to-refresh and load-more turned off, backed by
     * positionNewsList.
     */
    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        // The clicked position index is ignored; any click just re-sums the selected rows into
        // tvTotalCount.
        adapter = new TransferOutDetailDialogAdapter(this, positionNewsList, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                int totalCount = 0;
                for (int i = 0; i < positionNewsList.size(); i++) {
                    if (positionNewsList.get(i).isSelect()) {
                        totalCount += positionNewsList.get(i).getInAmount();
                    }
                }
                tvTotalCount.setText(String.valueOf(totalCount));
            }
        });
        recycleview.setAdapter(adapter);
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ContractItemId = getIntent().getIntExtra("ContractItemId", 0);
        ContractId = getIntent().getIntExtra("ContractId", 0);

        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        Spec = getIntent().getStringExtra("Spec");
        OutWarehouseName = getIntent().getStringExtra("OutWarehouseName");
        OutPositionName = getIntent().getStringExtra("OutPositionName");
        MerchantName = getIntent().getStringExtra("MerchantName");

        CanAllotOutAmt = getIntent().getIntExtra("CanAllotOutAmt", 0);
        ConfirmAmount = getIntent().getIntExtra("ConfirmAmount", 0);
        ContractAmount = getIntent().getIntExtra("ContractAmount", 0);

        ConfirmPrice = getIntent().getDoubleExtra("ConfirmPrice", 0);
        ContractPrice = getIntent().getDoubleExtra("ContractPrice", 0);
        ContractType = getIntent().getStringExtra("ContractType");

        PartId = getIntent().getIntExtra("PartId", 0);
        BrandId = getIntent().getIntExtra("BrandId", 0);
        OutWarehouseId = getIntent().getIntExtra("OutWarehouseId", 0);

        // tvChuPrice and etRealPrice both start from ConfirmPrice, formatted by
        // PriceFormatter.twoDecimalFormat.
        tvChuPrice.setText("金额：" + PriceFormatter.twoDecimalFormat.format(ConfirmPrice));

        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartBrand.setText(BrandName + "/" + PartQualityName);
        tvPartSpec.setText(Spec);
        tvWarehouseName.setText(OutWarehouseName);
        tvWarehousePosition.setText(OutPositionName);
        tvMerchantName.setText(MerchantName);

        tvKeNum.setText(String.valueOf(CanAllotOutAmt));
        tvShenNum.setText(String.valueOf(ContractAmount));

        cclPartNum.setMinValue(1);
        cclPartNum.setCountValue(ConfirmAmount);
        cclPartNum.setMaxValue(CanAllotOutAmt);
        cclPartNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int count, int flag) {

            }
        });
        // For this contract type, the stepper can't be changed by the user.
        if (TextUtils.equals(ContractType, "D042005")) {
            cclPartNum.setCanClick(false);
        }

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission needs at least one selected position with a non-zero amount.
                boolean chooseState = false;
                for (int i = 0; i < positionNewsList.size(); i++) {
                    if (positionNewsList.get(i).isSelect()) {
                        if (positionNewsList.get(i).getInAmount() != 0) {
                            chooseState = true;
                        }
                    }
                }
                if (chooseState) {
                    String price = etRealPrice.getText().toString();
                    try {
                        // Empty or non-numeric text makes parseDouble throw NumberFormatException,
                        // which the catch turns into a toast.
                        double priceDou = Double.parseDouble(price);
                        // A price of exactly 0 asks for confirmation first; only the first
                        // callback, the "是" button, goes on to updateNum.
                        if (priceDou == 0) {
                            SpannableStringBuilder content = new SpannableStringBuilder("调拨价是否确定为0？");
                            NormalShowDialog dialog = new NormalShowDialog(TransferOutDetailDialogActivity.this, content, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    updateNum();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {

                                }
                            });
                            dialog.show();
                        } else if (priceDou > 99999999d) {
                            showToast("实出价过大,不予修改", false);
                        } else {
                            updateNum();
                        }
                    } catch (Exception e) {
                        showToast("请输入正确的价格", false);
                    }
                } else {
                    showToast("请选择仓位", false);
                }
            }
        });

        ivDelRealPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etRealPrice.setText("");
            }
        });
        etRealPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etRealPrice.length() > 0) {
                    ivDelRealPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelRealPrice.setVisibility(View.GONE);
                }
            }
        });
        // Set after the watcher is added, so the delete icon's visibility already matches the
        // prefilled text.
        etRealPrice.setText(PriceFormatter.twoDecimalFormat.format(ConfirmPrice));
        tvShenPrice.setText(PriceFormatter.twoDecimalFormat.format(ContractPrice));

        // Runs last, so the adapter exists before any network callback calls notifyDataSetChanged.
        initRecycle();
    }

    /**
     * Builds the request from the selected rows, checks the totals against ContractAmount and
     * posts it; validation failures return before any request.
     */
    private void updateNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractItemId", ContractItemId);
        // Sends the price as the raw field text, not the parsed double.
        map.put("ConfirmPrice", etRealPrice.getText().toString());

        List<Map<String, Object>> listPositions = new ArrayList<>();
        int inAmount = 0;
        for (int i = 0; i < positionNewsList.size(); i++) {
            // Selected rows with an amount of 0 are left out of PositionList and out of the total.
            if (positionNewsList.get(i).isSelect() && positionNewsList.get(i).getInAmount() != 0) {
                Map<String, Object> positions = new HashMap<>();
                positions.put("WarehouseId", positionNewsList.get(i).getWarehouseId());
                positions.put("PositionId", positionNewsList.get(i).getPositionId());
                positions.put("ContractAmount", positionNewsList.get(i).getInAmount());
                inAmount += positionNewsList.get(i).getInAmount();
                listPositions.add(positions);
            }
        }

        // With ContractAmount 10 and selections of 4 and 5, the total 9 fails here for type
        // "D042005"; for other types 9 passes and 11 fails below.
        if (TextUtils.equals(ContractType, "D042005") && ContractAmount != inAmount) {
            showToast("急件调拨申请数和调拨数要相等", false);
            return;
        }
        if (inAmount > ContractAmount) {
            showToast("调拨数大于申请数", false);
            return;
        }

        map.put("PositionList", listPositions);

        requestEnqueue(true, warehouseApi.updateallotoutconfirmitem(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Status "1" returns RESULT_OK with an empty Intent and closes; any other status
                // shows the server message if it is non-empty.
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }
}
