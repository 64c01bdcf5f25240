/*
 * Fills the sixteen view fields of the outer part-row ViewHolder from an inflated row layout by
 * resource id, and releases them on unbind. The constructor and unbind handle the same fields in
 * the same order. A field added to the holder needs a lookup here and a matching null reset.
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

public class OrderVinShowPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private OrderVinShowPartAdapter.ViewHolder target;

  @UiThread
  public OrderVinShowPartAdapter$ViewHolder_ViewBinding(OrderVinShowPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required: if the row layout lacks an id, or the view's class differs from
    // the field's type, ButterKnife throws with the quoted field name.
    target.ivPartFlag = Utils.findRequiredViewAsType(source, R.id.iv_part_flag, "field 'ivPartFlag'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartGroupName = Utils.findRequiredViewAsType(source, R.id.tv_part_group_name, "field 'tvPartGroupName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // view1 is typed as a plain View, so only its presence is checked, not its class.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvPartSnName = Utils.findRequiredViewAsType(source, R.id.tv_part_sn_name, "field 'tvPartSnName'", TextView.class);
    target.tvPartUseName = Utils.findRequiredViewAsType(source, R.id.tv_part_use_name, "field 'tvPartUseName'", TextView.class);
    target.tvWarehouseAmount = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_amount, "field 'tvWarehouseAmount'", TextView.class);
    target.tvPart4sPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_price, "field 'tvPart4sPrice'", TextView.class);
    target.tvPart4sTips = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_tips, "field 'tvPart4sTips'", TextView.class);
    target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
    target.ivAddPurchaseCar = Utils.findRequiredViewAsType(source, R.id.iv_add_purchase_car, "field 'ivAddPurchaseCar'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    // llyBottom is the container that the adapter refills with child part rows on every bind.
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVinShowPartAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing a holder that is already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as spent before the fields are reset.
    this.target = null;

    // Each reset lets the views be collected once the row itself is discarded.
    target.ivPartFlag = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartGroupName = null;
    target.llName = null;
    target.view1 = null;
    target.tvPartSnName = null;
    target.tvPartUseName = null;
    target.tvWarehouseAmount = null;
    target.tvPart4sPrice = null;
    target.tvPart4sTips = null;
    target.llPart = null;
    target.ivAddPurchaseCar = null;
    target.ivOpen = null;
    target.rlRootView = null;
    target.llyBottom = null;
  }
}
