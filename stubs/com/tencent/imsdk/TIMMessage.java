// Stand-in for the Tencent IM SDK 4.x (com.tencent.imsdk): login, conversations and messages kept in memory in this process; nothing goes over the network.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message: its parts, and once sent or received, its conversation, sender and time. */
public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    TIMConversation conversation;
    String sender = "";
    boolean self;
    boolean read;
    // seconds since 1970
    long timestamp;

    public TIMMessage() {
        timestamp = System.currentTimeMillis() / 1000;
    }

    /** Appends a part; returns 0. */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    /** The part at index i, or null past the end. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public long getElementCount() {
        return elements.size();
    }

    /** The conversation this message was sent or received in; null before that. */
    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    /** True for a message that the logged-in user sent. */
    public boolean isSelf() {
        return self;
    }

    /** False for a received message until its conversation is marked read. */
    public boolean isRead() {
        return read;
    }

    /** Time sent, in seconds. */
    public long timestamp() {
        return timestamp;
    }
}
