package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** The menu's "create" entry: closes the menu and starts creating an account. */
final class HideBottomMenuRefreshClickListener implements View.OnClickListener {
	final MultiAccountManagerActivity activity;

	HideBottomMenuRefreshClickListener(MultiAccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.hideBottomButtonPopupMenu();
		MultiAccountManagerActivity.startCreateAccount(activity);
	}
}
