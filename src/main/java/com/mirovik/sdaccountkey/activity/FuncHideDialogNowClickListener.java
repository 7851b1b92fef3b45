/*
 * Click listener that dismisses the owning activity's dialog at once through hideDialogNow rather
 * than hideDialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class FuncHideDialogNowClickListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	FuncHideDialogNowClickListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialogNow();
	}
}
