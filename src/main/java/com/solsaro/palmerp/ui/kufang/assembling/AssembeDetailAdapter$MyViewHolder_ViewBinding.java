/*
 * Connects each view field of the adapter's row holder to its view in an inflated row, and later
 * clears those fields again. The constructor fills every field from the source view. unbind drops
 * the holder reference and then nulls the same fields, so the two must run in that order, and
 * unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class AssembeDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind is detected.
   */
  private AssembeDetailAdapter.MyViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. A missing id or
   * a wrong type stops binding with an exception that names the field, so the row layout must
   * contain all seventeen ids with matching view types.
   */
  @UiThread
  public AssembeDetailAdapter$MyViewHolder_ViewBinding(AssembeDetailAdapter.MyViewHolder target,
      View source) {
    // Stored before the lookups so that unbind can later reach the holder.
    this.target = target;

    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_use_amount, "field 'tvUseAmount'", TextView.class);
    target.tvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'tvCanUseAmount'", TextView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    target.tvCosePrice = Utils.findRequiredViewAsType(source, R.id.tv_cose_price, "field 'tvCosePrice'", TextView.class);
    target.llPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'llPriceInfo'", LinearLayout.class);
    target.tvBeiAmount = Utils.findRequiredViewAsType(source, R.id.tv_bei_amount, "field 'tvBeiAmount'", TextView.class);
    target.tvBeiJindu = Utils.findRequiredViewAsType(source, R.id.tv_bei_jindu, "field 'tvBeiJindu'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    // The row's card, which the adapter uses as the click target for the whole row.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvBeihuoUn = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_un, "field 'tvBeihuoUn'", TextView.class);
  }

  /**
   * Clears every field so the holder no longer references the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssembeDetailAdapter.MyViewHolder target = this.target;
    // A second call finds the reference already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above rejects any later call.
    this.target = null;

    target.ivZu = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.llPartInfo = null;
    target.tvPartBrand = null;
    target.tvPartSpe = null;
    target.llPartBrandSpe = null;
    target.tvUseAmount = null;
    target.tvCanUseAmount = null;
    target.tvOutAmount = null;
    target.tvCosePrice = null;
    target.llPriceInfo = null;
    target.tvBeiAmount = null;
    target.tvBeiJindu = null;
    target.tvBeihuo = null;
    target.cvRootView = null;
    target.tvBeihuoUn = null;
  }
}
