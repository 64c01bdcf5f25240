/*
 * Looks up the views of a back-out sale contract screen by resource id, stores them in the
 * activity's fields with type checks, and sends clicks from nineteen of them to the activity's
 * single onViewClicked handler. All lookups and listener wiring happen in the two-argument
 * constructor. unbind reverses that work: it nulls each of the activity's bound fields, detaches
 * every listener and drops the target. It may run only once. Each view that gets a listener is
 * also kept in a private field, so unbind can still reach it after the activity's own fields are
 * cleared.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Holds the activity between binding and unbinding. The activity's fields are written directly, so
 * the activity cannot make them private.
 */
public class FoundBackOutSaleContractActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind. A null value here is the only sign that
   * unbinding has already happened.
   */
  private FoundBackOutSaleContractActivity target;

  /**
   * These nineteen fields each hold a view that got a click listener. They exist so unbind can
   * call setOnClickListener(null) on those views without reading the activity's fields, which it
   * has nulled by then.
   */
  private View viewIvDelRate;

  private View viewIvDelLogisticsMoney;

  private View viewIvDelLogisticsNum;

  private View viewIvDelRemark;

  private View viewTvClientName;

  private View viewTvGuazhangType;

  private View viewTvBillType;

  private View viewTvBackoutDate;

  private View viewTvBackoutMan;

  private View viewTvWarehouse;

  private View viewTvSendType;

  private View viewTvClaimGoodsMan;

  private View viewIvDelClaimGoodsMan;

  private View viewTvLogistics;

  private View viewEdRemark;

  private View viewTvHasOrderNum;

  private View viewTvNoOrderNum;

  private View viewTvPayMethod;

  private View viewLlyLogisticsJiesuan;

  /**
   * Binds against the window's decor view. The lookups below only succeed once the activity's
   * layout has been placed in that window, so this constructor must run after the content view is
   * set.
   */
  @UiThread
  public FoundBackOutSaleContractActivity_ViewBinding(
      FoundBackOutSaleContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id used below must be present under source, or the lookup throws and binding stops
   * there. If that happens, the target field and any activity fields assigned before the failing
   * id stay set, and no Unbinder is returned to clean them up.
   */
  @UiThread
  public FoundBackOutSaleContractActivity_ViewBinding(
      final FoundBackOutSaleContractActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a cast and a listener. It is reassigned
    // before each use.
    View view;
    // The description string names the field and the handler method. It only appears in the
    // exception message when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    viewIvDelRate = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. After
    // one click is handled, clicks on this view or any other bound view are dropped until the main
    // thread re-enables the flag, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nineteen listeners call the same method with the clicked view. onViewClicked must
        // therefore tell the sources apart by the view's id, and any new clickable view needs a
        // matching case there.
        target.onViewClicked(v);
      }
    });
    // Views with no listener are looked up and cast in one call. No private copy is kept, because
    // unbind only has to null the activity's field.
    target.llyClaimGoodsMan = Utils.findRequiredViewAsType(source, R.id.lly_claim_goods_man, "field 'llyClaimGoodsMan'", LinearLayout.class);
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney' and method 'onViewClicked'");
    target.ivDelLogisticsMoney = Utils.castView(view, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney'", ImageView.class);
    viewIvDelLogisticsMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum' and method 'onViewClicked'");
    target.ivDelLogisticsNum = Utils.castView(view, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum'", ImageView.class);
    viewIvDelLogisticsNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    viewIvDelRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // statusBarView is stored as a plain View, so no type check is made against the layout for
    // this id.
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
    viewTvClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guazhang_type, "field 'tvGuazhangType' and method 'onViewClicked'");
    target.tvGuazhangType = Utils.castView(view, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    viewTvGuazhangType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_type, "field 'tvBillType' and method 'onViewClicked'");
    target.tvBillType = Utils.castView(view, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    viewTvBillType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain EditText lookup with no listener. Its text is read or written by the activity, not
    // through a click.
    target.edTaxTate = Utils.findRequiredViewAsType(source, R.id.ed_tax_tate, "field 'edTaxTate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_backout_date, "field 'tvBackoutDate' and method 'onViewClicked'");
    target.tvBackoutDate = Utils.castView(view, R.id.tv_backout_date, "field 'tvBackoutDate'", TextView.class);
    viewTvBackoutDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backout_man, "field 'tvBackoutMan' and method 'onViewClicked'");
    target.tvBackoutMan = Utils.castView(view, R.id.tv_backout_man, "field 'tvBackoutMan'", TextView.class);
    viewTvBackoutMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    viewTvWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    viewTvSendType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_claim_goods_man, "field 'tvClaimGoodsMan' and method 'onViewClicked'");
    target.tvClaimGoodsMan = Utils.castView(view, R.id.tv_claim_goods_man, "field 'tvClaimGoodsMan'", TextView.class);
    viewTvClaimGoodsMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_claim_goods_man, "field 'ivDelClaimGoodsMan' and method 'onViewClicked'");
    target.ivDelClaimGoodsMan = Utils.castView(view, R.id.iv_del_claim_goods_man, "field 'ivDelClaimGoodsMan'", ImageView.class);
    viewIvDelClaimGoodsMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    viewTvLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan'", TextView.class);
    target.ivDelMaster = Utils.findRequiredViewAsType(source, R.id.iv_del_master, "field 'ivDelMaster'", ImageView.class);
    target.edLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.ed_logistics_money, "field 'edLogisticsMoney'", EditText.class);
    target.edLogisticsNum = Utils.findRequiredViewAsType(source, R.id.ed_logistics_num, "field 'edLogisticsNum'", EditText.class);
    // The remark EditText also gets a click listener. Taps on it go to onViewClicked like the
    // other rows, in addition to the field's normal text input.
    view = Utils.findRequiredView(source, R.id.ed_remark, "field 'edRemark' and method 'onViewClicked'");
    target.edRemark = Utils.castView(view, R.id.ed_remark, "field 'edRemark'", EditText.class);
    viewEdRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_order_num, "field 'tvHasOrderNum' and method 'onViewClicked'");
    target.tvHasOrderNum = Utils.castView(view, R.id.tv_has_order_num, "field 'tvHasOrderNum'", TextView.class);
    viewTvHasOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_order_num, "field 'tvNoOrderNum' and method 'onViewClicked'");
    target.tvNoOrderNum = Utils.castView(view, R.id.tv_no_order_num, "field 'tvNoOrderNum'", TextView.class);
    viewTvNoOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
    target.tvPayMethod = Utils.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    viewTvPayMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A whole LinearLayout row is the click target here, not a text or image view. Taps anywhere
    // inside it that child views do not consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.lly_logistics_jiesuan, "field 'llyLogisticsJiesuan' and method 'onViewClicked'");
    target.llyLogisticsJiesuan = Utils.castView(view, R.id.lly_logistics_jiesuan, "field 'llyLogisticsJiesuan'", LinearLayout.class);
    viewLlyLogisticsJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three tip labels are bound last. If any earlier id is missing, the exception leaves
    // them unassigned.
    target.tvSaleClaimGoodsManTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_claim_goods_man_tip, "field 'tvSaleClaimGoodsManTip'", TextView.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    target.tvLogisticsJiesuanTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_jiesuan_tip, "field 'tvLogisticsJiesuanTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the rest of the method can
    // still reach the activity's fields.
    FoundBackOutSaleContractActivity target = this.target;
    // A second call to unbind throws here. Callers must keep track of whether they have already
    // unbound.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before any other work, so a call that re-enters or repeats is caught
    // by the check above.
    this.target = null;

    // Every bound field on the activity is set to null. After this, any activity code that touches
    // these views must check for null, or it will fail with a NullPointerException.
    target.ivDelRate = null;
    target.llyClaimGoodsMan = null;
    target.llyLogistics = null;
    target.ivDelLogisticsMoney = null;
    target.ivDelLogisticsNum = null;
    target.ivDelRemark = null;
    target.selectCheckBox = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvGuazhangType = null;
    target.tvBillType = null;
    target.edTaxTate = null;
    target.tvBackoutDate = null;
    target.tvBackoutMan = null;
    target.tvWarehouse = null;
    target.tvSendType = null;
    target.tvClaimGoodsMan = null;
    target.ivDelClaimGoodsMan = null;
    target.tvLogistics = null;
    target.tvLogisticsJiesuan = null;
    target.ivDelMaster = null;
    target.edLogisticsMoney = null;
    target.edLogisticsNum = null;
    target.edRemark = null;
    target.tvHasOrderNum = null;
    target.tvNoOrderNum = null;
    target.tvPayMethod = null;
    target.llyLogisticsJiesuan = null;
    target.tvSaleClaimGoodsManTip = null;
    target.tvLogisticsTip = null;
    target.tvLogisticsJiesuanTip = null;

    // Listeners are removed through the private copies because the activity's fields are already
    // null. Each anonymous listener holds the activity, so detaching it ends the reference from
    // the view back to the activity.
    viewIvDelRate.setOnClickListener(null);
    viewIvDelRate = null;
    viewIvDelLogisticsMoney.setOnClickListener(null);
    viewIvDelLogisticsMoney = null;
    viewIvDelLogisticsNum.setOnClickListener(null);
    viewIvDelLogisticsNum = null;
    viewIvDelRemark.setOnClickListener(null);
    viewIvDelRemark = null;
    viewTvClientName.setOnClickListener(null);
    viewTvClientName = null;
    viewTvGuazhangType.setOnClickListener(null);
    viewTvGuazhangType = null;
    viewTvBillType.setOnClickListener(null);
    viewTvBillType = null;
    viewTvBackoutDate.setOnClickListener(null);
    viewTvBackoutDate = null;
    viewTvBackoutMan.setOnClickListener(null);
    viewTvBackoutMan = null;
    viewTvWarehouse.setOnClickListener(null);
    viewTvWarehouse = null;
    viewTvSendType.setOnClickListener(null);
    viewTvSendType = null;
    viewTvClaimGoodsMan.setOnClickListener(null);
    viewTvClaimGoodsMan = null;
    viewIvDelClaimGoodsMan.setOnClickListener(null);
    viewIvDelClaimGoodsMan = null;
    viewTvLogistics.setOnClickListener(null);
    viewTvLogistics = null;
    viewEdRemark.setOnClickListener(null);
    viewEdRemark = null;
    viewTvHasOrderNum.setOnClickListener(null);
    viewTvHasOrderNum = null;
    viewTvNoOrderNum.setOnClickListener(null);
    viewTvNoOrderNum = null;
    viewTvPayMethod.setOnClickListener(null);
    viewTvPayMethod = null;
    viewLlyLogisticsJiesuan.setOnClickListener(null);
    // This is the last listener field. The count of detach calls here must match the nineteen
    // listeners wired in the constructor when views are added or removed.
    viewLlyLogisticsJiesuan = null;
  }
}
