/*
 * Butter Knife binding for PurchaseCheckShowDialog.ViewHolder. The constructor looks up each of
 * the seventeen views in source by id, casts it and stores it in the matching holder field. unbind
 * later clears those fields, so the holder stops referencing the inflated views. ViewHolder's
 * ButterKnife.bind call creates an instance of this class, and the dialog then reads the filled
 * fields to wire listeners and counters.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseCheckShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call, and it serves as the "already
   * unbound" marker.
   */
  private PurchaseCheckShowDialog.ViewHolder target;

  @UiThread
  public PurchaseCheckShowDialog$ViewHolder_ViewBinding(PurchaseCheckShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Butter Knife fails with an exception carrying the quoted field
    // description if the id is absent from the layout or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvNotyetNum = Utils.findRequiredViewAsType(source, R.id.tv_notyet_num, "field 'tvNotyetNum'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
    // The three ccl fields are PackagePartCountLayouy views, so the layout must declare that exact
    // type under these ids or the cast check fails.
    target.cclShou = Utils.findRequiredViewAsType(source, R.id.ccl_shou, "field 'cclShou'", PackagePartCountLayouy.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.cclCan = Utils.findRequiredViewAsType(source, R.id.ccl_can, "field 'cclCan'", PackagePartCountLayouy.class);
    target.tvFeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fei_num, "field 'tvFeiNum'", TextView.class);
    target.cclFei = Utils.findRequiredViewAsType(source, R.id.ccl_fei, "field 'cclFei'", PackagePartCountLayouy.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCheckShowDialog.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding drops the holder even though the
    // field clears follow.
    this.target = null;

    // Nulling each field releases the view references held by the holder; the holder object itself
    // stays usable but empty.
    target.tvTitle = null;
    target.ivScan = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.tvNotyetNum = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.tvShouNum = null;
    target.cclShou = null;
    target.tvCanNum = null;
    target.cclCan = null;
    target.tvFeiNum = null;
    target.cclFei = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
