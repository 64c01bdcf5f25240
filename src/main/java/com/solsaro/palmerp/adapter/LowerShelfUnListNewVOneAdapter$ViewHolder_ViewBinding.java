/*
 * Binds the fifteen views of a LowerShelfUnListNewVOneAdapter.ViewHolder, the row for one order
 * inside a card, to that holder's fields, and clears them again. ButterKnife.bind in the holder's
 * constructor leads here with the freshly inflated child view as source. onBindViewHolder then
 * writes to each field. unbind nulls the same fields and the stored target, and any later unbind
 * throws.
 */
package com.solsaro.palmerp.adapter;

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

public class LowerShelfUnListNewVOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Child-row holder being bound; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private LowerShelfUnListNewVOneAdapter.ViewHolder target;

  /**
   * Each id must exist in the child layout with the declared type. Otherwise the required lookup
   * throws while the adapter is building that row, rather than leaving a field null.
   */
  @UiThread
  public LowerShelfUnListNewVOneAdapter$ViewHolder_ViewBinding(LowerShelfUnListNewVOneAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    // llSuo is the overlay the adapter shows or hides; it is looked up as a LinearLayout to match
    // the holder field's type.
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.ivIsTui = Utils.findRequiredViewAsType(source, R.id.iv_is_tui, "field 'ivIsTui'", ImageView.class);
    target.tvLingName = Utils.findRequiredViewAsType(source, R.id.tv_ling_name, "field 'tvLingName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivYirenling = Utils.findRequiredViewAsType(source, R.id.iv_yirenling, "field 'ivYirenling'", ImageView.class);
    target.ivWeirenling = Utils.findRequiredViewAsType(source, R.id.iv_weirenling, "field 'ivWeirenling'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnListNewVOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsUrgent = null;
    target.tvEdit = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.llSuo = null;
    target.ivIsTui = null;
    target.tvLingName = null;
    target.tvCancel = null;
    target.ivYirenling = null;
    target.ivWeirenling = null;
    target.rlRootView = null;
  }
}
