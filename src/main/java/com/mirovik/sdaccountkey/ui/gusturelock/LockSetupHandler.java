package com.mirovik.sdaccountkey.ui.gusturelock;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

/** Counts the lock-out down; at zero the old gesture may be drawn again. */
final class LockSetupHandler extends Handler {
	final LockSetupActivity activity;

	LockSetupHandler(LockSetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what != 0) {
			return;
		}
		activity.lockoutSeconds--;
		if (activity.lockoutSeconds <= 0) {
			activity.setMessage2(activity.getString(R.string.gl_skd_check_old_lock), LockSetupActivity.normalColor);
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
			activity.setMessage2(activity.getString(R.string.gl_skd_lock_pattern_fail_msg, 5, activity.lockoutSeconds),
					LockSetupActivity.errorColor);
		}
	}
}
