/*
 * Connects a SaleFormClientDetailsAdapter.ViewHolder to the nineteen views of its row: fourteen
 * TextViews, two ImageViews, two LinearLayout sections and the RelativeLayout that takes clicks.
 * The constructor looks up each view by id with its expected class and stores it in the holder.
 * unbind drops the target first and then nulls every field, so a second unbind throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleFormClientDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleFormClientDetailsAdapter.ViewHolder target;

  @UiThread
  public SaleFormClientDetailsAdapter$ViewHolder_ViewBinding(
      SaleFormClientDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or has a view of
    // another class there.
    target.tvInOrOut = Utils.findRequiredViewAsType(source, R.id.tv_in_or_out, "field 'tvInOrOut'", TextView.class);
    // Image and layout fields are checked against ImageView, LinearLayout and RelativeLayout
    // rather than TextView. Changing a view's class in the layout therefore means changing it in
    // this list and in the holder too.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvOutOrder = Utils.findRequiredViewAsType(source, R.id.tv_out_order, "field 'tvOutOrder'", TextView.class);
    target.tvKaidanMoney = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_money, "field 'tvKaidanMoney'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOutNum = Utils.findRequiredViewAsType(source, R.id.tv_out_num, "field 'tvOutNum'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvKaidanName = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_name, "field 'tvKaidanName'", TextView.class);
    // llyChuku and llyOutNum are bound as whole LinearLayout sections because the adapter changes
    // their visibility as units.
    target.llyChuku = Utils.findRequiredViewAsType(source, R.id.lly_chuku, "field 'llyChuku'", LinearLayout.class);
    target.llyOutNum = Utils.findRequiredViewAsType(source, R.id.lly_out_num, "field 'llyOutNum'", LinearLayout.class);
    // rllyItem is the view the adapter attaches the row's click listener to.
    target.rllyItem = Utils.findRequiredViewAsType(source, R.id.rlly_item, "field 'rllyItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormClientDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // All nineteen fields are cleared, so after unbind the holder keeps no references to the row's
    // views.
    target.tvInOrOut = null;
    target.ivOrderStatus = null;
    target.ivCustomerLeft = null;
    target.tvCustomerName = null;
    target.tvSaleDate = null;
    target.tvXiangshu = null;
    target.tvOutOrder = null;
    target.tvKaidanMoney = null;
    target.tvCost = null;
    target.tvProfit = null;
    target.tvProfitLv = null;
    target.tvOrderStatus = null;
    target.tvOrderMoney = null;
    target.tvOutNum = null;
    target.tvOutDate = null;
    target.tvKaidanName = null;
    target.llyChuku = null;
    target.llyOutNum = null;
    target.rllyItem = null;
  }
}
