/*
 * Connects each view of a part search row to its field in PartSearchResultAdapter.MyViewHolder,
 * and later clears those fields. The constructor looks up ten views by resource ID and writes them
 * straight into the holder's package-private fields. unbind releases them again and may run only
 * once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartSearchResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private PartSearchResultAdapter.MyViewHolder target;

  @UiThread
  public PartSearchResultAdapter$MyViewHolder_ViewBinding(PartSearchResultAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by ID and casts it to the given class. It fails
    // if the view is missing or of another type. The quoted field text is only used in that error
    // message.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvZamount = Utils.findRequiredViewAsType(source, R.id.tv_zamount, "field 'tvZamount'", TextView.class);
    target.tvCamount = Utils.findRequiredViewAsType(source, R.id.tv_camount, "field 'tvCamount'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local and the field is cleared before the views are released, so
    // any later call sees null and throws.
    PartSearchResultAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the row's views be released even while the holder object stays
    // reachable.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvSpec = null;
    target.tvZamount = null;
    target.tvCamount = null;
    target.llRootView = null;
    target.ivZu = null;
    target.tvShopName = null;
  }
}
