package com.solsaro.palmerp.ui.chat.model;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * Wraps an IM message by the type of its first element; other types give null.
 */
public class MessageFactory {

    public static Message getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        if (message.getElement(0) instanceof TIMCustomElem) {
            return new CustomMessage(message);
        } else if (message.getElement(0) instanceof TIMTextElem) {
            return new TextMessage(message);
        }
        return null;
    }
}
