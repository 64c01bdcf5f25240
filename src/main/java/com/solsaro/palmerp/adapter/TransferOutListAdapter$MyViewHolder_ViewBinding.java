/*
 * Attaches the list-row holder's fields to the views inside a transfer-out list card and detaches
 * them later. The constructor resolves every id under the source view and checks each result
 * against the field's declared class, including the card root. unbind forgets the holder and then
 * nulls every field. It may run only once, because the cleared holder reference makes a repeat
 * call throw.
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

public class TransferOutListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder receiving the views. It is set to null by unbind, which marks the binding as
   * used up.
   */
  private TransferOutListAdapter.MyViewHolder target;

  @UiThread
  public TransferOutListAdapter$MyViewHolder_ViewBinding(TransferOutListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an error naming the quoted field.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    // Although called a checkbox, this view is bound as an ImageView, matching how the adapter
    // swaps its image.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    // llContent is resolved and cleared here, but onBindViewHolder never reads it.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the field writes means any later unbind hits the check and
    // throws.
    TransferOutListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no view references after this, so the card's views can be released.
    target.ivIsUrgent = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.selectCheckBox = null;
    target.tvCustomerName = null;
    target.tvSettlementType = null;
    target.tvCreateUser = null;
    target.llContent = null;
    target.cvRootView = null;
    target.tvOutWarehouse = null;
    target.tvSendType = null;
    target.tvLogisticName = null;
    target.llSendInfo = null;
    target.ivPartNotEnough = null;
  }
}
