/*
 * Finishes the help activity held by the given timeout handler when the dialog's button is
 * clicked.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final HelpTimeoutHandler handler;
	
	FinishClickListener(HelpTimeoutHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		handler.activity.finish();
	}
}
