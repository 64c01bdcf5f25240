/*
 * Connects a SaleFormAdapter.ViewHolder to its row view. The constructor looks up four TextViews
 * by resource id and stores them in the holder's fields, and unbind clears them again. The binding
 * keeps its holder only until the first unbind, and a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleFormAdapter.ViewHolder target;

  @UiThread
  public SaleFormAdapter$ViewHolder_ViewBinding(SaleFormAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or holds a view of
    // another class there, so the row layout must contain all four ids.
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item_3, "field 'tvItem3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind stop at the check above
    // instead of nulling the fields again.
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
  }
}
