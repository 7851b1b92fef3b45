/*
 * Click handler that forwards any click on its view to the activity's onConfirmClicked.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.view.View;

final class SecondClickListener implements View.OnClickListener {
	
	final TXZWoaPhoneRegisterActivity_ activity;

	SecondClickListener(TXZWoaPhoneRegisterActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.onConfirmClicked();
	}
}
