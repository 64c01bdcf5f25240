/*
 * Binds each field of WareHouseEditRelationCodeDialog.ViewHolder to the view with the matching id
 * in an inflated layout, and clears them on unbind. ButterKnife.bind in ViewHolder's constructor
 * reaches this class by name and runs its constructor once. After that, unbind succeeds only once,
 * because it empties target before clearing the fields.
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

public class WareHouseEditRelationCodeDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is what makes a second
   * unbind throw.
   */
  private WareHouseEditRelationCodeDialog.ViewHolder target;

  @UiThread
  public WareHouseEditRelationCodeDialog$ViewHolder_ViewBinding(
      WareHouseEditRelationCodeDialog.ViewHolder target, View source) {
    this.target = target;

    // Each of these thirteen lookups throws an IllegalStateException quoting the field name if its
    // id is missing from source or the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartCode = Utils.findRequiredViewAsType(source, R.id.tv_part_code, "field 'tvPartCode'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvLastCode = Utils.findRequiredViewAsType(source, R.id.tv_last_code, "field 'tvLastCode'", TextView.class);
    // tvNewCode is the one field bound as an EditText; the dialog reads, sets and clears its text.
    target.tvNewCode = Utils.findRequiredViewAsType(source, R.id.tv_new_code, "field 'tvNewCode'", EditText.class);
    target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvLastCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_last_code_show, "field 'tvLastCodeShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseEditRelationCodeDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails the null check above instead of nulling the fields
    // twice.
    this.target = null;

    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartCode = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvLastCode = null;
    target.tvNewCode = null;
    target.ivDelNewCode = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvLastCodeShow = null;
  }
}
