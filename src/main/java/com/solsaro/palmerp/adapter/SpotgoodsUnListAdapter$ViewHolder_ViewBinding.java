/*
 * Attaches a child-order holder of SpotgoodsUnListAdapter to the views of one inflated child
 * layout. Each required view is found by id and checked against its field's widget type. unbind
 * clears the holder's fields again. The held holder reference is the only state: unbind nulls it
 * first, so a second unbind throws instead of clearing twice.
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

public class SpotgoodsUnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which marks the binding as used up.
   */
  private SpotgoodsUnListAdapter.ViewHolder target;

  @UiThread
  public SpotgoodsUnListAdapter$ViewHolder_ViewBinding(SpotgoodsUnListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws an exception that names the field. Any
    // change to the child layout must keep these ids and types.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    // The view found under cv_root_view must be a FrameLayout or a subclass of it, or the lookup
    // fails.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.llRightStatus = Utils.findRequiredViewAsType(source, R.id.ll_right_status, "field 'llRightStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is taken into a local before the field is nulled, so the views can still be
    // cleared below.
    this.target = null;

    target.ivIsUrgent = null;
    target.tvEdit = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.cvRootView = null;
    target.llSuo = null;
    target.ivEditContain = null;
    target.llRightStatus = null;
  }
}
