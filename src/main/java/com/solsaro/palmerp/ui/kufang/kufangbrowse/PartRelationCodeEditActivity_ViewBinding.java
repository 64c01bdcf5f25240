/*
 * Looks up the views of a PartRelationCodeEditActivity layout by resource id, stores them in that
 * activity's fields, and clears those fields again on unbind. The constructor does every lookup at
 * once, and unbind undoes them. No click listeners are attached, so the activity has to wire any
 * view events itself.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartRelationCodeEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses the null to detect a second
   * call.
   */
  private PartRelationCodeEditActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched. The
   * activity's content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public PartRelationCodeEditActivity_ViewBinding(PartRelationCodeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the field
   * from the quoted description, if the id is absent under source or the view is not of the
   * requested class. Lookups run in order, so a failure leaves earlier fields assigned and later
   * ones untouched.
   */
  @UiThread
  public PartRelationCodeEditActivity_ViewBinding(PartRelationCodeEditActivity target,
      View source) {
    this.target = target;

    // statusBarView is fetched as a plain View, so no class check applies to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    // The list is only stored here; this binding sets no adapter or layout manager on it.
    target.rvPartRelationCode = Utils.findRequiredViewAsType(source, R.id.rv_part_relation_code, "field 'rvPartRelationCode'", RecyclerView.class);
    target.tvRelationCodeDelete = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_delete, "field 'tvRelationCodeDelete'", TextView.class);
    target.tvRelationCodeAdd = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_add, "field 'tvRelationCodeAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartRelationCodeEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpe = null;
    target.rvPartRelationCode = null;
    target.tvRelationCodeDelete = null;
    target.tvRelationCodeAdd = null;
  }
}
