/*
 * Binds each view of one shopping-cart row to the matching field of
 * SpeedyPurchaseShopCarAdapter.ViewHolder, and clears those fields again when unbound. The
 * constructor looks up all 23 views under the row's root view by resource id and stores each in
 * the holder. unbind() reverses this, and it may run only once per binding object.
 * ButterKnife.bind in the holder's constructor is what normally creates this object.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class SpeedyPurchaseShopCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind() clears it, and its null value marks a
   * binding that has already been released.
   */
  private SpeedyPurchaseShopCarAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Every lookup is a required one, so if the inflated layout lacks an
   * id, or the view has an unexpected class, ButterKnife throws at once instead of leaving a null
   * field that would fail later in onBindViewHolder.
   */
  @UiThread
  public SpeedyPurchaseShopCarAdapter$ViewHolder_ViewBinding(SpeedyPurchaseShopCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field and is used only in the exception message when the lookup
    // fails.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
    target.edZhengNum = Utils.findRequiredViewAsType(source, R.id.ed_zheng_num, "field 'edZhengNum'", EditText.class);
    target.edCanNum = Utils.findRequiredViewAsType(source, R.id.ed_can_num, "field 'edCanNum'", EditText.class);
    target.editPurchasePrice = Utils.findRequiredViewAsType(source, R.id.edit_purchase_price, "field 'editPurchasePrice'", EditText.class);
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.llyWarehouse = Utils.findRequiredViewAsType(source, R.id.lly_warehouse, "field 'llyWarehouse'", LinearLayout.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.tvFuName = Utils.findRequiredViewAsType(source, R.id.tv_fu_name, "field 'tvFuName'", TextView.class);
    target.editCost = Utils.findRequiredViewAsType(source, R.id.edit_cost, "field 'editCost'", EditText.class);
    target.llyCost = Utils.findRequiredViewAsType(source, R.id.lly_cost, "field 'llyCost'", LinearLayout.class);
    target.editCostDesc = Utils.findRequiredViewAsType(source, R.id.edit_cost_desc, "field 'editCostDesc'", EditText.class);
    target.ivDelCostDesc = Utils.findRequiredViewAsType(source, R.id.iv_del_cost_desc, "field 'ivDelCostDesc'", ImageView.class);
    target.llyCostDesc = Utils.findRequiredViewAsType(source, R.id.lly_cost_desc, "field 'llyCostDesc'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The row's root swipe container; the adapter calls smoothClose() on it after a delete, so it
    // must be a SwipeMenuLayout and not a plain ViewGroup.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseShopCarAdapter.ViewHolder target = this.target;
    // A second call on the same binding fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this object no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling every field lets the row's views be released while the holder object itself is still
    // referenced. Any use of these fields after this point gets null.
    target.ivIsUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvPartQuality = null;
    target.llyBrand = null;
    target.edZhengNum = null;
    target.edCanNum = null;
    target.editPurchasePrice = null;
    target.llySaleNum = null;
    target.tvWareHouseName = null;
    target.tvPartPosition = null;
    target.llyWarehouse = null;
    target.llyPartDetails = null;
    target.tvFuName = null;
    target.editCost = null;
    target.llyCost = null;
    target.editCostDesc = null;
    target.ivDelCostDesc = null;
    target.llyCostDesc = null;
    target.tvDel = null;
    target.swipmenulayout = null;
  }
}
