/*
 * Click listener that dismisses the activity's dialog at once and then opens a system settings
 * screen.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

final class FuncHideNowSettingsClickListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	FuncHideNowSettingsClickListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialogNow();
		// API level 11 and above get the general settings page; earlier releases get the wireless
		// settings page.
		if (Build.VERSION.SDK_INT > 10) {
			Intent intent = new Intent(
					android.provider.Settings.ACTION_SETTINGS);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(
					android.provider.Settings.ACTION_WIRELESS_SETTINGS);
			activity.startActivity(intent);
		}
	}
}
