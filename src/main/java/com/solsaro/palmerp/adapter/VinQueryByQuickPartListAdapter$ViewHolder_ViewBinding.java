/*
 * Fills the twelve view fields of one top-level list row's ViewHolder and empties them on unbind.
 * The constructor resolves every id under the row's root view and writes the typed view into the
 * holder. unbind reads the saved holder, marks this binding as spent, then nulls those fields. It
 * works only in that order, and a second unbind throws IllegalStateException.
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

public class VinQueryByQuickPartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbound; unbind uses this to refuse a second call.
   */
  private VinQueryByQuickPartListAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. If the row layout lacks any of these ids, or has one bound to another
   * view type, this constructor throws and names the field.
   */
  @UiThread
  public VinQueryByQuickPartListAdapter$ViewHolder_ViewBinding(
      VinQueryByQuickPartListAdapter.ViewHolder target, View source) {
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
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    // relAddPart must be a RelativeLayout; the adapter toggles its visibility and sets a click
    // listener on it.
    target.relAddPart = Utils.findRequiredViewAsType(source, R.id.rel_add_part, "field 'relAddPart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryByQuickPartListAdapter.ViewHolder target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be freed even if the holder is kept.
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
    target.llyBottom = null;
    target.relAddPart = null;
  }
}
