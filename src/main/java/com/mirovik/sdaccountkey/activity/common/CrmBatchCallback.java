/*
 * Handles the filtered-user reply in the CRM phone flow. It always hides the progress dialog,
 * shows an error for a nonzero retCode, and otherwise branches on on. A value of 0 opens the
 * dialer and closes; 1 and 2 report a CRM call and let the user pick an account from the
 * constructor list or the reply list.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Intent;
import android.net.Uri;

import com.mirovik.sdaccountkey.activity.mine.AccountSelectPopup;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.vip.info.FilterUserListener;

import java.util.List;

final class CrmBatchCallback implements FilterUserListener {
	final CrmPhoneFlowActivity activity;

	private final List accounts;

	CrmBatchCallback(CrmPhoneFlowActivity activity, List accounts) {
		this.activity = activity;
		this.accounts = accounts;
	}

	@Override
	public void onResult(int retCode, String retMsg, int on, List onAccounts) {
		activity.hideProgressDialog();
		if (retCode != 0) {
			activity.showErrMsgDialog(retCode, retMsg, true);
			return;
		}

		// Any value of on other than 0, 1 or 2 does nothing beyond hiding the progress dialog.
		switch (on) {
		case 0: {
			activity.reportCrmCall(false);
			
			// With the stored code at its default "86" the dialer gets one number, and any other
			// code gets the international one. ACTION_DIAL only fills in the dialer; it does not
			// place the call.
			String countryCode = PrefsStore.getString2("txz_country_code", "86");
			if("86".equals(countryCode)){
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"));
				activity.startActivity(intent);
			}else {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15555550199"));
				activity.startActivity(intent);
			}
			activity.finish();
			break;
		}

		case 1: {
			activity.reportCrmCall(true);
			
			new AccountSelectPopup(activity, this.accounts)
					.showAccountPopup(new CallTargetFromBatchOne(
							CrmBatchCallback.this));
			break;
		}

		case 2: {
			activity.reportCrmCall(true);

			new AccountSelectPopup(activity, onAccounts)
					.showAccountPopup(new CallTargetFromBatchTwo(
							CrmBatchCallback.this));
		}
		}
	}
}
