/*
 * Takes an account chosen through the phone-verify result callback and writes it into the manager
 * screen. The id is stored, the name is shown in dark text, and queryAccount then runs for the new
 * id.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.phoneverify.PhoneVerifyResultCallback;

final class ActiveSelectCallback implements PhoneVerifyResultCallback {
	final CRM_PrecalledBigClientManager manager;

	ActiveSelectCallback(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onResult(String accountId, String accountDisplayName) {
		// a different account resets the chosen date
		if (!accountId.equals(manager.accountId)) {
			manager.dateText.setText(manager.getString(R.string.choose_hint));
			manager.dateText.setTextColor(Color.parseColor("#cccccc"));
		}
		// This is assigned only after the comparison above. Reversing the order would stop the
		// date from ever resetting.
		manager.accountId = accountId;
		manager.accountNameText.setTextColor(Color.parseColor("#454545"));
		manager.accountNameText.setText(accountDisplayName);
		manager.queryAccount();
	}
}
