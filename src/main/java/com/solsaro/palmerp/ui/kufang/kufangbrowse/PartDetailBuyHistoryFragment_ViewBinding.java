/*
 * Finds the fragment's XRecyclerView by id under the given root view and clears the field on
 * unbind. A missing or wrongly typed view throws in the constructor, because the lookup is
 * required. A second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartDetailBuyHistoryFragment_ViewBinding implements Unbinder {
  private PartDetailBuyHistoryFragment target;

  @UiThread
  public PartDetailBuyHistoryFragment_ViewBinding(PartDetailBuyHistoryFragment target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailBuyHistoryFragment target = this.target;
    // target becomes null after the first unbind, so this check rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
