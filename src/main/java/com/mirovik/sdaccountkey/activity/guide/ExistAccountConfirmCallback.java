/*
 * Receives the result of the SMS verification started by the click listener and hands a successful
 * result to the activity's static confirmed handler.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.activity.common.ResultCallback;

final class ExistAccountConfirmCallback implements ResultCallback {

	final ExistAccountClickListener clickListener;

	ExistAccountConfirmCallback(ExistAccountClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onResult(boolean confirmStatus, boolean smsStatus) {
		// Both flags must be true; if either is false, nothing happens here.
		if (confirmStatus && smsStatus) {

			TXZExistAccountActivity.onExistAccountConfirmed(clickListener.activity);
		}
	}

}
