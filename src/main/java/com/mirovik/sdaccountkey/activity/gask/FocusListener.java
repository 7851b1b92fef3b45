package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Hides the keyboard when the question input loses focus. */
final class FocusListener implements View.OnFocusChangeListener {
    final QuestionPub activity;

    FocusListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
