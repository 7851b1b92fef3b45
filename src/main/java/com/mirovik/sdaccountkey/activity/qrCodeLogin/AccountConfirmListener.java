package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.quararex.qrcode.AppConfig;

/** OK in the chooser: the scanned code goes to Code2xProcessing for the checked account. */
final class AccountConfirmListener implements DialogInterface.OnClickListener {
	final SelectAccountActivity activity;
	final String[] accountIds;

	AccountConfirmListener(SelectAccountActivity activity, String[] accountIds) {
		this.activity = activity;
		this.accountIds = accountIds;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
		AppConfig appConfig = new AppConfig();
		appConfig.setCode(activity.qrContent);
		appConfig.setLoginSnid(accountIds[checked < 0 ? 0 : checked]);
		Code2xProcessing_.intentBuilder(activity).scanResult(appConfig).start();
		activity.finish();
	}
}
