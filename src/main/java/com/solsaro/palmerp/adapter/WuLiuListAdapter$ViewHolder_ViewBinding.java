/*
 * Binds the two views of a WuLiuListAdapter.ViewHolder from its row view when constructed and
 * clears them on unbind. The constructor must run before unbind, and unbind works once per
 * binding: a second call finds the target already null and throws.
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

public class WuLiuListAdapter$ViewHolder_ViewBinding  implements Unbinder {
    private WuLiuListAdapter.ViewHolder target;

    @UiThread
    public WuLiuListAdapter$ViewHolder_ViewBinding(WuLiuListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not that
        // class; the quoted field name goes into that error.
        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuLiuListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWareHouseName = null;
        target.llHouseName = null;
    }
}
