/*
 * Makes keyboard action id 6 act like a tap on the send button and consumes it; other action ids
 * return false, so default editor handling still runs.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

final class InputEnterKeyListener implements TextView.OnEditorActionListener {

	final BaseInputRichTextActivity activity;

	InputEnterKeyListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		Log.d("setOnKeyListener", actionId + "");
		if (actionId == 6) {
			activity.sendButton.performClick();

			return true;
		} else

			return false;
	}

}
