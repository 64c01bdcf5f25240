/*
 * Connects the seven TextViews and the itemPurchase LinearLayout of
 * PurchaseChildAdapter.ViewHolder to views of an inflated row, and nulls them on unbind.
 * ButterKnife.bind in the holder constructor reaches this class through the holder's binary name.
 * The target field guards against a second unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind tests it to refuse a repeated run.
     */
    private PurchaseChildAdapter.ViewHolder target;

    @UiThread
    public PurchaseChildAdapter$ViewHolder_ViewBinding(PurchaseChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field.
        // A layout that drops or retypes any of these views fails at row creation.
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
        target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
        target.tvInMoney = Utils.findRequiredViewAsType(source, R.id.tv_in_money, "field 'tvInMoney'", TextView.class);
        target.tvJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_money, "field 'tvJiesuanMoney'", TextView.class);
        // The item_purchase view must be a LinearLayout or a subclass of it, or this lookup
        // throws.
        target.itemPurchase = Utils.findRequiredViewAsType(source, R.id.item_purchase, "field 'itemPurchase'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseChildAdapter.ViewHolder target = this.target;
        // Reached on a repeated unbind, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSupplierName = null;
        target.tvOrderMoney = null;
        target.tvOrderNum = null;
        target.tvXiangshu = null;
        target.tvPartAmount = null;
        target.tvInMoney = null;
        target.tvJiesuanMoney = null;
        target.itemPurchase = null;
    }
}
