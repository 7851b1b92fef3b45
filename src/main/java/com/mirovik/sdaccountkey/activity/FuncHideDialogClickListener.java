/*
 * Click listener that dismisses the owning activity's current dialog through its hideDialog
 * method.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class FuncHideDialogClickListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	FuncHideDialogClickListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
	}
}
