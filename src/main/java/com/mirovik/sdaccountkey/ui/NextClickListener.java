package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.view.View;

import android.content.Intent;

/** Goes on to the main tabs (from the no-account page, or past setting one static password for every account). */
final class NextClickListener implements View.OnClickListener {
    final Activity activity;

    NextClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AkMainTabActivity.class));
        activity.finish();
    }
}
