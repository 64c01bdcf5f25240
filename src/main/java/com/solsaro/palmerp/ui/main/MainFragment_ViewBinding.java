/*
 * Binds MainFragment's fields to views found by id in the given source view. It also wires the
 * edit-function icon so that clicks reach the fragment's onViewClicked through a debouncing
 * listener. unbind reverses both steps: it nulls each bound field, detaches the click listener and
 * can succeed only once.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View editFunctionView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoSRecycleView.class);
    View view;
    // Found as a plain View first, so one instance serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_edit_function, "field 'ivEditFunction' and method 'onViewClicked'");
    target.ivEditFunction = Utils.castView(view, R.id.iv_edit_function, "field 'ivEditFunction'", ImageView.class);
    editFunctionView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivMainDateSwitch = Utils.findRequiredViewAsType(source, R.id.iv_main_date_switch, "field 'ivMainDateSwitch'", ImageView.class);
    target.tvStockNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_total, "field 'tvStockNumTotal'", TextView.class);
    target.tvInStoreOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_in_store_order_num, "field 'tvInStoreOrderNum'", TextView.class);
    target.tvInStoreItemNum = Utils.findRequiredViewAsType(source, R.id.tv_in_store_item_num, "field 'tvInStoreItemNum'", TextView.class);
    target.tvOutStoreOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_out_store_order_num, "field 'tvOutStoreOrderNum'", TextView.class);
    target.tvOutStoreItemNum = Utils.findRequiredViewAsType(source, R.id.tv_out_store_item_num, "field 'tvOutStoreItemNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.ivEditFunction = null;
    target.swipeRefreshLayout = null;
    target.ivMainDateSwitch = null;
    target.tvStockNumTotal = null;
    target.tvInStoreOrderNum = null;
    target.tvInStoreItemNum = null;
    target.tvOutStoreOrderNum = null;
    target.tvOutStoreItemNum = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which captures
    // the fragment through target.
    editFunctionView.setOnClickListener(null);
    editFunctionView = null;
  }
}
