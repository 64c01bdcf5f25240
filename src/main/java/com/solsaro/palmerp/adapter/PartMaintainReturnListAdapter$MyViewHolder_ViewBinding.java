/*
 * Connects the four view fields of the return-list row holder to views in the row's root view, by
 * resource id, and nulls them again in unbind. Each lookup fails with the quoted field name when a
 * view is missing or has the wrong type. unbind clears target before nulling the fields, so a
 * second call throws.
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

public class PartMaintainReturnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartMaintainReturnListAdapter.MyViewHolder target;

  @UiThread
  public PartMaintainReturnListAdapter$MyViewHolder_ViewBinding(
      PartMaintainReturnListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before target is cleared, so the fields can still be nulled.
    // A second call sees a null target and throws.
    PartMaintainReturnListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.llRootView = null;
  }
}
