package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The one-key log-in page's record picture opens the log-in records. */
final class PushRecordClickListener implements View.OnClickListener {
    final AkPushLoginActivity activity;

    PushRecordClickListener(AkPushLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.beforeStartActivity();
        activity.startActivity(new Intent(activity.context, AkLoginRecordActivity.class));
    }
}
