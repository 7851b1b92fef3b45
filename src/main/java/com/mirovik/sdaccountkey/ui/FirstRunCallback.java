package com.mirovik.sdaccountkey.ui;

import android.content.Context;

import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;
import com.mirovik.sdaccountkey.http.ResultCallback;

/**
 * The first start's sign-in with the phone's number: signed in, the Ak splash goes on to the main tabs when the guide
 * was done before, else it asks which pass accounts the phone has; not signed in, the user sees why.
 */
final class FirstRunCallback implements ResultCallback {
    final Context context;
    final AkSplashActivity activity;

    FirstRunCallback(Context context, AkSplashActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onResult(int returnCode, String returnMessage) {
        if (returnCode != 0) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(21, returnCode, 0, returnMessage));
        } else if (PreferenceUtil.contains("ak_load_guide")) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.checkAccountUpdate();
                }
            });
        } else {
            LoadingHelper.getInstance(context).queryAccounts(new SplashAccountQueryCallback(activity));
        }
    }
}
