/*
 * Binds each field of the scanned-part dialog's view holder to a TextView found by id in the
 * inflated layout, and clears those fields again on unbind. The constructor does every lookup at
 * once, so a layout missing any of the ids fails right away instead of leaving a null field.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseCheckScanBadDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; null afterwards marks the bindings as
   * cleared.
   */
  private WareHouseCheckScanBadDialog.ViewHolder target;

  @UiThread
  public WareHouseCheckScanBadDialog$ViewHolder_ViewBinding(WareHouseCheckScanBadDialog.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseCheckScanBadDialog.ViewHolder target = this.target;
    // Guards against a second unbind: once target is null, every later call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before nulling the holder's fields, so it no longer
    // keeps the holder reachable.
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvWareHouseName = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvSpecName = null;
  }
}
