/*
 * Moves focus from the first security-card input to the second when the base watcher reports input
 * complete, but only if the first field holds text and the second field exists.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.mirovik.sdaccountkey.ui.view.FieldTextWatcher;

final class FirstFieldWatcher extends FieldTextWatcher {
	final TXZEkeyLoginActivity activity;

	FirstFieldWatcher(TXZEkeyLoginActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onInputComplete() {
		if ((this.activity.input1.getText().length() > 0)
				&& (this.activity.input2 != null)) {
			this.activity.input2.requestFocus();
		}
	}
}
