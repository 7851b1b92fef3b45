package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import com.mirovik.sdaccountkey.util.view.SlidButton;

/** Sliding the button to the end confirms the request. */
final class SlideConfirmListener implements SlidButton.onSlipListener {
	final OpenPushSlideConfirmLogin activity;

	SlideConfirmListener(OpenPushSlideConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void open() {
		activity.onSlideConfirmed();
	}
}
