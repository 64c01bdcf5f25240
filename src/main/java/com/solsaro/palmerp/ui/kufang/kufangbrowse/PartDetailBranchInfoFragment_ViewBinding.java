/*
 * Finds the fragment's XRecyclerView by id under the given root view and nulls the field again on
 * unbind. The lookup is required, so a missing or wrongly typed view throws in the constructor.
 * unbind may run once, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartDetailBranchInfoFragment_ViewBinding implements Unbinder {
  private PartDetailBranchInfoFragment target;

  @UiThread
  public PartDetailBranchInfoFragment_ViewBinding(PartDetailBranchInfoFragment target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailBranchInfoFragment target = this.target;
    // A null target shows that unbind has already been called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
