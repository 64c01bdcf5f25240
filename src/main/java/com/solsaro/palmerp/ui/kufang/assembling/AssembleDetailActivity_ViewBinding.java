/*
 * Attaches the detail screen's view fields to views in its layout and clears them again. Binding
 * can start from the activity, using its window's decor view as the root, or from any given view.
 * unbind reverses the binding once. Several ids are shared with the adapter's row layout (part
 * number, name, brand, spec), and here each is looked up under this screen's own root.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class AssembleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It is null after unbind.
   */
  private AssembleDetailActivity target;

  /**
   * Uses the window's whole decor view as the root, so it must run after the content view is set,
   * or the lookups will not find the ids.
   */
  @UiThread
  public AssembleDetailActivity_ViewBinding(AssembleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and casts it to the field's declared class. The first missing or
   * mismatched view aborts with an exception that names that field, and every field after it stays
   * unset.
   */
  @UiThread
  public AssembleDetailActivity_ViewBinding(AssembleDetailActivity target, View source) {
    this.target = target;

    // Looked up without a cast, so any View subclass with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    // The two input fields, editAssembleNum and editHandPrice, must be EditTexts, and a layout
    // using another view type for these ids fails the cast.
    target.editAssembleNum = Utils.findRequiredViewAsType(source, R.id.edit_assemble_num, "field 'editAssembleNum'", EditText.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.editHandPrice = Utils.findRequiredViewAsType(source, R.id.edit_hand_price, "field 'editHandPrice'", EditText.class);
    target.tvCostPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_cost_price_total, "field 'tvCostPriceTotal'", TextView.class);
    // Must be a RecyclerView, since the field's type requires it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Needs the project's DrawableCenterTextView rather than a plain TextView for the cast to
    // succeed.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.ivDelAssembleNum = Utils.findRequiredViewAsType(source, R.id.iv_del_assemble_num, "field 'ivDelAssembleNum'", ImageView.class);
    target.ivDelHandPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_hand_price, "field 'ivDelHandPrice'", ImageView.class);
  }

  /**
   * Releases every view reference held by the screen, in the same field order as the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssembleDetailActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above rejects any later call.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.llPartInfo = null;
    target.tvPartBrand = null;
    target.tvPartSpe = null;
    target.llPartBrandSpe = null;
    target.tvKeNum = null;
    target.editAssembleNum = null;
    target.tvCostPrice = null;
    target.editHandPrice = null;
    target.tvCostPriceTotal = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.tvWarehouseTips = null;
    target.tvWareHouseName = null;
    target.tvPositionTips = null;
    target.tvPositionName = null;
    target.llPosition = null;
    target.ivSelectPosition = null;
    target.ivDelAssembleNum = null;
    target.ivDelHandPrice = null;
  }
}
