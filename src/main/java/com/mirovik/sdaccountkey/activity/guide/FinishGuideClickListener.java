/*
 * Handles the finish tap on the new-account guide screen: the guide ends at once when the
 * "ak_account_update" key is already stored, otherwise an account update check runs.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.api.account.YaoshiApi;

final class FinishGuideClickListener implements View.OnClickListener {

	final TXZLoadGuidNewFinishActivity activity;
	
	FinishGuideClickListener(TXZLoadGuidNewFinishActivity guid) {
		activity = guid;
	}

	@Override
	public final void onClick(View view) {			
		
		if (GlobalSettings.contains2("ak_account_update")) {
			activity.finishGuide();
		} else {
			// The waiting dialog stays up while AccountUpdateCallback awaits the check's result.
			activity.showDialogLoading(activity.getString(R.string.ak_waiting));

			YaoshiApi acountApi = new YaoshiApi(activity);
			acountApi.checkUpdate(new AccountUpdateCallback(activity));
		}							
	}
}
