package com.mirovik.sdaccountkey.ui;

import android.os.Handler;

/** Starts an Ak app list's load once the screen is up (message 1 to its handler, which loads on the main thread). */
final class AppListLoadThread extends Thread {
	final Handler handler;

	AppListLoadThread(AkSDAppListActivity activity) {
		handler = activity.handler;
	}

	AppListLoadThread(AkKickAppListActivity activity) {
		handler = activity.handler;
	}

	@Override
	public void run() {
		handler.sendEmptyMessage(1);
	}
}
