/*
 * Timer task whose every run posts an empty message with what 0 to countdownHandler, so the
 * handler applies each lockout tick.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.TimerTask;

final class LockSetupTickTask extends TimerTask {

	final LockSetupActivity activity;

	private LockSetupTickTask(LockSetupActivity activity) {
		this.activity = activity;
	}

	LockSetupTickTask(LockSetupActivity activity, byte unused) {
		this(activity);
	}

	@Override
	public final void run() {
		activity.countdownHandler.sendEmptyMessage(0);
	}
}
