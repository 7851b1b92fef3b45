package com.mirovik.sdaccountkey.activity.gask;

import android.view.KeyEvent;
import android.view.View;

/** Back on the search box only takes the focus away from it. */
final class QuestionClearFocusKeyListener implements View.OnKeyListener {
    final GaskQuestionList activity;

    QuestionClearFocusKeyListener(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.searchInput.clearFocus();
            return true;
        }
        return false;
    }
}
