/*
 * Fills the four view fields of the adapter's top-level MyViewHolder from the inflated item row,
 * then releases them. The constructor finds each view by id under source and casts it. unbind
 * drops the fields and the target, so the holder stops keeping its views.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartCarSeriesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartCarSeriesListAdapter.MyViewHolder target;

  @UiThread
  public PartCarSeriesListAdapter$MyViewHolder_ViewBinding(
      PartCarSeriesListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, so the top-level item layout must contain all four
    // ids.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCarSeriesListAdapter.MyViewHolder target = this.target;
    // The first unbind clears the target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
