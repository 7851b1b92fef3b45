package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Handler;
import android.os.Message;

/** The countdown on the main thread: the request expires, and the screen closes, at 0 seconds. */
final class SlideConfirmHandler extends Handler {
	final OpenPushSlideConfirmLogin activity;

	SlideConfirmHandler(OpenPushSlideConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what <= 0) {
			activity.finish();
		}
	}
}
