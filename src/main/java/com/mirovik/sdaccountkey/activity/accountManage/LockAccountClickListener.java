package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.core.model.AccountInfo;

/**
 * Passes the row's account id to performUnlock on the activity reached through the adapter.
 */
final class LockAccountClickListener implements View.OnClickListener {
	private final AccountInfo account;
	final AccountSecurityAdapter adapter;

	LockAccountClickListener(AccountSecurityAdapter paramAccountSecurityAdapter,
			AccountInfo paramSettingsData) {
		adapter = paramAccountSecurityAdapter;
		account = paramSettingsData;
	}
	
	@Override
	public final void onClick(View paramView) {
		adapter.activity.performUnlock(account.getSndaId());
	}
}
