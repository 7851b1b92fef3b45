/*
 * Receives the account chosen in the popup that CrmCountCallback shows when two or more accounts
 * exist, and passes its id and name to CRM_Tel_Calling. It then closes the CrmPhoneFlowActivity
 * held by the parent callback.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.mine.AccountSelectCallback;
import com.mirovik.sdaccountkey.activity.mine.CRM_Tel_Calling;

final class CallTargetFromCrm implements AccountSelectCallback {
	final CrmCountCallback parent;

	CallTargetFromCrm(CrmCountCallback crmCountCallback) {
		this.parent = crmCountCallback;
	}

	@Override
	public void onAccountSelected(String sndaId, String accountName) {
		Log.i(CrmPhoneFlowActivity.TAG, "sndaId = " + sndaId);
		Log.i(CrmPhoneFlowActivity.TAG, "displayAccountName = " + accountName);

		Intent intent = new Intent(parent.activity,
				CRM_Tel_Calling.class);
		intent.putExtra("sndaid", sndaId);
		intent.putExtra("name", accountName);
		// Launching first and finishing second keeps the call screen as the next visible page.
		parent.activity.startActivity(intent);
		parent.activity.finish();
	}
}
