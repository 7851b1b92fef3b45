/*
 * On click, opens the privacy screen from the first screen with an explicit intent; the first
 * screen is not finished, so it stays on the back stack.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;

final class OpenPrivacyClickListener implements View.OnClickListener {

	final TXZFirstActivity activity;

	OpenPrivacyClickListener(TXZFirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, TXZPrivaceActivity_.class);
		activity.startActivity(intent);
	}

}
