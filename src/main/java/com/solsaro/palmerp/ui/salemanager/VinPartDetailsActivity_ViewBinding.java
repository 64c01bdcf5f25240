/*
 * ButterKnife binding that fills the detail activity's annotated view fields from its layout and
 * clears them again in unbind. The one-argument constructor searches from the window's decor view;
 * the two-argument one accepts any root view. Each lookup goes through findRequiredView or
 * findRequiredViewAsType, which throw with the quoted field description when an id is missing or
 * the view has the wrong type. unbind clears target first, so a second unbind is detected and
 * rejected.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.NoScrollViewPager;

public class VinPartDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private VinPartDetailsActivity target;

  @UiThread
  public VinPartDetailsActivity_ViewBinding(VinPartDetailsActivity target) {
    // The decor view contains the content layout, so this constructor only works after
    // setContentView, which is why the activity binds after inflating.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinPartDetailsActivity_ViewBinding(VinPartDetailsActivity target, View source) {
    this.target = target;

    // The required class is checked, so changing a widget type in the layout without changing the
    // field fails here, naming the field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_use_amount, "field 'tvUseAmount'", TextView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    // statusBarView is declared as a plain View, so no type cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartDetailsActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an activity that no
    // longer owns this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree.
    target.viewpager = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartNum = null;
    target.tvUseAmount = null;
    target.tvPartAmount = null;
    target.tvPartPrice = null;
    target.tv4s = null;
    target.peidataTablayout = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
  }
}
