/*
 * Finds the contract-details activity's views in an inflated hierarchy and stores each into a
 * field on that activity; unbind() nulls those fields again. Every lookup is required and
 * type-checked, so when the constructor runs on the main thread the layout must contain each id
 * with a compatible widget class. No click listeners are attached. As a result the binding holds
 * no views of its own, and unbind() only has to clear the activity.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Holds only the activity reference; unbind() succeeds once per instance, and a repeat call
 * throws.
 */
public class SpeedySaleContractDetailsActivity_ViewBinding implements Unbinder {
  private SpeedySaleContractDetailsActivity target;

  @UiThread
  public SpeedySaleContractDetailsActivity_ViewBinding(SpeedySaleContractDetailsActivity target) {
    // Searches from the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedySaleContractDetailsActivity_ViewBinding(SpeedySaleContractDetailsActivity target,
      View source) {
    // Kept so unbind() knows which activity to clear; nothing else in this class reads it.
    this.target = target;

    // Each call throws IllegalStateException with the quoted field name if the id is absent or the
    // view is not the given class. Fields assigned before a failing call stay set.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvLogisticsPayment = Utils.findRequiredViewAsType(source, R.id.tv_logistics_payment, "field 'tvLogisticsPayment'", TextView.class);
    target.ivGuazhangExplain = Utils.findRequiredViewAsType(source, R.id.iv_guazhang_explain, "field 'ivGuazhangExplain'", ImageView.class);
    target.llHangupShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_hangup_show_layout, "field 'llHangupShowLayout'", LinearLayout.class);
    target.tvBalanceTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_balance_type_show, "field 'tvBalanceTypeShow'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    // statusBarView is fetched without a type, so any widget class in the layout is accepted and
    // the field receives a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvGuazhangMoney = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_money, "field 'tvGuazhangMoney'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.llyOutNum = Utils.findRequiredViewAsType(source, R.id.lly_out_num, "field 'llyOutNum'", LinearLayout.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    // tv_warehouse and cbox_is_urgent are also bound by the add-part dialog binding. Each activity
    // resolves them in its own hierarchy, so the two bindings never hand out the same view object.
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvUrgencyDegree = Utils.findRequiredViewAsType(source, R.id.tv_urgency_degree, "field 'tvUrgencyDegree'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.cboxIsUrgent = Utils.findRequiredViewAsType(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    target.llyLingua = Utils.findRequiredViewAsType(source, R.id.lly_lingua, "field 'llyLingua'", LinearLayout.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvInRemark = Utils.findRequiredViewAsType(source, R.id.tv_in_remark, "field 'tvInRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleContractDetailsActivity target = this.target;
    // Reached on a second call, because the first call stores null into this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the activity's view fields read null, and any later access from the
    // activity sees null rather than the old views.
    target.shdzAddTwo = null;
    target.tvLogisticsPayment = null;
    target.ivGuazhangExplain = null;
    target.llHangupShowLayout = null;
    target.tvBalanceTypeShow = null;
    target.tvOrderType = null;
    target.tvOrderChannel = null;
    target.shdzAddThree = null;
    target.tvPrinter = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvGuazhangMoney = null;
    target.tvDebtMoney = null;
    target.llyOutNum = null;
    target.tvGuazhangType = null;
    target.tvPayMethod = null;
    target.tvBillType = null;
    target.tvWarehouse = null;
    target.tvUrgencyDegree = null;
    target.tvSendType = null;
    target.tvLogistics = null;
    target.tvSaleDate = null;
    target.tvSaleMan = null;
    target.tvMaster = null;
    target.cboxIsUrgent = null;
    target.llyLingua = null;
    target.tvBusinessRemark = null;
    target.tvInRemark = null;
  }
}
