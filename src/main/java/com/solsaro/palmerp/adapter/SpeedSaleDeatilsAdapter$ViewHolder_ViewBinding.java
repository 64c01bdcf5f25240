/*
 * Finds the twenty-eight child views of one sale-detail row by resource id and stores them in the
 * holder's fields. The fields cover part-number, brand and warehouse lines, price and total, an
 * expandable discount panel, a name-and-money line, and the swipe menu with its edit and delete
 * buttons. SpeedSaleDeatilsAdapter reads these fields in onBindViewHolder, so the constructor must
 * run before the first bind. unbind nulls the same set of fields, so a field added to one list
 * must be added to the other.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class SpeedSaleDeatilsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeedSaleDeatilsAdapter.ViewHolder target;

  @UiThread
  public SpeedSaleDeatilsAdapter$ViewHolder_ViewBinding(SpeedSaleDeatilsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the inflated layout or the
    // view is not of the requested class. A renamed or retyped view in the row layout therefore
    // fails when the holder is created, not later as a null during binding.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
    target.ivIsDefective = Utils.findRequiredViewAsType(source, R.id.iv_is_defective, "field 'ivIsDefective'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    target.tvDiscountJia = Utils.findRequiredViewAsType(source, R.id.tv_discount_jia, "field 'tvDiscountJia'", TextView.class);
    target.tvDiscountE = Utils.findRequiredViewAsType(source, R.id.tv_discount_e, "field 'tvDiscountE'", TextView.class);
    target.tvFinalJia = Utils.findRequiredViewAsType(source, R.id.tv_final_jia, "field 'tvFinalJia'", TextView.class);
    target.tvFinalE = Utils.findRequiredViewAsType(source, R.id.tv_final_e, "field 'tvFinalE'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // llExpand is the panel that the adapter shows or hides from the bean's expand flag. The
    // discount, final price and remark views above it sit inside that panel.
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    // itemRlly is the row body that takes row taps and the selected or white background.
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The swipe menu holds the row and its edit and delete buttons. The adapter closes it after
    // either button's callback.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedSaleDeatilsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released while the holder object may still be
    // referenced.
    target.ivIsUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.llyPartBrand = null;
    target.tvWearhouse = null;
    target.ivIsDefective = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.ivArrow = null;
    target.tvTotlalMoney = null;
    target.llyWearhouse = null;
    target.tvDiscountJia = null;
    target.tvDiscountE = null;
    target.tvFinalJia = null;
    target.tvFinalE = null;
    target.tvRemark = null;
    target.llExpand = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.itemRlly = null;
    target.tvEdit = null;
    target.tvDel = null;
    target.swipmenulayout = null;
  }
}
