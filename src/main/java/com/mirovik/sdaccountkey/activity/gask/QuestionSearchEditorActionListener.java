package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class QuestionSearchEditorActionListener implements
        android.widget.TextView.OnEditorActionListener {
    final GaskQuestionList questionList;

    QuestionSearchEditorActionListener(GaskQuestionList list) {
        this.questionList = list;
    }

    @Override
    public final boolean onEditorAction(TextView view, int id, KeyEvent keyevent) {
        Log.d("searchInputEditText", (new StringBuilder()).append("").append(
                id).toString());
        // IME_NULL is sent for the Enter key.
        if (id == EditorInfo.IME_ACTION_SEARCH || id == EditorInfo.IME_NULL) {
            // Empty or one-character input is consumed without searching; one character also shows
            // key_error2.
            if (StringUtils.isEmpty(view.getText().toString()))
                return true;
            if (view.getText().toString().length() == 1) {
                GaskNavigator.showToast(questionList,
                        questionList.getString(R.string.key_error2));
                return true;
            }
            // keyword is static, so the share and item-open listeners read the same term.
            GaskQuestionList.keyword = view.getText().toString();
            questionList.searchInput.clearFocus();
            questionList.listView.showRefresh();
            // Page 0 with type 5 starts a fresh search load.
            questionList.loadData(questionList.catalog, 0, 0, 5);
        }
        // Returns false after a search as well.
        return false;
    }

}
