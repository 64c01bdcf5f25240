/*
 * Binds the fifteen view fields of a BoxAdapter.SecondViewHolder to the views under one
 * second-level row, and can null them again. Each field is looked up by its layout id through
 * Utils.findRequiredViewAsType, which throws if a required view is absent or is not of the named
 * class. The holder is kept here so that unbind resets exactly these fields, once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class BoxAdapter$SecondViewHolder_ViewBinding implements Unbinder {
   /**
    * Filled by the constructor and set back to null by unbind; a null value marks this binding as
    * already cleared.
    */
   private BoxAdapter.SecondViewHolder target;

   @UiThread
   public BoxAdapter$SecondViewHolder_ViewBinding(BoxAdapter.SecondViewHolder target, View view) {
      this.target = target;
      target.ivIsUrgent = Utils.findRequiredViewAsType(view, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
      // The quoted field name is only used in the error raised when the view is missing or has
      // another type; the class argument sets the type the view is cast to.
      target.cboxWaitPackageChild = Utils.findRequiredViewAsType(view, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
      target.tvWuliuCompany = Utils.findRequiredViewAsType(view, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
      target.tvPartXiang = Utils.findRequiredViewAsType(view, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
      target.tvPartNum = Utils.findRequiredViewAsType(view, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
      target.tvDabaoMoney = Utils.findRequiredViewAsType(view, R.id.tv_dabao_money, "field 'tvDabaoMoney'", TextView.class);
      target.llyBoxSecondLeft = Utils.findRequiredViewAsType(view, R.id.lly_box_second_left, "field 'llyBoxSecondLeft'", LinearLayout.class);
      target.tvPackageNum = Utils.findRequiredViewAsType(view, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
      target.ivExpandChild = Utils.findRequiredViewAsType(view, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
      target.tvComeDate = Utils.findRequiredViewAsType(view, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
      target.tvTuoshouMoney = Utils.findRequiredViewAsType(view, R.id.tv_tuoshou_money, "field 'tvTuoshouMoney'", TextView.class);
      target.llyBoxSecondRight = Utils.findRequiredViewAsType(view, R.id.lly_box_second_right, "field 'llyBoxSecondRight'", LinearLayout.class);
      target.llySecond = Utils.findRequiredViewAsType(view, R.id.lly_second, "field 'llySecond'", LinearLayout.class);
      target.tvBanci = Utils.findRequiredViewAsType(view, R.id.tv_banci, "field 'tvBanci'", TextView.class);
      target.llyWaitChildChild = Utils.findRequiredViewAsType(view, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
   }

   @CallSuper
   public void unbind() {
      BoxAdapter.SecondViewHolder target = this.target;
      // A second unbind call lands here, because the first call sets target to null before it
      // clears the fields.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping the reference first means a call made after this point sees the binding as
         // cleared, even while the fields are still being nulled.
         this.target = null;
         target.ivIsUrgent = null;
         target.cboxWaitPackageChild = null;
         target.tvWuliuCompany = null;
         target.tvPartXiang = null;
         target.tvPartNum = null;
         target.tvDabaoMoney = null;
         target.llyBoxSecondLeft = null;
         target.tvPackageNum = null;
         target.ivExpandChild = null;
         target.tvComeDate = null;
         target.tvTuoshouMoney = null;
         target.llyBoxSecondRight = null;
         target.llySecond = null;
         target.tvBanci = null;
         target.llyWaitChildChild = null;
      }
   }
}
