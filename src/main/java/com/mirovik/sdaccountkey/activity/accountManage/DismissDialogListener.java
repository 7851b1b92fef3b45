/*
 * Click listener that closes the owning account activity's dialog right away each time the bound
 * view is tapped.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
	final TXZAccountBaseActivity activity;

	DismissDialogListener(TXZAccountBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialogNow();
	}
}
