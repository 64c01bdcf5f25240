/*
 * Connects the ten view fields of a SaleChildAdapter.ViewHolder to children of its item view, and
 * clears them again. The constructor resolves each id within the source view and stores the typed
 * view on the holder. unbind nulls the same fields and marks the binding as finished, so it can
 * succeed only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleChildAdapter.ViewHolder target;

  @UiThread
  public SaleChildAdapter$ViewHolder_ViewBinding(SaleChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with a message naming the
    // quoted field. The bound layout must therefore provide all ten ids with matching types.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.saleMoney = Utils.findRequiredViewAsType(source, R.id.sale_money, "field 'saleMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    target.tvKaidanName = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_name, "field 'tvKaidanName'", TextView.class);
    target.tvYijieMoney = Utils.findRequiredViewAsType(source, R.id.tv_yijie_money, "field 'tvYijieMoney'", TextView.class);
    target.itemSale = Utils.findRequiredViewAsType(source, R.id.item_sale, "field 'itemSale'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleChildAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. Clearing it before nulling the fields makes any
    // later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.saleMoney = null;
    target.tvOrderNum = null;
    target.tvXiangshu = null;
    target.tvProfit = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.tvKaidanName = null;
    target.tvYijieMoney = null;
    target.itemSale = null;
  }
}
