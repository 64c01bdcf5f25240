/*
 * Fills the four view fields of the date dialog's ViewHolder from the inflated layout and clears
 * them again on unbind. Every id is required to be present as a TextView.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseMySearchSettingDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind throws.
   */
  private WareHouseMySearchSettingDialog.ViewHolder target;

  @UiThread
  public WareHouseMySearchSettingDialog$ViewHolder_ViewBinding(WareHouseMySearchSettingDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    // The date label is a TextView, not an input; the dialog sets its text from a date picker.
    target.tvNewData = Utils.findRequiredViewAsType(source, R.id.tv_new_data, "field 'tvNewData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseMySearchSettingDialog.ViewHolder target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvNewData = null;
  }
}
