/*
 * Timer tick that sends the splash activity's handler a what-1 message carrying a rotating step.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Message;

import java.util.TimerTask;

final class SplashTickTask extends TimerTask {
	final AkSplashActivity activity;

	SplashTickTask(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {				
		// Wrapping before the increment keeps arg1 within 0 to 2, though the field itself can
		// reach 3.
		activity.pendingState = activity.pendingState % 3;
		Message message = activity.handler.obtainMessage(1);
		message.arg1 = activity.pendingState;
		activity.pendingState++;

		activity.handler.sendMessage(message);		
	}
}
