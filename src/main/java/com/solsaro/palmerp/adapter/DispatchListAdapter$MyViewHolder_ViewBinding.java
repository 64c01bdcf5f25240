/*
 * Fills the view fields of a DispatchListAdapter.MyViewHolder from an inflated row and clears them
 * again. The constructor looks up each of the 25 fields by its resource id under the given root
 * view and stores the result straight into the holder, so those fields cannot be private. unbind
 * releases the holder and nulls every field the constructor set. It works only once per binding
 * object, because it drops its own reference to the holder first.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Implements the Unbinder contract, so whoever keeps this object can later call unbind to drop the
 * view references held by the holder.
 */
public class DispatchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind, which is how a second unbind call is
   * detected.
   */
  private DispatchListAdapter.MyViewHolder target;

  @UiThread
  public DispatchListAdapter$MyViewHolder_ViewBinding(DispatchListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class,
    // otherwise Utils throws and uses the quoted field description in its message. So the row
    // layout must hold every id below, and a missing or retyped view fails here, when the holder
    // is built, not later at bind time.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", RelativeLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.ivAllot = Utils.findRequiredViewAsType(source, R.id.iv_allot, "field 'ivAllot'", ImageView.class);
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
    // selectCheckBox is bound as an ImageView, so the layout view with this id must be an
    // ImageView or a subclass of it.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvStockVoucher = Utils.findRequiredViewAsType(source, R.id.tv_stock_voucher, "field 'tvStockVoucher'", TextView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local before clearing the field, so the nulling below still has a
    // target while the binding already counts as released.
    DispatchListAdapter.MyViewHolder target = this.target;
    // A second call finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the same 25 fields set in the constructor lets the row views be garbage-collected
    // even if the holder object itself stays reachable.
    target.tvSupplierName = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvSalesName = null;
    target.llDate = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.llBrand = null;
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvEdit = null;
    target.cvRootView = null;
    target.llArrowView = null;
    target.llSuo = null;
    target.tvBeihuoStatus = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.tvJine = null;
    target.ivAllot = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;
    target.selectCheckBox = null;
    target.tvStockVoucher = null;
    target.ivSupplierSend = null;
  }
}
