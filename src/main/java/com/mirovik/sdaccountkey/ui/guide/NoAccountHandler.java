package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

/**
 * Created in onCreate, so message 50 from NoAccountResultCallback is handled on the UI thread.
 */
final class NoAccountHandler extends Handler {
    final TXZNoAccountActivity activity;

    NoAccountHandler(TXZNoAccountActivity aTXZNoAccountActivity) {
        this.activity = aTXZNoAccountActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 50:
                // Both 0 and -16027057 count as success and lead to TXZLoadGuidNewFinishActivity.
                // The second value matches resultCode in TXZNoAccountActivity.
                if ((msg.arg1 == 0)
                        || (msg.arg1 == -16027057)) {
                    Intent intent = new Intent(activity,
                            TXZLoadGuidNewFinishActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // The server message is shown if there is one; otherwise a generic dialog for
                    // the code.
                    final String msgStr = (String) msg.obj;
                    if ((msgStr != null) && (msgStr.length() > 0)) {
                        activity.showOneBtnDialog(activity.getString(
                                R.string.ak_tips), msgStr);
                    } else {
                        activity.showErrMsgDialog(msg.arg1, "", false);
                    }
                }
                break;
        }
    }
}
