/*
 * Connects a SaleFormBottomAdapter.ViewHolder to its row view. The constructor looks up the label
 * and value TextViews and unbind clears both. Only the first unbind succeeds, because it drops the
 * target, and a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleFormBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleFormBottomAdapter.ViewHolder target;

  @UiThread
  public SaleFormBottomAdapter$ViewHolder_ViewBinding(SaleFormBottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, fails here with an exception that names the
    // field.
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormBottomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
  }
}
