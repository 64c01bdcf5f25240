/*
 * Binds each view field of the adapter's row holder to the view with the matching id under a given
 * root view, and later releases those fields. The constructor looks up every id through
 * Utils.findRequiredView or findRequiredViewAsType; these throw when a view is missing or has
 * another type, so a row layout lacking any of these ids fails as soon as the holder is built.
 * unbind drops the holder reference first and then nulls every field, so a second call finds
 * target already null and throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SpotgoodsUnDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set in the constructor and becomes null in
   * unbind, which is how a repeated unbind is detected.
   */
  private SpotgoodsUnDetailListAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread; source is the inflated row root, and each lookup searches below it
   * for one id and casts the result to the field's declared type.
   */
  @UiThread
  public SpotgoodsUnDetailListAdapter$MyViewHolder_ViewBinding(SpotgoodsUnDetailListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", RelativeLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvFenpei = Utils.findRequiredViewAsType(source, R.id.tv_fenpei, "field 'tvFenpei'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
    target.tvScanNum = Utils.findRequiredViewAsType(source, R.id.tv_scan_num, "field 'tvScanNum'", TextView.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    SpotgoodsUnDetailListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state check at the top catches any later call
    // even though the holder object itself stays alive.
    this.target = null;

    // This list mirrors the constructor's lookups; a field added there but left out here keeps its
    // view reachable after unbind.
    target.selectCheckBox = null;
    target.tvBussinessId = null;
    target.tvDate = null;
    target.tvWareHouseName = null;
    target.llDate = null;
    target.llArrowView = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.llBrand = null;
    target.tvFenpei = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.llBottom = null;
    target.tvEdit = null;
    target.llSuo = null;
    target.cvRootView = null;
    target.ivIsUrgent = null;
    target.tvCarName = null;
    target.ivArrow = null;
    target.tvPrepareMan = null;
    target.tvPrepareDate = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.viewLine = null;
    target.llBeihuoInfo = null;
    target.tvScanNum = null;
    target.ivEditContain = null;
    target.ivUrgentCheck = null;
    target.ivSupplierSend = null;
  }
}
