/*
 * Treats a hardware Back press in GetSndaTicketActivity as a user cancel: it reports the cancel
 * code and message with an empty ticket through finishCallback.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.view.KeyEvent;
import android.view.View;

import com.mirovik.sdaccountkey.b.image.ErrorCodes;

final class BackKeyListener implements View.OnKeyListener {
    final GetSndaTicketActivity activity;

    BackKeyListener(GetSndaTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only ACTION_DOWN is matched, so one press reports once, and returning true consumes it.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finishCallback(ErrorCodes.CODE_9000, ErrorCodes.USER_CANCELLED_MESSAGE, "",
                    activity.pid);
            flag = true;
        }
        return flag;
    }
}
