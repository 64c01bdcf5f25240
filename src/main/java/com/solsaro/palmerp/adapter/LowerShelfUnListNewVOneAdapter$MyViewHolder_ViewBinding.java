/*
 * Binds the thirteen views of a LowerShelfUnListNewVOneAdapter.MyViewHolder card to that holder's
 * fields, and clears them again. The constructor looks up each id under the card's root view and
 * stores the typed result on the target. unbind nulls the same fields and drops the stored target,
 * so each binding can be cleared only once.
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

public class LowerShelfUnListNewVOneAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as already cleared.
   */
  private LowerShelfUnListNewVOneAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread with the card's inflated root as source. Every lookup is a required one,
   * so ButterKnife's Utils throws if the layout lacks an id or holds a view of another type,
   * instead of leaving the field null.
   */
  @UiThread
  public LowerShelfUnListNewVOneAdapter$MyViewHolder_ViewBinding(LowerShelfUnListNewVOneAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.rcvJindu = Utils.findRequiredViewAsType(source, R.id.rcv_jindu, "field 'rcvJindu'", RoundCompletedProgressView.class);
    // ivJindu is declared as a TextView in the holder, so the lookup casts to TextView even though
    // the name suggests an image.
    target.ivJindu = Utils.findRequiredViewAsType(source, R.id.iv_jindu, "field 'ivJindu'", TextView.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    // viewEmpty only needs to be a plain View, so it uses the untyped required lookup.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnListNewVOneAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
