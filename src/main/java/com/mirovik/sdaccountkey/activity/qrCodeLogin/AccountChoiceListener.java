package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.DialogInterface;
import android.util.Log;

/** A tap on an account in the chooser; the list keeps it checked until OK is pressed. */
final class AccountChoiceListener implements DialogInterface.OnClickListener {
	final SelectAccountActivity activity;
	final String[] accountIds;

	AccountChoiceListener(SelectAccountActivity activity, String[] accountIds) {
		this.activity = activity;
		this.accountIds = accountIds;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Log.d(activity.logTag, "chosen " + accountIds[which]);
	}
}
