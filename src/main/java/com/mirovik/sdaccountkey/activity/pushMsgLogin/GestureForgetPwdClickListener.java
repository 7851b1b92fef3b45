package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.view.View;

/** "Forgot the gesture" opens the reset flow. */
final class GestureForgetPwdClickListener implements View.OnClickListener {
	final OpenPushGestureConfirmLogin activity;

	GestureForgetPwdClickListener(OpenPushGestureConfirmLogin activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.forgetPassword();
	}
}
