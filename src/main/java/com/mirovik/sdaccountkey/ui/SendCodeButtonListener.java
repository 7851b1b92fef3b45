package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** Sends the SMS code to the phone holding the account (a progress dialog shows until the reply). */
final class SendCodeButtonListener implements View.OnClickListener {
    final AkExistAccountActivity activity;
    final Context context;
    final Button button;

    SendCodeButtonListener(AkExistAccountActivity activity, Context context, Button button) {
        this.activity = activity;
        this.context = context;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        AkExistAccountActivity.sendVerifyCodeRequest(activity);
    }
}
