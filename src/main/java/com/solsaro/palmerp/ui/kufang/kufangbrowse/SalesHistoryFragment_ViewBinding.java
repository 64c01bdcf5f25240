/*
 * Finds the fragment's sale_recycle list in the inflated view, and unbind clears that field. A
 * second call to unbind throws an IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SalesHistoryFragment_ViewBinding implements Unbinder {
  private SalesHistoryFragment target;

  @UiThread
  public SalesHistoryFragment_ViewBinding(SalesHistoryFragment target, View source) {
    this.target = target;

    target.saleRecycle = Utils.findRequiredViewAsType(source, R.id.sale_recycle, "field 'saleRecycle'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SalesHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleRecycle = null;
  }
}
