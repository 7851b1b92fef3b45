/*
 * Turns the keyboard's done action on a text field into a click on the activity's send button, so
 * pressing done sends the message like tapping send. Other actions stay unhandled.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

final class EditorDoneActionListener implements android.widget.TextView.OnEditorActionListener
{

	EditorDoneActionListener(BaseInputRichTextActivity baseinputrichtextactivity)
	{

		activity = baseinputrichtextactivity;
	}

	@Override
	public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
	{

		boolean handled = false;
		Log.d("setOnKeyListener", (new StringBuilder(String.valueOf(i))).toString());
		// 6 is EditorInfo.IME_ACTION_DONE.
		if(i == 6)
		{
			activity.sendButton.performClick();
			handled = true;
		}
		return handled;
	}

	final BaseInputRichTextActivity activity;
}
