/*
 * Binds the fragment's list and empty-state image from its layout and releases them again. The
 * constructor requires both ids under source, each with the expected type. unbind may run once: it
 * clears the held target before nulling both fields, and a second call throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsHistoryFragment_ViewBinding implements Unbinder {
  private DelivergoodsHistoryFragment target;

  @UiThread
  public DelivergoodsHistoryFragment_ViewBinding(DelivergoodsHistoryFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
