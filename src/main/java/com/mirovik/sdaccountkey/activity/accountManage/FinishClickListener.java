/*
 * Ends the account info activity by calling finish when the bound view is clicked.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	FinishClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
