/*
 * Binds the views of QuickBySendFragment's layout into the fragment's fields, attaches click
 * listeners to nine of them, and undoes both steps in unbind. There is only a constructor that
 * takes an explicit root view, so the caller passes the fragment's inflated view. All nine
 * listeners forward to the fragment's single onViewClicked method, which receives the clicked
 * view. Each clickable view is also kept in a private field of this binding, so unbind can detach
 * its listener after the fragment's own field is nulled. unbind may run only once: a second call
 * throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QuickBySendFragment_ViewBinding implements Unbinder {
    private QuickBySendFragment target;

    /**
     * Views that received listeners, held here separately from the fragment's fields so unbind can
     * still reach them to remove the listeners.
     */
    private View tvTabAllClickView;
    private View tvTabCanSendClickView;
    private View tvTabCannotSendClickView;
    private View ivSearchClickView;
    private View dctvCreateClickView;
    private View tvTabOrderClickView;
    private View tvTabCustomerClickView;
    private View tvSearchTypeClickView;
    private View ivSearchNewClickView;

    @UiThread
    public QuickBySendFragment_ViewBinding(final QuickBySendFragment target, View source) {
        this.target = target;

        // Reused for each clickable id: the view is found once, cast into the fragment's field,
        // remembered for unbind, and then given a listener.
        View view;
        // The message names both the field and the method, so a missing id reports which binding
        // needed it.
        view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not a TextView. The untyped
        // view found above is the one that gets the listener.
        target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
        tvTabAllClickView = view;
        // DebouncingOnClickListener suppresses clicks that arrive while another debounced click is
        // still being handled. A fast double tap, even across different views here, therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_can_send, "field 'tvTabCanSend' and method 'onViewClicked'");
        target.tvTabCanSend = Utils.castView(view, R.id.tv_tab_can_send, "field 'tvTabCanSend'", TextView.class);
        tvTabCanSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend' and method 'onViewClicked'");
        target.tvTabCannotSend = Utils.castView(view, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend'", TextView.class);
        tvTabCannotSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to tvTotalShow get no listener, so each is found and type-checked in
        // a single call.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
        target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
        dctvCreateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
        // dctvPrint is bound but gets no listener here, unlike dctvCreate above.
        target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_order, "field 'tvTabOrder' and method 'onViewClicked'");
        target.tvTabOrder = Utils.castView(view, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
        tvTabOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
        target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", TextView.class);
        tvTabCustomerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        tvSearchTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_new, "field 'ivSearchNew' and method 'onViewClicked'");
        target.ivSearchNew = Utils.castView(view, R.id.iv_search_new, "field 'ivSearchNew'", ImageView.class);
        ivSearchNewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // recyclerviewOrder is a second XRecyclerView alongside recyclerview. Both must exist in
        // the layout or binding throws.
        target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
        target.rlCheckView = Utils.findRequiredViewAsType(source, R.id.rl_check_view, "field 'rlCheckView'", RelativeLayout.class);
    }

    /**
     * Clears the fragment's fields first and then detaches each listener. The detach step reads
     * this binding's own click-view fields, which are still set at that point, so the order works.
     */
    @Override
    @CallSuper
    public void unbind() {
        QuickBySendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabAll = null;
        target.tvTabCanSend = null;
        target.tvTabCannotSend = null;
        target.ivSearch = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.selectCheckBox = null;
        target.tvTotalShowScan = null;
        target.tvTotalShow = null;
        target.dctvCreate = null;
        target.tvWaitSend = null;
        target.dctvPrint = null;
        target.tvTabOrder = null;
        target.tvTabCustomer = null;
        target.tvSearchType = null;
        target.ivSearchNew = null;
        target.recyclerviewOrder = null;
        target.rlCheckView = null;

        // Clearing the listener drops the anonymous object, and with it the view's reference to
        // the fragment. The field is then nulled so this binding holds no views either.
        tvTabAllClickView.setOnClickListener(null);
        tvTabAllClickView = null;
        tvTabCanSendClickView.setOnClickListener(null);
        tvTabCanSendClickView = null;
        tvTabCannotSendClickView.setOnClickListener(null);
        tvTabCannotSendClickView = null;
        ivSearchClickView.setOnClickListener(null);
        ivSearchClickView = null;
        dctvCreateClickView.setOnClickListener(null);
        dctvCreateClickView = null;
        tvTabOrderClickView.setOnClickListener(null);
        tvTabOrderClickView = null;
        tvTabCustomerClickView.setOnClickListener(null);
        tvTabCustomerClickView = null;
        tvSearchTypeClickView.setOnClickListener(null);
        tvSearchTypeClickView = null;
        ivSearchNewClickView.setOnClickListener(null);
        ivSearchNewClickView = null;
    }
}
