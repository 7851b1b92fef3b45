/*
 * Click handler that only calls hideDialog on the web view activity and keeps the page open.
 */
package com.mirovik.sdaccountkey.ui;

import android.view.View;

final class WebviewDialogHideListener implements View.OnClickListener {
	final TXZCommenWebviewActivity activity;

	WebviewDialogHideListener(TXZCommenWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
	}
}
