/*
 * Drives a CircleProgress through a timed run. start swaps in a step-based maximum and schedules a
 * ProgressTask on a Timer, and each tick posts a message that ProgressHandler turns into one
 * progress step, calling stop at the maximum. stop restores the saved maximum, zeroes both
 * progress values and cancels the task. bool_Jinduing keeps runs from overlapping.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.os.Handler;

import java.util.Timer;

final class ProgressAnimator {

	public ProgressAnimator(CircleProgress _progressView) {
		View_Progress = _progressView;
		StaticHander1 = new ProgressHandler(this, _progressView);
		bool_Jinduing = false;
		Timer_lib = new Timer();
		savedMaxProgress = 0;
		intervalMs = 50;
		currProgress = 0f;
	}

	final CircleProgress View_Progress;

	public Handler StaticHander1;
	public Timer Timer_lib;
	public ProgressTask pTask;
	public int savedMaxProgress;
	public int intervalMs;
	public float currProgress;
	public boolean bool_Jinduing;

	public final synchronized void stop() {
		if (bool_Jinduing) {
			bool_Jinduing = false;
			View_Progress.mMaxProgress = savedMaxProgress;
			View_Progress.setMainProgress(0);
			View_Progress.setSubProgress(0);
			if (pTask != null) {
				pTask.cancel();
				pTask = null;
			}
		}
	}

	// Runs the progress for _iMax seconds, one step per timer tick
	public final synchronized void start(int _iMax) {
		if (_iMax > 0 && !bool_Jinduing) {
			bool_Jinduing = true;
			View_Progress.setMainProgress(0);
			View_Progress.setSubProgress(0);
			savedMaxProgress = View_Progress.mMaxProgress;
			// With the 50 ms interval each second holds 20 steps, so _iMax 3 gives a maximum of
			// 60.
			View_Progress.mMaxProgress = (1000 / intervalMs) * _iMax;
			currProgress = 0f;
			pTask = new ProgressTask(this);
			Timer_lib.schedule(pTask, intervalMs, intervalMs);
		}

	}
}
