/*
 * Dialog of six check boxes for chart visibility. The constructor binds the boxes, and initConfig
 * sets them from a JSON string. Confirm reads their states in the fixed order sale, buy, stock,
 * collect, pay and overdue, then passes them to the callback. Cancel only dismisses and never
 * calls back.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.solsaro.frontpalmerp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks which charts the statistics screen shows: sale, buy, stock, collect, pay and overdue.
 * The boxes start from the stored config (the JSON of MainChartSettingSaveVO; a chart missing from
 * it, or an empty config, counts as shown). Confirm closes the dialog and passes the six choices.
 */
public class WareHouseMainChartSettingDialog extends Dialog {

    private CheckBox cbSale;
    private CheckBox cbBuy;
    private CheckBox cbStock;
    private CheckBox cbCollect;
    private CheckBox cbPay;
    private CheckBox cbOverdue;

    /**
     * callMoreBack is used without a null check, so it must be non-null for the confirm button to
     * work.
     */
    public WareHouseMainChartSettingDialog(Activity hostActivity, String mainChartConfig, final KufangCheckCallMoreBack callMoreBack) {
        super(hostActivity, R.style.VinResultDialogStyle);
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_ware_house_main_chart_setting, null);
        cbSale = view.findViewById(R.id.cb_sale);
        cbBuy = view.findViewById(R.id.cb_buy);
        cbStock = view.findViewById(R.id.cb_stock);
        cbCollect = view.findViewById(R.id.cb_collect);
        cbPay = view.findViewById(R.id.cb_pay);
        cbOverdue = view.findViewById(R.id.cb_overdue);
        // The boxes are set before any listener is attached, so their starting state comes only
        // from the config.
        initConfig(mainChartConfig);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callMoreBack.onitemclick(cbSale.isChecked(), cbBuy.isChecked(), cbStock.isChecked(),
                        cbCollect.isChecked(), cbPay.isChecked(), cbOverdue.isChecked());
            }
        });
        setContentView(view);
    }

    private void initConfig(String mainChartConfig) {
        // Starts as an empty object, so every lookup falls back to true when the string is null or
        // empty.
        JSONObject config = new JSONObject();
        if (!TextUtils.isEmpty(mainChartConfig)) {
            try {
                config = new JSONObject(mainChartConfig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // optBoolean returns the default when the key is missing or its value is neither a boolean
        // nor the text true or false; for example, {"SaleChart":false} unchecks sale and leaves
        // the other five checked.
        cbSale.setChecked(config.optBoolean("SaleChart", true));
        cbBuy.setChecked(config.optBoolean("BuyChart", true));
        cbStock.setChecked(config.optBoolean("StockChart", true));
        cbCollect.setChecked(config.optBoolean("CollectChart", true));
        cbPay.setChecked(config.optBoolean("PayChart", true));
        cbOverdue.setChecked(config.optBoolean("OverdueChart", true));
    }

    public interface KufangCheckCallMoreBack {
        void onitemclick(boolean isSale, boolean isBuy, boolean isStock, boolean isCollect, boolean isPay, boolean isOverdue);
    }
}
