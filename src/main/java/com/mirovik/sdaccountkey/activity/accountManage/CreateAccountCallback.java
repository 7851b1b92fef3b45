/*
 * Handles the result of account creation. On failure it hides the progress dialog and shows the
 * returned message; on success it logs in with the name and password already stored on the
 * activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.quararex.whq.android.util.MessageUtil;
import com.mirovik.sdaccountkey.user.register.RegisterListener;

final class CreateAccountCallback implements RegisterListener {
	final CreateNewAccountActivity activity;
	
	CreateAccountCallback(CreateNewAccountActivity paramCreateNewAccountActivity) {
		activity = paramCreateNewAccountActivity;
	}

	@Override
	public final void onResult(int paramInt, String paramString) {
		if (paramInt != 0) {
			activity.hideProgressDialog();
			MessageUtil.show(activity, paramString);
		} else {
			// The progress dialog is not hidden on this path, so it stays up while the login
			// starts.
			CreateNewAccountActivity.login(activity, activity.accountName, activity.password);
		}
	}
}
