package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

final class QuestionClearFocusKeyListener implements View.OnKeyListener {
    final GaskQuestionList questionList;

    QuestionClearFocusKeyListener(GaskQuestionList list) {
        this.questionList = list;
    }

    @Override
    public final boolean onKey(View view, int id, KeyEvent keyevent) {
        Log.d("setOnKeyListener", new StringBuilder().append(id).toString());
        // Back only clears the box focus and is consumed, down and up alike.
        if (id == KeyEvent.KEYCODE_BACK) {
            questionList.searchInput.clearFocus();
            return true;
        } else {
            return false;
        }
    }

}
