package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.common.ActivityLauncher;

/** Once the mobile is verified, opens the create-account screen. */
final class CreateAccountVerifyListener implements ActivityLauncher.Callback {
	final MultiAccountManagerActivity activity;

	CreateAccountVerifyListener(MultiAccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(AccountBindInfo bindInfo, String bindType,
			String returnCode, String message) {
		if (!"0".equals(returnCode)) {
			return;
		}
		activity.startActivity(new Intent(activity, CreateNewAccountActivity_.class));
	}
}
