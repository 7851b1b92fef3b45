package com.mirovik.sdaccountkey.ui;

import android.view.View;

final class LockAnimationRunnable implements Runnable {

	final LockAnimationTask task;

	LockAnimationRunnable(LockAnimationTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.activity.tickCount++;
		if (task.activity.tickCount >= 4) {
			task.timer.cancel();
			task.activity.finish();
		} else if ((task.activity.tickCount == 1 && !task.activity.locked)
				|| (task.activity.tickCount != 1 && (task.activity.tickCount % 2 == 1) == task.activity.locked)) {
			task.activity.lockOpenView.setVisibility(View.VISIBLE);
			task.activity.lockClosedView.setVisibility(View.GONE);
		} else {
			task.activity.lockClosedView.setVisibility(View.VISIBLE);
			task.activity.lockOpenView.setVisibility(View.GONE);
		}
	}
}
