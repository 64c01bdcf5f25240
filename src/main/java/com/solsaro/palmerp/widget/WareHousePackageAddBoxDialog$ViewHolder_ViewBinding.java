/*
 * Looks up the six views of the box dialog's ViewHolder in the inflated layout and nulls them on
 * unbind. The constructor records the target that unbind later clears.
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

/**
 * Binding for the box dialog's holder; all six views are required, including the PackagePartCountLayouy,
 * which must be that type at the given id.
 */
public class WareHousePackageAddBoxDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private WareHousePackageAddBoxDialog.ViewHolder target;

  @UiThread
  public WareHousePackageAddBoxDialog$ViewHolder_ViewBinding(WareHousePackageAddBoxDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvHasBox = Utils.findRequiredViewAsType(source, R.id.tv_has_box, "field 'tvHasBox'", TextView.class);
    // The count control is looked up by id like the other views, so the layout must place that
    // custom view at ccl_box_num.
    target.cclBoxNum = Utils.findRequiredViewAsType(source, R.id.ccl_box_num, "field 'cclBoxNum'", PackagePartCountLayouy.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageAddBoxDialog.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvHasBox = null;
    target.cclBoxNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
