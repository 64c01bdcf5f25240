/*
 * Binds a WareHousePartNumberAutoDialog.ViewHolder to its layout. The constructor finds each id
 * under source and stores the typed view in the holder, including the EditText tvPrefix, and
 * unbind clears every field again. It expects a single unbind after construction.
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

public class WareHousePartNumberAutoDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePartNumberAutoDialog.ViewHolder target;

  @UiThread
  public WareHousePartNumberAutoDialog$ViewHolder_ViewBinding(
      WareHousePartNumberAutoDialog.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the class of the view found does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'tvPrefix'", EditText.class);
    target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePartNumberAutoDialog.ViewHolder target = this.target;
    // The cleared target marks that bindings were released, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvPrefix = null;
    target.ivDelNewCode = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
