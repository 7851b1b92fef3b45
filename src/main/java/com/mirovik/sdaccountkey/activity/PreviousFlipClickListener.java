/*
 * Click handler that steps the activity's input switcher back to the child view shown before the
 * current one.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class PreviousFlipClickListener implements android.view.View.OnClickListener
{

	PreviousFlipClickListener(BaseInputRichTextActivity baseinputrichtextactivity)
	{

		activity = baseinputrichtextactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.inputSwitcher.showPrevious();
	}

	final BaseInputRichTextActivity activity;
}
