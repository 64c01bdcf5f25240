/*
 * Fills WareHousePackageBoxPartEditDialog.ViewHolder with the views of the edit dialog's layout,
 * looked up by resource id, and nulls them again on unbind. The constructor does every lookup once
 * on the UI thread. The unbind method releases the target and throws if called a second time.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHousePackageBoxPartEditDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private WareHousePackageBoxPartEditDialog.ViewHolder target;

  @UiThread
  public WareHousePackageBoxPartEditDialog$ViewHolder_ViewBinding(
      WareHousePackageBoxPartEditDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops binding with an exception that names the
    // quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.cclBoxNum = Utils.findRequiredViewAsType(source, R.id.ccl_box_num, "field 'cclBoxNum'", PackagePartCountLayouy.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    // The field tvNumber is bound to id tv_boxnumber, not to an id spelled like the field.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_boxnumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageBoxPartEditDialog.ViewHolder target = this.target;
    // The target is checked before clearing, so a second call fails instead of touching a holder
    // that is already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every holder field is null, and the views can be released.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.cclBoxNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvNumber = null;
  }
}
