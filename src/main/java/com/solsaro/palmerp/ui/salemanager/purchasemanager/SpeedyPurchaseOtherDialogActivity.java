/*
 * Lets the user edit the amount and description of one purchase-contract item passed in through
 * the intent, then submits the change. initUI reads the item and an update timestamp from the
 * intent, fills the two fields, and attaches watchers that show each field's clear icon only while
 * the field has text. onViewClicked handles the two clear icons, the cancel button and the submit
 * button. Submit checks the amount and the description before calling modify, which posts the
 * whole item back with the edited values and, on status "1", returns RESULT_OK and closes.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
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
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Expects an intent with a "updateTime" string extra and a "bundle" extra that holds a
 * SpeedySalePartListBean.ContentBean under the key "bean"; without the bundle the fields start
 * empty and both clear icons keep their layout visibility.
 */
public class SpeedyPurchaseOtherDialogActivity extends BaseActivity {
    @BindView(R.id.tv_cost_name)
    TextView tvCostName;
    @BindView(R.id.tv_cost_money_tips)
    TextView tvCostMoneyTips;
    @BindView(R.id.ed_cost)
    EditText edCost;
    @BindView(R.id.iv_del_cost)
    ImageView ivDelCost;
    @BindView(R.id.tv_costing_money_tips)
    TextView tvCostingMoneyTips;
    @BindView(R.id.ed_costing)
    EditText edCosting;
    @BindView(R.id.iv_del_costing)
    ImageView ivDelCosting;
    @BindView(R.id.lly_cost_count)
    LinearLayout llyCostCount;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Created in initUI and used only by modify.
     */
    private ErpApi warehouseApi;

    /**
     * Taken from the intent and sent back unchanged as UpdateTime in every modify request.
     */
    private String updateTime;
    /**
     * Supplies every request field in modify except ContractPrice, ItemRemark and UpdateTime.
     */
    private SpeedySalePartListBean.ContentBean contentBean;

    /**
     * Must run after ButterKnife.bind, because it writes into the bound views straight away.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        updateTime        = getIntent().getStringExtra("updateTime");
        Bundle bundle     = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("bean");
            tvCostName.setText(contentBean.getContractItemName());
            edCost.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
            // The cursor position is the length of the same formatted string, so it lands after
            // the last character; for a five-character text such as "12.50" the selection is 5.
            edCost.setSelection(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()).length());
            edCosting.setText(contentBean.getItemRemark());

            // Both icons are shown by hand because the watchers below are attached only after the
            // setText calls above, so they do not fire for the initial text.
            ivDelCost.setVisibility(View.VISIBLE);
            ivDelCosting.setVisibility(View.VISIBLE);
        }

        // 价格监听
        edCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") calls in onViewClicked, so the
                // icon always follows whether the field is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelCost.setVisibility(View.GONE);
                } else {
                    ivDelCost.setVisibility(View.VISIBLE);
                }
            }
        });

        // 描述监听
        edCosting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelCosting.setVisibility(View.GONE);
                } else {
                    ivDelCosting.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** 提交修改后的费用金额和描述 */
    private void modify(double contractPrice,String itemRemark) {
        // Every value except the edited price and remark is copied from contentBean, so the body
        // carries the complete item rather than just the changed fields.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("Id", contentBean.getId());// 序列
        dataMap.put("ContractId", contentBean.getContractId());// 采购合同Id
        dataMap.put("ContractAmount", contentBean.getContractAmount());// 合同数量
        dataMap.put("DefectiveAmount", contentBean.getDefectiveAmount());// 不良数量
        // The edited amount is formatted with DisplayUtils.formatTwoDecimals, the same call that
        // produced the field's initial text.
        dataMap.put("ContractPrice", DisplayUtils.formatTwoDecimals(contractPrice));// 合同单价
        dataMap.put("WoodenBoxCostFee", contentBean.getWoodenBoxCostFee());// 木箱费
        dataMap.put("LogisticsCostFee", contentBean.getLogisticsCostFee());// 物流费
        dataMap.put("OtherCostFee", contentBean.getOtherCostFee());// 其他费用
        dataMap.put("SalePrice", contentBean.getSalePrice());// 标准售价
        dataMap.put("MinSalePrice", contentBean.getMinSalePrice());// 最低售价
        dataMap.put("WarehouseId", contentBean.getWarehouseId());// 入库仓库Id
        dataMap.put("PositionId", contentBean.getPositionId());// 仓库存位Id
        dataMap.put("ItemRemark", itemRemark);// 备注
        dataMap.put("UpdateTime", updateTime);

        // onFailure shows a message, and after a failed call the dialog stays open so the user
        // can submit again.
        requestEnqueue(true, warehouseApi.updatebuycontractitem(RequestBodies.toJsonBody(dataMap)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("提交失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The activity sets RESULT_OK and closes only when response.isSuccessful() is true and the
                // body's status is "1"; any other status shows a message and leaves the
                // dialog open.
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        showToast(response.body().getMessage(), true);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    showToast(response.message(), false);
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_other_dialog);
        ButterKnife.bind(this);

        initUI();
    }

    @OnClick({R.id.iv_del_cost, R.id.iv_del_costing, R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_cost:
                // Clearing the text already makes the watcher hide the icon; the explicit GONE
                // repeats that.
                edCost.setText("");
                ivDelCost.setVisibility(View.GONE);
                break;
            case R.id.iv_del_costing:
                edCosting.setText("");
                ivDelCosting.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                // Closes without calling setResult, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_add:
                String costContent = edCost.getText().toString();
                String costing = edCosting.getText().toString();
                // The amount is checked in this order: empty, a lone ".", zero, too large. The
                // description is checked only after the amount passes, so its error appears only
                // when the amount is valid.
                if (TextUtils.isEmpty(costContent)) {
                    showToast("请输入费用金额",false);
                } else {
                    // A lone "." has to be caught before parsing, because Double.parseDouble(".")
                    // throws NumberFormatException.
                    if (costContent.equals(".")) {
                        showToast("费用金额请输入小数或整数",false);
                    } else if (Double.parseDouble(costContent) == 0) {
                        showToast("费用金额必须大于0",false);
                    } else if (Double.parseDouble(costContent) >= 9999999999.99) {
                        showToast("费用金额过大",false);
                    } else {
                        if (!TextUtils.isEmpty(costing)) {
                          modify(Double.parseDouble(costContent),costing);
                        } else {
                            showToast("请输入费用描述",false);
                        }
                    }
                }
                break;
        }
    }
}
