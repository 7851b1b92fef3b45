package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The search box's clear button: empties the box, focuses it and shows the keyboard. */
final class SearchFocusClickListener implements View.OnClickListener {
    final GaskQuestionList activity;

    SearchFocusClickListener(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.searchInput.getText().length() > 0) {
            activity.searchInput.setText("");
        }
        activity.searchInput.requestFocus();
        activity.inputMethodManager.showSoftInput(activity.searchInput, 0);
    }
}
