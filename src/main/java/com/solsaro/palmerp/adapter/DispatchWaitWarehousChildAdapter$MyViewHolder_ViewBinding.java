/*
 * Connects each view field of the dispatch child list's view holder to its view in the inflated
 * item layout, and clears those fields again later. The constructor looks up every id under the
 * source view and casts the result to the field's type. unbind drops the holder reference and then
 * nulls each field, so it can succeed only once after construction.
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

public class DispatchWaitWarehousChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that null is how a second unbind
   * call is detected.
   */
  private DispatchWaitWarehousChildAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout that lacks any of these ids, or
   * holds a view of another type under one, fails here at binding time. The quoted field names are
   * used only in that failure's message.
   */
  @UiThread
  public DispatchWaitWarehousChildAdapter$MyViewHolder_ViewBinding(
      DispatchWaitWarehousChildAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // viewLine is declared as a plain View, so it uses the lookup that does no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartGuige = Utils.findRequiredViewAsType(source, R.id.tv_part_guige, "field 'tvPartGuige'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.itemChildCheckbox = Utils.findRequiredViewAsType(source, R.id.item_child_checkbox, "field 'itemChildCheckbox'", CheckBox.class);
  }

  /**
   * CallSuper means any subclass that overrides this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitWarehousChildAdapter.MyViewHolder target = this.target;
    // A second call fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer reaches the holder.
    this.target = null;

    // Nulling each field lets the holder drop its views. The 23 fields cleared here are the same
    // 23 that the constructor looked up.
    target.tvSupplierName = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvSalesName = null;
    target.llDate = null;
    target.ivExpand = null;
    target.viewLine = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartGuige = null;
    target.llBrand = null;
    target.tvSendAddress = null;
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvEdit = null;
    target.cvRootView = null;
    target.llArrowView = null;
    target.llSuo = null;
    target.tvBeihuoStatus = null;
    target.tvCarName = null;
    target.itemChildCheckbox = null;
  }
}
