package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The new prefix was set (what 0: the screen closes) or not (the service's message; the entries are cleared). */
final class PrefixInputHandler extends Handler {
    final AkPrefixInputActivity activity;

    PrefixInputHandler(AkPrefixInputActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.clearProgressDialog();
        }
        Toast.makeText(activity, msg.what == 0 ? "设置成功" : String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        if (msg.what == 0) {
            activity.finish();
        } else {
            activity.passwordInput.getEditableText().clear();
            activity.confirmInput.getEditableText().clear();
        }
    }
}
