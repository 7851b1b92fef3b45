/*
 * Click handler that declines a pending login on AkConfirmLogin: it clears confirmed, then shows a
 * loading dialog and sends the refusal through confirmLogin with false.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class AkConfirmCancelListener implements View.OnClickListener {

    final AkConfirmLogin activity;

    AkConfirmCancelListener(AkConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.confirmed = false;

        // The request is skipped once the activity is finishing.
        if (!activity.isFinishing()) {
            activity.showDialogLoading(activity.getString(R.string.loadingData));
            AkConfirmLogin.confirmLogin(activity, activity, activity.ticket, activity.sdid, false);
        }
    }
}
