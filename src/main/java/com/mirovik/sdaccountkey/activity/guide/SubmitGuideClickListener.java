/*
 * Handles the submit tap on the existing-account guide screen: a shield config fetch starts first
 * if the user agreed, then the guide either finishes or waits on an account update check.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.api.account.YaoshiApi;
import com.mirovik.sdaccountkey.api.points.ShieldSettings;

final class SubmitGuideClickListener implements View.OnClickListener {

	final TXZLoadGuideExistFinishAcitivity activity;

	SubmitGuideClickListener(
			TXZLoadGuideExistFinishAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		// This fetch runs regardless of which branch follows.
		if (activity.agreed) {
			ShieldSettings shieldApi = new ShieldSettings(activity);

			shieldApi.fetchShieldConfig();
		}

		// Only the key's presence is tested; its stored value is never read.
		if (GlobalSettings.contains2("ak_account_update")) {
			activity.finishGuide();
		} else {
			activity.showDialogLoading(activity.getString(R.string.ak_waiting));

			YaoshiApi acountApi = new YaoshiApi(activity);
			acountApi.checkUpdate(new ExistAccountUpdateCallback(activity));
		}
	}
}
