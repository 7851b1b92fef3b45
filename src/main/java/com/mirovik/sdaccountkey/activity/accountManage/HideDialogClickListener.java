/*
 * Button listener that only closes the activity's current dialog through hideDialog().
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class HideDialogClickListener implements android.view.View.OnClickListener {
	
	final TXZAccountBaseActivity activity;

	HideDialogClickListener(TXZAccountBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
	}
}
