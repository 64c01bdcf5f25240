/*
 * Connects a part row's holder fields to the views of its inflated layout and later disconnects
 * them. The constructor looks up each view id under the given root and stores it in the matching
 * field of the holder. unbind clears those same fields so the holder no longer references the
 * views. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * with "_ViewBinding" appended, so this class's name and its field list must match the holder's
 * annotated fields. unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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

public class DisassembleDetailPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null to mark the bindings as cleared.
   */
  private DisassembleDetailPartAdapter.ViewHolder target;

  /**
   * Declared for the UI thread because it reads the row's view tree.
   */
  @UiThread
  public DisassembleDetailPartAdapter$ViewHolder_ViewBinding(DisassembleDetailPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type. A layout change that drops or retypes one of these ids therefore fails
    // here, when the holder is created, rather than later.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvMoNum = Utils.findRequiredViewAsType(source, R.id.tv_mo_num, "field 'tvMoNum'", TextView.class);
    target.editChaiNum = Utils.findRequiredViewAsType(source, R.id.edit_chai_num, "field 'editChaiNum'", EditText.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.editChengben = Utils.findRequiredViewAsType(source, R.id.edit_chengben, "field 'editChengben'", EditText.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The layout must hold the project's SwipeMenuLayout widget under this id, or the typed lookup
    // throws.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivDelChaiNum = Utils.findRequiredViewAsType(source, R.id.iv_del_chai_num, "field 'ivDelChaiNum'", ImageView.class);
    target.ivDelChengben = Utils.findRequiredViewAsType(source, R.id.iv_del_chengben, "field 'ivDelChengben'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisassembleDetailPartAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code that reads these holder fields gets null.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.llPartInfo = null;
    target.tvPartBrand = null;
    target.tvMoNum = null;
    target.editChaiNum = null;
    target.llPartBrandSpe = null;
    target.editChengben = null;
    target.tvCostPrice = null;
    target.tvWarehouseTips = null;
    target.tvWareHouseName = null;
    target.tvPositionTips = null;
    target.tvPositionName = null;
    target.ivSelectPosition = null;
    target.ivZu = null;
    target.tvDel = null;
    target.swipmenulayout = null;
    target.ivDelChaiNum = null;
    target.ivDelChengben = null;
  }
}
