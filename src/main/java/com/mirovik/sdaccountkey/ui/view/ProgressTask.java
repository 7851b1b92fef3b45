/*
 * Timer task that posts message code 16 to the animator's handler on each run, so the progress
 * step runs on the handler's thread and not on the Timer thread.
 */
package com.mirovik.sdaccountkey.ui.view;

import java.util.TimerTask;

final class ProgressTask extends TimerTask {

	ProgressTask(ProgressAnimator _pAnimator) {
		progressAnimator = _pAnimator;
	}
	
	final ProgressAnimator progressAnimator;

	@Override
	public final void run() {
		progressAnimator.StaticHander1.obtainMessage(16).sendToTarget();
	}
}
