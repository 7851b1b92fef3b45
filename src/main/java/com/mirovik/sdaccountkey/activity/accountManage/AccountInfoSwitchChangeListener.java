/*
 * Switch listener that calls refreash_DynamicPwd_Status with the account info activity on any
 * toggle; the new switch value is not passed along.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class AccountInfoSwitchChangeListener implements SlipButton.OnChangedListener {
	final AccountInfoActivity activity;

	AccountInfoSwitchChangeListener(AccountInfoActivity paramAccountInfoActivity) {
		activity = paramAccountInfoActivity;
	}

	@Override
	public final void OnChanged(boolean paramBoolean) {
		AccountInfoActivity.refreash_DynamicPwd_Status(this.activity);
	}
}
