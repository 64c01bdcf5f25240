/*
 * Connects the box-row views of WaitPackageBoxAdapter.ChildViewHolder to their layout IDs and
 * clears them again. ButterKnife.bind in the holder's constructor creates this object, which fills
 * each field from the given row view; unbind nulls the same fields and may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WaitPackageBoxAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private WaitPackageBoxAdapter.ChildViewHolder target;

  @UiThread
  public WaitPackageBoxAdapter$ChildViewHolder_ViewBinding(
      WaitPackageBoxAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the row has no view
    // with that ID, so a layout that lacks one fails here rather than on first use.
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source,
        R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source,
        R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source,
        R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source,
        R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source,
        R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llyWaitPackageBoxSecond = Utils.findRequiredViewAsType(source,
        R.id.lly_wait_package_box_second, "field 'llyWaitPackageBoxSecond'", LinearLayout.class);
    target.llyLeftSelect = Utils.findRequiredViewAsType(source,
        R.id.lly_left_select, "field 'llyLeftSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageBoxAdapter.ChildViewHolder target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageChild = null;
    target.tvBoxNum = null;
    target.tvPartXiang = null;
    target.tvPartNum = null;
    target.tvMoney = null;
    target.llyWaitPackageBoxSecond = null;
    target.llyLeftSelect = null;
  }
}
