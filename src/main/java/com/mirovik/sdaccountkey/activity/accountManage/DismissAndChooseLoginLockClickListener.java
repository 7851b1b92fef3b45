/*
 * On click, dismisses the dialog at once through hideDialogNow, then marks the login lock switch
 * as chosen with setNowChoose(true).
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class DismissAndChooseLoginLockClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	DismissAndChooseLoginLockClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.hideDialogNow();
		activity.loginLockSwitch.setNowChoose(true);
	}      
}
