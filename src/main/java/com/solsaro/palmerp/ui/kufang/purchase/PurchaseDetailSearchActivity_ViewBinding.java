/*
 * Connects the fields of PurchaseDetailSearchActivity to views in its layout, and later releases
 * them. A constructor looks up each view by resource id under a root view and stores it in the
 * matching field, so the fields are usable once it returns. ButterKnife.bind(this) in the
 * activity's onCreate leads here. unbind clears those fields and the stored target, and may run
 * only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseDetailSearchActivity_ViewBinding implements Unbinder {
  private PurchaseDetailSearchActivity target;

  /**
   * Uses the window's decor view as the root, so the lookup covers the content set by
   * setContentView; it must therefore run after that call.
   */
  @UiThread
  public PurchaseDetailSearchActivity_ViewBinding(PurchaseDetailSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when the id is absent under source or the
   * view has another type. A layout change that drops or retypes one of these ids therefore breaks
   * the screen as soon as it binds.
   */
  @UiThread
  public PurchaseDetailSearchActivity_ViewBinding(PurchaseDetailSearchActivity target, View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it needs no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_status_show, "field 'tvStatusShow'", TextView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.tvBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_brand_show, "field 'tvBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // llStatus also anchors the status drop-down in the activity, so its width sets the
    // drop-down's width.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.rlPartName = Utils.findRequiredViewAsType(source, R.id.rl_part_name, "field 'rlPartName'", RelativeLayout.class);
    target.tvPartNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_part_number_show, "field 'tvPartNumberShow'", TextView.class);
    target.rlPartNumber = Utils.findRequiredViewAsType(source, R.id.rl_part_number, "field 'rlPartNumber'", RelativeLayout.class);
  }

  /**
   * A second call throws, because the first one clears the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means the binding no longer keeps the activity reachable.
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so unbind
    // belongs at the end of the views' lifetime.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvStatusShow = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvPartNameShow = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.tvBrandShow = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.shdzAddThree = null;
    target.llStatus = null;
    target.rlPartName = null;
    target.tvPartNumberShow = null;
    target.rlPartNumber = null;
  }
}
