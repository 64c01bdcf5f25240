/*
 * Binds the fragment's recyclerview and ivEmpty from the inflated layout and throws if either is
 * missing or has another type. unbind clears both fields. It may run only once, and a second call
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QuickByHistoryFragment_ViewBinding implements Unbinder {
  private QuickByHistoryFragment target;

  @UiThread
  public QuickByHistoryFragment_ViewBinding(QuickByHistoryFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind is detected.
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
