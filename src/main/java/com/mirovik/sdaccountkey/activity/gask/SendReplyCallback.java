package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.ask.model.ReplyInfo;
import com.mirovik.sdaccountkey.core.common.AccountSession;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

import java.io.File;

/**
 * The server's answer to a sent reply. Taken: the shown entry gets its id, or, when the thread shows no local entry
 * (more answers to load), the thread is loaded again. Refused: the server's message is shown and the entry removed.
 */
final class SendReplyCallback implements JsonObjectCallback {
    private final MessageDetail detail;
    private final ReplyInfo record;

    SendReplyCallback(MessageDetail detail, File file, ReplyInfo record) {
        this.detail = detail;
        this.record = record;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        detail.sendButton.setEnabled(true);
        if (returnCode == 0) {
            record.setId(json == null ? 0 : json.optInt("Id"));
            if (!detail.replies.contains(record)) {
                detail.loadReplies(detail.layoutMode, 6, AccountSession.getUserId(), 0, true);
            }
        } else {
            GaskIntents.showToast(detail, returnMessage);
            if (detail.replies.remove(record)) {
                detail.adapter.notifyDataSetChanged();
            }
        }
    }
}
