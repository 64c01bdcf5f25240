/*
 * Fills the fields of a VinCondAdapter.ViewHolder with the views of one list row, looking each one
 * up by id under the row's root, and clears them again on unbind. The constructor and unbind touch
 * the same thirteen fields, and unbind succeeds only once per instance.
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

/**
 * Holds the holder only between construction and unbind; null afterwards.
 */
public class VinCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinCondAdapter.ViewHolder target;

  /**
   * source is the row view that the holder wraps. All thirteen ids must resolve under it, and a
   * missing or mistyped view stops the constructor with an exception naming the field.
   */
  @UiThread
  public VinCondAdapter$ViewHolder_ViewBinding(VinCondAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
    target.llyItemLeft = Utils.findRequiredViewAsType(source, R.id.lly_item_left, "field 'llyItemLeft'", LinearLayout.class);
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.relEpcBg = Utils.findRequiredViewAsType(source, R.id.rel_epc_bg, "field 'relEpcBg'", RelativeLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.relAddPart = Utils.findRequiredViewAsType(source, R.id.rel_add_part, "field 'relAddPart'", RelativeLayout.class);
  }

  /**
   * Overrides must call this so that the holder's view references are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target makes a repeat call throw instead of silently doing
    // nothing.
    VinCondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order.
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
    target.relAddPart = null;
  }
}
