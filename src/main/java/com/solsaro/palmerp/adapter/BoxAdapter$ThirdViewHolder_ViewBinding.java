/*
 * Binds the eight view fields of a BoxAdapter.ThirdViewHolder, including its SwipeMenuLayout, to
 * the views under one third-level row. Each id is looked up with Utils.findRequiredViewAsType, so
 * a missing or mistyped view fails when binding, not later when it is used. unbind nulls the same
 * fields once and throws if it is called again.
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

public class BoxAdapter$ThirdViewHolder_ViewBinding implements Unbinder {
   private BoxAdapter.ThirdViewHolder target;

   @UiThread
   public BoxAdapter$ThirdViewHolder_ViewBinding(BoxAdapter.ThirdViewHolder target, View view) {
      this.target = target;
      target.tvBoxNum = Utils.findRequiredViewAsType(view, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
      target.tvPartXiang = Utils.findRequiredViewAsType(view, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
      target.tvPartNum = Utils.findRequiredViewAsType(view, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
      target.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
      // The expected class here is the app's SwipeMenuLayout, so the view with this id must be
      // that class or a subclass of it.
      target.swipmenulayout = Utils.findRequiredViewAsType(view, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
      target.tvDel = Utils.findRequiredViewAsType(view, R.id.tv_del, "field 'tvDel'", TextView.class);
      target.itemBoxThirdZhuangxiang = Utils.findRequiredViewAsType(view, R.id.item_box_third_zhuangxiang, "field 'itemBoxThirdZhuangxiang'", TextView.class);
      target.llyItemThird = Utils.findRequiredViewAsType(view, R.id.lly_item_third, "field 'llyItemThird'", LinearLayout.class);
   }

   @CallSuper
   public void unbind() {
      BoxAdapter.ThirdViewHolder target = this.target;
      // target is null only after an earlier unbind, so a repeated call fails here instead of
      // silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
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
}
