package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class SplashDialogClickListener implements View.OnClickListener {
	final AkSplashActivity activity;

	SplashDialogClickListener(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Closes the dialog at once and continues to the main screen.
		activity.hideDialogNow();
		activity.proceedToMain();
	}
}
