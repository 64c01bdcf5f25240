/*
 * Binds the fourteen views of an order card to the fields of MyOrderListAdapter.ViewHolder and
 * releases them again. The constructor resolves each field by id from the source view and checks
 * its class. unbind detaches the target and then nulls every field, so it works only once per
 * binding. The lookups are independent of each other, so their order does not matter.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderListAdapter.ViewHolder target;

  @UiThread
  public MyOrderListAdapter$ViewHolder_ViewBinding(MyOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class, and the message names the field.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.cboxSelect = Utils.findRequiredViewAsType(source, R.id.cbox_select, "field 'cboxSelect'", CheckBox.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvOrderMan = Utils.findRequiredViewAsType(source, R.id.tv_order_man, "field 'tvOrderMan'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
    target.llyTextContent = Utils.findRequiredViewAsType(source, R.id.lly_text_content, "field 'llyTextContent'", LinearLayout.class);
    // The adapter attaches its card click listener to this view.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so this.target can be cleared before the fields are reset.
    MyOrderListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views while the holder object itself
    // may live on.
    target.ivOrderStatus = null;
    target.cboxSelect = null;
    target.tvSaleNum = null;
    target.tvSupplierName = null;
    target.tvInvoice = null;
    target.tvOrderMan = null;
    target.tvOrderDate = null;
    target.tvGuazhang = null;
    target.tvMoney = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.llDiscountPrice = null;
    target.llyTextContent = null;
    target.cvRootView = null;
  }
}
