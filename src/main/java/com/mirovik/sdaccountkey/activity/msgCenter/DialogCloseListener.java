/*
 * On a click, hides the activity's dialog and then calls toggleEditMode, in that order, so closing
 * the dialog always flips the edit mode.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class DialogCloseListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		activity.hideDialog();
		activity.toggleEditMode();
	}

	final TXZMsgCenterActivity activity;

	DialogCloseListener(TXZMsgCenterActivity txzmsgcenteractivity)
	{
		activity = txzmsgcenteractivity;
	}
}
