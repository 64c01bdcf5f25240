/*
 * Binds the pay fragment's single RecyclerView field by id from its inflated view and clears it on
 * unbind.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PayFormFragment_ViewBinding implements Unbinder {
  private PayFormFragment target;

  @UiThread
  public PayFormFragment_ViewBinding(PayFormFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is absent or the view is not a
    // RecyclerView.
    target.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form_bottom, "field 'recyclerviewBuyFormBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFormFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewBuyFormBottom = null;
  }
}
