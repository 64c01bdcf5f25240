/*
 * Fills a reference-code row holder with six TextViews: factory brand, two purchase prices, two
 * sale prices and a remark. The constructor assigns each field from the row view by id, and unbind
 * nulls them. unbind works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VinPartRefernceCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinPartRefernceCodeAdapter.ViewHolder target;

  @UiThread
  public VinPartRefernceCodeAdapter$ViewHolder_ViewBinding(VinPartRefernceCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires its id in item_vin_reference_code as a TextView, or it throws. That
    // includes both the _no and plain variants of the two price ids.
    target.tvCarFactory = Utils.findRequiredViewAsType(source, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    target.tvPurchasePriceNo = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price_no, "field 'tvPurchasePriceNo'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvSalePriceNo = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_no, "field 'tvSalePriceNo'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartRefernceCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that calling unbind again fails at the null check.
    this.target = null;

    target.tvCarFactory = null;
    target.tvPurchasePriceNo = null;
    target.tvPurchasePrice = null;
    target.tvSalePriceNo = null;
    target.tvSalePrice = null;
    target.tvRemark = null;
  }
}
