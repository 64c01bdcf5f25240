/*
 * Binds the views of a sales performance screen, among them a horizontal bar chart, into fields of
 * SaleManPerformanceActivity, and routes clicks from eight of those views to the activity's one
 * onViewClicked method. Each clickable view is also kept in a private field of the binding, so
 * unbind() can still reach it after the activity's own fields are nulled. Clicks go through
 * Butterknife's DebouncingOnClickListener, which drops a second click that arrives before the
 * first has been handled. Create the binding on the UI thread once the layout is inflated, and
 * call unbind() at most once, since a second call throws.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Implements Unbinder; besides clearing the activity's fields, unbind() must also detach the click
 * listeners this constructor installs.
 */
public class SaleManPerformanceActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); a non-null value means the bindings and listeners are still in place.
     */
    private SaleManPerformanceActivity target;

    /**
     * Private copies of the views that carry listeners. They are needed because unbind() nulls the
     * matching activity fields before it removes the listeners.
     */
    private View tvSearchTypeClickable;
    private View tvSearchDateClickable;
    private View tvDaySalesClickable;
    private View tvMonthSalesClickable;
    private View tvYearSalesClickable;
    private View rllDateClickable;
    private View tvSearchClickable;
    private View ivSalesDetailsClickable;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public SaleManPerformanceActivity_ViewBinding(SaleManPerformanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleManPerformanceActivity_ViewBinding(SaleManPerformanceActivity target, View source) {
        this.target = target;

        target.tvSaleOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_order_num, "field 'tvSaleOrderNum'", TextView.class);
        target.llyDetails = Utils.findRequiredViewAsType(source, R.id.lly_details, "field 'llyDetails'", LinearLayout.class);
        target.tvTextview1 = Utils.findRequiredViewAsType(source, R.id.tv_textview1, "field 'tvTextview1'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        // Reused for each clickable view: it is found as a plain View, cast into the activity
        // field, and then kept for unbind.
        View view;
        // The description names both the field and the handler method, so an error for a missing
        // view mentions both.
        view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        // castView checks the class of a view that has already been found instead of searching for
        // it a second time.
        target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        tvSearchTypeClickable = view;
        // The anonymous listener captures the constructor parameter target, not this.target, so it
        // would keep calling the activity after unbind if it were left attached to the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same method with the clicked view, so onViewClicked
                // has to tell the sources apart itself, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_date, "field 'tvSearchDate' and method 'onViewClicked'");
        target.tvSearchDate = Utils.castView(view, R.id.tv_search_date, "field 'tvSearchDate'", TextView.class);
        tvSearchDateClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // statusBarView is kept as a plain View, so only its presence is checked, not its class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_day_sales, "field 'tvDaySales' and method 'onViewClicked'");
        target.tvDaySales = Utils.castView(view, R.id.tv_day_sales, "field 'tvDaySales'", TextView.class);
        tvDaySalesClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month_sales, "field 'tvMonthSales' and method 'onViewClicked'");
        target.tvMonthSales = Utils.castView(view, R.id.tv_month_sales, "field 'tvMonthSales'", TextView.class);
        tvMonthSalesClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year_sales, "field 'tvYearSales' and method 'onViewClicked'");
        target.tvYearSales = Utils.castView(view, R.id.tv_year_sales, "field 'tvYearSales'", TextView.class);
        tvYearSalesClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvDate is not clickable itself; taps in that area are caught by the rllDate container
        // bound right after it.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
        target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
        rllDateClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The only clickable ImageView in this set; its handler is the same onViewClicked as for
        // the text views.
        view = Utils.findRequiredView(source, R.id.iv_sales_details, "field 'ivSalesDetails' and method 'onViewClicked'");
        target.ivSalesDetails = Utils.castView(view, R.id.iv_sales_details, "field 'ivSalesDetails'", ImageView.class);
        ivSalesDetailsClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvSaleRoom = Utils.findRequiredViewAsType(source, R.id.tv_sale_room, "field 'tvSaleRoom'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.tvSelectSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_select_sale_man, "field 'tvSelectSaleMan'", TextView.class);
        target.tvSelectProfitProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_profit_profit, "field 'tvSelectProfitProfit'", TextView.class);
        // Binds an MPAndroidChart HorizontalBarChart, so the layout element with this id must be
        // that chart class or a subclass of it.
        target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", HorizontalBarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before the clearing makes a repeated call throw
        // IllegalStateException rather than fail on the already-null clickable fields below.
        SaleManPerformanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's view fields are all null, so the activity must not use
        // them once unbind has run.
        target.tvSaleOrderNum = null;
        target.llyDetails = null;
        target.tvTextview1 = null;
        target.tvUnit = null;
        target.shdzAddTwo = null;
        target.tvSearchType = null;
        target.tvSearchDate = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvDaySales = null;
        target.tvMonthSales = null;
        target.tvYearSales = null;
        target.tvDate = null;
        target.rllDate = null;
        target.tvSearch = null;
        target.ivSalesDetails = null;
        target.tvSaleNum = null;
        target.tvSaleRoom = null;
        target.tvProfit = null;
        target.tvSelectSaleMan = null;
        target.tvSelectProfitProfit = null;
        target.chart1 = null;

        // The listener is removed through the binding's own copy of the view, because the activity
        // field pointing to the same view was nulled above; removing it also drops the listener's
        // hold on the activity.
        tvSearchTypeClickable.setOnClickListener(null);
        tvSearchTypeClickable = null;
        tvSearchDateClickable.setOnClickListener(null);
        tvSearchDateClickable = null;
        tvDaySalesClickable.setOnClickListener(null);
        tvDaySalesClickable = null;
        tvMonthSalesClickable.setOnClickListener(null);
        tvMonthSalesClickable = null;
        tvYearSalesClickable.setOnClickListener(null);
        tvYearSalesClickable = null;
        rllDateClickable.setOnClickListener(null);
        rllDateClickable = null;
        tvSearchClickable.setOnClickListener(null);
        tvSearchClickable = null;
        // The last listener is detached the same way; with every copy nulled, nothing in the
        // binding refers to a view any longer.
        ivSalesDetailsClickable.setOnClickListener(null);
        ivSalesDetailsClickable = null;
    }
}
