/*
 * Connects the statistics detail activity's layout to its fields and sends clicks from four views
 * (the branch shop text, the start and end date rows and the search text) to the single
 * target.onViewClicked(View) method, which receives the clicked view. Each view is looked up by id
 * in the source view and cast to the field's type. A missing id or a wrong type fails at bind time
 * with a message naming the field. The four clickable views are also kept here, so unbind can
 * detach their listeners after it has cleared the target's fields.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class FormStatisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FormStatisticsDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the branch shop view; the three fields
   * below serve the same purpose for their views.
   */
  private View viewTvBranchShop;

  private View viewRllStartDate;

  private View viewRllEndDate;

  private View viewTvFormSearch;

  @UiThread
  public FormStatisticsDetailActivity_ViewBinding(FormStatisticsDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormStatisticsDetailActivity_ViewBinding(final FormStatisticsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string becomes the error
    // text, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_branch_shop, "field 'tvBranchShop' and method 'onViewClicked'");
    target.tvBranchShop = Utils.castView(view, R.id.tv_branch_shop, "field 'tvBranchShop'", TextView.class);
    viewTvBranchShop = view;
    // Clicks pass through Butter Knife's debouncing listener, which ignores a repeat that arrives
    // in quick succession, before reaching the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start date text gets no listener here; among the date views, only the start and end date
    // rows below are made clickable by this binding.
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    viewRllStartDate = view;
    // Same handler as the branch shop view, so onViewClicked must tell the views apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    viewRllEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    viewTvFormSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views (tabs, pager and title bar parts, including backBtn) are bound as plain
    // fields with no listener, so any click handling for them is not set up by this binding.
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // statusBarView is kept as a plain View, so no cast or type check is done for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the activity's views.
    FormStatisticsDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the old view tree.
    target.tvBranchShop = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.peidataTablayout = null;
    target.viewpager = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were just nulled; this stops the anonymous listeners, which hold the activity,
    // from being reachable through the views.
    viewTvBranchShop.setOnClickListener(null);
    viewTvBranchShop = null;
    viewRllStartDate.setOnClickListener(null);
    viewRllStartDate = null;
    viewRllEndDate.setOnClickListener(null);
    viewRllEndDate = null;
    viewTvFormSearch.setOnClickListener(null);
    viewTvFormSearch = null;
  }
}
