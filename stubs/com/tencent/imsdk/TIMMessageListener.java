// Stand-in for the Tencent IM SDK 4.x (com.tencent.imsdk): login, conversations and messages kept in memory in this process; nothing goes over the network.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    /** New messages for the logged-in user; returning true stops passing them to later listeners. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
