/*
 * Links the seven views of a message row to the holder's fields and clears them again on unbind.
 * The constructor looks up each view by id in the given source and casts it to the field's type.
 * unbind drops every reference and may be called only once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MessageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MyViewHolder target;

  @UiThread
  public MessageListAdapter$MyViewHolder_ViewBinding(MessageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, and the
    // message names the field.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.tvMessageData = Utils.findRequiredViewAsType(source, R.id.tv_message_data, "field 'tvMessageData'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes any later unbind call fail.
    this.target = null;

    target.ivMessage = null;
    target.ivTip = null;
    target.ivArrow = null;
    target.tvMessageTitle = null;
    target.tvMessageDate = null;
    target.tvMessageData = null;
    target.rlRootView = null;
  }
}
