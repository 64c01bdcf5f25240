/*
 * Runs a bottom-panel dialog activity where the user sets quantity, sale price, discount, final
 * price, remark, print brand and spec, stock source and an optional urgent purchase for one part,
 * then returns it all to the caller as Intent extras with RESULT_OK. onCreate binds the views,
 * initUI seeds the fields from the serialized part bean and starts the warehouse, position and
 * supplier requests, and getDefaultConfig loads the user settings before getOldPartPrice fills in
 * the prices. positionStore, isCanci, processManager and the shared intent field link these steps:
 * editUrgentNum splits the quantity between stock and urgent purchase using positionStore.
 * editData checks the input and fills intent, and setOffer or a confirm dialog then finishes the
 * activity.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.SaleCntractOldSupplierBean;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the inherited initApi, requestEnqueue and showToast helpers. Every network callback below
 * runs its view updates when the response arrives, so field values such as positionStore can
 * change after the user has already started editing.
 */
public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    /**
     * Result intent built by editData and returned by setOffer or by one of the confirm dialogs.
     * editData replaces it on every save attempt, so extras from an attempt that stopped at a
     * validation toast never carry into the next attempt.
     */
    private Intent intent;
    /**
     * Purchase price text, copied from edPruchasePrice inside editData. setOffer reads this field
     * rather than the view, so editData must assign it before any path reaches setOffer.
     */
    private String offer;//进价
    @BindView(R.id.lly_dialog_view)
    LinearLayout llyDialogView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.rlly_last)
    RelativeLayout rllyLast;
    @BindView(R.id.lly_ben)
    LinearLayout llyBen;
    @BindView(R.id.lly_can_return)
    LinearLayout llyCanReturn;
    @BindView(R.id.lly_urgent)
    LinearLayout llyUrgent;
    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.ccl_edit_num)
    PackagePartCountLayouy cclEditNum;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.iv_part_tag)
    ImageView ivPartTag;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_cheng_price)
    TextView tvChengPrice;
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    @BindView(R.id.tv_zong_amount)
    TextView tvZongAmount;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    @BindView(R.id.lly_purchase_price)
    LinearLayout llyPurchasePrice;
    @BindView(R.id.ed_pruchase_price)
    EditText edPruchasePrice;
    @BindView(R.id.tv_purchase_money)
    TextView tvPurchaseMoney;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;
    @BindView(R.id.ccl_edit_urgent_num)
    PackagePartCountLayouy cclEditUrgentNum;
    @BindView(R.id.tv_print_brand)
    TextView tvPrintBrand;
    @BindView(R.id.tv_print_spec)
    TextView tvPrintSpec;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.ll_diacount_layout)
    LinearLayout llDiacountLayout;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_discount_e)
    TextView tvDiscountE;
    @BindView(R.id.tv_final_price)
    EditText tvFinalPrice;
    @BindView(R.id.tv_final_fee)
    TextView tvFinalFee;
    @BindView(R.id.tv_discount_jia)
    TextView tvDiscountJia;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.iv_del_discount)
    ImageView ivDelDiscount;
    @BindView(R.id.iv_del_final_price)
    ImageView ivDelFinalPrice;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.lly_urgent_set)
    LinearLayout llyUrgentSet;
    @BindView(R.id.tv_sale_amount_money)
    TextView tvSaleAmountMoney;
    @BindView(R.id.tv_mu_name)
    TextView tvMuName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    /**
     * Created in initUI and used by getPartWarehouseList, getMorePositionInfo and getOldPartPrice.
     * It must exist before any of those run, which holds because onCreate calls initUI before
     * getDefaultConfig.
     */
    ErpApi warehouseApi;
    private String executivePriceType;
    /**
     * Company id read from the launching intent. It is sent only with the last-sale-price request
     * in getOldPartPrice and defaults to 0 when the caller omits it.
     */
    private int assCompanyId;
    /**
     * Every warehouse returned by getWareHouseList. The tv_warehouse popup lists these in the same
     * order, so a popup row index is also an index into this list.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Target warehouse for an urgent purchase. It defaults to the first loaded warehouse, changes
     * when a row is picked in the tv_warehouse popup, and is returned as aswarehouseId only when
     * urgent is checked.
     */
    private int warehouseId;
    ListView listView;
    private LitviewAdapter adapter;
    /**
     * Guards getSupplier, which clears this flag as its first step, so the last urgent supplier
     * lookup runs at most once, whether it was started by initUI or by checking the urgent box.
     */
    private boolean isGetSupplier = true;
    /**
     * Id of the chosen supplier, or 0 when none is chosen. The clear button resets it to 0, and it
     * is returned as assCompanyId only for urgent lines.
     */
    private int supplierId;
    private String supplierName;
    @BindView(R.id.tv_supplier_tips)
    TextView tvSupplierTips;
    @BindView(R.id.tv_offer_tips)
    TextView tvOfferTips;
    private PopupWindow popupWindow;
    /**
     * Display strings shared by both popups and by LitviewAdapter. It is cleared and rebuilt just
     * before a popup opens, so row positions match wareHouseList, warehouseNewsList or
     * positionNewsList, depending on which popup built it.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Posts the debounced recalculation runnables on the main thread, so they can safely touch the
     * views.
     */
    private Handler handler = new Handler();

    /**
     * Debounced recalculation of the sale amount and the discounted price. Example: price 120.00,
     * discount 85, quantity 3 gives a sale amount of 360.00, a discounted price of 120 × 85 / 100
     * = 102.00 and a discounted total of 306.00.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            //销售金额
            String salePrice = tvPrice.getText().toString().trim();
            // An empty price zeroes the derived fields. The final price and fee are zeroed only
            // when defaultSalePriceConfig is "0"; otherwise whatever the user typed as the final
            // price is left alone.
            if (TextUtils.isEmpty(salePrice) || salePrice.equals(".")) {
                tvSaleAmountMoney.setText("0.00");
                tvDiscountJia.setText("0.00");
                tvDiscountE.setText("0.00");
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    tvFinalPrice.setText("0.00");
                    tvFinalFee.setText("0.00");
                }

            } else {
                //销售总金额
                double saleMonney = Double.parseDouble(salePrice);
                double countValue = cclEditNum.getCountValue();
                tvSaleAmountMoney.setText(DisplayUtils.formatTwoDecimals(saleMonney * countValue));
                //折后价
                double discountPrice = 0;
                // The discount is a whole-number percentage, and an empty field counts as 0.
                // Because saleMonney is a double, the multiplication is done in floating point, so
                // no integer truncation happens here.
                int discount = TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Integer.parseInt(tvDiscount.getText().toString());
                discountPrice = saleMonney * discount / 100;
                tvDiscountJia.setText(DisplayUtils.formatTwoDecimals(discountPrice));
                tvDiscountE.setText(DisplayUtils.formatTwoDecimals(discountPrice * cclEditNum.getCountValue()));
                // In mode "0" the final price follows the discounted price. In any other mode the
                // final price field is entered by hand and the fee is recomputed from it here.
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    tvFinalPrice.setText(DisplayUtils.formatTwoDecimals(discountPrice));
                    tvFinalFee.setText(DisplayUtils.formatTwoDecimals(discountPrice * cclEditNum.getCountValue()));
                } else {
                    String finalPrice = tvFinalPrice.getText().toString();
                    double fPrice = TextUtils.isEmpty(finalPrice) || finalPrice.equals(".") ? 0 : Double.parseDouble(finalPrice);
                    tvFinalFee.setText(DisplayUtils.formatTwoDecimals(fPrice * cclEditNum.getCountValue()));
                }

            }
        }
    };


    /**
     * Debounced recalculation of the urgent purchase amount: price × urgent count. Example: 35.5 ×
     * 2 = 71.00. An empty price shows 0.00.
     */
    private Runnable delayRun1 = new Runnable() {

        @Override
        public void run() {
            String price = edPruchasePrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                tvPurchaseMoney.setText("0.00");
            } else {
                double priceValue = Double.parseDouble(price);
                double countValue = cclEditUrgentNum.getCountValue();
                tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(priceValue * countValue));
            }

        }
    };

    /**
     * The part being added, passed in serialized by the caller. Its warehouse, position and print
     * brand and spec setters are updated by the popups and the pickers, and editData reads the
     * final values from it.
     */
    private ContractCanAddPartListBean.ContentBean contentBean;

    /**
     * Format for popup rows and labels: a name followed by a colored "(库N)" stock count, rendered
     * with Html.fromHtml. Example: name A1 with 12 available gives "A1" plus a blue "(库12)".
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";
    //默认配置
    private String defaultSalePriceConfig = "1";
    //默认配置
    private String defaultConfig = "0";
    /**
     * Set in initUI when the part has stock in the defective counts. While true, every stock
     * figure is read from the Defective getters, requests send IsDefective, and the urgent section
     * stays hidden.
     */
    private boolean isCanci = false;

    /**
     * Handles the save, cancel and clear buttons, the supplier picker and the urgent-warehouse
     * popup.
     */
    @OnClick(value = {R.id.iv_del_price, R.id.iv_del_purchase_price, R.id.iv_del_supplier_name, R.id.tv_cancle, R.id.tv_edit, R.id.tv_supplier_name, R.id.tv_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Before saving, the discounted price is checked against a floor chosen by
            // defaultConfig. Mode "1" uses the minimum sale price, "2" the average cost, and "3"
            // the higher of the two. Any other value saves directly.
            case R.id.tv_edit:
                double agPrice = contentBean.getAverageCostPrice();
                double minSalePrice = contentBean.getMinSalePrice();
                double dPrice = 0d;
                // A blank or unparsable discounted price leaves dPrice at 0, so in modes "1" to
                // "3" any positive floor triggers the warning.
                try {
                    dPrice = Double.parseDouble(tvDiscountJia.getText().toString().trim());
                } catch (Exception e) {

                }
                if (TextUtils.equals(defaultConfig, "1")) {
                    if (dPrice < minSalePrice) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("折后价：" +
                                PriceFormatter.twoDecimalFormat.format(dPrice)
                                + "\n" + "最低售价：" + PriceFormatter.twoDecimalFormat.format(minSalePrice) + "\n" + "折后价低于最低售价，是否继续添加？");
                        // Choosing "是" (yes) continues to editData. The "否" (no) callback is
                        // empty, so the dialog just closes and the user stays on the form.
                        NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int action, int code) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int action, int code) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        editData();
                    }
                } else if (TextUtils.equals(defaultConfig, "2")) {
                    // Mode "2" compares against the average cost price alone, using the same
                    // yes/no dialog.
                    if (dPrice < agPrice) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("折后价：" +
                                PriceFormatter.twoDecimalFormat.format(dPrice)
                                + "\n" + "成本价：" + PriceFormatter.twoDecimalFormat.format(agPrice) + "\n" + "折后价低于成本价，是否继续添加？");
                        NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int action, int code) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int action, int code) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        editData();
                    }
                } else if (TextUtils.equals(defaultConfig, "3")) {
                    String alertInfo = "";
                    // Mode "3" warns below the higher floor. Example: cost 50, minimum 60,
                    // discounted 55: comingPrice is 60, and the message names the minimum sale
                    // price.
                    double comingPrice = agPrice > minSalePrice ? agPrice : minSalePrice;
                    String comingName = agPrice > minSalePrice ? "成本" : "最低售";
                    if (dPrice < comingPrice) {
                        // When the price is below both floors, the message names the lower floor
                        // instead. Example: cost 50, minimum 60, discounted 40 names the cost.
                        if (dPrice < agPrice && dPrice < minSalePrice) {
                            comingName = agPrice < minSalePrice ? "成本" : "最低售";
                        }
                        alertInfo += "折后价：" + PriceFormatter.twoDecimalFormat.format(dPrice);
                        // A floor of 0 is left out of the message, but it still takes part in the
                        // comparison above.
                        if (agPrice != 0) {
                            alertInfo += "\n" + "成本价：" + PriceFormatter.twoDecimalFormat.format(agPrice);
                        }
                        if (minSalePrice != 0) {
                            alertInfo += "\n" + "最低售价：" + PriceFormatter.twoDecimalFormat.format(minSalePrice);
                        }
                        alertInfo += "\n" + "折后价低于" + comingName + "价，是否继续添加？";
                        SpannableStringBuilder builder = new SpannableStringBuilder(alertInfo);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int action, int code) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int action, int code) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        editData();
                    }
                } else {
                    editData();
                }
                break;
            case R.id.tv_cancle:
                // Goes through the overridden finish, so the slide-out animation plays.
                finish();
                break;
            case R.id.iv_del_purchase_price:
                ivDelPurchasePrice.setVisibility(View.GONE);
                edPruchasePrice.setText("");
                break;
            case R.id.iv_del_price:
                tvPrice.setText("");
                ivDelPrice.setVisibility(View.GONE);
                break;
            // Clearing the supplier also zeroes supplierId, so editData's required-supplier check
            // and the returned assCompanyId both see no supplier.
            case R.id.iv_del_supplier_name://供应商清空
                ivDelSupplierName.setVisibility(View.GONE);
                supplierId = 0;
                supplierName = "";
                tvSupplierName.setText("");
                break;
            case R.id.tv_supplier_name://供应商
                // Opens the client list as a supplier picker. The pick comes back in
                // onActivityResult under request code 100.
                Intent intent = new Intent(SpeedySaleAddPartDialogActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_warehouse:
                // Rebuilds the shared list from wareHouseList in the same order, so the popup's
                // row index selects the matching warehouse id.
                list.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                popupWindow = null;
                showPopuWindow(tvWarehouse);
                break;
        }
    }


    //添加产品
    private void editData() {
        // Collects the form into a new result intent, checks stock, supplier and price rules, and
        // hands off to setOffer or a confirm dialog. Any failed check shows a toast and returns,
        // leaving the activity open.
        intent = new Intent();
        //数量
        int partAmount = cclEditNum.getCountValue();
        int urgentAmount = cclEditUrgentNum.getCountValue();
        // When urgent is checked, the urgent count is at least 1; when unchecked, it is forced to
        // 0. The total quantity is at least 1 regardless of what the counter shows.
        if (urgentAmount == 0) {
            urgentAmount = 1;
        }
        if (!cboxIsUrgent.isChecked()) {
            urgentAmount = 0;
        }
        if (partAmount == 0) {
            partAmount = 1;
        }
        intent.putExtra("positionStore", positionStore);
        intent.putExtra("partAmount", partAmount);
        intent.putExtra("urgent", cboxIsUrgent.isChecked());
        intent.putExtra("flaw", isCanci);
        intent.putExtra("backout", cboxIsBackout.isChecked());
        intent.putExtra("urgentAmount", urgentAmount);

        // The quantity taken from stock is the total minus the urgent count, and it must not
        // exceed positionStore. Example: total 8, urgent 3, stock 5 passes; total 8, urgent 2,
        // stock 5 is refused with the stock-shortage toast.
        if (positionStore > 0) {
            if ((partAmount - urgentAmount) > positionStore) {
                showToast("库存数量不足", false);
                return;
            }
        } else {
            if ((partAmount - urgentAmount) > positionStore) {
                showToast("库存数量不足", false);
                return;
            }
        }
        // When the supplier is marked required, an urgent line cannot be saved without a supplier
        // name. This check also refreshes supplierName from the view.
        if (supplierMust) {
            if (cboxIsUrgent.isChecked()) {
                supplierName = tvSupplierName.getText().toString().trim();
                if (TextUtils.isEmpty(supplierName)) {
                    showToast("请选择供应商");
                    return;
                }
            }
        }
        // The warehouse and position come from contentBean, which the popups and the position
        // loading keep up to date, not from the label text.
        intent.putExtra("warehouseId", contentBean.getWarehouseId());
        intent.putExtra("warehouseName", contentBean.getWarehouseName());
        intent.putExtra("positionId", contentBean.getPositionId());
        intent.putExtra("positionName", contentBean.getPositionName());
        intent.putExtra("Discount", TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Integer.parseInt(tvDiscount.getText().toString()));
        // An empty final price is sent as 0. The fee is parsed without an empty check and relies
        // on the watchers always writing a formatted number into tvFinalFee.
        intent.putExtra("ReimbursementPrice", TextUtils.isEmpty(tvFinalPrice.getText().toString()) ? 0 : Double.parseDouble(tvFinalPrice.getText().toString()));
        intent.putExtra("ReimbursementFee", Double.parseDouble(tvFinalFee.getText().toString()));
        // A cleared print brand (id 0) falls back to the part's own brand, and an empty print spec
        // falls back to the part's spec.
        if (contentBean.getPrintBrandId() != 0) {
            intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
            intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
        } else {
            intent.putExtra("PrintBrandId", contentBean.getBrandId());
            intent.putExtra("PrintBrandName", contentBean.getBrandName());
        }
        if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
            intent.putExtra("PrintSpec", contentBean.getPrintSpec());
        } else {
            intent.putExtra("PrintSpec", contentBean.getSpec());
        }
        intent.putExtra("Remark", tvRemark.getText().toString());
        // Urgent lines carry the supplier, the target warehouse and the purchase price. A blank
        // price or a lone "." is sent as "0". Non-urgent lines send no supplier and a "0" offer.
        if (cboxIsUrgent.isChecked()) {//如果勾选急件
            intent.putExtra("assCompanyId", supplierId);
            intent.putExtra("assCompanyName", supplierName);
            intent.putExtra("aswarehouseId", warehouseId);
            intent.putExtra("aswarehouseName", tvWarehouse.getText().toString());
            String offer = edPruchasePrice.getText().toString().trim();
            if (TextUtils.isEmpty(offer) || offer.equals(".")) {
                intent.putExtra("offer", "0");
            } else {
                intent.putExtra("offer", offer);
            }
        } else { //反之
            intent.putExtra("assCompanyId", 0);
            intent.putExtra("assCompanyName", "");
            intent.putExtra("offer", "0");
        }
        String salePrice = tvPrice.getText().toString().trim();
        // Copies the purchase price into the field that setOffer reads. It is checked here even
        // for non-urgent lines, so a stray "." or an oversized value blocks saving either way.
        offer = edPruchasePrice.getText().toString().trim();
        if (!TextUtils.isEmpty(offer)) {
            if (offer.equals(".")) {
                showToast("急件进价请输入小数或整数", false);
                return;
            }
            // Prices of 9.99999999999E9 or more are refused.
            if (Double.parseDouble(offer) >= 9.99999999999E9) {
                showToast("急件进价过大", false);
                return;
            }
        }
        //销售价格
        if (!TextUtils.isEmpty(salePrice)) {
            // A lone "." cannot be parsed as a number, so it is rejected before parseDouble.
            if (salePrice.equals(".")) {
                showToast("销售价格请输入小数或整数", false);
                return;
            }
            intent.putExtra("salePrice", salePrice);
            // A zero price asks for confirmation through showHintDialog, which calls setOffer only
            // if the user continues.
            if (Double.parseDouble(salePrice) == 0) {
                //弹出dialog
                showHintDialog("销售价等于0，是否继续添加?");
                return;
            } else {
                if (Double.parseDouble(salePrice) >= 9.99999999999E9) {
                    showToast("销售价格过大", false);
                    return;
                }
                setOffer();
            }
        } else {
            // An empty price is sent as "0" and goes through the same confirmation as a zero
            // price.
            intent.putExtra("salePrice", "0");
            showHintDialog("销售价等于0，是否继续添加?");
        }
    }


    //保存额数据回传Activity产品
    private void setOffer() {
        // Saves the result, but when the line is urgent and the supplier is required, an empty or
        // zero purchase price first asks for confirmation through showSupplierDialog. Reads the
        // offer field, so editData must have set it.
        if (cboxIsUrgent.isChecked() && supplierMust) {
            if (TextUtils.isEmpty(offer)) {
                intent.putExtra("offer", "0");
                showSupplierDialog("供应商报价为0，是否继续添加？");
                return;
            } else {
                intent.putExtra("offer", offer);
            }
            // Reached only with non-empty text that editData has already checked for "." and size.
            // A parsed 0, such as "0.00", still prompts.
            if (Double.parseDouble(offer) == 0) {//弹出dialog
                showSupplierDialog("供应商报价为0，是否继续添加？");
                return;
            }
        } else {
            // On this path an urgent line's "offer" extra is rewritten from the field text, or "0"
            // when it is empty. A non-urgent line always gets "0".
            intent.putExtra("offer", !cboxIsUrgent.isChecked() || TextUtils.isEmpty(offer) ? "0" : offer);
        }
        // Returns the result and closes. finish plays the slide-out animation first.
        setResult(RESULT_OK, intent);
        finish();
    }

    //保存时弹出dialog
    private void showSupplierDialog(String messages) {
        // Confirmation for a zero or missing supplier price. Continuing returns the already filled
        // intent without running any further checks.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(this.getResources().getColor(R.color.colorPrimary));
        builder.setMessage(messages);
        builder.setMessage1("");
        // The continue action sits in the negative button slot and the cancel label in the
        // positive slot. Cancel only dismisses, so the user can edit and save again.
        builder.setNegativeButton("继续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //保存时弹出dialog
    private void showHintDialog(String messages) {
        // Confirmation for a zero sale price. Continuing runs setOffer, which may still open the
        // supplier confirmation, so two dialogs can appear one after the other.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(this.getResources().getColor(R.color.colorPrimary));
        builder.setMessage(messages);
        builder.setMessage1("");
        builder.setNegativeButton("继续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setOffer();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //供应商详情
    private void getSupplier() {
        // Cleared first so neither caller can start a second lookup, even if this one fails.
        isGetSupplier = false;
        ErpApi erpApi = initApi(ErpApi.class);

        Map map = new HashMap<>();
        // Asks for the last urgent purchase info for this part and brand.
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());

        Call<SaleCntractOldSupplierBean> oldSupplierBeanCall = erpApi.getbrandpartlasturgentinfo(RequestBodies.toJsonBody(map));
        requestEnqueue(true, oldSupplierBeanCall, new ApiCallback<SaleCntractOldSupplierBean>() {
            @Override
            public void onResponse(Call<SaleCntractOldSupplierBean> call, Response<SaleCntractOldSupplierBean> response) {
                // On status "1", prefills the supplier name and id and the purchase price. The
                // clear icon is shown only when a name came back.
                if (response.body().getStatus().equals("1")) {
                    SaleCntractOldSupplierBean.ContentBean content = response.body().getContent();
                    supplierName = content.getAssCompanyName();
                    tvSupplierName.setText(supplierName);
                    if (!TextUtils.isEmpty(supplierName)) {
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    supplierId = content.getAssCompanyId();
                    edPruchasePrice.setText(DisplayUtils.formatTwoDecimals(content.getContractPrice()));
                    // Whether a supplier is required comes from this response. It stays false if
                    // the lookup never succeeds, which turns off the supplier checks in editData
                    // and setOffer.
                    supplierMust = content.isSupplierMust();
                    if (supplierMust) {
                        tvSupplierTips.setVisibility(View.VISIBLE);
                        tvOfferTips.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleCntractOldSupplierBean> call, Throwable t) {

            }
        });


    }

    //供应商是否必须
    private boolean supplierMust;

    //弹出PopuWindow
    private void showPopuWindow(View textView) {

        //加载弹出框的布局
        View contentView = LayoutInflater.from(SpeedySaleAddPartDialogActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        // Inflates a fresh list bound to the shared list. The window itself is created only on
        // first use, at the anchor's width, focusable, with a transparent background so outside
        // taps dismiss it.
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(SpeedySaleAddPartDialogActivity.this, list);
        listView.setAdapter(adapter);
        //显示PopuWindow
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(textView);
        } else {
            popupWindow.showAsDropDown(textView);
        }

        // Switches the warehouse arrow to its expanded icon. setBounds is needed because
        // setCompoundDrawables draws the drawable using the bounds it already has.
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvWarehouse.setCompoundDrawables(null, null, drawable1, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positions, long l) {
                // The row index maps straight into wareHouseList, because list was built from it
                // in the same order just before opening.
                warehouseId = wareHouseList.get(positions).getId();
                tvWarehouse.setText(list.get(positions));
                popupWindow.dismiss();
            }
        });

        // 监听PopuWindow关闭状态，从而处理对应状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Puts back the collapsed arrow whenever the popup closes, whether by a pick or by
                // an outside tap.
                Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvWarehouse.setCompoundDrawables(null, null, drawable1, null);
            }
        });
    }

    /**
     * Adapter for both popups. It holds a reference to the activity's shared list, so rebuilding
     * that list before opening changes what the adapter shows.
     */
    class LitviewAdapter extends BaseAdapter {
        //上下文
        private Context context;
        //数据源
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row index rather than the string; click handlers use the index directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call with no view reuse. Html.fromHtml renders the
            // colored stock count built from positionShowStr.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_ware_house_name);
            tvName.setText(Html.fromHtml(list.get(position)));
            return inflate;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes picker results: 100 is the supplier, 200 the print brand, 300 the print spec. A
        // cancelled picker or one with no data changes nothing.
        switch (requestCode) {
            case 100://供应商
                if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                    Bundle bundleExtra = data.getBundleExtra("bundle");
                    // The supplier comes back as a serializable bean under "client" inside the
                    // "bundle" extra.
                    ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundleExtra.getSerializable("client");
                    supplierName = clientBean.getAssCompanyName();
                    tvSupplierName.setText(supplierName);
                    supplierId = clientBean.getAssCompanyId();
                }
                break;
            case 200:
                // A brand is applied only when both a non-empty name and a non-zero id come back,
                // so the bean's print brand never ends up half set.
                if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvPrintBrand.setText(name);
                        contentBean.setPrintBrandId(id);
                        contentBean.setPrintBrandName(name);
                        if (contentBean.getPrintBrandId() != 0) {
                            ivDelBrand.setVisibility(View.VISIBLE);
                        } else {
                            ivDelBrand.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 300:
                // A spec is applied only when the returned name is non-empty.
                if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        if (!TextUtils.isEmpty(name)) {
                            tvPrintSpec.setText(name);
                            contentBean.setPrintSpec(name);
                            if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                                ivDelSpec.setVisibility(View.VISIBLE);
                            } else {
                                ivDelSpec.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Hides the keyboard only for a successful spec result.
                    DisplayUtils.hideKeyboard();
                    break;
                }
        }

    }

    /**
     * Which popup is open: 1 for warehouse, 2 for position. The item click and dismiss listeners
     * read it to decide which list and which arrow to update.
     */
    private int popuTag;

    @OnClick(value = {R.id.tv_ware_house_name, R.id.tv_position_name})
    public void onViewClickedNews(View view) {
        switch (view.getId()) {
            case R.id.tv_ware_house_name:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < warehouseNewsList.size(); i++) {
                    // In process-management mode each warehouse row also shows its sellable count,
                    // normal or defective depending on isCanci.
                    if (processManager) {
                        int warehouseStore = 0;
                        if (!isCanci) {
                            warehouseStore = warehouseNewsList.get(i).getCanSaleAmount();
                        } else {
                            warehouseStore = warehouseNewsList.get(i).getCanSaleDefectiveAmount();
                        }
                        list.add(String.format(positionShowStr, warehouseNewsList.get(i).getWarehouseName(), warehouseStore));
                    } else {
                        list.add(warehouseNewsList.get(i).getWarehouseName());
                    }
                }
                showPopuWindowNew(tvWareHouseName);
                break;
            case R.id.tv_position_name:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    // A position's available count is its amount minus its locked amount. Example:
                    // 10 on hand with 3 locked shows as 7.
                    int temp;
                    if (!isCanci) {
                        temp = positionNewsList.get(i).getAmount() -
                                positionNewsList.get(i).getAmountLock();
                    } else {
                        temp = positionNewsList.get(i).getDefectiveAmount() -
                                positionNewsList.get(i).getDefectiveAmountLock();
                    }
                    list.add(String.format(positionShowStr, positionNewsList.get(i).getPositionName(), temp));
                }
                showPopuWindowNew(tvPositionName);
                break;
        }
    }

    //弹出PopuWindow
    private void showPopuWindowNew(View textView) {
        // Builds the window only when popupWindow is null, which onViewClickedNews always
        // arranges, and stores the list view in the listView field for the click listener.
        if (popupWindow == null) {
            //加载弹出框的布局
            View contentView = LayoutInflater.from(SpeedySaleAddPartDialogActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(SpeedySaleAddPartDialogActivity.this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(contentView, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //防止虚拟软键盘被弹出菜单遮住
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            //设置弹出框的最大高度
            if (adapter.getCount() > 5) {
                // With more than five rows, the height is capped at five times the measured height
                // of the first row. Example: 40 px rows give a 200 px window that scrolls.
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }

            // A background drawable is needed for outside taps to dismiss the popup, so a fully
            // transparent one is used.
            ColorDrawable dw = new ColorDrawable(0x00000000);
            //设置popupwindow点击外部区域会自动回弹 (注意：是在设置了背景后生效，所以设置透明)
            popupWindow.setBackgroundDrawable(dw);
        }
        //展开显示
        popupWindow.showAsDropDown(textView);
        // Only the label that opened the popup, chosen by popuTag, gets the expanded arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positions, long l) {
                switch (popuTag) {
                    case 1:
                        // Picking a warehouse stores it in the bean, clears the old positions and
                        // reloads positions with isFirst false, so the first available position is
                        // picked automatically when the reply arrives.
                        PartWarehouseListVO.ContentBean warehouseBean = warehouseNewsList.get(positions);
                        contentBean.setWarehouseName(warehouseBean.getWarehouseName());
                        contentBean.setWarehouseId(warehouseBean.getId());
                        positionNewsList.clear();
                        // Outside process-management mode, stock is unknown until positions
                        // arrive, so positionStore is held at 0 meanwhile.
                        if (!processManager) {
                            getMorePositionInfo(warehouseBean.getId(), false);
                            positionStore = 0;
                            tvWareHouseName.setText(warehouseBean.getWarehouseName());
                        } else {
                            // In process-management mode, stock comes from the warehouse's
                            // sellable count, and the quantity is split again at once between
                            // stock and urgent.
                            getMorePositionInfo(warehouseBean.getId(), false);
                            if (!isCanci) {
                                positionStore = warehouseBean.getCanSaleAmount();
                            } else {
                                positionStore = warehouseBean.getCanSaleDefectiveAmount();
                            }
                            tvWareHouseName.setText(Html.fromHtml(String.format(positionShowStr, warehouseBean.getWarehouseName(), positionStore)));
                            editUrgentNum(cclEditNum.getCountValue());
                        }
                        // Refreshes the in-warehouse and total counts for the chosen warehouse,
                        // using the defective figures when isCanci is set.
                        if (!isCanci) {
                            tvBenAmount.setText(String.valueOf(warehouseBean.getCanSaleAmount()));
                            tvZongAmount.setText(String.valueOf(warehouseBean.getCanSaleAllAmount()));
                        } else {
                            tvBenAmount.setText(String.valueOf(warehouseBean.getCanSaleDefectiveAmount()));
                            tvZongAmount.setText(String.valueOf(warehouseBean.getCanSaleAllDefectiveAmount()));
                        }
                        break;
                    case 2:
                        // Picking a position makes its available count (amount minus locked) the
                        // new stock limit, then splits the quantity again.
                        MorePositionInfoVO.ContentBean positionBean = positionNewsList.get(positions);
                        contentBean.setPositionName(positionBean.getPositionName());
                        contentBean.setPositionId(positionBean.getPositionId());
                        if (!isCanci) {
                            positionStore = positionBean.getAmount() - positionBean.getAmountLock();
                        } else {
                            positionStore = positionBean.getDefectiveAmount() - positionBean.getDefectiveAmountLock();
                        }
                        tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, positionBean.getPositionName(), positionStore)));
                        editUrgentNum(cclEditNum.getCountValue());
                        break;
                    default:
                        // An unknown popuTag returns without dismissing the popup.
                        return;
                }
                // 确定选择,进行相关处理
                popupWindow.dismiss();
            }
        });

        // 监听PopuWindow关闭状态，从而处理对应状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawables = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                if (popuTag == 1) {
                    tvWareHouseName.setCompoundDrawables(null, null, drawables, null);
                } else if (popuTag == 2) {
                    tvPositionName.setCompoundDrawables(null, null, drawables, null);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Plays the slide-out animation on the panel before the activity closes. Every close path,
        // including tapping outside and saving, passes through here.
        llyDialogView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
        super.finish();
    }

    /**
     * Sellable stock at the chosen warehouse or position. It is the limit for the non-urgent
     * quantity in editData and editUrgentNum, and 0 means nothing can come from stock.
     */
    private int positionStore = 0;//本仓库存

    /**
     * Caller flag. When true, stock is tracked per warehouse, the position label stays hidden, and
     * the best position is picked automatically.
     */
    private boolean processManager;//是否是加工管理

    /**
     * Warehouses that hold this part, as returned by getPartWarehouseList. These feed the
     * warehouse popup.
     */
    private List<PartWarehouseListVO.ContentBean> warehouseNewsList = new ArrayList<>();
    /**
     * Positions with available stock in the current warehouse. getMorePositionInfo refills this
     * list, and it feeds the position popup.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();

    /**
     * 获取仓库列表
     */
    private void getPartWarehouseList() {
        // Loads the warehouses holding this part. If the part's current warehouse is among them,
        // its stock and positions are used; otherwise the first warehouse becomes the selection.
        Map map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        // IsDefective is sent only when true, so normal parts send just the part and brand ids.
        if (isCanci) {
            map.put("IsDefective", isCanci);
        }
        requestEnqueue(false, warehouseApi.getinventorywarehousebyid(RequestBodies.toJsonBody(map)), new ApiCallback<PartWarehouseListVO>() {

            @Override
            public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // Replies are appended to warehouseNewsList, which this method never
                        // clears.
                        warehouseNewsList.addAll(response.body().getContent());
                        boolean hasWarehouse = false;
                        for (int i = 0; i < warehouseNewsList.size(); i++) {
                            // Finds the part's current warehouse and takes its sellable count as
                            // the stock limit. The label with the count is drawn only in
                            // process-management mode and only when the count is above zero.
                            if (warehouseNewsList.get(i).getId() == contentBean.getWarehouseId()) {
                                hasWarehouse = true;
                                if (!isCanci) {
                                    positionStore = warehouseNewsList.get(i).getCanSaleAmount();
                                } else {
                                    positionStore = warehouseNewsList.get(i).getCanSaleDefectiveAmount();
                                }
                                if (processManager && positionStore > 0) {
                                    tvWareHouseName.setText(Html.fromHtml(String.format(positionShowStr, warehouseNewsList.get(i).getWarehouseName(), positionStore)));
                                }
                            }
                        }
                        // The current warehouse is not in the reply, so the first returned
                        // warehouse replaces it in the bean, and its positions load with isFirst
                        // true.
                        if (!hasWarehouse) {
                            PartWarehouseListVO.ContentBean warehouseBean = warehouseNewsList.get(0);
                            contentBean.setWarehouseName(warehouseBean.getWarehouseName());
                            contentBean.setWarehouseId(warehouseBean.getId());

                            if (!processManager) {
                                getMorePositionInfo(warehouseBean.getId(), true);
                                positionStore = 0;
                                tvWareHouseName.setText(warehouseBean.getWarehouseName());
                            } else {
                                getMorePositionInfo(warehouseBean.getId(), true);
                                if (!isCanci) {
                                    positionStore = warehouseBean.getCanSaleAmount();
                                } else {
                                    positionStore = warehouseBean.getCanSaleDefectiveAmount();
                                }
                                tvWareHouseName.setText(Html.fromHtml(String.format(positionShowStr, warehouseBean.getWarehouseName(), positionStore)));
                            }
                            if (!isCanci) {
                                tvBenAmount.setText(String.valueOf(warehouseBean.getCanSaleAmount()));
                                tvZongAmount.setText(String.valueOf(warehouseBean.getCanSaleAllAmount()));
                            } else {
                                tvBenAmount.setText(String.valueOf(warehouseBean.getCanSaleDefectiveAmount()));
                                tvZongAmount.setText(String.valueOf(warehouseBean.getCanSaleAllDefectiveAmount()));
                            }
                        } else {
                            // The current warehouse was found, so its positions load with isFirst
                            // true and any preselected position is kept.
                            getMorePositionInfo(contentBean.getWarehouseId(), true);
                        }
                    } else {
                        // An empty reply clears the warehouse from both the label and the bean, so
                        // editData returns warehouse id 0.
                        tvWareHouseName.setText("");
                        contentBean.setWarehouseName("");
                        contentBean.setWarehouseId(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {
            }
        });
    }

    /**
     * 获取库位信息
     */
    private void getMorePositionInfo(int warehouseId, boolean isFirst) {

        // Loads the positions of a warehouse for this part. isFirst true keeps the bean's
        // preselected position if it is listed; false picks the first listed position.
        Map map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", warehouseId);
        if (isCanci) {
            map.put("IsDefective", isCanci);
        }
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map)), new ApiCallback<MorePositionInfoVO>() {

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    positionNewsList.clear();
                    positionNewsList.addAll(response.body().getContent());
                    // Drops positions with no available stock. The loop runs backwards so removing
                    // an entry does not shift the indices still to be visited. Example: available
                    // counts [4, 0, 2] become [4, 2].
                    for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                        int temp;
                        if (!isCanci) {
                            temp = positionNewsList.get(i).getAmount() -
                                    positionNewsList.get(i).getAmountLock();
                        } else {
                            temp = positionNewsList.get(i).getDefectiveAmount() -
                                    positionNewsList.get(i).getDefectiveAmountLock();
                        }
                        if (temp == 0) {
                            positionNewsList.remove(i);
                        }
                    }
                    // In process-management mode, positions are sorted by available count
                    // (defective when isCanci), highest first, and the top one is stored in the bean without changing
                    // positionStore, which stays at the warehouse figure. Example: available 2, 9,
                    // 5 sorts to 9, 5, 2.
                    if (processManager) {
                        Collections.sort(positionNewsList, new Comparator<MorePositionInfoVO.ContentBean>() {
                            @Override
                            public int compare(MorePositionInfoVO.ContentBean o1, MorePositionInfoVO.ContentBean o2) {
                                if (isCanci) {
                                    return (o2.getDefectiveAmount() - o2.getDefectiveAmountLock()) - (o1.getDefectiveAmount() - o1.getDefectiveAmountLock());
                                }
                                return (o2.getAmount() - o2.getAmountLock()) - (o1.getAmount() - o1.getAmountLock());
                            }
                        });
                        if (positionNewsList.size() > 0) {
                            contentBean.setPositionId(positionNewsList.get(0).getPositionId());
                            contentBean.setPositionName(positionNewsList.get(0).getPositionName());
                        } else {
                            contentBean.setPositionId(0);
                            contentBean.setPositionName("");
                        }
                    } else {
                        // After a manual warehouse pick, the first remaining position becomes the
                        // selection and its available count becomes the stock limit. With none
                        // left, the stock limit is 0 and the position is cleared.
                        if (!isFirst) {
                            if (positionNewsList.size() != 0) {
                                if (!isCanci) {
                                    positionStore = positionNewsList.get(0).getAmount() -
                                            positionNewsList.get(0).getAmountLock();
                                } else {
                                    positionStore = positionNewsList.get(0).getDefectiveAmount() -
                                            positionNewsList.get(0).getDefectiveAmountLock();
                                }

                                tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, positionNewsList.get(0).getPositionName(), positionStore)));
                                contentBean.setPositionId(positionNewsList.get(0).getPositionId());
                                contentBean.setPositionName(positionNewsList.get(0).getPositionName());
                                editUrgentNum(cclEditNum.getCountValue());
                            } else {
                                positionStore = 0;
                                tvPositionName.setText("");
                                contentBean.setPositionId(0);
                                contentBean.setPositionName("");
                                editUrgentNum(cclEditNum.getCountValue());
                            }
                        } else {
                            // A preselected position is matched by id to take its available count.
                            // If no entry matches, positionStore and the label keep their earlier
                            // values.
                            if (contentBean.getPositionId() != 0) {
                                for (int i = 0; i < positionNewsList.size(); i++) {
                                    if (positionNewsList.get(i).getPositionId() == contentBean.getPositionId()) {
                                        if (!isCanci) {
                                            positionStore = positionNewsList.get(i).getAmount() -
                                                    positionNewsList.get(i).getAmountLock();
                                        } else {
                                            positionStore = positionNewsList.get(i).getDefectiveAmount() -
                                                    positionNewsList.get(i).getDefectiveAmountLock();
                                        }
                                        tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, positionNewsList.get(i).getPositionName(), positionStore)));
                                    }
                                }
                                editUrgentNum(cclEditNum.getCountValue());
                            } else {
                                // With no preselected position, this behaves like the manual-pick
                                // path: the first position, or 0 stock when the list is empty.
                                if (positionNewsList.size() != 0) {
                                    if (!isCanci) {
                                        positionStore = positionNewsList.get(0).getAmount() -
                                                positionNewsList.get(0).getAmountLock();
                                    } else {
                                        positionStore = positionNewsList.get(0).getDefectiveAmount() -
                                                positionNewsList.get(0).getDefectiveAmountLock();
                                    }
                                    tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, positionNewsList.get(0).getPositionName(), positionStore)));
                                    contentBean.setPositionId(positionNewsList.get(0).getPositionId());
                                    contentBean.setPositionName(positionNewsList.get(0).getPositionName());
                                    editUrgentNum(cclEditNum.getCountValue());
                                } else {
                                    positionStore = 0;
                                    tvPositionName.setText("");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                    editUrgentNum(cclEditNum.getCountValue());
                                }
                            }
                        }
                    }
                } else {
                    // When the reply is unusable, process-management mode keeps its
                    // warehouse-level stock. Otherwise stock drops to 0 and the quantity is split
                    // again, which may switch the line to urgent.
                    if (processManager) {
                        return;
                    }
                    positionStore = 0;
                    editUrgentNum(cclEditNum.getCountValue());
                }

            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: views must be bound before initUI touches them, and initUI creates
        // warehouseApi, which getOldPartPrice uses after the config call returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speedy_sale_add_part);
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
    }

    //初始化数据
    private void initUI() {
        // The urgent checkbox appears only when the login settings allow urgent sales. The same
        // setting is checked again before any automatic urgent switch.
        if (LoginUtil.getIsSaleUrgent()) {
            cboxIsUrgent.setVisibility(View.VISIBLE);
        } else {
            cboxIsUrgent.setVisibility(View.GONE);
        }
        warehouseApi = initApi(ErpApi.class);
        //弹出的dialog动画
        llyDialogView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        // The caller must pass the part bean under "bundle" and "ContractCanAddPartListBean".
        // Every later step reads contentBean.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        executivePriceType = getIntent().getStringExtra("executivePriceType");
        processManager = getIntent().getBooleanExtra("processManager", false);
        if (bundle != null) {
            contentBean = (ContractCanAddPartListBean.ContentBean) bundle.getSerializable("ContractCanAddPartListBean");
        }
        // The backout flag starts checked.
        cboxIsBackout.setChecked(true);
        tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getSalePrice()));
        // The average cost is shown only to users with that permission.
        if (PermissionUtil.hasPermission30010002(this)) {
            tvChengPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getAverageCostPrice()));
            tvChengPrice.setVisibility(View.VISIBLE);
        } else {
            tvChengPrice.setVisibility(View.GONE);
        }
        ivDelPrice.setVisibility(View.VISIBLE);
        //仓库列表
        getWareHouseList();
        // The quantity starts at 1 and cannot go below 1.
        cclEditNum.setCountValue(1);
        cclEditNum.setMinValue(1);
        // Any defective stock in the warehouse marks the line as defective and hides the urgent
        // section, so urgent purchase is only offered for normal stock.
        if (contentBean.getTotalDefAmountInWarehouse() > 0) {
            isCanci = true;
            ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_can));
            tvBenAmount.setText(String.valueOf(contentBean.getTotalDefAmountInWarehouse()));
            tvZongAmount.setText(String.valueOf(contentBean.getTotalDefAmount()));
            llyUrgent.setVisibility(View.GONE);
        } else {
            isCanci = false;
            ivPartTag.setImageDrawable(getResources().getDrawable(R.drawable.icon_zheng));
            // With no normal stock in the warehouse and not an entrust part, urgent is preselected
            // with a count of 1 when the user may sell urgent parts.
            if (contentBean.getTotalAmountInWarehouse() == 0) {
                if (!contentBean.isEntrustPart()) {
                    if (LoginUtil.getIsSaleUrgent()) {
                        cboxIsUrgent.setChecked(true);
                        llyUrgentSet.setVisibility(View.VISIBLE);
                        llySupplier.setVisibility(View.VISIBLE);
                        llyPurchasePrice.setVisibility(View.VISIBLE);
                        cclEditUrgentNum.setCountValue(1);
                        cclEditUrgentNum.setMinValue(1);
                    }
                }
                // The last urgent supplier is fetched whenever there is no normal stock, even if
                // urgent ends up unchecked.
                if (isGetSupplier) {
                    getSupplier();
                }
            }
            tvBenAmount.setText(String.valueOf(contentBean.getTotalAmountInWarehouse()));
            tvZongAmount.setText(String.valueOf(contentBean.getTotalAmount()));
        }
        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelPrice.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A price starting with "." is not scheduled, so a lone "." is never parsed. Each
                // change cancels the pending run so only the last change within 300 ms
                // recalculates.
                if (!tvPrice.getText().toString().startsWith(".")) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    //延迟300ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 300);
                }
            }
        });
        tvSupplierName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelSupplierName.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edPruchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelPurchasePrice.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edPruchasePrice.getText().toString().startsWith(".")) {
                    if (delayRun1 != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun1);
                    }
                    //延迟300ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun1, 300);
                }
            }
        });
        // Every change to the total quantity splits it again between stock and urgent.
        cclEditNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int value, int state) {
                editUrgentNum(value);
            }

        });
        // An urgent count of 0 unchecks urgent, and a count above the total is cut back to the
        // total. Both amounts are then recalculated.
        cclEditUrgentNum.setCallback(new OnChangeListener() {

            @Override
            public void change(int value, int state) {
                if (value == 0) {
                    cboxIsUrgent.setChecked(false);
                } else if (value > cclEditNum.getCountValue()) {
                    cclEditUrgentNum.setCountValue(cclEditNum.getCountValue());
                }
                handler.postDelayed(delayRun, 300);
                handler.postDelayed(delayRun1, 300);
            }
        });

        // Entrust parts cannot be sold as urgent, so the box is unchecked again with a toast.
        // Checking shows the urgent fields and triggers the one-time supplier lookup.
        cboxIsUrgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//急件监听
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && contentBean.isEntrustPart()) {
                    showToast("代销配件不能销售急件", false);
                    cboxIsUrgent.setChecked(false);
                    return;
                }
                if (isChecked) {
                    llyUrgentSet.setVisibility(View.VISIBLE);
                    llySupplier.setVisibility(View.VISIBLE);
                    llyPurchasePrice.setVisibility(View.VISIBLE);
                    if (isGetSupplier) {
                        getSupplier();
                    }
                } else {
                    llyUrgentSet.setVisibility(View.GONE);
                    llySupplier.setVisibility(View.GONE);
                    llyPurchasePrice.setVisibility(View.GONE);
                }
            }
        });
        // Runs only on a user tap, after the checked state has already toggled. Programmatic
        // checks from editUrgentNum therefore keep the count they set.
        cboxIsUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cboxIsUrgent.isChecked()) {
                    cclEditUrgentNum.setCountValue(1);
                }
            }
        });
        // With no warehouse on the part, the warehouse and position labels are hidden and nothing
        // is loaded. Process-management mode also hides the position label, because positions are
        // picked automatically there.
        if (!processManager) {
            if (contentBean.getWarehouseId() == 0) {
                tvWareHouseName.setVisibility(View.GONE);
                tvPositionName.setVisibility(View.GONE);
            } else {
                tvWareHouseName.setText(contentBean.getWarehouseName());
                if (contentBean.getPositionId() != 0) {
                    tvPositionName.setText(contentBean.getPositionName());
                }
                tvWareHouseName.setVisibility(View.VISIBLE);
                tvPositionName.setVisibility(View.VISIBLE);
                getPartWarehouseList();
            }
        } else {
            if (contentBean.getWarehouseId() == 0) {
                tvWareHouseName.setVisibility(View.GONE);
                tvPositionName.setVisibility(View.GONE);
            } else {
                tvPositionName.setVisibility(View.GONE);
                tvWareHouseName.setVisibility(View.VISIBLE);
                getPartWarehouseList();
            }
        }
        // Opens the brand list; the pick returns under request code 200.
        tvPrintBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeedySaleAddPartDialogActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        // Opens the spec list; the pick returns under request code 300.
        tvPrintSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeedySaleAddPartDialogActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
            }
        });
        // Print brand and spec start out as the part's own brand and spec, overriding whatever
        // print values the bean arrived with.
        contentBean.setPrintSpec(contentBean.getSpec());
        contentBean.setPrintBrandName(contentBean.getBrandName());
        contentBean.setPrintBrandId(contentBean.getBrandId());
        tvPrintBrand.setText(contentBean.getPrintBrandName());
        tvPrintSpec.setText(contentBean.getPrintSpec());
        // The final price and fee start at the catalogue sale price, which is correct for the
        // initial quantity of 1.
        tvFinalPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getSalePrice()));
        tvFinalFee.setText(DisplayUtils.formatTwoDecimals(contentBean.getSalePrice()));
        if (contentBean.getPrintBrandId() != 0) {
            ivDelBrand.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
            ivDelSpec.setVisibility(View.VISIBLE);
        }

        // The arrow's selected state tracks whether the discount section is expanded.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llDiacountLayout.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    ivArrow.setSelected(false);
                    llDiacountLayout.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);

                }
            }
        });
        // Recomputes the discounted price at once, without the 300 ms delay, using the same
        // formula as delayRun and the same mode "0" rule for the final price.
        tvDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvDiscount.length() > 0) {
                    ivDelDiscount.setVisibility(View.VISIBLE);
                } else {
                    ivDelDiscount.setVisibility(View.GONE);
                }
                String salePrice = tvPrice.getText().toString().trim();

                //销售价
                double saleMonney = 0;
                if (!TextUtils.isEmpty(salePrice) && !salePrice.equals(".")) {
                    saleMonney = Double.parseDouble(salePrice);
                }
                //折后价
                double discountPrice = 0;
                int discount = TextUtils.isEmpty(tvDiscount.getText().toString()) ? 0 : Integer.parseInt(tvDiscount.getText().toString());
                discountPrice = saleMonney * discount / 100;
                tvDiscountJia.setText(DisplayUtils.formatTwoDecimals(discountPrice));
                tvDiscountE.setText(DisplayUtils.formatTwoDecimals(discountPrice * cclEditNum.getCountValue()));
                if (TextUtils.equals(defaultSalePriceConfig, "0")) {
                    tvFinalPrice.setText(DisplayUtils.formatTwoDecimals(discountPrice));
                    tvFinalFee.setText(DisplayUtils.formatTwoDecimals(discountPrice * cclEditNum.getCountValue()));
                }
            }
        });
        ivDelDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvDiscount.setText("");
            }
        });
        // The final fee is always the final price times the quantity, and an empty final price
        // gives 0.00.
        tvFinalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvFinalPrice.length() > 0) {
                    ivDelFinalPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelFinalPrice.setVisibility(View.GONE);
                }
                double fPrice = 0;
                if (!TextUtils.isEmpty(tvFinalPrice.getText().toString()) && !tvFinalPrice.getText().toString().equals(".")) {
                    fPrice = Double.parseDouble(tvFinalPrice.getText().toString());
                }
                tvFinalFee.setText(DisplayUtils.formatTwoDecimals(fPrice * cclEditNum.getCountValue()));
            }
        });
        ivDelFinalPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvFinalPrice.setText("");
            }
        });
        // Setting 100 fires the discount watcher, so the discounted price starts equal to the sale
        // price. The next two lines set the same values directly.
        tvDiscount.setText("100");
        tvDiscountJia.setText(DisplayUtils.formatTwoDecimals(contentBean.getSalePrice()));
        tvDiscountE.setText(DisplayUtils.formatTwoDecimals(contentBean.getSalePrice()));
        tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvRemark.length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRemark.setText("");
            }
        });

        // Tapping the dimmed area around the panel closes the dialog.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Even a null listener makes the panel clickable, so taps inside it are consumed instead
        // of reaching the root's close handler.
        llyDialogView.setOnClickListener(null);
        // Clearing the brand sets its id to 0, so editData falls back to the part's own brand.
        ivDelBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPrintBrand.setText("");
                contentBean.setPrintBrandName("");
                contentBean.setPrintBrandId(0);
                ivDelBrand.setVisibility(View.GONE);
            }
        });
        // Clearing the spec leaves it empty, so editData falls back to the part's own spec.
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPrintSpec.setText("");
                contentBean.setPrintSpec("");
                ivDelSpec.setVisibility(View.GONE);
            }
        });
    }


    //编辑急件数量
    private void editUrgentNum(int value) {
        //急件数量编辑
        if (isCanci) {
            // Defective lines cannot go urgent, so the quantity is simply capped at the stock
            // limit.
            if (value > positionStore) {
                cclEditNum.setCountValue(positionStore);
            }
        } else {
            // With no stock, an entrust part's quantity is set to 0, while other parts send the
            // whole quantity to urgent when the user may sell urgent parts.
            if (positionStore == 0) {
                if (contentBean.isEntrustPart()) {
                    cclEditNum.setCountValue(positionStore);
                    showToast("代销配件不能销售急件", false);
                } else {
                    if (LoginUtil.getIsSaleUrgent()) {
                        cboxIsUrgent.setChecked(true);
                        llyUrgentSet.setVisibility(View.VISIBLE);
                        llySupplier.setVisibility(View.VISIBLE);
                        llyPurchasePrice.setVisibility(View.VISIBLE);
                        cclEditUrgentNum.setCountValue(value);
                    }
                }
            } else {
                // A quantity that fits in stock turns urgent off and hides its fields.
                if (value <= positionStore) {
                    cboxIsUrgent.setChecked(false);
                    llyUrgentSet.setVisibility(View.GONE);
                    llySupplier.setVisibility(View.GONE);
                    llyPurchasePrice.setVisibility(View.GONE);
                } else {
                    if (contentBean.isEntrustPart()) {
                        cclEditNum.setCountValue(positionStore);
                        showToast("代销配件不能销售急件", false);
                    } else {
                        if (LoginUtil.getIsSaleUrgent()) {
                            cboxIsUrgent.setChecked(true);
                            llyUrgentSet.setVisibility(View.VISIBLE);
                            llySupplier.setVisibility(View.VISIBLE);
                            llyPurchasePrice.setVisibility(View.VISIBLE);
                            // Only the excess goes urgent. Example: quantity 8 with stock 5 gives
                            // an urgent count of 3, and an entrust part is instead capped back to
                            // 5.
                            cclEditUrgentNum.setCountValue(value - positionStore);
                        }
                    }
                }
            }
        }
        // Schedules both recalculations. These posts do not cancel earlier ones, so a pending run
        // may execute more than once.
        handler.postDelayed(delayRun, 300);
        handler.postDelayed(delayRun1, 300);
    }

    /**
     * Loads every warehouse as a possible urgent purchase target and preselects the first one.
     */
    private void getWareHouseList() {
        ErpApi erpApi = initApi(ErpApi.class);
        Call<UserWareHouseVO> warehouseVOCall = erpApi.getallwarehouselist();
        requestEnqueue(true, warehouseVOCall, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    wareHouseList.clear();
                    wareHouseList.addAll(content);
                    if (wareHouseList.size() > 0) {
                        warehouseId = wareHouseList.get(0).getId();
                        tvWarehouse.setText(wareHouseList.get(0).getWarehouseName());
                    }
                } else {
                    // A status other than "1" shows the server's message as a toast.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the user config. The value under D080066 becomes defaultConfig, the floor mode used on
     * save, and the value under D080063 becomes defaultSalePriceConfig.
     */
    private void getDefaultConfig() {
        Call<UserConfigListVO> userConfigListVOCall = initApi(UserApi.class).getMerchantConfigListApp();
        requestEnqueue(true, userConfigListVOCall, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            // This local shadows the contentBean field only inside the loop. The
                            // call after the loop uses the part bean.
                            UserConfigListVO.ContentBean contentBean = content.get(i);
                            if (contentBean.getConfigCode().equals("D080066")) {
                                defaultConfig = contentBean.getConfigValue();
                            }
                            if (contentBean.getConfigCode().equals("D080063")) {//销售金额
                                defaultSalePriceConfig = contentBean.getConfigValue();
                            }
                        }
                    }
                }
                // The price lookup runs after the config reply regardless of status, so its
                // zero-price override of defaultSalePriceConfig always comes after the config
                // value.
                getOldPartPrice(contentBean.getPartId(), contentBean.getBrandId(), contentBean.getWarehouseId());
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }
        });
    }

    //历史销售价格
    private void getOldPartPrice(int partId, int brandId, int warehouseId) {
        // Fetches the sale price and the last sale info for this part, brand, warehouse and
        // company.
        Map map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId);
        map.put("AssCompanyId", assCompanyId);
        Call<PartOldPriceBean> oldPriceBeanCall = warehouseApi.getbrandpartlastsaleprice(RequestBodies.toJsonBody(map));
        requestEnqueue(true, oldPriceBeanCall, new ApiCallback<PartOldPriceBean>() {
            @Override
            public void onResponse(Call<PartOldPriceBean> call, Response<PartOldPriceBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        PartOldPriceBean.ContentBean content = response.body().getContent();
                        // The current last sale takes priority. Without it, the general last sale
                        // is shown, and when that is missing too the history row is hidden.
                        if (!TextUtils.isEmpty(content.getCurLastSaleTime())) {
                            tvLastTime.setText(content.getCurLastSaleTime());
                            tvOldPrice.setText(DisplayUtils.formatTwoDecimals(content.getCurLastSalePrice()));

                        } else if (TextUtils.isEmpty(content.getLastSaleTime())) {
                            //隐藏历史价格
                            tvOldPrice.setVisibility(View.INVISIBLE);
                            text1.setVisibility(View.INVISIBLE);
                        } else {
                            tvLastTime.setText(content.getLastSaleTime());
                            tvOldPrice.setText(DisplayUtils.formatTwoDecimals(content.getLastSalePrice()));
                        }
                        if (content != null) {
                            // The sale price field is overwritten, which schedules delayRun
                            // through its watcher. The final price and fee are also reset to this
                            // price.
                            tvPrice.setText(DisplayUtils.formatTwoDecimals(content.getSalePrice()));
                            tvFinalFee.setText(DisplayUtils.formatTwoDecimals(content.getSalePrice()));
                            tvFinalPrice.setText(DisplayUtils.formatTwoDecimals(content.getSalePrice()));
                            // A zero sale price switches to mode "0", so from then on the final
                            // price follows the discounted price.
                            if (content.getSalePrice() == 0) {
                                defaultSalePriceConfig = "0";
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<PartOldPriceBean> call, Throwable t) {

            }
        });
    }


}
