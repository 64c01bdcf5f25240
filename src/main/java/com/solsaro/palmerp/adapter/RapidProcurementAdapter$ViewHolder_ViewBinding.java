/*
 * Connects a RapidProcurementAdapter.ViewHolder to its item view. The constructor looks up the
 * image view by id and stores it in the holder. unbind clears that field and the stored target, so
 * a second unbind fails.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class RapidProcurementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RapidProcurementAdapter.ViewHolder target;

  @UiThread
  public RapidProcurementAdapter$ViewHolder_ViewBinding(RapidProcurementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSaleManager = Utils.findRequiredViewAsType(source, R.id.iv_sale_manager, "field 'ivSaleManager'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RapidProcurementAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSaleManager = null;
  }
}
