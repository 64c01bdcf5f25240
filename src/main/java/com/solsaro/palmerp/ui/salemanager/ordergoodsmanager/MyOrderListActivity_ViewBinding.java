/*
 * Looks up the order-list screen's views in a layout tree and stores them in fields of a
 * MyOrderListActivity. It also routes taps on seven of those views to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring in one pass, so it
 * must run after the activity's content view exists. unbind reverses that work exactly once: it
 * clears the activity's view fields, then detaches the click listeners it kept handles to.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it stays non-null from construction until unbind, and
   * unbind uses null to mean the bindings are already cleared.
   */
  private MyOrderListActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, so unbind can remove the listener
   * it attached even though it has just nulled the activity's own field.
   */
  private View shdzAddClickView;
  private View relAllClickView;
  private View relWaitPayClickView;
  private View relProcessClickView;
  private View relWaitReceiveClickView;
  private View tvClearClickView;
  private View tvPayClickView;

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
    // Assigned first so unbind can detect a later double call; if any lookup below throws, this
    // object is left half-built and the activity holds only the fields set so far.
    this.target = target;

    // ButterKnife's findRequiredView throws an IllegalStateException that names the field when the
    // id is absent, so a missing layout view stops construction here instead of leaving a null
    // field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // Clickable views are found once as a plain View and then cast, so the same reference can
    // serve both as the typed field and as the stored click handle.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread's next message
    // runs, so a rapid double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls this same method with the tapped view, so the handler can only
        // tell the taps apart through v.
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // The four tab rows (all, wait pay, process, wait receive) follow one pattern: a title, a
    // companion view, then the row itself, which is the only one of the three made clickable.
    view = Utils.findRequiredView(source, R.id.rel_all, "field 'relAll' and method 'onViewClicked'");
    target.relAll = Utils.castView(view, R.id.rel_all, "field 'relAll'", RelativeLayout.class);
    relAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWaitPayTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_tips, "field 'tvWaitPayTips'", TextView.class);
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    target.viewWaitPay = Utils.findRequiredView(source, R.id.view_wait_pay, "field 'viewWaitPay'");
    view = Utils.findRequiredView(source, R.id.rel_wait_pay, "field 'relWaitPay' and method 'onViewClicked'");
    target.relWaitPay = Utils.castView(view, R.id.rel_wait_pay, "field 'relWaitPay'", RelativeLayout.class);
    relWaitPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProcessTips = Utils.findRequiredViewAsType(source, R.id.tv_process_tips, "field 'tvProcessTips'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.viewProcess = Utils.findRequiredView(source, R.id.view_process, "field 'viewProcess'");
    view = Utils.findRequiredView(source, R.id.rel_process, "field 'relProcess' and method 'onViewClicked'");
    target.relProcess = Utils.castView(view, R.id.rel_process, "field 'relProcess'", RelativeLayout.class);
    relProcessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWaitReceiveTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive_tips, "field 'tvWaitReceiveTips'", TextView.class);
    target.tvWaitReceive = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
    target.viewWaitReceive = Utils.findRequiredView(source, R.id.view_wait_receive, "field 'viewWaitReceive'");
    view = Utils.findRequiredView(source, R.id.rel_wait_receive, "field 'relWaitReceive' and method 'onViewClicked'");
    target.relWaitReceive = Utils.castView(view, R.id.rel_wait_receive, "field 'relWaitReceive'", RelativeLayout.class);
    relWaitReceiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the library's XRecyclerView type; castView throws if the layout holds a different
    // view class under this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPay and tvClear are the last clickable views wired; llyBottomBtn after them is only looked
    // up.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field, so this method can keep using the activity
    // while the object itself already counts as unbound.
    MyOrderListActivity target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so that, after unbind, it holds no reference to the
    // old view tree.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvAll = null;
    target.viewAll = null;
    target.relAll = null;
    target.tvWaitPayTips = null;
    target.tvWaitPay = null;
    target.viewWaitPay = null;
    target.relWaitPay = null;
    target.tvProcessTips = null;
    target.tvProcess = null;
    target.viewProcess = null;
    target.relProcess = null;
    target.tvWaitReceiveTips = null;
    target.tvWaitReceive = null;
    target.viewWaitReceive = null;
    target.relWaitReceive = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvClear = null;
    target.tvPay = null;
    target.llyBottomBtn = null;

    // Removing the listeners drops the anonymous listeners, which capture target, and the handles
    // are then nulled; this assumes the constructor finished, since an unset handle would throw
    // here.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    relAllClickView.setOnClickListener(null);
    relAllClickView = null;
    relWaitPayClickView.setOnClickListener(null);
    relWaitPayClickView = null;
    relProcessClickView.setOnClickListener(null);
    relProcessClickView = null;
    relWaitReceiveClickView.setOnClickListener(null);
    relWaitReceiveClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
