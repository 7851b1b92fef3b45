/*
 * Selects the first option on the no-account screen and moves the focus background onto its check
 * view.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class OptionOneClickListener implements View.OnClickListener {
	final TXZNoAccountActivity activity;

	OptionOneClickListener(TXZNoAccountActivity aTXZNoAccountActivity) {
		this.activity = aTXZNoAccountActivity;
	}

	@Override
	public final void onClick(View v) {
		// Setting both flags keeps them exclusive. NoAccountNextClickListener reads them to pick
		// its action.
		activity.optionOneSelected = true;
		activity.optionTwoSelected = false;
		activity.optionOneCheck
				.setBackgroundResource(R.drawable.ak_bottom_sel_btn_focuse);
		activity.optionTwoCheck.setBackgroundDrawable(null);
	}

}
