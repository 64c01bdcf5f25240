/*
 * Fills a child-part row holder with six TextViews and clears them again when released. The
 * constructor looks each id up in the row view and assigns the matching field. unbind nulls all
 * six fields, and it works only once: a second call finds target null and throws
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

public class VinPartChhildPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinPartChhildPartAdapter.ViewHolder target;

  @UiThread
  public VinPartChhildPartAdapter$ViewHolder_ViewBinding(VinPartChhildPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so item_vin_child_part must
    // contain all six ids.
    target.tvCarImg = Utils.findRequiredViewAsType(source, R.id.tv_car_img, "field 'tvCarImg'", TextView.class);
    target.tvCarFactory = Utils.findRequiredViewAsType(source, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartChhildPartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind fails at the check instead of clearing the
    // fields again.
    this.target = null;

    target.tvCarImg = null;
    target.tvCarFactory = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvRemark = null;
    target.tvPurchasePrice = null;
  }
}
