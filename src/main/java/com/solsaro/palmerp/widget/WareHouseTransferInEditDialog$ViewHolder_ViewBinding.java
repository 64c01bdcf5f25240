/*
 * Binds the nine views of the transfer-edit dialog's ViewHolder, including its count control, and
 * releases them again. The constructor fills each holder field from the inflated layout by id.
 * unbind clears all of them and throws if called a second time.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseTransferInEditDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferInEditDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferInEditDialog$ViewHolder_ViewBinding(WareHouseTransferInEditDialog.ViewHolder target,
      View source) {
    this.target = target;

    // All of these lookups are required: a missing id fails binding, and the failure message names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvJiaNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_num, "field 'tvJiaNum'", TextView.class);
    // The view at ccl_num must be a PackagePartCountLayouy, or the lookup fails.
    target.cclNum = Utils.findRequiredViewAsType(source, R.id.ccl_num, "field 'cclNum'", PackagePartCountLayouy.class);
    target.tvExceedMax = Utils.findRequiredViewAsType(source, R.id.tv_exceed_max, "field 'tvExceedMax'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling this.target first turns a repeated unbind into
    // an IllegalStateException.
    WareHouseTransferInEditDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvKeNum = null;
    target.tvJiaNum = null;
    target.cclNum = null;
    target.tvExceedMax = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
