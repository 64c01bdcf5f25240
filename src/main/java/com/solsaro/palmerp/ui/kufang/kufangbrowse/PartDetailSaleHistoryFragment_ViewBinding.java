/*
 * Finds the fragment's XRecyclerView by id under the given root view and nulls the field on
 * unbind. The required lookup throws in the constructor if the view is missing or of another type.
 * Calling unbind a second time throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartDetailSaleHistoryFragment_ViewBinding implements Unbinder {
  private PartDetailSaleHistoryFragment target;

  @UiThread
  public PartDetailSaleHistoryFragment_ViewBinding(PartDetailSaleHistoryFragment target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailSaleHistoryFragment target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
