package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.view.View;

/** An Ak screen's back button closes it. */
final class BackClickListener implements View.OnClickListener {
    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
