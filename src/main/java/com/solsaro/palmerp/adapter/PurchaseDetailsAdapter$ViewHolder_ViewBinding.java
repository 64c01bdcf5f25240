/*
 * Connects the nine view fields of PurchaseDetailsAdapter.ViewHolder (one ImageView, seven
 * TextViews, one CardView) to an inflated row, and clears them on unbind. ButterKnife.bind in the
 * holder constructor reaches this class through the holder's binary name. The target field records
 * whether the bindings are live.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this instance filled; it becomes null once unbind has run.
     */
    private PurchaseDetailsAdapter.ViewHolder target;

    @UiThread
    public PurchaseDetailsAdapter$ViewHolder_ViewBinding(PurchaseDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type,
        // naming the field. A layout change that drops or retypes one of these views therefore
        // fails when the row is created.
        target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
        // The cv_root_view element must be a CardView or a subclass of it for this lookup to
        // succeed.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseDetailsAdapter.ViewHolder target = this.target;
        // Rejects a second unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is released before the fields are nulled; the local copy keeps the holder
        // reachable for the lines below.
        this.target = null;

        target.ivPartImg = null;
        target.tvPartName = null;
        target.tvPartNum = null;
        target.tvPartBrand = null;
        target.tvSpec = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvTotlalMoney = null;
        target.cvRootView = null;
    }
}
