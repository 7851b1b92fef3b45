/*
 * Click listener that hides the activity's dialog and then opens a system settings screen.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

final class FuncWifiSettingsClickListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	FuncWifiSettingsClickListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
		// API level 11 and above open the general settings page; older releases open the wireless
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
