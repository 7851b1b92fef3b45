package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The benefit kinds the question screen loads on opening; the screen shows nothing of the reply. */
final class ProfileLoadCallback implements ListCallback {
    final QuestionPub activity;

    ProfileLoadCallback(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onListResult(int returnCode, String returnMessage, List list) {
    }
}
