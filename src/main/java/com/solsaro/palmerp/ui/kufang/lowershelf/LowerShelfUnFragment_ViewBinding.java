/*
 * Attaches the views of a LowerShelfUnFragment layout to the fragment's fields, and sends clicks
 * on six of them to the fragment's single onViewClicked method. The constructor looks up each view
 * by id and assigns it to the fragment. Each clickable view is also kept in a private field, so
 * unbind can detach its listener later. unbind nulls every field it set and may run only once;
 * after it runs, the fragment holds no views from this layout.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private LowerShelfUnFragment target;

  /**
   * A separate reference to the clicked view. unbind nulls the fragment's field before removing
   * listeners, so it needs this copy to reach the view.
   */
  private View tvTabJijianView;

  private View tvTabWarehouseView;

  private View tvTabDateView;

  private View tvTabDanhaoView;

  private View ivSearchPandianView;

  private View dctvCreateView;

  @UiThread
  public LowerShelfUnFragment_ViewBinding(final LowerShelfUnFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent. It names
    // the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    // castView checks the view against DrawableCenterTextView. A layout that uses a different
    // widget for this id fails here, not later when the field is used.
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending. This stops a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked with the clicked view. The fragment must
        // tell the tabs, search icon and create button apart, for example by v.getId().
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
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    tvTabDanhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views have no click handler, so they are looked up and cast in one call. No
    // private reference is kept, because unbind only needs to null the fragment's field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnFragment target = this.target;
    // A second call throws here instead of dereferencing view fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure further down still leaves the binding marked as
    // cleared.
    this.target = null;

    target.tvTabJijian = null;
    target.tvTabWarehouse = null;
    target.tvTabDate = null;
    target.tvTabDanhao = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.selectCheckBox = null;
    target.dctvCreate = null;
    target.tvTotalShowScan = null;

    // Removing the listener drops each anonymous listener's reference to the fragment. Without
    // this the view could keep the fragment reachable.
    tvTabJijianView.setOnClickListener(null);
    tvTabJijianView = null;
    tvTabWarehouseView.setOnClickListener(null);
    tvTabWarehouseView = null;
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
    tvTabDanhaoView.setOnClickListener(null);
    tvTabDanhaoView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
