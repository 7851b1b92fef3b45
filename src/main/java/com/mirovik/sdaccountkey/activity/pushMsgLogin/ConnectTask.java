package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import java.util.TimerTask;

/** Runs on the Timer thread every 300 ms and only posts a tick (what = the connect mode) to the screen's handler. */
final class ConnectTask extends TimerTask {
	final TXZKeyLoginActivity activity;
	final int mode;

	ConnectTask(TXZKeyLoginActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public final void run() {
		activity.handler.sendEmptyMessage(mode);
	}
}
