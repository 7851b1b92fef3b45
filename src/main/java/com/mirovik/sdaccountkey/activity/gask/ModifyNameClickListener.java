package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The "set a nickname" row: opens the nickname editor. */
final class ModifyNameClickListener implements View.OnClickListener {
    final QuestionPub activity;

    ModifyNameClickListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openModifyName();
    }
}
