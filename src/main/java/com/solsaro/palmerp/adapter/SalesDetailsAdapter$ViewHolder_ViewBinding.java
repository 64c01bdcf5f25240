/*
 * Binds the date, sales, cost, profit and profit-rate text views of a SalesDetailsAdapter row into
 * its ViewHolder, and releases all five on unbind, which may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SalesDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailsAdapter.ViewHolder target;

  @UiThread
  public SalesDetailsAdapter$ViewHolder_ViewBinding(SalesDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds a view by id within the row and casts it to TextView; the quoted field
    // name only labels the error if the view is missing.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitTate = Utils.findRequiredViewAsType(source, R.id.tv_profit_tate, "field 'tvProfitTate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeat unbind fail at the check
    // above.
    this.target = null;

    target.tvDate = null;
    target.tvSales = null;
    target.tvCost = null;
    target.tvProfit = null;
    target.tvProfitTate = null;
  }
}
