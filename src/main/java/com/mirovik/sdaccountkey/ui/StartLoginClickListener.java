package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;

/**
 * Starts using the one-key log-in: from now on ("ak_pushlogin_used") the page shows the waiting picture, and the
 * push link is asked for.
 */
final class StartLoginClickListener implements View.OnClickListener {
    final AkPushLoginActivity activity;

    StartLoginClickListener(AkPushLoginActivity activity) {
        this.activity = activity;
    }

    static void start(AkPushLoginActivity activity) {
        PreferenceUtil.putBoolean("ak_pushlogin_used", true);
        activity.findViewById(R.id.pushlogin_blue_layout).setVisibility(View.GONE);
        activity.findViewById(R.id.pushlogin_gray_layout).setVisibility(View.VISIBLE);
        activity.startBlink(2);
        new SilentLoginThread(activity, false).start();
    }

    @Override
    public void onClick(View v) {
        start(activity);
    }
}
