package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The first picture (one-key log-in not used yet) starts it, as the start button does. */
final class FirstImageClickListener implements View.OnClickListener {
    final AkPushLoginActivity activity;

    FirstImageClickListener(AkPushLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StartLoginClickListener.start(activity);
    }
}
