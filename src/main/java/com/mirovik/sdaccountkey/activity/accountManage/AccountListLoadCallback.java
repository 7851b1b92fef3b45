package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The bound accounts from the server: kept as loadedAccounts and shown; a failure is shown as a toast. */
final class AccountListLoadCallback extends AccountListListener {
	final MultiAccountManagerActivity activity;

	AccountListLoadCallback(MultiAccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadSuccess(List<AccountInfo> list) {
		activity.hideProgressDialog();
		activity.loadedAccounts.clear();
		activity.loadedAccounts.addAll(list);
		MultiAccountManagerActivity.refreshAccountList(activity);
	}

	@Override
	public void onLoadFailed(String message) {
		activity.hideProgressDialog();
		ToastUtil.show(activity, message);
	}
}
