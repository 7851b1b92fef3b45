package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.quararex.whq.android.util.cache.ObjectStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts fetched when the scanner opens are cached ("account_list.cache"), where the
 * account chooser of a multi-account code reads them.
 */
final class AccountApiCallback implements ListCallback {
	final Code2xScan scan;

	AccountApiCallback(Code2xScan scan) {
		this.scan = scan;
	}

	@Override
	public final void onListResult(int returnCode, String returnMessage, List list) {
		if (returnCode == 0 && list != null) {
			ObjectStore.write(AkApplication.getInstance(), new ArrayList(list), "account_list.cache");
		}
	}
}
