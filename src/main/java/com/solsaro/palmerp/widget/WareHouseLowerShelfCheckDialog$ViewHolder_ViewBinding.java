/*
 * Fills the fourteen view fields of the check dialog's holder by looking up each id under the
 * inflated source view, and sets them all back to null on unbind. The constructor must finish
 * before any holder field is read, because until then every field is null. Unbind can run only
 * once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseLowerShelfCheckDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the same holder. It is set to null on the first unbind, which is
   * what the later check detects.
   */
  private WareHouseLowerShelfCheckDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfCheckDialog$ViewHolder_ViewBinding(WareHouseLowerShelfCheckDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that carries the quoted field description if the
    // id is absent under source or the view has another type. A layout that lacks any of these
    // views therefore fails while the dialog is being built.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvShouldBei = Utils.findRequiredViewAsType(source, R.id.tv_should_bei, "field 'tvShouldBei'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.llySpec = Utils.findRequiredViewAsType(source, R.id.lly_spec, "field 'llySpec'", LinearLayout.class);
    // The count widget is a class from this package, so the layout must declare that exact class
    // under this id.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
    target.tvCreateCheck = Utils.findRequiredViewAsType(source, R.id.tv_create_check, "field 'tvCreateCheck'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseLowerShelfCheckDialog.ViewHolder target = this.target;
    // Reading and clearing the field before nulling the views makes a second call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvShouldBei = null;
    target.tvPositionName = null;
    target.tvKeNum = null;
    target.llySpec = null;
    target.cclEditNum = null;
    target.tvCreateCheck = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
