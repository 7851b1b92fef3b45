package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/** The questions the user answered (catalog 5): one page, handled as its action says (GaskQuestionList.handleLoadResult). */
final class QuestionAnswerCallback implements ListCallback {
    final GaskQuestionList activity;
    final int action;

    QuestionAnswerCallback(GaskQuestionList activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onList(int code, String message, List list) {
        GaskQuestionList.handleLoadResult(activity, action, code, list);
    }
}
