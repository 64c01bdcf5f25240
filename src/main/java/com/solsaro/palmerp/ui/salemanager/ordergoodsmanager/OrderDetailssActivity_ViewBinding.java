/*
 * Connects an OrderDetailssActivity's annotated view fields to the views with matching resource
 * ids under a root view, and routes clicks on the back button and the dctv_order_order view to the
 * activity's onViewClicked. A constructor does every lookup in sequence and installs the two click
 * listeners. unbind later nulls every field and detaches both listeners. It may run only once,
 * because target is the marker for whether bindings are still live.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderDetailssActivity_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind; a null value means the bindings were already
     * cleared, which is what unbind checks first.
     */
    private OrderDetailssActivity target;

    /**
     * The raw clickable views are kept apart from the target's typed fields so that unbind can
     * still reach them to detach listeners after those fields are nulled.
     */
    private View viewBackBtn;
    private View viewDctvOrderOrder;

    @UiThread
    public OrderDetailssActivity_ViewBinding(OrderDetailssActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailssActivity_ViewBinding(final OrderDetailssActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not of the given class, and the quoted text names the field in that message, so a layout
        // that drops any of these ids fails here at bind time.
        target.tvPartTypeAnount = Utils.findRequiredViewAsType(source, R.id.tv_part_type_anount, "field 'tvPartTypeAnount'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view;
        // Clickable views are fetched with findRequiredView and then cast, so the same View object
        // is both stored for unbind and given the listener; the description names the field and
        // the method for the error text.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the
        // first one has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the activity can tell the back button from the
                // order button by id.
                target.onViewClicked(p0);
            }
        });
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
        target.ivGjSearch = Utils.findRequiredViewAsType(source, R.id.iv_gj_search, "field 'ivGjSearch'", ImageView.class);
        target.ivEpcSearch = Utils.findRequiredViewAsType(source, R.id.iv_epc_search, "field 'ivEpcSearch'", ImageView.class);
        target.llyPartSearch = Utils.findRequiredViewAsType(source, R.id.lly_part_search, "field 'llyPartSearch'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.cboxSelectAll = Utils.findRequiredViewAsType(source, R.id.cbox_select_all, "field 'cboxSelectAll'", CheckBox.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
        // Same lookup, cast, store and listener steps as for backBtn, now for the order button of
        // type DrawableCenterTextView.
        view = Utils.findRequiredView(source, R.id.dctv_order_order, "field 'dctvOrderOrder' and method 'onViewClicked'");
        target.dctvOrderOrder = Utils.castView(view, R.id.dctv_order_order, "field 'dctvOrderOrder'", DrawableCenterTextView.class);
        viewDctvOrderOrder = view;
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
        OrderDetailssActivity target = this.target;
        // A second call to unbind fails here instead of reaching the stored views, which would
        // already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so any later unbind call hits the
        // check above.
        this.target = null;

        target.tvPartTypeAnount = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.llySearch = null;
        target.ivGjSearch = null;
        target.ivEpcSearch = null;
        target.llyPartSearch = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.cboxSelectAll = null;
        target.tvCost = null;
        target.tvProfitLv = null;
        target.dctvOrderOrder = null;
        target.llyBottomBtn = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewDctvOrderOrder.setOnClickListener(null);
        viewDctvOrderOrder = null;
    }
}
