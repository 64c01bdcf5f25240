// Stand-in for the Tencent IM SDK 4.x (com.tencent.imsdk): login, conversations and messages kept in memory in this process; nothing goes over the network.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A conversation with one peer; its messages in the order they were sent or received. */
public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Sends a message: it becomes the newest of this conversation, from the logged-in user. Fails
     * when no one is logged in or the message is empty.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user.isEmpty()) {
            post(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in", null);
            return;
        }
        if (msg.getElementCount() == 0) {
            post(callBack, TIMManager.ERR_INVALID_PARAMETERS, "message has no element", null);
            return;
        }
        synchronized (manager) {
            msg.conversation = this;
            msg.sender = user;
            msg.self = true;
            msg.read = true;
            msg.timestamp = System.currentTimeMillis() / 1000;
            messages.add(msg);
            manager.touch(this);
        }
        post(callBack, 0, null, msg);
    }

    /**
     * Up to count messages before lastMsg (null: from the newest), newest first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> result = new ArrayList<>();
        synchronized (TIMManager.getInstance()) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        }
        post(callBack, 0, null, result);
    }

    /** Received messages not yet read. */
    public long getUnreadMessageNum() {
        long n = 0;
        synchronized (TIMManager.getInstance()) {
            for (TIMMessage msg : messages) {
                if (!msg.read) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Marks lastReadMsg and the messages before it read; null marks all. */
    public void setReadMessage(TIMMessage lastReadMsg, TIMCallBack callBack) {
        synchronized (TIMManager.getInstance()) {
            int end = lastReadMsg == null ? messages.size() : messages.indexOf(lastReadMsg) + 1;
            for (int i = 0; i < end; i++) {
                messages.get(i).read = true;
            }
        }
        TIMManager.post(callBack, 0, null);
    }

    /** Callbacks come on the main thread after the call returns, as from the SDK. */
    static <T> void post(final TIMValueCallBack<T> callBack, final int code, final String desc, final T value) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callBack.onSuccess(value);
                } else {
                    callBack.onError(code, desc);
                }
            }
        });
    }
}
