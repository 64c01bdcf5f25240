/*
 * Looks up the views of a PurchaseCarListActivity inside a source view, stores them in the
 * activity's fields, and sends clicks on the add, search and delete views to the activity's single
 * onViewClicked method through debouncing click listeners. The constructor does all the binding in
 * one pass, and unbind reverses it by clearing the activity's fields and removing the three
 * listeners. The binding can be used once only: a second unbind throws. Every lookup is required,
 * so a layout missing any of these ids fails when the binding is built, not later.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseCarListActivity_ViewBinding implements Unbinder {
  private PurchaseCarListActivity target;

  /**
   * Keeps the iv_add view so unbind can still reach it to remove its click listener after the
   * activity's ivAdd field has been cleared.
   */
  private View view2131231201;

  private View view2131231552;

  private View view2131232669;

  @UiThread
  public PurchaseCarListActivity_ViewBinding(PurchaseCarListActivity target) {
    // The window's decor view is the lookup root, so the activity must already have set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseCarListActivity_ViewBinding(final PurchaseCarListActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // The view is first fetched untyped so one reference can be cast into the field, saved for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same onViewClicked, which gets the clicked view and
        // must tell them apart by it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131231552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.cboxAll = Utils.findRequiredViewAsType(source, R.id.cbox_all, "field 'cboxAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131232669 = view;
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
    PurchaseCarListActivity target = this.target;
    // target is cleared right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.cboxAll = null;
    target.tvDel = null;

    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131232669.setOnClickListener(null);
    view2131232669 = null;
  }
}
