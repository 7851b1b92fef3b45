package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

/** Binds another pass account by its password. */
final class BindAccountClickListener implements View.OnClickListener {
    final TXZExistAccountActivity activity;

    BindAccountClickListener(TXZExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startPwdLogin();
    }
}
