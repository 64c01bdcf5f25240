/*
 * Fills and clears the view fields of the send list's row holder for ButterKnife. The constructor
 * looks up each bound id in the row view and assigns it to the holder, and unbind sets the same
 * fields back to null. The two methods must stay in step field by field, and unbind can run only
 * once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DelivergoodsSendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private DelivergoodsSendAdapter.MyViewHolder target;

  @UiThread
  public DelivergoodsSendAdapter$MyViewHolder_ViewBinding(DelivergoodsSendAdapter.MyViewHolder target,
      View source) {
    // Each lookup below throws if its id is absent from the row view or the view is not of the
    // named class. A layout change therefore fails when the holder is built, not later as a null
    // field.
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvPackagePoint = Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsSendAdapter.MyViewHolder target = this.target;
    // A second call finds the reference already cleared and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsUrgent = null;
    target.ivIsErp = null;
    target.tvEdit = null;
    target.selectCheckBox = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.cvRootView = null;
    target.tvMchName = null;
    target.tvPackagePoint = null;
  }
}
