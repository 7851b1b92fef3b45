/*
 * Popup dismiss listener that hides the activity's shade background view, so the dimmed backdrop
 * goes away together with the popup.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;
import android.widget.PopupWindow;

final class FuncShadeDismissListener implements PopupWindow.OnDismissListener {
	final BaseFuncActivity activity;

	FuncShadeDismissListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		// The shade view may not be set; it is skipped when null.
		if (activity.mShadeBgImageView != null) {
			activity.mShadeBgImageView.setVisibility(View.GONE);
		}
	}
}
