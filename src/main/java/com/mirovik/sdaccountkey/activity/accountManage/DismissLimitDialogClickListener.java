package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** Closes the account limit dialog. */
final class DismissLimitDialogClickListener implements View.OnClickListener {
	final MultiAccountManagerActivity activity;

	DismissLimitDialogClickListener(MultiAccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.hideDialogNow();
	}
}
