/*
 * Timer task whose every run posts an empty message with what 0 to the activity's handler, so the
 * handler applies each tick.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.TimerTask;

final class LockCheckTickTask extends TimerTask {

	final LockCheckActivity activity;

	private LockCheckTickTask(LockCheckActivity activity) {
		this.activity = activity;
	}

	LockCheckTickTask(LockCheckActivity activity, byte unused) {
		this(activity);
	}

	@Override
	public final void run() {
		activity.handler.sendEmptyMessage(0);
	}
}
