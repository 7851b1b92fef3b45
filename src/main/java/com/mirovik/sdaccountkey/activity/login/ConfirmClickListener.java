package com.mirovik.sdaccountkey.activity.login;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

	final TXZWoaPhoneRegisterActivity activity;

	ConfirmClickListener(TXZWoaPhoneRegisterActivity activity) {
		this.activity = activity;
	}

	/**
	 * A tap runs the same submit path as the keyboard action.
	 */
	public final void onClick(View view) {
		activity.verifyCode();
	}
}
