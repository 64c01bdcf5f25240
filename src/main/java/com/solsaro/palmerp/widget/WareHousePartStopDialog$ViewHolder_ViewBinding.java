/*
 * Looks up the seven text views of the part stop/enable dialog's layout by id and stores them in
 * the ViewHolder's fields, then clears them again on unbind. Each lookup through
 * Utils.findRequiredViewAsType throws with the field's name when the id is missing or the view has
 * another type, so a layout change fails at bind time rather than as a later null. unbind may run
 * only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHousePartStopDialog$ViewHolder_ViewBinding implements Unbinder {
    private WareHousePartStopDialog.ViewHolder target;

    @UiThread
    public WareHousePartStopDialog$ViewHolder_ViewBinding(WareHousePartStopDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.tvShowTip = Utils.findRequiredViewAsType(source, R.id.tv_show_tip, "field 'tvShowTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so the fields can still be cleared after the
        // member is set to null.
        WareHousePartStopDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind call hit the check above and
        // throw instead of silently doing nothing.
        this.target = null;

        target.tvTitle = null;
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.tvShowTip = null;
    }
}
