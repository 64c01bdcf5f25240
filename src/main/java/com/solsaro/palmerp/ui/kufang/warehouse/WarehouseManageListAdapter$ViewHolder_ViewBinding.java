/*
 * Binds and releases the row views of one list item, held by
 * WarehouseManageListAdapter.ViewHolder. The constructor resolves every id inside the given item
 * view and stores each view, cast, on the holder. unbind clears the same fields and may run only
 * once per binding.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class WarehouseManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseManageListAdapter.ViewHolder target;

  /**
   * Lookups are scoped to source, the inflated row, so ids resolve within that row only. A missing
   * id or a wrong view class throws at bind time.
   */
  @UiThread
  public WarehouseManageListAdapter$ViewHolder_ViewBinding(WarehouseManageListAdapter.ViewHolder target,
      View source) {
    // Keeping the holder here is what later lets unbind detect a repeated call.
    this.target = target;

    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    target.tvWarehouseUsed = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_used, "field 'tvWarehouseUsed'", TextView.class);
    target.tvRong = Utils.findRequiredViewAsType(source, R.id.tv_rong, "field 'tvRong'", TextView.class);
    target.tvKu = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tvKu'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.tvInfoPosition = Utils.findRequiredViewAsType(source, R.id.tv_info_position, "field 'tvInfoPosition'", TextView.class);
    target.tvStopPosition = Utils.findRequiredViewAsType(source, R.id.tv_stop_position, "field 'tvStopPosition'", TextView.class);
    // The row's swipe container must be the app's SwipeMenuLayout, which the adapter closes after
    // a menu action.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'ivUsed'", ImageView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.ivPrintPart = Utils.findRequiredViewAsType(source, R.id.iv_print_part, "field 'ivPrintPart'", ImageView.class);
    target.tvAuthorShopName = Utils.findRequiredViewAsType(source, R.id.tv_author_shop_name, "field 'tvAuthorShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy and then nulls the field, so a repeated unbind is caught by the null
    // check.
    WarehouseManageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each holder field set in the constructor is cleared, so no view reference outlives the
    // binding.
    target.ivPrintBarcode = null;
    target.tvWarehouseName = null;
    target.tvQu = null;
    target.tvJia = null;
    target.tvWarehouseUsed = null;
    target.tvRong = null;
    target.tvKu = null;
    target.rlRootView = null;
    target.tvInfoPosition = null;
    target.tvStopPosition = null;
    target.swipmenulayout = null;
    target.ivUsed = null;
    target.ivPrint = null;
    target.ivPrintPart = null;
    target.tvAuthorShopName = null;
  }
}
