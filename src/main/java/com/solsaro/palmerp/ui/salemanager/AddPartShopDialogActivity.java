/*
 * onCreate reads the row's stock, price and position extras into fields, then initValues sets the
 * defaults that the clear button restores later. The defective and urgent boxes decide which
 * sections show and, through setSaleLimit, the bounds of the sale count. The supplier row opens
 * ClientListActivity, and onActivityResult stores the picked company in assCompanyId and
 * assCompanyName. addToCart checks the inputs in order and, if all pass, returns them with
 * RESULT_OK and closes.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

/**
 * Dialog for putting one part row of AddPartActivity into the cart: the sale amount (up to the
 * good stock, or the defective stock when 次品 is ticked), the sale price, whether it may be
 * returned, and for an urgent part the urgent amount, supplier and purchase price. 加入购物车
 * hands all of it back with the row's "position".
 */
public class AddPartShopDialogActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise the supplier pick.
     */
    private static final int REQUEST_SUPPLIER = 100;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlly_last)
    RelativeLayout rllyLast;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.ccl_sale_num)
    PackagePartCountLayouy cclSaleNum;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.lly_flaw)
    LinearLayout llyFlaw;
    @BindView(R.id.cbox_is_flaw)
    CheckBox cboxIsFlaw;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;
    @BindView(R.id.lly_urgent)
    LinearLayout llyUrgent;
    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.lly_urgent_num)
    LinearLayout llyUrgentNum;
    @BindView(R.id.ccl_urgent_num)
    PackagePartCountLayouy cclUrgentNum;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    @BindView(R.id.tv_supplier_tips)
    TextView tvSupplierTips;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.lly_offer)
    LinearLayout llyOffer;
    @BindView(R.id.tv_offer_tips)
    TextView tvOfferTips;
    @BindView(R.id.tv_offer)
    EditText tvOffer;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Sent back unchanged so the caller knows which row the result is for; -1 when the extra is
     * missing.
     */
    private int position;
    private int goodAmount;
    private int defectiveAmount;
    private double minSalePrice;
    private double lastPrice;
    private boolean hasLastPrice;
    private int assCompanyId;
    private String assCompanyName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_part_shop_dialog);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", -1);
        goodAmount = intent.getIntExtra("benzheng", 0);
        defectiveAmount = intent.getIntExtra("can", 0);
        minSalePrice = intent.getDoubleExtra("minSalePrice", 0);
        // hasExtra separates "no last price" from a last price of 0, which getDoubleExtra alone
        // could not.
        hasLastPrice = intent.hasExtra("lastPrice");
        lastPrice = intent.getDoubleExtra("lastPrice", 0);

        tvTitle.setText("添加配件");
        if (hasLastPrice) {
            rllyLast.setVisibility(View.VISIBLE);
            tvLastTime.setText("执行价");
            // The last price is shown here and also prefills the sale price in initValues.
            tvOldPrice.setText(DisplayUtils.formatTwoDecimals(lastPrice));
        } else {
            rllyLast.setVisibility(View.GONE);
        }
        // The defective option is offered only when there is defective stock.
        llyFlaw.setVisibility(defectiveAmount > 0 ? View.VISIBLE : View.GONE);
        // Registered before initValues runs, so the setChecked call there triggers it whenever it
        // changes the box.
        cboxIsFlaw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Defective stock is sold on its own, never as an urgent part.
                if (isChecked) {
                    cboxIsUrgent.setChecked(false);
                    showUrgent(false);
                }
                // The urgent section stays hidden as long as the defective box is ticked.
                llyUrgent.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                setSaleLimit();
            }
        });
        initValues();
    }

    private void initValues() {
        // The price starts at the last price, or empty when there is none.
        tvPrice.setText(hasLastPrice ? DisplayUtils.formatTwoDecimals(lastPrice) : "");
        // Defective is preselected only when asked for and there is defective stock to sell.
        cboxIsFlaw.setChecked(getIntent().getBooleanExtra("isDefective", false) && defectiveAmount > 0);
        cboxIsBackout.setChecked(getIntent().getBooleanExtra("canReturn", true));
        // Urgent is forced when there is no good stock and the part is not defective: goodAmount 0
        // with isDefective false gives true, while goodAmount 5 with isUrgent false gives false.
        boolean urgent = getIntent().getBooleanExtra("isUrgent", false) || (goodAmount == 0 && !cboxIsFlaw.isChecked());
        cboxIsUrgent.setChecked(urgent);
        showUrgent(urgent);
        // assCompanyId 0 means no supplier chosen; addToCart refuses an urgent part in that state.
        assCompanyId = 0;
        assCompanyName = "";
        tvSupplier.setText("");
        tvOffer.setText("");
        cclUrgentNum.setMinValue(0);
        cclUrgentNum.setCountValue(0);
        // Runs last so the limits follow the final state of both boxes.
        setSaleLimit();
    }

    /**
     * The sale amount may not exceed the stock it is taken from; an urgent part may exceed the
     * good stock by the urgent amount.
     */
    private void setSaleLimit() {
        // With goodAmount 5 and defectiveAmount 2: defective gives a maximum of 2, urgent without
        // defective gives Integer.MAX_VALUE, and neither gives 5.
        cclSaleNum.setMinValue(1);
        if (cboxIsFlaw.isChecked()) {
            cclSaleNum.setMaxValue(defectiveAmount);
        } else if (cboxIsUrgent.isChecked()) {
            cclSaleNum.setMaxValue(Integer.MAX_VALUE);
        } else {
            cclSaleNum.setMaxValue(goodAmount);
        }
        // The count is reset to 1 each time, so toggling a box discards an amount already entered.
        cclSaleNum.setCountValue(1);
    }

    private void showUrgent(boolean urgent) {
        llyUrgentNum.setVisibility(urgent ? View.VISIBLE : View.GONE);
        llySupplier.setVisibility(urgent ? View.VISIBLE : View.GONE);
        llyOffer.setVisibility(urgent ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.cbox_is_urgent, R.id.tv_supplier, R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbox_is_urgent:
                // The box has already toggled when the click is delivered, so isChecked gives the
                // new state.
                showUrgent(cboxIsUrgent.isChecked());
                setSaleLimit();
                break;
            case R.id.tv_supplier:
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                startActivityForResult(intent, REQUEST_SUPPLIER);
                break;
            case R.id.tv_clear:
                // Clearing re-reads the defective, return and urgent choices from the intent, not
                // just the typed values.
                initValues();
                break;
            case R.id.tv_add:
                addToCart();
                break;
        }
    }

    private void addToCart() {
        // Checks run in order and the first failure shows a toast and keeps the dialog open.
        String salePrice = tvPrice.getText().toString().trim();
        if (TextUtils.isEmpty(salePrice)) {
            showToast("请输入销售价", false);
            return;
        }
        double price;
        try {
            // Only checks that the text is a number; the trimmed text, not the parsed value, is
            // what gets returned.
            price = Double.parseDouble(salePrice);
        } catch (NumberFormatException e) {
            showToast("请输入正确的销售价", false);
            return;
        }
        // With minSalePrice 10, a price of 9.5 is refused; without the extra the floor is 0.
        if (price < minSalePrice) {
            showToast("销售价不能低于最低销售价" + DisplayUtils.formatTwoDecimals(minSalePrice), false);
            return;
        }
        int partAmount = cclSaleNum.getCountValue();
        if (partAmount <= 0) {
            showToast("请输入销售数量", false);
            return;
        }
        // Urgent counts only when defective is not ticked, matching the defective box listener.
        boolean urgent = cboxIsUrgent.isChecked() && !cboxIsFlaw.isChecked();
        int urgentAmount = 0;
        String offer = "";
        if (urgent) {
            urgentAmount = cclUrgentNum.getCountValue();
            offer = tvOffer.getText().toString().trim();
            if (urgentAmount <= 0) {
                showToast("请输入急件数量", false);
                return;
            }
            if (assCompanyId == 0) {
                showToast("请选择供应商", false);
                return;
            }
            if (TextUtils.isEmpty(offer)) {
                showToast("请输入急件进价", false);
                return;
            }
        }
        // Every extra is always set: a non-urgent part sends urgentAmount 0 and an empty offer,
        // and the supplier fields are sent as they stand.
        Intent data = new Intent();
        data.putExtra("position", position);
        data.putExtra("partAmount", partAmount);
        data.putExtra("salePrice", salePrice);
        data.putExtra("urgent", urgent);
        data.putExtra("flaw", cboxIsFlaw.isChecked());
        data.putExtra("backout", cboxIsBackout.isChecked());
        data.putExtra("urgentAmount", urgentAmount);
        data.putExtra("assCompanyId", assCompanyId);
        data.putExtra("assCompanyName", assCompanyName);
        data.putExtra("offer", offer);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The supplier is changed only by an OK result carrying a bundle with a client; anything
        // else keeps the previous choice.
        if (requestCode == REQUEST_SUPPLIER && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            if (bundle != null) {
                // The bundle holds the picked client as a Serializable under "client".
                ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                if (clientBean != null) {
                    assCompanyId = clientBean.getAssCompanyId();
                    assCompanyName = clientBean.getAssCompanyName();
                    tvSupplier.setText(assCompanyName);
                }
            }
        }
    }
}
