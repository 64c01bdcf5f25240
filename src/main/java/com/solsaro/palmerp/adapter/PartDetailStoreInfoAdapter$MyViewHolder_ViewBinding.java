/*
 * Finds the warehouse name, position name and three number TextViews of
 * PartDetailStoreInfoAdapter.MyViewHolder by id in the row view. unbind clears the same five
 * fields and may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartDetailStoreInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartDetailStoreInfoAdapter.MyViewHolder target;

    @UiThread
    public PartDetailStoreInfoAdapter$MyViewHolder_ViewBinding(PartDetailStoreInfoAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Any missing id, or a view that is not a TextView, makes the lookup throw with the quoted
        // field name, so the row layout must define all five ids.
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvNumZheng = Utils.findRequiredViewAsType(source, R.id.tv_num_zheng, "field 'tvNumZheng'", TextView.class);
        target.tvNumCan = Utils.findRequiredViewAsType(source, R.id.tv_num_can, "field 'tvNumCan'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartDetailStoreInfoAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated call fails at the check
        // above instead of reaching the fields a second time.
        this.target = null;

        target.tvWarehouseName = null;
        target.tvPositionName = null;
        target.tvNumZheng = null;
        target.tvNumCan = null;
        target.tvNum = null;
    }
}
