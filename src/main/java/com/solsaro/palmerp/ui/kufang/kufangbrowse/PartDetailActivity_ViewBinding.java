/*
 * Looks up each view of the part-detail screen by resource id under a root view, stores it in the
 * matching field of a PartDetailActivity, and clears those fields again on unbind. The
 * one-argument constructor searches the activity's window decor view, so it must run after the
 * content view is set. Every lookup is required: a missing id or a view of the wrong type makes
 * the constructor throw rather than leave a null field. unbind works once, and a second call
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PartDetailActivity target;

  @UiThread
  public PartDetailActivity_ViewBinding(PartDetailActivity target) {
    // Delegates with the decor view as the search root, so the ids are looked up in the whole
    // window hierarchy. Calling this before the layout is in place would make the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartDetailActivity_ViewBinding(PartDetailActivity target, View source) {
    this.target = target;

    // Each line finds a view by id and casts it to the given class. The quoted field name only
    // appears in the error raised when the view is absent or of another type.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivCostPrice = Utils.findRequiredViewAsType(source, R.id.iv_cost_price, "field 'ivCostPrice'", ImageView.class);
    // statusBarView is bound as a plain View, so no type check is made for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartOem = Utils.findRequiredViewAsType(source, R.id.tv_part_oem, "field 'tvPartOem'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartVBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_v_brand, "field 'tvPartVBrand'", TextView.class);
    target.tvCanBen = Utils.findRequiredViewAsType(source, R.id.tv_can_ben, "field 'tvCanBen'", TextView.class);
    target.tvCanZong = Utils.findRequiredViewAsType(source, R.id.tv_can_zong, "field 'tvCanZong'", TextView.class);
    target.tvZhengBen = Utils.findRequiredViewAsType(source, R.id.tv_zheng_ben, "field 'tvZhengBen'", TextView.class);
    target.tvZhengZong = Utils.findRequiredViewAsType(source, R.id.tv_zheng_zong, "field 'tvZhengZong'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartPriceAver = Utils.findRequiredViewAsType(source, R.id.tv_part_price_aver, "field 'tvPartPriceAver'", TextView.class);
    target.ivZhu = Utils.findRequiredViewAsType(source, R.id.iv_zhu, "field 'ivZhu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before it clears the fields below.
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no view references after
    // unbind.
    target.shdzAddTwo = null;
    target.ivCostPrice = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.peidataTablayout = null;
    target.viewpager = null;
    target.ivPartImg = null;
    target.tvPartOem = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartVBrand = null;
    target.tvCanBen = null;
    target.tvCanZong = null;
    target.tvZhengBen = null;
    target.tvZhengZong = null;
    target.tvPartPrice = null;
    target.tvPartPriceAver = null;
    target.ivZhu = null;
  }
}
