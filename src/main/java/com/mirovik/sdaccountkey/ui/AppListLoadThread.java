package com.mirovik.sdaccountkey.ui;

/** Starts the Ak app list's load once the screen is up (message 1 to its handler, which loads on the main thread). */
final class AppListLoadThread extends Thread {
	final AkSDAppListActivity activity;

	AppListLoadThread(AkSDAppListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(1);
	}
}
