package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.model.SettingsData;

/**
 * Passes the row's account id to submitPassword on the activity reached through the adapter.
 */
final class UnlockAccountClickListener implements View.OnClickListener {
	final AccountSecurityAdapter adapter;
	private final SettingsData account;

	UnlockAccountClickListener(AccountSecurityAdapter paramAccountSecurityAdapter,
			SettingsData paramSettingsData) {
		adapter = paramAccountSecurityAdapter;
		account = paramSettingsData;
	}
	
	@Override
	public final void onClick(View paramView) {
		adapter.activity.submitPassword(account.getId());
	}
}
