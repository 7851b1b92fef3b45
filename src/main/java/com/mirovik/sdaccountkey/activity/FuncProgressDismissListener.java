/*
 * Dismiss listener that hides the activity's progress dialog whenever the popup it is attached to
 * closes.
 */
package com.mirovik.sdaccountkey.activity;

import android.widget.PopupWindow;

final class FuncProgressDismissListener implements PopupWindow.OnDismissListener {
	final BaseFuncActivity activity;

	FuncProgressDismissListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		activity.hideProgressDialog();
	}
}
