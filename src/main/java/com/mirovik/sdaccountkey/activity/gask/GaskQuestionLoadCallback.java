package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/** The questions a keyword search found (catalog 7): one page, handled as its action says (GaskQuestionList.handleLoadResult). */
final class GaskQuestionLoadCallback implements ListCallback {
    final GaskQuestionList activity;
    final int action;

    GaskQuestionLoadCallback(GaskQuestionList activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onList(int code, String message, List list) {
        GaskQuestionList.handleLoadResult(activity, action, code, list);
    }
}
