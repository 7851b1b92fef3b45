package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The start password settings' set row: opens the start password input. */
final class StartPwdSetListener implements View.OnClickListener {
    final AkSetStartPwdActivity activity;

    StartPwdSetListener(AkSetStartPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.context, AkStartPwdInputActivity.class));
    }
}
