/*
 * Binds the sixteen view fields of the adapter's main-row ViewHolder to views found by id in an
 * item_vin_show_part row, and unbinds them. The constructor does every lookup eagerly and throws
 * if a required view is missing or has the wrong type. unbind is allowed once: it nulls the stored
 * holder reference, then every field on the holder, and a second call throws.
 */
package com.solsaro.palmerp.adapter;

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

public class VinShowPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It becomes null after unbind, and that null is
   * what the double-unbind check tests.
   */
  private VinShowPartAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Every lookup is required, so the row layout must define all sixteen ids
   * with the listed view classes, or Butter Knife throws with the quoted field name.
   */
  @UiThread
  public VinShowPartAdapter$ViewHolder_ViewBinding(VinShowPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPartFlag = Utils.findRequiredViewAsType(source, R.id.iv_part_flag, "field 'ivPartFlag'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartGroupName = Utils.findRequiredViewAsType(source, R.id.tv_part_group_name, "field 'tvPartGroupName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvPartSnName = Utils.findRequiredViewAsType(source, R.id.tv_part_sn_name, "field 'tvPartSnName'", TextView.class);
    target.tvPartUseName = Utils.findRequiredViewAsType(source, R.id.tv_part_use_name, "field 'tvPartUseName'", TextView.class);
    target.tvWarehouseAmount = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_amount, "field 'tvWarehouseAmount'", TextView.class);
    target.tvPart4sPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_price, "field 'tvPart4sPrice'", TextView.class);
    target.tvPart4sTips = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_tips, "field 'tvPart4sTips'", TextView.class);
    target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.relAddPart = Utils.findRequiredViewAsType(source, R.id.rel_add_part, "field 'relAddPart'", RelativeLayout.class);
    target.ivAddPurchaseCar = Utils.findRequiredViewAsType(source, R.id.iv_add_purchase_car, "field 'ivAddPurchaseCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinShowPartAdapter.ViewHolder target = this.target;
    // Guards against clearing twice, and throws before any field is modified.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields ensures that a later unbind reaches the exception.
    this.target = null;

    target.ivPartFlag = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartGroupName = null;
    target.llName = null;
    target.tvPartSnName = null;
    target.tvPartUseName = null;
    target.tvWarehouseAmount = null;
    target.tvPart4sPrice = null;
    target.tvPart4sTips = null;
    target.llPart = null;
    target.ivOpen = null;
    target.rlRootView = null;
    target.llyBottom = null;
    target.relAddPart = null;
    target.ivAddPurchaseCar = null;
  }
}
