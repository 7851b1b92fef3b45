/*
 * Retry button handler for the splash screen. It dismisses the dialog and then calls
 * proceedToMain.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class SplashRetryClickListener implements View.OnClickListener {
	final AkSplashActivity activity;

	SplashRetryClickListener(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
		activity.proceedToMain();
	}
}
