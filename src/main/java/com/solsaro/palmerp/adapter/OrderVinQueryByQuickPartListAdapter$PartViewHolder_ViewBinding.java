/*
 * Binds the sixteen views of one child part row to the fields of a PartViewHolder, and later
 * releases them. The constructor looks up each id under the given source view and stores the cast
 * result in the holder. unbind clears those same fields and drops the holder reference. The
 * constructor runs first, and unbind may run only once per instance: a second call finds the
 * holder reference already cleared and throws.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class OrderVinQueryByQuickPartListAdapter$PartViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value here is what marks the bindings as already
     * released.
     */
    private OrderVinQueryByQuickPartListAdapter.PartViewHolder target;

    /**
     * Each lookup searches the source view tree for the id and casts the found view to the given
     * class. A missing view, or a view of another type, makes the lookup fail with an exception,
     * so the inflated layout must contain all sixteen ids with matching types. The quoted field
     * name is used only to describe such a failure.
     */
    @UiThread
    public OrderVinQueryByQuickPartListAdapter$PartViewHolder_ViewBinding(OrderVinQueryByQuickPartListAdapter.PartViewHolder target, View source) {
        this.target = target;

        target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
        target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
        target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
        target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
        target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
        target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
        target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderVinQueryByQuickPartListAdapter.PartViewHolder target = this.target;
        // Reading the field into a local before nulling it lets the method detect a repeated call
        // and still reach the holder for clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPartImg = null;
        target.ivIsHost = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.tvWareHouseName = null;
        target.ivPartTag = null;
        target.tvBenAmount = null;
        target.llyBen = null;
        target.tvLastTime = null;
        target.tvLatelyPurchasePrice = null;
        target.llyPartDetails = null;
        target.relItem = null;
        target.tvEdit = null;
        target.swipmenulayout = null;
    }
}
