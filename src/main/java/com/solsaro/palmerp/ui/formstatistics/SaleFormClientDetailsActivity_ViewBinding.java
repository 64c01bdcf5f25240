/*
 * Binds SaleFormClientDetailsActivity's annotated fields to views in its layout and routes clicks
 * on the four tab layouts and the empty image to onViewClicked. The constructor looks up every
 * view by id, casting where a specific type is needed, and keeps each clickable view so unbind can
 * detach its listener. unbind clears the activity's view fields and those listeners exactly once.
 * After it, the activity's null checks on recyclerview are what guard network callbacks that
 * arrive late.
 */
package com.solsaro.palmerp.ui.formstatistics;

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

public class SaleFormClientDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private SaleFormClientDetailsActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View rllyAllClickView;
    private View rllyFinishClickView;
    private View rllNoFinishClickView;
    private View rllyPortionClickView;
    private View ivEmptyClickView;

    @UiThread
    public SaleFormClientDetailsActivity_ViewBinding(SaleFormClientDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleFormClientDetailsActivity_ViewBinding(final SaleFormClientDetailsActivity target, View source) {
        this.target = target;

        // findRequiredView fails when an id is missing from the layout; the quoted text names the
        // field in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_all_name, "field 'tvAllName'", TextView.class);
        target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
        // One lookup serves both the field and the click binding, so the error text names both of
        // them.
        View view = Utils.findRequiredView(source, R.id.rlly_all, "field 'rllyAll' and method 'onViewClicked'");
        target.rllyAll = Utils.castView(view, R.id.rlly_all, "field 'rllyAll'", RelativeLayout.class);
        rllyAllClickView = view;
        // Clicks pass through ButterKnife's debouncing listener before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvFinishName = Utils.findRequiredViewAsType(source, R.id.tv_finish_name, "field 'tvFinishName'", TextView.class);
        target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
        View view2 = Utils.findRequiredView(source, R.id.rlly_finish, "field 'rllyFinish' and method 'onViewClicked'");
        target.rllyFinish = Utils.castView(view2, R.id.rlly_finish, "field 'rllyFinish'", RelativeLayout.class);
        rllyFinishClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNoFinishName = Utils.findRequiredViewAsType(source, R.id.tv_no_finish_name, "field 'tvNoFinishName'", TextView.class);
        target.viewNoFinish = Utils.findRequiredView(source, R.id.view_no_finish, "field 'viewNoFinish'");
        View view3 = Utils.findRequiredView(source, R.id.rll_no_finish, "field 'rllNoFinish' and method 'onViewClicked'");
        target.rllNoFinish = Utils.castView(view3, R.id.rll_no_finish, "field 'rllNoFinish'", RelativeLayout.class);
        rllNoFinishClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPortionName = Utils.findRequiredViewAsType(source, R.id.tv_portion_name, "field 'tvPortionName'", TextView.class);
        target.viewPortion = Utils.findRequiredView(source, R.id.view_portion, "field 'viewPortion'");
        View view4 = Utils.findRequiredView(source, R.id.rlly_portion, "field 'rllyPortion' and method 'onViewClicked'");
        target.rllyPortion = Utils.castView(view4, R.id.rlly_portion, "field 'rllyPortion'", RelativeLayout.class);
        rllyPortionClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // iv_empty is bound for clicks as well, though its case in onViewClicked sets no filter.
        View view5 = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view5, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        ivEmptyClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llyTopSelect = Utils.findRequiredViewAsType(source, R.id.lly_top_select, "field 'llyTopSelect'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleFormClientDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails before it touches anything.
        this.target = null;

        // Nulling recyclerview here is what the activity's response and failure callbacks check
        // for.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvCustomerName = null;
        target.tvAllName = null;
        target.viewAll = null;
        target.rllyAll = null;
        target.tvFinishName = null;
        target.viewFinish = null;
        target.rllyFinish = null;
        target.tvNoFinishName = null;
        target.viewNoFinish = null;
        target.rllNoFinish = null;
        target.tvPortionName = null;
        target.viewPortion = null;
        target.rllyPortion = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.llyTopSelect = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // back into the activity.
        rllyAllClickView.setOnClickListener(null);
        rllyAllClickView = null;
        rllyFinishClickView.setOnClickListener(null);
        rllyFinishClickView = null;
        rllNoFinishClickView.setOnClickListener(null);
        rllNoFinishClickView = null;
        rllyPortionClickView.setOnClickListener(null);
        rllyPortionClickView = null;
        ivEmptyClickView.setOnClickListener(null);
        ivEmptyClickView = null;
    }
}
