/*
 * Connects each widget field of the adapter's row holder to its view in an inflated row, and
 * releases those links again. The constructor looks up every id under the given source view,
 * checks it against the expected widget type and stores it in the holder's field. unbind clears
 * the same fields so the holder stops referencing the views. Each instance serves one holder: bind
 * once in the constructor, unbind at most once.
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

public class QuickByHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private QuickByHistoryAdapter.MyViewHolder target;

  @UiThread
  public QuickByHistoryAdapter$MyViewHolder_ViewBinding(QuickByHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is of another
    // class; the quoted field name only labels that error, so each row layout must contain every
    // id listed here.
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
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvVoucherLogics = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics, "field 'tvVoucherLogics'", TextView.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor; a widget added there must also be cleared
    // here.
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
