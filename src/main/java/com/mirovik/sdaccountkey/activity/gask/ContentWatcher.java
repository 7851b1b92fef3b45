package com.mirovik.sdaccountkey.activity.gask;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows how many of the 25 characters a question may have are left (negative when over). */
final class ContentWatcher implements TextWatcher {
    final QuestionPub activity;

    ContentWatcher(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.titleText.setText("" + (25 - s.length()));
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
