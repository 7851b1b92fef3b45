package com.mirovik.sdaccountkey.activity.gask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class QuestionClearButtonTextWatcher implements TextWatcher {
    final GaskQuestionList questionList;

    QuestionClearButtonTextWatcher(GaskQuestionList list) {
        this.questionList = list;
    }

    @Override
    public final void afterTextChanged(Editable edittext) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i,
            int j, int k) {

    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j,
            int k) {
        // The clear button shows only while the box has text. The other two callbacks do nothing.
        if (charsequence.length() > 0) {
            questionList.clearButton
                    .setVisibility(View.VISIBLE);
        } else {
            questionList.clearButton
                    .setVisibility(View.GONE);
        }

    }

}
