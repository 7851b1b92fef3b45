/*
 * Applies timer updates on the main thread by message code: -1 draws progressValue and then adds
 * progressStep, 0 finishes the activity, and any other code shows as seconds, so 12 becomes 12".
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Handler;
import android.os.Message;

/**
 * 处理消息
 */
final class ConfirmLoginHandler extends Handler {

	final AkConfirmLogin activity;

	ConfirmLoginHandler(AkConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case -1:
			activity.progressBar.setProgress(activity.progressValue);
			activity.progressValue = activity.progressValue + activity.progressStep;
			break;
		case 0:
			activity.finish();
			break;
		default:
			activity.countdownText.setText(String.format("%s\"", msg.what));
			break;

		}
	}
}
