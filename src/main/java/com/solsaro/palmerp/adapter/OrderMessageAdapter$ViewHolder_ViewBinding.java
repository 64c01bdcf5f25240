/*
 * Binds a message-row holder's five view fields from a source view and nulls them on unbind. The
 * constructor runs the lookups. unbind may then be called once; after that the target is null and
 * a repeat throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind is detected and rejected.
   */
  private OrderMessageAdapter.ViewHolder target;

  @UiThread
  public OrderMessageAdapter$ViewHolder_ViewBinding(OrderMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, naming the quoted field.
    target.tvMsgName = Utils.findRequiredViewAsType(source, R.id.tv_msg_name, "field 'tvMsgName'", TextView.class);
    target.relName = Utils.findRequiredViewAsType(source, R.id.rel_name, "field 'relName'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been reset.
    OrderMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgName = null;
    target.relName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llyParent = null;
  }
}
