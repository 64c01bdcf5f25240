package com.solsaro.palmerp.ui.chat.model;

/**
 * One row of a conversation list: the peer's id, and what the list shows for it (nickname,
 * avatar, online status, the business message and its time fetched from the server). Two
 * conversations are equal when they have the same peer; sorting puts the latest message first.
 */
public abstract class Conversation implements Comparable<Conversation> {

    protected String identify;
    private String nickName;
    private String avatarHead;
    private String userStatus;
    private String theLastMessage;
    // empty until the server's time comes: the order list shows it before it is fetched
    private String sendTime = "";

    public String getName() {
        return identify;
    }

    /** The peer's IM id, which the profile and online-state replies are matched against. */
    public String getIdentify() {
        return identify;
    }

    /** Text of the last message, as shown under the name. */
    public abstract String getLastMessageSummary();

    /** Time of the last message in seconds, 0 when there is none. */
    public abstract long getLastMessageTime();

    public abstract int getUnreadNum();

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarHead() {
        return avatarHead;
    }

    public void setAvatarHead(String avatarHead) {
        this.avatarHead = avatarHead;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getTheLastMessage() {
        return theLastMessage;
    }

    public void setTheLastMessage(String theLastMessage) {
        this.theLastMessage = theLastMessage;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public int compareTo(Conversation another) {
        long timeGap = another.getLastMessageTime() - getLastMessageTime();
        if (timeGap > 0) return 1;
        else if (timeGap < 0) return -1;
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Conversation)) return false;
        Conversation that = (Conversation) o;
        return identify != null ? identify.equals(that.identify) : that.identify == null;
    }

    @Override
    public int hashCode() {
        return identify != null ? identify.hashCode() : 0;
    }
}
