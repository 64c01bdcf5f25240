/*
 * Binds the twelve view fields of the child order card holder ViewHolder to views found by id in
 * one inflated child layout, and nulls them again in unbind. The adapter creates one of these per
 * child card on every bind. Because each card is built fresh, unbind is not needed for reuse.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SpotgoodsEdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a second unbind sees null and throws.
   */
  private SpotgoodsEdListAdapter.ViewHolder target;

  @UiThread
  public SpotgoodsEdListAdapter$ViewHolder_ViewBinding(SpotgoodsEdListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view for any id throws right away, naming the quoted field, so the
    // child layout must contain all twelve ids.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    // Bound as a FrameLayout; the adapter uses it as the tap target for the whole child card.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    // Same id name as the group row's edit marker, but resolved only inside this child view, so
    // the two do not clash.
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsEdListAdapter.ViewHolder target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after the target reference is detached, so the holder no longer pins the
    // card's views.
    target.ivIsUrgent = null;
    target.tvEdit = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.cvRootView = null;
    target.ivQian = null;
    target.llSuo = null;
    target.ivEditContain = null;
  }
}
