/*
 * Receives the tick messages that a ProgressTask posts. While the animator is running, it advances
 * the progress by one step on the thread of the looper this handler was created on, and stops the
 * animator once the view's maximum is reached. Other message codes are ignored.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {

	ProgressHandler(ProgressAnimator _progressAnimator, CircleProgress _progressView) {
		super();
		progressAnimator = _progressAnimator;
		progressView = _progressView;
	}
	
	final ProgressAnimator progressAnimator;
	final CircleProgress progressView;

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			default:
				break;
			case 16:
				if (progressAnimator.bool_Jinduing) {
					progressAnimator.currProgress++;
					progressAnimator.View_Progress.setMainProgress((int) progressAnimator.currProgress);
					if (progressAnimator.currProgress >= progressAnimator.View_Progress.mMaxProgress)
						progressAnimator.stop();
				}
				break;
		}
	}
}
