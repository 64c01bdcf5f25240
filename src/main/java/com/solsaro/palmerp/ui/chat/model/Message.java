package com.solsaro.palmerp.ui.chat.model;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMMessage;

/**
 * An IM message as the chat list shows it: on the right when this user sent it, on the left
 * otherwise, with the content drawn into that side's bubble by the subclass.
 */
public abstract class Message {

    protected TIMMessage message;

    public TIMMessage getMessage() {
        return message;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    /** Text standing for the message in lists and notifications. */
    public abstract String getSummary();

    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    /**
     * Shows the side the message belongs on, empties its bubble and returns it.
     */
    protected RelativeLayout getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.systemMessage.setVisibility(View.GONE);
        if (isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            viewHolder.rightMessage.removeAllViews();
            return viewHolder.rightMessage;
        } else {
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.leftMessage.removeAllViews();
            return viewHolder.leftMessage;
        }
    }
}
