/*
 * Back button handler: hides any dialog immediately, then finishes the web view activity.
 */
package com.mirovik.sdaccountkey.ui;

import android.view.View;

final class WebviewBackClickListener implements View.OnClickListener {
	final TXZCommenWebviewActivity activity;

	WebviewBackClickListener(TXZCommenWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialogNow();
		activity.finish();
	}
}
