/*
 * Click listener that finishes the TXZMsgSettingBaseActivity it was built with whenever the view
 * is clicked.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final TXZMsgSettingBaseActivity activity;

	FinishClickListener(TXZMsgSettingBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
