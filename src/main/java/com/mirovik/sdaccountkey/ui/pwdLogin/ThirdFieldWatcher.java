/*
 * Moves focus from the third security-card input to the fourth when the base watcher reports input
 * complete, but only if the third field holds text and the fourth field exists.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.mirovik.sdaccountkey.ui.view.FieldTextWatcher;

final class ThirdFieldWatcher extends FieldTextWatcher {
	final TXZEkeyLoginActivity activity;

	ThirdFieldWatcher(TXZEkeyLoginActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onInputComplete() {
		if ((this.activity.input3.getText().length() > 0)
				&& (this.activity.input4 != null)) {
			this.activity.input4.requestFocus();
		}
	}
}
