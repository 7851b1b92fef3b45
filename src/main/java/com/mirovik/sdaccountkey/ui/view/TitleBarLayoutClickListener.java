package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/**
 * A click only finishes the title bar's host activity.
 */
final class TitleBarLayoutClickListener implements View.OnClickListener {

	TitleBarLayoutClickListener(AkBackTitleBar _pAkBackTitleBar) {
		titleBar = _pAkBackTitleBar;
	}

	final AkBackTitleBar titleBar;

	@Override
	public final void onClick(View view) {

		titleBar.mActivity.finish();
	}

}
