/*
 * Assigns each view field of a SiloPartAdapter.MyViewHolder from its row view and clears them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by name. All nine ids must
 * exist under the row.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SiloPartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which makes a repeated unbind fail.
   */
  private SiloPartAdapter.MyViewHolder target;

  @UiThread
  public SiloPartAdapter$MyViewHolder_ViewBinding(SiloPartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if the id is absent or the view has a different
    // type.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    // The row's root layout, which receives the click listener in the adapter.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvOeCode = Utils.findRequiredViewAsType(source, R.id.tv_oe_code, "field 'tvOeCode'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloPartAdapter.MyViewHolder target = this.target;
    // The field is cleared before the views, so only the first unbind reaches this point with a
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.llRootView = null;
    target.tvSpecName = null;
    target.ivIsHost = null;
    target.tvOeCode = null;
    target.tvWarehouse = null;
    target.tvPosition = null;
  }
}
