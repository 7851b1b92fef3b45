/*
 * Handles the CRM list load. After the progress dialog is hidden, a nonzero retCode shows the
 * error dialog, and success moves on to requestCrmCall. The loaded list is not used here.
 */
package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class CrmLoadCallback implements ListCallback {
	final CrmPhoneFlowActivity activity;

	CrmLoadCallback(CrmPhoneFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onList(int retCode, String retMsg, List list) {
		CrmPhoneFlowActivity advAdapterActivity = this.activity;

		advAdapterActivity.hideProgressDialog();
		if (retCode != 0) {
			activity.showErrMsgDialog(retCode, retMsg, true);
			return;
		}

		activity.requestCrmCall();
	}
}
