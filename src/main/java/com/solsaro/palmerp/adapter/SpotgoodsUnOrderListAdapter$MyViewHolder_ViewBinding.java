/*
 * Looks up each widget of a SpotgoodsUnOrderListAdapter row holder in the inflated row view and
 * stores it in the holder's fields, then clears those fields again on unbind. ButterKnife.bind in
 * the holder's constructor creates this object, so every field is filled before onBindViewHolder
 * reads it. The constructor and unbind form a pair, and unbind may succeed only once for each
 * binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SpotgoodsUnOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private SpotgoodsUnOrderListAdapter.MyViewHolder target;

  @UiThread
  public SpotgoodsUnOrderListAdapter$MyViewHolder_ViewBinding(
      SpotgoodsUnOrderListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name only labels that error.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.tvTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_tiao_num, "field 'tvTiaoNum'", TextView.class);
    target.tvJianNum = Utils.findRequiredViewAsType(source, R.id.tv_jian_num, "field 'tvJianNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnOrderListAdapter.MyViewHolder target = this.target;
    // A second unbind fails here rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivIsUrgent = null;
    target.llRightNum = null;
    target.tvCustomerName = null;
    target.tvBussinessId = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.llSuo = null;
    target.cvRootView = null;
    target.tvTiaoNum = null;
    target.tvJianNum = null;
    target.tvShopName = null;
    target.ivQian = null;
  }
}
