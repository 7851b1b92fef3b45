package com.mirovik.sdaccountkey.ui.gusturelock;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

/** Counts the lock-out down; at zero the hint comes back and the gesture may be drawn again. */
final class LockActivityHandler extends Handler {
	final LockActivity activity;

	LockActivityHandler(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what != 0) {
			return;
		}
		activity.lockoutSeconds--;
		if (activity.lockoutSeconds <= 0) {
			activity.showMessage(null);
			activity.failCount = 0;
			if (activity.lockoutTask != null) {
				activity.lockoutTask.cancel();
				activity.lockoutTask = null;
			}
			if (activity.timer != null) {
				activity.timer.cancel();
				activity.timer.purge();
				activity.timer = null;
			}
		} else {
			activity.showMessage(activity.getString(R.string.gl_skd_lock_pattern_fail_msg, activity.maxCount,
					activity.lockoutSeconds));
		}
	}
}
