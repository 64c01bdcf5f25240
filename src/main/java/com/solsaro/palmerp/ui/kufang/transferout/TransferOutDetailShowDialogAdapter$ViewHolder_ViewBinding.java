/*
 * Binds the two text views of a read-only position row to the holder's fields and clears them in
 * unbind. A second unbind throws, because target is set to null before the fields are cleared.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferOutDetailShowDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferOutDetailShowDialogAdapter.ViewHolder target;

  @UiThread
  public TransferOutDetailShowDialogAdapter$ViewHolder_ViewBinding(TransferOutDetailShowDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or the view is not a TextView.
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutDetailShowDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouse = null;
    target.tvAmount = null;
  }
}
