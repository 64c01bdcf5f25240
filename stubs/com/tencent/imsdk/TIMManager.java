// Stand-in for the Tencent IM SDK 4.x (com.tencent.imsdk): login, conversations and messages kept in memory in this process; nothing goes over the network.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM service of this process. Each user's conversations are kept from login to login, most
 * recently active last; messages sent by the logged-in user stay in their conversation, and
 * receive() brings in a message from another user as the service would.
 */
public class TIMManager {

    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager instance = new TIMManager();

    private boolean initialized;
    private String loginUser = "";
    private TIMUserConfig userConfig = new TIMUserConfig();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    // user -> (type + peer -> conversation)
    private final Map<String, LinkedHashMap<String, TIMConversation>> conversations = new HashMap<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public synchronized boolean init(Context context, TIMSdkConfig config) {
        initialized = true;
        return true;
    }

    public synchronized void setUserConfig(TIMUserConfig config) {
        userConfig = config != null ? config : new TIMUserConfig();
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Logs in identifier; fails before init or without an identifier and a signature. */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        final TIMUserConfig config;
        synchronized (this) {
            if (!initialized) {
                post(callBack, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
                post(callBack, ERR_INVALID_PARAMETERS, "invalid identifier or user sig");
                return;
            }
            loginUser = identifier;
            config = userConfig;
        }
        main(new Runnable() {
            @Override
            public void run() {
                if (config.connectionListener != null) {
                    config.connectionListener.onConnected();
                }
                if (config.refreshListener != null) {
                    config.refreshListener.onRefresh();
                }
            }
        });
        post(callBack, 0, null);
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = "";
        }
        post(callBack, 0, null);
    }

    /** The logged-in identifier, "" when no one is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** The logged-in user's conversation with peer, made when there is none; null when logged out. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = own();
        if (own == null) {
            return null;
        }
        TIMConversation conversation = own.get(type + "/" + peer);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            own.put(type + "/" + peer, conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversations, the most recently active first. */
    public synchronized List<TIMConversation> getConversationList() {
        Map<String, TIMConversation> own = own();
        List<TIMConversation> list = own == null ? new ArrayList<TIMConversation>() : new ArrayList<>(own.values());
        Collections.reverse(list);
        return list;
    }

    public synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = own();
        return own != null && own.remove(type + "/" + peer) != null;
    }

    /** Moves a conversation to the most recently active place. */
    synchronized void touch(TIMConversation conversation) {
        Map<String, TIMConversation> own = own();
        String key = conversation.getType() + "/" + conversation.getPeer();
        if (own != null && own.get(key) == conversation) {
            own.remove(key);
            own.put(key, conversation);
        }
    }

    private Map<String, TIMConversation> own() {
        if (loginUser.isEmpty()) {
            return null;
        }
        LinkedHashMap<String, TIMConversation> own = conversations.get(loginUser);
        if (own == null) {
            own = new LinkedHashMap<>();
            conversations.put(loginUser, own);
        }
        return own;
    }

    /**
     * What the service does when sender sends the logged-in user a message: it goes unread into
     * their conversation (peer: sender; for System, "") and the message listeners get it on the
     * main thread. Returns false when no one is logged in.
     */
    public boolean receive(TIMConversationType type, String sender, TIMMessage msg) {
        final List<TIMMessageListener> listeners;
        synchronized (this) {
            if (loginUser.isEmpty()) {
                return false;
            }
            TIMConversation conversation = getConversation(type, type == TIMConversationType.System ? "" : sender);
            msg.conversation = conversation;
            msg.sender = sender;
            msg.self = false;
            msg.read = false;
            conversation.messages.add(msg);
            touch(conversation);
            listeners = new ArrayList<>(messageListeners);
        }
        final List<TIMMessage> msgs = Collections.singletonList(msg);
        main(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : listeners) {
                    if (listener.onNewMessages(msgs)) {
                        break;
                    }
                }
            }
        });
        return true;
    }

    static void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void post(final TIMCallBack callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        main(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(code, desc);
                }
            }
        });
    }
}
