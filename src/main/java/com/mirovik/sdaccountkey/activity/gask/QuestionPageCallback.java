package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/** The user's own or another user's questions (catalog 4 and the default): one page, handled as its action says (GaskQuestionList.handleLoadResult). */
final class QuestionPageCallback implements ListCallback {
    final GaskQuestionList activity;
    final int action;

    QuestionPageCallback(GaskQuestionList activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onList(int code, String message, List list) {
        GaskQuestionList.handleLoadResult(activity, action, code, list);
    }
}
