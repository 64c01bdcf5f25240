/*
 * Connects each view field of the adapter's row holder to the matching view inside an inflated
 * row, and lets those references be dropped again. The constructor looks up every id in the source
 * view and stores the result on the holder, and unbind clears the same fields once.
 * ButterKnife.bind in the holder's constructor is what reaches this class, so every field listed
 * here must also exist on the holder with a compatible type.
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

public class SpotgoodsEdDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private SpotgoodsEdDetailListAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. Each lookup finds the view by resource id, checks its class and
   * writes it to the holder field, so after this returns every field listed here is non-null.
   */
  @UiThread
  public SpotgoodsEdDetailListAdapter$MyViewHolder_ViewBinding(SpotgoodsEdDetailListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A required lookup: if the id is absent from the row layout, or the view is not a CheckBox,
    // it throws an IllegalStateException whose message includes the quoted field description.
    // Layout and field types must therefore change together.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    // This id and ll_arrow_view are read as RelativeLayout while the other ll_ ids are
    // LinearLayout. The requested class must match the view actually declared in the layout.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", RelativeLayout.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", RelativeLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvFenpei = Utils.findRequiredViewAsType(source, R.id.tv_fenpei, "field 'tvFenpei'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    // Bound as a plain View with no class check, because the field is declared as View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsEdDetailListAdapter.MyViewHolder target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any read of these fields on the holder yields null, so code must not touch a
    // holder's views once it is unbound.
    target.selectCheckBox = null;
    target.tvBussinessId = null;
    target.tvDate = null;
    target.tvWareHouseName = null;
    target.llDate = null;
    target.llArrowView = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.llBrand = null;
    target.tvFenpei = null;
    target.tvBeihuo = null;
    target.llBottom = null;
    target.tvEdit = null;
    target.llSuo = null;
    target.cvRootView = null;
    target.ivIsUrgent = null;
    target.ivEditContain = null;
    target.ivUrgentCheck = null;
    target.ivArrow = null;
    target.tvPrepareMan = null;
    target.tvPrepareDate = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.viewLine = null;
    target.llBeihuoInfo = null;
  }
}
