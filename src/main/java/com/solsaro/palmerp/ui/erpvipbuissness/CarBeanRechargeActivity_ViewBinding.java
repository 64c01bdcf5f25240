/*
 * Connects a CarBeanRechargeActivity's fields to the views in its layout and sends clicks on the
 * Alipay icon, the WeChat icon and the pay button to the activity's onViewClicked. The constructor
 * finds each view by id, assigns it to the activity and keeps the three clickable views in its own
 * fields. unbind nulls the activity's fields and detaches those listeners, and it may run only
 * once per binding.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarBeanRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks a binding that is already
   * cleared.
   */
  private CarBeanRechargeActivity target;

  /**
   * This and the next two fields exist only so unbind can detach the click listeners later.
   */
  private View alipaySelectClickView;

  private View wxpaySelectClickView;

  private View payBtnClickView;

  /**
   * Searches from the window's decor view, so setContentView must already have run; the activity's
   * onCreate calls this binding right after it.
   */
  @UiThread
  public CarBeanRechargeActivity_ViewBinding(CarBeanRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBeanRechargeActivity_ViewBinding(final CarBeanRechargeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type, and names the field in the error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCarBean = Utils.findRequiredViewAsType(source, R.id.tv_car_bean, "field 'tvCarBean'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    View view;
    // The view is fetched untyped once so that the same instance is cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect' and method 'onViewClicked'");
    target.ivAlipaySelect = Utils.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    alipaySelectClickView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap on the
    // pay button reaches onViewClicked once rather than starting two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxpay_select, "field 'ivWxpaySelect' and method 'onViewClicked'");
    target.ivWxpaySelect = Utils.castView(view, R.id.iv_wxpay_select, "field 'ivWxpaySelect'", ImageView.class);
    wxpaySelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onViewClicked'");
    target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    payBtnClickView = view;
    // All three clickable views share onViewClicked, which switches on the view id to pick the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBeanRechargeActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvMoney = null;
    target.tvCarBean = null;
    target.recyclerview = null;
    target.ivAlipaySelect = null;
    target.ivWxpaySelect = null;
    target.tvPayBtn = null;

    // Detaching the listeners drops their hold on the activity through the captured target, so the
    // views no longer keep it reachable after unbind.
    alipaySelectClickView.setOnClickListener(null);
    alipaySelectClickView = null;
    wxpaySelectClickView.setOnClickListener(null);
    wxpaySelectClickView = null;
    payBtnClickView.setOnClickListener(null);
    payBtnClickView = null;
  }
}
