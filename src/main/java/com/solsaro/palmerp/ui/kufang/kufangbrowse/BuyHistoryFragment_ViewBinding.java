/*
 * Binds the fragment's sale_recycle view into BuyHistoryFragment.saleRecycle when constructed, and
 * clears that reference again on unbind.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BuyHistoryFragment_ViewBinding implements Unbinder {
  private BuyHistoryFragment target;

  @UiThread
  public BuyHistoryFragment_ViewBinding(BuyHistoryFragment target, View source) {
    this.target = target;

    target.saleRecycle = Utils.findRequiredViewAsType(source, R.id.sale_recycle, "field 'saleRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHistoryFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleRecycle = null;
  }
}
