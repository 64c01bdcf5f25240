/*
 * Ties the five text views of a package detail row (name, two counts, time and description) to
 * their ViewHolder fields by id, and clears them again in unbind. Missing ids or wrong view types
 * fail in the constructor. unbind succeeds once, after which the cleared target makes it throw
 * IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VipYearPackageDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VipYearPackageDetailsListAdapter.ViewHolder target;

    @UiThread
    public VipYearPackageDetailsListAdapter$ViewHolder_ViewBinding(VipYearPackageDetailsListAdapter.ViewHolder holder, View source) {
        this.target = holder;
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvCi = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'tvCi'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvCiS = Utils.findRequiredViewAsType(source, R.id.tv_ci_s, "field 'tvCiS'", TextView.class);
        holder.tvVinDesc = Utils.findRequiredViewAsType(source, R.id.tv_vin_desc, "field 'tvVinDesc'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VipYearPackageDetailsListAdapter.ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what lets the null check above reject a repeated
        // call.
        this.target = null;
        holder.tvName = null;
        holder.tvCi = null;
        holder.tvTime = null;
        holder.tvCiS = null;
        holder.tvVinDesc = null;
    }
}
