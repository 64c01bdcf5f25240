/*
 * Connects PaySuccessActivity's view fields to views found under a root view, and sends clicks on
 * the finish button to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. The two-argument constructor looks up each id and throws when a view is missing or
 * has the wrong class. unbind undoes all of this once: it nulls the fields and detaches the click
 * listener, and a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was attached to, after the
   * target's field has been cleared.
   */
  private View tvFinishView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The decor view only holds the layout after setContentView, so this constructor has to run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tvPaySuccess'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // A single lookup serves both the tvFinish field and the click handler. castView then checks
    // that the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap does not post two TaskInfo
    // events or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // target also serves as the bound flag. Because it is nulled right below, any later unbind
    // fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTips = null;
    target.tvPaySuccess = null;
    target.tvPayMoney = null;
    target.tvOrderNum = null;
    target.tvPayTime = null;
    target.tvFinish = null;

    // Detaching the listener removes the view's reference back to the activity through the
    // anonymous listener.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
