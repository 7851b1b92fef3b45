package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class ShareSearchClickListener implements View.OnClickListener {
    final GaskQuestionList questionList;

    ShareSearchClickListener(GaskQuestionList list) {
        questionList = list;
    }

    @Override
    public final void onClick(View view) {
        // Opens questions for this list's game with the static keyword last set by a search.
        GaskNavigator.openKeywordQuestions(view.getContext(),
                questionList.gameId, GaskQuestionList.keyword);
    }
}
