/*
 * Connects each widget field of a SpeedyPurchaseAdapter.ViewHolder to its view inside one list
 * row, and later releases those references. The constructor looks up every id under the given row
 * view and stores the cast result in the matching holder field. unbind then nulls the same fields.
 * Construction must come first, and unbind may run only once per instance.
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

public class SpeedyPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SpeedyPurchaseAdapter.ViewHolder target;

  @UiThread
  public SpeedyPurchaseAdapter$ViewHolder_ViewBinding(SpeedyPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view there is
    // not of the given class, so a layout missing any of these ids fails here rather than leaving
    // a half-bound holder.
    target.ivOrderStatus =
        Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'",
            ImageView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'",
        TextView.class);
    target.tvSupplierName =
        Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'",
            TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'",
        TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'",
        TextView.class);
    target.tvPiao = Utils.findRequiredViewAsType(source, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    target.tvThirdLogistics =
        Utils.findRequiredViewAsType(source, R.id.tv_third_logistics, "field 'tvThirdLogistics'",
            TextView.class);
    target.tvLogisticsCompany =
        Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'",
            TextView.class);
    target.tvBuyMan = Utils.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'tvBuyMan'",
        TextView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'",
        TextView.class);
    target.cvRootView =
        Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields means a repeated call hits the check above instead
    // of working on an already cleared holder.
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.ivOrderStatus = null;
    target.tvBuyNum = null;
    target.tvSupplierName = null;
    target.tvMoney = null;
    target.tvGuazhang = null;
    target.tvPiao = null;
    target.tvThirdLogistics = null;
    target.tvLogisticsCompany = null;
    target.tvBuyMan = null;
    target.tvBuyDate = null;
    target.cvRootView = null;
  }
}
