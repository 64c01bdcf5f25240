/*
 * Looks up the eight views of a group row under a given root view, stores them in the holder's
 * fields, and clears them again in unbind. The constructor must run first. unbind may run only
 * once, because a second call finds the stored holder already null and throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class AlreadyPackageAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, kept until unbind and then set to null. The null value is how a repeated
   * unbind is detected.
   */
  private AlreadyPackageAdapter.GroupViewHolder target;

  @UiThread
  public AlreadyPackageAdapter$GroupViewHolder_ViewBinding(AlreadyPackageAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is not found
    // under source or the view is not of the given class. Fields assigned before the failing
    // lookup stay set.
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llyExpand = Utils.findRequiredViewAsType(source, R.id.lly_expand, "field 'llyExpand'", LinearLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llyBoxItem = Utils.findRequiredViewAsType(source, R.id.lly_box_item, "field 'llyBoxItem'", LinearLayout.class);
    target.tvContainUnPackage = Utils.findRequiredViewAsType(source, R.id.tv_contain_un_package, "field 'tvContainUnPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPackageAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields, so a second unbind fails at the check above.
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views, so the holder no
    // longer keeps them reachable.
    target.tvGarageName = null;
    target.tvShopName = null;
    target.tvWareHouseName = null;
    target.ivExpand = null;
    target.llyExpand = null;
    target.llOrderList = null;
    target.llyBoxItem = null;
    target.tvContainUnPackage = null;
  }
}
