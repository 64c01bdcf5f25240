/*
 * Binds the views of a payment screen activity: twelve views are looked up by id and stored in the
 * activity's fields, and the pay button is wired to its argument-free onViewClicked(). unbind
 * clears the fields and detaches that one listener.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

public class PayCenterActivity_ViewBinding implements Unbinder {
  private PayCenterActivity target;

  private View viewTvPayBtn;

  @UiThread
  public PayCenterActivity_ViewBinding(PayCenterActivity target) {
    // Uses the window's decor view as the search root, so it must be called after the activity's
    // content view is set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCenterActivity_ViewBinding(final PayCenterActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is taken as a plain View with no cast, so any view class with this id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The pay button is fetched as a View first so the same reference can fill the field, be kept
    // in viewTvPayBtn and take the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onViewClicked'");
    target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    viewTvPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler is called without the view; only tvPayBtn triggers it in this binding.
        target.onViewClicked();
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version so the pay button's listener is removed.
   */
  @CallSuper
  public void unbind() {
    // Copying and then clearing this.target makes a second unbind fail the null check at once.
    PayCenterActivity target = this.target;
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
    target.tvTotalMoney = null;
    target.tvPayMoney = null;
    target.recyclerview = null;
    target.tvPayBtn = null;

    // Detached through viewTvPayBtn because target.tvPayBtn is already null by this point; the
    // listener captures the activity, so leaving it set would keep the activity reachable from the
    // view.
    viewTvPayBtn.setOnClickListener(null);
    viewTvPayBtn = null;
  }
}
