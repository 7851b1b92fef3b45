/*
 * Button of the number-mismatch dialog: closes it at once and reports onConfirm(false, false), the
 * same outcome as a failed verification.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;

final class SmsMismatchClickListener implements View.OnClickListener {
	final SmsMoVerifyCallback parent;

	SmsMismatchClickListener(SmsMoVerifyCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {
		parent.dialogActivity.hideDialogNow();
		parent.verifyCallback.onConfirm(false, false);
	}
}
