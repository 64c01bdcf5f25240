/*
 * Adds up the unread counts of the C2C conversations in the SDK conversation list and skips every
 * other conversation type; an empty list gives 0. Each long count is added into the int total
 * through the compound assignment.
 */
package com.solsaro.palmerp.ui.chat.util;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMManagerExt;

/**
 * Unread IM messages over all one-to-one conversations.
 */
public class TencentMessageNumUtil {

    public static int getAllMessageNum() {
        int num = 0;
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            if (conversation.getType() == TIMConversationType.C2C) {
                num += conversation.getUnreadMessageNum();
            }
        }
        return num;
    }
}
