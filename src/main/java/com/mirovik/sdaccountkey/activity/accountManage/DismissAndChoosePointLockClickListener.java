/*
 * On click, dismisses the dialog at once through hideDialogNow, then marks the coupon lock switch
 * as chosen with setNowChoose(true).
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class DismissAndChoosePointLockClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	DismissAndChoosePointLockClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.hideDialogNow();
		activity.couponLockSwitch.setNowChoose(true);
	}      
}
