package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** Sends the SMS code to the phone holding the account (a progress dialog shows until the reply). */
final class GetCodeClickListener implements View.OnClickListener {
    final AkNoAccountActivity activity;
    final Context context;
    final Button button;

    GetCodeClickListener(AkNoAccountActivity activity, Context context, Button button) {
        this.activity = activity;
        this.context = context;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        AkNoAccountActivity.sendSmsCode(activity);
    }
}
