/*
 * Click counterpart of the switch listener: any click on the view calls refreash_DynamicPwd_Status
 * on the account info activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class AccountInfoSwitchClickListener implements View.OnClickListener {
	final AccountInfoActivity activity;

	AccountInfoSwitchClickListener(AccountInfoActivity paramAccountInfoActivity) {
		activity = paramAccountInfoActivity;
	}

	@Override
	public final void onClick(View view) {
		AccountInfoActivity.refreash_DynamicPwd_Status(this.activity);
	}
}
