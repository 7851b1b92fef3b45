package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ExistFinishUpdateCallback implements JsonObjectCallback {

	final TXZLoadGuideExistFinishAcitivity activity;

	ExistFinishUpdateCallback(TXZLoadGuideExistFinishAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onJsonObjectResult(int resultCode, String callString,
			JSONObject jsonAk) {

		// Only 0 stores the flag. -17002051 also finishes the guide but leaves the check to run
		// again next time.
		if (resultCode == 0) {
			GlobalSettings.putBoolean("ak_account_update", true);
		}

		if (resultCode == 0
				|| resultCode == -17002051) {

			// This callback does not call hideProgressDialog in any branch.
			activity.enterMainScreen();
		} else if (resultCode == ErrorCodes.CODE_NEG16027002
				|| resultCode == ErrorCodes.CODE_NEG16027004
				|| resultCode == ErrorCodes.CODE_NEG16027005
				|| resultCode == ErrorCodes.CODE_NEG16027006
				|| resultCode == ErrorCodes.CODE_NEG16027007
				|| resultCode == ErrorCodes.CODE_NEG16027012
				|| resultCode == ErrorCodes.CODE_NEG16027008
				|| resultCode == ErrorCodes.CODE_NEG16027013
				|| resultCode == ErrorCodes.CODE_NEG16027014
				|| resultCode == ErrorCodes.CODE_NEG16027015 
				|| resultCode == ErrorCodes.CODE_NEG16027016
				|| resultCode == ErrorCodes.CODE_NEG16027017
				|| resultCode == ErrorCodes.CODE_NEG16027011) {

			// These codes restart from the start screen and close this one.
			Intent intent = new Intent(activity, TXZFirstActivity.class);
			activity.startActivity(intent);

			activity.finish();
		} else {
			// Shows the server text if it is non-empty. Otherwise it shows a generic dialog for
			// the code, and the user stays on this screen.
			if (callString != null && callString.length() > 0) {
				activity.showOneBtnDialog(activity.getString(R.string.ak_prompt), callString);
			} else {
				activity.showErrMsgDialog(resultCode, "",
						false);
			}
		}
	}
}
