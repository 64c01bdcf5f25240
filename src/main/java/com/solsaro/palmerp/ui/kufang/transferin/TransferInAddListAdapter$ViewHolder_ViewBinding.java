/*
 * Fills the fields of a TransferInAddListAdapter.ViewHolder with the ten views of one list row and
 * clears them again. The constructor resolves each id under the row's root view, checks its class
 * and assigns it. unbind nulls the same fields and may be called once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferInAddListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; null after unbind.
   */
  private TransferInAddListAdapter.ViewHolder target;

  /**
   * There is no single-argument form because a ViewHolder has no window to search; source is the
   * row view that the holder's constructor passes through ButterKnife.bind.
   */
  @UiThread
  public TransferInAddListAdapter$ViewHolder_ViewBinding(TransferInAddListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run under source only, so the ids must belong to the inflated row layout; a missing
    // id or a view of the wrong class throws IllegalStateException with the description.
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvJiaNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_num, "field 'tvJiaNum'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBenNum = Utils.findRequiredViewAsType(source, R.id.tv_ben_num, "field 'tvBenNum'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInAddListAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvKeNum = null;
    target.tvJiaNum = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvBenNum = null;
    target.tvBrandName = null;
    target.tvSpecName = null;
    target.llRootView = null;
  }
}
