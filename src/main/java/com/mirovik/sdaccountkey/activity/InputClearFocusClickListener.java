/*
 * Click listener that slides the activity's touch layout up when one is present, takes focus from
 * the message input, then calls the activity's static onInputCleared with the clicked view.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class InputClearFocusClickListener implements View.OnClickListener {
	final BaseInputRichTextActivity activity;

	InputClearFocusClickListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.touchLayout != null) {
			activity.touchLayout.slideUp();
		}
		activity.msgEditText.clearFocus();
		BaseInputRichTextActivity.onInputCleared(activity, v);
	}
}
