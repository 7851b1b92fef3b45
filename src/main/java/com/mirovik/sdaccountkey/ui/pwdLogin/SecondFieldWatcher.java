/*
 * Moves focus from the second security-card input to the third when the base watcher reports input
 * complete, but only if the second field holds text and the third field exists.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.mirovik.sdaccountkey.ui.view.FieldTextWatcher;

final class SecondFieldWatcher extends FieldTextWatcher {
	final TXZEkeyLoginActivity activity;

	SecondFieldWatcher(TXZEkeyLoginActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onInputComplete() {
		if ((this.activity.input2.getText().length() > 0)
				&& (this.activity.input3 != null)) {
			this.activity.input3.requestFocus();
		}
	}
}
