/*
 * Connects the seven fields of a QualityTallyingDialogAdapter.ViewHolder, including a
 * PackagePartCountLayouy counter, to views found under a row's root view. unbind clears them
 * again. The constructor needs every id to be present in the row layout, and unbind may be called
 * only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class QualityTallyingDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityTallyingDialogAdapter.ViewHolder target;

  @UiThread
  public QualityTallyingDialogAdapter$ViewHolder_ViewBinding(
      QualityTallyingDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cboxJianhuo = Utils.findRequiredViewAsType(source, R.id.cbox_jianhuo, "field 'cboxJianhuo'", CheckBox.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    // The counter is looked up and cast like the platform widgets, so the layout's ccl_jian view
    // must be of that custom class.
    target.cclJian = Utils.findRequiredViewAsType(source, R.id.ccl_jian, "field 'cclJian'", PackagePartCountLayouy.class);
    target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
    target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityTallyingDialogAdapter.ViewHolder target = this.target;
    // target doubles as the released flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxJianhuo = null;
    target.tvWarehouse = null;
    target.cclJian = null;
    target.tvJianSupplier = null;
    target.tvJianTime = null;
    target.llySupplier = null;
    target.tvAmount = null;
  }
}
