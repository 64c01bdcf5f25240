/*
 * Binds the nine view fields of the factory-code dialog's ViewHolder to views looked up by
 * resource id in an inflated layout, and clears them again. The constructor fills every field at
 * once from the given root view. unbind drops all of those references and can succeed only once
 * per binding instance.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Created for a ViewHolder through ButterKnife.bind; unbind is its counterpart.
 */
public class WareHouseEditRelationCodeFacDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private WareHouseEditRelationCodeFacDialog.ViewHolder target;

  @UiThread
  public WareHouseEditRelationCodeFacDialog$ViewHolder_ViewBinding(WareHouseEditRelationCodeFacDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches under source by id and throws, naming the field, if the view is missing
    // or of another type, so a layout lacking any of these ids makes dialog construction fail.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvLastCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_last_code_show, "field 'tvLastCodeShow'", TextView.class);
    target.tvLastCode = Utils.findRequiredViewAsType(source, R.id.tv_last_code, "field 'tvLastCode'", TextView.class);
    // The new-code view is cast to EditText, so the layout element with this id must be an
    // EditText or a subclass.
    target.tvNewCode = Utils.findRequiredViewAsType(source, R.id.tv_new_code, "field 'tvNewCode'", EditText.class);
    target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseEditRelationCodeFacDialog.ViewHolder target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's view references here means any later use of these fields through the
    // holder gives a NullPointerException.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvLastCodeShow = null;
    target.tvLastCode = null;
    target.tvNewCode = null;
    target.ivDelNewCode = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
