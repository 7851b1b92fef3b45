package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the change phone row to onSwitchPhoneClicked, which needs network.
 */
final class ChangePhoneClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	ChangePhoneClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onSwitchPhoneClicked();
	}
}
