/*
 * Connects a SalesStatisticsActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the declared type and stores it in the activity's fields. For seven
 * tappable views it also installs a debouncing click listener that forwards to
 * target.onViewClicked. Those seven views are also kept in this object's own fields so unbind can
 * detach their listeners later. unbind runs once, after construction; it clears every field and
 * listener and drops the target reference.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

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
import com.github.mikephil.charting.charts.LineChart;

public class SalesStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as cleared, which
   * is how unbind detects a repeated call.
   */
  private SalesStatisticsActivity target;

  /**
   * Holds the lly_select view so unbind can remove its listener; the following view fields do the
   * same, in order, for day_sales, month_sales, tv_sales_details, rll_start_date, rll_end_date and
   * tv_form_search.
   */
  private View view2131231932;

  private View view2131230935;

  private View view2131232026;

  private View view2131233182;

  private View view2131232256;

  private View view2131232245;

  private View view2131232737;

  @UiThread
  public SalesStatisticsActivity_ViewBinding(SalesStatisticsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches beneath source, and each required lookup throws if its id is absent or
   * has the wrong type. A layout missing any of these views therefore fails here rather than later
   * with a null field; the quoted description strings only feed that error message.
   */
  @UiThread
  public SalesStatisticsActivity_ViewBinding(final SalesStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.line1Details = Utils.findRequiredViewAsType(source, R.id.line1_details, "field 'line1Details'", LinearLayout.class);
    target.llyLinechartProfit = Utils.findRequiredViewAsType(source, R.id.lly_linechart_profit, "field 'llyLinechartProfit'", LinearLayout.class);
    target.tvSaleLegend = Utils.findRequiredViewAsType(source, R.id.tv_sale_legend, "field 'tvSaleLegend'", TextView.class);
    target.tvProfitLegend = Utils.findRequiredViewAsType(source, R.id.tv_profit_legend, "field 'tvProfitLegend'", TextView.class);
    target.tvProfitRateLegend = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate_legend, "field 'tvProfitRateLegend'", TextView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    // Views that also take clicks are fetched untyped first, because the same instance is needed
    // both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    view2131231932 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later pass of
    // the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked, which must tell the source apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_sales, "field 'daySales' and method 'onViewClicked'");
    target.daySales = Utils.castView(view, R.id.day_sales, "field 'daySales'", TextView.class);
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_sales, "field 'monthSales' and method 'onViewClicked'");
    target.monthSales = Utils.castView(view, R.id.month_sales, "field 'monthSales'", TextView.class);
    view2131232026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_details, "field 'tvSalesDetails' and method 'onViewClicked'");
    // Despite the tv prefix, this id is cast to ImageView, so the layout must declare an ImageView
    // here or castView throws.
    target.tvSalesDetails = Utils.castView(view, R.id.tv_sales_details, "field 'tvSalesDetails'", ImageView.class);
    view2131233182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    view2131232256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    view2131232245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    view2131232737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectSales = Utils.findRequiredViewAsType(source, R.id.tv_select_sales, "field 'tvSelectSales'", TextView.class);
    target.tvSelectProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_profit, "field 'tvSelectProfit'", TextView.class);
    // The sales chart is bound here and the profit chart at the end; both are MPAndroidChart
    // LineChart instances.
    target.lineCharSales = Utils.findRequiredViewAsType(source, R.id.lineChar_sales, "field 'lineCharSales'", LineChart.class);
    target.tvSelectDateProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_date_profit, "field 'tvSelectDateProfit'", TextView.class);
    target.tvSelectProfitProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_profit_profit, "field 'tvSelectProfitProfit'", TextView.class);
    target.lineCharProfit = Utils.findRequiredViewAsType(source, R.id.lineChar_profit, "field 'lineCharProfit'", LineChart.class);
  }

  /**
   * Subclasses that override unbind must call super so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after the instance field has
    // been nulled.
    SalesStatisticsActivity target = this.target;
    // A second unbind throws rather than doing nothing, so callers must not release twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing work, so the bindings count as released from here on.
    this.target = null;

    // Clearing the activity's references lets the views be released even if the activity object
    // outlives its layout.
    target.line1Details = null;
    target.llyLinechartProfit = null;
    target.tvSaleLegend = null;
    target.tvProfitLegend = null;
    target.tvProfitRateLegend = null;
    target.tvSelectName = null;
    target.ivSelectImg = null;
    target.llySelect = null;
    target.backBtn = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.daySales = null;
    target.monthSales = null;
    target.tvSalesDetails = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.llyTopDate = null;
    target.tvTotalSales = null;
    target.tvTotalProfit = null;
    target.tvSelectDate = null;
    target.tvSelectSales = null;
    target.tvSelectProfit = null;
    target.lineCharSales = null;
    target.tvSelectDateProfit = null;
    target.tvSelectProfitProfit = null;
    target.lineCharProfit = null;

    // Each anonymous listener captures target, so removing the listeners breaks the chain from
    // view back to activity; every view field is then nulled so this object holds no views either.
    view2131231932.setOnClickListener(null);
    view2131231932 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131232026.setOnClickListener(null);
    view2131232026 = null;
    view2131233182.setOnClickListener(null);
    view2131233182 = null;
    view2131232256.setOnClickListener(null);
    view2131232256 = null;
    view2131232245.setOnClickListener(null);
    view2131232245 = null;
    view2131232737.setOnClickListener(null);
    view2131232737 = null;
  }
}
