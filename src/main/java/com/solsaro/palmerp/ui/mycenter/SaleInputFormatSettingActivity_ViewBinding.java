/*
 * Connects SaleInputFormatSettingActivity's annotated view fields to views found by id, and clears
 * them again on unbind. Each lookup uses a required-view helper that fails if the id is not found,
 * or, in the typed lookups, if the view is not of the expected class. The string passed to each
 * lookup names the field for that failure message.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleInputFormatSettingActivity_ViewBinding implements Unbinder {
  private SaleInputFormatSettingActivity target;

  @UiThread
  public SaleInputFormatSettingActivity_ViewBinding(SaleInputFormatSettingActivity target) {
    // Uses the window's decor view as the root for finding views by id, so the content view must
    // already be set. onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleInputFormatSettingActivity_ViewBinding(SaleInputFormatSettingActivity target,
      View source) {
    this.target = target;

    // No type is given here because the field is declared as a plain View.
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
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
    target.rvSettingSearch = Utils.findRequiredViewAsType(source, R.id.rv_setting_search, "field 'rvSettingSearch'", RecyclerView.class);
    target.tvEndShow = Utils.findRequiredViewAsType(source, R.id.tv_end_show, "field 'tvEndShow'", TextView.class);
  }

  /**
   * Nulls each field so the views can be released. The target is cleared first, so a second call
   * throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleInputFormatSettingActivity target = this.target;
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
    target.etInputContent = null;
    target.llySearch = null;
    target.rvSettingSearch = null;
    target.tvEndShow = null;
  }
}
