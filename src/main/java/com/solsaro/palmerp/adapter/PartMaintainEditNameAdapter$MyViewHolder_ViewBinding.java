/*
 * Finds the name TextView and the clickable root LinearLayout of
 * PartMaintainEditNameAdapter.MyViewHolder in the row, and unbind clears them after checking it
 * has not already been called.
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

public class PartMaintainEditNameAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartMaintainEditNameAdapter.MyViewHolder target;

    @UiThread
    public PartMaintainEditNameAdapter$MyViewHolder_ViewBinding(PartMaintainEditNameAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        // The root layout is bound because the adapter sets the click listener, the position tag
        // and the selection background on it.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartMaintainEditNameAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartName = null;
        target.llRootView = null;
    }
}
