/*
 * Binds each view field of the group row holder MyViewHolder to the view with the matching id
 * inside an inflated row, and clears those fields again in unbind. The constructor looks every
 * view up once, so later code reads the fields without searching the row. Construction and unbind
 * are meant to run once each, in that order, on the UI thread.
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

public class SpotgoodsEdListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, so a second unbind call fails
   * instead of silently doing nothing.
   */
  private SpotgoodsEdListAdapter.MyViewHolder target;

  @UiThread
  public SpotgoodsEdListAdapter$MyViewHolder_ViewBinding(
      SpotgoodsEdListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the view has another type, it throws with the quoted field name in the message. A
    // layout missing any of these ids therefore fails when the row is created, not later when the
    // field is used.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.rcvJindu = Utils.findRequiredViewAsType(source, R.id.rcv_jindu, "field 'rcvJindu'", RoundCompletedProgressView.class);
    // Bound as a TextView, matching the type declared for this field in MyViewHolder.
    target.ivJindu = Utils.findRequiredViewAsType(source, R.id.iv_jindu, "field 'ivJindu'", TextView.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    // Untyped lookup, because the field is a plain View and needs no cast.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so its fields can still be cleared after this.target is set to null.
    SpotgoodsEdListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even if the holder object
    // lives on.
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
