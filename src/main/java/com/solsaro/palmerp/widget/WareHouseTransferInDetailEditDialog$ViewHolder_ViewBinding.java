/*
 * Binds each view field of the dialog's ViewHolder to its view in an inflated layout, and later
 * clears them again. The constructor looks up every id in source and casts it to the declared
 * type. unbind nulls the same fields and drops the target, so it must follow construction and may
 * run only once per binding.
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

public class WareHouseTransferInDetailEditDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private WareHouseTransferInDetailEditDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferInDetailEditDialog$ViewHolder_ViewBinding(
      WareHouseTransferInDetailEditDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // and the string names the field in that error message. Every line below binds one field the
    // same way, so a layout missing any of these ids fails here, at construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvJiaNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_num, "field 'tvJiaNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    // cclNum is a custom count widget, so the cast is checked against PackagePartCountLayouy
    // rather than a platform view class.
    target.cclNum = Utils.findRequiredViewAsType(source, R.id.ccl_num, "field 'cclNum'", PackagePartCountLayouy.class);
    target.tvExceedMax = Utils.findRequiredViewAsType(source, R.id.tv_exceed_max, "field 'tvExceedMax'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvWarehouseCanNull = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_can_null, "field 'tvWarehouseCanNull'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WareHouseTransferInDetailEditDialog.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what lets the check above catch a
    // repeat call.
    this.target = null;

    // Nulling every field lets the views be released even while the holder itself is still
    // reachable.
    target.tvTitle = null;
    target.ivScan = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvKeNum = null;
    target.tvJiaNum = null;
    target.tvApplyNum = null;
    target.cclNum = null;
    target.tvExceedMax = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvWarehouseCanNull = null;
  }
}
