/*
 * Wires a VinConditionSearchFragment to its inflated view: it looks up each bound view by id into
 * the fragment's fields and routes taps on the two tab rows to onViewClicked. unbind reverses
 * this, clearing the fields and the click listeners, and may be called once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VinConditionSearchFragment_ViewBinding implements Unbinder {
    private VinConditionSearchFragment target;

    private View queryByQuickClickView;
    private View showPartClickView;

    @UiThread
    public VinConditionSearchFragment_ViewBinding(final VinConditionSearchFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has a different type, so a layout change shows up at bind time.
        target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
        target.tvPartDetails = Utils.findRequiredViewAsType(source, R.id.tv_part_details, "field 'tvPartDetails'", TextView.class);
        target.vQueryByQuick = Utils.findRequiredView(source, R.id.v_query_by_quick, "field 'vQueryByQuick'");
        View view;
        // This view carries both a field and a click handler, so it is fetched untyped, cast for
        // the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_query_by_quick, "field 'rlQueryByQuick' and method 'onViewClicked'");
        target.rlQueryByQuick = Utils.castView(view, R.id.rl_query_by_quick, "field 'rlQueryByQuick'", RelativeLayout.class);
        queryByQuickClickView = view;
        // The debouncing listener drops a tap that arrives before an earlier one has been handled,
        // so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvShowPart = Utils.findRequiredViewAsType(source, R.id.tv_show_part, "field 'tvShowPart'", TextView.class);
        target.vShowPart = Utils.findRequiredView(source, R.id.v_show_part, "field 'vShowPart'");
        view = Utils.findRequiredView(source, R.id.rl_show_part, "field 'rlShowPart' and method 'onViewClicked'");
        target.rlShowPart = Utils.castView(view, R.id.rl_show_part, "field 'rlShowPart'", RelativeLayout.class);
        showPartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @CallSuper
    public void unbind() {
        VinConditionSearchFragment target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarDetails = null;
        target.tvPartDetails = null;
        target.vQueryByQuick = null;
        target.rlQueryByQuick = null;
        target.tvShowPart = null;
        target.vShowPart = null;
        target.rlShowPart = null;
        target.fragmentContainer = null;

        // Listeners are removed so the views no longer reach the fragment through the anonymous
        // handlers.
        queryByQuickClickView.setOnClickListener(null);
        queryByQuickClickView = null;
        showPartClickView.setOnClickListener(null);
        showPartClickView = null;
    }
}
