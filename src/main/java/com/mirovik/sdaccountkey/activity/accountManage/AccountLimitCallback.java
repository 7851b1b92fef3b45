package com.mirovik.sdaccountkey.activity.accountManage;

/** Under the bind limit and verified: opens the password log-in that binds another account to the TXZ manager. */
final class AccountLimitCallback implements SuccessCallback {
	final TXZMultiAccountMgrActivity activity;

	AccountLimitCallback(TXZMultiAccountMgrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		TXZMultiAccountMgrActivity.startPwdLogin(activity);
	}
}
