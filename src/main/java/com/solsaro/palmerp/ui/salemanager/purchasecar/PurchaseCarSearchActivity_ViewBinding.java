/*
 * Binds the views of a purchase-car search screen into fields of PurchaseCarSearchActivity using
 * ButterKnife, and sends clicks on 22 of them to the activity's single onViewClicked handler. The
 * constructor looks up each view by id under a root view, checks its type, assigns it to the
 * activity and keeps a private reference to every view that got a click listener. unbind reverses
 * this: it clears the activity's fields, detaches each stored listener and drops the references,
 * and it may run only once per binding. Construction must happen after the activity's layout is in
 * place, because every lookup is required and fails otherwise.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Holds the bound activity plus one field per clickable view. These fields exist so unbind can
 * still reach those views to detach their listeners, because unbind clears the activity's own
 * fields first.
 */
public class PurchaseCarSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it also serves as the "still bound" flag, since unbind
   * treats null as already cleared.
   */
  private PurchaseCarSearchActivity target;

  /**
   * Clickable view kept for unbind. Each of the view fields below follows the same pattern: it is
   * assigned once in the constructor and stays non-null until unbind clears it.
   */
  private View view2131231275;

  private View view2131233298;

  private View view2131231411;

  private View view2131231292;

  private View view2131231358;

  private View view2131231359;

  private View view2131232511;

  private View view2131231407;

  private View view2131232612;

  private View view2131231296;

  private View view2131232590;

  private View view2131231291;

  private View view2131232586;

  private View view2131231290;

  private View view2131232694;

  private View view2131231308;

  private View view2131232696;

  private View view2131231310;

  private View view2131232695;

  private View view2131231309;

  private View view2131233149;

  private View view2131233190;

  @UiThread
  public PurchaseCarSearchActivity_ViewBinding(PurchaseCarSearchActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found,
    // not just those in the content area. If this runs before setContentView, the layout ids are
    // absent and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup against the given source, so a caller can bind against any view tree that
   * holds these ids. It must run on the UI thread because it touches views and sets listeners.
   */
  @UiThread
  public PurchaseCarSearchActivity_ViewBinding(final PurchaseCarSearchActivity target,
      View source) {
    // Stored first so unbind can later find the activity. If any lookup below throws, construction
    // stops there: the activity fields assigned so far stay set, and there is no binding object to
    // unbind.
    this.target = target;

    // Reused for each view that needs both a field and a listener, so a single lookup serves the
    // cast, the stored reference and the listener.
    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // not in the tree, so a missing view fails here rather than as a later null pointer.
    view = Utils.findRequiredView(source, R.id.iv_del_brand, "field 'ivDelBrand' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, naming the field, if the layout
    // uses another view type under this id.
    target.ivDelBrand = Utils.castView(view, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    view2131231275 = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap on a delete icon or picker does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onViewClicked must tell all 22 views
        // apart by id. Any new clickable view needs its id handled there too.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and typed in one call and are not stored in this
    // class, because unbind only has to null the activity's field for them.
    target.cbNoneProduct = Utils.findRequiredViewAsType(source, R.id.cb_none_product, "field 'cbNoneProduct'", CheckBox.class);
    target.cbUnChuli = Utils.findRequiredViewAsType(source, R.id.cb_un_chuli, "field 'cbUnChuli'", CheckBox.class);
    // Bound as a plain View, so no type check applies and a view of any type with this id will
    // bind.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Follows the same find, cast, store and listen sequence as the brand delete icon. Text views
    // such as this one are clickable, as are the delete icons next to them.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    view2131233298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit fields for check time, part name, part number and spec get no listener here; only
    // their delete icons are clickable.
    target.edCheckTime = Utils.findRequiredViewAsType(source, R.id.ed_check_time, "field 'edCheckTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_check_time, "field 'ivDelCheckTime' and method 'onViewClicked'");
    target.ivDelCheckTime = Utils.castView(view, R.id.iv_del_check_time, "field 'ivDelCheckTime'", ImageView.class);
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view2131232511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client, "field 'tvClient' and method 'onViewClicked'");
    target.tvClient = Utils.castView(view, R.id.tv_client, "field 'tvClient'", TextView.class);
    view2131232612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end dates for the check period, and later for the dispose period, each bind as
    // a clickable text view followed by its own delete icon, in the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_check_start_date, "field 'tvCheckStartDate' and method 'onViewClicked'");
    target.tvCheckStartDate = Utils.castView(view, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    view2131232590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate' and method 'onViewClicked'");
    target.ivDelCheckStartDate = Utils.castView(view, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_end_date, "field 'tvCheckEndDate' and method 'onViewClicked'");
    target.tvCheckEndDate = Utils.castView(view, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    view2131232586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate' and method 'onViewClicked'");
    target.ivDelCheckEndDate = Utils.castView(view, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispose, "field 'tvDispose' and method 'onViewClicked'");
    target.tvDispose = Utils.castView(view, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    view2131232694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dispose, "field 'ivDelDispose' and method 'onViewClicked'");
    target.ivDelDispose = Utils.castView(view, R.id.iv_del_dispose, "field 'ivDelDispose'", ImageView.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispose_start_date, "field 'tvDisposeStartDate' and method 'onViewClicked'");
    target.tvDisposeStartDate = Utils.castView(view, R.id.tv_dispose_start_date, "field 'tvDisposeStartDate'", TextView.class);
    view2131232696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dispose_start_date, "field 'ivDelDisposeStartDate' and method 'onViewClicked'");
    target.ivDelDisposeStartDate = Utils.castView(view, R.id.iv_del_dispose_start_date, "field 'ivDelDisposeStartDate'", ImageView.class);
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispose_end_date, "field 'tvDisposeEndDate' and method 'onViewClicked'");
    target.tvDisposeEndDate = Utils.castView(view, R.id.tv_dispose_end_date, "field 'tvDisposeEndDate'", TextView.class);
    view2131232695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_dispose_end_date, "field 'ivDelDisposeEndDate' and method 'onViewClicked'");
    target.ivDelDisposeEndDate = Utils.castView(view, R.id.iv_del_dispose_end_date, "field 'ivDelDisposeEndDate'", ImageView.class);
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search are the last two clickable views. Like the rest, they call onViewClicked
    // with the view instead of having separate methods.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131233149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A subclass that overrides this must call super, as CallSuper marks; otherwise the activity
   * fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseCarSearchActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbinding and
    // any later use of those fields throws a NullPointerException.
    target.ivDelBrand = null;
    target.cbNoneProduct = null;
    target.cbUnChuli = null;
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
    target.edCheckTime = null;
    target.ivDelCheckTime = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.text1 = null;
    target.tvBrand = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.tvClient = null;
    target.ivDelClient = null;
    target.tvCheckStartDate = null;
    target.ivDelCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.ivDelCheckEndDate = null;
    target.tvDispose = null;
    target.ivDelDispose = null;
    target.tvDisposeStartDate = null;
    target.ivDelDisposeStartDate = null;
    target.tvDisposeEndDate = null;
    target.ivDelDisposeEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each anonymous listener captured the activity, so detaching it stops the views from keeping
    // the activity alive. The stored view is needed here because the activity's field for it was
    // just cleared.
    view2131231275.setOnClickListener(null);
    view2131231275 = null;
    view2131233298.setOnClickListener(null);
    view2131233298 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131232511.setOnClickListener(null);
    view2131232511 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
    view2131232612.setOnClickListener(null);
    view2131232612 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131232590.setOnClickListener(null);
    view2131232590 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131232586.setOnClickListener(null);
    view2131232586 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131232694.setOnClickListener(null);
    view2131232694 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131232696.setOnClickListener(null);
    view2131232696 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131232695.setOnClickListener(null);
    view2131232695 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131233149.setOnClickListener(null);
    view2131233149 = null;
    // This is the last of the 22 detach-and-clear pairs. Any view that gets a listener in the
    // constructor needs a matching pair here, or its listener keeps the activity reachable.
    view2131233190.setOnClickListener(null);
    view2131233190 = null;
  }
}
