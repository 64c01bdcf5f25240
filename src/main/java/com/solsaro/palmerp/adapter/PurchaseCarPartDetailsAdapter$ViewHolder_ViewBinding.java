/*
 * Connects the eight TextView fields of PurchaseCarPartDetailsAdapter.ViewHolder to views inside
 * an inflated row, and clears them again. ButterKnife.bind in the holder's constructor reaches
 * this class through the holder's binary name. The stored target lets unbind run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseCarPartDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set in the constructor and nulled by unbind, so it also
     * records whether the bindings are still live.
     */
    private PurchaseCarPartDetailsAdapter.ViewHolder target;

    @UiThread
    public PurchaseCarPartDetailsAdapter$ViewHolder_ViewBinding(PurchaseCarPartDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not a TextView, and
        // the message quotes the field name. A layout missing any of these ids therefore fails
        // when the row is created.
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
        target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCreateReason = Utils.findRequiredViewAsType(source, R.id.tv_create_reason, "field 'tvCreateReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseCarPartDetailsAdapter.ViewHolder target = this.target;
        // A second unbind call ends up here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is released before the fields are cleared; the local copy keeps the holder
        // reachable for the lines below.
        this.target = null;

        target.tvSupplierName = null;
        target.tvSource = null;
        target.tvCreateMan = null;
        target.tvVinCode = null;
        target.tvCreateTime = null;
        target.tvAmount = null;
        target.tvPrice = null;
        target.tvCreateReason = null;
    }
}
