package com.mirovik.sdaccountkey.activity;

import android.view.View;

/** The more button: switches the input bar to its other face. */
final class MoreClickListener implements View.OnClickListener {
	final BaseInputRichTextActivity activity;

	MoreClickListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.viewSwitcher.showNext();
	}
}
