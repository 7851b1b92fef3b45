/*
 * Click handler that refuses the pending login on AkNewConfirmLogin. It clears confirmed and,
 * unless the activity is finishing, shows a loading dialog and calls confirmLogin with the ticket,
 * the phone and false.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class AkNewConfirmCancelListener implements View.OnClickListener {

    final AkNewConfirmLogin activity;

    AkNewConfirmCancelListener(AkNewConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.confirmed = false;

        if (!activity.isFinishing()) {
            activity.showDialogLoading(activity.getString(R.string.loadingData));
            AkNewConfirmLogin.confirmLogin(activity, activity, activity.ticket, activity.phone, false);
        }
    }
}
