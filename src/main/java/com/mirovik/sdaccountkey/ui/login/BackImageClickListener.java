package com.mirovik.sdaccountkey.ui.login;

import android.view.View;

/** The title bar's back arrow: leaves the code screen. */
final class BackImageClickListener implements View.OnClickListener {
    final TXZWoaVerifyCodeActivity activity;

    BackImageClickListener(TXZWoaVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
