/*
 * Binds the six view fields of a BoxAdapter.GroupViewHolder to the views of one group row, and can
 * clear them again. The constructor looks up each id under the given root view with
 * Utils.findRequiredViewAsType, which fails at once if a view is missing or has another type. It
 * keeps the holder so that unbind can null exactly the same fields later.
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

public class BoxAdapter$GroupViewHolder_ViewBinding implements Unbinder {
   private BoxAdapter.GroupViewHolder target;

   @UiThread
   public BoxAdapter$GroupViewHolder_ViewBinding(BoxAdapter.GroupViewHolder target, View view) {
      this.target = target;
      target.tvGarageName = Utils.findRequiredViewAsType(view, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
      target.tvWareHouseName = Utils.findRequiredViewAsType(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
      target.ivExpand = Utils.findRequiredViewAsType(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
      target.llyExpand = Utils.findRequiredViewAsType(view, R.id.lly_expand, "field 'llyExpand'", LinearLayout.class);
      target.llOrderList = Utils.findRequiredViewAsType(view, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
      target.llyBoxItem = Utils.findRequiredViewAsType(view, R.id.lly_box_item, "field 'llyBoxItem'", LinearLayout.class);
   }

   @CallSuper
   public void unbind() {
      BoxAdapter.GroupViewHolder target = this.target;
      // unbind works once per binding: the first call drops the held target and nulls its fields,
      // and any later call finds target null and throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvGarageName = null;
         target.tvWareHouseName = null;
         target.ivExpand = null;
         target.llyExpand = null;
         target.llOrderList = null;
         target.llyBoxItem = null;
      }
   }
}
