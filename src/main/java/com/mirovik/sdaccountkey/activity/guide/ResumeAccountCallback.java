package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class ResumeAccountCallback implements ListCallback {
	final TXZNoAccountActivity activity;

	ResumeAccountCallback(TXZNoAccountActivity aTXZNoAccountActivity) {
		this.activity = aTXZNoAccountActivity;
	}

	@Override
	public final void onList(int code, String msg, List data) {
		activity.hideProgressDialog();
		// A failure or an empty list only closes the dialog, and the user stays on this screen.
		if ((data != null) && !data.isEmpty()) {
			activity.startExistAccountActivity();
		}
	}
}
