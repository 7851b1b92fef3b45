package com.mirovik.sdaccountkey.activity.gask;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Search (or Enter) in the search list's box searches again in place; at least 2 characters. */
final class QuestionSearchEditorActionListener implements TextView.OnEditorActionListener {
    final GaskQuestionList activity;

    QuestionSearchEditorActionListener(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            String text = view.getText().toString();
            if (text.length() == 0) {
                return true;
            }
            if (text.length() == 1) {
                GaskIntents.showToast(activity, "请至少输入2个字");
                return true;
            }
            GaskQuestionList.keyword = text;
            activity.searchInput.clearFocus();
            activity.listView.showRefresh();
            // Action 5 replaces the list with the first page of the new search.
            activity.loadData(activity.catalog, 0, 0, 5);
        }
        return false;
    }
}
