/*
 * Connects each view field of the history list's ViewHolder to its view inside one inflated row,
 * and later clears those fields. The constructor looks up every id under the given source view
 * with ButterKnife's Utils.findRequiredViewAsType. That call fails with an error naming the field
 * if the id is missing or the view has another type. unbind may run only once. It drops the held
 * target first, so a second call throws IllegalStateException, and then nulls every field the
 * constructor set.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already released.
   */
  private DelivergoodsHistoryAdapter.ViewHolder target;

  @UiThread
  public DelivergoodsHistoryAdapter$ViewHolder_ViewBinding(DelivergoodsHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument only names the field in the failure message. The class argument fixes
    // the cast, so a layout that changes a view's type fails here when the row is created, not
    // later when the field is used.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.tvNumBox = Utils.findRequiredViewAsType(source, R.id.tv_num_box, "field 'tvNumBox'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvVoucherLogics = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics, "field 'tvVoucherLogics'", TextView.class);
    target.tvEditLogics = Utils.findRequiredViewAsType(source, R.id.tv_edit_logics, "field 'tvEditLogics'", TextView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    // cvRootView is looked up as a FrameLayout; the row layout must keep a FrameLayout, or a
    // subclass of it, under this id.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsHistoryAdapter.ViewHolder target = this.target;
    // Guards against a double unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above, even one made
    // before this call finishes.
    this.target = null;

    // Resets the same fields the constructor assigned. A field added to one list must be added to
    // the other, or it keeps a reference to the old row view.
    target.ivIsUrgent = null;
    target.tvBussinessId = null;
    target.tvCustomerName = null;
    target.tvSendType = null;
    target.tvNum = null;
    target.tvLogisticName = null;
    target.tvPackageNum = null;
    target.tvNumBox = null;
    target.llContent = null;
    target.tvVoucherLogics = null;
    target.tvEditLogics = null;
    target.llBtnLayout = null;
    target.tvSendDate = null;
    target.tvSendUser = null;
    target.cvRootView = null;
    target.llLogisticsInfo = null;
    target.tvSendPackage = null;
    target.tvMchName = null;
  }
}
