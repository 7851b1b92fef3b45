package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** Side menu "ask": opens the screen to ask a question. */
final class ShareClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    ShareClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.QuestionPub_");
        activity.startActivity(intent);
    }
}
