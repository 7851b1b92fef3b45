/*
 * Dialog button listener for a forced relogin. It hides the dialog, reports the stored code and
 * message with an empty ticket, clears saved login info and opens the first login screen, then
 * finishes.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.view.View;

final class ReloginClickListener implements View.OnClickListener {
    final GetSndaTicketActivity activity;

    private final int code;

    private final String message;

    ReloginClickListener(GetSndaTicketActivity activity, int code, String message) {
        this.activity = activity;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
        activity.finishCallback(code, message, "", activity.pid);
        activity.clearLoginInfoAndGotoLoginFirstActivity();
        activity.finish();
    }
}
