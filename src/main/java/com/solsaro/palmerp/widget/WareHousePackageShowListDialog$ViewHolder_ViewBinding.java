/*
 * Connects a WareHousePackageShowListDialog.ViewHolder to its inflated content. The constructor
 * looks up each id under source and assigns the typed view to the holder field, and unbind sets
 * those fields back to null. unbind is meant to follow construction and can run only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHousePackageShowListDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePackageShowListDialog.ViewHolder target;

  @UiThread
  public WareHousePackageShowListDialog$ViewHolder_ViewBinding(
      WareHousePackageShowListDialog.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not the requested class, and names the
    // field in the message.
    target.rcyPackageList = Utils.findRequiredViewAsType(source, R.id.rcy_package_list, "field 'rcyPackageList'", MaxHeightRecyclerView.class);
    target.tvPackageBox = Utils.findRequiredViewAsType(source, R.id.tv_package_box, "field 'tvPackageBox'", TextView.class);
    target.tvPackageOnkey = Utils.findRequiredViewAsType(source, R.id.tv_package_onkey, "field 'tvPackageOnkey'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageShowListDialog.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPackageList = null;
    target.tvPackageBox = null;
    target.tvPackageOnkey = null;
    target.llContentView = null;
    target.llRootView = null;
    target.ivClose = null;
    target.tvTitle = null;
  }
}
