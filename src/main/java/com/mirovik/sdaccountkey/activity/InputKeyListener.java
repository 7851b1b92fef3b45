/*
 * Key listener that logs each key code and turns the back key into taking focus away from the
 * message input.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

final class InputKeyListener implements View.OnKeyListener {
	final BaseInputRichTextActivity activity;

	InputKeyListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		Log.d("setOnKeyListener", "" + keyCode);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			activity.msgEditText.clearFocus();
			// Returning true consumes the back key, both press and release, so it doesn't also
			// reach the default back handling.
			return true;
		}
		return false;
	}
}
