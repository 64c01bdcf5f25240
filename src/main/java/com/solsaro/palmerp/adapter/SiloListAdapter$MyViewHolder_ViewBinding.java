/*
 * Assigns each view field of a SiloListAdapter.MyViewHolder from its inflated row and clears those
 * fields on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus "_ViewBinding" and passes in the row view. All fourteen ids must exist under
 * that row, and unbind succeeds only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SiloListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null on unbind so that a repeated call can be detected.
   */
  private SiloListAdapter.MyViewHolder target;

  @UiThread
  public SiloListAdapter$MyViewHolder_ViewBinding(SiloListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when the id is not under source or the view has
    // another type. A layout missing any id fails here, while the holder is being built.
    target.tvWareHouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name_out, "field 'tvWareHouseNameOut'", TextView.class);
    target.tvPositionNameOut = Utils.findRequiredViewAsType(source, R.id.tv_position_name_out, "field 'tvPositionNameOut'", TextView.class);
    target.tvWareHouseNameIn = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name_in, "field 'tvWareHouseNameIn'", TextView.class);
    target.tvPositionNameIn = Utils.findRequiredViewAsType(source, R.id.tv_position_name_in, "field 'tvPositionNameIn'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartGuige = Utils.findRequiredViewAsType(source, R.id.tv_part_guige, "field 'tvPartGuige'", TextView.class);
    // This is the only field requested as a LinearLayout; the others are TextViews.
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloListAdapter.MyViewHolder target = this.target;
    // Capturing the holder and nulling the field first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the holder's references to the row's views.
    target.tvWareHouseNameOut = null;
    target.tvPositionNameOut = null;
    target.tvWareHouseNameIn = null;
    target.tvPositionNameIn = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartGuige = null;
    target.llBrand = null;
    target.tvDate = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.tvEdit = null;
  }
}
