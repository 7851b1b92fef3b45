package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Intent;

import com.mirovik.sdaccountkey.service.AkConnectService;

/** Makes sure the connection service runs (started again when the system has stopped it). */
final class ConnectThread extends Thread {
	final TXZKeyLoginActivity activity;
	final boolean connect;

	ConnectThread(TXZKeyLoginActivity activity, boolean connect) {
		this.activity = activity;
		this.connect = connect;
	}

	@Override
	public final void run() {
		if (connect && AkConnectService.instance == null) {
			activity.startService(new Intent(activity, AkConnectService.class));
		}
	}
}
