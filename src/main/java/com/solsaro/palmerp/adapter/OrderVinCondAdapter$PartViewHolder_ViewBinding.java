/*
 * Looks up every view of one sub-part row by its resource id under the given root and stores it in
 * the matching field of a PartViewHolder. Later, unbind sets those same fields back to null. The
 * constructor does all the lookups at once. unbind can succeed only once per instance, because it
 * drops the held holder and throws if it is called again.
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

public class OrderVinCondAdapter$PartViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. It is null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private OrderVinCondAdapter.PartViewHolder target;

  /**
   * A lookup throws, with a message naming the field, if the id is missing under source or the
   * view is not of the requested class. So the inflated row layout must contain all sixteen ids
   * with matching view types.
   */
  @UiThread
  public OrderVinCondAdapter$PartViewHolder_ViewBinding(OrderVinCondAdapter.PartViewHolder target,
      View source) {
    this.target = target;

    // The view is requested as XCRoundRectImageView, not as a plain ImageView, so the iv_part_img
    // view in the sub-row layout has to be that widget.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  /**
   * Clears the holder's view references so that they no longer point into the row's view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderVinCondAdapter.PartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call hits the check above
    // and throws instead of silently running again.
    this.target = null;

    target.ivPartImg = null;
    target.ivIsHost = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvWareHouseName = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.llyBen = null;
    target.tvLastTime = null;
    target.tvLatelyPurchasePrice = null;
    target.llyPartDetails = null;
    target.relItem = null;
    target.tvEdit = null;
    target.swipmenulayout = null;
  }
}
