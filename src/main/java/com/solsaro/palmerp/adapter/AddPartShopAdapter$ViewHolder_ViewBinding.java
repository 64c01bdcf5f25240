/*
 * Connects each widget field of an AddPartShopAdapter.ViewHolder to the view with the matching
 * resource ID inside one row, and later detaches those fields again. The constructor looks up all
 * nineteen views under the given source view and stores each one, cast to its declared widget
 * class, into the holder. unbind then sets the same nineteen fields back to null. One instance
 * serves one holder, and unbind succeeds only once: a second call throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class AddPartShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. unbind sets this to null, and that null is how a repeated unbind
   * is detected.
   */
  private AddPartShopAdapter.ViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call searches source for one ID and expects a view of the
   * given class. The quoted text names the field in the error it raises, so a layout that lacks
   * any of these IDs fails here while binding, not later on first use.
   */
  @UiThread
  public AddPartShopAdapter$ViewHolder_ViewBinding(AddPartShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivIsDefective = Utils.findRequiredViewAsType(source, R.id.iv_is_defective, "field 'ivIsDefective'", ImageView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartMoney = Utils.findRequiredViewAsType(source, R.id.tv_part_money, "field 'tvPartMoney'", TextView.class);
    target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
    target.tvReceivePosition = Utils.findRequiredViewAsType(source, R.id.tv_receive_position, "field 'tvReceivePosition'", TextView.class);
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.tvUrgentPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_urgent_part_amount, "field 'tvUrgentPartAmount'", TextView.class);
    target.tvUrgentPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_urgent_part_price, "field 'tvUrgentPartPrice'", TextView.class);
    // The field named text is bound to R.id.text like the others. Neither the adapter nor its
    // holder writes anything to it.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvUrgentMoney = Utils.findRequiredViewAsType(source, R.id.tv_urgent_money, "field 'tvUrgentMoney'", TextView.class);
    target.llyUrgentAmount = Utils.findRequiredViewAsType(source, R.id.lly_urgent_amount, "field 'llyUrgentAmount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's list field for field. A view field added there but
    // not cleared here would stay referenced after unbind.
    target.ivIsUrgent = null;
    target.ivDelete = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvWareHouseName = null;
    target.ivIsDefective = null;
    target.tvPartAmount = null;
    target.tvPartPrice = null;
    target.tvPartMoney = null;
    target.tvPartSupplier = null;
    target.tvReceivePosition = null;
    target.llySupplier = null;
    target.tvUrgentPartAmount = null;
    target.tvUrgentPartPrice = null;
    target.text = null;
    target.tvUrgentMoney = null;
    target.llyUrgentAmount = null;
  }
}
