/*
 * Binds the views of an already inflated TransferOutSubmitActivity layout to the activity's fields
 * and clears them again on unbind. The constructor looks up each view by its resource id, checks
 * its type and stores it on the activity. unbind() is the reverse and may be called only once. No
 * click listeners are attached here, so this binding reads and writes only fields.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferOutSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to tell that the bindings were
   * already cleared.
   */
  private TransferOutSubmitActivity target;

  @UiThread
  public TransferOutSubmitActivity_ViewBinding(TransferOutSubmitActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor;
    // otherwise the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutSubmitActivity_ViewBinding(TransferOutSubmitActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, so the layout must contain all seventeen ids. The quoted text only labels that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    // Bound as a TextView, so whatever view carries rl_logic_company must be a TextView or a
    // subclass, or this lookup throws.
    target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    target.ivDelLogicCompany = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    target.rlLogicSelect = Utils.findRequiredViewAsType(source, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    target.tvLogisticPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    target.ivLogisticsPayExplain = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    target.tvSendPoint = Utils.findRequiredViewAsType(source, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    // The field receives an EditText, so its text can be edited even though the field is named
    // like a label.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.llLogisticPay = Utils.findRequiredViewAsType(source, R.id.ll_logistic_pay, "field 'llLogisticPay'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutSubmitActivity target = this.target;
    // A second unbind() fails fast here rather than silently nulling fields that a later binding
    // may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the next call sees null and throws.
    this.target = null;

    target.tvName = null;
    target.ivClose = null;
    target.tvSendType = null;
    target.rlLogicCompany = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.ivAddClient = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.tvSendPoint = null;
    target.tvRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llLogistics = null;
    target.llLogisticPay = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
