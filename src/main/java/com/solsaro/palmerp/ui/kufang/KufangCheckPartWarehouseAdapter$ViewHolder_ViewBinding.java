/*
 * Binds the six views of one warehouse-position row into the fields of a
 * KufangCheckPartWarehouseAdapter.ViewHolder, and clears them again later. The constructor looks
 * up each id under the given root view, and unbind nulls the same fields, which can happen only
 * once per binding.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class KufangCheckPartWarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private KufangCheckPartWarehouseAdapter.ViewHolder target;

  @UiThread
  public KufangCheckPartWarehouseAdapter$ViewHolder_ViewBinding(
      KufangCheckPartWarehouseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id, or if that view is not of
    // the given class; the quoted field name appears in that error.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvStockDefectiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount, "field 'tvStockDefectiveAmount'", TextView.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckPartWarehouseAdapter.ViewHolder target = this.target;
    // A second call to unbind lands here and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositionName = null;
    target.tvStockAmount = null;
    target.tvStockDefectiveAmount = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.llRootView = null;
  }
}
