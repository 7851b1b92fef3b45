/*
 * Click handler held by a TXZAboutActivity that builds an explicit Intent for TXZPrivaceActivity
 * and starts it from that activity's context field.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

final class AboutPrivacyClickListener implements View.OnClickListener{
	
	final TXZAboutActivity activity;
	
	AboutPrivacyClickListener(TXZAboutActivity txzAboutActivity) {
		activity = txzAboutActivity;
	}
	
    @Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.context, TXZPrivaceActivity.class);
		activity.context.startActivity(intent);    	
	}
}
