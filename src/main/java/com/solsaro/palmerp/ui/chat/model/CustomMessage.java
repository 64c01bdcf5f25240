/*
 * Reads element 0 of an SDK message once, keeping desc as the display text and ext decoded to a
 * string. Both the list summary and the chat bubble show desc; ext is exposed only through getExt.
 */
package com.solsaro.palmerp.ui.chat.model;

import android.content.Context;
import android.widget.TextView;

import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * A business message: a custom element whose desc is the text to show and whose ext carries a
 * JSON payload.
 */
public class CustomMessage extends Message {

    /**
     * Empty defaults so neither getter returns null when the element has no desc or ext.
     */
    private String desc = "";
    private String ext = "";

    public CustomMessage(TIMMessage message) {
        this.message = message;
        // Requires element 0 to be a custom element; any other element type fails the cast with a
        // ClassCastException.
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        if (elem.getDesc() != null) {
            desc = elem.getDesc();
        }
        if (elem.getExt() != null) {
            // The ext bytes are read as UTF-8, so the JSON payload comes back as the text that was
            // encoded.
            ext = new String(elem.getExt(), StandardCharsets.UTF_8);
        }
    }

    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }

    @Override
    public String getSummary() {
        return desc;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // A fresh TextView is added each time; getBubbleView empties the bubble first, so a reused
        // row does not stack old views.
        TextView textView = new TextView(context);
        textView.setText(desc);
        getBubbleView(viewHolder).addView(textView);
    }
}
