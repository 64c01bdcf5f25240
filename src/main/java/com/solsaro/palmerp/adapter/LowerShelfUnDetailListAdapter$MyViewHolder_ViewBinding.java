/*
 * Fills every view field of a list row's holder with the matching child of the row layout, and
 * clears those fields again on unbind. The constructor looks up each id in the source view and
 * casts it to the type declared for that field. unbind nulls the same set of fields and forgets
 * the holder. Binding must come first and unbind may run only once per binding, since a second
 * call finds no target and throws.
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

public class LowerShelfUnDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private LowerShelfUnDetailListAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, because it touches views of a live layout.
   */
  @UiThread
  public LowerShelfUnDetailListAdapter$MyViewHolder_ViewBinding(
      LowerShelfUnDetailListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not of
    // the given class; the quoted field text is used to name the field in that error.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
    target.selectCheckBox1 = Utils.findRequiredViewAsType(source, R.id.selectCheckBox1, "field 'selectCheckBox1'", CheckBox.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
    target.tvHuoNum = Utils.findRequiredViewAsType(source, R.id.tv_huo_num, "field 'tvHuoNum'", TextView.class);
    target.tvJianNum = Utils.findRequiredViewAsType(source, R.id.tv_jian_num, "field 'tvJianNum'", TextView.class);
    target.tvFa = Utils.findRequiredViewAsType(source, R.id.tv_fa, "field 'tvFa'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.ivIsDianhuo = Utils.findRequiredViewAsType(source, R.id.iv_is_dianhuo, "field 'ivIsDianhuo'", ImageView.class);
    target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
    target.tvShowInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_info, "field 'tvShowInfo'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled, so
    // a later call fails the null check with "Bindings already cleared." instead of clearing
    // twice.
    LowerShelfUnDetailListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views, so the holder no
    // longer keeps that view tree reachable through them.
    target.selectCheckBox = null;
    target.tvBussinessId = null;
    target.tvDate = null;
    target.tvDate1 = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.ivIsUrgent = null;
    target.llArrowView = null;
    target.selectCheckBox1 = null;
    target.tvPartBrand = null;
    target.llBrand = null;
    target.tvPartQuality = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.tvEdit = null;
    target.llBottom = null;
    target.llSuo = null;
    target.tvShouNum = null;
    target.tvHuoNum = null;
    target.tvJianNum = null;
    target.tvFa = null;
    target.tvBei = null;
    target.ivIsDianhuo = null;
    target.ivIsBeihuo = null;
    target.tvShowInfo = null;
    target.llRootView = null;
  }
}
