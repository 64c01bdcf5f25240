/*
 * Connects SupplierLinkManListDialogActivity's view fields to views under a root view, and sends
 * taps on the outer layout to onViewClicked. The constructor that takes only the activity searches
 * the window's decor view, so it must run after setContentView. Every lookup throws when its id is
 * missing or the view has the wrong class. unbind clears target and every field, detaches the
 * click listener, and throws on a second call.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SupplierLinkManListDialogActivity_ViewBinding implements Unbinder {
  private SupplierLinkManListDialogActivity target;

  /**
   * Held separately so unbind can detach the listener even after the llyParent field is nulled.
   */
  private View llyParentView;

  @UiThread
  public SupplierLinkManListDialogActivity_ViewBinding(SupplierLinkManListDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierLinkManListDialogActivity_ViewBinding(final SupplierLinkManListDialogActivity target, View source) {
    this.target = target;

    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // One lookup serves both the llyParent field and the click handler. castView then checks that
    // the view is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.lly_parent, "field 'llyParent' and method 'onViewClicked'");
    target.llyParent = Utils.castView(view, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
    llyParentView = view;
    // The debouncing listener ignores quick repeat taps, so finish is not requested twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The lookup order of these fields does not matter. Each lookup is independent and fails on
    // its own id.
    target.relXrecycle = Utils.findRequiredViewAsType(source, R.id.rel_xrecycle, "field 'relXrecycle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierLinkManListDialogActivity target = this.target;
    // A null target means the bindings were already released, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplier = null;
    target.recyclerview = null;
    target.cvRootView = null;
    target.llyParent = null;
    target.relXrecycle = null;

    // Removing the listener drops the view's path back to the destroyed activity through the
    // anonymous listener.
    llyParentView.setOnClickListener(null);
    llyParentView = null;
  }
}
