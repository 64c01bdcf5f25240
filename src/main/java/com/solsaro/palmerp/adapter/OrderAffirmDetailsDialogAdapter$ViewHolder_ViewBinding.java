/*
 * Binds the eleven views of one part row to the fields of an
 * OrderAffirmDetailsDialogAdapter.ViewHolder, including an XCRoundRectImageView for the image. The
 * constructor looks up and type-checks each id under the source view. unbind clears every field
 * and the holder reference, so calling it twice throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class OrderAffirmDetailsDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a later unbind uses that to fail.
   */
  private OrderAffirmDetailsDialogAdapter.ViewHolder target;

  @UiThread
  public OrderAffirmDetailsDialogAdapter$ViewHolder_ViewBinding(
      OrderAffirmDetailsDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name when the id is missing under source or has a different
    // view class.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // Checked against XCRoundRectImageView, so the layout must use that class for this id.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable while the shared field is cleared.
    OrderAffirmDetailsDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.ivPartImg = null;
    target.tvCreatMan = null;
    target.tvCreateTime = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvTotalMoney = null;
    target.tvStatus = null;
  }
}
