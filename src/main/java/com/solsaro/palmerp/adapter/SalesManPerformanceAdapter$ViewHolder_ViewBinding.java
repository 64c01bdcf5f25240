/*
 * Binds the five text views of a SalesManPerformanceAdapter row into its ViewHolder and releases
 * them on unbind, which may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SalesManPerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesManPerformanceAdapter.ViewHolder target;

  @UiThread
  public SalesManPerformanceAdapter$ViewHolder_ViewBinding(SalesManPerformanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds a view by id in the row and casts it to TextView; the quoted field name
    // only labels the error if the view is missing or of another type.
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.tvSalePartAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_part_amount, "field 'tvSalePartAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManPerformanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a second unbind throw at the check
    // above, so each binding is unbound exactly once.
    this.target = null;

    target.tvSaleMan = null;
    target.tvSales = null;
    target.tvProfit = null;
    target.tvSaleAmount = null;
    target.tvSalePartAmount = null;
  }
}
