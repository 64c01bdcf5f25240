/*
 * Connects the fragment's recyclerview and ivEmpty fields to views found under the given root, and
 * clears them again on unbind.
 */
package com.solsaro.palmerp.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ERPMessageListFragment_ViewBinding implements Unbinder {
  private ERPMessageListFragment target;

  @UiThread
  public ERPMessageListFragment_ViewBinding(ERPMessageListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ERPMessageListFragment target = this.target;
    // A second unbind throws instead of running silently. Clearing target first makes any later
    // call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
