/*
 * Fills a part-row holder's view fields by looking each id up in a source view, then clears them
 * again on unbind. The constructor binds all thirteen fields at once. After that, unbind may run
 * only once, because it drops the target reference and a second call throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class OrderDetailsAdapter$PartViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, and that null marks the
   * binding as already cleared.
   */
  private OrderDetailsAdapter.PartViewHolder target;

  @UiThread
  public OrderDetailsAdapter$PartViewHolder_ViewBinding(OrderDetailsAdapter.PartViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and fails at once, naming the quoted field,
    // if the view is absent or of another type, so a layout lacking any of these ids stops here
    // rather than leaving a null field.
    target.cboxSelectAll = Utils.findRequiredViewAsType(source, R.id.cbox_select_all, "field 'cboxSelectAll'", CheckBox.class);
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The view with id ccl_part_num must be a PackagePartCountLayouy for this cast-checked lookup
    // to succeed.
    target.cclPartNum = Utils.findRequiredViewAsType(source, R.id.ccl_part_num, "field 'cclPartNum'", PackagePartCountLayouy.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvPartKuAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_ku_amount, "field 'tvPartKuAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the holder reachable after the field is reset, so its views can still be
    // nulled below.
    OrderDetailsAdapter.PartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the views makes any later unbind call hit the check
    // above.
    this.target = null;

    // Every bound field is nulled, so the holder keeps no references into the released view tree.
    target.cboxSelectAll = null;
    target.ivPartImg = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvCreatMan = null;
    target.tvCreateTime = null;
    target.cclPartNum = null;
    target.tvPrice = null;
    target.tvTotalMoney = null;
    target.tvDel = null;
    target.tvPartKuAmount = null;
  }
}
