// Stand-in for the Tencent IM SDK 4.x (com.tencent.imsdk): login, conversations and messages kept in memory in this process; nothing goes over the network.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** User profiles. A user who never set one has an empty nickname and face URL. */
public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** The profiles of the given users, in their order; forceUpdate makes no difference here. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> result = new ArrayList<>();
        synchronized (this) {
            for (String identifier : identifiers) {
                TIMUserProfile profile = profiles.get(identifier);
                if (profile == null) {
                    profile = new TIMUserProfile(identifier);
                    profiles.put(identifier, profile);
                }
                result.add(profile);
            }
        }
        TIMConversation.post(callBack, 0, null, result);
    }
}
