/*
 * Butter Knife binding for the warehouse row holder of SaleContractBackOutPartSetQuickActivity. It
 * assigns the holder's text, image and count-widget fields from ids under the row view, and nulls
 * them again in a single-use unbind.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class SaleContractBackOutPartSetQuickActivity$ViewHolderWarehouse_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is the guard against a repeated unbind.
   */
  private SaleContractBackOutPartSetQuickActivity.ViewHolderWarehouse target;

  /**
   * Each lookup throws if the id is absent from source or has another view class, so the row
   * layout must provide all seven views.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity$ViewHolderWarehouse_ViewBinding(final SaleContractBackOutPartSetQuickActivity.ViewHolderWarehouse target, View source) {
    this.target = target;

    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_1, "field 'tvWarehouse1'", TextView.class);
    target.tvPositionName1 = Utils.findRequiredViewAsType(source, R.id.tv_position_name_1, "field 'tvPositionName1'", TextView.class);
    target.ivAddSet = Utils.findRequiredViewAsType(source, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
    target.ivSelectPosition1 = Utils.findRequiredViewAsType(source, R.id.iv_select_position_1, "field 'ivSelectPosition1'", ImageView.class);
    // The three PackagePartCountLayouy fields must each be backed by that widget class in the row
    // layout.
    target.cclNurmalNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_1, "field 'cclNurmalNum1'", PackagePartCountLayouy.class);
    target.cclDefectNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_1, "field 'cclDefectNum1'", PackagePartCountLayouy.class);
    target.cclScrapNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_1, "field 'cclScrapNum1'", PackagePartCountLayouy.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutPartSetQuickActivity.ViewHolderWarehouse target = this.target;
    // Calling unbind again after it has run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouse1 = null;
    target.tvPositionName1 = null;
    target.ivAddSet = null;
    target.ivSelectPosition1 = null;
    target.cclNurmalNum1 = null;
    target.cclDefectNum1 = null;
    target.cclScrapNum1 = null;
  }
}
