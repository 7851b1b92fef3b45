package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The prefix was removed on the key service (what 0) or not (the service's message). */
final class PrefixHandler extends Handler {
    final AkSetPrefixActivity activity;

    PrefixHandler(AkSetPrefixActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
        Toast.makeText(activity, msg.what == 0 ? "删除成功" : String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
    }
}
