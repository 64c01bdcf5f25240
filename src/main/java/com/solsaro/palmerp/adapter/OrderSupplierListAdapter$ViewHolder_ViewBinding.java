/*
 * Binds the warehouse name text and its clickable row container into
 * OrderSupplierListAdapter.ViewHolder and clears both in unbind. If an id is missing or its view
 * has another class, the constructor throws with the field named in the message.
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

public class OrderSupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderSupplierListAdapter.ViewHolder target;

    @UiThread
    public OrderSupplierListAdapter$ViewHolder_ViewBinding(OrderSupplierListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSupplierListAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWareHouseName = null;
        target.llHouseName = null;
    }
}
