/*
 * Hands a message-list result to MsgCenterActivity with the loadType captured at construction and
 * a null third argument, then updates the empty view.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import com.mirovik.sdaccountkey.net.api.MessageListCallback;

import java.util.List;

final class UnreadMsgLoadCallback implements MessageListCallback {
    private final int loadType;
    final MsgCenterActivity activity;

    UnreadMsgLoadCallback(MsgCenterActivity activity, int loadType) {
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public final void onResult(int unreadCount, List msgList, boolean hasNext) {
        activity.onMsgListLoaded(loadType, unreadCount, null, msgList, hasNext);
        // Called second so the empty-view state matches the list just loaded.
        activity.updateEmptyView();
    }
}
