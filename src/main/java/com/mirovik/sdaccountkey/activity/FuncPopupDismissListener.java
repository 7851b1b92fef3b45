/*
 * Dismiss listener that, when the popup it is attached to closes, also dismisses the activity's
 * dialog popup window if one is set.
 */
package com.mirovik.sdaccountkey.activity;

import android.widget.PopupWindow;

final class FuncPopupDismissListener implements PopupWindow.OnDismissListener {
	final BaseFuncActivity activity;

	FuncPopupDismissListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		if (activity.mDialogPopWindow != null) {
			activity.mDialogPopWindow.dismiss();
		}
	}
}
