/*
 * Connects the four views of a MyViewHolderChild2 to the ids in an inflated row, then releases
 * them. The constructor looks up and casts each view under source. unbind nulls the holder's
 * fields and the stored target, which ends the holder's references to those views.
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

public class PartCarSeriesListAdapter$MyViewHolderChild2_ViewBinding implements Unbinder {
  private PartCarSeriesListAdapter.MyViewHolderChild2 target;

  @UiThread
  public PartCarSeriesListAdapter$MyViewHolderChild2_ViewBinding(
      PartCarSeriesListAdapter.MyViewHolderChild2 target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw, so a layout used with this holder must
    // provide all four ids.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCarSeriesListAdapter.MyViewHolderChild2 target = this.target;
    // Because the target is cleared on the first call, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
