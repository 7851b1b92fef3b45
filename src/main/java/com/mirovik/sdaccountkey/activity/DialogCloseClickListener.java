/*
 * Click handler that closes the dialog shown by the activity it reaches through its
 * ClearImageListener owner.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class DialogCloseClickListener implements android.view.View.OnClickListener {

	DialogCloseClickListener(ClearImageListener clearimagelistener) {
		owner = clearimagelistener;
	}

	@Override
	public final void onClick(View view) {
		owner.activity.hideDialog();
	}

	final ClearImageListener owner;
}
