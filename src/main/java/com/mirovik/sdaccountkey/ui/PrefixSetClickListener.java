package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The prefix settings' modify row: opens the prefix input. */
final class PrefixSetClickListener implements View.OnClickListener {
    final AkSetPrefixActivity activity;

    PrefixSetClickListener(AkSetPrefixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.context, AkPrefixInputActivity.class));
    }
}
