/*
 * Connects a WareHouseLowerShelfUnDialog.ViewHolder to the eleven TextViews of an inflated layout
 * and later disconnects them. The constructor stores the holder and looks up each field by R.id
 * under source. unbind nulls every one of those fields and the stored holder in one pass, so a
 * binding can be unbound only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseLowerShelfUnDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to detect a repeated call.
   */
  private WareHouseLowerShelfUnDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfUnDialog$ViewHolder_ViewBinding(
      WareHouseLowerShelfUnDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be a TextView. Otherwise
    // it throws an exception naming the field, so the layout must carry all eleven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseLowerShelfUnDialog.ViewHolder target = this.target;
    // Throwing here makes a double unbind visible instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartName = null;
    target.tvPrice = null;
    target.tvShouhuo = null;
    target.tvBeihuo = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvCarName = null;
  }
}
