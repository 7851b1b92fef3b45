package com.mirovik.sdaccountkey.ui;

import android.os.Message;

/** Switches the Ak app list to another log-in type; the handler then shows its sections (message 5, arg1 0). */
final class AppListTask implements Runnable {
	final AkSDAppListActivity activity;
	final int loginType;

	AppListTask(AkSDAppListActivity activity, int loginType) {
		this.activity = activity;
		this.loginType = loginType;
	}

	@Override
	public void run() {
		activity.currentType = String.valueOf(loginType);
		Message msg = activity.handler.obtainMessage(5);
		msg.arg1 = 0;
		activity.handler.sendMessage(msg);
	}
}
