package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.DialogInterface;

/** "Cancel" in the offline prompt closes the prompt only. */
final class CancelClickListener implements DialogInterface.OnClickListener {
	final TXZKeyLoginActivity activity;

	CancelClickListener(TXZKeyLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
