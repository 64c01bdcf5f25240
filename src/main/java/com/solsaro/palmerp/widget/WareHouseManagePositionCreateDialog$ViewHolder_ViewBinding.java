/*
 * Looks up the twelve views of the position dialog's ViewHolder in an inflated layout and stores
 * them in the holder's fields, then clears them on unbind. The constructor must run first, since
 * unbind relies on the target it saved. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails if the id is absent or the view has another type.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseManagePositionCreateDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private WareHouseManagePositionCreateDialog.ViewHolder target;

  @UiThread
  public WareHouseManagePositionCreateDialog$ViewHolder_ViewBinding(WareHouseManagePositionCreateDialog.ViewHolder target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing from the layout or the
    // view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The three inputs are EditText even though they are named like TextViews, so the dialog can
    // add text watchers and editor-action listeners to them.
    target.tvHead1 = Utils.findRequiredViewAsType(source, R.id.tv_head_1, "field 'tvHead1'", EditText.class);
    target.tvHead2 = Utils.findRequiredViewAsType(source, R.id.tv_head_2, "field 'tvHead2'", EditText.class);
    target.tvHead3 = Utils.findRequiredViewAsType(source, R.id.tv_head_3, "field 'tvHead3'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.ivDelHead1 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_1, "field 'ivDelHead1'", ImageView.class);
    target.ivDelHead2 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_2, "field 'ivDelHead2'", ImageView.class);
    target.ivDelHead3 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_3, "field 'ivDelHead3'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseManagePositionCreateDialog.ViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views held by the holder.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvHead1 = null;
    target.tvHead2 = null;
    target.tvHead3 = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.ivDelHead1 = null;
    target.ivDelHead2 = null;
    target.ivDelHead3 = null;
    target.llRootView = null;
    target.llContentView = null;
  }
}
