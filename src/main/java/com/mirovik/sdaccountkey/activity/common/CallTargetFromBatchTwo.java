/*
 * Receives the account the user picked from the reply's own list, shown for batch result 2, and
 * passes its id and name as extras to CRM_Tel_Calling. It then closes the CrmPhoneFlowActivity it
 * reaches through the parent CrmBatchCallback.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.mine.AccountSelectCallback;
import com.mirovik.sdaccountkey.activity.mine.CRM_Tel_Calling;

final class CallTargetFromBatchTwo implements AccountSelectCallback {
	final CrmBatchCallback parent;

	CallTargetFromBatchTwo(CrmBatchCallback crmBatchCallback) {
		this.parent = crmBatchCallback;
	}

	@Override
	public void onAccountSelected(String sndaId, String accountName) {
		Log.i(CrmPhoneFlowActivity.TAG, "sndaId = " + sndaId);
		Log.i(CrmPhoneFlowActivity.TAG, "displayAccountName = " + accountName);

		Intent intent = new Intent(parent.activity,
				CRM_Tel_Calling.class);
		intent.putExtra("sndaid", sndaId);
		intent.putExtra("name", accountName);
		// startActivity runs before finish() so the flow moves straight to the call screen instead
		// of just closing.
		parent.activity.startActivity(intent);
		parent.activity.finish();
	}
}
