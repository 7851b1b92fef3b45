package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.view.View;

/** The link under the slider ("not me") leaves the request unconfirmed and closes the screen. */
final class SlideActionClickListener implements View.OnClickListener {
	final OpenPushSlideConfirmLogin activity;

	SlideActionClickListener(OpenPushSlideConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
