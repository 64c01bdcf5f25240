/*
 * Fills the view fields of a WaitPackageAdapter.ChildViewHolder, the second-level order row, from
 * an inflated view, and clears them again on unbind. Each lookup is by resource id under source
 * with a type check, and unbind throws if the bindings were already cleared.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WaitPackageAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to reject a repeat
   * call.
   */
  private WaitPackageAdapter.ChildViewHolder target;

  /**
   * Every view listed here is required, so the item_wait_package_child layout the adapter inflates
   * for this holder must contain all 17 ids. The first one missing, or declared with another view
   * class, makes the constructor throw IllegalStateException.
   */
  @UiThread
  public WaitPackageAdapter$ChildViewHolder_ViewBinding(WaitPackageAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    // iv_ji is also bound by the group row's binding. Each binding searches only below its own
    // source view, so the two row layouts can reuse the id.
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.rllySuo = Utils.findRequiredViewAsType(source, R.id.rlly_suo, "field 'rllySuo'", RelativeLayout.class);
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.rllySecondBg = Utils.findRequiredViewAsType(source, R.id.rlly_second_bg, "field 'rllySecondBg'", RelativeLayout.class);
    target.llySecondBottom = Utils.findRequiredViewAsType(source, R.id.lly_second_bottom, "field 'llySecondBottom'", LinearLayout.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvUnCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_un_check_num, "field 'tvUnCheckNum'", TextView.class);
    // The field name tvHasChechNum is spelled differently from the id tv_has_check_num. The
    // description string quotes the field name, and that is the text lookup errors show.
    target.tvHasChechNum = Utils.findRequiredViewAsType(source, R.id.tv_has_check_num, "field 'tvHasChechNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any repeat call trips the guard above.
    this.target = null;

    target.ivIsUrgent = null;
    target.ivJi = null;
    target.ivQian = null;
    target.cboxWaitPackageChild = null;
    target.tvSaleNum = null;
    target.tvDate = null;
    target.tvWuliuCompany = null;
    target.ivExpandChild = null;
    target.rllySuo = null;
    target.llyWaitChildChild = null;
    target.rllySecondBg = null;
    target.llySecondBottom = null;
    target.ivIsErp = null;
    target.tvPart = null;
    target.tvSaleMan = null;
    target.tvUnCheckNum = null;
    target.tvHasChechNum = null;
  }
}
