/*
 * Click handler that asks the account info activity to refresh its status, through a static helper
 * that takes the activity as its argument.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class AccountInfoRefreshClickListener implements View.OnClickListener {
	final AccountInfoActivity activity;

	AccountInfoRefreshClickListener(AccountInfoActivity paramAccountInfoActivity) {
		activity = paramAccountInfoActivity;
	}

	@Override
	public final void onClick(View paramView) {
		AccountInfoActivity.refreashStatus(this.activity);
	}
}
