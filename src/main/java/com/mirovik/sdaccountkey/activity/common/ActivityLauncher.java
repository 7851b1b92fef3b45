package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.content.Intent;

import com.mirovik.sdaccountkey.activity.accountManage.AccountBindInfo;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.core.account.AccountSession;

/**
 * Runs an account action only for a logged-in user: the callback goes on at once (code "0");
 * without a login the first (login) screen opens instead.
 */
public final class ActivityLauncher {

    public interface Callback {
        void onResult(AccountBindInfo bindInfo, String bindType, String returnCode, String message);
    }

    public static void launch(Callback callback, Activity activity, Object host) {
        if (AccountSession.isLoggedIn()) {
            callback.onResult(null, "", "0", "");
        } else {
            activity.startActivity(new Intent(activity, TXZFirstActivity_.class));
        }
    }
}
