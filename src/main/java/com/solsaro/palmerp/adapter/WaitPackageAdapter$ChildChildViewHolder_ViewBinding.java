/*
 * Connects a WaitPackageAdapter.ChildChildViewHolder to the views of one inflated part row. The
 * constructor finds each view by id under source, checks its type and stores it in the matching
 * holder field. unbind reverses this by nulling every field and dropping the holder.
 * ButterKnife.bind on the holder reaches this class, so the holder's fields hold real views only
 * between construction and unbind.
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
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class WaitPackageAdapter$ChildChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private WaitPackageAdapter.ChildChildViewHolder target;

  /**
   * All lookups run eagerly. A layout missing any of these ids fails here, at construction, rather
   * than later when the field is first used.
   */
  @UiThread
  public WaitPackageAdapter$ChildChildViewHolder_ViewBinding(WaitPackageAdapter.ChildChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is absent under source or the view is not of the given class, for example if
    // iv_part_check_status were declared as a TextView.
    target.ivPartCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_check_status, "field 'ivPartCheckStatus'", ImageView.class);
    target.cboxWaitPackageChildChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child_child, "field 'cboxWaitPackageChildChild'", CheckBox.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvFitCarType = Utils.findRequiredViewAsType(source, R.id.tv_fit_car_type, "field 'tvFitCarType'", TextView.class);
    target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
    target.tvWaitZhuangxiang = Utils.findRequiredViewAsType(source, R.id.tv_wait_zhuangxiang, "field 'tvWaitZhuangxiang'", TextView.class);
    target.tvPackingShow = Utils.findRequiredViewAsType(source, R.id.tv_packing_show, "field 'tvPackingShow'", TextView.class);
    // The view is cast to the project's PackagePartCountLayouy widget, so the layout must declare
    // that class or a subclass for this id.
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
    // findRequiredView checks only that the view is present and does no cast, because the holder
    // field is typed as plain View.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivPartQulity = Utils.findRequiredViewAsType(source, R.id.iv_part_qulity, "field 'ivPartQulity'", ImageView.class);
    target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageAdapter.ChildChildViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every one of these holder fields reads as null.
    target.ivPartCheckStatus = null;
    target.cboxWaitPackageChildChild = null;
    target.ivPartStatus = null;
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
    target.ivPartQulity = null;
    target.ivUrgentCheck = null;
    target.ivSupplierSend = null;
    target.llContentView = null;
  }
}
