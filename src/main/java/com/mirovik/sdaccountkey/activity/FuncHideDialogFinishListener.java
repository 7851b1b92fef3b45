/*
 * Click listener that dismisses the activity's dialog at once and, when finishAfter is set,
 * finishes the activity too. The flag is fixed at construction, so one instance either closes the
 * screen on every click or never does.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class FuncHideDialogFinishListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	final boolean finishAfter;

	FuncHideDialogFinishListener(BaseFuncActivity activity,
			boolean finishAfter) {
		this.activity = activity;
		this.finishAfter = finishAfter;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialogNow();
		if (finishAfter) {
			activity.finish();
		}
	}
}
