/*
 * Fills the view fields of a BoxBoxAdapter.Childholder from an inflated part row, and later clears
 * them. The constructor looks up each of the seventeen views by id in source and stores it on the
 * holder. unbind then sets those same fields back to null, so a field added to one step has to be
 * added to the other.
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

/**
 * Keeps the holder it filled so that unbind can reach it later.
 */
public class BoxBoxAdapter$Childholder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private BoxBoxAdapter.Childholder target;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException, with the quoted field
   * name in its message, if source lacks the id or the view has another type. A layout missing any
   * of these ids therefore fails here rather than at first use.
   */
  @UiThread
  public BoxBoxAdapter$Childholder_ViewBinding(BoxBoxAdapter.Childholder target, View source) {
    this.target = target;

    target.cboxWaitPackageChildChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child_child, "field 'cboxWaitPackageChildChild'", CheckBox.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvFitCarType = Utils.findRequiredViewAsType(source, R.id.tv_fit_car_type, "field 'tvFitCarType'", TextView.class);
    target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
    target.tvWaitZhuangxiang = Utils.findRequiredViewAsType(source, R.id.tv_wait_zhuangxiang, "field 'tvWaitZhuangxiang'", TextView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    // Fetched as a plain View with no cast, because the field is typed View.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
  }

  /**
   * Detaches the holder first, then drops each view reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoxBoxAdapter.Childholder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.cboxWaitPackageChildChild = null;
    target.ivPartStatus = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvPartBrand = null;
    target.tvFitCarType = null;
    target.llyBrand = null;
    target.tvWaitZhuangxiang = null;
    target.llyBottom = null;
    target.viewBottomLine = null;
    target.cclEditNumBad = null;
    target.ivArrow = null;
    target.tvPrepareMan = null;
    target.tvPrepareDate = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.llBeihuoInfo = null;
  }
}
