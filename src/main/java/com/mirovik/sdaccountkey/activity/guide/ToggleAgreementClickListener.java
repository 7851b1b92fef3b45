package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class ToggleAgreementClickListener implements View.OnClickListener {

	final TXZLoadGuideExistFinishAcitivity activity;

	ToggleAgreementClickListener(
			TXZLoadGuideExistFinishAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		// Flips the opt-in flag and keeps the check image in step with it.
		// SubmitGuideClickListener reads the flag.
		if (activity.agreed) {
			activity.agreed = false;
			activity.checkBox
					.setImageResource(R.drawable.ak_uncheck_button);
		} else {
			activity.agreed = true;
			activity.checkBox
					.setImageResource(R.drawable.ak_check_button);
		}
	}
}
