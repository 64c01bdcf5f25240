/*
 * Connects the four views of a MyViewHolderChild1 to the ids in an inflated row, then releases
 * them. The constructor finds each view under source by id and casts it to the field's type.
 * unbind clears those fields and the stored target, so the holder stops referring to the views.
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

public class PartCarSeriesListAdapter$MyViewHolderChild1_ViewBinding implements Unbinder {
  private PartCarSeriesListAdapter.MyViewHolderChild1 target;

  @UiThread
  public PartCarSeriesListAdapter$MyViewHolderChild1_ViewBinding(
      PartCarSeriesListAdapter.MyViewHolderChild1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent, so any layout bound to this holder must
    // contain all four ids.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCarSeriesListAdapter.MyViewHolderChild1 target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
