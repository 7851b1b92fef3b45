package com.mirovik.sdaccountkey.activity.accountManage;

/** Under the bind limit and verified: opens the password log-in that binds an existing account. */
final class BindLimitCallback implements SuccessCallback {
	final MultiAccountManagerActivity activity;

	BindLimitCallback(MultiAccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		MultiAccountManagerActivity.openPasswordLogin(activity);
	}
}
