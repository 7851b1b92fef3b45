/*
 * Holds an account id, so that run() hands it to the activity's
 * selectOneSndaAccountFromWebcontainer.
 */
package com.mirovik.sdaccountkey.activity;

final class SelectAccountRunnable implements Runnable {

	final BaseWebviewActivity activity;

	final String accountId;

	SelectAccountRunnable(BaseWebviewActivity activity, String accountId) {
		this.activity = activity;
		this.accountId = accountId;
	}

	@Override
	public final void run() {
		activity.selectOneSndaAccountFromWebcontainer(accountId);
	}

}
