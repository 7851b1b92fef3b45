/*
 * Forwards the result of a message-list request to the activity, together with the load type given
 * at construction, then has the activity update its empty view.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import com.mirovik.sdaccountkey.net.api.MessageListCallback;

import java.util.List;

final class LoadCallback implements MessageListCallback {
    final MsgCenterActivity activity;
    /**
     * Kept so the activity can tell which kind of request this result answers.
     */
    private final int loadType;

    LoadCallback(MsgCenterActivity activity, int loadType) {
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public final void onResult(int errorCode, List data, boolean hasNext) {
        activity.onMsgListLoaded(loadType, errorCode, null, data, hasNext);
        activity.updateEmptyView();
    }
}
