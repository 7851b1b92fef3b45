package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.model.SettingsData;

/**
 * Passes the row's account id to verifyPassword on the activity reached through the adapter.
 */
final class LockAccountClickListener implements View.OnClickListener {
	private final SettingsData account;
	final AccountSecurityAdapter adapter;

	LockAccountClickListener(AccountSecurityAdapter paramAccountSecurityAdapter,
			SettingsData paramSettingsData) {
		adapter = paramAccountSecurityAdapter;
		account = paramSettingsData;
	}
	
	@Override
	public final void onClick(View paramView) {
		adapter.activity.verifyPassword(account.getId());
	}
}
