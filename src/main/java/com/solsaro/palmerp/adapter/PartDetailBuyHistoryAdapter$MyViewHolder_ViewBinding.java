/*
 * Finds the date, supplier name, number and price TextViews of
 * PartDetailBuyHistoryAdapter.MyViewHolder by id in the row view, and unbind nulls them again so
 * the holder stops referencing them.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartDetailBuyHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartDetailBuyHistoryAdapter.MyViewHolder target;

    @UiThread
    public PartDetailBuyHistoryAdapter$MyViewHolder_ViewBinding(PartDetailBuyHistoryAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent from source or
        // the view is not a TextView.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartDetailBuyHistoryAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvSupplierName = null;
        target.tvNum = null;
        target.tvPrice = null;
    }
}
