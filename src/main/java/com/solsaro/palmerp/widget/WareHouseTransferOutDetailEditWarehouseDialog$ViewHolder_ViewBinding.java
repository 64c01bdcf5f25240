/*
 * Connects the warehouse dialog's view holder fields to four TextViews in an inflated layout, and
 * clears them again. Each lookup throws if its id is missing or its view is not a TextView. unbind
 * nulls the fields and then refuses any second call, because the target is already gone.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseTransferOutDetailEditWarehouseDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses null to detect a repeated
     * call.
     */
    private WareHouseTransferOutDetailEditWarehouseDialog.ViewHolder target;

    @UiThread
    public WareHouseTransferOutDetailEditWarehouseDialog$ViewHolder_ViewBinding(WareHouseTransferOutDetailEditWarehouseDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        WareHouseTransferOutDetailEditWarehouseDialog.ViewHolder target = this.target;
        // A second unbind throws here rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNewCangwei = null;
        target.tvCancel = null;
        target.tvConfire = null;
    }
}
