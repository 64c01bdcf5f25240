/*
 * Binds the ten view fields of the relation-code dialog's ViewHolder to views found by resource id
 * in an inflated layout, and clears them again. Compared with the factory-code binding, it adds
 * the old-relation row, which must be a RelativeLayout. The constructor fills every field, and
 * unbind can succeed only once.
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

public class WareHouseEditRelationCodeNewDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; it is null after unbind, which marks the binding as cleared.
   */
  private WareHouseEditRelationCodeNewDialog.ViewHolder target;

  @UiThread
  public WareHouseEditRelationCodeNewDialog$ViewHolder_ViewBinding(WareHouseEditRelationCodeNewDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, naming the field, if its id is absent from source or the view has
    // another type. The layout therefore has to define all ten ids with these view classes.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvLastCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_last_code_show, "field 'tvLastCodeShow'", TextView.class);
    target.tvLastCode = Utils.findRequiredViewAsType(source, R.id.tv_last_code, "field 'tvLastCode'", TextView.class);
    // The old-relation row is cast to RelativeLayout, so its layout element must be one; the
    // dialog toggles its visibility.
    target.llOldRelation = Utils.findRequiredViewAsType(source, R.id.ll_old_relation, "field 'llOldRelation'", RelativeLayout.class);
    target.tvNewCode = Utils.findRequiredViewAsType(source, R.id.tv_new_code, "field 'tvNewCode'", EditText.class);
    target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseEditRelationCodeNewDialog.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so any use of them through the holder fails.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvLastCodeShow = null;
    target.tvLastCode = null;
    target.llOldRelation = null;
    target.tvNewCode = null;
    target.ivDelNewCode = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
