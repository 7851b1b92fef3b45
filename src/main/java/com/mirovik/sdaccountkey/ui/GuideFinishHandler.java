package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/**
 * The guide's account update check answered (arg1 the code, obj the message): on success "ak_account_update" is kept
 * (a later finish skips the check) and the guide ends; otherwise the user stays and sees the server's message.
 */
final class GuideFinishHandler extends Handler {
    final AkLoadGuidNewFinishActivity activity;

    GuideFinishHandler(AkLoadGuidNewFinishActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            AkLoadGuidNewFinishActivity.clearProgressDialog(activity);
        }
        if (msg.arg1 == 0) {
            PreferenceUtil.putBoolean("ak_account_update", true);
            activity.finishGuide();
        } else {
            Toast.makeText(activity, msg.obj != null ? msg.obj.toString() : "初始化失败[" + msg.arg1 + "]", Toast.LENGTH_SHORT).show();
        }
    }
}
