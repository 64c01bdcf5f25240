/*
 * Connects a DispatchWaitTakeFragment to the views of its inflated layout and later disconnects
 * them. The constructor looks up each required view by resource id and casts it into a fragment
 * field. The four tab labels and the search icon also get a debounced click listener that forwards
 * to the fragment's onViewClicked. Those five clickable views are kept here so unbind can detach
 * their listeners. unbind works once per binding; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DispatchWaitTakeFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private DispatchWaitTakeFragment target;

    /**
     * Held only so unbind can clear this view's listener after the fragment's own field has been
     * nulled.
     */
    private View tvTabSupplierView;
    private View tvTabCustomerView;
    private View tvTabSalesView;
    private View tvTabSendView;
    private View ivSearchPandianView;

    @UiThread
    public DispatchWaitTakeFragment_ViewBinding(final DispatchWaitTakeFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an error that includes this description if the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClicked'");
        target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
        this.tvTabSupplierView = view;
        // The debouncing listener ignores a burst of rapid taps, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view here shares this handler, which receives the clicked view
                // so it can tell the source apart.
                target.onViewClicked(clicked);
            }
        });
        View view_1;
        view_1 = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
        target.tvTabCustomer = Utils.castView(view_1, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
        this.tvTabCustomerView = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view_2;
        view_2 = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
        target.tvTabSales = Utils.castView(view_2, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
        this.tvTabSalesView = view_2;
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view_3;
        view_3 = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClicked'");
        target.tvTabSend = Utils.castView(view_3, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
        this.tvTabSendView = view_3;
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without listeners are found and cast in one call and not stored in this object,
        // since unbind only needs to null the fragment field.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        View view_4;
        view_4 = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
        target.ivSearchPandian = Utils.castView(view_4, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        this.ivSearchPandianView = view_4;
        view_4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvSubmit and selectCheckBox are bound without a listener in this class.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    }

    @CallSuper
    public void unbind() {
        DispatchWaitTakeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the rest means any later unbind reaches the exception above.
        this.target = null;

        target.tvTabSupplier = null;
        target.tvTabCustomer = null;
        target.tvTabSales = null;
        target.tvTabSend = null;
        target.recyclerview = null;
        target.tvTotalShow = null;
        target.ivEmpty = null;
        target.ivSearchPandian = null;
        target.tvSubmit = null;
        target.selectCheckBox = null;

        // Removing the listener stops the view from holding the anonymous listener, which captures
        // the fragment.
        tvTabSupplierView.setOnClickListener(null);
        tvTabSupplierView = null;
        this.tvTabCustomerView.setOnClickListener(null);
        this.tvTabCustomerView = null;
        this.tvTabSalesView.setOnClickListener(null);
        this.tvTabSalesView = null;
        this.tvTabSendView.setOnClickListener(null);
        this.tvTabSendView = null;
        this.ivSearchPandianView.setOnClickListener(null);
        this.ivSearchPandianView = null;
    }

}
