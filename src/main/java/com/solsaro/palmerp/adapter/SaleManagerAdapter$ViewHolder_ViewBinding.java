/*
 * Binds the row's image view into a SaleManagerAdapter.ViewHolder when constructed and releases it
 * on unbind, which may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleManagerAdapter.ViewHolder target;

  @UiThread
  public SaleManagerAdapter$ViewHolder_ViewBinding(SaleManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Finds the view by id in the row and casts it; the quoted field name only labels the error if
    // the view is absent.
    target.ivSaleManager = Utils.findRequiredViewAsType(source, R.id.iv_sale_manager, "field 'ivSaleManager'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes any second unbind call fail at the check above.
    this.target = null;

    target.ivSaleManager = null;
  }
}
