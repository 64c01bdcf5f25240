/*
 * Connects the nine views of a sale-detail part row to the SaleDetailsAdapter.ViewHolder fields
 * and clears them again. The constructor resolves each id in the row root and fails with an
 * exception naming the field if a view is missing or has another type. unbind nulls all nine
 * fields and throws if it is called a second time.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null after unbind, which marks the bindings as
   * cleared.
   */
  private SaleDetailsAdapter.ViewHolder target;

  @UiThread
  public SaleDetailsAdapter$ViewHolder_ViewBinding(SaleDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPartImg =
        Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartName =
        Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNum =
        Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand =
        Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpec =
        Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum =
        Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotlalMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    // Bound like the others, although the adapter attaches no listener to it.
    target.cvRootView =
        Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it; a repeated call throws.
    SaleDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected while the holder itself remains referenced.
    target.ivPartImg = null;
    target.tvPartName = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvTotlalMoney = null;
    target.cvRootView = null;
  }
}
