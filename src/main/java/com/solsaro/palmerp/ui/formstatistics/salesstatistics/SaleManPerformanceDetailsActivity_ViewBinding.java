/*
 * Connects the activity's view fields and click handling to its layout, in the ButterKnife style.
 * The constructor looks up every view by id under the source view, assigns each one to the
 * activity's package-visible fields, and attaches a DebouncingOnClickListener to the six clickable
 * views. Each listener forwards to onViewClicked, which then switches on the view id. The
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleManPerformanceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Remains set until unbind; null marks bindings already cleared.
     */
    private SaleManPerformanceDetailsActivity target;

    /**
     * One field per clickable view, names as they stand, kept only so unbind can remove each
     * listener.
     */
    private View view2131230788;
    private View view2131232665;
    private View view2131232900;
    private View view2131233457;
    private View view2131232244;
    private View view2131233190;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity layout.
     */
    @UiThread
    public SaleManPerformanceDetailsActivity_ViewBinding(SaleManPerformanceDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleManPerformanceDetailsActivity_ViewBinding(final SaleManPerformanceDetailsActivity target, View source) {
        this.target = target;

        // Views without a click handler are fetched with one call on the source, passing the id, a
        // description and the expected type.
        target.tvSaleOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_order_num, "field 'tvSaleOrderNum'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view;
        // Clickable views are first found with findRequiredView and then passed to Utils.a with
        // the target type. The description names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131230788 = view;
        // Every clickable view gets its own listener, but all of them call the same onViewClicked
        // with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_day_sales, "field 'tvDaySales' and method 'onViewClicked'");
        target.tvDaySales = Utils.castView(view, R.id.tv_day_sales, "field 'tvDaySales'", TextView.class);
        view2131232665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month_sales, "field 'tvMonthSales' and method 'onViewClicked'");
        target.tvMonthSales = Utils.castView(view, R.id.tv_month_sales, "field 'tvMonthSales'", TextView.class);
        view2131232900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year_sales, "field 'tvYearSales' and method 'onViewClicked'");
        target.tvYearSales = Utils.castView(view, R.id.tv_year_sales, "field 'tvYearSales'", TextView.class);
        view2131233457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        // tvDate has no listener of its own; taps reach the handler through the rll_date container
        // bound below.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
        target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
        view2131232244 = view;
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
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvSaleRoom = Utils.findRequiredViewAsType(source, R.id.tv_sale_room, "field 'tvSaleRoom'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    /**
     * Can run only once: target is nulled first, so a second call throws IllegalStateException.
     * The activity's view fields are nulled next, which is why its asynchronous callbacks check
     * recyclerview for null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleManPerformanceDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSaleOrderNum = null;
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
        target.tvSaleNum = null;
        target.tvSaleRoom = null;
        target.tvProfit = null;
        target.recyclerview = null;

        // Removing each listener drops its reference to the captured target, and each stored view
        // is then released.
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
        view2131232665.setOnClickListener(null);
        view2131232665 = null;
        view2131232900.setOnClickListener(null);
        view2131232900 = null;
        view2131233457.setOnClickListener(null);
        view2131233457 = null;
        view2131232244.setOnClickListener(null);
        view2131232244 = null;
        view2131233190.setOnClickListener(null);
        view2131233190 = null;
    }
}
