/*
 * Switch listener that refreshes the account info activity's status on every toggle; it ignores
 * whether the switch went on or off.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class AccountInfoRefreshSwitchListener implements SlipButton.OnChangedListener {
	@Override
	public final void OnChanged(boolean paramBoolean) {
		AccountInfoActivity.refreashStatus(this.activity);
	}

	final AccountInfoActivity activity;

	AccountInfoRefreshSwitchListener(AccountInfoActivity paramAccountInfoActivity) {
		activity = paramAccountInfoActivity;
	}
}
