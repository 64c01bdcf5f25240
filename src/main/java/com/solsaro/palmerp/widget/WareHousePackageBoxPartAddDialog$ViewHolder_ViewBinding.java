/*
 * Looks up each view of the add dialog's layout by resource id and stores it in the matching field
 * of WareHousePackageBoxPartAddDialog.ViewHolder. The unbind method clears those fields again. The
 * constructor does every lookup at once on the UI thread. Each instance can be unbound only once:
 * unbind drops its target reference, so a second call throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHousePackageBoxPartAddDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private WareHousePackageBoxPartAddDialog.ViewHolder target;

  @UiThread
  public WareHousePackageBoxPartAddDialog$ViewHolder_ViewBinding(
      WareHousePackageBoxPartAddDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view is not of
    // the requested class. The quoted string names the field in that error, so the dialog never
    // receives a half-filled holder.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.cclBoxNum = Utils.findRequiredViewAsType(source, R.id.ccl_box_num, "field 'cclBoxNum'", PackagePartCountLayouy.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvHasPackage = Utils.findRequiredViewAsType(source, R.id.tv_has_package, "field 'tvHasPackage'", TextView.class);
    target.tvWaitPackage = Utils.findRequiredViewAsType(source, R.id.tv_wait_package, "field 'tvWaitPackage'", TextView.class);
    // The field tvPartType is bound as an ImageView, which matches its declared type in the
    // holder.
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", ImageView.class);
    // The field tvNumber receives the view with id tv_boxnumber, so the field name and the id name
    // differ here.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_boxnumber, "field 'tvNumber'", TextView.class);
    target.ivEditSuCode = Utils.findRequiredViewAsType(source, R.id.iv_edit_su_code, "field 'ivEditSuCode'", ImageView.class);
    target.tvSuCode = Utils.findRequiredViewAsType(source, R.id.tv_su_code, "field 'tvSuCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageBoxPartAddDialog.ViewHolder target = this.target;
    // The target is read into a local and checked before anything is nulled, so a repeated unbind
    // fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder release its views; after this, any access through the
    // holder returns null.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.cclBoxNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.ivScan = null;
    target.tvHasPackage = null;
    target.tvWaitPackage = null;
    target.tvPartType = null;
    target.tvNumber = null;
    target.ivEditSuCode = null;
    target.tvSuCode = null;
  }
}
