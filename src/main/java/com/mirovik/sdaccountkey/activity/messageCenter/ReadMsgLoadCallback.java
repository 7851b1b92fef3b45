/*
 * Passes a message-list result to MsgCenterActivity, tagged with the loadType given at
 * construction, then refreshes the empty view.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import com.mirovik.sdaccountkey.net.api.MessageListCallback;

import java.util.List;

final class ReadMsgLoadCallback implements MessageListCallback {
    private final int loadType;
    final MsgCenterActivity activity;

    ReadMsgLoadCallback(MsgCenterActivity activity, int loadType) {
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public final void onResult(int unreadCount, List msgList, boolean hasNext) {
        activity.onMsgListLoaded(loadType, unreadCount, null, msgList, hasNext);
        // Runs after onMsgListLoaded so the empty view reflects the newly applied list.
        activity.updateEmptyView();
    }
}
