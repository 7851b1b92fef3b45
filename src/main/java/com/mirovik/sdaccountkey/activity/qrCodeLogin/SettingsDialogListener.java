package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** "Network settings" in the offline prompt opens the wireless settings. */
final class SettingsDialogListener implements DialogInterface.OnClickListener {
	final TXZCodeLoginActivity activity;

	SettingsDialogListener(TXZCodeLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
