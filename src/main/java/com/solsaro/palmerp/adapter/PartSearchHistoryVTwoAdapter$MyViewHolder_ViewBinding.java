/*
 * Connects the five view fields of the VIN-history row holder to views in the row's root view, by
 * resource id, and nulls them again in unbind. Each lookup fails with the quoted field name when
 * the id is missing or the view has the wrong type. unbind clears target before nulling the
 * fields, so a second call throws an IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartSearchHistoryVTwoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartSearchHistoryVTwoAdapter.MyViewHolder target;

  @UiThread
  public PartSearchHistoryVTwoAdapter$MyViewHolder_ViewBinding(
      PartSearchHistoryVTwoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivCopyVin = Utils.findRequiredViewAsType(source, R.id.iv_copy_vin, "field 'ivCopyVin'", ImageView.class);
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_name, "field 'tvVehicleName'", TextView.class);
    target.tvDataStr = Utils.findRequiredViewAsType(source, R.id.tv_data_str, "field 'tvDataStr'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before target is cleared, so the fields can still be nulled.
    // A second call sees a null target and throws.
    PartSearchHistoryVTwoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCopyVin = null;
    target.tvVinCode = null;
    target.tvVehicleName = null;
    target.tvDataStr = null;
    target.rlRootView = null;
  }
}
