package com.mirovik.sdaccountkey.ui.gusturelock;

import java.util.TimerTask;

/** Ticks once a second during the lock-out; the tick itself runs on the activity's handler. */
final class LockSetupTimerTask extends TimerTask {
	final LockSetupActivity activity;

	LockSetupTimerTask(LockSetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.handler.sendEmptyMessage(0);
	}
}
