package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

/** Next: with the second option ticked, looks for the phone's accounts; else binds one by password. */
final class NextClickListener implements View.OnClickListener {
    final TXZNoAccountActivity activity;

    NextClickListener(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.enableSubmit)
            activity.checkAccount();
        else
            activity.openPwdLogin();
    }
}
