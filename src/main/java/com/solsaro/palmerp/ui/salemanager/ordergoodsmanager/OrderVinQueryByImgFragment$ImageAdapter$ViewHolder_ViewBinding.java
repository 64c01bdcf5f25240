/*
 * ButterKnife binding for the image list's row holder. The constructor finds the two required
 * views in the row and stores them in the holder's fields, and unbind sets those fields and its
 * own target back to null.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderVinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderVinQueryByImgFragment.ImageAdapter.ViewHolder target;

  @UiThread
  public OrderVinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding(
      OrderVinQueryByImgFragment.ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and its
    // message names the field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPartGroupname = Utils.findRequiredViewAsType(source, R.id.tv_part_groupname, "field 'tvPartGroupname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVinQueryByImgFragment.ImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvPartGroupname = null;
  }
}
