/*
 * Binds the six views of one address row to the fields of an OrderAddressAdapter.ViewHolder by
 * looking each id up under the given root view. The constructor fills every field, and unbind sets
 * them all back to null and drops the holder reference. A second unbind on the same instance
 * therefore throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private OrderAddressAdapter.ViewHolder target;

  @UiThread
  public OrderAddressAdapter$ViewHolder_ViewBinding(OrderAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted text names the field in that error.
    target.tvLinkManName = Utils.findRequiredViewAsType(source, R.id.tv_link_man_name, "field 'tvLinkManName'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    target.tvDefaultTips = Utils.findRequiredViewAsType(source, R.id.tv_default_tips, "field 'tvDefaultTips'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.ivEditAddress = Utils.findRequiredViewAsType(source, R.id.iv_edit_address, "field 'ivEditAddress'", ImageView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it.
    OrderAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLinkManName = null;
    target.tvLinkPhone = null;
    target.tvDefaultTips = null;
    target.tvAddressDetails = null;
    target.ivEditAddress = null;
    target.tvDel = null;
  }
}
