/*
 * Binds the image, name text, add icon and row layout of a SaleManagerNewAdapter row into its
 * ViewHolder and releases all four on unbind, which may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleManagerNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleManagerNewAdapter.ViewHolder target;

  @UiThread
  public SaleManagerNewAdapter$ViewHolder_ViewBinding(SaleManagerNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds a view by id in the row and casts it to the field's type; the quoted name
    // only labels the error raised when a view is absent.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManagerNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind throw at the check above.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.ivAdd = null;
    target.rllItem = null;
  }
}
