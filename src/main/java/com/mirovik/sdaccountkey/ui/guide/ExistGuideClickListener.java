package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class ExistGuideClickListener implements View.OnClickListener {

	final TXZLoadGuideExistFinishAcitivity activity;

	ExistGuideClickListener(
			TXZLoadGuideExistFinishAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		// Flips the opt-in flag and keeps the check image in step with it.
		if (activity.loaded) {
			activity.loaded = false;
			activity.guideImage
					.setImageResource(R.drawable.ak_uncheck_button);
		} else {
			activity.loaded = true;
			activity.guideImage
					.setImageResource(R.drawable.ak_check_button);
		}
	}
}
