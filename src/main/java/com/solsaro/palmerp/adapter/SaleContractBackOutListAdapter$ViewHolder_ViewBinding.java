/*
 * Wires each view of one sale-contract back-out row into the matching
 * SaleContractBackOutListAdapter.ViewHolder field, and later clears them. The constructor looks up
 * every view in the row's root by resource id and casts it to the field's type. unbind nulls the
 * same sixteen fields and drops its reference to the holder, so the bindings can be cleared only
 * once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleContractBackOutListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private SaleContractBackOutListAdapter.ViewHolder target;

  /**
   * Must run on the main thread. Each lookup throws an exception naming the field when the row
   * layout lacks the id or the view has another type, so a changed layout fails here rather than
   * as a later null view.
   */
  @UiThread
  public SaleContractBackOutListAdapter$ViewHolder_ViewBinding(
      SaleContractBackOutListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOrderStatus =
        Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'",
            ImageView.class);
    target.tvSaleNum =
        Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.ivHasOrder =
        Utils.findRequiredViewAsType(source, R.id.iv_has_order, "field 'ivHasOrder'",
            ImageView.class);
    target.tvSupplierName =
        Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'",
            TextView.class);
    target.tvMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGuazhang =
        Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvPiao = Utils.findRequiredViewAsType(source, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    target.tvDeliveryLocation =
        Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.tvThirdLogistics =
        Utils.findRequiredViewAsType(source, R.id.tv_third_logistics, "field 'tvThirdLogistics'", TextView.class);
    target.tvLogisticsCompany =
        Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvSaleMan =
        Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvOutDate =
        Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    // The card is the view the adapter attaches the row's click listener to.
    target.cvRootView =
        Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvMoneySpeedy =
        Utils.findRequiredViewAsType(source, R.id.tv_money_speedy, "field 'tvMoneySpeedy'", TextView.class);
    target.tvNum =
        Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Container the adapter shows only in speedy back-out mode.
    target.llSpeedyShowLayout =
        Utils.findRequiredViewAsType(source, R.id.ll_speedy_show_layout, "field 'llSpeedyShowLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it.
    SaleContractBackOutListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views even while the holder object itself stays
    // referenced.
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.ivHasOrder = null;
    target.tvSupplierName = null;
    target.tvMoney = null;
    target.tvGuazhang = null;
    target.tvPiao = null;
    target.tvDeliveryLocation = null;
    target.tvThirdLogistics = null;
    target.tvLogisticsCompany = null;
    target.tvSaleMan = null;
    target.tvOutDate = null;
    target.cvRootView = null;
    target.tvMoneySpeedy = null;
    target.tvNum = null;
    target.llSpeedyShowLayout = null;
  }
}
