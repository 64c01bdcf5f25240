/*
 * Finds the views of one top-level part row by resource id under the given root and assigns them
 * to a ViewHolder's fields. unbind reverses this by nulling each of them. The binding keeps its
 * holder until unbind, which can run only once.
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

public class OrderVinCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This field holds the ViewHolder being filled. unbind sets it to null, which marks the binding
   * as already released.
   */
  private OrderVinCondAdapter.ViewHolder target;

  /**
   * All thirteen ids must exist under source with the listed types, or the constructor throws an
   * exception naming the field. The row layout must supply every one of them.
   */
  @UiThread
  public OrderVinCondAdapter$ViewHolder_ViewBinding(OrderVinCondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
    target.llyItemLeft = Utils.findRequiredViewAsType(source, R.id.lly_item_left, "field 'llyItemLeft'", LinearLayout.class);
    // This id is requested as a plain ImageView here, while the sub-row binding requires a rounded
    // image widget for the same id in its own layout.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.relEpcBg = Utils.findRequiredViewAsType(source, R.id.rel_epc_bg, "field 'relEpcBg'", RelativeLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.relImage = Utils.findRequiredViewAsType(source, R.id.rel_image, "field 'relImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVinCondAdapter.ViewHolder target = this.target;
    // A second call finds the field already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.image1 = null;
    target.tvPartAmount = null;
    target.tvPrice = null;
    target.tv4s = null;
    target.llyItemLeft = null;
    target.ivPartImg = null;
    target.ivOpen = null;
    target.relEpcBg = null;
    target.llyBottom = null;
    target.relImage = null;
  }
}
