/*
 * Binds the controls of a purchase-entry dialog to fields of SpeedyPurchaseDialogActivity and
 * sends clicks on eleven of them to its one onViewClicked method. The constructor fills the
 * activity's fields from a root view. For each clickable control it also keeps the view privately
 * and attaches a debouncing listener. unbind clears the activity reference and every field, then
 * removes the listeners through those private views. The layout must already be inflated when
 * binding happens, and unbinding is allowed only once.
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

public class SpeedyPurchaseDialogActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first by unbind. When it is null, the bindings are gone
     * and another unbind throws.
     */
    private SpeedyPurchaseDialogActivity target;

    /**
     * Clickable views kept apart from the activity fields. unbind has already nulled those fields
     * by the time it detaches the listeners, so it needs these references.
     */
    private View viewTvWareHouseName;
    private View viewLlyCostMoney;
    private View viewTvClear;
    private View viewTvAdd;
    private View viewIvDelSalePrice;
    private View viewIvDelMinSalePrice;
    private View viewIvDelWoodenBoxPrice;
    private View viewIvDelLogisticsPrice;
    private View viewIvDelOtherPrice;
    private View viewTvPositionName;
    private View viewIvDelPurchasePrice;

    /**
     * Searches from the window's decor view. This only works once setContentView has run,
     * otherwise a required id is not found and findRequiredView throws.
     */
    @UiThread
    public SpeedyPurchaseDialogActivity_ViewBinding(SpeedyPurchaseDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds from any root that holds these ids. Plain fields need one lookup each. Clickable ones
     * also need a stored view and a listener.
     */
    @UiThread
    public SpeedyPurchaseDialogActivity_ViewBinding(final SpeedyPurchaseDialogActivity target, View source) {
        this.target = target;

        // Holds each clickable view only while its field, private reference and listener are being
        // set up.
        View view;
        target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
        target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // cclZhengNum and cclCanNum are the project's PackagePartCountLayouy widget, not a framework view.
        target.cclZhengNum = Utils.findRequiredViewAsType(source, R.id.ccl_zheng_num, "field 'cclZhengNum'", PackagePartCountLayouy.class);
        target.cclCanNum = Utils.findRequiredViewAsType(source, R.id.ccl_can_num, "field 'cclCanNum'", PackagePartCountLayouy.class);
        target.edPurchasePrice = Utils.findRequiredViewAsType(source, R.id.ed_purchase_price, "field 'edPurchasePrice'", EditText.class);
        target.tvPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_purchase_money, "field 'tvPurchaseMoney'", TextView.class);
        // The warehouse name is clickable. The description mentions onViewClicked so a missing id
        // reports the handler too.
        view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClicked'");
        target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        viewTvWareHouseName = view;
        // The debouncing listener drops taps that come before it re-enables itself. Because all
        // eleven listeners forward to the same onViewClicked, the activity has to branch on the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price edit fields have no handler here, so no listener is attached and no private
        // reference is kept.
        target.edSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_sale_price, "field 'edSalePrice'", EditText.class);
        target.edMinSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_min_sale_price, "field 'edMinSalePrice'", EditText.class);
        target.ivCostMoney = Utils.findRequiredViewAsType(source, R.id.iv_cost_money, "field 'ivCostMoney'", ImageView.class);
        // The cost-money row itself is the click target, while ivCostMoney above is bound without
        // a listener.
        view = Utils.findRequiredView(source, R.id.lly_cost_money, "field 'llyCostMoney' and method 'onViewClicked'");
        target.llyCostMoney = Utils.castView(view, R.id.lly_cost_money, "field 'llyCostMoney'", LinearLayout.class);
        viewLlyCostMoney = view;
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
        // tvClear and tvAdd both go to the shared handler, so the handler must separate them by
        // the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        viewTvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each price field, from sale price through other price and purchase price below, has its
        // own delete icon. All of these icons go to the same handler.
        view = Utils.findRequiredView(source, R.id.iv_del_sale_price, "field 'ivDelSalePrice' and method 'onViewClicked'");
        target.ivDelSalePrice = Utils.castView(view, R.id.iv_del_sale_price, "field 'ivDelSalePrice'", ImageView.class);
        viewIvDelSalePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_min_sale_price, "field 'ivDelMinSalePrice' and method 'onViewClicked'");
        target.ivDelMinSalePrice = Utils.castView(view, R.id.iv_del_min_sale_price, "field 'ivDelMinSalePrice'", ImageView.class);
        viewIvDelMinSalePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_wooden_box_price, "field 'ivDelWoodenBoxPrice' and method 'onViewClicked'");
        target.ivDelWoodenBoxPrice = Utils.castView(view, R.id.iv_del_wooden_box_price, "field 'ivDelWoodenBoxPrice'", ImageView.class);
        viewIvDelWoodenBoxPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_logistics_price, "field 'ivDelLogisticsPrice' and method 'onViewClicked'");
        target.ivDelLogisticsPrice = Utils.castView(view, R.id.iv_del_logistics_price, "field 'ivDelLogisticsPrice'", ImageView.class);
        viewIvDelLogisticsPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_other_price, "field 'ivDelOtherPrice' and method 'onViewClicked'");
        target.ivDelOtherPrice = Utils.castView(view, R.id.iv_del_other_price, "field 'ivDelOtherPrice'", ImageView.class);
        viewIvDelOtherPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The position name gets the same click wiring as the warehouse name above.
        view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClicked'");
        target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        viewTvPositionName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice' and method 'onViewClicked'");
        target.ivDelPurchasePrice = Utils.castView(view, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
        viewIvDelPurchasePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two rate labels are plain bindings with no click handling.
        target.tvSaleRate = Utils.findRequiredViewAsType(source, R.id.tv_sale_rate, "field 'tvSaleRate'", TextView.class);
        target.tvMinSaleRate = Utils.findRequiredViewAsType(source, R.id.tv_min_sale_rate, "field 'tvMinSaleRate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpeedyPurchaseDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared, including the clickable ones. Their listeners are still
        // reachable only through the private view fields.
        target.tvWarehouseTips = null;
        target.tvPositionTips = null;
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

        // Removing each anonymous listener releases its captured reference to the activity. The
        // stored view is then nulled too.
        viewTvWareHouseName.setOnClickListener(null);
        viewTvWareHouseName = null;
        viewLlyCostMoney.setOnClickListener(null);
        viewLlyCostMoney = null;
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewIvDelSalePrice.setOnClickListener(null);
        viewIvDelSalePrice = null;
        viewIvDelMinSalePrice.setOnClickListener(null);
        viewIvDelMinSalePrice = null;
        viewIvDelWoodenBoxPrice.setOnClickListener(null);
        viewIvDelWoodenBoxPrice = null;
        viewIvDelLogisticsPrice.setOnClickListener(null);
        viewIvDelLogisticsPrice = null;
        viewIvDelOtherPrice.setOnClickListener(null);
        viewIvDelOtherPrice = null;
        viewTvPositionName.setOnClickListener(null);
        viewTvPositionName = null;
        viewIvDelPurchasePrice.setOnClickListener(null);
        viewIvDelPurchasePrice = null;
    }
}
