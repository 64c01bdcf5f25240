/*
 * View binding for BuyFormFragment. The constructor looks up both RecyclerViews in the inflated
 * view and assigns them to the fragment's fields, and it fails if either id is missing or is not a
 * RecyclerView. unbind clears those fields and its own target.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;

public class BuyFormFragment_ViewBinding implements Unbinder {
  private BuyFormFragment target;

  @UiThread
  public BuyFormFragment_ViewBinding(final BuyFormFragment target, View source) {
    this.target = target;

    target.recyclerviewBuyForm = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form, "field 'recyclerviewBuyForm'", RecyclerView.class);
    target.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form_bottom, "field 'recyclerviewBuyFormBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFormFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewBuyForm = null;
    target.recyclerviewBuyFormBottom = null;
  }
}
