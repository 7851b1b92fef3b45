/*
 * Timer task that posts tick messages with what 1 to the splash handler.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Message;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {
	final AkSplashActivity activity;

	SplashTimerTask(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Wrapping before use keeps arg1 in 0..2, so the ticks send 0, 1, 2, 0, and so on.
		activity.tickCount %= 3;
		Message msg = activity.handler.obtainMessage(1);
		msg.arg1 = activity.tickCount;
		activity.tickCount++;
		activity.handler.sendMessage(msg);
	}

}
