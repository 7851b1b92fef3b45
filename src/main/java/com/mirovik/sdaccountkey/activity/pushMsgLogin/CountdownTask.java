/*
 * Each run posts remainingSeconds to the activity's handler and then decrements it, so from 30 it
 * sends 30, 29 and so on down to 0; the field is written from the timer thread.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Message;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {

	final AkConfirmLogin activity;

	CountdownTask(AkConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Message message = new Message();
		message.what = activity.remainingSeconds;
		activity.handler.sendMessage(message);
		activity.remainingSeconds = activity.remainingSeconds - 1;
	}
}
