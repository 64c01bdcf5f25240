/*
 * Sets the fragment's recycle field to the XRecyclerView with id recycle in the given root view,
 * and unbind sets it back to null.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartInventoryFragment_ViewBinding implements Unbinder {
  private VinPartInventoryFragment target;

  @UiThread
  public VinPartInventoryFragment_ViewBinding(VinPartInventoryFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartInventoryFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
