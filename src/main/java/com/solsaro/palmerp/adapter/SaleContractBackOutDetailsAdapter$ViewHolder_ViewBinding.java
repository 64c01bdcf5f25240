/*
 * Looks up every view field of the adapter's row holder in an inflated row by resource id and
 * expected type, and clears those fields again in unbind(). The constructor runs on the UI thread
 * with the row's root view and stores the holder. unbind() works once: it drops the stored holder
 * before nulling the fields, so a second call finds nothing and throws IllegalStateException.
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

public class SaleContractBackOutDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills and later clears; a null value here also marks the
   * bindings as already cleared.
   */
  private SaleContractBackOutDetailsAdapter.ViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call throws if source has no view with that id or the view
   * is not of the given class, and the quoted description names the field in that error. A layout
   * edit that drops or retypes one of these ids therefore fails when a row is created, not later
   * when the adapter first touches the view.
   */
  @UiThread
  public SaleContractBackOutDetailsAdapter$ViewHolder_ViewBinding(
      SaleContractBackOutDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivInType = Utils.findRequiredViewAsType(source, R.id.iv_in_type, "field 'ivInType'", ImageView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
    target.tvFei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tvFei'", TextView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.llyPartPrice = Utils.findRequiredViewAsType(source, R.id.lly_part_price, "field 'llyPartPrice'", LinearLayout.class);
    target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
    target.tvBackoutPrice = Utils.findRequiredViewAsType(source, R.id.tv_backout_price, "field 'tvBackoutPrice'", TextView.class);
    target.tvBackoutCause = Utils.findRequiredViewAsType(source, R.id.tv_backout_cause, "field 'tvBackoutCause'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    target.tvSaleContractNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_contract_num, "field 'tvSaleContractNum'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.llySaleContractNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_contract_num, "field 'llySaleContractNum'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    // The row container, delete view and swipe layout bound here are the views the adapter
    // attaches its click listeners and swipe switch to on every bind.
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    // The second type icon and the logistics block with its three text views are the views the
    // adapter only shows for rows in speedy mode.
    target.ivInTypeSpeedy = Utils.findRequiredViewAsType(source, R.id.iv_in_type_speedy, "field 'ivInTypeSpeedy'", ImageView.class);
    target.llyLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.lly_logistics_info, "field 'llyLogisticsInfo'", LinearLayout.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it while any later call sees null and throws.
    SaleContractBackOutDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any adapter code that touches the holder's views gets a
    // NullPointerException, so the holder must not be bound again after unbind.
    target.ivInType = null;
    target.ivUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvPartQuality = null;
    target.llyPartBrand = null;
    target.tvPrice = null;
    target.tvZheng = null;
    target.tvCan = null;
    target.tvFei = null;
    target.tvTotlalMoney = null;
    target.llyPartPrice = null;
    target.tvWearhouse = null;
    target.tvBackoutPrice = null;
    target.tvBackoutCause = null;
    target.llyWearhouse = null;
    target.tvSaleContractNum = null;
    target.tvSaleMan = null;
    target.llySaleContractNum = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.itemRlly = null;
    target.tvDel = null;
    target.swipmenulayout = null;
    target.ivInTypeSpeedy = null;
    target.llyLogisticsInfo = null;
    target.tvSettlementType = null;
    target.tvSendType = null;
    target.tvLogisticsName = null;
  }
}
