package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/**
 * The existing-account screen's messages: 0 the JM status (obj), kept as "ak_jm_status"; 4 the sign-in's outcome
 * (arg2 the code, obj the session or the message): a signed-in account is bound to this phone, a failure is shown.
 */
final class UiHandler extends Handler {
    final AkExistAccountActivity activity;

    UiHandler(AkExistAccountActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PreferenceUtil.putString("ak_jm_status", (String) msg.obj);
        } else if (msg.what == 4 && msg.arg2 == 0) {
            activity.progressDialog = new ProgressDialog(activity.context);
            activity.progressDialog.setMessage(activity.getResources().getString(2131362031));
            activity.progressDialog.show();
            activity.accountStore.bindAccount((String) msg.obj, new ExistVerifyCodeCallback(activity));
        } else if (msg.what == 4) {
            AkExistAccountActivity.clearBindState(activity);
            new AlertDialog.Builder(activity.context).setTitle("绑定通行证账号").setMessage((String) msg.obj)
                    .setPositiveButton("知道了", null).create().show();
        }
    }
}
