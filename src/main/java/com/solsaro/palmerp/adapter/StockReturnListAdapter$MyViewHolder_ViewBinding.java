/*
 * Fills the widget fields of a StockReturnListAdapter row holder from its row view and clears them
 * on unbind. ButterKnife.bind in the holder's constructor creates it, so every field the adapter
 * reads is set before the first bind. Each id looked up here must exist in the row layout with the
 * widget type named, or construction fails.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class StockReturnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private StockReturnListAdapter.MyViewHolder target;

  @UiThread
  public StockReturnListAdapter$MyViewHolder_ViewBinding(StockReturnListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, and names
    // the quoted field in the message.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvKebei = Utils.findRequiredViewAsType(source, R.id.tv_kebei, "field 'tvKebei'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvTuicang = Utils.findRequiredViewAsType(source, R.id.tv_tuicang, "field 'tvTuicang'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // cvRootView is looked up as a CardView, which matches the holder's declared type.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockReturnListAdapter.MyViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references its views after unbind.
    target.tvPositionName = null;
    target.tvKebei = null;
    target.tvDate = null;
    target.llDate = null;
    target.llArrowView = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.llBrand = null;
    target.tvTuicang = null;
    target.tvEdit = null;
    target.cvRootView = null;
    target.tvCarName = null;
  }
}
