/*
 * Sets the given title on the activity's action bar, and also on mTvTitle when that view exists.
 */
package com.mirovik.sdaccountkey.activity;

final class SetTitleRunnable implements Runnable {

	final BaseWebviewActivity activity;

	final String title;

	SetTitleRunnable(BaseWebviewActivity activity, String title) {
		this.activity = activity;
		this.title = title;
	}

	@Override
	public final void run() {
		activity.initTitleOfActionBar(title);
		// mTvTitle may be null, so the text view is only updated when it exists.
		if (activity.mTvTitle != null) {
			activity.mTvTitle.setText(title);
		}
	}

}
