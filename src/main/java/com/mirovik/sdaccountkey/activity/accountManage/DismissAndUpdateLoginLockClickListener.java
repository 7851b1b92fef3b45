/*
 * On click, dismisses the dialog at once through hideDialogNow, then has the activity flip its
 * login lock through toggleLoginLock.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class DismissAndUpdateLoginLockClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	DismissAndUpdateLoginLockClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.hideDialogNow();
		activity.toggleLoginLock();
	}
}
