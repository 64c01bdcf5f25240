/*
 * Binds the seven view fields of a DaiShouViewHolder with ButterKnife's required lookups and nulls
 * them on unbind. This holder is the row the adapter builds for business type "1". The constructor
 * fills all fields from the inflated row; unbind works once and throws if called again.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PackageBoxUnPutShowAdapter$DaiShouViewHolder_ViewBinding implements Unbinder {
   private PackageBoxUnPutShowAdapter.DaiShouViewHolder target;

   @UiThread
   public PackageBoxUnPutShowAdapter$DaiShouViewHolder_ViewBinding(PackageBoxUnPutShowAdapter.DaiShouViewHolder target, View source) {
      // Each lookup throws if the id is missing or the view isn't the requested class, and names
      // the field in the message.
      this.target = target;
      target.cboxWaitPackageDaishou = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_daishou, "field 'cboxWaitPackageDaishou'", ImageView.class);
      target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
      target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
      target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
      target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
      target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
      target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
   }

   @CallSuper
   public void unbind() {
      PackageBoxUnPutShowAdapter.DaiShouViewHolder target = this.target;
      // A null target means unbind already ran; this guard makes a second call fail loudly.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cboxWaitPackageDaishou = null;
         target.tvDanNum = null;
         target.tvBussinessName = null;
         target.tvDaishouMoney = null;
         target.tvDaishouGeshu = null;
         target.tvShouhuoRen = null;
         target.tvBeizhu = null;
      }
   }
}
