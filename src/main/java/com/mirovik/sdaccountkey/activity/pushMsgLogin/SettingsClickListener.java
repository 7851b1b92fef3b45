package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** "Network settings" in the offline prompt opens the wireless settings. */
final class SettingsClickListener implements DialogInterface.OnClickListener {
	final TXZKeyLoginActivity activity;

	SettingsClickListener(TXZKeyLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
