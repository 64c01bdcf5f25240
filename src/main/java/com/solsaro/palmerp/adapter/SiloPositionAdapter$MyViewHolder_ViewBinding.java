/*
 * Finds the five child views of one silo-position row by resource id and stores them in the
 * holder's fields, then clears them on unbind. The constructor must run with the row's root view
 * before the adapter reads those fields.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SiloPositionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SiloPositionAdapter.MyViewHolder target;

  @UiThread
  public SiloPositionAdapter$MyViewHolder_ViewBinding(SiloPositionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // a layout change fails here at bind time.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvRong = Utils.findRequiredViewAsType(source, R.id.tv_rong, "field 'tvRong'", TextView.class);
    target.tvKu = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tvKu'", TextView.class);
    target.tvTu = Utils.findRequiredViewAsType(source, R.id.tv_tu, "field 'tvTu'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloPositionAdapter.MyViewHolder target = this.target;
    // Unbind works once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositionName = null;
    target.tvRong = null;
    target.tvKu = null;
    target.tvTu = null;
    target.llRootView = null;
  }
}
