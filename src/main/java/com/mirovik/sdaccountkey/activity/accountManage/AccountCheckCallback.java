/*
 * Handles the result of checking whether a chosen account name is already taken. It either stops
 * with a message or asks the activity to create the account under the stored name.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.quararex.whq.android.util.MessageUtil;
import com.mirovik.sdaccountkey.user.register.UsernameExistenceListener;

final class AccountCheckCallback implements UsernameExistenceListener {
	private final String accountName;

	final CreateNewAccountActivity activity;
	AccountCheckCallback(
			CreateNewAccountActivity paramCreateNewAccountActivity, String paramString) {
		activity = paramCreateNewAccountActivity;
		accountName = paramString;
	}

	@Override
	public final void onResult(int paramInt,
			String paramString, boolean paramBoolean) {
		// A nonzero code is an error, so the progress dialog is closed and the returned text is
		// shown. On success, a true flag means the name exists, so creation stops with an error
		// dialog. Otherwise creation goes ahead, and the progress dialog is not hidden here.
		if (paramInt != 0) {
			activity.hideProgressDialog();
			MessageUtil.show(activity, paramString);
		} else {
			if (paramBoolean) {
				activity.hideProgressDialog();
				activity.showErrorDialog("\u60a8\u8f93\u5165\u7684\u8d26\u53f7\u5df2\u88ab\u6ce8\u518c\uff01");
			} else {
				CreateNewAccountActivity.requestCreateAccount(activity, this.accountName);
			}
		}
	}
}
