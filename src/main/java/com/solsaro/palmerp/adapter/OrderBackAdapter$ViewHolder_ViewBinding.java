/*
 * Binds each view of an OrderBackAdapter.ViewHolder to its widget in an item layout, and later
 * clears those references. The constructor looks up sixteen ids under the given source view and
 * stores each typed result straight into the holder's package-visible fields. unbind nulls the
 * same fields and the stored target, so a binding can be cleared only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class OrderBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderBackAdapter.ViewHolder target;

  @UiThread
  public OrderBackAdapter$ViewHolder_ViewBinding(OrderBackAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has the wrong
    // type. The quoted field name is used in that error message.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivChart = Utils.findRequiredViewAsType(source, R.id.iv_chart, "field 'ivChart'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The part image must be the project's rounded image view, not a plain ImageView, or this
    // typed lookup fails.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPartStaus = Utils.findRequiredViewAsType(source, R.id.tv_part_staus, "field 'tvPartStaus'", TextView.class);
    target.tvFaAmount = Utils.findRequiredViewAsType(source, R.id.tv_fa_amount, "field 'tvFaAmount'", TextView.class);
    target.tvTuiAmount = Utils.findRequiredViewAsType(source, R.id.tv_tui_amount, "field 'tvTuiAmount'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvShenAmount = Utils.findRequiredViewAsType(source, R.id.tv_shen_amount, "field 'tvShenAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields be reset after this.target is already null. A repeated
    // call then finds null and throws.
    OrderBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views once unbinding is
    // done.
    target.tvSupplierName = null;
    target.ivPhone = null;
    target.ivChart = null;
    target.tvTime = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.ivPartImg = null;
    target.tvPartAmount = null;
    target.tvTotalMoney = null;
    target.tvPartStaus = null;
    target.tvFaAmount = null;
    target.tvTuiAmount = null;
    target.tvBtn = null;
    target.tvShenAmount = null;
  }
}
