/*
 * Binds the single bottom RecyclerView of CostFormFragment from the inflated view and throws if
 * the id is absent or is not a RecyclerView. unbind sets that field to null and drops the target.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;

public class CostFormFragment_ViewBinding implements Unbinder {
  private CostFormFragment target;

  @UiThread
  public CostFormFragment_ViewBinding(final CostFormFragment target, View source) {
    this.target = target;

    target.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form_bottom, "field 'recyclerviewBuyFormBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostFormFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewBuyFormBottom = null;
  }
}
