/*
 * Button listener that closes the activity's dialog through hideDialogNow() rather than
 * hideDialog(), and does nothing else.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class HideDialogNowClickListener implements android.view.View.OnClickListener {
	
	final TXZAccountBaseActivity activity;

	HideDialogNowClickListener(TXZAccountBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialogNow();
	}
}
