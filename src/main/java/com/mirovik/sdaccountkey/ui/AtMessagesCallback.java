package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** A page of the "@" messages for the message centre: message 3 with the list, or -1 with the server's message. */
final class AtMessagesCallback implements ListCallback {
    final AkMsgCenter activity;

    AtMessagesCallback(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int code, String message, List list) {
        if (code != 0) {
            // a refused page ends the load-more (after it has started), so the list's end asks it again
            activity.handler.post(activity.listView::stopLoadingMore);
        }
        activity.handler.obtainMessage(code == 0 ? 3 : -1, code == 0 ? list : message).sendToTarget();
    }
}
