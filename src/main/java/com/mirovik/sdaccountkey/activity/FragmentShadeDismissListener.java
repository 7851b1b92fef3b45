/*
 * Popup dismiss listener that hides the fragment's shade background view, so the dimmed backdrop
 * goes away together with the popup.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;
import android.widget.PopupWindow;

final class FragmentShadeDismissListener implements PopupWindow.OnDismissListener {
	final BaseFragment fragment;

	FragmentShadeDismissListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss() {
		// The shade view may not be set; it is skipped when null.
		if (fragment.mShadeBgImageView != null) {
			fragment.mShadeBgImageView.setVisibility(View.GONE);
		}
	}
}
