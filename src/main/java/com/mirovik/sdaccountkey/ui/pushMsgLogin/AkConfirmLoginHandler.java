/*
 * Main-thread handler for AkConfirmLogin's two timer tasks, keyed on msg.what: 0 finishes the
 * activity, -1 adds state to elapsedSeconds and redraws the progress view, and any other value is
 * shown as the remaining seconds.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.os.Handler;
import android.os.Message;

final class AkConfirmLoginHandler extends Handler {

    final AkConfirmLogin activity;

    AkConfirmLoginHandler(AkConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                //倒计时结束
                activity.finish();
                break;
            case -1:
                //进度条自增
                activity.elapsedSeconds += activity.state;
                activity.progressView.setMainProgress(activity.elapsedSeconds);
                break;
            default:
                // A countdown value of 12, for example, is shown as "12秒".
                activity.timeText.setText(String.format("%s秒", msg.what));
        }
    }
}
