/*
 * Wires a WareHousePackageBoxPrintDialog.ViewHolder to its inflated layout. The constructor
 * resolves each view id under source and stores the view in the matching holder field. unbind
 * later clears those fields so the holder no longer references the views. Construction has to come
 * before unbind, and unbind works only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHousePackageBoxPrintDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePackageBoxPrintDialog.ViewHolder target;

  @UiThread
  public WareHousePackageBoxPrintDialog$ViewHolder_ViewBinding(
      WareHousePackageBoxPrintDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the given
    // class, and it uses the quoted field name in the error text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvBoxNumber = Utils.findRequiredViewAsType(source, R.id.lv_box_number, "field 'lvBoxNumber'", MaxHeightListView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageBoxPrintDialog.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of quietly
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvBoxNumber = null;
    target.selectCheckBox = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
