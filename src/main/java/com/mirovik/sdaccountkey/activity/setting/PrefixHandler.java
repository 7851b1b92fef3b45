package com.mirovik.sdaccountkey.activity.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.activity.BaseActivity;

/**
 * The prefix screens' result: the loading dialog goes, msg.obj (if any) is shown, and what 0
 * (success) closes the screen.
 */
final class PrefixHandler extends Handler {
    final BaseActivity activity;

    PrefixHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        if (msg.obj != null)
            Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        if (msg.what == 0)
            activity.finish();
    }
}
