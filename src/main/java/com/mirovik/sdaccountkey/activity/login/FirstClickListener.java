/*
 * Click handler that forwards any click on its view to the activity's openCountrySelector, without
 * looking at which view was clicked.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.view.View;

final class FirstClickListener implements View.OnClickListener {
	final TXZWoaPhoneRegisterActivity_ activity;
	
	FirstClickListener(TXZWoaPhoneRegisterActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.openCountrySelector();
	}
}
