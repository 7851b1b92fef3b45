package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.view.View;

/** "Cancel" leaves the request unconfirmed and closes the screen. */
final class GestureCancelClickListener implements View.OnClickListener {
	final OpenPushGestureConfirmLogin activity;

	GestureCancelClickListener(OpenPushGestureConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
