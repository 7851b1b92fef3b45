package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

/** The no-account screen's message 4, the sign-in's outcome (arg2 the code, obj the session or the message): a signed-in account is bound to this phone, a failure is shown. */
final class NoAccountHandler extends Handler {
    final AkNoAccountActivity activity;

    NoAccountHandler(AkNoAccountActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 4)
            return;
        if (msg.arg2 == 0) {
            activity.progressDialog = new ProgressDialog(activity.context);
            activity.progressDialog.setMessage(activity.getResources().getString(R.string.ak_processing));
            activity.progressDialog.show();
            activity.accountManager.bindAccount((String) msg.obj, new NoAccountVerifyCodeCallback(activity));
        } else {
            AkNoAccountActivity.clearState(activity);
            new AlertDialog.Builder(activity.context).setTitle("绑定通行证账号").setMessage((String) msg.obj)
                    .setPositiveButton("知道了", null).create().show();
        }
    }
}
