/*
 * Binds the four row views used by LowerShelfUnDetailDialogEdAdapter onto its ViewHolder, and sets
 * them to null on unbind. unbind works once and throws on any later call.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class LowerShelfUnDetailDialogEdAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LowerShelfUnDetailDialogEdAdapter.ViewHolder target;

    @UiThread
    public LowerShelfUnDetailDialogEdAdapter$ViewHolder_ViewBinding(LowerShelfUnDetailDialogEdAdapter.ViewHolder target, View source) {
        this.target = target;

        // The row layout must hold all four ids with matching view classes, or construction throws
        // an exception naming the missing field.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowerShelfUnDetailDialogEdAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above fail on any repeat call.
        this.target = null;

        target.ivSelect = null;
        target.tvWarehouse = null;
        target.tvKe = null;
        target.llRootView = null;
    }
}
