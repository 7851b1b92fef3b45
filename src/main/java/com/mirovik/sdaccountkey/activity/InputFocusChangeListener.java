/*
 * Reacts to focus changes on an input view of a BaseInputRichTextActivity. Gaining focus shows the
 * soft keyboard and puts the emotion panel away, while losing focus hides the keyboard.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class InputFocusChangeListener implements android.view.View.OnFocusChangeListener
{

	InputFocusChangeListener(BaseInputRichTextActivity baseinputrichtextactivity)
	{

		activity = baseinputrichtextactivity;
	}

	@Override
	public final void onFocusChange(View view, boolean flag)
	{

		if(flag)
		{
			if(((BaseInputRichTextActivity) (activity)).inputMethodManager != null)
			{
				((BaseInputRichTextActivity) (activity)).inputMethodManager.showSoftInput(view, 0);
			}

			// Hides the emotion panel (8 is View.GONE) and resets its button icon, so the keyboard
			// and the panel do not show together.
			if(activity.emotionContainer != null)
			{
				activity.emotionContainer.setVisibility(8);
			}

			if(activity.emotionButton != null)
			{
				activity.emotionButton.setImageResource(R.drawable.redpkg_chat_expression_icon);
			}
			
			if(activity.touchLayout != null)
				activity.touchLayout.slideUp();
		}else
		{
			((BaseInputRichTextActivity) (activity)).inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	final BaseInputRichTextActivity activity;
}
