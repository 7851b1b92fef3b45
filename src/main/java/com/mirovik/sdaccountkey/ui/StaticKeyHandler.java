package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The static key was set (what 0: a note, the screen closes) or not (the server's message shows). */
final class StaticKeyHandler extends Handler {
    final AkSetStaticKeyActivity activity;

    StaticKeyHandler(AkSetStaticKeyActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            AkSetStaticKeyActivity.clearProgressDialog(activity);
        }
        if (msg.what == 0) {
            Toast.makeText(activity, "静态码设置成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            new AlertDialog.Builder(activity).setTitle("提示").setMessage(String.valueOf(msg.obj))
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
