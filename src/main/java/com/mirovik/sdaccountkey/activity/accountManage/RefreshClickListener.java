/*
 * Calls the activity's refresh when the bound view is clicked, without using the view itself.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	RefreshClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.refresh();
	}
}
