package com.mirovik.sdaccountkey.ui;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.app.UpdateCallback;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;

/**
 * The returning user's update check at start: a new version opens the version screen with its download address;
 * else (none, or the check failed) the splash goes on to the main tabs when the guide was done before, or asks which
 * pass accounts the phone has.
 */
final class AutoUpdateCallback implements UpdateCallback {
    final Context context;
    final AkSplashActivity activity;

    AutoUpdateCallback(Context context, AkSplashActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onUpdateChecked(final UpdateInfo updateInfo) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (updateInfo.getErrorCode() == 0 && updateInfo.hasUpdate()) {
                    activity.openVersionInfo(updateInfo.getUrl());
                } else if (PreferenceUtil.contains("ak_load_guide")) {
                    activity.checkAccountUpdate();
                } else {
                    LoadingHelper.getInstance(context).queryAccounts(new SplashAccountQueryCallback(activity));
                }
            }
        });
    }
}
