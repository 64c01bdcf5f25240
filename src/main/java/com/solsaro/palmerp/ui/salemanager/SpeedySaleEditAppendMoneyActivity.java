/*
 * Shows a dialog-style screen that slides up from the bottom, where the user enters an extra
 * charge on a quick-sale contract: a fee type, a sale amount and an optional cost. The charge is
 * either added as a new item or used to edit an existing one. initUI reads contractId, type and
 * updateTime from the launching Intent, and in edit mode it prefills the fields from the
 * serialized contentBean. On the confirm click, onViewClicked validates both amounts and then
 * takes one of three paths. With contractId 0 it hands the charge back through the result Intent;
 * otherwise setMap posts a new item or modificationPart updates the existing one, and both close
 * with RESULT_OK only when the server status is "1". contractItemType and contractItemName are
 * shared state, set by the defaults, by the edit prefill or by the popup choice, and read when the
 * result is built.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeedySaleEditAppendMoneyActivity extends BaseActivity {
    @BindView(R.id.lly_dialog_view)
    LinearLayout llyDialogView;
    @BindView(R.id.iv_del_append_money)
    ImageView ivDelAppendMoney;
    @BindView(R.id.iv_del_append_cost)
    ImageView ivDelAppendCost;
    @BindView(R.id.tv_append_type)
    TextView tvAppendType;
    @BindView(R.id.tv_append_money)
    EditText tvAppendMoney;
    @BindView(R.id.tv_append_cost)
    EditText tvAppendCost;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    private ErpApi warehouseApi;
    /**
     * Default fee type code used for a new charge until another is picked in the popup; the code
     * and name below are always assigned together, so they stay a matching pair.
     */
    private String contractItemType = "D069002";
    private String contractItemName = "木箱费";
    private PopupWindow popupWindow;
    /**
     * Mode from the Intent extra "type": 2 edits an existing item and 1 adds one; only type 1 lets
     * the fee type be changed through the popup.
     */
    private int type;
    /**
     * Contract id from the Intent, defaulting to 0 when the extra is absent; 0 makes the confirm
     * click return the charge to the caller instead of sending it to the server.
     */
    private int contractId;
    private SpeedySalePartListBean.ContentBean contentBean;
    /**
     * Items already in the contract, read from the launching bundle in add mode; used only to
     * refuse a second charge of the same type when contractId is 0, and it stays null if no bundle
     * was passed.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList;
    /**
     * Sent unchanged as UpdateTime in both the add and the update request.
     */
    private String updateTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speedy_sale_append_money);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void finish() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        llyDialogView.startAnimation(animation);
        super.finish();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        llyDialogView.startAnimation(animation);
        // Missing extras fall back to 0 for the ints and null for updateTime, so a bare launch
        // behaves as the add path with no server contract.
        contractId = getIntent().getIntExtra("contractId", 0);
        type = getIntent().getIntExtra("type", 0);
        updateTime = getIntent().getStringExtra("updateTime");

        // Each delete icon is visible only while its field has text; the watchers are attached
        // before the edit prefill below, so the programmatic setText also shows the icons for
        // prefilled fields.
        tvAppendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelAppendMoney.setVisibility(View.GONE);
                } else {
                    ivDelAppendMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvAppendCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelAppendCost.setVisibility(View.GONE);
                } else {
                    ivDelAppendCost.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // In edit mode the fee type comes from the edited item and stays fixed, because
        // onViewClicked opens the type popup only when type is 1.
        if (type == 2) {// 2为 编辑 1为新增
            tvEdit.setText("修改");
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("contentBean");
            }
            contractItemName = contentBean.getContractItemName();
            contractItemType = contentBean.getContractItemType();
            tvAppendType.setText(contractItemName);
            tvAppendMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
            tvAppendCost.setText(DisplayUtils.formatTwoDecimals(contentBean.getCostPrice()));
        } else {
            // Add mode shows the default fee name and keeps the existing item list for the
            // duplicate check on confirm.
            tvAppendType.setText(contractItemName);
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                shopList = (List<ContractCanAddPartListBean.ContentBean>) bundle.getSerializable("list");
            }
        }
    }

    /**
     * Sends an update for one existing contract item; the id, discount and returnability are
     * passed in from contentBean, and contractId and updateTime come from the fields. On status
     * "1" it shows the server message as success, returns RESULT_OK without data and closes;
     * otherwise it shows the message and leaves the dialog open for another try.
     */
    private void modificationPart(int contentBeanId,
                                  int discount,
                                  int ContractAmount,
                                  double salePrice,
                                  boolean CanReturnGoods,
                                  double costPrice) {
        Map<String, Object> map = new HashMap();
        map.put("Id", contentBeanId);
        map.put("ContractId", contractId);
        map.put("ContractAmount", ContractAmount);
        map.put("ContractPrice", salePrice);
        map.put("CostPrice", costPrice);
        map.put("Discount", discount);
        map.put("CanReturnGoods", CanReturnGoods);
        map.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.updateSaleContractItem(RequestBodies.toJsonBody(map)),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> httpCall, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> httpCall, Response<BaseVO> response) {
                        if (response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
    }

    /**
     * Builds a one-element list for addSaleContractItems from a fresh ContentBean on which only
     * the fee name, type, price, cost and quantity 1 are set. All part, warehouse and supplier
     * fields are read back from that bean as it holds them after only those setters. result must
     * already be a parseable number, which onViewClicked checks first.
     */
    private void setMap(String result, double costPrice) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap();
        ContractCanAddPartListBean.ContentBean bean = new ContractCanAddPartListBean.ContentBean();
        bean.setContractItemName(contractItemName);
        bean.setContractItemType(contractItemType);
        bean.setSalePrice(Double.parseDouble(result));
        bean.setAverageCostPrice(costPrice);
        bean.setSaleAmount(1);
        map.put("ContractId", contractId);
        map.put("PartId", bean.getPartId());

        map.put("BrandId", bean.getBrandId());
        map.put("PartQualityId", bean.getPartQualityId());
        map.put("ContractItemType", bean.getContractItemType());
        map.put("ContractItemName", bean.getContractItemName());
        map.put("ContractAmount", bean.getSaleAmount());
        map.put("ContractPrice", bean.getSalePrice());
        // Totals are price times quantity; with quantity 1, a sale price of 25.5 gives ContractFee
        // 25.5, and a cost of 10 gives CostFee 10.
        map.put("ContractFee", bean.getSalePrice() * bean.getSaleAmount());
        map.put("OrgContractPrice", bean.getDefaultRetailPrice());
        // A new charge is always sent with Discount 100.
        map.put("Discount", 100);
        map.put("CostPrice", bean.getAverageCostPrice());
        map.put("CostFee", bean.getAverageCostPrice() * bean.getSaleAmount());
        map.put("HasUrgent", bean.isUrgent());
        map.put("IsDefective", bean.isDefective());
        map.put("WarehouseId", bean.getWarehouseId());
        map.put("PositionId", bean.getPositionId());
        map.put("UrgentSupplierId", bean.getSupplierId());
        map.put("UrgentSupplierName", bean.getSupplierName());
        map.put("UrgentPurchasePrice", bean.getOffer());
        map.put("CanReturnGoods", bean.isCanReturnGoods());
        map.put("UpdateTime", updateTime);
        map.put("Spec", bean.getSpec());
        map.put("QualityPolicyId", bean.getQualityPolicyId());
        list.add(map);
        requestEnqueue(true, warehouseApi.addsalecontractitems(RequestBodies.toJsonBody(list)),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> httpCall, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> httpCall, Response<BaseVO> response) {
                        // Same outcome handling as modificationPart: success closes with
                        // RESULT_OK, and any other status keeps the dialog open.
                        if (response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
    }

    /**
     * Single handler for all five clickable views wired in the binding class; it dispatches on the
     * view id.
     */
    @OnClick({R.id.iv_del_append_money, R.id.iv_del_append_cost, R.id.tv_append_type, R.id.tv_cancle, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_append_money:
                tvAppendMoney.setText("");
                ivDelAppendMoney.setVisibility(View.GONE);
                break;
            case R.id.iv_del_append_cost:
                tvAppendCost.setText("");
                ivDelAppendCost.setVisibility(View.GONE);
                break;
            case R.id.tv_append_type:
                // The fee type can be changed only when adding; in edit mode the tap does nothing.
                if (type == 1)
                    showPopuwindow();
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_edit:
                // The money checks run in this order. A lone "." is refused before any parsing,
                // since Double.parseDouble(".") throws. Empty input is refused next. A parsed
                // value of 0 (for example "0.00") is refused, and so is any value of at least
                // 9999999999.99.
                String money = tvAppendMoney.getText().toString().trim();
                if (money.equals(".")) {
                    showToast("费用金额请输入小数或整数", false);
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入费用金额", false);
                    return;
                } else {
                    if (Double.parseDouble(money) == 0) {
                        showToast("请输入费用金额", false);
                        return;
                    } else if (Double.parseDouble(money) >= 9999999999.99) {
                        showToast("费用金额过大", false);
                        return;
                    }
                }
                // The cost is optional: empty means 0.00. Otherwise the same "." check and upper
                // bound apply, but unlike the money, a cost of 0 is accepted.
                String cost = tvAppendCost.getText().toString().trim();
                double costPrice = 0.00;
                if (TextUtils.isEmpty(cost)) {
                    costPrice = 0.00;
                } else {
                    if (cost.equals(".")) {
                        showToast("成本金额请输入小数或整数", false);
                        return;
                    }
                    if (Double.parseDouble(cost) >= 9999999999.99) {
                        showToast("成本金额过大", false);
                        return;
                    }
                    costPrice = Double.parseDouble(cost);
                }
                // With no server contract yet, the charge goes back to the caller instead of being
                // posted. The loop counts existing items whose type code equals contractItemType.
                // For example, if shopList already holds one item with the chosen code, m becomes
                // 1 and the toast is shown with nothing returned, so each fee type appears at most
                // once.
                if (contractId == 0) {
                    if (shopList != null) {
                        int m = 0;
                        for (int i = 0; i < shopList.size(); i++) {
                            if (shopList.get(i).getContractItemType().equals(contractItemType)) {
                                m++;
                            }
                        }
                        if (m > 0) {
                            showToast("合同中已存在" + contractItemName, false);
                            return;
                        }
                    }
                    // The caller receives the parsed sale price, the cost (0.0 when left empty)
                    // and the matching type code and name as result extras.
                    Intent intent = new Intent();
                    intent.putExtra("salePrice", Double.parseDouble(money));
                    intent.putExtra("costPrice", costPrice);
                    intent.putExtra("contractItemName", contractItemName);
                    intent.putExtra("contractItemType", contractItemType);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if (type == 1) {
                        setMap(money, costPrice);
                    } else {
                        // An edit always sends quantity 1 and keeps the discount and returnability
                        // of the edited item; only the price and cost come from the fields.
                        modificationPart(contentBean.getId(),
                                contentBean.getDiscount(),
                                1,     //  amount
                                Double.parseDouble(money),  //  salePrice
                                contentBean.isCanReturnGoods(),
                                costPrice);
                    }
                }
                break;
        }
    }

    /**
     * Shows the fee-type picker below tvAppendType. The PopupWindow is created once, sized to
     * tvAppendType's width at that moment, and reused on later calls. It is created focusable and
     * outside-touchable with a transparent background. The arrow icon on tvAppendType is swapped
     * while the picker is open and swapped back by the dismiss listener.
     */
    private void showPopuwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_append_money_type, null, false);
        TextView tv_mu_cost = (TextView) view.findViewById(R.id.tv_mu_cost);
        TextView tv_logitics_cost = (TextView) view.findViewById(R.id.tv_logitics_cost);
        TextView tv_other_cost = (TextView) view.findViewById(R.id.tv_other_cost);

        if (popupWindow != null) {
            popupWindow.showAsDropDown(tvAppendType);
        } else {
            popupWindow = new PopupWindow(view, tvAppendType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(tvAppendType);
        }
        // Bounds must be set because setCompoundDrawables draws a drawable at its own bounds;
        // without them the icon would not appear.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAppendType.setCompoundDrawables(null, null, drawable, null);

        // Each option assigns the type code and the name together, updates the label and dismisses
        // the popup. Dismissing fires the dismiss listener below, which restores the closed-state
        // icon.
        tv_mu_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractItemType = "D069002";
                contractItemName = "木箱费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });

        tv_logitics_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractItemType = "D069003";
                contractItemName = "物流费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });

        tv_other_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractItemType = "D069100";
                contractItemName = "其他费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });
        // Registered on every call, so the listener stays in place on the reused window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAppendType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }
}
