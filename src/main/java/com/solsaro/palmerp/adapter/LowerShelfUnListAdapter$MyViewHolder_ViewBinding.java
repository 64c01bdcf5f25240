/*
 * Binds the sixteen view fields of LowerShelfUnListAdapter.MyViewHolder to the views with matching
 * ids inside a row view, and later clears them. The constructor fills each field from the given
 * source view. unbind nulls the same fields and drops the holder reference, so a binding instance
 * can be cleared only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Butter Knife creates this binder when the holder calls ButterKnife.bind, and the caller holds
 * the Unbinder that it returns.
 */
public class LowerShelfUnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a second call.
   */
  private LowerShelfUnListAdapter.MyViewHolder target;

  @UiThread
  public LowerShelfUnListAdapter$MyViewHolder_ViewBinding(LowerShelfUnListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message, so every id listed here
    // must exist in the row layout.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvKebei = Utils.findRequiredViewAsType(source, R.id.tv_kebei, "field 'tvKebei'", TextView.class);
    target.tvbusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvbusiness'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnListAdapter.MyViewHolder target = this.target;
    // A second call fails fast with this exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder's views are released
    // even if a later step is interrupted.
    this.target = null;

    target.ivIsUrgent = null;
    target.selectCheckBox = null;
    target.tvPositionName = null;
    target.tvKebei = null;
    target.tvbusiness = null;
    target.tvSalesName = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvSendAddress = null;
    target.tvBeihuo = null;
    target.tvEdit = null;
    target.llSuo = null;
    target.rlRootView = null;
    target.llContentView = null;
  }
}
