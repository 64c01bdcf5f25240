/*
 * Binds the eight row views used by LowerShelfUnDetailDialogAdapter onto its ViewHolder, and
 * clears them again. The constructor looks up each id in the inflated row and stores the view in
 * the matching holder field. unbind later sets every one of those fields to null, and it can run
 * only once per binding.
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

public class LowerShelfUnDetailDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LowerShelfUnDetailDialogAdapter.ViewHolder target;

    @UiThread
    public LowerShelfUnDetailDialogAdapter$ViewHolder_ViewBinding(LowerShelfUnDetailDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view is not of the stated class. The row layout must therefore hold all eight ids with
        // these view types.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
        target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
        target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
        target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
        target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowerShelfUnDetailDialogAdapter.ViewHolder target = this.target;
        // A second unbind call ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvWarehouse = null;
        target.tvKe = null;
        target.tvDian = null;
        target.tvJianSupplier = null;
        target.tvJianTime = null;
        target.llySupplier = null;
        target.llRootView = null;
    }
}
