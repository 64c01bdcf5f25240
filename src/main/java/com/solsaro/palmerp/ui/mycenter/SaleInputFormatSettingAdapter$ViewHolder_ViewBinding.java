/*
 * Connects the adapter's ViewHolder fields to the views inside one inflated row, and clears them
 * on unbind. ButterKnife.bind in the ViewHolder constructor makes the link by passing the row view
 * as the search root.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleInputFormatSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleInputFormatSettingAdapter.ViewHolder target;

  @UiThread
  public SaleInputFormatSettingAdapter$ViewHolder_ViewBinding(
      SaleInputFormatSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or if the view is not of the given class.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivXia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'ivXia'", ImageView.class);
    target.ivShang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'ivShang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target has already been set to null.
    SaleInputFormatSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvName = null;
    target.ivXia = null;
    target.ivShang = null;
  }
}
