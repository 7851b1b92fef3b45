/*
 * Handles a click that either goes straight to the main screen or runs an account update check
 * first. If the "ak_account_update" key is already stored, no request is made. Otherwise a loading
 * dialog is shown and HighSecurityApi.checkUpdate reports to an AccountUpdateCallback.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.net.api.HighSecurityApi;

final class LoadGuideClickListener implements View.OnClickListener {
	final TXZLoadGuidNewFinishActivity activity;

	LoadGuideClickListener(TXZLoadGuidNewFinishActivity aTXZLoadGuidNewFinishActivity) {
		this.activity = aTXZLoadGuidNewFinishActivity;
	}

	@Override
	public final void onClick(View v) {
		Context context = activity.context;
		// SplashHandler stores this key after message 20, so once it is set the update request is
		// skipped.
		if (PrefsStore.contains("ak_account_update")) {
			activity.enterMain();
		} else {
			activity.showDialogLoading(activity
					.getString(R.string.ak_account_tab_progress_dialog_text1));
			new HighSecurityApi(activity)
					.checkUpdate(new AccountUpdateCallback(activity));
		}
	}
}
