/*
 * Fills a supplier-row holder's five view fields from a source view and clears them on unbind.
 * Binding happens once in the constructor. unbind may then run once; a second call throws because
 * the target is already null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailsAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the source layout, or bound to a view of a different type, makes this
    // lookup throw, naming the quoted field.
    target.cboxSelectAll = Utils.findRequiredViewAsType(source, R.id.cbox_select_all, "field 'cboxSelectAll'", CheckBox.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.llyPart = Utils.findRequiredViewAsType(source, R.id.lly_part, "field 'llyPart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is kept in a local so its fields can be cleared after this.target is reset.
    OrderDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxSelectAll = null;
    target.tvSupplierName = null;
    target.ivPhone = null;
    target.ivChat = null;
    target.llyPart = null;
  }
}
