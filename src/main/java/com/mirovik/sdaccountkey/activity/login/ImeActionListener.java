/*
 * Editor-action listener that logs each action id and starts the activity's verifyCode when the
 * keyboard reports Done or a plain Enter.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class ImeActionListener implements TextView.OnEditorActionListener {

	final TXZWoaPhoneRegisterActivity activity;

	ImeActionListener(TXZWoaPhoneRegisterActivity activity) {
		this.activity = activity;
	}

	public final boolean onEditorAction(TextView view, int actionId,
			KeyEvent keyEvent) {
		Log.d("mEditText", actionId + "");
		// IME_NULL is accepted too, because an Enter key press arrives with that action id.
		if (actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_NULL) {
			activity.verifyCode();
		}
		// Returns true for every action id, so the event counts as handled even when no
		// verification started.
		return true;
	}
}
