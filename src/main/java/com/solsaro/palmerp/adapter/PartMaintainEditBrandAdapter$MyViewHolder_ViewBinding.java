/*
 * Finds the name TextView and the clickable root LinearLayout of
 * PartMaintainEditBrandAdapter.MyViewHolder by id in the row, and unbind nulls both after checking
 * it has not already run.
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

public class PartMaintainEditBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartMaintainEditBrandAdapter.MyViewHolder target;

    @UiThread
    public PartMaintainEditBrandAdapter$MyViewHolder_ViewBinding(PartMaintainEditBrandAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        // The root layout is bound as well, because the adapter hangs both the click listener and
        // the selection background on it.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartMaintainEditBrandAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartName = null;
        target.llRootView = null;
    }
}
