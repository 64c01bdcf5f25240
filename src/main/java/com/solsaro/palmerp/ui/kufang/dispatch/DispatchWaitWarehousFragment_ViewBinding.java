/*
 * Connects a DispatchWaitWarehousFragment to its layout. The constructor looks up five required
 * views under a given root, stores them in the fragment's fields, and sends debounced clicks on
 * the tv_ruku and iv_search_pandian views to the fragment's onViewClicked(View). unbind() undoes
 * this by nulling those fields and detaching both listeners. It can run only once per binding,
 * because a second call finds no target and throws.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DispatchWaitWarehousFragment_ViewBinding implements Unbinder {
  private DispatchWaitWarehousFragment target;

  /**
   * Keeps the tv_ruku view so unbind() can still remove its click listener after the fragment's
   * tvRuku field has been cleared.
   */
  private View view2131233152;

  /**
   * Does the same job for the iv_search_pandian view.
   */
  private View view2131231555;

  /**
   * The required lookups reject a view that is missing from the root, so the layout must contain
   * every bound id.
   */
  @UiThread
  public DispatchWaitWarehousFragment_ViewBinding(final DispatchWaitWarehousFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ruku, "field 'tvRuku' and method 'onViewClicked'");
    target.tvRuku = Utils.castView(view, R.id.tv_ruku, "", DrawableCenterTextView.class);
    view2131233152 = view;
    // Both clickable views call the same target.onViewClicked(v) and pass the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    view2131231555 = view;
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
    DispatchWaitWarehousFragment target = this.target;
    // Clearing this.target first makes a repeated unbind() fail fast instead of tearing down
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.tvRuku = null;
    target.ivSearchPandian = null;

    // Listeners are removed through the stored views, because the fragment's fields are already
    // null at this point.
    view2131233152.setOnClickListener(null);
    view2131233152 = null;
    view2131231555.setOnClickListener(null);
    view2131231555 = null;
  }
}
