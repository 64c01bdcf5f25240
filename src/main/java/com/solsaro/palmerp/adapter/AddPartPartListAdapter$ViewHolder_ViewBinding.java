/*
 * Fills the view fields of an AddPartPartListAdapter.ViewHolder from its row layout and later
 * clears them again. The constructor looks up each of the twenty views by resource id under the
 * given root view and stores it in the matching holder field. unbind drops the holder reference
 * and sets those fields back to null. The binding is created when the holder calls
 * ButterKnife.bind, so it must run before any field is read, and unbind may be called only once.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class AddPartPartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private AddPartPartListAdapter.ViewHolder target;

  @UiThread
  public AddPartPartListAdapter$ViewHolder_ViewBinding(AddPartPartListAdapter.ViewHolder target,
      View source) {
    // Each lookup below searches the source view's hierarchy and throws an exception naming the
    // field if the id is missing or the view is not of the given class. A layout lacking any of
    // these ids therefore fails here rather than later on a null field.
    this.target = target;

    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivAddPart = Utils.findRequiredViewAsType(source, R.id.iv_add_part, "field 'ivAddPart'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.tvZongAmount = Utils.findRequiredViewAsType(source, R.id.tv_zong_amount, "field 'tvZongAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartPartListAdapter.ViewHolder target = this.target;
    // The holder reference is read and cleared before the fields are, so a repeated call finds
    // null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPartImg = null;
    target.ivIsHost = null;
    target.ivAddPart = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvWareHouseName = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.tvZongAmount = null;
    target.llyBen = null;
    target.tvLastTime = null;
    target.tvLatelyPurchasePrice = null;
    target.llyPartDetails = null;
    target.relItem = null;
    target.tvEdit = null;
    target.swipmenulayout = null;
    target.ivZu = null;
    target.ivImage1 = null;
  }
}
