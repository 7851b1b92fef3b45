package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the message reminder row to onPushMsgClicked on the activity.
 */
final class PushMsgClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	PushMsgClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onPushMsgClicked();
	}
}
