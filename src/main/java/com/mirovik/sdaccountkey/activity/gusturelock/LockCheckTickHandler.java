/*
 * Runs the lockout countdown for LockCheckActivity, one step per message whose what is 0. Each
 * step takes a second off remainingSeconds and writes the retry text into messageView. At zero it
 * hides messageView, resets failCount and cancels and nulls countdownTask and lockoutTimer, which
 * stops further ticks.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mirovik.sdaccountkey.R;

final class LockCheckTickHandler extends Handler {

	final LockCheckActivity activity;

	LockCheckTickHandler(LockCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {

		switch (message.what) {
		case 0:
			activity.remainingSeconds = activity.remainingSeconds - 1;
			if (activity.remainingSeconds <= 0) {
                activity.messageView.setVisibility(View.GONE);
				activity.failCount = 0;
				if (activity.countdownTask != null) {
					activity.countdownTask.cancel();
					activity.countdownTask = null;
				}
				if (activity.lockoutTimer != null) {
					activity.lockoutTimer.cancel();
					// purge removes the cancelled tasks from the timer's queue before the
					// reference is cleared.
					activity.lockoutTimer.purge();
					activity.lockoutTimer = null;
				}
			} else {
				activity.messageView.setText(activity.getString(R.string.lock_setup_retry_timeout, activity.maxCount, activity.remainingSeconds));
			}
			break;
		}
	}
}
