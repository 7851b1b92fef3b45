/*
 * Forwards each click on its view to onLogoutClicked of the activity given at construction, with
 * no other work.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	LogoutClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onLogoutClicked();
	}
}
