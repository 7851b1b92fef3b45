package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class SearchFocusClickListener implements View.OnClickListener {
    final GaskQuestionList questionList;

    SearchFocusClickListener(GaskQuestionList list) {
        this.questionList = list;
    }

    @Override
    public final void onClick(View view) {
        // Clears any text, focuses the box and shows the keyboard; 0 passes no flags.
        if (!(StringUtils.isEmpty(questionList.searchInput.getText().toString())))
            questionList.searchInput.setText("");
        questionList.searchInput.requestFocus();
        questionList.inputMethodManager.showSoftInput(
                questionList.searchInput, 0);
    }

}
