/*
 * Adapts an ActionCallback for the existing-account screen: when the action fires, it calls the
 * activity's static bind handler for the held activity.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.activity.accountManage.ActionCallback;

final class ExistAccountBindCallback implements ActionCallback {

	final TXZExistAccountActivity activity;

	ExistAccountBindCallback(TXZExistAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		TXZExistAccountActivity.onExistAccountBind(activity);
	}

}
