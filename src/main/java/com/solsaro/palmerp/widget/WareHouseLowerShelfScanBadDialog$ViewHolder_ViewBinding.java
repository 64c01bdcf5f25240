/*
 * Connects a WareHouseLowerShelfScanBadDialog.ViewHolder to seven TextViews of an inflated layout
 * and clears them again. The constructor resolves each field by its R.id under source. unbind
 * nulls the same fields and the stored target, so it may be called only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseLowerShelfScanBadDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseLowerShelfScanBadDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfScanBadDialog$ViewHolder_ViewBinding(
      WareHouseLowerShelfScanBadDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, fails here with an exception naming the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseLowerShelfScanBadDialog.ViewHolder target = this.target;
    // target doubles as the bound flag: once it is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
