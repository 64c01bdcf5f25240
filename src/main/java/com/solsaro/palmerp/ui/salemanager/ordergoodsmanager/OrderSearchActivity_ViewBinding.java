/*
 * Connects the order search screen's layout to an OrderSearchActivity and later disconnects it.
 * The constructor looks up each required view by its resource id under a root view, type-checks it
 * and stores it in a field of the activity. Fourteen of those views also get a debounced click
 * listener that sends every click to the activity's single onViewClicked(View). The binding keeps
 * its own reference to each of those fourteen views, so unbind() can clear the activity's fields
 * and then detach every listener. unbind() may be called only once.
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

public class OrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private OrderSearchActivity target;

  /**
   * Each clickable view is held here as well as in the activity, so unbind() can still reach it to
   * remove its listener after the activity's own field has been cleared.
   */
  private View viewTvSupplierName;

  private View viewIvDelSupplierName;

  private View viewTvCreateMan;

  private View viewIvDelCreateMan;

  private View viewTvOrderStatus;

  private View viewTvOrderStartDate;

  private View viewIvDelOrderStartDate;

  private View viewTvOrderEndDate;

  private View viewIvDelOrderEndDate;

  private View viewTvJiesuan;

  private View viewIvDelPartNum;

  private View viewIvDelPartName;

  private View viewTvReset;

  private View viewTvSearch;

  /**
   * Searches the activity's whole window by using its decor view as the root, so the activity's
   * content must already be set before this runs.
   */
  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread because it touches views. The target is final so the anonymous
   * listeners below can capture it.
   */
  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under the root; the quoted text names the field in
    // that error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // One temporary variable is reused for each clickable view: look it up, cast it into the
    // activity field, keep it in a binding field, then attach the listener.
    View view;
    // The description names both the field and onViewClicked, so a missing id is reported as
    // breaking the click handler too.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    // Throws if the view found under this id is not a TextView, rather than failing later at the
    // activity's use site.
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    viewTvSupplierName = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method with itself as the argument, so the activity
        // must tell them apart, for example by v.getId().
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
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onViewClicked'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    viewTvOrderStatus = view;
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
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    viewTvJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two edit fields are only looked up and cast; no listener is attached, so nothing here
    // reacts to typing in them.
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
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second call fails loudly instead of running again on views whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding no longer holds the activity once unbinding has
    // started.
    this.target = null;

    // All 24 view fields filled by the constructor are set back to null, including the ones that
    // never received a listener.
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
    target.tvOrderStatus = null;
    target.tvOrderStartDate = null;
    target.ivDelOrderStartDate = null;
    target.tvOrderEndDate = null;
    target.ivDelOrderEndDate = null;
    target.tvJiesuan = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed through the binding's own references. Each listener captured the
    // activity, so a view that outlived the activity would otherwise still point to it.
    viewTvSupplierName.setOnClickListener(null);
    viewTvSupplierName = null;
    viewIvDelSupplierName.setOnClickListener(null);
    viewIvDelSupplierName = null;
    viewTvCreateMan.setOnClickListener(null);
    viewTvCreateMan = null;
    viewIvDelCreateMan.setOnClickListener(null);
    viewIvDelCreateMan = null;
    viewTvOrderStatus.setOnClickListener(null);
    viewTvOrderStatus = null;
    viewTvOrderStartDate.setOnClickListener(null);
    viewTvOrderStartDate = null;
    viewIvDelOrderStartDate.setOnClickListener(null);
    viewIvDelOrderStartDate = null;
    viewTvOrderEndDate.setOnClickListener(null);
    viewTvOrderEndDate = null;
    viewIvDelOrderEndDate.setOnClickListener(null);
    viewIvDelOrderEndDate = null;
    viewTvJiesuan.setOnClickListener(null);
    viewTvJiesuan = null;
    viewIvDelPartNum.setOnClickListener(null);
    viewIvDelPartNum = null;
    viewIvDelPartName.setOnClickListener(null);
    viewIvDelPartName = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
