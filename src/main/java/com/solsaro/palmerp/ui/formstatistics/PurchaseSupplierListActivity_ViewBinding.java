/*
 * Binds PurchaseSupplierListActivity's view fields and routes clicks on the three tab containers
 * and the empty image to its onViewClicked, then clears both on unbind. The constructor looks up
 * each id under a root view, casting where a type is needed. It keeps the four clickable views in
 * its own fields so unbind can detach their listeners. Construction must happen on the UI thread
 * after the layout is set, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.formstatistics;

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

public class PurchaseSupplierListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value makes any further unbind call throw.
   */
  private PurchaseSupplierListActivity target;

  /**
   * Kept separately from the activity's fields, so the listeners can still be removed after those
   * fields are nulled.
   */
  private View rllyAllClickView;
  private View rllyFinishClickView;
  private View rllNoFinishClickView;
  private View ivEmptyClickView;

  @UiThread
  public PurchaseSupplierListActivity_ViewBinding(PurchaseSupplierListActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSupplierListActivity_ViewBinding(final PurchaseSupplierListActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast for the
    // activity's field and given the click listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_all_name, "field 'tvAllName'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // The message names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.rlly_all, "field 'rllyAll' and method 'onViewClicked'");
    target.rllyAll = Utils.castView(view, R.id.rlly_all, "field 'rllyAll'", RelativeLayout.class);
    rllyAllClickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so rapid taps on a tab reach
    // onViewClicked once. The target parameter is final so this anonymous class can use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishName = Utils.findRequiredViewAsType(source, R.id.tv_finish_name, "field 'tvFinishName'", TextView.class);
    target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
    view = Utils.findRequiredView(source, R.id.rlly_finish, "field 'rllyFinish' and method 'onViewClicked'");
    target.rllyFinish = Utils.castView(view, R.id.rlly_finish, "field 'rllyFinish'", RelativeLayout.class);
    rllyFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoFinishName = Utils.findRequiredViewAsType(source, R.id.tv_no_finish_name, "field 'tvNoFinishName'", TextView.class);
    target.viewNoFinish = Utils.findRequiredView(source, R.id.view_no_finish, "field 'viewNoFinish'");
    view = Utils.findRequiredView(source, R.id.rll_no_finish, "field 'rllNoFinish' and method 'onViewClicked'");
    target.rllNoFinish = Utils.castView(view, R.id.rll_no_finish, "field 'rllNoFinish'", RelativeLayout.class);
    rllNoFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty image is clickable too, giving the user a way to retry when the list shows no
    // rows.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSupplierListActivity target = this.target;
    // A second call fails here instead of silently returning, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the view tree before the listeners are
    // detached below.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerName = null;
    target.tvAllName = null;
    target.viewAll = null;
    target.rllyAll = null;
    target.tvFinishName = null;
    target.viewFinish = null;
    target.rllyFinish = null;
    target.tvNoFinishName = null;
    target.viewNoFinish = null;
    target.rllNoFinish = null;
    target.recyclerview = null;
    target.ivEmpty = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped;
    // otherwise the views would keep the activity reachable.
    rllyAllClickView.setOnClickListener(null);
    rllyAllClickView = null;
    rllyFinishClickView.setOnClickListener(null);
    rllyFinishClickView = null;
    rllNoFinishClickView.setOnClickListener(null);
    rllNoFinishClickView = null;
    ivEmptyClickView.setOnClickListener(null);
    ivEmptyClickView = null;
  }
}
