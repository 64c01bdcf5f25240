/*
 * Attaches the group-row holder of SpotgoodsUnListAdapter to the views inside one row. The
 * constructor finds each required view by resource id inside the given row view, checks that it
 * has the expected widget type, and stores it in the matching holder field. unbind does the
 * reverse and sets the same fields back to null. The only state is the held holder reference, so
 * unbind can run just once per binding.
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
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

public class SpotgoodsUnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is caught.
   */
  private SpotgoodsUnListAdapter.MyViewHolder target;

  @UiThread
  public SpotgoodsUnListAdapter$MyViewHolder_ViewBinding(SpotgoodsUnListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from the row layout, or the view has another type, the lookup throws an
    // exception that names the field. The layout and these fields must therefore stay in step.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.rcvJindu = Utils.findRequiredViewAsType(source, R.id.rcv_jindu, "field 'rcvJindu'", RoundCompletedProgressView.class);
    target.ivJindu = Utils.findRequiredViewAsType(source, R.id.iv_jindu, "field 'ivJindu'", TextView.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    // viewEmpty is stored as a plain View, so no widget type is checked for it.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.ivExpand = null;
    target.ivJi = null;
    target.tvShopName = null;
    target.tvWareHouseName = null;
    target.llTopLayout = null;
    target.tvGarageName = null;
    target.rcvJindu = null;
    target.ivJindu = null;
    target.ivEditContain = null;
    target.rlContentView = null;
    target.llOrderList = null;
    target.viewEmpty = null;
    target.llRootView = null;
  }
}
