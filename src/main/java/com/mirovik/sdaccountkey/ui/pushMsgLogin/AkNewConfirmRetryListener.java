/*
 * Slide-complete handler that approves the pending login on AkNewConfirmLogin. It sets confirmed
 * and, unless the activity is finishing, shows a loading dialog and calls confirmLogin with the
 * ticket, the phone and true.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.view.SlideCompleteListener;

final class AkNewConfirmRetryListener implements SlideCompleteListener {

    final AkNewConfirmLogin activity;

    AkNewConfirmRetryListener(AkNewConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlideComplete() {
        activity.confirmed = true;
        if (!activity.isFinishing()) {
            activity.showDialogLoading(activity.getString(R.string.loadingData));
            AkNewConfirmLogin.confirmLogin(activity, activity, activity.ticket, activity.phone, true);
        }
    }
}
