/*
 * Looks up each view the activity's screen needs by resource id under a root view, stores it in
 * the activity's fields, and sends clicks on the warehouse and date tabs to the activity's
 * onViewClicked. The two tab views are also kept here so that unbind can detach their listeners
 * after the activity's fields are cleared. Binding happens once in a constructor; unbind reverses
 * it and may run only once.
 */
package com.solsaro.palmerp.ui.kufang;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangCheckSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker that makes a second unbind fail.
   */
  private KufangCheckSearchResultActivity target;

  /**
   * Held apart from the activity's field so unbind still reaches the view to remove its listener
   * after that field is nulled.
   */
  private View viewTvTabWarehouse;

  private View viewTvTabDate;

  @UiThread
  public KufangCheckSearchResultActivity_ViewBinding(KufangCheckSearchResultActivity target) {
    // Searches from the window's decor view, so the content layout must already be set; otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckSearchResultActivity_ViewBinding(final KufangCheckSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source; the quoted text names the
    // field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    viewTvTabWarehouse = view;
    // Both tabs call the same onViewClicked, which tells them apart by the view passed in; the
    // debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    viewTvTabDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound without listeners, so they are only read or changed by the
    // activity.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckSearchResultActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binder counts as unbound from here on.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabWarehouse = null;
    target.tvTabDate = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;

    // Listeners are removed through the kept view references, since the activity's fields were
    // nulled above.
    viewTvTabWarehouse.setOnClickListener(null);
    viewTvTabWarehouse = null;
    viewTvTabDate.setOnClickListener(null);
    viewTvTabDate = null;
  }
}
