/*
 * Binds the eight views of a box row into a ThirdViewHolder, including a SwipeMenuLayout and a
 * delete text, and releases them in unbind. As with the other row bindings, the constructor must
 * run first, and only one unbind call is allowed.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class AlreadyPackageAdapter$ThirdViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind sets it to null.
   */
  private AlreadyPackageAdapter.ThirdViewHolder target;

  @UiThread
  public AlreadyPackageAdapter$ThirdViewHolder_ViewBinding(AlreadyPackageAdapter.ThirdViewHolder target,
      View source) {
    this.target = target;

    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The element with id swipmenulayout must be a SwipeMenuLayout or a subclass of it; otherwise
    // this lookup throws and names the field.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.itemBoxThirdZhuangxiang = Utils.findRequiredViewAsType(source, R.id.item_box_third_zhuangxiang, "field 'itemBoxThirdZhuangxiang'", TextView.class);
    target.llyItemThird = Utils.findRequiredViewAsType(source, R.id.lly_item_third, "field 'llyItemThird'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPackageAdapter.ThirdViewHolder target = this.target;
    // This check is what makes a second unbind throw rather than silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoxNum = null;
    target.tvPartXiang = null;
    target.tvPartNum = null;
    target.tvMoney = null;
    target.swipmenulayout = null;
    target.tvDel = null;
    target.itemBoxThirdZhuangxiang = null;
    target.llyItemThird = null;
  }
}
