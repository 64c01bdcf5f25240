/*
 * Looks up the eighteen child views of one list row by resource id and stores each in the matching
 * field of a QuickCheckPartAdapter.ViewHolder, then clears those same fields in unbind. The
 * constructor must run before any holder field is read. Every lookup is required, so a missing id
 * or a view of another class makes construction throw instead of leaving a null field. unbind may
 * be called only once: it drops the target reference, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class QuickCheckPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is how unbind detects that it has
   * already run.
   */
  private QuickCheckPartAdapter.ViewHolder target;

  @UiThread
  public QuickCheckPartAdapter$ViewHolder_ViewBinding(QuickCheckPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception text raised when the view is missing or
    // has the wrong class.
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    target.tvPartCheck = Utils.findRequiredViewAsType(source, R.id.tv_part_check, "field 'tvPartCheck'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    // The class argument must match the view's real class in the row layout, or the typed lookup
    // fails. This holds here as RelativeLayout for llCheckLayout and llFuView.
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", RelativeLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llFuView = Utils.findRequiredViewAsType(source, R.id.ll_fu_view, "field 'llFuView'", RelativeLayout.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickCheckPartAdapter.ViewHolder target = this.target;
    // A repeated unbind fails loudly here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any later call reaches the check
    // above.
    this.target = null;

    target.ivUrgent = null;
    target.ivCheck = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartWarehouse = null;
    target.ivPartStatus = null;
    target.ivCheckStatus = null;
    target.tvPartCheck = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.llCheckLayout = null;
    target.llRootView = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llFuView = null;
    target.ivSupplierSend = null;
  }
}
