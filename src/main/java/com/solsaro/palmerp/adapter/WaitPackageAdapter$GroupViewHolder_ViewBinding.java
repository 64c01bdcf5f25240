/*
 * Binds the eleven views of WaitPackageAdapter.GroupViewHolder, the top-level row that the
 * RecyclerView recycles. It looks each view up by id under source with a type check and nulls them
 * all in unbind.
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

public class WaitPackageAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private WaitPackageAdapter.GroupViewHolder target;

  /**
   * Runs once per created GroupViewHolder, through ButterKnife.bind in that holder's constructor.
   * The views then stay bound while the RecyclerView reuses the holder for other positions.
   */
  @UiThread
  public WaitPackageAdapter$GroupViewHolder_ViewBinding(WaitPackageAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llyItemWaitPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_wait_package, "field 'llyItemWaitPackage'", LinearLayout.class);
    // ll_order_list is the container the adapter empties and refills with order rows on every
    // bind, so it must be a LinearLayout.
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llyExpand = Utils.findRequiredViewAsType(source, R.id.lly_expand, "field 'llyExpand'", LinearLayout.class);
    // tv_part and iv_ji also exist in the order row layout. This lookup runs when the holder is
    // created, before any order rows have been added into ll_order_list.
    target.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvDaNum = Utils.findRequiredViewAsType(source, R.id.tv_da_num, "field 'tvDaNum'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageAdapter.GroupViewHolder target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGarageName = null;
    target.tvShopName = null;
    target.tvWareHouseName = null;
    target.ivExpand = null;
    target.llyItemWaitPackage = null;
    target.llOrderList = null;
    target.llyExpand = null;
    target.tvPart = null;
    target.ivJi = null;
    target.tvDaNum = null;
    target.llRootView = null;
  }
}
