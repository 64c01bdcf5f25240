/*
 * Binds the seven views of the batch-position dialog's ViewHolder and releases them again. The
 * constructor looks up each required view by id in the inflated layout and stores it in the
 * holder. unbind nulls those fields, and it can succeed only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseTransferInDetailEditPostionDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferInDetailEditPostionDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferInDetailEditPostionDialog$ViewHolder_ViewBinding(WareHouseTransferInDetailEditPostionDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view with this id of the named class. Otherwise it fails and names
    // the field in its message, so the layout must define all seven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled. A
    // second unbind call therefore finds null and throws instead of clearing an already cleared
    // holder.
    WareHouseTransferInDetailEditPostionDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivScan = null;
    target.tvSelectNum = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
