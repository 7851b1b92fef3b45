package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the help row to onHelpClicked, which works without network.
 */
final class HelpClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	HelpClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onHelpClicked();
	}
}
