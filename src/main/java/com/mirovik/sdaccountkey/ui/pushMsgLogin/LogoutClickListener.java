/*
 * Confirm action of the expired-login dialog: it hides the dialog, calls
 * clearLoginInfoAndGotoLoginFirstActivity, then finishes the web view activity.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {

    final TxzAutoLoginCallback callback;

    LogoutClickListener(TxzAutoLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.activity.hideDialog();
        callback.activity.clearLoginInfoAndGotoLoginFirstActivity();
        callback.activity.finish();
    }
}
