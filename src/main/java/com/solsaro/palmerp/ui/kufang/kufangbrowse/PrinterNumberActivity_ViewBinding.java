/*
 * Connects PrinterNumberActivity's counter and its two buttons to the views in the layout. Both
 * buttons route to onViewClicked through debouncing listeners. unbind clears the activity's fields
 * and the listeners, and may only be called once.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class PrinterNumberActivity_ViewBinding implements Unbinder {
  private PrinterNumberActivity target;

  private View clearView;

  private View affirmView;

  @UiThread
  public PrinterNumberActivity_ViewBinding(PrinterNumberActivity target) {
    // Uses the window's decor view as the root, so the views are found after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterNumberActivity_ViewBinding(final PrinterNumberActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so a layout without these ids
    // fails at bind time.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearView = view;
    // The debouncing listener drops repeat taps that arrive within the same debounce window, which
    // keeps one confirm from starting two print jobs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PrinterNumberActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cclPrinterNum = null;
    target.tvClear = null;
    target.tvAffirm = null;

    clearView.setOnClickListener(null);
    clearView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
