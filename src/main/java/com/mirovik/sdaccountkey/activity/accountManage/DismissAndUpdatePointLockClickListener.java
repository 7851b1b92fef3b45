/*
 * On click, dismisses the dialog at once through hideDialogNow, then has the activity flip its
 * coupon lock through toggleCouponLock.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class DismissAndUpdatePointLockClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	DismissAndUpdatePointLockClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.hideDialogNow();
		activity.toggleCouponLock();
	}
}
