/*
 * Binds the views of one row in the transfer-in detail list into a ViewHolder and releases them on
 * unbind. The constructor looks up all seventeen fields against the row's root view and fails with
 * an IllegalStateException if an id is missing or has another class. Unbind then nulls the same
 * fields, once only. ButterKnife.bind(this, view) in the ViewHolder's constructor reaches this
 * class, so each holder gets its own binding instance.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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

public class TransferInListOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on that to reject a repeated call.
   */
  private TransferInListOrderDetailAdapter.ViewHolder target;

  /**
   * Unlike the activity binding there is no single-argument constructor, so the caller always
   * supplies the row view as the search root.
   */
  @UiThread
  public TransferInListOrderDetailAdapter$ViewHolder_ViewBinding(
      TransferInListOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    target.tvJiaShenNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_shen_num, "field 'tvJiaShenNum'", TextView.class);
    target.tvDiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_diao_num, "field 'tvDiaoNum'", TextView.class);
    target.tvJiaDiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_diao_num, "field 'tvJiaDiaoNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The view with this id must be the project's SwipeMenuLayout; any other layout class fails
    // the cast check.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    // ll_root_view and iv_part_not_enough share ids with the activity layout, but this search is
    // confined to the row view, so it finds the row's own copies.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListOrderDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here are the same ones the constructor assigns; keep both lists in step
    // when the row layout changes.
    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvShenNum = null;
    target.tvJiaShenNum = null;
    target.tvDiaoNum = null;
    target.tvJiaDiaoNum = null;
    target.tvTotalPrice = null;
    target.tvWarehouseName = null;
    target.tvPrint = null;
    target.tvDelete = null;
    target.swipmenulayout = null;
    target.llRootView = null;
    target.ivPartNotEnough = null;
    target.tvCan = null;
  }
}
