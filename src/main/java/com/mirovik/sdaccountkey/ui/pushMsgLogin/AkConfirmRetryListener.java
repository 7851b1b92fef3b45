/*
 * Slide-complete handler that approves the pending login. It sets confirmed to true and, unless
 * the activity is already finishing, shows a loading dialog and calls AkConfirmLogin.confirmLogin
 * with the activity's ticket, its sdid and true.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.view.SlideCompleteListener;

final class AkConfirmRetryListener implements SlideCompleteListener {

    final AkConfirmLogin activity;

    AkConfirmRetryListener(AkConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlideComplete() {
        activity.confirmed = true;
        if (!activity.isFinishing()) {
            activity.showDialogLoading(activity.getString(R.string.loadingData));
            AkConfirmLogin.confirmLogin(activity, activity, activity.ticket, activity.sdid, true);
        }
    }
}
