/*
 * Connects each view field of a SaleCheckDetailsItemAdapter.ViewHolder to a child of its item
 * view, and later disconnects them. The constructor looks up every id inside the source view with
 * Utils.findRequiredViewAsType and stores the cast result on the holder. unbind reverses this by
 * nulling the same fields. The two methods are meant to run once each, in that order.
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

public class SaleCheckDetailsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by the first unbind call, which
   * is how a second unbind call is detected.
   */
  private SaleCheckDetailsItemAdapter.ViewHolder target;

  @UiThread
  public SaleCheckDetailsItemAdapter$ViewHolder_ViewBinding(
      SaleCheckDetailsItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class, and the message names the quoted field. The item layout must therefore contain all
    // seventeen ids with matching types.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvZhengAmount = Utils.findRequiredViewAsType(source, R.id.tv_zheng_amount, "field 'tvZhengAmount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMoPrice = Utils.findRequiredViewAsType(source, R.id.tv_mo_price, "field 'tvMoPrice'", TextView.class);
    target.tvDiPrice = Utils.findRequiredViewAsType(source, R.id.tv_di_price, "field 'tvDiPrice'", TextView.class);
    target.tvKaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_kai_price, "field 'tvKaiPrice'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local first so that this.target can be cleared before the fields
    // are nulled. A second call then finds null and throws instead of repeating the work.
    SaleCheckDetailsItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the holder from keeping its views alive. After this the
    // holder's view fields are null and must not be used until they are bound again.
    target.ivIsUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.llyPartBrand = null;
    target.tvZhengAmount = null;
    target.tvUnit = null;
    target.tvMoPrice = null;
    target.tvDiPrice = null;
    target.tvKaiPrice = null;
    target.llyWearhouse = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.itemRlly = null;
  }
}
