/*
 * Fills the four widget fields of a SupplierLinkManDialogAdapter row holder from the row view and
 * clears them on unbind; ButterKnife.bind in the holder's constructor creates it.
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

public class SupplierLinkManDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierLinkManDialogAdapter.ViewHolder target;

  @UiThread
  public SupplierLinkManDialogAdapter$ViewHolder_ViewBinding(
      SupplierLinkManDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if any of these ids is missing from the row or is not of the given type.
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierLinkManDialogAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnline = null;
    target.tvSupplierName = null;
    target.ivPhone = null;
    target.ivChat = null;
  }
}
