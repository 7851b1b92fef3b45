/*
 * Click handler that hides the activity's dialog first and then finishes the
 * CommonNavigationActivity.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

final class FinishClickListener implements View.OnClickListener{
	final CommonNavigationActivity activity;
	FinishClickListener(CommonNavigationActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.hideDialog();
		activity.finish();
	}
}
