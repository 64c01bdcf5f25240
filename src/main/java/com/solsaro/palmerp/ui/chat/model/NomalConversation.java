/*
 * Adapts a one-to-one TIMConversation to the Conversation base: the peer becomes identify, the
 * unread count comes from the SDK conversation, and the last summary and time come from a Message
 * that callers store with setLastMessage; until they do, an empty summary and time 0 are reported.
 */
package com.solsaro.palmerp.ui.chat.model;

import com.tencent.imsdk.TIMConversation;

/**
 * A one-to-one IM conversation.
 */
public class NomalConversation extends Conversation {

    private final TIMConversation conversation;
    private Message lastMessage;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        this.identify = conversation.getPeer();
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Marks every message of the conversation as read. */
    public void readAllMessage() {
        conversation.setReadMessage(null, null);
    }

    @Override
    public String getLastMessageSummary() {
        return lastMessage == null ? "" : lastMessage.getSummary();
    }

    @Override
    public long getLastMessageTime() {
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    @Override
    public int getUnreadNum() {
        return (int) conversation.getUnreadMessageNum();
    }
}
