/*
 * Dialog button handler that closes the dialog and opens the system wireless settings, started for
 * a result from the parent listener's activity with request code 0.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class OpenNetworkSettingsListener implements
		DialogInterface.OnClickListener {

	final StartButtonClickListener parent;

	OpenNetworkSettingsListener(StartButtonClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		parent.activity.startActivityForResult(intent, 0);
	}

}
