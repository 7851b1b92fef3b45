/*
 * Reacts to the keyboard's search action on a text field: it trims the text, then either ignores
 * it, warns with a toast, or opens the question list for that keyword and resets the field.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Searching from the search box: an empty box does nothing, one character is too short, more opens the search results (catalog 7). */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final GaskMainActivity activity;

    SearchEditorActionListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other IME actions return false, so this listener does not consume them.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_UNSPECIFIED) {
            return false;
        }
        String keyword = view.getText().toString().trim();
        if (keyword.length() == 0) {
            // Returning true marks the action as handled without doing anything.
            return true;
        }
        if (keyword.length() == 1) {
            GaskIntents.showToast(activity, "请至少输入2个字");
            return true;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
        intent.putExtra("catalog", 7);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
        view.setText("");
        view.clearFocus();
        // Returns false even after starting the search, leaving the action unconsumed.
        return false;
    }
}
