/*
 * Connects the view fields of DisassembleDetailActivity to the views in its layout and later
 * clears them. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any root that holds every id. unbind drops its target reference first, then nulls
 * each field it set, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class DisassembleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private DisassembleDetailActivity target;

  @UiThread
  public DisassembleDetailActivity_ViewBinding(DisassembleDetailActivity target) {
    // The decor view holds the content only after setContentView, so binding earlier makes the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisassembleDetailActivity_ViewBinding(final DisassembleDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, naming the
    // field in the message, so a layout change fails here at bind time rather than later as a
    // null.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Bound as a plain View, so any view type passes.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvBeforeCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_before_cost_price, "field 'tvBeforeCostPrice'", TextView.class);
    target.tvEndCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_cost_price, "field 'tvEndCostPrice'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    // Both lists must be NoSRecycleView in the layout for the type check to pass.
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rvWarehouse'", NoSRecycleView.class);
    target.rvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'rvPart'", NoSRecycleView.class);
    // The submit button must be a DrawableCenterTextView in the layout.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be reached after the guard field is cleared.
    DisassembleDetailActivity target = this.target;
    // Unbinding twice throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the old view tree be freed while the activity lives on; no listeners were set,
    // so only fields need clearing.
    target.backBtn = null;
    target.statusBarView = null;
    target.btnText = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartSpe = null;
    target.tvPartBrand = null;
    target.llPartInfo = null;
    target.llPartBrandSpe = null;
    target.tvCostPrice = null;
    target.tvKeNum = null;
    target.tvBeforeCostPrice = null;
    target.tvEndCostPrice = null;
    target.tvReset = null;
    target.rvWarehouse = null;
    target.rvPart = null;
    target.tvSubmit = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
  }
}
