/*
 * Runs the lockout countdown for LockSetupActivity, one step per message whose what is 0. Each
 * step takes a second off lockoutSeconds and shows the retry message in colorError. At zero it
 * shows the verify prompt in colorGray, resets failedAttempts and cancels countdownTask and
 * countdownTimer.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

final class LockSetupTickHandler extends Handler {

	final LockSetupActivity activity;

	LockSetupTickHandler(LockSetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {

		switch (message.what) {
		case 0:
			activity.lockoutSeconds = activity.lockoutSeconds - 1;
			if (activity.lockoutSeconds <= 0) {
				activity.showMessage(activity
						.getString(R.string.lock_setup_verify_pattern),
						LockSetupActivity.colorGray);
				activity.failedAttempts = 0;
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
				// A fixed 5 is the first format argument, and the seconds left are the second.
				activity.showMessage(activity.getString(
						R.string.lock_setup_retry_timeout, 5, activity.lockoutSeconds),
                        LockSetupActivity.colorError);
			}
			break;
		}
	}
}
