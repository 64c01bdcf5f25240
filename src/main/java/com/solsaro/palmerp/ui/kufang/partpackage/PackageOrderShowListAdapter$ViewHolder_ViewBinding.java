/*
 * Connects the five views of an order summary row to a PackageOrderShowListAdapter.ViewHolder and
 * disconnects them on unbind. Each field is resolved by id from the row view. unbind clears the
 * stored target first, so only its first call succeeds and any later call throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PackageOrderShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageOrderShowListAdapter.ViewHolder target;

  @UiThread
  public PackageOrderShowListAdapter$ViewHolder_ViewBinding(PackageOrderShowListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // llRootView is a RelativeLayout here, and the lookup fails if the view under ll_root_view is
    // of another class.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageOrderShowListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPackageNum = null;
    target.tvLogicsName = null;
    target.ivStatus = null;
    target.llRootView = null;
    target.tvPartAmount = null;
  }
}
