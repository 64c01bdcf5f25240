/*
 * Binds the eleven views of one supplier-group card to the fields of an
 * OrderAffirmAdapter.ViewHolder, including the CardView root and the LinearLayout discount row.
 * The constructor looks up each id under the source view and checks its type. unbind nulls every
 * field and drops the holder, and it throws IllegalStateException if it is called again.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderAffirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a later unbind throw.
   */
  private OrderAffirmAdapter.ViewHolder target;

  @UiThread
  public OrderAffirmAdapter$ViewHolder_ViewBinding(OrderAffirmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // Card root whose click listener is set in onBindViewHolder.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    // Row that onBindViewHolder shows or hides depending on the payment method.
    target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    OrderAffirmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplier = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvJiesuan = null;
    target.tvInvoice = null;
    target.tvSend = null;
    target.tvLogistics = null;
    target.cvRootView = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.llDiscountPrice = null;
  }
}
