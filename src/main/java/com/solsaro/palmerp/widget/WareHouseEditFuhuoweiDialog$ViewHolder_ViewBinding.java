/*
 * Binds each field of WareHouseEditFuhuoweiDialog.ViewHolder to the view with the matching id
 * inside an inflated layout, and clears those fields again on unbind. ButterKnife.bind in
 * ViewHolder's constructor finds this class by name and calls its (target, View) constructor once
 * per bind. The held target then marks that unbind has not run yet.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseEditFuhuoweiDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads it to refuse a second call.
   */
  private WareHouseEditFuhuoweiDialog.ViewHolder target;

  @UiThread
  public WareHouseEditFuhuoweiDialog$ViewHolder_ViewBinding(WareHouseEditFuhuoweiDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that quotes the field name when the id is absent
    // from source or the view is of another class. A layout missing any of these nine ids
    // therefore cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvNewFuhuowei = Utils.findRequiredViewAsType(source, R.id.tv_new_fuhuowei, "field 'tvNewFuhuowei'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvSelectDelivery = Utils.findRequiredViewAsType(source, R.id.tv_select_delivery, "field 'tvSelectDelivery'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseEditFuhuoweiDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind stops at the check above.
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvCustomerName = null;
    target.tvNewFuhuowei = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvSelectDelivery = null;
    target.llRootView = null;
    target.llContentView = null;
  }
}
