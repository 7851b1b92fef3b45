/*
 * Leaves the existing-account screen for the main screen when clicked.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;

final class StartMainClickListener implements View.OnClickListener {

	final TXZExistAccountActivity activity;

	StartMainClickListener(TXZExistAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, TXZMainActivity_.class);
		activity.startActivity(intent);
		// Finishing after starting removes this screen from the back stack, so Back from the main
		// screen does not return here.
		activity.finish();
	}

}
