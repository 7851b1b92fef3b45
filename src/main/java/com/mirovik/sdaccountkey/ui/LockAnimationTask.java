/*
 * Runs on the Timer's background thread on each tick and posts a LockAnimationRunnable to the
 * activity's handler, so each animation step runs on that handler's thread.
 */
package com.mirovik.sdaccountkey.ui;

import java.util.Timer;
import java.util.TimerTask;

final class LockAnimationTask extends TimerTask {
	final TXZLockAniActivity activity;
	final Timer timer;

	LockAnimationTask(TXZLockAniActivity activity, Timer timer) {
		this.activity = activity;
		this.timer = timer;
	}

	@Override
	public final void run() {
		activity.handler.post(new LockAnimationRunnable(this));
	}
}
