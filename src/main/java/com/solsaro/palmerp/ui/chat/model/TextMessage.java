/*
 * Wraps a text IM message, either an incoming TIMMessage or a new one built from a string as a
 * single text element. The summary joins the text of its text elements, and showMessage puts that
 * same summary into the chat bubble as a new TextView.
 */
package com.solsaro.palmerp.ui.chat.model;

import android.content.Context;
import android.widget.TextView;

import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * A message made of text elements.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(String text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    @Override
    public String getSummary() {
        StringBuilder text = new StringBuilder();
        // Elements that are not text are skipped, so a message without text elements gives an
        // empty summary; elements "Hi" and " there" give "Hi there".
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.toString();
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        TextView textView = new TextView(context);
        textView.setText(getSummary());
        getBubbleView(viewHolder).addView(textView);
    }
}
