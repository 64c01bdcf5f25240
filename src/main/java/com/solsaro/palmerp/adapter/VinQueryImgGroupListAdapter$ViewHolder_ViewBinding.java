/*
 * Binds a group list row's ViewHolder to its name text, selection icon and root layout by id, and
 * unbind releases those three fields. Each lookup is required, so a layout missing any of the ids
 * fails at bind time. unbind works once and then throws, because its target has been cleared.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VinQueryImgGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VinQueryImgGroupListAdapter.ViewHolder target;

    @UiThread
    public VinQueryImgGroupListAdapter$ViewHolder_ViewBinding(VinQueryImgGroupListAdapter.ViewHolder holder, View source) {
        this.target = holder;
        holder.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        holder.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        holder.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VinQueryImgGroupListAdapter.ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what lets the null check above detect a second unbind.
        this.target = null;
        holder.tvGroupName = null;
        holder.ivSelected = null;
        holder.rlRootView = null;
    }
}
