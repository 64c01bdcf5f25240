/*
 * Binds the views of NewAddSaleContractActivity's layout to the activity's fields with Butter
 * Knife. It also routes clicks on many of those views to the activity's single onViewClicked
 * handler. The two-argument constructor looks up each id under a root view and casts it to the
 * field's declared type. For a clickable id it also keeps the view in a private field and attaches
 * a debouncing listener. unbind reverses this in two phases: it nulls the activity's view fields,
 * then detaches each stored listener.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class NewAddSaleContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind needs it to clear those fields, and nulls it
   * so a second unbind call can be detected.
   */
  private NewAddSaleContractActivity target;

  /**
   * Each ClickView field holds the same view object that is also stored on the activity. It is
   * kept here so unbind can still remove the click listener after the activity's own field has
   * been set to null.
   */
  private View ivAddClientClickView;

  private View ivDelClientNameClickView;

  private View tvPrinterClickView;

  private View tvLogisticPayTypeClickView;

  private View tvOrderTypeClickView;

  private View tvOrderChannelClickView;

  private View ivAddClaimClickView;

  private View tvClientNameClickView;

  private View tvGuazhangMoneyClickView;

  private View tvDebtMoneyClickView;

  private View tvGuazhangTypeClickView;

  private View tvPayMethodClickView;

  private View tvBillTypeClickView;

  private View tvWarehouseClickView;

  private View tvUrgencyDegreeClickView;

  private View tvSendTypeClickView;

  private View tvLogisticsClickView;

  private View tvSaleDateClickView;

  private View tvSaleManClickView;

  private View tvMasterClickView;

  private View tvAffirmClickView;

  private View ivDelLogisticsClickView;

  private View ivDelSaleManClickView;

  private View ivDelMasterClickView;

  /**
   * Convenience form for binding straight to an activity, with the window's decor view as the
   * search root. It must run after the activity's content view is set; otherwise every required
   * lookup below throws for a missing id.
   */
  @UiThread
  public NewAddSaleContractActivity_ViewBinding(NewAddSaleContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddSaleContractActivity_ViewBinding(final NewAddSaleContractActivity target,
      View source) {
    // Stored before any lookup so unbind has an activity to clear. The anonymous listeners below
    // capture the final parameter, not this field, so they keep calling the activity until unbind
    // removes them.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // id is absent under source or the view is not the declared class. A layout change that drops
    // or retypes any of these ids therefore fails at bind time, not later at use.
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // Scratch variable reused for every clickable id. It holds the found view long enough to store
    // it on the activity, store it in the matching ClickView field and attach the listener.
    View view;
    // Clickable ids are looked up untyped first because one view object has to serve both the
    // typed activity field and the listener. The description names both the field and the method,
    // so a lookup failure points at both bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch. Because this
    // comes before setOnClickListener, a wrongly typed view fails before any listener is attached
    // to it.
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    // Kept for unbind, which later nulls ivAddClient on the activity but still needs this
    // reference to detach the listener.
    ivAddClientClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks from the moment it handles one until
    // the main thread runs the re-enable it posts. That flag is shared by all debounced listeners,
    // so a fast double tap on this or any other bound view calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls the same handler and passes itself as the
        // argument. The activity can tell the sources apart only from that view, for example by
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    ivDelClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printer, "field 'tvPrinter' and method 'onViewClicked'");
    target.tvPrinter = Utils.castView(view, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    tvPrinterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    tvLogisticPayTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id and the next several are bound as fields only, with no listener. They therefore have
    // no ClickView field, and unbind only has to null them on the activity.
    target.ivGuazhangExplain = Utils.findRequiredViewAsType(source, R.id.iv_guazhang_explain, "field 'ivGuazhangExplain'", ImageView.class);
    target.llGuaLayout = Utils.findRequiredViewAsType(source, R.id.ll_gua_layout, "field 'llGuaLayout'", LinearLayout.class);
    target.tvBalanceTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_balance_type_show, "field 'tvBalanceTypeShow'", TextView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvLogisticPayTypeTemp = Utils.findRequiredViewAsType(source, R.id.tv_logistic_pay_type_temp, "field 'tvLogisticPayTypeTemp'", TextView.class);
    target.llHangupShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_hangup_show_layout, "field 'llHangupShowLayout'", LinearLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvOrderTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tip, "field 'tvOrderTypeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onViewClicked'");
    target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    tvOrderTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderChannelTip = Utils.findRequiredViewAsType(source, R.id.tv_order_channel_tip, "field 'tvOrderChannelTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_channel, "field 'tvOrderChannel' and method 'onViewClicked'");
    target.tvOrderChannel = Utils.castView(view, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
    tvOrderChannelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGuazhangTip = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_tip, "field 'tvGuazhangTip'", TextView.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_claim, "field 'ivAddClaim' and method 'onViewClicked'");
    target.ivAddClaim = Utils.castView(view, R.id.iv_add_claim, "field 'ivAddClaim'", ImageView.class);
    ivAddClaimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // statusBarView is looked up with findRequiredView and no target class, so any View type at
    // this id is accepted; only its absence makes the bind throw.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same four steps as every click source: untyped lookup, cast to TextView for the field, store
    // in the ClickView field for unbind, then attach the shared debounced handler. Removing any
    // one step breaks either the field, the click routing or the later listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_guazhang_money, "field 'tvGuazhangMoney' and method 'onViewClicked'");
    target.tvGuazhangMoney = Utils.castView(view, R.id.tv_guazhang_money, "field 'tvGuazhangMoney'", TextView.class);
    tvGuazhangMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_debt_money, "field 'tvDebtMoney' and method 'onViewClicked'");
    target.tvDebtMoney = Utils.castView(view, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    tvDebtMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyOutNum = Utils.findRequiredViewAsType(source, R.id.lly_out_num, "field 'llyOutNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guazhang_type, "field 'tvGuazhangType' and method 'onViewClicked'");
    target.tvGuazhangType = Utils.castView(view, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    tvGuazhangTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
    target.tvPayMethod = Utils.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    tvPayMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_type, "field 'tvBillType' and method 'onViewClicked'");
    target.tvBillType = Utils.castView(view, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    tvBillTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_urgency_degree, "field 'tvUrgencyDegree' and method 'onViewClicked'");
    target.tvUrgencyDegree = Utils.castView(view, R.id.tv_urgency_degree, "field 'tvUrgencyDegree'", TextView.class);
    tvUrgencyDegreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    tvSendTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_date, "field 'tvSaleDate' and method 'onViewClicked'");
    target.tvSaleDate = Utils.castView(view, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    tvSaleDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    tvSaleManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_master, "field 'tvMaster' and method 'onViewClicked'");
    target.tvMaster = Utils.castView(view, R.id.tv_master, "field 'tvMaster'", TextView.class);
    tvMasterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both remark fields are declared as EditText, so the layout must use EditText or a subclass
    // for these ids. A plain TextView at either id makes the constructor throw.
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", EditText.class);
    target.tvInRemark = Utils.findRequiredViewAsType(source, R.id.tv_in_remark, "field 'tvInRemark'", EditText.class);
    // tvAffirm is wired like the other click sources. Under the shared debounce, a second tap
    // before the posted re-enable runs does not reach onViewClicked again.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cboxIsUrgent gets only its field assignment from this binding; no checked-change or click
    // listener is attached here.
    target.cboxIsUrgent = Utils.findRequiredViewAsType(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    target.llyLingua = Utils.findRequiredViewAsType(source, R.id.lly_lingua, "field 'llyLingua'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    ivDelSaleManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_master, "field 'ivDelMaster' and method 'onViewClicked'");
    target.ivDelMaster = Utils.castView(view, R.id.iv_del_master, "field 'ivDelMaster'", ImageView.class);
    ivDelMasterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If an earlier required id was missing, the constructor has already thrown.
    // Fields before the failure stay assigned, later ones stay unset, and listeners stay on the
    // views found so far.
    target.tvMasterTips = Utils.findRequiredViewAsType(source, R.id.tv_master_tips, "field 'tvMasterTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target has been
    // nulled.
    NewAddSaleContractActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so a retry after an exception part way through hits the check
    // above rather than clearing again.
    this.target = null;

    // From here on the activity's view fields read as null. Activity code that reaches them after
    // unbind needs to expect null.
    target.llyLogistics = null;
    target.scrollview = null;
    target.ivAddClient = null;
    target.ivDelClientName = null;
    target.tvPrinter = null;
    target.tvLogisticPayType = null;
    target.ivGuazhangExplain = null;
    target.llGuaLayout = null;
    target.tvBalanceTypeShow = null;
    target.shdzAddTwo = null;
    target.tvLogisticPayTypeTemp = null;
    target.llHangupShowLayout = null;
    target.shdzAddThree = null;
    target.tvOrderTypeTip = null;
    target.tvOrderType = null;
    target.tvOrderChannelTip = null;
    target.tvOrderChannel = null;
    target.tvGuazhangTip = null;
    target.tvLogisticsTip = null;
    target.ivAddClaim = null;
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
    target.tvBusinessRemark = null;
    target.tvInRemark = null;
    target.tvAffirm = null;
    target.cboxIsUrgent = null;
    target.llyLingua = null;
    target.ivDelLogistics = null;
    target.ivDelSaleMan = null;
    target.ivDelMaster = null;
    target.tvMasterTips = null;

    // Each listener is an anonymous class that captured the activity. Setting it to null means a
    // view that outlives the activity no longer keeps it reachable and no longer calls
    // onViewClicked.
    ivAddClientClickView.setOnClickListener(null);
    ivAddClientClickView = null;
    ivDelClientNameClickView.setOnClickListener(null);
    ivDelClientNameClickView = null;
    tvPrinterClickView.setOnClickListener(null);
    tvPrinterClickView = null;
    tvLogisticPayTypeClickView.setOnClickListener(null);
    tvLogisticPayTypeClickView = null;
    tvOrderTypeClickView.setOnClickListener(null);
    tvOrderTypeClickView = null;
    tvOrderChannelClickView.setOnClickListener(null);
    tvOrderChannelClickView = null;
    ivAddClaimClickView.setOnClickListener(null);
    ivAddClaimClickView = null;
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    tvGuazhangMoneyClickView.setOnClickListener(null);
    tvGuazhangMoneyClickView = null;
    tvDebtMoneyClickView.setOnClickListener(null);
    tvDebtMoneyClickView = null;
    tvGuazhangTypeClickView.setOnClickListener(null);
    tvGuazhangTypeClickView = null;
    tvPayMethodClickView.setOnClickListener(null);
    tvPayMethodClickView = null;
    tvBillTypeClickView.setOnClickListener(null);
    tvBillTypeClickView = null;
    tvWarehouseClickView.setOnClickListener(null);
    tvWarehouseClickView = null;
    tvUrgencyDegreeClickView.setOnClickListener(null);
    tvUrgencyDegreeClickView = null;
    tvSendTypeClickView.setOnClickListener(null);
    tvSendTypeClickView = null;
    tvLogisticsClickView.setOnClickListener(null);
    tvLogisticsClickView = null;
    tvSaleDateClickView.setOnClickListener(null);
    tvSaleDateClickView = null;
    tvSaleManClickView.setOnClickListener(null);
    tvSaleManClickView = null;
    tvMasterClickView.setOnClickListener(null);
    tvMasterClickView = null;
    tvAffirmClickView.setOnClickListener(null);
    tvAffirmClickView = null;
    ivDelLogisticsClickView.setOnClickListener(null);
    ivDelLogisticsClickView = null;
    ivDelSaleManClickView.setOnClickListener(null);
    ivDelSaleManClickView = null;
    ivDelMasterClickView.setOnClickListener(null);
    ivDelMasterClickView = null;
  }
}
