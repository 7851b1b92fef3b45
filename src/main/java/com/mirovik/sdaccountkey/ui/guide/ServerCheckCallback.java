package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;
import com.mirovik.sdaccountkey.http.ResultCallback;

/**
 * The first start's sign-in with the phone's number: signed in, the splash goes on to the main screen when the
 * guide was done before, else it asks which pass accounts the phone has; not signed in, the user sees why.
 */
final class ServerCheckCallback implements ResultCallback {
    final AkSplashActivity activity;

    ServerCheckCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int returnCode, final String returnMessage) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (returnCode != 0) {
                    activity.showOneBtnDialog("提示", returnMessage);
                } else if (Preferences.contains("ak_load_guide")) {
                    activity.goToNextPage();
                } else {
                    LoadingHelper.getInstance(activity.appContext).queryAccounts(new AccountQueryCallback(activity));
                }
            }
        });
    }
}
