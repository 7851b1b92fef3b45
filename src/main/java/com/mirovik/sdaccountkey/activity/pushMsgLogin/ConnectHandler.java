package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.service.AkConnectService;

/**
 * Each tick of ConnectTask: connected once the connection service runs; until then the
 * connecting icons turn, and after countdown ticks the screen shows disconnected.
 */
final class ConnectHandler extends Handler {
	final TXZKeyLoginActivity activity;

	ConnectHandler(TXZKeyLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (AkConnectService.instance != null || activity.tick >= activity.countdown) {
			if (activity.connectTask != null) {
				activity.connectTask.cancel();
				activity.connectTask = null;
			}
			if (activity.timer != null) {
				activity.timer.cancel();
				activity.timer = null;
			}
			if (AkConnectService.instance != null)
				activity.showConnected();
			else
				activity.showDisconnected();
		} else {
			activity.showConnecting(activity.icons[activity.tick % activity.icons.length]);
			activity.tick++;
		}
	}
}
