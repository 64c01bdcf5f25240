/*
 * Points the fragment's recycle field at the XRecyclerView with id recycle found under the source
 * view, and unbind releases that reference.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartReferenceCodeFragment_ViewBinding implements Unbinder {
  private VinPartReferenceCodeFragment target;

  @UiThread
  public VinPartReferenceCodeFragment_ViewBinding(VinPartReferenceCodeFragment target,
      View source) {
    this.target = target;

    // Throws when the layout has no view with that id or that view is not an XRecyclerView, naming
    // the field in the message.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartReferenceCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
