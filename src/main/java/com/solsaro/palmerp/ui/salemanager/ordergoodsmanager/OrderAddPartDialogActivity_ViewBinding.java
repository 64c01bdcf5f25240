/*
 * Connects the activity's @BindView fields and its @OnClick handler to the views under a given
 * root. Each field is looked up by id and type-checked, and seven clickable views get a debouncing
 * listener that forwards to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so it must run after setContentView. unbind reverses all of this: it clears
 * every field, detaches each listener and drops the reference kept for it, and a second call
 * throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class OrderAddPartDialogActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields. Setting it to null in unbind is how a
     * repeated unbind is detected.
     */
    private OrderAddPartDialogActivity target;

    /**
     * Each of these fields keeps one clickable view only so unbind can remove its listener. They
     * are paired with views by the assignments in the constructor, not by declaration order.
     */
    private View view2131231869;
    private View view2131231947;
    private View view2131231937;
    private View view2131231902;
    private View view2131231899;
    private View view2131232418;
    private View view2131232536;

    @UiThread
    public OrderAddPartDialogActivity_ViewBinding(OrderAddPartDialogActivity target) {
        // The decor view holds the inflated layout only after setContentView, which is why
        // ButterKnife.bind follows it in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderAddPartDialogActivity_ViewBinding(final OrderAddPartDialogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another class. The
        // quoted text names the field in that error.
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
        target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
        target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
        target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
        target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        // For clickable views, lookup and cast are separate steps so that the same View both
        // receives the listener and is remembered for unbind.
        view = Utils.findRequiredView(source, R.id.lly_supplier, "field 'llySupplier' and method 'onViewClicked'");
        target.llySupplier = Utils.castView(view, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
        view2131231947 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on add
        // or buy does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_service, "field 'llyService' and method 'onViewClicked'");
        target.llyService = Utils.castView(view, R.id.lly_service, "field 'llyService'", LinearLayout.class);
        view2131231937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnText, shdzAdd and llRightBtn are bound without a listener, so unbind only nulls these
        // fields.
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lly_order_car, "field 'llyOrderCar' and method 'onViewClicked'");
        target.llyOrderCar = Utils.castView(view, R.id.lly_order_car, "field 'llyOrderCar'", LinearLayout.class);
        view2131231899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view2131232418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view2131232536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_dialog, "field 'llyDialog' and method 'onViewClicked'");
        target.llyDialog = Utils.castView(view, R.id.lly_dialog, "field 'llyDialog'", LinearLayout.class);
        view2131231869 = view;
        // lly_dialog gets a listener even though onViewClicked has no case for it. The listener's
        // effect is to consume taps on the panel so they do not reach lly_parent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_parent, "field 'llyParent' and method 'onViewClicked'");
        target.llyParent = Utils.castView(view, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
        view2131231902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAddPartDialogActivity target = this.target;
        // Throws on a second call, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views.
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.tvWareHouseName = null;
        target.ivPartTag = null;
        target.tvBenAmount = null;
        target.llyBen = null;
        target.tvLatelyPurchasePrice = null;
        target.cclPrinterNum = null;
        target.tvTotalMoney = null;
        target.llySupplier = null;
        target.llyService = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.llyOrderCar = null;
        target.tvAdd = null;
        target.tvBuy = null;
        target.llyDialog = null;
        target.llyParent = null;

        // Each listener is an anonymous class that captures target, so it is removed before the
        // view reference is dropped.
        view2131231947.setOnClickListener(null);
        view2131231947 = null;
        view2131231937.setOnClickListener(null);
        view2131231937 = null;
        view2131231899.setOnClickListener(null);
        view2131231899 = null;
        view2131232418.setOnClickListener(null);
        view2131232418 = null;
        view2131232536.setOnClickListener(null);
        view2131232536 = null;
        view2131231869.setOnClickListener(null);
        view2131231869 = null;
        view2131231902.setOnClickListener(null);
        view2131231902 = null;
    }
}
