/*
 * Finds the three TextViews of PartDetailBranchInfoAdapter.MyViewHolder by id inside the row view
 * and assigns them to the holder's fields, and unbind releases them again. The lookup runs once
 * per holder, when the holder is built, and unbind may be called only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartDetailBranchInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartDetailBranchInfoAdapter.MyViewHolder target;

    @UiThread
    public PartDetailBranchInfoAdapter$MyViewHolder_ViewBinding(PartDetailBranchInfoAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if source has no view with that id or
        // the view is not a TextView, so the layout must contain all three ids.
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartDetailBranchInfoAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMerchantName = null;
        target.tvBrandName = null;
        target.tvNum = null;
    }
}
