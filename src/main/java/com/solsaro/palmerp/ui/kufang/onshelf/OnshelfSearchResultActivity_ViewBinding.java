/*
 * Connects the result screen's title bar, three tab views, list, total label and empty-state image
 * to OnshelfSearchResultActivity, and undoes this in unbind. Only the three tabs get click
 * listeners, and each one calls the activity's onViewClicked with the tapped view. The tab views
 * are also kept in this object, so their listeners can be removed after the activity's fields are
 * nulled. unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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

public class OnshelfSearchResultActivity_ViewBinding implements Unbinder {
  private OnshelfSearchResultActivity target;

  /**
   * Holds the three tab views so unbind can remove their listeners; the other bound views get no
   * listener and need no entry here.
   */
  private View tvTabJijianView;

  private View tvTabWarehouseView;

  private View tvTabDateView;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content view must be
   * set before this constructor runs.
   */
  @UiThread
  public OnshelfSearchResultActivity_ViewBinding(OnshelfSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws if the id is missing or the view has the wrong type. Fields
   * bound before the failure stay assigned on the activity.
   */
  @UiThread
  public OnshelfSearchResultActivity_ViewBinding(final OnshelfSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    // The cast succeeds only if the layout declares DrawableCenterTextView, or a subclass of it,
    // for this id.
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianView = view;
    // Debounced, so a click arriving before the previous accepted click has re-enabled clicks is
    // ignored. onViewClicked must tell the tabs apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, total label and empty image are bound without listeners, so unbind only has to
    // null their fields.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  /**
   * Clears the target first, so a second call throws instead of running the cleanup again.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnshelfSearchResultActivity target = this.target;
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
    target.tvTabJijian = null;
    target.tvTabWarehouse = null;
    target.tvTabDate = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;

    // The listeners capture the final target, so removing them stops the tab views from keeping
    // the activity reachable. The stored references are used because the activity's fields are
    // already null at this point.
    tvTabJijianView.setOnClickListener(null);
    tvTabJijianView = null;
    tvTabWarehouseView.setOnClickListener(null);
    tvTabWarehouseView = null;
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
  }
}
