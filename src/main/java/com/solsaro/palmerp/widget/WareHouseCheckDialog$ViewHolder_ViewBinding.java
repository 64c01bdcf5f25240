/*
 * Connects a WareHouseCheckDialog.ViewHolder to the views of an inflated layout. The constructor
 * looks up each field's view by id and assigns it straight into the holder's package-private
 * fields, and unbind() clears them again. ButterKnife.bind, called from the holder's constructor,
 * finds this class by appending _ViewBinding to the nested class's binary name, which is why the
 * name contains a $. Binding happens on the UI thread, and unbind() can succeed only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseCheckDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseCheckDialog.ViewHolder target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException when the
   * id is absent from source or the view is not of the given class, and the quoted field text goes
   * into that message. One bad view therefore fails the whole binding, and the fields after it
   * stay unset.
   */
  @UiThread
  public WareHouseCheckDialog$ViewHolder_ViewBinding(WareHouseCheckDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.llySpec = Utils.findRequiredViewAsType(source, R.id.lly_spec, "field 'llySpec'", LinearLayout.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvStockAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock_top, "field 'tvStockAmountLockTop'", TextView.class);
    // Both count editors are bound as PackagePartCountLayouy, so the layout elements with these
    // ids must be that custom view type or binding fails.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
    target.tvCanAccount = Utils.findRequiredViewAsType(source, R.id.tv_can_account, "field 'tvCanAccount'", TextView.class);
    target.tvStockDefectiveAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock_top, "field 'tvStockDefectiveAmountLockTop'", TextView.class);
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.llNumShow = Utils.findRequiredViewAsType(source, R.id.ll_num_show, "field 'llNumShow'", LinearLayout.class);
    target.tvShowStockInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_stock_info, "field 'tvShowStockInfo'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseCheckDialog.ViewHolder target = this.target;
    // Reading and clearing this.target before anything else makes a second unbind fail at once
    // with IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the holder no longer keeps
    // the inflated layout reachable.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.tvSpecName = null;
    target.llySpec = null;
    target.tvNormalAccount = null;
    target.tvStockAmountLockTop = null;
    target.cclEditNum = null;
    target.tvCanAccount = null;
    target.tvStockDefectiveAmountLockTop = null;
    target.cclEditNumBad = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.llNumShow = null;
    target.tvShowStockInfo = null;
    target.rcyBusiness = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
