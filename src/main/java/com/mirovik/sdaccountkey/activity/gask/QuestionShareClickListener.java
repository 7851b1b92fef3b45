package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** The title button of the own-questions and search lists: the questions of the last searched keyword. */
final class QuestionShareClickListener implements View.OnClickListener {
    final GaskQuestionList activity;

    QuestionShareClickListener(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent().setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
        intent.putExtra("catalog", 7);
        intent.putExtra("keyword", GaskQuestionList.keyword);
        intent.putExtra("curUser", activity.userInfo);
        activity.startActivity(intent);
    }
}
