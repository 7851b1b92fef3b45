/*
 * On click, dismisses the dialog at once through hideDialogNow, then marks the static password
 * switch as chosen with setNowChoose(true).
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class DismissAndChooseStaticPwdLockClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	DismissAndChooseStaticPwdLockClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.hideDialogNow();
		activity.staticPasswordSwitch.setNowChoose(true);
	}      
}
