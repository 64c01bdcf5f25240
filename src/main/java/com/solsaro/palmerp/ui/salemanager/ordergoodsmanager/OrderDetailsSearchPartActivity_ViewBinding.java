/*
 * Connects OrderDetailsSearchPartActivity to its layout. It looks up each view by id into the
 * activity's fields, and gives every clickable view a listener that passes the click to
 * onViewClicked. It keeps its own reference to each clickable view so that unbind can remove those
 * listeners after the activity's fields have been cleared. The constructor needs the content view
 * already set, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderDetailsSearchPartActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private OrderDetailsSearchPartActivity target;

  /**
   * Private copies of the clickable views. unbind uses them to detach listeners after it has
   * nulled the activity's own fields.
   */
  private View viewTvSupplierName;

  private View viewIvDelSupplierName;

  private View viewTvCreateMan;

  private View viewIvDelCreateMan;

  private View viewTvOrderStartDate;

  private View viewIvDelOrderStartDate;

  private View viewTvOrderEndDate;

  private View viewIvDelOrderEndDate;

  private View viewIvDelPartNum;

  private View viewIvDelPartName;

  private View viewIvDelPartBrand;

  private View viewTvReset;

  private View viewTvSearch;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window
   * content.
   */
  @UiThread
  public OrderDetailsSearchPartActivity_ViewBinding(OrderDetailsSearchPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsSearchPartActivity_ViewBinding(final OrderDetailsSearchPartActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing from the layout. The quoted text names the field in
    // that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Clickable views are found first, then cast with a type check. The error text names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    viewTvSupplierName = view;
    // The debouncing listener ignores a click while an earlier click on any debounced view still
    // waits for the main thread to re-enable clicks. This blocks quick double taps, such as
    // opening the supplier screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    viewIvDelSupplierName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_man, "field 'tvCreateMan' and method 'onViewClicked'");
    target.tvCreateMan = Utils.castView(view, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    viewTvCreateMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_create_man, "field 'ivDelCreateMan' and method 'onViewClicked'");
    target.ivDelCreateMan = Utils.castView(view, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    viewIvDelCreateMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_start_date, "field 'tvOrderStartDate' and method 'onViewClicked'");
    target.tvOrderStartDate = Utils.castView(view, R.id.tv_order_start_date, "field 'tvOrderStartDate'", TextView.class);
    viewTvOrderStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_order_start_date, "field 'ivDelOrderStartDate' and method 'onViewClicked'");
    target.ivDelOrderStartDate = Utils.castView(view, R.id.iv_del_order_start_date, "field 'ivDelOrderStartDate'", ImageView.class);
    viewIvDelOrderStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_end_date, "field 'tvOrderEndDate' and method 'onViewClicked'");
    target.tvOrderEndDate = Utils.castView(view, R.id.tv_order_end_date, "field 'tvOrderEndDate'", TextView.class);
    viewTvOrderEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_order_end_date, "field 'ivDelOrderEndDate' and method 'onViewClicked'");
    target.ivDelOrderEndDate = Utils.castView(view, R.id.iv_del_order_end_date, "field 'ivDelOrderEndDate'", ImageView.class);
    viewIvDelOrderEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit boxes get no click listener here. Their behaviour comes from the text watchers the
    // activity adds in initUI.
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    viewIvDelPartNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    viewIvDelPartName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartBrand = Utils.findRequiredViewAsType(source, R.id.ed_part_brand, "field 'edPartBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    viewIvDelPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset goes through the same onViewClicked handler, which calls clearUI for this id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Search is bound last. Its click builds the result intent and finishes the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every view reference held by the activity and by this object, and removes the click
   * listeners it set.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsSearchPartActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any further unbind call fails at once.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvOrderStartDate = null;
    target.ivDelOrderStartDate = null;
    target.tvOrderEndDate = null;
    target.ivDelOrderEndDate = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartBrand = null;
    target.ivDelPartBrand = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener holds the activity. Removing it stops the view from keeping the activity
    // alive, and the saved reference is then dropped.
    viewTvSupplierName.setOnClickListener(null);
    viewTvSupplierName = null;
    viewIvDelSupplierName.setOnClickListener(null);
    viewIvDelSupplierName = null;
    viewTvCreateMan.setOnClickListener(null);
    viewTvCreateMan = null;
    viewIvDelCreateMan.setOnClickListener(null);
    viewIvDelCreateMan = null;
    viewTvOrderStartDate.setOnClickListener(null);
    viewTvOrderStartDate = null;
    viewIvDelOrderStartDate.setOnClickListener(null);
    viewIvDelOrderStartDate = null;
    viewTvOrderEndDate.setOnClickListener(null);
    viewTvOrderEndDate = null;
    viewIvDelOrderEndDate.setOnClickListener(null);
    viewIvDelOrderEndDate = null;
    viewIvDelPartNum.setOnClickListener(null);
    viewIvDelPartNum = null;
    viewIvDelPartName.setOnClickListener(null);
    viewIvDelPartName = null;
    viewIvDelPartBrand.setOnClickListener(null);
    viewIvDelPartBrand = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
