/*
 * Drives TXZKeyLoginActivity's key-connection animation from the what-1 ticks sent by
 * KeyLoginPollTask. With no session, it stops polling and shows the disconnected state. While
 * serviceNotStarted holds, every tick shows the next connecting frame. After that, it keeps
 * animating while retryCount is non-negative and the key is not connected, then stops polling and
 * shows connected or disconnected per KeyStateUtil.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.push.KeyStateUtil;

final class KeyLoginHandler extends Handler {

    final TXZKeyLoginActivity activity;

    KeyLoginHandler(final TXZKeyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: //轮询执行
                if (null == AppHelper.getSession()) {
                    // Cancelling and nulling both the task and the timer ends polling, and the
                    // null checks make a repeated stop harmless.
                    if (activity.connectTask != null) {
                        activity.connectTask.cancel();
                        activity.connectTask = null;
                    }
                    if (activity.connectTimer != null) {
                        activity.connectTimer.cancel();
                        activity.connectTimer = null;
                    }
                    activity.showDisconnectedState();
                } else {
                    if (!activity.serviceNotStarted) {
                        // retryCount drops once per animated tick, so with retryCount 3 at most
                        // four more frames show before the final state is chosen.
                        if (activity.retryCount >= 0 && !KeyStateUtil.isKeyConnected()) {
                            // Frames cycle through six drawables; attemptCount 7, for example,
                            // picks frame 1.
                            int which = activity.attemptCount++ % 6;
                            TXZKeyLoginActivity.showConnectingState(activity, activity.iconDrawables[which]);
                            activity.retryCount--;
                        } else {
                            if (activity.connectTask != null) {
                                activity.connectTask.cancel();
                                activity.connectTask = null;
                            }
                            if (activity.connectTimer != null) {
                                activity.connectTimer.cancel();
                                activity.connectTimer = null;
                            }
                            if (KeyStateUtil.isKeyConnected()) {
                                TXZKeyLoginActivity.showConnectedState(activity);
                            } else {
                                activity.showDisconnectedState();
                            }
                        }
                    } else {
                        // While the service is starting, frames advance and retryCount still drops
                        // whatever the key state is.
                        int which = activity.attemptCount++ % 6;
                        TXZKeyLoginActivity.showConnectingState(activity, activity.iconDrawables[which]);
                        activity.retryCount--;
                    }
                }
                break;
        }
    }
}
