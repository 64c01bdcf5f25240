/*
 * Binds the 24 views of one child row of DispatchWaitWarehousAdapter to the fields of its nested
 * ViewHolder, and nulls the same 24 fields again on unbind. ButterKnife.bind in the ViewHolder
 * constructor reaches this class by its name, so a field added there with @BindView also needs a
 * lookup here and a null-out in unbind. The order of the lookups does not matter, because each one
 * depends only on source and its id. The order inside unbind does matter: the target is read and
 * cleared before any field is touched, so a repeated call fails fast instead of running twice.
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

public class DispatchWaitWarehousAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DispatchWaitWarehousAdapter.ViewHolder target;

  /**
   * source is the row inflated from item_dispatch_child_list. All 24 lookups are required ones, so
   * that layout must contain every id with the matching widget class. A wrong class, such as a
   * TextView where a CheckBox is expected, throws here, before bindView writes to any field.
   */
  @UiThread
  public DispatchWaitWarehousAdapter$ViewHolder_ViewBinding(DispatchWaitWarehousAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.llPartCode = Utils.findRequiredViewAsType(source, R.id.ll_part_code, "field 'llPartCode'", LinearLayout.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
    // llSuo is the overlay that bindView shows over a changed order and gives a click handler that
    // only shows a toast.
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // Only a click listener is attached to this CheckBox later, so the selection logic runs on
    // user taps and not on setChecked calls.
    target.itemChildCheckbox = Utils.findRequiredViewAsType(source, R.id.item_child_checkbox, "field 'itemChildCheckbox'", CheckBox.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  /**
   * Nulling the fields lets the holder stop referencing the row's views. Any code that reads a
   * holder field after unbind will see null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitWarehousAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvSalesName = null;
    target.llDate = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.llBrand = null;
    target.llPartCode = null;
    target.llCarName = null;
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvEdit = null;
    target.cvRootView = null;
    target.llArrowView = null;
    target.llSuo = null;
    target.tvBeihuoStatus = null;
    target.tvCarName = null;
    target.itemChildCheckbox = null;
    target.tvJine = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;
    target.ivSupplierSend = null;
  }
}
