/*
 * Binds the twelve views of one top-level quick-search row to a ViewHolder's fields, and releases
 * them again on unbind. The constructor runs the lookups against the row's root view, and unbind
 * nulls the same fields in turn, throwing if the bindings were already cleared.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderVinQueryByQuickPartListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind.
     */
    private OrderVinQueryByQuickPartListAdapter.ViewHolder target;

    /**
     * A required lookup fails with an exception when the id is absent from the row layout or the
     * view is not of the requested class, so the row layout must supply every one of these ids.
     */
    @UiThread
    public OrderVinQueryByQuickPartListAdapter$ViewHolder_ViewBinding(OrderVinQueryByQuickPartListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
        target.llyItemLeft = Utils.findRequiredViewAsType(source, R.id.lly_item_left, "field 'llyItemLeft'", LinearLayout.class);
        target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
        target.relParent = Utils.findRequiredViewAsType(source, R.id.rel_parent, "field 'relParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder reference is cleared before the fields, so any later unbind call on this
        // instance hits the null check and throws instead of clearing twice.
        OrderVinQueryByQuickPartListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.image1 = null;
        target.tvPartAmount = null;
        target.tvPrice = null;
        target.tv4s = null;
        target.llyItemLeft = null;
        target.ivPartImg = null;
        target.ivOpen = null;
        target.llyBottom = null;
        target.relParent = null;
    }
}
