/*
 * Binds OrderGoDetailsActivity's annotated fields to the views with matching resource ids under a
 * root view, and sends clicks on the back button and the modify button to the activity's
 * onViewClicked. The constructor fills every field at once, and unbind reverses this: it nulls the
 * fields and detaches both listeners. unbind must be called no more than once.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderGoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live; unbind sets it to null and uses it to refuse a
     * second call.
     */
    private OrderGoDetailsActivity target;

    /**
     * The two clickable views are held here so that their listeners can be removed during unbind,
     * after the typed fields on the target have already been cleared.
     */
    private View viewBackBtn;
    private View viewTvModify;

    @UiThread
    public OrderGoDetailsActivity_ViewBinding(OrderGoDetailsActivity target) {
        // Uses the decor view as the root, so this constructor needs setContentView to have run,
        // as it does in the activity's onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderGoDetailsActivity_ViewBinding(final OrderGoDetailsActivity target, View source) {
        this.target = target;

        // If an id is missing from the layout or has the wrong class, binding throws an
        // IllegalStateException that quotes the field name, and the activity does not start.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view;
        // Looking the view up first and casting it afterwards keeps one View object, which is
        // stored for unbind and is also given the click listener.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, on top of the ClickThrottle check inside the activity.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // tv_modify is wired the same way as the back button; whether a click does anything is
        // decided in onViewClicked by isModifyGo.
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        viewTvModify = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGoDetailsActivity target = this.target;
        // Calling unbind twice fails here with a clear message instead of failing later on null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalPrice = null;
        target.tvDiscountPrice = null;
        target.llDiscountPrice = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvSupplier = null;
        target.tvPrice = null;
        target.tvGuazhangType = null;
        target.tvInvoiceType = null;
        target.recyclerview = null;
        target.tvModify = null;
        target.llyBottomBtn = null;

        // Detaching the listeners stops the views from holding on to the activity through the
        // captured target.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewTvModify.setOnClickListener(null);
        viewTvModify = null;
    }
}
