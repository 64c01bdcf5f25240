/*
 * Binds the sixteen views of one shipment row into a MyViewHolder and clears them again in
 * unbind(). The adapter's MyViewHolder constructor calls ButterKnife.bind, which reaches this
 * constructor. The adapter builds one such holder for each send-list entry of an expanded group,
 * each time that group is bound. Every id must exist in the inflated row with the stated view
 * type, or binding throws before the holder can be used. As in the group binding, unbind() works
 * once and then refuses with an IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class QuickByHistoryCustomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is null after unbind(), and that null marks the
   * binding as cleared.
   */
  private QuickByHistoryCustomAdapter.MyViewHolder target;

  @UiThread
  public QuickByHistoryCustomAdapter$MyViewHolder_ViewBinding(
      QuickByHistoryCustomAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The id names are used exactly as they appear in the layout, so renaming an id there means
    // changing it here too.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    target.tvEditLogics = Utils.findRequiredViewAsType(source, R.id.tv_edit_logics, "field 'tvEditLogics'", TextView.class);
    // The group binding also looks up cv_root_view, but each lookup searches only beneath its own
    // source view. The shipment row is inflated on its own before it is added to the group, so the
    // two cards do not clash.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvVoucherLogics = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics, "field 'tvVoucherLogics'", TextView.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByHistoryCustomAdapter.MyViewHolder target = this.target;
    // A second unbind() lands here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the holder no longer counts as bound while its fields are being reset.
    this.target = null;

    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvSettlementType = null;
    target.tvCreateUser = null;
    target.tvSendType = null;
    target.tvNum = null;
    target.tvLogisticName = null;
    target.llContent = null;
    target.tvSendUser = null;
    target.tvEditLogics = null;
    target.cvRootView = null;
    target.tvSendDate = null;
    target.ivIsUrgent = null;
    target.tvVoucherLogics = null;
    target.tvSendPackage = null;
  }
}
