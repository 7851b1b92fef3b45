package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** The menu's "bind" entry: closes the menu and starts binding an existing account. */
final class HideBottomMenuClickListener implements View.OnClickListener {
	final MultiAccountManagerActivity activity;

	HideBottomMenuClickListener(MultiAccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.hideBottomButtonPopupMenu();
		MultiAccountManagerActivity.startBindAccount(activity);
	}
}
