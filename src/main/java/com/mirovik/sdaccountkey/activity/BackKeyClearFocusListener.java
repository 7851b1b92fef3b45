/*
 * Intercepts key events on a view of a BaseInputRichTextActivity. A back key takes focus away from
 * the message field and is consumed, while any other key passes on unhandled.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

final class BackKeyClearFocusListener implements android.view.View.OnKeyListener
{

	BackKeyClearFocusListener(BaseInputRichTextActivity baseinputrichtextactivity)
	{

		activity = baseinputrichtextactivity;
	}

	@Override
	public final boolean onKey(View view, int i, KeyEvent keyevent)
	{

		boolean handled = false;
		Log.d("setOnKeyListener", (new StringBuilder(String.valueOf(i))).toString());
		// Returning true consumes the back key, so it does not go on to close the activity.
		if(i == KeyEvent.KEYCODE_BACK)
		{
			activity.msgEditText.clearFocus();
			handled = true;
		}
		return handled;
	}

	final BaseInputRichTextActivity activity;
}
