package com.mirovik.sdaccountkey.activity.gask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** The clear button of the search box shows only while there is text. */
final class QuestionClearButtonTextWatcher implements TextWatcher {
    final GaskQuestionList activity;

    QuestionClearButtonTextWatcher(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
