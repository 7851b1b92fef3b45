/*
 * On click, opens TXZPrivaceActivity through an explicit intent built from the about activity's
 * context field, so that field must be set before any click.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Intent;
import android.view.View;

final class OpenPrivacyClickListener implements View.OnClickListener {
	final TXZAboutActivity activity;
	
	OpenPrivacyClickListener(TXZAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.context, TXZPrivaceActivity.class);
		activity.context.startActivity(intent);

	}
}
