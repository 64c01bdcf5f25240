/*
 * Generated ButterKnife binding for the image list row holder. The constructor finds the image and
 * name views in the row and assigns them to the holder, and unbind clears those fields and drops
 * the holder.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinQueryByImgFragment.ImageAdapter.ViewHolder target;

  @UiThread
  public VinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding(
      VinQueryByImgFragment.ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPartGroupname = Utils.findRequiredViewAsType(source, R.id.tv_part_groupname, "field 'tvPartGroupname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryByImgFragment.ImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvPartGroupname = null;
  }
}
