/*
 * Binds the seven child views of one transfer-out selection row to the fields of its ViewHolder,
 * and clears them again in unbind. The constructor looks each view up by id under the given row
 * view and checks its type. unbind may run only once: it forgets the target first, so a second
 * call finds null and throws.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class TransferOutDetailDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TransferOutDetailDialogAdapter.ViewHolder target;
  @UiThread
  public TransferOutDetailDialogAdapter$ViewHolder_ViewBinding(TransferOutDetailDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, when the id is absent
    // from the row layout or the view is not of the given class.
    target.cboxJianhuo = Utils.findRequiredViewAsType(source, R.id.cbox_jianhuo, "field 'cboxJianhuo'", ImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.cclJian = Utils.findRequiredViewAsType(source, R.id.ccl_jian, "field 'cclJian'", PackagePartCountLayouy.class);
    target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
    target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutDetailDialogAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.cboxJianhuo = null;
    target.tvWarehouse = null;
    target.cclJian = null;
    target.tvJianSupplier = null;
    target.tvJianTime = null;
    target.llySupplier = null;
    target.tvAmount = null;
  }
}
