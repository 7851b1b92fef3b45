/*
 * Flips the first screen's agreed flag on each click and swaps the checkbox image to match.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class PrivacyCheckboxToggleListener implements View.OnClickListener {

	final TXZFirstActivity activity;

	PrivacyCheckboxToggleListener(TXZFirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.agreed = !activity.agreed;
		// The image is picked after the flip, so it follows the new agreed value.
		if (activity.agreed)
			activity.checkBox
					.setImageResource(2130837749);
		else
			activity.checkBox
					.setImageResource(2130837748);
	}

}
