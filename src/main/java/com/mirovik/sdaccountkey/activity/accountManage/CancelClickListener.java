/*
 * Dismisses the activity's dialog through hideDialog when the bound view is clicked.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	CancelClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
	}
}
