/*
 * Button of the verification-failed dialog: closes the dialog at once and reports onConfirm(false,
 * false) through the callback held by SmsMoVerifyCallback.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;

final class SmsFailClickListener implements View.OnClickListener {
	final SmsMoVerifyCallback parent;

	SmsFailClickListener(SmsMoVerifyCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {
		parent.dialogActivity.hideDialogNow();
		parent.verifyCallback.onConfirm(false, false);
	}
}
