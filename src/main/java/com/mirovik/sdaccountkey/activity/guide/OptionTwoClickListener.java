/*
 * Selects the second option on the no-account screen and moves the focus background onto its check
 * view.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class OptionTwoClickListener implements View.OnClickListener {
	final TXZNoAccountActivity activity;

	OptionTwoClickListener(TXZNoAccountActivity aTXZNoAccountActivity) {
		this.activity = aTXZNoAccountActivity;
	}

	@Override
	public final void onClick(View v) {
		// Setting both flags keeps them exclusive. NoAccountNextClickListener reads them to pick
		// its action.
		activity.optionTwoSelected = true;
		activity.optionOneSelected = false;
		activity.optionTwoCheck
				.setBackgroundResource(R.drawable.ak_bottom_sel_btn_focuse);
		activity.optionOneCheck.setBackgroundDrawable(null);
	}
}
