/*
 * Connects a WareHouseLowerShelfEdNewDialog.ViewHolder to the ten TextViews of an inflated layout,
 * and later disconnects them. The constructor looks up each view under source by its R.id and
 * assigns it to the matching holder field. unbind clears those same fields and the stored target,
 * so it can run only once per binding and only after construction.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseLowerShelfEdNewDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind nulls it, which is how unbind
   * tells that it has already run.
   */
  private WareHouseLowerShelfEdNewDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfEdNewDialog$ViewHolder_ViewBinding(
      WareHouseLowerShelfEdNewDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view is not a TextView, so the layout must contain all ten ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTuicang = Utils.findRequiredViewAsType(source, R.id.tv_tuicang, "field 'tvTuicang'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseLowerShelfEdNewDialog.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartName = null;
    target.tvPrice = null;
    target.tvTuicang = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvCarName = null;
  }
}
