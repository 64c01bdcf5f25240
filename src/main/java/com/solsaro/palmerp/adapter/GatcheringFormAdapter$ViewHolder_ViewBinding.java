/*
 * Looks up the label and value text views of the gathering form holder by id, and unbind nulls
 * them again. Binding fails on a missing id, and unbind fails if called twice.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class GatcheringFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private GatcheringFormAdapter.ViewHolder target;

  @UiThread
  public GatcheringFormAdapter$ViewHolder_ViewBinding(GatcheringFormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatcheringFormAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
  }
}
