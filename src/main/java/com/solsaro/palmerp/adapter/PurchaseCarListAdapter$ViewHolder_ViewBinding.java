/*
 * Binds the views of one purchase cart row to the fields of PurchaseCarListAdapter's ViewHolder
 * and clears them on unbind. Each view is looked up by id in the row root and stored in its holder
 * field, and a second unbind on the same instance throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder, or null once unbind has run.
     */
    private PurchaseCarListAdapter.ViewHolder target;

    /**
     * Every lookup is required and type-checked. A missing id, or a view of another class, fails
     * with an exception naming the field given in the message string.
     */
    @UiThread
    public PurchaseCarListAdapter$ViewHolder_ViewBinding(PurchaseCarListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cboxSelect = Utils.findRequiredViewAsType(source, R.id.cbox_select, "field 'cboxSelect'", CheckBox.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a repeated call does nothing but throw
        // IllegalStateException. The nulling then drops the holder's references to the row views.
        PurchaseCarListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cboxSelect = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.tvSupplier = null;
        target.tvVinCode = null;
        target.tvTime = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.llyParent = null;
    }
}
