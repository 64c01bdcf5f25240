/*
 * Fills a car-type row holder with its three TextViews and clears them again when released. The
 * constructor looks each view up in the row and stores it in the holder's fields, and unbind sets
 * them back to null. unbind works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VinPartCarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinPartCarTypeAdapter.ViewHolder target;

  @UiThread
  public VinPartCarTypeAdapter$ViewHolder_ViewBinding(VinPartCarTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, so item_vin_car_type must contain all three ids.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartCarTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tvBrand = null;
    target.tvCarType = null;
    target.tvYear = null;
  }
}
