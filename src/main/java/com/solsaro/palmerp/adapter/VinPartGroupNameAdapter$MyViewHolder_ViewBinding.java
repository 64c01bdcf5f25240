/*
 * Fills a part-group row holder with its name TextView and root LinearLayout, and clears both when
 * released. unbind works only once: a second call finds target null and throws
 * IllegalStateException.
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

public class VinPartGroupNameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VinPartGroupNameAdapter.MyViewHolder target;

  @UiThread
  public VinPartGroupNameAdapter$MyViewHolder_ViewBinding(VinPartGroupNameAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    // The root layout is also looked up by id and must be a LinearLayout, or the lookup throws.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartGroupNameAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a second unbind call reaches the check above.
    this.target = null;

    target.tvPartName = null;
    target.llRootView = null;
  }
}
