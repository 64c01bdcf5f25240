/*
 * Fills an inventory row holder with six TextViews: brand, inventory, cost, sale price, warehouse
 * and position. The constructor assigns each field by id from the row view, and unbind nulls them.
 * unbind can be called only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VinPartInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinPartInventoryAdapter.ViewHolder target;

  @UiThread
  public VinPartInventoryAdapter$ViewHolder_ViewBinding(VinPartInventoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any of these ids missing from item_vin_inverntory, or not a TextView, makes
    // findRequiredViewAsType throw while the row is being built.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartInventoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException rather than a
    // silent repeat.
    this.target = null;

    target.tvBrand = null;
    target.tvInventory = null;
    target.tvCostPrice = null;
    target.tvSalePrice = null;
    target.tvWarehouse = null;
    target.tvPosition = null;
  }
}
