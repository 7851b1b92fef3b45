/*
 * Second button of the verification-success dialog: closes the dialog and reports onConfirm(true,
 * false), whereas the cancel and failure paths pass false, false.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;

import com.mirovik.sdaccountkey.activity.DialogHost;

final class DismissDialogAndFailListener implements View.OnClickListener {
	final DialogHost dialogActivity;
	final ConfirmCallback verifyCallback;

	DismissDialogAndFailListener(DialogHost dialogActivity, ConfirmCallback verifyCallback) {
		this.dialogActivity = dialogActivity;
		this.verifyCallback = verifyCallback;
	}

	@Override
	public final void onClick(View v) {
		dialogActivity.hideDialogNow();
		verifyCallback.onConfirm(true, false);
	}
}
