/*
 * Connects the views in SpeedyPurchaseDialogPositionActivity's layout to that activity's fields
 * and sends clicks on eleven of them to its onViewClicked method, using the ButterKnife Unbinder
 * contract. The constructor looks up each view by its R.id under a root view and stores it in the
 * activity. For each clickable view, it also keeps a private reference and attaches a debouncing
 * listener. unbind reverses this: it clears every field the constructor set in the activity and
 * detaches each listener. unbind works only once, after the constructor has finished.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

/**
 * Implements Unbinder so the caller can release every binding made here with a single call to
 * unbind.
 */
public class SpeedyPurchaseDialogPositionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it; null means the
     * bindings have already been released.
     */
    private SpeedyPurchaseDialogPositionActivity target;

    /**
     * Binds using the activity window's decor view as the search root, so every id in the
     * activity's layout can be reached. The content view must already be set, or the required
     * lookups below throw.
     */
    @UiThread
    public SpeedyPurchaseDialogPositionActivity_ViewBinding(SpeedyPurchaseDialogPositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups against source. Each find call throws an IllegalStateException that names
     * the quoted field when the id is not under source, so a layout missing any of these ids fails
     * here instead of leaving a null field.
     */
    @UiThread
    public SpeedyPurchaseDialogPositionActivity_ViewBinding(SpeedyPurchaseDialogPositionActivity target, View source) {
        this.target = target;
        // Holds the raw view of each clickable element in turn and is reused for every click-bound
        // id below.
        View view;

        target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
        target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
        target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvCostInvoice = Utils.findRequiredViewAsType(source, R.id.tv_cost_invoice, "field 'tvCostInvoice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Both count layouts are looked up as the PackagePartCountLayouy widget type, so the
        // layout must declare these ids with that class or the typed lookup throws.
        target.cclZhengNum = Utils.findRequiredViewAsType(source, R.id.ccl_zheng_num, "field 'cclZhengNum'", PackagePartCountLayouy.class);
        target.cclCanNum = Utils.findRequiredViewAsType(source, R.id.ccl_can_num, "field 'cclCanNum'", PackagePartCountLayouy.class);
        target.edPurchasePrice = Utils.findRequiredViewAsType(source, R.id.ed_purchase_price, "field 'edPurchasePrice'", EditText.class);
        // tvPurchaseMoney is looked up as an EditText, so the layout element with this id must be
        // an EditText or a subclass of it.
        target.tvPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_purchase_money, "field 'tvPurchaseMoney'", EditText.class);
        // Clickable views take two steps. First find the plain view and keep it for the listener,
        // then cast it to the field's type. The quoted text names both the field and the method,
        // so a failure message says which binding broke.
        view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClicked'");
        target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        // Kept on the binding as well as in the activity, so unbind can still detach the listener
        // after the activity's fields have been nulled.
        wareHouseNameClickView = view;
        // The debouncing listener ignores a click that arrives while an earlier click from any
        // such listener is still pending in the same frame. A quick double tap on these views
        // therefore triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the constructor's target parameter rather than this.target, so the
                // listener keeps a reference to the activity until it is removed from the view.
                // Every clickable view shares this one handler, which must tell them apart by the
                // view passed in.
                target.onViewClicked(v);
            }
        });
        target.edSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_sale_price, "field 'edSalePrice'", EditText.class);
        target.edMinSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_min_sale_price, "field 'edMinSalePrice'", EditText.class);
        target.ivCostMoney = Utils.findRequiredViewAsType(source, R.id.iv_cost_money, "field 'ivCostMoney'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lly_cost_money, "field 'llyCostMoney' and method 'onViewClicked'");
        target.llyCostMoney = Utils.castView(view, R.id.lly_cost_money, "field 'llyCostMoney'", LinearLayout.class);
        costMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edWoodenBoxPrice = Utils.findRequiredViewAsType(source, R.id.ed_wooden_box_price, "field 'edWoodenBoxPrice'", EditText.class);
        target.edLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.ed_logistics_price, "field 'edLogisticsPrice'", EditText.class);
        target.edOtherPrice = Utils.findRequiredViewAsType(source, R.id.ed_other_price, "field 'edOtherPrice'", EditText.class);
        target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
        target.llyCostCount = Utils.findRequiredViewAsType(source, R.id.lly_cost_count, "field 'llyCostCount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_sale_price, "field 'ivDelSalePrice' and method 'onViewClicked'");
        target.ivDelSalePrice = Utils.castView(view, R.id.iv_del_sale_price, "field 'ivDelSalePrice'", ImageView.class);
        delSalePriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_min_sale_price, "field 'ivDelMinSalePrice' and method 'onViewClicked'");
        target.ivDelMinSalePrice = Utils.castView(view, R.id.iv_del_min_sale_price, "field 'ivDelMinSalePrice'", ImageView.class);
        delMinSalePriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_wooden_box_price, "field 'ivDelWoodenBoxPrice' and method 'onViewClicked'");
        target.ivDelWoodenBoxPrice = Utils.castView(view, R.id.iv_del_wooden_box_price, "field 'ivDelWoodenBoxPrice'", ImageView.class);
        delWoodenBoxPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_logistics_price, "field 'ivDelLogisticsPrice' and method 'onViewClicked'");
        target.ivDelLogisticsPrice = Utils.castView(view, R.id.iv_del_logistics_price, "field 'ivDelLogisticsPrice'", ImageView.class);
        delLogisticsPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_other_price, "field 'ivDelOtherPrice' and method 'onViewClicked'");
        target.ivDelOtherPrice = Utils.castView(view, R.id.iv_del_other_price, "field 'ivDelOtherPrice'", ImageView.class);
        delOtherPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClicked'");
        target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        positionNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice' and method 'onViewClicked'");
        target.ivDelPurchasePrice = Utils.castView(view, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
        delPurchasePriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound as plain fields with no click listener.
        target.tvSaleRate = Utils.findRequiredViewAsType(source, R.id.tv_sale_rate, "field 'tvSaleRate'", TextView.class);
        target.tvMinSaleRate = Utils.findRequiredViewAsType(source, R.id.tv_min_sale_rate, "field 'tvMinSaleRate'", TextView.class);
        target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
        target.ivDelPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_purchase_money, "field 'ivDelPurchaseMoney'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this version so that these fields and listeners
     * are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        SpeedyPurchaseDialogPositionActivity target = this.target;
        // A second call fails here, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, this binding counts as
        // released and unbind will not run again.
        this.target = null;

        // Nulls every field the constructor assigned, so the activity no longer holds these views.
        // Reading any of them after unbinding gives null.
        target.tvWarehouseTips = null;
        target.tvPositionTips = null;
        target.llPosition = null;
        target.llBottomView = null;
        target.llRootView = null;
        target.tvCostInvoice = null;
        target.tvTitle = null;
        target.cclZhengNum = null;
        target.cclCanNum = null;
        target.edPurchasePrice = null;
        target.tvPurchaseMoney = null;
        target.tvWareHouseName = null;
        target.edSalePrice = null;
        target.edMinSalePrice = null;
        target.ivCostMoney = null;
        target.llyCostMoney = null;
        target.edWoodenBoxPrice = null;
        target.edLogisticsPrice = null;
        target.edOtherPrice = null;
        target.tvCostMoney = null;
        target.llyCostCount = null;
        target.tvClear = null;
        target.tvAdd = null;
        target.ivDelSalePrice = null;
        target.ivDelMinSalePrice = null;
        target.ivDelWoodenBoxPrice = null;
        target.ivDelLogisticsPrice = null;
        target.ivDelOtherPrice = null;
        target.tvPositionName = null;
        target.ivDelPurchasePrice = null;
        target.tvSaleRate = null;
        target.tvMinSaleRate = null;
        target.ivSelectPosition = null;
        target.ivDelPurchaseMoney = null;

        // Listener removal goes through the binding's own references, because the activity's
        // fields are already null. Setting the listener to null drops the anonymous handler and
        // the activity it captured; the reference itself is then cleared.
        wareHouseNameClickView.setOnClickListener(null);
        wareHouseNameClickView = null;
        costMoneyClickView.setOnClickListener(null);
        costMoneyClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        delSalePriceClickView.setOnClickListener(null);
        delSalePriceClickView = null;
        delMinSalePriceClickView.setOnClickListener(null);
        delMinSalePriceClickView = null;
        delWoodenBoxPriceClickView.setOnClickListener(null);
        delWoodenBoxPriceClickView = null;
        delLogisticsPriceClickView.setOnClickListener(null);
        delLogisticsPriceClickView = null;
        delOtherPriceClickView.setOnClickListener(null);
        delOtherPriceClickView = null;
        positionNameClickView.setOnClickListener(null);
        positionNameClickView = null;
        delPurchasePriceClickView.setOnClickListener(null);
        delPurchasePriceClickView = null;
    }

    /**
     * One raw reference for each click-bound view, assigned in the constructor and nulled in
     * unbind. The eleven listeners attached in the constructor are detached through these.
     */
    private View wareHouseNameClickView;
    private View costMoneyClickView;
    private View clearClickView;
    private View addClickView;
    private View delSalePriceClickView;
    private View delMinSalePriceClickView;
    private View delWoodenBoxPriceClickView;
    private View delLogisticsPriceClickView;
    private View delOtherPriceClickView;
    private View positionNameClickView;
    private View delPurchasePriceClickView;
}
