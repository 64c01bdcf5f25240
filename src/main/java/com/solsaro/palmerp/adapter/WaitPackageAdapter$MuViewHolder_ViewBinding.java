/*
 * Binds the four views of a WaitPackageAdapter.MuViewHolder, the row the adapter shows for
 * third-level items whose contract item type is not "D069001", and clears them in unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WaitPackageAdapter$MuViewHolder_ViewBinding implements Unbinder {
  private WaitPackageAdapter.MuViewHolder target;

  /**
   * The constructor throws IllegalStateException if any of the four ids is missing from
   * item_wait_package_third_mu or is bound to a different view class.
   */
  @UiThread
  public WaitPackageAdapter$MuViewHolder_ViewBinding(WaitPackageAdapter.MuViewHolder target,
      View source) {
    this.target = target;

    target.cboxWaitPackageMuxiang = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_muxiang, "field 'cboxWaitPackageMuxiang'", CheckBox.class);
    target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
    target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
    target.rllWaitBottom = Utils.findRequiredViewAsType(source, R.id.rll_wait_bottom, "field 'rllWaitBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageAdapter.MuViewHolder target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageMuxiang = null;
    target.tvMuxiangFei = null;
    target.tvMuxiangNum = null;
    target.rllWaitBottom = null;
  }
}
