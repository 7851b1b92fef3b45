package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/**
 * A click only finishes the title bar's host activity.
 */
final class BackFinishClickListener implements View.OnClickListener {

	BackFinishClickListener(AkBackTitleBar _pAkBackTitleBar) {
		titleBar = _pAkBackTitleBar;
	}

	final AkBackTitleBar titleBar;

	@Override
	public final void onClick(View view) {

		titleBar.mActivity.finish();
	}

}
