package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

/**
 * Binding a pass account: on the no-account screen through the password log-in; on the existing-account screen
 * after the bind limit check.
 */
final class BindAccountClickListener implements View.OnClickListener {
    final TXZNoAccountActivity noAccountActivity;
    final TXZExistAccountActivity existAccountActivity;

    BindAccountClickListener(TXZNoAccountActivity activity) {
        this.noAccountActivity = activity;
        this.existAccountActivity = null;
    }

    BindAccountClickListener(TXZExistAccountActivity activity) {
        this.noAccountActivity = null;
        this.existAccountActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (noAccountActivity != null) {
            TXZNoAccountActivity.startPwdLogin(noAccountActivity);
        } else {
            TXZExistAccountActivity.startBindCheck(existAccountActivity);
        }
    }
}
