package com.mirovik.sdaccountkey.ui.guide;

import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class NewFinishUpdateCallback implements JsonObjectCallback {
	final TXZLoadGuidNewFinishActivity activity;

	NewFinishUpdateCallback(
			TXZLoadGuidNewFinishActivity aTXZLoadGuidNewFinishActivity) {
		this.activity = aTXZLoadGuidNewFinishActivity;
	}

	@Override
	public final void onJsonObject(int code, String msg, JSONObject json) {
		if (code == 0) {
			Context context = activity.context;
			// Only code 0 records the flag, so after -17002051 the check runs again on the next
			// tap.
			PrefsStore.putBoolean("ak_account_update", true);
		}
		if (activity.pd != null) {
			activity.pd.dismiss();
			TXZLoadGuidNewFinishActivity.clearProgressDialog(activity);
		}
		
		// -17002051 enters main like success; it matches resultCode in
		// TXZLoadGuidNewFinishActivity.
		if ((code == 0)
				|| (code == -17002051)) {
			activity.enterMainScreen();
		} else if (ErrorCodes.ERROR_CODE_SET.contains(code)) {
			// Failure codes clear the stored preferences and send the user back to
			// TXZFirstActivity.
			AkCommonUtils.clearAppPreferences();
			Intent intentLogin = new Intent(activity, TXZFirstActivity.class);
			activity.startActivity(intentLogin);
			activity.finish();
		} else if ((msg != null) && (msg.length() > 0)) {
			activity.showOneBtnDialog(activity
					.getString(R.string.ak_tips), msg);

		} else {
			activity.showErrMsgDialog(code, "", false);
		}
	}
}
