/*
 * Connects PurchaseListActivity's view fields and click handling to its layout. The one-argument
 * constructor uses the window's decor view as the root and delegates to the two-argument one. That
 * constructor looks up each view by id, throwing when a required view is missing or of the wrong
 * class, and routes clicks on the warehouse selector, the purchase tab and the history tab to the
 * activity's onViewClicked through debouncing listeners. Those three clickable views are also kept
 * in this binding so that unbind can detach their listeners. unbind then nulls the target and
 * every activity field, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class PurchaseListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null marks the bindings as cleared.
     */
    private PurchaseListActivity target;
    /**
     * The three clickable views are kept only so unbind can remove the listeners it attached to
     * them.
     */
    private View viewWareHouseSelect;
    private View viewRelPurchase;
    private View viewRelHistory;

    @UiThread
    public PurchaseListActivity_ViewBinding(PurchaseListActivity purchaseListActivity) {
        // The decor view is searched for every view, so the activity's content must already be set
        // or the required lookups throw.
        this(purchaseListActivity, purchaseListActivity.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseListActivity_ViewBinding(final PurchaseListActivity purchaseListActivity, View view) {
        this.target = purchaseListActivity;
        // statusBarView is looked up as a plain View, so its class is not checked.
        purchaseListActivity.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
        purchaseListActivity.backBtn = Utils.findRequiredViewAsType(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        purchaseListActivity.btnText = Utils.findRequiredViewAsType(view, R.id.btnText, "field 'btnText'", TextView.class);
        purchaseListActivity.shdzAdd = Utils.findRequiredViewAsType(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        purchaseListActivity.llRightBtn = Utils.findRequiredViewAsType(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        purchaseListActivity.titleNameText = Utils.findRequiredViewAsType(view, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        purchaseListActivity.tvTitleNameSub = Utils.findRequiredViewAsType(view, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        purchaseListActivity.ivTitleNameArrow = Utils.findRequiredViewAsType(view, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        // The description names both the field and the click method, so a failed lookup reports
        // both uses of this id.
        View wareHouseSelectView = Utils.findRequiredView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
        // castView checks the already-found view against LinearLayout before it is assigned.
        purchaseListActivity.llWareHouseSelect = Utils.castView(wareHouseSelectView, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        this.viewWareHouseSelect = wareHouseSelectView;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so a quick double tap
        // runs onViewClicked only once.
        wareHouseSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // The clicked view is passed through, so onViewClicked tells the three sources
                // apart by the view it receives.
                purchaseListActivity.onViewClicked(view2);
            }
        });
        purchaseListActivity.ivTitleRight = Utils.findRequiredViewAsType(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        purchaseListActivity.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        purchaseListActivity.ivSearchPandian = Utils.findRequiredViewAsType(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        // Both lists use XRecyclerView, while the warehouse list cvWareHouse is a plain
        // RecyclerView.
        purchaseListActivity.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        purchaseListActivity.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        purchaseListActivity.cvWareHouse = Utils.findRequiredViewAsType(view, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
        purchaseListActivity.llWareHouseSelectShow = Utils.findRequiredViewAsType(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        purchaseListActivity.recyclerviewHistory = Utils.findRequiredViewAsType(view, R.id.recyclerviewHistory, "field 'recyclerviewHistory'", XRecyclerView.class);
        purchaseListActivity.shdzAddTwo = Utils.findRequiredViewAsType(view, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        purchaseListActivity.tvPurchaseTv = Utils.findRequiredViewAsType(view, R.id.tv_purchase_tv, "field 'tvPurchaseTv'", TextView.class);
        purchaseListActivity.ivPurchaseImg = Utils.findRequiredViewAsType(view, R.id.iv_purchase_img, "field 'ivPurchaseImg'", ImageView.class);
        purchaseListActivity.viewPurchase = Utils.findRequiredView(view, R.id.view_purchase, "field 'viewPurchase'");
        View relPurchaseView = Utils.findRequiredView(view, R.id.rel_purchase, "field 'relPurchase' and method 'onViewClicked'");
        purchaseListActivity.relPurchase = Utils.castView(relPurchaseView, R.id.rel_purchase, "field 'relPurchase'", RelativeLayout.class);
        this.viewRelPurchase = relPurchaseView;
        // The purchase tab gets the same debounced routing to onViewClicked.
        relPurchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                purchaseListActivity.onViewClicked(view2);
            }
        });
        purchaseListActivity.tvHistoryTv = Utils.findRequiredViewAsType(view, R.id.tv_history_tv, "field 'tvHistoryTv'", TextView.class);
        purchaseListActivity.ivHistoryImg = Utils.findRequiredViewAsType(view, R.id.iv_history_img, "field 'ivHistoryImg'", ImageView.class);
        purchaseListActivity.viewHistory = Utils.findRequiredView(view, R.id.view_history, "field 'viewHistory'");
        View relHistoryView = Utils.findRequiredView(view, R.id.rel_history, "field 'relHistory' and method 'onViewClicked'");
        purchaseListActivity.relHistory = Utils.castView(relHistoryView, R.id.rel_history, "field 'relHistory'", RelativeLayout.class);
        this.viewRelHistory = relHistoryView;
        // The history tab gets the same debounced routing to onViewClicked.
        relHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                purchaseListActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PurchaseListActivity purchaseListActivity = this.target;
        // Guard against unbinding the same binding twice.
        if (purchaseListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is released first, then each view field on the activity is nulled.
        this.target = null;
        purchaseListActivity.statusBarView = null;
        purchaseListActivity.backBtn = null;
        purchaseListActivity.btnText = null;
        purchaseListActivity.shdzAdd = null;
        purchaseListActivity.llRightBtn = null;
        purchaseListActivity.titleNameText = null;
        purchaseListActivity.tvTitleNameSub = null;
        purchaseListActivity.ivTitleNameArrow = null;
        purchaseListActivity.llWareHouseSelect = null;
        purchaseListActivity.ivTitleRight = null;
        purchaseListActivity.titleLayout = null;
        purchaseListActivity.ivSearchPandian = null;
        purchaseListActivity.recyclerview = null;
        purchaseListActivity.ivEmpty = null;
        purchaseListActivity.cvWareHouse = null;
        purchaseListActivity.llWareHouseSelectShow = null;
        purchaseListActivity.recyclerviewHistory = null;
        purchaseListActivity.shdzAddTwo = null;
        purchaseListActivity.tvPurchaseTv = null;
        purchaseListActivity.ivPurchaseImg = null;
        purchaseListActivity.viewPurchase = null;
        purchaseListActivity.relPurchase = null;
        purchaseListActivity.tvHistoryTv = null;
        purchaseListActivity.ivHistoryImg = null;
        purchaseListActivity.viewHistory = null;
        purchaseListActivity.relHistory = null;
        // The listeners are detached because each captures the activity, and a view that kept its
        // listener would keep the activity reachable.
        this.viewWareHouseSelect.setOnClickListener(null);
        this.viewWareHouseSelect = null;
        this.viewRelPurchase.setOnClickListener(null);
        this.viewRelPurchase = null;
        this.viewRelHistory.setOnClickListener(null);
        this.viewRelHistory = null;
    }
}
