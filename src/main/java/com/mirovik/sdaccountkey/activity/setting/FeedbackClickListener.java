package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the feedback row to onFeedbackClicked, which needs network.
 */
final class FeedbackClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	FeedbackClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onFeedbackClicked();
	}
}
