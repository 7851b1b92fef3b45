package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Message;

import java.util.TimerTask;

/** Runs on the Timer thread each second and only posts the seconds left to the screen's handler. */
final class GestureCountdownTask extends TimerTask {
	final OpenPushGestureConfirmLogin activity;

	GestureCountdownTask(OpenPushGestureConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Message message = new Message();
		// The current value is sent before it is decreased; 0 closes the screen.
		message.what = activity.timeoutSeconds;
		activity.handler.sendMessage(message);
		activity.timeoutSeconds = activity.timeoutSeconds - 1;
	}
}
