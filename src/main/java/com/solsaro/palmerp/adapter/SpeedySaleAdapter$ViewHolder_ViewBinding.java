/*
 * Connects the fields of SpeedySaleAdapter.ViewHolder to the views of one inflated card, and lets
 * them go again. The constructor fills each field from the source view by id. unbind later sets
 * the same fields to null. The two calls must come in that order, and unbind may run only once per
 * binding, because target is cleared on the first call.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SpeedySaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeedySaleAdapter.ViewHolder target;

  @UiThread
  public SpeedySaleAdapter$ViewHolder_ViewBinding(SpeedySaleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvThirdLogistics = Utils.findRequiredViewAsType(source, R.id.tv_third_logistics, "field 'tvThirdLogistics'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and then cleared before the fields are nulled. A second unbind
    // therefore finds it null and throws instead of touching the holder again.
    SpeedySaleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvSupplierName = null;
    target.tvCreatMan = null;
    target.tvGuazhang = null;
    target.tvThirdLogistics = null;
    target.tvDeliveryLocation = null;
    target.tvLogisticsCompany = null;
    target.tvMoney = null;
    target.tvOutDate = null;
    target.cvRootView = null;
  }
}
