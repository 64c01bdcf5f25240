/*
 * Connects a list screen's header controls, tabs and list view to a fragment, and later releases
 * those links. The constructor finds each required view under the given root and assigns it to the
 * fragment. It attaches a debounced listener that forwards to onViewClicked(View) for each
 * clickable control, and keeps its own reference to that view. unbind() may be called once: it
 * nulls the fragment's fields, then uses those references to detach the listeners.
 */
package com.solsaro.palmerp.ui.main;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds one fragment from construction until unbind(). The nulled target field is what detects a
 * repeated unbind().
 */
public class PartMaintainListFragment_ViewBinding implements Unbinder {
  private PartMaintainListFragment target;

  /**
   * These five fields duplicate the clickable target fields so the listeners can still be removed
   * after the target's fields are nulled.
   */
  private View shdzSearchClickView;
  private View shdzScanClickView;
  private View shdzAddClickView;
  private View tvTabNameClickView;
  private View tvTabDateClickView;

  /**
   * Must run on the main thread. A missing id or a view of the wrong class throws
   * IllegalStateException and leaves fields assigned up to that point.
   */
  @UiThread
  public PartMaintainListFragment_ViewBinding(final PartMaintainListFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View without a class check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shdz_search, "field 'shdzSearch' and method 'onViewClicked'");
    target.shdzSearch = Utils.castView(view, R.id.shdz_search, "field 'shdzSearch'", ImageView.class);
    shdzSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shdz_scan, "field 'shdzScan' and method 'onViewClicked'");
    target.shdzScan = Utils.castView(view, R.id.shdz_scan, "field 'shdzScan'", ImageView.class);
    shdzScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike MyFragment's binding for the same id, this listener passes the clicked view. All five
    // clickable controls here share onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Expected to be a LinearLayout here. Another widget class under ll_right_btn throws.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The cast checks for the custom DrawableCenterTextView. The tab headers are clickable, so
    // they use the find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_tab_name, "field 'tvTabName' and method 'onViewClicked'");
    target.tvTabName = Utils.castView(view, R.id.tv_tab_name, "field 'tvTabName'", DrawableCenterTextView.class);
    tvTabNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search icon, top bar, list, empty-state image and scan image are display-only bindings.
    // Any click handling for them lives outside this class.
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code must not dereference these view fields until a new binding is
    // created.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzSearch = null;
    target.shdzScan = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabName = null;
    target.tvTabDate = null;
    target.ivSearchPandian = null;
    target.llyTop = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivScanPart = null;

    // Removing each listener drops its captured reference to the fragment. Nulling the field
    // releases the view from this binder.
    shdzSearchClickView.setOnClickListener(null);
    shdzSearchClickView = null;
    shdzScanClickView.setOnClickListener(null);
    shdzScanClickView = null;
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    tvTabNameClickView.setOnClickListener(null);
    tvTabNameClickView = null;
    tvTabDateClickView.setOnClickListener(null);
    tvTabDateClickView = null;
  }
}
