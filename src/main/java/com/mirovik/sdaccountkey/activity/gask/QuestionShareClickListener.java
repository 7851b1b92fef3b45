package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class QuestionShareClickListener implements View.OnClickListener {
    final GaskQuestionList questionList;

    QuestionShareClickListener(GaskQuestionList list) {
        questionList = list;
    }

    @Override
    public final void onClick(View view) {
        // Opens questions for this list's user with the static keyword last set by a search.
        GaskNavigator.openKeywordQuestions(view.getContext(),
                questionList.userInfo, GaskQuestionList.keyword);
    }
}
