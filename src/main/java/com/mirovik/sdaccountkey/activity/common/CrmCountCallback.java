/*
 * Handles the account-count reply. An error shows a dialog and a null count only finishes the
 * activity. Two or more accounts open the account popup, and fewer fall through to
 * filterUsersOnCall.
 */
package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.mine.AccountSelectPopup;
import com.mirovik.sdaccountkey.net.ObjectCallback;

import java.util.ArrayList;

final class CrmCountCallback implements ObjectCallback {
	final CrmPhoneFlowActivity activity;

	CrmCountCallback(CrmPhoneFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onObject(int retCode, String retMessage, Object value) {
		// The cast runs before the retCode check, so value must be an Integer or null even on
		// error.
		Integer count = (Integer) value;

		activity.hideProgressDialog();
		if (retCode != 0) {
			activity.showErrMsgDialog(retCode, retMessage, true);
			return;
		}

		if (count == null) {
			activity.finish();
			return;
		}

		// For example, a count of 2 shows the popup, while a count of 1 or 0 goes to
		// filterUsersOnCall.
		if (count >= 2) {
			activity.logCallCrmPhone(true);

			ArrayList accountList = TXZAccountBaseActivity.getAccountList();

			new AccountSelectPopup(activity, accountList)
					.showAccountPopup(new CallTargetFromCrm(
							CrmCountCallback.this));
		} else {
			activity.filterUsersOnCall();
		}
	}
}
