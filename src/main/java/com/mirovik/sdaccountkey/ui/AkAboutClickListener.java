package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The about page's agreement link opens the service agreement. */
final class AkAboutClickListener implements View.OnClickListener {
    final AkAboutActivity activity;

    AkAboutClickListener(AkAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.context, AkPrivaceActivity.class));
    }
}
