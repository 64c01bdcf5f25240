/*
 * Binds an OrderCreateUserAdapter.ViewHolder's two views, the name text and its clickable row
 * container, from an item view. unbind clears them once; a second call throws because the stored
 * target is already null.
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

public class OrderCreateUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCreateUserAdapter.ViewHolder target;

  @UiThread
  public OrderCreateUserAdapter$ViewHolder_ViewBinding(OrderCreateUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or has the wrong type.
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreateUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
  }
}
