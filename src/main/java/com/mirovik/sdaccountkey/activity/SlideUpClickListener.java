/*
 * Click handler that slides the activity's touch layout up and takes focus away from the message
 * field. It then lets the activity pick the bottom view from the clicked view.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class SlideUpClickListener implements android.view.View.OnClickListener
{

	SlideUpClickListener(BaseInputRichTextActivity baseinputrichtextactivity)
	{

		activity = baseinputrichtextactivity;
	}

	@Override
	public final void onClick(View view)
	{

		if(activity.touchLayout != null)
		{
			activity.touchLayout.slideUp();
		}
		
		activity.msgEditText.clearFocus();
		activity.chkBottomViewType(view);
	}

	final BaseInputRichTextActivity activity;
}
