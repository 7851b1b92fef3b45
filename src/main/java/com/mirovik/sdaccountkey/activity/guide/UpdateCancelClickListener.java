/*
 * Cancel handler for the update dialog of an UpdateConfirmListener. It dismisses the dialog at
 * once and enters the app through the parent's activity.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class UpdateCancelClickListener implements View.OnClickListener {

	final UpdateConfirmListener parent;

	UpdateCancelClickListener(UpdateConfirmListener updateClickListener) {
		this.parent = updateClickListener;
	}

	@Override
	public final void onClick(View v) {
		parent.activity.hideDialogNow();
		parent.activity.enterApp();
	}
}
