/*
 * Assigns the XRecyclerView with id recycle from the source view to the fragment's recycle field,
 * and clears that field again on unbind.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartReplaceCodeFragment_ViewBinding implements Unbinder {
  private VinPartReplaceCodeFragment target;

  @UiThread
  public VinPartReplaceCodeFragment_ViewBinding(VinPartReplaceCodeFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartReplaceCodeFragment target = this.target;
    // target is nulled after the first unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
