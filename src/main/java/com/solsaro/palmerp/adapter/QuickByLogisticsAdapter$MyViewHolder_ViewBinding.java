/*
 * Fills each widget field of a QuickByLogisticsAdapter.MyViewHolder by finding a required child of
 * the item view by id and checking its class, then lets the caller release those references. The
 * constructor does every lookup up front and remembers the holder in target. unbind clears target
 * first and then nulls each field, so the binding can be used for exactly one bind and one unbind.
 * Calling unbind a second time fails rather than quietly doing nothing.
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

public class QuickByLogisticsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get written; non-null from construction until unbind, and null afterwards
   * marks the bindings as already cleared.
   */
  private QuickByLogisticsAdapter.MyViewHolder target;

  /**
   * Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws when the id is
   * absent from source or the view has another class; the quoted text names the field in that
   * error.
   */
  @UiThread
  public QuickByLogisticsAdapter$MyViewHolder_ViewBinding(QuickByLogisticsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookups are independent of each other, but an exception on any line stops the rest,
    // leaving earlier fields set and later ones untouched.
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.llIsErp = Utils.findRequiredViewAsType(source, R.id.ll_is_erp, "field 'llIsErp'", LinearLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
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
    // Found as a CardView because the adapter hangs its whole-card click listener on this view.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivTuo = Utils.findRequiredViewAsType(source, R.id.iv_tuo, "field 'ivTuo'", ImageView.class);
    target.tvSendCannot = Utils.findRequiredViewAsType(source, R.id.tv_send_cannot, "field 'tvSendCannot'", TextView.class);
    target.tvPrintShow = Utils.findRequiredViewAsType(source, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding unbind to call this one, so the field clearing below always
   * runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickByLogisticsAdapter.MyViewHolder target = this.target;
    // Reading target into a local and checking it first makes a repeated unbind throw instead of
    // writing nulls into a holder it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above sees null on any later call.
    this.target = null;

    // Nulling every field drops the holder's hold on the item views; any use of these fields after
    // unbind will hit null.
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
