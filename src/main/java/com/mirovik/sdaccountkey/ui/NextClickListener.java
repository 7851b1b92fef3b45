package com.mirovik.sdaccountkey.ui;

import android.view.View;

import android.content.Intent;

/** Goes on to the main tabs. */
final class NextClickListener implements View.OnClickListener {
    final AkNoAccountActivity activity;

    NextClickListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AkMainTabActivity.class));
        activity.finish();
    }
}
