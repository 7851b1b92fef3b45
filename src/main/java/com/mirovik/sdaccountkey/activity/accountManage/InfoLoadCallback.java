/*
 * First step of the account info load: whatever the account list result, it requests the account
 * detail for the record's image URL and hands the answer to DetailCallback.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import java.util.List;

import com.mirovik.sdaccountkey.net.api.AccountListCallback;

final class InfoLoadCallback implements AccountListCallback {
	
	final AccountInfoActivity activity;
	
	InfoLoadCallback(AccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAccountList(int errorCode, String errorText, List accoutList,
			int serverTime) {
		activity.accountManager.fetchAccountDetail(activity.accountRecord.getImageUrl(), 
				new DetailCallback(this));
	}
}
