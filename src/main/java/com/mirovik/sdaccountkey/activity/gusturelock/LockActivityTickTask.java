/*
 * Timer task whose every run posts an empty message with what 0 to the activity's uiHandler, so
 * the handler applies each tick.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.TimerTask;

final class LockActivityTickTask extends TimerTask {

	final LockActivity activity;

	private LockActivityTickTask(LockActivity activity) {
		this.activity = activity;
	}

	LockActivityTickTask(LockActivity activity, byte unused) {
		this(activity);
	}

	@Override
	public final void run() {
		activity.uiHandler.sendEmptyMessage(0);
	}
}
