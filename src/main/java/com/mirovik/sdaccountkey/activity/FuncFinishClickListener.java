/*
 * Click listener that finishes the owning activity whenever its view is clicked.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class FuncFinishClickListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	FuncFinishClickListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
