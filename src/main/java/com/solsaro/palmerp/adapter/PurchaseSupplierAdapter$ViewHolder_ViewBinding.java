/*
 * Connects each field of a PurchaseSupplierAdapter.ViewHolder to its view in one row layout, and
 * later releases those references. The constructor looks up every id under the given root view and
 * writes each result straight into the holder's fields, so the row layout must contain all twelve
 * ids. unbind reverses this and may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseSupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, which uses null to
   * detect a second call.
   */
  private PurchaseSupplierAdapter.ViewHolder target;

  @UiThread
  public PurchaseSupplierAdapter$ViewHolder_ViewBinding(PurchaseSupplierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type. If the id is absent or
    // the view has another type, Butter Knife throws an exception whose message includes the
    // quoted field description.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.ivStatusLeft = Utils.findRequiredViewAsType(source, R.id.iv_status_left, "field 'ivStatusLeft'", ImageView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
    target.tvPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_purchase_money, "field 'tvPurchaseMoney'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tvYijieMoney = Utils.findRequiredViewAsType(source, R.id.tv_yijie_money, "field 'tvYijieMoney'", TextView.class);
    target.itemRll = Utils.findRequiredViewAsType(source, R.id.item_rll, "field 'itemRll'", RelativeLayout.class);
    target.tvInOrOut = Utils.findRequiredViewAsType(source, R.id.tv_in_or_out, "field 'tvInOrOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSupplierAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.ivOrderStatus = null;
    target.ivStatusLeft = null;
    target.tvPurchaseNum = null;
    target.tvPurchaseDate = null;
    target.tvXiangshu = null;
    target.tvInNum = null;
    target.tvPurchaseMoney = null;
    target.tvPurchaseName = null;
    target.tvIn = null;
    target.tvYijieMoney = null;
    target.itemRll = null;
    target.tvInOrOut = null;
  }
}
