package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The asker's name row: opens the nickname editor. */
final class NameClickListener implements View.OnClickListener {
    final QuestionPub activity;

    NameClickListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openModifyName();
    }
}
