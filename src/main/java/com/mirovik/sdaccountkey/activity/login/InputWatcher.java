/*
 * Text watcher that hands the full current text to the activity's updateConfirmButton on every
 * edit, so the confirm button follows what has been typed.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class InputWatcher implements TextWatcher {
	final TXZWoaPhoneRegisterActivity_ activity;

	InputWatcher(TXZWoaPhoneRegisterActivity_ activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	public final void afterTextChanged(Editable editable) {

	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {

	}

	public final void onTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		// Runs after each change with the whole current text, not just the changed part. The
		// before and after callbacks do nothing.
		this.activity.updateConfirmButton(charsequence);
	}

	private final TextView view;

}
