package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The record screen's back button closes it. */
final class RecordClickListener implements View.OnClickListener {
    final AkLoginRecordActivity activity;

    RecordClickListener(AkLoginRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
