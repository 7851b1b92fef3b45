/*
 * Runs the lockout countdown for LockActivity, one step per message whose what is 0. Each step
 * takes a second off remainingSeconds and shows the retry hint with maxCount and the seconds left.
 * When the count reaches zero it clears the hint, resets failCount and cancels and nulls the task
 * and timer that send the steps.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

final class LockActivityTickHandler extends Handler {

	final LockActivity activity;

	LockActivityTickHandler(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {

		// Messages with any other what value are ignored.
		switch (message.what) {
		case 0:
			activity.remainingSeconds = activity.remainingSeconds - 1;
			// For example, remainingSeconds 1 drops to 0 here and ends the lockout.
			if (activity.remainingSeconds <= 0) {
				activity.showHint(null);
				activity.failCount = 0;
				if (activity.countdownTask != null) {
					activity.countdownTask.cancel();
					activity.countdownTask = null;
				}
				if (activity.countdownTimer != null) {
					activity.countdownTimer.cancel();
					activity.countdownTimer.purge();
					activity.countdownTimer = null;
				}
			} else {
				activity.showHint(activity.getString(R.string.lock_setup_retry_timeout, activity.maxCount, activity.remainingSeconds));
			}
			break;
		}
	}
}
