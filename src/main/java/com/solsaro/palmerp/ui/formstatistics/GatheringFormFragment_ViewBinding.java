/*
 * Binds the fragment's single RecyclerView field by id from the inflated view and clears it again
 * on unbind.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class GatheringFormFragment_ViewBinding implements Unbinder {
  private GatheringFormFragment target;

  @UiThread
  public GatheringFormFragment_ViewBinding(GatheringFormFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or the view is not a
    // RecyclerView.
    target.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form_bottom, "field 'recyclerviewBuyFormBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringFormFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewBuyFormBottom = null;
  }
}
