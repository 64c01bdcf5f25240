/*
 * Connects the eleven fields of a year-package card's ViewHolder to their views by id: nine text
 * views, the status label image and the clickable root layout. The constructor requires every id
 * to exist in the source view and casts each view to its field's type. unbind clears the same
 * eleven fields once and throws on any later call, because the target reference is already gone.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VipYearPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills and later clears; it is the only state the
     * binding keeps.
     */
    private VipYearPackageAdapter.ViewHolder target;

    @UiThread
    public VipYearPackageAdapter$ViewHolder_ViewBinding(VipYearPackageAdapter.ViewHolder holder, View source) {
        this.target = holder;
        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field.
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvNameDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_details, "field 'tvNameDetails'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        holder.tvBugDate = Utils.findRequiredViewAsType(source, R.id.tv_bug_date, "field 'tvBugDate'", TextView.class);
        holder.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        holder.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        holder.tvDeadDate = Utils.findRequiredViewAsType(source, R.id.tv_dead_date, "field 'tvDeadDate'", TextView.class);
        holder.tvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
        holder.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
        holder.ivVipType = Utils.findRequiredViewAsType(source, R.id.iv_vip_type, "field 'ivVipType'", ImageView.class);
        holder.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VipYearPackageAdapter.ViewHolder holder = this.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException instead of passing silently.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.tvName = null;
        holder.tvNameDetails = null;
        holder.tvPrice = null;
        holder.tvBugDate = null;
        holder.tvAmount = null;
        holder.tvTotalAmount = null;
        holder.tvDeadDate = null;
        holder.tvUseType = null;
        holder.tvSurplus = null;
        holder.ivVipType = null;
        holder.llRootView = null;
    }
}
