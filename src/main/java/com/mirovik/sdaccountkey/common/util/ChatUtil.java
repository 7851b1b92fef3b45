/*
 * Looks up the unread count recorded for one chat partner in a list of chat messages.
 */
package com.mirovik.sdaccountkey.common.util;

import com.mirovik.sdaccountkey.model.ChatMessage;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;

import java.util.List;

public class ChatUtil {

    final static String TAG = "ChatUtil";

    // 获取单个聊天对象的未读取数
    public static int getUnReadCount(String userID, List<ChatMessage> msgList) {
        int result = 0;
        if (StringUtil.isEmpty(userID) || msgList == null || msgList.size() == 0) {
            return result;
        }
        // The loop does not stop on a match, so when several entries share the userId the last
        // one's count wins; no match, an empty userID or an empty list gives 0.
        for (ChatMessage chat : msgList) {
            if (userID.equals(chat.userId)) {
                result = chat.unreadCount;
                L.d(TAG, "getUnReadCount userid=" + userID + ", count=" + result);
            }
        }
        return result;
    }
}
