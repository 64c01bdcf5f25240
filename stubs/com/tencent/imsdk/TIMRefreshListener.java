// Stand-in for the Tencent IM SDK 4.x (com.tencent.imsdk): login, conversations and messages kept in memory in this process; nothing goes over the network.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {

    /** The conversation list was loaded after login. */
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
