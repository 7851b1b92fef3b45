package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

/** The account manager's message 4, the sign-in's outcome (arg2 the code, obj the session or the message): a signed-in account is bound to this phone, a failure is shown. */
final class AccountMgrHandler extends Handler {
    final AkMultiAccountMgrActivity activity;

    AccountMgrHandler(AkMultiAccountMgrActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 4 || activity.context == null)
            return;
        if (msg.arg2 == 0) {
            activity.progressDialog = new ProgressDialog(activity.context);
            activity.progressDialog.setMessage(activity.getResources().getString(R.string.msg_wait));
            activity.progressDialog.show();
            activity.accountManager.bindAccount((String) msg.obj, new VerifyCodeCallback(activity));
        } else {
            AkMultiAccountMgrActivity.resetLoginStep(activity);
            new AlertDialog.Builder(activity.context).setTitle("绑定通行证账号").setMessage((String) msg.obj)
                    .setPositiveButton("知道了", null).create().show();
        }
    }
}
