/*
 * Connects each view field of the part-list row holder to the matching view inside the row's root
 * view, and disconnects them again. The constructor looks up all twelve fields by resource id and
 * stores the holder in target. unbind later nulls the same twelve fields. The holder's constructor
 * must create this object first, and unbind may run only once after that.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PartMaintainListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is set to null by unbind, and that null is the
   * sign that the bindings are already cleared.
   */
  private PartMaintainListAdapter.MyViewHolder target;

  /**
   * Each lookup needs the id to exist under source with the given view class. The quoted field
   * name appears in the error that findRequiredViewAsType raises when a view is missing or has the
   * wrong type, so an id removed from the row layout fails here, at binding time.
   */
  @UiThread
  public PartMaintainListAdapter$MyViewHolder_ViewBinding(PartMaintainListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartVehicle = Utils.findRequiredViewAsType(source, R.id.tv_part_vehicle, "field 'tvPartVehicle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.llyImageList = Utils.findRequiredViewAsType(source, R.id.lly_image_list, "field 'llyImageList'", LinearLayout.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.tvEditAssociationCode = Utils.findRequiredViewAsType(source, R.id.tv_edit_association_code, "field 'tvEditAssociationCode'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before target is cleared, so the fields can still be nulled.
    // A second call sees a null target and throws.
    PartMaintainListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. The field list must
    // match the constructor's list exactly.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartVehicle = null;
    target.llRootView = null;
    target.cvRootView = null;
    target.ivImage1 = null;
    target.llyImageList = null;
    target.ivIsHost = null;
    target.ivZu = null;
    target.tvEditAssociationCode = null;
    target.swipmenulayout = null;
  }
}
