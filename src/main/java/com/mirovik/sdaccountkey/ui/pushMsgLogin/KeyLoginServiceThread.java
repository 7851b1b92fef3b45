/*
 * Background thread with two outcomes. If AkConnectService already has an instance, it marks the
 * key connected. Otherwise it starts that service with a startflag extra. Either way it then
 * clears serviceNotStarted, so KeyLoginHandler starts judging the key state instead of only
 * animating.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.content.Intent;

import com.mirovik.sdaccountkey.push.KeyStateUtil;
import com.mirovik.sdaccountkey.service.AkConnectService;

final class KeyLoginServiceThread extends Thread {

    final TXZKeyLoginActivity activity;

    private boolean connectFlag = false;

    KeyLoginServiceThread(TXZKeyLoginActivity activity) {
        this.activity = activity;
        connectFlag = true;
    }

    @Override
    public final void run() {
        if (AkConnectService.instance != null) {
            // connectFlag is always true here, set in the constructor.
            KeyStateUtil.setConnected(connectFlag);
        } else {
            if (AkConnectService.instance == null) {
                Intent intent = new Intent(activity, AkConnectService.class);
                intent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
                intent.putExtra("startflag", "startflagboot");
                activity.startService(intent);
            }
        }
        activity.serviceNotStarted = false;
    }
}
