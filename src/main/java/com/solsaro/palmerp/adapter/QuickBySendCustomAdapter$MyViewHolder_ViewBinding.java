/*
 * Connects one order-row holder to the twenty-three views of its row layout and later releases
 * them. The constructor searches only inside the row view it is given, so ids that also occur in
 * the group layout, such as the select box and the card root, resolve to this row's own views.
 * unbind nulls every field the constructor set and then refuses a second call.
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

public class QuickBySendCustomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind clears it so that a repeated unbind can be detected.
   */
  private QuickBySendCustomAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, after the row view has been inflated. A view missing from source,
   * or of another type, makes the lookup throw with the quoted field description in the message.
   */
  @UiThread
  public QuickBySendCustomAdapter$MyViewHolder_ViewBinding(QuickBySendCustomAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.llIsErp = Utils.findRequiredViewAsType(source, R.id.ll_is_erp, "field 'llIsErp'", LinearLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    // Uses the same id as the group row's select box; the search is scoped to source, so the two
    // do not clash.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuo_price, "field 'tvTuoPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvWeidengji = Utils.findRequiredViewAsType(source, R.id.tv_weidengji, "field 'tvWeidengji'", TextView.class);
    target.tvWeidaohuo = Utils.findRequiredViewAsType(source, R.id.tv_weidaohuo, "field 'tvWeidaohuo'", TextView.class);
    target.tvWeishoukuan = Utils.findRequiredViewAsType(source, R.id.tv_weishoukuan, "field 'tvWeishoukuan'", TextView.class);
    target.tvDengjiHas = Utils.findRequiredViewAsType(source, R.id.tv_dengji_has, "field 'tvDengjiHas'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    // Card root of this row, which also shares its id with the group layout.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivTuo = Utils.findRequiredViewAsType(source, R.id.iv_tuo, "field 'ivTuo'", ImageView.class);
    target.tvSendCannot = Utils.findRequiredViewAsType(source, R.id.tv_send_cannot, "field 'tvSendCannot'", TextView.class);
    target.tvPrintShow = Utils.findRequiredViewAsType(source, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
  }

  /**
   * Must be called at most once. The holder is read into a local first so the stored reference can
   * be cleared before its fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickBySendCustomAdapter.MyViewHolder target = this.target;
    // A second call finds the stored holder already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so any later use of them through this holder
    // throws a NullPointerException.
    target.ivIsErp = null;
    target.llIsErp = null;
    target.ivIsUrgent = null;
    target.selectCheckBox = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvSettlementType = null;
    target.tvLogisticName = null;
    target.tvCreateUser = null;
    target.tvNum = null;
    target.tvTuoPrice = null;
    target.llContent = null;
    target.tvWeidengji = null;
    target.tvWeidaohuo = null;
    target.tvWeishoukuan = null;
    target.tvDengjiHas = null;
    target.tvDengji = null;
    target.tvSend = null;
    target.cvRootView = null;
    target.ivTuo = null;
    target.tvSendCannot = null;
    target.tvPrintShow = null;
  }
}
