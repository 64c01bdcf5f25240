/*
 * Binds OrderMessageListFragment's views: the constructor finds the list and the empty image in
 * the given root view and stores them on the fragment, failing if either is missing, and unbind
 * nulls them again.
 */
package com.solsaro.palmerp.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderMessageListFragment_ViewBinding implements Unbinder {
  private OrderMessageListFragment target;

  @UiThread
  public OrderMessageListFragment_ViewBinding(OrderMessageListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.frag_message_list, "field 'listView'", ListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageListFragment target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.ivEmpty = null;
  }
}
