/*
 * Binds the views of the PartMaintainListActivity layout to that activity's fields, and sends
 * clicks on the two sort tabs and the search icon to its onViewClicked. Each view is found by id
 * under a root view and must exist with the declared type. The three clickable views are also kept
 * here, so unbind can remove their listeners after nulling the activity's fields.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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

public class PartMaintainListActivity_ViewBinding implements Unbinder {
  private PartMaintainListActivity target;

  private View viewTvTabName;

  private View viewTvTabDate;

  private View viewIvSearchPandian;

  @UiThread
  public PartMaintainListActivity_ViewBinding(PartMaintainListActivity target) {
    // Searches from the window's decor view, so the content view must already be set;
    // PartMaintainListActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainListActivity_ViewBinding(final PartMaintainListActivity target, View source) {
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
    
    // The tab is found untyped once and then cast, so one instance fills tvTabName and is also
    // stored in viewTvTabName for unbind.
    view = Utils.findRequiredView(source, R.id.tv_tab_name, "field 'tvTabName' and method 'onViewClicked'");
    target.tvTabName = Utils.castView(view, R.id.tv_tab_name, "field 'tvTabName'", DrawableCenterTextView.class);
    viewTvTabName = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id; the
    // debouncing base ignores a repeat click that arrives before the first is handled.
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
    
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    
    // The search icon has a click handler but no field in the activity, so it is kept only in
    // viewIvSearchPandian for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "method 'onViewClicked'");
    viewIvSearchPandian = view;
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
    PartMaintainListActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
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
    target.tvTabName = null;
    target.tvTabDate = null;
    target.recyclerview = null;
    target.ivEmpty = null;

    // Detaching the listeners drops the activity reference they hold through the final target
    // parameter.
    viewTvTabName.setOnClickListener(null);
    viewTvTabName = null;
    viewTvTabDate.setOnClickListener(null);
    viewTvTabDate = null;
    viewIvSearchPandian.setOnClickListener(null);
    viewIvSearchPandian = null;
  }
}
