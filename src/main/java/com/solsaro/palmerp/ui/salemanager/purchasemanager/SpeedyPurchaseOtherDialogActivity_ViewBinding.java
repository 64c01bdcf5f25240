/*
 * Binds the dialog activity's views into its fields and sends clicks on the two clear icons and
 * the two buttons to its onViewClicked. The one-argument constructor uses the window's decor view
 * as the lookup root, and the two-argument constructor does the lookups. Each clickable view is
 * also kept in a field here, so unbind can remove its listener after the activity's fields have
 * been set to null. unbind may run only once.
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

/**
 * The four View fields hold the clickable views separately from target, because unbind nulls the
 * target's fields before it removes the listeners.
 */
public class SpeedyPurchaseOtherDialogActivity_ViewBinding implements Unbinder {
  private SpeedyPurchaseOtherDialogActivity target;

  private View ivDelCostView;
  private View ivDelCostingView;
  private View tvClearView;
  private View tvAddView;

  @UiThread
  public SpeedyPurchaseOtherDialogActivity_ViewBinding(SpeedyPurchaseOtherDialogActivity target) {
    // Looks up views in the whole window, so this needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedyPurchaseOtherDialogActivity_ViewBinding(final SpeedyPurchaseOtherDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType fails with an error naming the quoted field when the id
    // is missing or the view has another type.
    target.tvCostName = Utils.findRequiredViewAsType(source, R.id.tv_cost_name, "field 'tvCostName'", TextView.class);
    target.tvCostMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_cost_money_tips, "field 'tvCostMoneyTips'", TextView.class);
    target.edCost = Utils.findRequiredViewAsType(source, R.id.ed_cost, "field 'edCost'", EditText.class);
    // The view is found and cast in separate steps because the same instance both fills the field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_del_cost, "field 'ivDelCost' and method 'onViewClicked'");
    target.ivDelCost = Utils.castView(view, R.id.iv_del_cost, "field 'ivDelCost'", ImageView.class);
    ivDelCostView = view;
    // The debouncing listener from ButterKnife ignores rapid repeat taps until it re-enables, so a
    // quick double tap sends only one click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCostingMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_costing_money_tips, "field 'tvCostingMoneyTips'", TextView.class);
    target.edCosting = Utils.findRequiredViewAsType(source, R.id.ed_costing, "field 'edCosting'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_costing, "field 'ivDelCosting' and method 'onViewClicked'");
    target.ivDelCosting = Utils.castView(view, R.id.iv_del_costing, "field 'ivDelCosting'", ImageView.class);
    ivDelCostingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llyCostCount = Utils.findRequiredViewAsType(source, R.id.lly_cost_count, "field 'llyCostCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseOtherDialogActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCostName = null;
    target.tvCostMoneyTips = null;
    target.edCost = null;
    target.ivDelCost = null;
    target.tvCostingMoneyTips = null;
    target.edCosting = null;
    target.ivDelCosting = null;
    target.llyCostCount = null;
    target.tvClear = null;
    target.tvAdd = null;

    // The listeners are removed through the saved views, since the target's fields were already
    // set to null above.
    ivDelCostView.setOnClickListener(null);
    ivDelCostView = null;
    ivDelCostingView.setOnClickListener(null);
    ivDelCostingView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
