/*
 * Cancel button of the high-security warning dialog: closes the dialog immediately and reports
 * onConfirm(false, false) to the waiting callback.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;

import com.mirovik.sdaccountkey.activity.DialogHost;

final class CancelVerifyClickListener implements View.OnClickListener {
	final DialogHost dialogActivity;
	final ConfirmCallback verifyCallback;

	CancelVerifyClickListener(DialogHost dialogActivity, ConfirmCallback verifyCallback) {
		this.dialogActivity = dialogActivity;
		this.verifyCallback = verifyCallback;
	}

	@Override
	public final void onClick(View v) {
		dialogActivity.hideDialogNow();
		verifyCallback.onConfirm(false, false);
	}
}
