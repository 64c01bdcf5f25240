/*
 * Connects a ChildChildViewHolder's annotated view fields to the views of one inflated part row,
 * and later releases them through ButterKnife's Unbinder contract. The constructor fills every
 * field from the row in one pass, and unbind clears them again. Unbind may run only once per
 * binding object. Each lookup string names its field, so a missing or mistyped view is reported by
 * field name rather than by a bare id.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class PackageBoxUnPutShowAdapter$ChildChildViewHolder_ViewBinding implements Unbinder {
   /**
    * Holds the bound holder until unbind and is null afterwards; that null is how a repeated
    * unbind is detected.
    */
   private PackageBoxUnPutShowAdapter.ChildChildViewHolder target;

   /**
    * Must run on the UI thread because it reads the view tree. Each required lookup searches
    * source by id and casts to the given widget class. If a view is absent or of another type,
    * ButterKnife throws, binding stops, and the later fields stay unset.
    */
   @UiThread
   public PackageBoxUnPutShowAdapter$ChildChildViewHolder_ViewBinding(PackageBoxUnPutShowAdapter.ChildChildViewHolder target, View source) {
      this.target = target;
      target.cboxWaitPackageChildChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child_child, "field 'cboxWaitPackageChildChild'", ImageView.class);
      target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
      target.ivPartCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_check_status, "field 'ivPartCheckStatus'", ImageView.class);
      target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
      target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
      target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
      target.tvFitCarType = Utils.findRequiredViewAsType(source, R.id.tv_fit_car_type, "field 'tvFitCarType'", TextView.class);
      target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
      target.tvWaitZhuangxiang = Utils.findRequiredViewAsType(source, R.id.tv_wait_zhuangxiang, "field 'tvWaitZhuangxiang'", TextView.class);
      target.tvPackingShow = Utils.findRequiredViewAsType(source, R.id.tv_packing_show, "field 'tvPackingShow'", TextView.class);
      // The count control is a custom widget class, so a layout with any other view under this id
      // fails the type check here.
      target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
      target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
      target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
      target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
      target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
      target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
      target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
      target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
      // The bottom line is needed only as a View, so no cast is requested.
      target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
      target.ivItemStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_status, "field 'ivItemStatus'", ImageView.class);
      target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
      target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
   }

   /**
    * Subclasses that override unbind must call this one, as CallSuper marks. Clearing the fields
    * stops the holder from keeping its row's views reachable through them.
    */
   @CallSuper
   public void unbind() {
      PackageBoxUnPutShowAdapter.ChildChildViewHolder target = this.target;
      // A second call finds target already null and fails instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The binding drops its own reference before clearing the holder's fields, so this object
         // no longer points at the holder.
         this.target = null;
         target.cboxWaitPackageChildChild = null;
         target.ivPartStatus = null;
         target.ivPartCheckStatus = null;
         target.tvBussinessId = null;
         target.tvBussinessDate = null;
         target.tvPartBrand = null;
         target.tvFitCarType = null;
         target.llyBrand = null;
         target.tvWaitZhuangxiang = null;
         target.tvPackingShow = null;
         target.cclEditNumBad = null;
         target.ivArrow = null;
         target.llyBottom = null;
         target.tvPrepareMan = null;
         target.tvPrepareDate = null;
         target.tvCheckMan = null;
         target.tvCheckDate = null;
         target.llBeihuoInfo = null;
         target.viewBottomLine = null;
         target.ivItemStatus = null;
         target.ivUrgentCheck = null;
         target.ivSupplierSend = null;
      }
   }
}
