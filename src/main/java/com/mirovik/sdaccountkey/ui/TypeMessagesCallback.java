package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/**
 * A page of one type's messages for the message centre: message 3 with the list, or -1 with the server's message.
 * A page of a type no longer chosen is dropped.
 */
final class TypeMessagesCallback implements ListCallback {
    final AkMsgCenter activity;
    final String typeId;

    TypeMessagesCallback(AkMsgCenter activity, String typeId) {
        this.activity = activity;
        this.typeId = typeId;
    }

    @Override
    public void onListResult(int code, String message, List list) {
        if (typeId.equals(activity.currentTypeId)) {
            if (code != 0) {
                // a refused page ends the load-more (after it has started), so the list's end asks it again
                activity.handler.post(activity.listView::stopLoadingMore);
            }
            activity.handler.obtainMessage(code == 0 ? 3 : -1, code == 0 ? list : message).sendToTarget();
        }
    }
}
