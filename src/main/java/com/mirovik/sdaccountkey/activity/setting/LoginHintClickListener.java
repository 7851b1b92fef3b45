package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the login reminder row to onLoginHintClicked on the activity.
 */
final class LoginHintClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	LoginHintClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onLoginHintClicked();
	}
}
