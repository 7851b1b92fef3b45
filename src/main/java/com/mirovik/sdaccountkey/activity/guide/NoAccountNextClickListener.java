/*
 * Acts on the no-account screen's next button, according to which of two option flags is set.
 * Option one clears the account name, initializes OpenAPI and opens password login. Option two
 * shows a checking dialog and queries account info, whose result goes to NoAccountResultCallback.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity;
import com.quararex.woa.android.OpenAPI;

final class NoAccountNextClickListener implements View.OnClickListener {

	final TXZNoAccountActivity activity;

	NoAccountNextClickListener(TXZNoAccountActivity aTXZNoAccountActivity) {
		this.activity = aTXZNoAccountActivity;
	}

	@Override
	public final void onClick(View v) {
		// When neither flag is set, the click does nothing.
		if (activity.optionOneSelected) {
			activity.accountName = "";
			OpenAPI.init(activity.context);
			Intent intent = new Intent(AkApplication.getAppContext(),
					TXZPwdLoginActivity.class);
			activity.startActivity(intent);
		} else if (activity.optionTwoSelected) {
			activity.showDialogLoading(activity.getString(R.string.ak_check));
			activity.accountApi.queryAccountInfo(new NoAccountResultCallback(
					activity));
		}
	}
}
