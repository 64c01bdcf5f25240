/*
 * Binds the 28 view fields of an OnshelfAdapter.MyViewHolder to the views with matching IDs under
 * one item view, and clears them again. The constructor stores the holder and fills each field
 * with a required lookup, typed except for viewLine. unbind() drops the target and then nulls
 * every field, so a second call throws. Both methods list the same fields, so a field added to the
 * holder must be added to both.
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

public class OnshelfAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private OnshelfAdapter.MyViewHolder target;

  @UiThread
  public OnshelfAdapter$MyViewHolder_ViewBinding(OnshelfAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: binding fails right away if the item layout has no view with the
    // ID, or if the view is not of the class requested.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivImageList = Utils.findRequiredViewAsType(source, R.id.iv_image_list, "field 'ivImageList'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.llyCarType = Utils.findRequiredViewAsType(source, R.id.lly_car_type, "field 'llyCarType'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // viewLine is declared as a plain View, so the untyped lookup is used and no class check is
    // made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvBussinessSn = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_sn, "field 'tvBussinessSn'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    // relView is the row container that the adapter uses for row taps and for its background.
    target.relView = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'relView'", RelativeLayout.class);
    // tvShopName is the last lookup; the field order matches the declarations in the holder.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OnshelfAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so repeating unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this object no longer refers to the
    // holder.
    this.target = null;

    // Every field is set to null so the holder no longer refers to views from the item layout.
    target.ivIsUrgent = null;
    target.ivType = null;
    target.ivImageList = null;
    target.tvPositionName = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.tvDate = null;
    target.tvCreateUser = null;
    target.llDate = null;
    target.llClick = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.llBrand = null;
    target.ivArrow = null;
    target.tvCarName = null;
    target.tvDayNum = null;
    target.llyCarType = null;
    target.tvEdit = null;
    target.viewLine = null;
    target.tvBussinessSn = null;
    target.tvSupplierName = null;
    target.tvCreateMan = null;
    target.tvCreateDate = null;
    target.llOrderInfo = null;
    target.relView = null;
    // This is the last field cleared; it must match the last field bound in the constructor.
    target.tvShopName = null;
  }
}
