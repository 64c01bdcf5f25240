package com.solsaro.palmerp.ui.chat.event;

import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * Observers of read receipts for messages this user sent. Set up with the other IM listeners
 * before login.
 */
public class MessageReceiptEvent extends Observable {

    private static volatile MessageReceiptEvent instance;

    private MessageReceiptEvent() {
    }

    public static MessageReceiptEvent getInstance() {
        if (instance == null) {
            synchronized (MessageReceiptEvent.class) {
                if (instance == null) {
                    instance = new MessageReceiptEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }
}
